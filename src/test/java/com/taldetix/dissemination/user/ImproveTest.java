/*
 * Runs the certification flow end to end for a fresh lawyer. It registers through the Api, opens
 * the form from the 我 tab, checks each validation hint, fills the four text fields and two photos,
 * and submits. It then checks the server record, the local user and what reopening shows. The
 * BackendServer user and the UserManager copy are checked side by side, so a mismatch between what
 * the server stored and what the app keeps fails the test. The last part flips the server's state
 * to refused and expects the form back.
 */
package com.taldetix.dissemination.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import com.taldetix.dissemination.Device;
import com.taldetix.dissemination.R;
import com.taldetix.dissemination.manager.UserManager;
import com.taldetix.dissemination.model.bean.User;
import com.taldetix.dissemination.model.network.Api;
import com.taldetix.dissemination.pages.MainActivity;
import com.taldetix.dissemination.pages.user.improve.ImproveActivity;

import java.util.HashMap;
import java.util.Map;

import backend.BackendServer;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

/** Job 12: a newly registered lawyer certifies from 我 > 资质认证, then sees the record. */
public class ImproveTest extends UserFlows {

    /** A lawyer account of its own (approvestate 0), registered through the app's Api. */
    private static User newLawyer() {
        // Builds an 11-digit number from the clock: microseconds mod 100000000, zero-padded to 8
        // digits. So 1234567890123 µs gives "13767890123", and 5 µs would give "13700000005",
        // giving each run its own unregistered phone.
        String phone = "137" + String.format("%08d", (System.nanoTime() / 1000) % 100000000L);
        await(Api.getInstance().sendCode(phone, "1098"));
        Map<String, Object> p = new HashMap<>();
        p.put("phone", phone);
        p.put("password", com.tencent.qalsdk.util.MD5.toMD5("law123"));
        // The code the server recorded for that phone is read back, so registration passes the
        // server's own check.
        p.put("code", server.lastSmsCode(phone));
        p.put("role", 2);
        p.put("nickname", "新律师");
        User u = await(Api.getInstance().register(p));
        // Saving the registered user makes the app logged in as this lawyer before any screen
        // opens.
        UserManager.getInstance().saveUser(u);
        return u;
    }

    /** 我 tab > 资质认证: the ImproveActivity started, shown. */
    private static ImproveActivity openImprove() {
        MainActivity main = meTab();
        click(main.findViewById(R.id.me_improve));
        Intent i = nextStarted(main);
        assertEquals(ImproveActivity.class.getName(), i.getComponent().getClassName());
        return start(ImproveActivity.class, i);
    }

    @Test
    public void lawyerSubmitsTheFormAndReopeningShowsThePendingRecord() throws Exception {
        User me = newLawyer();
        BackendServer.User u = server.state().user(me.getUserid());
        // licence.jpg is put in the gallery before the form opens, so pickFromGallery can find it
        // by name later.
        Device.gallery(Device.picture("licence.jpg", 800, 200).getPath());

        ImproveActivity a = openImprove();
        click(a.findViewById(R.id.submit));
        assertEquals("请输入真实姓名", lastToast());
        int[] ids = {R.id.improve_name, R.id.improve_company, R.id.improve_zyznumber, R.id.improve_idcard};
        String[] values = {"赵明", "明理律师事务所", "11101201010123456", "110101198001010011"};
        for (int i = 0; i < ids.length; i++) {
            click(a.findViewById(ids[i]));
            answerInput(a, values[i]);
            assertEquals(values[i], text(a, ids[i]));
        }
        click(a.findViewById(R.id.submit));
        assertEquals("请上传执行证照片", lastToast());
        // State still 0 after two refused submits shows neither of them sent anything.
        assertEquals(0, u.approvestate);

        // photo 1 from the camera, photo 2 from the gallery; each is compressed and shown
        ImageView img1 = a.findViewById(R.id.improve_img1), img2 = a.findViewById(R.id.improve_img2);
        click(img1);
        takePhoto(a);
        waitUntil("photo 1 shown", () -> passTime() && img1.getDrawable() != null);
        click(img2);
        pickFromGallery(a, "licence.jpg");
        waitUntil("photo 2 shown", () -> passTime() && img2.getDrawable() != null);

        // The file count is taken just before submitting, so the check after it counts only this
        // submit's two uploads.
        int files = server.state().files.size();
        click(a.findViewById(R.id.submit));
        // Passes only when both hold: the server moved the user to state 1, and the form is
        // finishing.
        waitUntil("submitted", () -> u.approvestate == 1 && a.isFinishing());
        assertEquals("信息成功提交，我们会尽快审核", lastToast());
        assertEquals("赵明", u.realname);
        assertEquals("明理律师事务所", u.company);
        assertEquals("11101201010123456", u.practicingid);
        assertEquals("110101198001010011", u.cardid);
        assertEquals(files + 2, server.state().files.size());
        assertTrue(server.state().files.containsKey(u.practicingurl1) && server.state().files.containsKey(u.practicingurl2));
        assertEquals(1, UserManager.getInstance().getUser().getApprovestate());

        // reopening shows the submitted record with the pending stamp
        ImproveActivity shown = openImprove();
        waitUntil("record shown", () -> "赵明".equals(text(shown, R.id.improve_name)));
        assertEquals("明理律师事务所", text(shown, R.id.improve_company));
        assertEquals("11101201010123456", text(shown, R.id.improve_zyznumber));
        assertEquals("110101198001010011", text(shown, R.id.improve_idcard));
        assertEquals(R.drawable.daishenke_content_1_nor_x,
                shadowOf(((ImageView) shown.findViewById(R.id.improve_status_img)).getDrawable()).getCreatedFromResId());
        // recreated (a rotation), the record screen comes back
        ActivityController<ImproveActivity> c = launch(ImproveActivity.class, new Intent(shown.getIntent()));
        c.recreate();
        waitUntil("record shown again", () -> "赵明".equals(text(c.get(), R.id.improve_name)));

        // the reviewer refuses: the record brings state 3 home, and the next visit is the form again
        u.approvestate = 3;
        // This visit only fetches the record. The wait below holds until the refused state reaches
        // the saved user, and only then is the form expected on the next visit.
        openImprove();
        waitUntil("state 3 taken", () -> UserManager.getInstance().getUser().getApprovestate() == 3);
        ImproveActivity form = openImprove();
        assertEquals("认证不通过，需要重新提交认证信息", lastToast());
        assertNotNull(form.findViewById(R.id.submit));
        // An empty name field shows the form starts blank rather than from the refused record.
        assertEquals("", text(form, R.id.improve_name));
    }
}
