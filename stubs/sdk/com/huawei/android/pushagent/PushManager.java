// Stand-in for the Huawei push agent's PushManager: asks the Huawei push service for a device token.
// There is no Huawei push service here, so no token is ever delivered.
package com.huawei.android.pushagent;

import android.content.Context;

public class PushManager {
    public static void requestToken(Context context) {
    }
}
