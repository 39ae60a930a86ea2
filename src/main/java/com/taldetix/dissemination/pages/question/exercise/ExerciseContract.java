package com.taldetix.dissemination.pages.question.exercise;

import android.content.Context;
import android.support.annotation.NonNull;

import com.taldetix.dissemination.base.BaseView;
import com.taldetix.dissemination.base.SimplePresenter;
import com.taldetix.dissemination.model.DataSource;
import com.taldetix.dissemination.model.bean.Question;

import java.util.List;

/**
 * Pairs the online practice page with its presenter. The collect methods take an index into the
 * loaded list, not a question id.
 */
public interface ExerciseContract {
    interface View extends BaseView{

        //显示题目列表
        void loadQuestions(List<Question> datas);

        //修改收藏状态
        void changeCollect(boolean collected);

        //错误题数
        void showErrorCount(int count);
        //正确题数
        void showRightount(int count);

        //显示当前页码
        void showPage();


    }

    abstract class Presenter extends SimplePresenter<View>{

        public Presenter(Context context, @NonNull DataSource repository, @NonNull View view) {
            super(context, repository, view);
        }


        /**
         * Loads the question list and hands it to View.loadQuestions.
         */
        abstract void getQuestionList();

        //用户答题
        abstract void answerQuestion(boolean isRight,int id);

        //提交错误题目
        abstract void submitErrorList();

        //收藏题目
        abstract void collect(int index);

        //取消收藏
        abstract void cancleCollect(int index);

        //是否已收藏
        abstract boolean isCollect(int index);

        //题目数量
        abstract int getQuestionSize();
    }
}
