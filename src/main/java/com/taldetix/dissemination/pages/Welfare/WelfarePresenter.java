/*
 * Loads one page of welfare items from the DataSource and reports it to the list view. The
 * subscriber stops the loading state first and then hands the list over. On error, it only stops
 * loading and shows the error message in a toast.
 */
package com.taldetix.dissemination.pages.Welfare;

import android.content.Context;
import android.support.annotation.NonNull;

import com.taldetix.dissemination.common.view.MToast;
import com.taldetix.dissemination.model.DataSource;
import com.taldetix.dissemination.model.bean.Welfare;

import java.util.List;

import rx.Subscriber;

public class WelfarePresenter extends WelfareConstract.Presenter {

    public WelfarePresenter(Context context, @NonNull DataSource mDataSource, @NonNull WelfareConstract.View mView) {
        super(context, mDataSource, mView);
    }

    @Override
    public void getWelfareList(String aid, int type) {
        Subscriber<List<Welfare>> subscriber = new Subscriber<List<Welfare>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The error path clears the spinner and disables load-more, so no further page is
                // requested automatically.
                getmView().stopLoading();
                MToast.showShit(getContext(), e.getMessage());
            }

            @Override
            public void onNext(List<Welfare> welfares) {
                // stopLoading disables load-more, so it must run before showWelfareList, which
                // enables it again when a full page arrived.
                getmView().stopLoading();
                getmView().showWelfareList(welfares);
            }
        };
        // Subscribing starts the request. The subscriber is then registered with the presenter's
        // subscription list through addSubscribe.
        getmDataSource().welfareList(aid,type).subscribe(subscriber);
        addSubscribe(subscriber);

    }


}
