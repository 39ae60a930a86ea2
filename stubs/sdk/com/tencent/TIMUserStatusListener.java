// Stand-in for the Tencent IM SDK's TIMUserStatusListener: told when the signed-in IM user is forced
// offline or the user signature expires.
package com.tencent;

public interface TIMUserStatusListener {
    void onForceOffline();

    void onUserSigExpired();
}
