/*
 * Connects TabMeFragment's fields to the views in its layout. The constructor looks up each
 * required view by id, checks its type and stores it on the fragment. It also gives the edit icon
 * a debouncing click listener that calls the fragment's onClick. unbind reverses this after the
 * parent binding unbinds, clearing every field and removing that listener.
 */
package com.taldetix.dissemination.pages.main.tabMe;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldetix.dissemination.R;
import com.taldetix.dissemination.pages.main.TabBaseFragment_ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public class TabMeFragment_ViewBinding<T extends TabMeFragment> extends TabBaseFragment_ViewBinding<T> {
  /**
   * Kept so unbind can remove the click listener from the edit icon.
   */
  private View meEditView;

  @UiThread
  public TabMeFragment_ViewBinding(final T target, View source) {
    super(target, source);

    target.meUserface = Utils.findRequiredViewAsType(source, R.id.me_userface, "field 'meUserface'", CircleImageView.class);
    target.meNick = Utils.findRequiredViewAsType(source, R.id.me_nick, "field 'meNick'", TextView.class);
    // Looked up once and used twice: cast into meEdit and given the click listener below. The
    // description names both uses for the error raised if the view is missing.
    View view = Utils.findRequiredView(source, R.id.me_edit, "field 'meEdit' and method 'onClick'");
    target.meEdit = Utils.castView(view, R.id.me_edit, "field 'meEdit'", ImageView.class);
    meEditView = view;
    // DebouncingOnClickListener ignores clicks that come too close together, so a quick double tap
    // opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.meFollow = Utils.findRequiredViewAsType(source, R.id.me_follow, "field 'meFollow'", LinearLayout.class);
    target.meJoin = Utils.findRequiredViewAsType(source, R.id.me_join, "field 'meJoin'", LinearLayout.class);
    target.meShare = Utils.findRequiredViewAsType(source, R.id.me_share, "field 'meShare'", LinearLayout.class);
    target.meConsult = Utils.findRequiredViewAsType(source, R.id.me_consult, "field 'meConsult'", LinearLayout.class);
    target.meAids = Utils.findRequiredViewAsType(source, R.id.me_aids, "field 'meAids'", LinearLayout.class);
    target.meImprove = Utils.findRequiredViewAsType(source, R.id.me_improve, "field 'meImprove'", LinearLayout.class);
    target.meFeedback = Utils.findRequiredViewAsType(source, R.id.me_feedback, "field 'meFeedback'", LinearLayout.class);
    target.meSetting = Utils.findRequiredViewAsType(source, R.id.me_setting, "field 'meSetting'", LinearLayout.class);
    target.meAbout = Utils.findRequiredViewAsType(source, R.id.me_about, "field 'meAbout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Read into a local before super.unbind and used from there for the clearing below.
    T target = this.target;

    super.unbind();

    target.meUserface = null;
    target.meNick = null;
    target.meEdit = null;
    target.meFollow = null;
    target.meJoin = null;
    target.meShare = null;
    target.meConsult = null;
    target.meAids = null;
    target.meImprove = null;
    target.meFeedback = null;
    target.meSetting = null;
    target.meAbout = null;

    // Removing the listener drops its reference to the fragment, which the anonymous listener
    // captured as target.
    meEditView.setOnClickListener(null);
    meEditView = null;
  }
}
