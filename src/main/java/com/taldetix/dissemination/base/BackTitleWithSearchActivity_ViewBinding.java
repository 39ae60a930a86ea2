/*
 * ButterKnife binding for the search activity: it fills the search field and back text, and
 * attaches debouncing click listeners that route the back layout to backOnClick and the right icon
 * to search. Both clicked views are kept so unbind can detach their listeners; unbind then drops
 * the target, so a later call throws.
 */
package com.taldetix.dissemination.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldetix.dissemination.R;

public class BackTitleWithSearchActivity_ViewBinding<T extends BackTitleWithSearchActivity> implements Unbinder {
  protected T target;

  private View view2131624450;

  private View view2131624454;

  @UiThread
  public BackTitleWithSearchActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.bar_search = Utils.findRequiredViewAsType(source, R.id.bar_search, "field 'bar_search'", EditText.class);
    target.bar_backTxt = Utils.findRequiredViewAsType(source, R.id.bar_back_txt, "field 'bar_backTxt'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.bar_back_layout, "method 'backOnClick'");
    view2131624450 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backOnClick(Utils.<LinearLayout>castParam(p0, "doClick", 0, "backOnClick", 0));
      }
    });
    // The same local variable is reused for the second view once the first has been stored in its
    // field.
    view = Utils.findRequiredView(source, R.id.bar_right_icon, "method 'search'");
    view2131624454 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // search takes a plain View, so unlike backOnClick no cast is needed.
        target.search(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since the target is cleared at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.bar_search = null;
    target.bar_backTxt = null;

    view2131624450.setOnClickListener(null);
    view2131624450 = null;
    view2131624454.setOnClickListener(null);
    view2131624454 = null;

    this.target = null;
  }
}
