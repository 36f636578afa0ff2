package com.belreza.pawryder.puppypatrol.pawpatrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.prideno.studiog.AcLines;
import com.prideno.studiog.GoAbs;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

    @After
    public void release() {
        AcLines.release();
    }

    private static List<String> sdkCalls() {
        List<String> calls = ShadowLog.getLogsForTag("CORESDK").stream().map(item -> item.msg).collect(Collectors.toList());
        ShadowLog.reset();
        return calls;
    }

    @Test
    public void splashScreenOpensMainP() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).create().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainP.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void mainPPassesItsLifecycleToTheSdk() {
        ActivityController<MainP> controller = Robolectric.buildActivity(MainP.class).setup();
        controller.pause().stop().destroy();
        assertEquals(Arrays.asList("onResumeSDK", "onPauseSDK", "onDestroySDK"), sdkCalls());
    }

    @Test
    public void gameAdCallsReachTheSdkThroughAcLines() {
        MainP game = Robolectric.buildActivity(MainP.class).setup().get();
        sdkCalls();
        for (int call = 1; call <= 6; call++) {
            AcLines.viewShowInteristitial();
        }
        assertEquals(Arrays.asList("showPopup", "showPopup", "showPopup", "showPopup", "showVideo", "showPopup"), sdkCalls());
        AcLines.viewGamePause();
        assertEquals(Arrays.asList(), sdkCalls());
        AcLines.viewGamePause();
        assertEquals(Arrays.asList("showPopup"), sdkCalls());
        AcLines.viewRate();
        AcLines.viewShowBanner();
        AcLines.viewHideBanner();
        AcLines.viewShowMore();
        AcLines.viewShowAd("x");
        AcLines.viewShowVideo();
        assertEquals(Arrays.asList(), sdkCalls());
        assertFalse(game.isFinishing());
        AcLines.viewExit();
        assertEquals(Arrays.asList("showExit"), sdkCalls());
        assertTrue(game.isFinishing());
    }

    private static GoAbs recorder(List<String> calls) {
        return (GoAbs) Proxy.newProxyInstance(GoAbs.class.getClassLoader(), new Class<?>[] {GoAbs.class},
                (proxy, method, args) -> calls.add(method.getName() + (args == null ? "" : "(" + args[0] + ")")));
    }

    @Test
    public void acLinesForwardsOnlyToTheLastRegistered() {
        List<String> first = new ArrayList<>();
        List<String> last = new ArrayList<>();
        AcLines.viewExit();
        AcLines.init(recorder(first));
        AcLines.init(recorder(last));
        AcLines.viewShowAd("slot 1");
        AcLines.viewShowAd(null);
        AcLines.viewShowVideo();
        AcLines.release();
        AcLines.viewShowBanner();
        assertEquals(Arrays.asList(), first);
        assertEquals(Arrays.asList("viewShowAd(slot 1)", "viewShowAd(null)", "viewShowVideo"), last);
    }
}
