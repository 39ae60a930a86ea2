/*
 * Loads one page of news from the DataSource and steps the view through the request. The view is
 * told loading has started. On success, loading ends, then the items are shown and loading is
 * marked complete. On failure, loading ends, a toast is shown and the error is logged.
 */
package com.taldetix.dissemination.pages.main.tabMain.news;

import android.content.Context;
import android.support.annotation.NonNull;

import com.taldetix.base.log.MLog;
import com.taldetix.dissemination.common.view.MToast;
import com.taldetix.dissemination.model.DataSource;
import com.taldetix.dissemination.model.bean.NewsItem;

import java.util.List;

import rx.Subscriber;

public class NewsPresenter extends NewsContract.Presenter{


    public NewsPresenter(Context context, @NonNull DataSource mDataSource, @NonNull NewsContract.View mView) {
        super(context, mDataSource, mView);
    }

    @Override
    void getNewsList(int type, long orderid) {
        getmView().preLoad();
        getmView().showLoading();
        // Subscribed to the data source's result below, then passed to addSubscribe from
        // SimplePresenter.
        Subscriber<List<NewsItem>> subscriber = new Subscriber<List<NewsItem>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                getmView().endLoading();
                MToast.showShit(getContext(),"异常，请重试或者重启应用");
                MLog.e(e);
            }

            @Override
            public void onNext(List<NewsItem> news) {
                // endLoading must run before showNewsList: it turns load-more off, and
                // showNewsList then sets it from the page size. The reverse order would always
                // leave load-more off.
                getmView().endLoading();
                getmView().showNewsList(news);
                getmView().loadCompleted();
            }
        };
        getmDataSource().getNewsList(type,orderid).subscribe(subscriber);
        addSubscribe(subscriber);
    }
}
