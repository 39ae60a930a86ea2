/*
 * Pairs the profile-editing page with its presenter: the presenter saves one named field or
 * uploads a face image path, and on success calls the view back with the field name and value, or
 * with the uploaded image URL.
 */
package com.taldetix.dissemination.pages.user.changeInfo;

import android.content.Context;
import android.support.annotation.NonNull;

import com.taldetix.dissemination.base.BaseView;
import com.taldetix.dissemination.base.SimplePresenter;
import com.taldetix.dissemination.model.DataSource;

public interface ChangeInfoConstract{

    interface View extends BaseView {

        void chanegInfoSuccess(String name, String value);

        void uploadFaceSucess(String url);

    }

    abstract class Presenter extends SimplePresenter<View> {

        public Presenter(Context context, @NonNull DataSource repository, @NonNull View view) {
            super(context, repository, view);
        }

        //修改个人信息
        abstract void changeInfo(String paramName, String value);

        //修改头像
        abstract void uploadFace(String path);
    }
}
