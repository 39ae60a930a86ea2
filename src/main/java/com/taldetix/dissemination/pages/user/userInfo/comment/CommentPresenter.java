/*
 * Fetches a page of a user's comments from the data source and forwards it to the view. getDatas
 * builds a subscriber whose onNext calls showData, registers it, and then subscribes it to
 * userComment.
 */
package com.taldetix.dissemination.pages.user.userInfo.comment;

import android.content.Context;
import android.support.annotation.NonNull;

import com.taldetix.dissemination.common.RxExpand.ProgressSubscriber;
import com.taldetix.dissemination.model.DataSource;
import com.taldetix.dissemination.model.bean.CommentItem;

import java.util.List;

import rx.Subscriber;

public class CommentPresenter extends CommentConstract.Presenter {
    public CommentPresenter(Context context, @NonNull DataSource mDataSource, @NonNull CommentConstract.View mView) {
        super(context, mDataSource, mView);
    }


    @Override
    void getDatas(String index, String userid) {
        Subscriber<List<CommentItem>> subscriber = new ProgressSubscriber<List<CommentItem>>(getContext()) {
            @Override
            public void onNext(List<CommentItem> datas) {
                getmView().showData(datas);
            }
        };
        // The subscriber is registered before the subscription starts. Only onNext is overridden,
        // so errors and completion are left to ProgressSubscriber.
        addSubscribe(subscriber);
        getmDataSource().userComment(index,userid).subscribe(subscriber);
    }
}
