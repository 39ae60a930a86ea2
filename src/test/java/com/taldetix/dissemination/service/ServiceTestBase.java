package com.taldetix.dissemination.service;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.taldetix.dissemination.AppTestBase;
import com.taldetix.dissemination.R;
import com.taldetix.dissemination.manager.UserManager;
import com.taldetix.dissemination.model.bean.User;
import com.taldetix.dissemination.model.network.Api;
import com.taldetix.dissemination.pages.MainActivity;
import com.tencent.qalsdk.util.MD5;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Reaches the 公益 tab (tab 2) of MainActivity and opens its entries as a user does. */
public abstract class ServiceTestBase extends AppTestBase {

    /**
     * Logs the user (role 1) in through the app's Api and UserManager, as LoginPresenter does.
     * (AppTestBase.loginAs blocks the main thread the reply is delivered on.)
     */
    protected static void loginUser() {
        User[] got = new User[1];
        Api.getInstance().login(USER_PHONE, MD5.toMD5(USER_PASSWORD)).subscribe(u -> got[0] = u);
        waitUntil("login", () -> got[0] != null);
        UserManager.getInstance().saveUser(got[0]);
    }

    /**
     * ButterKnife's click debouncing re-enables clicks through a runnable posted to the main
     * looper; a looper reset between tests can drop it and leave every later bound click ignored.
     */
    @Before
    public void enableBoundClicks() throws Exception {
        Field f = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        f.setAccessible(true);
        f.setBoolean(null, true);
    }

    /** A tap, then the main looper runs (ButterKnife re-enables clicks there). */
    protected static void click(View v) {
        v.performClick();
        idle();
    }

    /** MainActivity showing tab 2. */
    protected static MainActivity serviceTab() {
        MainActivity main = start(MainActivity.class);
        ViewGroup bar = (ViewGroup) main.findViewById(R.id.bottom_nav);
        bar.getChildAt(2).performClick();
        idle();
        return main;
    }

    /** Taps grid entry 1..8 (position 0 is the header) of the service tab; the intent it starts. */
    protected static Intent openEntry(MainActivity main, int position) {
        RecyclerView rv = serviceGrid(main);
        layout(rv);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        return nextStarted(main);
    }

    /** Taps one of the header images (R.id.service_header_img1 / img2); the intent it starts. */
    protected static Intent openHeader(MainActivity main, int id) {
        RecyclerView rv = serviceGrid(main);
        layout(rv);
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(id).performClick();
        return nextStarted(main);
    }

    private static RecyclerView serviceGrid(MainActivity main) {
        View tab = main.getSupportFragmentManager().findFragmentByTag("A2").getView();
        return (RecyclerView) tab.findViewById(R.id.recyclerView);
    }

    /** Lays a list out tall enough to bind every row (and a load-more footer). */
    protected static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 20000);
        idle();
    }

    protected static <T extends Activity> ActivityController<T> launch(Class<T> cls, Intent intent) {
        assertNotNull("no intent started for " + cls.getSimpleName(), intent);
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        idle();
        return c;
    }

    /** Text of the latest toast, also for the app's own toasts (MToast: a TextView as the view). */
    protected static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t != null && t.getView() instanceof TextView) return ((TextView) t.getView()).getText().toString();
        return lastToast();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Every view of the given type under root, in tree order. */
    protected static <V extends View> List<V> all(View root, Class<V> type) {
        List<V> out = new ArrayList<>();
        walk(root, type, out);
        return out;
    }

    private static <V extends View> void walk(View v, Class<V> type, List<V> out) {
        if (type.isInstance(v)) out.add(type.cast(v));
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) walk(g.getChildAt(i), type, out);
        }
    }
}
