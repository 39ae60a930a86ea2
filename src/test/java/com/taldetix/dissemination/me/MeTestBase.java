/*
 * Shared steps for the 我 tab tests. mainOnMeTab() launches MainActivity with an empty Intent and
 * taps bottom-bar item 4. openRow() taps a row by id, lets pending work run and returns the Intent
 * that the tap started. It fails when the row or the started Intent is missing.
 */
package com.taldetix.dissemination.me;

import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;

import com.taldetix.dissemination.AppTestBase;
import com.taldetix.dissemination.pages.MainActivity;

import org.robolectric.android.controller.ActivityController;

/** Reaching the 我 tab's rows from MainActivity. */
abstract class MeTestBase extends AppTestBase {

    /** MainActivity on tab 4, opened by tapping the 我 item of the bottom bar. */
    protected static ActivityController<MainActivity> mainOnMeTab() {
        ActivityController<MainActivity> main = launch(MainActivity.class, new Intent());
        tapTab(main.get(), 4);
        return main;
    }

    /** Taps a row of the 我 tab and returns the Intent the app started. */
    protected static Intent openRow(MainActivity main, int rowId) {
        View row = main.findViewById(rowId);
        assertNotNull(row);
        row.performClick();
        // Running pending work first lets a click handler that posts its work start the activity
        // before the started Intent is read.
        idle();
        Intent started = nextStarted(main);
        assertNotNull("nothing started", started);
        return started;
    }
}
