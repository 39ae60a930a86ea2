/*
 * Pairs the login screen with its presenter. The presenter's login and getUserFace work against
 * the DataSource and report back through the View callbacks for the progress state, error text,
 * success and the avatar URL.
 */
package com.taldetix.dissemination.pages.user.login;

import android.content.Context;
import android.support.annotation.NonNull;

import com.taldetix.dissemination.base.BaseView;
import com.taldetix.dissemination.base.SimplePresenter;
import com.taldetix.dissemination.model.DataSource;

public interface LoginContract {

    interface View extends BaseView {
        void loading(boolean isloading);
        void showMessage(String msg);
        void loginSuccess();
        void showUserFace(String imgUrl);
    }

    abstract class Presenter extends SimplePresenter<View> {
        public Presenter(Context context, @NonNull DataSource dataSource, @NonNull View view) {
            super(context, dataSource, view);
        }

        abstract void login(String phone, String pass);
        abstract void getUserFace(String phone);
    }
}
