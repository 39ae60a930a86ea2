/*
 * Ties a progress dialog to the request lifecycle callbacks from RxHandler: doOnStart shows it,
 * and doOnCompleted and doOnError dismiss it. The dialog is created on first show and dropped on
 * dismiss, so each new start builds a fresh one.
 */
package com.taldetix.dissemination.common.RxExpand;

import android.content.Context;
import android.content.DialogInterface;

import com.taldetix.dissemination.common.view.MProgressDialog;

/**
 * Shows a loading dialog while a request runs. When cancelable, cancelling the dialog (back key)
 * unsubscribes the subscriber.
 */
public class ProgressDialogHandler extends RxHandler {

    private final Context context;
    private final HandlerSubscriber subscriber;
    private final boolean cancelable;
    private MProgressDialog dialog;

    public ProgressDialogHandler(Context context, HandlerSubscriber subscriber, boolean cancelable) {
        this.context = context;
        this.subscriber = subscriber;
        this.cancelable = cancelable;
    }

    private void showDialog() {
        if (dialog == null) {
            // Built on the first start; cancelable is fixed for the dialog's lifetime.
            dialog = new MProgressDialog(context);
            dialog.setCancelable(cancelable);
            if (cancelable) {
                dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface d) {
                        // Backing out of the dialog stops the request through the subscriber; with
                        // a null subscriber the dialog just closes.
                        if (subscriber != null) subscriber.cancle();
                    }
                });
            }
        }
        // A second start while the dialog is showing does not show it twice.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    private void dismissDialog() {
        if (dialog != null) {
            if (dialog.isShowing()) dialog.dismiss();
            // Cleared so the next doOnStart builds a new dialog instead of reusing a dismissed
            // one.
            dialog = null;
        }
    }

    @Override
    public void doOnStart() {
        showDialog();
    }

    @Override
    public void doOnCompleted() {
        dismissDialog();
    }

    @Override
    public void doOnError() {
        dismissDialog();
    }
}
