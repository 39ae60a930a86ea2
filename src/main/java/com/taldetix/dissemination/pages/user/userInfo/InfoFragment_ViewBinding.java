/*
 * Connects the three text views in an InfoFragment's layout to its fields and later clears them.
 * The constructor looks up each view by id in the given root view and assigns it, and the lookup
 * fails if a view is missing or of the wrong type. unbind nulls those fields and then the stored
 * target.
 */
package com.taldetix.dissemination.pages.user.userInfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.dissemination.R;

public class InfoFragment_ViewBinding<T extends InfoFragment> implements Unbinder {
  protected T target;

  @UiThread
  public InfoFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.userinfoProfessional = Utils.findRequiredViewAsType(source, R.id.userinfo_professional, "field 'userinfoProfessional'", TextView.class);
    target.userinfoCustomer = Utils.findRequiredViewAsType(source, R.id.userinfo_customer, "field 'userinfoCustomer'", TextView.class);
    target.userinfoIndividual = Utils.findRequiredViewAsType(source, R.id.userinfo_individual, "field 'userinfoIndividual'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a second call is rejected instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.userinfoProfessional = null;
    target.userinfoCustomer = null;
    target.userinfoIndividual = null;

    this.target = null;
  }
}
