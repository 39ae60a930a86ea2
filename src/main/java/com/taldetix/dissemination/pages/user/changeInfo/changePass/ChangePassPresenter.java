/*
 * Turns a change-password request into a call to DataSource.modifyPwd. It hashes the old and new
 * passwords with MD5 and lowercases them before sending. A ProgressSubscriber reports success to
 * the view's changeSuccess or shows the error message as a toast.
 */
package com.taldetix.dissemination.pages.user.changeInfo.changePass;

import android.content.Context;
import android.support.annotation.NonNull;

import com.taldetix.dissemination.common.RxExpand.ProgressSubscriber;
import com.taldetix.dissemination.common.view.MToast;
import com.taldetix.dissemination.model.DataSource;
import com.tencent.qalsdk.util.MD5;

import rx.Subscriber;

public class ChangePassPresenter extends ChangePassConstract.Presenter {

    public ChangePassPresenter(Context context,  @NonNull DataSource mDataSource, @NonNull ChangePassConstract.View mView) {
        super(context, mDataSource, mView);
    }

    @Override
    void changePass (String code, String pass) {
        // Both passwords go out only as lowercased MD5 digests, so the server compares digests,
        // not plain text.
        String codem = MD5.toMD5(code).toLowerCase();
        String passm = MD5.toMD5(pass).toLowerCase();
        Subscriber subscriber = new ProgressSubscriber(getContext()) {
            @Override
            public void onNext (Object o) {
                getmView().changeSuccess();
            }

            @Override
            public void onError (Throwable e) {
                // Calling super first lets ProgressSubscriber run its own error handling before
                // the message is shown.
                super.onError(e);
                MToast.showShit(getContext(), e.getMessage());
            }
        };
        // The subscriber is registered with the base presenter before subscribing, so it is
        // tracked from the moment the request starts.
        addSubscribe(subscriber);
        getmDataSource().modifyPwd(codem, passm).subscribe(subscriber);
    }
}
