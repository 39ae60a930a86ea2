/*
 * Binds ExamResultActivity's four result views on top of the bindings made by
 * BackTitleActivity_ViewBinding, and clears them again in unbind.
 */
package com.taldetix.dissemination.pages.question.exam;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.taldetix.dissemination.R;
import com.taldetix.dissemination.base.BackTitleActivity_ViewBinding;

public class ExamResultActivity_ViewBinding<T extends ExamResultActivity> extends BackTitleActivity_ViewBinding<T> {
    @UiThread
    public ExamResultActivity_ViewBinding(T target, View source) {
        // The base class binds its own views first; each lookup here then throws if its view is
        // missing or of the wrong type.
        super(target, source);

        target.txtInfo = Utils.findRequiredViewAsType(source, R.id.question_result_info, "field 'txtInfo'", TextView.class);
        target.txtResult = Utils.findRequiredViewAsType(source, R.id.question_result, "field 'txtResult'", TextView.class);
        target.txtTime = Utils.findRequiredViewAsType(source, R.id.question_time, "field 'txtTime'", TextView.class);
        target.imgPass = Utils.findRequiredViewAsType(source, R.id.question_result_pass, "field 'imgPass'", ImageView.class);
    }

    @Override
    public void unbind() {
        // The target is held in a local before super.unbind runs so the four fields can still be
        // cleared on it afterwards.
        T target = this.target;
        super.unbind();

        target.txtInfo = null;
        target.txtResult = null;
        target.txtTime = null;
        target.imgPass = null;
    }
}
