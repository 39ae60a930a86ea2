/*
 * Fragment for the forgot-password form, which collects a phone number, an SMS code and a new
 * password. The send-code button asks ForgotPresenter for a code. On success, a 30-second
 * countdown disables the button until it expires. The submit button checks the fields and passes
 * them to the presenter. changePassSucess closes the activity.
 */
package com.taldetix.dissemination.pages.user.forgot;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldetix.dissemination.R;
import com.taldetix.dissemination.base.BaseMVPFragment;
import com.taldetix.dissemination.common.view.MToast;
import com.taldetix.dissemination.model.Repository;

public class ForgotFragment extends BaseMVPFragment<ForgotPresenter> implements ForgotConstract.View {
    @BindView(R.id.forgot_phone)
    EditText forgotPhone;
    @BindView(R.id.fogot_send_code)
    Button fogotSendCode;
    @BindView(R.id.forgot_code)
    EditText forgotCode;
    @BindView(R.id.forgot_password)
    EditText forgotPassword;
    @BindView(R.id.forgot_submit)
    Button forgotSubmit;

    /**
     * Only the countdown currently running is held here. It is replaced on each successful send
     * and cancelled in onDestroy.
     */
    private CountDownTimer cdTimer;

    public static ForgotFragment newInstance() {
        return new ForgotFragment();
    }

    @Override
    public ForgotPresenter createPresenter() {
        return new ForgotPresenter(getContext(),Repository.getInstance(), this);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_froget,container,false);
        ButterKnife.bind(this, view);
        return view;

    }

    @Override
    public void sendCodeSucess () {
        // Cancelling the old timer first keeps two countdowns from writing to the same button.
        if(cdTimer!=null){
            cdTimer.cancel();
        }
        // The countdown lasts 30000 ms and ticks every 1000 ms. The label shows whole seconds
        // left, rounded down. For example, at 12400 ms it shows 12 seconds.
        cdTimer = new CountDownTimer(30000, 1000) {
            @Override
            public void onTick (long millisUntilFinished) {
                // The button is made unclickable on every tick, not at the start, so it can still
                // be pressed until the first tick arrives.
                fogotSendCode.setClickable(false);
                fogotSendCode.setText((int)(millisUntilFinished/1000) + "后重试");
            }

            @Override
            public void onFinish () {
                // When the countdown finishes, the original label comes back and resending is
                // allowed again.
                fogotSendCode.setText("获取验证码");
                fogotSendCode.setClickable(true);
            }
        };
        cdTimer.start();
    }

    @Override
    public void onDestroy() {
        // The timer is cancelled so its callbacks do not touch the button after the fragment is
        // destroyed.
        if(cdTimer!=null){
            cdTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void changePassSucess () {
        MToast.showHint(getContext(),"密码修改成功");
        getActivity().finish();
    }

    /**
     * One handler serves both buttons, and the clicked view's id decides which action runs.
     */
    @OnClick({R.id.forgot_submit, R.id.fogot_send_code})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.forgot_submit:
                submit();
                break;
            case R.id.fogot_send_code:
                String phone = forgotPhone.getText().toString();
                // An empty phone number stops the code request before the presenter is called.
                if (TextUtils.isEmpty(phone)){
                    MToast.showHint(getContext(),"请输入手机号");
                    return;
                }
                getPresenter().sendCode(phone);
                break;
        }
    }

    private void submit () {

        String phone = forgotPhone.getText().toString();
        String pass = forgotPassword.getText().toString();
        String code = forgotCode.getText().toString();

        // The fields are checked in order: phone, then password, then code. Only the first empty
        // one is reported.
        if (TextUtils.isEmpty(phone)){
            MToast.showHint(getActivity(),"请输入手机号");
        }else if (TextUtils.isEmpty(pass)){
            MToast.showHint(getActivity(),"请输入新密码");
        }else if (TextUtils.isEmpty(code)){
            MToast.showHint(getActivity(),"请输入验证码");
        }else {
            getPresenter().submit(phone,pass,code);
        }
    }

}
