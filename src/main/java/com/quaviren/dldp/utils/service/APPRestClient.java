/*
 * Supplies one shared HttpUtils client with a 20-second cache expiry, and request parameters
 * preloaded with the saved bearer token and the fixed store, source, device and version fields
 * every call sends.
 */
package com.quaviren.dldp.utils.service;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.utils.SharedPreferenceUtil;

public class APPRestClient {


    /**
     * Static, so it is created lazily once and shared by all instances.
     */
    private static HttpUtils http;

    public HttpUtils getHttpClient() {
        int milliSec = 20000;
        if (http == null) {
            http = new HttpUtils();
        }
        // Reapplied on every call, even when the client already exists.
        http.configCurrentHttpCacheExpiry(milliSec);
        return http;
    }

    /**
     * Builds fresh params on each call, reading the token and Constant values at that moment.
     */
    public static RequestParams getRequestParams() {
        RequestParams params = new RequestParams();
        params.addHeader("Authorization", "Bearer " + SharedPreferenceUtil.getToken());
        params.addBodyParameter("store_id", Constant.StoreId);
        params.addBodyParameter("uni_from", "4");
        params.addBodyParameter("physical_id", Constant.physical_id);
        params.addBodyParameter("version", "2.1.0");
        return params;
    }

}
