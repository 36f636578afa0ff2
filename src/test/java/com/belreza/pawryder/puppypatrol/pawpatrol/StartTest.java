package com.belreza.pawryder.puppypatrol.pawpatrol;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import java.io.IOException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** The start: launches the app as a launcher does, prints its screen, taps install and prints the installer intent. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private String assetShown(Drawable drawable) throws IOException {
        Bitmap shown = ((BitmapDrawable) drawable).getBitmap();
        for (String name : app.getAssets().list("")) {
            if (name.endsWith(".png") && BitmapFactory.decodeStream(app.getAssets().open(name)).sameAs(shown)) {
                return name;
            }
        }
        return "an unknown image";
    }

    @Test
    public void start() throws Exception {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        ViewGroup screen = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        ImageView button = (ImageView) screen.getChildAt(0);
        String shows = "background " + assetShown(screen.getBackground()) + ", button " + assetShown(button.getDrawable());
        System.out.println(launcher.getName() + " shows: " + shows);

        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent installer = shadowOf(activity).getNextStartedActivity();
        System.out.println("tap starts: " + installer.getAction() + " " + installer.getData() + " " + installer.getType());

        assertEquals("com.beltato.fengwo.beltato_splash", launcher.getName());
        assertEquals("background kaopubackground1.png, button kaopuinstall.png", shows);
        assertEquals(Intent.ACTION_VIEW, installer.getAction());
        assertEquals("application/vnd.android.package-archive", installer.getType());
    }
}
