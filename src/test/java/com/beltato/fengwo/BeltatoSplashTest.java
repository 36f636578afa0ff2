package com.beltato.fengwo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import com.belreza.pawryder.puppypatrol.pawpatrol.SplashScreen;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BeltatoSplashTest {
    private static final String MARKET = "test.market";

    private static void installMarketApp() {
        PackageInfo info = new PackageInfo();
        info.packageName = MARKET;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = MARKET;
        info.applicationInfo.nonLocalizedLabel = "\u7231\u8702\u73a9";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    private static byte[] asset(String name) throws Exception {
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open(name)) {
            return in.readAllBytes();
        }
    }

    private static void assertShows(String name, Drawable drawable) throws Exception {
        byte[] png = asset(name);
        Bitmap expected = BitmapFactory.decodeByteArray(png, 0, png.length);
        assertTrue(name, expected.sameAs(((BitmapDrawable) drawable).getBitmap()));
    }

    private static void assertJumpsToSplashAfterThreeSeconds(beltato_splash gate) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(gate).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(SplashScreen.class.getName(), shadowOf(gate).getNextStartedActivity().getComponent().getClassName());
        assertTrue(gate.isFinishing());
    }

    @Test
    public void marketAppPresentShowsWelcomeThenOpensSplashScreen() throws Exception {
        installMarketApp();
        beltato_splash gate = Robolectric.buildActivity(beltato_splash.class).setup().get();
        assertShows("fengwowelcome1.png", ((ImageView) gate.findViewById(1001)).getDrawable());
        assertJumpsToSplashAfterThreeSeconds(gate);

        RuntimeEnvironment.setQualifiers("land");
        gate = Robolectric.buildActivity(beltato_splash.class).setup().get();
        assertShows("fengwowelcome2.png", ((ImageView) gate.findViewById(1001)).getDrawable());
    }

    @Test
    public void marketAppAbsentShowsInstallScreenInEachOrientation() throws Exception {
        for (String orientation : new String[] {"port", "land"}) {
            RuntimeEnvironment.setQualifiers(orientation);
            boolean portrait = orientation.equals("port");
            beltato_splash gate = Robolectric.buildActivity(beltato_splash.class).setup().get();
            RelativeLayout screen = (RelativeLayout) gate.imageView.getParent();
            assertShows(portrait ? "kaopubackground1.png" : "kaopubackground2.png", screen.getBackground());
            assertShows("kaopuinstall.png", gate.imageView.getDrawable());
            int[] rules = ((RelativeLayout.LayoutParams) gate.imageView.getLayoutParams()).getRules();
            assertNotEquals(0, rules[RelativeLayout.ALIGN_PARENT_BOTTOM]);
            assertEquals(portrait, rules[RelativeLayout.CENTER_HORIZONTAL] != 0);
            assertEquals(!portrait, rules[RelativeLayout.ALIGN_PARENT_RIGHT] != 0);
        }
    }

    @Test
    public void tapCopiesTheApkAndStartsTheInstaller() throws Exception {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        beltato_splash gate = Robolectric.buildActivity(beltato_splash.class).setup().get();
        File copy = new File(gate.getFilesDir(), "apk/kaopufengwo.apk");
        for (int tap = 1; tap <= 2; tap++) {
            gate.imageView.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("\u8bf7\u7a0d\u5019...", ShadowToast.getTextOfLatestToast());
            assertEquals(1, ShadowToast.shownToastCount());
            assertArrayEquals(asset("kaopufengwo.apk"), Files.readAllBytes(copy.toPath()));
            Intent installer = shadowOf(gate).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, installer.getAction());
            assertEquals("application/vnd.android.package-archive", installer.getType());
            assertEquals("content", installer.getData().getScheme());
            assertEquals("com.belreza.pawryder.puppypatrol.pawpatrol.fileprovider", installer.getData().getAuthority());
            assertTrue(installer.getData().getPath().endsWith("/apk/kaopufengwo.apk"));
            assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION, installer.getFlags());
        }

        assertTrue(copy.delete() && copy.getParentFile().delete());
        gate.imageView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("\u5b89\u88c5\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(gate).getNextStartedActivity());
    }

    @Test
    public void returnAfterInstallingFinishesOnlyOnceTheMarketAppIsPresent() throws Exception {
        ActivityController<beltato_splash> controller = Robolectric.buildActivity(beltato_splash.class).setup();
        beltato_splash gate = controller.get();
        controller.pause().stop().restart().start().resume();
        assertTrue(gate.imageView.isClickable());
        assertShows("kaopuinstall.png", gate.imageView.getDrawable());
        assertNull(ShadowDialog.getLatestDialog());

        installMarketApp();
        controller.pause().stop().restart().start().resume();
        assertFalse(gate.imageView.isClickable());
        assertShows("beltato_install_finish.png", gate.imageView.getDrawable());
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertJumpsToSplashAfterThreeSeconds(gate);
    }

    @Test
    public void checkApkExistIsTrueOnlyForAnInstalledPackage() {
        installMarketApp();
        android.content.Context context = RuntimeEnvironment.getApplication();
        assertTrue(beltato_splash.checkApkExist(context, MARKET));
        assertFalse(beltato_splash.checkApkExist(context, "test.unknown"));
        assertFalse(beltato_splash.checkApkExist(context, null));
        assertFalse(beltato_splash.checkApkExist(context, ""));
    }
}
