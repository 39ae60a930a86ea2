/*
 * Loads one page of companies from the data source for a cursor id and search key, and reports the
 * result to the list view. The subscription is registered through addSubscribe. On success it
 * stops the loading state before showing the page, so showDatas has the last word on load-more. On
 * error it shows the message as a toast, logs the error and stops loading.
 */
package com.taldetix.dissemination.pages.coms;

import android.content.Context;
import android.support.annotation.NonNull;

import com.taldetix.base.log.MLog;
import com.taldetix.dissemination.common.view.MToast;
import com.taldetix.dissemination.model.DataSource;
import com.taldetix.dissemination.model.bean.Company;

import java.util.List;

import rx.Subscriber;

public class ComsPersenter extends ComsConstract.Presenter {
    public ComsPersenter(Context context, @NonNull DataSource dataSource, @NonNull ComsConstract.View view) {
        super(context, dataSource, view);
    }

    @Override
    void getDatasByKey(String id, String key) {
        addSubscribe(getmDataSource().comList(id, key).subscribe(new Subscriber<List<Company>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                MToast.showShit(getContext(), e.getMessage());
                MLog.e(e);
                getmView().stopLoading();
            }

            @Override
            public void onNext(List<Company> datas) {
                getmView().stopLoading();
                getmView().showDatas(datas);
            }
        }));
    }
}
