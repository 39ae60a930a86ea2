/*
 * Application subclass that installs MultiDex before anything else, then on create stores itself
 * in a static field, caches the screen metrics, starts ShareSDK and sets MainActivity as the push
 * notification target. Width and height are read once at startup, so the getters return the values
 * from that moment.
 */
package com.taldetix.dissemination;

import android.content.Context;
import android.support.multidex.MultiDex;
import android.util.DisplayMetrics;

import cn.sharesdk.framework.ShareSDK;

import com.taldetix.dissemination.pages.MainActivity;
import com.taldetix.dissemination.utils.AppUtil;
import com.tencent.qcloud.timchat.MyApplication;
import com.tencent.qcloud.timchat.utils.PushUtil;

public class MApplication extends MyApplication {
    /**
     * Set in onCreate; reading it before the application has been created gives null.
     */
    private static MApplication application;

    public static MApplication getApplication() {
        return application;
    }

    private int widthPixels;
    private int heightPixels;
    private DisplayMetrics displayMetrics;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex must be installed during attachBaseContext, before classes from secondary dex
        // files are loaded.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        initMetrics();
        ShareSDK.initSDK(this);

        PushUtil.getInstance().setNotificationClass(MainActivity.class);

    }

    private void initMetrics() {
        displayMetrics = AppUtil.getDisplayMetrics(this);
        heightPixels = displayMetrics.heightPixels;
        widthPixels = displayMetrics.widthPixels;
    }

    public int getWidthPixels() {
        return widthPixels;
    }

    public int getHeightPixels() {
        return heightPixels;
    }

    public DisplayMetrics getDisplayMetrics() {
        return displayMetrics;
    }
}
