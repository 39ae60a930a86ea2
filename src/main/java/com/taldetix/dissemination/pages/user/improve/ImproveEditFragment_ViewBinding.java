/*
 * Wires the profile-completion form. Six entries (four TextViews and two ImageViews) and a submit
 * Button are looked up inside source, assigned to the fragment and each given a debouncing
 * listener. The six entries call the fragment's onClick(View) with the tapped view, while submit
 * calls the no-argument onClick(), so the fragment needs both overloads. Every clickable view is
 * also kept in a view… field so unbind can detach all seven listeners after nulling the fragment's
 * fields. Unbind then clears target, and a second call throws.
 */
package com.taldetix.dissemination.pages.user.improve;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldetix.dissemination.R;

/**
 * Butter Knife binding for ImproveEditFragment: binds its 7 views and 7 click listeners, one per
 * clickable id. Unbind clears every reference it set and throws if called twice.
 */
public class ImproveEditFragment_ViewBinding<T extends ImproveEditFragment> implements Unbinder {
  protected T target;

  /**
   * One such field per clickable view, seven in all. Each exists only so unbind can detach that
   * view's listener.
   */
  private View view2131624233;

  private View view2131624234;

  private View view2131624235;

  private View view2131624236;

  private View view2131624237;

  private View view2131624238;

  private View view2131624130;

  @UiThread
  public ImproveEditFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView, then castView, rather than findRequiredViewAsType, keeps the untyped view
    // for setOnClickListener. Its error message then names both the field and the method.
    view = Utils.findRequiredView(source, R.id.improve_name, "field 'improveName' and method 'onClick'");
    target.improveName = Utils.castView(view, R.id.improve_name, "field 'improveName'", TextView.class);
    view2131624233 = view;
    // Debouncing listeners share one enabled flag, so a second tap on any bound view is ignored
    // until the main looper has run the re-enable task.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.improve_company, "field 'improveCompany' and method 'onClick'");
    target.improveCompany = Utils.castView(view, R.id.improve_company, "field 'improveCompany'", TextView.class);
    view2131624234 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.improve_zyznumber, "field 'improveZyznumber' and method 'onClick'");
    target.improveZyznumber = Utils.castView(view, R.id.improve_zyznumber, "field 'improveZyznumber'", TextView.class);
    view2131624235 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.improve_idcard, "field 'improveIdcard' and method 'onClick'");
    target.improveIdcard = Utils.castView(view, R.id.improve_idcard, "field 'improveIdcard'", TextView.class);
    view2131624236 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ImageViews are clickable here just like the TextViews, so onClick(View) receives these two
    // views too.
    view = Utils.findRequiredView(source, R.id.improve_img1, "field 'improveImg1' and method 'onClick'");
    target.improveImg1 = Utils.castView(view, R.id.improve_img1, "field 'improveImg1'", ImageView.class);
    view2131624237 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.improve_img2, "field 'improveImg2' and method 'onClick'");
    target.improveImg2 = Utils.castView(view, R.id.improve_img2, "field 'improveImg2'", ImageView.class);
    view2131624238 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onClick'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    view2131624130 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the six entries above, submit calls the overload without a view. Changing the
        // fragment's onClick() signature breaks this line, not the others.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is read into a local first, so the null check and the nulling below work on one
    // value.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.improveName = null;
    target.improveCompany = null;
    target.improveZyznumber = null;
    target.improveIdcard = null;
    target.improveImg1 = null;
    target.improveImg2 = null;
    target.submit = null;

    // Every one of the seven listeners must be detached, or that view keeps the fragment through
    // the target its listener captured.
    view2131624233.setOnClickListener(null);
    view2131624233 = null;
    view2131624234.setOnClickListener(null);
    view2131624234 = null;
    view2131624235.setOnClickListener(null);
    view2131624235 = null;
    view2131624236.setOnClickListener(null);
    view2131624236 = null;
    view2131624237.setOnClickListener(null);
    view2131624237 = null;
    view2131624238.setOnClickListener(null);
    view2131624238 = null;
    view2131624130.setOnClickListener(null);
    view2131624130 = null;

    // Clearing target last is what makes a repeated unbind throw instead of running twice.
    this.target = null;
  }
}
