/*
 * ImageView whose scale type is set to FIT_CENTER in the constructor chain; the one-argument
 * constructor delegates with null attributes, so both paths end the same way.
 */
package com.taldetix.dissemination.common.view.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Full-screen photo page: the whole image fitted and centred in the view.
 */
public class PhotoView extends ImageView {

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }
}
