/*
 * Launches the app in a Robolectric test for a look, not an assertion. It starts the server
 * through TestServer and builds the activity named by the launch.activity property. It then runs
 * posted main-thread work so loading can finish, prints the visible texts of the window and saves
 * a PNG of it. The application line reports the privacy flag and login state as they stand before
 * the screen starts.
 */
package com.book.hydrogenEnergy;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.book.hydrogenEnergy.application.MainApplication;
import com.book.hydrogenEnergy.base.Contents;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app under Robolectric, its host here, outside the normal test run (the name matches no
 * surefire pattern): the backend stand-in (stubs/server) on 127.0.0.1 at a free port, the app's base
 * URL pointed at it, then the application and a screen: the launcher of the manifest
 * (main.NewMainActivity) by default, or the one -Dlaunch.activity names; it prints what it did and
 * what the screen shows, and writes a PNG to -Dlaunch.png.
 *   mvn -q test -Dtest=AppLauncher [-Dlaunch.activity=com.book.hydrogenEnergy.SomeActivity]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        // Also points the app's base URL at the server before any activity asks for data.
        System.out.println("backend stand-in: " + TestServer.start());
        Application app = RuntimeEnvironment.getApplication();
        // The privacy flag reads true when nothing is stored under it, that is on a first start.
        System.out.println("application " + app.getClass().getName() + " started"
                + ", privacy agreement pending: " + SPUtils.getInstance().getBoolean(Contents.ISSHOWPRI, true)
                + ", logged in: " + MainApplication.isLogin());
        // Needs a full class name; Class.forName throws for an unknown one, and the cast to an
        // Activity type is not checked here.
        String name = System.getProperty("launch.activity", "com.book.hydrogenEnergy.main.NewMainActivity");
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
        // setup drives the activity through creation up to resumed and visible, so its window gets
        // a size.
        Activity a = Robolectric.buildActivity(cls).setup().get();
        // About a second in all: 50 rounds of running posted main-thread work with 20 ms pauses,
        // which gives answers from other threads time to arrive and be shown.
        for (int i = 0; i < 50; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        View root = a.getWindow().getDecorView();
        System.out.println("launched " + a.getClass().getName() + " (" + root.getWidth() + "x" + root.getHeight() + ")");
        dump(root, "  ");
        // createBitmap throws if the window has no size, for example a width of 0.
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        // The folder must exist already; FileOutputStream does not create it.
        File out = new File(System.getProperty("launch.png", "target/launch.png"));
        try (FileOutputStream os = new FileOutputStream(out)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("screenshot: " + out.getAbsolutePath());
    }

    private static void dump(View v, String indent) {
        // Hidden and gone views are skipped together with all their children.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only views with text are printed, and the indent never grows, so the output is a flat
        // list rather than a tree.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println(indent + v.getClass().getSimpleName() + ": " + ((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(g.getChildAt(i), indent);
            }
        }
    }
}
