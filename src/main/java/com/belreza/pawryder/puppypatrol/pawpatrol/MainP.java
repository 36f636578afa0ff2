/*
 * Unity activity that passes its lifecycle events to CORESDK. It registers itself with AcLines so
 * that it receives the GoAbs calls AcLines relays. Ad requests are paced by two counters kept on
 * the activity instance. GoAbs methods with empty bodies do nothing.
 */
package com.belreza.pawryder.puppypatrol.pawpatrol;

import android.os.Bundle;

import com.core.libsdk12.CORESDK;
import com.prideno.studiog.AcLines;
import com.prideno.studiog.GoAbs;
import com.unity3d.player.UnityPlayerNativeActivity;

public class MainP extends UnityPlayerNativeActivity implements GoAbs{

    private CORESDK mCORESDK;
    /**
     * Counts viewGamePause calls; only even counts show a popup.
     */
    int countpause=0;
    /**
     * Counts interstitial requests since the last video, cycling from 1 up to 5.
     */
    int countinter = 0;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mCORESDK != null) mCORESDK.onDestroySDK();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mCORESDK != null) mCORESDK.onResumeSDK();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mCORESDK != null) mCORESDK.onPauseSDK();
    }

    /**
     * Any exception from building CORESDK is swallowed. mCORESDK then stays null, and
     * the null checks turn every later SDK call into a no-op.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this activity as the AcLines receiver before the SDK exists; until
        // construction succeeds, relayed calls reach null checks and do nothing.
        AcLines.init(this);
        try {
            mCORESDK = new CORESDK(this);
        } catch (Exception e){

        }
    }

    @Override
    public void viewExit() {
        if (mCORESDK != null) mCORESDK.showExit();
    }

    @Override
    public void viewRate() {
    }

    @Override
    public void viewGamePause() {
        countpause+=1;
        // Example: pauses 1 and 3 show nothing, while pauses 2 and 4 show a popup.
        if(countpause%2==0){
            if (mCORESDK != null) mCORESDK.showPopup();
        }

    }

    @Override
    public void viewShowInteristitial() {
        countinter+=1;
        // Calls 1 to 4 each show a popup.
        if(countinter<=4){
            if (mCORESDK != null) mCORESDK.showPopup();
        }
        else if(countinter>4){
            // On call 5 the counter resets to 0, so calls 6 to 9 show popups and call 10 shows the
            // next video.
            countinter = 0;
            if (mCORESDK != null) mCORESDK.showVideo();
        }
    }

    @Override
    public void viewShowBanner() {
    }

    @Override
    public void viewHideBanner() {
    }

    @Override
    public void viewShowMore() {
    }

    @Override
    public void viewShowAd(String param) {
    }

    @Override
    public void viewShowVideo() {
    }
}
