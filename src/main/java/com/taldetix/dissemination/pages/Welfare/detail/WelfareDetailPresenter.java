/*
 * Implements the detail presenter on top of the DataSource's Rx streams. getDatas fetches the
 * sign-up list for an ID and hands it to the view. sign and cancelSign call the matching source
 * method and, on success, reload the list and update the view's sign state. Every subscriber is
 * registered with addSubscribe after it subscribes.
 */
package com.taldetix.dissemination.pages.Welfare.detail;

import android.content.Context;
import android.support.annotation.NonNull;

import com.taldetix.dissemination.common.RxExpand.ProgressSubscriber;
import com.taldetix.dissemination.model.DataSource;
import com.taldetix.dissemination.model.bean.Sign;

import java.util.List;

import rx.Subscriber;

public class WelfareDetailPresenter extends WelfareDetailConstarct.Presenter{

    public WelfareDetailPresenter(Context context, @NonNull DataSource dataSource, @NonNull WelfareDetailConstarct.View view) {
        super(context, dataSource, view);
    }

    @Override
    void getDatas(String ID) {
        Subscriber<List<Sign>> subscriber = new ProgressSubscriber<List<Sign>>(getContext()){
            @Override
            public void onNext(List<Sign> datas) {
                getmView().validateDatas(datas);
            }
        };
        getmDataSource().welfareSignList(ID).subscribe(subscriber);
        addSubscribe(subscriber);
    }

    @Override
    void sign(String ID) {
        Subscriber<Object> subscriber = new ProgressSubscriber<Object>(getContext()){
            @Override
            public void onNext(Object o) {
                // On success the sign-up list is reloaded through getDatas and the view is then
                // marked as signed. The state changes only in onNext, so a failed request leaves
                // the button as it was.
                getDatas(ID);
                getmView().changeSignState(true);
            }
        };
        getmDataSource().welfareSign(ID).subscribe(subscriber);
        addSubscribe(subscriber);
    }

    @Override
    void cancelSign(String ID) {

        Subscriber<Object> subscriber = new ProgressSubscriber<Object>(getContext()){
            @Override
            public void onNext(Object o) {
                // This mirrors sign: the list is reloaded and the state is set to false, but only
                // after the cancel succeeds.
                getDatas(ID);
                getmView().changeSignState(false);
            }
        };
        getmDataSource().cancelWelfareSign(ID).subscribe(subscriber);
        addSubscribe(subscriber);
    }
}
