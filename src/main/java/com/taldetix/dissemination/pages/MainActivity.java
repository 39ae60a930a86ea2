/*
 * Hosts the app's five bottom tabs, showing one fragment at a time inside fragment_container and
 * keeping the bottom menu in step with it. showFragment is the single path to a tab. It guards the
 * message and profile tabs behind login, picks a fragment tag from the index and the user role,
 * hides every attached fragment, and then adds or re-shows the chosen one. The selected index
 * survives recreation through the saved-state bundle. onNewIntent reuses the activity to switch
 * tabs or to reset after logout. onCreate binds the views and fills the menu before the first
 * showFragment, which ends by marking the selection on bottomNav.
 */
package com.taldetix.dissemination.pages;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.PersistableBundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.base.log.MLog;
import com.taldetix.dissemination.R;
import com.taldetix.dissemination.base.BaseActivity;
import com.taldetix.dissemination.common.view.CMenuBarView;
import com.taldetix.dissemination.manager.UserManager;
import com.taldetix.dissemination.pages.main.tabCommunity.TabCommunityFragment;
import com.taldetix.dissemination.pages.main.tabFind.TabFindFragment;
import com.taldetix.dissemination.pages.main.tabMain.TabMainFragment;
import com.taldetix.dissemination.pages.main.tabMe.TabMeFragment;
import com.taldetix.dissemination.pages.main.tabService.TabServiceFragment;
import com.taldetix.dissemination.pages.user.login.LoginActivity;
import com.tencent.TIMManager;
import com.tencent.TIMUserStatusListener;
import com.tencent.qcloud.timchat.ui.ConversationFragment;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.util.List;

public class MainActivity extends BaseActivity {


    /**
     * Intent extra naming the tab index that onNewIntent opens; showFragment also puts it in the
     * intent handed to the login screen.
     */
    public static final String KEY_INDEX = "key-index";
    @BindView(R.id.bottom_nav)
    CMenuBarView bottomNav;//底部menu
    /**
     * Index of the tab last shown, saved under CurrentSelect so the same tab reappears after
     * recreation. It changes only after the login check in showFragment passes.
     */
    int currentIndex = 0;//脚标
    /**
     * Back presses counted within the current 1300 ms window.
     */
    int backCount = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fresh launch has no bundle and keeps index 0, the first tab.
        if (savedInstanceState != null)
            currentIndex = savedInstanceState.getInt("CurrentSelect");

        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        initBottomNav();
        showFragment(currentIndex);
        clearNotification();
        // Both IM account events are only logged; neither logs the user out nor leaves this
        // screen.
        TIMManager.getInstance().setUserStatusListener(new TIMUserStatusListener() {
            @Override
            public void onForceOffline() {
                MLog.d("receive force offline message");
            }

            @Override
            public void onUserSigExpired() {
                MLog.d("receive force onUserSigExpired");
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // An intent flagged logout resets to the first tab and rebuilds the menu; any other
            // intent selects the KEY_INDEX tab, defaulting to 0.
            boolean isLogout = intent.getBooleanExtra("logout", false);
            if (isLogout) {
                onLogOut();
            } else {
                int index = intent.getIntExtra(KEY_INDEX, 0);
                showFragment(index);
                // The menu is refilled because the role may have changed since it was last built,
                // for example after a login, and the third tab's label and icons depend on the
                // role.
                initBottomNav();
                bottomNav.setCurrentSelect(index);
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("CurrentSelect", currentIndex);
    }

    @Override
    public void onBackPressed() {
        backCount++;
        // The first press shows a hint and schedules a reset to 0 after 1300 ms. A second press
        // inside that window sends the whole task to the background instead of finishing the
        // activity.
        if (backCount < 2) {
            Toast.makeText(this, "再按一次退出应用", Toast.LENGTH_SHORT).show();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    backCount = 0;
                }
            }, 1300);
        } else {
            moveTaskToBack(true);
        }
    }

    public void showFragment(int index) {

        //如果没登录，点了登录强提示
        if ((index == 3 || index == 4) && !UserManager.getInstance().isLogin()) {
            // Tabs 3 and 4 need a login. Instead of switching, this opens LoginActivity with a
            // MainActivity intent for the requested tab under login-intent, leaving the shown tab
            // and currentIndex untouched.
            Intent it = new Intent(this, LoginActivity.class);
            Intent it1 = new Intent(this, MainActivity.class);
            it1.putExtra(KEY_INDEX, index);
            it.putExtra("login-intent", it1);
            startActivity(it);
            return;
        }


        String tab;//第二页返回的fragment不一样
        // Tags keep role-specific fragments apart. Index 2 with role 2 gives B2 (community) and
        // with any other role gives A2 (service); every other index gives O plus the index, so 4
        // gives O4. A fragment made for an earlier role is therefore never reused for the new one.
        if (index == 2) tab = UserManager.getInstance().getUserRole() == 2 ? "B" + index : "A" + index;
        else tab = "O" + index;
        this.currentIndex = index;
        Fragment sf = getSupportFragmentManager().findFragmentByTag(tab);


        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        List<Fragment> mfragments = getSupportFragmentManager().getFragments();
        // Every attached fragment is hidden first, so only the chosen one is visible after commit,
        // including when fragments of the other role are still held by the manager.
        if (mfragments != null && mfragments.size() > 0) {
            //隐藏全部Fragment
            for (int i = 0; i < mfragments.size(); i++) {
                ft.hide(mfragments.get(i));
            }
        }
        // If not retained (or first time running), we need to create it.
        if (sf == null) {
            // Only the first visit to a tag creates and adds a fragment. Later visits find it by
            // tag and just show it, so each tab keeps its state while hidden.
            switch (tab) {
                case "O0":
                    sf = TabMainFragment.newInstance();
                    break;
                case "O1":
                    sf = TabFindFragment.newInstance();
                    break;
                case "A2":
                    sf = TabServiceFragment.newInstance();
                    break;
                case "B2":
                    sf = TabCommunityFragment.newInstance();
                    break;
                case "O3":
                    sf = new ConversationFragment();
                    break;
                case "O4":
                    sf = TabMeFragment.newInstance();
                    break;
            }
            ft.add(R.id.fragment_container, sf, tab);
        }

        ft.show(sf).commit();

        // Syncs the menu highlight with the shown tab; the login redirect returns before this
        // line.
        bottomNav.setCurrentSelect(currentIndex);

    }

    //根据用户角色设置底部菜单
    private void initBottomNav() {
        // Role 2 switches the third tab to the lawyer-circle label and icons; every other role
        // gets the public-welfare ones.
        boolean isLv = UserManager.getInstance().getUserRole() == 2;
        bottomNav.setData(
                new String[]{"普法", "发现", isLv ? "律师圈" : "公益", "消息", "我"},
                new int[]{R.drawable.pufa_tab_bar_1_defa, R.drawable.faxian_tab_bar_2_defa, isLv ? R.drawable.lvshiquan_tab_bar_3_defa : R.drawable.falvfuwu_tab_bar_3_defa, R.drawable.xiaoxi_tab_bar_4_defa, R.drawable.wo_tab_bar_5_defa},
                new int[]{R.drawable.pufa_tab_bar_1_click, R.drawable.faxian_tab_bar_2_click, isLv ? R.drawable.lvshiquan_tab_bar_3_click : R.drawable.falvfuwu_tab_bar_3_click, R.drawable.xiaoxi_tab_bar_4_click, R.drawable.wo_tab_bar_5_click},
                R.color.nav_bottom_n,
                R.color.nav_bottom_s,
                R.color.nav_bottom_back);
        bottomNav.setOnItemClickListener(new CMenuBarView.OnItemClickListener() {
            @Override
            public void onItemClick(int index) {
                showFragment(index);
                // Re-applies currentIndex after the click, so a click that was redirected to login
                // leaves the previous tab highlighted.
                bottomNav.setCurrentSelect(currentIndex);
            }
        });
    }

    public void setMessageUnread(int total) {
        // Shows the badge on item 3, the message tab, with the count as its text, and hides it
        // when total is 0.
        bottomNav.showOrHideRedIcon(total != 0, 3, total + "");
    }

    /**
     * 清除推送通知
     */
    private void clearNotification() {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Clears the notifications this app has shown, then those shown through the MiPush client.
        notificationManager.cancelAll();
        //小米推送清除通知栏
        MiPushClient.clearNotification(getApplicationContext());
    }

    //退出登录
    private void onLogOut() {
        // Tab 0 needs no login, so this always switches; the menu is then rebuilt for the role now
        // reported.
        showFragment(0);
        initBottomNav();
    }
}
