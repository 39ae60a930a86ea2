/*
 * Static logging entry point: info messages go straight to android.util.Log under a fixed tag,
 * while debug, xml and json output pass through an ILog that is created and initialised once when
 * the class loads, and errors always reach it.
 */
package com.taldetix.base.log;

import android.util.Log;

public class MLog {
    private static ILog iLog;
    private static boolean debug = true;
    private static final String TAG = "Dissemination";

    static {
        iLog = new XLogProxy();

        iLog.init();
    }

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    /**
     * Formats with String.format first, so a format string that does not match its arguments
     * throws here instead of being logged.
     */
    public static void i(String format, Object... args) {
        Log.i(TAG, String.format(format, args));
    }


    public static void d(String s) {
        if (debug)
            iLog.d(s);
    }

    public static void d(String s, Object... args) {
        if (debug)
            iLog.d(s, args);
    }

    public static void e(Throwable t) {
        iLog.e(t);
    }

    public static void d(Object object) {
        if (debug)
            iLog.d(object);
    }

    public static void xml(String xml) {
        if (debug)
            iLog.xml(xml);
    }

    public static void json(String json) {
        if (debug)
            iLog.json(json);
    }
}
