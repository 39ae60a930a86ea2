/*
 * Pairs the wrong-question presenter with its view: the presenter loads, answers, deletes and
 * submits questions, and pushes the list, counts and page label back through the View callbacks.
 */
package com.taldetix.dissemination.pages.question.error;

import android.content.Context;
import android.support.annotation.NonNull;

import com.taldetix.dissemination.base.BaseView;
import com.taldetix.dissemination.base.SimplePresenter;
import com.taldetix.dissemination.model.DataSource;
import com.taldetix.dissemination.model.bean.ErrorQuestion;

import java.util.List;

/**
 * 我的错题
 */
public interface QuestionErrorContract {

    /**
     * Its abstract methods are package-private, so only implementations in this package, such as
     * QuestionErrorPresenter, can provide them.
     */
    abstract class Presenter extends SimplePresenter<View> {


        public Presenter(Context context, @NonNull DataSource dataSource, @NonNull QuestionErrorContract.View view) {
            super(context, dataSource, view);
        }

        abstract void getQuestionErrorList();

        abstract void answerQuestion(boolean isRight, int id);

        abstract void collect(int index);

        abstract void cancleCollect(int index);

        abstract boolean isCollect(int current);

        abstract void submitErrorList();

        abstract void del(int currentIndex);

        /**
         * Size of the loaded list, which the fragment uses for the page label and its bounds
         * checks.
         */
        abstract int getQuestionSize();
    }

    interface View extends BaseView {

        void loadQuestions(List<ErrorQuestion> datas);

        void changeCollect(boolean isClooect);

        void delQuestion(ErrorQuestion question);

        void showErrorCount(int count);

        void showRightount(int count);

        void showPage();

    }
}
