/*
 * A HandlerSubscriber that installs a ProgressDialogHandler as its RxHandler. HandlerSubscriber
 * then sends that handler the start, completion and error events. Errors from both hooks are
 * logged through MLog after the parent's empty hook runs.
 */
package com.taldetix.dissemination.common.RxExpand;

import android.content.Context;

import com.taldetix.base.log.MLog;

/**
 * 默认调用api发起后弹出 dialog
 * 异常标志位 error message 入口为此实现类中 或者 在 ProgressDialogHandler 的 onError
 */
public abstract class ProgressSubscriber<T> extends HandlerSubscriber<T> {

    private ProgressDialogHandler mProgressDialogHandler;

    /**
     * 需要对应的 dialog 构造函数
     */
    public ProgressSubscriber(Context context) {
        // This subscriber is passed to the handler. The handler becomes the RxHandler that
        // HandlerSubscriber forwards onStart, onCompleted and onError to.
        mProgressDialogHandler = new ProgressDialogHandler(context, this, true);
        setRxHandler(mProgressDialogHandler);
    }

    @Override
    public void handleErrorMessage(RxIntercepter intercepter, Throwable e) {
        super.handleErrorMessage(intercepter, e);
        MLog.e(e);
    }

    @Override
    public void handleErrorMessage(Throwable e) {
        super.handleErrorMessage(e);
        MLog.e(e);
    }
}
