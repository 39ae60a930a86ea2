/*
 * Robolectric tests of the welfare screens: the lists, an item's detail and sign-ups, and
 * publishing a new item, each checked against the backend state it changed. welfares() and
 * signed() read that shared state while holding its monitor. list() waits until a RecyclerView has
 * laid out exactly the expected number of rows. The tests pair entry(4) with type 1 and entry(3)
 * with type 2. Tests log in first where a screen requires it, and put back any field of a server
 * object they alter, so later tests still see the seeded data.
 */
package com.taldetix.dissemination.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.taldetix.dissemination.Device;
import com.taldetix.dissemination.R;
import com.taldetix.dissemination.common.view.picPicker.imageloader.ImageChoiceActivity;
import com.taldetix.dissemination.common.view.picPicker.imageloader.ImageChoiceAdapter;
import com.taldetix.dissemination.common.view.picker.wheel.WheelView;
import com.taldetix.dissemination.model.bean.User;
import com.taldetix.dissemination.pages.Welfare.WelfareActivity;
import com.taldetix.dissemination.pages.Welfare.add.WelfareAddActivity;
import com.taldetix.dissemination.pages.Welfare.detail.WelfareDetailActivity;
import com.taldetix.dissemination.pages.user.login.LoginActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import backend.BackendServer;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 29 to 31: the welfare lists, an item's sign-ups, publishing one. */
public class WelfareTest extends DiscoverBase {

    /**
     * Newest id first, the order the list is expected in; the read holds the state's lock so it
     * does not interleave with an update made under the same lock.
     */
    private static List<BackendServer.Welfare> welfares(int type) {
        synchronized (server.state()) {
            return server.state().welfares.stream().filter(w -> w.type == type)
                    .sorted(Comparator.comparingLong((BackendServer.Welfare w) -> w.id).reversed())
                    .collect(Collectors.toList());
        }
    }

    private static RecyclerView list(Activity a, int count) {
        RecyclerView rv = (RecyclerView) a.findViewById(R.id.recyclerView);
        // The count must match exactly: a list that is still loading or still has a footer row
        // fails the wait, and each check lays the list out again so newly arrived rows get bound.
        waitUntil("welfare list", () -> layout(rv).getAdapter().getItemCount() == count);
        return rv;
    }

    /**
     * True when the welfare with that id has a sign-up by that user; an unknown id gives false.
     */
    private static boolean signed(long welfareId, long userid) {
        synchronized (server.state()) {
            return server.state().welfares.stream().filter(w -> w.id == welfareId)
                    .anyMatch(w -> w.signs.stream().anyMatch(s -> s.userid == userid));
        }
    }

    @Test
    public void welfareListNeedsLoginShowsItsTypeAndOnlyLawyersGetTheAddIcon() {
        // Without a login the screen hands off to LoginActivity, passing the Intent to come back
        // to, and finishes itself.
        Intent activities = entry(4);
        WelfareActivity guest = start(WelfareActivity.class, activities);
        Intent login = nextStarted(guest);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        Intent back = login.getParcelableExtra(LoginActivity.LOGIN_INTENT);
        assertEquals(WelfareActivity.class.getName(), back.getComponent().getClassName());
        // entry(4) comes back as welfare type 1.
        assertEquals(1, back.getIntExtra(WelfareActivity.TYPE, 0));
        assertTrue(guest.isFinishing());

        loginAs(USER_PHONE, USER_PASSWORD);
        WelfareActivity user = start(WelfareActivity.class, activities);
        assertEquals("公益活动", barTitle(user));
        List<BackendServer.Welfare> type1 = welfares(1);
        RecyclerView rv = list(user, type1.size());
        List<String> want = type1.stream().map(w -> w.title).collect(Collectors.toList());
        // Titles in screen order must equal the id-descending order; other texts are filtered out
        // first.
        assertEquals(want, texts(rv).stream().filter(want::contains).collect(Collectors.toList()));
        // Each item also shows its time span as start, " - ", end.
        assertTrue(texts(rv).containsAll(type1.stream().map(w -> w.starttime + " - " + w.endtime).collect(Collectors.toList())));
        // Only lawyers get the add icon, so for an ordinary user it is GONE.
        assertEquals(View.GONE, user.findViewById(R.id.bar_right_icon).getVisibility());

        loginAs(LAWYER_PHONE, LAWYER_PASSWORD);
        WelfareActivity lawyer = start(WelfareActivity.class, entry(3));
        assertEquals("公益讲座", barTitle(lawyer));
        List<BackendServer.Welfare> type2 = welfares(2);
        rv = list(lawyer, type2.size());
        assertEquals(type2.get(0).title, ((TextView) row(rv, 0).findViewById(R.id.title)).getText().toString());
        View add = lawyer.findViewById(R.id.bar_right_icon);
        assertEquals(View.VISIBLE, add.getVisibility());
        add.performClick();
        Intent addIt = nextStarted(lawyer);
        assertEquals(WelfareAddActivity.class.getName(), addIt.getComponent().getClassName());
        // The add screen receives the list's type, 2 for entry(3), under the key "type".
        assertEquals(2, addIt.getIntExtra("type", 0));
    }

    @Test
    public void anItemWithoutALogoIsListedAndADetailWithoutAnItemCloses() {
        loginAs(USER_PHONE, USER_PASSWORD);
        BackendServer.Welfare w = welfares(2).get(0);
        String logo = w.logo;
        // The empty logo is set on the live server object; the finally block restores the old
        // value so other tests are unaffected.
        w.logo = "";
        try {
            RecyclerView rv = list(start(WelfareActivity.class, entry(3)), welfares(2).size());
            assertEquals(w.title, ((TextView) row(rv, 0).findViewById(R.id.title)).getText().toString());
        } finally {
            w.logo = logo;
        }
        // An Intent that carries no item makes the detail finish at once.
        assertTrue(start(WelfareDetailActivity.class, new Intent()).isFinishing());
    }

    @Test
    public void detailShowsTheItemAndSigningUpOrCancellingFlipsTheButtonAndTheList() throws Exception {
        User me = loginAs(USER_PHONE, USER_PASSWORD);
        WelfareActivity lectures = start(WelfareActivity.class, entry(3));
        List<BackendServer.Welfare> type2 = welfares(2);
        BackendServer.Welfare w = type2.get(0);
        // Row 0 is w, the newest type-2 item.
        row(list(lectures, type2.size()), 0).performClick();
        Intent it = nextStarted(lectures);
        assertEquals(WelfareDetailActivity.class.getName(), it.getComponent().getClassName());

        WelfareDetailActivity detail = start(WelfareDetailActivity.class, it);
        // Lets the detail's sign-up list request finish before the screen is read.
        settled("sign-up list");
        List<String> shown = texts(detail.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList(
                w.realname, w.starttime + " - " + w.endtime, w.address, w.content)));
        TextView button = (TextView) detail.findViewById(R.id.submit);
        ViewGroup signs = (ViewGroup) detail.findViewById(R.id.bmgroup);
        assertEquals("我要报名", button.getText().toString());
        assertFalse(texts(signs).contains(me.getNickname()));

        click(button);
        waitUntil("signed", () -> "取消报名".equals(button.getText().toString())
                && texts(signs).contains(me.getNickname()));
        // The sign-up must be recorded by the backend, not just shown by the button.
        assertTrue(signed(w.id, me.getUserid()));

        // the same item opened as listed before signing: the server refuses a second sign-up and
        // the button stays as it was
        WelfareDetailActivity stale = start(WelfareDetailActivity.class, it);
        settled("stale sign-up list");
        TextView staleButton = (TextView) stale.findViewById(R.id.submit);
        click(staleButton);
        settled("refused sign-up");
        // After the refused request the label is still 我要报名.
        assertEquals("我要报名", staleButton.getText().toString());

        // the refreshed list marks the item signed: its detail opens on 取消报名, which cancels
        refreshThenScroll(lectures.getWindow().getDecorView());
        row(list(lectures, type2.size()), 0).performClick();
        WelfareDetailActivity again = start(WelfareDetailActivity.class, nextStarted(lectures));
        settled("sign-up list, signed");
        TextView cancel = (TextView) again.findViewById(R.id.submit);
        ViewGroup signs2 = (ViewGroup) again.findViewById(R.id.bmgroup);
        assertEquals("取消报名", cancel.getText().toString());
        assertTrue(texts(signs2).contains(me.getNickname()));
        click(cancel);
        waitUntil("cancelled", () -> "我要报名".equals(cancel.getText().toString()));
        settled("sign-up list after cancelling");
        assertFalse(texts(signs2).contains(me.getNickname()));
        // Cancelling removes the sign-up from both the screen and the backend, as it was before
        // the test.
        assertFalse(signed(w.id, me.getUserid()));
    }

    @Test
    public void lawyerPublishesAWelfareWithCoverAndTimesAndItShowsInTheList() throws Exception {
        loginAs(LAWYER_PHONE, LAWYER_PASSWORD);
        Intent activities = entry(4);
        WelfareActivity list = start(WelfareActivity.class, activities);
        list.findViewById(R.id.bar_right_icon).performClick();
        Intent addIt = nextStarted(list);
        WelfareAddActivity add = start(WelfareAddActivity.class, addIt);
        assertEquals("新增活动", barTitle(add));
        // The count before any submit lets the cover check below prove that nothing was sent.
        int before = server.state().welfares.size();
        View submit = add.findViewById(R.id.bar_right_txt);

        // empty form: the first field's hint, nothing sent
        submit.performClick();
        // With every field empty, only the title's hint is shown, because the fields are checked
        // in order.
        assertEquals("请输入标题", lastToast());
        // nanoTime makes the title unique among the existing items, so the published item can be
        // matched by it.
        String title = "普法进校园" + System.nanoTime();
        ((EditText) add.findViewById(R.id.welfare_add_title)).setText(title);
        ((EditText) add.findViewById(R.id.welfare_add_content)).setText("给中学生讲解未成年人保护法");
        ((EditText) add.findViewById(R.id.welfare_add_address)).setText("第一中学礼堂");
        ((EditText) add.findViewById(R.id.welfare_add_name)).setText("李律师");
        ((EditText) add.findViewById(R.id.welfare_add_count)).setText("30");

        // start: the picker opens on 今天 and gives today's date
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        // Today is taken before the picker opens; if the date changes before the check below, the
        // test returns early instead of comparing against the wrong day.
        Calendar now = Calendar.getInstance();
        String today = day.format(now.getTime());
        click(add.findViewById(R.id.welfare_add_time_1));
        Dialog picker = ShadowDialog.getLatestDialog();
        // Confirming without moving the wheel keeps its first entry, today.
        click(picker.findViewById(R.id.done));
        // end: one entry further down, tomorrow
        click(add.findViewById(R.id.welfare_add_time_2));
        picker = ShadowDialog.getLatestDialog();
        WheelView dates = (WheelView) picker.findViewById(R.id.provinceWheel);
        // One step down the date wheel is tomorrow.
        dates.setCurrentItem(dates.getCurrentItem() + 1);
        click(picker.findViewById(R.id.done));
        now.add(Calendar.DAY_OF_YEAR, 1);
        String tomorrow = day.format(now.getTime());
        if (!today.equals(day.format(Calendar.getInstance().getTime()))) return; // midnight passed mid-test
        String start = ((TextView) add.findViewById(R.id.welfare_add_time_1)).getText().toString();
        String end = ((TextView) add.findViewById(R.id.welfare_add_time_2)).getText().toString();
        // Both times end in 07:00, the time part the picker gives when only the date wheel is
        // moved.
        assertEquals(today + " 07:00", start);
        assertEquals(tomorrow + " 07:00", end);

        // no cover yet: its hint, nothing sent
        submit.performClick();
        // Title, fields and times are now filled in, so the next missing input, the cover, is the
        // one reported.
        assertEquals("请选择活动图片", lastToast());
        assertEquals(before, server.state().welfares.size());

        // the cover from the gallery (the device: one picture in its media store, storage allowed)
        Device.gallery(Device.picture("cover.png", 640, 360).getAbsolutePath());
        // The picker's selection is a static set, so it is cleared to keep earlier picks out of
        // this one.
        ImageChoiceAdapter.mSelectedImage.clear();

        click(add.findViewById(R.id.welfare_add_img));
        AlertDialog choose = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 1 of the choice dialog opens the gallery chooser, as the next assertion shows.
        choose.getListView().performItemClick(null, 1, 1);
        Intent pick = nextStarted(add);
        assertEquals(ImageChoiceActivity.class.getName(), pick.getComponent().getClassName());
        ImageChoiceActivity chooser = start(ImageChoiceActivity.class, pick);
        GridView grid = (GridView) chooser.findViewById(R.id.pic_grid);
        // Taps the first picture in the grid, the only one put in the gallery above.
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.id_item_image).performClick();
        chooser.findViewById(R.id.bar_right_txt).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());
        // The add screen gets the result by hand, with no data Intent, after the chooser has
        // reported RESULT_OK.
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, null);
        // Lets the cover compression finish before submit tries to send it.
        settled("cover compressed");

        submit.performClick();
        waitUntil("published", () -> "添加成功".equals(lastToast()));
        assertTrue(add.isFinishing());
        // welfares() sorts by id, largest first, so index 0 is expected to be the item just
        // published; its fields are compared with the form.
        BackendServer.Welfare w = welfares(1).get(0);
        assertEquals(title, w.title);
        assertEquals(start, w.starttime);
        assertEquals(end, w.endtime);
        assertEquals("李律师", w.realname);
        assertEquals(30, w.maxperson);
        assertEquals("第一中学礼堂", w.address);
        // The backend stores the uploaded cover under /files/.
        assertTrue(w.logo, w.logo.startsWith("/files/"));

        // back on the list, pulling to refresh shows it on top
        pull((android.support.v4.widget.SwipeRefreshLayout) list.findViewById(R.id.refreshLayout));
        RecyclerView rv = list(list, welfares(1).size());
        assertEquals(title, ((TextView) row(rv, 0).findViewById(R.id.title)).getText().toString());
    }
}
