/*
 * Shows the password-reset screen by placing a ForgotFragment in the content frame under a title.
 * Unlike the change-password screen, it does not check the login state.
 */
package com.taldetix.dissemination.pages.user.forgot;

import android.os.Bundle;

import com.taldetix.dissemination.base.BackTitleActivity;

public class ForgotActivity extends BackTitleActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("修改密码");
        ForgotFragment fragment = (ForgotFragment) getSupportFragmentManager().findFragmentById(CONTENTFRAME);
        // A fragment already restored into CONTENTFRAME is reused rather than added again.
        if (fragment == null) {
            fragment = ForgotFragment.newInstance();
            addFragment(fragment, CONTENTFRAME);
        }
    }
}
