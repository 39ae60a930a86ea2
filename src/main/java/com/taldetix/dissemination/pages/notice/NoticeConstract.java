/*
 * Pairs the notice screen's view with its presenter. The presenter is built on SimplePresenter
 * from a context, a data source and the view, and loads a page for an id. The view receives the
 * list and turns the loading indicator on and off.
 */
package com.taldetix.dissemination.pages.notice;

import android.content.Context;
import android.support.annotation.NonNull;

import com.taldetix.dissemination.base.BaseView;
import com.taldetix.dissemination.base.SimplePresenter;
import com.taldetix.dissemination.model.DataSource;
import com.taldetix.dissemination.model.bean.Notice;

import java.util.List;

public interface NoticeConstract {
    interface View extends BaseView {
        void showDatas(List<Notice> datas);

        void showLoading();

        void stopLoading();
    }

    abstract class Presenter extends SimplePresenter<NoticeConstract.View> {
        public Presenter(Context context, @NonNull DataSource dataSource, @NonNull View view) {
            super(context, dataSource, view);
        }

        /**
         * The fragment passes an empty id to start over, or the id of the last notice shown to ask
         * for the next page.
         */
        public abstract void getDatas(String id);

    }
}
