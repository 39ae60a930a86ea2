// Stand-in for ShareSDK's ShareSDK entry class: initSDK prepares sharing for the app. Sharing here goes
// through Android's own share sheet (see OnekeyShare), which needs no set-up, so only the application
// context is kept.
package cn.sharesdk.framework;

import android.content.Context;

public class ShareSDK {
    private static Context context;

    public static void initSDK(Context ctx) {
        context = ctx.getApplicationContext();
    }
}
