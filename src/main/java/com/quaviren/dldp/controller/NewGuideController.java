/*
 * Sends POST requests through APPRestClient to a set of share and new-user endpoints and turns
 * each reply into a call on one of the IServiece callback interfaces. Every method builds
 * RequestParams from its arguments and, for most, from Constant values or the stored UID, then
 * hands an anonymous RequestCallBack to the xUtils HTTP client. The success handlers parse the
 * body with Gson and branch on err_code: "0" resets retryTime and is the success path, "10000" and
 * "20000" open a login or register screen, "30001" replaces Constant.StoreId with err_msg and
 * re-sends, and other codes fail with err_msg or the raw body. The counter retryTime is read and
 * written by every method, so one request's replies change the retry budget left for another.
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
import com.quaviren.dldp.entity.NewSpecial;
import com.quaviren.dldp.entity.SharePosterMsg;
import com.quaviren.dldp.utils.SharedPreferenceUtil;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.service.APPRestClient;

import java.util.List;

/**
 * Each public method starts one asynchronous request and returns at once. Results arrive only
 * through the callback passed in, and a 30001 reply makes the method call itself again with the
 * same arguments.
 */
public class NewGuideController extends BaseController {

	/**
	 * 新人专享列表
	 */
	public void getNewSpecial(final int currentPage, final IServiece.INewSpecial callBack) {
		// The base parameters come from APPRestClient.getRequestParams and travel with whatever
		// this method adds: the store, a fixed keyword "1", an empty sort and the page number.
		RequestParams params = APPRestClient.getRequestParams();
		// Constant.StoreId is read at call time, so a store id swapped in by a 30001 reply is what
		// the retried request sends.
		params.addBodyParameter("store_id", Constant.StoreId);
		params.addBodyParameter("keyword", "1");
		params.addBodyParameter("sort", "");
		// currentPage goes out as its decimal string, so 2 becomes "2"; no range check is made
		// here.
		params.addBodyParameter("page", String.valueOf(currentPage));
		final APPRestClient client = new APPRestClient();
		// send returns before the reply arrives; every outcome, including transport errors,
		// reaches callBack from the handlers below.
		client.getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.getNewSpecialList, params, new
				RequestCallBack<String>() {
					// onStart and onLoading are left empty, so the caller gets no start or
					// progress events.
					@Override
					public void onStart() {
					}

					@Override
					public void onLoading(long total, long current, boolean isUploading) {
					}

					@Override
					public void onSuccess(ResponseInfo<String> resultInfo) {
						// A null ResponseInfo or a null body is reported as a failure with a fixed
						// message and is never parsed.
						if (resultInfo != null && resultInfo.result != null) {
							String json = resultInfo.result;
							Log.e(TAG, "新人专享列表" + json);
							// A plain substring test decides whether the body is parsed at all; a
							// body without the text err_code goes straight to onFailure with the
							// raw text.
							if (json.contains("err_code")) {
								// Parsing expects a JSON object with an err_code member; Gson
								// throws here if the text holds err_code but is not such an
								// object.
								JsonObject jo = new JsonParser().parse(resultInfo.result).getAsJsonObject();
								String err_code = jo.get("err_code").getAsString();
								// Codes are compared as strings; a numeric 0 in the JSON still
								// matches "0", because getAsString renders it as "0".
								switch (err_code) {
									case "0":
										// Resetting on success gives the next 30001 reply a full
										// budget of retries.
										retryTime = 0;
										// Only the first parsed entity is handed on, so the reply
										// must yield at least one NewSpecial for lis.get(0) to
										// succeed.
										List<NewSpecial> lis = manager.resolveEntity(NewSpecial.class, json,
												"产品购买信息");
										callBack.onSuccess(lis.get(0));
										break;
									case "10000" :
									case "20000" :
										Intent intent = null;
										// Constant.newLogin chooses the screen: RegisterActivity
										// when true, LoginActivity otherwise. callBack is not
										// called on this branch.
										if(Constant.newLogin) {
											intent = new Intent(MyApplication.getInstance(), RegisterActivity.class);
										}else{
											intent = new Intent(MyApplication.getInstance(), LoginActivity.class);
										}
										// NEW_TASK is needed because the activity is started from
										// the application context rather than from an Activity.
										// CLEAR_TASK drops the existing task, so back navigation
										// does not return to the screen that made the request.
										intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
												|Intent.FLAG_ACTIVITY_CLEAR_TASK);
										MyApplication.getInstance().startActivity(intent);
										break;
									case "30001":
										// Counting from retryTime 0: the first 30001 makes it 1
										// and re-sends, the second makes it 2 and re-sends, and
										// the third makes it 3 and fails with
										// ToastTools.Error30001, so at most three requests go out.
										retryTime++;
										// err_msg is written into the global store id before
										// re-sending, so the retried request and every later
										// request use the new value.
										Constant.StoreId = jo.get("err_msg").getAsString();
										if (retryTime < 3){
											// The retry re-enters the public method with the same
											// page and callback, so the parameters are built
											// afresh.
											getNewSpecial(currentPage, callBack);
										}else{
											callBack.onFailure(ToastTools.Error30001);
										}
										break;
									default:
										// Other codes prefer the server's err_msg text; without
										// it, the whole body is passed on so the caller still has
										// something to show.
										if (jo.has("err_msg"))
											callBack.onFailure(jo.get("err_msg").getAsString());
										else{
											callBack.onFailure(json);
										}
										break;
								}
							} else {
								callBack.onFailure(json);
							}
						} else {
							callBack.onFailure("新人专享列表空");
						}
					}

					@Override
					public void onFailure(HttpException e, String s) {
						// On a transport failure the caller receives only xUtils' message string
						// s; the exception itself is only logged.
						Log.e(TAG, "onFailure: " + s + "\n" + e);
						callBack.onFailure(s);
					}
				});
	}

	/**
	 * 判断是否是会员
	 */
	public void getIsMember(final IServiece.IIsMember callBack) {
		// Only store_id is added. The reply is handled as in getNewSpecial, with MainShareIsMember
		// as the parsed type.
		RequestParams params = APPRestClient.getRequestParams();
		params.addBodyParameter("store_id", Constant.StoreId);
		final APPRestClient client = new APPRestClient();
		client.getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.getIsMember, params, new
				RequestCallBack<String>() {
					@Override
					public void onStart() {
					}

					@Override
					public void onLoading(long total, long current, boolean isUploading) {
					}

					@Override
					public void onSuccess(ResponseInfo<String> resultInfo) {
						if (resultInfo != null && resultInfo.result != null) {
							String json = resultInfo.result;
							Log.e(TAG, "判断是否为会员" + json);
							if (json.contains("err_code")) {
								JsonObject jo = new JsonParser().parse(resultInfo.result).getAsJsonObject();
								String err_code = jo.get("err_code").getAsString();
								switch (err_code) {
									case "0":
										// A successful membership check also restores the full
										// retry budget for the other methods.
										retryTime = 0;
										List<MainShareIsMember> lis = manager.resolveEntity(MainShareIsMember.class,
												json, "判断是否为会员");
										// As in getNewSpecial, the list must hold at least one
										// element.
										callBack.onSuccess(lis.get(0));
										break;
									case "10000" :
									case "20000" :
										Intent intent = null;
										if(Constant.newLogin) {
											intent = new Intent(MyApplication.getInstance(), RegisterActivity.class);
										}else{
											intent = new Intent(MyApplication.getInstance(), LoginActivity.class);
										}
										intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
												|Intent.FLAG_ACTIVITY_CLEAR_TASK);
										MyApplication.getInstance().startActivity(intent);
										break;
									case "30001":
										retryTime++;
										// The new store id is in place before getIsMember builds
										// its parameters again.
										Constant.StoreId = jo.get("err_msg").getAsString();
										if (retryTime < 3){
											getIsMember(callBack);
										}else{
											callBack.onFailure(ToastTools.Error30001);
										}
										break;
									default:
										if (jo.has("err_msg"))
											callBack.onFailure(jo.get("err_msg").getAsString());
										else{
											callBack.onFailure(json);
										}
										break;
								}
							} else {
								callBack.onFailure(json);
							}
						} else {
							callBack.onFailure("新人专享列表空");
						}
					}

					@Override
					public void onFailure(HttpException e, String s) {
						Log.e(TAG, "判断是否为会员: " + s + "\n" + e);
						// Transport errors pass only the message string on.
						callBack.onFailure(s);
					}
				});
	}

	/**
	 * 获取海报信息
	 */
	public void getPosterMsg(final IServiece.ISharePosterMsg callBack) {
		// Same single store_id request as getIsMember, sent to getPosterMsg and parsed into
		// SharePosterMsg.
		RequestParams params = APPRestClient.getRequestParams();
		params.addBodyParameter("store_id", Constant.StoreId);
		final APPRestClient client = new APPRestClient();
		client.getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.getPosterMsg, params, new
				RequestCallBack<String>() {
					@Override
					public void onStart() {
					}

					@Override
					public void onLoading(long total, long current, boolean isUploading) {
					}

					@Override
					public void onSuccess(ResponseInfo<String> resultInfo) {
						if (resultInfo != null && resultInfo.result != null) {
							String json = resultInfo.result;
							Log.e(TAG, "获取海报信息" + json);
							if (json.contains("err_code")) {
								JsonObject jo = new JsonParser().parse(resultInfo.result).getAsJsonObject();
								String err_code = jo.get("err_code").getAsString();
								switch (err_code) {
									case "0":
										retryTime = 0;
										List<SharePosterMsg> lis = manager.resolveEntity(SharePosterMsg.class, json,
												"产品购买信息");
										// Only the first parsed poster entry reaches the caller.
										callBack.onSuccess(lis.get(0));
										break;
									case "10000" :
									case "20000" :
										Intent intent = null;
										if(Constant.newLogin) {
											intent = new Intent(MyApplication.getInstance(), RegisterActivity.class);
										}else{
											intent = new Intent(MyApplication.getInstance(), LoginActivity.class);
										}
										intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
												|Intent.FLAG_ACTIVITY_CLEAR_TASK);
										MyApplication.getInstance().startActivity(intent);
										break;
									case "30001":
										retryTime++;
										Constant.StoreId = jo.get("err_msg").getAsString();
										if (retryTime < 3){
											// The retry reuses the same callback, so the caller
											// sees only the final outcome.
											getPosterMsg(callBack);
										}else{
											callBack.onFailure(ToastTools.Error30001);
										}
										break;
									default:
										if (jo.has("err_msg"))
											callBack.onFailure(jo.get("err_msg").getAsString());
										else{
											callBack.onFailure(json);
										}
										break;
								}
							} else {
								callBack.onFailure(json);
							}
						} else {
							callBack.onFailure("获取海报信息返回空");
						}
					}

					@Override
					public void onFailure(HttpException e, String s) {
						Log.e(TAG, "获取海报信息: " + s + "\n" + e);
						callBack.onFailure(s);
					}
				});
	}

	/**
	 * 获取小程序二维码
	 */
	public void getAppUrl(String path, String id, String shareType, String activity_type, final IServiece.IString callBack) {
		// Results reach IServiece.IString through success and faied rather than through onSuccess
		// and onFailure.
		RequestParams params = APPRestClient.getRequestParams();
		params.addBodyParameter("path", path);
		params.addBodyParameter("id", id);
		// uid is added only for a non-null path that lacks "product/details". For a path such as
		// "pages/product/details" or a null path, only share_uid identifies the user.
		if(path != null && !path.contains("product/details")){
			// Double quotes are stripped from the stored UID, so a stored value of "42" in quotes
			// is sent as 42.
			params.addBodyParameter("uid", SharedPreferenceUtil.getInfoFromShared("UID").replaceAll("\"", ""));
		}
		params.addBodyParameter("share_uid", SharedPreferenceUtil.getInfoFromShared("UID").replaceAll("\"", ""));
		params.addBodyParameter("shareType", shareType);
		params.addBodyParameter("activity_type", activity_type);
		params.addBodyParameter("store_id", Constant.StoreId);
		// request_type is always "1", whatever the caller passes.
		params.addBodyParameter("request_type", "1");
		// leader_id is left out when it is null or empty rather than sent blank.
		if (Constant.leader_id != null && !Constant.leader_id.isEmpty()) {
			params.addBodyParameter("leader_id", Constant.leader_id);
		}
		final APPRestClient client = new APPRestClient();
		client.getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.get_share_qrcode, params, new
				RequestCallBack<String>() {
					@Override
					public void onStart() {
					}

					@Override
					public void onLoading(long total, long current, boolean isUploading) {
					}

					@Override
					public void onSuccess(ResponseInfo<String> resultInfo) {
						if (resultInfo != null && resultInfo.result != null) {
							String json = resultInfo.result;
							Log.e(TAG, "获取小程序码" + json);
							if (json.contains("err_code")) {
								JsonObject jo = new JsonParser().parse(resultInfo.result).getAsJsonObject();
								String err_code = jo.get("err_code").getAsString();
								switch (err_code) {
									case "0":
										retryTime = 0;
										// On success the useful value is err_msg itself, passed to
										// success. A "0" reply without err_msg goes to faied with
										// the JSON text.
										if (jo.has("err_msg"))
											callBack.success(jo.get("err_msg").getAsString());
										else{
											callBack.faied(jo.toString());
										}
										break;
									case "10000" :
									case "20000" :
										Intent intent = null;
										if(Constant.newLogin) {
											intent = new Intent(MyApplication.getInstance(), RegisterActivity.class);
										}else{
											intent = new Intent(MyApplication.getInstance(), LoginActivity.class);
										}
										intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
												|Intent.FLAG_ACTIVITY_CLEAR_TASK);
										MyApplication.getInstance().startActivity(intent);
										break;
									case "30001":
										retryTime++;
										Constant.StoreId = jo.get("err_msg").getAsString();
										if (retryTime < 3){
											// Every caller argument is passed again unchanged;
											// only Constant.StoreId differs on the retry.
											getAppUrl(path, id, shareType, activity_type, callBack);
										}else{
											callBack.faied(ToastTools.Error30001);
										}
										break;
									default:
										if (jo.has("err_msg"))
											callBack.faied(jo.get("err_msg").getAsString());
										else{
											callBack.faied(json);
										}
										break;
								}
							} else {
								callBack.faied(json);
							}
						} else {
							// An absent reply fails with a fixed message rather than the body.
							callBack.faied("获取小程序码");
						}
					}

					@Override
					public void onFailure(HttpException e, String s) {
						Log.e(TAG, "获取App下载地址: " + s + "\n" + e);
						callBack.faied(s);
					}
				});
	}

	/**
	 * 获取小程序二维码
	 */
	public void getAppUrlPTKJ(String path, String productId, String share_uid, String shareType, String live_id, String id, String detailId, String activity_type, final IServiece.IString callBack) {
		// This method posts to the same get_share_qrcode endpoint as getAppUrl, but sends no
		// store_id, uid or request_type. share_uid is always taken from the stored UID with quotes
		// removed.
		RequestParams params = APPRestClient.getRequestParams();
		params.addBodyParameter("share_uid", SharedPreferenceUtil.getInfoFromShared("UID").replaceAll("\"", ""));
		params.addBodyParameter("path", path);
		params.addBodyParameter("shareType", shareType);
		params.addBodyParameter("live_id", live_id);
		params.addBodyParameter("id", id);
		// detailId goes out under the name item_id and productId under product_id.
		params.addBodyParameter("item_id", detailId);
		params.addBodyParameter("activity_type", activity_type);
		params.addBodyParameter("product_id", productId);
		// leader_id follows the same rule as in getAppUrl: it is sent only when non-empty.
		if (Constant.leader_id != null && !Constant.leader_id.isEmpty()) {
			params.addBodyParameter("leader_id", Constant.leader_id);
		}
		final APPRestClient client = new APPRestClient();
		client.getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.get_share_qrcode, params, new
				RequestCallBack<String>() {
					@Override
					public void onStart() {
					}

					@Override
					public void onLoading(long total, long current, boolean isUploading) {
					}

					@Override
					public void onSuccess(ResponseInfo<String> resultInfo) {
						if (resultInfo != null && resultInfo.result != null) {
							String json = resultInfo.result;
							Log.e(TAG, "获取小程序码" + json);
							if (json.contains("err_code")) {
								JsonObject jo = new JsonParser().parse(resultInfo.result).getAsJsonObject();
								String err_code = jo.get("err_code").getAsString();
								switch (err_code) {
									case "0":
										retryTime = 0;
										// A success reply hands err_msg to success, as in
										// getAppUrl.
										if (jo.has("err_msg"))
											callBack.success(jo.get("err_msg").getAsString());
										else{
											callBack.faied(jo.toString());
										}
										break;
									case "10000" :
									case "20000" :
										Intent intent = null;
										if(Constant.newLogin) {
											intent = new Intent(MyApplication.getInstance(), RegisterActivity.class);
										}else{
											intent = new Intent(MyApplication.getInstance(), LoginActivity.class);
										}
										intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
												|Intent.FLAG_ACTIVITY_CLEAR_TASK);
										MyApplication.getInstance().startActivity(intent);
										break;
									case "30001":
										retryTime++;
										// This method sends no store_id, so the replaced value
										// takes effect only in other requests that read
										// Constant.StoreId.
										Constant.StoreId = jo.get("err_msg").getAsString();
										if (retryTime < 3){
											// The retry passes all nine arguments back in the same
											// order.
											getAppUrlPTKJ(path, productId, share_uid, shareType, live_id, id, detailId,
													activity_type, callBack);
										}else{
											callBack.faied(ToastTools.Error30001);
										}
										break;
									default:
										if (jo.has("err_msg"))
											callBack.faied(jo.get("err_msg").getAsString());
										else{
											callBack.faied(json);
										}
										break;
								}
							} else {
								callBack.faied(json);
							}
						} else {
							callBack.faied("获取小程序码");
						}
					}

					@Override
					public void onFailure(HttpException e, String s) {
						Log.e(TAG, "获取App下载地址: " + s + "\n" + e);
						callBack.faied(s);
					}
				});
	}

	/**
	 * 记录分享
	 */
	public void set_share_record(String live_id, String share_uid, final IServiece.ISocietyPush callBack) {
		// Only the two arguments are sent. ISocietyPush.onSuccess carries no value, so the caller
		// learns only that the call went through.
		RequestParams params = APPRestClient.getRequestParams();
		params.addBodyParameter("live_id", live_id);
		params.addBodyParameter("share_uid", share_uid);
		final APPRestClient client = new APPRestClient();
		client.getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.set_share_record, params, new
				RequestCallBack<String>() {
					@Override
					public void onStart() {
					}

					@Override
					public void onLoading(long total, long current, boolean isUploading) {
					}

					@Override
					public void onSuccess(ResponseInfo<String> resultInfo) {
						if (resultInfo != null && resultInfo.result != null) {
							String json = resultInfo.result;
							if (json.contains("err_code")) {
								JsonObject jo = new JsonParser().parse(resultInfo.result).getAsJsonObject();
								String err_code = jo.get("err_code").getAsString();
								switch (err_code) {
									case "0":
										retryTime = 0;
										manager.resolveEntity(NewSpecial.class, json, "产品购买信息");
										callBack.onSuccess();
										break;
									case "10000" :
									case "20000" :
										Intent intent = null;
										if(Constant.newLogin) {
											intent = new Intent(MyApplication.getInstance(), RegisterActivity.class);
										}else{
											intent = new Intent(MyApplication.getInstance(), LoginActivity.class);
										}
										intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
												|Intent.FLAG_ACTIVITY_CLEAR_TASK);
										MyApplication.getInstance().startActivity(intent);
										break;
									case "30001":
										retryTime++;
										// The store id is replaced even though this request does
										// not send it.
										Constant.StoreId = jo.get("err_msg").getAsString();
										if (retryTime < 3){
											set_share_record(live_id, share_uid, callBack);
										}else{
											callBack.onFailure(ToastTools.Error30001);
										}
										break;
									default:
										if (jo.has("err_msg"))
											callBack.onFailure(jo.get("err_msg").getAsString());
										else{
											callBack.onFailure(json);
										}
										break;
								}
							} else {
								callBack.onFailure(json);
							}
						} else {
							// An absent reply is reported with an empty message.
							callBack.onFailure("");
						}
					}

					@Override
					public void onFailure(HttpException e, String s) {
						Log.e(TAG, "onFailure: " + s + "\n" + e);
						callBack.onFailure(s);
					}
				});
	}

	/**
	 * 领取分享券通知
	 */
	public void receive_share_coupon_notice_time(String live_id, String share_uid, String notice_id, final IServiece.ISocietyPush callBack) {
		// live_id, share_uid and notice_id are sent without any store_id or stored UID.
		RequestParams params = APPRestClient.getRequestParams();
		params.addBodyParameter("live_id", live_id);
		params.addBodyParameter("share_uid", share_uid);
		params.addBodyParameter("notice_id", notice_id);
		final APPRestClient client = new APPRestClient();
		client.getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.receive_share_coupon_notice_time, params, new
				RequestCallBack<String>() {
					@Override
					public void onStart() {
					}

					@Override
					public void onLoading(long total, long current, boolean isUploading) {
					}

					@Override
					public void onSuccess(ResponseInfo<String> resultInfo) {
						if (resultInfo != null && resultInfo.result != null) {
							String json = resultInfo.result;
							if (json.contains("err_code")) {
								JsonObject jo = new JsonParser().parse(resultInfo.result).getAsJsonObject();
								String err_code = jo.get("err_code").getAsString();
								switch (err_code) {
									case "0":
										retryTime = 0;
										break;
									case "10000" :
									case "20000" :
										Intent intent = null;
										if(Constant.newLogin) {
											intent = new Intent(MyApplication.getInstance(), RegisterActivity.class);
										}else{
											intent = new Intent(MyApplication.getInstance(), LoginActivity.class);
										}
										intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
												|Intent.FLAG_ACTIVITY_CLEAR_TASK);
										MyApplication.getInstance().startActivity(intent);
										break;
									case "30001":
										retryTime++;
										// As in set_share_record, the global store id changes for
										// later requests while this retry sends the same three
										// values.
										Constant.StoreId = jo.get("err_msg").getAsString();
										if (retryTime < 3){
											receive_share_coupon_notice_time(live_id, share_uid, notice_id, callBack);
										}else{
											callBack.onFailure(ToastTools.Error30001);
										}
										break;
									default:
										if (jo.has("err_msg"))
											callBack.onFailure(jo.get("err_msg").getAsString());
										else{
											callBack.onFailure(json);
										}
										break;
								}
							} else {
								callBack.onFailure(json);
							}
						} else {
							callBack.onFailure("");
						}
					}

					@Override
					public void onFailure(HttpException e, String s) {
						Log.e(TAG, "onFailure: " + s + "\n" + e);
						// Transport errors reach the caller as xUtils' message string.
						callBack.onFailure(s);
					}
				});
	}
}
