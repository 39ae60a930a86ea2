/*
 * Pairs the follow list screen with its presenter. The view only needs to accept a list of Follow
 * items. The presenter, built on SimplePresenter with a context, a data source and a view, must
 * supply getDatas to fetch that list and push it to the view.
 */
package com.taldetix.dissemination.pages.main.tabMe.follow;

import android.content.Context;
import android.support.annotation.NonNull;

import com.taldetix.dissemination.base.BaseView;
import com.taldetix.dissemination.base.SimplePresenter;
import com.taldetix.dissemination.model.DataSource;
import com.taldetix.dissemination.model.bean.Follow;

import java.util.List;

public interface FollowConstract {
    interface View extends BaseView {
        void showDatas(List<Follow> datas);
    }

    public abstract static class Presenter extends SimplePresenter<FollowConstract.View> {
        public Presenter(Context context, @NonNull DataSource mDataSource, @NonNull FollowConstract.View mView) {
            super(context, mDataSource, mView);
        }

        public abstract void getDatas();
    }
}
