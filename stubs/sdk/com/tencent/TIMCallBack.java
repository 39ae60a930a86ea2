// Stand-in for the Tencent IM SDK's TIMCallBack: result of an asynchronous IM call.
package com.tencent;

public interface TIMCallBack {
    void onError(int code, String desc);

    void onSuccess();
}
