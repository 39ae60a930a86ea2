/*
 * Tests the lawyer's community tab end to end against the test backend: the feed and its paging,
 * praising from the list and from the detail, the detail's comments and their paging, the
 * full-screen photo viewer and the author's profile. Each test logs in as the lawyer, usually
 * publishes its own posts through Api, opens the feed with feed and reads the list through the
 * adapter's data as well as the views. Posts are located by id with indexOf and post, so the only
 * ordering the tests rely on is newest id first.
 */
package com.taldetix.dissemination.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taldetix.dissemination.Device;
import com.taldetix.dissemination.R;
import com.taldetix.dissemination.common.view.photoview.page.ShowPhotosActivity;
import com.taldetix.dissemination.model.bean.Comment;
import com.taldetix.dissemination.model.bean.Community;
import com.taldetix.dissemination.model.bean.User;
import com.taldetix.dissemination.model.network.Api;
import com.taldetix.dissemination.pages.MainActivity;
import com.taldetix.dissemination.pages.main.tabCommunity.CommunityAdapter;
import com.taldetix.dissemination.pages.main.tabCommunity.CommunityDetail.CommunityDetailActivity;
import com.taldetix.dissemination.pages.main.tabCommunity.TabCommunityFragment;
import com.taldetix.dissemination.pages.user.userInfo.UserInfoActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;

/** Jobs 43, 44, 46, 47: the 律师圈 tab of a lawyer, the post detail, its photos and its author. */
public class CommunityTest extends CommunitySteps {

    private User lawyer() {
        return loginAs(LAWYER_PHONE, LAWYER_PASSWORD);
    }

    @SuppressWarnings("unchecked")
    private static List<Community> shown(TabCommunityFragment f) {
        // Reads the fragment's adapter field to get the data the list is bound to.
        return ((CommunityAdapter) field(f, "adapter")).getDatas();
    }

    /**
     * Position of the post with that id in the list, or -1 when the post is absent.
     */
    private static int indexOf(List<Community> list, long id) {
        for (int i = 0; i < list.size(); i++) if (list.get(i).getCommunityid() == id) return i;
        return -1;
    }

    private static long newest() {
        synchronized (server.state()) {
            // The highest id is taken as the latest post; getAsLong throws when the server holds
            // no posts, so callers publish first.
            return server.state().communities.stream().mapToLong(c -> c.communityid).max().getAsLong();
        }
    }

    /**
     * Starts the main screen, requires the lawyer's bar, opens tab 2 and waits for the first page.
     * The fragment is passed out through the one-element array because the method already returns
     * the activity.
     */
    private MainActivity feed(TabCommunityFragment[] out) {
        MainActivity main = start(MainActivity.class);
        assertTrue(texts(main.findViewById(R.id.bottom_nav)).contains("律师圈"));
        out[0] = openTab(main);
        TabCommunityFragment f = out[0];
        waitUntil("first page of posts", () -> !shown(f).isEmpty());
        return main;
    }

    @Test
    public void job43_feedShowsPostsAndPraiseFromTheListFollowsCountAndAvatars() {
        User me = lawyer();
        await(Api.getInstance().publish("待赞的动态 " + System.nanoTime(), new ArrayList<String>()));
        long id = newest();
        // Praise count before the tap, read from the server.
        int before = post(server, id).praisers.size();
        TabCommunityFragment[] tab = new TabCommunityFragment[1];
        feed(tab);
        TabCommunityFragment f = tab[0];
        RecyclerView rv = (RecyclerView) f.getView().findViewById(R.id.recyclerView);

        // The post just published heads the feed, newest first.
        assertEquals(id, shown(f).get(0).getCommunityid());
        List<String> first = texts(row(rv, 0));
        assertTrue(first.toString(), first.contains(post(server, id).content));
        assertTrue(first.toString(), first.contains(me.getNickname()));

        int i = indexOf(shown(f), id);
        View item = row(rv, i);
        // The row shows the starting count, for example 0 for a fresh post, before the tap.
        assertTrue(texts(item).contains("" + before));
        item.findViewById(R.id.community_icon_agree).performClick();
        // The server stores the praise first, then the row's count shows the old count plus one.
        waitUntil("praise stored", () -> post(server, id).praisers.contains(me.getUserid()));
        waitUntil("count follows", () -> texts(row(rv, i)).contains("" + (before + 1)));
        // The item is marked praised and its avatar list gains the lawyer's head picture without a
        // reload.
        assertEquals(1, shown(f).get(i).getIspraise());
        assertTrue(shown(f).get(i).getPraiseurls().contains(me.getHeadurl()));

        // a praised post ignores further taps: no second praise reaches the backend
        row(rv, i).findViewById(R.id.community_icon_agree).performClick();
        // Lays out the list after the second tap, so a changed count would show up in the row.
        layout(rv);
        assertTrue(texts(row(rv, i)).contains("" + (before + 1)));
        assertEquals(before + 1, post(server, id).praisers.size());

        // pulling to refresh reloads from the backend, which now holds the praise and the avatar
        refreshThenScroll(f.getView());
        // Waits until the refreshed list holds the post again; the fields below then come from the
        // backend.
        waitUntil("refreshed", () -> indexOf(shown(f), id) >= 0);
        Community again = shown(f).get(indexOf(shown(f), id));
        // praisehistory is the server's total, here the old count plus one.
        assertEquals(before + 1, again.getPraisehistory());
        assertEquals(1, again.getIspraise());
        assertTrue(again.getPraiseurls().contains(me.getHeadurl()));
    }

    @Test
    public void job43_feedPagesAfterTheLastPostAndStopsAtAShortPage() {
        // Logs in; the loop below brings the backend up to 13 posts before the six published next,
        // so there are at least 19.
        lawyer();
        while (server.state().communities.size() < 13) await(Api.getInstance().publish("分页用的动态", new ArrayList<String>()));
        // a post with pictures, then five without: paging reuses its row for one of those
        await(Api.getInstance().publish("带图的动态", Collections.singletonList(Device.picture("band.png", 400, 300).getPath())));
        for (int i = 0; i < 5; i++) await(Api.getInstance().publish("分页用的动态", new ArrayList<String>()));
        TabCommunityFragment[] tab = new TabCommunityFragment[1];
        feed(tab);
        TabCommunityFragment f = tab[0];
        RecyclerView rv = (RecyclerView) f.getView().findViewById(R.id.recyclerView);
        // The first page holds 10 posts.
        assertEquals(10, shown(f).size());

        List<Long> all;
        synchronized (server.state()) {
            // All ids, newest first, which is how the feed should list them.
            all = server.state().communities.stream().map(c -> c.communityid).sorted((a, b) -> Long.compare(b, a))
                    .collect(Collectors.toList());
        }
        // Two pages hold at most 20 posts; with exactly 19 posts the second page has 9, and that
        // short page ends paging.
        int expected = Math.min(20, all.size());
        layout(rv); // scrolled to the end: the footer asks for the page after the last post
        waitUntil("second page", () -> shown(f).size() == expected);
        for (int i = 0; i < 10; i++) {
            // Rows for posts without pictures have a zero-height image area, so a row reused from
            // the picture post keeps none of its images.
            if (shown(f).get(i).getImageurls().isEmpty()) assertEquals(0, row(rv, i).findViewById(R.id.community_imgs).getHeight());
        }
        // The two pages joined match the backend's newest-first order, with nothing skipped or
        // repeated.
        assertEquals(all.subList(0, expected),
                shown(f).stream().map(Community::getCommunityid).collect(Collectors.toList()));
        if (expected < 20) {
            // a short page ends paging: the footer is gone and nothing more is asked for
            layout(rv);
            // The item count equals the number of posts, with no footer row left.
            assertEquals(expected, rv.getAdapter().getItemCount());
        }

        // Calling onRefresh directly drops the loaded pages and fetches the first page again.
        f.onRefresh();
        waitUntil("refreshed to the first page", () -> shown(f).size() == 10);
        assertEquals(all.subList(0, 10), shown(f).stream().map(Community::getCommunityid).collect(Collectors.toList()));
    }

    private CommunityDetailActivity openDetail(MainActivity main, TabCommunityFragment f, long id) {
        RecyclerView rv = (RecyclerView) f.getView().findViewById(R.id.recyclerView);
        // The post must be on a loaded page, since only loaded rows can be tapped.
        int i = indexOf(shown(f), id);
        assertTrue("post " + id + " in the first page", i >= 0);
        // Tapping the row fires an intent from the main activity, which the test then starts
        // itself.
        row(rv, i).performClick();
        Intent it = nextStarted(main);
        assertEquals(CommunityDetailActivity.class.getName(), it.getComponent().getClassName());
        return start(CommunityDetailActivity.class, it);
    }

    @SuppressWarnings("unchecked")
    private static List<Comment> comments(CommunityDetailActivity d) {
        // Reads the detail's fragment field, then that fragment's adapter, to get the loaded
        // comments.
        Object frag = field(d, "fragment");
        return ((com.zhy.adapter.recyclerview.CommonAdapter<Comment>) field(frag, "adapter")).getDatas();
    }

    @Test
    public void job44_detailShowsHeaderPagesCommentsPraisesAndComments() throws Exception {
        User me = lawyer();
        await(Api.getInstance().publish("详情页的动态 " + System.nanoTime(), new ArrayList<String>()));
        long id = newest();
        // Eleven comments, one more than a page, so paging needs a second, short page.
        for (int k = 0; k < 11; k++) await(Api.getInstance().comment("" + id, "评论" + k));
        // one comment written at 15:04:05 local time, to see the 24-hour clock
        Calendar cal = Calendar.getInstance();
        // Set in local time so the shown time does not depend on the time zone; the server stores
        // seconds, hence the division by 1000 below.
        cal.set(2024, Calendar.MARCH, 5, 15, 4, 5);
        synchronized (server.state()) {
            // Index 10 is the last comment added, which is also the one listed first.
            post(server, id).comments.get(10).createtime = cal.getTimeInMillis() / 1000;
        }
        TabCommunityFragment[] tab = new TabCommunityFragment[1];
        MainActivity main = feed(tab);
        CommunityDetailActivity d = openDetail(main, tab[0], id);
        View root = d.getWindow().getDecorView();
        RecyclerView rv = (RecyclerView) root.findViewById(R.id.recyclerView);
        // A first page of comments holds 10.
        waitUntil("first page of comments", () -> comments(d).size() == 10);
        layout(rv);
        // Child 0 of the list is the post header.
        List<String> header = texts(rv.getChildAt(0));
        assertTrue(header.toString(), header.contains(post(server, id).content));
        assertTrue(header.toString(), header.contains(me.getNickname()));
        assertEquals("0", ((TextView) root.findViewById(R.id.community_count_agree)).getText().toString());
        // The comment count is the server's total, 11, not the 10 that were loaded.
        assertEquals("11", ((TextView) root.findViewById(R.id.community_count_pl)).getText().toString());
        assertEquals("评论10", comments(d).get(0).getContent()); // newest first
        // Adapter position 1 is the first comment, right after the header at 0.
        List<String> top = texts(rv.findViewHolderForAdapterPosition(1).itemView);
        assertTrue(top.toString(), top.contains("2024-03-05 15:04:05"));

        // the load-more footer asks for the comments after the last one; the short page ends paging
        waitUntil("second page of comments", () -> {
            // Each poll lays out the list so the footer is bound and asks for the next page.
            layout(rv);
            return comments(d).size() == 11;
        });
        // The second page brings only the first comment that was added, and a page that short ends
        // paging.
        assertEquals("评论0", comments(d).get(10).getContent());
        // pulling to refresh starts again from the newest comment
        refreshThenScroll(root);
        waitUntil("comments refreshed", () -> comments(d).size() == 10 && "评论10".equals(comments(d).get(0).getContent()));

        // praise from the detail: icon, count and the likers' avatars in the header
        root.findViewById(R.id.community_icon_agree).performClick();
        waitUntil("praise stored", () -> post(server, id).praisers.contains(me.getUserid()));
        waitUntil("count follows",
                () -> "1".equals(((TextView) root.findViewById(R.id.community_count_agree)).getText().toString()));
        // Follows private fields from the activity to its fragment, then to the header, then to
        // the group of praise rows.
        LinearLayout praiseRows = (LinearLayout) field(field(field(d, "fragment"), "header"), "groupPraise");
        assertEquals(1, praiseRows.getChildCount());
        assertEquals(2, ((ViewGroup) praiseRows.getChildAt(0)).getChildCount()); // gap + one avatar

        // an empty comment sends nothing; the send button shows only with text
        View send = root.findViewById(R.id.comment_send);
        assertEquals(View.GONE, send.getVisibility());
        // Clicking while hidden still runs the click; the count of 12 awaited below shows that it
        // sent nothing.
        send.performClick();
        idle();
        TextView input = (TextView) root.findViewById(R.id.community_pl);
        input.setText("我的评论");
        // Typing text makes the send button appear.
        assertEquals(View.VISIBLE, send.getVisibility());
        send.performClick();
        // The eleven earlier comments plus this one.
        waitUntil("comment stored", () -> post(server, id).comments.size() == 12);
        // The server appends the new comment last.
        assertEquals("我的评论", post(server, id).comments.get(11).content);
        waitUntil("list reloaded with the new comment first",
                () -> comments(d).size() == 10 && "我的评论".equals(comments(d).get(0).getContent()));
        // After sending, the count shows 12, the input is cleared and the button hides again.
        assertEquals("12", ((TextView) root.findViewById(R.id.community_count_pl)).getText().toString());
        assertEquals("", input.getText().toString());
        assertEquals(View.GONE, send.getVisibility());
    }

    @Test
    public void job46_photosOpenFullScreenAtTheTappedImage() {
        lawyer();
        // Publishes a post with two pictures, built by the helper from the publish tests.
        await(Api.getInstance().publish("两张图", PublishTest.pictures(2)));
        long id = newest();
        assertEquals(2, post(server, id).imageurls.size());
        TabCommunityFragment[] tab = new TabCommunityFragment[1];
        MainActivity main = feed(tab);
        TabCommunityFragment f = tab[0];
        RecyclerView rv = (RecyclerView) f.getView().findViewById(R.id.recyclerView);
        int i = indexOf(shown(f), id);
        // from the list: the second picture of the row
        row(rv, i).findViewById(R.id.img2).performClick();
        Intent it = nextStarted(main);
        assertEquals(ShowPhotosActivity.class.getName(), it.getComponent().getClassName());
        // The viewer receives the row's own list of images.
        assertEquals(shown(f).get(i).getImageurls(), it.getStringArrayListExtra(ShowPhotosActivity.KEY_IMAGES));
        ShowPhotosActivity photos = start(ShowPhotosActivity.class, it);
        List<String> shownTexts = texts(photos.getWindow().getDecorView());
        // The counter is 1-based, so the second picture shows 2/2 while the pager index is 1.
        assertTrue(shownTexts.toString(), shownTexts.contains("2/2"));
        assertEquals(1, ((ViewPager) field(photos, "mViewPager")).getCurrentItem());

        // from the detail header: the first picture
        CommunityDetailActivity d = openDetail(main, f, id);
        RecyclerView drv = (RecyclerView) d.getWindow().getDecorView().findViewById(R.id.recyclerView);
        layout(drv);
        // The header is child 0; the child tagged with Integer 0 is taken as its first image.
        ViewGroup header = (ViewGroup) drv.getChildAt(0);
        View firstImg = null;
        for (int k = 0; k < header.getChildCount(); k++) {
            if (Integer.valueOf(0).equals(header.getChildAt(k).getTag())) firstImg = header.getChildAt(k);
        }
        // If no header child carries that tag, firstImg is null and the test fails here.
        firstImg.performClick();
        Intent it2 = nextStarted(d);
        assertEquals(0, it2.getIntExtra(ShowPhotosActivity.KEY_INDEX, -1));
        ShowPhotosActivity photos2 = start(ShowPhotosActivity.class, it2);
        assertTrue(texts(photos2.getWindow().getDecorView()).contains("1/2"));
        // paging on updates the counter
        ((ViewPager) field(photos2, "mViewPager")).setCurrentItem(1);
        // Moving the pager to index 1 updates the counter to 2/2.
        assertTrue(texts(photos2.getWindow().getDecorView()).contains("2/2"));
    }

    @Test
    public void job47_detailRightIconOpensTheAuthorsProfile() {
        lawyer();
        TabCommunityFragment[] tab = new TabCommunityFragment[1];
        MainActivity main = feed(tab);
        // Uses the post at the top of the feed, whoever wrote it.
        Community c = shown(tab[0]).get(0);
        CommunityDetailActivity d = openDetail(main, tab[0], c.getCommunityid());
        d.findViewById(R.id.bar_right_icon).performClick();
        Intent it = nextStarted(d);
        assertEquals(UserInfoActivity.class.getName(), it.getComponent().getClassName());
        // The author's id is passed as a string extra named userId.
        assertEquals("" + c.getUserid(), it.getStringExtra("userId"));
        UserInfoActivity info = start(UserInfoActivity.class, it);
        String workage = server.state().user(c.getUserid()).workage;
        // The profile header is loaded from the server; its work years must match the author's
        // record.
        waitUntil("author's header", () -> workage.equals(((TextView) info.findViewById(R.id.work_years)).getText().toString()));
        assertFalse(info.isFinishing());
    }
}
