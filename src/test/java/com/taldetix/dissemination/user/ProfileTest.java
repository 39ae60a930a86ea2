/*
 * Checks profile editing and avatar changes from the 我 tab's edit screen against the in-process
 * backend. Each edit is driven the way a user does it, through the input page or a picker dialog.
 * It is then awaited on three sides: the server's user, the UserManager copy and the text on
 * screen. The avatar test chains the shared camera and gallery helpers with crop, which answers
 * the crop screen, and awaitNewAvatar, which waits until a new upload is both stored and drawn.
 * settledFace gives the drawable it compares against.
 */
package com.taldetix.dissemination.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.taldetix.choiceimg.CropImageActivity;
import com.taldetix.dissemination.Device;
import com.taldetix.dissemination.R;
import com.taldetix.dissemination.common.view.picker.DataPickerDialog;
import com.taldetix.dissemination.common.view.picker.wheel.WheelView;
import com.taldetix.dissemination.manager.UserManager;
import com.taldetix.dissemination.model.bean.User;
import com.taldetix.dissemination.model.network.Api;
import com.taldetix.dissemination.pages.MainActivity;
import com.taldetix.dissemination.pages.user.changeInfo.ChangeInfoActivity;
import com.taldetix.dissemination.pages.user.register.InputContentActivity;

import java.io.File;
import java.util.Arrays;

import backend.BackendServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 9 and 10: editing the profile and changing the avatar from 我 > 编辑资料. */
public class ProfileTest extends UserFlows {

    /** 我 tab (logged in) > 编辑资料: the Intent the tab started. */
    private static Intent editIntent() {
        MainActivity main = meTab();
        click(main.findViewById(R.id.me_edit));
        Intent edit = nextStarted(main);
        assertEquals(ChangeInfoActivity.class.getName(), edit.getComponent().getClassName());
        return edit;
    }

    @Test
    public void editedFieldsReachTheServerShowAndAreKept() {
        // Expected screen values come from the logged-in User, so these checks hold whatever the
        // seeded account contains.
        User me = loginAs(USER_PHONE, USER_PASSWORD);
        ActivityController<ChangeInfoActivity> ctl = launch(ChangeInfoActivity.class, editIntent());
        ChangeInfoActivity a = ctl.get();
        assertEquals(me.getNickname(), text(a, R.id.userinfo_nick));
        assertEquals(me.getPhone(), text(a, R.id.userinfo_phone));
        assertEquals(me.getAddress(), text(a, R.id.userinfo_address));
        assertEquals(me.getBirthday(), text(a, R.id.userinfo_brith));
        assertEquals(me.getSex() == 1 ? "男" : "女", text(a, R.id.userinfo_sex));

        BackendServer.User u = server.state().userByPhone(USER_PHONE);
        // A nickname that differs per run, so the wait below can't pass on a value left from an
        // earlier run.
        String nick = "昵称" + System.nanoTime() % 10000;
        click(a.findViewById(R.id.userinfo_nick));
        // the input page starts from the current value
        assertEquals(me.getNickname(), shadowOf(a).peekNextStartedActivity().getStringExtra("content"));
        answerInput(a, nick);
        waitUntil("nickname stored", () -> nick.equals(u.nickname) && nick.equals(UserManager.getInstance().getUser().getNickname()));

        click(a.findViewById(R.id.userinfo_address));
        answerInput(a, "上海市徐汇区1号");
        waitUntil("address stored", () -> "上海市徐汇区1号".equals(u.address)
                && "上海市徐汇区1号".equals(UserManager.getInstance().getUser().getAddress()));

        // Picks the sex the account doesn't have. The wheel is zero-based: sex 1 is index 0 and
        // sex 2 is index 1, as in RegisterTest, where index 1 shows 女 and stores 2.
        int otherSex = u.sex == 1 ? 2 : 1;
        click(a.findViewById(R.id.userinfo_sex));
        pickInLatestDialog(R.id.pickerWheel, otherSex - 1);
        waitUntil("sex stored", () -> u.sex == otherSex && UserManager.getInstance().getUser().getSex() == otherSex);

        click(a.findViewById(R.id.userinfo_brith));
        ((WheelView) ShadowDialog.getLatestDialog().findViewById(R.id.citiesWheel)).setCurrentItem(4);
        // Index 70 on this wheel gives 1990 in RegisterTest, so 71 gives 1991. With the cities
        // wheel on item 4, the expected date is 1991-05-01.
        pickInLatestDialog(R.id.provinceWheel, 71);
        waitUntil("birthday stored", () -> "1991-05-01".equals(u.birthday)
                && "1991-05-01".equals(UserManager.getInstance().getUser().getBirthday()));

        assertEquals(nick, text(a, R.id.userinfo_nick));
        assertEquals("上海市徐汇区1号", text(a, R.id.userinfo_address));
        assertEquals(otherSex == 1 ? "男" : "女", text(a, R.id.userinfo_sex));
        assertEquals("1991-05-01", text(a, R.id.userinfo_brith));
        // a date picker given a default date still holds it once shown
        String[] picked = new String[1];
        // The one-element array lets the lambda hand back the picked date, since a lambda can only
        // capture effectively final locals.
        DataPickerDialog preset = new DataPickerDialog(a, Arrays.asList("1990", "1991"), "1991", "05", "20",
                (year, month, day) -> picked[0] = year + "-" + month + "-" + day);
        preset.show();
        idleFor(100);
        preset.findViewById(R.id.done).performClick();
        assertEquals("1991-05-20", picked[0]);

        // kept: the saved copy follows once the screen stops, and the 我 tab shows the new name
        ctl.pause().stop();
        String saved = RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE).getString("user", "");
        assertTrue(saved, saved.contains(nick) && saved.contains("1991-05-01") && saved.contains("上海市徐汇区1号"));
        assertEquals(nick, text(meTab(), R.id.me_nick));
    }

    @Test
    public void emptyInputIsRefusedAndAServerRefusalIsToasted() {
        loginAs(USER_PHONE, USER_PASSWORD);
        ChangeInfoActivity a = start(ChangeInfoActivity.class, editIntent());
        click(a.findViewById(R.id.userinfo_nick));
        Intent asked = nextStarted(a);
        Activity input = start(InputContentActivity.class, asked);
        ((TextView) input.findViewById(R.id.content)).setText("");
        click(input.findViewById(R.id.bar_right_txt));
        assertEquals("请输入内容", lastToast());
        assertTrue(!input.isFinishing());

        // a stale token: the server refuses, its desc is toasted, the saved user is unchanged
        String before = UserManager.getInstance().getUser().getAddress();
        // Clearing the user's tokens on the server leaves the app holding a stale one, so its next
        // update is refused.
        server.state().userByPhone(USER_PHONE).tokens.clear();
        click(a.findViewById(R.id.userinfo_address));
        answerInput(a, "不会保存的地址");
        waitUntil("refusal toasted", () -> "登录已失效，请重新登录".equals(lastToast()));
        // Both the local copy and the server keep the old address: a refused update changes
        // neither.
        assertEquals(before, UserManager.getInstance().getUser().getAddress());
        assertEquals(before, server.state().userByPhone(USER_PHONE).address);
    }

    // ---------------------------------------------------------------- job 10: the avatar

    /** Answers the crop screen the picker opened: 确定 on CropImageActivity. */
    private static void crop(ChangeInfoActivity a, String expectPath) {
        // The crop request must carry, as extra PATH, the path of the picture just taken or
        // picked.
        Intent cropAsk = nextStarted(a);
        assertEquals(CropImageActivity.class.getName(), cropAsk.getComponent().getClassName());
        assertEquals(expectPath, cropAsk.getStringExtra("PATH"));
        Activity crop = start(CropImageActivity.class, cropAsk);
        click(crop.findViewById(R.id.crop_ok));
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        // The crop screen's OK result and data are handed back to the edit screen as the answer to
        // its crop request.
        shadowOf(a).receiveResult(cropAsk, Activity.RESULT_OK, shadowOf(crop).getResultIntent());
        idle();
    }

    /** What the avatar view shows once the loads under way have arrived. */
    private static Drawable settledFace(ChangeInfoActivity a) {
        // Four fixed rounds of passTime give pending image loads time to arrive before the
        // drawable is read. The returned drawable is what awaitNewAvatar later compares against.
        for (int i = 0; i < 4; i++) passTime();
        return ((ImageView) a.findViewById(R.id.userinfo_face)).getDrawable();
    }

    /**
     * Passes only once three things hold. The server holds a head URL other than oldHead. The
     * saved user's URL ends with that value. The avatar view shows a drawable other than oldShown.
     * So an upload that is stored but not yet drawn keeps it waiting.
     */
    private static void awaitNewAvatar(ChangeInfoActivity a, BackendServer.User u, String oldHead, Drawable oldShown) {
        ImageView face = a.findViewById(R.id.userinfo_face);
        // Picasso hands its result over after a short batching delay: let the device's time pass
        waitUntil("avatar uploaded and shown", () -> passTime() && u.headurl != null && !u.headurl.equals(oldHead)
                && UserManager.getInstance().getUser().getHeadurl().endsWith(u.headurl)
                && face.getDrawable() != null && face.getDrawable() != oldShown);
        // The new head URL must also be a key of the server's stored files, so the picture was
        // actually uploaded.
        assertTrue(server.state().files.containsKey(u.headurl));
    }

    @Test
    public void avatarFromCameraThenTwiceFromTheGalleryUploadsEachNewPicture() throws Exception {
        loginAs(USER_PHONE, USER_PASSWORD);
        File one = Device.picture("one.jpg", 400, 200), two = Device.picture("two.jpg", 300, 200);
        Device.gallery(one.getPath(), two.getPath());
        ChangeInfoActivity a = start(ChangeInfoActivity.class, editIntent());
        BackendServer.User u = server.state().userByPhone(USER_PHONE);

        // camera: the device writes the photo where the app asked, then crop, compress, upload
        String head0 = u.headurl;
        // The drawable before any change is captured first, so the wait can tell the new picture
        // from the old one.
        Drawable shown0 = settledFace(a);
        assertNotNull("the saved avatar shows", shown0);
        click(a.findViewById(R.id.userinfo_face_layout));
        // takePhoto returns the path the app asked the camera to write, which crop then expects as
        // the crop source.
        String shot = takePhoto(a);
        crop(a, shot);
        awaitNewAvatar(a, u, head0, shown0);

        // gallery twice: each time the picture tapped is the one cropped and uploaded
        for (File picture : new File[]{two, one}) {
            String before = u.headurl;
            Drawable shown = settledFace(a);
            click(a.findViewById(R.id.userinfo_face_layout));
            pickFromGallery(a, picture.getName());
            crop(a, picture.getPath());
            awaitNewAvatar(a, u, before, shown);
        }
        assertNotEquals(head0, u.headurl);

        // an upload of another source type is stored but is not the avatar
        String head = u.headurl;
        // An upload of type "2" gives back one stored image, yet the head URL stays as it was.
        assertEquals(1, await(Api.getInstance().uploadFile("2", Arrays.asList(one.getPath()))).getImglist().size());
        assertEquals(head, u.headurl);
    }
}
