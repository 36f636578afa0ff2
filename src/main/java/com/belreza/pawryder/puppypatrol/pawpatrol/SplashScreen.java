/*
 * Launch screen whose behavior comes entirely from StartSplashActivity.
 */
package com.belreza.pawryder.puppypatrol.pawpatrol;

import com.core.libsdk12.StartSplashActivity;

public class SplashScreen extends StartSplashActivity{

}
