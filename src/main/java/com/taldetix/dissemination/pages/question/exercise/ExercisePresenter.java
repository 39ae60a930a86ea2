/*
 * Holds the loaded practice questions and the session's answer tally for the practice view.
 * getQuestionList replaces datas with the fetched list and hands it to the view; collect,
 * cancleCollect and isCollect index into that same list, so their index is a pager position.
 * answerQuestion bumps the right or wrong count, pushes the new total to the view and records each
 * wrong answer's id for submitErrorList. Collect and cancel requests change the stored flag and
 * the view only when the request completes.
 */
package com.taldetix.dissemination.pages.question.exercise;

import android.content.Context;
import android.support.annotation.NonNull;

import com.taldetix.dissemination.common.RxExpand.ProgressSubscriber;
import com.taldetix.dissemination.common.view.MToast;
import com.taldetix.dissemination.model.DataSource;
import com.taldetix.dissemination.model.bean.Question;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class ExercisePresenter extends ExerciseContract.Presenter {


    /**
     * Ids of wrongly answered questions, as strings, in answer order; a repeat wrong answer for
     * the same id adds it again.
     */
    List<String> errList = new ArrayList<>();
    /**
     * Starts empty so size checks work before loading; the fetched list replaces it as a whole.
     */
    List<Question> datas = new ArrayList<>();
    int errCount;
    int rightCount;


    public ExercisePresenter(Context context, @NonNull DataSource repository, @NonNull ExerciseContract.View view) {
        super(context, repository, view);
    }


    @Override
    void getQuestionList() {

        getmDataSource().getExerciseList()
                .subscribe(new ProgressSubscriber<List<Question>>(getContext()) {
                    @Override
                    public void onNext(List<Question> o) {
                        datas = o;
                        getmView().loadQuestions(o);
                    }
                });
    }

    @Override
    void answerQuestion(boolean isRight, int id) {
        if (isRight) {
            // Pre-increment so the view gets the new total: the first right answer shows 1.
            getmView().showRightount(++rightCount);
        } else {
            getmView().showErrorCount(++errCount);
            errList.add(id+"");
        }
    }

    @Override
    void submitErrorList() {
        // Completion and results of the submission are ignored; a failure is shown.
        getmDataSource().submitErrorList(errList).subscribe(new Subscriber() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                MToast.showShit(getContext(), e.getMessage());
            }

            @Override
            public void onNext(Object o) {

            }
        });
    }

    @Override
    void collect(int index) {
        // An empty list means nothing is loaded yet, so there is no question to send.
        if(datas.size()==0){
            return;
        }
        int quesid = datas.get(index).getId();
        getmDataSource().collect(quesid).subscribe(new Subscriber() {
            @Override
            public void onCompleted() {
                // The local flag and the view change only after the request completes, so a failed
                // request leaves both as they were.
                datas.get(index).setIscollect(1);
                getmView().changeCollect(true);

            }

            @Override
            public void onError(Throwable e) {
                MToast.showShit(getContext(),e.getMessage());
            }

            @Override
            public void onNext(Object o) {

            }
        });
    }

    @Override
    void cancleCollect(int index) {
        if(datas.size()==0){
            return;
        }
        int quesid = datas.get(index).getId();
        getmDataSource().cancleCollect(quesid).subscribe(new Subscriber() {
            @Override
            public void onCompleted() {
                datas.get(index).setIscollect(0);
                getmView().changeCollect(false);
            }

            @Override
            public void onError(Throwable e) {
                MToast.showShit(getContext(),e.getMessage());
            }

            @Override
            public void onNext(Object o) {

            }
        });
    }

    @Override
    boolean isCollect(int index) {
        if(datas.size()==0){
            return false;
        }
        Question q = datas.get(index);
        if(q!=null){
            // Only 1 counts as collected; any other value reads as not collected.
            return q.getIscollect()==1;
        }
        return false;
    }

    @Override
    int getQuestionSize() {
        return datas.size();
    }

}
