/*
 * Reads jpeg and png paths from MediaStore once storage permission is available, groups the file
 * names by parent folder in folders, and shows one folder at a time in a grid through a fresh
 * ImageChoiceAdapter. The folder label opens a list dialog whose choice swaps the grid's adapter.
 * Selection state lives only in the static ImageChoiceAdapter.mSelectedImage; this activity
 * snapshots it at creation into selectionAtStart and writes the snapshot back on either back path.
 */
package com.taldetix.dissemination.common.view.picPicker.imageloader;

import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taldetix.dissemination.R;
import com.taldetix.dissemination.base.BackTitleActivity;
import com.taldetix.dissemination.common.view.Dialog;
import com.taldetix.dissemination.utils.PermissionBundle;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Gallery picker: the device's images grouped by folder, one folder shown at a time. Selections
 * go to the shared ImageChoiceAdapter.mSelectedImage, at most KEY_MAXCOUNT of them in all; "完成"
 * ends with RESULT_OK and callers read the list. Going back restores the selection it was opened
 * with and ends with RESULT_CANCELED.
 */
public class ImageChoiceActivity extends BackTitleActivity {
    /**
     * Intent extra giving the selection limit; onCreate falls back to 4 when it is absent.
     */
    public static final String KEY_MAXCOUNT = "KEY_MAXCOUNT";

    private GridView grid;
    private TextView emptyTxt;
    private TextView folderTxt;
    private int maxCount;
    /**
     * Folder path -> names of its image files, newest first; folders in order of their newest image.
     */
    private final Map<String, List<String>> folders = new LinkedHashMap<>();
    /**
     * Copy of the shared selection taken in onCreate; restoreSelection writes it back, so picks
     * made here are undone on back.
     */
    private final List<String> selectionAtStart = new ArrayList<>();

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_pic_choice);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("选择图片");
        setRightTxt("完成");
        setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No selection is put in the result; callers read the shared static list, which
                // already holds the picks.
                setResult(RESULT_OK);
                finish();
            }
        });
        maxCount = getIntent().getIntExtra(KEY_MAXCOUNT, 4);
        // Taken before any adapter exists, so it is the selection exactly as the caller left it.
        selectionAtStart.addAll(ImageChoiceAdapter.mSelectedImage);

        grid = (GridView) findViewById(R.id.pic_grid);
        emptyTxt = (TextView) findViewById(R.id.pic_empty);
        folderTxt = (TextView) findViewById(R.id.pic_folder);
        folderTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFolderDialog();
            }
        });

        // When the request helper returns false, the empty state shows now and the images load
        // later from onRequestPermissionsResult if the grant comes.
        if (PermissionBundle.requestStorage(this)) {
            loadImages();
        } else {
            showEmpty();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked and requestCode is not; a denial leaves the empty state
        // in place.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadImages();
        }
    }

    private void loadImages() {
        // Cleared first so a second load, e.g. after a late grant, does not append every name
        // twice.
        folders.clear();
        String[] projection = {MediaStore.Images.Media.DATA};
        // Sorting by DATE_MODIFIED descending is what gives the folders map its ordering; rows
        // without a path or without a parent folder are skipped below.
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, MediaStore.Images.Media.MIME_TYPE + "=? or " + MediaStore.Images.Media.MIME_TYPE + "=?",
                new String[]{"image/jpeg", "image/png"}, MediaStore.Images.Media.DATE_MODIFIED + " desc");
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    String path = cursor.getString(0);
                    if (path == null) {
                        continue;
                    }
                    File file = new File(path);
                    String dir = file.getParent();
                    if (dir == null) {
                        continue;
                    }
                    List<String> names = folders.get(dir);
                    if (names == null) {
                        names = new ArrayList<>();
                        folders.put(dir, names);
                    }
                    // Only the file name is stored; the folder path reaches the adapter separately
                    // as its dir argument.
                    names.add(file.getName());
                }
            } finally {
                cursor.close();
            }
        }
        // Opens on the folder holding the most images.
        String biggest = null;
        for (Map.Entry<String, List<String>> entry : folders.entrySet()) {
            // Strict > keeps the earlier folder on a tie, i.e. the one with the newer latest
            // image: folders of 12, 30 and 30 images open on the second.
            if (biggest == null || entry.getValue().size() > folders.get(biggest).size()) {
                biggest = entry.getKey();
            }
        }
        // No rows, or none with a usable path, leaves the map empty and the empty state shown.
        if (biggest == null) {
            showEmpty();
        } else {
            showFolder(biggest);
        }
    }

    private void showEmpty() {
        grid.setVisibility(View.GONE);
        emptyTxt.setVisibility(View.VISIBLE);
        // Clears the label so no stale folder name remains after a reload finds nothing.
        folderTxt.setText("");
    }

    private void showFolder(String dir) {
        List<String> names = folders.get(dir);
        // A new adapter per folder, so switching folders rebuilds the grid; the selection survives
        // because it is held in the static list, not in the adapter instance.
        ImageChoiceAdapter adapter = new ImageChoiceAdapter(this, names,
                R.layout.item_pic_choice, dir);
        adapter.setMaxCount(maxCount);
        grid.setAdapter(adapter);
        grid.setVisibility(View.VISIBLE);
        emptyTxt.setVisibility(View.GONE);
        folderTxt.setText(folderLabel(dir) + "  ▾");
    }

    private String folderLabel(String dir) {
        // Last path segment plus image count, e.g. "/sdcard/DCIM/Camera" holding 12 images gives
        // "Camera (12)".
        return new File(dir).getName() + " (" + folders.get(dir).size() + ")";
    }

    private void showFolderDialog() {
        // Before a load has found images there is nothing to choose, so the label click does
        // nothing.
        if (folders.isEmpty()) {
            return;
        }
        // Keyed by label so the dialog's string result maps back to a folder; insertion order
        // keeps the dialog in the same order as folders.
        final Map<String, String> labelToDir = new LinkedHashMap<>();
        for (String dir : folders.keySet()) {
            String label = folderLabel(dir);
            // Two folders of the same name elsewhere are told apart by their full path.
            if (labelToDir.containsKey(label)) {
                // e.g. a second "Camera (12)" becomes "/sdcard/Other/Camera (12)", its full path
                // plus the count.
                label = dir + " (" + folders.get(dir).size() + ")";
            }
            labelToDir.put(label, dir);
        }
        String[] labels = labelToDir.keySet().toArray(new String[labelToDir.size()]);
        Dialog.showListDialog(this, "选择文件夹", labels, new Dialog.DialogItemClickListener() {
            @Override
            public void confirm(String result) {
                String dir = labelToDir.get(result);
                // A result that is not one of the labels is ignored.
                if (dir != null) {
                    showFolder(dir);
                }
            }
        });
    }

    @Override
    public void backOnClick(LinearLayout view) {
        // Restored before the parent handles back, so the caller sees its original list.
        restoreSelection();
        super.backOnClick(view);
    }

    @Override
    public void onBackPressed() {
        restoreSelection();
        super.onBackPressed();
    }

    private void restoreSelection() {
        // Edits the shared list in place, so every holder of that list object sees the restored
        // contents.
        ImageChoiceAdapter.mSelectedImage.clear();
        ImageChoiceAdapter.mSelectedImage.addAll(selectionAtStart);
    }
}
