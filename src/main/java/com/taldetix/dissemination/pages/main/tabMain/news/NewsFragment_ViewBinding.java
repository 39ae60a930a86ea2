/*
 * Binds NewsFragment's list and swipe-refresh layout into its fields on construction and nulls
 * both on unbind. The target reference decides whether unbind may run, and it is cleared at the
 * end.
 */
package com.taldetix.dissemination.pages.main.tabMain.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.dissemination.R;

/**
 * Butter Knife binding for NewsFragment: binds its 2 views. Unbind clears every reference it set
 * and throws if called twice.
 */
public class NewsFragment_ViewBinding<T extends NewsFragment> implements Unbinder {
  protected T target;

  @UiThread
  public NewsFragment_ViewBinding(T target, View source) {
    // Stored first so that unbind can reach the fragment later.
    this.target = target;

    // The lookup order has no effect; either lookup throws when its id is missing or of another
    // type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Only a binding that was already unbound reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.mSwipeRefreshLayout = null;

    this.target = null;
  }
}
