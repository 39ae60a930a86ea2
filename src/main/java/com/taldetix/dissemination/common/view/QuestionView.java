/*
 * Builds one quiz question as a vertical card. The card shows a title with the question type
 * tinted blue, then one tappable row per option with a thin divider before each, and a confirm
 * button only for type 2 questions. Tapping a row toggles its check box, and the box's listener
 * records the picked option values in selectValues and any picked non-answer box in wrongSelects.
 * submit grades those picks against rightValues, disables every control in all, reveals the
 * correct options and reports through QuestionCallBack. It asks for the next question only when
 * the answer is right, and for any type other than 2 the first pick submits at once.
 */
package com.taldetix.dissemination.common.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taldetix.dissemination.MApplication;
import com.taldetix.dissemination.R;
import com.taldetix.dissemination.model.bean.OptionslistBean;
import com.taldetix.dissemination.model.bean.Question;

import java.util.ArrayList;
import java.util.List;

public class QuestionView extends LinearLayout {

    /**
     * Square size and margins for each option's check box, built once in init from the width unit
     * so every row matches.
     */
    private LinearLayout.LayoutParams checkLayoutParams;
    private LinearLayout.LayoutParams lineParams;
    /**
     * Layout unit of 8.2% of the screen width, used for sizes, margins and padding; a screen 1080
     * px wide gives 88 px.
     */
    int with;

    private Question question;
    private QuestionCallBack questionCallBack;
    public void setQuestionCallBack(QuestionCallBack questionCallBack) {
        this.questionCallBack = questionCallBack;
    }

    /**
     * Check boxes of the options with isanswer == 1, filled while the rows are built and checked
     * by showRightOptions after grading.
     */
    private List<CompoundButton> rights=new ArrayList<>();
    /**
     * Checked boxes whose option is not an answer (isanswer == 0); any entry here makes the answer
     * wrong.
     */
    private List<CompoundButton> wrongSelects=new ArrayList<>();
    /**
     * Option values currently checked, in pick order; unchecking removes the matching value again.
     */
    private List<String> selectValues=new ArrayList<>();
    /**
     * Option values of every correct option, compared by count with selectValues when grading.
     */
    private List<String> rightValues=new ArrayList<>();
    /**
     * Every check box and the submit button, disabled together once an answer is graded.
     */
    private List<View> all=new ArrayList<>();
    /**
     * Set by the first graded submit; after that, row taps no longer toggle and check changes are
     * no longer recorded.
     */
    private boolean submited=false;

    public QuestionView(Context context, Question question) {
        super(context);
        this.question=question;
        init();
    }

    /**
     * Must run after question is set, since it reads the question's type, title and options; the
     * constructor calls it once.
     */
    public void init() {
        int w=MApplication.getApplication().getWidthPixels();
        with= (int) (w*0.082);
        checkLayoutParams =new LinearLayout.LayoutParams(with, with);
        checkLayoutParams.setMargins(with/2,with/2,with/2,with/2);

        // Divider 2 px high, inset by one width unit on each side.
        lineParams=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,2);
        lineParams.setMargins(with,0,with,0);

        // Text colour list shared by all option check boxes; it must be loaded here before the
        // option rows below are built.
        csl = getContext().getResources().getColorStateList(R.color.practice_checkbox);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);

        TextView title = new TextView(getContext());
        title.setTextColor(Color.parseColor("#3a3a3a"));
        title.setTextSize(16);
        title.setPadding(with,with,with,with/2);
        SpannableStringBuilder spannable = new SpannableStringBuilder("【" + question.getTypeString() + "】");
        spannable.append(question.getTitle());
        // Colours only the type text: the span starts at index 1, after the opening bracket, and
        // ends before the closing one, so a 2-character type covers indices 1 to 3.
        spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#4196f3")), 1, question.getTypeString().length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        title.setText(spannable);

        addView(title);

        // A divider precedes each option row, so the title is also set apart from the first
        // option.
        for (OptionslistBean optionslistBean : question.getOptionslist()) {
            addView(makeLine());
            addView(makeOptionView(optionslistBean));
        }
        // Only type 2 gets a confirm button, 11.7% of the screen width high, e.g. 126 px at 1080.
        if (question.getQtype() == 2) {
            LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (w*0.117));
            layoutParams.setMargins(with,with,with,with);
            addView(makeSubmitBtn(), layoutParams);
        }
    }

    private View makeLine() {
        View view=new View(getContext());
        view.setLayoutParams(lineParams);
        view.setBackgroundColor(Color.parseColor("#f4f4f4"));
        return view;
    }

    private View makeSubmitBtn() {
        Button submit = new Button(getContext(), null, R.attr.borderlessButtonStyle);
        submit.setText("确认答案");
        submit.setTextColor(Color.WHITE);
        submit.setTextSize(14);
        submit.setBackgroundResource(R.drawable.bg_btn_main);
        submit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                submit();
            }
        });
        // Kept in all so it is disabled along with the check boxes after grading.
        all.add(submit);
        return submit;
    }

    /**
     * Makes the whole row act as the check box; the toggle fires the check listener and is ignored
     * once submited is set.
     */
    private void bindCheck(View view, final CheckBox check) {
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!submited) {
                    check.toggle();
                }
            }
        });
    }

    private ColorStateList csl;
    private LinearLayout makeOptionView(OptionslistBean optionslistBean) {
        LinearLayout option = new LinearLayout(getContext());
        option.setOrientation(HORIZONTAL);

        option.setGravity(Gravity.CENTER_VERTICAL);
        option.setClickable(true);

        CheckBox check = new CheckBox(getContext());
        check.setTag(optionslistBean);
        check.setButtonDrawable(null);
        check.setTextColor(csl);
        check.setTextSize(14);
        check.setLayoutParams(checkLayoutParams);
        check.setGravity(Gravity.CENTER);
        check.setText(optionslistBean.getOptions());
        TextView op = new TextView(getContext());
        op.setText(optionslistBean.getTitle());
        op.setTextSize(14);
        op.setPadding(0, (int) (with*0.6),0,(int) (with*0.6));
        op.setTextColor(Color.parseColor("#434d5b"));
        bindCheck(option, check);

        // Type 2 boxes start on a neutral background and get right or wrong backgrounds only after
        // submit; other types carry theirs from the start.
        if (question.getQtype() == 2) {
            check.setBackgroundResource(R.drawable.bg_checkbox_practice_select);
        } else {
            if (optionslistBean.getIsanswer() == 1) {
                check.setBackgroundResource(R.drawable.bg_checkbox_practice_right);
            } else {
                check.setBackgroundResource(R.drawable.bg_checkbox_practice_wrong);
            }
        }
        all.add(check);
        if (optionslistBean.getIsanswer() == 1) {
            rights.add(check);
            rightValues.add(optionslistBean.getOptions());
        }

        option.addView(check);
        // The check box mirrors the row's drawable state, such as pressed, so it reacts when the
        // row is touched.
        check.setDuplicateParentStateEnabled(true);
        option.addView(op);

        option.setTag(optionslistBean);

        check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Skipped after submit, so showRightOptions can check the right boxes without
                // changing the recorded answer.
                if (!submited) {
                    OptionslistBean optionslistBean = (OptionslistBean) compoundButton.getTag();
                    if (isChecked) {
                        selectValues.add(optionslistBean.getOptions());
                    } else {
                        selectValues.remove(optionslistBean.getOptions());
                    }

                    // Only non-answer picks are tracked here; right picks are judged by count
                    // alone.
                    if (optionslistBean.getIsanswer() == 0) {
                        if (isChecked) {
                            wrongSelects.add(compoundButton);
                        } else {
                            wrongSelects.remove(compoundButton);
                        }
                    }
                    // Single-choice questions are submitted as soon as an option is picked
                    if (question.getQtype() != 2) {
                        submit();
                    }
                }
            }
        });
        return option;
    }

    public void nextQuestion() {
        if (questionCallBack != null) {
            questionCallBack.nextQuestion();
        }
    }

    /**
     * Disables all controls before reporting, so no further picks arrive while the caller handles
     * the result; the callback receives these same list objects.
     */
    public void answerResult(int id, boolean result) {
        for (View view : all) {
            view.setEnabled(false);
        }

        if (questionCallBack != null) {
            questionCallBack.answerResult(id, result, selectValues, rightValues);
        }
    }

    /**
     * Checks every correct box so the answer is visible; for type 2 it also swaps backgrounds,
     * since those boxes started neutral.
     */
    private void showRightOptions() {
        for (CompoundButton compoundButton : rights) {
            compoundButton.setChecked(true);
        }

        if (question.getQtype() == 2) {
            for (CompoundButton compoundButton : rights) {
                compoundButton.setBackgroundResource(R.drawable.bg_checkbox_practice_right);
            }
            for (CompoundButton compoundButton : wrongSelects) {
                compoundButton.setBackgroundResource(R.drawable.bg_checkbox_practice_wrong);
            }
        }
    }

    private void submit() {
        // With nothing picked, only a hint is shown and the question stays open.
        if (selectValues.size() == 0) {
            MToast.showHint(getContext(), "请选择答案");
        } else {
            submited = true;
            // Right when no wrong option is picked and the pick count equals the answer count;
            // with answers A and C, picking A and C passes, while A alone or A, B and C fails.
            boolean result = wrongSelects.size() == 0 && selectValues.size() == rightValues.size();
            answerResult(question.getId(), result);
            showRightOptions();
            // A wrong answer stays on screen with the correct options shown; only a right one
            // moves on.
            if(result){
                nextQuestion();
            }
        }
    }

    public interface QuestionCallBack {
        public void answerResult(int qid, boolean result, List<String> selectValues, List<String> rightValues);

        public void nextQuestion();
    }
}
