// Stand-in for the ad SDK's splash, which can't be had here: it starts the activity that the
// application meta-data splash_next names, and finishes.
package com.core.libsdk12;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class StartSplashActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            String next = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA)
                    .metaData.getString("splash_next");
            startActivity(new Intent().setComponent(new ComponentName(getPackageName(), next)));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        finish();
    }
}
