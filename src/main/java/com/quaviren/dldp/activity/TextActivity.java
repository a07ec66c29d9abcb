/*
 * Shows a title and a body that can come from intent extras or be fetched by id. initGui binds the
 * views and enables JavaScript in the WebView, and initAction then chooses the display: plain text
 * in a TextView, HTML in the WebView, or notice content loaded through GiftController.
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.controller.GiftController;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.entity.OpenVipNotice;
import com.quaviren.dldp.utils.StringTools;

public class TextActivity extends BABaseActivity {

    /**
     * Intent extra keys for the title, the body text and the id used to fetch a notice when no
     * text is passed.
     */
    public static String TAG_TITLE="TAG_TITLE";
    public static String TAG_TEXT="TAG_TEXT";
    public static String TAG_ID="TAG_ID";
    GiftController controller;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.wv_tv)
    WebView wv_tv;
    @BindView(R.id.empty)
    TextView empty;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_text;
    }

    @Override
    protected void initGui() {
        ButterKnife.bind(this);
        controller = new GiftController();
        WebSettings webSettings = wv_tv.getSettings();
        webSettings.setJavaScriptEnabled(true);// 是否允许执行js，默认为false。设置true时，会提醒可能造成XSS漏洞
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initAction() {

        String title = getIntent().getStringExtra(TAG_TITLE);
        String text = getIntent().getStringExtra(TAG_TEXT);
        String id = getIntent().getStringExtra(TAG_ID);
        if (title != null) {
            tvTitle.setText(title);
        }

        // A text containing both "<p>" and "</p>" is treated as HTML and rendered in the WebView
        // after StringTools.getNewContent. For example, "a<p>b</p>" is shown in the WebView, while
        // "plain" goes to the TextView and the WebView stays hidden.
        if (text != null) {
            wv_tv.setVisibility(View.GONE);
            //如果text包含<p>
            if (text.contains("<p>") && text.contains("</p>")) {
                wv_tv.setVisibility(View.VISIBLE);
                String content = StringTools.getNewContent(text);
                // Loaded with a null base URL so the text is used as-is; the encoding is UTF-8.
                wv_tv.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);

            } else {
                wv_tv.setVisibility(View.GONE);
                tvText.setText(text);
            }
        } else {
            // Without a text extra the WebView is shown and the content is requested by id, which
            // is passed even when the id extra is null.
            wv_tv.setVisibility(View.VISIBLE);
            getWebContent(id);
        }

    }

    private void getWebContent(String id) {
        controller.getVipNotice(id, new IServiece.IVipNotice() {


            @Override
            public void onSuccess(OpenVipNotice info) {
                if (info.getContent() != null) {
                    empty.setVisibility(View.GONE);
                    // Every backslash is removed before rendering, so for example <p class=\"x\">
                    // becomes <p class="x">.
                    String content = info.getContent().replace("\\", "");
                    wv_tv.loadDataWithBaseURL(null, StringTools.getNewContent(content), "text/html", "UTF-8", null);
                } else {
                    // A response without content shows the empty-state view instead of the WebView
                    // text.
                    empty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(String errorStr) {

            }
        });
    }

    @OnClick(R.id.btn_back)
    public void onViewClicked() {
        finish();
    }
}
