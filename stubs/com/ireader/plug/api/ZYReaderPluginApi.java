// Stand-in for the reader host plugin SDK's ZYReaderPluginApi (not served by any registry).
// Plain stand-in: every call is a no-op and values are empty, so the app runs without the plugin.
package com.ireader.plug.api;

import android.app.Application;
import android.content.Context;

public class ZYReaderPluginApi {

    public static void initPlugWhenAPPAttachBaseContext(Application application, Context base) {
    }

    public static void initPlugWhenAPPOncreate(Application application) {
    }

    public static void setDebugMode(boolean debug) {
    }

    public static void setEnableAutoUpdate(boolean enable) {
    }

    public static void installPluginPre(Context context) {
    }

    public static String getToken(String key, String uid, String platform) {
        return "";
    }

    public static void exitAPP(Application application) {
    }
}
