/*
 * Submits a legal aid application from the service tab, then finds it in the Me tab's aid list.
 * The intro screen leads to the input form, whose fields are checked in order with one hint per
 * attempt. A full submission then creates exactly one server record for the logged-in user. The
 * form closes itself after a delay that the test idles past. The Me tab list is laid out and
 * polled until the new entry's text appears.
 */
package com.taldetix.dissemination.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.taldetix.dissemination.R;
import com.taldetix.dissemination.pages.MainActivity;
import com.taldetix.dissemination.pages.legal.LegalInputInfoActivity;
import com.taldetix.dissemination.pages.legal.LegalIntroduceActivity;
import com.taldetix.dissemination.pages.main.tabMe.aid.AidActivity;

import backend.BackendServer.LegalAid;

import org.junit.Test;

/** Job 40: legal aid from the 公益 tab; the application then shows under 我 > 法律援助. */
public class LegalAidTest extends ServiceTestBase {

    private static int aids() {
        synchronized (server.state()) {
            return server.state().legalAids.size();
        }
    }

    /**
     * Sets all four fields, then submits and idles, so each call replaces whatever the previous
     * attempt left in the form.
     */
    private static void fill(Activity a, String name, String phone, String cause, String detail) {
        ((EditText) a.findViewById(R.id.legal_info_name)).setText(name);
        ((EditText) a.findViewById(R.id.legal_info_phone)).setText(phone);
        ((EditText) a.findViewById(R.id.legal_info_info)).setText(cause);
        ((EditText) a.findViewById(R.id.legal_info_detail)).setText(detail);
        click(a.findViewById(R.id.submit));
        idle();
    }

    @Test
    public void applicationIsSentAndListedUnderMe() {
        loginAs(USER_PHONE, USER_PASSWORD);
        MainActivity main = serviceTab();
        LegalIntroduceActivity intro = launch(LegalIntroduceActivity.class, openEntry(main, 4)).get();
        click(intro.findViewById(R.id.submit));
        assertTrue(intro.isFinishing());
        Activity a = launch(LegalInputInfoActivity.class, nextStarted(intro)).get();
        int before = aids();

        // the first empty field gives its hint, nothing is sent
        String[][] missing = {{"", "", "", "", "请输入姓名"}, {"张三", "", "", "", "请输入手机号"},
                {"张三", "13900000009", "", "", "请输入案由"}, {"张三", "13900000009", "欠薪", "", "请简单描述案情"}};
        for (String[] m : missing) {
            fill(a, m[0], m[1], m[2], m[3]);
            assertEquals(m[4], lastToast());
        }
        assertEquals(before, aids());

        fill(a, "张三", "13900000009", "拖欠工资", "工地拖欠三个月工资未发");
        waitUntil("confirmation", () -> "已经收到您的提交申请，我们会尽快审核".equals(lastToast()));
        LegalAid aid;
        synchronized (server.state()) {
            assertEquals(before + 1, server.state().legalAids.size());
            aid = server.state().legalAids.get(before);
            assertEquals(server.state().userByPhone(USER_PHONE).userid, aid.userid);
        }
        assertEquals("张三", aid.realname);
        assertEquals("13900000009", aid.phone);
        assertEquals("拖欠工资", aid.title);
        assertEquals("工地拖欠三个月工资未发", aid.content);
        assertFalse(a.isFinishing());
        // The form is still open right after the confirmation and must be finishing once 1600 ms
        // of idled time have passed.
        idleFor(1600);
        assertTrue(a.isFinishing());

        // 我 > 法律援助
        tapTab(main, 4);
        // After switching to tab 4, the Me tab's fragment is found by its tag O4 to reach its aid
        // row.
        main.getSupportFragmentManager().findFragmentByTag("O4").getView().findViewById(R.id.me_aids).performClick();
        Intent list = nextStarted(main);
        Activity mine = launch(AidActivity.class, list).get();
        waitUntil("my applications", () -> {
            // Layout runs inside the poll so that rows delivered by the asynchronous load are
            // bound before their texts are read.
            layout(mine.findViewById(R.id.recyclerView));
            return texts(mine.findViewById(R.id.recyclerView)).contains("工地拖欠三个月工资未发");
        });
        assertTrue(texts(mine.findViewById(R.id.recyclerView)).contains("拖欠工资"));
    }
}
