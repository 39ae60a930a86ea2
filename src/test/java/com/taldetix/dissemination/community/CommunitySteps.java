/*
 * Helpers the community tests share: finding a post in the backend's state by id, and opening the
 * lawyer's version of tab 2.
 */
package com.taldetix.dissemination.community;

import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;

import com.taldetix.dissemination.AppTestBase;
import com.taldetix.dissemination.pages.MainActivity;
import com.taldetix.dissemination.pages.main.tabCommunity.TabCommunityFragment;

import backend.BackendServer;

/** Steps shared by the community tests (the app's own calls, answered on the main looper). */
abstract class CommunitySteps extends AppTestBase {

    static BackendServer.Community post(BackendServer server, long id) {
        synchronized (server.state()) {
            // Returns the live object from the server's list, so later reads see later changes;
            // returns null when no post has that id.
            for (BackendServer.Community c : server.state().communities) if (c.communityid == id) return c;
        }
        return null;
    }

    /** Taps tab 2 (律师圈) and returns its fragment. */
    static TabCommunityFragment openTab(MainActivity main) {
        tapTab(main, 2);
        Fragment f = main.getSupportFragmentManager().findFragmentByTag("B2");
        assertTrue(String.valueOf(f), f instanceof TabCommunityFragment);
        return (TabCommunityFragment) f;
    }
}
