/*
 * Screen that shows the user's collected questions by placing a QuestionCollectFragment in the
 * content frame under a back-title bar.
 */
package com.taldetix.dissemination.pages.question.collect;

import android.os.Bundle;

import com.taldetix.dissemination.base.BackTitleActivity;

public class QuestionCollectActivity extends BackTitleActivity {

    QuestionCollectFragment fragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (!validateLogin()) {

            // Reuses a fragment already in the frame, as after recreation, so a second one is not
            // added on top.
            fragment = (QuestionCollectFragment) getSupportFragmentManager().findFragmentById(CONTENTFRAME);
            if (fragment == null) {
                fragment = QuestionCollectFragment.newInstance();
                addFragment(fragment, CONTENTFRAME);
            }
            setTitle("我的收藏");
        }
    }
}
