/*
 * An Android Handler that posts start, error and completed events as empty messages. handleMessage
 * then turns each one into its abstract doOn callback on the handler's Looper thread. Callers that
 * use onStart, onError or onCompleted get the thread switch; direct doOn calls skip it.
 */
package com.taldetix.dissemination.common.RxExpand;

import android.os.Handler;
import android.os.Message;

/**
 * The implicit no-argument Handler constructor binds to the Looper of the thread that creates the
 * instance.
 */
public abstract class RxHandler extends Handler {

    private static final int MESSAGE_START = 1000001;//请求开始
    private static final int MESSAGE_ERROR = 1000002;
    private static final int MESSAGE_COMPLETED = 1000003;

    public void onStart() {
        sendEmptyMessage(MESSAGE_START);
    }

    public void onCompleted() {
        sendEmptyMessage(MESSAGE_COMPLETED);
    }

    public void onError() {
        sendEmptyMessage(MESSAGE_ERROR);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case MESSAGE_START:
                doOnStart();
                break;
            case MESSAGE_ERROR:
                doOnError();
                break;

            case MESSAGE_COMPLETED:
                doOnCompleted();
                break;
            // Any other what code is passed to Handler's default handling.
            default:
                super.handleMessage(msg);
                break;
        }
    }

    public abstract void doOnStart();

    public abstract void doOnCompleted();

    public abstract void doOnError();


}
