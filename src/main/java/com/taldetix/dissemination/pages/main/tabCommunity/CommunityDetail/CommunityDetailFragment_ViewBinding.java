/*
 * Wires CommunityDetailFragment to its layout: the constructor looks up each required view by id,
 * assigns it to a field of the fragment, and attaches debounced click listeners that call onClick
 * and send. unbind reverses this. It nulls the fields, detaches the two listeners and drops the
 * target, so it can run only once.
 */
package com.taldetix.dissemination.pages.main.tabCommunity.CommunityDetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldetix.dissemination.R;

public class CommunityDetailFragment_ViewBinding<T extends CommunityDetailFragment> implements Unbinder {
    protected T target;

    private View communityIconAgreeView;
    private View sendView;

    @UiThread
    public CommunityDetailFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception that names the field when the id is missing
        // from the layout or the view has a different type.
        target.communityPl = Utils.findRequiredViewAsType(source, R.id.community_pl, "field 'communityPl'", EditText.class);
        View view = Utils.findRequiredView(source, R.id.community_icon_agree, "field 'communityIconAgree' and method 'onClick'");
        target.communityIconAgree = Utils.castView(view, R.id.community_icon_agree, "field 'communityIconAgree'", ImageView.class);
        // The clickable views are kept in fields so that unbind can remove their listeners later.
        communityIconAgreeView = view;
        // DebouncingOnClickListener ignores taps that arrive before its previous click has been
        // reset, so a rapid double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.communityCountAgree = Utils.findRequiredViewAsType(source, R.id.community_count_agree, "field 'communityCountAgree'", TextView.class);
        target.communityCountPl = Utils.findRequiredViewAsType(source, R.id.community_count_pl, "field 'communityCountPl'", TextView.class);
        // The local view is reused for the send button, which binds both the field send and the
        // method send(View).
        view = Utils.findRequiredView(source, R.id.comment_send, "field 'send' and method 'send'");
        target.send = Utils.castView(view, R.id.comment_send, "field 'send'", Button.class);
        sendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.send(p0);
            }
        });
        target.group = Utils.findRequiredViewAsType(source, R.id.community_group, "field 'group'", LinearLayout.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call to unbind throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.communityPl = null;
        target.communityIconAgree = null;
        target.communityCountAgree = null;
        target.communityCountPl = null;
        target.send = null;
        target.group = null;
        target.mSwipeRefreshLayout = null;
        target.recyclerView = null;

        // Removing the listeners stops the views from keeping the fragment reachable through the
        // anonymous listener classes.
        communityIconAgreeView.setOnClickListener(null);
        communityIconAgreeView = null;
        sendView.setOnClickListener(null);
        sendView = null;

        this.target = null;
    }
}
