/*
 * Drives login the way a guest would, from the main screen's fifth tab, and checks the outcome
 * against the test backend's state. The first test checks what a successful login stores and that
 * later calls are made as that user. The second checks the local hints and a refused password, and
 * the third checks the avatar lookup by phone number after an earlier login.
 */
package com.taldetix.dissemination.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.taldetix.dissemination.R;
import com.taldetix.dissemination.manager.UserManager;
import com.taldetix.dissemination.model.bean.User;
import com.taldetix.dissemination.model.file.UserCache;
import com.taldetix.dissemination.model.network.Api;
import com.taldetix.dissemination.pages.MainActivity;
import com.taldetix.dissemination.pages.user.login.LoginActivity;

import backend.BackendServer;

import org.junit.Test;

/** Jobs 5 and 6: logging in, and the avatar of a phone that logged in before. */
public class LoginTest extends AccountTestBase {

    @Test
    public void loginSavesTheUserSendsItsIdentityAndStartsTheLoginIntent() throws Exception {
        LoginActivity login = loginFromMeTab();
        logIn(login, USER_PHONE, USER_PASSWORD);

        BackendServer.User onServer = server.state().userByPhone(USER_PHONE);
        User saved = UserManager.getInstance().getUser();
        assertEquals(onServer.userid, saved.getUserid());
        // The saved token is the last one the server issued, which is the one this login received.
        assertEquals(onServer.tokens.get(onServer.tokens.size() - 1), saved.getToken());
        assertEquals(1, UserManager.getInstance().getUserRole());

        Intent started = nextStarted(login);
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        // After login the app returns to the main screen at index 4, the tab the login started
        // from.
        assertEquals(4, started.getIntExtra(MainActivity.KEY_INDEX, -1));

        // later requests carry the user's identity: a call that needs a user is accepted as him
        String text = "身份 " + System.nanoTime();
        // The nanoTime text is unique to this run, so only this call's feedback can match; a
        // stored user id equal to the lawyer-free user's id shows the token went with the request.
        await(Api.getInstance().feedBack(text));
        // Read under the server state's lock, as every test here does when it touches the
        // backend's lists.
        synchronized (server.state()) {
            assertTrue(server.state().feedbacks.stream().anyMatch(f -> text.equals(f.content) && f.userid == onServer.userid));
        }
    }

    @Test
    public void emptyFieldsGiveAHintAndAWrongPasswordToastsTheServersDesc() {
        LoginActivity login = loginFromMeTab();
        BackendServer.User onServer = server.state().userByPhone(USER_PHONE);
        // The token count before any click; if it is unchanged after the local hints, no login
        // request went out.
        int tokens = onServer.tokens.size();

        click(login, R.id.login_btn);
        assertEquals("请输入手机号", lastToast());
        type(login, R.id.login_phone, USER_PHONE);
        click(login, R.id.login_btn);
        assertEquals("请输入密码", lastToast());
        assertEquals(tokens, onServer.tokens.size()); // no request was sent

        type(login, R.id.login_password, "wrong-password");
        click(login, R.id.login_btn);
        // The refusal text comes from the server, so the test waits for it rather than reading it
        // at once.
        waitUntil("the refusal", () -> "手机号或密码错误".equals(lastToast()));
        assertFalse(UserManager.getInstance().isLogin());
        assertFalse(login.isFinishing());
        assertNull(nextStarted(login));
    }

    @Test
    public void typingAPhoneThatLoggedInBeforeShowsItsAvatar() {
        logIn(loginFromMeTab(), LAWYER_PHONE, LAWYER_PASSWORD);
        // the face is written to the cache in the background; wait for it as a later visit would
        String[] cached = new String[1];
        // Each poll subscribes to the cached face and runs the main looper so the value can
        // arrive; an empty string counts as not written yet.
        waitUntil("the face in the cache", () -> {
            UserCache.getInstance().getUserFace(LAWYER_PHONE).subscribe(u -> cached[0] = u);
            idle();
            return cached[0] != null && !cached[0].isEmpty();
        });
        // Logging out lets loginFromMeTab reach the login screen again while the cache still holds
        // the face.
        UserManager.getInstance().logout();

        LoginActivity login = loginFromMeTab();
        ImageView face = login.findViewById(R.id.login_face);
        type(login, R.id.login_phone, "1380000000"); // 10 digits: no lookup
        idle();
        assertEquals(R.drawable.user_content_1_default, shadowOf(face.getDrawable()).getCreatedFromResId());

        type(login, R.id.login_phone, LAWYER_PHONE);
        waitUntil("the avatar", () -> isServerAvatar(face.getDrawable()));

        type(login, R.id.login_phone, "13911112222"); // never logged in: the default again
        idle();
        assertEquals(R.drawable.user_content_1_default, shadowOf(face.getDrawable()).getCreatedFromResId());
    }

    /** A picture loaded from the backend, not the default face resource. */
    private static boolean isServerAvatar(Drawable d) {
        // Both checks are needed: a resource can also give a BitmapDrawable, so the resource id
        // tells the default face apart from a loaded one.
        return d instanceof BitmapDrawable && shadowOf(d).getCreatedFromResId() != R.drawable.user_content_1_default;
    }
}
