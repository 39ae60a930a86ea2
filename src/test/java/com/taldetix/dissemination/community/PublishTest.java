package com.taldetix.dissemination.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taldetix.dissemination.Device;
import com.taldetix.dissemination.R;
import com.taldetix.dissemination.common.view.picPicker.imageloader.ImageChoiceActivity;
import com.taldetix.dissemination.common.view.picPicker.imageloader.ImageChoiceAdapter;
import com.taldetix.dissemination.model.bean.User;
import com.taldetix.dissemination.pages.MainActivity;
import com.taldetix.dissemination.pages.main.tabCommunity.CommunityPublish.PublishActivity;
import com.taldetix.dissemination.pages.main.tabCommunity.CommunityPublish.ShowPhotosWithDelActivity;
import com.taldetix.dissemination.pages.main.tabCommunity.TabCommunityFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Job 45: publishing a post with pictures from the gallery. */
public class PublishTest extends CommunitySteps {

    /** Picture files as a camera would leave them (real PNGs). */
    static List<String> pictures(int n) {
        // Each name carries System.nanoTime() and the index, so repeated calls never reuse a file
        // name.
        List<String> out = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            // The width grows with the index so every picture differs; for n = 3 the sizes are
            // 1600x1200, 1601x1200 and 1602x1200.
            out.add(Device.picture("IMG_" + System.nanoTime() + "_" + i + ".png", 1600 + i, 1200).getAbsolutePath());
        }
        return out;
    }

    /**
     * mainOut is a one-element array used as an out parameter, so the caller gets the MainActivity
     * as well as the returned PublishActivity. The first test later reads the community fragment
     * from that MainActivity.
     */
    private PublishActivity openPublish(MainActivity[] mainOut) {
        MainActivity main = start(MainActivity.class);
        mainOut[0] = main;
        TabCommunityFragment f = openTab(main);
        TextView right = (TextView) f.getView().findViewById(R.id.bar_right_txt);
        assertEquals("发帖", right.getText().toString());
        right.performClick();
        // The tap only records an Intent; the same Intent is checked here and then used to start
        // the real PublishActivity.
        Intent it = nextStarted(main);
        assertEquals(PublishActivity.class.getName(), it.getComponent().getClassName());
        return start(PublishActivity.class, it);
    }

    /**
     * Only ImageView children count as tiles; other children of publish_imgs are skipped. With
     * four pictures there are four such extra children among eight.
     */
    private static List<ImageView> thumbs(LinearLayout imgs) {
        List<ImageView> out = new ArrayList<>();
        for (int i = 0; i < imgs.getChildCount(); i++) {
            if (imgs.getChildAt(i) instanceof ImageView) out.add((ImageView) imgs.getChildAt(i));
        }
        return out;
    }

    @Test
    public void job45_publishTextAndPicturesRemoveOneAndThePostLeadsTheFeed() {
        User me = loginAs(LAWYER_PHONE, LAWYER_PASSWORD);
        List<String> pics = pictures(5);
        Device.gallery(pics.toArray(new String[0]));
        MainActivity[] main = new MainActivity[1];
        PublishActivity publish = openPublish(main);
        LinearLayout imgs = (LinearLayout) publish.findViewById(R.id.publish_imgs);
        assertEquals(1, thumbs(imgs).size()); // only the add tile

        // add tile -> 从相册中取 -> the picker
        thumbs(imgs).get(0).performClick();
        AlertDialog choose = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(choose).clickOnItem(1);
        Intent pick = nextStarted(publish);
        assertEquals(ImageChoiceActivity.class.getName(), pick.getComponent().getClassName());
        // The picker is capped at 4 while the gallery holds 5 pictures, so the fifth tap in the
        // loop below has to be refused.
        assertEquals(4, pick.getIntExtra(ImageChoiceActivity.KEY_MAXCOUNT, 0));
        ImageChoiceActivity picker = start(ImageChoiceActivity.class, pick);
        GridView grid = (GridView) picker.findViewById(R.id.pic_grid);
        // The grid is laid out by hand so that its item views exist before they are counted and
        // clicked.
        layout(grid);
        assertEquals(5, grid.getChildCount());
        for (int i = 0; i < 5; i++) grid.getChildAt(i).findViewById(R.id.id_item_image).performClick();
        assertEquals("最多只能选择4张图片", lastToast());
        // Four, not five: the refused tap added nothing to the static selection.
        assertEquals(4, ImageChoiceAdapter.mSelectedImage.size());
        picker.findViewById(R.id.bar_right_txt).performClick();
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // The picker's result intent is passed to the publish screen as the answer to the pick
        // request.
        shadowOf(publish).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());

        // compressed copies come back as four thumbnails, and the add tile goes
        waitUntil("four thumbnails", () -> thumbs(imgs).size() == 4 && imgs.getChildCount() == 8);
        @SuppressWarnings("unchecked")
        List<String> chosen = new ArrayList<>((List<String>) field(publish, "images"));
        for (String p : chosen) {
            File f = new File(p);
            assertTrue(p, f.isFile() && f.length() > 0);
            // None of the paths is a gallery original, so the list holds the compressed copies and
            // not the sources.
            assertFalse(pics.contains(p));
        }

        // tap a thumbnail -> the viewer with delete; remove the second picture
        thumbs(imgs).get(1).performClick();
        Intent view = nextStarted(publish);
        // The viewer is reached through the tap on the second thumbnail, yet it opens on page one,
        // as the "1/4" check shows.
        assertEquals(ShowPhotosWithDelActivity.class.getName(), view.getComponent().getClassName());
        ShowPhotosWithDelActivity del = start(ShowPhotosWithDelActivity.class, view);
        ViewGroup content = (ViewGroup) del.findViewById(android.R.id.content);
        assertTrue(texts(content).contains("1/4"));
        ((android.support.v4.view.ViewPager) content.getChildAt(0)).setCurrentItem(1);
        assertTrue(texts(content).contains("2/4"));
        content.getChildAt(2).performClick(); // delete
        // Deleting page two of four leaves three pictures, and the counter then reads "1/3".
        assertTrue(texts(content).toString(), texts(content).contains("1/3"));
        content.getChildAt(3).performClick(); // close
        assertTrue(del.isFinishing());
        // Whatever result code and intent the viewer set are passed through unchanged.
        shadowOf(publish).receiveResult(view, shadowOf(del).getResultCode(), shadowOf(del).getResultIntent());
        List<String> kept = new ArrayList<>(chosen);
        // Index 1 is the picture on page two, the one deleted; the other three keep their order.
        kept.remove(1);
        assertEquals(kept, field(publish, "images"));
        // Three pictures is under the cap of four, so the add tile comes back.
        assertEquals(3 + 1, thumbs(imgs).size()); // three pictures and the add tile again

        // 写好了 -> community/publish with the text and three files
        int before = server.state().communities.size();
        ((TextView) publish.findViewById(R.id.publish_content)).setText("今天的普法讲座很成功");
        publish.findViewById(R.id.bar_right_txt).performClick();
        // The upload is asynchronous, so the server state is polled until exactly one post has
        // been added.
        waitUntil("post stored", () -> server.state().communities.size() == before + 1);
        BackendServer.Community c = server.state().communities.get(before);
        assertEquals("今天的普法讲座很成功", c.content);
        assertEquals(me.getUserid(), c.userid);
        assertEquals(3, c.imageurls.size());
        // Every image URL in the post has to name a stored file with at least one byte.
        for (String u : c.imageurls) assertTrue(u, server.state().files.get(u).bytes.length > 0);
        waitUntil("publish screen closes", publish::isFinishing);
        assertTrue(ImageChoiceAdapter.mSelectedImage.isEmpty());

        // pull to refresh: the new post leads the first page with its three pictures
        TabCommunityFragment f = (TabCommunityFragment) main[0].getSupportFragmentManager().findFragmentByTag("B2");
        f.onRefresh();
        RecyclerView rv = (RecyclerView) f.getView().findViewById(R.id.recyclerView);
        // Row 0 may still hold older content for a while, so this polls until the new text appears
        // there.
        waitUntil("new post first", () -> {
            View h = row(rv, 0);
            return h != null && texts(h).contains("今天的普法讲座很成功");
        });
        View first = row(rv, 0);
        // A row with an img3 view but no img4 view fits exactly three pictures.
        assertNotNull(first.findViewById(R.id.img3));
        assertNull(first.findViewById(R.id.img4));
    }

    @Test
    public void job45_aPictureThatCannotBeCompressedIsNotAdded() throws Exception {
        loginAs(LAWYER_PHONE, LAWYER_PASSWORD);
        Device.gallery(pictures(1).get(0));
        PublishActivity publish = openPublish(new MainActivity[1]);
        LinearLayout imgs = (LinearLayout) publish.findViewById(R.id.publish_imgs);
        // a file stands where the compressed copies are written
        File cache = publish.getExternalCacheDir(), aside = new File(cache.getPath() + ".aside");
        assertTrue(cache.renameTo(aside));
        try {
            assertTrue(cache.createNewFile());
            thumbs(imgs).get(0).performClick();
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
            Intent pick = nextStarted(publish);
            ImageChoiceActivity picker = start(ImageChoiceActivity.class, pick);
            layout((GridView) picker.findViewById(R.id.pic_grid)).getChildAt(0).findViewById(R.id.id_item_image).performClick();
            picker.findViewById(R.id.bar_right_txt).performClick();
            shadowOf(publish).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
            // The end of compression is detected by its progress dialog closing.
            waitUntil("compression ended", () -> !ShadowDialog.getLatestDialog().isShowing());
            // The failed copy is dropped: the images list is empty and only the add tile remains.
            assertEquals(new ArrayList<String>(), field(publish, "images"));
            assertEquals(1, thumbs(imgs).size()); // the add tile alone
        } finally {
            cache.delete();
            aside.renameTo(cache);
            ImageChoiceAdapter.mSelectedImage.clear();
        }
    }

    @Test
    public void job45_emptyPostIsRefusedWithTheServersWordAndStaysOpen() {
        loginAs(LAWYER_PHONE, LAWYER_PASSWORD);
        PublishActivity publish = openPublish(new MainActivity[1]);
        int before = server.state().communities.size();
        // Tapping the post button with no text and no pictures.
        publish.findViewById(R.id.bar_right_txt).performClick();
        waitUntil("refusal toasted", () -> "请输入内容或选择图片".equals(lastToast()));
        // The post count still equals the count taken before the tap, so nothing was stored, and
        // the screen stays open.
        assertEquals(before, server.state().communities.size());
        assertFalse(publish.isFinishing());
    }
}
