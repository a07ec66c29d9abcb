/*
 * Sends user-account requests to the server as POST calls and hands each parsed reply to a
 * callback supplied by the caller. Every method starts from APPRestClient.getRequestParams, adds
 * its own body fields, and sends the request; the reply text is then checked for err_code and
 * parsed with Gson. Code 0 turns the JSON into an entity list through the inherited manager. Codes
 * 10000 and 20000 open the register or login screen as a fresh task, and 30001 replaces the global
 * Constant.StoreId with the server's err_msg and, in some methods, sends the request again; any
 * other code goes to onFailure. The retry counter retryTime is not declared here and is shared by
 * every method, so a 30001 in one request counts toward the limit of another.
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
import com.quaviren.dldp.bean.TuanzApplyInfoBean;
import com.quaviren.dldp.bean.TuanzStatusBean;
import com.quaviren.dldp.bean.TxMsgBean;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.entity.MainShareIsMember;
import com.quaviren.dldp.entity.Myfans;
import com.quaviren.dldp.entity.PersonalCenterMsg;
import com.quaviren.dldp.entity.SharePosterMsg;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.service.APPRestClient;

import java.util.List;

/**
 * TAG, retryTime and manager used below are inherited, not declared here. Each public method only
 * starts the request, and the answer arrives later through its anonymous RequestCallBack.
 */
public class UserController extends BaseController {
									
									 /**
									  * Asks whether the current user is a member of store
									  * Constant.StoreId. On success it passes the first
									  * MainShareIsMember to the callback and then records the
									  * answer in Constant.is_member.
									  */
									 public void getIsMember(final IServiece.IIsMember iIsMember) {
										 // Starts from the shared base parameters, so this call
										 // carries whatever APPRestClient adds to every request;
										 // store_id is appended after them.
										 RequestParams params = APPRestClient.getRequestParams();
										 // Constant.StoreId is read when the request is built, so
										 // a resend after a 30001 reply carries the id the server
										 // just returned.
										 params.addBodyParameter("store_id", Constant.StoreId);
										 // The anonymous callback uses iIsMember after this method
										 // has returned, which is why the parameter is final.
										 new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.getIsMember, params, new RequestCallBack<String>() {
											 
											 // No progress is shown for this request, so the start
											 // and loading events are left empty.
											 @Override
											 public void onStart() {
											 }
											 
											 @Override
											 public void onLoading(long total, long current, boolean isUploading) {
											 }
											 
											 @Override
											 public void onSuccess(ResponseInfo<String> responseInfo) {
												 // A missing reply object or body is not parsed; it
												 // goes to onFailure with a fixed text.
												 if (responseInfo != null && responseInfo.result != null) {
													 String response = responseInfo.result;
													 Log.e(TAG, "判断是否为会员"+response);
													 // A plain substring test. A body without err_code is
													 // handed back raw through onFailure, and any body
													 // that merely contains the text is parsed as a JSON
													 // object.
													 if (response.contains("err_code")) {
														 JsonObject json = new JsonParser().parse(responseInfo.result).getAsJsonObject();
														 // err_code is read as a string, so a JSON number 0
														 // and the string "0" both match the "0" case.
														 String err_code = json.get("err_code").getAsString();
														 switch (err_code) {
															 case "0":
																 // A good reply resets the shared retry counter, so
																 // the next 30001 from any method starts counting
																 // from zero.
																 retryTime = 0;
																 List<MainShareIsMember> result = manager.resolveEntity(MainShareIsMember.class, response, "判断是否为会员");
															 // Checks for a null list, a null first entry and a
															 // missing is_skip; any of these ends in onFailure
															 // with an empty message.
															 if (result != null && result.get(0) != null && result.get(0).getIs_skip()!=null) {
																 iIsMember.onSuccess(result.get(0));
																 // This runs after the callback, so the callback
																 // still sees the previous Constant.is_member. An
																 // is_skip of "0" stores 1, and any other value, such
																 // as "1", stores 0.
																 Constant.is_member =(result.get(0).getIs_skip().equals("0")?1:0);
															 } else {
																 iIsMember.onFailure("");
															 }   
															 break;
															 // Both codes lead to the same branch.
															 // RegisterActivity opens when Constant.newLogin is
															 // true and LoginActivity otherwise, and the caller's
															 // callback is not called on this path.
															 case "20000":
															 case "10000":
															 Intent intent1 = null;
															 if (Constant.newLogin){
																 intent1 = new Intent(MyApplication.getInstance(), RegisterActivity.class);
															 } else {
																 intent1 = new Intent(MyApplication.getInstance(), LoginActivity.class);
															 }

															 // NEW_TASK lets the activity start from the
															 // application context rather than an activity.
															 // CLEAR_TASK empties the existing back stack, so the
															 // user cannot go back to the screen that made the
															 // request.
															 intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
															 MyApplication.getInstance().startActivity(intent1);
															 break;
															 
															 case "30001":
															 
															 retryTime++;
															 // The server sends the store id to use in err_msg.
															 // It replaces the global Constant.StoreId, so every
															 // later request from any controller sends the new
															 // id, and this request is sent again.
															 Constant.StoreId = json.get("err_msg").getAsString();
															 // With retryTime at 0 before the first 30001, the
															 // counts go 1 resend, 2 resend, 3 report
															 // ToastTools.Error30001, giving at most two resends.
															 // This branch leaves the counter at 3, so a later
															 // 30001 here fails at once until some method sets it
															 // back to 0.
															 if (retryTime < 3) {
																 getIsMember(iIsMember);
															 } else {
																 iIsMember.onFailure(ToastTools.Error30001);
															 }
															 break;
														 
														 
														 default:
															 // For any other code, the caller gets the server's
															 // err_msg when it exists, and the whole reply text
															 // otherwise.
															 if (json.has("err_msg")) {
																 iIsMember.onFailure(json.get("err_msg").getAsString());
															 } else {
																 iIsMember.onFailure(response);
															 }
															 break;
													 }
												 } else {
													 iIsMember.onFailure(response);
												 }
											 } else {
												 iIsMember.onFailure("空");
											 }
										 }
										 
										 @Override
										 public void onFailure(HttpException error, String msg) {
											 // This is the transport-level failure from xUtils;
											 // its message is logged with the exception and passed
											 // on unchanged.
											 Log.e(TAG, "判断是否为会员: " + msg + "\n" + error);
											 iIsMember.onFailure(msg);
										 }
									 });
								 }

								/**
								 * Fetches the PersonalCenterMsg data for store Constant.StoreId.
								 * It follows the same code handling as getIsMember but sets no
								 * global flag on success.
								 */
								public void getPerSonalMsg(final IServiece.IPersonalMsg iPersonalMsg) {
									 RequestParams params = APPRestClient.getRequestParams();
									 params.addBodyParameter("store_id", Constant.StoreId);
									 // Within this class, only this request adds cfrom, always
									 // with the fixed value android.
									 params.addBodyParameter("cfrom", "android");

									 new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.getPersonalMsg,
											 params, new RequestCallBack<String>() {

								 @Override
								 public void onStart() {
								 }

								 @Override
								 public void onLoading(long total, long current, boolean isUploading) {
								 }

								 @Override
								 public void onSuccess(ResponseInfo<String> responseInfo) {
									 if (responseInfo != null && responseInfo.result != null) {
										 String response = responseInfo.result;
										 Log.e(TAG, "获取个人中心信息" + response);
										 if (response.contains("err_code")) {
											 JsonObject json = new JsonParser().parse(responseInfo.result).getAsJsonObject();
											 String err_code = json.get("err_code").getAsString();
											 switch (err_code) {
												 case "0":
												 retryTime = 0;
												 // The list comes from the inherited manager, and
												 // only its first entry is passed to the callback.
												 List<PersonalCenterMsg> result = manager.resolveEntity(PersonalCenterMsg.class, response, "产品购买信息");
												 iPersonalMsg.onSuccess(result.get(0));
												 break;

												 case "20000":
												 case "10000":
												 Intent intent1 = null;
												 if (Constant.newLogin){
													 intent1 = new Intent(MyApplication.getInstance(), RegisterActivity.class);
												 } else {
													 intent1 = new Intent(MyApplication.getInstance(), LoginActivity.class);
												 }

												 intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
												 MyApplication.getInstance().startActivity(intent1);
												 break;

												 case "30001":
												 // Counted before the limit check, so with the
												 // counter at 0 the first 30001 makes it 1 and
												 // triggers a resend.
												 retryTime++;
												 Constant.StoreId = json.get("err_msg").getAsString();
												 if (retryTime < 3) {
													 // The new call rebuilds its parameters and so sends
													 // the store id stored just above.
													 getPerSonalMsg(iPersonalMsg);
												 } else {
													 // Unlike getIsMember, giving up here resets
													 // retryTime to 0. A later 30001 from any method then
													 // gets its full set of attempts again.
													 retryTime = 0;
													 iPersonalMsg.onFailure(ToastTools.Error30001);
												 }
												 break;

												 default:
												 if (json.has("err_msg") ) {
													 iPersonalMsg.onFailure(json.get("err_msg").getAsString());
												 } else {
													 iPersonalMsg.onFailure(response);
												 }
												 break;
										 }
									 } else {
										 iPersonalMsg.onFailure(response);
									 }
								 } else {
									 // A missing reply gets a fixed text rather than the empty
									 // string some other methods use.
									 iPersonalMsg.onFailure("获取个人中心信息返回空");
								 }
							 }

							 @Override
							 public void onFailure(HttpException error, String msg) {
								 Log.e(TAG, "获取个人中心信息: " + msg + "\n" + error);
								 iPersonalMsg.onFailure(msg);
							 }
						 });
					 }
					 
					 /**
					  * Fetches SharePosterMsg data for store Constant.StoreId. It handles each
					  * code the same way as getPerSonalMsg, including the reset of retryTime when
					  * the third 30001 fails.
					  */
					 public void getPosterMsg(final IServiece.ISharePosterMsg iSharePosterMsg) {
						 RequestParams params = APPRestClient.getRequestParams();
						 params.addBodyParameter("store_id", Constant.StoreId);
 						 new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.getPosterMsg, params, new RequestCallBack<String>() {

									 @Override
									 public void onStart() {
									 }

									 @Override
									 public void onLoading(long total, long current, boolean isUploading) {
									 }

									 @Override
									 public void onSuccess(ResponseInfo<String> responseInfo) {
										 if (responseInfo != null && responseInfo.result != null) {
											 String response = responseInfo.result;
											 Log.e(TAG, "获取海报信息" + response);
											 if (response.contains("err_code")) {
												 JsonObject json = new JsonParser().parse(responseInfo.result).getAsJsonObject();
												 String err_code = json.get("err_code").getAsString();
												 switch (err_code) {
													 case "0":
													 retryTime = 0;
													 // Only the first parsed SharePosterMsg reaches the
													 // callback.
													 List<SharePosterMsg> result = manager.resolveEntity(SharePosterMsg.class, response, "产品购买信息");
													 iSharePosterMsg.onSuccess(result.get(0));
													 break;

													 case "20000":
													 case "10000":
													 Intent intent1 = null;
													 if (Constant.newLogin){
														 intent1 = new Intent(MyApplication.getInstance(), RegisterActivity.class);
													 } else {
														 intent1 = new Intent(MyApplication.getInstance(), LoginActivity.class);
													 }

													 intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
													 MyApplication.getInstance().startActivity(intent1);
													 break;

													 case "30001":

													 retryTime++;
													 Constant.StoreId = json.get("err_msg").getAsString();
													 if (retryTime < 3) {
														 // The resend rebuilds its parameters, so store_id
														 // now carries the value from err_msg.
														 getPosterMsg(iSharePosterMsg);

													 } else {
														 // The counter is reset before reporting, so this
														 // method's limit starts fresh on the next 30001.
														 retryTime = 0;
														 iSharePosterMsg.onFailure(ToastTools.Error30001);
													 }
													 break;


													 default:
													 if (json.has("err_msg")) {
														 iSharePosterMsg.onFailure(json.get("err_msg").getAsString());
													 } else {
														 iSharePosterMsg.onFailure(response);
													 }
													 break;
											 }
										 } else {
											 iSharePosterMsg.onFailure(response);
										 }
									 } else {
										 iSharePosterMsg.onFailure("获取海报信息返回空");
									 }
								 }

								 @Override
								 public void onFailure(HttpException error, String msg) {
									 Log.e(TAG, "获取海报信息: " + msg + "\n" + error);
									 iSharePosterMsg.onFailure(msg);
								 }
							 });
						 }
						 
				/**
				 * Loads one page of the fans list. store_id comes from the argument, and a 30001
				 * resend asks again with the store id that the reply names.
				 */
				public void getMyFans(final String store_id,int user_type,String keyword,String sort,int page,final IServiece.IGetfans iGetfans){
					// Unlike the methods above, store_id comes from the caller rather than from
					// Constant.StoreId. Only the resend below switches to the global value.
					RequestParams params = APPRestClient.getRequestParams();
					params.addBodyParameter("store_id",store_id);
					// Integers are sent as decimal text; for example, user_type 1 and page 2
					// become "1" and "2".
					params.addBodyParameter("user_type",String.valueOf(user_type));
					params.addBodyParameter("keyword",keyword);
					params.addBodyParameter("sort",sort);
					params.addBodyParameter("page",String.valueOf(page));
					// The field type=gift is added when Constant.is_gift is 1 or
					// Constant.storeType is 2. In every other case no type field is sent.
					if (Constant.is_gift==1 || Constant.storeType == 2){
						params.addBodyParameter("type","gift");
					}
					new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.my_fans, params, new RequestCallBack<String>() {

						@Override
						public void onStart() {
						}

						@Override
						public void onLoading(long total, long current, boolean isUploading) {
						}

						@Override
						public void onSuccess(ResponseInfo<String> responseInfo) {
							if (responseInfo != null && responseInfo.result != null) {
								String response = responseInfo.result;
								Log.e(TAG, "我的粉丝详情页列表" + response);
								if (response.contains("err_code")) {
									JsonObject json = new JsonParser().parse(responseInfo.result).getAsJsonObject();
									String err_code = json.get("err_code").getAsString();
									switch (err_code) {
										case "0":
										// A successful page resets the shared counter before the
										// list is parsed.
										retryTime = 0;
										List<Myfans> result = manager.resolveEntity(Myfans.class, response, "产品购买信息");
										// The callback receives the first parsed Myfans object.
										iGetfans.onSuccess(result.get(0));
										break;

										case "20000":
										case "10000":
										Intent intent1 = null;
										if (Constant.newLogin){
											intent1 = new Intent(MyApplication.getInstance(), RegisterActivity.class);
										} else {
											intent1 = new Intent(MyApplication.getInstance(), LoginActivity.class);
										}

										intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
										MyApplication.getInstance().startActivity(intent1);
										break;

										case "30001":

										retryTime++;
										Constant.StoreId = json.get("err_msg").getAsString();
										if (retryTime < 3) {
											// keyword, sort, page and user_type are passed on
											// unchanged, so the resend asks for the same page and
											// order.
											getMyFans(Constant.StoreId,user_type,keyword,sort,page,iGetfans);

										} else {
											// Gives up without resetting retryTime, as getIsMember
											// does, so the counter keeps its value of 3 or more.
											iGetfans.onFailure(ToastTools.Error30001);
										}
										break;


										default:
										if (json.has("err_msg")) {
											iGetfans.onFailure(json.get("err_msg").getAsString());
										} else {
											iGetfans.onFailure(response);
										}
										break;
								}
							} else {
								iGetfans.onFailure(response);
							}
						} else {
							// A missing reply gets a fixed text naming this list.
							iGetfans.onFailure("我的粉丝列表返回空");
						}
					}

					@Override
					public void onFailure(HttpException error, String msg) {
						Log.e(TAG, "我的粉丝详情页列表: " + msg + "\n" + error);
						iGetfans.onFailure(msg);
					}
				});
			}
						 
						 

						 
						 /**
						  * Submits an application made of seventeen text fields, all sent as POST
						  * body fields. No store_id is added, and a 30001 reply is reported but
						  * not resent.
						  */
						 public void applyCommunityLeader(String user_name,String phone,String province,String city,String county,String address,String lat,String lng,
						 								 String community_name,String address_detail,String weixin_name,String profession,String person_num,String apply_description,
						 								 String physical_image,String open_time,String close_time,final IServiece.ICheckCode iCheckCode){
							 RequestParams params = APPRestClient.getRequestParams();
							 params.addBodyParameter("user_name",user_name);
							 params.addBodyParameter("phone",phone);
							 params.addBodyParameter("province",province);
							 params.addBodyParameter("city",city);
							 params.addBodyParameter("county",county);
							 params.addBodyParameter("address",address);
							 // Coordinates are sent as strings exactly as the caller formats them;
							 // nothing here converts or checks them.
							 params.addBodyParameter("lat",lat);
							 params.addBodyParameter("lng",lng);
							 params.addBodyParameter("community_name",community_name);
							 params.addBodyParameter("address_detail",address_detail);
							 params.addBodyParameter("weixin_name",weixin_name);
							 params.addBodyParameter("profession",profession);
							 params.addBodyParameter("person_num",person_num);
							 params.addBodyParameter("apply_description",apply_description);
							 // physical_image is added as an ordinary text field through the
							 // String overload, not as a file part.
							 params.addBodyParameter("physical_image",physical_image);
							 params.addBodyParameter("open_time",open_time);
							 params.addBodyParameter("close_time",close_time);
							 new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.applyCommunityLeader, params, new RequestCallBack<String>() {

								 @Override
								 public void onStart() {
								 }

								 @Override
								 public void onLoading(long total, long current, boolean isUploading) {
								 }

								 @Override
								 public void onSuccess(ResponseInfo<String> responseInfo) {
									 if (responseInfo != null && responseInfo.result != null) {
										 String response = responseInfo.result;
										 if (response.contains("err_code")) {
											 JsonObject json = new JsonParser().parse(responseInfo.result).getAsJsonObject();
											 String err_code = json.get("err_code").getAsString();
											 switch (err_code) {
												 case "0":
												 // On code 0, the result handed back is the err_msg
												 // text from the reply, not a parsed entity.
												 iCheckCode.onSuccess(json.get("err_msg").getAsString());
												 break;

												 case "20000":
												 case "10000":
												 Intent intent1 = null;
												 if (Constant.newLogin){
													 intent1 = new Intent(MyApplication.getInstance(), RegisterActivity.class);
												 } else {
													 intent1 = new Intent(MyApplication.getInstance(), LoginActivity.class);
												 }

												 intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
												 MyApplication.getInstance().startActivity(intent1);
												 break;

												 case "30001":

												 // This records the new store id for later requests
												 // and counts the attempt. The caller gets
												 // ToastTools.Error30001 at once, because the
												 // application is not sent again.
												 retryTime++;
												 Constant.StoreId = json.get("err_msg").getAsString();
												 iCheckCode.onFailure(ToastTools.Error30001);
												 break;

												 default:
												 if (json.has("err_msg")) {
													 iCheckCode.onFailure(json.get("err_msg").getAsString());
												 } else {
													 iCheckCode.onFailure(response);
												 }
												 break;
										 }
									 } else {
										 iCheckCode.onFailure(response);
									 }
								 } else {
									 // A missing reply ends in onFailure with an empty message.
									 iCheckCode.onFailure("");
								 }
							 }

							 @Override
							 public void onFailure(HttpException error, String msg) {
								 // No log is written on this path; the xUtils message is passed
								 // straight through.
								 iCheckCode.onFailure(msg);
							 }
						 });
					 }
				
		 /**
		  * Reads the caller's application status using only the base parameters and hands the
		  * first TuanzStatusBean to the callback.
		  */
		 public void getApplyStatus(final IServiece.ITuanzStatus iTuanzStatus) {
			 RequestParams params = APPRestClient.getRequestParams();
			 new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST,ServiceUrlManager.getApplyStatus, params, new RequestCallBack<String>() {
				 
				 @Override
				 public void onStart() {
				 }
				 
				 @Override
				 public void onLoading(long total, long current, boolean isUploading) {
				 }
				 
				 @Override
				 public void onSuccess(ResponseInfo<String> responseInfo) {
					 // All reply handling sits inside a try block. Any exception while parsing the
					 // JSON, reading a field or taking the first list entry ends in onFailure with
					 // an empty message.
					 try {
						 if (responseInfo != null && responseInfo.result != null) {
							 String response = responseInfo.result;
							 if (response.contains("err_code")) {
								 JsonObject json = new JsonParser().parse(responseInfo.result).getAsJsonObject();
								 String err_code = json.get("err_code").getAsString();
								 switch (err_code) {
									 case "0":
									 // The label passed to resolveEntity is empty here, unlike the
									 // descriptive labels used in the earlier methods.
									 List<TuanzStatusBean> result = manager.resolveEntity(TuanzStatusBean.class, response, "");
								 iTuanzStatus.onSuccess(result.get(0));
								 break;
								 
								 case "20000":
								 case "10000":
								 Intent intent1 = null;
								 if (Constant.newLogin){
									 intent1 = new Intent(MyApplication.getInstance(), RegisterActivity.class);
								 } else {
									 intent1 = new Intent(MyApplication.getInstance(), LoginActivity.class);
								 }

								 intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
								 MyApplication.getInstance().startActivity(intent1);
								 break;
								 
								 case "30001":
								 
								 // Like applyCommunityLeader, this updates Constant.StoreId and
								 // the counter without resending, and reports
								 // ToastTools.Error30001 straight away.
								 retryTime++;
								 Constant.StoreId = json.get("err_msg").getAsString();
								 iTuanzStatus.onFailure(ToastTools.Error30001);
								 break;
								 
								 
								 default:
								 if (json.has("err_msg")) {
									 iTuanzStatus.onFailure(json.get("err_msg").getAsString());
								 } else {
									 iTuanzStatus.onFailure(response);
								 }
								 break;
						 }
					 } else {
						 iTuanzStatus.onFailure(response);
					 }
				 } else {
					 // Both a missing reply and a caught exception give the caller an empty
					 // message, so the caller cannot tell these two cases apart.
					 iTuanzStatus.onFailure("");
				 }
			 } catch (Exception e) {
				 iTuanzStatus.onFailure("");
			 }
		 }
		 
		 @Override
		 public void onFailure(HttpException error, String msg) {
			 iTuanzStatus.onFailure(msg);
		 }
	 });
 }
		 
		 /**
		  * Loads the stored application details with only the base parameters and passes the first
		  * TuanzApplyInfoBean to the callback; its error handling matches getApplyStatus.
		  */
		 public void getApplyInfo(final IServiece.ITuanzApplyInfo iTuanzApplyInfo) {
		 	RequestParams params = APPRestClient.getRequestParams();
		 	new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST,ServiceUrlManager.getApplyInfo, params, new RequestCallBack<String>() {
		 		
		 		@Override
		 		public void onStart() {
		 		}
		 		
		 		@Override
		 		public void onLoading(long total, long current, boolean isUploading) {
		 		}
		 		
		 		@Override
		 		public void onSuccess(ResponseInfo<String> responseInfo) {
		 			// The try block turns parse errors and list access errors into onFailure with
		 			// an empty message.
		 			try {
		 				if (responseInfo != null && responseInfo.result != null) {
		 					String response = responseInfo.result;
		 					if (response.contains("err_code")) {
		 						JsonObject json = new JsonParser().parse(responseInfo.result).getAsJsonObject();
		 						String err_code = json.get("err_code").getAsString();
		 						switch (err_code) {
		 							case "0":
		 							List<TuanzApplyInfoBean> result = manager.resolveEntity(TuanzApplyInfoBean.class, response, "");
		 						iTuanzApplyInfo.onSuccess(result.get(0));
		 						break;
		 						
		 						case "20000":
		 						case "10000":
		 						Intent intent1 = null;
		 						if (Constant.newLogin){
		 							intent1 = new Intent(MyApplication.getInstance(), RegisterActivity.class);
		 						} else {
		 							intent1 = new Intent(MyApplication.getInstance(), LoginActivity.class);
		 						}

		 						intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		 						MyApplication.getInstance().startActivity(intent1);
		 						break;
		 						
		 						case "30001":
		 						
		 						retryTime++;
		 						// The store id is replaced for later requests, but this request is
		 						// not repeated.
		 						Constant.StoreId = json.get("err_msg").getAsString();
		 						iTuanzApplyInfo.onFailure(ToastTools.Error30001);
		 						break;
		 						
		 						
		 						default:
		 						if (json.has("err_msg")) {
		 							iTuanzApplyInfo.onFailure(json.get("err_msg").getAsString());
		 						} else {
		 							iTuanzApplyInfo.onFailure(response);
		 						}
		 						break;
		 				}
		 			} else {
		 				iTuanzApplyInfo.onFailure(response);
		 			}
		 		} else {
		 			iTuanzApplyInfo.onFailure("");
		 		}
		 	} catch (Exception e) {
		 		iTuanzApplyInfo.onFailure("");
		 	}
		 }

		 @Override
		 public void onFailure(HttpException error, String msg) {
		 	iTuanzApplyInfo.onFailure(msg);
		 }
	 });
 }


		 /**
		  * Requests TxMsgBean data for the given service_uid and passes the first entry back. It
		  * is the only method here where code 50001 also sends the user to the register or login
		  * screen.
		  */
		 public void getTXMsg(String service_uid,final IServiece.ITxMsg iTxMsg) {
		 	RequestParams params = APPRestClient.getRequestParams();
		 	// Besides the base parameters, service_uid is the only field sent, and it is passed
		 	// through unchanged.
		 	params.addBodyParameter("service_uid",service_uid);
		 	new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST,ServiceUrlManager.getTXMsg, params, new RequestCallBack<String>() {
		 		
		 		@Override
		 		public void onStart() {
		 		}
		 		
		 		@Override
		 		public void onLoading(long total, long current, boolean isUploading) {
		 		}
		 		
		 		@Override
		 		public void onSuccess(ResponseInfo<String> responseInfo) {
		 			try {
		 				if (responseInfo != null && responseInfo.result != null) {
		 					String response = responseInfo.result;
		 					if (response.contains("err_code")) {
		 						JsonObject json = new JsonParser().parse(responseInfo.result).getAsJsonObject();
		 						String err_code = json.get("err_code").getAsString();
		 						switch (err_code) {
		 							case "0":
		 							List<TxMsgBean> result = manager.resolveEntity(TxMsgBean.class, response, "");
		 						iTxMsg.onSuccess(result.get(0));
		 						break;

								 // 50001 falls through to the same screen change as 10000 and
								 // 20000.
								 case "50001":
								 case "20000":
		 						case "10000":
		 						Intent intent1 = null;
		 						if (Constant.newLogin){
		 							intent1 = new Intent(MyApplication.getInstance(), RegisterActivity.class);
		 						} else {
		 							intent1 = new Intent(MyApplication.getInstance(), LoginActivity.class);
		 						}

		 						intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		 						MyApplication.getInstance().startActivity(intent1);
		 						break;

		 						case "30001":

		 						retryTime++;
		 						Constant.StoreId = json.get("err_msg").getAsString();
		 						// The check is inverted compared with the methods above but gives
		 						// the same count. From 0, the replies go 1 resend, 2 resend, then
		 						// 3 resets the counter to 0 and reports ToastTools.Error30001.
		 						if (retryTime >= 3) {
		 							retryTime = 0;
		 							iTxMsg.onFailure(ToastTools.Error30001);
		 						} else {
		 							// The resend reuses the same service_uid and callback; each
		 							// repeat is a new asynchronous request.
		 							getTXMsg(service_uid,iTxMsg);
		 							
		 						}
		 						break;
		 						
		 						
		 						default:
		 						if (json.has("err_msg")) {
		 							iTxMsg.onFailure(json.get("err_msg").getAsString());
		 						} else {
		 							iTxMsg.onFailure(response);
		 						}
		 						break;
		 				}
		 			} else {
		 				iTxMsg.onFailure(response);
		 			}
		 		} else {
		 			iTxMsg.onFailure("");
		 		}
		 	} catch (Exception e) {
		 		// A thrown exception and a missing reply both end in an empty failure message.
		 		iTxMsg.onFailure("");
		 	}
		 }

		 @Override
		 public void onFailure(HttpException error, String msg) {
		 	// Transport failures pass the xUtils message to the caller without logging.
		 	iTxMsg.onFailure(msg);
		 }
	 });
 }





 }
