/*
 * Sends one POST for the group live-code labels and turns the reply into a listener outcome chosen
 * by err_code. The listener hears onStart when the request begins. After that it receives either
 * the parsed GroupCodeLabel or onFailure, or nothing at all while the app jumps to a login screen.
 * Code 30001 stores a store id in the static Constant.StoreId and runs the whole request again.
 * Constant.newLogin, also static, picks which login screen opens.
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
import com.quaviren.dldp.entity.GroupCodeLabel;
import com.quaviren.dldp.utils.service.APPRestClient;

/**
 * Group live-code ("群活码") requests.
 */
public class GroupLiveController extends BaseController {

    /**
     * Loads the group live-code labels; the whole reply is mapped to GroupCodeLabel.
     */
    public void getLebal(final OnGetLebal onGetLebal) {
        RequestParams params = APPRestClient.getRequestParams();
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.getGroupLiveCodeLable,
                params, new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        Log.e(TAG, "getLebal: " + responseInfo.result);
                        // A plain substring test on the raw text. A reply without the text
                        // err_code goes straight to onFailure without being parsed.
                        if (responseInfo.result.contains("err_code")) {
                            JsonObject json = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                            // err_code is read as a string, so a numeric 0 and a quoted "0" in the
                            // JSON both match case "0".
                            switch (json.get("err_code").getAsString()) {
                                case "0":
                                    GroupCodeLabel label = new Gson().fromJson(responseInfo.result, GroupCodeLabel.class);
                                    onGetLebal.onSuccess(label);
                                    break;
                                // In both login codes the listener receives neither onSuccess nor
                                // onFailure after its onStart.
                                case "10000":
                                case "20000":
                                    Intent intent_login;
                                    if (Constant.newLogin) {
                                        intent_login = new Intent(MyApplication.getInstance(), RegisterActivity.class);
                                    } else {
                                        intent_login = new Intent(MyApplication.getInstance(), LoginActivity.class);
                                    }
                                    // The start comes from the application context, which is not
                                    // an Activity, so NEW_TASK is required. CLEAR_TASK removes the
                                    // task's existing screens, leaving the login screen as its
                                    // root.
                                    intent_login.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    MyApplication.getInstance().startActivity(intent_login);
                                    break;
                                // err_msg holds the store id for this code. The resend is a fresh
                                // request, so the listener gets onStart again and the new reply
                                // goes through this same switch.
                                case "30001":
                                    Constant.StoreId = json.get("err_msg").getAsString();
                                    getLebal(onGetLebal);
                                    break;
                                default:
                                    onGetLebal.onFailure();
                                    break;
                            }
                        } else {
                            onGetLebal.onFailure();
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        // The HttpException and its message are dropped; the listener only learns
                        // that the request failed.
                        onGetLebal.onFailure();
                    }

                    @Override
                    public void onStart() {
                        onGetLebal.onStart();
                    }

                    @Override
                    public void onLoading(long total, long current, boolean loading) {

                    }
                });
    }

    /**
     * The calls arrive as onStart first, then at most one of onSuccess or onFailure, with neither
     * on a login redirect.
     */
    public interface OnGetLebal {
        void onStart();

        void onSuccess(GroupCodeLabel label);

        void onFailure();
    }
}
