/*
 * Contract for the my-welfare list screen. The presenter exposes a single parameterless getDatas.
 * The view accepts a batch of Welfare items and calls that start and stop its loading indicator.
 */
package com.taldetix.dissemination.pages.Welfare.myWelfare;

import android.content.Context;
import android.support.annotation.NonNull;

import com.taldetix.dissemination.base.BaseView;
import com.taldetix.dissemination.base.SimplePresenter;
import com.taldetix.dissemination.model.DataSource;
import com.taldetix.dissemination.model.bean.Welfare;

import java.util.List;

public interface MyWelfareConstract {
    abstract class Presenter extends SimplePresenter<View>{

        public Presenter(Context context, @NonNull DataSource dataSource, @NonNull View view) {
            super(context, dataSource, view);
        }

        public abstract void getDatas();
    }
    interface View extends BaseView{
        /**
         * MyWelfareFragment appends each batch to the items it already shows.
         */
        void showDatas(List<Welfare> datas);
        void showLoading();
        void stopLoading();
    }
}
