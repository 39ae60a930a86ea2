/*
 * Robolectric tests of the 我 tab in MainActivity: the profile header, the share row and the about
 * screen. Each test logs in, builds MainActivity already switched to the tab, and reads its views
 * or the Intent that a row tap started. The header test keeps the ActivityController so it can
 * pause and resume the activity after changing the saved user. It then logs out and repeats with
 * the lawyer account to check that the role-specific entries swap.
 */
package com.taldetix.dissemination.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.taldetix.dissemination.R;
import com.taldetix.dissemination.manager.UserManager;
import com.taldetix.dissemination.pages.MainActivity;
import com.taldetix.dissemination.pages.main.tabMe.twig.AboutActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

/** Jobs 14 (profile header), 17 (share) and 22 (about), all from MainActivity's tab 4. */
public class MeTabTest extends MeTestBase {

    @Test
    public void headerShowsTheSavedUserAndTheEntryOfItsRole() {
        loginAs(USER_PHONE, USER_PASSWORD);
        ActivityController<MainActivity> c = mainOnMeTab();
        MainActivity main = c.get();
        // The header's nickname must match the backend record for the phone that was used to log
        // in.
        assertEquals(server.state().userByPhone(USER_PHONE).nickname, ((TextView) main.findViewById(R.id.me_nick)).getText().toString());
        assertEquals(View.VISIBLE, main.findViewById(R.id.me_aids).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.me_improve).getVisibility());
        // the avatar is the user's headurl, served by the backend
        ImageView face = main.findViewById(R.id.me_userface);
        // The avatar counts as loaded only once Picasso has set its own drawable class, so a
        // placeholder or an empty drawable does not pass.
        waitUntil("avatar loaded", () -> face.getDrawable() != null
                && face.getDrawable().getClass().getName().equals("com.squareup.picasso.PicassoDrawable"));

        // a nickname changed on the saved user shows when the tab resumes
        UserManager.getInstance().getUser().setNickname("改过的名字");
        // The test relies on resume to fill the header again from the saved user.
        c.pause().resume();
        assertEquals("改过的名字", ((TextView) main.findViewById(R.id.me_nick)).getText().toString());

        // a lawyer gets 资质认证 instead of 法律援助
        UserManager.getInstance().logout();
        loginAs(LAWYER_PHONE, LAWYER_PASSWORD);
        MainActivity lawyer = mainOnMeTab().get();
        assertEquals(View.GONE, lawyer.findViewById(R.id.me_aids).getVisibility());
        assertEquals(View.VISIBLE, lawyer.findViewById(R.id.me_improve).getVisibility());
    }

    @Test
    public void shareOpensTheShareSheetWithTitleTextAndLink() {
        loginAs(USER_PHONE, USER_PASSWORD);
        MainActivity main = mainOnMeTab().get();
        Intent chooser = openRow(main, R.id.me_share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // A chooser Intent wraps the actual send Intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("掌上普法", send.getStringExtra(Intent.EXTRA_SUBJECT));
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        // The shared text must contain both the organisation's name and the app link.
        assertTrue(text, text.contains("示例单位") && text.contains("http://fir.im/s96n"));
    }

    @Test
    public void aboutShowsTheAppVersion() throws Exception {
        loginAs(USER_PHONE, USER_PASSWORD);
        MainActivity main = mainOnMeTab().get();
        Intent it = openRow(main, R.id.me_about);
        assertEquals(AboutActivity.class.getName(), it.getComponent().getClassName());
        AboutActivity about = start(AboutActivity.class, it);
        // The version is read from the package manager, so the test follows whatever the build
        // declares.
        String versionName = about.getPackageManager().getPackageInfo(about.getPackageName(), 0).versionName;
        assertFalse(versionName.isEmpty());
        // The screen shows the version after 版本 and a space.
        assertTrue(texts(about.getWindow().getDecorView()).contains("版本 " + versionName));
    }
}
