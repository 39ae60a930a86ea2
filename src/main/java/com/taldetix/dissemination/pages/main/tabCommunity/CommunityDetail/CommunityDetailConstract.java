/*
 * Declares the contract between the community detail fragment and its presenter: the presenter
 * loads comment pages and sends a praise or a comment, and it reports back through the View
 * callbacks.
 */
package com.taldetix.dissemination.pages.main.tabCommunity.CommunityDetail;

import android.content.Context;
import android.support.annotation.NonNull;

import com.taldetix.dissemination.base.BaseView;
import com.taldetix.dissemination.base.SimplePresenter;
import com.taldetix.dissemination.model.DataSource;
import com.taldetix.dissemination.model.bean.Comment;

import java.util.List;

public interface CommunityDetailConstract {

    interface View extends BaseView {
        void showDatas(List<Comment> datas);

        void changePraiseState(boolean praised);

        void commentSuccess(String comment);

        void showLoading();

        void stopLoading();
    }

    abstract class Presenter extends SimplePresenter<View> {

        public Presenter(Context context, @NonNull DataSource dataSource, @NonNull View view) {
            super(context, dataSource, view);
        }

        /**
         * The fragment passes an empty lastCommentId for the first page, and the id of the last
         * loaded comment for each later page.
         */
        abstract void getDatas(String communityId, String lastCommentId);

        abstract void praise(String communityId);

        abstract void comment(String communityId, String content);
    }
}
