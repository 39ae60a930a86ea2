/*
 * Contract between the company list screen and its presenter. The view shows a page of companies
 * and turns a loading state on and off, while the presenter fetches a page for a cursor id and a
 * search key.
 */
package com.taldetix.dissemination.pages.coms;

import android.content.Context;
import android.support.annotation.NonNull;

import com.taldetix.dissemination.base.BaseView;
import com.taldetix.dissemination.base.SimplePresenter;
import com.taldetix.dissemination.model.DataSource;
import com.taldetix.dissemination.model.bean.Company;

import java.util.List;

public interface ComsConstract {
    interface View extends BaseView {
        void showDatas(List<Company> datas);

        void showLoading();

        void stopLoading();
    }

    abstract class Presenter extends SimplePresenter<View> {
        public Presenter(Context context, @NonNull DataSource dataSource, @NonNull View view) {
            super(context, dataSource, view);
        }

        /**
         * ComsFragment passes an empty id for the first page and the last shown company's comid
         * for the next page; key is the current search text.
         */
        abstract void getDatasByKey(String id, String key);
    }
}
