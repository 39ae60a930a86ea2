/*
 * Base for Robolectric tests that drive the real app against a local BackendServer. startBackend
 * starts the static server with the first test, sets the dissemination.baseurl property and
 * re-enables ButterKnife clicks before every test; logoutAfterTest leaves no user logged in for
 * the next. The Api's replies and ButterKnife's re-enable tasks arrive on the main looper, so
 * waitUntil, await and click idle that looper instead of blocking. The other helpers start
 * activities, lay views out at fixed sizes, and read texts, toasts and private fields by walking
 * view trees or through reflection.
 */
package com.taldetix.dissemination;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.taldetix.dissemination.manager.UserManager;
import com.taldetix.dissemination.model.bean.User;
import com.taldetix.dissemination.model.network.Api;
import com.taldetix.dissemination.pages.MainActivity;

import java.lang.reflect.Field;
import java.time.Duration;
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

import rx.Observable;

/**
 * Runs the app under Robolectric against the backend stand-in on a loopback port (one server per
 * sandbox, found by the app through the dissemination.baseurl setting).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * Credentials passed to loginAs by the tests; they must match accounts the backend server
     * accepts.
     */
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
        // setBoolean takes null because enabled is static: one flag shared by every debouncing
        // listener, so a stale false would block all taps in the next test.
        enabled.setBoolean(null, true);
        // server is static, so only the first test starts it; later tests reuse the same server
        // and the property already set.
        if (server == null) {
            server = BackendServer.start(0);
            System.setProperty("dissemination.baseurl", server.baseUrl());
        }
    }

    @After
    public void logoutAfterTest() {
        // Guarded so a test that never logged in does not call logout.
        if (UserManager.getInstance().isLogin()) {
            UserManager.getInstance().logout();
        }
    }

    /** Idles the main looper until the condition holds, letting the backend's replies arrive. */
    protected static void waitUntil(String what, Callable<Boolean> condition) {
        // 10 s budget. Each pass idles the looper, checks the condition, then sleeps 20 ms so
        // other threads can progress, which gives at most about 500 passes.
        long end = System.currentTimeMillis() + 10000;
        try {
            while (System.currentTimeMillis() < end) {
                idle();
                if (Boolean.TRUE.equals(condition.call())) {
                    return;
                }
                Thread.sleep(20);
            }
        } catch (Exception e) {
            // A throwing condition, or an interrupt during the sleep, fails with what as message
            // and the cause attached.
            throw new AssertionError(what, e);
        }
        // Reached only once the deadline passed with the condition never true.
        fail("timed out waiting for " + what);
    }

    /** Idles the main looper: the tasks posted so far run. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the device's time pass by ms (timers, Picasso and the like post their results after a delay). */
    protected static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Lets a quarter second pass; true, to be used inside a waitUntil condition. */
    protected static boolean passTime() {
        idleFor(250);
        // Returning true lets it sit in a condition such as () -> passTime() && ready, so each
        // poll also advances the device clock by 250 ms.
        return true;
    }

    /**
     * Runs one of the app's Api calls to its end and gives its value. (Its replies come on the main
     * looper, so blocking on it would never return.)
     */
    protected static <T> T await(Observable<T> call) {
        // One-element arrays because lambdas capture only effectively final locals; they carry the
        // value and the finished flag out of the subscriber.
        final Object[] got = new Object[1];
        final boolean[] done = new boolean[1];
        // onError stores the Throwable in the same slot values use and ends the wait. onNext only
        // stores, so the last value wins, and a call that completes with no value returns null.
        call.subscribe(v -> got[0] = v, e -> { got[0] = e; done[0] = true; }, () -> done[0] = true);
        waitUntil("api reply", () -> done[0]);
        // An error is rethrown as AssertionError with the cause, so a failed Api call fails the
        // test at this point.
        if (got[0] instanceof Throwable) throw new AssertionError("api call", (Throwable) got[0]);
        @SuppressWarnings("unchecked") T t = (T) got[0];
        return t;
    }

    /** Logs in through the app's own Api and UserManager, as LoginPresenter does. */
    protected static User loginAs(String phone, String password) {
        // The plain password is passed through MD5.toMD5 before the Api call, so tests hand in
        // passwords as typed.
        User user = await(Api.getInstance().login(phone, com.tencent.qalsdk.util.MD5.toMD5(password)));
        // Saving leaves the app logged in, which the @After logout clears when isLogin reports
        // true.
        UserManager.getInstance().saveUser(user);
        return user;
    }

    /** A user's tap: the previous one has been handled (ButterKnife drops taps within one frame), then this one. */
    protected static void click(View v) {
        // The first idle runs pending tasks, including the debouncer's re-enable, so this tap is
        // not dropped. The second idle lets the click's own posted work run.
        idle();
        v.performClick();
        idle();
    }

    /** Taps the item at index of MainActivity's bottom bar. */
    protected static void tapTab(MainActivity main, int index) {
        // index is a child position inside R.id.bottom_nav, counted over its direct children.
        click(((ViewGroup) main.findViewById(R.id.bottom_nav)).getChildAt(index));
    }

    protected static <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent());
    }

    protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
        return launch(cls, intent).get();
    }

    /** Starts the activity with the intent and gives its controller (to pause, resume, recreate it). */
    protected static <T extends Activity> ActivityController<T> launch(Class<T> cls, Intent intent) {
        // A null intent, as nextStarted gives when nothing was started, fails with a readable
        // message instead of a later NullPointerException.
        assertNotNull("no intent started for " + cls.getSimpleName(), intent);
        // setup() drives the activity through create, start, postCreate, resume and visible; the
        // idle that follows runs what those steps posted.
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        idle();
        return controller;
    }

    /** Every text shown under the view, in tree order. */
    protected static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // GONE and INVISIBLE views are skipped with their whole subtrees.
        if (v.getVisibility() != View.VISIBLE) return;
        // Buttons and EditTexts are TextViews too, so their texts are collected as well.
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    /** The text the view of that id shows. */
    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Every view of the given type under root, in tree order. */
    protected static <V extends View> List<V> all(View root, Class<V> type) {
        List<V> out = new ArrayList<>();
        walk(root, type, out);
        return out;
    }

    private static <V extends View> void walk(View v, Class<V> type, List<V> out) {
        // The root itself is included when it matches, and matching ViewGroups are still searched
        // for nested matches.
        if (type.isInstance(v)) out.add(type.cast(v));
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) walk(g.getChildAt(i), type, out);
        }
    }

    /**
     * Lays the view out tall enough that every row of a list (and a load-more footer) gets bound, after
     * what is pending has run (till the window lays it out again).
     */
    protected static <V extends View> V layout(V v) {
        // Pending tasks run first, so an adapter update posted earlier is in place before the
        // measure.
        idle();
        // Exactly 1080 by 60000 px. RecyclerView binds only the rows that fit, so a list taller
        // than 60000 px would still leave rows unbound.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(60000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 60000);
        return v;
    }

    /**
     * Pulls the list under root (R.id.refreshLayout around R.id.recyclerView) to refresh and, before
     * the reply comes, taps its first row and scrolls it in a window a row high, as a user may: what
     * the tap and the scroll read then comes from what the list holds now.
     */
    protected static void refreshThenScroll(View root) {
        RecyclerView rv = (RecyclerView) root.findViewById(R.id.recyclerView);
        // A 150 px height fits about one row, so the 5000 px scroll below must bind rows past the
        // first.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(150, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 150);
        ((SwipeRefreshLayout.OnRefreshListener) field(root.findViewById(R.id.refreshLayout), "mListener")).onRefresh();
        // No idle runs between these calls, so the tap and the scroll act on the list as it was
        // before the refresh reply.
        rv.getChildAt(0).performClick();
        rv.scrollBy(0, 5000);
    }

    /** The list's row at the adapter position once laid out (null if it has none). */
    protected static View row(RecyclerView rv, int position) {
        // layout idles and lays out first; findViewHolderForAdapterPosition gives null when no
        // holder is bound there, for example past the adapter's end.
        RecyclerView.ViewHolder h = layout(rv).findViewHolderForAdapterPosition(position);
        return h == null ? null : h.itemView;
    }

    /** The value of an object's own private field. */
    protected static Object field(Object o, String name) {
        try {
            // getDeclaredField searches only the object's runtime class, not its superclasses, so
            // a field declared in a parent fails as AssertionError.
            Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Text of the latest toast; MToast shows its text in a view of its own. */
    protected static String lastToast() {
        Toast t = ShadowToast.getLatestToast();
        // A toast whose view is a TextView is read from that view. Otherwise Robolectric's
        // recorded text is used, and null means no toast was shown.
        if (t != null && t.getView() instanceof TextView) {
            return ((TextView) t.getView()).getText().toString();
        }
        CharSequence text = ShadowToast.getTextOfLatestToast();
        return text == null ? null : text.toString();
    }

    protected static Intent nextStarted(Activity activity) {
        // Each call consumes one started intent, so a second call gives the next one, or null when
        // none is left.
        return shadowOf(activity).getNextStartedActivity();
    }
}
