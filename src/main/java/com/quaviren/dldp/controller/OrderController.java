/*
 * Sends order-related POST requests for a store and turns each JSON reply into a call on the
 * caller's listener. Every public method does the same steps. It builds body parameters from
 * APPRestClient.getRequestParams plus its own fields, takes an HttpUtils from a fresh
 * APPRestClient, and posts to a ServiceUrlManager address. The reply arrives later in an anonymous
 * RequestCallBack, and all the callbacks share one decision path. A body without a top-level
 * err_code fails; code 0 succeeds; code 30001 stores err_msg into the static Constant.StoreId and
 * repeats the same call; any other code fails with err_msg or the whole object.
 */
package com.quaviren.dldp.controller;

import android.util.Log;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.entity.AllOrderListVo;
import com.quaviren.dldp.utils.service.APPRestClient;

import java.util.List;

/**
 * Holds no fields of its own, so the only state its calls share is the static Constant.StoreId.
 * The manager used in allOrderPage comes from BaseController.
 */
public class OrderController extends BaseController {

    /**
     * Loads one page of the store's orders, filtered by the tab index position. The first parsed
     * AllOrderListVo goes to iAllOrderListVo.onSuccess; every other outcome sends a string to
     * onFailure. position and iAllOrderListVo are final because the callback reads them and the
     * 30001 branch passes them, with page, to a new call.
     */
    public void allOrderPage(final int position, int page, final IServiece.IAllOrderListVo iAllOrderListVo) {
        RequestParams params = APPRestClient.getRequestParams();
        // store_id is read from Constant.StoreId when the parameters are built, so a repeat after
        // code 30001 sends the id the server just returned.
        params.addBodyParameter("store_id", Constant.StoreId);
        // Maps position to the type filter: 0 all, 1 unpay, 2 unsend, 3 send, 4 complete. For any
        // other position neither type nor page is added, so the request carries only store_id and
        // what getRequestParams supplied.
        if (position == 0){
            params.addBodyParameter("type","all");
            params.addBodyParameter("page",String.valueOf(page));
        }else  if (position == 1){
            params.addBodyParameter("type","unpay");
            params.addBodyParameter("page",String.valueOf(page));
        }else  if (position == 2){
            params.addBodyParameter("type","unsend");
            params.addBodyParameter("page",String.valueOf(page));
        }else  if (position == 3){
            params.addBodyParameter("type","send");
            params.addBodyParameter("page",String.valueOf(page));
        }else  if (position == 4){
            params.addBodyParameter("type","complete");
            params.addBodyParameter("page",String.valueOf(page));
        }
        // A new client is made on every call. send returns at once, and the outcome reaches the
        // listener only through the callback below, so the caller must not expect a result when
        // allOrderPage returns.
        APPRestClient instance = new APPRestClient();
        HttpUtils utils = instance.getHttpClient();

        HttpRequest.HttpMethod method = HttpRequest.HttpMethod.POST;
        utils.send(method, ServiceUrlManager.ALL_ORDER_LIST, params, new RequestCallBack<String>() {
            // No work is done when the request starts or while it transfers; only onSuccess and
            // onFailure report to the listener.
            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                // responseInfo.result is the response body as text, and it is logged in full
                // before any parsing.
                String result = responseInfo.result;
                Log.e("全部订单列表","onSuccess: "+result);
                // A text check before parsing: a body that never mentions err_code goes straight
                // to onFailure as raw text. If the word appears only inside nested data, the
                // parsed object lacks the top-level key and the else branch further down handles
                // it.
                if (result.contains("err_code")){
                    JsonParser parser = new JsonParser();
                    JsonObject jsonObject = parser.parse(result).getAsJsonObject();
                    if (jsonObject.has("err_code")){
                        // getAsString accepts the code either as a JSON number or as a string, so
                        // both 0 and "0" reach case "0".
                        String errCode = jsonObject.get("err_code").getAsString();
                        switch (errCode){
                            case "0"://获取成功！
                                // Success here also needs an err_msg key. The whole body, not one
                                // field, goes to resolveEntity, and only element 0 of the returned
                                // list is handed on. A code 0 reply without err_msg is reported as
                                // a failure carrying the raw body.
                                if (jsonObject.has("err_msg")){
                                    List<AllOrderListVo> list = manager.resolveEntity(AllOrderListVo.class, result, "全部订单页面");
                                    iAllOrderListVo.onSuccess(list.get(0));
                                }else {
                                    iAllOrderListVo.onFailure(result);
                                }
                                break;
                            case "30001":
                                // Code 30001 carries a replacement store id in err_msg. It
                                // overwrites Constant.StoreId for every later request by any
                                // method, then the same page is requested again. Each further
                                // 30001 reply triggers one more call, and the listener hears
                                // nothing until a reply with another code or a transport failure
                                // arrives.
                                Constant.StoreId = jsonObject.get("err_msg").getAsString();
                                allOrderPage(position,page,iAllOrderListVo);
                                break;
                            default:
                                // toString rather than getAsString is used, so a string err_msg
                                // keeps its JSON quotes: err_msg no data reaches onFailure with
                                // quote characters around it. Without err_msg, the whole object is
                                // serialized back to JSON text and passed on.
                                if (jsonObject.has("err_msg")){
                                    iAllOrderListVo.onFailure(jsonObject.get("err_msg").toString());
                                }else {
                                    iAllOrderListVo.onFailure(jsonObject.toString());
                                }
                                break;
                        }
                    }else{
                        // Reached when err_code occurs in the text but not as a top-level key;
                        // reported exactly as the default case above.
                        if (jsonObject.has("err_msg")){
                            iAllOrderListVo.onFailure(jsonObject.get("err_msg").toString());
                        }else {
                            iAllOrderListVo.onFailure(jsonObject.toString());
                        }
                    }
                }else{
                    // The raw body is passed unparsed, so the listener may receive non-JSON text
                    // here.
                    iAllOrderListVo.onFailure(responseInfo.result);
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                // The request did not complete at the transport level; only the library's message
                // text is forwarded and the HttpException is dropped.
                iAllOrderListVo.onFailure(msg);
            }
        });
    }

    /**
     * Posts order_no to ALL_ORDER_QRSH, beside the common parameters of getRequestParams, which
     * include Constant.StoreId.
     */
    public void getOrderQrshMsg(final String order_no,final IServiece.IString iString) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("order_no", order_no);

        // As in allOrderPage, a fresh client is taken for this one request, and the reply is
        // handled asynchronously in the callback.
        APPRestClient instance = new APPRestClient();
        HttpUtils utils = instance.getHttpClient();

        HttpRequest.HttpMethod method = HttpRequest.HttpMethod.POST;
        utils.send(method, ServiceUrlManager.ALL_ORDER_QRSH, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                Log.e("确认收货","onSuccess: "+result);
                // Same gate as allOrderPage: no err_code in the text means the raw body goes to
                // faied.
                if (result.contains("err_code")){
                    JsonParser parser = new JsonParser();
                    JsonObject jsonObject = parser.parse(result).getAsJsonObject();
                    if (jsonObject.has("err_code")){
                        String errCode = jsonObject.get("err_code").getAsString();
                        switch (errCode){
                            case "0":
                                // Unlike allOrderPage, success passes err_msg as plain text
                                // through getAsString. A code 0 reply without err_msg still counts
                                // as success, with a fixed default message.
                                if (jsonObject.has("err_msg")){
                                    iString.success(jsonObject.get("err_msg").getAsString());
                                }else {
                                    iString.success("请求成功~");
                                }
                                break;
                            // Stores the new id from err_msg and sends again with the same
                            // order_no and listener. This method adds no store_id parameter
                            // itself.
                            case"30001":
                                Constant.StoreId = jsonObject.get("err_msg").getAsString();
                                getOrderQrshMsg(order_no,iString);
                                break;
                            default:
                                if (jsonObject.has("err_msg")){
                                    // Failure text keeps its JSON form, while success text above
                                    // is unquoted, so the listener sees the two kinds of message
                                    // in different shapes.
                                    iString.faied(jsonObject.get("err_msg").toString());
                                }else {
                                    iString.faied(jsonObject.toString());
                                }
                                break;
                        }
                    }else{
                        if (jsonObject.has("err_msg")){
                            iString.faied(jsonObject.get("err_msg").toString());
                        }else {
                            iString.faied(jsonObject.toString());
                        }
                    }
                }else{
                    // No err_code anywhere in the body, so the unparsed text is reported as the
                    // failure message.
                    iString.faied(responseInfo.result);
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                iString.faied(msg);
            }
        });
    }

    /**
     * Posts order_no to ALL_ORDER_JYWC and reports through iString by the same rules as
     * getOrderQrshMsg. Success gives err_msg or a default text; failure gives JSON text or the raw
     * body.
     */
    public void getOrderJywcMsg(final String order_no, final IServiece.IString iString) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("order_no", order_no);

        APPRestClient instance = new APPRestClient();
        HttpUtils utils = instance.getHttpClient();

        HttpRequest.HttpMethod method = HttpRequest.HttpMethod.POST;
        utils.send(method, ServiceUrlManager.ALL_ORDER_JYWC, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                Log.e("交易完成","onSuccess: "+result);
                // Bodies without err_code skip parsing and fail with their raw text.
                if (result.contains("err_code")){
                    JsonParser parser = new JsonParser();
                    JsonObject jsonObject = parser.parse(result).getAsJsonObject();
                    if (jsonObject.has("err_code")){
                        String errCode = jsonObject.get("err_code").getAsString();
                        switch (errCode){
                            case "0":
                                // Code 0 is success whether or not err_msg is present; only its
                                // text differs.
                                if (jsonObject.has("err_msg")){
                                    iString.success(jsonObject.get("err_msg").getAsString());
                                }else {
                                    iString.success("请求成功~");
                                }
                                break;
                            // Sends again with the same order_no after Constant.StoreId is
                            // replaced, so repeated 30001 replies keep the listener waiting.
                            case"30001":
                                Constant.StoreId = jsonObject.get("err_msg").getAsString();
                                getOrderJywcMsg(order_no,iString);
                                break;
                            default:
                                if (jsonObject.has("err_msg")){
                                    // The err_msg value is passed through toString, so a string
                                    // arrives quoted.
                                    iString.faied(jsonObject.get("err_msg").toString());
                                }else {
                                    iString.faied(jsonObject.toString());
                                }
                                break;
                        }
                    }else{
                        if (jsonObject.has("err_msg")){
                            iString.faied(jsonObject.get("err_msg").toString());
                        }else {
                            iString.faied(jsonObject.toString());
                        }
                    }
                }else{
                    iString.faied(responseInfo.result);
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                iString.faied(msg);
            }
        });
    }

    /**
     * Posts order_no to ALL_ORDER_QXDD. The reply is handled exactly as in getOrderQrshMsg,
     * including success with a default text when err_msg is absent.
     */
    public void getOrderQxddMsg(final String order_no, final IServiece.IString iString) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("order_no", order_no);

        APPRestClient instance = new APPRestClient();
        HttpUtils utils = instance.getHttpClient();

        HttpRequest.HttpMethod method = HttpRequest.HttpMethod.POST;
        utils.send(method, ServiceUrlManager.ALL_ORDER_QXDD, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                Log.e("确认收货","onSuccess: "+result);
                if (result.contains("err_code")){
                    JsonParser parser = new JsonParser();
                    JsonObject jsonObject = parser.parse(result).getAsJsonObject();
                    if (jsonObject.has("err_code")){
                        String errCode = jsonObject.get("err_code").getAsString();
                        switch (errCode){
                            case "0":
                                // Plain err_msg text on success, or the fixed default when the key
                                // is missing.
                                if (jsonObject.has("err_msg")){
                                    iString.success(jsonObject.get("err_msg").getAsString());
                                }else {
                                    iString.success("请求成功~");
                                }
                                break;
                            case"30001":
                                Constant.StoreId = jsonObject.get("err_msg").getAsString();
                                // The repeat keeps order_no and iString unchanged, and only the
                                // static store id differs.
                                getOrderQxddMsg(order_no,iString);
                                break;
                            default:
                                if (jsonObject.has("err_msg")){
                                    iString.faied(jsonObject.get("err_msg").toString());
                                }else {
                                    iString.faied(jsonObject.toString());
                                }
                                break;
                        }
                    }else{
                        if (jsonObject.has("err_msg")){
                            iString.faied(jsonObject.get("err_msg").toString());
                        }else {
                            iString.faied(jsonObject.toString());
                        }
                    }
                }else{
                    iString.faied(responseInfo.result);
                }
            }
            @Override
            public void onFailure(HttpException error, String msg) {
                iString.faied(msg);
            }
        });
    }

    /**
     * Posts order_no to ServiceUrlManager.del_order. The reply is handled as in getOrderQrshMsg,
     * so code 0 always reaches success.
     */
    public void delOrder(final String order_no, final IServiece.IString iString) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("order_no", order_no);

        APPRestClient instance = new APPRestClient();
        HttpUtils utils = instance.getHttpClient();

        HttpRequest.HttpMethod method = HttpRequest.HttpMethod.POST;
        utils.send(method, ServiceUrlManager.del_order, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                Log.e("交易完成","onSuccess: "+result);
                if (result.contains("err_code")){
                    JsonParser parser = new JsonParser();
                    JsonObject jsonObject = parser.parse(result).getAsJsonObject();
                    if (jsonObject.has("err_code")){
                        String errCode = jsonObject.get("err_code").getAsString();
                        switch (errCode){
                            case "0":
                                if (jsonObject.has("err_msg")){
                                    iString.success(jsonObject.get("err_msg").getAsString());
                                }else {
                                    iString.success("请求成功~");
                                }
                                break;
                            case"30001":
                                Constant.StoreId = jsonObject.get("err_msg").getAsString();
                                // After Constant.StoreId is replaced, the whole request is built
                                // and sent again from the start.
                                delOrder(order_no,iString);
                                break;
                            default:
                                if (jsonObject.has("err_msg")){
                                    iString.faied(jsonObject.get("err_msg").toString());
                                }else {
                                    iString.faied(jsonObject.toString());
                                }
                                break;
                        }
                    }else{
                        if (jsonObject.has("err_msg")){
                            iString.faied(jsonObject.get("err_msg").toString());
                        }else {
                            iString.faied(jsonObject.toString());
                        }
                    }
                }else{
                    iString.faied(responseInfo.result);
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                iString.faied(msg);
            }
        });
    }

    /**
     * Sends return_id with express_code and express_no, plus store_id read from Constant.StoreId.
     * Unlike the order_no methods, code 0 without err_msg is a failure carrying the raw body, so
     * success needs both.
     */
    public void postReturnPostage(final String return_id, final String express_code, final String express_no, final IServiece.IString iString) {
        RequestParams params = APPRestClient.getRequestParams();
        // Read on each call, so the 30001 repeat below sends the replaced id.
        params.addBodyParameter("store_id", Constant.StoreId);
        params.addBodyParameter("return_id", return_id);
        params.addBodyParameter("express_code", express_code);
        params.addBodyParameter("express_no", express_no);


        APPRestClient instance = new APPRestClient();
        HttpUtils utils = instance.getHttpClient();

        HttpRequest.HttpMethod method = HttpRequest.HttpMethod.POST;
        utils.send(method, ServiceUrlManager.post_return_postager, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                Log.e("退货提交物流信息","onSuccess: "+result);
                if (result.contains("err_code")){
                    JsonParser parser = new JsonParser();
                    JsonObject jsonObject = parser.parse(result).getAsJsonObject();
                    if (jsonObject.has("err_code")){
                        String errCode = jsonObject.get("err_code").getAsString();
                        switch (errCode){
                            case "0"://获取成功！
                                // Only err_msg is passed to success, as plain text.
                                if (jsonObject.has("err_msg")){
                                    iString.success(jsonObject.get("err_msg").getAsString());
                                }else {
                                    // The full body is the failure message, so the listener can
                                    // inspect the whole reply.
                                    iString.faied(result);
                                }
                                break;
                            case "30001":
                                Constant.StoreId = jsonObject.get("err_msg").getAsString();
                                // All four arguments go unchanged into the repeat call; only the
                                // store id it reads has changed.
                                postReturnPostage(return_id,express_code,express_no,iString);
                                break;
                            default:
                                if (jsonObject.has("err_msg")){
                                    // JSON text of err_msg, quoted if it is a string, or the whole
                                    // object when err_msg is missing.
                                    iString.faied(jsonObject.get("err_msg").toString());
                                }else {
                                    iString.faied(jsonObject.toString());
                                }
                                break;
                        }
                    }else{
                        if (jsonObject.has("err_msg")){
                            iString.faied(jsonObject.get("err_msg").toString());
                        }else {
                            iString.faied(jsonObject.toString());
                        }
                    }
                }else{
                    iString.faied(responseInfo.result);
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                iString.faied(msg);
            }
        });
    }

    /**
     * Sends return_id and store_id to cance_return. The reply is handled as in postReturnPostage,
     * so success needs code 0 together with an err_msg.
     */
    public void cancelReturn(final String return_id, final IServiece.IString iString) {
        RequestParams params = APPRestClient.getRequestParams();
        // Taken from the static field at call time, so it reflects any id stored by an earlier
        // 30001 reply from any method.
        params.addBodyParameter("store_id", Constant.StoreId);
        params.addBodyParameter("return_id", return_id);


        APPRestClient instance = new APPRestClient();
        HttpUtils utils = instance.getHttpClient();

        HttpRequest.HttpMethod method = HttpRequest.HttpMethod.POST;
        utils.send(method, ServiceUrlManager.cance_return, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                Log.e("取消退货","onSuccess: "+result);
                if (result.contains("err_code")){
                    JsonParser parser = new JsonParser();
                    JsonObject jsonObject = parser.parse(result).getAsJsonObject();
                    if (jsonObject.has("err_code")){
                        String errCode = jsonObject.get("err_code").getAsString();
                        switch (errCode){
                            case "0"://获取成功！
                                if (jsonObject.has("err_msg")){
                                    iString.success(jsonObject.get("err_msg").getAsString());
                                }else {
                                    iString.faied(result);
                                }
                                break;
                            case "30001":
                                Constant.StoreId = jsonObject.get("err_msg").getAsString();
                                // The repeat rebuilds the parameters and so picks up the store id
                                // just stored.
                                cancelReturn(return_id,iString);
                                break;
                            default:
                                if (jsonObject.has("err_msg")){
                                    iString.faied(jsonObject.get("err_msg").toString());
                                }else {
                                    iString.faied(jsonObject.toString());
                                }
                                break;
                        }
                    }else{
                        if (jsonObject.has("err_msg")){
                            iString.faied(jsonObject.get("err_msg").toString());
                        }else {
                            iString.faied(jsonObject.toString());
                        }
                    }
                }else{
                    // The raw body is reported because it contains no err_code to inspect.
                    iString.faied(responseInfo.result);
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                // Only the library's message string reaches the listener.
                iString.faied(msg);
            }
        });
    }
}
