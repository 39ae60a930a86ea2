package com.taldetix.dissemination;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.taldetix.dissemination.manager.UserManager;
import com.taldetix.dissemination.model.bean.User;
import com.taldetix.dissemination.model.network.Api;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import backend.BackendServer;
import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Runs the app under Robolectric against the backend stand-in on a loopback port (one server per
 * sandbox, found by the app through the dissemination.baseurl setting).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    public static final String USER_PHONE = "13800000001";
    public static final String USER_PASSWORD = "user123";
    public static final String LAWYER_PHONE = "13800000002";
    public static final String LAWYER_PASSWORD = "lawyer123";

    protected static BackendServer server;

    @Before
    public void startBackend() throws Exception {
        // ButterKnife re-enables clicks from a main-looper task, which a looper reset between
        // tests can drop
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        if (server == null) {
            server = BackendServer.start(0);
            System.setProperty("dissemination.baseurl", server.baseUrl());
        }
    }

    @After
    public void logoutAfterTest() {
        if (UserManager.getInstance().isLogin()) {
            UserManager.getInstance().logout();
        }
    }

    /** Idles the main looper until the condition holds, letting the backend's replies arrive. */
    protected static void waitUntil(String what, Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                if (Boolean.TRUE.equals(condition.call())) {
                    return;
                }
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(what, e);
        }
        fail("timed out waiting for " + what);
    }

    /** Logs in through the app's own Api and UserManager, as LoginPresenter does. */
    protected static User loginAs(String phone, String password) {
        final Object[] got = new Object[1];
        Api.getInstance()
                .login(phone, com.tencent.qalsdk.util.MD5.toMD5(password))
                .subscribe(u -> got[0] = u, e -> got[0] = e);
        // the reply is delivered on the main looper
        waitUntil("login reply", () -> got[0] != null);
        if (got[0] instanceof Throwable) throw new AssertionError("login", (Throwable) got[0]);
        User user = (User) got[0];
        UserManager.getInstance().saveUser(user);
        return user;
    }

    protected static <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent());
    }

    protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /** Every text shown under the view, in tree order. */
    protected static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    /** Text of the latest toast; MToast shows its text in a view of its own. */
    protected static String lastToast() {
        Toast t = ShadowToast.getLatestToast();
        if (t != null && t.getView() instanceof TextView) {
            return ((TextView) t.getView()).getText().toString();
        }
        CharSequence text = ShadowToast.getTextOfLatestToast();
        return text == null ? null : text.toString();
    }

    protected static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
