/*
 * Connects WelfareAddActivity's annotated fields to views in the inflated layout. It also wires
 * click listeners on the image and both time views to the activity's onClick. Each required view
 * is looked up by id and cast to its field type; a missing or wrong view fails the binding with a
 * message naming the field. The three clickable views are kept in fields so unbind can detach
 * their listeners. unbind clears every field it set.
 */
package com.taldetix.dissemination.pages.Welfare.add;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldetix.dissemination.R;
import com.taldetix.dissemination.base.BackTitleActivity_ViewBinding;

public class WelfareAddActivity_ViewBinding<T extends WelfareAddActivity> extends BackTitleActivity_ViewBinding<T> {
    /**
     * Kept only so unbind can remove the listener that binding installed.
     */
    private View welfareAddImgView;
    private View welfareAddTime1View;
    private View welfareAddTime2View;

    @UiThread
    public WelfareAddActivity_ViewBinding(T target, View source) {
        super(target, source);

        // These views have no click handler, so they are looked up and cast in one step.
        target.barBackLayout = Utils.findRequiredViewAsType(source, R.id.bar_back_layout, "field 'barBackLayout'", LinearLayout.class);
        target.welfareAddTitle = Utils.findRequiredViewAsType(source, R.id.welfare_add_title, "field 'welfareAddTitle'", EditText.class);
        View view;
        // A clickable view is found first, then cast to the field type, stored for unbind, and
        // given a listener. The message names both the field and the method so a missing view
        // reports what depends on it.
        view = Utils.findRequiredView(source, R.id.welfare_add_img, "field 'welfareAddImg' and method 'onClick'");
        target.welfareAddImg = Utils.castView(view, R.id.welfare_add_img, "field 'welfareAddImg'", ImageView.class);
        welfareAddImgView = view;
        // DebouncingOnClickListener drops rapid repeat taps before forwarding to the activity's
        // onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.welfare_add_time_1, "field 'welfareAddTime1' and method 'onClick'");
        target.welfareAddTime1 = Utils.castView(view, R.id.welfare_add_time_1, "field 'welfareAddTime1'", TextView.class);
        welfareAddTime1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.welfare_add_time_2, "field 'welfareAddTime2' and method 'onClick'");
        target.welfareAddTime2 = Utils.castView(view, R.id.welfare_add_time_2, "field 'welfareAddTime2'", TextView.class);
        welfareAddTime2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.welfareAddContent = Utils.findRequiredViewAsType(source, R.id.welfare_add_content, "field 'welfareAddContent'", EditText.class);
        target.welfareAddAddress = Utils.findRequiredViewAsType(source, R.id.welfare_add_address, "field 'welfareAddAddress'", EditText.class);
        target.welfareAddName = Utils.findRequiredViewAsType(source, R.id.welfare_add_name, "field 'welfareAddName'", EditText.class);
        target.welfareAddCount = Utils.findRequiredViewAsType(source, R.id.welfare_add_count, "field 'welfareAddCount'", EditText.class);
    }

    @Override
    public void unbind() {
        // The target is held in a local so its fields can still be cleared after super.unbind()
        // runs.
        T target = this.target;

        super.unbind();

        target.barBackLayout = null;
        target.welfareAddTitle = null;
        target.welfareAddImg = null;
        target.welfareAddTime1 = null;
        target.welfareAddTime2 = null;
        target.welfareAddContent = null;
        target.welfareAddAddress = null;
        target.welfareAddName = null;
        target.welfareAddCount = null;

        // Removing the listeners stops these views from calling back into an unbound activity.
        welfareAddImgView.setOnClickListener(null);
        welfareAddImgView = null;
        welfareAddTime1View.setOnClickListener(null);
        welfareAddTime1View = null;
        welfareAddTime2View.setOnClickListener(null);
        welfareAddTime2View = null;
    }
}
