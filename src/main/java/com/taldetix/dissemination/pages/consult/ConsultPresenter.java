/*
 * Sends a consultation request or a rating to the data source through ProgressSubscriber, which is
 * built from the context, and passes each success back to the view. Each method creates a
 * subscriber, registers it with addSubscribe, and then subscribes it to the data source call. Only
 * onNext is overridden, so the view hears nothing from these overrides when a call fails.
 */
package com.taldetix.dissemination.pages.consult;

import android.content.Context;
import android.support.annotation.NonNull;

import com.taldetix.dissemination.common.RxExpand.ProgressSubscriber;
import com.taldetix.dissemination.model.DataSource;
import com.taldetix.dissemination.model.bean.ConsultRsp;

import rx.Subscriber;

public class ConsultPresenter extends ConsultConstract.Presenter {
    public ConsultPresenter(Context context, @NonNull DataSource dataSource, @NonNull ConsultConstract.View view) {
        super(context, dataSource, view);
    }

    @Override
    void putConsult(String site, String region, String siteCode, String content, String casename, String casetype, String regioncode) {

        Subscriber<ConsultRsp> subscriber = new ProgressSubscriber<ConsultRsp>(getContext()) {
            @Override
            public void onNext(ConsultRsp consultRsp) {
                getmView().putConsultSuccess(consultRsp);
            }
        };
        // The subscriber is registered before the call is subscribed, so it is tracked from the
        // start of the request.
        addSubscribe(subscriber);
        getmDataSource().consult(site, region, siteCode, content, casename, casetype, regioncode)
                .subscribe(subscriber);
    }

    @Override
    void evaluation(int score, String content, String consultid, String userid) {
        // A raw subscriber is used because the reply's content is ignored; any onNext counts as a
        // successful rating and calls evaluationOver(true).
        Subscriber subscriber = new ProgressSubscriber(getContext()) {
            @Override
            public void onNext(Object o) {
                getmView().evaluationOver(true);
            }
        };
        addSubscribe(subscriber);
        getmDataSource().evaluation(score, content, consultid, userid).subscribe(subscriber);
    }
}
