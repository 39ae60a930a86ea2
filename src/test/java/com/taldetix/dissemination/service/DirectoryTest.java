/*
 * Checks the service tab's directory screens: the paged lawyer and law-firm lists with
 * pull-to-refresh and search, a firm's map screen, two web entries, and the knowledge lists that
 * open documents in an online viewer. Each list test builds the expected order from server state
 * sorted by id. It then polls until the activity has stopped refreshing and its bound rows equal
 * that list. loaded idles the looper and reads the refresh spinner, rows lays the RecyclerView out
 * so its rows bind, and search types into the bar and taps its icon.
 */
package com.taldetix.dissemination.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.taldetix.dissemination.R;
import com.taldetix.dissemination.pages.MainActivity;
import com.taldetix.dissemination.pages.WebActivity;
import com.taldetix.dissemination.pages.coms.ComsActivity;
import com.taldetix.dissemination.pages.coms.MapActivity;
import com.taldetix.dissemination.pages.knowledge.KnowledgeActivity;
import com.taldetix.dissemination.pages.lawyers.LawyersActivity;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import backend.BackendServer.Company;
import backend.BackendServer.Knowledge;
import backend.BackendServer.User;

import org.junit.Test;

/** Jobs 37-39, 41, 42: find lawyer, find law firm and its map, the web entries, templates and guides. */
public class DirectoryTest extends ServiceTestBase {

    /** The texts of the views with this id in the list's bound rows, top to bottom. */
    private static List<String> rows(Activity a, int id) {
        RecyclerView rv = (RecyclerView) a.findViewById(R.id.recyclerView);
        // Forcing layout binds the rows. Without it, a freshly filled adapter has no row views to
        // read.
        layout(rv);
        List<String> out = new ArrayList<>();
        // Only text views with the given id are kept, so other labels in each row are ignored.
        for (TextView t : all(rv, TextView.class)) if (t.getId() == id) out.add(t.getText().toString());
        return out;
    }

    private static boolean loaded(Activity a) {
        idle();
        // The list counts as loaded once pending tasks have run and the SwipeRefreshLayout is no
        // longer showing its spinner.
        return !((SwipeRefreshLayout) a.findViewById(R.id.refreshLayout)).isRefreshing();
    }

    private static void search(Activity a, String text) {
        ((EditText) a.findViewById(R.id.bar_search)).setText(text);
        click(a.findViewById(R.id.bar_right_icon));
    }

    /**
     * Builds the lawyer names the app is expected to show. These are the lawyers table plus users
     * with role 2 and a non-empty realname, each kept as id, name and a firm|region string. A
     * query matches if it occurs in name|firm|region, and an empty query keeps all. Results are
     * ordered by id, so the two sources interleave: table ids 3 and 7 plus user id 5 give 3, 5, 7.
     */
    private static List<String> lawyerNames(String q) {
        synchronized (server.state()) {
            List<Object[]> all = new ArrayList<>();
            server.state().lawyers.forEach(l -> all.add(new Object[]{l.lawyerid, l.name, l.comname + "|" + l.region}));
            for (User u : server.state().users) {
                if (u.role == 2 && u.realname != null && !u.realname.isEmpty())
                    all.add(new Object[]{u.userid, u.realname, u.company + "|" + u.regin});
            }
            return all.stream().filter(o -> q.isEmpty() || (o[1] + "|" + o[2]).contains(q))
                    .sorted(Comparator.comparingLong(o -> (Long) o[0])).map(o -> (String) o[1]).collect(Collectors.toList());
        }
    }

    @Test
    public void lawyersArePagedAndSearched() {
        MainActivity main = serviceTab();
        Activity a = launch(LawyersActivity.class, openEntry(main, 2)).get();
        List<String> all = lawyerNames("");
        // More than ten lawyers but fewer than twenty makes the list span several loads, ending
        // with a short one.
        assertTrue(all.size() > 10 && all.size() < 20);
        waitUntil("first page", () -> loaded(a) && !rows(a, R.id.lawyer_name).isEmpty());
        // laying the list out binds the footer, which asks for the next page; the short page ends it
        waitUntil("all pages", () -> loaded(a) && rows(a, R.id.lawyer_name).equals(all));
        RecyclerView rv = (RecyclerView) a.findViewById(R.id.recyclerView);
        assertEquals(all.size(), rv.getAdapter().getItemCount());
        // The refresh reloads from the start, and the list must come back to exactly the full
        // content, with no rows doubled.
        refreshThenScroll(a.getWindow().getDecorView());
        waitUntil("refreshed", () -> loaded(a) && rows(a, R.id.lawyer_name).equals(all));

        List<String> found = lawyerNames("明德");
        // The term must narrow the list without emptying it, or equality with the full or empty
        // list would prove nothing.
        assertTrue(found.size() > 0 && found.size() < all.size());
        search(a, "明德");
        waitUntil("search result", () -> loaded(a) && rows(a, R.id.lawyer_name).equals(found));
    }

    @Test
    public void lawFirmsArePagedSearchedAndARowOpensItsMap() {
        MainActivity main = serviceTab();
        Activity a = launch(ComsActivity.class, openEntry(main, 3)).get();
        List<Company> firms;
        synchronized (server.state()) {
            // Firms are copied under the lock and sorted outside it.
            firms = new ArrayList<>(server.state().companies);
        }
        firms.sort(Comparator.comparingLong(f -> f.comid));
        List<String> names = firms.stream().map(f -> f.comname).collect(Collectors.toList());
        assertTrue(names.size() > 10);
        waitUntil("all pages", () -> loaded(a) && rows(a, R.id.com_name).equals(names));
        refreshThenScroll(a.getWindow().getDecorView());
        waitUntil("refreshed", () -> loaded(a) && rows(a, R.id.com_name).equals(names));

        // A firm is expected when 上海 appears in its name followed by its address.
        List<Company> sh = firms.stream().filter(f -> (f.comname + f.address).contains("上海")).collect(Collectors.toList());
        search(a, "上海");
        waitUntil("search result", () -> loaded(a) && rows(a, R.id.com_name)
                .equals(sh.stream().map(f -> f.comname).collect(Collectors.toList())));

        RecyclerView rv = (RecyclerView) a.findViewById(R.id.recyclerView);
        // After the search the first row is sh.get(0), whose region and address the map screen
        // must show.
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent map = nextStarted(a);
        assertEquals(MapActivity.class.getName(), map.getComponent().getClassName());
        // job 39: the map stand-in shows the firm's city and address
        MapActivity m = start(MapActivity.class, map);
        String shown = ((TextView) m.findViewById(R.id.map)).getText().toString();
        assertTrue(shown, shown.contains(sh.get(0).region) && shown.contains(sh.get(0).address));
    }

    @Test
    public void lawsAndJudgementsOpenTheirWebPages() {
        MainActivity main = serviceTab();
        // Each row holds the entry index, the expected title bar text and the prefix the loaded
        // URL must start with.
        String[][] entries = {{"5", "法律法规", "http://m.pkulaw.cn/law"}, {"6", "判决文书", "http://openlaw.cn/mobile/"}};
        for (String[] e : entries) {
            Intent web = openEntry(main, Integer.parseInt(e[0]));
            assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
            WebActivity w = start(WebActivity.class, web);
            assertEquals(e[1], ((TextView) w.findViewById(R.id.bar_name)).getText().toString());
            // The WebView's shadow records the last URL passed to it, so no network load is
            // needed.
            String url = shadowOf((WebView) w.findViewById(R.id.webview)).getLastLoadedUrl();
            assertTrue(url, url.startsWith(e[2]));
        }
    }

    @Test
    public void templatesAndGuidesListTheirTypeAndOpenTheDocumentViewer() {
        MainActivity main = serviceTab();
        // Entry 6 + type opens the list for that knowledge type: 7 for type 1 and 8 for type 2.
        // The type travels as a string extra.
        for (int type = 1; type <= 2; type++) {
            Intent intent = openEntry(main, 6 + type);
            assertEquals(String.valueOf(type), intent.getStringExtra(KnowledgeActivity.TYPE));
            Activity a = launch(KnowledgeActivity.class, intent).get();
            final int t = type;
            List<Knowledge> docs;
            synchronized (server.state()) {
                docs = server.state().knowledge.stream().filter(k -> k.type == t)
                        .sorted(Comparator.comparingLong(k -> k.id)).collect(Collectors.toList());
            }
            List<String> titles = docs.stream().map(k -> k.title).collect(Collectors.toList());
            waitUntil("type " + type + " list", () -> loaded(a) && rows(a, R.id.knowledge_name).equals(titles));
            // the refreshed list brings a path with an encoded character in the file name
            String path = docs.get(1).path;
            // The second document's server path is changed only for the refresh and put back right
            // after. The app keeps the changed path it loaded, while other tests see the original.
            docs.get(1).path = path.replace(".docx", "%20v2.docx");
            refreshThenScroll(a.getWindow().getDecorView());
            waitUntil("type " + type + " refreshed", () -> loaded(a) && rows(a, R.id.knowledge_name).equals(titles));
            docs.get(1).path = path;
            RecyclerView rv = (RecyclerView) a.findViewById(R.id.recyclerView);
            assertEquals(titles.size(), rv.getAdapter().getItemCount());

            // Tapping the second row must use the refreshed path, which shows the adapter's data
            // was replaced rather than kept from the first load.
            rv.findViewHolderForAdapterPosition(1).itemView.performClick();
            Intent web = nextStarted(a);
            assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
            assertEquals(docs.get(1).title, web.getStringExtra(WebActivity.KEY_TITLE));
            String url = web.getStringExtra(WebActivity.KEY_URL);
            String viewer = "https://view.officeapps.live.com/op/view.aspx?src=";
            assertTrue(url, url.startsWith(viewer));
            // The document URL reaches the viewer percent-encoded, and decoding it once must give
            // the path with a literal %20. For id 12 it ends in 12%20v2.docx, which shows the
            // encoding was applied exactly once.
            assertEquals("http://api.lawdocs.example/upload/doc/" + docs.get(1).id + "%20v2.docx",
                    Uri.decode(url.substring(viewer.length())));
        }
    }
}
