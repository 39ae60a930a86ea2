/*
 * Pairs the publish screen with its presenter: the presenter uploads text and image paths, and the
 * view is told when that succeeds. Inside this interface, View means PublishConstract.View, not
 * android.view.View.
 */
package com.taldetix.dissemination.pages.main.tabCommunity.CommunityPublish;

import android.content.Context;
import android.support.annotation.NonNull;

import com.taldetix.dissemination.base.BaseView;
import com.taldetix.dissemination.base.SimplePresenter;
import com.taldetix.dissemination.model.DataSource;

import java.util.List;

public interface PublishConstract {
    abstract class Presenter extends SimplePresenter<PublishConstract.View> {

        public Presenter(Context context, @NonNull DataSource mDataSource, @NonNull View mView) {
            super(context, mDataSource, mView);
        }

        abstract void upload(String content, List<String> imgs);
    }
    interface View extends BaseView {
        void uploadSuccess();
    }
}
