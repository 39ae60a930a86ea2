// Stand-in for the Tencent IM SDK's TIMManager: the process-wide IM entry point. Here it only keeps
// the user-status listener and the offline-push token the app hands it; there is no IM service.
package com.tencent;

public class TIMManager {
    private static final TIMManager INSTANCE = new TIMManager();

    private TIMUserStatusListener userStatusListener;
    private TIMOfflinePushToken offlinePushToken;

    private TIMManager() {
    }

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    public void setUserStatusListener(TIMUserStatusListener listener) {
        this.userStatusListener = listener;
    }

    public void setOfflinePushToken(TIMOfflinePushToken token) {
        this.offlinePushToken = token;
    }
}
