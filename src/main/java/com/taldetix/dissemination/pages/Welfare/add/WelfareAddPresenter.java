/*
 * Sends a new welfare entry through DataSource.welfarePublish. On success it calls the view's
 * submitSuccess. On error it lets ProgressSubscriber handle the error first, then shows the
 * message in a toast.
 */
package com.taldetix.dissemination.pages.Welfare.add;

import android.content.Context;
import android.support.annotation.NonNull;

import com.taldetix.dissemination.common.RxExpand.ProgressSubscriber;
import com.taldetix.dissemination.common.view.MToast;
import com.taldetix.dissemination.model.DataSource;

import rx.Subscriber;

public class WelfareAddPresenter extends WelfareAddConstract.Presenter {

    public WelfareAddPresenter(Context context, @NonNull DataSource mDataSource, @NonNull WelfareAddConstract.View mView) {
        super(context, mDataSource, mView);
    }

    @Override
    public void submit(String type, String title, String starttime, String endtime, String realname, String maxperson, String content, String address, String imgpath) {
        // ProgressSubscriber is created with the context. onNext ignores the result value and only
        // signals success.
        Subscriber subscriber = new ProgressSubscriber(getContext()) {
            @Override
            public void onNext(Object o) {
                getmView().submitSuccess();
            }

            @Override
            public void onError(Throwable e) {
                // The parent handler runs before the toast, so ProgressSubscriber's own error
                // handling is kept.
                super.onError(e);
                MToast.showShit(getContext(), e.getMessage());
            }
        };
        // Here the subscriber is registered before subscribing, unlike the list presenter, which
        // registers it after the request starts.
        addSubscribe(subscriber);
        getmDataSource().welfarePublish(type, title, starttime, endtime, realname, maxperson, content, address, imgpath)
                .subscribe(subscriber);
    }
}
