/*
 * Shows the user's wrong questions one per page in a ViewPager, with right and wrong counters and
 * a page label. The presenter fetches the list when the view is created and hands it to
 * loadQuestions, which builds the adapter. Answers come back through answerResult and are tallied
 * by the presenter. The delete icon asks the presenter to delete the current page's question on
 * the server, and delQuestion then drops it from the pager. currentIndex is the position every
 * action uses, and on destroy the collected wrong answers are submitted.
 */
package com.taldetix.dissemination.pages.question.error;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldetix.dissemination.R;
import com.taldetix.dissemination.base.BaseMVPFragment;
import com.taldetix.dissemination.common.view.QuestionView;
import com.taldetix.dissemination.model.Repository;
import com.taldetix.dissemination.model.bean.ErrorQuestion;

import java.util.List;

/**
 * 错题Fragment
 */
public class QuestionErrorFragment extends BaseMVPFragment<QuestionErrorContract.Presenter> implements QuestionErrorContract.View, QuestionView.QuestionCallBack {
    @BindView(R.id.question_viewpager)
    ViewPager viewPager;
    @BindView(R.id.question_count_err)
    TextView errCountView;
    @BindView(R.id.question_count_right)
    TextView rightCountView;
    @BindView(R.id.question_page)
    TextView page;
    QuestionErrorViewAdapter adapter;

    //当前显示的位置
    int currentIndex;

    public static QuestionErrorFragment newInstance() {
        return new QuestionErrorFragment();
    }


    @Override
    public QuestionErrorContract.Presenter createPresenter() {
        return new QuestionErrorPresenter(getContext(), Repository.getInstance(), this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_question_error, container, false);
        // Views must be bound before the fetch, because loadQuestions and the counters write to
        // viewPager and the labels.
        ButterKnife.bind(this, root);
        getPresenter().getQuestionErrorList();
        // Counters start at zero here; the presenter only ever increments them afterwards.
        showErrorCount(0);
        showRightount(0);
        return root;
    }

    @OnClick(R.id.question_del_icon)
    public void delQuestion(View view) {
        // With nothing loaded there is no current question to delete.
        if (getPresenter().getQuestionSize() == 0) {
            return;
        }
        getPresenter().del(currentIndex);

    }


    @Override
    public void loadQuestions(List<ErrorQuestion> datas) {
        // The adapter gets the same list object the presenter holds, so a removal through the
        // adapter also lowers getQuestionSize().
        adapter = new QuestionErrorViewAdapter(datas, this);
        // Keeps currentIndex and the label in step with swipes as well as with setCurrentItem
        // calls.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentIndex = position;
                showPage();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // With currentIndex 0 and four questions the label reads "1/4".
        showPage();
        viewPager.setAdapter(adapter);
    }

    @Override
    public void changeCollect(boolean isClooect) {

    }

    @Override
    public void delQuestion(ErrorQuestion question) {
        adapter.remove(question);
        // Setting the adapter again rebuilds the pages from the shortened list.
        viewPager.setAdapter(adapter);
        // Clamps to the new last page: with three questions and currentIndex 2, one deletion
        // leaves size 2, so index becomes 1; with currentIndex 0 it stays 0.
        int index = currentIndex > getPresenter().getQuestionSize() - 1 ? getPresenter().getQuestionSize() - 1 : currentIndex;
        viewPager.setCurrentItem(index);
        // Going to index 0 (where setAdapter left the pager) fires no page change, so the index
        // and the label are set here.
        currentIndex = index;
        showPage();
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
        // One-based position over the list size, e.g. "2/5" when currentIndex is 1 and five
        // questions are loaded.
        page.setText((currentIndex + 1) + "/" + getPresenter().getQuestionSize());
    }

    @Override
    public void nextQuestion() {
        // Moves on only when a later page exists: with five questions, an answer on index 3 leads
        // to index 4, while one on index 4 leaves the pager where it is.
        if (currentIndex < (getPresenter().getQuestionSize() - 1)) {
            //延迟300毫秒跳到下一题
            final int next = currentIndex + 1;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // To the page after the answered one, even if the user swiped there meanwhile;
                    // onPageSelected sets currentIndex.
                    viewPager.setCurrentItem(next, true);
                }

            }, 300L);

        }
    }

    @Override
    public void answerResult(int id, boolean isRight, List<String> selected, List<String> right) {
        // Only the id and correctness reach the presenter, which updates the counters.
        getPresenter().answerQuestion(isRight, id);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        getPresenter().submitErrorList();
    }
}
