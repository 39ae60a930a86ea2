/*
 * Binds and releases the feedback screen's text field on top of the bindings of its base screen.
 */
package com.taldetix.dissemination.pages.main.tabMe.feedback;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.taldetix.dissemination.R;
import com.taldetix.dissemination.base.BackTitleActivity_ViewBinding;

public class FeedbackActivity_ViewBinding<T extends FeedbackActivity> extends BackTitleActivity_ViewBinding<T> {
    @UiThread
    public FeedbackActivity_ViewBinding(T target, View source) {
        super(target, source);

        // findRequiredViewAsType throws if the layout lacks a view with this id or the view is not
        // an EditText.
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", EditText.class);
    }

    @Override
    public void unbind() {
        T target = this.target;

        // The base bindings are released first, then this field is cleared so the screen no longer
        // holds the view.
        super.unbind();
        target.content = null;
    }
}
