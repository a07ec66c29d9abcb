/*
 * Sends the live-store and team application requests to the server and hands each parsed reply to
 * a caller-supplied callback interface. Every public method builds POST body parameters, most of
 * them including the shared static Constant.StoreId, sends them through a new APPRestClient, and
 * on success switches on the reply's err_code. Code "0" parses and delivers the payload, "10000"
 * and "20000" restart the app at a login or register screen, and "30001" stores err_msg as the new
 * store id and sends the same request again. Any other code, a body without err_code, or a
 * transport error goes to the callback's failure method. The paid opening flow chains two
 * requests: liveInviteOrder creates an order and then passes its fields to getOrderPaySave, which
 * may start WeChat Pay.
 */
package com.quaviren.dldp.controller;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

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
import com.quaviren.dldp.bean.StoreConfigBean;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.entity.LiveInviteLevel;
import com.quaviren.dldp.entity.LiveInviteOrder;
import com.quaviren.dldp.entity.LiveStoreCategory;
import com.quaviren.dldp.entity.LiveTeamAgreement;
import com.quaviren.dldp.entity.LiveTeamPage;
import com.quaviren.dldp.entity.PayForWeixinVo;
import com.quaviren.dldp.utils.service.APPRestClient;
import com.quaviren.dldp.utils.service.ResultManager;
import com.quaviren.dldp.wxapi.WXPay;

import java.util.List;

/**
 * Each method runs asynchronously and returns at once; results reach the caller only through the
 * callback. The parsing helper `manager` used in most success branches is inherited from
 * BaseController.
 */
public class LiveTeamController extends BaseController {

    /**提交开店申请*/
    public void liveApplyStore(String invite_code, String store_name,
                               String province, String city, String area, String address,
                               String sale_category_fid, String sale_category_id, String open_bank,
                               String bank, String bank_user, String id_card,
                               String id_card_pic0, String id_card_pic1, String license_code,
                               String license_pic, final IServiece.IString iString){
        // Body parameters start from the shared helper. store_id is read from Constant.StoreId at
        // call time, so a retry after a store id change picks up the new value automatically.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        params.addBodyParameter("invite_code", invite_code);
        params.addBodyParameter("store_name", store_name);
        params.addBodyParameter("province", province);
        params.addBodyParameter("city", city);
        params.addBodyParameter("area", area);
        params.addBodyParameter("address", address);
        params.addBodyParameter("sale_category_fid", sale_category_fid);
        params.addBodyParameter("sale_category_id", sale_category_id);
        params.addBodyParameter("open_bank", open_bank);
        params.addBodyParameter("bank", bank);
        params.addBodyParameter("bank_user", bank_user);
        params.addBodyParameter("id_card", id_card);
        // The two ID card images are sent as indexed keys, id_card_pic[0] and id_card_pic[1], so
        // the server can read them as one array.
        params.addBodyParameter("id_card_pic[0]", id_card_pic0);
        params.addBodyParameter("id_card_pic[1]", id_card_pic1);
        params.addBodyParameter("license_code", license_code);
        params.addBodyParameter("license_pic", license_pic);

        // The logged text shows the endpoint with store_id appended as a query string. The request
        // itself carries all values in the POST body, not in the URL.
        String url = ServiceUrlManager.liveApplyStore;
        Log.e("开通店铺", url + "&store_id=" + Constant.StoreId);
        // The callback methods run when the HTTP client finishes, after this method has already
        // returned.
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, url, params,
                new RequestCallBack<String>() {
                    // onStart and onLoading are empty, so a caller of this method gets no start or
                    // progress signal and sees only success or failure.
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onLoading(long total, long current, boolean isUploading) {

                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        String info = responseInfo.result;
                        Log.e("开通店铺", info);
                        // A plain substring test decides whether the body is parsed as JSON. A
                        // reply that mentions err_code anywhere, even inside a message, is parsed,
                        // and any other body goes straight to failure.
                        if (info.contains("err_code")) {
                            JsonObject resultJO = new JsonParser().parse(info).getAsJsonObject();
                            // getAsString returns the code as text whether the server sent it as a
                            // JSON number or a string, so both 0 and "0" match case "0".
                            String err_code = resultJO.get("err_code").getAsString();
                            switch (err_code){
                                case "0"://成功
                                    if (resultJO.has("err_msg")) {
                                        // toString on a Gson element returns its JSON text, so a
                                        // string message keeps its surrounding double quotes, for
                                        // example "\"ok\"" instead of "ok".
                                        String err_msg = resultJO.get("err_msg").toString();
                                        iString.success(err_msg);
                                    }else {
                                        // When the success reply has no err_msg, the caller
                                        // receives this fixed success text instead.
                                        iString.success("申请成功");
                                    }
                                    break;
                                case "10000"://用户重新登录
                                case "20000":
                                    Intent intent;
                                    // Constant.newLogin selects the screen: RegisterActivity when
                                    // it is true, LoginActivity otherwise. No callback method is
                                    // invoked in this branch.
                                    if (Constant.newLogin) {
                                        intent = new Intent(MyApplication.getInstance(), RegisterActivity.class);
                                    } else {
                                        intent = new Intent(MyApplication.getInstance(), LoginActivity.class);
                                    }
                                    // FLAG_ACTIVITY_NEW_TASK is required to start an activity from
                                    // the application context rather than an activity. CLEAR_TASK
                                    // removes the existing task, so the user cannot navigate back
                                    // into the screen that made the request.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    MyApplication.getInstance().startActivity(intent);
                                    break;
                                case "30001"://店铺ID变更，重新请求
                                    // The new store id is written to the shared static field, so
                                    // every later request from any controller that reads
                                    // Constant.StoreId sends it.
                                    Constant.StoreId = resultJO.get("err_msg").getAsString();
                                    // Resends the identical application with the same callback.
                                    // Only store_id changes, because the params are rebuilt from
                                    // Constant.StoreId.
                                    liveApplyStore(invite_code, store_name, province, city, area,
                                            address, sale_category_fid, sale_category_id,
                                            open_bank, bank, bank_user, id_card, id_card_pic0,
                                            id_card_pic1, license_code, license_pic, iString);
                                    break;
                                default:
                                    // Any other code reports err_msg to the caller as its JSON
                                    // text. The message keeps its quotes if it is a string.
                                    iString.faied(resultJO.get("err_msg").toString());
                                    break;
                            }
                        } else {
                            // A body without err_code is passed unparsed to the failure method.
                            iString.faied(info);
                        }
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        // A transport or HTTP error reports only the message string; the
                        // HttpException itself is not forwarded.
                        iString.faied(msg);
                    }
                });
    }

    /**提交开店申请 (without invite code)*/
    public void liveApplyStore(String store_name,
                               String province, String city, String area, String address,
                               String sale_category_fid, String sale_category_id, String open_bank,
                               String bank, String bank_user, String id_card,
                               String id_card_pic0, String id_card_pic1, String license_code,
                               String license_pic, final IServiece.IString iString){
        // Delegates with an empty invite code, so the server receives invite_code as an empty
        // value rather than missing it.
        liveApplyStore("", store_name, province, city, area, address, sale_category_fid,
                sale_category_id, open_bank, bank, bank_user, id_card, id_card_pic0,
                id_card_pic1, license_code, license_pic, iString);
    }

    /**返回开通店铺类目*/
    public void getCategory(final IServiece.ILiveStoreCategory iLiveStoreCategory) {
        RequestParams params = APPRestClient.getRequestParams();
        // Only store_id is sent; the server decides which categories to return from that.
        params.addBodyParameter("store_id", Constant.StoreId);

        String url = ServiceUrlManager.liveStoreCategory;
        Log.e("开通店铺类目", url + "&store_id=" + Constant.StoreId);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, url, params,
                new RequestCallBack<String>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onLoading(long total, long current, boolean isUploading) {

                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        String info = responseInfo.result;
                        Log.e("开通店铺类目", info);
                        if (info.contains("err_code")) {
                            JsonObject resultJO = new JsonParser().parse(info).getAsJsonObject();
                            String err_code = resultJO.get("err_code").getAsString();
                            switch (err_code){
                                case "0"://成功
                                    // The whole reply body is handed to the inherited parser with
                                    // an empty tag, and the resulting list, possibly empty, goes
                                    // to the caller unchanged.
                                    List<LiveStoreCategory> list = manager.resolveEntity(LiveStoreCategory.class, responseInfo.result, "");
                                    iLiveStoreCategory.onSuccess(list);
                                    break;
                                case "10000"://用户重新登录
                                case "20000":
                                    Intent intent;
                                    if (Constant.newLogin) {
                                        intent = new Intent(MyApplication.getInstance(), RegisterActivity.class);
                                    } else {
                                        intent = new Intent(MyApplication.getInstance(), LoginActivity.class);
                                    }
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    MyApplication.getInstance().startActivity(intent);
                                    break;
                                case "30001"://店铺ID变更，重新请求
                                    Constant.StoreId = resultJO.get("err_msg").getAsString();
                                    // Requests the categories again with the updated store id.
                                    getCategory(iLiveStoreCategory);
                                    break;
                                default:
                                    // As in the other handlers, err_msg is forwarded via toString,
                                    // so a string message includes its quotes.
                                    iLiveStoreCategory.onFailure(resultJO.get("err_msg").toString());
                                    break;
                            }
                        } else {
                            iLiveStoreCategory.onFailure(info);
                        }
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        iLiveStoreCategory.onFailure(msg);
                    }
                });
    }

    /**页面配置信息(开通店铺)*/
    public void getOpenStoreInfo(final IServiece.IStoreConfig iStoreConfig) {
        RequestParams params = APPRestClient.getRequestParams();
        // Shares its endpoint with the ILiveTeamPage overload below. The two differ only in the
        // entity type the reply is parsed into.
        params.addBodyParameter("store_id", Constant.StoreId);

        String url = ServiceUrlManager.liveOpenStore;
        Log.e("开通店铺页面配置信息", url + "&store_id=" + Constant.StoreId);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, url, params,
                new RequestCallBack<String>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onLoading(long total, long current, boolean isUploading) {

                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        String info = responseInfo.result;
                        Log.e("开通店铺页面配置信息", info);
                        if (info.contains("err_code")) {
                            JsonObject resultJO = new JsonParser().parse(info).getAsJsonObject();
                            String err_code = resultJO.get("err_code").getAsString();
                            switch (err_code){
                                case "0"://成功
                                    List<StoreConfigBean> list = manager.resolveEntity(StoreConfigBean.class, responseInfo.result, "");
                                    // Only the first parsed entity is delivered. An empty parse
                                    // result makes get(0) throw inside the callback instead of
                                    // reaching onFailure.
                                    iStoreConfig.onSuccess(list.get(0));
                                    break;
                                case "10000"://用户重新登录
                                case "20000":
                                    Intent intent;
                                    if (Constant.newLogin) {
                                        intent = new Intent(MyApplication.getInstance(), RegisterActivity.class);
                                    } else {
                                        intent = new Intent(MyApplication.getInstance(), LoginActivity.class);
                                    }
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    MyApplication.getInstance().startActivity(intent);
                                    break;
                                case "30001"://店铺ID变更，重新请求
                                    Constant.StoreId = resultJO.get("err_msg").getAsString();
                                    // Overload resolution on the callback type sends the retry
                                    // back to this StoreConfigBean version.
                                    getOpenStoreInfo(iStoreConfig);
                                    break;
                                default:
                                    iStoreConfig.onFailure(resultJO.get("err_msg").toString());
                                    break;
                            }
                        } else {
                            iStoreConfig.onFailure(info);
                        }
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        iStoreConfig.onFailure(msg);
                    }
                });
    }

    /**页面配置信息(开通店铺), as a LiveTeamPage*/
    public void getOpenStoreInfo(final IServiece.ILiveTeamPage iLiveTeamPage) {
        RequestParams params = APPRestClient.getRequestParams();
        // Same request as the StoreConfigBean overload above: only store_id, posted to the same
        // open-store configuration endpoint.
        params.addBodyParameter("store_id", Constant.StoreId);

        String url = ServiceUrlManager.liveOpenStore;
        Log.e("开通店铺页面配置信息", url + "&store_id=" + Constant.StoreId);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, url, params,
                new RequestCallBack<String>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onLoading(long total, long current, boolean isUploading) {

                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        String info = responseInfo.result;
                        Log.e("开通店铺页面配置信息", info);
                        if (info.contains("err_code")) {
                            JsonObject resultJO = new JsonParser().parse(info).getAsJsonObject();
                            String err_code = resultJO.get("err_code").getAsString();
                            switch (err_code){
                                case "0"://成功
                                    List<LiveTeamPage> list = manager.resolveEntity(LiveTeamPage.class, responseInfo.result, "");
                                    // Delivers the first LiveTeamPage parsed from the reply. An
                                    // empty result list throws here rather than reporting failure.
                                    iLiveTeamPage.onSuccess(list.get(0));
                                    break;
                                case "10000"://用户重新登录
                                case "20000":
                                    Intent intent;
                                    if (Constant.newLogin) {
                                        intent = new Intent(MyApplication.getInstance(), RegisterActivity.class);
                                    } else {
                                        intent = new Intent(MyApplication.getInstance(), LoginActivity.class);
                                    }
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    MyApplication.getInstance().startActivity(intent);
                                    break;
                                case "30001"://店铺ID变更，重新请求
                                    Constant.StoreId = resultJO.get("err_msg").getAsString();
                                    // Because iLiveTeamPage has the ILiveTeamPage type, this retry
                                    // calls this overload, not the StoreConfigBean one.
                                    getOpenStoreInfo(iLiveTeamPage);
                                    break;
                                default:
                                    iLiveTeamPage.onFailure(resultJO.get("err_msg").toString());
                                    break;
                            }
                        } else {
                            iLiveTeamPage.onFailure(info);
                        }
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        iLiveTeamPage.onFailure(msg);
                    }
                });
    }

    /**提交页面信息*/
    public void saveTeamMsg(String apply_name, String apply_phone,
                          String province, String city, String area,
                          String bank_card,
                          String id_card, String apply_rule_level, String id_card_pic1, String id_card_pic2,
                          List<String> id_pic_other, String is_pay, String sms_code,
                          String invite_store_id, String bank_name, final IServiece.IString iString) {
        // The applicant's name and phone go under the server keys name and phone, not apply_name
        // and apply_phone.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        params.addBodyParameter("name", apply_name);
        params.addBodyParameter("phone", apply_phone);
        params.addBodyParameter("province", province);
        params.addBodyParameter("city", city);
        params.addBodyParameter("area", area);
        params.addBodyParameter("bank_card", bank_card);
        params.addBodyParameter("id_card", id_card);
        params.addBodyParameter("apply_rule_level", apply_rule_level);
        // The parameter names are offset from the keys: id_card_pic1 is sent as id_card_pic[0] and
        // id_card_pic2 as id_card_pic[1].
        params.addBodyParameter("id_card_pic[0]", id_card_pic1);
        params.addBodyParameter("id_card_pic[1]", id_card_pic2);
        params.addBodyParameter("is_pay", is_pay);
        params.addBodyParameter("sms_code", sms_code);
        params.addBodyParameter("invite_store_id", invite_store_id);
        params.addBodyParameter("bank_name", bank_name);
        // Extra ID images become indexed keys. For example, a list of two paths sends
        // other_id_pic[0] and other_id_pic[1]. A null or empty list adds no such keys.
        if (null != id_pic_other && id_pic_other.size() > 0) {
            for (int i = 0; i < id_pic_other.size(); i++) {
                params.addBodyParameter("other_id_pic[" + i + "]", id_pic_other.get(i));
            }
        }

        String url = ServiceUrlManager.liveSaveAgent;
        // The log line lists only a few of the values; the name, phone, ID and bank fields appear
        // in the body but not in the log.
        Log.e("提交页面信息", url + "&apply_rule_level=" + apply_rule_level + "&is_pay=" + is_pay +
                "&invite_store_id=" + invite_store_id + "&store_id=" + Constant.StoreId);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, url, params,
                new RequestCallBack<String>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onLoading(long total, long current, boolean isUploading) {

                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        Log.e("提交页面信息", responseInfo.result);
                        if (responseInfo.result.contains("err_code")) {
                            JsonObject resultJO = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                            String err_code = resultJO.get("err_code").getAsString();
                            switch (err_code){
                                case "0"://成功
                                    // Success text comes from err_msg when present, as JSON text,
                                    // otherwise from the fixed submission message.
                                    if (resultJO.has("err_msg")) {
                                        String err_msg = resultJO.get("err_msg").toString();
                                        iString.success(err_msg);
                                    }else {
                                        iString.success("提交成功");
                                    }
                                    break;
                                case "10000"://用户重新登录
                                case "20000":
                                    Intent intent;
                                    if (Constant.newLogin) {
                                        intent = new Intent(MyApplication.getInstance(), RegisterActivity.class);
                                    } else {
                                        intent = new Intent(MyApplication.getInstance(), LoginActivity.class);
                                    }
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    MyApplication.getInstance().startActivity(intent);
                                    break;
                                case "30001"://店铺ID变更，重新请求
                                    Constant.StoreId = resultJO.get("err_msg").getAsString();
                                    // Resubmits every field, including the extra image list and
                                    // the same callback, once the new store id is stored.
                                    saveTeamMsg(apply_name, apply_phone, province, city, area, bank_card, id_card,
                                            apply_rule_level, id_card_pic1, id_card_pic2, id_pic_other, is_pay,
                                            sms_code, invite_store_id, bank_name, iString);
                                    break;
                                default:
                                    iString.faied(resultJO.get("err_msg").toString());
                                    break;
                            }
                        } else {
                            iString.faied(responseInfo.result);
                        }
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        iString.faied(msg);
                    }
                });
    }

    /**提交页面信息 (no extra ID images, no bank name)*/
    public void saveTeamMsg(String apply_name, String apply_phone,
                          String province, String city, String area,
                          String bank_card,
                          String id_card, String apply_rule_level, String id_card_pic1, String id_card_pic2,
                          String is_pay, String sms_code,
                          String invite_store_id, final IServiece.IString iString) {
        // Delegates with no extra images (null skips the indexed loop) and an empty bank_name,
        // which is still sent as a key.
        saveTeamMsg(apply_name, apply_phone, province, city, area, bank_card, id_card,
                apply_rule_level, id_card_pic1, id_card_pic2, null, is_pay,
                sms_code, invite_store_id, "", iString);
    }

    /**订单支付*/
    private void getOrderPaySave(final Context context, String orderNo,
                                 String selffetch_id, String selffetch_name,
                                 String selffetch_phone, String selffetch_date,
                                 String selffetch_time, final IServiece.ILiveInvitePayOrder iLiveInvitePayOrder) {
        // Private second step of the paid flow, called only from liveInviteOrder's success branch
        // with the created order's fields.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("orderNo", orderNo);
        // Shipping method and payment type are fixed to self pickup and WeChat; the caller cannot
        // choose them.
        params.addBodyParameter("shipping_method", "selffetch");
        params.addBodyParameter("selffetch_id", selffetch_id);
        params.addBodyParameter("selffetch_name", selffetch_name);
        params.addBodyParameter("selffetch_phone", selffetch_phone);
        params.addBodyParameter("selffetch_date", selffetch_date);
        params.addBodyParameter("selffetch_time", selffetch_time);
        params.addBodyParameter("payType", "weixin");

        String url = ServiceUrlManager.ORDER_PAY_SAVE;
        // The logged query string is for diagnosis only. It shows store_id, although this method
        // adds no store_id body parameter itself.
        Log.e("订单支付参数", url + "&orderNo=" + orderNo + "&shipping_method=selffetch&selffetch_id=" + selffetch_id +
                "&selffetch_date=" + selffetch_date +
                "&selffetch_time=" + selffetch_time + "&store_id=" + Constant.StoreId);
        // No start() is called here; the caller already received start() from liveInviteOrder's
        // request.
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, url, params,
                new RequestCallBack<String>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onLoading(long total, long current, boolean isUploading) {

                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        Log.e("点击支付", responseInfo.result);
                        if(responseInfo.result.contains("err_code")){
                            JsonObject resultJO = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                            String err_code = resultJO.get("err_code").getAsString();
                            switch (err_code){
                                case "0"://成功
                                    // A successful reply with err_dom equal to not_pay means the
                                    // order needs no payment, so notPay() is called and WeChat is
                                    // not launched.
                                    if (resultJO.has("err_dom") &&
                                            resultJO.get("err_dom").getAsString().equals("not_pay")) {//不需要支付
                                        iLiveInvitePayOrder.notPay();
                                    } else {//需要支付
                                        // A local ResultManager typed for PayForWeixinVo is
                                        // created here. It shadows the inherited manager, and the
                                        // tag string labels this parse.
                                        ResultManager<PayForWeixinVo> manager = new ResultManager<>();
                                        List<PayForWeixinVo> list2 = manager.resolveEntity(PayForWeixinVo.class, responseInfo.result, "订单支付_微信支付");
                                        // WeChat Pay is only launched when the parse yields a
                                        // non-null first entry. Otherwise the branch skips
                                        // straight to finish().
                                        if (list2 != null && !list2.isEmpty() && list2.get(0) != null) {//微信
                                            // The return URL, order number, merchant id and
                                            // partner id are stored in shared static fields, where
                                            // they remain after this callback returns.
                                            Constant.payReturnUrl = list2.get(0).getReturn_url();
                                            Constant.pay_cancel_order_no = orderNo;
                                            Constant.WxMchID = list2.get(0).getMch_id();
                                            Constant.WxAppPrivate = list2.get(0).getPartner_id();
                                            WXPay wxPay = new WXPay(context);
                                            //微信支付类型
                                            Constant.payFromType = 1;
                                            // Starts the WeChat payment with the amount, trade
                                            // number, description and notify URL from the reply,
                                            // plus a fixed trade-type label.
                                            wxPay.weiXinPay(list2.get(0).getTotal_fee(), list2.get(0).getOut_trade_no(), list2.get(0).getBody(), list2.get(0).getNotify_url(), "single_weixin_android");
                                        }
                                        // finish() is called as soon as the payment is launched,
                                        // or right away if nothing was parsed. It does not report
                                        // whether the payment itself succeeded.
                                        iLiveInvitePayOrder.finish();
                                    }
                                    break;
                                case "30001"://店铺ID变更
                                    // The new store id is recorded and the payment request is sent
                                    // again with the same callback.
                                    Constant.StoreId = resultJO.get("err_msg").getAsString();
                                    getOrderPaySave(context, orderNo, selffetch_id, selffetch_name,
                                            selffetch_phone, selffetch_date, selffetch_time, iLiveInvitePayOrder);
                                    break;
                                default:
                                    // This handler has no login case, so codes 10000 and 20000
                                    // land here as failures. It uses getAsString, so the message
                                    // arrives without JSON quotes, unlike the other handlers.
                                    iLiveInvitePayOrder.onFailure(resultJO.get("err_msg").getAsString());
                                    break;
                            }
                        } else {
                            // A body without err_code goes to onFailure unparsed.
                            iLiveInvitePayOrder.onFailure(responseInfo.result);
                        }
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        iLiveInvitePayOrder.onFailure(msg);
                    }
                });
    }

    /**生成订单(付费开通直播)*/
    public void liveInviteOrder(final Context context, String fx_store_id, String product_id,
                                String phone, final IServiece.ILiveInvitePayOrder iLiveInvitePayOrder) {
        // fx_store_id and product_id identify what is being bought, and phone is sent with the
        // order request.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        params.addBodyParameter("fx_store_id", fx_store_id);
        params.addBodyParameter("product_id", product_id);
        params.addBodyParameter("phone", phone);

        String url = ServiceUrlManager.liveAddOrder;
        Log.e("付费开通直播", url + "&product_id=" + product_id + "&fx_store_id=" + fx_store_id +
                "&store_id=" + Constant.StoreId);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, url, params,
                new RequestCallBack<String>() {
                    @Override
                    public void onStart() {
                        // The only handler that signals a start. The caller's start() runs when
                        // this first request begins, and the whole two-step flow then ends in
                        // notPay, finish or onFailure.
                        iLiveInvitePayOrder.start();
                    }

                    @Override
                    public void onLoading(long total, long current, boolean isUploading) {

                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        String info = responseInfo.result;
                        Log.e("付费开通直播", info);
                        if (info.contains("err_code")) {
                            JsonObject resultJO = new JsonParser().parse(info).getAsJsonObject();
                            String err_code = resultJO.get("err_code").getAsString();
                            switch (err_code){
                                case "0"://成功
                                    // The created order is parsed with the inherited manager, and
                                    // only its first entry is used. An empty list makes get(0)
                                    // throw.
                                    List<LiveInviteOrder> list = manager.resolveEntity(LiveInviteOrder.class, responseInfo.result, "");
                                    LiveInviteOrder liveInviteOrder = list.get(0);
                                    // A null first entry ends the flow silently: no payment
                                    // request is made and no callback method is invoked.
                                    if (liveInviteOrder != null) {
                                        // Chains to the payment request with the order number and
                                        // self-pickup details from the created order, passing the
                                        // same callback through.
                                        getOrderPaySave(context, liveInviteOrder.getOrderNo(), liveInviteOrder.getSelffetch_id(),
                                                liveInviteOrder.getSelffetch_name(), liveInviteOrder.getSelffetch_phone(),
                                                liveInviteOrder.getSelffetch_date(), liveInviteOrder.getSelffetch_time(), iLiveInvitePayOrder);
                                    }
                                    break;
                                case "10000"://用户重新登录
                                case "20000":
                                    Intent intent;
                                    if (Constant.newLogin) {
                                        intent = new Intent(MyApplication.getInstance(), RegisterActivity.class);
                                    } else {
                                        intent = new Intent(MyApplication.getInstance(), LoginActivity.class);
                                    }
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    MyApplication.getInstance().startActivity(intent);
                                    break;
                                case "30001"://店铺ID变更，重新请求
                                    Constant.StoreId = resultJO.get("err_msg").getAsString();
                                    // Re-creates the order with the new store id. The start()
                                    // callback fires again when the repeated request begins.
                                    liveInviteOrder(context, fx_store_id, product_id, phone, iLiveInvitePayOrder);
                                    break;
                                default:
                                    iLiveInvitePayOrder.onFailure(resultJO.get("err_msg").toString());
                                    break;
                            }
                        } else {
                            iLiveInvitePayOrder.onFailure(info);
                        }
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        iLiveInvitePayOrder.onFailure(msg);
                    }
                });
    }

    /**校验邀请码*/
    public void checkCode(String code, final IServiece.ILiveInvite iLiveInvite) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        // The invite code is sent as the body key code alongside store_id.
        params.addBodyParameter("code", code);

        String url = ServiceUrlManager.checkCode;
        Log.e("校验邀请码", url + "&code=" + code + "&store_id=" + Constant.StoreId);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, url, params,
                new RequestCallBack<String>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onLoading(long total, long current, boolean isUploading) {

                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        String info = responseInfo.result;
                        Log.e("校验邀请码", info);
                        if (info.contains("err_code")) {
                            JsonObject resultJO = new JsonParser().parse(info).getAsJsonObject();
                            String err_code = resultJO.get("err_code").getAsString();
                            // err_dom defaults to an empty string when the reply lacks it, so the
                            // caller always receives a non-null second argument.
                            String err_dom = "";
                            if(resultJO.has("err_dom")) {
                                err_dom = resultJO.get("err_dom").getAsString();
                            }
                            switch (err_code){
                                case "0"://成功
                                    List<LiveInviteLevel> list = manager.resolveEntity(LiveInviteLevel.class, responseInfo.result, "");
                                    // The caller gets the parsed level list together with the raw
                                    // err_dom text from the same reply.
                                    iLiveInvite.onSuccess(list, err_dom);
                                    break;
                                case "10000"://用户重新登录
                                case "20000":
                                    Intent intent;
                                    if (Constant.newLogin) {
                                        intent = new Intent(MyApplication.getInstance(), RegisterActivity.class);
                                    } else {
                                        intent = new Intent(MyApplication.getInstance(), LoginActivity.class);
                                    }
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    MyApplication.getInstance().startActivity(intent);
                                    break;
                                case "30001"://店铺ID变更，重新请求
                                    Constant.StoreId = resultJO.get("err_msg").getAsString();
                                    // Re-checks the same code after the store id change.
                                    checkCode(code, iLiveInvite);
                                    break;
                                default:
                                    iLiveInvite.onFailure(resultJO.get("err_msg").toString());
                                    break;
                            }
                        } else {
                            iLiveInvite.onFailure(info);
                        }
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        iLiveInvite.onFailure(msg);
                    }
                });
    }

    //用户申请
    public void applyTeam(String name, String phone, String sms_code,
                      String id_card, String id_card_pic0,
                      String id_card_pic1, List<String> id_pic_other,
                      String bank_card, String province,
                      String city, String area, String bank_open,
                      final IServiece.IString iString) {
        // Builds the same kind of personal application as saveTeamMsg but posts it to the
        // applyTeam endpoint, without level, payment or invite fields.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        params.addBodyParameter("name", name);
        params.addBodyParameter("phone", phone);
        params.addBodyParameter("sms_code", sms_code);
        params.addBodyParameter("id_card", id_card);
        params.addBodyParameter("id_card_pic[0]", id_card_pic0);
        params.addBodyParameter("id_card_pic[1]", id_card_pic1);
        // Same indexed scheme as saveTeamMsg. Two extra images become other_id_pic[0] and
        // other_id_pic[1], and null or empty adds nothing.
        if (null != id_pic_other && id_pic_other.size() > 0) {
            for (int i = 0; i < id_pic_other.size(); i++) {
                params.addBodyParameter("other_id_pic[" + i + "]", id_pic_other.get(i));
            }
        }
        params.addBodyParameter("bank_card", bank_card);
        // The bank_open argument is sent under the key bank_name.
        params.addBodyParameter("bank_name", bank_open);
        params.addBodyParameter("province", province);
        params.addBodyParameter("city", city);
        params.addBodyParameter("area", area);

        String url = ServiceUrlManager.applyTeam;
        // Only the endpoint and store id are logged, even though the body holds the personal
        // fields.
        Log.e("用户申请参数", url + "&store_id=" + Constant.StoreId);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, url, params,
                new RequestCallBack<String>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onLoading(long total, long current, boolean isUploading) {

                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        String info = responseInfo.result;
                        Log.e("用户申请", info);
                        if (info.contains("err_code")) {
                            JsonObject resultJO = new JsonParser().parse(info).getAsJsonObject();
                            String err_code = resultJO.get("err_code").getAsString();
                            switch (err_code){
                                case "0"://成功
                                    // err_msg, if present, is passed through as JSON text;
                                    // otherwise the fixed application-success text is used.
                                    if (resultJO.has("err_msg")) {
                                        String err_msg = resultJO.get("err_msg").toString();
                                        iString.success(err_msg);
                                    }else {
                                        iString.success("申请成功");
                                    }
                                    break;
                                case "10000"://用户重新登录
                                case "20000":
                                    Intent intent;
                                    if (Constant.newLogin) {
                                        intent = new Intent(MyApplication.getInstance(), RegisterActivity.class);
                                    } else {
                                        intent = new Intent(MyApplication.getInstance(), LoginActivity.class);
                                    }
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    MyApplication.getInstance().startActivity(intent);
                                    break;
                                case "30001"://店铺ID变更，重新请求
                                    Constant.StoreId = resultJO.get("err_msg").getAsString();
                                    // Resubmits every argument unchanged, including the extra
                                    // image list, once the store id has been replaced.
                                    applyTeam(name, phone, sms_code, id_card, id_card_pic0,
                                            id_card_pic1, id_pic_other, bank_card,province,
                                            city, area, bank_open, iString);
                                    break;
                                default:
                                    iString.faied(resultJO.get("err_msg").toString());
                                    break;
                            }
                        } else {
                            iString.faied(info);
                        }
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        iString.faied(msg);
                    }
                });
    }

    //用户申请 (no extra ID images, no bank name)
    public void applyTeam(String name, String phone, String sms_code,
                      String id_card, String id_card_pic0,
                      String id_card_pic1, String bank_card, String province,
                      String city, String area,
                      final IServiece.IString iString) {
        // Passes null for the extra images, which skips the indexed loop, and an empty bank name,
        // which is still sent as bank_name.
        applyTeam(name, phone, sms_code, id_card, id_card_pic0, id_card_pic1, null,
                bank_card, province, city, area, "", iString);
    }

    /**团队公约*/
    public void getAgreement(final IServiece.ILiveAgreement iLiveAgreement) {
        RequestParams params = APPRestClient.getRequestParams();
        // Only store_id is sent; the agreement content comes entirely from the server.
        params.addBodyParameter("store_id", Constant.StoreId);

        String url = ServiceUrlManager.getAgreement;
        Log.e("平台公约", url + "&store_id=" + Constant.StoreId);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, url, params,
                new RequestCallBack<String>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onLoading(long total, long current, boolean isUploading) {

                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        String info = responseInfo.result;
                        Log.e("平台公约", info);
                        if (info.contains("err_code")) {
                            JsonObject resultJO = new JsonParser().parse(info).getAsJsonObject();
                            String err_code = resultJO.get("err_code").getAsString();
                            switch (err_code){
                                case "0"://成功
                                    // All parsed agreement entries are delivered as a list, with
                                    // no check for an empty result.
                                    List<LiveTeamAgreement> list = manager.resolveEntity(LiveTeamAgreement.class, responseInfo.result, "");
                                    iLiveAgreement.onSuccess(list);
                                    break;
                                case "10000"://用户重新登录
                                case "20000":
                                    Intent intent;
                                    if (Constant.newLogin) {
                                        intent = new Intent(MyApplication.getInstance(), RegisterActivity.class);
                                    } else {
                                        intent = new Intent(MyApplication.getInstance(), LoginActivity.class);
                                    }
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    MyApplication.getInstance().startActivity(intent);
                                    break;
                                case "30001"://店铺ID变更，重新请求
                                    Constant.StoreId = resultJO.get("err_msg").getAsString();
                                    // Fetches the agreement again after storing the new store id.
                                    getAgreement(iLiveAgreement);
                                    break;
                                default:
                                    iLiveAgreement.onFailure(resultJO.get("err_msg").toString());
                                    break;
                            }
                        } else {
                            iLiveAgreement.onFailure(info);
                        }
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        iLiveAgreement.onFailure(msg);
                    }
                });
    }

    /**获取团队申请页面配置信息*/
    public void getTeamPageInfo(final IServiece.ILiveTeamPage iLiveTeamPage) {
        RequestParams params = APPRestClient.getRequestParams();
        // Same request shape as getOpenStoreInfo, but posted to the team-page endpoint.
        params.addBodyParameter("store_id", Constant.StoreId);

        String url = ServiceUrlManager.getTeamPage;
        Log.e("团队申请页面配置信息", url + "&store_id=" + Constant.StoreId);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, url, params,
                new RequestCallBack<String>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onLoading(long total, long current, boolean isUploading) {

                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        String info = responseInfo.result;
                        Log.e("团队申请页面配置信息", info);
                        if (info.contains("err_code")) {
                            JsonObject resultJO = new JsonParser().parse(info).getAsJsonObject();
                            String err_code = resultJO.get("err_code").getAsString();
                            switch (err_code){
                                case "0"://成功
                                    List<LiveTeamPage> list = manager.resolveEntity(LiveTeamPage.class, responseInfo.result, "");
                                    // Only the first LiveTeamPage is passed on. An empty parse
                                    // result throws at get(0) instead of calling onFailure.
                                    iLiveTeamPage.onSuccess(list.get(0));
                                    break;
                                case "10000"://用户重新登录
                                case "20000":
                                    Intent intent;
                                    if (Constant.newLogin) {
                                        intent = new Intent(MyApplication.getInstance(), RegisterActivity.class);
                                    } else {
                                        intent = new Intent(MyApplication.getInstance(), LoginActivity.class);
                                    }
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    MyApplication.getInstance().startActivity(intent);
                                    break;
                                case "30001"://店铺ID变更，重新请求
                                    Constant.StoreId = resultJO.get("err_msg").getAsString();
                                    // Repeats the team-page request with the updated store id and
                                    // the same callback.
                                    getTeamPageInfo(iLiveTeamPage);
                                    break;
                                default:
                                    iLiveTeamPage.onFailure(resultJO.get("err_msg").toString());
                                    break;
                            }
                        } else {
                            iLiveTeamPage.onFailure(info);
                        }
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        iLiveTeamPage.onFailure(msg);
                    }
                });
    }
}
