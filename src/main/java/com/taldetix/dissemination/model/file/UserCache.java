/*
 * Stores one string per phone key in a disk LRU cache and reads or writes it through RxJava off
 * the main thread. A single lazily built instance opens the cache once. If opening throws
 * IOException, helper stays null and both methods quietly do nothing. getUserFace emits its result
 * on the main thread, while saveUserFace runs on the io scheduler and ignores the outcome.
 */
package com.taldetix.dissemination.model.file;

import com.taldetix.dissemination.MApplication;
import com.taldetix.dissemination.common.RxExpand.RxHelper;
import com.taldetix.dissemination.common.cache.disk.DiskLruCacheHelper;

import java.io.IOException;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class UserCache {
    /**
     * Stays null when the constructor's open failed, so every use checks it first.
     */
    DiskLruCacheHelper helper;

    private UserCache() {
        try {
            helper = new DiskLruCacheHelper(MApplication.getApplication());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The JVM initialises this holder on the first getInstance call, so the cache opens lazily and
     * only once.
     */
    private static class SingletonHolder {
        private static final UserCache INSTANCE = new UserCache();
    }

    public static UserCache getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public Observable<String> getUserFace(String phone) {
        return Observable.just(phone)
                .map(new Func1<String, String>() {
                    @Override
                    public String call(String s) {
                        // A missing cache emits null instead of an error, and RxJava 1 delivers
                        // that null to the subscriber.
                        if (helper != null) {
                            return helper.getAsString(s);
                        }
                        return null;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public void saveUserFace(final String phone, String url) {
        Observable.just(url)
                .map(new Func1<String, Void>() {
                    @Override
                    public Void call(String s) {
                        // With no cache open, nothing is stored, as getUserFace reads nothing.
                        if (helper != null) {
                            helper.put(phone, s);
                        }
                        // A map to Void must return something, and null is the only value.
                        return null;
                    }
                })
                .subscribeOn(Schedulers.io())
                .subscribe(RxHelper.getEmptySubscriber());
    }
}
