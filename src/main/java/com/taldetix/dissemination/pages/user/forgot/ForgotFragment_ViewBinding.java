/*
 * Wires the forgot-password form. The phone, code and new-password EditTexts are looked up inside
 * source and assigned to the fragment. The send-code and submit Buttons each get a debouncing
 * listener that passes the tapped view to the fragment's onClick(View), so that one method tells
 * the two buttons apart by the view it receives. Both clickable views are kept in their own fields
 * so unbind can remove both listeners; unbind then clears target, and a second call throws.
 */
package com.taldetix.dissemination.pages.user.forgot;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldetix.dissemination.R;

/**
 * Butter Knife binding for ForgotFragment: binds its 5 views and 2 click listeners, one per
 * clickable id. Unbind clears every reference it set and throws if called twice.
 */
public class ForgotFragment_ViewBinding<T extends ForgotFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can reach the send-code button's listener; the fragment holds its own
   * typed reference.
   */
  private View view2131624283;

  private View view2131624279;

  @UiThread
  public ForgotFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.forgotPhone = Utils.findRequiredViewAsType(source, R.id.forgot_phone, "field 'forgotPhone'", EditText.class);
    // findRequiredView, then castView, keeps the untyped view for the listener and names both the
    // field and the method in the error message.
    view = Utils.findRequiredView(source, R.id.fogot_send_code, "field 'fogotSendCode' and method 'onClick'");
    target.fogotSendCode = Utils.castView(view, R.id.fogot_send_code, "field 'fogotSendCode'", Button.class);
    view2131624283 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view, which is how the shared onClick(View) knows which button fired.
        target.onClick(p0);
      }
    });
    target.forgotCode = Utils.findRequiredViewAsType(source, R.id.forgot_code, "field 'forgotCode'", EditText.class);
    target.forgotPassword = Utils.findRequiredViewAsType(source, R.id.forgot_password, "field 'forgotPassword'", EditText.class);
    // Submit is bound after the two EditTexts above; the order changes only which missing view
    // throws first.
    view = Utils.findRequiredView(source, R.id.forgot_submit, "field 'forgotSubmit' and method 'onClick'");
    target.forgotSubmit = Utils.castView(view, R.id.forgot_submit, "field 'forgotSubmit'", Button.class);
    view2131624279 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.forgotPhone = null;
    target.fogotSendCode = null;
    target.forgotCode = null;
    target.forgotPassword = null;
    target.forgotSubmit = null;

    // Both listeners must go, since each captures target; missing one keeps the fragment alive
    // through that button.
    view2131624283.setOnClickListener(null);
    view2131624283 = null;
    view2131624279.setOnClickListener(null);
    view2131624279 = null;

    this.target = null;
  }
}
