/*
 * Declares the image-loading operations that the static ImageLoader facade forwards to, so the
 * loading library can be swapped behind one contract.
 */
package com.taldetix.base.ImageLoader;

import android.content.Context;
import android.widget.ImageView;

/**
 * 图片加载接口，预留其他图片加载入口，扩展
 */
public interface IImageLoader {
    void load(Context context, String url, ImageView imageView);

    void loadCircle(Context context, String url, ImageView imageView);

    /**
     * @param corner 图片圆角
     */
    void loadCorner(Context context, String url, ImageView imageView, int corner);
}
