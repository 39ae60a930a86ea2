/*
 * Connects WelfareDetailFragment's annotated fields to views in an inflated layout and routes
 * clicks on the submit button to its sign method. The constructor looks up each view by ID and
 * assigns it to the target. unbind clears those fields and the click listener, and it can succeed
 * only once per binding.
 */
package com.taldetix.dissemination.pages.Welfare.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldetix.dissemination.R;

public class WelfareDetailFragment_ViewBinding<T extends WelfareDetailFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the click listener from the same view it was set on.
   */
  private View submitView;

  @UiThread
  public WelfareDetailFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.txt_realName = Utils.findRequiredViewAsType(source, R.id.realname, "field 'txt_realName'", TextView.class);
    target.txt_data = Utils.findRequiredViewAsType(source, R.id.date, "field 'txt_data'", TextView.class);
    target.txt_postion = Utils.findRequiredViewAsType(source, R.id.position, "field 'txt_postion'", TextView.class);
    target.txt_des = Utils.findRequiredViewAsType(source, R.id.des, "field 'txt_des'", TextView.class);
    View view;
    // Looked up as a plain View first because the same view serves both the btn_submit field and
    // the click handler.
    view = Utils.findRequiredView(source, R.id.submit, "field 'btn_submit' and method 'sign'");
    target.btn_submit = Utils.castView(view, R.id.submit, "field 'btn_submit'", Button.class);
    submitView = view;
    // Clicks go through ButterKnife's debouncing listener, which passes the clicked view on to
    // target.sign.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sign(p0);
      }
    });
    target.group_bm = Utils.findRequiredViewAsType(source, R.id.bmgroup, "field 'group_bm'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call to unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.img = null;
    target.txt_realName = null;
    target.txt_data = null;
    target.txt_postion = null;
    target.txt_des = null;
    target.btn_submit = null;
    target.group_bm = null;

    submitView.setOnClickListener(null);
    submitView = null;

    this.target = null;
  }
}
