/*
 * Defines the two sides of the exam screen: the View receives question lists, counters, the
 * collect state, page text and the final score, and the Presenter holds the exam logic the view
 * calls. The Presenter methods are package-private, so only classes in this package can call them,
 * and every position argument is an index into the loaded question list.
 */
package com.taldetix.dissemination.pages.question.exam;

import android.content.Context;
import android.support.annotation.NonNull;

import com.taldetix.dissemination.base.BaseView;
import com.taldetix.dissemination.base.SimplePresenter;
import com.taldetix.dissemination.model.DataSource;
import com.taldetix.dissemination.model.bean.Question;

import java.util.List;

public interface ExamContract {
    interface View extends BaseView{
        void loadQuestions(List<Question> datas);
        void  showErrorCount(int count);
        void  showRightount(int count);
        void toResultPage(int result,String time);
        void showPage();
        void changeCollect(boolean collect);
    }

    abstract class Presenter extends SimplePresenter<ExamContract.View>{

        public Presenter(Context context, @NonNull DataSource mDataSource, @NonNull View mView) {
            super(context, mDataSource, mView);
        }

        abstract void getQuestionList();
        abstract void answerQuestion(boolean isRight,int id);
        abstract void submitErrorList();
        abstract void collect(int position);
        abstract void cancleCollect(int position);
        abstract boolean isCollect(int position);
        abstract void submitResult();
        abstract int getQuestionSize();
    }
}
