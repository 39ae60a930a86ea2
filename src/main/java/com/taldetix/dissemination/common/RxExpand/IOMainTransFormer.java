/*
 * Used through Observable.compose: the chain is subscribed on the io scheduler and its subscriber
 * is called on the Android main thread. It keeps no state, so one instance can serve any number of
 * chains.
 */
package com.taldetix.dissemination.common.RxExpand;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Does the work on the io scheduler and delivers results on the main thread.
 */
public class IOMainTransFormer<T> implements Observable.Transformer<T, T> {
    @Override
    public Observable<T> call(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
