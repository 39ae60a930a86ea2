/*
 * Holds the loaded wrong-question list and the answer tallies for the screen. getQuestionErrorList
 * fetches the list and passes that same list object to the view, whose adapter later removes
 * deleted items from it. answerQuestion bumps a counter and records the ids of wrong answers,
 * which submitErrorList sends. del deletes on the server first, and only on success tells the view
 * to drop the question.
 */
package com.taldetix.dissemination.pages.question.error;

import android.content.Context;
import android.support.annotation.NonNull;

import com.taldetix.dissemination.common.RxExpand.ProgressSubscriber;
import com.taldetix.dissemination.common.view.MToast;
import com.taldetix.dissemination.model.DataSource;
import com.taldetix.dissemination.model.bean.ErrorQuestion;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class QuestionErrorPresenter extends QuestionErrorContract.Presenter {
    long inTime;
    /**
     * Ids stored as strings, one entry per wrong answer, so a question answered wrongly twice
     * appears twice.
     */
    List<String> errList = new ArrayList<>();
    List<ErrorQuestion> datas = new ArrayList<>();
    int errCount;
    int rightCount;


    public QuestionErrorPresenter(Context context, @NonNull DataSource dataSource, @NonNull QuestionErrorContract.View view) {
        super(context, dataSource, view);
    }

    @Override
    void getQuestionErrorList() {
        inTime = System.currentTimeMillis();
        getmDataSource().getMyErrorList().subscribe(new ProgressSubscriber<List<ErrorQuestion>>(getContext()) {
            @Override
            public void onNext(List<ErrorQuestion> questions) {
                // datas is set before loadQuestions so the view's page label already reads the new
                // size.
                datas = questions;
                getmView().loadQuestions(questions);
            }
        });
    }



    @Override
    void answerQuestion(boolean isRight, int id) {
        if (isRight) {
            // Pre-increment, so the first right answer shows 1, not 0.
            getmView().showRightount(++rightCount);
        } else {
            getmView().showErrorCount(++errCount);
            errList.add("" + id);
        }

    }

    @Override
    void collect(int index) {

    }

    @Override
    void cancleCollect(int index) {

    }

    @Override
    boolean isCollect(int current) {
        return false;
    }

    @Override
    void submitErrorList() {
        // Results are ignored; a failed submit is shown.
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
    void del(final int index) {
        if (datas.size() == 0) {
            return;
        }
        // The server call takes the item's getErrid(), not its position; index must lie within the
        // list.
        long id = datas.get(index).getErrid();
        getmDataSource().deleteMyError(id).subscribe(new Subscriber() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // On failure nothing is removed, locally or in the view.
                MToast.showShit(getContext(), e.getMessage());
                MToast.showHint(getContext(), "删除失败");
            }

            @Override
            public void onNext(Object o) {
                // The item is read again by index once the delete succeeds; the view's removal
                // then also shrinks datas, since both hold the same list.
                ErrorQuestion question = datas.get(index);
                getmView().delQuestion(question);
                MToast.showHint(getContext(), "删除成功");
            }
        });

    }

    @Override
    int getQuestionSize() {
        return datas.size();
    }
}
