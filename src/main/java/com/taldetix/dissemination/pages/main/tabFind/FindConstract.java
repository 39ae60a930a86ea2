/*
 * Defines the find tab's contract: a view that receives a list of Aids to show, and a presenter
 * that is built with a context, a data source and that view and must implement getAids to fetch
 * them.
 */
package com.taldetix.dissemination.pages.main.tabFind;

import android.content.Context;
import android.support.annotation.NonNull;

import com.taldetix.dissemination.base.BaseView;
import com.taldetix.dissemination.base.SimplePresenter;
import com.taldetix.dissemination.model.DataSource;
import com.taldetix.dissemination.model.bean.Aids;

import java.util.List;

public interface FindConstract {

    interface View extends BaseView {
        void showAids(List<Aids> datas);
    }

    abstract class Presenter extends SimplePresenter<View> {
        public Presenter(Context context, @NonNull DataSource dataSource, @NonNull View view) {
            super(context, dataSource, view);
        }

        public abstract void getAids();

    }
}
