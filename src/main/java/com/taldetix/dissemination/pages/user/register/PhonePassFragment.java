/*
 * First registration step. The fragment collects the phone, verification code and password and
 * sends requests through the RegisterPresenter owned by its host RegisterActivity.
 * RegisterActivity calls sendCodeSuccess back after a code is sent, which locks the code button
 * behind a countdown. With no presenter of its own, the fragment only works hosted in
 * RegisterActivity.
 */
package com.taldetix.dissemination.pages.user.register;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldetix.dissemination.R;
import com.taldetix.dissemination.base.BaseFragment;
import com.taldetix.dissemination.common.view.MToast;

public class PhonePassFragment  extends BaseFragment {
    @BindView(R.id.register_phone) EditText registerPhone;
    @BindView(R.id.register_getcode) Button registerGetcode;
    @BindView(R.id.register_file) TextView registerFile;
    @BindView(R.id.register_code) EditText registerCode;
    @BindView(R.id.register_password) EditText registerPassword;
    @BindView(R.id.register_next)  Button registerNext;
    @BindView(R.id.register_check) CheckBox registerCheck;

    /**
     * The running countdown, kept so that a new send or onDestroy can cancel it.
     */
    CountDownTimer cdTimer;
    RegisterPresenter presenter;

    public static PhonePassFragment newInstance(){
        return new PhonePassFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be RegisterActivity with its presenter already assigned. RegisterActivity
        // assigns it before super.onCreate so that restored fragments find it too.
        presenter = ((RegisterActivity)getActivity()).presenter;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_register,container,false);
        ButterKnife.bind(this,view);
        return view;
    }

    @OnClick({R.id.register_getcode,R.id.register_file,R.id.register_next})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.register_next:
                next();
                break;
            case R.id.register_getcode:
                String phone = registerPhone.getText().toString();
                // Only emptiness is checked before a code is requested.
                if (TextUtils.isEmpty(phone)) {
                    MToast.showHint(getContext(), "请先输入手机号");
                } else {
                    presenter.sendCode(phone);
                }
                break;
        }
    }

    //对输入的电话、密码、验证码进行检查
    private void next() {
        // The terms checkbox is checked first, then the phone, code and password in that order,
        // and only the first problem is shown. The presenter takes the password before the code.
        if (!registerCheck.isChecked()) {
            MToast.showHint(getContext(), "请阅读并同意注册条款");
        } else {
            String phone = registerPhone.getText().toString();
            String code = registerCode.getText().toString();
            String password = registerPassword.getText().toString();
            if (TextUtils.isEmpty(phone)) {
                MToast.showHint(getContext(), "请填写手机号");
            } else if (TextUtils.isEmpty(code)) {
                MToast.showHint(getContext(), "请填写验证码");
            } else if (TextUtils.isEmpty(password)) {
                MToast.showHint(getContext(), "请填写密码");
            } else {
                presenter.submitCodeAndPass(phone, password, code);
            }
        }
    }

    //短信发送成功后，开始计时
    public void sendCodeSuccess() {
        // Runs a 30 s countdown with a tick every second. Integer division truncates, so 29,500 ms
        // left shows "29后重试". A countdown still running from an earlier send is stopped first.
        if(cdTimer != null) cdTimer.cancel();
        cdTimer = new CountDownTimer(30000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Clickable is cleared on every tick and restored in onFinish, so the button stays
                // locked for the whole 30 s window.
                registerGetcode.setClickable(false);
                registerGetcode.setText(millisUntilFinished / 1000 + "后重试");

            }

            @Override
            public void onFinish() {
                registerGetcode.setText("获取验证码");
                registerGetcode.setClickable(true);
            }
        };
        cdTimer.start();
    }

    @Override
    public void onDestroy() {
        // Cancelling stops later ticks from touching the button after the fragment is destroyed.
        if(cdTimer != null) cdTimer.cancel();
        super.onDestroy();
    }
}
