/*
 * Runs a two-stage login. First the hashed password goes through DataSource.login and the returned
 * User is saved in UserManager. Then the user is signed in to the IM layer through LoginBusiness,
 * with this presenter as the TIMCallBack. The progress state stays on across both stages and ends
 * in either stage's onError or in onSuccess, which registers offline push before telling the view.
 * getUserFace is a separate avatar lookup that feeds showUserFace.
 */
package com.taldetix.dissemination.pages.user.login;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.google.firebase.iid.FirebaseInstanceId;
import com.huawei.android.pushagent.PushManager;
import com.taldetix.base.log.MLog;
import com.taldetix.dissemination.R;
import com.taldetix.dissemination.common.view.MToast;
import com.taldetix.dissemination.manager.UserManager;
import com.taldetix.dissemination.model.DataSource;
import com.taldetix.dissemination.model.bean.User;
import com.tencent.TIMCallBack;
import com.tencent.TIMManager;
import com.tencent.TIMOfflinePushToken;
import com.tencent.open.utils.Global;
import com.tencent.qalsdk.util.MD5;
import com.tencent.qcloud.presentation.business.LoginBusiness;
import com.tencent.qcloud.presentation.event.FriendshipEvent;
import com.tencent.qcloud.presentation.event.GroupEvent;
import com.tencent.qcloud.presentation.event.MessageEvent;
import com.tencent.qcloud.timchat.utils.PushUtil;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class LoginPresenter extends LoginContract.Presenter implements TIMCallBack {

    public LoginPresenter(Context context, @NonNull DataSource dataSource, @NonNull LoginContract.View view) {
        super(context, dataSource, view);
    }

    //登录
    @Override
    void login(String phone, String pass) {
        getmView().loading(true);
        // Only the lowercased MD5 hex digest of the password reaches the data source. Lowercasing
        // makes the digest text independent of the letter case MD5.toMD5 returns.
        String passcode = MD5.toMD5(pass).toLowerCase();
        Subscriber<User> subscriber = new Subscriber<User>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A failure of the account request ends loading here, and the IM stage is never
                // reached.
                getmView().loading(false);
                getmView().showMessage(e.getMessage());
            }

            @Override
            public void onNext(User user) {
                // The user is saved before the IM login, which takes its id and imsign from this
                // same object.
                UserManager.getInstance().saveUser(user);
                loginIm(user);
            }
        };
        getmDataSource()
                .login(phone,passcode)
                .subscribe(subscriber);
        addSubscribe(subscriber);
    }

    //根据手机号获取用户头像
    @Override
    void getUserFace(String phone) {
        // Lookup errors are swallowed, so a failed request leaves the avatar the view already
        // shows, which is the default after each edit.
        addSubscribe(getmDataSource().getUserFace(phone)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(String imgUrl) {
                        getmView().showUserFace(imgUrl);
                    }
                }));
    }

    //登录IM
    private void loginIm(User user){
        // The friendship and group event singletons are initialised before the IM login starts.
        // The numeric user id becomes a string by concatenation.
        FriendshipEvent.getInstance().init();
        GroupEvent.getInstance().init();
        LoginBusiness.loginIm("" + user.getUserid(), user.getImsign(), this);
    }

    @Override
    public void onError(int code, String msg) {
        // IM-stage failure. The account was already saved by onNext, but the view gets no
        // loginSuccess, only a toast chosen by code.
        getmView().loading(false);
        MLog.d("login error : code " + code + " " + msg);
        // Following the inline notes, 6200 shows the timeout string and 6208 the kicked-out
        // string. Any other code shows the generic login error.
        switch (code) {
            case 6200: //登录超时
                MToast.showShit(getContext(), getContext().getString(R.string.login_error_timeout));
                break;
            case 6208://用户被踢
                MToast.showShit(getContext(), getContext().getString(R.string.kick_logout));
                break;
            default:
                MToast.showShit(getContext(), getContext().getString(R.string.login_error));
                break;
        }
    }

    @Override
    public void onSuccess() {
        //初始化消息监听
        PushUtil.getInstance();
        MessageEvent.getInstance();

        //小米离线推送
        String deviceMan = Build.MANUFACTURER;
        // Build.MANUFACTURER selects at most one vendor push client, by exact, case-sensitive
        // match. MiPushClient registers only if shouldMiInit confirms the main process, the second
        // manufacturer requests a PushManager token, and every other device skips this step.
        if (deviceMan.equals("Xiaomi")&&shouldMiInit()){
            MiPushClient.registerPush(getContext().getApplicationContext(), "YOUR_MI_APP_ID", "YOUR_MI_APP_KEY");
        }else if (deviceMan.equals("HUAWEI")){//华为离线推送
            PushManager.requestToken(getContext());
        }
        //获取token并上传
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        MLog.d("refreshed token present: " + !TextUtils.isEmpty(refreshedToken));
        // 将该app注册到腾讯云推送平台
        if (!TextUtils.isEmpty(refreshedToken)) {
            TIMOfflinePushToken param = new TIMOfflinePushToken();
            param.setToken(refreshedToken);
            param.setBussid(169);
            TIMManager.getInstance().setOfflinePushToken(param);
        }
        // Loading ends and success is reported only after push setup, so finishing the activity is
        // the last step.
        getmView().loading(false);
        getmView().loginSuccess();
    }

    /**
     * Returns true only if a running process has this app's pid and a name equal to
     * Global.getPackageName(), meaning the code runs in the main process.
     */
    private boolean shouldMiInit() {
        ActivityManager am = ((ActivityManager) getContext().getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        String mainProcessName = Global.getPackageName();
        int myPid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }
}
