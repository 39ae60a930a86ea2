/*
 * Static helpers that build and show an AlertDialog and return nothing; results come back only
 * through the listener passed in, which may be null. showSelectDialog shares a one-element flag
 * between its button callback and its dismiss callback to tell a confirm apart from every other
 * way of closing.
 */
package com.taldetix.dissemination.common.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Small helpers for the app's simple choice dialogs, built in code on the platform AlertDialog.
 */
public class Dialog {

    /** Receives the label of the tapped list item. */
    public interface DialogItemClickListener {
        void confirm(String result);
    }

    /** Receives the answer of a yes/no question. */
    public interface DialogClickListener {
        void confirm();

        void cancel();
    }

    /**
     * Shows a titled list; tapping an item closes the dialog and hands its label to the listener.
     */
    public static void showListDialog(Activity context, String title, final String[] items,
                                      final DialogItemClickListener listener) {
        // The dialog is shown at once, and the caller gets no handle to dismiss it.
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (listener != null) {
                            // which is the tapped row's index in items, so the label handed back
                            // is exactly items[which].
                            listener.confirm(items[which]);
                        }
                    }
                })
                .show();
    }

    /**
     * Shows a message with 确定/取消. Dismissing it any other way (back key, outside tap) counts as
     * 取消.
     */
    public static void showSelectDialog(Context context, String msg, final DialogClickListener listener) {
        // A one-slot final array lets the anonymous listeners set and read the flag. 确定 sets it,
        // and the dismiss that follows then sees true and skips cancel; 取消 has no listener, so the
        // dismiss sees false and calls cancel.
        final boolean[] answered = new boolean[1];
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setMessage(msg)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        answered[0] = true;
                        if (listener != null) {
                            listener.confirm();
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .create();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                if (!answered[0] && listener != null) {
                    listener.cancel();
                }
            }
        });
        dialog.show();
    }
}
