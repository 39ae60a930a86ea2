/*
 * Shows another user's profile as header widgets (photo, rating, work age, follow toggle, consult
 * button) above a pager of three tabs. onCreate reads the userId extra and asks the presenter to
 * load the profile. The presenter calls back showUserInfo, which fills the header and only then
 * builds the tab fragments, because they need the loaded UserInfo. The follow toggle asks the
 * presenter to flip the follow state, and showAttenState writes the outcome to both the widget and
 * the cached UserInfo.
 */
package com.taldetix.dissemination.pages.user.userInfo;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldetix.base.ImageLoader.ImageLoader;
import com.taldetix.dissemination.R;
import com.taldetix.dissemination.base.BackTitleActivity;
import com.taldetix.dissemination.common.view.ViewPagerIndicator;
import com.taldetix.dissemination.manager.UserManager;
import com.taldetix.dissemination.model.Repository;
import com.taldetix.dissemination.model.bean.User;
import com.taldetix.dissemination.model.bean.UserInfo;
import com.taldetix.dissemination.pages.user.userInfo.comment.CommentFragment;
import com.taldetix.dissemination.pages.user.userInfo.consult.ConsultFragment;
import com.tencent.TIMConversationType;
import com.tencent.qcloud.timchat.ui.ChatActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class UserInfoActivity extends BackTitleActivity implements UserInfoConstract.View {
    UserInfoPresenter presenter;
    private String userId;
    private UserInfo userInfo;

    private FragmentPagerAdapter mAdapter;
    /**
     * Tab titles for the indicator; their count is also the adapter's page count, so mFragments
     * must hold exactly as many fragments.
     */
    private List<String> mDatas = Arrays.asList("基本资料", "咨询案例", "用户评价");
    private ArrayList<Fragment> mFragments = new ArrayList<Fragment>();
    @BindView(R.id.id_stickynavlayout_topview)
    RelativeLayout idStickynavlayoutTopview;
    @BindView(R.id.id_stickynavlayout_indicator)
    ViewPagerIndicator mIndicator;
    @BindView(R.id.id_stickynavlayout_viewpager)
    ViewPager mViewPager;
    @BindView(R.id.user_face)
    CircleImageView userFace;
    @BindView(R.id.rating)
    RatingBar rating;
    @BindView(R.id.work_years)
    TextView workYears;
    @BindView(R.id.consult_txt)
    TextView consultTxt;
    @BindView(R.id.concern_radio)
    RadioButton concernRadio;


    @Override
    public void setContentView() {
        setContentView(R.layout.activity_userinfo);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Presenter setup and loading run only when validateLogin() returns false; otherwise
        // nothing further happens here.
        if (!validateLogin()) {
            presenter = new UserInfoPresenter(this, Repository.getInstance(), this);
            userId = getIntent().getStringExtra("userId");
            // A missing or empty userId closes the screen before any request is sent.
            if (TextUtils.isEmpty(userId)) {
                finish();
            } else {
                mIndicator.setVisibleTabCount(3);
                mIndicator.setTabItemTitles(mDatas);
                presenter.getUserInfo(userId);
            }

        }
    }

    /**
     * Requires userInfo to be set, which showUserInfo does before calling this; the three
     * fragments fill pages 0, 1 and 2 in tab order.
     */
    private void initDatas() {
        InfoFragment fragment = InfoFragment.newInstance(userInfo);
        // Concatenating with an empty string turns the numeric user id into the String argument
        // the fragments take.
        ConsultFragment fragment2 = ConsultFragment.newInstance(userInfo.getUserid() + "");
        CommentFragment fragment3 = CommentFragment.newInstance(userInfo.getUserid() + "");
        mFragments.add(fragment);
        mFragments.add(fragment2);
        mFragments.add(fragment3);

        mAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return mDatas.size();
            }

            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }
        };

        mIndicator.setViewPager(mViewPager, 0);
        mViewPager.setAdapter(mAdapter);
        mViewPager.setCurrentItem(0);

        // With only three pages, a limit of 3 keeps every page's fragment alive while swiping
        // between tabs.
        mViewPager.setOffscreenPageLimit(3);
    }


    public void showData(UserInfo info) {
        workYears.setText(info.getWorkage());
        ImageLoader.load(this, info.getHeadurl(), userFace);
        rating.setRating((float) info.getScore());
        // Only an isatten value of 1 shows as followed; any other value leaves the toggle
        // unchecked.
        concernRadio.setChecked(info.getIsatten() == 1);
        User u = UserManager.getInstance().getUser();
        // Viewing one's own profile hides the follow toggle and the consult button; this reads the
        // field userInfo, which showUserInfo sets just before calling showData.
        if (u != null && userInfo.getUserid() == u.getUserid()) {
            concernRadio.setVisibility(android.view.View.GONE);
            consultTxt.setVisibility(android.view.View.GONE);
        }
    }

    @OnClick(R.id.consult_txt)
    public void onClick() {//咨询
        // Opens a one-to-one chat with the user id taken from the intent, not with the id from the
        // loaded profile.
        ChatActivity.navToChat(this, userId, TIMConversationType.C2C);
    }

    @OnClick(R.id.concern_radio)
    public void onCheckedChange() {
        // Clicks before the profile has loaded are ignored.
        if (userInfo != null) {
            // The request is decided by the cached state rather than the radio button's state, so
            // isatten 1 asks to unfollow (false) and any other value asks to follow (true).
            boolean atten = userInfo.getIsatten() == 1 ? false : true;
            presenter.follow(userId, atten);
        }
    }

    @Override
    public void showUserInfo(UserInfo muserInfo) {
        // The field must be assigned before showData, which compares its user id with the
        // logged-in user.
        this.userInfo = muserInfo;
        showData(muserInfo);
        initDatas();
    }

    @Override
    public void showAttenState(boolean atten) {
        // Called with the requested state on success and with its reverse on failure, so the
        // cached isatten always matches what the toggle shows.
        concernRadio.setChecked(atten);
        userInfo.setIsatten(atten ? 1 : 0);
    }
}
