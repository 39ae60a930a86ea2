/*
 * Pairs the screen listing the user's applications with the presenter that fetches them. The view
 * only receives pages of items, and the presenter only fetches a page for a given cursor.
 */
package com.taldetix.dissemination.pages.main.tabMe.aid;

import android.content.Context;
import android.support.annotation.NonNull;

import com.taldetix.dissemination.base.BaseView;
import com.taldetix.dissemination.base.SimplePresenter;
import com.taldetix.dissemination.model.DataSource;
import com.taldetix.dissemination.model.bean.AidList;

import java.util.List;

public interface AidConstract {
    interface View extends BaseView {
        void showDatas(List<AidList> datas);
    }

    abstract class Presenter extends SimplePresenter<View> {

        public Presenter(Context context, @NonNull DataSource repository, @NonNull View view) {
            super(context, repository, view);
        }

        /**
         * idStr is empty for the first page; otherwise it is the last loaded item's id as a
         * decimal string.
         */
        public abstract void getDatas(final String idStr);
    }
}
