/*
 * Opens the current user's sign-up list. It titles the page and adds a MyWelfareFragment to the
 * content frame unless one is already there.
 */
package com.taldetix.dissemination.pages.Welfare.myWelfare;

import android.os.Bundle;

import com.taldetix.dissemination.base.BackTitleActivity;

public class MyWelfareActivity extends BackTitleActivity {
    static public final String TYPE = "type";
    @Override
    public void onCreate(Bundle bundle){
        super.onCreate(bundle);
        setTitle("我的报名");
        MyWelfareFragment fragment = (MyWelfareFragment) getSupportFragmentManager().findFragmentById(CONTENTFRAME);
        if (fragment == null) {
            // The type extra defaults to 2 when the caller set none.
            fragment = MyWelfareFragment.newInstance(getIntent().getIntExtra(TYPE,2));
            addFragment(fragment, CONTENTFRAME);
        }
    }
}
