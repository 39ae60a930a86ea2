/*
 * Binds TabMainFragment's indicator and pager fields to views found by id in the given root after
 * the base class binds its own fields, and clears both fields again on unbind.
 */
package com.taldetix.dissemination.pages.main.tabMain;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.taldetix.dissemination.R;
import com.taldetix.dissemination.common.view.ViewPagerIndicator;
import com.taldetix.dissemination.pages.main.TabBaseFragment_ViewBinding;

public class TabMainFragment_ViewBinding<T extends TabMainFragment> extends TabBaseFragment_ViewBinding<T> {
  @UiThread
  public TabMainFragment_ViewBinding(T target, View source) {
    super(target, source);

    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", ViewPagerIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.container, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    // The target is held in a local before super.unbind() so its fields can still be set to null
    // afterwards.
    T target = this.target;
    super.unbind();

    target.mIndicator = null;
    target.viewPager = null;
  }
}
