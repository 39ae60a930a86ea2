/*
 * Bitmap helpers for decoding a file to a capped size and for writing a bitmap as JPEG under a
 * size limit. ratio reads the bounds first, decodes with the largest power-of-two sample that
 * stays at or above the target, then scales exactly down to the target. compressAndGenImage
 * encodes into memory until the size fits and only then writes the file.
 */
package com.taldetix.dissemination.common.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageFactory {

    /**
     * Decodes the image at path scaled down (never up) to fit a w x h box, the box turned to the
     * image's orientation. Null when the file cannot be decoded.
     */
    public static Bitmap ratio(String path, float w, float h) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The bounds pass fills outWidth and outHeight without allocating pixels; they stay at or
        // below 0 when the file is not an image.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int iw = options.outWidth;
        int ih = options.outHeight;
        if (iw <= 0 || ih <= 0) return null;

        float boxLong = Math.max(w, h);
        float boxShort = Math.min(w, h);
        // The long image side is fitted to the long box side and the short to the short. Example:
        // 4000x3000 into 1280x1280 gives min(0.32, 0.4267) = 0.32, a target of 1280x960.
        float scale = Math.min(boxLong / Math.max(iw, ih), boxShort / Math.min(iw, ih));
        if (scale > 1f) scale = 1f;

        int sample = 1;
        // Doubles the sample while halving again still stays at or above the target. Example:
        // 4000x3000 with target 1280x960: sample 2 gives 2000x1500, both large enough; 4 would
        // give 1000x750, too small, so the loop stops at 2.
        while (iw / (sample * 2) >= iw * scale && ih / (sample * 2) >= ih * scale) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap decoded = BitmapFactory.decodeFile(path, options);
        if (decoded == null) return null;

        int tw = Math.max(1, Math.round(iw * scale));
        int th = Math.max(1, Math.round(ih * scale));
        // The decoded bitmap can already be at or under the target, e.g. when scale is 1, so no
        // extra copy is made.
        if (decoded.getWidth() <= tw && decoded.getHeight() <= th) return decoded;
        Bitmap scaled = Bitmap.createScaledBitmap(decoded, tw, th, true);
        if (scaled != decoded) decoded.recycle();
        return scaled;
    }

    /**
     * Writes the bitmap to outPath as JPEG, lowering the quality until it is at most maxKb
     * kilobytes (or the lowest quality is reached).
     */
    public static void compressAndGenImage(Bitmap image, String outPath, int maxKb) throws IOException {
        if (image == null) throw new IOException("no image for " + outPath);
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        int quality = 100;
        image.compress(Bitmap.CompressFormat.JPEG, quality, os);
        // os.size() / 1024 rounds down, so up to 1023 bytes over maxKb still passes. Quality steps
        // 100, 90, …, 10, and at 10 the loop stops whatever the size.
        while (os.size() / 1024 > maxKb && quality > 10) {
            quality -= 10;
            os.reset();
            image.compress(Bitmap.CompressFormat.JPEG, quality, os);
        }
        File out = new File(outPath);
        File parent = out.getParentFile();
        // The mkdirs result is not checked; if it fails, opening the stream below throws
        // FileNotFoundException, an IOException.
        if (parent != null && !parent.exists()) parent.mkdirs();
        FileOutputStream fos = new FileOutputStream(out);
        try {
            os.writeTo(fos);
            fos.flush();
        } finally {
            fos.close();
        }
    }
}
