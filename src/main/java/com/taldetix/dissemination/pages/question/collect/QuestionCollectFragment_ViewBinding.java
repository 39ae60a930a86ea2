/*
 * Connects QuestionCollectFragment's view fields to the views in its inflated layout and routes
 * clicks on the collect icon to changeCollect(View). The constructor fills the fields and unbind
 * clears them, so the fields hold views only between those two calls.
 */
package com.taldetix.dissemination.pages.question.collect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldetix.dissemination.R;

public class QuestionCollectFragment_ViewBinding<T extends QuestionCollectFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can still remove the click listener after the fragment's field has been
   * cleared.
   */
  private View collectIconView;

  @UiThread
  public QuestionCollectFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the layout lacks the id or the view has another type, naming the field
    // in the message.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.question_viewpager, "field 'viewPager'", ViewPager.class);
    target.errCountView = Utils.findRequiredViewAsType(source, R.id.question_count_err, "field 'errCountView'", TextView.class);
    target.rightCountView = Utils.findRequiredViewAsType(source, R.id.question_count_right, "field 'rightCountView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.question_collect_icon, "field 'collectIcon' and method 'changeCollect'");
    target.collectIcon = Utils.castView(view, R.id.question_collect_icon, "field 'collectIcon'", ImageView.class);
    collectIconView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession before
    // forwarding to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeCollect(p0);
      }
    });
    target.collectTxt = Utils.findRequiredViewAsType(source, R.id.question_collect_txt, "field 'collectTxt'", TextView.class);
    target.page = Utils.findRequiredViewAsType(source, R.id.question_page, "field 'page'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewPager = null;
    target.errCountView = null;
    target.rightCountView = null;
    target.collectIcon = null;
    target.collectTxt = null;
    target.page = null;

    collectIconView.setOnClickListener(null);
    collectIconView = null;

    this.target = null;
  }
}
