/*
 * Hosts the company list screen. On creation it reuses a fragment already in the content frame,
 * such as one restored after recreation, or else adds a new one, and it forwards each title-bar
 * search to that fragment.
 */
package com.taldetix.dissemination.pages.coms;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.taldetix.dissemination.base.BackTitleWithSearchActivity;

public class ComsActivity extends BackTitleWithSearchActivity {
    ComsFragment fragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragment = (ComsFragment) getSupportFragmentManager().findFragmentById(CONTENTFRAME);
        if (fragment == null) {
            fragment = ComsFragment.newInstance();
            addFragment(fragment, CONTENTFRAME);
        }
    }

    @Override
    public void onSearch(String value) {
        fragment.onSearch(value);
    }
}
