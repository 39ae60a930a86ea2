package com.taldetix.dissemination.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.taldetix.dissemination.AppTestBase;
import com.taldetix.dissemination.R;
import com.taldetix.dissemination.common.view.picPicker.imageloader.ImageChoiceActivity;
import com.taldetix.dissemination.common.view.picker.wheel.WheelView;
import com.taldetix.dissemination.manager.UserManager;
import com.taldetix.dissemination.model.bean.User;
import com.taldetix.dissemination.model.network.Api;
import com.taldetix.dissemination.pages.user.register.InputContentActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Steps the user-area tests share: answering the input page, the pickers and list dialogs. */
public abstract class UserFlows extends AppTestBase {

    /** Answers the InputContentActivity the screen just opened, typing text and tapping 保存. */
    protected static void answerInput(Activity host, String text) {
        Intent asked = nextStarted(host);
        assertEquals(InputContentActivity.class.getName(), asked.getComponent().getClassName());
        Activity input = start(InputContentActivity.class, new Intent(asked));
        ((EditText) input.findViewById(R.id.content)).setText(text);
        input.findViewById(R.id.bar_right_txt).performClick();
        shadowOf(host).receiveResult(asked, shadowOf(input).getResultCode(), shadowOf(input).getResultIntent());
        idle();
    }

    /** Turns the dialog's wheel to the index (if given) and taps 确定. */
    protected static void pickInLatestDialog(int wheelId, int index) {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("a picker dialog is showing", d);
        if (wheelId != 0) ((WheelView) d.findViewById(wheelId)).setCurrentItem(index);
        d.findViewById(R.id.done).performClick();
        idle();
    }

    /** Taps the item of the latest list dialog. */
    protected static void clickListItem(String item) {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull("a list dialog is showing", d);
        CharSequence[] items = shadowOf(d).getItems();
        for (int i = 0; i < items.length; i++) {
            if (item.contentEquals(items[i])) {
                shadowOf(d).clickOnItem(i);
                idle();
                return;
            }
        }
        throw new AssertionError("no item " + item);
    }

    /** MainActivity with its 我 tab tapped (login opens instead for a guest). */
    protected static com.taldetix.dissemination.pages.MainActivity meTab() {
        com.taldetix.dissemination.pages.MainActivity main = start(com.taldetix.dissemination.pages.MainActivity.class);
        click(((android.view.ViewGroup) main.findViewById(R.id.bottom_nav)).getChildAt(4));
        return main;
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    protected static void click(View v) {
        v.performClick();
        idle();
    }

    /**
     * Logs in through the app's own Api and UserManager, as LoginPresenter does. (AppTestBase.loginAs
     * blocks the main thread the Api delivers on, so it never returns under the paused looper.)
     */
    protected static User login(String phone, String password) {
        final Object[] got = new Object[1];
        Api.getInstance()
                .login(phone, com.tencent.qalsdk.util.MD5.toMD5(password))
                .subscribe(u -> got[0] = u, e -> got[0] = e);
        waitUntil("login reply", () -> got[0] != null);
        if (got[0] instanceof Throwable) throw new AssertionError("login", (Throwable) got[0]);
        User user = (User) got[0];
        UserManager.getInstance().saveUser(user);
        return user;
    }

    /** Text of the latest toast; MToast shows its text in a view of its own. */
    protected static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        if (t.getView() instanceof TextView) {
            return ((TextView) t.getView()).getText().toString();
        }
        return lastToast();
    }

    /** Lets the device's time pass (Picasso and timers post their results after a delay). */
    protected static boolean passTime() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        return true;
    }

    /** Runs one of the app's Api calls to its end and gives its value. */
    protected static <T> T await(rx.Observable<T> call) {
        final Object[] got = new Object[1];
        final boolean[] done = new boolean[1];
        call.subscribe(v -> got[0] = v, e -> { got[0] = e; done[0] = true; }, () -> done[0] = true);
        waitUntil("api reply", () -> done[0]);
        if (got[0] instanceof Throwable) throw new AssertionError("api call", (Throwable) got[0]);
        @SuppressWarnings("unchecked") T t = (T) got[0];
        return t;
    }

    /** The device: camera and storage granted, a gallery holding these pictures (name, width). */
    protected static File deviceWithGallery(Object... pictures) throws Exception {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        org.robolectric.Robolectric.setupContentProvider(Gallery.class, "media");
        File dcim = new File(app.getExternalFilesDir(null), "DCIM");
        for (int i = 0; i < pictures.length; i += 2) {
            ContentValues v = new ContentValues();
            v.put(MediaStore.Images.Media.DATA, picture(dcim, (String) pictures[i], (Integer) pictures[i + 1], 200).getPath());
            v.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, v);
        }
        return dcim;
    }

    /** 拍照 in the picker dialog: the camera writes a photo where the app asked. Gives its path. */
    protected static String takePhoto(Activity host) throws Exception {
        clickListItem("拍照");
        Intent cam = nextStarted(host);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, cam.getAction());
        File shot = new File(((Uri) cam.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        picture(shot.getParentFile(), shot.getName(), 640, 480);
        shadowOf(host).receiveResult(cam, Activity.RESULT_OK, null);
        idle();
        return shot.getPath();
    }

    /** 从相册中取 in the picker dialog: tap the named picture in ImageChoiceActivity, then 完成. */
    protected static void pickFromGallery(Activity host, String name) {
        clickListItem("从相册中取");
        Intent pick = nextStarted(host);
        assertEquals(ImageChoiceActivity.class.getName(), pick.getComponent().getClassName());
        ImageChoiceActivity chooser = start(ImageChoiceActivity.class, pick);
        GridView grid = chooser.findViewById(R.id.views_b_pic_grid);
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (name.equals(grid.getItemAtPosition(i))) click(grid.getChildAt(i).findViewById(R.id.id_item_image));
        }
        click(chooser.findViewById(R.id.bar_right_txt));
        shadowOf(host).receiveResult(pick, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        idle();
    }

    /** The device's gallery: a MediaStore images provider holding the pictures the test puts in. */
    public static class Gallery extends ContentProvider {
        final List<Object[]> rows = new ArrayList<>();

        @Override public boolean onCreate() { return true; }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor c = new MatrixCursor(projection);
            for (int i = rows.size() - 1; i >= 0; i--) { // newest first
                Object[] r = rows.get(i);
                if (args == null || java.util.Arrays.asList(args).contains(r[1])) c.addRow(new Object[]{r[0]});
            }
            return c;
        }

        @Override
        public Uri insert(Uri uri, ContentValues v) {
            rows.add(new Object[]{v.getAsString(MediaStore.Images.Media.DATA), v.getAsString(MediaStore.Images.Media.MIME_TYPE)});
            return Uri.withAppendedPath(uri, "" + rows.size());
        }

        @Override public String getType(Uri uri) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    protected static java.io.File picture(File dir, String name, int w, int h) throws Exception {
        dir.mkdirs();
        File f = new File(dir, name);
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return f;
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
