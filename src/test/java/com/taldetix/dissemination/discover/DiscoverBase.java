/*
 * Static helpers shared by the 普法/发现 tests, built on AppTestBase's start, row, nextStarted,
 * waitUntil and field. They find a tab's fragment by its tag, open an entry of the 发现 list and
 * wait for progress dialogs to close. Pull to refresh is triggered by calling the app's listener
 * directly.
 */
package com.taldetix.dissemination.discover;

import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import com.taldetix.dissemination.AppTestBase;
import com.taldetix.dissemination.R;
import com.taldetix.dissemination.pages.MainActivity;

/** Helpers for the 普法/发现 tests: tabs, their lists, pull to refresh. */
abstract class DiscoverBase extends AppTestBase {

    /** Taps the bottom bar item at index and returns the tab's fragment. */
    static Fragment tab(MainActivity main, int index) {
        // Tab fragments are tagged "O" followed by the index, so index 1 gives "O1".
        tapTab(main, index);
        return main.getSupportFragmentManager().findFragmentByTag("O" + index);
    }

    static RecyclerView findList(MainActivity main) {
        // Tab 1 is the 发现 tab; its list lives in that fragment's recyclerView.
        return (RecyclerView) tab(main, 1).getView().findViewById(R.id.recyclerView);
    }

    /** From the start: tab 发现, the entry at position (1..4, after the banner); the Intent it started. */
    static android.content.Intent entry(int position) {
        MainActivity main = start(MainActivity.class);
        // Row 0 is the banner, so positions 1 to 4 are the entries.
        row(findList(main), position).performClick();
        return nextStarted(main);
    }

    /** Waits until the request's progress dialog has gone, i.e. its reply has been handled. */
    static void settled(String what) {
        // No dialog at all counts as settled as well, which covers requests that never showed one.
        waitUntil(what, () -> org.robolectric.shadows.ShadowDialog.getLatestDialog() == null
                || !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
    }

    /** Pulls to refresh: calls the listener the app registered on the SwipeRefreshLayout. */
    static void pull(SwipeRefreshLayout layout) {
        ((SwipeRefreshLayout.OnRefreshListener) field(layout, "mListener")).onRefresh();
    }

    static String barTitle(android.app.Activity a) {
        // The title is the text of the bar_name view of the given activity.
        return text(a, R.id.bar_name);
    }
}
