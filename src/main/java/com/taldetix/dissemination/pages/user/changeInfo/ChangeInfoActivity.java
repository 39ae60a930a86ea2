/*
 * Hosts the profile-editing page and forwards activity results to it. When validateLogin() returns
 * false it sets the title and reuses or adds a ChangeInfoFragment in CONTENTFRAME, keeping it in a
 * field.
 */
package com.taldetix.dissemination.pages.user.changeInfo;

import android.content.Intent;
import android.os.Bundle;

import com.taldetix.dissemination.base.BackTitleActivity;

/**
 * 个人信息修改
 */

public class ChangeInfoActivity extends BackTitleActivity {
    ChangeInfoFragment fragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!validateLogin()) {
            //初始化界面
            setTitle("个人信息");
            fragment = (ChangeInfoFragment) getSupportFragmentManager().findFragmentById(CONTENTFRAME);
            if (fragment == null) {
                fragment = ChangeInfoFragment.newInstance();
                addFragment(fragment, CONTENTFRAME);
            }
            validateLogin();
        }


    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results go to the fragment before the base class handles them, so its image chooser and
        // its input-page handlers receive them.
        fragment.onActivityResult(requestCode,resultCode,data);
        super.onActivityResult(requestCode, resultCode, data);
    }
}
