/*
 * Binds MainActivity's bottom menu bar into its bottomNav field when constructed and sets that
 * field back to null on unbind. The target field doubles as the bound or unbound flag, so the two
 * methods must run in that order and unbind only once.
 */
package com.taldetix.dissemination.pages;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.dissemination.R;
import com.taldetix.dissemination.common.view.CMenuBarView;

/**
 * Butter Knife binding for MainActivity: binds its view. Unbind clears every reference it set and
 * throws if called twice.
 */
public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MainActivity_ViewBinding(T target) {
    // The one-argument form searches the window's decor view, so the activity's layout must
    // already be set when it runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.bottomNav = Utils.findRequiredViewAsType(source, R.id.bottom_nav, "field 'bottomNav'", CMenuBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so a second call fails here instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.bottomNav = null;

    this.target = null;
  }
}
