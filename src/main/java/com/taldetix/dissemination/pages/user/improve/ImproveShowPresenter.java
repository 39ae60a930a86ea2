/*
 * Loads the current user's stored certification info through the data source's myImproveInfo call.
 * Each received Improve is passed to the view's showData, using a ProgressSubscriber that the
 * presenter registers before subscribing.
 */
package com.taldetix.dissemination.pages.user.improve;

import android.content.Context;
import android.support.annotation.NonNull;

import com.taldetix.dissemination.common.RxExpand.ProgressSubscriber;
import com.taldetix.dissemination.model.DataSource;
import com.taldetix.dissemination.model.bean.Improve;

import rx.Subscriber;

public class ImproveShowPresenter extends ImproveShowConstract.Presenter{
    public ImproveShowPresenter(Context context, @NonNull DataSource dataSource, @NonNull ImproveShowConstract.View view) {
        super(context, dataSource, view);
    }

    @Override
    void getData() {
        //获取认证信息详情
        Subscriber<Improve> subscriber = new ProgressSubscriber<Improve>(getContext()) {
            @Override
            public void onNext(Improve improve) {
                // Every emitted item is rendered, so if the source emitted more than once, the
                // last one would stay on screen.
                getmView().showData(improve);
            }
        };
        addSubscribe(subscriber);
        getmDataSource().myImproveInfo()
                .subscribe(subscriber);
    }
}
