// Stand-in for the Tencent IM UI module's PushUtil: the singleton that would turn incoming IM
// messages into notifications opening the given Activity class. No messages arrive here, so there
// is nothing to keep.
package com.tencent.qcloud.timchat.utils;

public class PushUtil {
    private static final PushUtil INSTANCE = new PushUtil();

    private PushUtil() {
    }

    public static PushUtil getInstance() {
        return INSTANCE;
    }

    public void setNotificationClass(Class<?> cls) {
    }
}
