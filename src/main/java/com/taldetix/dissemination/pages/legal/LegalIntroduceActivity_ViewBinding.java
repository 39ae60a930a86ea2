/*
 * Connects the submit view of LegalIntroduceActivity to toInfoPage through a debouncing click
 * listener and, on unbind, removes that listener and drops the view reference.
 */
package com.taldetix.dissemination.pages.legal;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldetix.dissemination.R;
import com.taldetix.dissemination.base.BackTitleActivity_ViewBinding;

public class LegalIntroduceActivity_ViewBinding<T extends LegalIntroduceActivity> extends BackTitleActivity_ViewBinding<T> {
  /**
   * Held only so unbind can clear the listener it set.
   */
  private View submitView;

  @UiThread
  public LegalIntroduceActivity_ViewBinding(T target, View source) {
    super(target, source);
    View view;
    // Fails if the layout lacks R.id.submit; the text names toInfoPage in that error.
    view = Utils.findRequiredView(source, R.id.submit, "method 'toInfoPage'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toInfoPage(p0);
      }
    });
  }

  @Override
  public void unbind() {
    super.unbind();

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
