/*
 * Binds the About screen's version TextView onto the activity on top of the parent's bindings, and
 * clears that field again on unbind. findRequiredViewAsType throws if the layout lacks a TextView
 * with that id.
 */
package com.taldetix.dissemination.pages.main.tabMe.twig;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.taldetix.dissemination.R;
import com.taldetix.dissemination.base.BackTitleActivity_ViewBinding;

public class AboutActivity_ViewBinding<T extends AboutActivity> extends BackTitleActivity_ViewBinding<T> {
    @UiThread
    public AboutActivity_ViewBinding(T target, View source) {
        super(target, source);

        target.version = Utils.findRequiredViewAsType(source, R.id.version, "field 'version'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local before the parent's unbind runs, so its field can still
        // be cleared afterwards.
        T target = this.target;

        super.unbind();

        target.version = null;
    }
}
