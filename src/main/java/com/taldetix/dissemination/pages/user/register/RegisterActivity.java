/*
 * Hosts the three-step registration flow and acts as the RegisterConstract view. index tracks the
 * visible step: 0 for phone and password, 1 for role, 2 for info. nextToRole and nextToInfo hide
 * the current fragment and add or show the next one, and back moves one step back or leaves from
 * step 0. Each fragment is added with its class name as tag so it can be found after recreation,
 * and all of them share the presenter created here.
 */
package com.taldetix.dissemination.pages.user.register;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.taldetix.dissemination.base.BackTitleActivity;
import com.taldetix.dissemination.model.Repository;
import com.taldetix.dissemination.pages.MainActivity;
import com.taldetix.dissemination.pages.user.improve.ImproveActivity;
import com.taldetix.dissemination.utils.AppUtil;

public class RegisterActivity extends BackTitleActivity implements RegisterConstract.View {
    int index = 0;
    RegisterPresenter presenter;
    PhonePassFragment phonePassFragment;
    RoleFragment roleFragment;
    RegisterInfoFragment registerInfoFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Created before super.onCreate because restored fragments run their onCreate inside it,
        // and PhonePassFragment reads this field at that point.
        presenter = new RegisterPresenter(this, Repository.getInstance(),this);
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager has re-added the fragments, so they are looked up by
        // tag, and any never added stay null. On first start only the phone and password fragment
        // is added.
        if(savedInstanceState!= null){
            phonePassFragment = (PhonePassFragment)getSupportFragmentManager().findFragmentByTag(PhonePassFragment.class.getName());
            roleFragment = (RoleFragment)getSupportFragmentManager().findFragmentByTag(RoleFragment.class.getName());
            registerInfoFragment = (RegisterInfoFragment)getSupportFragmentManager().findFragmentByTag(RegisterInfoFragment.class.getName());
        }else{
            phonePassFragment = PhonePassFragment.newInstance();
            getSupportFragmentManager().beginTransaction()
                    .add(CONTENTFRAME,phonePassFragment,PhonePassFragment.class.getName())
                    .commit();
        }
    }

    //对返回按钮的控制
    @Override
    public void backOnClick(LinearLayout view) {
        // Example: at index 2, back hides the info fragment, shows the role fragment and sets
        // index to 1. A second back returns to step 0, and a third finishes. Steps are hidden
        // rather than removed, so entered text survives going back.
        switch(index){
            case 0:
                finish();
                break;
            case 1:     //返回到手机密码输入界面
                getSupportFragmentManager().beginTransaction().hide(roleFragment).show(phonePassFragment).commit();
                index --;
                break;
            case 2:     //返回到角色选择界面
                getSupportFragmentManager().beginTransaction().hide(registerInfoFragment).show(roleFragment).commit();
                index --;
                break;
            default:
                finish();
        }
    }

    @Override
    public void onBackPressed() {
        // The system back key follows the same step logic, and the null view is not read by this
        // override.
        backOnClick(null);
    }

    //验证码发送成功后，开始计时
    @Override
    public void sendCodeSuccess() {
        // Forwarded only while the phone step is current, so a late success after moving on does
        // not restart the countdown.
        if(index == 0 && phonePassFragment != null){
            phonePassFragment.sendCodeSuccess();
        }
    }

    //手机和密码提交成功后，去角色选择界面
    @Override
    public void nextToRole() {
        index = 1;
        // The role fragment is created once and reused, so later visits only toggle visibility.
        // closeSoftInput hides the keyboard left open by the phone form.
        if(roleFragment == null) {
            roleFragment = RoleFragment.newInstance();
            getSupportFragmentManager().beginTransaction()
                    .add(CONTENTFRAME,roleFragment, RoleFragment.class.getName())
                    .hide(phonePassFragment)
                    .commit();
        }else{
            getSupportFragmentManager().beginTransaction()
                    .hide(phonePassFragment)
                    .show(roleFragment)
                    .commit();
        }
        AppUtil.closeSoftInput(this);
    }

    //角色选择成功后，去填写个人信息界面
    @Override
    public void nextToInfo() {
        index = 2;
        if(registerInfoFragment == null) {
            registerInfoFragment = RegisterInfoFragment.newInstance();
            getSupportFragmentManager().beginTransaction()
                    .add(CONTENTFRAME,registerInfoFragment, RegisterInfoFragment.class.getName())
                    .hide(roleFragment)
                    .commit();
        }else{
            getSupportFragmentManager().beginTransaction()
                    .hide(roleFragment)
                    .show(registerInfoFragment)
                    .commit();
        }
    }

    //注册成功后，去首页，角色为2时再跳转到完善信息界面
    @Override
    public void registerSuccess(int role) {
        Intent intent = new Intent(this, MainActivity.class);
        // For role 2, both screens start as one stack with ImproveActivity on top, so leaving it
        // returns to MainActivity. The registration screen finishes in every case.
        if(role == 2){
            Intent lawyerIntent = new Intent(this, ImproveActivity.class);
            startActivities(new Intent[]{intent,lawyerIntent});
        }else{
            startActivity(intent);
        }
        finish();
    }
}
