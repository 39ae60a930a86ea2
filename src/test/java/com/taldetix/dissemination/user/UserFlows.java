package com.taldetix.dissemination.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.taldetix.dissemination.AppTestBase;
import com.taldetix.dissemination.R;
import com.taldetix.dissemination.common.view.picker.wheel.WheelView;
import com.taldetix.dissemination.pages.user.register.InputContentActivity;

import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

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

    protected static void click(View v) {
        v.performClick();
        idle();
    }

    /**
     * Logs in through the app's own Api and UserManager, as LoginPresenter does. (AppTestBase.loginAs
     * blocks the main thread the Api delivers on, so it never returns under the paused looper.)
     */
    protected static com.taldetix.dissemination.model.bean.User login(String phone, String password) {
        final Object[] got = new Object[1];
        com.taldetix.dissemination.model.network.Api.getInstance()
                .login(phone, com.tencent.qalsdk.util.MD5.toMD5(password))
                .subscribe(u -> got[0] = u, e -> got[0] = e);
        waitUntil("login reply", () -> got[0] != null);
        if (got[0] instanceof Throwable) throw new AssertionError("login", (Throwable) got[0]);
        com.taldetix.dissemination.model.bean.User user = (com.taldetix.dissemination.model.bean.User) got[0];
        com.taldetix.dissemination.manager.UserManager.getInstance().saveUser(user);
        return user;
    }

    /** Text of the latest toast; MToast shows its text in a view of its own. */
    protected static String toast() {
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (t == null) return null;
        if (t.getView() instanceof android.widget.TextView) {
            return ((android.widget.TextView) t.getView()).getText().toString();
        }
        return lastToast();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
