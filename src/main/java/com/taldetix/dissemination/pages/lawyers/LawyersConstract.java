/*
 * Pairs the view and presenter of the lawyer list: the presenter fetches a page by paging id and
 * search key, and the view gets it through showDatas and the loading calls.
 */
package com.taldetix.dissemination.pages.lawyers;

import android.content.Context;
import android.support.annotation.NonNull;

import com.taldetix.dissemination.base.BaseView;
import com.taldetix.dissemination.base.SimplePresenter;
import com.taldetix.dissemination.model.DataSource;
import com.taldetix.dissemination.model.bean.Lawyer;

import java.util.List;

public interface LawyersConstract {
    interface View extends BaseView {
        void showDatas(List<Lawyer> datas);

        void showLoading();

        void stopLoading();
    }

    abstract class Presenter extends SimplePresenter<View> {
        public Presenter(Context context, @NonNull DataSource dataSource, @NonNull View view) {
            super(context, dataSource, view);
        }

        /**
         * key is the current search text, passed on unchanged.
         */
        abstract void getDatasByKey(String id, String key);
    }
}
