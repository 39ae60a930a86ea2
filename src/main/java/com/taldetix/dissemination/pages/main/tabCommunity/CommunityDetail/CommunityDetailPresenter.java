/*
 * Connects the community detail screen's three network actions to the view: praising a post,
 * loading its comments and posting a comment. Each method builds a ProgressSubscriber whose
 * callbacks push the outcome into the view, subscribes it to the matching DataSource observable,
 * then registers it with addSubscribe.
 */
package com.taldetix.dissemination.pages.main.tabCommunity.CommunityDetail;

import android.content.Context;
import android.support.annotation.NonNull;

import com.taldetix.dissemination.common.RxExpand.ProgressSubscriber;
import com.taldetix.dissemination.model.DataSource;
import com.taldetix.dissemination.model.bean.Comment;

import java.util.List;

import rx.Subscriber;

public class CommunityDetailPresenter extends CommunityDetailConstract.Presenter {
    public CommunityDetailPresenter(Context context, @NonNull DataSource mDataSource, @NonNull CommunityDetailConstract.View mView) {
        super(context, mDataSource, mView);
    }

    @Override
    void praise(String id) {
        Subscriber s = new ProgressSubscriber(getContext()) {
            @Override
            public void onNext(Object o) {
                // Any emission counts as success. The payload is ignored and the view is told the
                // post is now praised.
                getmView().changePraiseState(true);
            }
        };
        getmDataSource().praise(id).subscribe(s);
        addSubscribe(s);
    }
    @Override
    void getDatas(String communityId, String lastCommentId) {
        Subscriber<List<Comment>> s = new ProgressSubscriber<List<Comment>>(getContext()) {
            @Override
            public void onNext(List<Comment> datas) {
                // stopLoading runs on both success and failure, so the view's loading indicator
                // ends either way, and super.onError keeps the base subscriber's error handling.
                getmView().stopLoading();
                getmView().showDatas(datas);
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getmView().stopLoading();
            }
        };
        getmDataSource().commentList(communityId,lastCommentId).subscribe(s);
        addSubscribe(s);
    }

    @Override
    void comment(String communityId, final String value) {
        Subscriber s = new ProgressSubscriber(getContext()) {
            @Override
            public void onNext(Object datas) {
                // The view receives the captured text that was sent, not anything from the
                // response.
                getmView().commentSuccess(value);
            }
        };
        getmDataSource().comment(communityId,value).subscribe(s);
        addSubscribe(s);
    }
}
