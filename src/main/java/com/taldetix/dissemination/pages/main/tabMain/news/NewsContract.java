/*
 * Pairs the news list screen with its presenter. The View receives loaded items and signals for
 * when loading starts and ends. The Presenter is built on SimplePresenter and fetches one page of
 * news by type and order id.
 */
package com.taldetix.dissemination.pages.main.tabMain.news;

import android.content.Context;
import android.support.annotation.NonNull;

import com.taldetix.dissemination.base.BaseView;
import com.taldetix.dissemination.base.SimplePresenter;
import com.taldetix.dissemination.model.DataSource;
import com.taldetix.dissemination.model.bean.NewsItem;

import java.util.List;

public interface NewsContract {


    interface View extends BaseView{
        void showNewsList(List<NewsItem> news);
        void preLoad();
        void loadCompleted();
        void showLoading();
        void endLoading();
    }

    abstract static class Presenter extends SimplePresenter<View>{
        public Presenter(Context context, @NonNull DataSource mDataSource, @NonNull View mView) {
            super(context, mDataSource, mView);
        }

        /**
         * Package-private, so only classes in this package, such as NewsFragment, can start a
         * fetch.
         */
        abstract void getNewsList(int type,long orderid);
    }



}
