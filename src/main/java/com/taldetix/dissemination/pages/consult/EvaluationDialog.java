/*
 * Shows a one-off dialog for rating a consult and reports the outcome through the callback. The
 * cancel button and the back key both lead to the cancel listener. The confirm button dismisses
 * the dialog and passes the rating and the trimmed text.
 */
package com.taldetix.dissemination.pages.consult;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import com.taldetix.dissemination.R;

/**
 * Asks for a star rating and a comment on a finished consult. Either button closes the dialog;
 * closing it with back counts as cancel.
 */
public class EvaluationDialog {

    /**
     * Exactly one method is called per dialog: cancle on cancel or back, confirm on the confirm
     * button.
     */
    public interface EvaluationCallBack {
        void cancle();

        /**
         * ration is the bar's star value; content has been trimmed and may be empty.
         */
        void confirm(float ration, String content);
    }

    public static void showDialog(Activity activity, final EvaluationCallBack callBack) {
        // The layout is inflated without a parent, because the dialog provides the container
        // through setView.
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_evaluation, null);
        final RatingBar ratingBar = (RatingBar) view.findViewById(R.id.evaluation_rating);
        final EditText content = (EditText) view.findViewById(R.id.evaluation_content);
        final AlertDialog dialog = new AlertDialog.Builder(activity)
                .setView(view)
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialogInterface) {
                        callBack.cancle();
                    }
                })
                .create();
        // Outside taps are ignored, so only the buttons or back can close the dialog.
        dialog.setCanceledOnTouchOutside(false);
        view.findViewById(R.id.evaluation_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cancel() runs the cancel listener, which tells the callback.
                dialog.cancel();
            }
        });
        view.findViewById(R.id.evaluation_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss, unlike cancel, does not run the cancel listener, so confirm is the only
                // callback on this path.
                dialog.dismiss();
                // Trimming turns "  good  " into "good", and text that is only spaces into an
                // empty string.
                callBack.confirm(ratingBar.getRating(), content.getText().toString().trim());
            }
        });
        dialog.show();
    }
}
