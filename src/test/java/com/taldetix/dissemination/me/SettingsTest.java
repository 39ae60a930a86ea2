/*
 * Drives the Me tab's feedback and settings screens against an in-process backend whose state the
 * test reads directly. Each test logs in, opens a row of the Me tab, starts the target activity
 * with the captured intent and taps its views. It then checks both the toast shown and what the
 * server stored. Server state is read under its own monitor, because the app's requests may change
 * it while the test reads.
 */
package com.taldetix.dissemination.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.taldetix.dissemination.R;
import com.taldetix.dissemination.manager.UserManager;
import com.taldetix.dissemination.model.bean.User;
import com.taldetix.dissemination.model.network.Api;
import com.taldetix.dissemination.pages.MainActivity;
import com.taldetix.dissemination.pages.main.tabMe.feedback.FeedbackActivity;
import com.taldetix.dissemination.pages.main.tabMe.twig.SettingActivity;

import java.util.List;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

/** Jobs 20 (feedback) and 21 (settings: clear cache, log out). */
public class SettingsTest extends MeTestBase {

    /**
     * Counts stored feedback that matches both the user id and the exact text. The text carries a
     * nanoTime suffix, so rows with the same body left by earlier runs don't raise the count, and
     * a result of 1 shows the entry was stored exactly once.
     */
    private static long feedbacks(long userid, String content) {
        synchronized (server.state()) {
            return server.state().feedbacks.stream().filter(f -> f.userid == userid && f.content.equals(content)).count();
        }
    }

    @Test
    public void feedbackNeedsTextAndIsStoredForTheUser() {
        User me = loginAs(USER_PHONE, USER_PASSWORD);
        MainActivity main = mainOnMeTab().get();
        FeedbackActivity fb = start(FeedbackActivity.class, openRow(main, R.id.me_feedback));
        // The baseline is taken before any tap, so the later checks show that refused submissions
        // add nothing, whatever other tests left behind.
        int before = server.state().feedbacks.size();

        fb.findViewById(R.id.bar_right_txt).performClick();
        assertEquals("请输入反馈内容", lastToast());
        // The empty-text check happens on the device: the hint toast is shown at once and no
        // request reaches the server.
        assertEquals(before, server.state().feedbacks.size());

        // blank text is sent; the server refuses it and the app says so
        ((EditText) fb.findViewById(R.id.content)).setText("   ");
        fb.findViewById(R.id.bar_right_txt).performClick();
        // This waits instead of asserting because the refusal comes back from the server
        // asynchronously.
        waitUntil("the refusal", () -> "反馈失败".equals(lastToast()));
        assertEquals(before, server.state().feedbacks.size());

        String text = "希望增加更多案例 " + System.nanoTime();
        ((EditText) fb.findViewById(R.id.content)).setText(text);
        fb.findViewById(R.id.bar_right_txt).performClick();
        waitUntil("the thanks", () -> "感谢您的反馈".equals(lastToast()));
        assertEquals(1, feedbacks(me.getUserid(), text));
    }

    @Test
    public void clearCacheAndLogoutBackToTabZeroForAGuest() {
        // A lawyer account is used so the bottom bar starts with the 律师圈 tab, which lets the end
        // of the test prove the bar was rebuilt for a guest.
        loginAs(LAWYER_PHONE, LAWYER_PASSWORD);
        ActivityController<MainActivity> mc = mainOnMeTab();
        MainActivity main = mc.get();
        assertTrue(texts(main.findViewById(R.id.bottom_nav)).contains("律师圈"));
        Intent it = openRow(main, R.id.me_setting);
        assertEquals(SettingActivity.class.getName(), it.getComponent().getClassName());
        SettingActivity settings = start(SettingActivity.class, it);

        settings.findViewById(R.id.setting_cache_layout).performClick();
        assertEquals("清理完毕", lastToast());
        assertTrue(UserManager.getInstance().isLogin());
        idle(); // the taps' debounce ends

        settings.findViewById(R.id.logout).performClick();
        assertFalse(UserManager.getInstance().isLogin());
        assertTrue(settings.isFinishing());
        // the headers are gone: a call that needs a user is refused
        boolean[] refused = {false};
        // followList is called straight after logout, and only the error callback sets the flag,
        // so the wait ends only if the request fails.
        Api.getInstance().followList().subscribe(d -> { }, e -> refused[0] = true);
        waitUntil("the refusal", () -> refused[0]);

        Intent back = nextStarted(settings);
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        // Delivering the captured intent through the controller hands it to the existing main
        // activity, and idle lets the tab rebuild run before the bar is read.
        mc.newIntent(back);
        idle();
        List<String> bar = texts(main.findViewById(R.id.bottom_nav));
        assertTrue(bar.toString(), bar.contains("公益") && !bar.contains("律师圈"));
        // After logout the fragment tagged O0 must exist and be shown, while O4, the Me tab's
        // fragment, must be hidden.
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("O0"));
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("O0").isVisible());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("O4").isHidden());
    }
}
