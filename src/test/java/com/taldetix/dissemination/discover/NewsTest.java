/*
 * Robolectric tests of the news pages inside MainActivity, checked against the in-process
 * backend's state. The expected order for one type comes from sorting that type's news by orderid,
 * newest first. What a list shows is read by keeping only the on-screen texts that are news
 * titles, in screen order. pages() collects the child fragments of the fragment tagged O0, keyed
 * by their index argument, which the tests pair with the news type of the same number. One test
 * walks paging, refresh and lazy loading of pages not yet shown; the other follows a row tap into
 * WebActivity.
 */
package com.taldetix.dissemination.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.taldetix.dissemination.R;
import com.taldetix.dissemination.pages.MainActivity;
import com.taldetix.dissemination.pages.WebActivity;
import com.taldetix.dissemination.pages.main.tabMain.news.NewsFragment;

import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import backend.BackendServer;

import org.junit.Test;

/** Jobs 23 and 24: the 普法 tab's four news pages and opening an item. */
public class NewsTest extends DiscoverBase {

    /**
     * Filters the shared server state to one type and sorts by orderid descending, so index 0 is
     * the newest item and the last item holds the orderid the next page starts after.
     */
    private static List<BackendServer.News> news(int type) {
        return server.state().news.stream().filter(n -> n.type == type)
                .sorted(Comparator.comparingLong((BackendServer.News n) -> n.orderid).reversed())
                .collect(Collectors.toList());
    }

    private static List<String> titles(List<BackendServer.News> news) {
        return news.stream().map(n -> n.title).collect(Collectors.toList());
    }

    /** The news titles the list shows, in order. */
    private static List<String> shown(RecyclerView rv, List<BackendServer.News> all) {
        List<String> t = titles(all);
        // Keeps only the screen's texts that match a title, so dates and other labels drop out
        // while the display order stays; a title shown twice would be counted twice.
        return texts(layout(rv)).stream().filter(t::contains).collect(Collectors.toList());
    }

    private static Map<Integer, NewsFragment> pages(MainActivity main) {
        Map<Integer, NewsFragment> pages = new HashMap<>();
        // Every child fragment must carry arguments with PARAMINDEX, or getArguments() is null and
        // this throws; two fragments with the same index would leave only the later one in the
        // map.
        for (Fragment f : main.getSupportFragmentManager().findFragmentByTag("O0").getChildFragmentManager().getFragments()) {
            pages.put(f.getArguments().getInt(NewsFragment.PARAMINDEX), (NewsFragment) f);
        }
        return pages;
    }

    private static RecyclerView list(Fragment f) {
        return (RecyclerView) f.getView().findViewById(R.id.recyclerView);
    }

    @Test
    public void pagesLoadWhenShownPageByOrderidUntilAShortPageAndRefresh() throws Exception {
        MainActivity main = start(MainActivity.class);
        Map<Integer, NewsFragment> pages = pages(main);
        assertEquals(4, pages.size());
        List<BackendServer.News> all = news(2);
        // These bounds make type 2 span exactly two pages: a full first page and a short second
        // one, which is what ends paging below.
        assertTrue("type 2 needs more than a page", all.size() > BackendServer.PAGE && all.size() < 2 * BackendServer.PAGE);

        RecyclerView rv = list(pages.get(2));
        waitUntil("first page of type 2", () -> rv.getAdapter().getItemCount() > 0);
        // Before the footer is bound, only the first ten titles are in the adapter.
        assertEquals(titles(all).subList(0, 10), shown(rv, all));
        // laying the list out binds the load-more footer: the next page comes by the last orderid
        waitUntil("second page", () -> layout(rv).getAdapter().getItemCount() == all.size());
        assertEquals(titles(all), shown(rv, all));
        // a short page ends paging: no footer is left to bind
        layout(rv);
        assertEquals(all.size(), rv.getAdapter().getItemCount());

        // pull to refresh replaces the list with the first page
        refreshThenScroll(pages.get(2).getView());
        // 11 is one row more than the ten titles compared below: the refreshed first page ends
        // with the load-more footer again.
        waitUntil("refreshed first page", () -> rv.getAdapter().getItemCount() == 11);
        assertEquals(titles(all).subList(0, 10), shown(rv, all));

        // the second page was never shown, so it has loaded nothing; tapping its title loads it
        RecyclerView rv3 = list(pages.get(3));
        // Type 3 lives on a page that has not been shown, so its adapter is still empty.
        assertEquals(0, rv3.getAdapter().getItemCount());
        ViewGroup indicator = (ViewGroup) main.findViewById(R.id.indicator);
        // Indicator child 1 is the title of the page that holds type 3.
        assertEquals("新法速递", ((TextView) indicator.getChildAt(1)).getText().toString());
        indicator.getChildAt(1).performClick();
        List<BackendServer.News> type3 = news(3);
        waitUntil("type 3 news", () -> layout(rv3).getAdapter().getItemCount() == type3.size());
        assertEquals(titles(type3), shown(rv3, type3));
        // Page 4 was never shown, so tapping page 3's title loaded nothing for it.
        assertEquals(0, list(pages.get(4)).getAdapter().getItemCount());
    }

    @Test
    public void aNewsRowOpensItsPageWithItsTitle() {
        MainActivity main = start(MainActivity.class);
        RecyclerView rv = list(pages(main).get(2));
        waitUntil("news", () -> rv.getAdapter().getItemCount() > 0);
        // In orderid order the newest type-2 item is row 0.
        BackendServer.News first = news(2).get(0);
        row(rv, 0).performClick();

        Intent it = nextStarted(main);
        assertEquals(WebActivity.class.getName(), it.getComponent().getClassName());
        // The page URL is built from the item's id, so the same string must appear as the Intent
        // extra and as the WebView's last loaded URL.
        String url = "http://api.legalapp.example/upload/pf/n/" + first.id + ".html";
        assertEquals(first.title, it.getStringExtra(WebActivity.KEY_TITLE));
        assertEquals(url, it.getStringExtra(WebActivity.KEY_URL));
        // Starting WebActivity with the captured Intent checks the receiving side: the bar title
        // and the loaded URL come from the two extras.
        WebActivity web = start(WebActivity.class, it);
        assertEquals(first.title, barTitle(web));
        assertEquals(url, shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
    }
}
