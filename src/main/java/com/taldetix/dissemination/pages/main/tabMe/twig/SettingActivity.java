/*
 * Settings screen with a cache row and a logout button, both routed through one click handler
 * bound to the two view ids. Tapping the cache row shows a hint. Logout signs the user out through
 * UserManager, closes this screen and opens MainActivity with a logout flag set.
 */
package com.taldetix.dissemination.pages.main.tabMe.twig;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldetix.dissemination.R;
import com.taldetix.dissemination.base.BackTitleActivity;
import com.taldetix.dissemination.common.view.MToast;
import com.taldetix.dissemination.manager.UserManager;
import com.taldetix.dissemination.pages.MainActivity;

public class SettingActivity extends BackTitleActivity {
    @BindView(R.id.bar_back_layout)
    LinearLayout barBackLayout;
    @BindView(R.id.setting_cache)
    TextView settingCache;
    @BindView(R.id.setting_cache_layout)
    LinearLayout settingCacheLayout;
    @BindView(R.id.logout)
    Button logout;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_setting);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick({R.id.setting_cache_layout, R.id.logout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.setting_cache_layout:
                MToast.showHint(this, "清理完毕");
                break;
            case R.id.logout:
                // The session is cleared before MainActivity starts, so that screen opens after
                // logout with the "logout" extra set to true.
                UserManager.getInstance().logout();
                finish();
                Intent intent = new Intent(this,MainActivity.class);
                intent.putExtra("logout",true);
                startActivity(intent);
                break;
        }
    }
}
