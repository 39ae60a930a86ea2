/*
 * Turns item indexes into TextView rows for a wheel. getItem checks the index against
 * getItemsCount and asks getItemText for the text. bind then reuses or inflates the row and sets
 * that text. getEmptyItem goes through the same bind with empty text. The inflater is built once
 * from the context given to the constructor.
 */
package com.taldetix.dissemination.common.view.picker.wheel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Wheel adapter whose items are text: each item view is inflated from itemResource, whose root is
 * a TextView, and shows getItemText. Subclasses supply getItemsCount and getItemText.
 */
public abstract class AbstractWheelTextAdapter extends AbstractWheelAdapter {
    protected Context context;
    protected LayoutInflater inflater;
    protected int itemResourceId;

    protected AbstractWheelTextAdapter(Context context, int itemResource) {
        this.context = context;
        this.itemResourceId = itemResource;
        this.inflater = LayoutInflater.from(context);
    }

    /** The text shown for the item at index. */
    protected abstract CharSequence getItemText(int index);

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        // An out-of-range index, such as -1 or getItemsCount() itself, yields null instead of a
        // view.
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        CharSequence text = getItemText(index);
        // A null text is shown as an empty string.
        return bind(convertView, parent, text == null ? "" : text);
    }

    @Override
    public View getEmptyItem(View convertView, ViewGroup parent) {
        return bind(convertView, parent, "");
    }

    private View bind(View convertView, ViewGroup parent, CharSequence text) {
        if (convertView == null) {
            // attachToRoot is false: the parent supplies the layout params, but the view is not
            // added to it here.
            convertView = inflater.inflate(itemResourceId, parent, false);
        }
        // A root that is not a TextView is returned unchanged, with no text set.
        if (convertView instanceof TextView) {
            ((TextView) convertView).setText(text);
        }
        return convertView;
    }
}
