package com.taldetix.dissemination.me;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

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

import java.util.concurrent.atomic.AtomicReference;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import rx.Observable;

/** Reaching the 我 tab's rows from MainActivity, and reading what the app shows. */
abstract class MeTestBase extends AppTestBase {

    /**
     * Runs one of the app's Api calls to its end (its replies come on the main looper, so
     * blocking on it, as AppTestBase.loginAs does, never returns) and gives its data.
     */
    @SuppressWarnings("unchecked")
    protected static <T> T call(Observable<?> request) {
        AtomicReference<Object> data = new AtomicReference<>();
        AtomicReference<Throwable> error = new AtomicReference<>();
        boolean[] done = {false};
        request.subscribe(d -> data.set(d), e -> { error.set(e); done[0] = true; }, () -> done[0] = true);
        waitUntil("the backend's reply", () -> done[0]);
        if (error.get() != null) throw new AssertionError(error.get());
        return (T) data.get();
    }

    /** Logs in as LoginPresenter does: the Api call, then UserManager keeps the user. */
    protected static User login(String phone, String password) {
        User user = call(Api.getInstance().login(phone, com.tencent.qalsdk.util.MD5.toMD5(password)));
        UserManager.getInstance().saveUser(user);
        return user;
    }

    /** MainActivity on tab 4, opened by tapping the 我 item of the bottom bar. */
    protected static ActivityController<MainActivity> mainOnMeTab() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        ((ViewGroup) main.get().findViewById(R.id.bottom_nav)).getChildAt(4).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** Taps a row of the 我 tab and returns the Intent the app started. */
    protected static Intent openRow(MainActivity main, int rowId) {
        View row = main.findViewById(rowId);
        assertNotNull(row);
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = nextStarted(main);
        assertNotNull("nothing started", started);
        return started;
    }

    /** Text of the latest toast, also for MToast's own-view toasts. */
    protected static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t != null && t.getView() instanceof TextView) return ((TextView) t.getView()).getText().toString();
        return lastToast();
    }

    /** Lays the list out on a phone-sized area so its rows get bound (till the window lays it out again). */
    protected static void layout(RecyclerView rv) {
        shadowOf(Looper.getMainLooper()).idle();
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
    }
}
