/*
 * Sends a Bitmap to WeChat as an image message, either to a chat or to Moments. Both public
 * methods differ only in the scene value passed to sharePic.
 */
package com.quaviren.dldp.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.quaviren.dldp.constants.Constant;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Shares a picture to WeChat through the WeChat SDK, as MainActivity.sharePic does.
 */
public class PlatformUtil {

    /**
     * To a WeChat chat.
     */
    public static void sharePicWechat(Context context, Bitmap bitmap) {
        // WXSceneSession sends to a single chat.
        sharePic(context, bitmap, SendMessageToWX.Req.WXSceneSession);
    }

    /**
     * To WeChat Moments.
     */
    public static void sharePicWechatMoment(Context context, Bitmap bitmap) {
        // WXSceneTimeline posts to Moments.
        sharePic(context, bitmap, SendMessageToWX.Req.WXSceneTimeline);
    }

    /**
     * Creates and registers the API object on every call using the app's WeChat AppID, so no
     * earlier setup is needed.
     */
    private static void sharePic(Context context, Bitmap bitmap, int scene) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, Constant.WxAppID);
        api.registerApp(Constant.WxAppID);
        WXMediaMessage msg = new WXMediaMessage();
        // The image data is built from the bitmap that is passed in.
        msg.mediaObject = new WXImageObject(bitmap);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = msg;
        req.scene = scene;
        // Hands the request to the WeChat app; the boolean this returns is not checked here.
        api.sendReq(req);
    }
}
