/*
 * Membership and gift requests to the server: apply for membership, check membership status, load
 * membership benefits, load a benefit notice and load the benefit calculator. Each method builds
 * POST parameters, sends them asynchronously through the xUtils HTTP client and reads the reply by
 * its err_code. On "0" the first parsed entity goes to the caller's callback. On "30001" the store
 * id in err_msg replaces the shared Constant.StoreId and the same method sends again. Four of the
 * methods send Constant.StoreId, so a store id replaced by one method is used by all later
 * requests. Only getIsMember counts these resends, sends the user to a login screen, and updates
 * Constant.is_member.
 */
package com.quaviren.dldp.controller;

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
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.entity.MainShareIsMember;
import com.quaviren.dldp.entity.OpenVip;
import com.quaviren.dldp.entity.OpenVipCalculator;
import com.quaviren.dldp.entity.OpenVipGet;
import com.quaviren.dldp.entity.OpenVipNotice;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.service.APPRestClient;

import java.util.List;

/**
 * 会员/礼包
 */
public class GiftController extends BaseController {
    /**
     * Log tag used by getIsMember and getVipCalculator; the other methods log under their own
     * literal labels.
     */
    private static final String TAG = "GiftController";

    /**
     * 申请会员
     */
    public void getOpenVip(final IServiece.IOpenVip iOpenVip) {
        // Parameters start from the client's shared base set; store_id is read when the method
        // runs, so a resend after a 30001 reply carries the new value.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        APPRestClient client = new APPRestClient();
        // send returns at once; the outcome reaches iOpenVip only through the callback below, so
        // callers must not expect a result when this method returns.
        client.getHttpClient().send(HttpRequest.HttpMethod.POST,
                ServiceUrlManager.apply_vip, params,
                new RequestCallBack<String>() {
                    // onStart and onLoading are left empty; only success and failure reach the
                    // caller.
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onLoading(long total, long current, boolean isUploading) {
                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        String result = responseInfo.result;
                        // A plain substring check decides between JSON handling and passing the
                        // raw body to onFailure.
                        if (result.contains("err_code")) {
                            JsonObject jsonObject = new JsonParser().parse(result).getAsJsonObject();
                            String errcode = jsonObject.get("err_code").getAsString();
                            // getAsString turns both a numeric 0 and a string "0" into "0", so
                            // either form of the code matches these cases.
                            switch (errcode) {
                                case "0":
                                    // resolveEntity yields a list; only its first element reaches
                                    // the caller.
                                    List<OpenVip> open_vip = manager.resolveEntity(OpenVip.class, responseInfo.result, "");
                                    iOpenVip.onSuccess(open_vip.get(0));
                                    break;
                                case "30001":
                                    // The store id in err_msg overwrites the shared
                                    // Constant.StoreId, so later requests from every method use
                                    // it. This method then calls itself again with the same
                                    // callback and keeps no count of these resends.
                                    Constant.StoreId = jsonObject.get("err_msg").getAsString();
                                    getOpenVip(iOpenVip);
                                    break;
                                default:
                                    if (jsonObject.has("err_msg")) {
                                        // toString returns the JSON text of err_msg, so a string
                                        // message such as fail arrives wrapped in its double
                                        // quotes.
                                        iOpenVip.onFailure(jsonObject.get("err_msg").toString());
                                    }else {
                                        iOpenVip.onFailure(responseInfo.result);
                                    }
                                    break;
                            }
                        } else {
                            // A reply with no err_code text is handed back unchanged as the
                            // failure message.
                            iOpenVip.onFailure(responseInfo.result);
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        Log.e("会员申请页面接口: ", s + "\n" + e);
                        // On a transport error the caller gets the client's error string; the
                        // exception itself is only logged.
                        iOpenVip.onFailure(s);
                    }
                });
    }

    /**
     * 判断是否为会员
     */
    public void getIsMember(final IServiece.IIsMember iIsMember) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        APPRestClient client = new APPRestClient();
        client.getHttpClient().send(HttpRequest.HttpMethod.POST,
                ServiceUrlManager.getIsMember, params,
                new RequestCallBack<String>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onLoading(long total, long current, boolean isUploading) {
                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        // A missing response or body skips parsing and ends at the "空" failure at
                        // the bottom of this method.
                        if (responseInfo != null && responseInfo.result != null) {
                            String result = responseInfo.result;
                            Log.e(TAG, "判断是否为会员" + result);
                            if (result.contains("err_code")) {
                                JsonObject jsonObject = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                                String errcode = jsonObject.get("err_code").getAsString();
                                switch (errcode) {
                                    case "0":
                                        // The resend counter is cleared only here, on a "0" reply.
                                        retryTime = 0;
                                        List<MainShareIsMember> mainShareIsMembers = manager.resolveEntity(MainShareIsMember.class, result, "判断是否为会员");
                                        // The entity list, its first element and that element's
                                        // is_skip must all be non-null; if any is null the caller
                                        // gets onFailure with an empty message.
                                        if (mainShareIsMembers != null && mainShareIsMembers.get(0) != null && mainShareIsMembers.get(0).getIs_skip() != null) {
                                            iIsMember.onSuccess(mainShareIsMembers.get(0));
                                            // is_skip "0" sets is_member to 1 and any other value
                                            // sets it to 0. This runs after onSuccess returns, so
                                            // code inside the callback still sees the previous
                                            // is_member.
                                            Constant.is_member = mainShareIsMembers.get(0).getIs_skip().equals("0") ? 1 : 0;
                                        } else {
                                            iIsMember.onFailure("");
                                        }
                                        break;
                                    // 10000 falls through to 20000; both send the user to a login
                                    // screen, and iIsMember gets no callback.
                                    case "10000":
                                    case "20000":
                                        //重新登陆
                                        Intent intent;
                                        // Constant.newLogin chooses the register screen over the
                                        // login screen.
                                        if (Constant.newLogin) {
                                            intent = new Intent(MyApplication.getInstance(), RegisterActivity.class);
                                        } else {
                                            intent = new Intent(MyApplication.getInstance(), LoginActivity.class);
                                        }
                                        // The start comes from the application context rather than
                                        // an activity, so Android requires FLAG_ACTIVITY_NEW_TASK.
                                        // CLEAR_TASK removes the activities already in that task,
                                        // so back navigation cannot return to them.
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        MyApplication.getInstance().startActivity(intent);
                                        break;
                                    // The store id in err_msg replaces Constant.StoreId and the
                                    // request is sent again, up to three times in all.
                                    case "30001":
                                        // With the counter at 0, the first 30001 makes it 1 and
                                        // the second makes it 2, and both resend; the third makes
                                        // it 3 and fails. A count left at 3 after that failure
                                        // makes the next 30001 fail at once, unless a "0" reply
                                        // has reset it in between.
                                        retryTime++;
                                        Constant.StoreId = jsonObject.get("err_msg").getAsString();
                                        if (retryTime < 3) {
                                            getIsMember(iIsMember);
                                        } else {
                                            // When the resend limit is reached the caller gets the
                                            // fixed ToastTools.Error30001 message rather than the
                                            // server's text.
                                            iIsMember.onFailure(ToastTools.Error30001);
                                        }
                                        break;
                                    default:
                                        if (jsonObject.has("err_msg")) {
                                            // getAsString gives the bare message text, unlike the
                                            // toString used by the other methods here.
                                            iIsMember.onFailure(jsonObject.get("err_msg").getAsString());
                                        } else {
                                            iIsMember.onFailure(result);
                                        }
                                        break;
                                }
                            } else {
                                // A non-null body with no err_code text is returned as it stands.
                                iIsMember.onFailure(result);
                            }
                        } else {
                            iIsMember.onFailure("空");
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        // The exception is only logged; the caller receives only the client's
                        // error string.
                        Log.e(TAG, "判断是否为会员: " + s + "\n" + e);
                        iIsMember.onFailure(s);
                    }
                });
    }

    /**
     * 会员权益
     */
    public void getVip(final IServiece.IGetVip iGetVip) {
        RequestParams params = APPRestClient.getRequestParams();
        // Like getOpenVip, the store id is read again on every send, including resends.
        params.addBodyParameter("store_id", Constant.StoreId);
        APPRestClient client = new APPRestClient();
        client.getHttpClient().send(HttpRequest.HttpMethod.POST,
                ServiceUrlManager.get_vip, params,
                new RequestCallBack<String>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onLoading(long total, long current, boolean isUploading) {
                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        // Unlike getIsMember, the response and its body are used without a null
                        // check.
                        if (responseInfo.result.contains("err_code")) {
                            JsonObject jsonObject = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                            String errcode = jsonObject.get("err_code").getAsString();
                            switch (errcode) {
                                case "0":
                                    // Only the first parsed OpenVipGet is passed to success.
                                    List<OpenVipGet> open_vip = manager.resolveEntity(OpenVipGet.class, responseInfo.result, "");
                                    iGetVip.success(open_vip.get(0));
                                    break;
                                case "30001":
                                    // A 30001 reply resends with the new store id; as in
                                    // getOpenVip, no count limits these resends.
                                    Constant.StoreId = jsonObject.get("err_msg").getAsString();
                                    getVip(iGetVip);
                                    break;
                                default:
                                    if (jsonObject.has("err_msg")) {
                                        // The err_msg text is passed in its JSON form, so a string
                                        // message keeps its quotes.
                                        iGetVip.faild(jsonObject.get("err_msg").toString());
                                    }else {
                                        iGetVip.faild(responseInfo.result);
                                    }
                                    break;
                            }
                        } else {
                            // A reply with no err_code text is handed back unchanged through
                            // faild.
                            iGetVip.faild(responseInfo.result);
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        Log.e("礼包会员权益: ", s + "\n" + e);
                        // A transport error reaches the caller as the client's error string only.
                        iGetVip.faild(s);
                    }
                });
    }

    /**
     * 会员权益获取公告
     */
    public void getVipNotice(final String id, final IServiece.IVipNotice iVipNotice) {
        RequestParams params = APPRestClient.getRequestParams();
        // This request carries the notice id instead of store_id.
        params.addBodyParameter("id", id);
        APPRestClient client = new APPRestClient();
        client.getHttpClient().send(HttpRequest.HttpMethod.POST,
                ServiceUrlManager.get_vip_notice, params,
                new RequestCallBack<String>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onLoading(long total, long current, boolean isUploading) {
                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        String result = responseInfo.result;
                        if (result.contains("err_code")) {
                            JsonObject jsonObject = new JsonParser().parse(result).getAsJsonObject();
                            String errcode = jsonObject.get("err_code").getAsString();
                            switch (errcode) {
                                case "0":
                                    List<OpenVipNotice> open_vip = manager.resolveEntity(OpenVipNotice.class, responseInfo.result, "");
                                    iVipNotice.onSuccess(open_vip.get(0));
                                    break;
                                case "30001":
                                    Constant.StoreId = jsonObject.get("err_msg").getAsString();
                                    // A 30001 reply replaces Constant.StoreId and sends again with
                                    // the same notice id and callback.
                                    getVipNotice(id,iVipNotice);
                                    break;
                                default:
                                    if (jsonObject.has("err_msg")) {
                                        // As in getOpenVip, toString leaves quotes around a string
                                        // message.
                                        iVipNotice.onFailure(jsonObject.get("err_msg").toString());
                                    }else {
                                        iVipNotice.onFailure(responseInfo.result);

                                    }
                                    break;
                            }
                        } else {
                            iVipNotice.onFailure(result);
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        Log.e("会员权益获取公告: ", s + "\n" + e);
                        // On a transport error the caller gets only the client's error string.
                        iVipNotice.onFailure(s);
                    }
                });

    }


    /**
     * 会员权益计算器
     */
    public void getVipCalculator(final IServiece.ICalculator iCalculator) {
        // The log text names getOpenVip, although this method loads the calculator.
        Log.e(TAG, "getOpenVip: 会员权益计算器");
        RequestParams params = APPRestClient.getRequestParams();
        // store_id is read from the shared Constant.StoreId when the request is built.
        params.addBodyParameter("store_id", Constant.StoreId);
        APPRestClient client = new APPRestClient();
        client.getHttpClient().send(HttpRequest.HttpMethod.POST,
                ServiceUrlManager.apply_vip_calculator, params,
                new RequestCallBack<String>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onLoading(long total, long current, boolean isUploading) {
                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> info) {
                        String result = info.result;
                        if (result.contains("err_code")) {
                            JsonObject jsonObject = new JsonParser().parse(result).getAsJsonObject();
                            String errcode = jsonObject.get("err_code").getAsString();
                            switch (errcode) {
                                case "0":
                                    // Only the first parsed calculator entity reaches onSuccess.
                                    List<OpenVipCalculator> calculators = manager.resolveEntity(OpenVipCalculator.class, info.result, "");
                                    iCalculator.onSuccess(calculators.get(0));
                                    break;
                                case "30001":
                                    // The new store id from err_msg is used by this resend and by
                                    // every later request from the other methods.
                                    Constant.StoreId = jsonObject.get("err_msg").getAsString();
                                    getVipCalculator(iCalculator);
                                    break;
                                default:
                                    if (jsonObject.has("err_msg")) {
                                        // A string err_msg arrives in its JSON form, with quotes.
                                        iCalculator.onFailure(jsonObject.get("err_msg").toString());
                                    }else {
                                        iCalculator.onFailure(info.result);
                                    }
                                    break;
                            }
                        } else {
                            // A reply with no err_code text is passed back unchanged.
                            iCalculator.onFailure(info.result);

                        }
                    }

                    @Override
                    public void onFailure(HttpException e1, String s) {
                        Log.e("会员权益计算器: ", s + "\n" + e1);
                        // The exception e1 is only logged; the caller receives the client's error
                        // string.
                        iCalculator.onFailure(s);
                    }
                });
    }

}
