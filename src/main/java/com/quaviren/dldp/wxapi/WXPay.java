/*
 * weiXinPay builds the unified-order request on a background thread, signs it, posts it as XML and
 * extracts prepay_id and return_msg with a regex. The result is passed to the main thread through
 * handler, where sendPayReq signs a second parameter set and sends it through the shared
 * Constant.msgApi. sign reads Constant.WxAppPrivate and sendPayReq reads WxMchID, so the Pay
 * overload sets those statics before calling the string overload.
 */
package com.quaviren.dldp.wxapi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.entity.Pay;
import com.quaviren.dldp.utils.ToastTools;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * WeChat Pay (APP): places the unified order signed with Constant.WxAppPrivate for
 * Constant.WxAppID / WxMchID, then hands the prepay id to the WeChat app through the open SDK.
 * If the order or the hand-over fails (e.g. WeChat not installed) it only shows a toast.
 */
public class WXPay {

    private static final String UNIFIED_ORDER = "https://api.mch.weixin.qq.com/pay/unifiedorder";

    private Context context;
    /**
     * Bound to the main looper so the toast and the SDK call run on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    public WXPay(Context context) {
        this.context = context;
    }

    public void weiXinPay(final String totalFee, final String outTradeNo, final String body, final String notifyUrl, final String attach) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // TreeMap keeps the keys in ascending order, which sign relies on, and the XML
                // elements follow the same order.
                Map<String, String> params = new TreeMap<>();
                params.put("appid", Constant.WxAppID);
                params.put("mch_id", Constant.WxMchID);
                params.put("nonce_str", nonce());
                params.put("body", body);
                params.put("attach", attach);
                params.put("out_trade_no", outTradeNo);
                params.put("total_fee", totalFee);
                params.put("spbill_create_ip", "127.0.0.1");
                params.put("notify_url", notifyUrl);
                params.put("trade_type", "APP");
                // Computed over the map before it holds a sign key, then added so it is sent with
                // the rest.
                params.put("sign", sign(params));
                StringBuilder xml = new StringBuilder("<xml>");
                for (Map.Entry<String, String> e : params.entrySet()) {
                    // Every value is wrapped in CDATA, so XML special characters in body or attach
                    // need no escaping.
                    xml.append("<").append(e.getKey()).append("><![CDATA[").append(e.getValue()).append("]]></").append(e.getKey()).append(">");
                }
                xml.append("</xml>");
                String prepayId = null;
                String message = "";
                try {
                    String result = post(xml.toString());
                    prepayId = tag(result, "prepay_id");
                    message = tag(result, "return_msg");
                } catch (Exception e) {
                    // On a network failure or HTTP error status prepayId stays null and the
                    // exception message becomes the toast text.
                    message = e.getMessage();
                }
                final String finalPrepayId = prepayId;
                final String finalMessage = message;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Fails when the reply had no prepay_id, for example an error reply whose
                        // return_msg explains why, or when sendReq returned false.
                        if (finalPrepayId == null || !sendPayReq(finalPrepayId)) {
                            // finalMessage can be null when the exception had no message or the
                            // reply lacked return_msg, hence the null check.
                            ToastTools.showShort("支付失败 " + (finalMessage != null ? finalMessage : ""));
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Pays the order that a Pay reply places (the live room's coin recharge, the balance recharge). These are static
     * fields, so a second payment overwrites the order number and merchant values of the first one.
     */
    public void weiXinPay(Pay pay) {
        Constant.pay_cancel_order_no = pay.getErr_msg().getOut_trade_no();
        Constant.payFromType = 2;
        Constant.WxMchID = pay.getErr_msg().getMch_id();
        Constant.WxAppPrivate = pay.getErr_msg().getPartner_id();
        // total_fee becomes a string by concatenation with an empty string.
        weiXinPay("" + pay.getErr_msg().getTotal_fee(), pay.getErr_msg().getOut_trade_no(), pay.getErr_msg().getBody(), pay.getErr_msg().getNotify_url(), pay.getErr_msg().getAttach());
    }

    private boolean sendPayReq(String prepayId) {
        PayReq req = new PayReq();
        req.appId = Constant.WxAppID;
        req.partnerId = Constant.WxMchID;
        req.prepayId = prepayId;
        req.packageValue = "Sign=WXPay";
        req.nonceStr = nonce();
        // Unix time in seconds.
        req.timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
        // This second signature uses its own lowercase keys without underscores, and the TreeMap
        // sorts them for sign.
        Map<String, String> params = new TreeMap<>();
        params.put("appid", req.appId);
        params.put("partnerid", req.partnerId);
        params.put("prepayid", req.prepayId);
        params.put("package", req.packageValue);
        params.put("noncestr", req.nonceStr);
        params.put("timestamp", req.timeStamp);
        req.sign = sign(params);
        // Created once and kept in a static, so later payments reuse the same API object.
        if (Constant.msgApi == null) {
            Constant.msgApi = WXAPIFactory.createWXAPI(context, Constant.WxAppID);
        }
        Constant.msgApi.registerApp(Constant.WxAppID);
        return Constant.msgApi.sendReq(req);
    }

    /**
     * MD5 of the sorted non-empty "k=v" pairs joined by '&' plus "&key=" + the API key, upper case.
     */
    private static String sign(Map<String, String> sorted) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : sorted.entrySet()) {
            // Null or empty values are left out of the signed string, so an empty attach is not
            // signed though it is still sent.
            if (e.getValue() != null && !e.getValue().isEmpty()) {
                sb.append(e.getKey()).append("=").append(e.getValue()).append("&");
            }
        }
        // For {a=1, b=} with key K the string is "a=1&key=K", and its MD5 becomes the signature.
        sb.append("key=").append(Constant.WxAppPrivate);
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(sb.toString().getBytes("UTF-8"))) {
                // Two upper-case hex digits per byte give a 32-character signature.
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (Exception e) {
            // On a digest or encoding failure an empty signature is returned.
            return "";
        }
    }

    private static String nonce() {
        // 32 hex characters: a random UUID with its four hyphens removed.
        return UUID.randomUUID().toString().replace("-", "");
    }

    private static String post(String body) throws Exception {
        // The setting dldp.wxpay points the unified order at another host (tests: the local server)
        HttpURLConnection conn = (HttpURLConnection) new URL(System.getProperty("dldp.wxpay", UNIFIED_ORDER)).openConnection();
        conn.setConnectTimeout(15000);
        conn.setReadTimeout(15000);
        conn.setDoOutput(true);
        conn.setRequestMethod("POST");
        try (OutputStream out = conn.getOutputStream()) {
            out.write(body.getBytes("UTF-8"));
        }
        try (InputStream in = conn.getInputStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, n);
            }
            // The whole reply is read to end of stream before it is decoded as UTF-8.
            return bytes.toString("UTF-8");
        } finally {
            conn.disconnect();
        }
    }

    private static String tag(String xml, String name) {
        // The CDATA wrapper is optional and the lazy group takes the first matching element's
        // text, so <prepay_id><![CDATA[abc]]></prepay_id> gives abc; "." does not cross line
        // breaks.
        Matcher m = Pattern.compile("<" + name + ">(?:<!\\[CDATA\\[)?(.*?)(?:\\]\\]>)?</" + name + ">").matcher(xml);
        // Returns null when the element is absent.
        return m.find() ? m.group(1) : null;
    }
}
