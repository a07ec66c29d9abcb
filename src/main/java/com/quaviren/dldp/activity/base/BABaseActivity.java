package com.quaviren.dldp.activity.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import butterknife.ButterKnife;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.quaviren.dldp.R;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.controller.Display;
import com.quaviren.dldp.utils.TimeCountdown;
import com.quaviren.dldp.utils.service.APPRestClient;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Base of every screen: sets getContentLayout(), binds the views, then runs initGui, initAction
 * and initData in that order (several screens create in initAction what initData uses).
 */
public abstract class BABaseActivity extends AppCompatActivity {

    private static final int REQUEST_PERMISSION = 100;

    protected Activity activity;
    protected Display display;
    // Title of the shared title bar; null when the layout has none.
    protected TextView webview_title_text;

    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        display = new Display(this);
        setContentView(getContentLayout());
        ButterKnife.bind(this);
        webview_title_text = findViewById(R.id.webview_title_text);
        initGui();
        initAction();
        initData();
    }

    // Countdowns that the screen started stop with it.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        TimeCountdown.cancel(this);
    }

    protected abstract int getContentLayout();

    protected abstract void initGui();

    protected abstract void initAction();

    protected abstract void initData();

    public void showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
        }
        progressDialog.show();
    }

    public void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    // Failure path of AllOrderActivity's list request: ends the loading shown by showProgressDialog.
    protected void hideAllFragment() {
        hideProgressDialog();
    }

    protected String getResString(int id) {
        return getResources().getString(id);
    }

    /**
     * Lays the window under a transparent status bar; view takes the status bar's height.
     */
    protected void setTransparent(View view) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        view.getLayoutParams().height = getResources().getDimensionPixelSize(id);
    }

    /**
     * Shares the page link with its title and description to a WeChat chat.
     */
    protected void showShare(Activity activity, String title, String desc, String link, String imgUrl) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, Constant.WxAppID);
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = link;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = desc;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    /**
     * Exit of the app (MainActivity's exit dialog): logs out on the server, then closes the screen.
     */
    protected void getGrzxTCMsg() {
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.PERSONAL_CENTER_GRZX_TC, APPRestClient.getRequestParams(), new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                finish();
            }

            @Override
            public void onFailure(HttpException e, String s) {
                finish();
            }
        });
    }

    /**
     * Asks for the permissions; permissionSuccess() runs once all are granted. A refusal has no hook.
     */
    protected void requestPermission(String[] permissions) {
        ActivityCompat.requestPermissions(this, permissions, REQUEST_PERMISSION);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_PERMISSION || grantResults.length == 0) {
            return;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        permissionSuccess();
    }

    protected void permissionSuccess() {
    }
}
