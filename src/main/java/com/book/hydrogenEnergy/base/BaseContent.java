/*
 * Holds app-wide values as mutable statics that are built once, when the class is first loaded:
 * the server address and the share picture built from it, the video SDK account, the org key and
 * the download folders.
 */
package com.book.hydrogenEnergy.base;

import com.blankj.utilcode.util.Utils;

/**
 * Settings and values the app reads at run time. The server address is a setting: the system
 * property "hydrogen.baseUrl" (a test or the start command sets it), else a local default.
 */
public class BaseContent {

    /**
     * Read once, when the class loads, and imgUrl is built from it at that moment, so assigning
     * baseUrl later leaves imgUrl unchanged; it must end with "/" because paths such as "logo.png"
     * are appended to it directly.
     */
    public static String baseUrl = System.getProperty("hydrogen.baseUrl", "http://127.0.0.1:8080/");

    // Fallback picture for shares when an item has no image of its own.
    public static String imgUrl = baseUrl + "logo.png";

    // Video SDK account; MainActivity and NewMainActivity replace both with the values the
    // config request returns.
    public static String USERID = "YOUR_CC_USER_ID";
    public static String API_KEY = "YOUR_CC_API_KEY";

    // Sent as "org-key" with the org config request and appended to request signatures.
    public static String orgKey = "YOUR_ORG_KEY";

    // Download folders under the app's files dir. Callers add "/" + name to apkDownPath and
    // bookDownPath, and the name alone to pdfDownPath, so only that one ends with a separator.
    public static String apkDownPath = Utils.getApp().getFilesDir().getPath() + "/apk";
    /**
     * These paths call Utils.getApp() in static initializers, so they are fixed when BaseContent
     * is first touched, and the app must be reachable through Utils by then.
     */
    public static String bookDownPath = Utils.getApp().getFilesDir().getPath() + "/book";
    public static String pdfDownPath = Utils.getApp().getFilesDir().getPath() + "/pdf/";
}
