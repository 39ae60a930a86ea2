/*
 * Shared steps for the account tests: typing into fields, clicking by id, reaching the login
 * screen through the main screen's fifth tab, logging in, and hashing passwords the way the
 * backend stores them.
 */
package com.taldetix.dissemination.account;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;

import com.taldetix.dissemination.AppTestBase;
import com.taldetix.dissemination.R;
import com.taldetix.dissemination.pages.MainActivity;
import com.taldetix.dissemination.pages.user.login.LoginActivity;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** Steps shared by the account tests. */
abstract class AccountTestBase extends AppTestBase {

    /**
     * Sets the text directly, without key events; the id must name an EditText or the cast fails.
     */
    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    /** Opens the login screen the way a guest does: tapping 我 on the main screen. */
    static LoginActivity loginFromMeTab() {
        MainActivity main = start(MainActivity.class);
        tapTab(main, 4);
        return start(LoginActivity.class, nextStarted(main));
    }

    /** Fills the login screen and logs in, waiting until the screen closes. */
    static void logIn(LoginActivity login, String phone, String password) {
        type(login, R.id.login_phone, phone);
        type(login, R.id.login_password, password);
        click(login, R.id.login_btn);
        waitUntil("login to finish", login::isFinishing);
        // Read after the wait, so it sees the toast shown when the login completed.
        assertEquals("登录成功", lastToast());
    }

    static String md5(String s) throws Exception {
        byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
        // Signum 1 keeps the digest positive, and %032x pads to 32 lowercase hex digits, so a
        // digest that starts with a zero byte keeps its leading zeros.
        return String.format("%032x", new BigInteger(1, d));
    }
}
