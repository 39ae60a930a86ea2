/*
 * Extends the base tab binding with the community tab's refresh layout and recycler view: it binds
 * them after the base views and clears them after the base unbind.
 */
package com.taldetix.dissemination.pages.main.tabCommunity;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.taldetix.dissemination.R;
import com.taldetix.dissemination.pages.main.TabBaseFragment_ViewBinding;

public class TabCommunityFragment_ViewBinding<T extends TabCommunityFragment> extends TabBaseFragment_ViewBinding<T> {
    @UiThread
    public TabCommunityFragment_ViewBinding(T target, View source) {
        super(target, source);

        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // target is read into a local variable before super.unbind, so the two fields can still be
        // nulled through that variable afterwards.
        T target = this.target;

        super.unbind();

        target.mSwipeRefreshLayout = null;
        target.recyclerView = null;
    }
}
