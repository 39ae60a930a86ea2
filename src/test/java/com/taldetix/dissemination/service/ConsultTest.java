/*
 * Walks a free consultation from the service tab through form checks, the city and case-type
 * pickers, submission, the chat it opens with the assigned lawyer, and the rating dialog shown on
 * return. The activity is driven through its controller, so coming back from the chat can be
 * replayed as pause, stop, restart and resume. The consults and evaluations lists are counted
 * before each step and read under the state's monitor. This proves that exactly one record is
 * added, or none.
 */
package com.taldetix.dissemination.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.taldetix.dissemination.R;
import com.taldetix.dissemination.common.view.picker.CityPickerDialog;
import com.taldetix.dissemination.common.view.picker.OnePickerDialog;
import com.taldetix.dissemination.pages.MainActivity;
import com.taldetix.dissemination.pages.consult.ConsultActivity;
import com.tencent.qcloud.timchat.ui.ChatActivity;

import backend.BackendServer.Consult;
import backend.BackendServer.Evaluation;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Job 36: free consult from the 公益 tab, the chat with the assigned lawyer, then the rating. */
public class ConsultTest extends ServiceTestBase {

    /**
     * Both counters read a list size under the state's monitor, the same lock the assertions below
     * take when they inspect records.
     */
    private static int consults() {
        synchronized (server.state()) {
            return server.state().consults.size();
        }
    }

    private static int evaluations() {
        synchronized (server.state()) {
            return server.state().evaluations.size();
        }
    }

    @Test
    public void consultOpensTheLawyersChatAndBackAsksForARating() {
        loginAs(USER_PHONE, USER_PASSWORD);
        MainActivity main = serviceTab();
        ActivityController<ConsultActivity> c = launch(ConsultActivity.class, openEntry(main, 1));
        ConsultActivity a = c.get();
        // Baseline for proving that the failed attempts send nothing and that the final submit
        // adds exactly one consult.
        int before = consults();

        // each missing field gives its hint and sends nothing
        click(a.findViewById(R.id.consult_submit));
        assertEquals("请输入您的需求", lastToast());
        ((EditText) a.findViewById(R.id.consult_content)).setText("房东不退押金怎么办");
        click(a.findViewById(R.id.consult_submit));
        assertEquals("请选择区域", lastToast());
        click(a.findViewById(R.id.consult_site));
        // The picker opens after the click is handled, so the test waits for the latest dialog to
        // be a CityPickerDialog before pressing done, which accepts its default selection.
        waitUntil("city picker", () -> ShadowDialog.getLatestDialog() instanceof CityPickerDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.done).performClick();
        String site = ((TextView) a.findViewById(R.id.consult_site)).getText().toString();
        // The chosen area is written as three comma-separated parts, and the exact string is kept
        // to compare with the stored consult.
        assertEquals(site, 3, site.split(",").length);
        click(a.findViewById(R.id.consult_submit));
        assertEquals("请选择案件类型", lastToast());
        click(a.findViewById(R.id.consult_casetype));
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker instanceof OnePickerDialog);
        picker.findViewById(R.id.done).performClick();
        // Pressing done without moving the picker takes its first case type, whose stored name and
        // id "1" are checked on the consult below.
        assertEquals("民事案件", ((TextView) a.findViewById(R.id.consult_casetype)).getText().toString());
        idle();
        // idle flushes pending work, so this check proves none of the invalid attempts reached the
        // server.
        assertEquals(before, consults());

        click(a.findViewById(R.id.consult_submit));
        Intent[] chat = new Intent[1];
        // nextStarted is polled inside the wait and its result kept in a one-slot array, because a
        // lambda cannot assign a local and the chat intent appears only after the server answers.
        waitUntil("chat opened", () -> (chat[0] = nextStarted(a)) != null);
        Consult k;
        synchronized (server.state()) {
            assertEquals(before + 1, server.state().consults.size());
            // Records are appended, so the new consult sits at index before, and its lawyerid must
            // belong to a user with role 2.
            k = server.state().consults.get(before);
            assertEquals(2, server.state().user(k.lawyerid).role);
        }
        assertEquals("房东不退押金怎么办", k.content);
        assertEquals(site, k.site);
        assertEquals("民事案件", k.casename);
        assertEquals("1", k.casetype);
        assertEquals(ChatActivity.class.getName(), chat[0].getComponent().getClassName());
        // The chat is addressed by the lawyer's id as a string and carries the question text as
        // its content.
        assertEquals(String.valueOf(k.lawyerid), chat[0].getStringExtra(ChatActivity.EXTRA_IDENTIFY));
        assertEquals("房东不退押金怎么办", chat[0].getStringExtra(ChatActivity.EXTRA_CONTENT));

        // back from the chat: the rating dialog
        int evals = evaluations();
        // This lifecycle replay stands for returning from the chat, and it is what brings up the
        // rating dialog.
        c.pause().stop().restart().resume();
        idle();
        AlertDialog rate = ShadowAlertDialog.getLatestAlertDialog();
        ((RatingBar) rate.findViewById(R.id.evaluation_rating)).setRating(4);
        ((EditText) rate.findViewById(R.id.evaluation_content)).setText("很专业");
        rate.findViewById(R.id.evaluation_confirm).performClick();
        // The evaluation request is asynchronous, so the thanks toast is awaited. The consult
        // screen must be finishing after it.
        waitUntil("rating handled", () -> "感谢您的评价".equals(lastToast()));
        assertTrue(a.isFinishing());
        synchronized (server.state()) {
            assertEquals(evals + 1, server.state().evaluations.size());
            // The evaluation points at the consult and its lawyer and keeps the score and text as
            // entered.
            Evaluation e = server.state().evaluations.get(evals);
            assertEquals(k.id, e.consultid);
            assertEquals(k.lawyerid, e.lawyerid);
            assertEquals(4, e.score);
            assertEquals("很专业", e.content);
        }
    }

    @Test
    public void cancellingTheRatingSendsNothingAndCloses() {
        loginAs(USER_PHONE, USER_PASSWORD);
        MainActivity main = serviceTab();
        ActivityController<ConsultActivity> c = launch(ConsultActivity.class, openEntry(main, 1));
        ConsultActivity a = c.get();
        ((EditText) a.findViewById(R.id.consult_content)).setText("工伤怎么认定");
        click(a.findViewById(R.id.consult_site));
        waitUntil("city picker", () -> ShadowDialog.getLatestDialog() instanceof CityPickerDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.done).performClick();
        click(a.findViewById(R.id.consult_casetype));
        ShadowDialog.getLatestDialog().findViewById(R.id.done).performClick();
        click(a.findViewById(R.id.consult_submit));
        // The chat intent is only awaited here. What this test checks is the return afterwards.
        waitUntil("chat opened", () -> nextStarted(a) != null);
        int evals = evaluations();
        c.pause().stop().restart().resume();
        idle();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.evaluation_cancel).performClick();
        // idle flushes pending work, so an unwanted evaluation request would already show in the
        // count below.
        idle();
        assertTrue(a.isFinishing());
        assertEquals(evals, evaluations());
    }
}
