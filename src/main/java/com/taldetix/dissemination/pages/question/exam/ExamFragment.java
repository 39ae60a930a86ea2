/*
 * Shows the exam questions in a ViewPager and passes user actions to ExamPresenter. Creating the
 * view requests the questions; loadQuestions builds an adapter with this fragment as the question
 * callback, and each page change updates currentIndex, the n/N label and the collect icon. Answers
 * go to the presenter, which pushes the counters back, and toResultPage opens the score screen
 * after hand-in.
 */
package com.taldetix.dissemination.pages.question.exam;

import android.content.Intent;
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

public class ExamFragment extends BaseMVPFragment<ExamContract.Presenter> implements ExamContract.View,QuestionView.QuestionCallBack{
    QuestionViewAdapter adapter;
    @BindView(R.id.question_viewpager)
    ViewPager viewPager;
    @BindView(R.id.question_count_err)
    TextView  errCountView;
    @BindView(R.id.question_count_right)
    TextView  rightCountView;
    @BindView(R.id.question_collect_icon)
    ImageView collectIcon;
    @BindView(R.id.question_collect_txt)
    TextView collectTxt;
    @BindView(R.id.question_page)
    TextView page;
    /**
     * Index of the page on screen; starts at 0 and is changed only by onPageSelected.
     */
    int currentIndex;

    @Override
    public ExamContract.Presenter createPresenter() {
        return new ExamPresenter(getContext(), Repository.getInstance(),this);
    }
    public static ExamFragment newInstance() {
        return new ExamFragment();
    }
    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        android.view.View view = inflater.inflate(R.layout.fragment_exercise, container, false);
        ButterKnife.bind(this, view);
        // Views are bound before the request, so loadQuestions can fill them whenever the list
        // arrives; both counters start at 0.
        getPresenter().getQuestionList();
        showErrorCount(0);
        showRightount(0);
        return view;
    }

    @OnClick(R.id.question_collect_icon)
    public void changeCollect(android.view.View view){
        // With no questions loaded, taps are ignored; otherwise the current question's state is
        // toggled, and the icon changes only after the presenter reports success.
        if (getPresenter().getQuestionSize() == 0) return;
        if (getPresenter().isCollect(currentIndex)){
            getPresenter().cancleCollect(currentIndex);
        }else {
            getPresenter().collect(currentIndex);
        }
    }

    @Override
    public void loadQuestions(List<Question> datas) {
        QuestionViewAdapter adapter = new QuestionViewAdapter(datas, this);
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
        // On first load currentIndex is still 0, so the label reads 1/N before the adapter is set.
        showPage();
        viewPager.setAdapter(adapter);
        checkCollect();
    }

    private void checkCollect() {
       // isCollect returns false for an empty list, so the icon then shows the uncollected state.
       changeCollect(getPresenter().isCollect(currentIndex));
    }

    @Override
    public void changeCollect(boolean collect) {
        if (collect){
            collectIcon.setImageResource(R.drawable.pingjia_content_1_click);
            collectTxt.setText("已收藏");
        }else {
            collectIcon.setImageResource(R.drawable.pingjia_content_1_defa);
            collectTxt.setText("收藏");
        }
    }

    public void submitResult(){
        getPresenter().submitResult();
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
    public void toResultPage(int result,String time) {
        Intent intent = new Intent(getContext(), ExamResultActivity.class);
        intent.putExtra(ExamResultActivity.RESULT,result);
        intent.putExtra(ExamResultActivity.TIME,time);
        startActivity(intent);
        // Finishing the host activity removes the exam from the back stack, so Back from the
        // result page does not return to it.
        getActivity().finish();
    }

    @Override
    public void showPage() {
        // Example: on the third of 10 questions currentIndex is 2, so the text is 3/10.
        page.setText(currentIndex +1+ "/"+ getPresenter().getQuestionSize());
    }


    @Override
    public void nextQuestion() {
        // Moves on only if a later page exists: with 10 questions, index 8 advances to 9 and index
        // 9 stays; the 300 ms delay leaves the answer visible first.
        if (currentIndex < getPresenter().getQuestionSize() -1){
            final int next = currentIndex + 1;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // To the page after the answered one, even if the user swiped there meanwhile;
                    // onPageSelected sets currentIndex.
                    viewPager.setCurrentItem(next,true);
                }
            },300);
        }
    }

    @Override
    public void answerResult(int questionId, boolean isRight,List<String> selectValues,List<String> rightValues) {
        // Only correctness and the id are used; the selected and right values are not passed on.
        getPresenter().answerQuestion(isRight,questionId);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The wrong-answer ids gathered so far are sent when the fragment is destroyed, whether or
        // not the exam was handed in.
        getPresenter().submitErrorList();
    }
}
