/*
 * Wraps the app's live-streaming, coin, wallet, coupon, draw and fan-club HTTP endpoints in
 * callback methods. Each request method starts from APPRestClient.getRequestParams, adds its own
 * form fields, posts them asynchronously to a ServiceUrlManager URL and answers through an
 * IServiece listener, apart from a few fire-and-forget calls. Replies are JSON objects carrying
 * err_code and err_msg. Code "0" is decoded into an entity; "30001" puts the replacement store id
 * from err_msg into Constant.StoreId, and many methods then re-send the same call; in several
 * methods "10000" or "20000" restarts the app on a login or register screen. Constant.StoreId is
 * global state that many requests read and any reply can rewrite, and getLiveInfo and
 * getLiveDetail also copy the loaded broadcast's header into this class's public static fields.
 */
package com.quaviren.dldp.controller;

import android.content.Intent;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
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
import com.quaviren.dldp.bean.LiveRecommendBean;
import com.quaviren.dldp.bean.ShareCouponBean;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.datepicker.DateFormatUtils;
import com.quaviren.dldp.entity.Account;
import com.quaviren.dldp.entity.Classify;
import com.quaviren.dldp.entity.CoinGrade;
import com.quaviren.dldp.entity.CoinTab;
import com.quaviren.dldp.entity.Detail;
import com.quaviren.dldp.entity.Fans;
import com.quaviren.dldp.entity.FansList;
import com.quaviren.dldp.entity.LiveCoupon;
import com.quaviren.dldp.entity.LiveCouponList;
import com.quaviren.dldp.entity.LiveDetail;
import com.quaviren.dldp.entity.LiveDetail1;
import com.quaviren.dldp.entity.LiveDraw;
import com.quaviren.dldp.entity.LiveList;
import com.quaviren.dldp.entity.LivePro;
import com.quaviren.dldp.entity.LoginConfig;
import com.quaviren.dldp.entity.NewLiveList;
import com.quaviren.dldp.entity.Pay;
import com.quaviren.dldp.entity.ProductListBean;
import com.quaviren.dldp.entity.Recave;
import com.quaviren.dldp.entity.Recharg;
import com.quaviren.dldp.entity.RechargDetail;
import com.quaviren.dldp.entity.Recharge;
import com.quaviren.dldp.entity.RechargeDetail;
import com.quaviren.dldp.entity.RecordBean;
import com.quaviren.dldp.entity.UnFans;
import com.quaviren.dldp.entity.Withdraw;
import com.quaviren.dldp.entity.WithdrawDetail;
import com.quaviren.dldp.model.FSBBean;
import com.quaviren.dldp.model.LiveRewardBean;
import com.quaviren.dldp.model.WinDetailsModel;
import com.quaviren.dldp.utils.GsonUtil;
import com.quaviren.dldp.utils.service.APPRestClient;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMGroupManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播模块 controller
 */

public class LiveController extends BaseController {

    /**
     * No method in this class assigns the current live id, so it keeps its empty default unless
     * set from outside. The detail loaders here take the id as a parameter instead of reading this
     * field.
     */
    public static String liveid = "";  //当前直播id
    /**
     * Overwritten with the raw getView_num value on every successful getLiveInfo or getLiveDetail,
     * even when that value is null. The "0" default therefore holds only until the first detail
     * load.
     */
    public static String view_num = "0"; //当前直播观众数量
    /**
     * The avatar, anchor name and cover are replaced only when the loaded detail has a non-null
     * value. A field absent from a later broadcast leaves the earlier broadcast's value in place.
     */
    public static String anchor_icon = ""; //当前直播主播头像
    public static String anchor_name = ""; //当前直播主播名
    public static String cover_img = "";   //当前直播封面
    /**
     * Stays at the int default 0 until getLiveInfo or getLiveDetail copies getStatus into it.
     * Those methods assign it whenever the first resolved detail entity is non-null, with no null
     * guard of its own.
     */
    public static int live_status;       //当前直播状态
    /**
     * Holds one of two things. It is the server's start_time text as received when that text
     * contains a colon, or that value read as seconds and formatted by DateFormatUtils.long2Str
     * otherwise.
     */
    public static String live_time = ""; //当前直播开播时间
    public static String live_description = ""; //当前直播介绍
    /**
     * No method in this class assigns the pull address. getLiveInfo and getLiveDetail copy cover,
     * title, anchor and timing data but not this value.
     */
    public static String pull_url = "";  //当前直播拉流地址
    /**
     * Replaced only when the loaded detail has a non-null title, in the same pass that fills
     * cover_img and live_description.
     */
    public static String live_title = ""; //当前直播标题

    /**
     * 优化后获取 腾讯IM配置
     */
    public void getTxImAppid(String live_id, final IServiece.ILoginConfig loginConfig){
        // Only live_id is added to the parameters returned by APPRestClient.getRequestParams.
        // Unlike many other calls here no store_id is sent, although a 30001 reply still rewrites
        // Constant.StoreId and triggers a resend.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("live_id", live_id);
        // The logged string joins the endpoint, live_id and Constant.ticket like a query string,
        // purely for the log. The request itself goes out as a POST with a form body.
        Log.e("获取优化后的im配置", ServiceUrlManager.getTxImAppid+"&live_id="+live_id+"&ticket="+Constant.ticket);
        // send returns at once and the RequestCallBack below runs when the reply arrives. Callers
        // therefore get results only through loginConfig, never as a return value, and should not
        // assume the callback has run when this method returns.
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.getTxImAppid, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }
            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                Log.e("获取优化后的im配置", result);
                // A plain substring test guards parsing. A body that never mentions err_code, such
                // as an HTML error page, goes straight to onFailure as raw text. Once the test
                // passes, the body is assumed to be a JSON object.
                if (result.contains("err_code")) {
                    JsonObject jsonObject = new JsonParser().parse(result).getAsJsonObject();
                    // getAsString reads err_code whether the server sent it as the number 0 or the
                    // string "0", so both forms match the string cases below.
                    switch (jsonObject.get("err_code").getAsString()) {
                        case "0":
                            // A zero code alone is not enough: the body must also carry err_msg,
                            // otherwise the caller gets the fixed config-failure text.
                            if (jsonObject.has("err_msg")){
                                // resolveEntity is handed the whole body and returns a list, and
                                // only its first LoginConfig reaches the callback. The list must
                                // hold at least one entry, because get(0) on an empty list throws
                                // inside this callback.
                                List<LoginConfig> configs = manager.resolveEntity(LoginConfig.class, responseInfo.result,"");
                                loginConfig.onSuccess(configs.get(0));
                            }else{
                                loginConfig.onFailure("获取im配置失败");
                            }
                            break;
                        // Both codes send the user to an authentication screen, and loginConfig is
                        // not called for them. Any waiting state on the caller's side gets no
                        // answer from this reply.
                        case "20000":
                        case "10000":
                            Intent intent;
                            // Constant.newLogin chooses which entry screen opens: the register
                            // activity when true, the login activity otherwise.
                            if (Constant.newLogin) {
                                intent = new Intent(MyApplication.getInstance(), RegisterActivity.class);
                            } else {
                                intent = new Intent(MyApplication.getInstance(), LoginActivity.class);
                            }
                            // NEW_TASK is required because the activity is started from the
                            // application context rather than from an activity. CLEAR_TASK drops
                            // the existing back stack so Back cannot return to screens from the
                            // rejected session.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            MyApplication.getInstance().startActivity(intent);
                            break;
                        case "30001":
                            // For 30001, err_msg carries a replacement store id, which becomes
                            // global before the same request is sent again with the original
                            // live_id and listener. Each retry is a fresh request, so it repeats
                            // for as long as the server keeps answering 30001.
                            Constant.StoreId = jsonObject.get("err_msg").getAsString();
                            getTxImAppid(live_id,loginConfig);
                            break;
                        default:
                            // toString on a JSON string keeps its quote marks, so a message abc
                            // reaches onFailure as "abc" with the quotes included. Methods that
                            // use getAsString deliver the text without them.
                            loginConfig.onFailure(jsonObject.get("err_msg").toString());
                    }
                }else{
                    // The raw body is forwarded unchanged, so the listener may receive non-JSON
                    // text.
                    loginConfig.onFailure(result);
                }
            }
            @Override
            public void onFailure(HttpException e, String s) {
                // Failures raised by the HTTP client arrive here. Only its message string s is
                // forwarded; the HttpException itself is dropped.
                loginConfig.onFailure(s);
            }
        });

    }
    /**
     * 中奖地址提交
     */
    public void winLotteryAddr(String live_id,String id,String address_id, final IServiece.IString iString){
        // Submits which address belongs to a winning draw entry: the live id, the entry id and the
        // address id, with request_type fixed at "1" and the store id current at call time.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("live_id", live_id);
        params.addBodyParameter("id", id);
        params.addBodyParameter("address_id", address_id);
        params.addBodyParameter("request_type", "1");
        // Constant.StoreId is read here, when the request is built. A later 30001 reply from
        // another call does not change this request's body.
        params.addBodyParameter("store_id", Constant.StoreId);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.winLotteryAddr, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                Log.e("中奖地址提交", result);
                if (result.contains("err_code")) {
                    JsonObject jsonObject = new JsonParser().parse(result).getAsJsonObject();
                    switch (jsonObject.get("err_code").getAsString()) {
                        case "0":
                            // On success the callback receives err_msg through toString, so a
                            // string message keeps its JSON quotes. When err_msg is absent, a
                            // fixed submission-success text is passed instead.
                            if (jsonObject.has("err_msg")){
                                String msg = jsonObject.get("err_msg").toString();
                                iString.success(msg);
                            }else{
                                iString.success("提交成功");
                            }
                            break;
                        // Either auth code leaves iString uncalled and opens the login or register
                        // screen in a fresh task.
                        case "20000":
                        case "10000":
                            Intent intent;
                            if (Constant.newLogin) {
                                intent = new Intent(MyApplication.getInstance(), RegisterActivity.class);
                            } else {
                                intent = new Intent(MyApplication.getInstance(), LoginActivity.class);
                            }
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            MyApplication.getInstance().startActivity(intent);
                            break;
                        case "30001":
                            // Here 30001 only records the new store id. The address is not
                            // re-submitted and neither success nor faied is called, so the caller
                            // must submit again to get an answer.
                            Constant.StoreId = jsonObject.get("err_msg").getAsString();
                            break;
                        default:
                            iString.faied(jsonObject.get("err_msg").toString());
                    }
                }else{
                    // Reaches the listener only when the body lacks the err_code text. Parsed
                    // replies with unknown codes go through the default branch above.
                    iString.faied(result);
                }
            }
            @Override
            public void onFailure(HttpException e, String s) {
                iString.faied(s);
            }
        });

    }

    /**
     * 报名抽奖活动
     */
    public void signUpLottery(String draw_id,final IServiece.IString iString){
        // Registers the current user for the draw named by draw_id. No store_id or live id is
        // sent, only the fields from getRequestParams plus draw_id.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("draw_id", draw_id);
        // Debug log in the same query-string form as the other logs here. The ticket value is
        // written into the log output.
        Log.e("报名抽奖活动", ServiceUrlManager.signUpLottery+"&draw_id="+draw_id+"&ticket="+Constant.ticket);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.signUpLottery, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                Log.e("报名抽奖活动", result);
                if (result.contains("err_code")) {
                    JsonObject jsonObject = new JsonParser().parse(result).getAsJsonObject();
                    switch (jsonObject.get("err_code").getAsString()) {
                        case "0":
                            // Same success rule as the address submission: err_msg is passed
                            // quoted if it is a JSON string, or a fixed sign-up text is passed
                            // when err_msg is absent.
                            if (jsonObject.has("err_msg")){
                                String msg = jsonObject.get("err_msg").toString();
                                iString.success(msg);
                            }else{
                                iString.success("报名成功");
                            }
                            break;
                        case "20000":
                        case "10000":
                            Intent intent;
                            if (Constant.newLogin) {
                                intent = new Intent(MyApplication.getInstance(), RegisterActivity.class);
                            } else {
                                intent = new Intent(MyApplication.getInstance(), LoginActivity.class);
                            }
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            MyApplication.getInstance().startActivity(intent);
                            break;
                        case "30001":
                            Constant.StoreId = jsonObject.get("err_msg").getAsString();
                            // Re-sends the sign-up with the same draw_id and listener after
                            // storing the new store id, so the caller sees only the outcome of the
                            // final attempt.
                            signUpLottery(draw_id,iString);
                            break;
                        default:
                            iString.faied(jsonObject.get("err_msg").toString());
                    }
                }else{
                    iString.faied(result);
                }
            }
            @Override
            public void onFailure(HttpException e, String s) {
                iString.faied(s);
            }
        });

    }

    /**
     * 关注主播优惠券
     */
    public void getSubscribeCoupon(String live_id,final IServiece.ISubscribeCoupon subscribeCoupon){
        // Asks for the coupon offered for following the anchor of live_id. The listener receives
        // either a single LiveCoupon or a failure text.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("live_id", live_id);
        Log.e("关注主播优惠券", ServiceUrlManager.getSubscribeCoupon+"&live_id="+live_id+"&ticket="+Constant.ticket);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.getSubscribeCoupon, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                Log.e("关注主播优惠券", result);
                if (result.contains("err_code")) {
                    JsonObject jsonObject = new JsonParser().parse(result).getAsJsonObject();
                    switch (jsonObject.get("err_code").getAsString()) {
                        case "0":
                            // In the zero branch err_msg must be a JSON object. getAsJsonObject
                            // throws IllegalStateException if the server puts a plain string there
                            // alongside code 0.
                            JsonObject msgObject = jsonObject.get("err_msg").getAsJsonObject();
                            // When err_msg has no list key, the switch simply breaks and neither
                            // onSuccess nor onFailure fires for that reply.
                            if (msgObject.has("list")){
                                // The shape of list decides the outcome. An object means a coupon
                                // is configured, and it is resolved from the whole body. An array,
                                // for example an empty [], or any other value reports the fixed
                                // not-configured message.
                                if (msgObject.get("list") instanceof JsonObject){
                                    List<LiveCoupon> couponList = manager.resolveEntity(LiveCoupon.class, responseInfo.result,"");
                                    subscribeCoupon.onSuccess(couponList.get(0));
                                }else{
                                    subscribeCoupon.onFailure("没有设置关注优惠券");
                                }
                            }
                            break;
                        // This method has no login-redirect cases, so 10000 and 20000 fall to
                        // default and reach onFailure with the server's message.
                        case "30001":
                            Constant.StoreId = jsonObject.get("err_msg").getAsString();
                            getSubscribeCoupon(live_id,subscribeCoupon);
                            break;
                        default:
                            subscribeCoupon.onFailure(jsonObject.get("err_msg").toString());
                            break;
                    }
                }else{
                    subscribeCoupon.onFailure(result);
                }
            }
            @Override
            public void onFailure(HttpException e, String s) {
                subscribeCoupon.onFailure(s);
            }
        });

    }


    /**
     * 退出腾讯群
     * */
    public void quitGroup(String groupId){
        if (Constant.group_id!=null){
            // Leaves the group whose id is held in Constant.group_id through the Tencent IM group
            // manager. When that constant is null, nothing is sent.
            TIMGroupManager.getInstance().quitGroup(Constant.group_id, new TIMCallBack() {
                // Both outcomes are ignored, so the caller cannot tell whether the group was left,
                // and an error code from the IM SDK is discarded.
                @Override
                public void onError(int i, String s) {
                }

                @Override
                public void onSuccess() {
                }
            });
        }
    }

    /**
     * 获取直播列表
     */
    public void getLiveList(int page,String keys, final IServiece.ILiveList iLiveList){
        // Lists broadcasts for the current store one page per call, filtered by the keys text.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        // Prefixing "" turns the int page into form text, e.g. page 2 is sent as "2".
        params.addBodyParameter("page", "" + page);
        params.addBodyParameter("keys", keys);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.get_live_list, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
                // The super calls keep the default RequestCallBack behaviour; nothing else happens
                // on start or on progress.
                super.onStart();

            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
                super.onLoading(total, current, isUploading);
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                Log.e("获取直播列表", "获取直播列表:"+result);
                // There is no else branch, so a body lacking the err_code text produces no
                // callback at all, unlike getTxImAppid, which reports such a body as a failure.
                if(result.contains("err_code")){
                    JsonObject jsonObject = new JsonParser().parse(result).getAsJsonObject();
                    switch (jsonObject.get("err_code").getAsString()) {
                        case "0":
                            // The whole body is resolved through the inherited manager into
                            // LiveList entities, and only the first one is delivered, so an empty
                            // result list would throw on get(0).
                            List<LiveList>  liveList = manager.resolveEntity(LiveList.class, responseInfo.result,"");
                            iLiveList.onSuccess(liveList.get(0));
                            break;
                        case "30001":
                            Constant.StoreId = jsonObject.get("err_msg").getAsString();
                            // Retries with the same page and keys once the new store id is in
                            // place, so the caller still receives exactly one list callback for a
                            // successful retry.
                            getLiveList(page,keys,iLiveList);
                            break;
                        default:
                            iLiveList.onFailure(jsonObject.get("err_msg").toString());
                    }
                }
            }
            @Override
            public void onFailure(HttpException e, String s) {
                iLiveList.onFailure(s);
            }
        });
    }
    public void getNewLiveList(int page,String tagid,String search, final IServiece.NewILiveList iLiveList){
        // Uses the same get_live_list endpoint as getLiveList but adds a tagid filter, sends
        // search under the keys name, and decodes the reply with Gson instead of the manager.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        params.addBodyParameter("page", "" + page);
        params.addBodyParameter("tagid", tagid);
        params.addBodyParameter("keys", search);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.get_live_list, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
                super.onStart();

            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
                super.onLoading(total, current, isUploading);
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                Log.e("获取直播列表", result);
                if(result.contains("err_code")){
                    JsonObject jsonObject = new JsonParser().parse(result).getAsJsonObject();
                    switch (jsonObject.get("err_code").getAsString()) {
                        case "0":
                            // Gson maps the full body onto NewLiveList, and only its err_msg part
                            // is passed on, so the listener receives the payload without the
                            // err_code wrapper. Unknown JSON fields are ignored and absent ones
                            // stay at their defaults.
                            NewLiveList  liveList = new Gson().fromJson(result, NewLiveList.class);
                            iLiveList.onSuccess(liveList.getErr_msg());
                            break;
                        case "30001":
                            Constant.StoreId = jsonObject.get("err_msg").getAsString();
                            // The retry repeats all three filters, so a page requested with a tag
                            // and search text is fetched again with the same tag and text.
                            getNewLiveList(page, tagid, search, iLiveList);
                            break;
                        default:
                            iLiveList.onFailure(jsonObject.get("err_msg").toString());
                    }
                }
            }
            @Override
            public void onFailure(HttpException e, String s) {
                iLiveList.onFailure(s);
            }
        });
    }

    public void getMyCare(int page,String search, final IServiece.NewILiveList iLiveList){
        // Pages through get_live_care results for the current store, filtered by search. The
        // payload is handled the same way as in getNewLiveList and delivered through the same
        // listener type.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        params.addBodyParameter("page", "" + page);
        params.addBodyParameter("keys", search);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.get_live_care, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {

            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                // As in getLiveList, a reply without the err_code text gets no callback.
                if(result.contains("err_code")){
                    JsonObject jsonObject = new JsonParser().parse(result).getAsJsonObject();
                    switch (jsonObject.get("err_code").getAsString()) {
                        case "0":
                            NewLiveList  liveList = new Gson().fromJson(result, NewLiveList.class);
                            iLiveList.onSuccess(liveList.getErr_msg());
                            break;
                        case "30001":
                            // This branch only stores the new store id. The page is not
                            // re-requested and iLiveList hears nothing, so a caller waiting on
                            // this page must request it again.
                            Constant.StoreId = jsonObject.get("err_msg").getAsString();
                            break;
                        default:
                            iLiveList.onFailure(jsonObject.get("err_msg").toString());
                    }
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                iLiveList.onFailure(s);
            }
        });
    }
    /**
     * 获取金币分类
     */
    public void getCoinTab( final IServiece.ICoin iLiveList){
        // Only the store id is sent, and the whole reply is decoded into a single CoinTab for the
        // listener.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.get_coin_tab, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
                super.onStart();

            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
                super.onLoading(total, current, isUploading);
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                Log.e("fffff", "获取直播列表分类:"+result);
                if(result.contains("err_code")){
                    JsonObject jsonObject = new JsonParser().parse(result).getAsJsonObject();
                    switch (jsonObject.get("err_code").getAsString()) {
                        case "0":
                            // Gson decoding of the full body: fields absent from the JSON stay
                            // null or zero in CoinTab, and extra JSON fields are ignored.
                            CoinTab  liveList = new Gson().fromJson(result, CoinTab.class);
                            iLiveList.onSuccess(liveList);
                            break;
                        case "30001":
                            Constant.StoreId = jsonObject.get("err_msg").getAsString();
                            // Retries with the same listener after switching store id, so the tab
                            // list comes from the new store.
                            getCoinTab(iLiveList);
                            break;
                        default:
                            iLiveList.onFailure(jsonObject.get("err_msg").toString());
                    }
                }
            }
            @Override
            public void onFailure(HttpException e, String s) {
                iLiveList.onFailure(s);
            }
        });
    }
    /**
     * 兑换
     */
    public void coinDh(int coin,final IServiece.ICoinDh iGift){
        // Exchanges coins for withdraw_num, with the int sent as decimal text, e.g. 150 is sent as
        // "150". There is no client-side range check, so zero or negative amounts reach the server
        // unchanged.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        params.addBodyParameter("withdraw_num", "" + coin);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.coin_dh, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
                super.onStart();

            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
                super.onLoading(total, current, isUploading);
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                Log.e("获取列表分类", "获取直播列表分类:"+result);
                if(result.contains("err_code")){
                    JsonObject jsonObject = new JsonParser().parse(result).getAsJsonObject();
                    switch (jsonObject.get("err_code").getAsString()) {
                        case "0":
                            // getAsString requires err_msg to be a JSON primitive here and
                            // delivers it without quotes, unlike the toString used in the default
                            // branch.
                            iGift.onSuccess(jsonObject.get("err_msg").getAsString());
                            break;
                        case "30001":
                            Constant.StoreId = jsonObject.get("err_msg").getAsString();
                            // Re-sends the same coin amount. This is a state-changing request, so
                            // each 30001 reply leads to one more exchange attempt with the new
                            // store id.
                            coinDh(coin,iGift);
                            break;
                        default:
                            iGift.onFailure(jsonObject.get("err_msg").toString());
                    }
                }
            }
            @Override
            public void onFailure(HttpException e, String s) {
                iGift.onFailure(s);
            }
        });
    }
    /**
     * 获取提现明细
     */
    public void getDetail(int page,final IServiece.IRechargeDetail iRecharge){
        // Requests one page of get_detail for the current store; the reply is decoded into
        // RechargeDetail.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        params.addBodyParameter("page", "" + page);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.get_detail, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
                super.onLoading(total, current, isUploading);
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                Log.e("获取提现明细", "获取提现明细:"+result);
                if(result.contains("err_code")){
                    JsonObject jsonObject = new JsonParser().parse(result).getAsJsonObject();
                    switch (jsonObject.get("err_code").getAsString()) {
                        case "0":
                            // The full body, including err_code, is mapped onto RechargeDetail, so
                            // the listener reads its list from within that entity's own structure.
                            RechargeDetail recharge = new Gson().fromJson(result, RechargeDetail.class);
                            iRecharge.onSuccess(recharge);
                            break;
                        case "30001":
                            Constant.StoreId = jsonObject.get("err_msg").getAsString();
                            getDetail(page,iRecharge);
                            break;
                        default:
                            iRecharge.onFailure(jsonObject.get("err_msg").toString());
                    }
                }
            }
            @Override
            public void onFailure(HttpException e, String s) {
                iRecharge.onFailure(s);
            }
        });
    }
    /**
     * 设置
     */
    public void getRechargeSet(final IServiece.IRecharg iRecharge){
        // Loads settings from getSet for the current store and hands back the whole decoded
        // Recharg.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.getSet, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
                super.onLoading(total, current, isUploading);
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                // Only the log label differs from the neighbouring wallet calls; the log has no
                // effect on the result.
                Log.e("余额充值", "获取提现明细:"+result);
                if(result.contains("err_code")){
                    JsonObject jsonObject = new JsonParser().parse(result).getAsJsonObject();
                    switch (jsonObject.get("err_code").getAsString()) {
                        case "0":
                            Recharg recharge = new Gson().fromJson(result, Recharg.class);
                            iRecharge.onSuccess(recharge);
                            break;
                        case "30001":
                            Constant.StoreId = jsonObject.get("err_msg").getAsString();
                            getRechargeSet(iRecharge);
                            break;
                        default:
                            iRecharge.onFailure(jsonObject.get("err_msg").toString());
                    }
                }
            }
            @Override
            public void onFailure(HttpException e, String s) {
                iRecharge.onFailure(s);
            }
        });
    }
    /**
     * 充值
     */
    public void toPay(String pay_type,String money,String cfrom,String cashitemid,String bak,final IServiece.ICoinRecharge iRecharge){
        // Starts a payment with type fixed at "2". pay_type, money, cfrom, cashitemid and bak are
        // passed through as given, with no validation or formatting here.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        params.addBodyParameter("type", "2");
        params.addBodyParameter("pay_type", pay_type);
        params.addBodyParameter("money", money);
        params.addBodyParameter("cfrom", cfrom);
        params.addBodyParameter("cashitemid", cashitemid);
        params.addBodyParameter("bak", bak);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.toPay, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
                super.onLoading(total, current, isUploading);
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                Log.e("余额充值", "余额充值:"+result);
                if(result.contains("err_code")){
                    JsonObject jsonObject = new JsonParser().parse(result).getAsJsonObject();
                    switch (jsonObject.get("err_code").getAsString()) {
                        case "0":
                            // The full body becomes a Pay for the caller to read payment data
                            // from. Unlike recharge, this path copies no ids into Constant.
                            Pay recharge = new Gson().fromJson(result, Pay.class);
                            iRecharge.onSuccess(recharge);
                            break;
                        case "30001":
                            Constant.StoreId = jsonObject.get("err_msg").getAsString();
                            // Re-sends all six values after the store id changes, so the new
                            // request is identical apart from store_id.
                            toPay(pay_type,money,cfrom,cashitemid,bak,iRecharge);
                            break;
                        default:
                            iRecharge.onFailure(jsonObject.get("err_msg").toString());
                    }
                }
            }
            @Override
            public void onFailure(HttpException e, String s) {
                iRecharge.onFailure(s);
            }
        });
    }
    /**
     * 充值流水
     */
    public void toPayDetail(String xtype,String page,String starttime,final IServiece.IRechargDetail iRecharge){
        // Unlike the int-paged calls, page and starttime arrive as strings and are sent exactly as
        // given; xtype selects which records the server returns.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        params.addBodyParameter("xtype", xtype);
        params.addBodyParameter("page", page);
        params.addBodyParameter("starttime", starttime);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.toPayDetail, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
                super.onLoading(total, current, isUploading);
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                Log.e("充值流水", "充值流水:"+result);
                if(result.contains("err_code")){
                    JsonObject jsonObject = new JsonParser().parse(result).getAsJsonObject();
                    switch (jsonObject.get("err_code").getAsString()) {
                        case "0":
                            // The full body is decoded into RechargDetail, a different entity from
                            // the RechargeDetail used by getDetail.
                            RechargDetail recharge = new Gson().fromJson(result, RechargDetail.class);
                            iRecharge.onSuccess(recharge);
                            break;
                        case "30001":
                            Constant.StoreId = jsonObject.get("err_msg").getAsString();
                            // The retry keeps the same filter values, so the caller receives the
                            // page it asked for under the new store id.
                            toPayDetail(xtype,page,starttime,iRecharge);
                            break;
                        default:
                            iRecharge.onFailure(jsonObject.get("err_msg").toString());
                    }
                }
            }
            @Override
            public void onFailure(HttpException e, String s) {
                iRecharge.onFailure(s);
            }
        });
    }

    /**
     * 获取金币记录
     */
    public void getCoinRecord(int page,final IServiece.IRecharge iCoin){
        // Sends the store id and the int page as text, e.g. page 1 as "1", to get_coin_record.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        params.addBodyParameter("page", ""+page);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.get_coin_record, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }
            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                if(result.contains("err_code")){
                    JsonObject jsonObject = new JsonParser().parse(result).getAsJsonObject();
                    switch (jsonObject.get("err_code").getAsString()) {
                        case "0":
                            // The body is logged only on the success path, just before decoding.
                            Log.e("err_msg", "onSuccess: "+result );
                            // Decoded into Recharge, whose shape is defined by that entity.
                            Recharge recharge = new Gson().fromJson(result, Recharge.class);
                            iCoin.onSuccess(recharge);
                            break;
                        case "30001":
                            Constant.StoreId = jsonObject.get("err_msg").getAsString();
                            getCoinRecord(page,iCoin);
                            break;
                        default:
                            iCoin.onFailure(jsonObject.get("err_msg").toString());
                    }
                }
            }
            @Override
            public void onFailure(HttpException e, String s) {
                iCoin.onFailure(s);
            }
        });
    }
    public void getWithdrawDetail(int page,final IServiece.IWithdrawDetail iCoin){
        // Same paging pattern as getCoinRecord against get_withdraw_detail, decoded into
        // WithdrawDetail.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        params.addBodyParameter("page", ""+page);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.get_withdraw_detail, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }
            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                Log.e("result111", "onSuccess: "+result);
                if(result.contains("err_code")){
                    JsonObject jsonObject = new JsonParser().parse(result).getAsJsonObject();
                    switch (jsonObject.get("err_code").getAsString()) {
                        case "0":
                            // A reply without the err_code text produces no callback here either.
                            WithdrawDetail recharge = new Gson().fromJson(result, WithdrawDetail.class);
                            iCoin.onSuccess(recharge);
                            break;
                        case "30001":
                            Constant.StoreId = jsonObject.get("err_msg").getAsString();
                            getWithdrawDetail(page,iCoin);
                            break;
                        default:
                            iCoin.onFailure(jsonObject.get("err_msg").toString());
                    }
                }
            }
            @Override
            public void onFailure(HttpException e, String s) {
                Log.e("result", "onSuccess: "+s);
                iCoin.onFailure(s);
            }
        });
    }

    public void withDraw(String amount,String account_type,String bank_card,String bank_user_name,String opening_bank,String wechat,String alipay_account, final IServiece.WithdrawI iCoin){
        // Every account field is sent on each request whatever account_type says, so callers must
        // supply values for the fields of the other account kinds too.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        params.addBodyParameter("amount", amount);
        params.addBodyParameter("account_type", account_type);
        params.addBodyParameter("bank_card", bank_card);
        params.addBodyParameter("bank_user_name", bank_user_name);
        params.addBodyParameter("opening_bank", opening_bank);
        params.addBodyParameter("wechat", wechat);
        params.addBodyParameter("alipay_account", alipay_account);

        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.withdraw, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }
            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                Log.e("err_code", "err_code: "+result );
                if(result.contains("err_code")){
                    JsonObject jsonObject = new JsonParser().parse(result).getAsJsonObject();
                    switch (jsonObject.get("err_code").getAsString()) {
                        case "0":
                            // err_msg must be a primitive here, and it reaches the listener
                            // unquoted.
                            iCoin.onSuccess(jsonObject.get("err_msg").getAsString());
                            break;
                        case "30001":
                            Constant.StoreId = jsonObject.get("err_msg").getAsString();
                            // Re-submits the whole withdrawal with the identical amount and
                            // account fields after the store id changes.
                            withDraw(amount,account_type,bank_card,bank_user_name,opening_bank,wechat,alipay_account,iCoin);
                            break;
                        default:
                            iCoin.onFailure(jsonObject.get("err_msg").toString());
                    }
                }
            }
            @Override
            public void onFailure(HttpException e, String s) {
                iCoin.onFailure(s);
            }
        });
    }

    public void getWithDraw(final IServiece.IWithdraw iCoin){

        // Sends only the store id; the reply is decoded into a Withdraw.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.get_withdraw, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }
            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                // TAG is the logging tag inherited from the base class.
                Log.e(TAG, "onSuccess: "+result);
                if(result.contains("err_code")){
                    JsonObject jsonObject = new JsonParser().parse(result).getAsJsonObject();
                    switch (jsonObject.get("err_code").getAsString()) {
                        case "0":
                            Log.e("Withdraw", "onSuccess: "+result);
                            // The full body is mapped onto Withdraw; fields missing from the JSON
                            // stay at their defaults.
                            Withdraw recharge = new Gson().fromJson(result, Withdraw.class);
                            iCoin.onSuccess(recharge);
                            break;
                        case "30001":
                            Constant.StoreId = jsonObject.get("err_msg").getAsString();
                            getWithDraw(iCoin);
                            break;
                        default:
                            iCoin.onFailure(jsonObject.get("err_msg").toString());
                    }
                }
            }
            @Override
            public void onFailure(HttpException e, String s) {
                iCoin.onFailure(s);
            }
        });

    }
    /**
     * 获取帐务详情
     */
    public void getAccountDetail(int page,String time,final IServiece.IAccount iCoin){
        // Sends the store id, the page as text and the time filter exactly as the caller formatted
        // it.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        params.addBodyParameter("page", ""+page);
        params.addBodyParameter("time", time);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.get_account, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                if(result.contains("err_code")){
                    JsonObject jsonObject = new JsonParser().parse(result).getAsJsonObject();
                    switch (jsonObject.get("err_code").getAsString()) {
                        case "0":
                            // Decoded into Account from the full body.
                            Account recharge = new Gson().fromJson(result, Account.class);
                            iCoin.onSuccess(recharge);
                            break;
                        case "30001":
                            Constant.StoreId = jsonObject.get("err_msg").getAsString();
                            // The retry reuses the same page and time, so paging state on the
                            // caller's side stays consistent.
                            getAccountDetail(page,time,iCoin);
                            break;
                        default:
                            iCoin.onFailure(jsonObject.get("err_msg").toString());
                    }
                }
            }
            @Override
            public void onFailure(HttpException e, String s) {
                iCoin.onFailure(s);
            }
        });
    }
    /**
     * 获取金币详情
     */
    public void getCoindetail(int page,final IServiece.IDetail iCoin){
        // Requests one page of coin detail for the current store.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        params.addBodyParameter("page", ""+page);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.get_coin_detail, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }
            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                if(result.contains("err_code")){
                    JsonObject jsonObject = new JsonParser().parse(result).getAsJsonObject();
                    switch (jsonObject.get("err_code").getAsString()) {
                        case "0":
                            // Decoded into Detail from the full body.
                            Detail recharge = new Gson().fromJson(result, Detail.class);
                            iCoin.onSuccess(recharge);
                            break;
                        case "30001":
                            Constant.StoreId = jsonObject.get("err_msg").getAsString();
                            getCoindetail(page,iCoin);
                            break;
                        default:
                            iCoin.onFailure(jsonObject.get("err_msg").toString());
                    }
                }
            }
            @Override
            public void onFailure(HttpException e, String s) {
                iCoin.onFailure(s);
            }
        });
    }
    /**
     * 获取金币分级（充值）
     */
    public void getCoinGrade(final IServiece.ICoinGrade iCoinGrade){
        // Loads the coin tiers for the current store with no other parameters.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.get_coin_grade, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
                super.onLoading(total, current, isUploading);
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                Log.e("获取金币分类", "获取直播列表分类:"+result);
                if(result.contains("err_code")){
                    JsonObject jsonObject = new JsonParser().parse(result).getAsJsonObject();
                    switch (jsonObject.get("err_code").getAsString()) {
                        case "0":
                            // The whole reply becomes one CoinGrade, so tier entries are read from
                            // inside that entity.
                            CoinGrade grade = new Gson().fromJson(result, CoinGrade.class);
                            iCoinGrade.onSuccess(grade);
                            break;
                        case "30001":
                            Constant.StoreId = jsonObject.get("err_msg").getAsString();
                            getCoinGrade(iCoinGrade);
                            break;
                        default:
                            iCoinGrade.onFailure(jsonObject.get("err_msg").toString());
                    }
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                iCoinGrade.onFailure(s);
            }
        });
    }
    /**
     * 充值
     */
    public void recharge(int state, String money, final IServiece.ICoinRecharge iCoinRecharge){
        // type is the int state as text, e.g. 1 is sent as "1", and pay_type is fixed at "weixin",
        // so this path always asks for a WeChat payment for recharge_money.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        params.addBodyParameter("type", state+"");
        params.addBodyParameter("pay_type", "weixin");
        params.addBodyParameter("recharge_money", money);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.get_CoinRecharge, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
                super.onLoading(total, current, isUploading);
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                Log.e("充值", "充值:"+result);
                if(result.contains("err_code")){
                    JsonObject jsonObject = new JsonParser().parse(result).getAsJsonObject();
                    switch (jsonObject.get("err_code").getAsString()) {
                        case "0":
                            Pay recharge = new Gson().fromJson(result, Pay.class);
                            // Both ids are read from the decoded err_msg of the Pay entity.
                            String mch_id = recharge.getErr_msg().getMch_id();
                            String partner_id = recharge.getErr_msg().getPartner_id();
                            // The constants change only when both ids are present. If either is
                            // missing, both keep their earlier values, so one id is never updated
                            // without the other.
                            if (mch_id != null && partner_id != null) {
                                Constant.WxMchID = mch_id;
                                Constant.WxAppPrivate = partner_id;
                            }
                            // The listener is called after the constants are written, so code it
                            // runs that reads Constant.WxMchID or WxAppPrivate sees this reply's
                            // values.
                            iCoinRecharge.onSuccess(recharge);
                            break;
                        case "30001":
                            Constant.StoreId = jsonObject.get("err_msg").getAsString();
                            // The retry keeps the same state and money, so the payment request is
                            // repeated unchanged apart from store_id.
                            recharge(state,money,iCoinRecharge);
                            break;
                        default:
                            iCoinRecharge.onFailure(jsonObject.get("err_msg").toString());
                    }
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                iCoinRecharge.onFailure(s);
            }
        });
    }
    /**
     * 获取直播分类
     */
    public void getLiveClassify(final IServiece.IClassify iLiveList){
        // Loads the broadcast categories for the current store.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.get_live_classify, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
                super.onStart();

            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
                super.onLoading(total, current, isUploading);
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                Log.e("获取直播列表分类", "获取直播列表分类:"+result);
                if(result.contains("err_code")){
                    JsonObject jsonObject = new JsonParser().parse(result).getAsJsonObject();
                    switch (jsonObject.get("err_code").getAsString()) {
                        case "0":
                            // Decoded into Classify from the full body.
                            Classify liveList = new Gson().fromJson(result, Classify.class);
                            iLiveList.onSuccess(liveList);
                            break;
                        case "30001":
                            Constant.StoreId = jsonObject.get("err_msg").getAsString();
                            getLiveClassify(iLiveList);
                            break;
                        default:
                            iLiveList.onFailure(jsonObject.get("err_msg").toString());
                    }
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                iLiveList.onFailure(s);
            }
        });
    }

    /**
     * 获取直播信息
     */
    public void getLiveInfo(String live_id, final IServiece.ILiveDetail iLiveDetail){
        // Loads one broadcast from get_live_info, splits its teach_product, seckill_product and
        // draw_info lists out of err_msg, delivers all four results together, and then copies
        // header fields into this class's statics.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        params.addBodyParameter("live_id", live_id);
        // The logged line includes the store id and ticket in query-string form; the actual
        // request is a POST.
        Log.e("获取直get_live_info_url>>>", ServiceUrlManager.get_live_info+"&store_id="+Constant.StoreId+"&live_id="+live_id+"&ticket="+Constant.ticket);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.get_live_info, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
                super.onStart();

            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
                super.onLoading(total, current, isUploading);
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                Log.e("获取直播info:", result);
                if(result.contains("err_code")){
                    JsonObject jsonObject = new JsonParser().parse(result).getAsJsonObject();
                    // err_code is read once, up front, because err_msg is inspected before the
                    // switch.
                    String code = jsonObject.get("err_code").getAsString();
                    // json stays null unless err_msg is a JSON object. The zero branch
                    // dereferences it directly, so a code-0 reply must carry an object err_msg.
                    JsonObject json = null;
                    if (jsonObject.get("err_msg").isJsonObject()){
                        json = jsonObject.get("err_msg").getAsJsonObject();
                    }
                    switch (code) {
                        case "0":
                            // The three lists share one normalisation. A missing key gives an
                            // empty list, an array becomes a list via GsonUtil.jsonToList, and a
                            // single object becomes a one-element list. Any other value, such as
                            // JSON null or a string, also leaves the list empty.
                            List<ProductListBean> productBean = new ArrayList<>();
                            if (json.has("teach_product"))
                                if (json.get("teach_product") instanceof JsonArray) {
                                    // jsonToList takes the array class, so the JSON array is read
                                    // as ProductListBean[] and then returned as a list.
                                    productBean = GsonUtil.jsonToList(json.get("teach_product").toString(),
                                            ProductListBean[].class);
                                }else if (json.get("teach_product") instanceof JsonObject){
                                    productBean.add(new Gson().fromJson(json.get("teach_product").toString(),
                                            ProductListBean.class));
                                }
                            // Same normalisation for seckill_product, reusing the ProductListBean
                            // type.
                            List<ProductListBean> seckillPro = new ArrayList<>();
                            if (json.has("seckill_product"))
                                if (json.get("seckill_product") instanceof JsonArray) {
                                    Log.e(TAG, "onSuccess: ------teach_product  JsonArray");
                                    seckillPro = GsonUtil.jsonToList(json.get("seckill_product").toString(),
                                            ProductListBean[].class);
                                }else if (json.get("seckill_product") instanceof JsonObject){
                                    Log.e(TAG, "onSuccess: ------teach_product   instanceof JsonObject");
                                    seckillPro.add(new Gson().fromJson(json.get("seckill_product").toString(),
                                            ProductListBean.class));
                                }
                            // draw_info gets the same normalisation with LiveDraw, e.g. a single
                            // draw sent as a bare object still arrives as a list of size 1.
                            List<LiveDraw> liveDraw = new ArrayList<>();
                            if (json.has("draw_info"))
                                if (json.get("draw_info") instanceof JsonArray) {
                                    Log.e(TAG, "onSuccess: ------draw_info  JsonArray");
                                    liveDraw = GsonUtil.jsonToList(json.get("draw_info").toString(), LiveDraw[].class);
                                }else if (json.get("draw_info") instanceof JsonObject){
                                    Log.e(TAG, "onSuccess: ------draw_info   instanceof JsonObject");
                                    liveDraw.add(new Gson().fromJson(json.get("draw_info").toString(),
                                            LiveDraw.class));
                                }
                            // The detail itself is resolved from the whole body, independently of
                            // the three lists built above.
                            List<LiveDetail> liveDetails = manager.resolveEntity(LiveDetail.class, responseInfo.result,"");
                            // The listener runs before the statics below are updated, so code
                            // inside onSuccess still reads the previous broadcast's values from
                            // LiveController's fields.
                            iLiveDetail.onSuccess(liveDetails.get(0),productBean,seckillPro,liveDraw);
                            // The null check applies only to the first element; the list itself
                            // must be non-empty, since get(0) has already run on the previous
                            // line.
                            if(liveDetails.get(0) != null){
                                LiveDetail detail = liveDetails.get(0);
                                // Assigned without a guard, unlike the text fields that follow.
                                live_status = detail.getStatus();
                                if (detail.getCover_img() != null)
                                    cover_img = detail.getCover_img();
                                if (detail.getDescription() != null)
                                    live_description = detail.getDescription();
                                // A null start time leaves live_time holding the previous
                                // broadcast's value.
                                if (detail.getStart_time() != null){
                                    live_time = detail.getStart_time();
                                    Log.e(TAG, "开播时间: "+live_time);
                                    // 秒级时间戳转为日期字符串
                                    if (!live_time.contains(":")){
                                        // Appending "000" turns seconds into milliseconds in text
                                        // before parsing, e.g. "1700000000" becomes 1700000000000.
                                        // Text without a colon that is not a plain number makes
                                        // Long.valueOf throw NumberFormatException.
                                        live_time = DateFormatUtils.long2Str(Long.valueOf(live_time+"000"),true);
                                    }
                                }
                                if (detail.getTitle()!= null)
                                    live_title = detail.getTitle();
                                if (detail.getAvatar()!= null)
                                    anchor_icon =  detail.getAvatar();
                                if (detail.getNickname() != null)
                                    anchor_name = detail.getNickname();
                                // Copied even when null, so observers of view_num must tolerate a
                                // null string.
                                view_num = detail.getView_num();
                            }
                            break;
                        case "30001":
                            Constant.StoreId = jsonObject.get("err_msg").getAsString();
                            // The retry repeats the whole flow, including the static updates,
                            // under the new store id.
                            getLiveInfo(live_id,iLiveDetail);
                            break;
                        default:
                            iLiveDetail.onFailure(jsonObject.get("err_msg").toString());
                            break;
                    }
                }else{
                    // The raw body goes to onFailure when the err_code text is absent.
                    iLiveDetail.onFailure(responseInfo.result);
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                iLiveDetail.onFailure(s);
            }
        });
    }
    public void getLiveInfo1(String live_id, final IServiece.ILiveDetail1 iLiveDetail){
        // Calls the same get_live_info endpoint as getLiveInfo, but decodes the whole reply into
        // LiveDetail1 and touches none of the static fields.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        params.addBodyParameter("live_id", live_id);
        Log.e("获取直get_live_info_url>>>", ServiceUrlManager.get_live_info+"&store_id="+Constant.StoreId+"&live_id="+live_id+"&ticket="+Constant.ticket);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.get_live_info, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
                super.onStart();

            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
                super.onLoading(total, current, isUploading);
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                Log.e("获取直播infohhh:", result);
                if(result.contains("err_code")){
                    JsonObject jsonObject = new JsonParser().parse(result).getAsJsonObject();
                    switch (jsonObject.get("err_code").getAsString()) {
                        case "0":
                            // A decoding exception is only printed. In that case neither onSuccess
                            // nor onFailure is called, so the caller cannot rely on always getting
                            // an answer.
                            try {
                                LiveDetail1 liveDetails = new Gson().fromJson(result, LiveDetail1.class);
                                iLiveDetail.onSuccess(liveDetails);
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                            break;
                        case "30001":
                            Constant.StoreId = jsonObject.get("err_msg").getAsString();
                            // The retry goes through getLiveInfo1 again, so it keeps this method's
                            // LiveDetail1 decoding.
                            getLiveInfo1(live_id,iLiveDetail);
                            break;
                        default:
                            iLiveDetail.onFailure(jsonObject.get("err_msg").toString());
                            break;
                    }
                }else{
                    iLiveDetail.onFailure(responseInfo.result);
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                iLiveDetail.onFailure(s);
            }
        });
    }
    public void getUnFans(String live_id, final IServiece.UnFan unFans){
        // Sends the store id and live_id to un_fans; the reply is decoded into UnFans.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        params.addBodyParameter("live_id", live_id);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.un_fans, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
                super.onStart();

            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
                super.onLoading(total, current, isUploading);
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                Log.e("获取直播info:", result);
                if(result.contains("err_code")){
                    JsonObject jsonObject = new JsonParser().parse(result).getAsJsonObject();
                    switch (jsonObject.get("err_code").getAsString()) {
                        case "0":
                            // The full body is mapped onto UnFans, and the listener reads the
                            // payload from inside it.
                            UnFans liveDetails = new Gson().fromJson(result, UnFans.class);
                            unFans.onSuccess(liveDetails);
                            break;
                        case "30001":
                            Constant.StoreId = jsonObject.get("err_msg").getAsString();
                            getUnFans(live_id,unFans);
                            break;
                        default:
                            unFans.onFailure(jsonObject.get("err_msg").toString());
                            break;
                    }
                }else{
                    unFans.onFailure(responseInfo.result);
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                unFans.onFailure(s);
            }
        });
    }

    /**
     * 获取直播信息
     */
    public void getLiveDetail(String live_id, final IServiece.ILiveDetail iLiveDetail){
        // Follows the same flow as getLiveInfo against get_live_detail, and also redirects to
        // login or register for 10000 and 20000.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        params.addBodyParameter("live_id", live_id);
        Log.e("获取直播详情url>>>", ServiceUrlManager.get_live_detail+"&store_id="+Constant.StoreId+"&live_id="+live_id+"&ticket="+Constant.ticket);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.get_live_detail, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
                super.onStart();

            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
                super.onLoading(total, current, isUploading);
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                Log.e("获取直播详情:", result);
                if(result.contains("err_code")){
                    JsonObject jsonObject = new JsonParser().parse(result).getAsJsonObject();
                    switch (jsonObject.get("err_code").getAsString()) {
                        case "0":
                            // Unlike getLiveInfo, err_msg is converted inside the zero branch, and
                            // a non-object err_msg throws here.
                            JsonObject json = jsonObject.get("err_msg").getAsJsonObject();
                            // The same three-way list normalisation as in getLiveInfo: a missing
                            // key gives an empty list, an array gives a list, and a single object
                            // gives a one-element list.
                            List<ProductListBean> productBean = new ArrayList<>();
                            if (json.has("teach_product"))
                            if (json.get("teach_product") instanceof JsonArray) {
                                productBean = GsonUtil.jsonToList(json.get("teach_product").toString(),
                                        ProductListBean[].class);
                            }else if (json.get("teach_product") instanceof JsonObject){
                                productBean.add(new Gson().fromJson(json.get("teach_product").toString(),
                                        ProductListBean.class));
                            }
                            List<ProductListBean> seckillPro = new ArrayList<>();
                            if (json.has("seckill_product"))
                                if (json.get("seckill_product") instanceof JsonArray) {
                                    Log.e(TAG, "onSuccess: ------teach_product  JsonArray");
                                    seckillPro = GsonUtil.jsonToList(json.get("seckill_product").toString(),
                                            ProductListBean[].class);
                                }else if (json.get("seckill_product") instanceof JsonObject){
                                    Log.e(TAG, "onSuccess: ------teach_product   instanceof JsonObject");
                                    seckillPro.add(new Gson().fromJson(json.get("seckill_product").toString(),
                                            ProductListBean.class));
                                }
                            List<LiveDraw> liveDraw = new ArrayList<>();
                            if (json.has("draw_info"))
                                if (json.get("draw_info") instanceof JsonArray) {
                                    Log.e(TAG, "onSuccess: ------draw_info  JsonArray");
                                    liveDraw = GsonUtil.jsonToList(json.get("draw_info").toString(), LiveDraw[].class);
                                }else if (json.get("draw_info") instanceof JsonObject){
                                    Log.e(TAG, "onSuccess: ------draw_info   instanceof JsonObject");
                                    liveDraw.add(new Gson().fromJson(json.get("draw_info").toString(),
                                            LiveDraw.class));
                                }
                            // Resolved from the whole body, and the first entity is both delivered
                            // and copied into the statics.
                            List<LiveDetail> liveDetails = manager.resolveEntity(LiveDetail.class, responseInfo.result,"");
                            // The caller's onSuccess runs before the statics change, exactly as in
                            // getLiveInfo.
                            iLiveDetail.onSuccess(liveDetails.get(0),productBean,seckillPro,liveDraw);
                            if(liveDetails.get(0) != null){
                                LiveDetail detail = liveDetails.get(0);
                                live_status = detail.getStatus();
                                if (detail.getCover_img() != null)
                                    cover_img = detail.getCover_img();
                                if (detail.getDescription() != null)
                                    live_description = detail.getDescription();
                                if (detail.getTitle() != null)
                                    live_title = detail.getTitle();
                                if (detail.getStart_time() != null){
                                    // The same seconds-to-milliseconds conversion applies here:
                                    // colon-free numeric text gains "000" and is formatted; other
                                    // colon-free text throws.
                                    live_time = detail.getStart_time();
                                    Log.e(TAG, "开播时间: "+live_time);
                                    // 秒级时间戳转为日期字符串
                                    if (!live_time.contains(":")){
                                        live_time = DateFormatUtils.long2Str(Long.valueOf(live_time+"000"),true);
                                    }
                                }
                                if (detail.getAvatar()!= null)
                                    anchor_icon =  detail.getAvatar();
                                if (detail.getNickname() != null)
                                    anchor_name = detail.getNickname();
                                // Copied even when null, replacing the "0" default.
                                view_num = detail.getView_num();
                            }
                            break;
                        // Auth codes leave iLiveDetail uncalled and restart the app on the login
                        // or register screen.
                        case "10000":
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
                        case "30001":
                            Constant.StoreId = jsonObject.get("err_msg").getAsString();
                            // Re-sends with the same live_id after the store id update.
                            getLiveDetail(live_id,iLiveDetail);
                            break;
                        default:
                            iLiveDetail.onFailure(jsonObject.get("err_msg").toString());
                            break;
                    }
                }else{
                    iLiveDetail.onFailure(responseInfo.result);
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                iLiveDetail.onFailure(s);
            }
        });
    }

    /**
     * 获取直播推荐商品
     */
    public void getLivePro(String live_id, final IServiece.ILivePro iLivePro){
        // Loads the recommended products for a broadcast and hands over the first LivePro resolved
        // by the manager.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        params.addBodyParameter("live_id", live_id);
        Log.e("获取直播商品 ", ServiceUrlManager.get_live_pro+"&store_id="+Constant.StoreId+"&live_id="+live_id+"&ticket="+Constant.ticket);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.get_live_pro, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
                super.onStart();

            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
                super.onLoading(total, current, isUploading);
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                Log.e("获取直播商品:", result);
                // No err_code text check precedes parsing here, so a non-JSON body makes the
                // parser throw inside the callback instead of reaching onFailure.
                JsonObject jsonObject = new JsonParser().parse(result).getAsJsonObject();
                switch (jsonObject.get("err_code").getAsString()) {
                    case "0":
                        // The full body is resolved into LivePro entities, and only the first is
                        // used.
                        List<LivePro> livePro = manager.resolveEntity(LivePro.class, responseInfo.result,"");
                        iLivePro.onSuccess(livePro.get(0));
                        break;
                    case "30001":
                        Constant.StoreId = jsonObject.get("err_msg").getAsString();
                        // Retries with the same live_id under the new store id.
                        getLivePro(live_id,iLivePro);
                        break;
                    default:
                        iLivePro.onFailure(jsonObject.get("err_msg").toString());
                        break;
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                iLivePro.onFailure(s);
            }
        });
    }

    /**
     * 获取直播商品列表
     * @param pageindex 页码
     */
    public void getLiveLinkPro(String live_id, int pageindex, final IServiece.ILivePro iLivePro){
        // Sends the page as text, e.g. pageindex 3 is sent as "3", together with the store id and
        // live_id.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        params.addBodyParameter("live_id", live_id);
        params.addBodyParameter("page", pageindex+"");
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.get_live_link_pro, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
                super.onLoading(total, current, isUploading);
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                Log.e("获取直播关联商品:", result);
                if(result.contains("err_code")){
                    JsonObject jsonObject = new JsonParser().parse(result).getAsJsonObject();
                    switch (jsonObject.get("err_code").getAsString()) {
                        case "0":
                            // Delivers the first resolved LivePro, the same entity type getLivePro
                            // uses, so one listener type serves both calls.
                            List<LivePro> livePro = manager.resolveEntity(LivePro.class, responseInfo.result,"");
                            iLivePro.onSuccess(livePro.get(0));
                            break;
                        case "30001":
                            Constant.StoreId = jsonObject.get("err_msg").getAsString();
                            getLiveLinkPro(live_id,pageindex,iLivePro);
                            break;
                        default:
                            // The default branch copes with a reply that lacks err_msg by sending
                            // the whole JSON object as text, so onFailure always receives
                            // something.
                            if(jsonObject.has("err_msg")){
                                iLivePro.onFailure(jsonObject.get("err_msg").toString());
                            }else{
                                iLivePro.onFailure(jsonObject.toString());
                            }
                            break;
                    }
                }else{
                    // A reply without the err_code text is reported as a failure here rather than
                    // dropped.
                    iLivePro.onFailure(result);
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                iLivePro.onFailure(s);
            }
        });
    }

    /**
     * 获取直播优惠券
     */
    public void getLiveCoupon(String live_id, final IServiece.ILiveCoupon iLiveCoupon){
        // Sends the store id and live_id to get_live_coupon_list.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        params.addBodyParameter("live_id", live_id);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.get_live_coupon_list, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
                super.onStart();

            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
                super.onLoading(total, current, isUploading);
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                Log.e("获取直播优惠券:", result);
                // Parsed without a preceding text check, so non-JSON replies throw inside the
                // callback.
                JsonObject jsonObject = new JsonParser().parse(result).getAsJsonObject();
                switch (jsonObject.get("err_code").getAsString()) {
                    case "0":
                        // Resolved into LiveCouponList entities, and the first is delivered.
                        List<LiveCouponList> liveCoupon = manager.resolveEntity(LiveCouponList.class, responseInfo.result,"");
                        iLiveCoupon.onSuccess(liveCoupon.get(0));
                        break;
                    case "30001":
                        Constant.StoreId = jsonObject.get("err_msg").getAsString();
                        getLiveCoupon(live_id,iLiveCoupon);
                        break;
                    default:
                        iLiveCoupon.onFailure(jsonObject.get("err_msg").toString());
                        break;
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                iLiveCoupon.onFailure(s);
            }
        });
    }

    /**
     * 直播点赞
     */
    public void setLike(String live_id){
        // Sends a like for live_id and exposes no callback, so the caller never learns whether it
        // counted.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("live_id", live_id);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.set_live_like, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
                super.onStart();

            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
                super.onLoading(total, current, isUploading);
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                Log.e("直播点赞:", result);
                // Parsed without a text check. The only effect of a reply is picking up a new
                // store id on 30001, and the like is not re-sent.
                JsonObject jsonObject = new JsonParser().parse(result).getAsJsonObject();
                switch (jsonObject.get("err_code").getAsString()) {
                    case "0":
                        break;
                    case "30001":
                        Constant.StoreId = jsonObject.get("err_msg").getAsString();
                        break;
                    default:
                        break;
                }
            }

            // Network failures are ignored as well.
            @Override
            public void onFailure(HttpException e, String s) {
            }
        });
    }

    /**
     * 领取优惠券
     */
    public void getCoupon(String coupon_id,String live_id,final IServiece.IReceiveCoupon iReceiveCoupon){

        // Sends only coupon_id and live_id, with no store id.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("coupon_id", coupon_id);
        params.addBodyParameter("live_id", live_id);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.SHOP_PERSONAL_CENTER_LQ_YHQ, params, new RequestCallBack<String>() {

            @Override
            public void onStart() {
                // start() fires as the request begins, and only when a listener was supplied.
                if (iReceiveCoupon != null) {
                    iReceiveCoupon.start();
                }
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {

            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                // Parses before checking and uses has on the parsed object rather than a text
                // search, so a non-JSON body throws here.
                JsonObject jsonObject = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                if (jsonObject.has("err_code")) {
                    switch (jsonObject.get("err_code").getAsString()) {
                        case "0":
                            iReceiveCoupon.onSuccess();
                            break;
                        case "30001":
                            // On 30001 the new store id is saved but the claim is not retried. The
                            // listener gets a fixed failure text, so the claim has to be attempted
                            // again by the caller.
                            Constant.StoreId = jsonObject.get("err_msg").getAsString();
                            iReceiveCoupon.error("领取失败");
                            break;
                        default:
                            // getAsString delivers the message unquoted, and err_msg must be a
                            // primitive.
                            String err_msg = jsonObject.get("err_msg").getAsString();
                            iReceiveCoupon.error(err_msg);
                            break;
                    }
                    // return stops execution before the generic error below, which is only for
                    // replies without err_code.
                    return;
                }
                // The parsed object is turned back into text for the error callback.
                iReceiveCoupon.error(jsonObject.toString());
            }

            @Override
            public void onFailure(HttpException e, String s) {
                if (iReceiveCoupon != null) {
                    iReceiveCoupon.error(s);
                }
            }
        });
    }


    /**
     * 预约直播
     */
    public void bookLive(String live_id,final IServiece.IString iString){

        // cfrom is fixed at "1", and Constant.openid is read at call time and sent with the live
        // id.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("live_id", live_id);
        params.addBodyParameter("cfrom", "1");
        params.addBodyParameter("openid", Constant.openid);

        // Only onSuccess and onFailure are overridden, so start and progress keep the
        // RequestCallBack defaults.
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.book_live, params, new RequestCallBack<String>() {

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                JsonObject jsonObject = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                if (jsonObject.has("err_code")) {
                    switch (jsonObject.get("err_code").getAsString()) {
                        case "0":
                            // The fixed booking-success text is used unless the reply carries its
                            // own err_msg.
                            String err_msg = "预约成功";
                            if (jsonObject.has("err_msg")) {
                                err_msg = jsonObject.get("err_msg").getAsString();
                            }
                            iString.success(err_msg);
                            break;
                        case "30001":
                            Constant.StoreId = jsonObject.get("err_msg").getAsString();
                            // Re-books with the same live_id after the store id changes.
                            bookLive(live_id,iString);
                            break;
                        case "10000":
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
                        default:
                            // err_msg, declared in case "0", is in scope for the whole switch
                            // block, so default can assign it without declaring it again. Each
                            // reply takes only one branch, so this value never mixes with case
                            // "0"'s.
                            err_msg = jsonObject.get("err_msg").getAsString();
                            iString.faied(err_msg);
                            break;
                    }
                } else {
                    // Without err_code the fixed booking-failure text is used, unless err_msg is
                    // present.
                    String err_msg = "预约失败";
                    if (jsonObject.has("err_msg")) {
                        err_msg = jsonObject.get("err_msg").getAsString();
                    }
                    iString.faied(err_msg);
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                iString.faied(s);
            }
        });
    }

    /**
     * 关注主播
     */
    public void subAnchor(String live_id,String anchor_id,int status,final IServiece.IString iString){
        // status is sent as text, e.g. 0 is sent as "0"; its meanings are decided by the server.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("live_id", live_id);
        params.addBodyParameter("anchor_id", anchor_id);
        params.addBodyParameter("status", status+"");
        Log.e("关注主播", ServiceUrlManager.subscribe_anchor+"&live_id="+live_id+"&anchor_id="+anchor_id+"&status="+status+"&ticket="+Constant.ticket);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.subscribe_anchor, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                Log.e(TAG, "关注主播: "+responseInfo.result);
                if (responseInfo.result.contains("err_code")) {
                    JsonObject jsonObject = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                    switch (jsonObject.get("err_code").getAsString()) {
                        case "0":
                            // A fixed operation-success text is used unless the reply carries
                            // err_msg.
                            String err_msg = "操作成功";
                            if (jsonObject.has("err_msg")) {
                                err_msg = jsonObject.get("err_msg").getAsString();
                            }
                            iString.success(err_msg);
                            break;
                        case "30001":
                            Constant.StoreId = jsonObject.get("err_msg").getAsString();
                            // Retries with the same anchor, live id and status.
                            subAnchor(live_id,anchor_id,status,iString);
                            break;
                        default:
                            // The default branch falls back to the whole body when err_msg is
                            // absent, so faied always receives text.
                            if (jsonObject.has("err_msg")) {
                                err_msg = jsonObject.get("err_msg").getAsString();
                                iString.faied(err_msg);
                            }else{
                                iString.faied(responseInfo.result);
                            }
                            break;
                    }
                } else {
                    // A body without the err_code text is forwarded raw.
                    iString.faied(responseInfo.result);
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                iString.faied(s);
            }
        });
    }

    public void getPopGoodList(String live_id, IServiece.ILivePro iLivePro) {
        // The listener parameter is not declared final, but the anonymous callback can still use
        // it because it is never reassigned, which makes it effectively final.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id",Constant.StoreId);
        params.addBodyParameter("live_id",live_id);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.get_pop_goods, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onLoading(long l, long l1, boolean b) {
                super.onLoading(l, l1, b);
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                // Parsed without a text check, so non-JSON replies throw here.
                JsonObject jsonObject = new JsonParser().parse(result).getAsJsonObject();
                switch (jsonObject.get("err_code").getAsString()) {
                    case "0":
                        // The first resolved LivePro is delivered, matching getLivePro.
                        List<LivePro> livePro = manager.resolveEntity(LivePro.class, responseInfo.result,"");
                        iLivePro.onSuccess(livePro.get(0));
                        break;
                    case "30001":
                        Constant.StoreId = jsonObject.get("err_msg").getAsString();
                        // Retries with the same live_id under the new store id.
                        getPopGoodList(live_id,iLivePro);
                        break;
                    default:
                        iLivePro.onFailure(jsonObject.get("err_msg").toString());
                        break;
                }
            }

            // A transport failure is passed on to iLivePro.
            @Override
            public void onFailure(HttpException e, String s) {
                iLivePro.onFailure(s);
            }
        });
    }

    /**
     * 结束抽奖活动
     */
    public void endDraw(String draw_id, String live_id) {
        // Tells the server to end draw draw_id in live_id, marked as an app request of type "1".
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("draw_id",draw_id);
        params.addBodyParameter("live_id",live_id);
        params.addBodyParameter("store_id",Constant.StoreId);
        params.addBodyParameter("request_from","app");
        params.addBodyParameter("request_type","1");
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.END_DRAW, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onLoading(long l, long l1, boolean b) {

            }

            // Every callback is empty, so neither the result nor a store-id change reaches the
            // app.
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {

            }

            @Override
            public void onFailure(HttpException e, String s) {

            }
        });
    }

    /**
     * 获取中奖详情
     */
    public void getDrawDetail(int pageNo,String keywords, IServiece.IGetDrawDetail iGetDrawDetail) {
        // Logs the requested page number before building the request.
        Log.e(TAG, "getGoodsByGroup: "+pageNo);
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id",Constant.StoreId);
        params.addBodyParameter("page","" +pageNo);
        params.addBodyParameter("request_from","app");
        params.addBodyParameter("request_type","1");
        // keyword filters the winner records, and page is sent as text.
        params.addBodyParameter("keyword",keywords);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.GET_GRAW_DETAIL, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onLoading(long l, long l1, boolean b) {

            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                Log.e(TAG, "中奖详情:"+result);
                // Parsed without a text check.
                JsonObject jsonObject = new JsonParser().parse(result).getAsJsonObject();
                switch (jsonObject.get("err_code").getAsString()) {
                    case "0":
                        Gson gson = new Gson();
                        // The whole body is mapped onto WinDetailsModel.
                        WinDetailsModel winDetailsModel = gson.fromJson(responseInfo.result, WinDetailsModel.class);
                        iGetDrawDetail.onSuccess(winDetailsModel);
                        break;
                    case "30001":
                        // Only the store id is updated: the page is not re-requested and the
                        // listener is not called.
                        Constant.StoreId = jsonObject.get("err_msg").getAsString();
                        break;
                    case "10000":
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
                    default:
                        iGetDrawDetail.onFailure(jsonObject.get("err_msg").toString());
                        break;
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                iGetDrawDetail.onFailure(s);
            }
        });
    }

    public void anchorRecord(String anchor_id,String page, IServiece.IRecordList iRecord) {

        // Sends anchor_id and page as given, with no store id.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("anchor_id",anchor_id);
        params.addBodyParameter("page",page);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.anchor_record_list, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onLoading(long l, long l1, boolean b) {

            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                Log.e("推荐商品", ":"+result);
                JsonObject jsonObject = new JsonParser().parse(result).getAsJsonObject();
                switch (jsonObject.get("err_code").getAsString()) {
                    case "0":
                        // The body is resolved into RecordBean entities, and the first is
                        // delivered.
                        List<RecordBean> recordList = manager.resolveEntity(RecordBean.class, responseInfo.result,"");
                        iRecord.onSuccess(recordList.get(0));
                        break;
                    case "30001":
                        Constant.StoreId = jsonObject.get("err_msg").getAsString();
                        anchorRecord(anchor_id,page,iRecord);
                        break;
                    default:
                        // Falls back to the whole object when err_msg is absent, so onFailure
                        // always gets text.
                        if (jsonObject.has("err_msg")){
                            iRecord.onFailure(jsonObject.get("err_msg").toString());
                        }else{
                            iRecord.onFailure(jsonObject.toString());
                        }
                        break;
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                iRecord.onFailure(s);
            }
        });
    }


    /**
     * 校验邀请码
     */
    public void check_invitation_code(String code,String live_id, IServiece.ICheckCode iCheckCode) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("code", code);
        // Concatenating "" makes a null live_id go out as the text "null" rather than failing.
        params.addBodyParameter("live_id", live_id+"");
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.check_invitation_code, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                JsonObject jsonObject = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                switch (jsonObject.get("err_code").getAsString()) {
                    case "0":
                        // err_msg is delivered unquoted and must be a primitive.
                        iCheckCode.onSuccess(jsonObject.get("err_msg").getAsString());
                        break;
                    case "30001":
                        // Stores the store id without retrying or calling iCheckCode.
                        Constant.StoreId = jsonObject.get("err_msg").getAsString();
                        break;
                    case "20000":
                    case "10000":
                        Intent intent;
                        if (Constant.newLogin) {
                            intent = new Intent(MyApplication.getInstance(), RegisterActivity.class);
                        } else {
                            intent = new Intent(MyApplication.getInstance(), LoginActivity.class);
                        }
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        MyApplication.getInstance().startActivity(intent);
                        break;
                    default:
                        iCheckCode.onFailure(jsonObject.get("err_msg").toString());
                        break;
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                iCheckCode.onFailure(s);
            }
        });
    }

    /**
     * 获取礼物列表
     */
    public void get_reward_list(String live_id, IServiece.RewardList rewardList) {
        // Sends only live_id and decodes the reply into FSBBean.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("live_id", live_id);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.GET_REWARD_LIST, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                Log.e("arg0", "onSuccess: "+responseInfo.result);
                if (responseInfo.result.contains("err_code")) {
                    JsonObject jsonObject = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                    switch (jsonObject.get("err_code").getAsString()) {
                        case "0":
                            // A zero code still needs err_msg before the body is decoded;
                            // otherwise the raw body is reported as a failure.
                            if (jsonObject.has("err_msg")) {
                                FSBBean fsbBean  = new Gson().fromJson(responseInfo.result, FSBBean.class);
                                rewardList.onSuccess(fsbBean);
                            }else{
                                rewardList.onFailure(responseInfo.result);
                            }
                            break;
                        case "30001":
                            // No retry is made and no callback is invoked for 30001.
                            Constant.StoreId = jsonObject.get("err_msg").getAsString();
                            break;
                        case "10000":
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
                        default:
                            rewardList.onFailure(jsonObject.get("err_msg").toString());
                            break;
                    }
                }else{
                    rewardList.onFailure(responseInfo.result);
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                Log.e(TAG, "onFailure: "+s);
                rewardList.onFailure(s);
            }
        });
    }
    /**
     * 获取福袋列表
     */
    public void get_live_reward(IServiece.LiveReward liveReward) {
        // Sends only the fields from getRequestParams, with no id at all.
        RequestParams params = APPRestClient.getRequestParams();
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.GET_LIVE_REWARD, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                if (responseInfo.result.contains("err_code")) {
                    JsonObject jsonObject = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                    switch (jsonObject.get("err_code").getAsString()) {
                        case "0":
                            if (jsonObject.has("err_msg")) {
                                // The whole body is decoded into LiveRewardBean.
                                LiveRewardBean liveRewardBean  = new Gson().fromJson(responseInfo.result, LiveRewardBean.class);
                                liveReward.onSuccess(liveRewardBean);
                            }else{
                                liveReward.onFailure(responseInfo.result);
                            }
                            break;
                        case "30001":
                            Constant.StoreId = jsonObject.get("err_msg").getAsString();
                            // The new store id is stored, but the list is not fetched again.
                            break;
                        case "10000":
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
                        default:
                            liveReward.onFailure(jsonObject.get("err_msg").toString());
                            break;
                    }
                }else{
                    liveReward.onFailure(responseInfo.result);
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                Log.e(TAG, "onFailure: "+s);
                liveReward.onFailure(s);
            }
        });
    }

    /**
     * 加入粉丝团
     */
    public void add_fans(String live_id, IServiece.AddFans liveReward) {
        // Sends live_id to become_fans.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("live_id", live_id);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.become_fans, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                if (responseInfo.result.contains("err_code")) {
                    JsonObject jsonObject = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                    switch (jsonObject.get("err_code").getAsString()) {
                        case "0":
                            if (jsonObject.has("err_msg")) {
                                // The success value is the constant "1", not anything taken from
                                // err_msg; err_msg only has to be present.
                                liveReward.onSuccess("1");
                            }else{
                                liveReward.onFailure(responseInfo.result);
                            }
                            break;
                        case "30001":
                            Constant.StoreId = jsonObject.get("err_msg").getAsString();
                            // The join is not retried after a store id change, and the listener is
                            // not called.
                            break;
                        case "10000":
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
                        default:
                            liveReward.onFailure(jsonObject.get("err_msg").toString());
                            break;
                    }
                }else{
                    liveReward.onFailure(responseInfo.result);
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                Log.e(TAG, "onFailure: "+s);
                liveReward.onFailure(s);
            }
        });
    }

    /**
     * 获取粉丝团列表
     */
    public void get_fans_list(String live_id, IServiece.FansLists liveReward) {
        // Fetches the fan list for live_id.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("live_id", live_id);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.get_fans_list, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                if (responseInfo.result.contains("err_code")) {
                    JsonObject jsonObject = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                    switch (jsonObject.get("err_code").getAsString()) {
                        case "0":
                            if (jsonObject.has("err_msg")) {
                                // The full body is decoded into FansList.
                                FansList liveRewardBean  = new Gson().fromJson(result, FansList.class);
                                liveReward.onSuccess(liveRewardBean);
                            }else{
                                liveReward.onFailure(responseInfo.result);
                            }
                            break;
                        case "30001":
                            Constant.StoreId = jsonObject.get("err_msg").getAsString();
                            break;
                        case "10000":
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
                        default:
                            liveReward.onFailure(jsonObject.get("err_msg").toString());
                            break;
                    }
                }else{
                    liveReward.onFailure(responseInfo.result);
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                Log.e(TAG, "onFailure: "+s);
                liveReward.onFailure(s);
            }
        });
    }
    /**
     * 是否 加入粉丝团
     */
    public void isFans(String live_id, IServiece.IsFans isFans) {
        // Checks membership for live_id; the answer is decoded into Fans.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("live_id", live_id);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.fans, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                if (responseInfo.result.contains("err_code")) {
                    JsonObject jsonObject = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                    switch (jsonObject.get("err_code").getAsString()) {
                        case "0":
                            if (jsonObject.has("err_msg")) {
                                // Membership details come from the decoded Fans entity, not from a
                                // boolean in this method.
                                Fans liveRewardBean  = new Gson().fromJson(result, Fans.class);
                                isFans.onSuccess(liveRewardBean);
                            }else{
                                isFans.onFailure(responseInfo.result);
                            }
                            break;
                        case "30001":
                            Constant.StoreId = jsonObject.get("err_msg").getAsString();
                            break;
                        case "10000":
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
                        default:
                            isFans.onFailure(jsonObject.get("err_msg").toString());
                            break;
                    }
                }else{
                    isFans.onFailure(responseInfo.result);
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                Log.e(TAG, "onFailure: "+s);
                isFans.onFailure(s);
            }
        });
    }
    /**
     * 发送礼物
     */
    public void sendGif(String live_id,String gift_id,String reward_num, IServiece.Irecave isFans) {
        // gift_id and reward_num are sent as given.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("live_id", live_id);
        params.addBodyParameter("gift_id", gift_id);
        params.addBodyParameter("reward_num", reward_num);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.sendGif, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                Log.e("TAGresult", "onSuccess: "+result);
                if (responseInfo.result.contains("err_code")) {
                    JsonObject jsonObject = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                    switch (jsonObject.get("err_code").getAsString()) {
                        case "0":
                            if (jsonObject.has("err_msg")) {
                                // The full reply is decoded into Recave and delivered.
                                Recave liveRewardBean  = new Gson().fromJson(result, Recave.class);
                                isFans.onSuccess(liveRewardBean);
                            }else{
                                isFans.onFailure(responseInfo.result);
                            }
                            break;
                        case "30001":
                            Constant.StoreId = jsonObject.get("err_msg").getAsString();
                            // The gift is not re-sent after the store id changes, and the listener
                            // hears nothing.
                            break;
                        case "10000":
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
                        default:
                            isFans.onFailure(jsonObject.get("err_msg").toString());
                            break;
                    }
                }else{
                    isFans.onFailure(responseInfo.result);
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                Log.e(TAG, "onFailure: "+s);
                isFans.onFailure(s);
            }
        });
    }
    /**
     * 直播推荐列表
     */
    public void getLiveRecommend(String live_id, IServiece.ILiveRe iLiveRe) {
        // Sends live_id and decodes the reply into LiveRecommendBean.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("live_id", live_id);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.get_live_recommend_list, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                Log.e("TAGresult", "onSuccess: "+result);
                if (responseInfo.result.contains("err_code")) {
                    JsonObject jsonObject = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                    switch (jsonObject.get("err_code").getAsString()) {
                        case "0":
                            if (jsonObject.has("err_msg")) {
                                LiveRecommendBean bean  = new Gson().fromJson(result, LiveRecommendBean.class);
                                iLiveRe.onSuccess(bean);
                            }else{
                                iLiveRe.onFailure(responseInfo.result);
                            }
                            break;
                        case "30001":
                            Constant.StoreId = jsonObject.get("err_msg").getAsString();
                            // Retries with the same live_id after updating the store id.
                            getLiveRecommend(live_id, iLiveRe);
                            break;
                        case "10000":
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
                        default:
                            iLiveRe.onFailure(jsonObject.get("err_msg").toString());
                            break;
                    }
                }else{
                    iLiveRe.onFailure(responseInfo.result);
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                Log.e(TAG, "onFailure: "+s);
                iLiveRe.onFailure(s);
            }
        });
    }
    /**
     * 获取分享优惠券
     */
    public void getShareCoupon(String live_id, IServiece.IShareCoupon iShareCoupon) {
        // Sends live_id and resolves the reply into ShareCouponBean entities.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("live_id", live_id);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.getShareCoupon, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                Log.e("TAGresult", "onSuccess: "+result);
                if (responseInfo.result.contains("err_code")) {
                    JsonObject jsonObject = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                    switch (jsonObject.get("err_code").getAsString()) {
                        case "0":
                            if (jsonObject.has("err_msg")) {
                                // Only the first resolved entity is delivered, and the list must
                                // be non-empty.
                                List<ShareCouponBean> bean  = manager.resolveEntity(ShareCouponBean.class, result,"");
                                iShareCoupon.onSuccess(bean.get(0));
                            }else{
                                iShareCoupon.onFailure(responseInfo.result);
                            }
                            break;
                        case "30001":
                            Constant.StoreId = jsonObject.get("err_msg").getAsString();
                            // The request for the share coupon is repeated under the new store id.
                            getShareCoupon(live_id, iShareCoupon);
                            break;
                        case "10000":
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
                        default:
                            iShareCoupon.onFailure(jsonObject.get("err_msg").toString());
                            break;
                    }
                }else{
                    iShareCoupon.onFailure(responseInfo.result);
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                Log.e(TAG, "onFailure: "+s);
                iShareCoupon.onFailure(s);
            }
        });
    }
}
