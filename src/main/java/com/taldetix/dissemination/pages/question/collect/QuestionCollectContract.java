/*
 * Pairs the presenter and view of the collected-questions screen. The presenter loads the list,
 * tracks right and wrong answers and changes collect status by index, while the view only renders
 * what it is told. An index is a position in the loaded list.
 */
package com.taldetix.dissemination.pages.question.collect;

import android.content.Context;
import android.support.annotation.NonNull;

import com.taldetix.dissemination.base.BaseView;
import com.taldetix.dissemination.base.SimplePresenter;
import com.taldetix.dissemination.model.DataSource;
import com.taldetix.dissemination.model.bean.Question;

import java.util.List;

public interface QuestionCollectContract {

    abstract class Presenter extends SimplePresenter<View> {

        public Presenter(Context context, @NonNull DataSource dataSource, @NonNull View view) {
            super(context, dataSource, view);
        }

        abstract void getQuestionCollectList();

        abstract void answerQuestion(boolean right , int id);

        abstract void submitErrorList();

        abstract void collect(int index);

        abstract void cancleCollect(int index);

        /**
         * The view passes its current page position; an index outside the loaded list is not
         * checked here.
         */
        abstract boolean isCollect(int index);

        abstract int getQuestionSize();
    }

    interface View extends BaseView{
        void changeCollect(boolean isCollect);
        void showPage();
        void showErrorCount(int count);
        void showRightount(int count);
        void loadQuestions(List<Question> questions);
    }
}
