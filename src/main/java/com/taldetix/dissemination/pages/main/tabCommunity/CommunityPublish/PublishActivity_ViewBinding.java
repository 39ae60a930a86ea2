/*
 * Extends the base activity binding to fill PublishActivity's text field and image strip, and
 * nulls both after the base unbinds.
 */
package com.taldetix.dissemination.pages.main.tabCommunity.CommunityPublish;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.taldetix.dissemination.R;
import com.taldetix.dissemination.base.BackTitleActivity_ViewBinding;

public class PublishActivity_ViewBinding<T extends PublishActivity> extends BackTitleActivity_ViewBinding<T> {
  @UiThread
  public PublishActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.publishContent = Utils.findRequiredViewAsType(source, R.id.publish_content, "field 'publishContent'", EditText.class);
    target.publishImgs = Utils.findRequiredViewAsType(source, R.id.publish_imgs, "field 'publishImgs'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is kept in a local so both fields can still be cleared after super.unbind() runs.
    T target = this.target;

    super.unbind();

    target.publishContent = null;
    target.publishImgs = null;
  }
}
