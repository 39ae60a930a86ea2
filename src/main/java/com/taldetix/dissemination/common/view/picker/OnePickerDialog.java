/*
 * Builds a bottom-anchored, full-width dialog around one wheel bound to the caller's adapter,
 * which it never modifies; row text and count come entirely from that adapter. The done handler
 * reports the adapter back together with the wheel's position so the caller can map it to its own
 * data. The wheel is non-cyclic, so that position always lies within the adapter's range.
 */
package com.taldetix.dissemination.common.view.picker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.taldetix.dissemination.R;
import com.taldetix.dissemination.common.view.picker.wheel.OnWheelClickedListener;
import com.taldetix.dissemination.common.view.picker.wheel.WheelView;
import com.taldetix.dissemination.common.view.picker.wheel.adapter.AbstractWheelTextAdapter;

/**
 * Bottom-anchored dialog with a single wheel over the caller's adapter. 确定 reports the chosen
 * position, 取消 just closes.
 */
public class OnePickerDialog extends Dialog {

    public interface onSelectListener {
        /** index is the wheel's current position in adapter. */
        void onSelect(AbstractWheelTextAdapter adapter, int index);
    }

    private static final int DEFAULT_ITEMS = 5;

    @SuppressWarnings("deprecation")
    public OnePickerDialog(Activity context, final AbstractWheelTextAdapter adapter,
                           final onSelectListener listener) {
        super(context);
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setWindowAnimations(R.style.AnimBottom);
        View view = getLayoutInflater().inflate(R.layout.dialog_one_picker, null);
        // Width of the default display; the content view is stretched to it, while its height
        // wraps the wheel.
        int width = context.getWindowManager().getDefaultDisplay().getWidth();
        super.setContentView(view, new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));

        final WheelView wheel = (WheelView) findViewById(R.id.pickerWheel);
        wheel.setViewAdapter(adapter);
        wheel.setCyclic(false);
        wheel.setVisibleItems(DEFAULT_ITEMS);
        wheel.addClickingListener(new OnWheelClickedListener() {
            @Override
            public void onItemClicked(WheelView wheel, int itemIndex) {
                // A tap on another row scrolls there over 500 ms; a tap on the current row does
                // nothing.
                if (itemIndex != wheel.getCurrentItem()) {
                    wheel.setCurrentItem(itemIndex, true, 500);
                }
            }
        });

        findViewById(R.id.done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With an empty adapter nothing is reported, though the dialog still closes.
                if (listener != null && adapter.getItemsCount() > 0) {
                    listener.onSelect(adapter, wheel.getCurrentItem());
                }
                dismiss();
            }
        });
        findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes without calling the listener.
                dismiss();
            }
        });
    }
}
