/*
 * Routes the three image-loading calls through Picasso after a shared guard, adding a
 * corner-rounding transformation for the circle and corner variants. skip runs first in every
 * method: it stops on a null context or view, and on a blank url it cancels the view's pending
 * request, so a late result from an earlier url cannot replace the placeholder.
 * RoundTransformation optionally crops the bitmap to a square, then paints it through a shader
 * into a new bitmap with rounded corners. It recycles its input, so only the bitmap it returns
 * stays alive.
 */
package com.taldetix.base.ImageLoader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.TextUtils;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

/**
 * Picasso behind IImageLoader. An empty or missing url loads nothing, so the view keeps what it
 * shows (its placeholder); any load still pending for the view is cancelled.
 */
public class PicassoProxy implements IImageLoader {

    @Override
    public void load(Context context, String url, ImageView imageView) {
        if (skip(context, url, imageView)) return;
        Picasso.with(context).load(url).into(imageView);
    }

    @Override
    public void loadCircle(Context context, String url, ImageView imageView) {
        if (skip(context, url, imageView)) return;
        // -1 selects the circle path in RoundTransformation: any negative radius crops to the
        // centred square and uses half its width as the radius.
        Picasso.with(context).load(url).transform(new RoundTransformation(-1)).into(imageView);
    }

    @Override
    public void loadCorner(Context context, String url, ImageView imageView, int corner) {
        if (skip(context, url, imageView)) return;
        Picasso.with(context).load(url).transform(new RoundTransformation(corner)).into(imageView);
    }

    private boolean skip(Context context, String url, ImageView imageView) {
        if (context == null || imageView == null) return true;
        // The second check also treats whitespace-only urls such as "  " as blank; the first check
        // keeps trim from running on null.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(url.trim())) {
            Picasso.with(context).cancelRequest(imageView);
            return true;
        }
        return false;
    }

    /**
     * Rounds the corners by radius pixels; a negative radius crops to a centred circle.
     */
    private static class RoundTransformation implements Transformation {
        private final int radius;

        RoundTransformation(int radius) {
            this.radius = radius;
        }

        @Override
        public Bitmap transform(Bitmap source) {
            Bitmap src = source;
            // Example: a 400x300 source gives size 300, x 50 and y 0, so the middle 300x300 square
            // is kept.
            if (radius < 0) {
                int size = Math.min(source.getWidth(), source.getHeight());
                int x = (source.getWidth() - size) / 2;
                int y = (source.getHeight() - size) / 2;
                src = Bitmap.createBitmap(source, x, y, size, size);
                // createBitmap can return the same instance, so the source is recycled only when a
                // distinct copy was made.
                if (src != source) source.recycle();
            }
            // getConfig can be null; the ARGB_8888 fallback keeps an alpha channel, so the cut
            // corners come out transparent.
            Bitmap.Config config = src.getConfig() != null ? src.getConfig() : Bitmap.Config.ARGB_8888;
            Bitmap out = Bitmap.createBitmap(src.getWidth(), src.getHeight(), config);
            Canvas canvas = new Canvas(out);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            // The shader supplies the image pixels and drawRoundRect supplies the shape; the rect
            // matches the bitmap exactly, so CLAMP never stretches edge pixels into view.
            paint.setShader(new BitmapShader(src, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            RectF rect = new RectF(0, 0, src.getWidth(), src.getHeight());
            // On the circle path src is square, so a radius of half its width on both axes draws a
            // full circle; e.g. 300 wide gives r = 150.
            float r = radius < 0 ? src.getWidth() / 2f : radius;
            canvas.drawRoundRect(rect, r, r, paint);
            // src is either the source or its cropped copy, and the source was already recycled in
            // the second case; out is the only bitmap left alive.
            src.recycle();
            return out;
        }

        @Override
        public String key() {
            // Picasso uses this key in its cache key, so results with different radii are cached
            // separately.
            return "round(" + radius + ")";
        }
    }
}
