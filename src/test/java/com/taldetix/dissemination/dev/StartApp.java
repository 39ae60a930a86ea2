/*
 * Works as a small launcher made of two halves. main runs in the plain JVM: it starts
 * BackendServer, publishes its URL as a system property and runs Launch through JUnitCore. Launch
 * runs inside Robolectric's sandbox. There it builds the chosen activity and pumps the main looper
 * so early replies are handled. It then prints the view tree and draws the decor view into a PNG.
 * The property has to be set before runClasses, because only then can the sandboxed app read it.
 */
package com.taldetix.dissemination.dev;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.app.Activity;
import android.content.Intent;

import backend.BackendServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * "Start the app" outside of a test run: a plain main() that starts the backend stand-in on a free
 * loopback port, points the app's base-URL setting (dissemination.baseurl) at it and hands one
 * Robolectric-run class to JUnitCore. It launches the manifest's LAUNCHER activity (or the
 * activity named by -Dstart.activity), prints the view tree and writes
 * target/screenshots/start.png (-Dscreenshot=... to change).
 * Not picked up by surefire (name doesn't match its patterns; the nested class has a '$').
 */
public final class StartApp {

    public static void main(String[] args) {
        BackendServer server = BackendServer.start(0);
        System.setProperty("dissemination.baseurl", server.baseUrl());
        System.out.println("backend stand-in: " + server.baseUrl());
        // Runs the nested class as an ordinary JUnit test, and any failure's trace goes to stderr.
        Result result = JUnitCore.runClasses(Launch.class);
        for (Failure f : result.getFailures()) {
            System.err.println(f.getTrace());
        }
        System.out.println(result.wasSuccessful() ? "app started OK" : "app failed to start");
        // The exit status is 0 on success and 1 on any failure, so scripts can test it.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * NATIVE graphics mode makes decor.draw produce real pixels. The qualifiers fix the screen at
     * 360x640 dp with xhdpi density, which is 720x1280 pixels at a factor of 2.
     */
    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public static class Launch {
        @Test
        public void launch() throws Exception {
            // loaded inside Robolectric's sandbox class loader; the name comes in as a system property
            String name = System.getProperty("start.activity", "");
            // No start.activity given: the package manager's launch intent names the manifest's
            // LAUNCHER activity.
            if (name.isEmpty()) {
                android.content.Context app = org.robolectric.RuntimeEnvironment.getApplication();
                Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
                name = launch.getComponent().getClassName();
            }
            System.out.println("starting " + name);
            // asSubclass throws ClassCastException if the named class is not an Activity.
            Class<? extends Activity> cls = Class.forName(name).asSubclass(Activity.class);
            // setup() takes the activity through create, start, resume and visible, so the decor
            // view is laid out and has a size.
            Activity activity = Robolectric.buildActivity(cls).setup().get();
            // let the backend's first replies arrive and show
            for (int i = 0; i < 20; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
                Thread.sleep(50);
            }
            View decor = activity.getWindow().getDecorView();
            dump(decor, "");
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            File out = new File(System.getProperty("screenshot", "target/screenshots/start.png"));
            // The absolute file is used so that a relative path such as the default still has a
            // parent directory to create.
            out.getAbsoluteFile().getParentFile().mkdirs();
            try (OutputStream os = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
            }
            System.out.println("screenshot: " + out.getAbsolutePath());
        }

        /**
         * Walks the tree depth first with two more spaces per level. Each line gives the view's
         * simple class name and its size in pixels, plus the quoted text for TextViews.
         */
        private static void dump(View v, String indent) {
            String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
            System.out.println(indent + v.getClass().getSimpleName() + " " + v.getWidth() + "x" + v.getHeight() + text);
            if (v instanceof ViewGroup) {
                ViewGroup g = (ViewGroup) v;
                for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
            }
        }
    }
}
