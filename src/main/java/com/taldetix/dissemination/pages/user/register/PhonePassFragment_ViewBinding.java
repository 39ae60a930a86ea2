/*
 * Wires the first registration step. The phone, code and password EditTexts and the CheckBox are
 * looked up and assigned without listeners. The get-code Button, the registerFile TextView and the
 * next Button each get a debouncing listener that hands the tapped view to the fragment's
 * onClick(View). Lookups interleave plain and clickable views, and the order only decides which
 * missing view throws first. Unbind nulls all seven fragment fields, detaches the three listeners
 * through the view… fields and clears target.
 */
package com.taldetix.dissemination.pages.user.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldetix.dissemination.R;

/**
 * Butter Knife binding for PhonePassFragment: binds its 7 views and 3 click listeners, one per
 * clickable id. Unbind clears every reference it set and throws if called twice.
 */
public class PhonePassFragment_ViewBinding<T extends PhonePassFragment> implements Unbinder {
  protected T target;

  /**
   * One field per clickable view (get-code, file, next), held only for unbind.
   */
  private View view2131624293;

  private View view2131624295;

  private View view2131624296;

  @UiThread
  public PhonePassFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.registerPhone = Utils.findRequiredViewAsType(source, R.id.register_phone, "field 'registerPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.register_getcode, "field 'registerGetcode' and method 'onClick'");
    target.registerGetcode = Utils.castView(view, R.id.register_getcode, "field 'registerGetcode'", Button.class);
    view2131624293 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views call the same onClick(View), so it must branch on the view it
        // receives.
        target.onClick(p0);
      }
    });
    // A TextView, not a Button, yet it routes to the same onClick(View) as the two buttons.
    view = Utils.findRequiredView(source, R.id.register_file, "field 'registerFile' and method 'onClick'");
    target.registerFile = Utils.castView(view, R.id.register_file, "field 'registerFile'", TextView.class);
    view2131624295 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.registerCode = Utils.findRequiredViewAsType(source, R.id.register_code, "field 'registerCode'", EditText.class);
    target.registerPassword = Utils.findRequiredViewAsType(source, R.id.register_password, "field 'registerPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.register_next, "field 'registerNext' and method 'onClick'");
    target.registerNext = Utils.castView(view, R.id.register_next, "field 'registerNext'", Button.class);
    view2131624296 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound last and without a listener, so tapping the CheckBox runs no fragment method through
    // this binding.
    target.registerCheck = Utils.findRequiredViewAsType(source, R.id.register_check, "field 'registerCheck'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // All seven fragment fields are nulled, including the four that never had listeners.
    target.registerPhone = null;
    target.registerGetcode = null;
    target.registerFile = null;
    target.registerCode = null;
    target.registerPassword = null;
    target.registerNext = null;
    target.registerCheck = null;

    // Only the three views that got listeners are detached; the EditTexts and the CheckBox have
    // none to remove.
    view2131624293.setOnClickListener(null);
    view2131624293 = null;
    view2131624295.setOnClickListener(null);
    view2131624295 = null;
    view2131624296.setOnClickListener(null);
    view2131624296 = null;

    this.target = null;
  }
}
