/*
 * Exercises TestActivity's fixed multiple-choice question by tapping option rows and reading the
 * toasts it shows. The first run picks one right and one wrong option, and the second picks only
 * the right one, each on a fresh activity.
 */
package com.taldetix.dissemination.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import com.taldetix.dissemination.pages.TestActivity;

import java.util.List;

import org.junit.Test;

/** Job 4: TestActivity's hand-built multi-choice question. */
public class TestActivityTest extends AccountTestBase {

    /**
     * Returns the first TextView whose text is exactly the one given, and fails the test if none
     * matches.
     */
    private static View findText(View root, String text) {
        for (TextView v : all(root, TextView.class)) if (v.getText().toString().equals(text)) return v;
        throw new AssertionError("no view with text " + text);
    }

    @Test
    public void answeringTheQuestionToastsTheResult() {
        TestActivity a = start(TestActivity.class);
        View root = a.getWindow().getDecorView();
        List<String> shown = texts(root);
        assertTrue(shown.toString(), shown.contains("【多选】1、是中文题目同花顺，这是中文题目同花顺，这是中文题目"));
        View confirm = findText(root, "确认答案");

        confirm.performClick(); // nothing picked yet
        assertEquals("请选择答案", lastToast());

        // option rows: tapping a row toggles its box; option "0" is the only right one
        ((View) findText(root, "同花顺，这是中文题目:0").getParent()).performClick();
        ((View) findText(root, "同花顺，这是中文题目:2").getParent()).performClick();
        confirm.performClick();
        idle();
        // The result toast lists the right values and the picked ones, here [0] against [0, 2], so
        // right is false.
        assertEquals("answerResult:8888  right:false  rightValues:[0]  selectValues:[0, 2]", lastToast());
        List<CheckBox> boxes = all(root, CheckBox.class);
        assertEquals(4, boxes.size());
        for (View b : boxes) assertFalse(b.isEnabled()); // answered: nothing can change
        assertTrue(boxes.get(0).isChecked()); // the right option is revealed

        // the right pick alone: a right answer, then the next question
        TestActivity b = start(TestActivity.class);
        // A fresh activity is needed, since the first one is locked after answering.
        View root2 = b.getWindow().getDecorView();
        ((View) findText(root2, "同花顺，这是中文题目:0").getParent()).performClick();
        findText(root2, "确认答案").performClick();
        List<Toast> toasts = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getShownToasts();
        assertEquals("next question", lastToast());
        // A right answer shows two toasts, the result first and then the next-question one, so the
        // result is the second to last.
        assertEquals("answerResult:8888  right:true  rightValues:[0]  selectValues:[0]",
                ((TextView) toasts.get(toasts.size() - 2).getView()).getText().toString());
    }
}
