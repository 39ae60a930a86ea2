/*
 * Drives MainActivity to tab index 2 and taps entries of that tab's grid as a user would, handing
 * back the Intent each tap started so tests can check where it leads. serviceTab must come first.
 * openEntry and openHeader both read rows of the same RecyclerView, and row 0 holds the header
 * images.
 */
package com.taldetix.dissemination.service;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.taldetix.dissemination.AppTestBase;
import com.taldetix.dissemination.R;
import com.taldetix.dissemination.pages.MainActivity;

/** Reaches the 公益 tab (tab 2) of MainActivity and opens its entries as a user does. */
public abstract class ServiceTestBase extends AppTestBase {

    /** MainActivity showing tab 2. */
    protected static MainActivity serviceTab() {
        MainActivity main = start(MainActivity.class);
        tapTab(main, 2);
        return main;
    }

    /** Taps grid entry 1..8 (position 0 is the header) of the service tab; the intent it starts. */
    protected static Intent openEntry(MainActivity main, int position) {
        row(serviceGrid(main), position).performClick();
        return nextStarted(main);
    }

    /** Taps one of the header images (R.id.service_header_img1 / img2); the intent it starts. */
    protected static Intent openHeader(MainActivity main, int id) {
        row(serviceGrid(main), 0).findViewById(id).performClick();
        return nextStarted(main);
    }

    private static RecyclerView serviceGrid(MainActivity main) {
        // The grid is reached through the fragment tagged "A2". If that fragment isn't attached,
        // findFragmentByTag gives null and getView throws.
        View tab = main.getSupportFragmentManager().findFragmentByTag("A2").getView();
        return (RecyclerView) tab.findViewById(R.id.recyclerView);
    }
}
