/*
 * Hosts the notice screen: it sets the title and puts a NoticeFragment into CONTENTFRAME, unless
 * the fragment manager already holds one there.
 */
package com.taldetix.dissemination.pages.notice;

import android.os.Bundle;

import com.taldetix.dissemination.base.BackTitleActivity;

/**
 * 公告
 *
 */

public class NoticeActivity extends BackTitleActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("公告");

        // After the activity is recreated, the restored fragment is found here, so creating one
        // only on null keeps a second copy from being added.
        NoticeFragment noticeFragment = (NoticeFragment) getSupportFragmentManager().findFragmentById(CONTENTFRAME);
        if (noticeFragment == null) {
            noticeFragment = NoticeFragment.newInstance();
            addFragment(noticeFragment, CONTENTFRAME);
        }

    }

}
