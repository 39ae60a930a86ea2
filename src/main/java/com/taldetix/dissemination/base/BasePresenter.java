/*
 * Contract for presenters that collect Rx subscriptions and cancel them together.
 */
package com.taldetix.dissemination.base;

import rx.Subscription;

/**
 * 一般Presenter需要实现的操作
 */

public interface BasePresenter {
    void addSubscribe(Subscription subscription);
    void unSubscribe();

}
