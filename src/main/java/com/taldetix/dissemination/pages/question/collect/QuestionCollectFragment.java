/*
 * Shows collected questions as swipeable pages, with running right and wrong counts, a page
 * indicator and a collect toggle for the current page. Creating the view asks the presenter for
 * the list, and when the list arrives loadQuestions builds the adapter and the page-change
 * listener. currentIndex is shared by the indicator, the toggle and nextQuestion, and only page
 * selection changes it. Answers flow from the pages through answerResult to the presenter, and the
 * wrong answers are submitted when the fragment is destroyed.
 */
package com.taldetix.dissemination.pages.question.collect;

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

public class QuestionCollectFragment extends BaseMVPFragment<QuestionCollectContract.Presenter> implements QuestionCollectContract.View, QuestionView.QuestionCallBack {

    @BindView(R.id.question_viewpager)
    ViewPager viewPager;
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

    QuestionViewAdapter adapter;

    /**
     * Position of the shown page, 0 until the pager reports another; every presenter call that
     * takes an index uses it.
     */
    int currentIndex;

    public static QuestionCollectFragment newInstance() {
        return new QuestionCollectFragment();
    }

    @Override
    public QuestionCollectContract.Presenter createPresenter() {
        return new QuestionCollectPresenter(getContext(), Repository.getInstance(), this);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_question_collect, container, false);
        ButterKnife.bind(this, root);

        // The request is asynchronous, so the counters are zeroed here and the pages appear only
        // once the list arrives.
        getPresenter().getQuestionCollectList();

        showErrorCount(0);
        showRightount(0);

        return root;
    }

    @OnClick(R.id.question_collect_icon)
    public void changeCollect(android.view.View view) {
        // With no questions loaded there is no item at currentIndex to toggle.
        if(getPresenter().getQuestionSize() == 0){
            return;
        }
        // The choice uses the cached flag, and the icon changes only when the presenter reports
        // that the request completed.
        if(getPresenter().isCollect(currentIndex)){
            getPresenter().cancleCollect(currentIndex);
        }else {
            getPresenter().collect(currentIndex);
        }
    }

    @Override
    public void loadQuestions(List<Question> questions) {
        QuestionViewAdapter adapter = new QuestionViewAdapter(questions ,this);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageSelected(int position) {
                currentIndex = position;
                showPage();
                checkCollect();
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // The pager does not report selection of its first page, so the indicator and toggle are
        // set here for index 0; with five questions the indicator reads 1/5.
        showPage();
        viewPager.setAdapter(adapter);
        checkCollect();
    }

    private void checkCollect(){
        // Calls the boolean overload, which only redraws the toggle, not the click handler that
        // sends a request.
        changeCollect(getPresenter().isCollect(currentIndex));
    }

    @Override
    public void changeCollect(boolean isCollect) {
        if (isCollect) {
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
        // One-based page number over the list size: index 2 of 7 questions shows 3/7.
        page.setText((currentIndex + 1) + "/" + getPresenter().getQuestionSize());
    }

    @Override
    public void answerResult(int id , boolean rightStatus, List<String> userAnswer, List<String> rightAnswer) {
        // Only the id and the right flag reach the presenter; both answer lists go unused.
        getPresenter().answerQuestion(rightStatus,id);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Sends the wrong answers gathered while the screen was open.
        getPresenter().submitErrorList();
    }

    @Override
    public void nextQuestion() {
        // On the last page nothing is scheduled: with 5 questions and index 4, the test 4 < 4
        // fails.
        if(currentIndex < getPresenter().getQuestionSize() - 1) {
            android.os.Handler handler = new android.os.Handler();
            // The 300 ms delay leaves the answer result on screen briefly. Then the pager goes to
            // the page after the answered one, even if the user swiped there meanwhile;
            // onPageSelected sets currentIndex.
            final int next = currentIndex + 1;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    viewPager.setCurrentItem(next, true);
                }
            }, 300);
        }
    }

}
