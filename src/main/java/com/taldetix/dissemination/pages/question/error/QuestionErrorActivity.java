/*
 * Shows a QuestionErrorFragment in CONTENTFRAME and sets the title, but only when validateLogin()
 * returns false.
 */
package com.taldetix.dissemination.pages.question.error;

import android.os.Bundle;

import com.taldetix.dissemination.base.BackTitleActivity;

public class QuestionErrorActivity extends BackTitleActivity {
    QuestionErrorFragment fragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!validateLogin()) {
            // A fragment already restored into the container after recreation is reused, so no
            // second copy is added.
            fragment = (QuestionErrorFragment) getSupportFragmentManager().findFragmentById(CONTENTFRAME);
            if (fragment == null) {
                fragment = QuestionErrorFragment.newInstance();
                addFragment(fragment, CONTENTFRAME);
            }
            setTitle("我的错题");
        }
    }
}
