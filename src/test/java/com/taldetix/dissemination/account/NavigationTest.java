/*
 * Checks MainActivity's bottom tabs as fragments tagged by position: "O" plus the index for plain
 * tabs, and "A2" or "B2" for the guest's or the lawyer's version of tab 2. Tabs are added once and
 * then only shown or hidden. A guest tapping the messages tab is sent to login with an intent for
 * coming back, and the selected tab survives recreation.
 */
package com.taldetix.dissemination.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.ViewGroup;

import com.taldetix.dissemination.R;
import com.taldetix.dissemination.pages.MainActivity;
import com.taldetix.dissemination.pages.main.tabFind.TabFindFragment;
import com.taldetix.dissemination.pages.user.login.LoginActivity;
import com.tencent.qcloud.timchat.ui.ConversationFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

/** Jobs 2 and 3: the bottom tabs of MainActivity. */
public class NavigationTest extends AccountTestBase {

    /** Tags of the tab fragments that are shown (not hidden). */
    private static List<String> shownTabs(MainActivity main) {
        // Collects the tag of every fragment that is added and not hidden, in the fragment
        // manager's order.
        List<String> out = new ArrayList<>();
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f.isAdded() && !f.isHidden()) out.add(f.getTag());
        return out;
    }

    private static ActivityController<MainActivity> startMain() {
        // Returns the controller rather than the activity, so a test can later deliver a new
        // intent or recreate the activity.
        return launch(MainActivity.class, new Intent());
    }

    @Test
    public void tappingATabShowsItsFragmentAddedOnceThenShownAndHidden() {
        MainActivity main = startMain().get();
        FragmentManager fm = main.getSupportFragmentManager();
        assertEquals(java.util.Arrays.asList("O0"), shownTabs(main));

        tapTab(main, 1);
        Fragment find = fm.findFragmentByTag("O1");
        assertTrue(find instanceof TabFindFragment);
        assertEquals(java.util.Arrays.asList("O1"), shownTabs(main));
        tapTab(main, 2);
        assertNotNull(fm.findFragmentByTag("A2")); // a guest sees 公益, not 律师圈
        assertNull(fm.findFragmentByTag("B2"));
        tapTab(main, 0);
        tapTab(main, 1);
        // The same instance comes back on a second visit, because tabs are hidden rather than
        // replaced.
        assertSame(find, fm.findFragmentByTag("O1"));
        assertEquals(java.util.Arrays.asList("O1"), shownTabs(main));
        // Five taps leave only three fragments: O0, O1 and A2, each created once.
        assertEquals(3, fm.getFragments().size());
    }

    @Test
    public void loggedOutMessagesTabOpensLoginThenReturnsThereWithTheConversationList() {
        ActivityController<MainActivity> c = startMain();
        MainActivity main = c.get();
        tapTab(main, 1);
        tapTab(main, 3);
        Intent toLogin = nextStarted(main);
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
        // The login screen carries the intent to start after success: MainActivity at index 3, the
        // tab the guest tapped.
        Intent back = toLogin.getParcelableExtra(LoginActivity.LOGIN_INTENT);
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        assertEquals(3, back.getIntExtra(MainActivity.KEY_INDEX, -1));
        // nothing changes until the user has logged in
        assertEquals(java.util.Arrays.asList("O1"), shownTabs(main));
        assertNull(main.getSupportFragmentManager().findFragmentByTag("O3"));

        LoginActivity login = start(LoginActivity.class, toLogin);
        logIn(login, LAWYER_PHONE, LAWYER_PASSWORD);
        Intent started = nextStarted(login);
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        // Delivers the post-login intent to the running activity instead of starting a new one;
        // the looper then runs so the tab switch takes effect.
        c.newIntent(started);
        idle();
        Fragment conv = main.getSupportFragmentManager().findFragmentByTag("O3");
        assertTrue(conv instanceof ConversationFragment);
        assertEquals(java.util.Arrays.asList("O3"), shownTabs(main));
        assertTrue(conv.isVisible());
        // the bar was rebuilt for the lawyer who logged in
        assertTrue(texts(main.findViewById(R.id.bottom_nav)).contains("律师圈"));
        assertFalse(texts(main.findViewById(R.id.bottom_nav)).contains("公益"));
    }

    @Test
    public void selectedTabSurvivesRecreation() {
        ActivityController<MainActivity> c = startMain();
        tapTab(c.get(), 1);
        // Recreation saves and restores instance state, so the tab shown afterwards must come from
        // that saved state.
        c.recreate();
        idle();
        MainActivity again = c.get();
        assertEquals(java.util.Arrays.asList("O1"), shownTabs(again));
        // the bar highlights the restored tab
        ViewGroup bar = again.findViewById(R.id.bottom_nav);
        int selected = again.getResources().getColor(R.color.nav_bottom_s);
        // The restored tab's title has the selected colour and the first tab's title does not.
        assertEquals(selected, ((android.widget.TextView) bar.getChildAt(1).findViewById(R.id.title)).getCurrentTextColor());
        assertFalse(selected == ((android.widget.TextView) bar.getChildAt(0).findViewById(R.id.title)).getCurrentTextColor());
    }
}
