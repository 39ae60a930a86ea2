/*
 * Checks that the manifest wires up the app: the application class, the launcher activity, the
 * labels of its bottom bar, and the first tab's news fetched from the test backend.
 */
package com.taldetix.dissemination;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.taldetix.dissemination.pages.MainActivity;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Job 1: the app starts from its manifest. */
public class StartTest extends AppTestBase {

    @Test
    public void launcherIsMainActivityWithTheBottomBarAndTabZero() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MApplication);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        // Starts the activity named in the launch intent, so the test follows the manifest rather
        // than a hard-coded class.
        Activity main = start(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class));
        List<String> shown = texts(main.getWindow().getDecorView());
        // All five bottom bar labels must be on screen; the failure message lists everything that
        // was shown.
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("普法", "发现", "公益", "消息", "我")));
        // tab 0 loads its first news page from the backend
        waitUntil("news from the backend", () -> server.state().news.stream()
                .anyMatch(n -> texts(main.getWindow().getDecorView()).contains(n.title)));
    }
}
