/*
 * Sends feedback text to the shared data source through a progress subscriber. Success is reported
 * to the view through feedbackSuccess; failure shows a hint here after the base error handling.
 */
package com.taldetix.dissemination.pages.main.tabMe.feedback;

import android.content.Context;
import android.support.annotation.NonNull;

import com.taldetix.dissemination.common.RxExpand.ProgressSubscriber;
import com.taldetix.dissemination.common.view.MToast;
import com.taldetix.dissemination.model.DataSource;

import rx.Subscriber;

public class FeedbackPresenter extends FeedbackConstract.Presenter {
    public FeedbackPresenter(Context context, @NonNull DataSource dataSource, @NonNull FeedbackConstract.View view) {
        super(context, dataSource, view);
    }

    @Override
    public void feedback(String content) {
        // Typed as Object because the reply's content is ignored; any value reaching onNext counts
        // as success.
        Subscriber subscriber = new ProgressSubscriber<Object>(getContext()) {
            @Override
            public void onNext(Object object) {
                getmView().feedbackSuccess();
            }

            @Override
            public void onError(Throwable e) {
                // The base error handling runs first, then the failure hint is shown.
                super.onError(e);
                MToast.showHint(getContext(), "反馈失败");
            }
        };
        // Tracked with the presenter's other subscriptions before subscribing.
        addSubscribe(subscriber);
        getmDataSource().feedBack(content).subscribe(subscriber);
    }
}
