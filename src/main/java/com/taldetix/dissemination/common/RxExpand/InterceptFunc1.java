/*
 * An abstract Func1 that holds a map of RxIntercepter instances keyed by their interceptCode, for
 * subclasses to consult in call.
 */
package com.taldetix.dissemination.common.RxExpand;

import java.util.HashMap;

import rx.functions.Func1;

/**
 * 可设置拦截器的 Func1 主要功能为转换json 设置拦截未登录 等功能的条件
 */
public abstract class InterceptFunc1<T, R> implements Func1<T, R> {

    private HashMap<Integer, RxIntercepter> intercepters = new HashMap<>();

    public void addIntercepter(RxIntercepter intercepter) {
        // An intercepter whose code is already in the map replaces the earlier one.
        intercepters.put(intercepter.interceptCode(), intercepter);
    }

    public HashMap<Integer, RxIntercepter> getIntercepters() {
        return intercepters;
    }

    public void setIntercepters(HashMap<Integer, RxIntercepter> intercepters) {
        this.intercepters = intercepters;
    }
}
