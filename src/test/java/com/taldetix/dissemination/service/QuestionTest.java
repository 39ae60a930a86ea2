/*
 * Exercises the question features reached from the service tab: practice, the exam with its result
 * screen, and the collected and wrong-question books opened from the title bar popup. Expected
 * questions come from server state filtered by kind. Pages are matched to questions by the title
 * at the end of each page's first child. answer taps options as a user would, so counters, page
 * labels, collects and error records are all driven through the UI. In practice, wrong answers
 * reach the server only when the activity is destroyed, which several tests rely on.
 */
package com.taldetix.dissemination.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.taldetix.dissemination.R;
import com.taldetix.dissemination.common.view.QuestionView;
import com.taldetix.dissemination.pages.MainActivity;
import com.taldetix.dissemination.pages.question.collect.QuestionCollectActivity;
import com.taldetix.dissemination.pages.question.error.QuestionErrorActivity;
import com.taldetix.dissemination.pages.question.exam.ExamActivity;
import com.taldetix.dissemination.pages.question.exam.ExamResultActivity;
import com.taldetix.dissemination.pages.question.exercise.ExerciseActivity;

import java.util.List;
import java.util.stream.Collectors;

import backend.BackendServer.ErrorRecord;
import backend.BackendServer.Option;
import backend.BackendServer.Question;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** Jobs 32-35: practice, exam, my collection and my wrong questions from the 公益 tab. */
public class QuestionTest extends ServiceTestBase {

    /**
     * Returns one kind of question in stored order. Tests open page i for qs.get(i), so this order
     * is assumed to be the pager's too.
     */
    private static List<Question> kind(String kind) {
        synchronized (server.state()) {
            return server.state().questions.stream().filter(q -> kind.equals(q.kind)).collect(Collectors.toList());
        }
    }

    /**
     * Reads without the lock. Callers that need a consistent view take it around the call, as
     * myErrors does.
     */
    private static long userId() {
        return server.state().userByPhone(USER_PHONE).userid;
    }

    private static boolean collected(int qid) {
        synchronized (server.state()) {
            return server.state().userByPhone(USER_PHONE).collects.contains(qid);
        }
    }

    private static List<ErrorRecord> myErrors() {
        synchronized (server.state()) {
            long me = userId();
            return server.state().errors.stream().filter(e -> e.userid == me).collect(Collectors.toList());
        }
    }

    /**
     * Searches only the page views the pager has created, so the question's page must be open or
     * near it, and fail ends the test otherwise.
     */
    private static QuestionView pageOf(ViewPager vp, Question q) {
        for (QuestionView v : all(vp, QuestionView.class)) {
            if (((TextView) v.getChildAt(0)).getText().toString().endsWith(q.title)) return v;
        }
        fail("no page shows " + q.title);
        return null;
    }

    /** Taps the options as a user does: all right ones, or one wrong one; multi-choice then 确认答案. */
    private static void answer(ViewPager vp, Question q, boolean right) {
        QuestionView v = pageOf(vp, q);
        for (Option o : q.optionslist) {
            // An option is skipped unless its answer flag matches the wanted outcome. For a right
            // answer every correct option is tapped; for a wrong one only the first incorrect
            // option is tapped before the loop stops.
            if ((o.isanswer == 1) != right) continue;
            for (CheckBox box : all(v, CheckBox.class)) {
                // The check box's parent row is clicked rather than the box itself, as a user's
                // tap on the row would be.
                if (box.getText().toString().equals(o.options)) ((android.view.View) box.getParent()).performClick();
            }
            if (!right) break;
        }
        // qtype 2 is multi-choice, which is judged only after the confirm button. Single choice is
        // judged on the tap.
        if (q.qtype == 2) {
            for (Button b : all(v, Button.class)) if (b.getText().toString().equals("确认答案")) b.performClick();
        }
        // Idles 400 ms so any delayed reaction to the answer, such as the move to the next page,
        // has run before the caller checks.
        idleFor(400);
    }

    private static void openPage(ViewPager vp, int index) {
        vp.setCurrentItem(index);
        idle();
    }

    /** Opens an entry of the title bar's ... popup (收藏本 / 错题本). */
    private static Intent fromPopup(MainActivity main, int id) {
        // The fragment tagged A2 holds the title bar whose right icon opens the popup. The popup
        // is then found as the application's latest PopupWindow.
        main.getSupportFragmentManager().findFragmentByTag("A2").getView()
                .findViewById(R.id.bar_right_icon).performClick();
        idle();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(id).performClick();
        return nextStarted(main);
    }

    @Test
    public void practiceCountsAnswersCollectsAndSendsWrongAnswersOnLeaving() {
        loginAs(USER_PHONE, USER_PASSWORD);
        MainActivity main = serviceTab();
        ActivityController<ExerciseActivity> c = launch(ExerciseActivity.class, openHeader(main, R.id.service_header_img1));
        ExerciseActivity a = c.get();
        List<Question> qs = kind("exercise");
        // The label reads current/total, so 1/N with N exercise questions means the list has
        // loaded.
        waitUntil("exercise list", () -> text(a, R.id.question_page).equals("1/" + qs.size()));
        ViewPager vp = (ViewPager) a.findViewById(R.id.question_viewpager);

        answer(vp, qs.get(0), true); // single, tap: right, moves on
        assertEquals("1", text(a, R.id.question_count_right));
        assertEquals("2/" + qs.size(), text(a, R.id.question_page));
        answer(vp, qs.get(1), false); // single, wrong: stays
        assertEquals("1", text(a, R.id.question_count_err));
        assertEquals("2/" + qs.size(), text(a, R.id.question_page));
        // Page 2 is opened by hand because the wrong answer left the pager on page index 1.
        openPage(vp, 2);
        assertEquals(2, qs.get(2).qtype);
        answer(vp, qs.get(2), true); // multi, 确认答案
        assertEquals("2", text(a, R.id.question_count_right));
        assertEquals("4/" + qs.size(), text(a, R.id.question_page));

        int qid = qs.get(3).id;
        // The starting state may differ between runs, so it is read first. The two taps must flip
        // both the server flag and the label, then flip them back.
        boolean was = collected(qid);
        click(a.findViewById(R.id.question_collect_icon));
        waitUntil("collect toggled", () -> collected(qid) != was
                && text(a, R.id.question_collect_txt).equals(was ? "收藏" : "已收藏"));
        click(a.findViewById(R.id.question_collect_icon));
        waitUntil("collect toggled back", () -> collected(qid) == was
                && text(a, R.id.question_collect_txt).equals(was ? "已收藏" : "收藏"));

        int wrongId = qs.get(1).id;
        // Before leaving, the wrong answer on page index 1 is not yet on the server.
        assertFalse(myErrors().stream().anyMatch(e -> e.questionid == wrongId));
        // Destroying the activity is what sends the recorded wrong answers.
        c.pause().stop().destroy();
        waitUntil("wrong answer sent on leaving", () -> myErrors().stream().anyMatch(e -> e.questionid == wrongId));
    }

    @Test
    public void examHandedInEarlyAsksFirstAndScoresRightOfAllWhileAllRightPassesWithoutAsking() {
        loginAs(USER_PHONE, USER_PASSWORD);
        MainActivity main = serviceTab();
        ActivityController<ExamActivity> c = launch(ExamActivity.class, openHeader(main, R.id.service_header_img2));
        ExamActivity exam = c.get();
        List<Question> qs = kind("exam");
        waitUntil("exam list", () -> text(exam, R.id.question_page).equals("1/" + qs.size()));
        ViewPager vp = (ViewPager) exam.findViewById(R.id.question_viewpager);

        exam.findViewById(R.id.bar_right_txt).performClick(); // 交卷 with nothing answered
        assertEquals("请先答题", lastToast());
        assertNull(nextStarted(exam));

        answer(vp, qs.get(0), true);
        answer(vp, qs.get(1), false);
        exam.findViewById(R.id.bar_right_txt).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        // With questions left unanswered, handing in asks first. The dialog names the total, and
        // nothing starts until it is confirmed.
        assertTrue(shadowOf(confirm).getMessage().toString().contains("共" + qs.size() + "题"));
        assertNull(nextStarted(exam));
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        Intent r = nextStarted(exam);
        assertEquals(ExamResultActivity.class.getName(), r.getComponent().getClassName());
        // One right answer scores 100 / size with integer division, so 1 right of 7 gives 14.
        assertEquals(100 / qs.size(), r.getIntExtra(ExamResultActivity.RESULT, -1));
        assertTrue(exam.isFinishing());
        ExamResultActivity res = start(ExamResultActivity.class, r);
        assertEquals(String.valueOf(100 / qs.size()), text(res, R.id.question_result));
        // A low score shows the fail text and fail image, and the time label is 用时 followed by
        // two-digit minutes and seconds.
        assertEquals("不如人意", text(res, R.id.question_result_info));
        assertTrue(text(res, R.id.question_time), text(res, R.id.question_time).matches("用时 \\d\\d:\\d\\d"));
        assertEquals(R.drawable.bujige_content_1_nor,
                shadowOf(((ImageView) res.findViewById(R.id.question_result_pass)).getDrawable()).getCreatedFromResId());

        // all answered, all right: handed in without asking, and passed
        ExamActivity again = launch(ExamActivity.class, openHeader(main, R.id.service_header_img2)).get();
        waitUntil("exam list again", () -> text(again, R.id.question_page).equals("1/" + qs.size()));
        ViewPager vp2 = (ViewPager) again.findViewById(R.id.question_viewpager);
        for (Question q : qs) answer(vp2, q, true);
        assertEquals(String.valueOf(qs.size()), text(again, R.id.question_count_right));
        // The latest dialog is remembered, so an unchanged reference after the tap proves no
        // confirmation was shown.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        again.findViewById(R.id.bar_right_txt).performClick();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() == before);
        Intent all = nextStarted(again);
        // All right gives exactly 100, the pass text and the pass image.
        assertEquals(100, all.getIntExtra(ExamResultActivity.RESULT, -1));
        ExamResultActivity passed = start(ExamResultActivity.class, all);
        assertEquals("完美无缺", text(passed, R.id.question_result_info));
        assertEquals(R.drawable.jige_content_1_nor,
                shadowOf(((ImageView) passed.findViewById(R.id.question_result_pass)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void collectionFromThePopupShowsTheCollectedQuestions() {
        loginAs(USER_PHONE, USER_PASSWORD);
        MainActivity main = serviceTab();
        List<Question> qs = kind("exercise");
        // Uses the question at index 6 and collects it through practice only if the server lacks
        // it, so the test works on fresh or reused state.
        Question q = qs.get(6);
        if (!collected(q.id)) { // collect it in practice, as a user would
            ActivityController<ExerciseActivity> c = launch(ExerciseActivity.class, openHeader(main, R.id.service_header_img1));
            waitUntil("exercise list", () -> text(c.get(), R.id.question_page).equals("1/" + qs.size()));
            openPage((ViewPager) c.get().findViewById(R.id.question_viewpager), 6);
            click(c.get().findViewById(R.id.question_collect_icon));
            waitUntil("collected", () -> collected(q.id));
            c.pause().stop().destroy();
        }
        int n;
        synchronized (server.state()) {
            // n is read after the optional collect, so it includes that entry.
            n = server.state().userByPhone(USER_PHONE).collects.size();
        }

        QuestionCollectActivity a = launch(QuestionCollectActivity.class, fromPopup(main, R.id.to_question_collect)).get();
        waitUntil("collect list", () -> text(a, R.id.question_page).equals("1/" + n));
        ViewPager vp = (ViewPager) a.findViewById(R.id.question_viewpager);
        assertEquals(n, vp.getAdapter().getCount());
        assertEquals("已收藏", text(a, R.id.question_collect_txt));
        int index = 0;
        synchronized (server.state()) {
            // The book's pages follow the server's collects order, so q's position in that list is
            // its page index.
            for (int id : server.state().userByPhone(USER_PHONE).collects) {
                if (id == q.id) break;
                index++;
            }
        }
        openPage(vp, index);
        assertNotNull(pageOf(vp, q));
        assertEquals((index + 1) + "/" + n, text(a, R.id.question_page));
    }

    @Test
    public void wrongQuestionsFromThePopupDeleteAndThePageLabelFollows() {
        loginAs(USER_PHONE, USER_PASSWORD);
        MainActivity main = serviceTab();
        List<Question> qs = kind("exercise");
        ActivityController<ExerciseActivity> c = launch(ExerciseActivity.class, openHeader(main, R.id.service_header_img1));
        waitUntil("exercise list", () -> text(c.get(), R.id.question_page).equals("1/" + qs.size()));
        ViewPager pv = (ViewPager) c.get().findViewById(R.id.question_viewpager);
        // Pages 4 and 5 are each opened first, because a wrong answer does not move the pager on.
        for (int i = 4; i <= 5; i++) {
            openPage(pv, i);
            answer(pv, qs.get(i), false);
        }
        c.pause().stop().destroy();
        waitUntil("wrong answers recorded", () -> myErrors().stream().filter(e -> e.questionid == qs.get(4).id
                || e.questionid == qs.get(5).id).count() == 2);
        List<ErrorRecord> before = myErrors();
        // n counts all of this user's error records, including any left by earlier tests, and
        // matches the book's page total.
        int n = before.size();

        QuestionErrorActivity a = launch(QuestionErrorActivity.class, fromPopup(main, R.id.to_question_err)).get();
        waitUntil("error list", () -> text(a, R.id.question_page).equals("1/" + n));
        click(a.findViewById(R.id.question_del_icon)); // on page 0
        // Deleting removes both the server record and the page, so the total drops while the label
        // stays on page 1.
        waitUntil("deleted", () -> myErrors().size() == n - 1 && text(a, R.id.question_page).equals("1/" + (n - 1)));
        assertEquals("删除成功", lastToast());
        // The deleted record is the server's first, so page 0 shows before.get(0).
        assertTrue(myErrors().stream().noneMatch(e -> e.errid == before.get(0).errid));

        ViewPager vp = (ViewPager) a.findViewById(R.id.question_viewpager);
        openPage(vp, n - 2); // the last page: after deleting, the label moves to the new last
        assertEquals((n - 1) + "/" + (n - 1), text(a, R.id.question_page));
        click(a.findViewById(R.id.question_del_icon));
        // The adapter shrinks and the server's last record is gone, so the last page showed
        // before.get(n - 1).
        waitUntil("deleted last", () -> myErrors().size() == n - 2 && vp.getAdapter().getCount() == n - 2);
        assertTrue(myErrors().stream().noneMatch(e -> e.errid == before.get(n - 1).errid));
        // The label moves to the new last page, (n - 2)/(n - 2).
        assertEquals((n - 2) + "/" + (n - 2), text(a, R.id.question_page));
    }
}
