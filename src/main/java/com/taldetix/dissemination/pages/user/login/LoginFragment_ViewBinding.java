/*
 * Wires the login screen. The phone and password EditTexts and the CircleImageView are only looked
 * up and assigned, with no listeners. login_btn, to_register and to_forget are looked up but not
 * stored in the fragment; each gets a debouncing listener. The login button calls the fragment's
 * login(View), and the two links call its onClick(View). The three clickable views live only in
 * this binding's fields, so unbind is the one place their listeners are removed.
 */
package com.taldetix.dissemination.pages.user.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldetix.dissemination.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Butter Knife binding for LoginFragment: binds its 3 views and 3 click listeners, one per
 * clickable id. Unbind clears every reference it set and throws if called twice.
 */
public class LoginFragment_ViewBinding<T extends LoginFragment> implements Unbinder {
  protected T target;

  /**
   * Sole reference to the login button; the fragment has no field for it.
   */
  private View loginBtnView;

  private View view2131624288;

  private View view2131624289;

  @UiThread
  public LoginFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.login_phone, "field 'et_phone'", EditText.class);
    target.et_passWord = Utils.findRequiredViewAsType(source, R.id.login_password, "field 'et_passWord'", EditText.class);
    target.loginFace = Utils.findRequiredViewAsType(source, R.id.login_face, "field 'loginFace'", CircleImageView.class);
    // The message names only a method, since no fragment field receives this view; a missing
    // login_btn still throws here.
    view = Utils.findRequiredView(source, R.id.login_btn, "method 'login'");
    loginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The login button calls login(View), a handler of its own, not the shared onClick(View)
        // that the two links below use.
        target.login(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.to_register, "method 'onClick'");
    view2131624288 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.to_forget, "method 'onClick'");
    view2131624289 = view;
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

    // Only the three views the constructor assigned are nulled on the fragment; the clickable
    // views are released through this binding's fields below.
    target.et_phone = null;
    target.et_passWord = null;
    target.loginFace = null;

    // Detaching the listeners drops their captured target; without it, the views could keep the
    // fragment after its view is destroyed.
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
    view2131624288.setOnClickListener(null);
    view2131624288 = null;
    view2131624289.setOnClickListener(null);
    view2131624289 = null;

    this.target = null;
  }
}
