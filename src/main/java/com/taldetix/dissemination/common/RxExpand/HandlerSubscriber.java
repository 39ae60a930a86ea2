/*
 * An RxJava 1 Subscriber that passes its lifecycle to an optional RxHandler. It then sends each
 * error to one of two hooks that subclasses override. onStart, onCompleted and onError call
 * doOnStart, doOnCompleted and doOnError directly, skipping RxHandler's message queue, so they run
 * on whatever thread delivers the events. Both handleErrorMessage hooks do nothing by default.
 */
package com.taldetix.dissemination.common.RxExpand;

import rx.Subscriber;

/**
 * 带有 handler 的 subscriber
 */
public abstract class HandlerSubscriber<T> extends Subscriber<T> {

    private RxHandler rxHandler;

    /**
     * 需要对应的 dialog 构造函数
     */
    public HandlerSubscriber(RxHandler rxHandler) {
        this.rxHandler = rxHandler;
    }

    /**
     * 不需要对应的 dialog 构造方法
     */
    public HandlerSubscriber() {

    }

    /**
     * The handler may be swapped before subscribing. If it is null, all lifecycle forwarding is
     * skipped.
     */
    public void setRxHandler(RxHandler rxHandler) {
        this.rxHandler = rxHandler;
    }

    public RxHandler getRxHandler() {
        return rxHandler;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (rxHandler != null) {
            rxHandler.doOnStart();
        }
    }

    @Override
    public void onCompleted() {
        if (rxHandler != null) {
            rxHandler.doOnCompleted();
        }
    }

    public void cancle() {
        // Unsubscribes only while still subscribed, so repeated calls do nothing.
        if (!isUnsubscribed()) {
            unsubscribe();
        }
    }

    @Override
    public void onError(Throwable e) {
        if (rxHandler != null) {
            rxHandler.doOnError();
        }
        // Only an RxException that has its intercept flag set and a non-null intercepter reaches
        // the two-argument hook. Every other error goes to handleErrorMessage(e).
        if (e instanceof RxException) {
            RxException exception = (RxException) e;
            if (exception != null && exception.isIntercept() && exception.getIntercepter() != null) {
                handleErrorMessage(exception.getIntercepter(), e);
                return;
            }
        }
        handleErrorMessage(e);
    }

    public void handleErrorMessage(RxIntercepter intercepter, Throwable e) {

    }

    public void handleErrorMessage(Throwable e) {

    }

}
