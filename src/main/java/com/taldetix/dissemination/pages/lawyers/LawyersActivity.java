/*
 * Hosts the lawyer list in CONTENTFRAME and forwards each search the base activity reports through
 * onSearch to that fragment.
 */
package com.taldetix.dissemination.pages.lawyers;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.taldetix.dissemination.base.BackTitleWithSearchActivity;

public class LawyersActivity extends BackTitleWithSearchActivity {
    LawyersFragment fragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses a fragment the manager restored after recreation rather than adding another.
        fragment = (LawyersFragment) getSupportFragmentManager().findFragmentById(CONTENTFRAME);
        if (fragment == null) {
            fragment = LawyersFragment.newInstance();
            addFragment(fragment, CONTENTFRAME);

        }
    }

    @Override
    public void onSearch(String value) {
        // fragment is set in onCreate, either found or newly created.
        fragment.onSearch(value);
    }
}
