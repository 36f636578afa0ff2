package com.prideno.studiog;

/**
 * Ad and dialog actions that AcLines forwards to whichever implementer is registered, such as
 * MainP.
 */
public interface GoAbs {

	public void viewExit();
	public void viewRate();
	public void viewGamePause();
	public void viewShowInteristitial();
	public void viewShowBanner();
	public void viewHideBanner();
	public void viewShowMore();
	public void viewShowAd(String param);
	public void viewShowVideo();
}
