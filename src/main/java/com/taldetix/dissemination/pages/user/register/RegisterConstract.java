/*
 * Contract between RegisterActivity and its presenter. The presenter sends the code, submits the
 * phone, password and code, then the role, then the profile. It reports each stage back through
 * View callbacks that RegisterActivity uses to switch steps, and registerSuccess passes the role
 * so the view can choose the next screen.
 */
package com.taldetix.dissemination.pages.user.register;

import android.content.Context;
import android.support.annotation.NonNull;

import com.taldetix.dissemination.base.BaseView;
import com.taldetix.dissemination.base.SimplePresenter;
import com.taldetix.dissemination.model.DataSource;

public interface RegisterConstract {

    interface View extends BaseView {

        void sendCodeSuccess();

        void nextToRole();

        void nextToInfo();

        void registerSuccess(int role);
    }

    abstract class Presenter extends SimplePresenter<View> {
        public Presenter(Context context, @NonNull DataSource dataSource, @NonNull View view) {
            super(context, dataSource, view);
        }

        abstract void submitRole(int role);

        abstract void sendCode(String phone);

        abstract void submitCodeAndPass(String phone, String password, String code);

        abstract void registerSubmit(String nick, String sex, String birth, String site, String siteCode, String regin, String regionCode, String address);

    }
}
