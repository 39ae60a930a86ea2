/*
 * Binds QuestionErrorFragment to its layout: the constructor looks up the pager and three labels
 * by id, stores them in the fragment's fields, and routes clicks on the delete icon to
 * delQuestion. unbind reverses this and can run only once per binding.
 */
package com.taldetix.dissemination.pages.question.error;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldetix.dissemination.R;

public class QuestionErrorFragment_ViewBinding<T extends QuestionErrorFragment> implements Unbinder {
  protected T target;

  private View delIconView;

  @UiThread
  public QuestionErrorFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has another type, naming the
    // field or method in the message.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.question_viewpager, "field 'viewPager'", ViewPager.class);
    target.errCountView = Utils.findRequiredViewAsType(source, R.id.question_count_err, "field 'errCountView'", TextView.class);
    target.rightCountView = Utils.findRequiredViewAsType(source, R.id.question_count_right, "field 'rightCountView'", TextView.class);
    target.page = Utils.findRequiredViewAsType(source, R.id.question_page, "field 'page'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.question_del_icon, "method 'delQuestion'");
    delIconView = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled, so a
    // quick double tap does not start two deletions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delQuestion(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.viewPager = null;
    target.errCountView = null;
    target.rightCountView = null;
    target.page = null;

    // Clearing the listener stops the icon from calling back into the fragment after unbinding.
    delIconView.setOnClickListener(null);
    delIconView = null;

    this.target = null;
  }
}
