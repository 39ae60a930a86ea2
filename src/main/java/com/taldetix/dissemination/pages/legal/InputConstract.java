/*
 * Defines the view and presenter contract for the legal-aid form: the presenter checks and submits
 * four fields, then answers through showHint or submitSuccess.
 */
package com.taldetix.dissemination.pages.legal;

import android.content.Context;
import android.support.annotation.NonNull;

import com.taldetix.dissemination.base.BaseView;
import com.taldetix.dissemination.base.SimplePresenter;
import com.taldetix.dissemination.model.DataSource;

public interface InputConstract {
    interface View extends BaseView{
        void showHint(String s);
        void submitSuccess();
    }

    abstract class Presenter extends SimplePresenter<View>{
        public Presenter(Context context, @NonNull DataSource dataSource, @NonNull View view) {
            super(context, dataSource, view);
        }
        /**
         * Package-private, so only callers in this package can start a submission.
         */
        abstract void submit(String name,String phone,String anyou,String detail);
    }
}
