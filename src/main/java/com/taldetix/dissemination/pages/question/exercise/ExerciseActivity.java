/*
 * Hosts the online practice page: after the base setup, and only when validateLogin() returns
 * false, it reuses an ExerciseFragment already in CONTENTFRAME or adds a new one, then sets the
 * title.
 */
package com.taldetix.dissemination.pages.question.exercise;

import android.os.Bundle;

import com.taldetix.dissemination.base.BackTitleActivity;

/**
 *在线练习页
 */

public class ExerciseActivity extends BackTitleActivity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!validateLogin()) {
            //初始化界面
            ExerciseFragment fragment = (ExerciseFragment) getSupportFragmentManager().findFragmentById(CONTENTFRAME);
            if (fragment == null) {
                fragment = ExerciseFragment.newInstance();
                addFragment(fragment, CONTENTFRAME);
            }
            setTitle("在线练习");
        }
    }
}
