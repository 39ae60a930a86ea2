/*
 * Defines the contract between the certification edit form and its presenter. The view only needs
 * a success callback, and the presenter exposes a single submit step that takes the form values
 * and the two photo paths.
 */
package com.taldetix.dissemination.pages.user.improve;

import android.content.Context;
import android.support.annotation.NonNull;

import com.taldetix.dissemination.base.BaseView;
import com.taldetix.dissemination.base.SimplePresenter;
import com.taldetix.dissemination.model.DataSource;

public interface ImproveEditConstract {
    abstract class Presenter extends SimplePresenter<View>{
        public Presenter(Context context, @NonNull DataSource dataSource, @NonNull View view) {
            super(context, dataSource, view);
        }

        /**
         * The parameter order is name, company, certificate number, ID card, then the two photo
         * paths. Callers must keep this order because every argument is a String.
         */
        abstract  void submit(String name,String com,String zcz,String idCard,String url1,String url2);
    }
    interface View extends BaseView{
        void submitSuccess();
    }
}
