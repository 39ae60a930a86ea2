/*
 * Pairs the view and presenter of the knowledge list: the presenter fetches a page by paging id
 * and type, and the view receives it through showDatas and the loading calls.
 */
package com.taldetix.dissemination.pages.knowledge;

import android.content.Context;
import android.support.annotation.NonNull;

import com.taldetix.dissemination.base.BaseView;
import com.taldetix.dissemination.base.SimplePresenter;
import com.taldetix.dissemination.model.DataSource;
import com.taldetix.dissemination.model.bean.Knowledge;

import java.util.List;

public interface KnowledgeConstract {
    interface View extends BaseView {
        void showDatas(List<Knowledge> datas);
        void showLoading();
        void stopLoading();
    }

    abstract class Presenter extends SimplePresenter<View> {
        public Presenter(Context context, @NonNull DataSource dataSource, @NonNull View view) {
            super(context, dataSource, view);
        }

        /**
         * id is empty on refresh and the last item's id on load-more; type is passed on unchanged.
         */
        abstract void getDatasByType(String id, String type);
    }
}
