// Stand-in for the Tencent IM UI module's MyApplication: the Application base class that keeps the
// application context in a static field for code without a Context at hand.
package com.tencent.qcloud.timchat;

import android.app.Application;
import android.content.Context;

public class MyApplication extends Application {
    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Recorded as early as possible, so code running before onCreate already gets it.
        context = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
    }
}
