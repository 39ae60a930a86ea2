/*
 * Fetches a page of a user's consultations and forwards it to the view. getDatas builds a
 * subscriber whose onNext calls showData, registers it, and then subscribes it to consultList.
 */
package com.taldetix.dissemination.pages.user.userInfo.consult;

import android.content.Context;
import android.support.annotation.NonNull;

import com.taldetix.dissemination.common.RxExpand.ProgressSubscriber;
import com.taldetix.dissemination.model.DataSource;
import com.taldetix.dissemination.model.bean.ConsultItem;

import java.util.List;

import rx.Subscriber;

public class ConsultPresenter extends ConsultConstract.Presenter {
    public ConsultPresenter(Context context, @NonNull DataSource mDataSource, @NonNull ConsultConstract.View mView) {
        super(context, mDataSource, mView);
    }

    @Override
    void getDatas(String lastId, String userId) {
        Subscriber<List<ConsultItem>> subscriber = new ProgressSubscriber<List<ConsultItem>>(getContext()) {

            @Override
            public void onNext(List<ConsultItem> datas) {
                getmView().showData(datas);
            }
        };
        // The subscriber is registered before the subscription starts. Only onNext is overridden,
        // so errors and completion are left to ProgressSubscriber.
        addSubscribe(subscriber);
        getmDataSource().consultList(lastId, userId).subscribe(subscriber);
    }
}
