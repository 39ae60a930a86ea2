/*
 * Hosts the community detail screen: it reads the Community from the launching Intent, places a
 * CommunityDetailFragment built from that Community in the content frame, and adds a title-bar
 * icon that opens the poster's user info page.
 */
package com.taldetix.dissemination.pages.main.tabCommunity.CommunityDetail;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.taldetix.dissemination.R;
import com.taldetix.dissemination.base.BackTitleActivity;
import com.taldetix.dissemination.model.bean.Community;
import com.taldetix.dissemination.pages.user.userInfo.UserInfoActivity;

public class CommunityDetailActivity extends BackTitleActivity {

    public static final String KEY = "KEY_COMMUNITI";
    Community community;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("详情");
        // Without a Community extra there is nothing to show, so the activity finishes and returns
        // before any later code can dereference the null field.
        community = (Community) getIntent().getSerializableExtra(KEY);
        if (community == null) {
            finish();
            return;
        }
        // After recreation the fragment manager may already hold the fragment, so a new one is
        // created and added only when none is found.
        fragment = (CommunityDetailFragment) getSupportFragmentManager().findFragmentById(CONTENTFRAME);
        if (fragment == null) {
            fragment = CommunityDetailFragment.newInstance(community);
            addFragment(fragment, CONTENTFRAME);
        }
        setRightIcon(R.drawable.iconf_user);
        setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CommunityDetailActivity.this, UserInfoActivity.class);
                // The poster's numeric id is turned into a string and passed under the key userId.
                intent.putExtra("userId",community.getUserid()+"");
                startActivity(intent);
            }
        });
    }

    CommunityDetailFragment fragment;
}
