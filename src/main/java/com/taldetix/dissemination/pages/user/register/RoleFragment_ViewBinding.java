/*
 * Binds RoleFragment's views and its submit click handler, and undoes both on unbind. The
 * constructor looks up each required view by id, which fails if a view is missing or has the wrong
 * type, and keeps the submit view so unbind can detach its listener. unbind may run only once; a
 * second call throws, because target has already been cleared.
 */
package com.taldetix.dissemination.pages.user.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldetix.dissemination.R;

public class RoleFragment_ViewBinding<T extends RoleFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can remove the click listener from the submit button.
   */
  private View view2131624130;

  @UiThread
  public RoleFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.roleNormal = Utils.findRequiredViewAsType(source, R.id.role_normal, "field 'roleNormal'", RadioButton.class);
    target.roleLayer = Utils.findRequiredViewAsType(source, R.id.role_layer, "field 'roleLayer'", RadioButton.class);
    target.roleGroup = Utils.findRequiredViewAsType(source, R.id.role_group, "field 'roleGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onClick'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    view2131624130 = view;
    // The debouncing listener filters rapid repeat clicks, so a quick double tap does not submit
    // the role twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.roleNormal = null;
    target.roleLayer = null;
    target.roleGroup = null;
    target.submit = null;

    // Detaching the listener stops a late click from calling onClick on a fragment whose bound
    // fields are now null.
    view2131624130.setOnClickListener(null);
    view2131624130 = null;

    this.target = null;
  }
}
