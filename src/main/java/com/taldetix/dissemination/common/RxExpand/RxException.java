/*
 * A RuntimeException that can carry an RxIntercepter. Its intercept flag becomes true once a
 * non-null intercepter is given through the constructor or the setter. HandlerSubscriber.onError
 * reads both the flag and the intercepter to pick its error hook.
 */
package com.taldetix.dissemination.common.RxExpand;

/**
 * error message class
 */
public class RxException extends RuntimeException {

    private boolean intercept = false;

    private RxIntercepter intercepter;

    public RxException(int result, String message) {
        super(message);
    }

    public RxException(int result, String messsage, RxIntercepter intercepter) {
        this(result, messsage);
        if (intercepter != null) {
            intercept = true;
        }
        this.intercepter = intercepter;
    }

    public boolean isIntercept() {
        return intercept;
    }

    public RxIntercepter getIntercepter() {
        return intercepter;
    }

    public void setIntercepter(RxIntercepter intercepter) {
        this.intercepter = intercepter;
        // Setting null clears the intercepter but leaves intercept unchanged. HandlerSubscriber
        // also checks for a non-null intercepter, so such an error still goes to the one-argument
        // hook.
        if (intercepter != null) {
            intercept = true;
        }
    }
}
