/*
 * Fragment for the change-password form. It reads the old password and the new password entered
 * twice, checks them locally, and hands the old and new password to ChangePassPresenter. When the
 * presenter reports success through changeSuccess, it shows a toast and closes the hosting
 * activity.
 */
package com.taldetix.dissemination.pages.user.changeInfo.changePass;

import android.os.Bundle;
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

public class ChangePassFragment extends BaseMVPFragment<ChangePassPresenter> implements ChangePassConstract.View {

    @BindView(R.id.change_password_old)
    EditText changePasswordOld;
    @BindView(R.id.change_password_new1)
    EditText changePasswordNew1;
    @BindView(R.id.change_password_new2)
    EditText changePasswordNew2;
    @BindView(R.id.forgot_submit)
    Button forgotSubmit;

    @Override
    public ChangePassPresenter createPresenter() {
        // The presenter is wired to the shared Repository and to this fragment as its view, so
        // results come back through changeSuccess.
        return new ChangePassPresenter(getContext(),Repository.getInstance(), this);
    }

    public static ChangePassFragment newInstance() {
        return new ChangePassFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_change_pass, container, false);
        // The bind must run before any click, because the @BindView fields stay empty until then.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void changeSuccess () {
        MToast.showHint(getContext(),"修改密码成功");
        // Finishing the activity also removes this fragment, since the activity only hosts this
        // one form.
        getActivity().finish();
    }


    @OnClick(R.id.forgot_submit)
    public void onClick() {
        String oldp = changePasswordOld.getText().toString();
        String newp1 = changePasswordNew1.getText().toString();
        String newp2 = changePasswordNew2.getText().toString();
        // The checks run in order and stop at the first failure. For example, an empty old
        // password reports only that, even if the two new entries also differ.
        if (TextUtils.isEmpty(oldp)){
            MToast.showHint(getContext(),"请输入密码");
        }else if (TextUtils.isEmpty(newp1)){
            MToast.showHint(getContext(),"请输入新密码");
        }else if (!newp1.equals(newp2)){
            MToast.showHint(getContext(),"两次密码不同");
        }else {
            // The presenter is reached only after every local check has passed.
            getPresenter().changePass(oldp,newp1);
        }
    }
}
