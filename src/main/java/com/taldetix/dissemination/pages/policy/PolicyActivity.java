/*
 * Hosts the policy screen: it sets the title and puts a PolicyFragment into CONTENTFRAME, unless
 * the fragment manager already holds one there.
 */
package com.taldetix.dissemination.pages.policy;

import android.os.Bundle;

import com.taldetix.dissemination.base.BackTitleActivity;

/**
 * 惠民政策
 *
 */

public class PolicyActivity extends BackTitleActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("惠民政策");

        // After the activity is recreated, the restored fragment is found here, so creating one
        // only on null keeps a second copy from being added.
        PolicyFragment policyFragment = (PolicyFragment) getSupportFragmentManager().findFragmentById(CONTENTFRAME);
        if (policyFragment == null) {
            policyFragment = PolicyFragment.newInstance();
            addFragment(policyFragment, CONTENTFRAME);
        }

    }

}
