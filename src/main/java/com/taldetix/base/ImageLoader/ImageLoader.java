/*
 * Static facade that forwards every load call to one shared IImageLoader instance, a PicassoProxy
 * by default.
 */
package com.taldetix.base.ImageLoader;

import android.content.Context;
import android.widget.ImageView;

/**
 * 将Picasso作为图片加载默认入口，如果更换其他加载框架，重新给ImageLoader的imageLoader赋值
 */
public class ImageLoader {

    //图片加载框架
    private static IImageLoader imageLoader = new PicassoProxy();

    /**
     * Delegates unchanged to the current loader; context, url and view are passed through without
     * any checks.
     */
    public static void load(Context context, String url, ImageView imageView) {

        imageLoader.load(context, url, imageView);
    }

    public static void loadCircle(Context context, String url, ImageView imageView) {
        imageLoader.loadCircle(context, url, imageView);
    }

    public static void loadCorner(Context context, String url, ImageView imageView, int corner) {
        imageLoader.loadCorner(context, url, imageView, corner);
    }
}
