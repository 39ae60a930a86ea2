package com.taldetix.dissemination.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taldetix.dissemination.R;
import com.taldetix.dissemination.manager.UserManager;
import com.taldetix.dissemination.model.bean.User;
import com.taldetix.dissemination.pages.MainActivity;
import com.taldetix.dissemination.pages.user.changeInfo.ChangeInfoActivity;
import com.taldetix.choiceimg.CropImageActivity;
import com.taldetix.dissemination.common.view.picPicker.imageloader.ImageChoiceActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Jobs 9 and 10: editing the profile and changing the avatar from 我 > 编辑资料. */
public class ProfileTest extends UserFlows {

    /** 我 tab (logged in) > 编辑资料: the Intent the tab started. */
    private static Intent editIntent() {
        MainActivity main = start(MainActivity.class);
        click(((LinearLayout) main.findViewById(R.id.bottom_nav)).getChildAt(4));
        click(main.findViewById(R.id.me_edit));
        Intent edit = nextStarted(main);
        assertEquals(ChangeInfoActivity.class.getName(), edit.getComponent().getClassName());
        return edit;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void editedFieldsReachTheServerShowAndAreKept() {
        User me = login(USER_PHONE, USER_PASSWORD);
        ActivityController<ChangeInfoActivity> ctl = Robolectric.buildActivity(ChangeInfoActivity.class, editIntent()).setup();
        idle();
        ChangeInfoActivity a = ctl.get();
        assertEquals(me.getNickname(), text(a, R.id.userinfo_nick));
        assertEquals(me.getPhone(), text(a, R.id.userinfo_phone));
        assertEquals(me.getAddress(), text(a, R.id.userinfo_address));
        assertEquals(me.getBirthday(), text(a, R.id.userinfo_brith));
        assertEquals(me.getSex() == 1 ? "男" : "女", text(a, R.id.userinfo_sex));

        BackendServer.User u = server.state().userByPhone(USER_PHONE);
        String nick = "昵称" + System.nanoTime() % 10000;
        click(a.findViewById(R.id.userinfo_nick));
        // the input page starts from the current value
        assertEquals(me.getNickname(), shadowOf(a).peekNextStartedActivity().getStringExtra("content"));
        answerInput(a, nick);
        waitUntil("nickname stored", () -> nick.equals(u.nickname) && nick.equals(UserManager.getInstance().getUser().getNickname()));

        click(a.findViewById(R.id.userinfo_address));
        answerInput(a, "上海市徐汇区1号");
        waitUntil("address stored", () -> "上海市徐汇区1号".equals(u.address));

        int otherSex = u.sex == 1 ? 2 : 1;
        click(a.findViewById(R.id.userinfo_sex));
        pickInLatestDialog(R.id.pickerWheel, otherSex - 1);
        waitUntil("sex stored", () -> u.sex == otherSex && UserManager.getInstance().getUser().getSex() == otherSex);

        click(a.findViewById(R.id.userinfo_brith));
        com.taldetix.dissemination.common.view.picker.wheel.WheelView month =
                org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.citiesWheel);
        month.setCurrentItem(4);
        pickInLatestDialog(R.id.provinceWheel, 71);
        waitUntil("birthday stored", () -> "1991-05-01".equals(u.birthday));

        assertEquals(nick, text(a, R.id.userinfo_nick));
        assertEquals("上海市徐汇区1号", text(a, R.id.userinfo_address));
        assertEquals(otherSex == 1 ? "男" : "女", text(a, R.id.userinfo_sex));
        assertEquals("1991-05-01", text(a, R.id.userinfo_brith));

        // kept: the saved copy follows once the screen stops, and the 我 tab shows the new name
        ctl.pause().stop();
        String saved = RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE).getString("user", "");
        assertTrue(saved, saved.contains(nick) && saved.contains("1991-05-01") && saved.contains("上海市徐汇区1号"));
        MainActivity main = start(MainActivity.class);
        click(((LinearLayout) main.findViewById(R.id.bottom_nav)).getChildAt(4));
        assertEquals(nick, text(main, R.id.me_nick));
    }

    @Test
    public void emptyInputIsRefusedAndAServerRefusalIsToasted() {
        login(USER_PHONE, USER_PASSWORD);
        ChangeInfoActivity a = start(ChangeInfoActivity.class, editIntent());
        click(a.findViewById(R.id.userinfo_nick));
        Intent asked = nextStarted(a);
        Activity input = start(com.taldetix.dissemination.pages.user.register.InputContentActivity.class, asked);
        ((TextView) input.findViewById(R.id.content)).setText("");
        click(input.findViewById(R.id.bar_right_txt));
        assertEquals("请输入内容", toast());
        assertTrue(!input.isFinishing());

        // a stale token: the server refuses, its desc is toasted, the saved user is unchanged
        String before = UserManager.getInstance().getUser().getAddress();
        server.state().userByPhone(USER_PHONE).tokens.clear();
        click(a.findViewById(R.id.userinfo_address));
        answerInput(a, "不会保存的地址");
        waitUntil("refusal toasted", () -> "登录已失效，请重新登录".equals(toast()));
        assertEquals(before, UserManager.getInstance().getUser().getAddress());
        assertEquals(before, server.state().userByPhone(USER_PHONE).address);
    }

    // ---------------------------------------------------------------- job 10: the avatar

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

    private static File picture(File dir, String name, int w, int h) throws Exception {
        dir.mkdirs();
        File f = new File(dir, name);
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return f;
    }

    /** Answers the crop screen the picker opened: 确定 on CropImageActivity. */
    private static void crop(ChangeInfoActivity a, String expectPath) {
        Intent cropAsk = nextStarted(a);
        assertEquals(CropImageActivity.class.getName(), cropAsk.getComponent().getClassName());
        assertEquals(expectPath, cropAsk.getStringExtra("PATH"));
        Activity crop = start(CropImageActivity.class, cropAsk);
        click(crop.findViewById(R.id.views_b_crop_ok));
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        shadowOf(a).receiveResult(cropAsk, Activity.RESULT_OK, shadowOf(crop).getResultIntent());
        idle();
    }

    private static boolean passTime() {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(250));
        return true;
    }

    /** What the avatar view shows once the loads under way have arrived. */
    private static Drawable settledFace(ChangeInfoActivity a) {
        for (int i = 0; i < 4; i++) passTime();
        return ((ImageView) a.findViewById(R.id.userinfo_face)).getDrawable();
    }

    private static void awaitNewAvatar(ChangeInfoActivity a, BackendServer.User u, String oldHead, Drawable oldShown) {
        ImageView face = a.findViewById(R.id.userinfo_face);
        // Picasso hands its result over after a short batching delay: let the device's time pass
        waitUntil("avatar uploaded and shown", () -> passTime() && u.headurl != null && !u.headurl.equals(oldHead)
                && UserManager.getInstance().getUser().getHeadurl().endsWith(u.headurl)
                && face.getDrawable() != null && face.getDrawable() != oldShown);
        assertTrue(server.state().files.containsKey(u.headurl));
    }

    @Test
    public void avatarFromCameraThenTwiceFromTheGalleryUploadsEachNewPicture() throws Exception {
        login(USER_PHONE, USER_PASSWORD);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Gallery gallery = Robolectric.setupContentProvider(Gallery.class, "media");
        File dcim = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "DCIM");
        for (String[] p : new String[][]{{"one.jpg", "400"}, {"two.jpg", "300"}}) {
            ContentValues v = new ContentValues();
            v.put(MediaStore.Images.Media.DATA, picture(dcim, p[0], Integer.parseInt(p[1]), 200).getPath());
            v.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, v);
        }
        ChangeInfoActivity a = start(ChangeInfoActivity.class, editIntent());
        BackendServer.User u = server.state().userByPhone(USER_PHONE);
        ImageView face = a.findViewById(R.id.userinfo_face);

        // camera: the device writes the photo where the app asked, then crop, compress, upload
        String head0 = u.headurl;
        Drawable shown0 = settledFace(a);
        assertNotNull("the saved avatar shows", shown0);
        click(a.findViewById(R.id.userinfo_face_layout));
        clickListItem("拍照");
        Intent cam = nextStarted(a);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, cam.getAction());
        File shot = new File(((Uri) cam.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        picture(shot.getParentFile(), shot.getName(), 640, 480);
        shadowOf(a).receiveResult(cam, Activity.RESULT_OK, null);
        idle();
        crop(a, shot.getPath());
        awaitNewAvatar(a, u, head0, shown0);

        // gallery twice: each time the picture tapped is the one cropped and uploaded
        String[] names = {"two.jpg", "one.jpg"};
        for (String name : names) {
            String before = u.headurl;
            Drawable shown = settledFace(a);
            click(a.findViewById(R.id.userinfo_face_layout));
            clickListItem("从相册中取");
            Intent pick = nextStarted(a);
            assertEquals(ImageChoiceActivity.class.getName(), pick.getComponent().getClassName());
            ImageChoiceActivity chooser = start(ImageChoiceActivity.class, pick);
            GridView grid = chooser.findViewById(R.id.views_b_pic_grid);
            int at = -1;
            for (int i = 0; i < grid.getChildCount(); i++) {
                if (name.equals(grid.getItemAtPosition(i))) at = i;
            }
            click(grid.getChildAt(at).findViewById(R.id.id_item_image));
            click(chooser.findViewById(R.id.bar_right_txt));
            shadowOf(a).receiveResult(pick, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
            idle();
            crop(a, new File(dcim, name).getPath());
            awaitNewAvatar(a, u, before, shown);
        }
        assertNotEquals(head0, u.headurl);
    }
}
