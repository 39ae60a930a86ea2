/*
 * ButterKnife binding that fills the activity's annotated view fields from the source view and
 * wires the back layout's click to backOnClick through a debouncing listener. unbind reverses this
 * once: it clears the fields and the listener and drops the target, so a second call throws.
 */
package com.taldetix.dissemination.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldetix.dissemination.R;

public class BackTitleActivity_ViewBinding<T extends BackTitleActivity> implements Unbinder {
  protected T target;

  private View view2131624450;

  @UiThread
  public BackTitleActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.bar_title = Utils.findRequiredViewAsType(source, R.id.bar_name, "field 'bar_title'", TextView.class);
    target.bar_backTxt = Utils.findRequiredViewAsType(source, R.id.bar_back_txt, "field 'bar_backTxt'", TextView.class);
    target.bar_right_icon = Utils.findRequiredViewAsType(source, R.id.bar_right_icon, "field 'bar_right_icon'", ImageView.class);
    target.bar_right_txt = Utils.findRequiredViewAsType(source, R.id.bar_right_txt, "field 'bar_right_txt'", TextView.class);
    // Kept in a field so unbind can remove the listener later.
    View view = Utils.findRequiredView(source, R.id.bar_back_layout, "method 'backOnClick'");
    view2131624450 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the clicked view to LinearLayout, matching backOnClick's parameter type.
        target.backOnClick(Utils.<LinearLayout>castParam(p0, "doClick", 0, "backOnClick", 0));
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.bar_title = null;
    target.bar_backTxt = null;
    target.bar_right_icon = null;
    target.bar_right_txt = null;

    view2131624450.setOnClickListener(null);
    view2131624450 = null;

    // Clearing the target last makes a second unbind fail the check above.
    this.target = null;
  }
}
