/*
 * Binds the seven views of the details page to the fragment's fields by id, and clears them again
 * on unbind. Unbind may be called only once: after the first call the target is gone, and a second
 * call throws IllegalStateException.
 */
package com.taldetix.dissemination.pages.user.improve;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.dissemination.R;

public class ImproveShowFragment_ViewBinding<T extends ImproveShowFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ImproveShowFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing from the layout or
    // the view is not of the expected type. Binding therefore either fills every field or stops.
    target.improveName = Utils.findRequiredViewAsType(source, R.id.improve_name, "field 'improveName'", TextView.class);
    target.improveCompany = Utils.findRequiredViewAsType(source, R.id.improve_company, "field 'improveCompany'", TextView.class);
    target.improveZyznumber = Utils.findRequiredViewAsType(source, R.id.improve_zyznumber, "field 'improveZyznumber'", TextView.class);
    target.improveIdcard = Utils.findRequiredViewAsType(source, R.id.improve_idcard, "field 'improveIdcard'", TextView.class);
    target.improveImg1 = Utils.findRequiredViewAsType(source, R.id.improve_img1, "field 'improveImg1'", ImageView.class);
    target.improveImg2 = Utils.findRequiredViewAsType(source, R.id.improve_img2, "field 'improveImg2'", ImageView.class);
    target.improveStatusImg = Utils.findRequiredViewAsType(source, R.id.improve_status_img, "field 'improveStatusImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The fields are nulled so the fragment no longer holds views after its layout is torn down.
    target.improveName = null;
    target.improveCompany = null;
    target.improveZyznumber = null;
    target.improveIdcard = null;
    target.improveImg1 = null;
    target.improveImg2 = null;
    target.improveStatusImg = null;

    // Dropping the target is what makes the check above reject a second unbind.
    this.target = null;
  }
}
