// Stand-in for the Tencent Open SDK's Global utility: the package name of the running app, taken
// from the application context that MyApplication records.
package com.tencent.open.utils;

import com.tencent.qcloud.timchat.MyApplication;

public class Global {
    public static String getPackageName() {
        return MyApplication.getContext().getPackageName();
    }
}
