/*
 * Small static helpers over an Activity or Context: one reads the display metrics from the
 * resources, the other hides the soft keyboard.
 */
package com.taldetix.dissemination.utils;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class AppUtil {

    public static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    /**
     * Hides the soft keyboard if it is open for the activity's focused view.
     */
    public static void closeSoftInput(Activity activity) {
        if (activity == null) return;
        View view = activity.getCurrentFocus();
        // With no focused view, the decor view's token is used, so the call still targets this
        // activity's window.
        if (view == null) view = activity.getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // A null InputMethodManager is skipped, making the call a no-op rather than a crash; a
        // null activity already returned above.
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
