/*
 * Fetches the follow list from the data source and hands each emitted list to the view's
 * showDatas.
 */
package com.taldetix.dissemination.pages.main.tabMe.follow;

import android.content.Context;
import android.support.annotation.NonNull;

import com.taldetix.dissemination.common.RxExpand.ProgressSubscriber;
import com.taldetix.dissemination.model.DataSource;
import com.taldetix.dissemination.model.bean.Follow;

import java.util.List;

import rx.Subscriber;

public class FollowPresenter extends FollowConstract.Presenter {
    public FollowPresenter(Context context, @NonNull DataSource mDataSource, @NonNull FollowConstract.View mView) {
        super(context, mDataSource, mView);
    }

    @Override
    public void getDatas() {
        Subscriber<List<Follow>> subscriber = new ProgressSubscriber<List<Follow>>(getContext()){
            @Override
            public void onNext(List<Follow> datas) {
                getmView().showDatas(datas);
            }
        };
        // The subscriber is registered with the base presenter before the request is subscribed,
        // so it is tracked from the start. Only onNext is overridden, which leaves error and
        // completion handling to ProgressSubscriber.
        addSubscribe(subscriber);
        getmDataSource().followList().subscribe(subscriber);
    }
}
