package com.quaviren.dldp.plugin;

import android.app.Activity;
import android.webkit.WebView;

/**
 * Object the web page reaches as "SysClientJs" (added by WebViewManage).
 */
public class NativePlugin {

    private Activity activity;
    private WebView webView;

    public NativePlugin(Activity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }
}
