/*
 * Declares the contract between the user-profile screen and its presenter. The view receives a
 * loaded profile and the resulting follow state. The presenter is built on SimplePresenter with a
 * context, a data source and the view, and must load a profile by id and send a follow or unfollow
 * request.
 */
package com.taldetix.dissemination.pages.user.userInfo;

import android.content.Context;
import android.support.annotation.NonNull;

import com.taldetix.dissemination.base.BaseView;
import com.taldetix.dissemination.base.SimplePresenter;
import com.taldetix.dissemination.model.DataSource;
import com.taldetix.dissemination.model.bean.UserInfo;

public interface UserInfoConstract {
    interface View extends BaseView {
        void showUserInfo(UserInfo userInfo);

        void showAttenState(boolean atten);
    }

    abstract class Presenter extends SimplePresenter<UserInfoConstract.View> {

        public Presenter(Context context, @NonNull DataSource dataSource, @NonNull UserInfoConstract.View view) {
            super(context, dataSource, view);
        }

        abstract void getUserInfo(String userId);

        abstract void follow(String userId, boolean atten);

    }
}
