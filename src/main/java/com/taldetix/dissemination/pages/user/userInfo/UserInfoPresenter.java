/*
 * Fetches profile data and sends follow changes through the DataSource, handing results to the
 * view. Each request's subscriber is registered with addSubscribe before it subscribes to the data
 * source's observable.
 */
package com.taldetix.dissemination.pages.user.userInfo;

import android.content.Context;
import android.support.annotation.NonNull;

import com.taldetix.dissemination.common.RxExpand.ProgressSubscriber;
import com.taldetix.dissemination.common.view.MToast;
import com.taldetix.dissemination.model.DataSource;
import com.taldetix.dissemination.model.bean.UserInfo;

import rx.Subscriber;

public class UserInfoPresenter extends UserInfoConstract.Presenter {


    public UserInfoPresenter(Context context, @NonNull DataSource dataSource, @NonNull UserInfoConstract.View view) {
        super(context, dataSource, view);
    }

    @Override
    void getUserInfo(String userId) {
        // Only onNext is overridden, passing the profile to the view; completion and errors are
        // left to ProgressSubscriber's own handling.
        Subscriber<UserInfo> subscriber = new ProgressSubscriber<UserInfo>(getContext()) {
            @Override
            public void onNext(UserInfo o) {
                getmView().showUserInfo(o);
            }
        };
        addSubscribe(subscriber);
        getmDataSource().userInfo(userId).subscribe(subscriber);
    }

    @Override
    void follow(String userId, final boolean atten) {
        Subscriber subscriber = new Subscriber() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // On failure the view is given the reverse of the requested state, which puts the
                // toggle back to its state before the click; for example, a failed follow (true)
                // shows false.
                getmView().showAttenState(atten ? false : true);
                MToast.showShit(getContext(), e.getMessage());
            }

            @Override
            public void onNext(Object o) {
                getmView().showAttenState(atten);
            }
        };
        addSubscribe(subscriber);
        // The data source takes the follow flag as a string, "1" for follow and "0" for unfollow.
        getmDataSource().follow(userId, atten ? "1" : "0").subscribe(subscriber);
    }


}
