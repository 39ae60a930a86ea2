/*
 * Pairs the add-welfare presenter with its view. The presenter sends one new entry built from the
 * form's text values. The view is told only when the send succeeds.
 */
package com.taldetix.dissemination.pages.Welfare.add;

import android.content.Context;
import android.support.annotation.NonNull;

import com.taldetix.dissemination.base.BaseView;
import com.taldetix.dissemination.base.SimplePresenter;
import com.taldetix.dissemination.model.DataSource;

public interface WelfareAddConstract {

    abstract class Presenter extends SimplePresenter<View> {
        public Presenter(Context context, @NonNull DataSource mDataSource, @NonNull View mView) {
            super(context, mDataSource, mView);
        }

        /**
         * Every value arrives as the form's text, including type and maxperson. imgpath is a local
         * file path chosen on the device.
         */
        abstract public void submit(String type, String title, String starttime, String endtime, String realname,
                                    String maxperson, String content, String address, String imgpath);
    }


    interface View extends BaseView {

        void submitSuccess();
    }
}
