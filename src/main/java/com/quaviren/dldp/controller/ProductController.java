/*
 * Sends the app's order, QR and write-off code, file upload and community requests as asynchronous
 * form POSTs through the xUtils client from APPRestClient, and hands each reply to an IServiece
 * listener supplied by the caller. Every method builds its form with
 * APPRestClient.getRequestParams and sends it. In onSuccess it first checks the raw text for
 * err_code, then parses the text with Gson and branches on that code. The shared state is static:
 * Constant.newLogin picks which screen a session reply opens, and a store-switch reply writes
 * err_msg into Constant.StoreId before the same request is built and sent again. The last four
 * community calls go through postSociety, which holds this branching once and takes the resend as
 * a Runnable; every earlier method repeats the branching inline. When the login screen is opened,
 * the listener hears nothing at all.
 */
package com.quaviren.dldp.controller;

import android.content.Intent;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.quaviren.dldp.activity.LoginActivity;
import com.quaviren.dldp.activity.RegisterActivity;
import com.quaviren.dldp.application.MyApplication;
import com.quaviren.dldp.bean.FileUploadBean;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.entity.HxCode;
import com.quaviren.dldp.entity.QrCode;
import com.quaviren.dldp.entity.SocialConfigBean;
import com.quaviren.dldp.entity.society.SocietyLikeBean;
import com.quaviren.dldp.entity.society.SocietyListVo;
import com.quaviren.dldp.entity.society.TitleTagBean;
import com.quaviren.dldp.utils.service.APPRestClient;

import java.io.File;
import java.util.List;

/**
 * Order detail actions, file upload and community posts. Each method posts one form and reports
 * the reply on its listener: 0 is success, 10000/20000 open the login screen, 30001 switches the
 * store and resends, anything else goes to the failure callback with err_msg.
 */
public class ProductController extends BaseController {

    /**
     * Loads one order; success gets err_msg, which holds order and show_virtual_code.
     */
    public void getOrderMsg(final String order_no, final IServiece.IJson iJson) {
        // The base form comes from APPRestClient.getRequestParams, and order_no is added to it.
        // Each call gets its own form, which is why a resend below can rebuild the form instead of
        // reusing this one.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("order_no", order_no);
        // send is asynchronous. The method returns at once, and every outcome arrives later
        // through one of the callbacks below, never as a return value.
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.ORDER_DETAILS,
                params, new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        // The raw body is logged at error level for every reply that reaches
                        // onSuccess, whatever its code.
                        Log.e(TAG, "getOrderMsg: " + responseInfo.result);
                        // This is a substring test on the raw text, not a parse. A body with no
                        // err_code anywhere in it skips parsing and is handed to faied unchanged.
                        if (responseInfo.result.contains("err_code")) {
                            JsonObject json = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                            // err_code is read with getAsString, so a numeric 0 and the string "0"
                            // in the JSON both land in case "0".
                            switch (json.get("err_code").getAsString()) {
                                case "0":
                                    // getAsJsonObject requires err_msg to be a JSON object on
                                    // success. A string or number there makes Gson throw instead
                                    // of calling the listener.
                                    iJson.success(json.get("err_msg").getAsJsonObject());
                                    break;
                                // Both session codes share one branch. It opens a login screen and
                                // calls neither success nor faied, so a caller waiting on the
                                // listener is never answered.
                                case "10000":
                                case "20000":
                                    Intent intent_login;
                                    // Constant.newLogin is read when the reply arrives, not when
                                    // the request was sent. A change in between decides which
                                    // screen opens.
                                    if (Constant.newLogin) {
                                        intent_login = new Intent(MyApplication.getInstance(), RegisterActivity.class);
                                    } else {
                                        intent_login = new Intent(MyApplication.getInstance(), LoginActivity.class);
                                    }
                                    // NEW_TASK is required because the activity is started from
                                    // the application context, not from an Activity. CLEAR_TASK
                                    // removes the existing task, so Back cannot return to the
                                    // screen that made this call.
                                    intent_login.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    MyApplication.getInstance().startActivity(intent_login);
                                    break;
                                // For 30001, err_msg carries the store id as text. getAsString
                                // stores it in the static Constant.StoreId, which is shared with
                                // the rest of the app, before anything is resent.
                                case "30001":
                                    Constant.StoreId = json.get("err_msg").getAsString();
                                    // The method calls itself again with the same order_no and
                                    // listener. This builds a fresh form and sends it, so each
                                    // further 30001 reply triggers one more send.
                                    getOrderMsg(order_no, iJson);
                                    break;
                                default:
                                    // toString gives the JSON text of err_msg, not its raw value.
                                    // A string message therefore arrives quoted: err_msg bad
                                    // becomes "bad", with the quote marks included.
                                    iJson.faied(json.get("err_msg").toString());
                                    break;
                            }
                        } else {
                            // The whole unparsed body becomes the failure message, so the caller
                            // may get arbitrary text here.
                            iJson.faied(responseInfo.result);
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        // s is the message xUtils gives for a transport or HTTP failure. The
                        // HttpException e itself is not passed on to the listener.
                        iJson.faied(s);
                    }

                    // Left empty, so no start event reaches the caller, and no progress event
                    // reaches it below either.
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onLoading(long total, long current, boolean loading) {

                    }
                });
    }

    /**
     * Cancels the order; success gets the whole reply.
     */
    public void cancelOrder(final String order_no, final IServiece.IJson iJson) {
        // The form is the base form plus order_no, as in getOrderMsg. Only the endpoint and the
        // success payload differ.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("order_no", order_no);
        // This posts to the cancel endpoint. Whether the cancel took effect is read by the caller
        // from the reply it gets in success.
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.ALL_ORDER_QXDD,
                params, new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        // The log tag prefix names the method, so the logs of these near-identical
                        // methods can be told apart.
                        Log.e(TAG, "cancelOrder: " + responseInfo.result);
                        // A body without err_code goes straight to faied, as in every method of
                        // this controller.
                        if (responseInfo.result.contains("err_code")) {
                            JsonObject json = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                            switch (json.get("err_code").getAsString()) {
                                case "0":
                                    // success gets the whole parsed object, not just err_msg. The
                                    // caller reads err_code and err_msg from it itself, e.g.
                                    // {"err_code":"0","err_msg":"ok"} arrives as that object.
                                    iJson.success(json);
                                    break;
                                case "10000":
                                case "20000":
                                    // A session reply opens the login screen and leaves the
                                    // listener uncalled.
                                    Intent intent_login;
                                    if (Constant.newLogin) {
                                        intent_login = new Intent(MyApplication.getInstance(), RegisterActivity.class);
                                    } else {
                                        intent_login = new Intent(MyApplication.getInstance(), LoginActivity.class);
                                    }
                                    intent_login.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    MyApplication.getInstance().startActivity(intent_login);
                                    break;
                                case "30001":
                                    // Store switch: StoreId is replaced before the resend, so the
                                    // new request is built after the change.
                                    Constant.StoreId = json.get("err_msg").getAsString();
                                    // This recursive call rebuilds the form for the same order_no
                                    // and reuses the listener, so the caller may get its single
                                    // answer from the second request.
                                    cancelOrder(order_no, iJson);
                                    break;
                                default:
                                    // The quoted JSON text of err_msg goes to faied, e.g. "order
                                    // closed" with the quotes included.
                                    iJson.faied(json.get("err_msg").toString());
                                    break;
                            }
                        } else {
                            iJson.faied(responseInfo.result);
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        // A transport failure is reported through faied, the same listener method
                        // as a server-side error code, so the caller cannot tell the two apart
                        // from the call alone.
                        iJson.faied(s);
                    }

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onLoading(long total, long current, boolean loading) {

                    }
                });
    }

    /**
     * Marks the order complete; success gets the whole reply.
     */
    public void completeOrder(final String order_no, final IServiece.IJson iJson) {
        // This is the same flow as cancelOrder against the order-complete endpoint. The form
        // carries only order_no beyond the base parameters.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("order_no", order_no);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.ALL_ORDER_JYWC,
                params, new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        // The raw body is logged before any check, including bodies that are not
                        // JSON.
                        Log.e(TAG, "completeOrder: " + responseInfo.result);
                        if (responseInfo.result.contains("err_code")) {
                            JsonObject json = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                            switch (json.get("err_code").getAsString()) {
                                case "0":
                                    // The whole reply goes to success, as with cancelOrder, so
                                    // both actions can share one handler in the caller.
                                    iJson.success(json);
                                    break;
                                case "10000":
                                case "20000":
                                    Intent intent_login;
                                    // Register or login screen, chosen by the static
                                    // Constant.newLogin flag.
                                    if (Constant.newLogin) {
                                        intent_login = new Intent(MyApplication.getInstance(), RegisterActivity.class);
                                    } else {
                                        intent_login = new Intent(MyApplication.getInstance(), LoginActivity.class);
                                    }
                                    intent_login.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    MyApplication.getInstance().startActivity(intent_login);
                                    break;
                                case "30001":
                                    // err_msg must be a JSON primitive here, because getAsString
                                    // is used to copy it into Constant.StoreId.
                                    Constant.StoreId = json.get("err_msg").getAsString();
                                    // This resends completeOrder with the same order number. A
                                    // second 30001 reply goes round once more.
                                    completeOrder(order_no, iJson);
                                    break;
                                default:
                                    // Any err_code other than 0, 10000, 20000 or 30001 ends here,
                                    // with err_msg in its JSON text form.
                                    iJson.faied(json.get("err_msg").toString());
                                    break;
                            }
                        } else {
                            iJson.faied(responseInfo.result);
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        // s from xUtils is forwarded unchanged.
                        iJson.faied(s);
                    }

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onLoading(long total, long current, boolean loading) {

                    }
                });
    }

    /**
     * Confirms receipt of the order; success gets the whole reply.
     */
    public void confirmReceive(final String order_no, final IServiece.IJson iJson) {
        // This posts to ALL_ORDER_QRSH, the same endpoint that confirm_sh uses. The two differ
        // only in listener type and success payload.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("order_no", order_no);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.ALL_ORDER_QRSH,
                params, new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        // The body is logged under the confirmReceive prefix.
                        Log.e(TAG, "confirmReceive: " + responseInfo.result);
                        if (responseInfo.result.contains("err_code")) {
                            JsonObject json = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                            switch (json.get("err_code").getAsString()) {
                                case "0":
                                    // The whole parsed reply goes to success, unlike confirm_sh,
                                    // which passes only the err_msg text.
                                    iJson.success(json);
                                    break;
                                case "10000":
                                case "20000":
                                    Intent intent_login;
                                    // Same screen choice as the other methods: RegisterActivity
                                    // when newLogin is true, LoginActivity otherwise.
                                    if (Constant.newLogin) {
                                        intent_login = new Intent(MyApplication.getInstance(), RegisterActivity.class);
                                    } else {
                                        intent_login = new Intent(MyApplication.getInstance(), LoginActivity.class);
                                    }
                                    intent_login.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    MyApplication.getInstance().startActivity(intent_login);
                                    break;
                                case "30001":
                                    Constant.StoreId = json.get("err_msg").getAsString();
                                    // This resends the receipt confirmation after the store
                                    // switch, keeping the same listener.
                                    confirmReceive(order_no, iJson);
                                    break;
                                default:
                                    // Non-session error codes reach faied with the JSON text of
                                    // err_msg.
                                    iJson.faied(json.get("err_msg").toString());
                                    break;
                            }
                        } else {
                            iJson.faied(responseInfo.result);
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        iJson.faied(s);
                    }

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onLoading(long total, long current, boolean loading) {

                    }
                });
    }

    /**
     * Confirms receipt from the order detail's receipt button; success gets the err_msg text.
     */
    public void confirm_sh(final String order_no, final IServiece.IString iString) {
        // The form is identical to confirmReceive's, with order_no on the base parameters. That
        // call and this one send the same request.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("order_no", order_no);
        // Same ALL_ORDER_QRSH endpoint as confirmReceive.
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.ALL_ORDER_QRSH,
                params, new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        // The log prefix is confirm_sh, which is how these replies are told apart
                        // from confirmReceive in the log.
                        Log.e(TAG, "confirm_sh: " + responseInfo.result);
                        if (responseInfo.result.contains("err_code")) {
                            JsonObject json = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                            switch (json.get("err_code").getAsString()) {
                                case "0":
                                    // success gets err_msg as plain text through getAsString, so
                                    // there are no quotes here, unlike the faied branches. An
                                    // object or array err_msg makes Gson throw instead.
                                    iString.success(json.get("err_msg").getAsString());
                                    break;
                                case "10000":
                                case "20000":
                                    // A session reply opens the login screen. The IString listener
                                    // gets no call.
                                    Intent intent_login;
                                    if (Constant.newLogin) {
                                        intent_login = new Intent(MyApplication.getInstance(), RegisterActivity.class);
                                    } else {
                                        intent_login = new Intent(MyApplication.getInstance(), LoginActivity.class);
                                    }
                                    intent_login.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    MyApplication.getInstance().startActivity(intent_login);
                                    break;
                                case "30001":
                                    Constant.StoreId = json.get("err_msg").getAsString();
                                    // This resends through confirm_sh itself, so the retried reply
                                    // is still delivered as a string.
                                    confirm_sh(order_no, iString);
                                    break;
                                default:
                                    // On failure the message is toString, so a string err_msg
                                    // comes with its quotes, while success above strips them.
                                    iString.faied(json.get("err_msg").toString());
                                    break;
                            }
                        } else {
                            iString.faied(responseInfo.result);
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        // A transport failure goes to faied with the xUtils message.
                        iString.faied(s);
                    }

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onLoading(long total, long current, boolean loading) {

                    }
                });
    }

    /**
     * Loads the QR code of a card number; the whole reply is mapped to QrCode.
     */
    public void getQrCode(final String type, final String card_no, final IServiece.IQrCode iQrCode) {
        // The base form gets two fields, type and card_no, both sent as given.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("type", type);
        params.addBodyParameter("card_no", card_no);
        // This posts to the QR code endpoint. The reply is decoded twice: once to read err_code,
        // once into QrCode.
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.getQRCode,
                params, new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        // The raw body is logged before parsing.
                        Log.e(TAG, "getQrCode: " + responseInfo.result);
                        if (responseInfo.result.contains("err_code")) {
                            JsonObject json = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                            switch (json.get("err_code").getAsString()) {
                                case "0":
                                    // Gson maps the raw text onto QrCode by field names. The
                                    // JsonObject above serves only the code switch, so the whole
                                    // reply, err_code included, is what QrCode is built from.
                                    QrCode qrCode = new Gson().fromJson(responseInfo.result, QrCode.class);
                                    iQrCode.success(qrCode);
                                    break;
                                case "10000":
                                case "20000":
                                    Intent intent_login;
                                    // Same login redirect as the order methods. The IQrCode
                                    // listener is left uncalled.
                                    if (Constant.newLogin) {
                                        intent_login = new Intent(MyApplication.getInstance(), RegisterActivity.class);
                                    } else {
                                        intent_login = new Intent(MyApplication.getInstance(), LoginActivity.class);
                                    }
                                    intent_login.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    MyApplication.getInstance().startActivity(intent_login);
                                    break;
                                case "30001":
                                    Constant.StoreId = json.get("err_msg").getAsString();
                                    // Both type and card_no are carried into the resend, so the
                                    // same code is asked for again under the new store.
                                    getQrCode(type, card_no, iQrCode);
                                    break;
                                default:
                                    // Error text is the JSON form of err_msg.
                                    iQrCode.faied(json.get("err_msg").toString());
                                    break;
                            }
                        } else {
                            iQrCode.faied(responseInfo.result);
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        // Transport failures come through xUtils' message s.
                        iQrCode.faied(s);
                    }

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onLoading(long total, long current, boolean loading) {

                    }
                });
    }

    /**
     * Loads the write-off codes of the order; the whole reply is mapped to HxCode.
     */
    public void getHxCode(final String order_no, final IServiece.IHxCode iHxCode) {
        // The form is the base form plus order_no, as for the order actions.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("order_no", order_no);
        // This posts to the write-off code endpoint. As in getQrCode, the body is parsed for
        // err_code and then mapped again with Gson.
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.get_hxcode,
                params, new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        Log.e(TAG, "getHxCode: " + responseInfo.result);
                        if (responseInfo.result.contains("err_code")) {
                            JsonObject json = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                            switch (json.get("err_code").getAsString()) {
                                case "0":
                                    // The whole body is mapped onto HxCode by field names, not
                                    // only err_msg.
                                    HxCode hxCode = new Gson().fromJson(responseInfo.result, HxCode.class);
                                    iHxCode.success(hxCode);
                                    break;
                                case "10000":
                                case "20000":
                                    Intent intent_login;
                                    // The login screen is chosen by the static flag when the reply
                                    // arrives.
                                    if (Constant.newLogin) {
                                        intent_login = new Intent(MyApplication.getInstance(), RegisterActivity.class);
                                    } else {
                                        intent_login = new Intent(MyApplication.getInstance(), LoginActivity.class);
                                    }
                                    intent_login.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    MyApplication.getInstance().startActivity(intent_login);
                                    break;
                                case "30001":
                                    Constant.StoreId = json.get("err_msg").getAsString();
                                    // This resends with the same order_no and listener after
                                    // StoreId changes.
                                    getHxCode(order_no, iHxCode);
                                    break;
                                default:
                                    // Remaining codes go to faied with quoted err_msg text.
                                    iHxCode.faied(json.get("err_msg").toString());
                                    break;
                            }
                        } else {
                            iHxCode.faied(responseInfo.result);
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        // xUtils' failure message is forwarded to faied.
                        iHxCode.faied(s);
                    }

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onLoading(long total, long current, boolean loading) {

                    }
                });
    }

    /**
     * Uploads one file as multipart field "file"; the whole reply is mapped to FileUploadBean.
     */
    public void fileUpload(final File file, final String mimeType, final IServiece.IFlieUpload iFlieUpload) {
        // The base form is reused here for an upload, so its other parameters travel in the same
        // request as the file.
        RequestParams params = APPRestClient.getRequestParams();
        // Adding a File part makes xUtils send the form as multipart, with mimeType as that part's
        // content type.
        params.addBodyParameter("file", file, mimeType);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.file_upload,
                params, new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        // The server's reply to the upload is logged in full.
                        Log.e(TAG, "fileUpload: " + responseInfo.result);
                        if (responseInfo.result.contains("err_code")) {
                            JsonObject json = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                            switch (json.get("err_code").getAsString()) {
                                case "0":
                                    // The whole reply is mapped onto FileUploadBean, and the
                                    // listener's onSuccess receives it.
                                    FileUploadBean bean = new Gson().fromJson(responseInfo.result, FileUploadBean.class);
                                    iFlieUpload.onSuccess(bean);
                                    break;
                                case "10000":
                                case "20000":
                                    Intent intent_login;
                                    // An upload answered with a session code opens the login
                                    // screen. iFlieUpload gets neither onSuccess nor onFailure.
                                    if (Constant.newLogin) {
                                        intent_login = new Intent(MyApplication.getInstance(), RegisterActivity.class);
                                    } else {
                                        intent_login = new Intent(MyApplication.getInstance(), LoginActivity.class);
                                    }
                                    intent_login.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    MyApplication.getInstance().startActivity(intent_login);
                                    break;
                                case "30001":
                                    Constant.StoreId = json.get("err_msg").getAsString();
                                    // The retry uploads the same File object again, so the file
                                    // must still exist and be readable when the 30001 reply comes
                                    // back.
                                    fileUpload(file, mimeType, iFlieUpload);
                                    break;
                                default:
                                    // This listener uses onFailure rather than faied. err_msg
                                    // still arrives as JSON text with quotes.
                                    iFlieUpload.onFailure(json.get("err_msg").toString());
                                    break;
                            }
                        } else {
                            iFlieUpload.onFailure(responseInfo.result);
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        // A network or HTTP failure during upload reaches onFailure with xUtils'
                        // message.
                        iFlieUpload.onFailure(s);
                    }

                    @Override
                    public void onStart() {

                    }

                    // onLoading receives total and current byte counts while the file is sent, but
                    // no upload progress is forwarded to the listener.
                    @Override
                    public void onLoading(long total, long current, boolean loading) {

                    }
                });
    }

    /**
     * Loads the community display config; the whole reply is mapped to SocialConfigBean.
     */
    public void getSocietyConfig(final IServiece.ISocietyConfig iSocietyConfig) {
        // No fields are added. The request carries only what getRequestParams puts in the base
        // form.
        RequestParams params = APPRestClient.getRequestParams();
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.getSocietyConfig,
                params, new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        // The config reply is logged before any check.
                        Log.e(TAG, "getSocietyConfig: " + responseInfo.result);
                        if (responseInfo.result.contains("err_code")) {
                            JsonObject json = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                            switch (json.get("err_code").getAsString()) {
                                case "0":
                                    // The whole reply is mapped onto SocialConfigBean by Gson
                                    // field names.
                                    SocialConfigBean bean = new Gson().fromJson(responseInfo.result, SocialConfigBean.class);
                                    iSocietyConfig.onSuccess(bean);
                                    break;
                                case "10000":
                                case "20000":
                                    Intent intent_login;
                                    // Same register-or-login choice, made from Constant.newLogin.
                                    if (Constant.newLogin) {
                                        intent_login = new Intent(MyApplication.getInstance(), RegisterActivity.class);
                                    } else {
                                        intent_login = new Intent(MyApplication.getInstance(), LoginActivity.class);
                                    }
                                    intent_login.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    MyApplication.getInstance().startActivity(intent_login);
                                    break;
                                case "30001":
                                    Constant.StoreId = json.get("err_msg").getAsString();
                                    // The retry takes only the listener, since there is no other
                                    // argument to carry.
                                    getSocietyConfig(iSocietyConfig);
                                    break;
                                default:
                                    // Codes other than success, session and store switch reach
                                    // onFailure with the JSON text of err_msg.
                                    iSocietyConfig.onFailure(json.get("err_msg").toString());
                                    break;
                            }
                        } else {
                            iSocietyConfig.onFailure(responseInfo.result);
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        iSocietyConfig.onFailure(s);
                    }

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onLoading(long total, long current, boolean loading) {

                    }
                });
    }

    /**
     * Loads the topic tags.
     */
    public void getTitleTagList(final String keyword, final IServiece.IGetTitleTag iGetTitleTag) {
        // keyword is the only field added to the base form and is sent as given.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("keyword", keyword);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.getTitleTagList,
                params, new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        // The tag list reply is logged in full.
                        Log.e(TAG, "getTitleTagList: " + responseInfo.result);
                        if (responseInfo.result.contains("err_code")) {
                            JsonObject json = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                            switch (json.get("err_code").getAsString()) {
                                case "0":
                                    // The inherited manager's resolveEntity turns the body into a
                                    // list of TitleTagBean, and only element 0 goes to the
                                    // listener. get(0) requires the list to hold at least one
                                    // element.
                                    List<TitleTagBean> list = manager.resolveEntity(TitleTagBean.class, responseInfo.result, "");
                                    iGetTitleTag.onSuccess(list.get(0));
                                    break;
                                case "10000":
                                case "20000":
                                    Intent intent_login;
                                    // A session reply opens the login screen, and the tag listener
                                    // is not called.
                                    if (Constant.newLogin) {
                                        intent_login = new Intent(MyApplication.getInstance(), RegisterActivity.class);
                                    } else {
                                        intent_login = new Intent(MyApplication.getInstance(), LoginActivity.class);
                                    }
                                    intent_login.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    MyApplication.getInstance().startActivity(intent_login);
                                    break;
                                case "30001":
                                    Constant.StoreId = json.get("err_msg").getAsString();
                                    // This resends with the same keyword after StoreId is
                                    // replaced.
                                    getTitleTagList(keyword, iGetTitleTag);
                                    break;
                                default:
                                    // Other codes go to onFailure with quoted err_msg.
                                    iGetTitleTag.onFailure(json.get("err_msg").toString());
                                    break;
                            }
                        } else {
                            iGetTitleTag.onFailure(responseInfo.result);
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        // A transport failure is reported through onFailure.
                        iGetTitleTag.onFailure(s);
                    }

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onLoading(long total, long current, boolean loading) {

                    }
                });
    }

    /**
     * Loads one page of posts under a topic tag.
     */
    public void getSocietyList(final String titleid, final int page, final int pagesize, final String keyword, final String order, final int page_id, final IServiece.ISocietyList iSocietyList) {
        // Six fields are added to the base form, all sent as text.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("titleid", titleid);
        // int values are sent as decimal text, e.g. page 2 goes out as "2". page_id below is
        // converted the same way.
        params.addBodyParameter("page", String.valueOf(page));
        params.addBodyParameter("pagesize", String.valueOf(pagesize));
        params.addBodyParameter("keyword", keyword);
        params.addBodyParameter("order", order);
        params.addBodyParameter("page_id", String.valueOf(page_id));
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.get_society_list,
                params, new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        // The page reply is logged in full.
                        Log.e(TAG, "getSocietyList: " + responseInfo.result);
                        if (responseInfo.result.contains("err_code")) {
                            JsonObject json = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                            switch (json.get("err_code").getAsString()) {
                                case "0":
                                    // The body is resolved into SocietyListVo and element 0 is
                                    // handed on, so the list holds at least one element here as
                                    // well.
                                    List<SocietyListVo> list = manager.resolveEntity(SocietyListVo.class, responseInfo.result, "");
                                    iSocietyList.onSuccess(list.get(0));
                                    break;
                                case "10000":
                                case "20000":
                                    Intent intent_login;
                                    // The session branch again skips the listener.
                                    if (Constant.newLogin) {
                                        intent_login = new Intent(MyApplication.getInstance(), RegisterActivity.class);
                                    } else {
                                        intent_login = new Intent(MyApplication.getInstance(), LoginActivity.class);
                                    }
                                    intent_login.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    MyApplication.getInstance().startActivity(intent_login);
                                    break;
                                case "30001":
                                    Constant.StoreId = json.get("err_msg").getAsString();
                                    // The resend keeps all six values, so the same page with the
                                    // same filters is asked for again after the store switch.
                                    getSocietyList(titleid, page, pagesize, keyword, order, page_id, iSocietyList);
                                    break;
                                default:
                                    // Other error codes reach onFailure as the JSON text of
                                    // err_msg.
                                    iSocietyList.onFailure(json.get("err_msg").toString());
                                    break;
                            }
                        } else {
                            iSocietyList.onFailure(responseInfo.result);
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        iSocietyList.onFailure(s);
                    }

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onLoading(long total, long current, boolean loading) {

                    }
                });
    }

    /**
     * Loads one page of the posts the user liked.
     */
    public void getMyLikeList(final int page, final int pagesize, final IServiece.ISocietyList iSocietyList) {
        // Only page and pagesize are added. There is no keyword, topic or order here, unlike
        // getSocietyList.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("page", String.valueOf(page));
        params.addBodyParameter("pagesize", String.valueOf(pagesize));
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.mylikelist,
                params, new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        Log.e(TAG, "getMyLikeList: " + responseInfo.result);
                        if (responseInfo.result.contains("err_code")) {
                            JsonObject json = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                            switch (json.get("err_code").getAsString()) {
                                case "0":
                                    // Uses the same SocietyListVo type and ISocietyList listener
                                    // as getSocietyList, taking the first resolved entity.
                                    List<SocietyListVo> list = manager.resolveEntity(SocietyListVo.class, responseInfo.result, "");
                                    iSocietyList.onSuccess(list.get(0));
                                    break;
                                case "10000":
                                case "20000":
                                    Intent intent_login;
                                    if (Constant.newLogin) {
                                        intent_login = new Intent(MyApplication.getInstance(), RegisterActivity.class);
                                    } else {
                                        intent_login = new Intent(MyApplication.getInstance(), LoginActivity.class);
                                    }
                                    intent_login.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    MyApplication.getInstance().startActivity(intent_login);
                                    break;
                                case "30001":
                                    Constant.StoreId = json.get("err_msg").getAsString();
                                    // This resends the same page and page size.
                                    getMyLikeList(page, pagesize, iSocietyList);
                                    break;
                                default:
                                    // Failure text is err_msg in JSON form.
                                    iSocietyList.onFailure(json.get("err_msg").toString());
                                    break;
                            }
                        } else {
                            iSocietyList.onFailure(responseInfo.result);
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        iSocietyList.onFailure(s);
                    }

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onLoading(long total, long current, boolean loading) {

                    }
                });
    }

    /**
     * Loads one page of posts from followed authors.
     */
    public void getMySubscribeList(final int page, final String keyword, final IServiece.ISocietySubscribe iSocietySubscribe) {
        // This sends page and keyword, with no page size. How many rows come back is not set by
        // this form.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("page", String.valueOf(page));
        params.addBodyParameter("keyword", keyword);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.get_my_subscribe_list,
                params, new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        Log.e(TAG, "getMySubscribeList: " + responseInfo.result);
                        if (responseInfo.result.contains("err_code")) {
                            JsonObject json = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                            switch (json.get("err_code").getAsString()) {
                                case "0":
                                    // Resolved into SocietyListVo like the other post lists, but
                                    // delivered to the separate ISocietySubscribe listener.
                                    List<SocietyListVo> list = manager.resolveEntity(SocietyListVo.class, responseInfo.result, "");
                                    iSocietySubscribe.onSuccess(list.get(0));
                                    break;
                                case "10000":
                                case "20000":
                                    Intent intent_login;
                                    if (Constant.newLogin) {
                                        intent_login = new Intent(MyApplication.getInstance(), RegisterActivity.class);
                                    } else {
                                        intent_login = new Intent(MyApplication.getInstance(), LoginActivity.class);
                                    }
                                    intent_login.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    MyApplication.getInstance().startActivity(intent_login);
                                    break;
                                case "30001":
                                    Constant.StoreId = json.get("err_msg").getAsString();
                                    // The retry keeps page and keyword.
                                    getMySubscribeList(page, keyword, iSocietySubscribe);
                                    break;
                                default:
                                    // Other codes end in onFailure with quoted err_msg.
                                    iSocietySubscribe.onFailure(json.get("err_msg").toString());
                                    break;
                            }
                        } else {
                            iSocietySubscribe.onFailure(responseInfo.result);
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        iSocietySubscribe.onFailure(s);
                    }

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onLoading(long total, long current, boolean loading) {

                    }
                });
    }

    /**
     * Likes a post, or cancels the like when pos is 0; the whole reply is mapped to SocietyLikeBean.
     */
    public void society_like(final int pos, final String society_id, final IServiece.ISocietyLike iSocietyLike) {
        // Only society_id is added. Whether the post is liked or unliked is decided by the
        // endpoint, not by a form field.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("society_id", society_id);
        // pos picks the endpoint: 0 posts to cancelSocietyLike, and any other value, e.g. 1 or -1,
        // posts to getSocietyLike.
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, pos == 0 ? ServiceUrlManager.cancelSocietyLike : ServiceUrlManager.getSocietyLike,
                params, new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        Log.e(TAG, "society_like: " + responseInfo.result);
                        if (responseInfo.result.contains("err_code")) {
                            JsonObject json = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                            switch (json.get("err_code").getAsString()) {
                                case "0":
                                    // Both endpoints' replies are mapped onto the same
                                    // SocietyLikeBean.
                                    SocietyLikeBean bean = new Gson().fromJson(responseInfo.result, SocietyLikeBean.class);
                                    iSocietyLike.onSuccess(bean);
                                    break;
                                case "10000":
                                case "20000":
                                    Intent intent_login;
                                    if (Constant.newLogin) {
                                        intent_login = new Intent(MyApplication.getInstance(), RegisterActivity.class);
                                    } else {
                                        intent_login = new Intent(MyApplication.getInstance(), LoginActivity.class);
                                    }
                                    intent_login.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    MyApplication.getInstance().startActivity(intent_login);
                                    break;
                                case "30001":
                                    Constant.StoreId = json.get("err_msg").getAsString();
                                    // The retry passes pos again, so it reaches the same like or
                                    // unlike endpoint as the first attempt.
                                    society_like(pos, society_id, iSocietyLike);
                                    break;
                                default:
                                    // Other codes reach onFailure with err_msg as JSON text.
                                    iSocietyLike.onFailure(json.get("err_msg").toString());
                                    break;
                            }
                        } else {
                            iSocietyLike.onFailure(responseInfo.result);
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        iSocietyLike.onFailure(s);
                    }

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onLoading(long total, long current, boolean loading) {

                    }
                });
    }

    /**
     * Loads one page of the topics (talk tags) matching keyword; success gets the whole reply.
     */
    public void getTalkTagList(final String keyword, final int page, final IServiece.IJson iJson) {
        // keyword and page are added to the base form, with page sent as decimal text.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("keyword", keyword);
        params.addBodyParameter("page", String.valueOf(page));
        // The lambda captures the arguments, so after a 30001 reply postSociety reruns this
        // method, which builds a new form instead of posting params again.
        postSociety(ServiceUrlManager.getTalkTagList, params, iJson, () -> getTalkTagList(keyword, page, iJson));
    }

    /**
     * Publishes a post: its tag, topic ids and picture URLs (each joined by commas), title and text.
     */
    public void pushZc(final String titleid, final String talkid, final String images, final String title, final String content, final IServiece.IJson iJson) {
        // Five fields are added, each sent exactly as passed. Any comma joining of ids or picture
        // URLs is done by the caller before this call.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("titleid", titleid);
        params.addBodyParameter("talkid", talkid);
        params.addBodyParameter("images", images);
        params.addBodyParameter("title", title);
        params.addBodyParameter("content", content);
        // The resend lambda repeats the whole publish with the same five values, so a 30001 reply
        // leads to a second publish request.
        postSociety(ServiceUrlManager.pushZc, params, iJson, () -> pushZc(titleid, talkid, images, title, content, iJson));
    }

    /**
     * Loads one post; success gets the whole reply.
     */
    public void getSocietyDetail(final String society_id, final IServiece.IJson iJson) {
        // Only society_id is added to the base form.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("society_id", society_id);
        // The lambda reruns getSocietyDetail for the same post after a store switch.
        postSociety(ServiceUrlManager.getSociety_detail, params, iJson, () -> getSocietyDetail(society_id, iJson));
    }

    /**
     * Loads one page of a post's comments; success gets the whole reply.
     */
    public void getCommentList(final String society_id, final int page, final IServiece.IJson iJson) {
        // society_id selects the post and page selects which page of its comments comes back.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("society_id", society_id);
        params.addBodyParameter("page", String.valueOf(page));
        // The resend rebuilds the form with the same post and page.
        postSociety(ServiceUrlManager.getCommentList, params, iJson, () -> getCommentList(society_id, page, iJson));
    }

    /**
     * Posts one community form and answers as the methods above do; resend posts it again, with a
     * new form, once a 30001 reply has switched the store.
     */
    private void postSociety(final String url, final RequestParams params, final IServiece.IJson iJson, final Runnable resend) {
        // Only onSuccess and onFailure are overridden here. onStart and onLoading are left to
        // RequestCallBack's own versions.
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                // The log line is tagged with the URL, not a method name, so entries from the four
                // callers are told apart by endpoint.
                Log.e(TAG, url + ": " + responseInfo.result);
                // The early return replaces the else branch used inline elsewhere. A body without
                // err_code still goes to faied unchanged.
                if (!responseInfo.result.contains("err_code")) {
                    iJson.faied(responseInfo.result);
                    return;
                }
                JsonObject json = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                switch (json.get("err_code").getAsString()) {
                    case "0":
                        // The whole parsed reply goes to success, as it does for cancelOrder.
                        iJson.success(json);
                        break;
                    case "10000":
                    case "20000":
                        // The same register-or-login choice as the inline branches, folded into
                        // one conditional on Constant.newLogin.
                        Intent intent_login = new Intent(MyApplication.getInstance(), Constant.newLogin ? RegisterActivity.class : LoginActivity.class);
                        intent_login.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        MyApplication.getInstance().startActivity(intent_login);
                        break;
                    case "30001":
                        // StoreId must be set before resend.run(), so that the rebuilt request is
                        // made after the switch.
                        Constant.StoreId = json.get("err_msg").getAsString();
                        // resend calls the public method again, which builds a fresh form and
                        // comes back here. params from this call is never posted twice.
                        resend.run();
                        break;
                    default:
                        // Other codes give faied the JSON text of err_msg, quotes included for a
                        // string message.
                        iJson.faied(json.get("err_msg").toString());
                        break;
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                // A transport or HTTP failure reaches faied with the xUtils message, the same path
                // as a server error code.
                iJson.faied(s);
            }
        });
    }
}
