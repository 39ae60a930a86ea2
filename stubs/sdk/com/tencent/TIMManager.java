// Stand-in for the Tencent IM SDK's TIMManager: the process-wide IM entry point. There is no IM
// service here, so the user-status listener is never called and the offline-push token goes nowhere.
package com.tencent;

public class TIMManager {
    private static final TIMManager INSTANCE = new TIMManager();

    private TIMManager() {
    }

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    public void setUserStatusListener(TIMUserStatusListener listener) {
    }

    public void setOfflinePushToken(TIMOfflinePushToken token) {
    }
}
