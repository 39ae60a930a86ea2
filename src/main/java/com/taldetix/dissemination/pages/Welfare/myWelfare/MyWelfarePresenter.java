/*
 * Loads the user's Welfare list from the DataSource and passes it to the view. Each emitted list
 * goes to showDatas. Completion and error both end the loading indicator, and an error also shows
 * its message through MToast.
 */
package com.taldetix.dissemination.pages.Welfare.myWelfare;

import android.content.Context;
import android.support.annotation.NonNull;

import com.taldetix.dissemination.common.view.MToast;
import com.taldetix.dissemination.model.DataSource;
import com.taldetix.dissemination.model.bean.Welfare;

import java.util.List;

import rx.Subscriber;

public class MyWelfarePresenter extends MyWelfareConstract.Presenter{

    public MyWelfarePresenter(Context context, @NonNull DataSource dataSource, @NonNull MyWelfareConstract.View view) {
        super(context, dataSource, view);
    }

    @Override
    public void getDatas() {
        // This is a plain Subscriber, so loading is ended here by calling stopLoading on both
        // terminal events.
        Subscriber<List<Welfare>> subscriber = new Subscriber<List<Welfare>>(){
            @Override
            public void onCompleted() {
                getmView().stopLoading();
            }

            @Override
            public void onError(Throwable e) {
                getmView().stopLoading();

                MToast.showShit(getContext(), e.getMessage());
            }

            @Override
            public void onNext(List<Welfare> datas) {
                getmView().showDatas(datas);
            }
        };
        getmDataSource().myWelfareList().subscribe(subscriber);
        addSubscribe(subscriber);
    }
}
