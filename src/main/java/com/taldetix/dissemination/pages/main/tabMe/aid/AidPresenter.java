/*
 * Fetches one page of the user's applications for a cursor id. The page comes from the shared data
 * source, passes through a progress subscriber and is handed to the view's showDatas.
 */
package com.taldetix.dissemination.pages.main.tabMe.aid;

import android.content.Context;
import android.support.annotation.NonNull;

import com.taldetix.dissemination.common.RxExpand.ProgressSubscriber;
import com.taldetix.dissemination.model.DataSource;
import com.taldetix.dissemination.model.bean.AidList;

import java.util.List;

import rx.Subscriber;

public class AidPresenter extends AidConstract.Presenter {

    public AidPresenter(Context context, @NonNull DataSource dataSource, @NonNull AidConstract.View view) {
        super(context, dataSource, view);
    }

    @Override
    public void getDatas(String idStr) {
        // The ProgressSubscriber base is given the context; only onNext is overridden, so errors
        // take the base class's handling and never reach showDatas.
        Subscriber subscriber = new ProgressSubscriber<List<AidList>>(getContext()) {
            @Override
            public void onNext(List<AidList> list) {
                getmView().showDatas(list);
            }
        };
        // Registers the subscriber with the presenter base before subscribing, so it is held
        // alongside the presenter's other subscriptions.
        addSubscribe(subscriber);
        // The cursor string is passed through unchanged to myAidList.
        getmDataSource().myAidList(idStr).subscribe(subscriber);
    }
}
