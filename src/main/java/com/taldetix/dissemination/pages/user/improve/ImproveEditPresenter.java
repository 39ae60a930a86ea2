/*
 * Sends the certification form for the logged-in user. It reads the user id from UserManager,
 * subscribes a ProgressSubscriber to the data source's improve call, and on a result marks the
 * cached approve state as 1 before telling the view it succeeded.
 */
package com.taldetix.dissemination.pages.user.improve;

import android.content.Context;
import android.support.annotation.NonNull;

import com.taldetix.dissemination.common.RxExpand.ProgressSubscriber;
import com.taldetix.dissemination.manager.UserManager;
import com.taldetix.dissemination.model.DataSource;

import rx.Subscriber;

public class ImproveEditPresenter extends ImproveEditConstract.Presenter{
    public ImproveEditPresenter(Context context, @NonNull DataSource dataSource, @NonNull ImproveEditConstract.View view) {
        super(context, dataSource, view);
    }

    @Override
    void submit(String name, String com, String zcz, String idCard,String url1 ,String url2) {
        long id = UserManager.getInstance().getUser().getUserid();
        Subscriber subscriber = new ProgressSubscriber(getContext()) {
            @Override
            public void onNext(Object o) {
                //重新设置审核状态
                UserManager.getInstance().getUser().setApprovestate(1);
                getmView().submitSuccess();
            }
        };
        addSubscribe(subscriber);
        // The data source takes its arguments in a different order from submit: ID card, company,
        // name, certificate number, the user id as a decimal string, then the two photo paths. The
        // subscriber is registered before subscribing.
        getmDataSource().improve(idCard,com,name,zcz,id+"",url1,url2)
                    .subscribe(subscriber);
    }
}
