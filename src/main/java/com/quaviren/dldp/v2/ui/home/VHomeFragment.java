/*
 * Shows the home page as a web page inside an X5WebView and exposes WebHomeJSInterface to the
 * page's script under the name ynyanyuWebView, so links on the page can open native screens.
 */
package com.quaviren.dldp.v2.ui.home;

import butterknife.BindView;

import com.quaviren.dldp.R;
import com.quaviren.dldp.fragment.base.BaseFragment2;
import com.quaviren.dldp.v2.widget.X5WebView;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebViewClient;

/**
 *Fragment版首页
 */
public class VHomeFragment extends BaseFragment2 {

    @BindView(R.id.web_view)
    X5WebView mWebView;


    @Override
    public void initView() {
        // Plain client instances are installed; a WebViewClient makes navigation happen inside
        // this view.
        mWebView.setWebChromeClient(new WebChromeClient());
        mWebView.setWebViewClient(new WebViewClient());

        // The interface is created with the fragment's current activity, which it uses to start
        // screens.
        mWebView.addJavascriptInterface(new WebHomeJSInterface(getActivity()),"ynyanyuWebView");
        // The base address comes from the dldp.web system property and falls back to a fixed host
        // when the property is unset; the index path is appended to it.
        mWebView.loadUrl(System.getProperty("dldp.web", "https://www.shop.example") + "/wap/index_new.php");
    }

    @Override
    public int getMianLayout() {
        return R.layout.fragment_webview;
    }
}
