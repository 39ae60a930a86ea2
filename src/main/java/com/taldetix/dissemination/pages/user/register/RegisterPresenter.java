/*
 * Builds up registration data across the steps of the flow in one params map, then posts it
 * through the data source. submitCodeAndPass, submitRole and registerSubmit each add their keys
 * and then tell the view to move on, so they must run in that order for the final request to carry
 * every field. sendCode stands apart and only reports success to the view. Each network call
 * subscribes a ProgressSubscriber and then registers it with addSubscribe.
 */
package com.taldetix.dissemination.pages.user.register;

import android.content.Context;
import android.support.annotation.NonNull;

import com.taldetix.dissemination.common.RxExpand.ProgressSubscriber;
import com.taldetix.dissemination.common.view.MToast;
import com.taldetix.dissemination.manager.UserManager;
import com.taldetix.dissemination.model.DataSource;
import com.taldetix.dissemination.model.bean.RegisterBean;
import com.taldetix.dissemination.model.bean.User;
import com.tencent.qalsdk.util.MD5;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;

public class RegisterPresenter extends RegisterConstract.Presenter{

    /**
     * Shared with the fragments, which read it directly; a key written by a later step overwrites
     * the earlier value, as nickname does.
     */
    Map<String,Object> params = new HashMap<>() ;
    RegisterBean bean = new RegisterBean() ;

    public RegisterPresenter(Context context, @NonNull DataSource mDataSource, @NonNull RegisterConstract.View mView) {
        super(context, mDataSource, mView);
    }

    @Override
    void sendCode(String phone) {
        Subscriber subscriber = new ProgressSubscriber(getContext()) {
            @Override
            public void onNext(Object o) {
                getmView().sendCodeSuccess();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Failures are shown as a toast of the exception message, after the base
                // subscriber's own error handling.
                MToast.showShit(RegisterPresenter.this.getContext(),e.getMessage());
            }
        } ;
        getmDataSource().sendCode(phone,"1098").subscribe(subscriber);
        addSubscribe(subscriber);
    }

    @Override
    void submitCodeAndPass(String phone, String pass, String code) {
        params.put("phone", phone) ;
        // Only the lowercased MD5 digest of the password goes into params, never the plain text.
        String passcode = MD5.toMD5(pass).toLowerCase();
        params.put("password", passcode) ;
        // Holds the phone number until registerSubmit replaces it; RegisterInfoFragment shows it
        // as the starting nickname.
        params.put("nickname", phone) ;
        params.put("code",code) ;
        getmView().nextToRole();
    }

    @Override
    void submitRole(int role) {
        params.put("role", role) ;
        getmView().nextToInfo();
    }

    @Override
    void registerSubmit(String nick, String sex, String birth, String site,String siteCode,String regin,String regionCode, String address) {
        // Only the exact first picker label maps to "1"; any other string, including the second
        // label, becomes "2".
        params.put("sex","男".equals(sex) ? "1" : "2") ;
        params.put("birthday",birth) ;
        params.put("nickname",nick) ;
        params.put("site",site) ;
        params.put("siteCode",siteCode) ;
        params.put("regionCode",regionCode) ;
        params.put("regin",regin) ;
        params.put("address",address) ;
        Subscriber<User> subscriber = new ProgressSubscriber<User>(getContext()) {
            @Override
            public void onNext(User user) {
                // The returned user is saved locally before the view is told of success and given
                // the user's role.
                UserManager.getInstance().saveUser(user);
                getmView().registerSuccess(user.getRole());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                MToast.showShit(RegisterPresenter.this.getContext(),e.getMessage());
            }
        } ;
        getmDataSource().register(params).subscribe(subscriber);
        addSubscribe(subscriber);
    }
}
