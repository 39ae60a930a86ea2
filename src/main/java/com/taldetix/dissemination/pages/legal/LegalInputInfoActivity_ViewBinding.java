/*
 * Wires LegalInputInfoActivity's layout to its fields and click handler: the constructor looks up
 * the four EditTexts and the submit view, and unbind reverses that by clearing the fields and the
 * listener.
 */
package com.taldetix.dissemination.pages.legal;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldetix.dissemination.R;
import com.taldetix.dissemination.base.BackTitleActivity_ViewBinding;

public class LegalInputInfoActivity_ViewBinding<T extends LegalInputInfoActivity> extends BackTitleActivity_ViewBinding<T> {
  /**
   * Kept so unbind can detach the listener from the same view it was set on.
   */
  private View submitView;

  @UiThread
  public LegalInputInfoActivity_ViewBinding(T target, View source) {
    super(target, source);
    // findRequiredViewAsType fails if an id is missing or has another type; the quoted text names
    // the field in that error.
    target.etxName = Utils.findRequiredViewAsType(source, R.id.legal_info_name, "field 'etxName'", EditText.class);
    target.etxInfo = Utils.findRequiredViewAsType(source, R.id.legal_info_info, "field 'etxInfo'", EditText.class);
    target.etxDetail = Utils.findRequiredViewAsType(source, R.id.legal_info_detail, "field 'etxDetail'", EditText.class);
    target.etxPhone = Utils.findRequiredViewAsType(source, R.id.legal_info_phone, "field 'etxPhone'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.submit, "method 'submit'");
    submitView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not call submit
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Target is copied to a local before super.unbind runs, and the fields are then cleared
    // through that copy.
    T target = this.target;
    super.unbind();

    target.etxName = null;
    target.etxInfo = null;
    target.etxDetail = null;
    target.etxPhone = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
