/*
 * Adds TabFindFragment's list on top of the base tab binding, which runs first in the constructor.
 * Unbind lets the base class clear its views, then nulls the list.
 */
package com.taldetix.dissemination.pages.main.tabFind;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.taldetix.dissemination.R;
import com.taldetix.dissemination.pages.main.TabBaseFragment_ViewBinding;

/**
 * Butter Knife binding for TabFindFragment. The TabBaseFragment binding binds the bar views first;
 * this one adds its view. Unbind clears every reference it set.
 */
public class TabFindFragment_ViewBinding<T extends TabFindFragment> extends TabBaseFragment_ViewBinding<T> {
  @UiThread
  public TabFindFragment_ViewBinding(T target, View source) {
    super(target, source);

    // A missing recyclerView or one of the wrong type throws after the base views are already
    // bound.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // The local copy is taken before super.unbind, so recyclerView can still be cleared
    // afterwards.
    T target = this.target;
    super.unbind();

    target.recyclerView = null;
  }
}
