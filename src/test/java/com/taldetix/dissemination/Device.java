/*
 * Builds the device side of the tests: real image files on disk and a media store that the app's
 * gallery queries read. gallery grants the camera and storage permissions, registers Gallery under
 * the media store's authority and inserts one row per path with rising modification times. Gallery
 * keeps those rows in insertion order and answers queries newest first, filtered by MIME type. The
 * files themselves come from picture, so callers create them before listing their paths in
 * gallery.
 */
package com.taldetix.dissemination;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Stands in for the device the tests need: picture files, the gallery's media store, the permissions. */
public final class Device {
    private Device() {
    }

    /** A real picture file of that size (JPEG or PNG by the name), as a camera would leave it. */
    public static File picture(File file, int width, int height) {
        // Creates missing folders, so a path under a DCIM/Camera folder that does not exist yet
        // can still be written.
        file.getParentFile().mkdirs();
        BufferedImage img = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics g = img.getGraphics();
        // The top half gets a colour derived from the file name's hash, so pictures with different
        // names differ in content; the bottom half keeps the image's initial black.
        g.setColor(new Color(file.getName().hashCode()));
        g.fillRect(0, 0, width, height / 2);
        g.dispose();
        try {
            ImageIO.write(img, file.getName().endsWith(".png") ? "png" : "jpg", file);
        } catch (IOException e) {
            // A failed write fails the test at once instead of leaving a missing file for a later
            // step to trip over.
            throw new AssertionError(e);
        }
        return file;
    }

    /** A picture in the camera's folder (DCIM/Camera). */
    public static File picture(String name, int width, int height) {
        return picture(new File(Environment.getExternalStorageDirectory(), "DCIM/Camera/" + name), width, height);
    }

    /** Camera and storage allowed, and a gallery holding these picture files (the last the newest). */
    public static void gallery(String... paths) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        // Times start at 1000 and rise by one per path, so with gallery(a, b) the path b gets 1001
        // and is the newest.
        long t = 1000;
        for (String p : paths) {
            ContentValues v = new ContentValues();
            v.put(MediaStore.Images.Media.DATA, p);
            v.put(MediaStore.Images.Media.MIME_TYPE, p.endsWith(".png") ? "image/png" : "image/jpeg");
            v.put(MediaStore.Images.Media.DATE_MODIFIED, t++);
            app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, v);
        }
    }

    /** The device's media store: the pictures put in, newest first, of the types asked for. */
    public static class Gallery extends ContentProvider {
        /**
         * Rows in insertion order; only insert adds to the list and nothing removes from it.
         */
        private final List<ContentValues> rows = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            rows.add(values);
            // Ids are 1-based positions: the third insert returns the given URI with /3 appended.
            return ContentUris.withAppendedId(uri, rows.size());
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor c = new MatrixCursor(projection);
            // Walks backwards so the latest insert comes first, whatever sort is asked for; the
            // selection string is ignored, and args, when given, is the list of accepted MIME
            // types.
            for (int i = rows.size() - 1; i >= 0; i--) {
                ContentValues v = rows.get(i);
                if (args != null && !Arrays.asList(args).contains(v.getAsString(MediaStore.Images.Media.MIME_TYPE))) {
                    continue;
                }
                // Each requested column is copied from the stored values; a column that was never
                // put, such as an id, comes out null.
                Object[] row = new Object[projection.length];
                for (int k = 0; k < projection.length; k++) row[k] = v.get(projection[k]);
                c.addRow(row);
            }
            return c;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String s, String[] a) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues v, String s, String[] a) {
            return 0;
        }
    }
}
