/*
 * Sends a new post's text and image paths through DataSource.publish. On success it notifies the
 * view, and on failure it shows the error message in a toast.
 */
package com.taldetix.dissemination.pages.main.tabCommunity.CommunityPublish;

import android.content.Context;
import android.support.annotation.NonNull;

import com.taldetix.dissemination.common.RxExpand.ProgressSubscriber;
import com.taldetix.dissemination.common.view.MToast;
import com.taldetix.dissemination.model.DataSource;

import java.util.List;

import rx.Subscriber;

public class PublishPresenter extends PublishConstract.Presenter {
    public PublishPresenter(Context context, @NonNull DataSource mDataSource, @NonNull PublishConstract.View mView) {
        super(context, mDataSource, mView);
    }

    @Override
    void upload(String content, List<String> imgs) {
        Subscriber s = new ProgressSubscriber(getContext()) {
            @Override
            public void onNext(Object o) {
                // 通知上层;
                getmView().uploadSuccess();
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The base error handling runs first, then the exception's message appears as a
                // toast.
                MToast.showShit(PublishPresenter.this.getContext(), e.getMessage());
            }
        };
        // Registration comes before subscribe, so addSubscribe already holds the subscriber when
        // the first callback can run.
        addSubscribe(s);
        getmDataSource().publish(content,imgs).subscribe(s);
    }
}
