/*
 * Extends the base activity binding with ConsultActivity's site and case-type labels, its submit
 * button and its text box. Each of the three clickable views gets a debouncing listener that
 * forwards to the one target.onClick, and a private field keeps each view so unbind can detach it.
 * The constructor runs the base binding first. Unbind calls the base unbind, then nulls the
 * target's four fields and finally removes the three listeners.
 */
package com.taldetix.dissemination.pages.consult;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldetix.dissemination.R;
import com.taldetix.dissemination.base.BackTitleActivity_ViewBinding;

/**
 * Butter Knife binding for ConsultActivity. The BackTitleActivity binding binds the bar views
 * first; this one adds its 4 views and 3 click listeners, one per clickable id. Unbind clears every
 * reference it set.
 */
public class ConsultActivity_ViewBinding<T extends ConsultActivity> extends BackTitleActivity_ViewBinding<T> {
  /**
   * Holds the consult_site view, so unbind can remove its listener after the target's field is
   * gone.
   */
  private View view2131624079;

  /**
   * Holds the consult_casetype view for the same reason.
   */
  private View view2131624078;

  /**
   * Holds the consult_submit view for the same reason.
   */
  private View view2131624081;

  @UiThread
  public ConsultActivity_ViewBinding(T target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsultActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // The view is found once as a plain View, so the same reference fills the typed field, the
    // private field and the listener.
    view = Utils.findRequiredView(source, R.id.consult_site, "field 'consultSite' and method 'onClick'");
    target.consultSite = Utils.castView(view, R.id.consult_site, "field 'consultSite'", TextView.class);
    view2131624079 = view;
    // The debouncing listener drops a click that comes before clicks are enabled again, so a quick
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same onClick, so onClick has to tell them apart by the view
        // it is given.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.consult_casetype, "field 'consultCasetype' and method 'onClick'");
    target.consultCasetype = Utils.castView(view, R.id.consult_casetype, "field 'consultCasetype'", TextView.class);
    view2131624078 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.consult_submit, "field 'consultSubmit' and method 'onClick'");
    target.consultSubmit = Utils.castView(view, R.id.consult_submit, "field 'consultSubmit'", Button.class);
    view2131624081 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The text box has no listener, so it is looked up as an EditText and no private field keeps
    // it.
    target.consultContent = Utils.findRequiredViewAsType(source, R.id.consult_content, "field 'consultContent'", EditText.class);
  }

  @Override
  public void unbind() {
    // target is copied into a local before super.unbind, so the clearing below does not depend on
    // what the base class leaves in this.target.
    T target = this.target;
    super.unbind();

    target.consultSite = null;
    target.consultCasetype = null;
    target.consultSubmit = null;
    target.consultContent = null;

    // Removing the listeners stops the views from keeping the target reachable through the
    // anonymous listeners.
    view2131624079.setOnClickListener(null);
    view2131624079 = null;
    view2131624078.setOnClickListener(null);
    view2131624078 = null;
    view2131624081.setOnClickListener(null);
    view2131624081 = null;
  }
}
