/*
 * Runs the forgot-password and change-password screens against the test backend and compares the
 * stored password hash with md5 of what was typed. Tests that change the password put the old hash
 * back in a finally block, under the server state's lock, so later tests can still log in with
 * USER_PASSWORD. The test that expects only refusals checks instead that the hash never moved.
 */
package com.taldetix.dissemination.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.content.Intent;
import android.widget.Button;

import com.taldetix.dissemination.R;
import com.taldetix.dissemination.manager.UserManager;
import com.taldetix.dissemination.pages.user.changeInfo.ChangeInfoActivity;
import com.taldetix.dissemination.pages.user.changeInfo.changePass.ChangePassActivity;
import com.taldetix.dissemination.pages.user.forgot.ForgotActivity;
import com.taldetix.dissemination.pages.user.login.LoginActivity;

import backend.BackendServer;

import org.junit.Test;

/** Jobs 8 and 11: forgot password and change password. Each test puts the old password back. */
public class PasswordTest extends AccountTestBase {

    /**
     * Reaches the forgot screen through the login screen's link, then starts the activity from the
     * intent that was fired.
     */
    private static ForgotActivity openForgot() {
        LoginActivity login = loginFromMeTab();
        click(login, R.id.to_forget);
        Intent it = nextStarted(login);
        assertEquals(ForgotActivity.class.getName(), it.getComponent().getClassName());
        return start(ForgotActivity.class, it);
    }

    /**
     * Asks for a code and returns the one the backend recorded for that phone, so the test can
     * type it back.
     */
    private static String sendCode(ForgotActivity forgot, String phone) {
        type(forgot, R.id.forgot_phone, phone);
        click(forgot, R.id.fogot_send_code);
        // the countdown starts once the server has sent the code
        Button send = forgot.findViewById(R.id.fogot_send_code);
        // The send button switches to a countdown ending with the retry suffix only after the
        // server accepted the request, so once the wait passes the code exists.
        waitUntil("the countdown", () -> send.getText().toString().endsWith("后重试"));
        return server.lastSmsCode(phone);
    }

    @Test
    public void forgotPasswordSetsTheNewPasswordAndLoginWorksWithIt() throws Exception {
        BackendServer.User u = server.state().userByPhone(USER_PHONE);
        String old = u.password;
        try {
            ForgotActivity forgot = openForgot();
            String code = sendCode(forgot, USER_PHONE);
            synchronized (server.state()) {
                // The code returned must match the one stored under the key shown; the map is read
                // under the lock.
                assertEquals(code, server.state().smsCodes.get(USER_PHONE + "#1096"));
            }
            type(forgot, R.id.forgot_password, "newpass456");
            type(forgot, R.id.forgot_code, code);
            click(forgot, R.id.forgot_submit);
            waitUntil("the change", forgot::isFinishing);
            assertEquals("密码修改成功", lastToast());
            // The backend holds the MD5 hex of the new password, not the text itself.
            assertEquals(md5("newpass456"), u.password);

            logIn(loginFromMeTab(), USER_PHONE, "newpass456");
            assertEquals(u.userid, UserManager.getInstance().getUser().getUserid());
        } finally {
            synchronized (server.state()) {
                // Runs even when an assertion fails, so a failing test does not leave the user
                // with a changed password.
                u.password = old;
            }
        }
    }

    @Test
    public void forgotPasswordHintsForEmptyFieldsAndToastsARefusedCode() throws Exception {
        BackendServer.User u = server.state().userByPhone(USER_PHONE);
        String old = u.password;
        ForgotActivity forgot = openForgot();
        click(forgot, R.id.fogot_send_code);
        assertEquals("请输入手机号", lastToast());
        type(forgot, R.id.forgot_phone, "13900000099"); // not registered: the server refuses to send
        click(forgot, R.id.fogot_send_code);
        waitUntil("the refusal", () -> "该手机号未注册".equals(lastToast()));

        String code = sendCode(forgot, USER_PHONE);
        click(forgot, R.id.forgot_submit);
        // Local checks come in a fixed order, new password and then code, and each one stops
        // before any request is sent.
        assertEquals("请输入新密码", lastToast());
        type(forgot, R.id.forgot_password, "newpass456");
        click(forgot, R.id.forgot_submit);
        assertEquals("请输入验证码", lastToast());
        // Picks a code sure to differ from the real one: 000000, or 111111 when 000000 is the real
        // code.
        type(forgot, R.id.forgot_code, code.equals("000000") ? "111111" : "000000");
        click(forgot, R.id.forgot_submit);
        // Waits for the toast to change from the last local hint, then checks that it is the
        // server's wrong-code refusal.
        waitUntil("the refusal", () -> !"请输入验证码".equals(lastToast()));
        assertEquals("验证码错误", lastToast());
        assertFalse(forgot.isFinishing());
        assertEquals(old, u.password);
    }

    @Test
    public void changePasswordChecksTheOldOneAndSetsTheNew() throws Exception {
        BackendServer.User u = server.state().userByPhone(USER_PHONE);
        String old = u.password;
        try {
            logIn(loginFromMeTab(), USER_PHONE, USER_PASSWORD);
            ChangeInfoActivity info = start(ChangeInfoActivity.class);
            click(info, R.id.userinfo_changepass);
            Intent it = nextStarted(info);
            assertEquals(ChangePassActivity.class.getName(), it.getComponent().getClassName());
            ChangePassActivity change = start(ChangePassActivity.class, it);

            // Local checks in order: old password, new password, then the two new entries
            // matching; none of them reaches the server, as the unchanged hash below shows.
            click(change, R.id.forgot_submit);
            assertEquals("请输入密码", lastToast());
            type(change, R.id.change_password_old, USER_PASSWORD);
            click(change, R.id.forgot_submit);
            assertEquals("请输入新密码", lastToast());
            type(change, R.id.change_password_new1, "changed789");
            type(change, R.id.change_password_new2, "changed788");
            click(change, R.id.forgot_submit);
            assertEquals("两次密码不同", lastToast());
            assertEquals(old, u.password);

            type(change, R.id.change_password_old, "not-the-old-one");
            // Makes the two new entries match, so a wrong old password is the only thing left for
            // the server to refuse.
            type(change, R.id.change_password_new2, "changed789");
            click(change, R.id.forgot_submit);
            waitUntil("the refusal", () -> "原密码错误".equals(lastToast()));
            assertEquals(old, u.password);

            // With the right old password the change goes through and the screen closes.
            type(change, R.id.change_password_old, USER_PASSWORD);
            click(change, R.id.forgot_submit);
            waitUntil("the change", change::isFinishing);
            assertEquals("修改密码成功", lastToast());
            assertEquals(md5("changed789"), u.password);
            assertNotEquals(old, u.password);
        } finally {
            synchronized (server.state()) {
                u.password = old;
            }
        }
    }
}
