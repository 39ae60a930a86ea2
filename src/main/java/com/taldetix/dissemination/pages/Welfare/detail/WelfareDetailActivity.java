/*
 * Hosts the welfare detail screen. It titles the page and places a WelfareDetailFragment, built
 * from the Welfare passed in the intent, into the content frame, reusing a fragment that is
 * already there.
 */
package com.taldetix.dissemination.pages.Welfare.detail;

import android.os.Bundle;

import com.taldetix.dissemination.base.BackTitleActivity;
import com.taldetix.dissemination.model.bean.Welfare;

public class WelfareDetailActivity extends BackTitleActivity {
    /**
     * Intent extra key under which callers put a serializable Welfare.
     */
    public static final String WELFARE = "WELFARE";
    @Override
    public void onCreate(Bundle bundle){
        super.onCreate(bundle);
        // When validateLogin() returns true, onCreate stops here, so no title or fragment is set
        // up.
        if (validateLogin()) {
            return;
        }
        setTitle("详情");
        WelfareDetailFragment fragment = (WelfareDetailFragment) getSupportFragmentManager().findFragmentById(CONTENTFRAME);
        if (fragment == null) {
            fragment = WelfareDetailFragment.newInstance((Welfare) getIntent().getSerializableExtra(WELFARE));
            addFragment(fragment,CONTENTFRAME);
        }
    }
}
