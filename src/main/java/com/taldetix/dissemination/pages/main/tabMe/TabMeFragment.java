/*
 * Builds the personal tab: the current user's avatar and nickname, a set of entries that each open
 * another screen, and a share entry that opens a share sheet. After the parent's onCreateView
 * supplies the view, one entry is hidden by the user's role and a single click listener is
 * attached to the entries. User details are reloaded in onResume, so changes made on other screens
 * show when the tab returns. The edit icon is handled separately by the @OnClick method.
 */
package com.taldetix.dissemination.pages.main.tabMe;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.taldetix.base.ImageLoader.ImageLoader;
import com.taldetix.dissemination.R;
import com.taldetix.dissemination.manager.UserManager;
import com.taldetix.dissemination.model.bean.User;
import com.taldetix.dissemination.pages.Welfare.myWelfare.MyWelfareActivity;
import com.taldetix.dissemination.pages.main.TabBaseFragment;
import com.taldetix.dissemination.pages.main.tabMe.aid.AidActivity;
import com.taldetix.dissemination.pages.main.tabMe.counsult.ConsultActivity;
import com.taldetix.dissemination.pages.main.tabMe.feedback.FeedbackActivity;
import com.taldetix.dissemination.pages.main.tabMe.follow.FollowActivity;
import com.taldetix.dissemination.pages.main.tabMe.twig.AboutActivity;
import com.taldetix.dissemination.pages.main.tabMe.twig.SettingActivity;
import com.taldetix.dissemination.pages.user.changeInfo.ChangeInfoActivity;
import com.taldetix.dissemination.pages.user.improve.ImproveActivity;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 个人中心
 */
public class TabMeFragment extends TabBaseFragment {


    /**
     * Takes no arguments; everything shown comes from UserManager.
     */
    public static TabMeFragment newInstance() {
        return new TabMeFragment();
    }

    @BindView(R.id.me_userface)
    CircleImageView meUserface;
    @BindView(R.id.me_nick)
    TextView meNick;
    @BindView(R.id.me_edit)
    ImageView meEdit;
    @BindView(R.id.me_follow)
    LinearLayout meFollow;
    @BindView(R.id.me_join)
    LinearLayout meJoin;
    @BindView(R.id.me_share)
    LinearLayout meShare;
    @BindView(R.id.me_consult)
    LinearLayout meConsult;
    @BindView(R.id.me_aids)
    LinearLayout meAids;
    @BindView(R.id.me_improve)
    LinearLayout meImprove;
    @BindView(R.id.me_feedback)
    LinearLayout meFeedback;
    @BindView(R.id.me_setting)
    LinearLayout meSetting;
    @BindView(R.id.me_about)
    LinearLayout meAbout;

    @Override
    public View perCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tab_me, container, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Role 2 hides the aid entry, and any other role hides the improve entry, so only one of
        // the two is ever shown.
        if(UserManager.getInstance().getUserRole()==2){
            meAids.setVisibility(View.GONE);
        }
        else{
            meImprove.setVisibility(View.GONE);
        }
        initItemClick();
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on every resume rather than once at creation, so a new avatar or nickname set
        // elsewhere appears when the user comes back to this tab.
        initUserView();
    }
    private void initUserView(){//初始化个人信息
        //加载头像和名字
        User user=UserManager.getInstance().getUser();
        // When getUser returns null, the avatar and nickname views are left as they were.
        if(user!=null){
            ImageLoader.load(getContext(),user.getHeadurl(),meUserface);
            meNick.setText(user.getNickname());
        }
    }
    private void initItemClick() {
        // One listener serves all nine entries and tells them apart by view id.
        View.OnClickListener onClickListener=new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Share opens a share sheet instead of starting an activity, so it is checked
                // before any Intent is built.
                if(v.getId()==R.id.me_share){
                    showShare();
                }
                else{
                    Intent intent=new Intent();
                    switch(v.getId()){
                        case R.id.me_follow:
                            intent.setClass(getContext(), FollowActivity.class);
                            break;
                        case R.id.me_consult:
                            intent.setClass(getContext(), ConsultActivity.class);
                            break;
                        case R.id.me_improve:
                            intent.setClass(getContext(), ImproveActivity.class);
                            break;
                        case R.id.me_aids:
                            intent.setClass(getContext(), AidActivity.class);
                            break;
                        case R.id.me_join:
                            intent.setClass(getContext(), MyWelfareActivity.class);
                            break;
                        case R.id.me_feedback:
                            intent.setClass(getContext(), FeedbackActivity.class);
                            break;
                        case R.id.me_setting:
                            intent.setClass(getContext(), SettingActivity.class);
                            break;
                        case R.id.me_about:
                            intent.setClass(getContext(), AboutActivity.class);
                            break;
                        // Any id not listed falls back to FollowActivity, so attaching this
                        // listener to a new entry without adding a case opens that screen.
                        default:
                            intent.setClass(getContext(), FollowActivity.class);
                            break;
                    }
                    startActivity(intent); }
            }
        };
        // The edit icon is not in this list; its clicks reach onClick through @OnClick.
        meSetting.setOnClickListener(onClickListener);
        meAbout.setOnClickListener(onClickListener);
        meFeedback.setOnClickListener(onClickListener);
        meShare.setOnClickListener(onClickListener);
        meFollow.setOnClickListener(onClickListener);
        meJoin.setOnClickListener(onClickListener);
        meConsult.setOnClickListener(onClickListener);
        meAids.setOnClickListener(onClickListener);
        meImprove.setOnClickListener(onClickListener);
    }

    private void showShare() {
        // The share sheet is built from fixed strings only; nothing about the current user is
        // included.
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();

        // title标题，印象笔记、邮箱、信息、微信、人人网和QQ空间使用
        oks.setTitle("掌上普法");
        // titleUrl是标题的网络链接，仅在人人网和QQ空间使用
        oks.setTitleUrl("http://fir.im/s96n");
        // text是分享文本，所有平台都需要这个字段
        oks.setText("示例单位");
        // imageUrl是图片的网络路径，新浪微博、人人网、QQ空间和Linked-In支持此字段
        oks.setImageUrl("https://oivkbuqoc.qnssl.com/3d14681c6020ef18c1988711157637e076486689?t=1488780345.4881554");

        // url仅在微信（包括好友和朋友圈）中使用
        oks.setUrl("http://fir.im/s96n");
        // comment是我对这条分享的评论，仅在人人网和QQ空间使用
        String comment="“掌上普法”是利用互联网技术和法律大数据，并联合了一批富有公益心的律师，为社会公众打造的一款法律知识学习分享平台，集合了法律知识速递、在线学习与测评、法律法规与司法判决文书大数据等，同时融合了律师连线在线咨询、律师与律所信息查询、法律援助在线申请，并搭建了惠民政策、公益讲座与活动等的推送通道。";
        oks.setComment(comment);
        // site是分享此内容的网站名称，仅在QQ空间使用
        oks.setSite("掌上普法");
        // siteUrl是分享此内容的网站地址，仅在QQ空间使用
        oks.setSiteUrl("http://www.legalapp.example");


        // Opens the sheet on this fragment's context, where the user picks the platform.
        oks.show(getContext());
    }
    @OnClick(R.id.me_edit)
    public void onClick() {
        Intent intent = new Intent(getActivity(), ChangeInfoActivity.class);
        startActivity(intent);
    }
}
