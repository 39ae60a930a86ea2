/*
 * Loads one page of notices from the data source for an id and reports the result to the view. The
 * subscriber stops the loading indicator in both outcomes. On success it hands the list to
 * showDatas; on error it shows the exception message through MToast.
 */
package com.taldetix.dissemination.pages.notice;

import android.content.Context;
import android.support.annotation.NonNull;

import com.taldetix.dissemination.common.view.MToast;
import com.taldetix.dissemination.model.DataSource;
import com.taldetix.dissemination.model.bean.Notice;

import java.util.List;

import rx.Subscriber;

public class NoticePresenter extends NoticeConstract.Presenter {

    public NoticePresenter(Context context, @NonNull DataSource dataSource, @NonNull NoticeConstract.View view) {
        super(context, dataSource, view);
    }

    @Override
    public void getDatas(String id) {

        Subscriber<List<Notice>> subscribe = new Subscriber<List<Notice>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                getmView().stopLoading();
                MToast.showShit(getContext(),e.getMessage());
            }

            @Override
            public void onNext(List<Notice> datas) {
                // stopLoading must come before showDatas: it switches load-more off, and showDatas
                // then sets it again from the page size.
                getmView().stopLoading();
                getmView().showDatas(datas);
            }
        };
        getmDataSource().noticeList(id).subscribe(subscribe);
        // After subscribing, the subscriber is registered with the base presenter through
        // addSubscribe.
        addSubscribe(subscribe);
    }
}
