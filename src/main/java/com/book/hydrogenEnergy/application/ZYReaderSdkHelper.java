/*
 * Opens reader-plugin screens by building zyreaderplugin URIs from the app's package name and
 * firing ACTION_VIEW intents, and configures the plugin when MainApplication calls initSdk. Each
 * public entry point appends its own path and query to a shared scheme prefix and hands the result
 * to one of two openURLByBrowser overloads. The delete flow uses startActivityForResult so the
 * caller hears back through its request code. Platform id, key and account extension are static
 * fields shared by the token lookup.
 */
package com.book.hydrogenEnergy.application;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.AppUtils;
import com.ireader.plug.api.ZYReaderPluginApi;

/**
 * PlugIn操作帮助类
 *
 */
public class ZYReaderSdkHelper {
    // 读书进度
    private static final String PARAM_READ_POSITION = "readposition";
    // 本地文件路径
    private static final String PARAM_READ_FILE_PATH = "filepath";
    private static final String PARAM_ID = "id";

    /**
     * pid
     */
    public static String sPlatform = "YOUR_PLATFORM_ID";
    /**
     * key
     */
    public static String sKey = "YOUR_PRIVATE_KEY";
    /**
     * 账户扩展字段信息
     */
    public static String sAccountExt = "";

    /**
     * 根据用户ID获取用户TOKEN
     */
    public static String getToken(String sUid) {
        // Asks the plugin API to derive the user's token from the static key, the given uid and
        // the platform id.
        return ZYReaderPluginApi.getToken(sKey, sUid, sPlatform);
    }

    /**
     * 初始化SDK
     */
    public static void initSdk() {
        // Enables debug mode, turns off automatic plugin updates, then pre-installs the plugin
        // using the application context, so MainApplication.getContext must already be set.
        ZYReaderPluginApi.setDebugMode(true);
        ZYReaderPluginApi.setEnableAutoUpdate(false);
        ZYReaderPluginApi.installPluginPre(MainApplication.getContext());
    }

    private static final String SCHEME_BASE_PRE = "zyreaderplugin://"
            + AppUtils.getAppPackageName();
    // 电子书详情页面
    private static final String SCHEME_BOOK_DETAIL_PRE = SCHEME_BASE_PRE
            + "/bookdetail?bookid=";
    // 有声书详情页面
    private static final String SCHEME_VOICE_DETAIL_PRE = SCHEME_BASE_PRE
            + "/voicedetail?bookid=";
    // 电子书删除页面
    private static final String SCHEME_BOOK_DEL_PRE = SCHEME_BASE_PRE
            + "/bookdel?bookids=";
    // 进入播放页面
    private static final String SCHEME_VOICE_PLAYER_PRE = SCHEME_BASE_PRE
            + "/voiceplayer?bookid=";
    private static final String SCHEME_BOOK_READING_PRE = SCHEME_BASE_PRE
            + "/bookreading?bookid=";
    // 阅读本地扫描到的书籍入口
    private static final String SCHEME_LOCAL_BOOK_READING_PRE = SCHEME_BASE_PRE
            + "/localbookreading";

    public static void enterBookDetail(Context context, int bookId) {
        openURLByBrowser(context, (SCHEME_BOOK_DETAIL_PRE + bookId));
    }

    public static void enterBook(Context context, int bookId) {
        openURLByBrowser(context, (SCHEME_BOOK_READING_PRE + bookId));
    }

    public static void enterVoiceDetail(Context context, int bookId) {
        openURLByBrowser(context, (SCHEME_VOICE_DETAIL_PRE + bookId));
    }

    public static void enterVoicePlay(Context context, int bookId) {
        openURLByBrowser(context, (SCHEME_VOICE_PLAYER_PRE + bookId));
    }

    public static void deleteBooks(Activity activity, String bookIds,
                                   int requestCode) {
        // bookIds is appended exactly as passed; the outcome comes back to the activity's
        // onActivityResult under requestCode.
        openURLByBrowser(activity, (SCHEME_BOOK_DEL_PRE + bookIds), requestCode);
    }

    /**
     * 阅读本地扫描到的电子书
     *
     * @param id           本地电子书的id
     * @param filePath     文件的全路径
     * @param readPosition epub电子书进度相关的位置信息
     */
    public static void enterLocalEpubBookReading(Activity context, String id,
                                                 String filePath, String readPosition) {
        // Builds the query in the fixed order id, filepath, readposition with values appended as
        // given; for id 7 and path /x.epub the URI reads
        // .../localbookreading?id=7&filepath=/x.epub&readposition=... followed by the position.
        StringBuilder sb = new StringBuilder(SCHEME_LOCAL_BOOK_READING_PRE);
        sb.append('?');
        sb.append(PARAM_ID).append('=').append(id);
        sb.append('&');
        sb.append(PARAM_READ_FILE_PATH).append('=').append(filePath);
        sb.append('&');
        sb.append(PARAM_READ_POSITION).append('=').append(readPosition);
        openURLByBrowser(context, sb.toString());
    }

    /**
     * Any failure, such as ActivityNotFoundException when nothing handles the scheme, is only
     * printed, so the caller gets no signal that the screen did not open.
     */
    private static void openURLByBrowser(Context context, String url) {
        try {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void openURLByBrowser(Activity activity, String url,
                                         int requestCode) {
        try {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // Unlike the other overload this needs an Activity, since the result is delivered back
            // to it under requestCode.
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
