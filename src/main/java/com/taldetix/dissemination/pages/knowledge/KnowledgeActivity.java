/*
 * Hosts the knowledge list screen: it takes its title from the TITLE extra and places a
 * KnowledgeFragment, built from the TYPE extra, into CONTENTFRAME.
 */
package com.taldetix.dissemination.pages.knowledge;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.taldetix.dissemination.base.BackTitleActivity;

public class KnowledgeActivity extends BackTitleActivity {
    public static final String TYPE = "TYPE";
    public static final String TITLE = "TITLE";

    KnowledgeFragment fragment;

    String type = "1";
    String title = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        type = getIntent().getStringExtra(TYPE);
        title = getIntent().getStringExtra(TITLE);
        setTitle(title);
        // After recreation the fragment manager already holds the fragment, so it is reused
        // instead of a second copy being added.
        fragment = (KnowledgeFragment) getSupportFragmentManager().findFragmentById(CONTENTFRAME);
        if (fragment == null) {
            fragment = KnowledgeFragment.newInstance(type);
            addFragment(fragment, CONTENTFRAME);

        }

    }

}
