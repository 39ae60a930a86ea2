/*
 * Two static helpers that each build a long-duration Toast around a new TextView: white 12sp
 * centered text, 140 pixels high and three quarters of the screen width. showShit uses the
 * toast_shit background placed near the bottom. showHint uses the toast_hint background centered
 * on screen.
 */
package com.taldetix.dissemination.common.view;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.taldetix.dissemination.MApplication;
import com.taldetix.dissemination.R;

public class MToast {

    /**
     * Read once, when the class is first initialized. Later changes to the width reported by
     * MApplication are not picked up.
     */
    static int screenW = MApplication.getApplication().getWidthPixels();

    public static void showShit(Context context, String message) {
        Toast mToast = new Toast(context);
        // Bottom gravity with a y offset of -300.
        mToast.setGravity(Gravity.BOTTOM, 0, -300);
        mToast.setDuration(Toast.LENGTH_LONG);
        TextView _view = new TextView(context);
        _view.setText(message);
        _view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f);
        _view.setTextColor(Color.WHITE);
        // Height and width here are raw pixels.
        _view.setHeight(140);
        // Example: for screenW 1080 the toast text is 1080 * 3 / 4 = 810 pixels wide.
        _view.setWidth(screenW * 3 / 4);
        _view.setGravity(Gravity.CENTER);
        _view.setBackgroundResource(R.drawable.toast_shit);
        mToast.setView(_view);
        mToast.show();
    }

    public static void showHint(Context context, String message) {
        Toast mToast = new Toast(context);
        // Centered on screen with no offset, unlike showShit's bottom placement.
        mToast.setGravity(Gravity.CENTER, 0, 0);
        mToast.setDuration(Toast.LENGTH_LONG);
        TextView _view = new TextView(context);
        _view.setText(message);
        _view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f);
        _view.setTextColor(Color.WHITE);
        _view.setHeight(140);
        _view.setWidth(screenW * 3 / 4);
        _view.setGravity(Gravity.CENTER);
        _view.setBackgroundResource(R.drawable.toast_hint);
        mToast.setView(_view);
        mToast.show();
    }

}
