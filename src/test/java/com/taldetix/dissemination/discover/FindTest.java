package com.taldetix.dissemination.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.ImageView;

import com.taldetix.dissemination.R;
import com.taldetix.dissemination.pages.MainActivity;
import com.taldetix.dissemination.pages.WebActivity;
import com.taldetix.dissemination.pages.Welfare.WelfareActivity;
import com.taldetix.dissemination.pages.notice.NoticeActivity;
import com.taldetix.dissemination.pages.policy.PolicyActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import backend.BackendServer;

import org.junit.Test;

/** Jobs 25 to 28: the 发现 tab's banner and entries, policies and notices. */
public class FindTest extends DiscoverBase {

    private static List<String> titles(List<BackendServer.Item> items) {
        // Sorts by id descending, the newest-first order the lists must show; ids 3, 7 and 5 give
        // the titles of 7, 5 and 3.
        return items.stream().sorted(Comparator.comparingLong((BackendServer.Item i) -> i.id).reversed())
                .map(i -> i.title).collect(Collectors.toList());
    }

    private static RecyclerView list(android.app.Activity a) {
        return (RecyclerView) a.findViewById(R.id.recyclerView);
    }

    @Test
    public void bannerShowsTheFirstAidsLogoAndOpensItsUrl() {
        MainActivity main = start(MainActivity.class);
        RecyclerView rv = findList(main);
        ImageView banner = (ImageView) row(rv, 0);
        // The banner gets its click listener only once the aid data has been applied, so the test
        // waits for it before clicking.
        waitUntil("the banner link", banner::hasOnClickListeners);
        // the bundled banner is replaced by the logo Picasso fetched from the server
        waitUntil("the banner logo", () -> banner.getDrawable() != null
                && banner.getDrawable().getClass().getName().equals("com.squareup.picasso.PicassoDrawable"));
        BackendServer.Aid aid = server.state().aids.get(0);
        banner.performClick();

        Intent it = nextStarted(main);
        assertEquals(WebActivity.class.getName(), it.getComponent().getClassName());
        assertEquals(aid.title, it.getStringExtra(WebActivity.KEY_TITLE));
        // The first character of aid.url is dropped before it is appended to the server's base
        // URL.
        assertEquals(server.baseUrl() + aid.url.substring(1), it.getStringExtra(WebActivity.KEY_URL));
    }

    @Test
    public void entriesOpenPolicyNoticeAndBothWelfareLists() {
        MainActivity main = start(MainActivity.class);
        RecyclerView rv = findList(main);
        List<String> shown = texts(layout(rv));
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("公告", "公益讲座", "公益活动")));
        List<String> opened = new ArrayList<>();
        for (int position = 1; position <= 4; position++) {
            row(rv, position).performClick();
            Intent it = nextStarted(main);
            // The short class name is cut down to its simple name and joined with the TYPE extra,
            // which is 0 when absent. WelfareActivity with TYPE 2 gives "WelfareActivity2".
            opened.add(it.getComponent().getShortClassName().replaceAll(".*\\.", "") + it.getIntExtra(WelfareActivity.TYPE, 0));
        }
        assertEquals(Arrays.asList("PolicyActivity0", "NoticeActivity0", "WelfareActivity2", "WelfareActivity1"), opened);
    }

    @Test
    public void policiesListNewestFirstStopAtAShortPageAndShowTheEmptyView() {
        Intent it = entry(1);
        PolicyActivity policy = start(PolicyActivity.class, it);
        assertEquals("惠民政策", barTitle(policy));
        List<String> want = titles(server.state().policies);
        // Fewer policies than one server page, so the list has to stop after its first page.
        assertTrue(want.size() < BackendServer.PAGE);
        RecyclerView rv = list(policy);
        waitUntil("policies", () -> layout(rv).getAdapter().getItemCount() == want.size());
        // Other texts in the rows are filtered out, and the titles must then appear in exactly the
        // newest-first order.
        assertEquals(want, texts(rv).stream().filter(want::contains).collect(Collectors.toList()));
        assertFalse(texts(rv).contains("暂无数据"));
        refreshThenScroll(policy.getWindow().getDecorView());
        waitUntil("policies refreshed", () -> texts(layout(rv)).stream().filter(want::contains).collect(Collectors.toList()).equals(want));

        // no policies at all: the empty view shows
        List<BackendServer.Item> saved = new ArrayList<>(server.state().policies);
        // The policy list is changed while holding the state object's monitor.
        synchronized (server.state()) {
            server.state().policies.clear();
        }
        try {
            PolicyActivity empty = start(PolicyActivity.class, it);
            RecyclerView erv = list(empty);
            // The SwipeRefreshLayout stops refreshing once the empty reply has been handled.
            waitUntil("empty reply", () -> !((android.support.v4.widget.SwipeRefreshLayout)
                    empty.findViewById(R.id.refreshLayout)).isRefreshing());
            assertEquals(Arrays.asList("暂无数据"), texts(layout(erv)));
        } finally {
            synchronized (server.state()) {
                server.state().policies.addAll(saved);
            }
        }
    }

    @Test
    public void noticesListAndARowOpensItsPage() {
        NoticeActivity notice = start(NoticeActivity.class, entry(2));
        assertEquals("公告", barTitle(notice));
        List<String> want = titles(server.state().notices);
        RecyclerView rv = list(notice);
        waitUntil("notices", () -> layout(rv).getAdapter().getItemCount() == want.size());
        assertEquals(want, texts(rv).stream().filter(want::contains).collect(Collectors.toList()));
        refreshThenScroll(notice.getWindow().getDecorView());
        waitUntil("notices refreshed", () -> texts(layout(rv)).stream().filter(want::contains).collect(Collectors.toList()).equals(want));

        // The highest id is the newest notice and so the top row under newest-first order.
        BackendServer.Item first = server.state().notices.stream().max(Comparator.comparingLong(i -> i.id)).get();
        row(rv, 0).performClick();
        Intent web = nextStarted(notice);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(first.title, web.getStringExtra(WebActivity.KEY_TITLE));
        // The expected page URL uses a fixed host and the notice id, not the server's base URL as
        // the banner does.
        assertEquals("http://api.example/upload/pf/n/" + first.id + ".html", web.getStringExtra(WebActivity.KEY_URL));
        WebActivity page = start(WebActivity.class, web);
        assertEquals(first.title, barTitle(page));
        // The WebView has to have loaded exactly the URL passed in the Intent.
        assertEquals(web.getStringExtra(WebActivity.KEY_URL),
                shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
    }
}
