/*
 * Wraps each server call the app makes in one method that sends a request through a fresh
 * APPRestClient HTTP client and turns the JSON reply into a call on the caller's IServiece
 * listener. Most handlers branch on err_code: 0 parses err_msg or the whole reply into a bean,
 * 10000, 20000 and 50001 restart the app on a login or register screen, and 30001 copies err_msg
 * into the global Constant.StoreId and sends the same request again with the same arguments.
 * Constant.StoreId is shared state: many requests read it while building parameters, and every
 * 30001 reply and every successful switchLeader rewrites it. Two counters on the instance limit
 * the 30001 loop for the home-page calls; the other methods keep no state between calls. Three
 * methods skip the err_code scheme and read Baidu map services or a static JSON file instead.
 */
package com.quaviren.dldp.controller;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.quaviren.dldp.activity.LoginActivity;
import com.quaviren.dldp.activity.RegisterActivity;
import com.quaviren.dldp.activity.zcvedio.bean.PhysicalListBean;
import com.quaviren.dldp.application.MyApplication;
import com.quaviren.dldp.banner.TeamInfoBean;
import com.quaviren.dldp.banner.XSQGGoodsModel;
import com.quaviren.dldp.bean.BaiduAddressBean;
import com.quaviren.dldp.bean.BargainListBean;
import com.quaviren.dldp.bean.BargainingBean;
import com.quaviren.dldp.bean.CityBean;
import com.quaviren.dldp.bean.CollectBean;
import com.quaviren.dldp.bean.ComLeaderBean;
import com.quaviren.dldp.bean.ConfigBean;
import com.quaviren.dldp.bean.GroupDdBean;
import com.quaviren.dldp.bean.InputSubmitBean;
import com.quaviren.dldp.bean.JFDetailBean;
import com.quaviren.dldp.bean.JFShopBean;
import com.quaviren.dldp.bean.LeadConfigBean;
import com.quaviren.dldp.bean.LeaderSwitchBean;
import com.quaviren.dldp.bean.MySubscribeListBean;
import com.quaviren.dldp.bean.MyTuanModel;
import com.quaviren.dldp.bean.PinTuanDetailBean;
import com.quaviren.dldp.bean.ReservationBean;
import com.quaviren.dldp.bean.SelffetchOrderBean;
import com.quaviren.dldp.bean.ServiceListBean;
import com.quaviren.dldp.bean.SubstoresBean;
import com.quaviren.dldp.bean.TeamListInfoBean;
import com.quaviren.dldp.bean.TeamUserInfoBean;
import com.quaviren.dldp.bean.VedioSocietyBean;
import com.quaviren.dldp.bean.ZcMyLikeListBean;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.entity.BaiduAddress;
import com.quaviren.dldp.entity.BuyProductVo;
import com.quaviren.dldp.entity.DeliverFee;
import com.quaviren.dldp.entity.LiveList;
import com.quaviren.dldp.entity.LoginBean;
import com.quaviren.dldp.entity.LoginConfig;
import com.quaviren.dldp.entity.NewGuide;
import com.quaviren.dldp.entity.OpenGroupBuyingCustomFieldListVo;
import com.quaviren.dldp.entity.ProList;
import com.quaviren.dldp.entity.home.HomeNav;
import com.quaviren.dldp.entity.zc.AnchorInfo;
import com.quaviren.dldp.entity.zc.ZcMyListBean;
import com.quaviren.dldp.utils.EventBusUtil;
import com.quaviren.dldp.utils.SharedPreferencesUtils;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.Util;
import com.quaviren.dldp.utils.service.APPRestClient;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PublicController extends BaseController {
    /**
     * TAG is computed from getClass() at run time, so an instance of a subclass logs under the
     * subclass's own name rather than PublicController.
     */
    protected String TAG = this.getClass().getName();
    /**
     * Counts 30001 replies for getWebPage and getMainMsg together. Each of them raises it and
     * resends only while the new value is at most 3. Nothing in this class sets it back to zero
     * after the constructor, so the budget is spent across both methods for the life of this
     * controller instance.
     */
    private int retryTime;
    /**
     * Counter used by getMainTab alone, separate from retryTime. It is zeroed on every err_code 0
     * reply and raised on each 30001 reply, so only an unbroken run of 30001 replies uses up its
     * budget. A success in between restores the full budget.
     */
    int tetryTime;

    public PublicController() {
        // Sets the shared 30001 budget to zero explicitly. This is the same value Java gives an
        // int field by default, so each new controller starts with the full budget.
        retryTime = 0;
    }

    /**
     * 预约
     *
     * @param live_id
     * @param iString
     */
    public void bookLive(final String live_id, final IServiece.IString iString) {
        // Starts from APPRestClient.getRequestParams(), so whatever common fields that helper
        // supplies travel with live_id, the fixed cfrom value "1" and the openid kept in Constant.
        // The store id is not posted by this call.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("live_id", live_id);
        params.addBodyParameter("cfrom", "1");
        params.addBodyParameter("openid", Constant.openid);
        // The send is asynchronous. bookLive returns at once, and iString hears the outcome later
        // through success or faied from one of the branches below. On the session-code branch it
        // hears nothing.
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.book_live, params,
                new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        // Unlike most methods here, the raw text is not searched for "err_code"
                        // first. The reply is parsed as a JSON object straight away, so a non-JSON
                        // or non-object reply makes the parser or getAsJsonObject throw before any
                        // callback.
                        JsonObject json = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                        // The key check is done on the parsed object, so a reply that mentions
                        // err_code only inside another value still goes to the fallback branch
                        // below.
                        if (json.has("err_code")) {
                            switch (json.get("err_code").getAsString()) {
                                case "0":
                                    // Default text used when a code 0 reply carries no err_msg.
                                    // When err_msg is present, its plain string value replaces it,
                                    // so success always receives a non-empty message.
                                    String err_msg = "预约成功";
                                    if (json.has("err_msg")) {
                                        err_msg = json.get("err_msg").getAsString();
                                    }
                                    iString.success(err_msg);
                                    break;
                                // These three codes mean the session has to be rebuilt. The app is
                                // sent to RegisterActivity when Constant.newLogin is set,
                                // otherwise to LoginActivity. iString receives no callback on this
                                // path, so a caller waiting for an answer is left as it was.
                                case "10000":
                                case "20000":
                                case "50001":
                                    Intent intent_login;
                                    if (Constant.newLogin) {
                                        intent_login = new Intent(MyApplication.getInstance(), RegisterActivity.class);
                                    } else {
                                        intent_login = new Intent(MyApplication.getInstance(), LoginActivity.class);
                                    }
                                    // The intent is started from the application object, not from
                                    // an Activity, and Android requires FLAG_ACTIVITY_NEW_TASK in
                                    // that case. FLAG_ACTIVITY_CLEAR_TASK also finishes the
                                    // activities already in the task, so Back cannot return to the
                                    // screen that made the request.
                                    intent_login.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    MyApplication.getInstance().startActivity(intent_login);
                                    break;
                                // 30001 carries a store id in err_msg. It is written to the global
                                // Constant.StoreId and the identical request is sent again with
                                // the same live_id and listener. The caller sees only the outcome
                                // of the repeated request. This resend does not touch retryTime.
                                case "30001":
                                    Constant.StoreId = json.get("err_msg").getAsString();
                                    bookLive(live_id, iString);
                                    break;
                                default:
                                    // Any other code is reported through faied with err_msg read
                                    // by getAsString, that is as plain text without JSON quotes. A
                                    // reply with such a code but no err_msg would make get return
                                    // null here.
                                    String faied = json.get("err_msg").getAsString();
                                    iString.faied(faied);
                                    break;
                            }
                        } else {
                            // A reply without err_code falls back to a fixed failure text. If
                            // err_msg is present, its string value is used instead.
                            String err_msg = "预约失败";
                            if (json.has("err_msg")) {
                                err_msg = json.get("err_msg").getAsString();
                            }
                            iString.faied(err_msg);
                        }

                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        // Transport-level failure reported by xUtils. The library's message string
                        // is passed through unchanged, and the HttpException itself is not
                        // forwarded.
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
     * 获取直播组件列表
     *
     * @param page
     * @param channel
     * @param pageId
     * @param tagid
     * @param sort_type
     * @param isShowClose
     * @param iView
     */
    public void getLiveList2(final int page, final String channel, final String pageId, final String tagid, final String sort_type,
                             final String isShowClose, final IServiece.ILiveList iView) {
        // Builds the request for one page of the live component list. sort_type decides which
        // optional filter is sent: "hot1" or "hot2" adds sort_type itself, "livetag" adds tagid
        // instead, and any other value sends neither. For example, sort_type "livetag" with tagid
        // "7" posts tagid=7 and no sort_type field. sort_type must be non-null because equals is
        // called on it.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        params.addBodyParameter("channel", channel);

        // page_id and channel are posted unconditionally and unchanged, even when empty.
        params.addBodyParameter("page_id", pageId);
        if (sort_type.equals("hot1") || sort_type.equals("hot2")) {
            params.addBodyParameter("sort_type", sort_type);
        }
        if (sort_type.equals("livetag")) {
            params.addBodyParameter("tagid", tagid);
        }
        // isShowClose is posted unchanged under the key the server expects.
        params.addBodyParameter("is_show_colse", isShowClose);
        // page is an int and is sent as its decimal text, so page 2 becomes "2".
        params.addBodyParameter("page", page + "");

        // The logged string lists every argument, including tagid and sort_type even when the
        // filter rules above left them out of the body. It can therefore differ from what is
        // actually posted.
        Log.e("获取直播组件列表: ", ServiceUrlManager.get_live_list2 + "&store_id=" + Constant.StoreId + "&channel=" + channel + "&page_id=" + pageId + "&tagid=" + tagid
                + "&sort_type=" + sort_type + "&is_show_colse=" + isShowClose + "&page=" + page);

        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.get_live_list2,
                params, new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        String sjson = responseInfo.result;
                        Log.e("直播组件", "获取直播列表:" + sjson);

                        // Only replies whose raw text contains "err_code" are parsed. Any other
                        // reply ends here with no call to iView, neither success nor failure, so
                        // the view keeps whatever state it had.
                        if (sjson.contains("err_code")) {
                            JsonObject json = new JsonParser().parse(sjson).getAsJsonObject();
                            String code = json.get("err_code").getAsString();
                            switch (code) {
                                case "0":
                                    // On code 0 the whole reply is handed to manager.resolveEntity
                                    // for LiveList, and the first entry of the returned list goes
                                    // to the view. The reply is expected to yield at least one
                                    // entry.
                                    List<LiveList> list = manager.resolveEntity(LiveList.class, responseInfo.result, "");
                                    iView.onSuccess(list.get(0));
                                    break;
                                // The resend rebuilds params from scratch and reads
                                // Constant.StoreId again, so the second request carries the store
                                // id the server has just returned. All other arguments are reused
                                // as they were.
                                case "30001":
                                    Constant.StoreId = json.get("err_msg").getAsString();
                                    getLiveList2(page, channel, pageId, tagid, sort_type, isShowClose, iView);
                                    break;
                                default:
                                    // toString on err_msg gives JSON text, so a string message
                                    // keeps its quotes: err_msg none arrives as the five-character
                                    // text with quote marks around it, not as the bare word.
                                    iView.onFailure(json.get("err_msg").toString());
                                    break;
                            }
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        // Transport failures reach the view through the same onFailure as server
                        // errors, with the xUtils message text.
                        iView.onFailure(s);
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
     * 获取直播列表
     *
     * @param page
     */
    public void getLiveList(final int page, final String tagid, final String sort_type, final IServiece.ILiveList iView) {
        // Simpler form of getLiveList2. tagid and sort_type are always posted, whatever their
        // values, together with the current Constant.StoreId and the page number as text. There is
        // no channel, page_id or close flag.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        params.addBodyParameter("page", page + "");
        params.addBodyParameter("tagid", tagid);
        params.addBodyParameter("sort_type", sort_type);
        // The logged URL matches the posted fields one for one, since none of them is conditional
        // here.
        Log.e("获取直播组件列表: ", ServiceUrlManager.get_live_list + "&store_id=" + Constant.StoreId + "&tagid=" + tagid + "&sort_type=" + sort_type + "&page=" + page);

        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.get_live_list,
                params, new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        String sjson = responseInfo.result;
                        Log.e("直播组件", "获取直播列表:" + sjson);

                        // As in getLiveList2, a reply whose text lacks "err_code" produces no
                        // callback at all.
                        if (sjson.contains("err_code")) {
                            JsonObject json = new JsonParser().parse(sjson).getAsJsonObject();
                            String code = json.get("err_code").getAsString();
                            switch (code) {
                                case "0":
                                    // The first LiveList entry from manager.resolveEntity goes to
                                    // iView. The reply is expected to yield at least one entry, as
                                    // in getLiveList2.
                                    List<LiveList> list = manager.resolveEntity(LiveList.class, responseInfo.result, "");
                                    iView.onSuccess(list.get(0));
                                    break;
                                case "30001":
                                    // Store id swap, then a resend with the original page and
                                    // filters. Constant.StoreId now holds the value from err_msg
                                    // for this request and for every later request in the app.
                                    Constant.StoreId = json.get("err_msg").getAsString();
                                    getLiveList(page, tagid, sort_type, iView);
                                    break;
                                default:
                                    // Error text is err_msg in its JSON form, quotes included for
                                    // a string message.
                                    iView.onFailure(json.get("err_msg").toString());
                                    break;
                            }
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        // Transport failure message passed through unchanged.
                        iView.onFailure(s);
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
     * 根据地址，获取邮费
     *
     * @param order_no
     * @param address_id
     * @param province_id
     * @param iString
     */
    public void getOederPostage(String order_no, String address_id, String province_id, final IServiece.IString iString) {

        // Asks the server for the postage of an order sent to the given address and province.
        // pay_type, send_other_type and send_other_number are always sent as empty strings. The
        // three String parameters are not declared final, yet the callback reads them for the
        // 30001 resend. Java 8 allows this because they are never reassigned.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("order_no", order_no);
        params.addBodyParameter("address_id", address_id);
        params.addBodyParameter("province_id", province_id);
        params.addBodyParameter("pay_type", "");
        params.addBodyParameter("send_other_type", "");
        params.addBodyParameter("send_other_number", "");
        // Posts to the ORDER_POSTAGE endpoint. The result reaches iString asynchronously through
        // success or faied.
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.ORDER_POSTAGE,
                params, new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        String sjson = responseInfo.result;
                        // Two checks guard the parse. The raw text must contain "err_code", and
                        // the parsed object must also have that key, since the substring could
                        // occur inside another value.
                        if (sjson.contains("err_code")) {
                            JsonObject json = new JsonParser().parse(sjson).getAsJsonObject();
                            if (json.has("err_code")) {
                                switch (json.get("err_code").getAsString()) {
                                    case "0":
                                        if (json.has("err_msg")) {
                                            // The postage is returned as err_msg's JSON text via
                                            // toString. A numeric 12.5 is passed on as 12.5, while
                                            // a string value would arrive with its quotes around
                                            // it. The caller must allow for both forms.
                                            String msg = json.get("err_msg").toString();
                                            iString.success(msg);
                                        } else {
                                            // A success reply without err_msg is treated as no
                                            // postage, and the caller receives the text "0".
                                            iString.success("0");
                                        }
                                        break;
                                    // Session codes redirect to the login or register screen, as
                                    // elsewhere in this class, without calling iString.
                                    case "10000":
                                    case "20000":
                                    case "50001":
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
                                        // Resend with the same order, address and province after
                                        // the store id swap. order_no is posted explicitly, and
                                        // the resend reads the updated Constant.StoreId only if
                                        // getRequestParams uses it.
                                        getOederPostage(order_no, address_id, province_id, iString);
                                        break;
                                    // The default branch and the no-err_code branch both prefer
                                    // err_msg's JSON text. When err_msg is absent they fall back
                                    // to the whole parsed object as text, so faied always receives
                                    // some text.
                                    default:
                                        if (json.has("err_msg")) {
                                            iString.faied(json.get("err_msg").toString());
                                        } else {
                                            iString.faied(json.toString());
                                        }
                                        break;
                                }
                            } else {
                                if (json.has("err_msg")) {
                                    iString.faied(json.get("err_msg").toString());
                                } else {
                                    iString.faied(json.toString());
                                }
                            }
                        } else {
                            // A reply that does not mention err_code at all is handed to faied
                            // verbatim.
                            iString.faied(sjson);
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        // Transport failure text from xUtils passed through.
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
     * 同城配送计算运费的方法deliveryfee
     *
     * @param physical_id
     * @param lng
     * @param lat
     * @param rname
     * @param rtel
     * @param order_no
     * @param payprice
     * @param pro_price
     * @param address_id
     * @param address
     * @param iDeliverFee
     */
    public void getDeliverFee(final String physical_id, final String lng, final String lat, final String rname, final String rtel,
                              final String order_no, final String payprice, final String pro_price, final String address_id, final String address, final IServiece.IDeliverFee iDeliverFee) {
        // Same-city delivery fee request. Every argument is sent as a body field alongside
        // Constant.StoreId, and the inline comments name each field. All eleven arguments are
        // final because the callback reuses every one of them for the 30001 resend.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        params.addBodyParameter("physical_id", physical_id);//配送网点
        params.addBodyParameter("lng", lng);//收货人经度
        params.addBodyParameter("lat", lat);//收货人纬度
        params.addBodyParameter("rname", rname);//收货人姓名
        params.addBodyParameter("rtel", rtel);//收货人电话
        params.addBodyParameter("order_no", order_no);//订单号
        params.addBodyParameter("payprice", payprice);//订单应付总价
        params.addBodyParameter("pro_price", pro_price);//订单商品总价
        params.addBodyParameter("address_id", address_id);//收货地址id
        params.addBodyParameter("address", address);//收货地址
        // This map repeats the body fields only for the log line below and is never sent. Keeping
        // it in step with params matters only for accurate logging.
        Map<String, String> map = new HashMap<>();
        map.put("store_id", Constant.StoreId);
        map.put("physical_id", physical_id);//配送网点
        map.put("lng", lng);//收货人经度
        map.put("lat", lat);//收货人纬度
        map.put("rname", rname);//收货人姓名
        map.put("rtel", rtel);//收货人电话
        map.put("order_no", order_no);//订单号
        map.put("payprice", payprice);//订单应付总价
        map.put("pro_price", pro_price);//订单商品总价
        map.put("address_id", address_id);//收货地址id
        map.put("address", address);//收货地址

        // HashMap.toString does not keep insertion order, so the logged keys may appear in any
        // order. Null arguments appear as null.
        Log.e(TAG, "获取同城配送运费getDeliverFee: " + map.toString());

        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.get_deliveryfee,
                params, new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        // Logs the raw reply through Util.LogShitou with a descriptive tag before
                        // any parsing.
                        Util.LogShitou("获取同城配送运费", responseInfo.result);
                        // Replies without the substring skip parsing and go to onFailure verbatim
                        // in the else branch.
                        if (responseInfo.result.contains("err_code")) {
                            JsonObject jsonObject = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                            String err_code = jsonObject.get("err_code").getAsString();
                            switch (err_code) {
                                case "0":
                                    // On code 0 the first DeliverFee parsed by
                                    // manager.resolveEntity is passed to iDeliverFee.onSuccess.
                                    // The reply is expected to yield at least one entry.
                                    List<DeliverFee> list = manager.resolveEntity(DeliverFee.class, responseInfo.result, "");
                                    iDeliverFee.onSuccess(list.get(0));
                                    break;
                                // Session codes: restart on the login or register screen.
                                // iDeliverFee is not called.
                                case "10000":
                                case "20000":
                                case "50001":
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
                                    // After the store id swap, all ten delivery arguments are
                                    // resent unchanged. Only store_id, taken again from
                                    // Constant.StoreId, differs between the two requests.
                                    Constant.StoreId = jsonObject.get("err_msg").getAsString();
                                    getDeliverFee(physical_id, lng, lat, rname, rtel,
                                            order_no, payprice, pro_price, address_id, address, iDeliverFee);
                                    break;
                                default:
                                    // Other codes report err_msg in its JSON form.
                                    iDeliverFee.onFailure(jsonObject.get("err_msg").toString());
                                    break;
                            }
                        } else {
                            // A reply text without err_code is passed on as the failure message.
                            iDeliverFee.onFailure(responseInfo.result);
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        // Transport failure message passed through.
                        iDeliverFee.onFailure(s);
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
     * 登录配置
     *
     * @param iLoginConfig
     */
    public void getLoginConfig(final IServiece.ILoginConfig iLoginConfig) {
        // Starts from an empty xUtils RequestParams instead of APPRestClient.getRequestParams(),
        // so the body carries only store_id. It fetches the store's login settings, which a caller
        // can ask for before any user session exists.
        RequestParams params = new RequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        // Posts to get_login_config. The outcome reaches iLoginConfig through onSuccess or
        // onFailure.
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.get_login_config, params,
                new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        // Logging the raw reply before any parse makes malformed replies visible
                        // in logcat even when the branches below turn them away.
                        Log.e("get_login_config>>>", responseInfo.result);
                        if (responseInfo.result.contains("err_code")) {
                            JsonObject jsonObject = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                            switch (jsonObject.get("err_code").getAsString()) {
                                case "0":
                                    // LoginConfig is the first entry resolved from the full reply.
                                    List<LoginConfig> list = manager.resolveEntity(LoginConfig.class, responseInfo.result, "");
                                    iLoginConfig.onSuccess(list.get(0));
                                    break;
                                // This login-settings call also redirects to the login or register
                                // screen on the session codes, like every other server call in
                                // this class.
                                case "10000":
                                case "20000":
                                case "50001":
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
                                    Constant.StoreId = jsonObject.get("err_msg").getAsString();
                                    // Resend after the store id swap. The new request reads the
                                    // updated Constant.StoreId for its store_id field.
                                    getLoginConfig(iLoginConfig);
                                    break;
                                default:
                                    // Other codes report err_msg in its JSON form.
                                    iLoginConfig.onFailure(jsonObject.get("err_msg").toString());
                                    break;
                            }
                        } else {
                            // A reply without err_code goes to onFailure verbatim.
                            iLoginConfig.onFailure(responseInfo.result);
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        // Transport failure message passed through.
                        iLoginConfig.onFailure(s);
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
     * 用户登录
     *
     * @param phone
     * @param code
     * @param iLogin
     */
    public void newlogin(final String phone, final String code, final IServiece.ILogin iLogin) {
        // Login by phone and SMS code. It is built from an empty RequestParams, so only store_id,
        // phone, sms_code and the fixed uni_from "4" are posted. getSmsCode sends the same
        // uni_from value when it requests the code this call uses.
        RequestParams params = new RequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        params.addBodyParameter("phone", phone);
        params.addBodyParameter("sms_code", code);
        params.addBodyParameter("uni_from", "4");
        // The logged URL includes the store id and phone number but leaves out the SMS code.
        Log.e("new_login>>>: ", ServiceUrlManager.newlogin + "&store_id=" + Constant.StoreId + "&phone=" + phone);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.newlogin, params,
                new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        // The raw reply is logged under the same label that getUserData uses.
                        Log.e("new_login>>>", responseInfo.result);
                        if (responseInfo.result.contains("err_code")) {
                            JsonObject jsonObject = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                            switch (jsonObject.get("err_code").getAsString()) {
                                // Codes 0 and 1009 both count as a successful login. Either reply
                                // is parsed into LoginBean and the first entry goes to iLogin, so
                                // a caller that needs to tell them apart must look inside the
                                // bean.
                                case "0":
                                case "1009":
                                    List<LoginBean> list = manager.resolveEntity(LoginBean.class, responseInfo.result, "");
                                    iLogin.onSuccess(list.get(0));
                                    break;
                                // Session codes restart the app on the login or register screen,
                                // even though this call is itself the login request.
                                case "10000":
                                case "20000":
                                case "50001":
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
                                    Constant.StoreId = jsonObject.get("err_msg").getAsString();
                                    // Resent with the same phone and code after the store id
                                    // changes. Whether the server accepts the same code a second
                                    // time is decided by the server.
                                    newlogin(phone, code, iLogin);
                                    break;
                                default:
                                    // Other codes report err_msg in its JSON form.
                                    iLogin.onFailure(jsonObject.get("err_msg").toString());
                                    break;
                            }
                        } else {
                            // A reply text without err_code is passed on as the failure message.
                            iLogin.onFailure(responseInfo.result);
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        // Transport failure message passed through.
                        iLogin.onFailure(s);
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
     * Fetches the current user's profile and delivers it through the same ILogin listener and
     * LoginBean type as newlogin, so a caller can refresh user data with the handler it uses for
     * login. No fields are added beyond what APPRestClient.getRequestParams() supplies.
     */
    public void getUserData(final IServiece.ILogin iLogin) {
        RequestParams params = APPRestClient.getRequestParams();
        // Posts to getUserData. The outcome reaches iLogin asynchronously.
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.getUserData, params,
                new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        // Logged under the same label as newlogin, so entries from both calls look
                        // alike in logcat.
                        Log.e("new_login>>>", responseInfo.result);
                        if (responseInfo.result.contains("err_code")) {
                            JsonObject jsonObject = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                            switch (jsonObject.get("err_code").getAsString()) {
                                case "0":
                                // As in newlogin, 1009 is accepted alongside 0 and parsed the same
                                // way into a LoginBean.
                                case "1009":
                                    List<LoginBean> list = manager.resolveEntity(LoginBean.class, responseInfo.result, "");
                                    iLogin.onSuccess(list.get(0));
                                    break;
                                // Session codes redirect to the login or register screen without
                                // calling iLogin.
                                case "10000":
                                case "20000":
                                case "50001":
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
                                    Constant.StoreId = jsonObject.get("err_msg").getAsString();
                                    // Resend after the store id swap, with the same listener.
                                    getUserData(iLogin);
                                    break;
                                default:
                                    // Other codes report err_msg in its JSON form.
                                    iLogin.onFailure(jsonObject.get("err_msg").toString());
                                    break;
                            }
                        } else {
                            // A reply without err_code goes to onFailure verbatim.
                            iLogin.onFailure(responseInfo.result);
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        // Transport failure message passed through.
                        iLogin.onFailure(s);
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
     * Asks the server about the invitation code for the current store, as the log label says. The
     * server's verdict is carried by err_code itself.
     */
    public void checkInvite(final IServiece.IString iString) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.check_fan, params,
                new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        String sjson = responseInfo.result;
                        // The raw reply is logged before parsing, so the code the caller later
                        // receives can be matched to a full reply in logcat.
                        Log.e(TAG, "判断是否需要邀请码>>>:" + sjson);

                        JsonParser parser = new JsonParser();
                        // There is no substring check and no branch on the code. The reply is
                        // parsed directly, and its err_code string goes to success. All
                        // interpretation is left to the caller, including the session and 30001
                        // codes that other methods handle themselves.
                        JsonObject jsonObject = parser.parse(sjson).getAsJsonObject();
                        String err_code = jsonObject.get("err_code").getAsString();
                        // success is called for every reply that parses and has err_code. faied is
                        // reached only through a transport failure.
                        iString.success(err_code);
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        // Transport failure message passed through.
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
     * 获取验证码方法SMS Code Api
     *
     * @param phone
     * @param iString
     */
    public void getSmsCode(final String phone, final IServiece.IString iString) {
        // Requests an SMS code for phone with the fixed type "new_login", the code newlogin then
        // uses. It is built from an empty RequestParams, so only these four fields are posted.
        RequestParams params = new RequestParams();
        params.addBodyParameter("phone", phone);
        params.addBodyParameter("type", "new_login");
        params.addBodyParameter("store_id", Constant.StoreId);
        params.addBodyParameter("uni_from", "4");
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.get_sms_code,
                params, new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        // The raw reply is logged through Util.LogShitou before parsing.
                        Util.LogShitou("获取验证码", responseInfo.result);
                        if (responseInfo.result.contains("err_code")) {
                            JsonParser parser = new JsonParser();
                            JsonObject json = parser.parse(responseInfo.result).getAsJsonObject();
                            switch (json.get("err_code").getAsString()) {
                                case "0":
                                    // On code 0 the caller receives err_msg as plain text via
                                    // getAsString, so success expects err_msg to be a string or
                                    // number.
                                    iString.success(json.get("err_msg").getAsString());
                                    break;
                                // Session codes redirect to the login or register screen without
                                // calling iString.
                                case "10000":
                                case "20000":
                                case "50001":
                                    Intent intent_login;
                                    if (Constant.newLogin) {
                                        intent_login = new Intent(MyApplication.getInstance(), RegisterActivity.class);
                                    } else {
                                        intent_login = new Intent(MyApplication.getInstance(), LoginActivity.class);
                                    }
                                    intent_login.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    MyApplication.getInstance().startActivity(intent_login);
                                    break;

                                // A 30001 reply resends the same request with the updated store
                                // id, so the server receives a second SMS request for the same
                                // phone.
                                case "30001":
                                    Constant.StoreId = json.get("err_msg").getAsString();
                                    getSmsCode(phone, iString);
                                    break;

                                default:
                                    // Other codes report err_msg in its JSON form, quotes included
                                    // for a string message.
                                    iString.faied(json.get("err_msg").toString());
                                    break;
                            }
                        } else {
                            // A reply text without err_code is passed to faied verbatim.
                            iString.faied(responseInfo.result);
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        // Transport failure message passed through.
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
     * 绑定平台账号
     *
     * @param openId
     * @param union_id
     * @param nickname
     * @param avatar
     * @param sex
     * @param province
     * @param city
     * @param iString
     */
    public void bindWxInfo(final String openId, final String union_id, final String nickname,
                           final String avatar, final String sex, final String province, final String city, final IServiece.IString iString) {
        // Links a platform account, given by openid, union_id and profile fields, to the current
        // user of store Constant.StoreId. All seven values are posted as given. sex, province and
        // city travel as strings, not codes.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        params.addBodyParameter("openid", openId);
        params.addBodyParameter("union_id", union_id);
        params.addBodyParameter("nickname", nickname);
        params.addBodyParameter("avatar", avatar);
        params.addBodyParameter("sex", sex);
        params.addBodyParameter("province", province);
        params.addBodyParameter("city", city);

        // Posts to bind_wx_info. The outcome reaches iString through success or faied.
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.bind_wx_info,
                params, new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        // The raw reply is logged under the bind_auth_info label before parsing.
                        Log.e(TAG, "bind_auth_info>>>" + responseInfo.result);
                        if (responseInfo.result.contains("err_code")) {
                            JsonObject json = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                            switch (json.get("err_code").getAsString()) {
                                case "0":
                                    // Success passes err_msg as plain text, so the reply is
                                    // expected to hold err_msg as a string on code 0.
                                    iString.success(json.get("err_msg").getAsString());
                                    break;
                                // Session codes redirect without calling iString.
                                case "10000":
                                case "20000":
                                case "50001":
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
                                    // All seven profile fields are resent after the store id swap,
                                    // with the new store_id taken from Constant.
                                    bindWxInfo(openId, union_id, nickname, avatar, sex, province, city, iString);
                                    break;
                                default:
                                    // Other codes report err_msg in its JSON form.
                                    iString.faied(json.get("err_msg").toString());
                                    break;
                            }
                        } else {
                            // A reply without err_code goes to faied verbatim.
                            iString.faied(responseInfo.result);
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        // Transport failure message passed through.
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
     * Loads the layout of one decorated page, identified by page_id, for the current store, and
     * hands err_msg to the caller as a JsonObject. Unlike most methods here, a 30001 reply is
     * retried only within the shared retryTime budget.
     */
    public void getWebPage(final String page_id, final IServiece.IMainMsg iMainMsg) {

        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        params.addBodyParameter("page_id", page_id);

        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.web_page, params,
                new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        Log.e(TAG, responseInfo.result);
                        // There is no substring check. The reply goes straight to the parser and
                        // err_code is read without a has check, so the reply must be a JSON object
                        // containing err_code.
                        JsonObject json = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                        String err_code = json.get("err_code").getAsString();

                        switch (err_code) {
                            case "0":
                                if (json.has("err_msg")) {
                                    // err_msg is turned back into text and parsed again. This
                                    // yields a JsonObject only if err_msg is an object; a string
                                    // or array there makes getAsJsonObject throw.
                                    JsonObject jsonMsg = new JsonParser().parse(json.get("err_msg").toString()).getAsJsonObject();
                                    iMainMsg.onSuccess(jsonMsg);
                                } else {
                                    // A code 0 reply without err_msg is reported as a failure
                                    // carrying the whole reply as text.
                                    iMainMsg.onFailure(json.toString());
                                }
                                break;
                            // Session codes redirect to the login or register screen without
                            // calling iMainMsg.
                            case "10000":
                            case "20000":
                            case "50001":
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
                                // Worked example: with retryTime at 0, three 30001 replies in a
                                // row raise it to 1, 2 and 3, and each one resends. The fourth
                                // raises it to 4, fails the test and reports the fixed 30001
                                // message. Because getMainMsg shares the counter, earlier 30001
                                // replies there shorten this budget.
                                retryTime++;
                                if (retryTime <= 3) {
                                    getWebPage(page_id, iMainMsg);
                                } else {
                                    iMainMsg.onFailure("错误err_code:30001");
                                }
                                break;
                            default:
                                // Other codes report err_msg in its JSON form.
                                iMainMsg.onFailure(json.get("err_msg").toString());
                                break;
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        // Transport failure message passed through.
                        iMainMsg.onFailure(s);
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
     * 商品搜索
     *
     * @param page
     * @param group_id
     * @param iProList
     */
    public void getSearchProList(final int page, final String key, final String group_id, final IServiece.IProList iProList) {
        // Keyword search within a product group. The keyword is posted as "keyword" to the
        // classify_detail endpoint, together with group_id, the page number as text and the
        // current store id.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        params.addBodyParameter("group_id", group_id);
        params.addBodyParameter("page", page + "");
        params.addBodyParameter("keyword", key);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.classify_detail,
                params, new RequestCallBack<String>() {

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        // The raw reply is logged before parsing.
                        Log.e("商品搜索", responseInfo.result);
                        // Parsed without the substring check, so err_code must be present or the
                        // read below fails.
                        JsonObject json = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                        String err_code = json.get("err_code").getAsString();

                        switch (err_code) {
                            case "0":
                                // ProList is the first entry resolved from the reply.
                                // getGoodsByGroup produces the same type, so both can feed one
                                // list view through IProList.
                                List<ProList> list = manager.resolveEntity(ProList.class, responseInfo.result, "");
                                iProList.onSuccess(list.get(0));
                                break;
                            // Session codes redirect without calling iProList.
                            case "10000":
                            case "20000":
                            case "50001":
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
                                // The same page, keyword and group are requested again once the
                                // store id has been replaced.
                                getSearchProList(page, key, group_id, iProList);
                                break;
                            default:
                                // Other codes report err_msg in its JSON form.
                                iProList.onFailure(json.get("err_msg").toString());
                                break;
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        // Transport failure message passed through.
                        iProList.onFailure(s);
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
     * Pages through the products of one group. group_type is passed through for the server to
     * interpret. It differs from getSearchProList in endpoint and in sending group_type instead of
     * a keyword.
     */
    public void getGoodsByGroup(final int page, final String group_id, final String group_type, final IServiece.IProList iProList) {
        // Logs the requested page number before the request is built, which helps trace paging.
        Log.e(TAG, "getGoodsByGroup: " + page);
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        // The page number becomes text by concatenation with an empty string, so page 3 is sent as
        // "3".
        params.addBodyParameter("page", "" + page);
        params.addBodyParameter("group_id", group_id);
        params.addBodyParameter("group_type", group_type);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.get_goods_by_group,
                params, new RequestCallBack<String>() {

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        String sjson = responseInfo.result;
                        Log.e(TAG, "获取商品分组下的商品:" + sjson);
                        // Parsed without a substring check; the reply must be a JSON object with
                        // err_code.
                        JsonObject json = new JsonParser().parse(sjson).getAsJsonObject();
                        String err_code = json.get("err_code").getAsString();

                        switch (err_code) {
                            case "0":
                                // On code 0 the first ProList from manager.resolveEntity goes to
                                // iProList.
                                List<ProList> list = manager.resolveEntity(ProList.class, responseInfo.result, "");
                                iProList.onSuccess(list.get(0));
                                break;
                            // Session codes redirect without calling iProList.
                            case "10000":
                            case "20000":
                            case "50001":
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
                                // Resend with the same page, group and type after the store id
                                // swap.
                                getGoodsByGroup(page, group_id, group_type, iProList);
                                break;
                            default:
                                // Other codes report err_msg in its JSON form.
                                iProList.onFailure(json.get("err_msg").toString());
                                break;
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        // Transport failure message passed through.
                        iProList.onFailure(s);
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
     * Reverse geocoding: turns a longitude and latitude into an address through Baidu's geocoder
     * v2 service instead of the app's own server. The base URL comes from the system property
     * "dldp.map" when it is set, otherwise from Baidu's public host.
     */
    public void getBaiduAddress(String lng, String lat, final IServiece.IGetPoiAddrs iGetPoi) {

        // The location parameter takes latitude first, so the arguments are joined as lat,lng even
        // though the method receives lng first. For example, lng 121.47 and lat 31.23 give
        // location=31.23,121.47. callback=renderReverse asks for a JSONP reply, which is why the
        // wrapper is removed below, and pois=1 asks for nearby points as well.
        String url = System.getProperty("dldp.map", "http://api.map.baidu.com") + "/geocoder/v2/?ak=" + Constant.ak + "&callback=renderReverse&location=" + lat + "," + lng + "&output=json&pois=1&mcode=" + Constant.mcode;
        Log.e(TAG, "调用百度地图Geocoding:url--- " + url);
        // The query is carried entirely in the URL. params stays empty and only satisfies the send
        // signature.
        RequestParams params = new RequestParams();
        // A GET, unlike the app's own calls. The callback overrides only onSuccess and onFailure,
        // leaving the other RequestCallBack methods at their defaults.
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.GET, url, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String sjson = responseInfo.result;

                // strip the JSONP wrapper
                sjson = sjson.replace("renderReverse&&renderReverse(", "").trim();
                if (sjson.endsWith(")")) {
                    sjson = sjson.substring(0, sjson.length() - 1);
                }

                // Only the closing ')' of the wrapper is dropped. Without a "status" key nothing
                // is called back.
                if (sjson.contains("status")) {
                    // Parsing starts only after the JSONP text has been reduced to the bare JSON
                    // object.
                    JsonParser parser = new JsonParser();
                    JsonObject jsonObject = parser.parse(sjson).getAsJsonObject();
                    JsonElement status = jsonObject.get("status");
                    // Baidu reports success as status 0. Only then is the full text bound to
                    // BaiduAddressBean with Gson and its result part passed on.
                    if (status.getAsString().equals("0")) {
                        Gson gson = new Gson();
                        BaiduAddressBean addressBean = gson.fromJson(sjson, BaiduAddressBean.class);
                        BaiduAddressBean.ResultBean details = addressBean.getResult();
                        iGetPoi.onSuccess(details);

                    } else {
                        // For a non-zero status, the status value itself, as text, becomes the
                        // failure message, for example "1".
                        iGetPoi.onFailure(status.getAsString());
                    }
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                // Network failure message from xUtils passed through.
                iGetPoi.onFailure(s);
            }
        });
    }

    /**
     * Place search by keyword within a city through Baidu's place v2 API, returning at most 20
     * matches per request. The base URL follows the "dldp.map" system property, like
     * getBaiduAddress.
     */
    public void getAddressByWord(String word, String city, final IServiece.IGetAddrsByWord iGetAddrs) {
        RequestParams params = new RequestParams();
        // Uri.encode escapes the keyword and city, so spaces and non-ASCII text survive in the
        // query string; a space becomes %20. The output=json parameter means no JSONP wrapper has
        // to be removed here.
        String url = System.getProperty("dldp.map", "http://api.map.baidu.com") + "/place/v2/search?query=" + Uri.encode(word) + "&region=" + Uri.encode(city) + "&output=json&page_size=20&ak=YOUR_BAIDU_MAP_AK&mcode=" + Constant.mcode;
        // The full request URL, keys included, is written to the log.
        Log.e(TAG, "***请求的地址:*** " + url);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.GET, url, params,
                new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        String sjson = responseInfo.result;
                        JsonParser parser = new JsonParser();
                        // The reply is parsed directly; a non-object reply makes getAsJsonObject
                        // throw before any callback.
                        JsonObject jsonObject = parser.parse(sjson).getAsJsonObject();
                        // A reply without status gets no callback at all.
                        if (jsonObject.has("status")) {
                            // status is read as an int here, while getBaiduAddress compares it as
                            // a string.
                            int i = jsonObject.get("status").getAsInt();
                            if (i == 0) {
                                Gson gson = new Gson();
                                BaiduAddress addressBean = gson.fromJson(sjson, BaiduAddress.class);
                                // A successful search with a null or empty results list is
                                // reported as a failure with a fixed "nothing found, try another
                                // word" message. onSuccess therefore always receives at least one
                                // result.
                                if (addressBean.getResults() != null && addressBean.getResults().size() > 0) {
                                    iGetAddrs.onSuccess(addressBean.getResults());
                                } else {
                                    iGetAddrs.onFailure("什么都没搜到呢~换个词试试吧");
                                }
                            } else {
                                // For an error status, Baidu's message field is passed on as plain
                                // text.
                                iGetAddrs.onFailure(jsonObject.get("message").getAsString());
                            }
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        // Network failures are logged before being passed on.
                        Log.e(TAG, "onFailure: ---" + s);
                        iGetAddrs.onFailure(s);
                    }
                });
    }

    /**
     * 首页装修加载
     */
    public void getMainMsg(final IServiece.IMainMsg iMainMsg) {

        // Loads the store's home page decoration. The store id is posted under "id", not
        // "store_id" as in the other calls.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("id", Constant.StoreId);

        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.SHOP_MAIN, params,
                new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        // The raw reply is logged before parsing.
                        Log.e(TAG, "获取首页装修: " + responseInfo.result);
                        // Checks are layered: first the raw substring, then the parsed key. A
                        // reply that contains the substring but has no err_code key shows a short
                        // toast of the raw JSON and calls neither listener method.
                        if (responseInfo.result.contains("err_code")) {
                            JsonObject json = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                            if (json.has("err_code")) {
                                String err_code = json.get("err_code").getAsString();
                                if (err_code.equals("0")) {
                                    // A code 0 reply without err_msg produces no callback.
                                    if (json.has("err_msg")) {
                                        try {
                                            // err_msg is parsed again into a JsonObject inside the
                                            // try. A non-object err_msg, or an is_member or
                                            // is_gift value that is not an integer, ends in the
                                            // catch and reaches onFailure with the exception
                                            // message.
                                            JsonObject msg = new JsonParser().parse(json.get("err_msg").toString()).getAsJsonObject();
                                            // The two membership flags are copied into global
                                            // Constant fields before the page is delivered, so
                                            // code that reacts to onSuccess already sees the
                                            // updated values. A missing key leaves the earlier
                                            // value in place.
                                            if (msg.has("is_member")) {
                                                Constant.is_member = msg.get("is_member").getAsInt();
                                            }
                                            if (msg.has("is_gift")) {
                                                Constant.is_gift = msg.get("is_gift").getAsInt();
                                            }
                                            iMainMsg.onSuccess(msg);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            iMainMsg.onFailure(e.getMessage());
                                        }
                                    }
                                } else if (err_code.equals("30001")) {
                                    // 30001 is logged with the new store id before the swap. The
                                    // resend is then limited by the shared retryTime budget
                                    // exactly as in getWebPage: at most three resends, then the
                                    // fixed 30001 failure.
                                    Log.e(TAG, "30001&&otherStoreId=" + json.get("err_msg").getAsString());
                                    Constant.StoreId = json.get("err_msg").getAsString();
                                    retryTime++;
                                    if (retryTime <= 3) {
                                        getMainMsg(iMainMsg);
                                    } else {
                                        iMainMsg.onFailure("错误err_code:30001");
                                    }
                                } else if (err_code.equals("10000") || err_code.equals("20000")
                                        || err_code.equals("50001")) {
                                    Intent intent_login;
                                    if (Constant.newLogin) {
                                        intent_login = new Intent(MyApplication.getInstance(), RegisterActivity.class);
                                    } else {
                                        intent_login = new Intent(MyApplication.getInstance(), LoginActivity.class);
                                    }
                                    intent_login.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    MyApplication.getInstance().startActivity(intent_login);
                                } else {
                                    // Remaining codes report err_msg in its JSON form.
                                    iMainMsg.onFailure(json.get("err_msg").toString());
                                }
                            } else {
                                ToastTools.showShort(json.toString());
                            }
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        // Transport failures are logged under the same label as the reply log
                        // above, then passed on.
                        Log.e(TAG, "获取首页装修: " + s);
                        iMainMsg.onFailure(s);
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
     * 获取底部导航
     */
    public void getMainTab(final IServiece.IMainTab iMainTab) {
        // Fetches the bottom navigation together with app-wide settings. Besides giving a HomeNav
        // to iMainTab, a code 0 reply fills many global Constant fields and posts an "initIM"
        // event, so the order in which these steps run matters to code that reads those fields.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        // Logged as a GET-style URL for readability, although the request itself is a POST.
        Log.e("获取底部导航>>>", ServiceUrlManager.MAIN_TAB + "&store_id=" + Constant.StoreId);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.MAIN_TAB, params,
                new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        String sjson = responseInfo.result;
                        // Parsed before any check, so the reply must be a JSON object with
                        // err_code.
                        JsonObject json = new JsonParser().parse(sjson).getAsJsonObject();

                        Log.e(TAG, "获取底部导航: " + sjson);
                        String err_code = json.get("err_code").getAsString();
                        switch (err_code) {
                            case "0":
                                // Any success restores the full 30001 budget for the next call.
                                tetryTime = 0;
                                // err_msg must be an object on code 0. Its keys are read one by
                                // one below, each of them optional, and a missing key leaves the
                                // matching Constant value unchanged.
                                JsonObject jsonObject = json.get("err_msg").getAsJsonObject();
                                // Both "skd_im_id" and "sdk_im_id" feed Constant.IMAppID. The
                                // second check runs later, so when a reply has both keys the
                                // "sdk_im_id" value wins.
                                if (jsonObject.has("skd_im_id")) {
                                    Constant.IMAppID = jsonObject.get("skd_im_id").getAsString();
                                }
                                if (jsonObject.has("coin_name")) {
                                    Log.e("coin_name", "onSuccess: " + jsonObject.get("coin_name").getAsString());
                                    if(jsonObject.get("coin_name").getAsString() != null) {
                                        // The coin name goes to shared preferences rather than to
                                        // Constant, so it lasts beyond the current process.
                                        SharedPreferencesUtils.saveName(MyApplication.getContext(), jsonObject.get("coin_name").getAsString());
                                    }
                                }
                                if (jsonObject.has("sdk_im_id")) {
                                    Constant.IMAppID = jsonObject.get("sdk_im_id").getAsString();
                                }
                                if (jsonObject.has("global_group_id")) {
                                    // The IM group id, identifier and sign that follow are stored
                                    // for use by the "initIM" step.
                                    Constant.global_group_id = jsonObject.get("global_group_id").getAsString();
                                }
                                if (jsonObject.has("identifier")) {
                                    Constant.identifier = jsonObject.get("identifier").getAsString();
                                }
                                if (jsonObject.has("sign")) {
                                    Constant.sign = jsonObject.get("sign").getAsString();
                                }
                                if (jsonObject.has("FaceUrl")) {
                                    Constant.user_icon = jsonObject.get("FaceUrl").getAsString();
                                }
                                if(jsonObject.has("qq")){
                                    Constant.qq_kefu = jsonObject.get("qq").getAsString();
                                }
                                if (jsonObject.has("show_user_look")) {
                                    // homeIsZcVedio becomes true only for the exact text "1"; "0",
                                    // "true" or any other value gives false.
                                    Constant.homeIsZcVedio = jsonObject.get("show_user_look").getAsString().equals("1");
                                }
                                if (jsonObject.has("anchor_team_type")) {
                                    // anchor_team_type is stored twice: as text in
                                    // Constant.is_shop here, and as an int in
                                    // Constant.anchor_team_type below. The int read needs a
                                    // numeric value such as 2 or "2".
                                    Constant.is_shop = jsonObject.get("anchor_team_type").getAsString();
                                }
                                if (jsonObject.has("store_type")) {
                                    Constant.store_type = jsonObject.get("store_type").getAsString();
                                }
                                // A JSON null uid is skipped, so Constant.user_id keeps its
                                // earlier value. getAsString on JsonNull would otherwise throw.
                                if (jsonObject.has("uid") && !(jsonObject.get("uid") instanceof JsonNull)) {
                                    Constant.user_id = jsonObject.get("uid").getAsString();
                                }
                                if (jsonObject.has("anchor_team_type")) {
                                    Constant.anchor_team_type = jsonObject.get("anchor_team_type").getAsInt();
                                    Log.e(TAG, "Constant.anchor_team_type: " + Constant.anchor_team_type);
                                }
                                // instanceof is false both when ext_config is absent, since get
                                // then returns null, and when it is not an object. Either case
                                // takes the else path.
                                if (jsonObject.get("ext_config") instanceof JsonObject) {
                                    JsonObject config_json = jsonObject.get("ext_config").getAsJsonObject();
                                    Gson gson = new Gson();
                                    // Gson binds the ext_config object directly into HomeNav,
                                    // which is what the caller uses to build the tabs.
                                    HomeNav homeNav = gson.fromJson(config_json, HomeNav.class);
                                    iMainTab.onSuccess(homeNav);
                                }else {
                                    // With no navigation config the app is sent to the login or
                                    // register screen, and onFailure receives the reply's msg, or
                                    // a fixed "store not found" text when msg is absent.
                                    Intent intent_login;
                                    if (Constant.newLogin) {
                                        intent_login = new Intent(MyApplication.getInstance(), RegisterActivity.class);
                                    } else {
                                        intent_login = new Intent(MyApplication.getInstance(), LoginActivity.class);
                                    }
                                    intent_login.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    MyApplication.getInstance().startActivity(intent_login);
                                    if (jsonObject.has("msg")) {
                                        iMainTab.onFailure(jsonObject.get("msg").getAsString());
                                    } else {
                                        iMainTab.onFailure("未找到相应的店铺");
                                    }
                                }

                                // Sent after both the success branch and the missing-config branch
                                // of code 0, once the IM values above are stored, so listeners for
                                // "initIM" can read Constant.IMAppID, identifier and sign.
                                EventBusUtil.sendEvent("initIM");
                                break;
                            // Session codes redirect without calling iMainTab and without posting
                            // "initIM".
                            case "10000":
                            case "20000":
                            case "50001":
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
                                // The counter is raised before the store id swap and checked with
                                // a strict less-than. Starting from 0, the first two 30001 replies
                                // resend and the third reports ToastTools.Error30001, one attempt
                                // fewer than the retryTime rule in getWebPage and getMainMsg.
                                tetryTime++;
                                Constant.StoreId = json.get("err_msg").getAsString();
                                if (tetryTime < 3) {
                                    getMainTab(iMainTab);
                                } else {
                                    iMainTab.onFailure(ToastTools.Error30001);
                                }
                                break;
                            default:
                                // getAsString throws on an object or array err_msg. The catch
                                // prints it and passes the raw reply to the caller.
                                try {
                                    if (json.has("err_msg")) {
                                        iMainTab.onFailure(json.get("err_msg").getAsString());
                                    } else {
                                        iMainTab.onFailure(sjson);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    iMainTab.onFailure(sjson);
                                }
                                break;
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        // Transport failure message passed through.
                        iMainTab.onFailure(s);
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
     * Loads what the add-to-cart sheet needs for one product in a live room. onStart tells the
     * view to show its loading state with start(true), and the success path turns it off with
     * start(false) just before the sheet is shown.
     */
    public void getBuyProductMsg(final String live_id, final String pro_id, final IServiece.IShowShoppingView iShowShoppingView) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("live_id", live_id);
        params.addBodyParameter("product_id", pro_id);
        params.addBodyParameter("store_id", Constant.StoreId);

        // Logged as a readable URL with all three fields.
        Log.e("显示添加购物车弹框", ServiceUrlManager.BUY_PRODUCT_MSG + "&live_id=" + live_id + "&product_id=" + pro_id + "&store_id=" + Constant.StoreId);

        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.BUY_PRODUCT_MSG,
                params, new RequestCallBack<String>() {
                    @Override
                    public void onStart() {
                        // Runs when xUtils begins the request, before any reply, so the loading
                        // state shows even on slow networks.
                        iShowShoppingView.start(true);
                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        String sjson = responseInfo.result;
                        Log.e(TAG, "添加购物车: " + sjson);
                        if (sjson.contains("err_code")) {
                            JsonParser parser = new JsonParser();
                            JsonObject jsonObject = parser.parse(sjson).getAsJsonObject();
                            String err_code = jsonObject.get("err_code").getAsString();
                            switch (err_code) {
                                case "0":
                                    // The text label is passed to resolveEntity together with the
                                    // reply, and the first BuyProductVo of the result is used.
                                    List<BuyProductVo> list = manager.resolveEntity(BuyProductVo.class, sjson, "产品购买信息");
                                    BuyProductVo productVo = list.get(0);
                                    // Stock is compared as text, and only the exact string "0"
                                    // counts as sold out. "5" opens the sheet, while "0" shows the
                                    // sold-out message. getProduct() and its quantity must be
                                    // non-null.
                                    if (!productVo.getProduct().getQuantity().equals("0")) {
                                        iShowShoppingView.start(false);
                                        iShowShoppingView.showCartView(pro_id, productVo);
                                    } else {
                                        // The sold-out path reports through onFailure without
                                        // calling start(false).
                                        iShowShoppingView.onFailure("商品已售完!");
                                    }
                                    break;
                                // Session codes redirect without calling the view.
                                case "10000":
                                case "20000":
                                case "50001":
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
                                    Constant.StoreId = jsonObject.get("err_msg").getAsString();
                                    // Resend with the same live and product ids. onStart calls
                                    // start(true) again for the new request.
                                    getBuyProductMsg(live_id, pro_id, iShowShoppingView);
                                    break;
                                default:
                                    // Other codes report err_msg in its JSON form.
                                    iShowShoppingView.onFailure(jsonObject.get("err_msg").toString());
                                    break;
                            }
                        } else {
                            iShowShoppingView.onFailure(sjson);
                        }

                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        // Transport failure message passed through.
                        iShowShoppingView.onFailure(s);
                    }

                    @Override
                    public void onLoading(long total, long current, boolean loading) {

                    }
                });
    }

    /* 添加订单 */
    public void addOrderMsg(final String live_id, final String product_id, String skuId, final String skuNum, List<OpenGroupBuyingCustomFieldListVo> customFieldListVos, final String hd_id, String product_type, final IServiece.IShowCartBtn iShowCartBtn) {
        // Adds one product from a live room to the cart, with is_add_cart "1" and send_other "0",
        // using the chosen SKU and quantity. skuId, customFieldListVos and product_type are not
        // declared final but are read by the callback for the resend; Java allows this because
        // they are never reassigned.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("live_id", live_id);
        params.addBodyParameter("store_id", Constant.StoreId);
        params.addBodyParameter("product_id", product_id);
        params.addBodyParameter("quantity", skuNum);
        params.addBodyParameter("sku_id", skuId);
        params.addBodyParameter("send_other", "0");
        params.addBodyParameter("is_add_cart", "1");

        // Group-buy fields are sent only when hd_id is non-empty and product_type is exactly "1";
        // then hd_id, product_type and hd_original "1" are added. hd_id "" or product_type "2"
        // sends none of them. Both strings must be non-null for isEmpty.
        if (!hd_id.isEmpty()) {
            if (!product_type.isEmpty()) {
                if (product_type.equals("1")) {
                    params.addBodyParameter("hd_id", hd_id);//商品是否直播间拼团,hd_id:拼团id ,product_type=1
                    params.addBodyParameter("product_type", product_type);
                    params.addBodyParameter("hd_original", "1");
                }
            }
        }
        // Custom form fields are flattened into indexed keys. Worked example: a non-image field
        // "note" holding "red" at index 0 gives custom[0][name]=note, custom[0][type], and
        // custom[0][value]=red. An image field at index 1 with two images gives custom[1][value]
        // set to the Gson JSON of its image list. An empty list adds nothing, and the list must be
        // non-null.
        for (int i = 0; i < customFieldListVos.size(); i++) {
            // The try covers one field at a time. If one entry throws, for example because
            // field_type is null when equals is called, the stack trace is printed and the loop
            // moves on. Keys already added for that index stay in params.
            try {
                OpenGroupBuyingCustomFieldListVo fieldListVo = customFieldListVos.get(i);
                params.addBodyParameter("custom[" + i + "][name]", customFieldListVos.get(i).getField_name());
                params.addBodyParameter("custom[" + i + "][type]", customFieldListVos.get(i).getField_type());
                // An image field whose image list is null or empty gets name and type keys but no
                // value key.
                if (fieldListVo.getField_type().equals("image")) {
                    if (fieldListVo.getImg() != null && fieldListVo.getImg().size() > 0) {
                        Gson gson = new Gson();
                        params.addBodyParameter("custom[" + i + "][value]", gson.toJson(fieldListVo.getImg()));
                    }
                } else {
                    // Any other field type sends the edited text as its value.
                    params.addBodyParameter("custom[" + i + "][value]", customFieldListVos.get(i).getEditContent());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        // Posts to ADD_ORDER. onStart is empty here, so no loading state is signalled.
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.ADD_ORDER, params,
                new RequestCallBack<String>() {

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        // The raw reply is logged before any check.
                        Log.e("添加订单", responseInfo.result);

                        if (responseInfo.result.contains("err_code")) {

                            JsonObject json = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                            String err_code = json.get("err_code").getAsString();
                            switch (err_code) {
                                case "0":
                                    // Success carries no data; the caller is only told to show its
                                    // cart button.
                                    iShowCartBtn.showCartBtn();
                                    break;
                                // Session codes redirect without calling iShowCartBtn.
                                case "10000":
                                case "20000":
                                case "50001":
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
                                    // Every argument, including the same custom fields, goes into
                                    // the resend, which rebuilds params from scratch using the new
                                    // Constant.StoreId.
                                    addOrderMsg(live_id, product_id, skuId, skuNum, customFieldListVos, hd_id, product_type, iShowCartBtn);
                                    break;
                                default:
                                    // Other codes report err_msg in its JSON form.
                                    String msg = json.get("err_msg").toString();
                                    iShowCartBtn.onFailure(msg);
                                    break;
                            }
                        } else {
                            // A reply without err_code goes to onFailure verbatim.
                            iShowCartBtn.onFailure(responseInfo.result);
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        // Transport failure message passed through.
                        iShowCartBtn.onFailure(s);
                    }

                    @Override
                    public void onLoading(long total, long current, boolean loading) {

                    }
                });

    }

    /* 获取新人引导 */
    public void getNewGuide(final int type, final IServiece.INewGuide iNewGuide) {
        // Loads the newcomer guide pop-up of the given type for the current store. share_uid is
        // always sent empty.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        // type is sent as pop_type text, so 1 becomes "1".
        params.addBodyParameter("pop_type", String.valueOf(type));
        params.addBodyParameter("share_uid", "");
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.getNewGuide,
                params, new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        // The raw reply is logged before parsing.
                        Log.e("新人引导", "onSuccess: " + responseInfo.result);

                        if (responseInfo.result.contains("err_code")) {

                            JsonObject json = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                            String err_code = json.get("err_code").getAsString();
                            switch (err_code) {
                                case "0":
                                    // The first NewGuide from manager.resolveEntity goes to the
                                    // listener.
                                    List<NewGuide> list = manager.resolveEntity(NewGuide.class, responseInfo.result, "");
                                    iNewGuide.onSuccess(list.get(0));
                                    break;
                                // Session codes redirect without calling iNewGuide.
                                case "10000":
                                case "20000":
                                case "50001":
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
                                    // Resend with the same pop type after the store id swap.
                                    getNewGuide(type, iNewGuide);
                                    break;
                                default:
                                    // INewGuide.onFailure takes no message, so every failure path
                                    // looks the same to the caller: an error code, a reply without
                                    // err_code, or a transport failure.
                                    iNewGuide.onFailure();
                                    break;
                            }
                        } else {
                            iNewGuide.onFailure();
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        // The transport error is only logged here, since the listener cannot
                        // receive it.
                        Log.e(TAG, "新人引导: " + s + "\n" + e);
                        iNewGuide.onFailure();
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
     * Loads one page of the user's collection with type fixed to "1". No store_id is added beyond
     * what getRequestParams supplies.
     */
    public void getCollect(final int page, final IServiece.ICollcet iCollcet) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("type", "1");
        // The page number is sent as text.
        params.addBodyParameter("page", page + "");
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.getCollect,
                params, new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        // The log label matches getNewGuide's, so entries from both calls share a
                        // tag.
                        Log.e("新人引导", "onSuccess: " + responseInfo.result);

                        if (responseInfo.result.contains("err_code")) {

                            JsonObject json = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                            String err_code = json.get("err_code").getAsString();
                            switch (err_code) {
                                case "0":
                                    // The first CollectBean goes to iCollcet.
                                    List<CollectBean> list = manager.resolveEntity(CollectBean.class, responseInfo.result, "");
                                    iCollcet.onSuccess(list.get(0));
                                    break;
                                // Session codes redirect without calling iCollcet.
                                case "10000":
                                case "20000":
                                case "50001":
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
                                    // Resend with the same page after the store id swap.
                                    getCollect(page, iCollcet);
                                    break;
                                default:
                                    // Failures carry no message, as with getNewGuide.
                                    iCollcet.onFailure();
                                    break;
                            }
                        } else {
                            iCollcet.onFailure();
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        Log.e(TAG, "新人引导: " + s + "\n" + e);
                        // The transport error is logged and the listener is told only that the
                        // call failed.
                        iCollcet.onFailure();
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
     * 获取主播信息
     *
     * @param anchor_id
     * @param iGetAnchorInfo
     */
    public void getAnchorInfo(String anchor_id, IServiece.IGetAnchorInfo iGetAnchorInfo) {
        // Fetches an anchor's profile, with request_type "1" and request_from "app" fixed. Neither
        // parameter is declared final, yet the callback reads them; this compiles because they are
        // never reassigned.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("anchor_id", anchor_id);
        params.addBodyParameter("request_type", "1");
        params.addBodyParameter("request_from", "app");
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.getanchorinfo,
                params, new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        // The whole handler is wrapped. Any exception while parsing, or inside the
                        // listener's own callbacks, is printed, and nothing further is reported to
                        // iGetAnchorInfo.
                        try {
                            String sjson = responseInfo.result;
                            if (responseInfo.result.contains("err_code")) {
                                JsonObject json = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                                String err_code = json.get("err_code").getAsString();
                                switch (err_code) {
                                    case "0":
                                        // The first AnchorInfo from manager.resolveEntity is
                                        // passed on.
                                        List<AnchorInfo> list = manager.resolveEntity(AnchorInfo.class, responseInfo.result, "");
                                        iGetAnchorInfo.onSuccess(list.get(0));
                                        break;
                                    // Session codes redirect without calling the listener.
                                    case "10000":
                                    case "20000":
                                    case "50001":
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
                                        // Resend with the same anchor after the store id swap.
                                        getAnchorInfo(anchor_id, iGetAnchorInfo);
                                        break;
                                    default:
                                        // Here, and for replies without err_code, the failure
                                        // message is the complete raw reply rather than err_msg.
                                        iGetAnchorInfo.onFailure(responseInfo.result);
                                        break;
                                }
                            } else {
                                iGetAnchorInfo.onFailure(responseInfo.result);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        // Transport failure message passed through.
                        iGetAnchorInfo.onFailure(s);
                    }

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onLoading(long total, long current, boolean loading) {

                    }
                });
    }

    /* 加载主播的动态列表 */
    public void societyMylist(final String anchor_id, final String page, final int status, final IServiece.IGetMyList iGetMyList) {
        // Loads one page of an anchor's posts filtered by status. page already arrives as text,
        // while status is converted from an int. cfrom "1", request_type "1" and request_from
        // "app" are fixed.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("anchor_id", anchor_id);
        params.addBodyParameter("page", page);
        params.addBodyParameter("request_type", "1");
        params.addBodyParameter("cfrom", "1");
        params.addBodyParameter("status", status + "");
        params.addBodyParameter("request_from", "app");
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.societymylist,
                params, new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        // Raw reply logged under a label shared with several other calls.
                        Log.e("新人引导", "onSuccess: " + responseInfo.result);

                        if (responseInfo.result.contains("err_code")) {
                            JsonObject json = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                            String err_code = json.get("err_code").getAsString();
                            switch (err_code) {
                                case "0":
                                    // The first ZcMyListBean goes to iGetMyList.
                                    List<ZcMyListBean> list = manager.resolveEntity(ZcMyListBean.class, responseInfo.result, "");
                                    iGetMyList.onSuccess(list.get(0));
                                    break;
                                // Session codes redirect without calling the listener.
                                case "10000":
                                case "20000":
                                case "50001":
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
                                    // Resend with the same anchor, page and status after the store
                                    // id swap.
                                    societyMylist(anchor_id, page, status, iGetMyList);
                                    break;
                                default:
                                    // The raw reply becomes the failure message, as in
                                    // getAnchorInfo.
                                    iGetMyList.onFailure(responseInfo.result);
                                    break;
                            }
                        } else {
                            iGetMyList.onFailure(responseInfo.result);
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        Log.e(TAG, "新人引导: " + s + "\n" + e);
                        // The transport error is logged, then passed on as text.
                        iGetMyList.onFailure(s);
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
     * Changes the status of one post. Appending "" to a String argument leaves a non-null value
     * unchanged but turns null into the text "null".
     */
    public void zcUpDown(final String society_id, final String status, final IServiece.ISocietyPush iSocietyPush) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("society_id", society_id + "");
        params.addBodyParameter("status", status + "");
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.upanddown,
                params, new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        // The raw text is kept in sjson, but the branches below read
                        // responseInfo.result directly.
                        String sjson = responseInfo.result;
                        if (responseInfo.result.contains("err_code")) {
                            JsonObject json = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                            String err_code = json.get("err_code").getAsString();
                            switch (err_code) {
                                case "0":
                                    // ISocietyPush.onSuccess takes no arguments, so nothing in the
                                    // reply beyond err_code reaches the caller on success.
                                    iSocietyPush.onSuccess();
                                    break;
                                // Session codes redirect without calling the listener.
                                case "10000":
                                case "20000":
                                case "50001":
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
                                    // Resend with the same post and status after the store id
                                    // swap.
                                    zcUpDown(society_id, status, iSocietyPush);
                                    break;
                                default:
                                    // Other codes pass the whole raw reply to onFailure.
                                    iSocietyPush.onFailure(responseInfo.result);
                                    break;
                            }
                        } else {
                            iSocietyPush.onFailure(responseInfo.result);
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        Log.e(TAG, "新人引导: " + s + "\n" + e);
                        // The transport error is logged, then passed on.
                        iSocietyPush.onFailure(s);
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
     * Deletes one post by society_id and reports through the same ISocietyPush listener as
     * zcUpDown, so a caller can share one handler for both.
     */
    public void deleteZc(final String society_id, final IServiece.ISocietyPush iSocietyPush) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("society_id", society_id + "");
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.deletezc,
                params, new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        String sjson = responseInfo.result;
                        if (responseInfo.result.contains("err_code")) {
                            JsonObject json = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                            String err_code = json.get("err_code").getAsString();
                            switch (err_code) {
                                case "0":
                                    // Success carries no data.
                                    iSocietyPush.onSuccess();
                                    break;
                                // Session codes redirect without calling the listener.
                                case "10000":
                                case "20000":
                                case "50001":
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
                                    // Resend with the same post id after the store id swap.
                                    deleteZc(society_id, iSocietyPush);
                                    break;
                                default:
                                    // Other codes pass the whole raw reply to onFailure.
                                    iSocietyPush.onFailure(responseInfo.result);
                                    break;
                            }
                        } else {
                            iSocietyPush.onFailure(responseInfo.result);
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        Log.e(TAG, "新人引导: " + s + "\n" + e);
                        // The transport error is logged, then passed on.
                        iSocietyPush.onFailure(s);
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
     * 修改动态的置顶时间
     *
     * @param society_id
     * @param opttype
     * @param iSocietyPush
     */
    public void usertoptime(final String society_id, final String opttype, final IServiece.ISocietyPush iSocietyPush) {
        // Changes a post's pinned time. opttype is passed through for the server to interpret.
        // Both values pass through the same "" concatenation as zcUpDown, so null becomes "null".
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("society_id", society_id + "");
        params.addBodyParameter("opttype", opttype + "");
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.usertoptime,
                params, new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        String sjson = responseInfo.result;
                        if (responseInfo.result.contains("err_code")) {
                            JsonObject json = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                            String err_code = json.get("err_code").getAsString();
                            switch (err_code) {
                                case "0":
                                    // Success carries no data, as with the other ISocietyPush
                                    // calls.
                                    iSocietyPush.onSuccess();
                                    break;
                                // Session codes redirect without calling the listener.
                                case "10000":
                                case "20000":
                                case "50001":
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
                                    // Resend with the same post and option after the store id
                                    // swap.
                                    usertoptime(society_id, opttype, iSocietyPush);
                                    break;
                                default:
                                    // Other codes pass the raw reply to onFailure.
                                    iSocietyPush.onFailure(responseInfo.result);
                                    break;
                            }
                        } else {
                            iSocietyPush.onFailure(responseInfo.result);
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        Log.e(TAG, "新人引导: " + s + "\n" + e);
                        // The transport error is logged, then passed on.
                        iSocietyPush.onFailure(s);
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
     * Loads one page of the posts the user has liked. The page number is sent as text.
     */
    public void getMyZcLikeList(final int page, final IServiece.IZcLikeList iZcLikeList) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("page", "" + page);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.getmyzclikeList,
                params, new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        String sjson = responseInfo.result;
                        // The raw reply is logged before parsing.
                        Log.e("新人引导", "onSuccess: " + sjson);

                        if (responseInfo.result.contains("err_code")) {

                            JsonObject json = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                            String err_code = json.get("err_code").getAsString();
                            switch (err_code) {
                                case "0":
                                    // The first ZcMyLikeListBean goes to iZcLikeList.
                                    List<ZcMyLikeListBean> list = manager.resolveEntity(ZcMyLikeListBean.class, responseInfo.result, "");
                                    iZcLikeList.onSuccess(list.get(0));
                                    break;
                                // Session codes redirect without calling the listener.
                                case "10000":
                                case "20000":
                                case "50001":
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
                                    // Resend with the same page after the store id swap.
                                    getMyZcLikeList(page, iZcLikeList);
                                    break;
                                default:
                                    // The default branch passes sjson, the same raw reply text the
                                    // else branch below passes.
                                    iZcLikeList.onFailure(sjson);
                                    break;
                            }
                        } else {
                            iZcLikeList.onFailure(responseInfo.result);
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        Log.e(TAG, "新人引导: " + s + "\n" + e);
                        // The transport error is logged, then passed on.
                        iZcLikeList.onFailure(s);
                    }

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onLoading(long total, long current, boolean loading) {

                    }
                });
    }


    /* 获取订阅列表 */
    public void getSubscribeList(final int page, final int xtype, final IServiece.IMySubscribeList iMySubscribeList) {
        // Loads one page of subscriptions. xtype selects which list is returned, and both ints are
        // sent as text.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("xtype", xtype + "");
        params.addBodyParameter("page", "" + page);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.subscribe_list,
                params, new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        // The raw reply is logged before parsing.
                        Log.e("新人引导", "onSuccess: " + responseInfo.result);

                        if (responseInfo.result.contains("err_code")) {

                            JsonObject json = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                            String err_code = json.get("err_code").getAsString();
                            switch (err_code) {
                                case "0":
                                    // The first MySubscribeListBean goes to the listener.
                                    List<MySubscribeListBean> list = manager.resolveEntity(MySubscribeListBean.class, responseInfo.result, "");
                                    iMySubscribeList.onSuccess(list.get(0));
                                    break;
                                // Session codes redirect without calling the listener.
                                case "10000":
                                case "20000":
                                case "50001":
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
                                    // Resend with the same page and kind after the store id swap.
                                    getSubscribeList(page, xtype, iMySubscribeList);
                                    break;
                                default:
                                    // A failure carries no message to the caller, here and on the
                                    // other failure paths of this call.
                                    iMySubscribeList.onFailure();
                                    break;
                            }
                        } else {
                            iMySubscribeList.onFailure();
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        Log.e(TAG, "新人引导: " + s + "\n" + e);
                        // The transport error is only logged, since IMySubscribeList.onFailure
                        // takes no message.
                        iMySubscribeList.onFailure();
                    }

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onLoading(long total, long current, boolean loading) {

                    }
                });
    }


    /* 获取视频的动态列表 */
    public void getVideoSociety(final String opt, final String society_id, final IServiece.IVideoSociety videoSociety) {
        // Loads the post feed around one video post. comfrom is fixed to "2", and opt and
        // society_id are passed through.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("comfrom", "2");
        params.addBodyParameter("opt", opt);
        params.addBodyParameter("society_id", society_id);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.getVideoSociety,
                params, new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        String sjson = responseInfo.result;

                        if (responseInfo.result.contains("err_code")) {

                            JsonObject json = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                            String err_code = json.get("err_code").getAsString();
                            switch (err_code) {
                                case "0":
                                    // The first VedioSocietyBean from manager.resolveEntity goes
                                    // to the listener.
                                    List<VedioSocietyBean> list = manager.resolveEntity(VedioSocietyBean.class, responseInfo.result, "");
                                    videoSociety.onSuccess(list.get(0));
                                    break;
                                // Session codes redirect without calling the listener.
                                case "10000":
                                case "20000":
                                case "50001":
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
                                    // Resend with the same option and post after the store id
                                    // swap.
                                    getVideoSociety(opt, society_id, videoSociety);
                                    break;
                                default:
                                    // A failure carries no message, like getNewGuide.
                                    videoSociety.onFailure();
                                    break;
                            }
                        } else {
                            videoSociety.onFailure();
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        // The transport error is only logged; the listener is told only that the
                        // call failed.
                        Log.e(TAG, "新人引导: " + s + "\n" + e);
                        videoSociety.onFailure();
                    }

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onLoading(long total, long current, boolean loading) {

                    }
                });
    }

    /*分享成功后的回调*/
    public void share_callback(final String society_id, final IServiece.ISocietyPush iSocietyPush) {
        // Tells the server that a post has been shared. Only society_id is added to the common
        // fields.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("society_id", society_id);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.share_callback,
                params, new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        String sjson = responseInfo.result;

                        if (responseInfo.result.contains("err_code")) {
                            JsonObject json = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                            String err_code = json.get("err_code").getAsString();
                            switch (err_code) {
                                case "0":
                                    // Success carries no data.
                                    iSocietyPush.onSuccess();
                                    break;
                                // Session codes redirect without calling the listener.
                                case "10000":
                                case "20000":
                                case "50001":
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
                                    // Resend with the same post after the store id swap, so the
                                    // server is notified again for the new store.
                                    share_callback(society_id, iSocietyPush);
                                    break;
                                default:
                                    // Other codes pass the raw reply to onFailure.
                                    iSocietyPush.onFailure(responseInfo.result);
                                    break;
                            }
                        } else {
                            iSocietyPush.onFailure(responseInfo.result);
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        // Transport failure message passed through.
                        iSocietyPush.onFailure(s);
                    }

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onLoading(long total, long current, boolean loading) {

                    }
                });
    }

    /* 获取门店列表 */
    public void getSubstores(String lat, String lng, String city, String city_code, final IServiece.ISubstores iSubstores) {
        // Lists branch stores for a position and city. Unlike the resolveEntity calls, Gson binds
        // the whole reply text straight into SubstoresBean, and no entry is picked from a list.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("lat", lat);
        params.addBodyParameter("lng", lng);
        params.addBodyParameter("city", city);
        params.addBodyParameter("city_code", city_code);
        // The four location fields are posted as given, even when empty.
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.substores,
                params, new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        String sjson = responseInfo.result;

                        if (responseInfo.result.contains("err_code")) {

                            JsonObject json = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                            String err_code = json.get("err_code").getAsString();
                            switch (err_code) {
                                case "0":
                                    // The bean is built from the same text already parsed into
                                    // json above, so the reply is parsed twice on success.
                                    SubstoresBean substoresBean = new Gson().fromJson(responseInfo.result, SubstoresBean.class);
                                    iSubstores.onSuccess(substoresBean);
                                    break;
                                // Session codes redirect without calling the listener.
                                case "10000":
                                case "20000":
                                case "50001":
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
                                    // Resend with the same coordinates, city and city code after
                                    // the store id swap.
                                    getSubstores(lat, lng, city, city_code, iSubstores);
                                    break;
                                default:
                                    // Other codes pass the raw reply to onFailure.
                                    iSubstores.onFailure(responseInfo.result);
                                    break;
                            }
                        } else {
                            iSubstores.onFailure(responseInfo.result);
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        // Transport failure message passed through.
                        iSubstores.onFailure(s);
                    }

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onLoading(long total, long current, boolean loading) {

                    }
                });
    }

    /*获取省市列表*/
    public void get_province_city_list(final IServiece.ICity iCity) {
        // Fetches the province and city list. No fields are added beyond the common ones.
        RequestParams params = APPRestClient.getRequestParams();
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.get_province_city_list,
                params, new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        String sjson = responseInfo.result;

                        if (responseInfo.result.contains("err_code")) {

                            JsonObject json = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                            String err_code = json.get("err_code").getAsString();
                            switch (err_code) {
                                case "0":
                                    // Gson binds the whole reply into CityBean.
                                    CityBean bean = new Gson().fromJson(responseInfo.result, CityBean.class);
                                    iCity.onSuccess(bean);
                                    break;
                                // Session codes redirect without calling iCity.
                                case "10000":
                                case "20000":
                                case "50001":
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
                                    // Resend after the store id swap.
                                    get_province_city_list(iCity);
                                    break;
                                default:
                                    // Other codes pass the raw reply to onFailure.
                                    iCity.onFailure(responseInfo.result);
                                    break;
                            }
                        } else {
                            iCity.onFailure(responseInfo.result);
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        // Transport failure message passed through.
                        iCity.onFailure(s);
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
     * Lists the physical outlets for one product near the given position. The result comes back as
     * a PhysicalListBean bound from the whole reply.
     */
    public void get_physical_list(String lat, String lng, String product_id, final IServiece.IPhysical iPhysical) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("lat", lat);
        params.addBodyParameter("lng", lng);
        params.addBodyParameter("product_id", product_id);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.get_physical_list,
                params, new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        String sjson = responseInfo.result;

                        if (responseInfo.result.contains("err_code")) {

                            JsonObject json = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                            String err_code = json.get("err_code").getAsString();
                            switch (err_code) {
                                case "0":
                                    // Gson binds the whole reply into PhysicalListBean.
                                    PhysicalListBean bean = new Gson().fromJson(responseInfo.result, PhysicalListBean.class);
                                    iPhysical.onSuccess(bean);
                                    break;
                                // Session codes redirect without calling iPhysical.
                                case "10000":
                                case "20000":
                                case "50001":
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
                                    // Resend with the same position and product after the store id
                                    // swap.
                                    get_physical_list(lat, lng, product_id, iPhysical);
                                    break;
                                default:
                                    // Other codes pass the raw reply to onFailure.
                                    iPhysical.onFailure(responseInfo.result);
                                    break;
                            }
                        } else {
                            iPhysical.onFailure(responseInfo.result);
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        // Transport failure message passed through.
                        iPhysical.onFailure(s);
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
     * Asks the server to switch to the outlet physical_id. Unlike switchLeader, no Constant field
     * is changed on success here, so only the server records the switch.
     */
    public void switch_substore(String physical_id, final IServiece.ISocietyPush iPhysical) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("physical_id", physical_id);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.switch_substore,
                params, new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        String sjson = responseInfo.result;

                        if (responseInfo.result.contains("err_code")) {

                            JsonObject json = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                            String err_code = json.get("err_code").getAsString();
                            switch (err_code) {
                                case "0":
                                    // Success carries no data.
                                    iPhysical.onSuccess();
                                    break;
                                // Session codes redirect without calling the listener.
                                case "10000":
                                case "20000":
                                case "50001":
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
                                    // Resend with the same outlet after the store id swap.
                                    switch_substore(physical_id, iPhysical);
                                    break;
                                default:
                                    // Other codes pass the raw reply to onFailure.
                                    iPhysical.onFailure(responseInfo.result);
                                    break;
                            }
                        } else {
                            iPhysical.onFailure(responseInfo.result);
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        // Transport failure message passed through.
                        iPhysical.onFailure(s);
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
     * Sends a real name, an ID card number and a bank card number, posted exactly as given. The
     * listener learns only of success or of the server's message.
     */
    public void set_store_bank(String real_name, String id_card, String card_no, final IServiece.ISocietyPush iPhysical) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("real_name", real_name);
        params.addBodyParameter("id_card", id_card);
        params.addBodyParameter("card_no", card_no);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.set_store_bank,
                params, new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        String sjson = responseInfo.result;

                        if (responseInfo.result.contains("err_code")) {

                            JsonObject json = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                            String err_code = json.get("err_code").getAsString();
                            switch (err_code) {
                                case "0":
                                    // Success carries no data.
                                    iPhysical.onSuccess();
                                    break;
                                // Session codes redirect without calling the listener.
                                case "10000":
                                case "20000":
                                case "50001":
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
                                    // The resend posts the same three values again with the
                                    // updated store id.
                                    set_store_bank(real_name, id_card, card_no, iPhysical);
                                    break;
                                default:
                                    // This default branch reads err_msg with getAsString, so the
                                    // caller gets plain text without quotes, unlike the toString
                                    // used by many other methods here. An object or array err_msg
                                    // would make getAsString throw.
                                    iPhysical.onFailure(json.get("err_msg").getAsString());
                                    break;
                            }
                        } else {
                            iPhysical.onFailure(responseInfo.result);
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        // Transport failure message passed through.
                        iPhysical.onFailure(s);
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
     * Sets the balance payment password. The value is posted as pay_pwd exactly as given.
     */
    public void set_balance_pay_pwd(String pwd, final IServiece.ISocietyPush iPhysical) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("pay_pwd", pwd);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.set_balance_pay_pwd,
                params, new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        String sjson = responseInfo.result;

                        if (responseInfo.result.contains("err_code")) {

                            JsonObject json = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                            String err_code = json.get("err_code").getAsString();
                            switch (err_code) {
                                case "0":
                                    // Success carries no data.
                                    iPhysical.onSuccess();
                                    break;
                                // Session codes redirect without calling the listener.
                                case "10000":
                                case "20000":
                                case "50001":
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
                                    // The resend posts the same password again with the updated
                                    // store id.
                                    set_balance_pay_pwd(pwd, iPhysical);
                                    break;
                                default:
                                    // Other codes report err_msg as plain text.
                                    iPhysical.onFailure(json.get("err_msg").getAsString());
                                    break;
                            }
                        } else {
                            iPhysical.onFailure(responseInfo.result);
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        // Transport failure message passed through.
                        iPhysical.onFailure(s);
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
     * Fetches a points-shop product group filtered by field_id, field_type and keyword. The result
     * is a JFShopBean delivered through IJfen.
     */
    public void get_goods_group(String keyWord, String field_id, String field_type, final IServiece.IJfen iJfen) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("field_id", field_id);
        params.addBodyParameter("field_type", field_type);
        params.addBodyParameter("keyword", keyWord);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.get_goods_group,
                params, new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        String sjson = responseInfo.result;

                        if (responseInfo.result.contains("err_code")) {

                            JsonObject json = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                            String err_code = json.get("err_code").getAsString();
                            switch (err_code) {
                                case "0":
                                    // The first JFShopBean from manager.resolveEntity goes to the
                                    // listener.
                                    List<JFShopBean> list = manager.resolveEntity(JFShopBean.class, responseInfo.result, "");
                                    iJfen.onSuccess(list.get(0));
                                    break;
                                // Session codes redirect without calling the listener.
                                case "10000":
                                case "20000":
                                case "50001":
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
                                    // Resend with the same filters after the store id swap.
                                    get_goods_group(keyWord, field_id, field_type, iJfen);
                                    break;
                                default:
                                    // Other codes report err_msg as plain text.
                                    iJfen.onFailure(json.get("err_msg").getAsString());
                                    break;
                            }
                        } else {
                            iJfen.onFailure(responseInfo.result);
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        // Transport failure message passed through.
                        iJfen.onFailure(s);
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
     * Loads one page of points details. page already arrives as text.
     */
    public void getJiFenDetail(String page, final IServiece.IJfenDetail iJfenDetail) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("page", page);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.SHOP_PERSONAL_CENTER_JFMX,
                params, new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        String sjson = responseInfo.result;

                        if (responseInfo.result.contains("err_code")) {

                            JsonObject json = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                            String err_code = json.get("err_code").getAsString();
                            switch (err_code) {
                                case "0":
                                    System.out.println();
                                    // The first JFDetailBean from manager.resolveEntity goes to
                                    // the listener.
                                    List<JFDetailBean> list = manager.resolveEntity(JFDetailBean.class, responseInfo.result, "");
                                    iJfenDetail.onSuccess(list.get(0));
                                    break;
                                // Session codes redirect without calling the listener.
                                case "10000":
                                case "20000":
                                case "50001":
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
                                    // Resend with the same page after the store id swap.
                                    getJiFenDetail(page, iJfenDetail);
                                    break;
                                default:
                                    // Other codes report err_msg as plain text.
                                    iJfenDetail.onFailure(json.get("err_msg").getAsString());
                                    break;
                            }
                        } else {
                            iJfenDetail.onFailure(responseInfo.result);
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        // Transport failure message passed through.
                        iJfenDetail.onFailure(s);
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
     * Fetches app configuration with type fixed to "0".
     */
    public void get_config(final IServiece.IAppConfig iAppConfig) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("type","0");
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.get_config,
                params, new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        String sjson = responseInfo.result;

                        if (responseInfo.result.contains("err_code")) {

                            JsonObject json = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                            String err_code = json.get("err_code").getAsString();
                            switch (err_code) {
                                case "0":
                                    // Gson binds the whole reply into ConfigBean.
                                    ConfigBean configBean = new Gson().fromJson(responseInfo.result, ConfigBean.class);
                                    iAppConfig.onSuccess(configBean);
                                    break;
                                // Session codes redirect without calling iAppConfig.
                                case "10000":
                                case "20000":
                                case "50001":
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
                                    // Resend after the store id swap.
                                    get_config(iAppConfig);
                                    break;
                                default:
                                    // Other codes report err_msg as plain text.
                                    iAppConfig.onFailure(json.get("err_msg").getAsString());
                                    break;
                            }
                        } else {
                            iAppConfig.onFailure(responseInfo.result);
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        // Transport failure message passed through.
                        iAppConfig.onFailure(s);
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
     * Group-buy counterpart of getBuyProductMsg. It posts hd_id and product_type with the product
     * and live ids to live_spellgroup and drives the same cart sheet, including start(true) when
     * the request starts.
     */
    public void getLiveSpellGroup(final String hd_id, final String pro_id, final String product_type, final String live_id, final IServiece.IShowShoppingView iShowShoppingView) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("product_id", pro_id);
        params.addBodyParameter("hd_id", hd_id);
        params.addBodyParameter("product_type", product_type);
        params.addBodyParameter("live_id", live_id);

        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.live_spellgroup,
                params, new RequestCallBack<String>() {
                    @Override
                    public void onStart() {
                        // The loading state is shown before any reply arrives.
                        iShowShoppingView.start(true);
                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        String sjson = responseInfo.result;
                        // The raw reply is logged under the same label as getBuyProductMsg.
                        Log.e(TAG, "添加购物车: " + sjson);
                        if (sjson.contains("err_code")) {
                            JsonParser parser = new JsonParser();
                            JsonObject jsonObject = parser.parse(sjson).getAsJsonObject();
                            String err_code = jsonObject.get("err_code").getAsString();
                            switch (err_code) {
                                case "0":
                                    // The first BuyProductVo is used, with the same label as
                                    // getBuyProductMsg.
                                    List<BuyProductVo> list = manager.resolveEntity(BuyProductVo.class, sjson, "产品购买信息");
                                    BuyProductVo productVo = list.get(0);
                                    // Same sold-out rule as getBuyProductMsg: only the exact text
                                    // "0" shows the sold-out message, and any other quantity opens
                                    // the sheet after start(false).
                                    if (!productVo.getProduct().getQuantity().equals("0")) {
                                        iShowShoppingView.start(false);
                                        iShowShoppingView.showCartView(pro_id, productVo);
                                    } else {
                                        iShowShoppingView.onFailure("商品已售完!");
                                    }
                                    break;
                                // Session codes redirect without calling the view.
                                case "10000":
                                case "20000":
                                case "50001":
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
                                    Constant.StoreId = jsonObject.get("err_msg").getAsString();
                                    // Resend with the same ids after the store id swap.
                                    // start(true) runs again for it.
                                    getLiveSpellGroup(hd_id, pro_id, product_type, live_id, iShowShoppingView);
                                    break;
                                default:
                                    // Other codes report err_msg in its JSON form.
                                    iShowShoppingView.onFailure(jsonObject.get("err_msg").toString());
                                    break;
                            }
                        } else {
                            iShowShoppingView.onFailure(sjson);
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        // Transport failure message passed through.
                        iShowShoppingView.onFailure(s);
                    }

                    @Override
                    public void onLoading(long total, long current, boolean loading) {

                    }
                });
    }

    /**
     * Loads a group-buy record for hd_id and a product. hd_detail is passed through. This callback
     * does not override onStart.
     */
    public void get_spell_record(final String hd_id, final String pro_id, String hd_detail, final IServiece.IPTDetail iptDetail) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("product_id", pro_id);
        params.addBodyParameter("hd_id", hd_id);
        params.addBodyParameter("hd_detail", hd_detail);

        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.spell_record,
                params, new RequestCallBack<String>() {


                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        String sjson = responseInfo.result;
                        Log.e(TAG, "添加购物车: " + sjson);
                        if (sjson.contains("err_code")) {
                            JsonParser parser = new JsonParser();
                            JsonObject jsonObject = parser.parse(sjson).getAsJsonObject();
                            String err_code = jsonObject.get("err_code").getAsString();
                            switch (err_code) {
                                case "0":
                                    // The Gson binding is guarded. A reply that cannot be bound to
                                    // PinTuanDetailBean, or an exception thrown by the listener,
                                    // leads to onFailure with err_msg's JSON text.
                                    try {
                                        PinTuanDetailBean bean = new Gson().fromJson(sjson, PinTuanDetailBean.class);
                                        iptDetail.onSuccess(bean);
                                    } catch (Exception es) {
                                        iptDetail.onFailure(jsonObject.get("err_msg").toString());
                                    }
                                    break;
                                // Session codes redirect without calling the listener.
                                case "10000":
                                case "20000":
                                case "50001":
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
                                    Constant.StoreId = jsonObject.get("err_msg").getAsString();
                                    // Resend with the same ids and detail flag after the store id
                                    // swap.
                                    get_spell_record(hd_id, pro_id, hd_detail, iptDetail);
                                    break;
                                default:
                                    // Other codes report err_msg in its JSON form.
                                    iptDetail.onFailure(jsonObject.get("err_msg").toString());
                                    break;
                            }
                        } else {
                            iptDetail.onFailure(sjson);
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        // Transport failure message passed through.
                        iptDetail.onFailure(s);
                    }


                    @Override
                    public void onLoading(long total, long current, boolean loading) {

                    }
                });
    }

    /**
     * Loads one page of the user's group buys of a given type. Both ints are sent as text.
     */
    public void get_my_tuan(final int type, final int page, final IServiece.IMTList iptDetail) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("type", type + "");
        params.addBodyParameter("page", page + "");
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.my_tuan,
                params, new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        String sjson = responseInfo.result;
                        Log.e(TAG, "添加购物车: " + sjson);
                        if (sjson.contains("err_code")) {
                            JsonParser parser = new JsonParser();
                            JsonObject jsonObject = parser.parse(sjson).getAsJsonObject();
                            String err_code = jsonObject.get("err_code").getAsString();
                            switch (err_code) {
                                case "0":
                                    // Guarded binding into MyTuanModel. A failure reports
                                    // err_msg's JSON text.
                                    try {
                                        MyTuanModel bean = new Gson().fromJson(sjson, MyTuanModel.class);
                                        iptDetail.onSuccess(bean);
                                    } catch (Exception es) {
                                        iptDetail.onFailure(jsonObject.get("err_msg").toString());
                                    }
                                    break;
                                // Session codes redirect without calling the listener.
                                case "10000":
                                case "20000":
                                case "50001":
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
                                    Constant.StoreId = jsonObject.get("err_msg").getAsString();
                                    // Resend with the same type and page after the store id swap.
                                    get_my_tuan(type, page, iptDetail);
                                    break;
                                default:
                                    // Other codes report err_msg in its JSON form.
                                    iptDetail.onFailure(jsonObject.get("err_msg").toString());
                                    break;
                            }
                        } else {
                            iptDetail.onFailure(sjson);
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        // Transport failure message passed through.
                        iptDetail.onFailure(s);
                    }


                    @Override
                    public void onLoading(long total, long current, boolean loading) {

                    }
                });
    }

    /**
     * Starts a bargaining progress for one product of an activity and live room. The three ids are
     * posted as text, and null becomes "null".
     */
    public void user_start_bargaining(String hd_id, String product_id, final String live_id, final IServiece.IStartBargaining iBargaining) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("hd_id", hd_id + "");
        params.addBodyParameter("product_id", product_id + "");
        params.addBodyParameter("live_id", live_id + "");
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.user_start_bargaining,
                params, new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        String sjson = responseInfo.result;
                        Log.e(TAG, "添加购物车: " + sjson);
                        if (sjson.contains("err_code")) {
                            JsonParser parser = new JsonParser();
                            JsonObject jsonObject = parser.parse(sjson).getAsJsonObject();
                            String err_code = jsonObject.get("err_code").getAsString();
                            switch (err_code) {
                                case "0":
                                    try {
                                        // Success needs err_msg to be an object holding
                                        // progress_id. That id, as text, is all the caller
                                        // receives; for example, progress_id 15 yields "15". Any
                                        // other shape ends in the catch and reports err_msg's JSON
                                        // text.
                                        String id = jsonObject.get("err_msg").getAsJsonObject().get("progress_id").getAsString();

                                        iBargaining.onSuccess(id);
                                    } catch (Exception es) {
                                        iBargaining.onFailure(jsonObject.get("err_msg").toString());
                                    }
                                    break;
                                // Session codes redirect without calling the listener.
                                case "10000":
                                case "20000":
                                case "50001":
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
                                    Constant.StoreId = jsonObject.get("err_msg").getAsString();
                                    // Resend with the same ids after the store id swap; each
                                    // resend asks the server to start the progress again.
                                    user_start_bargaining(hd_id, product_id, live_id, iBargaining);
                                    break;
                                default:
                                    // Other codes report err_msg in its JSON form.
                                    iBargaining.onFailure(jsonObject.get("err_msg").toString());
                                    break;
                            }
                        } else {
                            iBargaining.onFailure(sjson);
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        // Transport failure message passed through.
                        iBargaining.onFailure(s);
                    }


                    @Override
                    public void onLoading(long total, long current, boolean loading) {

                    }
                });
    }

    /**
     * Loads one page of help entries for the bargaining progress named by progress_id, the id that
     * user_start_bargaining hands to its caller.
     */
    public void help_bargaining(final int page, String progress_id, final IServiece.IBargaining iBargaining) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("page", page + "");
        params.addBodyParameter("progress_id", progress_id + "");
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.help_bargaining,
                params, new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        String sjson = responseInfo.result;
                        Log.e(TAG, "添加购物车: " + sjson);
                        if (sjson.contains("err_code")) {
                            JsonParser parser = new JsonParser();
                            JsonObject jsonObject = parser.parse(sjson).getAsJsonObject();
                            String err_code = jsonObject.get("err_code").getAsString();
                            switch (err_code) {
                                case "0":
                                    try {
                                        // Guarded binding into BargainingBean. A failure reports
                                        // err_msg's JSON text.
                                        BargainingBean bean = new Gson().fromJson(sjson, BargainingBean.class);
                                        iBargaining.onSuccess(bean);
                                    } catch (Exception es) {
                                        iBargaining.onFailure(jsonObject.get("err_msg").toString());
                                    }
                                    break;
                                // Session codes redirect without calling the listener.
                                case "10000":

                                case "20000":
                                case "50001":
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
                                    Constant.StoreId = jsonObject.get("err_msg").getAsString();
                                    // Resend with the same page and progress after the store id
                                    // swap.
                                    help_bargaining(page, progress_id, iBargaining);
                                    break;
                                default:
                                    // Other codes report err_msg in its JSON form.
                                    iBargaining.onFailure(jsonObject.get("err_msg").toString());
                                    break;
                            }
                        } else {
                            iBargaining.onFailure(sjson);
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        // Transport failure message passed through.
                        iBargaining.onFailure(s);
                    }


                    @Override
                    public void onLoading(long total, long current, boolean loading) {

                    }
                });
    }

    /**
     * Loads one page of the user's bargains filtered by status. Both ints are sent as text.
     */
    public void get_bargain_list(final int status, final int page, final IServiece.IBargainList iptDetail) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("status", status + "");
        params.addBodyParameter("page", page + "");
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.get_bargain_list,
                params, new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        String sjson = responseInfo.result;
                        Log.e(TAG, "添加购物车: " + sjson);
                        if (sjson.contains("err_code")) {
                            JsonParser parser = new JsonParser();
                            JsonObject jsonObject = parser.parse(sjson).getAsJsonObject();
                            String err_code = jsonObject.get("err_code").getAsString();
                            switch (err_code) {
                                case "0":
                                    try {
                                        // Guarded binding into BargainListBean. A failure reports
                                        // err_msg's JSON text.
                                        BargainListBean bean = new Gson().fromJson(sjson, BargainListBean.class);
                                        iptDetail.onSuccess(bean);
                                    } catch (Exception es) {
                                        iptDetail.onFailure(jsonObject.get("err_msg").toString());
                                    }
                                    break;
                                // Session codes redirect without calling the listener.
                                case "10000":
                                case "20000":
                                case "50001":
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
                                    Constant.StoreId = jsonObject.get("err_msg").getAsString();
                                    // Resend with the same status and page after the store id
                                    // swap.
                                    get_bargain_list(status, page, iptDetail);
                                    break;
                                default:
                                    // Other codes report err_msg in its JSON form.
                                    iptDetail.onFailure(jsonObject.get("err_msg").toString());
                                    break;
                            }
                        } else {
                            iptDetail.onFailure(sjson);
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        // Transport failure message passed through.
                        iptDetail.onFailure(s);
                    }


                    @Override
                    public void onLoading(long total, long current, boolean loading) {

                    }
                });
    }

    /**
     * Loads the products of one activity on a decorated page. p is posted under the key "p",
     * alongside page_id and activitiesId.
     */
    public void getXSQGGoodsList(final String p, String page_id, String activitiesId, final IServiece.IJXSQG iJfenDetail) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("p", p);
        params.addBodyParameter("page_id", page_id);
        params.addBodyParameter("activitiesId", activitiesId);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.ACTIVITIES_PRODUCT,
                params, new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        String sjson = responseInfo.result;

                        if (responseInfo.result.contains("err_code")) {

                            JsonObject json = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                            String err_code = json.get("err_code").getAsString();
                            switch (err_code) {
                                case "0":
                                    System.out.println();
                                    // Gson binds the whole reply into XSQGGoodsModel.
                                    XSQGGoodsModel goodsModel = new Gson().fromJson(responseInfo.result, XSQGGoodsModel.class);
                                    iJfenDetail.onSuccess(goodsModel);
                                    break;
                                // Session codes redirect without calling the listener.
                                case "10000":
                                case "20000":
                                case "50001":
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
                                    // Resend with the same arguments after the store id swap.
                                    getXSQGGoodsList(p, page_id, activitiesId, iJfenDetail);
                                    break;
                                default:
                                    // Other codes report err_msg as plain text.
                                    iJfenDetail.onFailure(json.get("err_msg").getAsString());
                                    break;
                            }
                        } else {
                            iJfenDetail.onFailure(responseInfo.result);
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        // Transport failure message passed through.
                        iJfenDetail.onFailure(s);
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
     * Loads one page of reservations filtered by status.
     */
    public void getReservationList(String status, final int page, final IServiece.IReser reser) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("status", status);
        params.addBodyParameter("page", page + "");
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.reservation,
                params, new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        String sjson = responseInfo.result;
                        if (responseInfo.result.contains("err_code")) {

                            JsonObject json = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                            String err_code = json.get("err_code").getAsString();
                            switch (err_code) {
                                case "0":
                                    // The catch is empty. A parse error, an empty list, or an
                                    // exception from reser.onSuccess ends the handling with no
                                    // callback to reser.
                                    try {
                                        System.out.println();
                                        List<ReservationBean> list = manager.resolveEntity(ReservationBean.class, responseInfo.result, "");
                                        reser.onSuccess(list.get(0));
                                    } catch (Exception e) {

                                    }
                                    break;
                                // Session codes redirect without calling reser.
                                case "10000":
                                case "20000":
                                case "50001":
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
                                    // Resend with the same status and page after the store id
                                    // swap.
                                    getReservationList(status, page, reser);
                                    break;
                                default:
                                    // Other codes report err_msg as plain text.
                                    reser.onFailure(json.get("err_msg").getAsString());
                                    break;
                            }
                        } else {
                            reser.onFailure(responseInfo.result);
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        // Transport failure message passed through.
                        reser.onFailure(s);
                    }

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onLoading(long total, long current, boolean loading) {

                    }
                });
    }

    /* 获取团队信息 */
    public void getTeamInfo(final IServiece.ITeamInfo iTeamInfo) {
        // Fetches the user's team details. No fields are added beyond the common ones.
        RequestParams params = APPRestClient.getRequestParams();
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.get_team_details,
                params, new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        String sjson = responseInfo.result;
                        if (responseInfo.result.contains("err_code")) {

                            JsonObject json = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                            String err_code = json.get("err_code").getAsString();
                            switch (err_code) {
                                case "0":
                                    // As in getReservationList, any exception here is swallowed
                                    // and iTeamInfo hears nothing.
                                    try {
                                        System.out.println();
                                        // The first TeamInfoBean from manager.resolveEntity goes
                                        // to the listener.
                                        List<TeamInfoBean> list = manager.resolveEntity(TeamInfoBean.class, responseInfo.result, "");
                                        iTeamInfo.onSuccess(list.get(0));
                                    } catch (Exception e) {

                                    }
                                    break;
                                // Session codes redirect without calling the listener.
                                case "10000":
                                case "20000":
                                case "50001":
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
                                    // Resend after the store id swap.
                                    getTeamInfo(iTeamInfo);
                                    break;
                                default:
                                    // Other codes report err_msg as plain text.
                                    iTeamInfo.onFailure(json.get("err_msg").getAsString());
                                    break;
                            }
                        } else {
                            iTeamInfo.onFailure(responseInfo.result);
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        // Transport failure message passed through.
                        iTeamInfo.onFailure(s);
                    }

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onLoading(long total, long current, boolean loading) {

                    }
                });
    }

    /* 获取团队 */
    public void getTeamList(final int page, final int level, String keyword, final int orderby_type, final IServiece.ITeamList iTeamList) {
        // Loads one page of team members at a level, matching keyword and ordered by orderby_type.
        // The three ints are sent as text.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("keyword", keyword);
        params.addBodyParameter("page", page + "");
        params.addBodyParameter("level", level + "");
        params.addBodyParameter("orderby_type", orderby_type + "");
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.get_myteam,
                params, new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        String sjson = responseInfo.result;
                        if (responseInfo.result.contains("err_code")) {

                            JsonObject json = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                            String err_code = json.get("err_code").getAsString();
                            switch (err_code) {
                                case "0":
                                    // Exceptions in this branch are swallowed with no callback to
                                    // iTeamList.
                                    try {
                                        System.out.println();
                                        // The first TeamListInfoBean goes to the listener.
                                        List<TeamListInfoBean> list = manager.resolveEntity(TeamListInfoBean.class, responseInfo.result, "");
                                        iTeamList.onSuccess(list.get(0));
                                    } catch (Exception e) {

                                    }
                                    break;
                                // Session codes redirect without calling the listener.
                                case "10000":
                                case "20000":
                                case "50001":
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
                                    // Resend with the same filters after the store id swap.
                                    getTeamList(page, level, keyword, orderby_type, iTeamList);
                                    break;
                                default:
                                    // Other codes report err_msg as plain text.
                                    iTeamList.onFailure(json.get("err_msg").getAsString());
                                    break;
                            }
                        } else {
                            iTeamList.onFailure(responseInfo.result);
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        // Transport failure message passed through.
                        iTeamList.onFailure(s);
                    }

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onLoading(long total, long current, boolean loading) {

                    }
                });
    }

    /* 获取团队成员信息 */
    public void get_team_user_detail(String uid, final IServiece.ITeamUser iTeamUser) {
        // Fetches one team member's details by uid.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("uid", uid + "");
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.get_team_user_detail,
                params, new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        String sjson = responseInfo.result;
                        if (responseInfo.result.contains("err_code")) {

                            JsonObject json = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                            String err_code = json.get("err_code").getAsString();
                            switch (err_code) {
                                case "0":
                                    // Exceptions in this branch are swallowed with no callback to
                                    // iTeamUser.
                                    try {
                                        System.out.println();
                                        // The first TeamUserInfoBean goes to the listener.
                                        List<TeamUserInfoBean> list = manager.resolveEntity(TeamUserInfoBean.class, responseInfo.result, "");
                                        iTeamUser.onSuccess(list.get(0));
                                    } catch (Exception e) {

                                    }
                                    break;
                                // Session codes redirect without calling the listener.
                                case "10000":
                                case "20000":
                                case "50001":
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
                                    // Resend with the same uid after the store id swap.
                                    get_team_user_detail(uid, iTeamUser);
                                    break;
                                default:
                                    // Other codes report err_msg as plain text.
                                    iTeamUser.onFailure(json.get("err_msg").getAsString());
                                    break;
                            }
                        } else {
                            iTeamUser.onFailure(responseInfo.result);
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        // Transport failure message passed through.
                        iTeamUser.onFailure(s);
                    }

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onLoading(long total, long current, boolean loading) {

                    }
                });
    }

    /*获取手机验证码*/
    public void getSentMsg(String phone, final IServiece.IString iString) {
        // Sends an SMS code to phone through the sentMsg endpoint. Unlike getSmsCode, it uses the
        // common params and adds no type, store_id or uni_from.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("phone", phone);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.sentMsg,
                params, new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        // The raw reply is logged before parsing.
                        Util.LogShitou("获取验证码", responseInfo.result);
                        if (responseInfo.result.contains("err_code")) {
                            JsonParser parser = new JsonParser();
                            JsonObject json = parser.parse(responseInfo.result).getAsJsonObject();
                            switch (json.get("err_code").getAsString()) {
                                case "0":
                                    // Success passes err_msg as plain text.
                                    iString.success(json.get("err_msg").getAsString());
                                    break;
                                // Session codes redirect without calling iString.
                                case "10000":
                                case "20000":
                                case "50001":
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
                                    // The resend asks for another code for the same phone.
                                    getSentMsg(phone, iString);
                                    break;

                                default:
                                    // Other codes report err_msg in its JSON form.
                                    iString.faied(json.get("err_msg").toString());
                                    break;
                            }
                        } else {
                            iString.faied(responseInfo.result);
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        // Transport failure message passed through.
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
     * Submits a dynamic form as key/value pairs. For each InputSubmitBean, a null values field
     * sends value under key as is; otherwise values is serialised with Gson. For example, key
     * hobby with values a and b posts hobby as the JSON array of those two items. A null or empty
     * list sends only the common fields.
     */
    public void sendInputInfo(final List<InputSubmitBean> inputSubmitBeans, final IServiece.IString iString) {
        RequestParams params = APPRestClient.getRequestParams();
        if (inputSubmitBeans != null && inputSubmitBeans.size() > 0) {
            for (InputSubmitBean bean :
                    inputSubmitBeans) {
                if (bean.values == null) {
                    params.addBodyParameter(bean.key, bean.value);
                } else {
                    // A new Gson is built for each bean; only the JSON text of values is sent.
                    Gson gson = new Gson();
                    params.addBodyParameter(bean.key, gson.toJson(bean.values));
                }
            }
        }
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.sendInputInfo,
                params, new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        // Replies without the substring go to faied verbatim.
                        if (responseInfo.result.contains("err_code")) {
                            JsonParser parser = new JsonParser();
                            JsonObject json = parser.parse(responseInfo.result).getAsJsonObject();
                            switch (json.get("err_code").getAsString()) {
                                case "0":
                                    // Success passes err_msg as plain text.
                                    iString.success(json.get("err_msg").getAsString());
                                    break;
                                // Session codes redirect without calling iString.
                                case "10000":
                                case "20000":
                                case "50001":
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
                                    // The same bean list is submitted again, with params rebuilt
                                    // from it.
                                    sendInputInfo(inputSubmitBeans, iString);
                                    break;

                                default:
                                    // Other codes report err_msg in its JSON form.
                                    iString.faied(json.get("err_msg").toString());
                                    break;
                            }
                        } else {
                            iString.faied(responseInfo.result);
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        // Transport failure message passed through.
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
     * Redeems a gift card into the balance using its number and password, both posted as given.
     */
    public void gift_card_recharge(String card_no, String card_pwd, final IServiece.IString iString) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("card_no", card_no);
        params.addBodyParameter("card_pwd", card_pwd);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.gift_card_recharge,
                params, new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        // The raw reply is logged with the same tag as the SMS calls.
                        Util.LogShitou("获取验证码", responseInfo.result);
                        if (responseInfo.result.contains("err_code")) {
                            JsonParser parser = new JsonParser();
                            JsonObject json = parser.parse(responseInfo.result).getAsJsonObject();
                            switch (json.get("err_code").getAsString()) {
                                case "0":
                                    // Success passes err_msg as plain text.
                                    iString.success(json.get("err_msg").getAsString());
                                    break;
                                // Session codes redirect without calling iString.
                                case "10000":
                                case "20000":
                                case "50001":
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
                                    // The resend posts the same card number and password again.
                                    gift_card_recharge(card_no, card_pwd, iString);
                                    break;

                                default:
                                    // Other codes report err_msg in its JSON form.
                                    iString.faied(json.get("err_msg").toString());
                                    break;
                            }
                        } else {
                            iString.faied(responseInfo.result);
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        // Transport failure message passed through.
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

    /*自提订单信息预览*/
    public void selffetchOrderInfo(String order_no, final IServiece.ISelffetch iString) {
        // Previews a self-pickup order by order_no, with source fixed to "1".
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("order_no", order_no);
        params.addBodyParameter("source", "1");
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.selffetchOrderInfo,
                params, new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        if (responseInfo.result.contains("err_code")) {
                            JsonParser parser = new JsonParser();
                            JsonObject json = parser.parse(responseInfo.result).getAsJsonObject();
                            switch (json.get("err_code").getAsString()) {
                                case "0":
                                    // The first SelffetchOrderBean goes to the listener. There is
                                    // no try here, so the reply is expected to yield at least one
                                    // entry.
                                    List<SelffetchOrderBean> list_selffetch = manager.resolveEntity(SelffetchOrderBean.class, responseInfo.result, "");
                                    iString.onSuccess(list_selffetch.get(0));
                                    break;
                                // Session codes redirect without calling the listener.
                                case "10000":
                                case "20000":
                                case "50001":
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
                                    // Resend with the same order after the store id swap.
                                    selffetchOrderInfo(order_no, iString);
                                    break;

                                default:
                                    // Other codes report err_msg in its JSON form.
                                    iString.onFailure(json.get("err_msg").toString());
                                    break;
                            }
                        } else {
                            iString.onFailure(responseInfo.result);
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        // Transport failure message passed through.
                        iString.onFailure(s);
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
     * Confirms pickup for one order by order_no and order_id. The result goes to an
     * IStartBargaining listener, whose onSuccess takes a single string.
     */
    public void confirmSelffetch(String order_no, String order_id, final IServiece.IStartBargaining iString) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("order_no", order_no);
        params.addBodyParameter("order_id", order_id);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.confirmSelffetch,
                params, new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        if (responseInfo.result.contains("err_code")) {
                            JsonParser parser = new JsonParser();
                            JsonObject json = parser.parse(responseInfo.result).getAsJsonObject();
                            switch (json.get("err_code").getAsString()) {
                                case "0":
                                    // Success passes err_msg as plain text.
                                    iString.onSuccess(json.get("err_msg").getAsString());
                                    break;
                                // Session codes redirect without calling the listener.
                                case "10000":
                                case "20000":
                                case "50001":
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
                                    // Resend with the same order after the store id swap.
                                    confirmSelffetch(order_no, order_id, iString);
                                    break;

                                default:
                                    // Other codes report err_msg in its JSON form.
                                    iString.onFailure(json.get("err_msg").toString());
                                    break;
                            }
                        } else {
                            iString.onFailure(responseInfo.result);
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        // Transport failure message passed through.
                        iString.onFailure(s);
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
     * Same fields and handling as confirmSelffetch, but posts to the confirmSelffetchAll endpoint.
     */
    public void confirmSelffetchAll(String order_no, String order_id, final IServiece.IStartBargaining iString) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("order_no", order_no);
        params.addBodyParameter("order_id", order_id);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.confirmSelffetchAll,
                params, new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        if (responseInfo.result.contains("err_code")) {
                            JsonParser parser = new JsonParser();
                            JsonObject json = parser.parse(responseInfo.result).getAsJsonObject();
                            switch (json.get("err_code").getAsString()) {
                                case "0":
                                    // Success passes err_msg as plain text.
                                    iString.onSuccess(json.get("err_msg").getAsString());
                                    break;
                                // Session codes redirect without calling the listener.
                                case "10000":
                                case "20000":
                                case "50001":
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
                                    // Resend with the same order after the store id swap.
                                    confirmSelffetchAll(order_no, order_id, iString);
                                    break;

                                default:
                                    // Other codes report err_msg in its JSON form.
                                    iString.onFailure(json.get("err_msg").toString());
                                    break;
                            }
                        } else {
                            iString.onFailure(responseInfo.result);
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        // Transport failure message passed through.
                        iString.onFailure(s);
                    }

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onLoading(long total, long current, boolean loading) {

                    }
                });
    }

    /*获取同城配送的订单列表*/
    public void getCommunityOrderList(String order_no, String type, String page, final IServiece.IGroupDD iString) {
        // Loads one page of same-city delivery orders. order_no and page are passed through as
        // given.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("order_no", order_no);
        params.addBodyParameter("type", type);//切换订单列表的状态
        params.addBodyParameter("page", page);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.getCommunityOrderList,
                params, new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        if (responseInfo.result.contains("err_code")) {
                            JsonParser parser = new JsonParser();
                            JsonObject json = parser.parse(responseInfo.result).getAsJsonObject();
                            switch (json.get("err_code").getAsString()) {
                                case "0":
                                    // Guarded parse. A parse error, an empty list, or an exception
                                    // from the listener reports a fixed parse-error text instead.
                                    try {
                                        List<GroupDdBean> listBean = manager.resolveEntity(GroupDdBean.class, responseInfo.result, "");
                                        iString.onSuccess(listBean.get(0));
                                    } catch (Exception e) {
                                        iString.onFailure("数据解析异常~");
                                    }
                                    break;
                                // Session codes redirect without calling the listener.
                                case "10000":
                                case "20000":
                                case "50001":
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
                                    // Resend with the same order, type and page after the store id
                                    // swap.
                                    getCommunityOrderList(order_no, type, page, iString);
                                    break;

                                default:
                                    // Other codes report err_msg in its JSON form.
                                    iString.onFailure(json.get("err_msg").toString());
                                    break;
                            }
                        } else {
                            iString.onFailure(responseInfo.result);
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        // Transport failure message passed through.
                        iString.onFailure(s);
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
     * 同城配送修改订单状态
     *
     * @param order_no
     * @param iString
     */
    public void setCommunityStatus(String order_no, final IServiece.ICheckCode iString) {
        // Sets the status of one same-city order. The status value is always 2, sent as "2".
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("order_no", order_no);
        params.addBodyParameter("status", 2 + "");
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.setCommunityStatus,
                params, new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        if (responseInfo.result.contains("err_code")) {
                            JsonParser parser = new JsonParser();
                            JsonObject json = parser.parse(responseInfo.result).getAsJsonObject();
                            switch (json.get("err_code").getAsString()) {
                                case "0":
                                    // Even the plain string read is guarded. A non-string err_msg
                                    // leads to the fixed parse-error text.
                                    try {
                                        iString.onSuccess(json.get("err_msg").getAsString());
                                    } catch (Exception e) {
                                        iString.onFailure("数据解析异常~");
                                    }
                                    break;
                                // Session codes redirect without calling the listener.
                                case "10000":
                                case "20000":
                                case "50001":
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
                                    // Resend with the same order after the store id swap.
                                    setCommunityStatus(order_no, iString);
                                    break;

                                default:
                                    // Other codes report err_msg in its JSON form.
                                    iString.onFailure(json.get("err_msg").toString());
                                    break;
                            }
                        } else {
                            iString.onFailure(responseInfo.result);
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        // Transport failure message passed through.
                        iString.onFailure(s);
                    }

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onLoading(long total, long current, boolean loading) {

                    }
                });
    }


    /*同城配送附近的团长接口*/
    public void communityLeaderList(final String page, final String lat, String lng, final IServiece.IGroupComLeader iString) {
        // Lists one page of nearby community leaders around a position.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("page", page);
        // An empty lat or lng falls back to the device position kept in Constant.latitude and
        // Constant.lontitude, turned into text by concatenation with "". For example, lat "" with
        // Constant.latitude 31.2 sends "31.2". lat and lng must be non-null for isEmpty.
        params.addBodyParameter("lat", lat.isEmpty() ? Constant.latitude+"":lat);
        params.addBodyParameter("lng", lng.isEmpty() ? Constant.lontitude+"":lng);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.communityLeaderList,
                params, new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        if (responseInfo.result.contains("err_code")) {
                            JsonParser parser = new JsonParser();
                            JsonObject json = parser.parse(responseInfo.result).getAsJsonObject();
                            switch (json.get("err_code").getAsString()) {
                                case "0":
                                    // Guarded parse. A failure reports the fixed parse-error text.
                                    try {
                                        List<ComLeaderBean> listBean = manager.resolveEntity(ComLeaderBean.class, responseInfo.result, "");
                                        iString.onSuccess(listBean.get(0));
                                    } catch (Exception e) {
                                        iString.onFailure("数据解析异常~");
                                    }
                                    break;
                                // Session codes redirect without calling the listener.
                                case "10000":
                                case "20000":
                                case "50001":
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
                                    // The resend passes the original, possibly empty lat and lng,
                                    // so the fallback is applied again using the Constant values
                                    // current at that moment.
                                    communityLeaderList(page, lat, lng, iString);
                                    break;

                                default:
                                    // Other codes report err_msg in its JSON form.
                                    iString.onFailure(json.get("err_msg").toString());
                                    break;
                            }
                        } else {
                            iString.onFailure(responseInfo.result);
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        // Transport failure message passed through.
                        iString.onFailure(s);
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
     * 切换配送地址的接口：切换网点
     *
     * @param physical_id
     * @param fx_store_id
     * @param iString
     */
    public void switchLeader(final String physical_id, final String fx_store_id, final IServiece.ILeaderSwitch iString) {
        // Switches the delivery address to another outlet. It sends the current Constant.StoreId
        // together with the target physical_id and fx_store_id.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        params.addBodyParameter("physical_id", physical_id);
        params.addBodyParameter("fx_store_id", fx_store_id);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.switchLeader,
                params, new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        if (responseInfo.result.contains("err_code")) {
                            JsonParser parser = new JsonParser();
                            JsonObject json = parser.parse(responseInfo.result).getAsJsonObject();
                            switch (json.get("err_code").getAsString()) {
                                case "0":
                                    try {
                                        // Order matters: Constant.StoreId and Constant.physical_id
                                        // are set to the requested values before the reply is
                                        // parsed, so the switch stays in effect even if parsing
                                        // then fails and the fixed parse-error text is reported.
                                        // From here on, every request that reads Constant.StoreId
                                        // uses fx_store_id.
                                        Constant.StoreId = fx_store_id;
                                        Constant.physical_id = physical_id;
                                        // The first LeaderSwitchBean goes to the listener once the
                                        // globals are updated.
                                        List<LeaderSwitchBean> listBean = manager.resolveEntity(LeaderSwitchBean.class, responseInfo.result, "");
                                        iString.onSuccess(listBean.get(0));
                                    } catch (Exception e) {
                                        iString.onFailure("数据解析异常~");
                                    }
                                    break;
                                // Session codes redirect without calling the listener.
                                case "10000":
                                case "20000":
                                case "50001":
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
                                    // On 30001 the store id from err_msg is sent as store_id in
                                    // the resend, while physical_id and fx_store_id stay
                                    // unchanged.
                                    switchLeader(physical_id, fx_store_id, iString);
                                    break;

                                default:
                                    // Other codes report err_msg in its JSON form.
                                    iString.onFailure(json.get("err_msg").toString());
                                    break;
                            }
                        } else {
                            iString.onFailure(responseInfo.result);
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        // Transport failure message passed through.
                        iString.onFailure(s);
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
     * Fetches the community leader configuration. No fields are added beyond the common ones.
     */
    public void getLeadConfig(final IServiece.ILeaderConfig iString) {
        RequestParams params = APPRestClient.getRequestParams();
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.getLeadConfig,
                params, new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        if (responseInfo.result.contains("err_code")) {
                            JsonParser parser = new JsonParser();
                            JsonObject json = parser.parse(responseInfo.result).getAsJsonObject();
                            switch (json.get("err_code").getAsString()) {
                                case "0":
                                    // Guarded parse. A failure reports the fixed parse-error text.
                                    try {
                                        List<LeadConfigBean> listBean = manager.resolveEntity(LeadConfigBean.class, responseInfo.result, "");
                                        iString.onSuccess(listBean.get(0));
                                    } catch (Exception e) {
                                        iString.onFailure("数据解析异常~");
                                    }
                                    break;
                                // Session codes redirect without calling the listener.
                                case "10000":
                                case "20000":
                                case "50001":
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
                                    // Resend after the store id swap.
                                    getLeadConfig(iString);
                                    break;

                                default:
                                    // Other codes report err_msg in its JSON form.
                                    iString.onFailure(json.get("err_msg").toString());
                                    break;
                            }
                        } else {
                            iString.onFailure(responseInfo.result);
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        // Transport failure message passed through.
                        iString.onFailure(s);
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
     * Fetches the share data for the community leader.
     */
    public void getCommunityLeaderShare(final IServiece.ICommunityLeaderShare iString) {
        RequestParams params = APPRestClient.getRequestParams();
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.getCommunityLeaderShare,
                params, new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        if (responseInfo.result.contains("err_code")) {
                            JsonParser parser = new JsonParser();
                            JsonObject json = parser.parse(responseInfo.result).getAsJsonObject();
                            switch (json.get("err_code").getAsString()) {
                                case "0":
                                    // Guarded parse. A failure reports the fixed parse-error text.
                                    try {
                                        List<CommunityLeaderShareBean> listBean = manager.resolveEntity(CommunityLeaderShareBean.class, responseInfo.result, "");
                                        iString.onSuccess(listBean.get(0));
                                    } catch (Exception e) {
                                        iString.onFailure("数据解析异常~");
                                    }
                                    break;
                                // Session codes redirect without calling the listener.
                                case "10000":
                                case "20000":
                                case "50001":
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
                                    // Resend after the store id swap.
                                    getCommunityLeaderShare(iString);
                                    break;

                                default:
                                    // Other codes report err_msg in its JSON form.
                                    iString.onFailure(json.get("err_msg").toString());
                                    break;
                            }
                        } else {
                            iString.onFailure(responseInfo.result);
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        // Transport failure message passed through.
                        iString.onFailure(s);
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
     * Downloads a static location list with a GET and no query fields. The host comes from the
     * system property "dldp.static", or a default host when that property is not set.
     */
    public void getAreaList(final IServiece.IAreaList iAreaList){
        RequestParams params = new RequestParams();
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.GET, System.getProperty("dldp.static", "https://static.example") + "/location/list.json",
                params, new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        // There is no err_code handling. The whole reply must be a JSON object and
                        // is passed to iAreaList unchanged; a non-object reply makes
                        // getAsJsonObject throw before any callback.
                        JsonParser parser = new JsonParser();
                        JsonObject jsonObject = parser.parse(responseInfo.result).getAsJsonObject();
                        iAreaList.onSuccess(jsonObject);
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        // Transport failure message passed through.
                        iAreaList.onFailure(s);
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
     * 获取客服列表
     * @param iString
     */
    public void getServiceList(final IServiece.IServiceList iString){
        // Fetches the customer service list. No fields are added beyond the common ones.
        RequestParams params = APPRestClient.getRequestParams();
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.getServiceList,
                params, new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        if (responseInfo.result.contains("err_code")) {
                            JsonParser parser = new JsonParser();
                            JsonObject json = parser.parse(responseInfo.result).getAsJsonObject();
                            switch (json.get("err_code").getAsString()) {
                                case "0":
                                    // Guarded parse. A failure reports the fixed parse-error text.
                                    try {
                                        List<ServiceListBean> listBean = manager.resolveEntity(ServiceListBean.class, responseInfo.result, "");
                                        iString.onSuccess(listBean.get(0));
                                    } catch (Exception e) {
                                        iString.onFailure("数据解析异常~");
                                    }
                                    break;
                                // Session codes redirect without calling the listener.
                                case "10000":
                                case "20000":
                                case "50001":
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
                                    // Resend after the store id swap.
                                    getServiceList(iString);
                                    break;

                                default:
                                    // Other codes report err_msg in its JSON form.
                                    iString.onFailure(json.get("err_msg").toString());
                                    break;
                            }
                        } else {
                            iString.onFailure(responseInfo.result);
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        // Transport failure message passed through.
                        iString.onFailure(s);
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
