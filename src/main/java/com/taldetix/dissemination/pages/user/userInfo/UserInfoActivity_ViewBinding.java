/*
 * Binds UserInfoActivity's views after the base class binds its own. Each header and pager field
 * is looked up by id and type. The consult text and the follow radio also get click listeners that
 * forward to onClick and onCheckedChange. unbind runs the base unbind first, then nulls each field
 * and detaches the two listeners.
 */
package com.taldetix.dissemination.pages.user.userInfo;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldetix.dissemination.R;
import com.taldetix.dissemination.base.BackTitleActivity_ViewBinding;
import com.taldetix.dissemination.common.view.ViewPagerIndicator;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserInfoActivity_ViewBinding<T extends UserInfoActivity> extends BackTitleActivity_ViewBinding<T> {
  /**
   * The two clickable views are kept so unbind can remove their listeners after the target's
   * fields have been nulled.
   */
  private View view2131624154;

  private View view2131624155;

  @UiThread
  public UserInfoActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.idStickynavlayoutTopview = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_topview, "field 'idStickynavlayoutTopview'", RelativeLayout.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_indicator, "field 'mIndicator'", ViewPagerIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_viewpager, "field 'mViewPager'", ViewPager.class);
    target.userFace = Utils.findRequiredViewAsType(source, R.id.user_face, "field 'userFace'", CircleImageView.class);
    target.rating = Utils.findRequiredViewAsType(source, R.id.rating, "field 'rating'", RatingBar.class);
    target.workYears = Utils.findRequiredViewAsType(source, R.id.work_years, "field 'workYears'", TextView.class);
    View view;
    // The view is fetched untyped first, because the same reference is kept for its listener as
    // well as cast for the field.
    view = Utils.findRequiredView(source, R.id.consult_txt, "field 'consultTxt' and method 'onClick'");
    target.consultTxt = Utils.castView(view, R.id.consult_txt, "field 'consultTxt'", TextView.class);
    view2131624154 = view;
    // ButterKnife's debouncing listener ignores a second click that arrives while the first is
    // still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.concern_radio, "field 'concernRadio' and method 'onCheckedChange'");
    target.concernRadio = Utils.castView(view, R.id.concern_radio, "field 'concernRadio'", RadioButton.class);
    view2131624155 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckedChange();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read before super.unbind() so this method keeps its own reference for clearing
    // the fields.
    T target = this.target;

    super.unbind();

    target.idStickynavlayoutTopview = null;
    target.mIndicator = null;
    target.mViewPager = null;
    target.userFace = null;
    target.rating = null;
    target.workYears = null;
    target.consultTxt = null;
    target.concernRadio = null;

    view2131624154.setOnClickListener(null);
    view2131624154 = null;
    view2131624155.setOnClickListener(null);
    view2131624155 = null;
  }
}
