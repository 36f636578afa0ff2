/*
 * Static relay that holds one GoAbs receiver. init stores the receiver and release clears it. Each
 * view method forwards to the current receiver and does nothing while none is set.
 */
package com.prideno.studiog;

public class AcLines {

	private static final boolean DEBUG = false;
	public static String TAG = null;

	/**
	 * Shared by every caller; a second init replaces the first receiver.
	 */
	public static GoAbs absSDK = null;

	private void testAbc() {
	}

	public static void init(GoAbs abs_sdk){
		absSDK = abs_sdk;
	}

	public static void release(){
		// After this, every forwarded call is a no-op until init runs again.
		absSDK = null;
	}

	public static void viewExit() {
		if (absSDK != null)
			absSDK.viewExit();
	}

	public static void viewRate() {
		if (absSDK != null){
			absSDK.viewRate();
		}
	}

	public static void viewGamePause() {
		if (absSDK != null){
			absSDK.viewGamePause();
		}
	}

	public static void viewShowInteristitial() {
		if (absSDK != null){
			absSDK.viewShowInteristitial();
		}
	}

	public static void viewShowBanner() {
		if (absSDK != null){
			absSDK.viewShowBanner();
		}
	}

	public static void viewHideBanner() {
		if (absSDK != null){
			absSDK.viewHideBanner();
		}
	}

	public static void viewShowMore() {
		if (absSDK != null){
			absSDK.viewShowMore();
		}
	}

	/**
	 * The string is handed through unchanged; its meaning is left to the receiver.
	 */
	public static void viewShowAd(String param) {
		if (absSDK != null){
			absSDK.viewShowAd(param);
		}

	}

	public static void viewShowVideo() {
		if (absSDK != null) {
			absSDK.viewShowVideo();
		}

	}

}
