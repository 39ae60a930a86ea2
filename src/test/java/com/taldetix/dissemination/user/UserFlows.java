/*
 * Shared helpers that answer the screens and dialogs the user tests open. Each finds the latest
 * started Intent or dialog and asserts it is the expected one. It then acts as a user would, feeds
 * any result back to the host and calls idle. They assume the screen under test has just opened
 * that page or dialog, so a call out of order fails on the class-name assertion or on a missing
 * dialog.
 */
package com.taldetix.dissemination.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.GridView;

import com.taldetix.dissemination.AppTestBase;
import com.taldetix.dissemination.Device;
import com.taldetix.dissemination.R;
import com.taldetix.dissemination.common.view.picPicker.imageloader.ImageChoiceActivity;
import com.taldetix.dissemination.common.view.picker.wheel.WheelView;
import com.taldetix.dissemination.pages.MainActivity;
import com.taldetix.dissemination.pages.user.register.InputContentActivity;

import java.io.File;

import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Steps the user-area tests share: answering the input page, the pickers and list dialogs. */
public abstract class UserFlows extends AppTestBase {

    /** Answers the InputContentActivity the screen just opened, typing text and tapping 保存. */
    protected static void answerInput(Activity host, String text) {
        Intent asked = nextStarted(host);
        assertEquals(InputContentActivity.class.getName(), asked.getComponent().getClassName());
        // A copy of the asked Intent starts the input page, and the original is kept so the result
        // can be matched to its request below.
        Activity input = start(InputContentActivity.class, new Intent(asked));
        ((EditText) input.findViewById(R.id.content)).setText(text);
        input.findViewById(R.id.bar_right_txt).performClick();
        // The input page's result code and data are handed to the host for that same request, as
        // if the page had finished.
        shadowOf(host).receiveResult(asked, shadowOf(input).getResultCode(), shadowOf(input).getResultIntent());
        idle();
    }

    /** Turns the dialog's wheel to the index (if given) and taps 确定. */
    protected static void pickInLatestDialog(int wheelId, int index) {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("a picker dialog is showing", d);
        // A wheel id of 0 leaves every wheel where it is and only taps 确定.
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
            // contentEquals compares the String with each CharSequence item. With no match, an
            // AssertionError names the missing item.
            if (item.contentEquals(items[i])) {
                shadowOf(d).clickOnItem(i);
                idle();
                return;
            }
        }
        throw new AssertionError("no item " + item);
    }

    /** MainActivity with its 我 tab tapped (login opens instead for a guest). */
    protected static MainActivity meTab() {
        MainActivity main = start(MainActivity.class);
        tapTab(main, 4);
        return main;
    }

    /** 拍照 in the picker dialog: the camera writes a photo where the app asked. Gives its path. */
    protected static String takePhoto(Activity host) throws Exception {
        clickListItem("拍照");
        Intent cam = nextStarted(host);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, cam.getAction());
        // The photo is written to the file behind the EXTRA_OUTPUT Uri the app supplied, so the
        // app finds it where it asked.
        File shot = new File(((Uri) cam.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        Device.picture(shot, 640, 480);
        // RESULT_OK with null data, since the picture is already at the requested path.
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
        GridView grid = chooser.findViewById(R.id.pic_grid);
        // Only the grid's laid-out children are searched, each matched by the adapter item at the
        // same index. A name found nowhere selects nothing, and 完成 is still tapped.
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (name.equals(grid.getItemAtPosition(i))) click(grid.getChildAt(i).findViewById(R.id.id_item_image));
        }
        click(chooser.findViewById(R.id.bar_right_txt));
        shadowOf(host).receiveResult(pick, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        idle();
    }
}
