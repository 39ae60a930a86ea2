/*
 * Defines the view and presenter pair for a user's comment list. The presenter fetches a page by
 * index and user id, then hands the items to the view's showData.
 */
package com.taldetix.dissemination.pages.user.userInfo.comment;

import android.content.Context;
import android.support.annotation.NonNull;

import com.taldetix.dissemination.base.BaseView;
import com.taldetix.dissemination.base.SimplePresenter;
import com.taldetix.dissemination.model.DataSource;
import com.taldetix.dissemination.model.bean.CommentItem;

import java.util.List;

public interface  CommentConstract {

    interface View extends BaseView {
        void showData(List<CommentItem> datas);
    }

     abstract class Presenter extends SimplePresenter<CommentConstract.View> {
        public Presenter(Context context, @NonNull DataSource mDataSource, @NonNull CommentConstract.View mView) {
            super(context, mDataSource, mView);
        }

        /**
         * This method is package-private, so only an implementation in this package can override
         * it. The fragment passes an empty index for the first page and the last loaded id after
         * that.
         */
        abstract void getDatas(String index, String userid);
    }
}
