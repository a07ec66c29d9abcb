/*
 * Shows a web page or HTML text in a WebView, driven by intent extras. When AGREE is "1", the URL
 * extra is rendered as raw HTML under the TITLE extra, with no click handlers, JavaScript bridge
 * or clients. Otherwise the login ticket is appended to the URL, a NativePlugin is exposed to page
 * scripts as "SysClientJs", custom chrome and web clients are set, and some URL patterns open
 * native screens in place of loading the page. initGui adds the stored uid to the user agent
 * before any page loads, and MyWebChromeClient keeps the title bar and shareTitle in step with
 * each page title.
 */
package com.quaviren.dldp.activity;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.plugin.NativePlugin;
import com.quaviren.dldp.utils.SharedPreferenceUtil;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.webview.MyWebViewClient;
import com.quaviren.dldp.webview.WebViewManage;

public class WebViewActivity extends BABaseActivity implements View.OnClickListener, WebViewManage.WebViewManageListener {
    private static final String TAG = "WebViewActivity";
    private NativePlugin nativPlugin;

    private WebView webview;
    private TextView webview_title_text;
    private ImageView webview_title_right_icon;
    private LinearLayout webview_title_leftLin;
    private LinearLayout webview_title_rightLin;
    private RelativeLayout webview_title_all;
    private View webview_title_topView;
    private WebViewManage webViewManage;

    /**
     * When true, initData shifts the WebView up with a -110 pixel top margin.
     */
    private boolean needRemoveTitle;
    private boolean needRemoveTail;
    private String webUrl;
    private String shareTitle = "";
    private String shareDesc = "";
    private String shareLink = "";
    private String shareImgUrl = "";
    private String storeId = "";

    private int backPressCount = 0;


    @Override
    protected int getContentLayout() {
        return R.layout.activity_webview;
    }

    @Override
    protected void initGui() {
        webview_title_topView = findViewById(R.id.webview_title_topView);
        setTransparent(webview_title_topView);
        webview_title_all = (RelativeLayout) findViewById(R.id.webview_title_all);
        webview_title_leftLin = (LinearLayout) findViewById(R.id.webview_title_leftLin);
        webview_title_text = (TextView) findViewById(R.id.webview_title_text);
        webview_title_rightLin = (LinearLayout) findViewById(R.id.webview_title_rightLin);
        webview_title_right_icon = (ImageView) findViewById(R.id.webview_title_right_icon);
        webview = (WebView) findViewById(R.id.activity_webview_wv);
        WebSettings webSettings = webview.getSettings();
        String ua = webSettings.getUserAgentString();
        // The suffix starts with ";;android,uid=" and then adds the uid with its double quotes
        // removed, so a stored value "\"42\"" gives the user agent plus ";;android,uid=42". If
        // reading or stripping the uid throws, the suffix ends at "uid=".
        String ServicePath = ";";
        ServicePath += ";android,uid=";
        try {
            String uid = SharedPreferenceUtil.getInfoFromShared("UID").replaceAll("\"", "");
            ServicePath += uid;
            Log.e(TAG, ";;android,uid=: " + SharedPreferenceUtil.getInfoFromShared("UID"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        webSettings.setUserAgentString(ua + ServicePath);
    }

    @Override
    protected void initAction() {
        // In AGREE mode none of this wiring happens, so nativPlugin and webViewManage stay null
        // and the title bar buttons have no listeners.
        String agree = getIntent().getStringExtra("AGREE");
        if (agree != null && agree.equals("1")) {
        } else {
            webview_title_leftLin.setOnClickListener(this);
            webview_title_right_icon.setOnClickListener(this);
            nativPlugin = new NativePlugin(activity, webview);
            webViewManage = new WebViewManage(activity, webview, nativPlugin, webview_title_text);
            webViewManage.addJavascriptInterface(nativPlugin, "SysClientJs");
            webview.setWebChromeClient(new MyWebChromeClient());
            MyWebViewClient webClient = new MyWebViewClient(activity, webview, display);
            webview.setWebViewClient(webClient);
        }
    }

    @Override
    protected void initData() {
        // In AGREE mode the URL extra holds HTML markup, loaded with a null base URL.
        webUrl = getIntent().getStringExtra("URL");
        String agree = getIntent().getStringExtra("AGREE");
        if (agree != null && agree.equals("1")) {
            webview_title_text.setText(getIntent().getStringExtra("TITLE"));
            webview.loadDataWithBaseURL(null, webUrl, "text/html", "utf-8", null);
        } else {
            // A URL that already has a query gets "&ticket=", and one without gets "?ticket="; for
            // example "a.php?x=1" becomes "a.php?x=1&ticket=" followed by Constant.ticket.
            if (webUrl.contains("?")) {
                webUrl += "&ticket=" + Constant.ticket;
            } else {
                webUrl += "?ticket=" + Constant.ticket;
            }
            // This logs the URL extra as received, not the URL with the ticket added.
            Log.e(TAG, "webUrl:" + getIntent().getStringExtra("URL"));
            needRemoveTitle = getIntent().getBooleanExtra("NEED_REMOVE_TITLE", false);
            // Defaults: the title is kept unless NEED_REMOVE_TITLE is true, and NEED_REMOVE_TAIL
            // defaults to true.
            needRemoveTail = getIntent().getBooleanExtra("NEED_REMOVE_TAIL", true);
            storeId = getIntent().getStringExtra("STORE_ID");
            // The ".png" test comes before every redirect, so an image URL is always loaded
            // directly, in a single-column layout at an initial scale of 80.
            if (webUrl.contains(".png")) {
                Log.e(TAG, "webUrl包含.png");
                webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                webview.setInitialScale(80);
                webview.loadUrl(webUrl);
            } else {
                Log.e(TAG, "webUrl不包含.png");
                // The first matching substring wins. A "/unitary/" URL is replaced by a fixed page
                // under the service base URL. The VIP, user center, cart and home branches open a
                // native screen and finish this one, while the store list and new-user branches
                // open a native screen but leave this activity open with nothing loaded.
                if (webUrl.contains("/unitary/")) {
                    Log.e(TAG, "webUrl包含/unitary/");
                    webview.loadUrl(ServiceUrlManager.getServiceBaseUrl() + "/webapp/snatch/#/userindex");
                } else if (webUrl.contains("equity") || webUrl.contains("membersDetails.php")) {
                    display.goVIP();
                    finish();
                } else if (webUrl.contains("/shopList")) {
                    display.goPhysicalStore();
                } else if (webUrl.contains("new_user.php")) {
                    display.goNewEnjoy();
                } else if (webUrl.contains("ucenter.php") || webUrl.contains("mymembershipCenter")) {
                    display.goUserCenter();
                    finish();
                } else if (webUrl.contains("shoppingCat/index")) {
                    display.goShoppingCart();
                    finish();
                } else if (webUrl.contains("home.php") || webUrl.contains("wap.php?c=store")) {
                    display.goHomePage();
                    finish();
                } else {
                    webview.loadUrl(webUrl);
                }
            }
            // This runs whichever branch was taken above, including the ones that already called
            // finish.
            if (needRemoveTitle) {
                setMargins(webview, 0, -110, 0, 0);
            }
        }
    }


    /**
     * Each received page title goes to the title bar, to shareTitle, and to the global
     * Constant.url_title map keyed by the WebView's current URL.
     */
    private class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            shareTitle = title;
            webview_title_text.setText(title);
            Constant.url_title.put(view.getUrl(), title);
            Log.e(TAG, "MyWebChromeClient中执行onReceivedTitle方法:" + view.getUrl());
        }
        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            Log.e(TAG, "MyWebChromeClient中执行onJsAlert方法" + url);
            Log.e(TAG, "MyWebChromeClient中message" + message);
            Log.e(TAG, "MyWebChromeClient中JsResult" + result.toString());
            // The alert is only logged and then handled by the default WebChromeClient behaviour.
            return super.onJsAlert(view, url, message, result);
        }
    }

    /**
     * The left title area acts as the back key. The right icon opens sharing with the current
     * share fields, where only shareTitle is updated, by the page title.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.webview_title_leftLin) {
            onBackPressed();
        } else if (v.getId() == R.id.webview_title_right_icon) {
            showShare(activity, shareTitle, shareDesc, shareLink, shareImgUrl);
        }
    }

    /**
     * Margins are in pixels. Nothing changes when the view's layout params are not
     * MarginLayoutParams.
     */
    public void setMargins(View v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }


    /**
     * An error confirmation shows its text as a toast and closes the page.
     */
    @Override
    public void onClickErrorConfirm(int requstCode, String info) {
        ToastTools.showShort(info);
        finish();
    }


    /**
     * The current page reloads each time the activity pauses, before the base class's onPause
     * runs.
     */
    @Override
    protected void onPause() {
        webview.reload();
        super.onPause();
    }

}
