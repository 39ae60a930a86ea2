package com.taldetix.dissemination.community;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.taldetix.dissemination.R;
import com.taldetix.dissemination.manager.UserManager;
import com.taldetix.dissemination.model.bean.User;
import com.taldetix.dissemination.model.network.Api;
import com.taldetix.dissemination.pages.MainActivity;
import com.taldetix.dissemination.pages.main.tabCommunity.TabCommunityFragment;

import java.util.List;
import java.util.concurrent.Callable;

import backend.BackendServer;

/** Steps shared by the community tests (the app's own calls, answered on the main looper). */
final class CommunitySteps {
    private CommunitySteps() {
    }

    interface Waiter {
        void waitUntil(String what, Callable<Boolean> condition);
    }

    /** Logs in through the app's Api and UserManager like LoginPresenter, without blocking the main looper. */
    static User login(Waiter w, String phone, String password) {
        final User[] got = new User[1];
        Api.getInstance().login(phone, com.tencent.qalsdk.util.MD5.toMD5(password)).subscribe(u -> got[0] = u);
        w.waitUntil("login", () -> got[0] != null);
        UserManager.getInstance().saveUser(got[0]);
        return got[0];
    }

    /** Publishes a text post through the app's Api as the logged-in user. */
    static void publish(Waiter w, BackendServer server, String content, List<String> imgs) {
        final boolean[] done = new boolean[1];
        Api.getInstance().publish(content, imgs).subscribe(o -> done[0] = true, e -> done[0] = true,
                () -> done[0] = true);
        w.waitUntil("publish " + content, () -> done[0]);
    }

    /** Comments through the app's Api as the logged-in user. */
    static void comment(Waiter w, long communityid, String content) {
        final boolean[] done = new boolean[1];
        Api.getInstance().comment("" + communityid, content).subscribe(o -> done[0] = true, e -> done[0] = true,
                () -> done[0] = true);
        w.waitUntil("comment " + content, () -> done[0]);
    }

    /** Lays the view out tall enough that every row (and a load-more footer) gets bound. */
    static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(60000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 60000);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static RecyclerView.ViewHolder row(RecyclerView rv, int pos) {
        layout(rv);
        return rv.findViewHolderForAdapterPosition(pos);
    }

    static BackendServer.Community post(BackendServer server, long id) {
        synchronized (server.state()) {
            for (BackendServer.Community c : server.state().communities) if (c.communityid == id) return c;
        }
        return null;
    }

    /** Taps tab 2 (律师圈) and returns its fragment. */
    static TabCommunityFragment openTab(MainActivity main) {
        ((ViewGroup) main.findViewById(R.id.bottom_nav)).getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment f = main.getSupportFragmentManager().findFragmentByTag("B2");
        assertTrue(String.valueOf(f), f instanceof TabCommunityFragment);
        return (TabCommunityFragment) f;
    }

    /** Text of the latest toast, also of the app's toasts drawn as a custom TextView (MToast). */
    static String toastText() {
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (t == null) return null;
        CharSequence s = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        if (s == null && t.getView() instanceof android.widget.TextView) s = ((android.widget.TextView) t.getView()).getText();
        return s == null ? null : s.toString();
    }

    static Object field(Object o, String name) {
        try {
            java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
