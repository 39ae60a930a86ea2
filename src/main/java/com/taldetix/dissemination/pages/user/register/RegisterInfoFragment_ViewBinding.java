/*
 * Wires the second registration step. The nick, sex, brith, site and address TextViews and the
 * submit Button are all clickable. Each is looked up with findRequiredView, cast, assigned to the
 * fragment and given a debouncing listener that calls onClick(View) with the tapped view. Submit
 * goes through that same handler, so the fragment must tell it apart from the five entries by the
 * view. Unbind nulls the six fragment fields, detaches the six listeners and clears target, and a
 * second call throws.
 */
package com.taldetix.dissemination.pages.user.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldetix.dissemination.R;

/**
 * Butter Knife binding for RegisterInfoFragment: binds its 6 views and 6 click listeners, one per
 * clickable id. Unbind clears every reference it set and throws if called twice.
 */
public class RegisterInfoFragment_ViewBinding<T extends RegisterInfoFragment> implements Unbinder {
  protected T target;

  /**
   * One field per clickable view, six in all, kept only so unbind can detach each listener.
   */
  private View view2131624242;

  private View view2131624243;

  private View view2131624244;

  private View view2131624245;

  private View view2131624246;

  /**
   * ImproveEditFragment_ViewBinding also binds R.id.submit; each binding keeps its own reference
   * to its own layout's view.
   */
  private View view2131624130;

  @UiThread
  public RegisterInfoFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each entry follows the same three steps: find the untyped view, cast it into the fragment's
    // field, and keep it here for unbind.
    view = Utils.findRequiredView(source, R.id.register_nick, "field 'registerNick' and method 'onClick'");
    target.registerNick = Utils.castView(view, R.id.register_nick, "field 'registerNick'", TextView.class);
    view2131624242 = view;
    // The debouncing flag is shared by all listeners, so two quick taps on different entries run
    // onClick only for the first, until the main looper re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_sex, "field 'registerSex' and method 'onClick'");
    target.registerSex = Utils.castView(view, R.id.register_sex, "field 'registerSex'", TextView.class);
    view2131624243 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_brith, "field 'registerBrith' and method 'onClick'");
    target.registerBrith = Utils.castView(view, R.id.register_brith, "field 'registerBrith'", TextView.class);
    view2131624244 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_site, "field 'registerSite' and method 'onClick'");
    target.registerSite = Utils.castView(view, R.id.register_site, "field 'registerSite'", TextView.class);
    view2131624245 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_address, "field 'registerAddress' and method 'onClick'");
    target.registerAddress = Utils.castView(view, R.id.register_address, "field 'registerAddress'", TextView.class);
    view2131624246 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onClick'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    view2131624130 = view;
    // Submit shares onClick(View) with the entries, unlike ImproveEditFragment_ViewBinding, whose
    // submit calls a no-argument onClick().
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
    // Reaching here with target null means unbind already ran; the fields below are not touched
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.registerNick = null;
    target.registerSex = null;
    target.registerBrith = null;
    target.registerSite = null;
    target.registerAddress = null;
    target.submit = null;

    // Each of the six listeners captured target, so each must be removed for the fragment to be
    // released.
    view2131624242.setOnClickListener(null);
    view2131624242 = null;
    view2131624243.setOnClickListener(null);
    view2131624243 = null;
    view2131624244.setOnClickListener(null);
    view2131624244 = null;
    view2131624245.setOnClickListener(null);
    view2131624245 = null;
    view2131624246.setOnClickListener(null);
    view2131624246 = null;
    view2131624130.setOnClickListener(null);
    view2131624130 = null;

    // Clearing target last makes a repeated unbind throw rather than call setOnClickListener on
    // nulled fields.
    this.target = null;
  }
}
