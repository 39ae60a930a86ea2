/*
 * Adds FollowActivity's list to the base activity binding. The constructor binds the base views
 * first, and unbind clears them before nulling the list.
 */
package com.taldetix.dissemination.pages.main.tabMe.follow;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.taldetix.dissemination.R;
import com.taldetix.dissemination.base.BackTitleActivity_ViewBinding;

/**
 * Butter Knife binding for FollowActivity. The BackTitleActivity binding binds the bar views first;
 * this one adds its view. Unbind clears every reference it set.
 */
public class FollowActivity_ViewBinding<T extends FollowActivity> extends BackTitleActivity_ViewBinding<T> {
  @UiThread
  public FollowActivity_ViewBinding(T target) {
    // Searches the window's decor view, so it only finds the list after the activity's content is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FollowActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // The local keeps the target for the line below, whatever super.unbind does to this.target.
    T target = this.target;
    super.unbind();

    target.recyclerView = null;
  }
}
