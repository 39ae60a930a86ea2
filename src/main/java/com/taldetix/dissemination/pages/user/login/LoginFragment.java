/*
 * Login form that checks the phone and password fields for emptiness and then delegates to the
 * LoginContract presenter. The presenter calls back into loading, showMessage, showUserFace and
 * loginSuccess. Editing the phone number also triggers an avatar lookup. On success the fragment
 * starts the deferred intent that LoginActivity handed over, if there is one, and finishes the
 * host activity.
 */
package com.taldetix.dissemination.pages.user.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldetix.base.ImageLoader.ImageLoader;
import com.taldetix.dissemination.R;
import com.taldetix.dissemination.base.BaseMVPFragment;
import com.taldetix.dissemination.common.view.MProgressDialog;
import com.taldetix.dissemination.common.view.MToast;
import com.taldetix.dissemination.model.Repository;
import com.taldetix.dissemination.pages.user.forgot.ForgotActivity;
import com.taldetix.dissemination.pages.user.register.RegisterActivity;

import de.hdodenhof.circleimageview.CircleImageView;

public class LoginFragment extends BaseMVPFragment<LoginContract.Presenter> implements LoginContract.View {
    @BindView(R.id.login_phone) EditText et_phone;
    @BindView(R.id.login_password) EditText et_passWord;
    @BindView(R.id.login_face) CircleImageView loginFace;

    /**
     * Target to open after login. It is null when the screen was opened directly, in which case
     * success only closes the activity.
     */
    private Intent loginIntent;
    public void setLoginIntent(Intent intent) {
        loginIntent = intent;
    }

    /**
     * Progress dialog owned by loading(). It is null whenever no dialog is meant to be showing.
     */
    MProgressDialog dialog;
    public static LoginFragment newInstance(){
        return new LoginFragment();
    }

    @Override
    public LoginContract.Presenter createPresenter() {
        // Repository.getInstance() supplies the shared data source, and this fragment serves as
        // the presenter's view.
        return new LoginPresenter(getContext(), Repository.getInstance(),this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_login,container,false);
        ButterKnife.bind(this,view);
        init();
        return view;
    }

    private void init() {
        et_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every edit first resets the avatar so a face never stays next to a changed
                // number, and a lookup is sent only at exactly 11 characters. Typing the 11th
                // digit fetches the face, while a 12th digit resets it without sending a request.
                loginFace.setImageResource(R.drawable.user_content_1_default);
                if (s.length() == 11) {
                    getPresenter().getUserFace(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    //登录
    @OnClick(R.id.login_btn)
    public void login(View view) {
        String phone = et_phone.getText().toString();
        String password = et_passWord.getText().toString();
        // Checks run phone first, then password, and only the first empty field is reported. No
        // other format check happens here.
        if(TextUtils.isEmpty(phone)){
            MToast.showHint(getContext(),"请输入手机号");
        }else if(TextUtils.isEmpty(password)){
            MToast.showHint(getContext(),"请输入密码");
        }else{
            getPresenter().login(phone,password);
        }
    }

    @Override
    public void showMessage(String msg) {
        MToast.showShit(getActivity(), msg);
    }

    @Override
    public void loginSuccess() {
        MToast.showHint(getActivity(), "登录成功");
        // The deferred target is started before finish(), so the user lands on it rather than back
        // on the screen that opened login.
        if(loginIntent != null){
            startActivity(loginIntent);
        }
        getActivity().finish();
    }

    @Override
    public void showUserFace(String url) {
        // An empty or null URL means no known face, so the default drawable is restored.
        if(TextUtils.isEmpty(url)){
            loginFace.setImageResource(R.drawable.user_content_1_default);
        }else{
            ImageLoader.load(getActivity(),url,loginFace);
        }
    }

    @Override
    public void loading(boolean isloading) {
        if(isloading){
            // A new dialog is created only when none is showing, so repeated loading(true) calls
            // don't stack dialogs. loading(false) dismisses the dialog and drops the reference so
            // the next call starts fresh.
            if(dialog == null || !dialog.isShowing()){
                dialog = new MProgressDialog(getContext());
                dialog.show();
            }
        }else{
            if(dialog != null){
                dialog.dismiss();
            }
            dialog = null;
        }
    }

    @OnClick({R.id.to_register,R.id.to_forget})
    public void onClick(View v) {
        Intent intent = new Intent();
        // Neither link finishes this screen, so pressing back returns to the login form.
        switch (v.getId()) {
            case R.id.to_register:
                intent.setClass(getContext(), RegisterActivity.class);
                startActivity(intent);
                break;
            case R.id.to_forget:
                intent.setClass(getContext(), ForgotActivity.class);
                startActivity(intent);
                break;
        }
    }
}
