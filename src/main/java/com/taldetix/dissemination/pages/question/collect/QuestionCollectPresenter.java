/*
 * Holds the collected-question list and the session's answer tallies for the collect screen. The
 * list is fetched once and replaced wholesale, and the view then reads its size and each item's
 * collect flag by index. Right and wrong answers are counted, and wrong ids are gathered for a
 * single submit. Collect and cancel requests update the item's flag and the view only when the
 * data source completes.
 */
package com.taldetix.dissemination.pages.question.collect;

import android.content.Context;
import android.support.annotation.NonNull;

import com.taldetix.dissemination.common.RxExpand.ProgressSubscriber;
import com.taldetix.dissemination.common.view.MToast;
import com.taldetix.dissemination.model.DataSource;
import com.taldetix.dissemination.model.bean.Question;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class QuestionCollectPresenter extends QuestionCollectContract.Presenter {

    int errCount;
    int rightCount;
    /**
     * Set to the current time when the list is requested.
     */
    long inTime;
    /**
     * Ids of wrongly answered questions as strings, in answer order.
     */
    List<String> errList = new ArrayList<>();
    List<Question> datas = new ArrayList<>();

    public QuestionCollectPresenter(Context context, @NonNull DataSource dataSource, @NonNull QuestionCollectContract.View view) {
        super(context, dataSource, view);
    }

    @Override
    void getQuestionCollectList() {
        this.inTime = System.currentTimeMillis();
        getmDataSource().getMyCollectList()
                .subscribe(new ProgressSubscriber<List<Question>>(getContext()) {
                    @Override
                    public void onNext(List<Question> questions) {
                        // Stored before the view is told, because loadQuestions at once reads the
                        // size and the first item's flag through this presenter.
                        datas = questions;
                        getmView().loadQuestions(questions);
                    }
                });
    }

    @Override
    void answerQuestion(boolean right, int id) {
        if (right) {
            // The pre-increment shows the new total, so the first right answer displays 1.
            getmView().showRightount(++rightCount);
        } else {
            getmView().showErrorCount(++errCount);
            // Every wrong answer adds an entry, so an id answered wrong twice appears twice; id 42
            // is stored as "42".
            errList.add("" + id);
        }
    }

    @Override
    void submitErrorList() {
        // The whole list is sent even when it is empty. The result is ignored; a failure is shown.
        getmDataSource().submitErrorList(errList)
                .subscribe(new Subscriber() {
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
    void collect(final int index) {
        if(datas.size() == 0){
            return;
        }
        // index is final, so the callback updates the same item even if the user has moved to
        // another page; the toggle is still redrawn for whichever page is shown.
        int id = datas.get(index).getId();
        getmDataSource().collect(id)
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {
                        // Only completion changes state. onNext values are ignored, and an error
                        // leaves the flag and icon as they were and shows the message.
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
    void cancleCollect(final int index) {
        if(datas.size() == 0){
            return;
        }
        int id = datas.get(index).getId();
        getmDataSource().cancleCollect(id)
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {
                        // Mirrors collect: 0 marks the item as not collected, matching the test in
                        // isCollect.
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
        boolean collect = false;
        if(datas.size() != 0) {
            Question question = datas.get(index);
            if (question != null) {
                // Only the value 1 counts as collected; any other value, a null item or an empty
                // list gives false.
                collect = (question.getIscollect() == 1);
            }
        }
        return collect;
    }

    @Override
    int getQuestionSize() {
        return datas.size();
    }
}
