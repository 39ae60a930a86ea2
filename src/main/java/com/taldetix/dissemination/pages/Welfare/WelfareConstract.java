/*
 * Pairs the welfare list presenter with its view. The presenter fetches one page of items for an
 * aid and type. The view appends the items it receives and turns the refresh indicator on and off.
 */
package com.taldetix.dissemination.pages.Welfare;

import android.content.Context;
import android.support.annotation.NonNull;

import com.taldetix.dissemination.base.BaseView;
import com.taldetix.dissemination.base.SimplePresenter;
import com.taldetix.dissemination.model.DataSource;
import com.taldetix.dissemination.model.bean.Welfare;

import java.util.List;

public interface WelfareConstract {

    abstract class Presenter extends SimplePresenter<View> {
        public Presenter(Context context, @NonNull DataSource mDataSource, @NonNull View mView) {
            super(context, mDataSource, mView);
        }

        /**
         * The fragment passes an empty aid for the first page and the last loaded item's id for
         * each later page.
         */
        abstract public void getWelfareList(String aid,int type);

    }


    interface View extends BaseView {

        void showWelfareList(List<Welfare> welfares);

        void showLoading();

        void stopLoading();
    }
}
