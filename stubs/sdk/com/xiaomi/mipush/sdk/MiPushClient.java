// Stand-in for the Xiaomi push SDK's MiPushClient: registers the device for Xiaomi push and clears
// the notifications that push posted. There is no Xiaomi push service here: registration goes
// nowhere and no push notification is ever posted, so there is nothing to clear.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class MiPushClient {
    public static void registerPush(Context context, String appId, String appKey) {
    }

    public static void clearNotification(Context context) {
    }
}
