/*
 * Keeps the exam state behind ExamFragment: the loaded question list, right and wrong counters,
 * the ids of wrongly answered questions and the start time. getQuestionList must run first, since
 * it sets the start time and fills the list that the position-based methods read; until then the
 * list is empty and those methods return early or report nothing. Collect changes go to the data
 * source and update the list and view only on completion. submitResult turns the counters into a
 * percentage score and elapsed time for the result page.
 */
package com.taldetix.dissemination.pages.question.exam;

import android.content.Context;
import android.support.annotation.NonNull;

import com.taldetix.dissemination.common.RxExpand.ProgressSubscriber;
import com.taldetix.dissemination.common.view.Dialog;
import com.taldetix.dissemination.common.view.MToast;
import com.taldetix.dissemination.model.DataSource;
import com.taldetix.dissemination.model.bean.Question;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import rx.Subscriber;

public class ExamPresenter extends ExamContract.Presenter {
    /**
     * Ids of wrongly answered questions as strings, in answer order; a question answered wrong
     * twice would appear twice.
     */
    List<String> errList = new ArrayList<>();
    int rightCount;
    int errCount;
    /**
     * Start time in milliseconds, taken when the list is requested rather than when it arrives.
     */
    long inTime;
    List<Question> datas = new ArrayList<>();
    public ExamPresenter(Context context, @NonNull DataSource mDataSource, @NonNull ExamContract.View mView) {
        super(context, mDataSource, mView);
    }
    @Override
    void getQuestionList() {
        inTime = System.currentTimeMillis();
        getmDataSource().getExamList().subscribe(new ProgressSubscriber<List<Question>>(getContext()) {
            @Override
            public void onNext(List<Question> questions) {
                // The list is replaced, not merged, so positions refer to the latest delivery.
                datas = questions;
                getmView().loadQuestions(questions);
            }
        });
    }

    @Override
    void answerQuestion(boolean isRight,int id) {
        if (isRight){
            // The counter is incremented before being shown, so the first right answer displays 1.
            getmView().showRightount(++rightCount);
        }else {
            getmView().showErrorCount(++errCount);
            errList.add(""+id);
        }
    }

    @Override
    void submitErrorList() {
        // Results are ignored; a failure is shown.
        getmDataSource().submitErrorList(errList).subscribe(new Subscriber() {
            @Override
            public void onCompleted() {}

            @Override
            public void onError(Throwable e) {
                MToast.showShit(getContext(), e.getMessage());
            }

            @Override
            public void onNext(Object o) {}
        });
    }

    @Override
    void collect(int position) {
        if (datas.size() == 0) return;
        int id = datas.get(position).getId();
        getmDataSource().collect(id).subscribe(new Subscriber() {
            @Override
            public void onCompleted() {
                // The local flag changes only after the data source completes, so isCollect and
                // the icon stay as they were if the request fails; the error message is shown
                // instead.
                datas.get(position).setIscollect(1);
                getmView().changeCollect(true);
            }
            @Override
            public void onError(Throwable e) {
                MToast.showShit(getContext(),e.getMessage());
            }
            @Override
            public void onNext(Object o) {}
        });
    }

    @Override
    void cancleCollect(int position) {
        if (datas.size() == 0) return;
        int id = datas.get(position).getId();
        getmDataSource().cancleCollect(id).subscribe(new Subscriber() {
            @Override
            public void onCompleted() {
                datas.get(position).setIscollect(0);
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
    boolean isCollect(int position) {
        if (datas.size() == 0) return false;
        Question question = datas.get(position);
        if (question == null) return false;
        // A collect value of 1 means collected; any other value counts as not collected.
        return question.getIscollect() == 1;
    }

    @Override
    int getQuestionSize() {
        return datas.size();
    }

    @Override
    void submitResult() {
        // Nothing is submitted until at least one answer has been given.
        if (rightCount + errCount == 0){
            MToast.showHint(getContext(),"请先答题");
        }else {
            // All answered means the answer count equals the question count; otherwise the user
            // confirms first, and cancel leaves the exam open.
            boolean all= rightCount + errCount == datas.size();
            if (!all){
                Dialog.showSelectDialog(getContext(), "您的题目未全部答完（共" + datas.size() + "题）,确定交卷？", new Dialog.DialogClickListener() {
                    @Override
                    public void confirm() {
                        long outTime = System.currentTimeMillis();
                        // Elapsed milliseconds are formatted as a time of day in GMT, so no zone
                        // offset is added and minutes wrap at 60: 65 minutes shows as 05:00.
                        SimpleDateFormat formatter = new SimpleDateFormat("mm:ss");
                        formatter.setTimeZone(TimeZone.getTimeZone("GMT"));
                        String hms = formatter.format(outTime - inTime);
                        // Integer percentage of right answers over all questions, rounded down: 7
                        // right of 9 gives 700 / 9 = 77; unanswered questions count against the
                        // score.
                        getmView().toResultPage(100 * rightCount / (datas.size() == 0 ? 100 : datas.size()),hms);
                    }
                    @Override
                    public void cancel() { }
                });
            }else{
                long outTime = System.currentTimeMillis();
                SimpleDateFormat formatter = new SimpleDateFormat("mm:ss");
                formatter.setTimeZone(TimeZone.getTimeZone("GMT"));
                String hms = formatter.format(outTime - inTime);
                getmView().toResultPage(100 * rightCount / (datas.size() == 0 ? 100 : datas.size()),hms);
            }
        }
    }

}
