/*
 * Lets the user pick one of two roles from a radio group and passes the choice to the shared
 * RegisterPresenter, which records it and moves the flow on. Like the info fragment, it takes the
 * presenter from RegisterActivity in onCreate, so it must be hosted there.
 */
package com.taldetix.dissemination.pages.user.register;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldetix.dissemination.R;
import com.taldetix.dissemination.base.BaseFragment;
import com.taldetix.dissemination.common.view.MToast;

public class RoleFragment extends BaseFragment {
    RegisterPresenter presenter ;
    @BindView(R.id.role_normal)
    RadioButton roleNormal;
    @BindView(R.id.role_layer)
    RadioButton roleLayer;
    @BindView(R.id.role_group)
    RadioGroup roleGroup;
    @BindView(R.id.submit)
    Button submit;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires a RegisterActivity host whose presenter is already created.
        presenter = ((RegisterActivity)getActivity()).presenter ;
    }

    public static  RoleFragment newInstance(){
        return new RoleFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_register_role,container,false) ;
        ButterKnife.bind(this,view) ;
        return view;
    }

    @OnClick(R.id.submit)
    public void onClick() {
        // RadioGroup reports -1 when no role is checked
        if(roleGroup.getCheckedRadioButtonId() == -1) {
            MToast.showHint(getContext(),"请选择身份");
            return ;
        }
        // role_normal maps to 1, and any other checked button, which here can only be role_layer,
        // maps to 2.
        presenter.submitRole(roleGroup.getCheckedRadioButtonId() == R.id.role_normal ? 1 : 2);
    }
}
