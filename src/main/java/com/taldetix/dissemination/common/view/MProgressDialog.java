/*
 * A non-cancelable-on-outside-touch dialog in DialogStyle that shows the view_loading layout.
 * show(message) displays it if it is not already showing and then updates the message text.
 */
package com.taldetix.dissemination.common.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.taldetix.dissemination.R;

/**
 * 自定义加载中的对话框
 */
public class MProgressDialog extends android.app.Dialog {

    TextView hintView;

    public MProgressDialog(Context context) {
        super(context, R.style.DialogStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.view_loading, null);
        hintView = (TextView) view.findViewById(R.id.message);
        this.setContentView(view);
        this.setCanceledOnTouchOutside(false);
    }

    public MProgressDialog show(String message) {
        // Repeat calls only replace the text, without showing the dialog again. The dialog is
        // returned so calls can be chained.
        if (!isShowing()) show();
        hintView.setText(message);
        return this;
    }

}
