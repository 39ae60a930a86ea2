/*
 * Binds the fragment's single RecyclerView from source into its recyclerView field and nulls it on
 * unbind. No listener is set, so nothing besides target is held. A missing or mistyped
 * recyclerView id throws during construction, and a second unbind throws because target is already
 * null.
 */
package com.taldetix.dissemination.pages.user.userInfo.consult;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.dissemination.R;

/**
 * Butter Knife binding for ConsultFragment: binds its view. Unbind clears every reference it set
 * and throws if called twice.
 */
public class ConsultFragment_ViewBinding<T extends ConsultFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ConsultFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;

    // Clearing target is what makes a later unbind throw instead of silently repeating.
    this.target = null;
  }
}
