/*
 * Shows the practice questions in a ViewPager and keeps the page label, the right and wrong
 * counters and the collect icon in step with the page shown. Creating the view asks the presenter
 * to load the list. When the list arrives, loadQuestions gives the pager an adapter and a page
 * listener that records currentIndex and refreshes the label and collect state. Answers come back
 * from the question views through answerResult and nextQuestion and go to the presenter, which
 * calls back showRightount or showErrorCount. Collect taps pass currentIndex, a position in the
 * presenter's list, and the wrong answers are sent when the fragment is destroyed.
 */
package com.taldetix.dissemination.pages.question.exercise;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldetix.dissemination.R;
import com.taldetix.dissemination.base.BaseMVPFragment;
import com.taldetix.dissemination.common.view.QuestionView;
import com.taldetix.dissemination.model.Repository;
import com.taldetix.dissemination.model.bean.Question;
import com.taldetix.dissemination.pages.question.QuestionViewAdapter;

import java.util.List;

/**
 * 在线练习
 */

public class ExerciseFragment extends BaseMVPFragment<ExerciseContract.Presenter> implements ExerciseContract.View, QuestionView.QuestionCallBack {

    @BindView(R.id.question_viewpager)
    ViewPager viewPager;
    QuestionViewAdapter adapter;

    @BindView(R.id.question_count_err)
    TextView errCountView;
    @BindView(R.id.question_count_right)
    TextView rightCountView;
    @BindView(R.id.question_collect_icon)
    ImageView collectIcon;
    @BindView(R.id.question_collect_txt)
    TextView collectTxt;
    @BindView(R.id.question_page)
    TextView page;

    /**
     * Zero-based position of the page shown; it starts at 0 and only the page listener changes it,
     * and it serves both as the collect index and as the base of the page label.
     */
    int currentIndex;

    public ExerciseFragment() {
    }

    public static ExerciseFragment newInstance() {
        return new ExerciseFragment();
    }

    @Override
    public ExerciseContract.Presenter createPresenter() {
        return new ExercisePresenter(getContext(), Repository.getInstance(), this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_exercise, container, false);
        ButterKnife.bind(this, view);
        // The request is asynchronous, so the counters below are set to 0 before any question
        // arrives.
        getPresenter().getQuestionList();

        showErrorCount(0);
        showRightount(0);

        return view;
    }


    @OnClick(R.id.question_collect_icon)
    public void changeCollect(View v) {


        // Does nothing until questions are loaded; the toggle reads the presenter's stored flag,
        // and the icon changes only when the presenter's request completes and calls
        // changeCollect(boolean).
        if (getPresenter().getQuestionSize() != 0) {
            if (getPresenter().isCollect(currentIndex)) {
                getPresenter().cancleCollect(currentIndex);
            } else {
                getPresenter().collect(currentIndex);
            }
        }

    }


    @Override
    public void loadQuestions(List<Question> datas) {
        QuestionViewAdapter adapter = new QuestionViewAdapter(datas, this);
        // The listener covers later page changes only; the first page is not reached through a
        // page change, so the label and collect state for it are set directly below.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentIndex = position;
                //显示当前页码
                showPage();
                //是否已收藏
                checkCollect();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The presenter stores the list before calling this method, so the size is already known:
        // with 10 questions and currentIndex 0 the label reads "1/10".
        showPage();
        viewPager.setAdapter(adapter);

        //是否已收藏
        checkCollect();
    }


    /**
     * Asks the presenter for the flag of the current page, which is false while the list is empty,
     * and redraws the icon and text.
     */
    private void checkCollect() {
        changeCollect(getPresenter().isCollect(currentIndex));
    }

    /**
     * Drawing side of the collect toggle, called both on page changes and after a collect or
     * cancel request succeeds.
     */
    @Override
    public void changeCollect(boolean collected) {
        if (collected) {
            collectIcon.setImageResource(R.drawable.pingjia_content_1_click);
            collectTxt.setText("已收藏");
        } else {
            collectIcon.setImageResource(R.drawable.pingjia_content_1_defa);
            collectTxt.setText("收藏");
        }

    }

    @Override
    public void showErrorCount(int count) {
        errCountView.setText(String.valueOf(count));
    }

    @Override
    public void showRightount(int count) {
        rightCountView.setText(String.valueOf(count));
    }

    @Override
    public void showPage() {
        // Shows a one-based page over the total, e.g. currentIndex 4 of 12 questions gives "5/12".
        page.setText((currentIndex+1)+"/"+getPresenter().getQuestionSize());
    }

    @Override
    public void nextQuestion() {
        // Advances only when a later page exists: with 10 questions, indexes 0 to 8 move on and
        // index 9 stays.
        if (currentIndex < getPresenter().getQuestionSize() - 1) {

            // The answered page stays visible for 300 ms, then the pager goes to the page after it,
            // even if the user swiped there meanwhile. onPageSelected sets currentIndex.
            final int next = currentIndex + 1;
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    viewPager.setCurrentItem(next, true);
                }
            }, 300);

        }
    }

    @Override
    public void answerResult(int queid, boolean result, List<String> select, List<String> currect) {
        // Only the result and question id are used; the selected and correct answer lists are not
        // read here.
        getPresenter().answerQuestion(result, queid);


    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Sends the collected wrong-answer ids when the fragment is destroyed, after the base
        // class has run its own onDestroy.
        getPresenter().submitErrorList();
    }
}
