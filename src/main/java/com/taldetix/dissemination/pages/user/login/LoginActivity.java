/*
 * Gates navigation behind login. toActivityWithLogin starts the target intent directly when
 * UserManager reports a login. Otherwise it starts this screen and carries the target along as a
 * parcelable extra. onCreate reads that intent back and hands it to the single LoginFragment in
 * the content frame, which starts it once login succeeds.
 */
package com.taldetix.dissemination.pages.user.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.taldetix.dissemination.R;
import com.taldetix.dissemination.base.BackTitleActivity;
import com.taldetix.dissemination.manager.UserManager;

public class LoginActivity extends BackTitleActivity{
    public static final String LOGIN_INTENT = "login-intent";
    public static void toActivityWithLogin(Context context, Intent intent){
        if (!UserManager.getInstance().isLogin()) {
            Intent mIntent = new Intent(context,LoginActivity.class);
            mIntent.putExtra(LOGIN_INTENT,intent);
            context.startActivity(mIntent);
        }else{
            context.startActivity(intent);
        }
    }

    @Override
    public void setContentView() {
        super.setContentView();
        setContentView(R.layout.activity_login);
        // CONTENTFRAME is set after the layout is applied because onCreate uses it to look up or
        // add the fragment once super.onCreate returns.
        CONTENTFRAME = R.id.contentFrame;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent().getParcelableExtra(LOGIN_INTENT);
        LoginFragment loginFragment = (LoginFragment) getSupportFragmentManager()
                .findFragmentById(CONTENTFRAME);
        // After recreation the fragment manager has already re-added the fragment, so a new one is
        // made only on first start. The intent is reassigned either way because the fragment holds
        // it only in a plain field.
        if (loginFragment == null) {
            loginFragment = LoginFragment.newInstance();
            addFragment(loginFragment, CONTENTFRAME);
        }
        loginFragment.setLoginIntent(intent);
    }
}
