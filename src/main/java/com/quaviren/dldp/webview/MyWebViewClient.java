/*
 * Decides for each URL the WebView navigates to: http and https load in the WebView itself, and
 * anything else becomes an ACTION_VIEW intent that the activity launches.
 */
package com.quaviren.dldp.webview;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.quaviren.dldp.controller.Display;

/**
 * Keeps http(s) links inside the WebView and opens other schemes (tel:, app links) with the
 * matching app.
 */
public class MyWebViewClient extends WebViewClient {

    private Activity activity;
    private WebView webView;
    private Display display;

    public MyWebViewClient(Activity activity, WebView webView, Display display) {
        this.activity = activity;
        this.webView = webView;
        this.display = display;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return false;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
        return true;
    }
}
