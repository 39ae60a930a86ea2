/*
 * Binds KnowledgeFragment's swipe-refresh layout and list into its fields on construction and
 * nulls both on unbind. target marks whether the binding is live, and unbind refuses to run twice.
 */
package com.taldetix.dissemination.pages.knowledge;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.dissemination.R;

/**
 * Butter Knife binding for KnowledgeFragment: binds its 2 views. Unbind clears every reference it
 * set and throws if called twice.
 */
public class KnowledgeFragment_ViewBinding<T extends KnowledgeFragment> implements Unbinder {
  protected T target;

  @UiThread
  public KnowledgeFragment_ViewBinding(T target, View source) {
    // Kept so that unbind can clear the same fragment's fields.
    this.target = target;

    // Construction throws if source lacks either id or holds a view of the wrong type, so the
    // fields are never left half bound.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSwipeRefreshLayout = null;
    target.recyclerView = null;

    this.target = null;
  }
}
