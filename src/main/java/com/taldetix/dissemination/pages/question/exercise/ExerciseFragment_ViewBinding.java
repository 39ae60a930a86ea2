/*
 * Binds ExerciseFragment's views with ButterKnife utilities. The constructor finds each required
 * view in the inflated layout by id, casts it and stores it in the target's field, and puts a
 * debounced click listener on the collect icon that calls changeCollect(View). unbind reverses
 * this: it clears every bound field, removes the listener and drops the target, so calling unbind
 * a second time throws IllegalStateException.
 */
package com.taldetix.dissemination.pages.question.exercise;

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

public class ExerciseFragment_ViewBinding<T extends ExerciseFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the click listener from the same view it was set on.
   */
  private View collectIconView;

  @UiThread
  public ExerciseFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.question_viewpager, "field 'viewPager'", ViewPager.class);
    target.errCountView = Utils.findRequiredViewAsType(source, R.id.question_count_err, "field 'errCountView'", TextView.class);
    target.rightCountView = Utils.findRequiredViewAsType(source, R.id.question_count_right, "field 'rightCountView'", TextView.class);
    // Looked up as a plain View first because it is both a bound field and a click source; the
    // cast to ImageView follows.
    View view = Utils.findRequiredView(source, R.id.question_collect_icon, "field 'collectIcon' and method 'changeCollect'");
    target.collectIcon = Utils.castView(view, R.id.question_collect_icon, "field 'collectIcon'", ImageView.class);
    collectIconView = view;
    // The debouncing listener drops rapid repeated taps, so one burst of clicks toggles collect
    // once.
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
