/*
 * Binds the profile editor's eight views into ChangeInfoFragment and routes the clicks of seven of
 * them to one target.onClick. Each clickable view is found once, cast into its typed field, kept
 * in a private field and given a debouncing listener. Unbind first nulls all eight fragment
 * fields, then uses the private fields to detach the seven listeners, and finally clears target.
 * target therefore acts as the flag for a live binding, and a second unbind throws.
 */
package com.taldetix.dissemination.pages.user.changeInfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldetix.dissemination.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Butter Knife binding for ChangeInfoFragment: binds its 8 views and 7 click listeners, one per
 * clickable id. Unbind clears every reference it set and throws if called twice.
 */
public class ChangeInfoFragment_ViewBinding<T extends ChangeInfoFragment> implements Unbinder {
  protected T target;

  /**
   * Each private view field holds one clickable view, only so that unbind can remove its listener.
   * view2131624274 holds userinfo_phone and view2131624273 holds userinfo_address, so the fields
   * are matched to views by the assignments below, not by their declared order.
   */
  private View view2131624268;

  private View view2131624270;

  private View view2131624271;

  private View view2131624272;

  private View view2131624274;

  private View view2131624273;

  private View view2131624275;

  @UiThread
  public ChangeInfoFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The face image gets no listener; taps on it are handled through userinfoFaceLayout, which
    // gets one below.
    target.userinfoFace = Utils.findRequiredViewAsType(source, R.id.userinfo_face, "field 'userinfoFace'", CircleImageView.class);
    // A plain findRequiredView lets one lookup serve the typed field, the private field and the
    // listener; it throws if the id is missing.
    view = Utils.findRequiredView(source, R.id.userinfo_face_layout, "field 'userinfoFaceLayout' and method 'onClick'");
    // castView throws when the view is not a LinearLayout, so a layout change of type fails here.
    target.userinfoFaceLayout = Utils.castView(view, R.id.userinfo_face_layout, "field 'userinfoFaceLayout'", LinearLayout.class);
    view2131624268 = view;
    // The debouncing listener ignores a second click that comes before clicks are enabled again,
    // so a double tap opens one editor.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call the same onClick, so that method must tell the rows apart by
        // the clicked view p0, for example by its id.
        target.onClick(p0);
      }
    });
    // Same pattern for the nickname row.
    view = Utils.findRequiredView(source, R.id.userinfo_nick, "field 'userinfoNick' and method 'onClick'");
    target.userinfoNick = Utils.castView(view, R.id.userinfo_nick, "field 'userinfoNick'", TextView.class);
    view2131624270 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same pattern for the sex row.
    view = Utils.findRequiredView(source, R.id.userinfo_sex, "field 'userinfoSex' and method 'onClick'");
    target.userinfoSex = Utils.castView(view, R.id.userinfo_sex, "field 'userinfoSex'", TextView.class);
    view2131624271 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same pattern for the birth row; the id and field names keep their spelling as given.
    view = Utils.findRequiredView(source, R.id.userinfo_brith, "field 'userinfoBrith' and method 'onClick'");
    target.userinfoBrith = Utils.castView(view, R.id.userinfo_brith, "field 'userinfoBrith'", TextView.class);
    view2131624272 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same pattern for the phone row, which is stored in view2131624274.
    view = Utils.findRequiredView(source, R.id.userinfo_phone, "field 'userinfoPhone' and method 'onClick'");
    target.userinfoPhone = Utils.castView(view, R.id.userinfo_phone, "field 'userinfoPhone'", TextView.class);
    view2131624274 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same pattern for the address row, which is stored in view2131624273.
    view = Utils.findRequiredView(source, R.id.userinfo_address, "field 'userinfoAddress' and method 'onClick'");
    target.userinfoAddress = Utils.castView(view, R.id.userinfo_address, "field 'userinfoAddress'", TextView.class);
    view2131624273 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same pattern for the change-password row, the last of the seven clickable views.
    view = Utils.findRequiredView(source, R.id.userinfo_changepass, "field 'userinfoChangepass' and method 'onClick'");
    target.userinfoChangepass = Utils.castView(view, R.id.userinfo_changepass, "field 'userinfoChangepass'", TextView.class);
    view2131624275 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so this call throws before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The fragment's fields are cleared first, and the private view fields below still keep the
    // views for detaching.
    target.userinfoFace = null;
    target.userinfoFaceLayout = null;
    target.userinfoNick = null;
    target.userinfoSex = null;
    target.userinfoBrith = null;
    target.userinfoPhone = null;
    target.userinfoAddress = null;
    target.userinfoChangepass = null;

    // Removing the listeners stops the views from keeping the fragment reachable through the
    // anonymous listeners.
    view2131624268.setOnClickListener(null);
    view2131624268 = null;
    view2131624270.setOnClickListener(null);
    view2131624270 = null;
    view2131624271.setOnClickListener(null);
    view2131624271 = null;
    view2131624272.setOnClickListener(null);
    view2131624272 = null;
    view2131624274.setOnClickListener(null);
    view2131624274 = null;
    view2131624273.setOnClickListener(null);
    view2131624273 = null;
    view2131624275.setOnClickListener(null);
    view2131624275 = null;

    // Clearing target last marks the binding as spent, so a later unbind throws at the check
    // above.
    this.target = null;
  }
}
