/*
 * Hosts the online exam: one ExamFragment in the content frame, with the title bar's right-hand
 * text acting as the hand-in button that calls the fragment's submitResult.
 */
package com.taldetix.dissemination.pages.question.exam;

import android.os.Bundle;
import android.view.View;

import com.taldetix.dissemination.base.BackTitleActivity;

/**
 * 在线考试
 */
public class ExamActivity extends BackTitleActivity implements View.OnClickListener{
    ExamFragment fragment;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (validateLogin()) return;
        // A fragment already in the frame, such as one restored after recreation, is reused so a
        // second copy is not added.
        fragment = (ExamFragment) getSupportFragmentManager().findFragmentById(CONTENTFRAME);
        if (fragment == null) {
            fragment = ExamFragment.newInstance();
            addFragment(fragment,CONTENTFRAME);
        }
        setTitle("在线考试");
        setRightTxt("交卷");
        setRightClickListener(this);
    }

    @Override
    public void onClick(View v) {
        fragment.submitResult();
    }
}
