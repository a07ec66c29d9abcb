/*
 * Turns a server JSON response into a list of T. An envelope carrying err_code "0" has its err_msg
 * unpacked as an array or a single object. Codes 10000 and 20000 send the user to login, 30001
 * stores err_msg as Constant.StoreId, and other codes are toasted. A bare array or object is
 * mapped directly. null marks any error or missing data, so callers must check it before use.
 */
package com.quaviren.dldp.utils.service;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.quaviren.dldp.application.MyApplication;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.utils.Logs;
import com.quaviren.dldp.utils.ToastTools;

import java.util.ArrayList;
import java.util.List;

public class ResultManager<T> {

    private static final String TAG = "ResultManager";
    private T entity;
    /**
     * Counts the 30001 responses this instance has handled.
     */
    private int retryCount = 0;

    public T getEntity() {
        return entity;

    }

    public void setEntity(T entity) {
        this.entity = entity;
    }

    /**
     * responseInfo must be non-null; each envelope error path returns null rather than an empty
     * list.
     */
    public List<T> resolveEntity(Class<T> cls, String responseInfo, String errorMsg) {
        int i = 0;
        Gson gson = new Gson();
        List<T> list = new ArrayList<T>();

        // A plain text test: any response mentioning err_code, even inside a value, is parsed as
        // an envelope object.
        if (responseInfo.contains("err_code")) {
            JsonObject allObject;
            allObject = new JsonParser().parse(
                    responseInfo).getAsJsonObject();
            if (allObject.has("err_code")) {
                JsonElement err_code_Element = allObject.get("err_code");

                // getAsString makes both the number 0 and the string "0" match.
                if (err_code_Element.getAsString().equals("0")) {
                    Logs.e("ResultManager TAB", "返回成功");
                    if (allObject.has("err_msg")) {
                        try {
                            JsonElement err_msg_Element = allObject.get("err_msg");
                            if (err_msg_Element.isJsonArray()) {

                                JsonArray jsonArray = new JsonParser().parse(
                                        err_msg_Element.toString()).getAsJsonArray();
                                while (i < jsonArray.size()) {
                                    T entity = gson.fromJson(
                                            jsonArray.get(i), cls);
                                    list.add(entity);
                                    i++;
                                }
                            } else {
                                // A single object is wrapped in a one-element list.
                                T entity = gson.fromJson(err_msg_Element, cls);
                                Logs.e("ResultManager TAB", "返回成功结果：" + entity);
                                list.add(entity);
                            }
                        } catch (JsonSyntaxException e) {
                            Logs.e("ResultManager TAB", "返回失败" + e);
                            return null;
                        }
                    } else {
                        // A success envelope with no err_msg also yields null.
                        return null;
                    }
                    return list;
                } else if (err_code_Element.getAsString().equals("10000") || err_code_Element.getAsString().equals("20000")) {
                    Logs.e("ResultManager", "err_code:" + err_code_Element.getAsString() + "---->err_msg:" + allObject.get("err_msg"));
                    MyApplication.goLogin();
                } else if (err_code_Element.getAsString().equals("30001")) {
                    // The first three 30001 responses each overwrite Constant.StoreId with
                    // err_msg; the fourth and later are only logged.
                    retryCount++;
                    if (retryCount > 3) {
                        Log.e("ResultManager","30001重试超过3次");
                    } else {
                        Logs.e("ResultManager", "err_code:" + err_code_Element.getAsString() + "---->err_msg:" + allObject.get("err_msg").toString());
                        Constant.StoreId = allObject.get("err_msg").getAsString();
                    }

                } else {
                    Logs.e("ResultManager TAB", "错误信息为：" + allObject.get("err_msg"));
                    JsonElement err_msg_Element = allObject.get("err_msg");
                    // Only a primitive err_msg is toasted; objects and arrays are just logged.
                    if (err_msg_Element != null && err_msg_Element.isJsonPrimitive()) {
                        ToastTools.showShort(err_msg_Element.getAsString());
                    }
                }
            } else {
                Logs.e("ResultManager TAB", "返回失败");
                // Reached when the text contains err_code but the parsed object has no such
                // top-level key.
                ToastTools.showShort(allObject.toString());
            }
            return null;
        } else if (responseInfo.startsWith("[{")) {
            JsonArray jsonArray = new JsonParser().parse(responseInfo)
                    .getAsJsonArray();
            while (i < jsonArray.size()) {
                list.add(gson.fromJson(jsonArray.get(i), cls));
                i++;

            }
        } else {
            // Anything else is read as one object; "[]" fails getAsJsonObject, and the catch
            // returns null.
            try {

                JsonObject allObject = null;
                allObject = new JsonParser().parse(responseInfo)
                        .getAsJsonObject();

                list.add(gson.fromJson(allObject, cls));
            } catch (Exception e) {
                return null;
            }
        }
        return list;
    }
}
