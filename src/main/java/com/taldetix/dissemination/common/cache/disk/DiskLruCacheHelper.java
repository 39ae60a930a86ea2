/*
 * Wraps a DiskLruCache that holds one string per entry under cacheDir/diskCache, capped at 10 MiB.
 * Reads and writes swallow IO failures: a failed read looks like a miss, and a failed write leaves
 * nothing stored. The app's versionCode is passed as the cache version, so DiskLruCache discards
 * the stored entries after an update.
 */
package com.taldetix.dissemination.common.cache.disk;

import android.content.Context;
import android.content.pm.PackageManager;

import com.jakewharton.disklrucache.DiskLruCache;

import java.io.File;
import java.io.IOException;

/**
 * String values kept on disk in the app's cache directory, keyed by any string (keys are hashed
 * to the names DiskLruCache accepts).
 */
public class DiskLruCacheHelper {
    private static final String DIR_NAME = "diskCache";
    private static final long MAX_SIZE = 10 * 1024 * 1024;

    private final DiskLruCache cache;

    public DiskLruCacheHelper(Context context) throws IOException {
        File dir = new File(context.getCacheDir(), DIR_NAME);
        int version = 1;
        try {
            // If the package lookup fails, the version stays 1.
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // keep 1
        }
        // A value count of 1 means each entry holds a single value at index 0, read by
        // getString(0) and written by set(0, …).
        cache = DiskLruCache.open(dir, version, 1, MAX_SIZE);
    }

    /**
     * The stored value, or null when there is none.
     */
    public String getAsString(String key) {
        if (key == null) return null;
        try {
            DiskLruCache.Snapshot snapshot = cache.get(hash(key));
            if (snapshot == null) return null;
            try {
                return snapshot.getString(0);
            } finally {
                // The snapshot holds open file streams; closing it in finally releases them even
                // if getString throws.
                snapshot.close();
            }
        } catch (IOException e) {
            return null;
        }
    }

    public void put(String key, String value) {
        if (key == null || value == null) return;
        DiskLruCache.Editor editor = null;
        try {
            editor = cache.edit(hash(key));
            // edit returns null while another edit of the same entry is open, and the value is
            // then dropped.
            if (editor == null) return;
            editor.set(0, value);
            editor.commit();
            // flush writes the journal, so the committed entry is recorded on disk right away.
            cache.flush();
        } catch (IOException e) {
            if (editor != null) {
                try {
                    // abort discards the partial write, so the entry is not left half-written.
                    editor.abort();
                } catch (IOException ignored) {
                }
            }
        }
    }

    private static String hash(String key) {
        StringBuilder sb = new StringBuilder();
        try {
            // MD5 gives 32 lowercase hex characters, which DiskLruCache accepts as a key whatever
            // characters the original key holds.
            byte[] digest = java.security.MessageDigest.getInstance("MD5").digest(key.getBytes("UTF-8"));
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
        } catch (Exception e) {
            // Fallback name: the key's hashCode with the sign bit cleared, written in decimal, so
            // it holds only digits.
            return String.valueOf(key.hashCode() & 0x7fffffff);
        }
        return sb.toString();
    }
}
