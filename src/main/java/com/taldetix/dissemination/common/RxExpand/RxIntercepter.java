/*
 * Contract used by InterceptFunc1 and RxException: a code that keys the intercepter map, plus a
 * check on a piece of data.
 */
package com.taldetix.dissemination.common.RxExpand;

public interface RxIntercepter<T> {

    int interceptCode();

    boolean intercepet(T data);
}
