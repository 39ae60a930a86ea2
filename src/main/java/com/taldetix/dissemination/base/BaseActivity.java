/*
 * Base for the app's screens: it loads the shared user state when a screen is created and writes
 * it back when the screen stops. It also offers fragment adding and a login gate. A true result
 * from validateLogin means this screen is already finishing, so the caller should stop its own
 * setup.
 */
package com.taldetix.dissemination.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.taldetix.dissemination.manager.UserManager;
import com.taldetix.dissemination.pages.user.login.LoginActivity;

public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores a saved user (and its request identity) before any screen sends a request.
        UserManager.getInstance();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Screens change the shared user in place; keep the saved copy current.
        UserManager.getInstance().persist();
    }

    public void addFragment(Fragment fragment, int containerId) {
        // commit() throws if it runs after the activity has saved its state, so call this from
        // onCreate or while the activity is resumed.
        getSupportFragmentManager().beginTransaction()
                .add(containerId, fragment)
                .commit();
    }

    /**
     * True when nobody is logged in: login is opened carrying this screen's intent (started again
     * after a successful login) and this screen finishes.
     */
    public boolean validateLogin() {
        if (UserManager.getInstance().isLogin()) return false;
        Intent intent = new Intent(this, LoginActivity.class);
        intent.putExtra(LoginActivity.LOGIN_INTENT, getIntent());
        startActivity(intent);
        finish();
        return true;
    }
}
