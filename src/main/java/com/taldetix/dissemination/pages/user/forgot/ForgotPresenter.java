/*
 * Carries out the forgot-password flow against DataSource. It requests an SMS code for a phone
 * number and then submits the phone, the hashed new password and the code. Both calls use a
 * ProgressSubscriber registered through addSubscribe. Success is forwarded to the view's
 * callbacks, and failures are shown as a toast with the error message.
 */
package com.taldetix.dissemination.pages.user.forgot;

import android.content.Context;
import android.support.annotation.NonNull;

import com.taldetix.dissemination.common.RxExpand.ProgressSubscriber;
import com.taldetix.dissemination.common.view.MToast;
import com.taldetix.dissemination.model.DataSource;
import com.tencent.qalsdk.util.MD5;

import rx.Subscriber;

public class ForgotPresenter extends ForgotConstract.Presenter {

    public ForgotPresenter(Context context,  @NonNull DataSource mDataSource, @NonNull ForgotConstract.View mView) {
        super(context, mDataSource, mView);
    }

    @Override
    void sendCode (String phone) {
        Subscriber subscriber = new ProgressSubscriber(getContext()) {
            @Override
            public void onNext (Object o) {
                // The countdown only starts after the data source reports success, so a failed
                // request leaves the button usable.
                getmView().sendCodeSucess();
            }

            @Override
            public void onError (Throwable e) {
                super.onError(e);
                MToast.showShit(getContext(),e.getMessage());
            }
        };
        addSubscribe(subscriber);
        // The constant second argument is passed to sendCode unchanged on every request.
        getmDataSource().sendCode(phone,"1096").subscribe(subscriber);

    }

    @Override
    void submit (String phone, String pass,String code ) {
        // Only the new password is hashed, as a lowercased MD5 digest. The phone number and SMS
        // code are sent exactly as entered.
        String passcode = MD5.toMD5(pass).toLowerCase();
        Subscriber subscriber = new ProgressSubscriber(getContext()) {
            @Override
            public void onNext (Object o) {
                getmView().changePassSucess();
            }

            @Override
            public void onError (Throwable e) {
                // super.onError runs first, so ProgressSubscriber's own error handling happens
                // before the toast.
                super.onError(e);
                MToast.showShit(getContext(),e.getMessage());
            }
        };
        // As in sendCode, the subscriber is registered with the base presenter before the request
        // starts.
        addSubscribe(subscriber);
        getmDataSource().forgot(phone,passcode,code).subscribe(subscriber);
    }
}
