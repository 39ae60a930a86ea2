package com.taldetix.dissemination.discover;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.taldetix.dissemination.AppTestBase;
import com.taldetix.dissemination.R;
import com.taldetix.dissemination.pages.MainActivity;

import com.taldetix.dissemination.manager.UserManager;
import com.taldetix.dissemination.model.bean.User;
import com.taldetix.dissemination.model.network.Api;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Helpers for the 普法/发现 tests: tabs, RecyclerView rows, pull to refresh. */
abstract class DiscoverBase extends AppTestBase {

    /** Taps the bottom bar item at index and returns the tab's fragment. */
    static Fragment tab(MainActivity main, int index) {
        ((android.view.ViewGroup) main.findViewById(R.id.bottom_nav)).getChildAt(index).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentByTag("O" + index);
    }

    /**
     * Logs in as LoginPresenter does (Api login, UserManager saves the user). AppTestBase.loginAs
     * blocks the main thread the reply is delivered on, so it never returns.
     */
    static User login(String phone, String password) {
        List<User> got = new ArrayList<>();
        Api.getInstance().login(phone, com.tencent.qalsdk.util.MD5.toMD5(password)).subscribe(got::add);
        waitUntil("login", () -> !got.isEmpty());
        UserManager.getInstance().saveUser(got.get(0));
        return got.get(0);
    }

    /** A user's tap: the previous one has been handled (ButterKnife drops taps within one frame). */
    static void tap(View v) {
        shadowOf(Looper.getMainLooper()).idle();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static RecyclerView findList(MainActivity main) {
        return (RecyclerView) tab(main, 1).getView().findViewById(R.id.recyclerView);
    }

    /** From the start: tab 发现, the entry at position (1..4, after the banner); the Intent it started. */
    static android.content.Intent entry(int position) {
        MainActivity main = start(MainActivity.class);
        row(findList(main), position).performClick();
        return nextStarted(main);
    }

    /** The text of the latest toast (MToast shows its text in its own view). */
    static String toast() {
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (t != null && t.getView() instanceof android.widget.TextView) {
            return ((android.widget.TextView) t.getView()).getText().toString();
        }
        return lastToast();
    }

    /** Waits until the request's progress dialog has gone, i.e. its reply has been handled. */
    static void settled(String what) {
        waitUntil(what, () -> org.robolectric.shadows.ShadowDialog.getLatestDialog() == null
                || !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
    }

    /** Lays the list out tall enough for every row (and the load-more footer) to be bound. */
    static RecyclerView layout(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 40000);
        return rv;
    }

    static View row(RecyclerView rv, int position) {
        return layout(rv).findViewHolderForAdapterPosition(position).itemView;
    }

    /** Pulls to refresh: calls the listener the app registered on the SwipeRefreshLayout. */
    static void pull(SwipeRefreshLayout layout) throws Exception {
        Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(layout)).onRefresh();
    }

    static String barTitle(android.app.Activity a) {
        return ((android.widget.TextView) a.findViewById(R.id.bar_name)).getText().toString();
    }
}
