/*
 * Binds the title bar name, right icon and right text of a TabBaseFragment from its root view, and
 * clears them again on unbind.
 */
package com.taldetix.dissemination.pages.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.dissemination.R;

public class TabBaseFragment_ViewBinding<T extends TabBaseFragment> implements Unbinder {
  /**
   * Null after unbind; that null is how a second unbind is detected.
   */
  protected T target;

  @UiThread
  public TabBaseFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.barName = Utils.findRequiredViewAsType(source, R.id.bar_name, "field 'barName'", TextView.class);
    target.bar_right_icon = Utils.findRequiredViewAsType(source, R.id.bar_right_icon, "field 'bar_right_icon'", ImageView.class);
    target.bar_right_txt = Utils.findRequiredViewAsType(source, R.id.bar_right_txt, "field 'bar_right_txt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.barName = null;
    target.bar_right_icon = null;
    target.bar_right_txt = null;

    this.target = null;
  }
}
