/*
 * Defines the contract for resetting a password with an SMS code. The view learns when a code was
 * sent and when the reset succeeded. The presenter sends the code and submits the phone, new
 * password and code.
 */
package com.taldetix.dissemination.pages.user.forgot;

import android.content.Context;
import android.support.annotation.NonNull;

import com.taldetix.dissemination.base.BaseView;
import com.taldetix.dissemination.base.SimplePresenter;
import com.taldetix.dissemination.model.DataSource;

public interface ForgotConstract {

    interface View extends BaseView{

        /**
         * Triggered after the code request succeeds. The fragment uses it to start the resend
         * countdown.
         */
        void sendCodeSucess ();

        void changePassSucess();
    }

    abstract class Presenter extends SimplePresenter<ForgotConstract.View>{

        public Presenter(Context context,  @NonNull DataSource mDataSource,  @NonNull View mView) {
            super(context, mDataSource, mView);
        }

        abstract void sendCode(String phone);

        /**
         * The parameter order is phone, password, code. Callers must keep it, since all three are
         * plain strings.
         */
        abstract void submit (String phone, String pass, String code);

    }
}
