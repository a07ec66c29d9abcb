/*
 * The constructor configures the WebView's settings and checks connectivity once, and when offline
 * it shows a non-cancelable dialog. The dialog's confirm button reaches the activity only when the
 * activity implements WebViewManageListener, passing the error code and message.
 */
package com.quaviren.dldp.webview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.quaviren.dldp.plugin.NativePlugin;
import com.quaviren.dldp.utils.NetUtils;

/**
 * Sets up the activity's WebView (JavaScript, DOM storage, page fit). Without a network it shows
 * an error dialog whose confirm goes to the activity's WebViewManageListener.
 */
public class WebViewManage {

    /**
     * Request code passed back through onClickErrorConfirm so the activity can tell which error
     * was confirmed.
     */
    public static final int ERROR_NO_NETWORK = 1;

    private Activity activity;
    private WebView webView;
    private NativePlugin nativePlugin;
    private TextView titleView;

    public interface WebViewManageListener {
        void onClickErrorConfirm(int requstCode, String info);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public WebViewManage(Activity activity, WebView webView, NativePlugin nativePlugin, TextView titleView) {
        this.activity = activity;
        this.webView = webView;
        this.nativePlugin = nativePlugin;
        this.titleView = titleView;
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Wide viewport plus overview mode lay the page out at its declared width and zoom out to
        // fit the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        if (!NetUtils.isConnected(activity)) {
            showError(ERROR_NO_NETWORK, "网络不可用");
        }
    }

    @SuppressLint("JavascriptInterface")
    public void addJavascriptInterface(Object object, String name) {
        // Exposes the object to the page's scripts under the given name; a page already loaded
        // sees it only after the next load.
        webView.addJavascriptInterface(object, name);
    }

    private void showError(final int requestCode, final String info) {
        new AlertDialog.Builder(activity)
                .setMessage(info)
                .setCancelable(false)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (activity instanceof WebViewManageListener) {
                            ((WebViewManageListener) activity).onClickErrorConfirm(requestCode, info);
                        }
                    }
                })
                .show();
    }
}
