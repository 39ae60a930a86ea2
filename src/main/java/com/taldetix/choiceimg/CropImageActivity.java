/*
 * Decodes the image with its longer side capped at MAX_SIDE and shows it in CropView with
 * everything outside the kept square dimmed. On confirm it cuts that square and writes it out.
 * centredSquare is the one rule shared by the preview and the save, so what is framed on screen is
 * exactly what gets written. rotate replaces the activity's bitmap and hands the new one to the
 * view; the activity owns that bitmap and recycles it when it is replaced and in onDestroy.
 * Cancelling or a failed decode ends with RESULT_CANCELED; a write error only shows a toast and
 * keeps the screen open.
 */
package com.taldetix.choiceimg;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.taldetix.dissemination.R;
import com.taldetix.dissemination.common.utils.ImageFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Crops the image at extra "PATH" to its centred square, after any number of 90° turns. The
 * result is written as a new JPEG in the cache directory and returned with RESULT_OK under "PATH".
 */
public class CropImageActivity extends Activity {
    /**
     * The same key carries the source path in and the written file's path back out.
     */
    public static final String KEY_PATH = "PATH";
    /**
     * Longest side the source is decoded to; the square written is at most this wide.
     */
    private static final int MAX_SIDE = 1280;

    private Bitmap bitmap;
    private CropView cropView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop);
        String path = getIntent().getStringExtra(KEY_PATH);
        // ratio gets MAX_SIDE for both sides, so the box is square and the longer side is capped
        // at 1280 whichever way the image is turned.
        bitmap = path == null ? null : ImageFactory.ratio(path, MAX_SIDE, MAX_SIDE);
        if (bitmap == null) {
            Toast.makeText(this, "无法打开图片", Toast.LENGTH_SHORT).show();
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        cropView = new CropView(this);
        cropView.setBitmap(bitmap);
        ((FrameLayout) findViewById(R.id.crop_container)).addView(cropView,
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT));

        findViewById(R.id.crop_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        findViewById(R.id.crop_rotate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rotate();
            }
        });
        findViewById(R.id.crop_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    /**
     * Turns the image 90° clockwise.
     */
    private void rotate() {
        Matrix matrix = new Matrix();
        matrix.postRotate(90);
        // For a 90° turn width and height swap, e.g. 1280x960 becomes 960x1280; true asks for
        // filtered resampling.
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(),
                matrix, true);
        // createBitmap can hand back the same object, and recycling it then would leave nothing to
        // draw.
        if (rotated != bitmap) {
            bitmap.recycle();
            bitmap = rotated;
        }
        cropView.setBitmap(bitmap);
    }

    private void save() {
        // The square is measured on the current, possibly rotated bitmap in its own pixels, which
        // is what CropView framed.
        Rect square = centredSquare(bitmap.getWidth(), bitmap.getHeight());
        Bitmap cropped = Bitmap.createBitmap(bitmap, square.left, square.top, square.width(),
                square.height());
        // The external cache directory is null when shared storage is unavailable, so the internal
        // cache is used instead.
        File dir = getExternalCacheDir();
        if (dir == null) {
            dir = getCacheDir();
        }
        // The millisecond timestamp gives each crop its own name, so earlier results are not
        // overwritten.
        File out = new File(dir, "crop_" + System.currentTimeMillis() + ".jpg");
        FileOutputStream stream = null;
        try {
            stream = new FileOutputStream(out);
            // Only an IOException, such as from opening the file, reaches the toast, and the
            // screen then stays open.
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, stream);
        } catch (IOException e) {
            Toast.makeText(this, "保存图片失败", Toast.LENGTH_SHORT).show();
            return;
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException ignored) {
                }
            }
            // For an already square bitmap, createBitmap can return bitmap itself, which the
            // activity still owns and must not recycle here.
            if (cropped != bitmap) {
                cropped.recycle();
            }
        }
        Intent intent = new Intent();
        intent.putExtra(KEY_PATH, out.getAbsolutePath());
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * The largest square centred in a w x h image.
     */
    static Rect centredSquare(int w, int h) {
        // Example: 1280x960 gives side 960, left 160 and top 0, i.e. Rect(160, 0, 1120, 960).
        int side = Math.min(w, h);
        int left = (w - side) / 2;
        int top = (h - side) / 2;
        return new Rect(left, top, left + side, top + side);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // bitmap is null when onCreate ended early after a failed decode.
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
    }

    /**
     * Shows the image fitted in the view, dims all but the centred square to be kept and frames it.
     */
    static class CropView extends View {
        /**
         * The activity owns and recycles this bitmap and passes each replacement in through
         * setBitmap.
         */
        private Bitmap bitmap;
        private final Paint imagePaint = new Paint(Paint.FILTER_BITMAP_FLAG);
        private final Paint shadePaint = new Paint();
        private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        CropView(Context context) {
            super(context);
            // Translucent black (alpha 150 of 255) darkens the part that will be cut away.
            shadePaint.setColor(Color.argb(150, 0, 0, 0));
            framePaint.setColor(Color.WHITE);
            framePaint.setStyle(Paint.Style.STROKE);
            // 2dp stroke, converted to pixels with the screen density.
            framePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        }

        void setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // Before layout the size is 0, and the scale below would also be 0.
            if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
                return;
            }
            // The smaller ratio fits the whole image. Example: a 1080x1500 view and a 1280x960
            // image give min(0.84375, 1.5625) = 0.84375, so it is drawn 1080x810, from y 345 to
            // 1155.
            float scale = Math.min((float) getWidth() / bitmap.getWidth(),
                    (float) getHeight() / bitmap.getHeight());
            float dw = bitmap.getWidth() * scale;
            float dh = bitmap.getHeight() * scale;
            RectF image = new RectF((getWidth() - dw) / 2, (getHeight() - dh) / 2,
                    (getWidth() + dw) / 2, (getHeight() + dh) / 2);
            canvas.drawBitmap(bitmap, null, image, imagePaint);

            Rect square = centredSquare(bitmap.getWidth(), bitmap.getHeight());
            // Maps the square from bitmap pixels to view coordinates with the same offset and
            // scale; continuing the example, left 160 becomes 0 + 160 * 0.84375 = 135.
            RectF crop = new RectF(image.left + square.left * scale, image.top + square.top * scale,
                    image.left + square.right * scale, image.top + square.bottom * scale);
            // Four bands cover the image outside the square without overlapping, so the shade is
            // even: top and bottom span the full width, left and right only the crop's height. For
            // a landscape image the top and bottom bands have zero height.
            canvas.drawRect(image.left, image.top, image.right, crop.top, shadePaint);
            canvas.drawRect(image.left, crop.bottom, image.right, image.bottom, shadePaint);
            canvas.drawRect(image.left, crop.top, crop.left, crop.bottom, shadePaint);
            canvas.drawRect(crop.right, crop.top, image.right, crop.bottom, shadePaint);
            canvas.drawRect(crop, framePaint);
        }
    }
}
