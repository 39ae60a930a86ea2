/*
 * Hosts the lawyer certification screen and picks which page to show. The user must be logged in
 * and have role 2, otherwise the activity stops or finishes. The cached approve state decides the
 * page: 0 or 3 opens the editable form, and any other value opens the read-only details. Activity
 * results are passed to whichever fragment was chosen.
 */
package com.taldetix.dissemination.pages.user.improve;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.taldetix.dissemination.base.BackTitleActivity;
import com.taldetix.dissemination.common.view.MToast;
import com.taldetix.dissemination.manager.UserManager;
import com.taldetix.dissemination.model.bean.User;

public class ImproveActivity extends BackTitleActivity{

    Fragment fragment;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //验证登录进行页面跳转
        if (validateLogin())
             return;
        setTitle("律师认证");
        // This check runs after the title is set, so a user whose role is not 2 sees the activity
        // close immediately.
        if (UserManager.getInstance().getUserRole() != 2){
            this.finish();
            return;
        }
        //判断认证状态 根据状态刷新不同的页面
        User user = UserManager.getInstance().getUser();
        // State 3 still opens the edit form but first shows the hint asking for resubmission. For
        // example, state 3 shows the hint and the form, state 0 shows only the form, and state 1
        // goes to the else branch.
        if (user.getApprovestate()==0 || user.getApprovestate()==3){
            if (user.getApprovestate()==3){
                MToast.showHint(this,"认证不通过，需要重新提交认证信息");
            }
            // The FragmentManager restores fragments it already holds when the activity is
            // recreated. Looking one up first, and adding only when none is found, keeps a second
            // copy from being stacked in the same container.
            fragment = (ImproveEditFragment) getSupportFragmentManager()
                    .findFragmentById(CONTENTFRAME);
            if (fragment == null){
                fragment = ImproveEditFragment.newInstance();
                addFragment(fragment,CONTENTFRAME);
            }
        }else {
            fragment = (ImproveShowFragment) getSupportFragmentManager()
                    .findFragmentById(CONTENTFRAME);
            if (fragment == null){
                fragment = ImproveShowFragment.newInstance();
                addFragment(fragment,CONTENTFRAME);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result reaches the chosen fragment before the default handling runs, including
        // results of requests started on the activity itself. The edit fragment's picker depends
        // on this.
        fragment.onActivityResult(requestCode,resultCode,data);
        super.onActivityResult(requestCode, resultCode, data);
    }
}
