/*
 * Shows the change-password screen by adding a ChangePassFragment to the content frame under a
 * title. It does this only when validateLogin() returns false.
 */
package com.taldetix.dissemination.pages.user.changeInfo.changePass;

import android.os.Bundle;

import com.taldetix.dissemination.base.BackTitleActivity;

public class ChangePassActivity extends BackTitleActivity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!validateLogin()){
            setTitle("修改密码");
            ChangePassFragment fragment = (ChangePassFragment) getSupportFragmentManager().findFragmentById(CONTENTFRAME);
            // A fragment left in CONTENTFRAME by the fragment manager after the activity is
            // recreated is reused, so a second copy is never stacked on top.
            if (fragment == null) {
                fragment = ChangePassFragment.newInstance();
                addFragment(fragment, CONTENTFRAME);
            }
            validateLogin();
        }
    }


}
