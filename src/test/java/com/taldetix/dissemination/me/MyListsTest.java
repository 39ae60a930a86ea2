/*
 * Robolectric tests of four lists opened from the 我 tab: follows, welfare sign-ups, consultations
 * and legal-aid applications. Each test first brings the backend to a known state through the
 * app's own Api calls, such as following a lawyer, signing up, or filing enough items to need a
 * second page. It then computes the expected rows from the server state, newest id first. Next it
 * opens the list through its row, waits for the rows to arrive, and checks their contents or the
 * Intent a row tap starts. scrollAll drives paging by keeping the last row in view until the count
 * matches.
 */
package com.taldetix.dissemination.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.taldetix.dissemination.R;
import com.taldetix.dissemination.model.bean.User;
import com.taldetix.dissemination.model.network.Api;
import com.taldetix.dissemination.pages.MainActivity;
import com.taldetix.dissemination.pages.Welfare.detail.WelfareDetailActivity;
import com.taldetix.dissemination.pages.Welfare.myWelfare.MyWelfareActivity;
import com.taldetix.dissemination.pages.main.tabMe.aid.AidActivity;
import com.taldetix.dissemination.pages.main.tabMe.counsult.ConsultActivity;
import com.taldetix.dissemination.pages.main.tabMe.follow.FollowActivity;
import com.tencent.TIMConversationType;
import com.tencent.qcloud.timchat.ui.ChatActivity;

import java.util.List;
import java.util.function.ToLongFunction;
import java.util.stream.Collectors;

import backend.BackendServer;

import org.junit.Test;

/** Jobs 15, 16, 18 and 19: the 我 tab's lists, each opened by tapping its row. */
public class MyListsTest extends MeTestBase {

    private static RecyclerView list(android.app.Activity a) {
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        // Lays the list out once so its first rows are bound before the caller reads them.
        layout(rv);
        return rv;
    }

    /** Scrolls to the end until the list holds n rows and no loading footer. */
    private static void scrollAll(RecyclerView rv, int n) {
        // Each check scrolls to the last row so the loading footer gets bound and the next page is
        // fetched; the exact count is reached only when every row has arrived and no footer row is
        // left.
        waitUntil(n + " rows", () -> {
            rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
            layout(rv);
            return rv.getAdapter().getItemCount() == n;
        });
    }

    @Test
    public void followsListTheFollowedUsersAndARowOpensTheChat() {
        User me = loginAs(USER_PHONE, USER_PASSWORD);
        BackendServer.User lawyer = server.state().userByPhone(LAWYER_PHONE);
        // Follows the lawyer as the logged-in user through the app's Api and waits for the reply;
        // the assertion confirms that the backend recorded it.
        await(Api.getInstance().follow("" + lawyer.userid, "1"));
        assertTrue(server.state().user(me.getUserid()).follows.contains(lawyer.userid));

        MainActivity main = mainOnMeTab().get();
        FollowActivity follows = start(FollowActivity.class, openRow(main, R.id.me_follow));
        RecyclerView rv = list(follows);
        // The expected count is the user's whole follows set, so follows made outside this test
        // count too.
        int n = server.state().user(me.getUserid()).follows.size();
        waitUntil("the follow list", () -> rv.getAdapter().getItemCount() == n && texts(follows.getWindow().getDecorView()).contains(lawyer.nickname));

        // Row order is not asserted, so the lawyer's row is searched for; the wait above
        // guarantees that the nickname is on screen.
        int pos = 0;
        while (!texts(row(rv, pos)).contains(lawyer.nickname)) pos++;
        row(rv, pos).performClick();
        Intent chat = nextStarted(follows);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat opens one-to-one, with the lawyer's userid as the peer.
        assertEquals("" + lawyer.userid, chat.getStringExtra(ChatActivity.EXTRA_IDENTIFY));
        assertEquals(TIMConversationType.C2C, chat.getSerializableExtra(ChatActivity.EXTRA_TYPE));
    }

    @Test
    public void signUpsListTheSignedWelfareAndARowOpensItsDetail() {
        User me = loginAs(USER_PHONE, USER_PASSWORD);
        BackendServer.Welfare w = server.state().welfares.stream().filter(x -> x.type == 2).findFirst().get();
        // Signs up only when not already signed up, because the server refuses a second sign-up.
        if (w.signs.stream().noneMatch(s -> s.userid == me.getUserid())) await(Api.getInstance().welfareSign("" + w.id));
        // Every welfare the user is signed up for, of any type, is expected in the list.
        List<BackendServer.Welfare> mine = server.state().welfares.stream()
                .filter(x -> x.signs.stream().anyMatch(s -> s.userid == me.getUserid())).collect(Collectors.toList());

        MainActivity main = mainOnMeTab().get();
        Intent it = openRow(main, R.id.me_join);
        assertEquals(MyWelfareActivity.class.getName(), it.getComponent().getClassName());
        // The old logo is put back in finally, after the list has been loaded and refreshed with
        // it empty.
        String logo = w.logo;
        w.logo = ""; // an item without a logo is listed too
        MyWelfareActivity signUps;
        RecyclerView rv;
        try {
            signUps = start(MyWelfareActivity.class, it);
            rv = list(signUps);
            waitUntil("my sign-ups", () -> rv.getAdapter().getItemCount() == mine.size() && texts(rv).contains(w.title));
            // A refresh must reload the same rows, still including the item without a logo.
            refreshThenScroll(signUps.getWindow().getDecorView());
            waitUntil("sign-ups refreshed", () -> rv.getAdapter().getItemCount() == mine.size() && texts(layout(rv)).contains(w.title));
        } finally {
            w.logo = logo;
        }

        // The row holding w's title is located by search, because the list order is not fixed by
        // this test.
        int pos = 0;
        while (!texts(row(rv, pos)).contains(w.title)) pos++;
        row(rv, pos).performClick();
        Intent detail = nextStarted(signUps);
        assertEquals(WelfareDetailActivity.class.getName(), detail.getComponent().getClassName());
        WelfareDetailActivity d = start(WelfareDetailActivity.class, detail);
        waitUntil("the sign-up list", () -> texts(d.getWindow().getDecorView()).contains(me.getNickname()));
        List<String> shown = texts(d.getWindow().getDecorView());
        // A detail opened from the user's own sign-ups starts on 取消报名, because the user is signed
        // up.
        assertTrue(shown.toString(), shown.contains(w.address) && shown.contains(w.content) && shown.contains("取消报名"));
    }

    @Test
    public void consultationsArePagedByTheLastShownId() {
        User me = loginAs(USER_PHONE, USER_PASSWORD);
        long have = server.state().consults.stream().filter(c -> c.userid == me.getUserid()).count();
        // Tops the user's consultations up to at least 13 so the list needs a second page; if
        // there are already 13 or more, none are added.
        for (long i = have; i < 13; i++) {
            await(Api.getInstance().consult("北京", "东城区", "110000", "咨询" + i, "案件" + i, "民事", "110101"));
        }
        // Expected order is by id, largest first; each row's first text is the consultation
        // content.
        List<String> expected = newestFirst(server.state().consults.stream().filter(c -> c.userid == me.getUserid()),
                c -> c.id).stream().map(c -> c.content).collect(Collectors.toList());

        MainActivity main = mainOnMeTab().get();
        ConsultActivity consults = start(ConsultActivity.class, openRow(main, R.id.me_consult));
        RecyclerView rv = list(consults);
        // Waits for a first page of at least ten rows before scrolling asks for the next one.
        waitUntil("the first page", () -> rv.getAdapter().getItemCount() >= 10);
        scrollAll(rv, expected.size());
        // Positions 9 and 10 sit on either side of the first page's end, so a next page that
        // starts after the wrong id would misplace them; 0 and the last row check both ends.
        for (int i : new int[]{0, 9, 10, expected.size() - 1}) {
            assertEquals(expected.get(i), texts(row(rv, i)).get(0));
        }
    }

    @Test
    public void legalAidApplicationsArePagedAndShowTheirState() {
        User me = loginAs(USER_PHONE, USER_PASSWORD);
        long have = server.state().legalAids.stream().filter(a -> a.userid == me.getUserid()).count();
        // At least 12 applications, enough to need a second page.
        for (long i = have; i < 12; i++) {
            await(Api.getInstance().legalAid("王五", "13900000000", "欠薪" + i, "案情" + i));
        }
        List<BackendServer.LegalAid> mine = newestFirst(server.state().legalAids.stream().filter(a -> a.userid == me.getUserid()), a -> a.id);
        // the office grants the newest one
        synchronized (server.state()) {
            // Only the newest application gets state 2; the icon check below expects one icon for
            // state 1 and the other for any other value.
            mine.get(0).state = 2;
        }

        MainActivity main = mainOnMeTab().get();
        Intent it = openRow(main, R.id.me_aids);
        assertEquals(AidActivity.class.getName(), it.getComponent().getClassName());
        AidActivity aids = start(AidActivity.class, it);
        RecyclerView rv = list(aids);
        waitUntil("the first page", () -> rv.getAdapter().getItemCount() >= 10);
        scrollAll(rv, mine.size());
        for (int i : new int[]{0, 1, mine.size() - 1}) {
            View row = row(rv, i);
            // Rows 0, 1 and the last one cover the changed item, its neighbour, and the far end
            // that is reached only by paging.
            assertTrue(texts(row).containsAll(java.util.Arrays.asList(mine.get(i).title, mine.get(i).content)));
            int icon = mine.get(i).state == 1 ? R.drawable.daishenke_content_1_nor_x : R.drawable.tongguo_content_1_nor_x;
            // Compares the resource id that the shown drawable was created from, as recorded by
            // Robolectric's shadow.
            assertEquals(icon, shadowOf(((ImageView) row.findViewById(R.id.status_img)).getDrawable()).getCreatedFromResId());
        }
    }

    /**
     * Sorts by the given id, largest first, the order the screens are expected to show.
     */
    private static <T> List<T> newestFirst(java.util.stream.Stream<T> items, ToLongFunction<T> id) {
        return items.sorted(java.util.Comparator.comparingLong(id).reversed()).collect(Collectors.toList());
    }
}
