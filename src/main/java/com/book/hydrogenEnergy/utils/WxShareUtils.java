/*
 * Sends a web page link to WeChat through its open SDK. It registers the app id, wraps the url,
 * title, description and optional thumbnail in a WXMediaMessage, and sends it to the chosen scene.
 */
package com.book.hydrogenEnergy.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信分享
 */
public class WxShareUtils {
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";

    /**
     * 分享网页; scene is SendMessageToWX.Req.WXSceneSession (0) or WXSceneTimeline (1)
     */
    public static void shareWeb(Context context, String webUrl, String title, String description, Bitmap bitmap, int scene) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, APP_ID, true);
        api.registerApp(APP_ID);
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = webUrl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        if (bitmap != null) {
            msg.setThumbImage(bitmap);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds gives each request a distinct transaction tag, so a
        // response can be matched to its request.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene;
        api.sendReq(req);
    }
}
