/*
 * Pairs the consultation list screen with its presenter. The view accepts pages of Consult items;
 * the presenter fetches a page for a cursor string.
 */
package com.taldetix.dissemination.pages.main.tabMe.counsult;

import android.content.Context;
import android.support.annotation.NonNull;

import com.taldetix.dissemination.base.BaseView;
import com.taldetix.dissemination.base.SimplePresenter;
import com.taldetix.dissemination.model.DataSource;
import com.taldetix.dissemination.model.bean.Consult;

import java.util.List;

public interface ConsultConstract {
    interface View extends BaseView {
        void showDatas(List<Consult> datas);
    }

    abstract class Presenter extends SimplePresenter<View> {

        public Presenter(Context context, @NonNull DataSource dataSource, @NonNull View view) {
            super(context, dataSource, view);
        }

        /**
         * idStr is empty for the first page, otherwise the id of the last item already shown.
         */
        public abstract void getDatas(final String idStr);
    }
}
