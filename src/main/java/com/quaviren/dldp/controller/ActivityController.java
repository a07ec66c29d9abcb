/*
 * Sends POST requests for bargains, presales and flash sales through APPRestClient and turns the
 * string replies into typed callbacks. Each method builds RequestParams, posts them to a
 * ServiceUrlManager URL and reads err_code from the reply: 0 delivers the parsed result, 10000 and
 * 20000 open a login screen in a fresh task, 30001 stores err_msg as Constant.StoreId and sends
 * the same request again, and any other code, or a body without err_code, goes to the failure
 * callback. HTTP errors pass the library's message to the failure callback. A request chain ends
 * in one callback at most, and in none when it redirects to login.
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
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.entity.BargainFirst;
import com.quaviren.dldp.entity.BarginDetailModal;
import com.quaviren.dldp.entity.OrderBean;
import com.quaviren.dldp.entity.PresaleDetail;
import com.quaviren.dldp.entity.SeckillModal;
import com.quaviren.dldp.utils.service.APPRestClient;

import java.util.List;

/**
 * Bargain, presale and flash-sale requests, with the same err_code handling as ProductController.
 */
public class ActivityController extends BaseController {

    /**
     * Loads a bargain; success gets the detail and, when err_msg holds one, the user's order.
     */
    public void getBarginDetail(final String bargain_id, final IServiece.IBarginDetail iBarginDetail) {
        // Starts from the shared base parameters and adds only the bargain id; the 30001 branch
        // rebuilds them on each resend.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("bargain_id", bargain_id);
        // A new client is made on every call, and the reply arrives later through the callback, so
        // this method returns before any result is known.
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.bargin_detail,
                params, new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        // Logs the whole raw body at error level on every reply.
                        Log.e(TAG, "getBarginDetail: " + responseInfo.result);
                        // This is a plain substring test: a body without the text err_code skips
                        // JSON parsing and is handed to onFailure as raw text.
                        if (responseInfo.result.contains("err_code")) {
                            JsonObject json = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                            // err_code is read as a string, so both the number 0 and the text "0"
                            // in the JSON match case "0".
                            switch (json.get("err_code").getAsString()) {
                                case "0":
                                    // On success err_msg is an object, not text; it is parsed once
                                    // into the detail and then checked again for an embedded
                                    // order.
                                    JsonObject err_msg = json.get("err_msg").getAsJsonObject();
                                    BarginDetailModal detail = new Gson().fromJson(err_msg, BarginDetailModal.class);
                                    OrderBean order = null;
                                    // The order is optional: a missing key, a JSON null, or any
                                    // value that is not an object (an empty string or an array,
                                    // for example) leaves order null, so onSuccess must accept a
                                    // null second argument.
                                    if (err_msg.has("order") && (err_msg.get("order") instanceof JsonObject)) {
                                        order = new Gson().fromJson(err_msg.get("order"), OrderBean.class);
                                    }
                                    iBarginDetail.onSuccess(detail, order);
                                    break;
                                case "10000":
                                case "20000":
                                    // Both codes end here with a login screen and no call on
                                    // iBarginDetail, so a caller waiting on the callback hears
                                    // nothing.
                                    Intent intent_login;
                                    // Constant.newLogin chooses RegisterActivity over
                                    // LoginActivity as the screen to open.
                                    if (Constant.newLogin) {
                                        intent_login = new Intent(MyApplication.getInstance(), RegisterActivity.class);
                                    } else {
                                        intent_login = new Intent(MyApplication.getInstance(), LoginActivity.class);
                                    }
                                    // NEW_TASK is needed because the activity is started from the
                                    // application context rather than an activity; CLEAR_TASK
                                    // drops the existing back stack.
                                    intent_login.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    MyApplication.getInstance().startActivity(intent_login);
                                    break;
                                case "30001":
                                    // Here err_msg is a store id string. It replaces the global
                                    // Constant.StoreId, and the same request is sent again, so the
                                    // caller's callback fires only on that later reply.
                                    Constant.StoreId = json.get("err_msg").getAsString();
                                    getBarginDetail(bargain_id, iBarginDetail);
                                    break;
                                default:
                                    // toString keeps the JSON form, so a text err_msg such as sold
                                    // out reaches onFailure with its surrounding quote marks.
                                    iBarginDetail.onFailure(json.get("err_msg").toString());
                                    break;
                            }
                        } else {
                            // The raw body becomes the failure message when it has no err_code.
                            iBarginDetail.onFailure(responseInfo.result);
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        // Only the library's message string is forwarded; the HttpException itself
                        // is dropped.
                        iBarginDetail.onFailure(s);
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
     * Makes the user's own first cut of a bargain.
     */
    public void barginFirst(final String bargain_id, final IServiece.IBargainFirst iBargainFirst) {
        // Sends only bargain_id on top of the shared base parameters.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("bargain_id", bargain_id);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.bargin_first,
                params, new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        // Logs the raw reply at error level, as every method here does.
                        Log.e(TAG, "barginFirst: " + responseInfo.result);
                        if (responseInfo.result.contains("err_code")) {
                            JsonObject json = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                            switch (json.get("err_code").getAsString()) {
                                case "0":
                                    // Unlike getBarginDetail, this hands the full body to the
                                    // inherited manager.resolveEntity with an empty key and
                                    // delivers just the first entity of the returned list.
                                    List<BargainFirst> list = manager.resolveEntity(BargainFirst.class, responseInfo.result, "");
                                    iBargainFirst.onSuccess(list.get(0));
                                    break;
                                // A login redirect here also means iBargainFirst gets no callback.
                                case "10000":
                                case "20000":
                                    Intent intent_login;
                                    // Same choice as elsewhere: the newLogin flag picks the
                                    // registration screen.
                                    if (Constant.newLogin) {
                                        intent_login = new Intent(MyApplication.getInstance(), RegisterActivity.class);
                                    } else {
                                        intent_login = new Intent(MyApplication.getInstance(), LoginActivity.class);
                                    }
                                    // NEW_TASK is required when starting from the application
                                    // context; CLEAR_TASK wipes the current stack.
                                    intent_login.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    MyApplication.getInstance().startActivity(intent_login);
                                    break;
                                case "30001":
                                    // The stored store id applies to every later request in the
                                    // app, not just this resend of the same bargain id.
                                    Constant.StoreId = json.get("err_msg").getAsString();
                                    barginFirst(bargain_id, iBargainFirst);
                                    break;
                                default:
                                    // err_msg is passed in its JSON text form, quotes included
                                    // when it is a string.
                                    iBargainFirst.onFailure(json.get("err_msg").toString());
                                    break;
                            }
                        } else {
                            // A body without err_code is passed on unparsed.
                            iBargainFirst.onFailure(responseInfo.result);
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        // On a transport failure only the library's message is delivered.
                        iBargainFirst.onFailure(s);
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
     * Orders a bargain product at its current price; success gets the order number.
     */
    public void barginBuy(final String product_id, final String bargain_id, final String pro_price, final IServiece.IString iString) {
        // Sends product_id, bargain_id and pro_price on top of the shared base parameters.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("product_id", product_id);
        params.addBodyParameter("bargain_id", bargain_id);
        // pro_price goes to the server exactly as the caller gives it; nothing here checks or
        // formats it.
        params.addBodyParameter("pro_price", pro_price);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.bargain_saveorder,
                params, new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        // Logs every reply in full at error level.
                        Log.e(TAG, "barginBuy: " + responseInfo.result);
                        if (responseInfo.result.contains("err_code")) {
                            JsonObject json = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                            switch (json.get("err_code").getAsString()) {
                                case "0":
                                    // On success err_msg must be a primitive, and its text is
                                    // handed to success as the order number.
                                    iString.success(json.get("err_msg").getAsString());
                                    break;
                                // Redirects to login; iString gets neither success nor faied.
                                case "10000":
                                case "20000":
                                    Intent intent_login;
                                    // The newLogin flag decides between the registration and login
                                    // screens.
                                    if (Constant.newLogin) {
                                        intent_login = new Intent(MyApplication.getInstance(), RegisterActivity.class);
                                    } else {
                                        intent_login = new Intent(MyApplication.getInstance(), LoginActivity.class);
                                    }
                                    // Starting from the application context needs NEW_TASK;
                                    // CLEAR_TASK removes the existing back stack.
                                    intent_login.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    MyApplication.getInstance().startActivity(intent_login);
                                    break;
                                case "30001":
                                    // The resend reuses all three values, so a retry orders the
                                    // same product at the same price.
                                    Constant.StoreId = json.get("err_msg").getAsString();
                                    barginBuy(product_id, bargain_id, pro_price, iString);
                                    break;
                                default:
                                    // IString reports failures through faied; this branch, the
                                    // missing-err_code branch and the HTTP error all end there.
                                    iString.faied(json.get("err_msg").toString());
                                    break;
                            }
                        } else {
                            iString.faied(responseInfo.result);
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        // The HttpException is not passed on, only its message.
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
     * Loads a presale.
     */
    public void getPresaleDetail(final String presale_id, final IServiece.IPresaleDetail iPresaleDetail) {
        // Sends only presale_id on top of the shared base parameters.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("presale_id", presale_id);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.presale_detail,
                params, new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        // Logs the raw reply at error level.
                        Log.e(TAG, "getPresaleDetail: " + responseInfo.result);
                        if (responseInfo.result.contains("err_code")) {
                            JsonObject json = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                            switch (json.get("err_code").getAsString()) {
                                case "0":
                                    // Parsed the same way as barginFirst: the whole body goes
                                    // through manager.resolveEntity with an empty key, and the
                                    // first list entry becomes the presale.
                                    List<PresaleDetail> list = manager.resolveEntity(PresaleDetail.class, responseInfo.result, "");
                                    iPresaleDetail.onSuccess(list.get(0));
                                    break;
                                // No callback fires on a login redirect.
                                case "10000":
                                case "20000":
                                    Intent intent_login;
                                    // The newLogin flag picks RegisterActivity or LoginActivity.
                                    if (Constant.newLogin) {
                                        intent_login = new Intent(MyApplication.getInstance(), RegisterActivity.class);
                                    } else {
                                        intent_login = new Intent(MyApplication.getInstance(), LoginActivity.class);
                                    }
                                    // NEW_TASK is required from the application context;
                                    // CLEAR_TASK resets the stack.
                                    intent_login.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    MyApplication.getInstance().startActivity(intent_login);
                                    break;
                                case "30001":
                                    // The store id is replaced globally, then the same presale id
                                    // is requested again.
                                    Constant.StoreId = json.get("err_msg").getAsString();
                                    getPresaleDetail(presale_id, iPresaleDetail);
                                    break;
                                default:
                                    // The JSON form of err_msg is used, so text values keep their
                                    // quotes.
                                    iPresaleDetail.onFailure(json.get("err_msg").toString());
                                    break;
                            }
                        } else {
                            // A reply without err_code is treated as a failure and passed through
                            // whole.
                            iPresaleDetail.onFailure(responseInfo.result);
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        // Only the library's message text reaches the caller.
                        iPresaleDetail.onFailure(s);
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
     * Places a presale deposit order; success gets the order number.
     */
    public void getPresaleOrder(final String presale_id, final String product_id, final String sku_id, final int quantity, final IServiece.IString iString) {
        // Sends presale_id, product_id, sku_id and quantity on top of the shared base parameters.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("presale_id", presale_id);
        params.addBodyParameter("product_id", product_id);
        params.addBodyParameter("sku_id", sku_id);
        // quantity is sent as decimal text, so 3 becomes "3"; this method does not limit its
        // range, so 0 or a negative value reaches the server unchanged.
        params.addBodyParameter("quantity", String.valueOf(quantity));
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.presale_add,
                params, new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        // Logs the raw reply at error level.
                        Log.e(TAG, "getPresaleOrder: " + responseInfo.result);
                        if (responseInfo.result.contains("err_code")) {
                            JsonObject json = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                            switch (json.get("err_code").getAsString()) {
                                case "0":
                                    // err_msg is read as plain text and passed to success as the
                                    // order number.
                                    iString.success(json.get("err_msg").getAsString());
                                    break;
                                // A login redirect, with no result callback.
                                case "10000":
                                case "20000":
                                    Intent intent_login;
                                    // Chooses the screen from the newLogin flag.
                                    if (Constant.newLogin) {
                                        intent_login = new Intent(MyApplication.getInstance(), RegisterActivity.class);
                                    } else {
                                        intent_login = new Intent(MyApplication.getInstance(), LoginActivity.class);
                                    }
                                    // The application context requires NEW_TASK; CLEAR_TASK clears
                                    // the stack.
                                    intent_login.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    MyApplication.getInstance().startActivity(intent_login);
                                    break;
                                case "30001":
                                    // Resends with the same presale, product, sku and quantity, so
                                    // one call can place at most one order per accepted reply.
                                    Constant.StoreId = json.get("err_msg").getAsString();
                                    getPresaleOrder(presale_id, product_id, sku_id, quantity, iString);
                                    break;
                                default:
                                    // Passes the JSON text of err_msg, so a string value arrives
                                    // quoted.
                                    iString.faied(json.get("err_msg").toString());
                                    break;
                            }
                        } else {
                            // A body without err_code goes to faied as raw text.
                            iString.faied(responseInfo.result);
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        // The exception is dropped and only the message is passed on.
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
     * Loads a flash sale.
     */
    public void getSeckillDetail(final String seckill_id, final IServiece.ISeckillDetail iSeckillDetail) {
        // Sends only seckill_id on top of the shared base parameters.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("seckill_id", seckill_id);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.seckill_detail,
                params, new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        // Logs the raw reply at error level.
                        Log.e(TAG, "getSeckillDetail: " + responseInfo.result);
                        if (responseInfo.result.contains("err_code")) {
                            JsonObject json = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                            switch (json.get("err_code").getAsString()) {
                                case "0":
                                    // The whole body goes through manager.resolveEntity with an
                                    // empty key, and only the first entity is delivered.
                                    List<SeckillModal> list = manager.resolveEntity(SeckillModal.class, responseInfo.result, "");
                                    iSeckillDetail.onSuccess(list.get(0));
                                    break;
                                // Login redirect; iSeckillDetail is not called.
                                case "10000":
                                case "20000":
                                    Intent intent_login;
                                    // The newLogin flag selects the target screen.
                                    if (Constant.newLogin) {
                                        intent_login = new Intent(MyApplication.getInstance(), RegisterActivity.class);
                                    } else {
                                        intent_login = new Intent(MyApplication.getInstance(), LoginActivity.class);
                                    }
                                    // NEW_TASK is required for the application context, and
                                    // CLEAR_TASK drops the old stack.
                                    intent_login.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    MyApplication.getInstance().startActivity(intent_login);
                                    break;
                                case "30001":
                                    // Stores the new store id and asks for the same flash sale
                                    // again.
                                    Constant.StoreId = json.get("err_msg").getAsString();
                                    getSeckillDetail(seckill_id, iSeckillDetail);
                                    break;
                                default:
                                    // err_msg is passed in its JSON form, quotes included for
                                    // text.
                                    iSeckillDetail.onFailure(json.get("err_msg").toString());
                                    break;
                            }
                        } else {
                            // A reply without err_code is forwarded raw.
                            iSeckillDetail.onFailure(responseInfo.result);
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        // Only the library's message reaches the caller.
                        iSeckillDetail.onFailure(s);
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
     * Places a flash-sale order; success gets the order number.
     */
    public void getSeckillOrder(final String product_id, final String sku_id, final int quantity, final String seckill_id, final IServiece.IString iString) {
        // Sends product_id, sku_id, quantity and seckill_id on top of the shared base parameters.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("product_id", product_id);
        params.addBodyParameter("sku_id", sku_id);
        // quantity is sent as decimal text with no range check here.
        params.addBodyParameter("quantity", String.valueOf(quantity));
        // seckill_id is the last argument here, after quantity, which is a different order from
        // getPresaleOrder, where the activity id comes first; keep the order when calling.
        params.addBodyParameter("seckill_id", seckill_id);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.seckill_order,
                params, new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        // Logs the raw reply at error level.
                        Log.e(TAG, "getSeckillOrder: " + responseInfo.result);
                        if (responseInfo.result.contains("err_code")) {
                            JsonObject json = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                            switch (json.get("err_code").getAsString()) {
                                case "0":
                                    // err_msg is read as plain text and passed to success as the
                                    // order number.
                                    iString.success(json.get("err_msg").getAsString());
                                    break;
                                // Redirects to login without calling iString.
                                case "10000":
                                case "20000":
                                    Intent intent_login;
                                    // The newLogin flag chooses between the two screens.
                                    if (Constant.newLogin) {
                                        intent_login = new Intent(MyApplication.getInstance(), RegisterActivity.class);
                                    } else {
                                        intent_login = new Intent(MyApplication.getInstance(), LoginActivity.class);
                                    }
                                    // NEW_TASK is needed from the application context; CLEAR_TASK
                                    // clears the stack.
                                    intent_login.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    MyApplication.getInstance().startActivity(intent_login);
                                    break;
                                case "30001":
                                    // Updates the global store id and resends the identical order
                                    // request.
                                    Constant.StoreId = json.get("err_msg").getAsString();
                                    getSeckillOrder(product_id, sku_id, quantity, seckill_id, iString);
                                    break;
                                default:
                                    // The JSON text of err_msg goes to faied, quoted when it is a
                                    // string.
                                    iString.faied(json.get("err_msg").toString());
                                    break;
                            }
                        } else {
                            // A body without err_code goes to faied unparsed.
                            iString.faied(responseInfo.result);
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        // The transport error reaches iString only as its message string.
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
}
