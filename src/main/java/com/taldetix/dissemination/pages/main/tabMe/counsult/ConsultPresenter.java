/*
 * Loads one page of the user's consultations from the shared data source for a cursor id. A
 * progress subscriber receives the page and passes it to the view's showDatas.
 */
package com.taldetix.dissemination.pages.main.tabMe.counsult;

import android.content.Context;
import android.support.annotation.NonNull;

import com.taldetix.dissemination.common.RxExpand.ProgressSubscriber;
import com.taldetix.dissemination.model.DataSource;
import com.taldetix.dissemination.model.bean.Consult;

import java.util.List;

import rx.Subscriber;

public class ConsultPresenter extends ConsultConstract.Presenter {

    public ConsultPresenter(Context context, @NonNull DataSource dataSource, @NonNull ConsultConstract.View view) {
        super(context, dataSource, view);
    }

    @Override
    public void getDatas(String idStr) {
        // Only onNext is overridden; failures fall through to the ProgressSubscriber base and
        // never call showDatas.
        Subscriber subscriber = new ProgressSubscriber<List<Consult>>(getContext()) {
            @Override
            public void onNext(List<Consult> list) {
                getmView().showDatas(list);
            }
        };
        // Registered with the presenter base before the subscription starts, so it is tracked with
        // the presenter's other subscriptions.
        addSubscribe(subscriber);
        // The cursor string goes unchanged to myConsultList.
        getmDataSource().myConsultList(idStr).subscribe(subscriber);
    }
}
