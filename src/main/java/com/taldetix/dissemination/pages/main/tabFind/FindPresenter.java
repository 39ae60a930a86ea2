/*
 * Loads the Aids list for the find tab. getAids subscribes to the data source's aidsList stream,
 * hands each emitted list to the view, and shows any error's message as a toast.
 */
package com.taldetix.dissemination.pages.main.tabFind;

import android.content.Context;
import android.support.annotation.NonNull;

import com.taldetix.dissemination.common.view.MToast;
import com.taldetix.dissemination.model.DataSource;
import com.taldetix.dissemination.model.bean.Aids;

import java.util.List;

import rx.Subscriber;

public class FindPresenter extends FindConstract.Presenter {
    public FindPresenter(Context context, @NonNull DataSource dataSource, @NonNull FindConstract.View view) {
        super(context, dataSource, view);
    }

    @Override
    public void getAids() {
        Subscriber<List<Aids>> subscriber = new Subscriber<List<Aids>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                MToast.showShit(getContext(), e.getMessage());
            }

            @Override
            public void onNext(List<Aids> aidses) {
                // Each emitted list goes straight to the view, and completion needs no extra work.
                getmView().showAids(aidses);
            }
        };
        getmDataSource().aidsList().subscribe(subscriber);
        // Registering the subscriber with addSubscribe hands the subscription to the base
        // presenter's bookkeeping.
        addSubscribe(subscriber);
    }
}
