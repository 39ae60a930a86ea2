/*
 * Builds an RxJava 1 subscriber whose onNext, onError and onCompleted do nothing, so the values
 * and any error of a subscription are ignored.
 */
package com.taldetix.dissemination.common.RxExpand;

import rx.Subscriber;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Actions;
import rx.internal.util.ActionSubscriber;

public class RxHelper {

    public static Subscriber getEmptySubscriber() {
        Action1 onNext = Actions.empty();
        Action1<Throwable> onError = Actions.empty();
        Action0 onCompleted = Actions.empty();
        return new ActionSubscriber<>(onNext, onError, onCompleted);
    }

}
