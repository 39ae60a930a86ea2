/*
 * Wires the password-change form to its layout. The constructor looks up three EditTexts and a
 * Button by id inside source and stores them straight into the fragment's fields. It then hangs a
 * debouncing listener on the button that calls the fragment's no-argument onClick. The button view
 * is also kept in view2131624279, so unbind can detach that listener later, after nulling the
 * fragment's fields.
 */
package com.taldetix.dissemination.pages.user.changeInfo.changePass;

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
 * Butter Knife binding for ChangePassFragment: binds its 4 views and its click listener. Unbind
 * clears every reference it set and throws if called twice.
 */
public class ChangePassFragment_ViewBinding<T extends ChangePassFragment> implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null here is how a second unbind is detected.
   */
  protected T target;

  private View view2131624279;

  @UiThread
  public ChangePassFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Butter Knife's required lookups throw when the id is missing or the view has the wrong type,
    // so a layout change fails here rather than leaving a null field.
    target.changePasswordOld = Utils.findRequiredViewAsType(source, R.id.change_password_old, "field 'changePasswordOld'", EditText.class);
    target.changePasswordNew1 = Utils.findRequiredViewAsType(source, R.id.change_password_new1, "field 'changePasswordNew1'", EditText.class);
    target.changePasswordNew2 = Utils.findRequiredViewAsType(source, R.id.change_password_new2, "field 'changePasswordNew2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.forgot_submit, "field 'forgotSubmit' and method 'onClick'");
    target.forgotSubmit = Utils.castView(view, R.id.forgot_submit, "field 'forgotSubmit'", Button.class);
    view2131624279 = view;
    // The anonymous listener captures target (hence the final parameter), so the button keeps the
    // fragment reachable until unbind removes it.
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

    target.changePasswordOld = null;
    target.changePasswordNew1 = null;
    target.changePasswordNew2 = null;
    target.forgotSubmit = null;

    // Removing the listener drops the button's hold on target; nulling the fragment's fields alone
    // would not.
    view2131624279.setOnClickListener(null);
    view2131624279 = null;

    this.target = null;
  }
}
