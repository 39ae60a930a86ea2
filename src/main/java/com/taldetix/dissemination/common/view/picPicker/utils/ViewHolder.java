/*
 * Pairs one inflated item view with a per-id cache of its children. Adapters call get with the
 * list's convertView, then fill children through the chained setters, which look each view up once
 * and reuse it afterwards.
 */
package com.taldetix.dissemination.common.view.picPicker.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.taldetix.dissemination.common.utils.ImageFactory;

/**
 * Holds the child views of one list item; it is kept as the item view's tag so a recycled view
 * reuses it.
 */
public class ViewHolder {
    /**
     * Longest side, in pixels, a thumbnail is decoded to at most.
     */
    private static final int THUMB_SIZE = 240;

    private final SparseArray<View> mViews = new SparseArray<View>();
    private final View mConvertView;

    private ViewHolder(Context context, ViewGroup parent, int layoutId) {
        mConvertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        // The tag is what get reads back when this view is recycled.
        mConvertView.setTag(this);
    }

    public static ViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId) {
        // Only a null convertView inflates; a non-null one must carry a ViewHolder tag, i.e. have
        // been built by this class.
        if (convertView == null) {
            return new ViewHolder(context, parent, layoutId);
        }
        return (ViewHolder) convertView.getTag();
    }

    public View getConvertView() {
        return mConvertView;
    }

    public View getView(int viewId) {
        // The first lookup of an id runs findViewById on the item; later ones are served from the
        // SparseArray.
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return view;
    }

    public ViewHolder setImageResource(int viewId, int drawableId) {
        ((ImageView) getView(viewId)).setImageResource(drawableId);
        return this;
    }

    /**
     * Shows a downscaled copy of the local image file at path; a file that can't be decoded leaves
     * the view as it is.
     */
    public ViewHolder setImageByUrl(int viewId, String path) {
        // ratio is asked for a bitmap bounded by THUMB_SIZE in both directions; a null result
        // skips the update and the holder is still returned for chaining.
        Bitmap bitmap = ImageFactory.ratio(path, THUMB_SIZE, THUMB_SIZE);
        if (bitmap != null) {
            ((ImageView) getView(viewId)).setImageBitmap(bitmap);
        }
        return this;
    }
}
