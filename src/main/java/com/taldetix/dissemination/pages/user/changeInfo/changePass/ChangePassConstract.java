/*
 * Defines the contract for the change-password screen: the view the fragment implements and the
 * abstract presenter it drives. The presenter gets its context, data source and view through
 * SimplePresenter's constructor.
 */
package com.taldetix.dissemination.pages.user.changeInfo.changePass;

import android.content.Context;
import android.support.annotation.NonNull;

import com.taldetix.dissemination.base.BaseView;
import com.taldetix.dissemination.base.SimplePresenter;
import com.taldetix.dissemination.model.DataSource;

public interface ChangePassConstract {

    interface View extends BaseView{

        /**
         * Called by the presenter once the server accepts the new password.
         */
        void changeSuccess();
    }

    abstract class Presenter extends SimplePresenter<ChangePassConstract.View>{

        public Presenter(Context context,  @NonNull DataSource mDataSource,  @NonNull ChangePassConstract.View mView) {
            super(context, mDataSource, mView);
        }

        /**
         * The fragment passes the old password as code; implementations receive both values as
         * plain text.
         */
        abstract void changePass(String code, String pass);

    }
}
