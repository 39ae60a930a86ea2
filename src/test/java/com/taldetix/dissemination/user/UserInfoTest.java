package com.taldetix.dissemination.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.TextView;

import com.taldetix.dissemination.R;
import com.taldetix.dissemination.model.bean.ConsultRsp;
import com.taldetix.dissemination.model.bean.User;
import com.taldetix.dissemination.model.network.Api;
import com.taldetix.dissemination.pages.user.userInfo.UserInfoActivity;
import com.tencent.qcloud.timchat.ui.ChatActivity;

import backend.BackendServer;

import org.junit.Test;

/** Job 13: a lawyer's profile (header, three tabs), follow/unfollow and 咨询. */
public class UserInfoTest extends UserFlows {

    private static UserInfoActivity open(long userId) {
        return start(UserInfoActivity.class, new Intent().putExtra("userId", "" + userId));
    }

    /** The follow state the screen last had confirmed by the server. */
    private static int isatten(UserInfoActivity a) throws Exception {
        return ((com.taldetix.dissemination.model.bean.UserInfo) field(a, "userInfo")).getIsatten();
    }

    private static ViewPager pager(UserInfoActivity a) {
        return a.findViewById(R.id.id_stickynavlayout_viewpager);
    }

    @Test
    public void profileShowsHeaderTabsAndFollowsBothWays() {
        User me = loginAs(USER_PHONE, USER_PASSWORD);
        // a consultation handled by the lawyer the server assigns, and its evaluation
        String content = "合同纠纷咨询" + System.nanoTime() % 10000;
        ConsultRsp c = await(Api.getInstance().consult("北京市", "东城区", "110101", content, "合同", "1", "110101"));
        await(Api.getInstance().evaluation(4, "解答很专业", "" + c.getConsultid(), "" + c.getUserid()));
        BackendServer.User lawyer = server.state().user(c.getUserid());
        double score = server.state().evaluations.stream().filter(e -> e.lawyerid == lawyer.userid)
                .mapToInt(e -> e.score).average().orElse(0);
        BackendServer.User mine = server.state().user(me.getUserid());
        mine.follows.remove(lawyer.userid);

        UserInfoActivity a = open(lawyer.userid);
        RadioButton follow = a.findViewById(R.id.concern_radio);
        waitUntil("header and tabs", () -> pager(a).getAdapter() != null);
        assertEquals(lawyer.workage, ((TextView) a.findViewById(R.id.work_years)).getText().toString());
        RatingBar rating = a.findViewById(R.id.rating);
        assertEquals((float) score, rating.getRating(), rating.getStepSize() / 2 + 0.06f); // server rounds to 0.1, bar to its step
        assertFalse(follow.isChecked());
        assertTrue(texts(a.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("基本资料", "咨询案例", "用户评价")));

        // 咨询案例 and 用户评价 come from serve/consultList and serve/userComment for that user
        pager(a).setCurrentItem(1);
        waitUntil("consult case shown", () -> passTime() && texts(pager(a)).contains(content));
        pager(a).setCurrentItem(2);
        waitUntil("comment shown", () -> passTime() && texts(pager(a)).contains("解答很专业"));

        click(follow);
        waitUntil("followed", () -> mine.follows.contains(lawyer.userid) && follow.isChecked() && isatten(a) == 1);
        click(follow);
        waitUntil("unfollowed", () -> !mine.follows.contains(lawyer.userid) && !follow.isChecked());

        click(a.findViewById(R.id.consult_txt));
        Intent chat = nextStarted(a);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("" + lawyer.userid, chat.getStringExtra(ChatActivity.EXTRA_IDENTIFY));
    }

    @Test
    public void ownProfileHidesFollowAndAFailedFollowSnapsBack() {
        User me = loginAs(LAWYER_PHONE, LAWYER_PASSWORD);
        UserInfoActivity own = open(me.getUserid());
        waitUntil("own header", () -> pager(own).getAdapter() != null);
        assertEquals(View.GONE, own.findViewById(R.id.concern_radio).getVisibility());
        assertEquals(View.GONE, own.findViewById(R.id.consult_txt).getVisibility());

        // following while the token has gone stale: the refusal is toasted and the box unchecks
        BackendServer.User mine = server.state().user(me.getUserid());
        long other = server.state().userByPhone(USER_PHONE).userid;
        mine.follows.remove(other);
        UserInfoActivity a = open(other);
        RadioButton follow = a.findViewById(R.id.concern_radio);
        waitUntil("header", () -> pager(a).getAdapter() != null);
        mine.tokens.clear();
        click(follow);
        waitUntil("refusal toasted", () -> "登录已失效，请重新登录".equals(lastToast()));
        assertFalse(follow.isChecked());
        assertFalse(mine.follows.contains(other));

        // no id: the screen closes without asking
        assertTrue(start(UserInfoActivity.class, new Intent()).isFinishing());
    }
}
