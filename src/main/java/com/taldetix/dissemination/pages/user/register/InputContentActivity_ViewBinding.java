/*
 * Binds InputContentActivity's content EditText on top of the bindings made by
 * BackTitleActivity_ViewBinding, and clears it again on unbind.
 */
package com.taldetix.dissemination.pages.user.register;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.taldetix.dissemination.R;
import com.taldetix.dissemination.base.BackTitleActivity_ViewBinding;

public class InputContentActivity_ViewBinding<T extends InputContentActivity> extends BackTitleActivity_ViewBinding<T> {
  @UiThread
  public InputContentActivity_ViewBinding(T target, View source) {
    super(target, source);

    // Fails if the layout lacks R.id.content or that view is not an EditText. The label names the
    // field in that error.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", EditText.class);
  }

  @Override
  public void unbind() {
    // target is kept in a local before super.unbind() so content can still be cleared whatever the
    // parent leaves in this.target.
    T target = this.target;

    super.unbind();

    target.content = null;
  }
}
