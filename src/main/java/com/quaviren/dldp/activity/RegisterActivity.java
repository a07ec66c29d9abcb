/*
 * Runs a login screen that uses a phone number and an SMS code: it loads the store logo and the
 * agreement texts, requests a code with a 60-second resend countdown, and logs in once the
 * agreement box is ticked. When login returns a non-null token, the code fetches the user's data.
 * It writes that data to shared preferences and to the static Constant fields, then routes to
 * either the invite-code page or the home page. PublicController makes the network calls and
 * reports back through callbacks, and these callbacks close the progress dialog opened before each
 * call. A tourist entry skips login entirely.
 */
package com.quaviren.dldp.activity;

import android.content.Intent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.PublicController;
import com.quaviren.dldp.entity.LoginBean;
import com.quaviren.dldp.entity.LoginConfig;
import com.quaviren.dldp.model.AgreementModel;
import com.quaviren.dldp.utils.CircularImage;
import com.quaviren.dldp.utils.NetUtils;
import com.quaviren.dldp.utils.SharedPreferenceUtil;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.service.APPRestClient;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class RegisterActivity extends BABaseActivity {
    @BindView(R.id.btn_register_wxlogin)
    LinearLayout btnRegisterWxlogin;
    @BindView(R.id.et_login_phone)
    EditText et_login_phone;
    @BindView(R.id.et_login_store_id)
    TextView et_login_store_id;
    @BindView(R.id.et_registerCode)
    EditText etRegisterCode;
    @BindView(R.id.btn_getCode)
    TextView btnGetCode;
    @BindView(R.id.ll_msgCode)
    LinearLayout llMsgCode;
    @BindView(R.id.register_rel)
    LinearLayout registerRel;
    @BindView(R.id.btn_new_login)
    Button btn_new_login;
    @BindView(R.id.iv_register_store_icon)
    CircularImage ivRegisterStoreIcon;
    @BindView(R.id.et_store_id)
    EditText et_store_id;
    @BindView(R.id.iv_chekbox)
    CheckBox iv_chekbox;
    @BindView(R.id.webview)
    WebView mWebView;
    @BindView(R.id.cl_dialog_xieyi)
    View cl_dialog_xieyi;
    @BindView(R.id.tv_title_xieyi)
    TextView tv_title_xieyi;
    @BindView(R.id.tv_tourist)
    TextView tvTourist;
    /**
     * Shared by code countdowns; a finished countdown cancels it and sets it to null, startCount
     * recreates it, and onDestroy cancels it.
     */
    Timer timer = new Timer();
    private PublicController controller;
    /**
     * The running countdown; startCount cancels it before scheduling a new one, so only one task
     * ever updates the code button.
     */
    private MyTimerTask task = null;
    /**
     * Agreement texts from initAgreement; it stays null until that request succeeds, and until
     * then ruleOpen does nothing.
     */
    private AgreementModel agreementModel;

    @Override
    protected void initGui() {
        controller = new PublicController();

        // The store id label is shown only while Constant.isDebug is true.
        et_login_store_id.setVisibility(Constant.isDebug ? View.VISIBLE : View.GONE);

        initWebView();
    }

    private void initWebView() {
        WebSettings mWebSettings = mWebView.getSettings();
        mWebSettings.setSupportZoom(true);
        mWebSettings.setDefaultTextEncodingName("utf-8");
        mWebSettings.setLoadsImagesAutomatically(true);
        mWebSettings.setJavaScriptEnabled(true);
        // Agreement HTML from ruleOpen is rendered here, and webViewClient keeps any links inside
        // it within this view.
        mWebView.setWebViewClient(webViewClient);
    }

    @Override
    protected void initData() {
        // Shows the store id currently held in Constant; login may later replace that value from
        // et_store_id.
        et_login_store_id.setText(Constant.StoreId);
        getConfig();
    }

    @Override
    protected void initAction() {
        // The editable store id field appears only when Constant.isDubug is set; login reads it to
        // override Constant.StoreId.
        if (Constant.isDubug) {
            et_store_id.setVisibility(View.VISIBLE);
        }
        initAgreement();
    }

    private void initAgreement() {
        RequestParams params = new RequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        // Posts store_id to the agreement endpoint; a parse error is only printed and a failure is
        // ignored, and either way agreementModel stays null.
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.GET_AGREEMENT, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                try {
                    Gson gson = new Gson();
                    agreementModel = gson.fromJson(responseInfo.result, AgreementModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {

            }
        });
    }

    private void getConfig() {
        // Both callbacks hide this dialog before doing anything else.
        showProgressDialog();
        controller.getLoginConfig(new IServiece.ILoginConfig() {
            @Override
            public void onFailure(String s) {
                hideProgressDialog();
                ToastTools.showShort(s);
            }

            @Override
            public void onSuccess(LoginConfig loginConfig) {
                hideProgressDialog();
                if (loginConfig == null) return;
                if (loginConfig.getLogo() == null) return;
                // The callback can arrive after the screen has closed, and Glide refuses to load
                // into a destroyed activity, so this returns first.
                if (isDestroyed()) return;
                Glide.with(activity).load(loginConfig.getLogo()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).into(ivRegisterStoreIcon);
            }
        });
    }

    private void login() {
        // Login is refused with a toast until the agreement checkbox is ticked.
        if (!iv_chekbox.isChecked()) {
            ToastTools.showShort("请勾选同意相关协议~");
            return;
        }
        String storeid = et_store_id.getText().toString();
        // A non-empty store id typed into the debug field replaces the global Constant.StoreId
        // before login, so the later saved "store_id" uses it too.
        if (!storeid.isEmpty()) {
            Constant.StoreId = storeid;
        }
        String phone = et_login_phone.getText().toString().trim();
        String code = etRegisterCode.getText().toString().trim();
        // On success the dialog stays open through getUserData, which closes it; it closes here
        // only on failure or on a null token.
        showProgressDialog();
        controller.newlogin(phone, code, new IServiece.ILogin() {
            @Override
            public void onFailure(String s) {
                hideProgressDialog();
                ToastTools.showShort(s);
            }

            @Override
            public void onSuccess(LoginBean loginBean) {
                SharedPreferenceUtil.saveToken(loginBean.getToken());
                // Only a non-null token moves on to fetch the user's data; otherwise the login is
                // treated as failed.
                if (loginBean.getToken() != null) {
                    getUserData();
                } else {
                    hideProgressDialog();
                    ToastTools.showShort("登录失败~请联系管理员");
                }
            }
        });
    }

    private void getUserData() {
        controller.getUserData(new IServiece.ILogin() {
            @Override
            public void onFailure(String s) {
                hideProgressDialog();
            }

            @Override
            public void onSuccess(LoginBean loginBean) {
                try {
                    if (loginBean == null) return;
                    // Saves the store id, the phone number as USER_NAME, the store type, and
                    // is_gift, which is 1 only when the store type is 2 (type 2 gives 1, type 1
                    // gives 0).
                    SharedPreferenceUtil.setInfoToShared("store_id", Constant.StoreId);
                    Constant.storeType = loginBean.getStore_type();
                    SharedPreferenceUtil.setInfoToShared("USER_NAME", et_login_phone.getText().toString().trim());
                    SharedPreferenceUtil.setIntToShared("storetype", loginBean.getStore_type());
                    SharedPreferenceUtil.setIntToShared("is_gift", Constant.storeType == 2 ? 1 : 0);
                    SharedPreferenceUtil.setInfoToShared("UID", loginBean.getUid() == null ? "" : loginBean.getUid());
                    // "1" sends the user to invite-code entry without setting isLogin; any other
                    // value marks a logged-in, non-tourist user and opens home. A null value
                    // throws here, and the catch skips the remaining assignments.
                    if (loginBean.getIs_need_invite_code().equals("1")) {
                        display.goInviteCode();
                    } else {
                        Constant.isLogin = true;
                        Constant.isTourist = false;
                        display.goHomePage();
                    }
                    // physical_id and uid are set only when the response includes a userphysical
                    // object.
                    if (loginBean.getUserphysical() != null) {
                        Constant.physical_id = loginBean.getUserphysical().getPhysical_id();
                        Constant.uid = loginBean.getUid();
                    }

                    if (loginBean.getUser() != null) {
                        Constant.user_name = loginBean.getUser().getNickname();
                        Constant.user_icon = loginBean.getUser().getAvatar();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Closes the dialog on every success path, including an early return on a null
                    // bean and any caught exception.
                    hideProgressDialog();
                }
            }
        });
    }

    private void checkInvite() {
        controller.checkInvite(new IServiece.IString() {
            @Override
            public void success(String status) {
                hideProgressDialog();
                // "1009" logs in, opens home and closes this screen; "0" opens invite-code entry;
                // any other status is shown as a toast.
                switch (status) {
                    case "1009":
                        Constant.isLogin = true;
                        display.goHomePage();
                        finish();
                        break;
                    case "0":
                        display.goInviteCode();
                        break;
                    default:
                        ToastTools.showShort(status);
                        break;
                }
            }

            @Override
            public void faied(String errmsg) {
                hideProgressDialog();
                ToastTools.showShort(errmsg);
            }
        });
    }

    private void getCode() {
        String phone = et_login_phone.getText().toString().trim();
        showProgressDialog();
        controller.getSmsCode(phone, new IServiece.IString() {
            @Override
            public void success(String s) {
                hideProgressDialog();
                // The button stays disabled and grey until the countdown reaches zero and
                // re-enables it.
                btnGetCode.setEnabled(false);
                btnGetCode.setTextColor(activity.getResources().getColor(R.color.gray_bg));
                startCount();
                ToastTools.showShort(s);
            }

            @Override
            public void faied(String s) {
                hideProgressDialog();
                ToastTools.showShort(s);
            }
        });
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_register;
    }

    @OnClick({R.id.btn_register_wxlogin, R.id.btn_new_login, R.id.btn_getCode,R.id.btn_yes,
            R.id.tv_personal_rule, R.id.tv_personal_rule2, R.id.tv_tourist})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.btn_new_login:
                // Phone and code must both be non-empty after trimming, and the device must be
                // online; each failed check shows a toast and stops.
                if (et_login_phone.getText().toString().trim().length() == 0) {
                    ToastTools.showShort("请填写手机号");
                    return;
                }

                if (etRegisterCode.getText().toString().trim().length() == 0) {
                    ToastTools.showShort("请填写验证码");
                    return;
                }
                if (NetUtils.isConnected(activity)) {
                    login();
                } else {
                    ToastTools.showShort("当前网络无连接，请检查网络重试");
                }
                break;
            case R.id.btn_getCode:
                // Only the length is checked: the trimmed phone must have exactly 11 characters.
                if (et_login_phone.getText().toString().trim().length() != 11) {
                    ToastTools.showShort("请正确手填写机号");
                    return;
                }
                getCode();
                break;
            case R.id.tv_personal_rule:
                ruleOpen(1);
                break;
            case R.id.tv_personal_rule2:
                ruleOpen(2);
                break;
            case R.id.btn_yes:
                cl_dialog_xieyi.setVisibility(View.GONE);
                break;
            // Clears Constant.ticket, turns on tourist mode, opens MainActivity and closes this
            // screen.
            case R.id.tv_tourist://游客登录
                Constant.ticket = "";
                Constant.isTourist = true;
                startActivity(new Intent(this, MainActivity.class));
                finish();
                break;
        }
    }

    /**
     * i picks agreement 1 or 2, which maps to err_msg index 0 or 1; the title and HTML go into the
     * dialog, which is then shown until btn_yes hides it. Any exception, such as a one-entry list
     * when i is 2, is swallowed and the dialog stays as it was.
     */
    private void ruleOpen(int i) {
        try {
            if (agreementModel == null) return;
            List<AgreementModel.ErrMsgBean> err_msg = agreementModel.getErr_msg();
            if (err_msg == null || err_msg.size() <= 0) return;
            if (i == 1) {
                tv_title_xieyi.setText(err_msg.get(0).getName());
                mWebView.loadDataWithBaseURL(null, err_msg.get(0).getContent(), "text/html", "utf-8", null);
                cl_dialog_xieyi.setVisibility(View.VISIBLE);
            } else
                if (i == 2) {
                tv_title_xieyi.setText(err_msg.get(1).getName());
                mWebView.loadDataWithBaseURL(null, err_msg.get(1).getContent(), "text/html", "utf-8", null);
                cl_dialog_xieyi.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
        }
    }

    /**
     * webView加载
     */
    WebViewClient webViewClient = new WebViewClient() {
        // Loads each tapped link in the same WebView and returns true, so the system does not open
        // it elsewhere.
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    };


    private class MyTimerTask extends TimerTask {
        /**
         * Seconds left; the first tick comes one second after scheduling and lowers it to 59, so
         * it reaches 0 after 60 seconds.
         */
        int recLen = 60;

        @Override
        public void run() {
            // Timer ticks run on a background thread, so the decrement and the label updates are
            // posted to the UI thread, and recLen is only changed there.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    recLen--;
                    btnGetCode.setText("获取验证码（" + recLen + "s）");
                    if (recLen == 0) {
                        // At zero the whole Timer is cancelled and dropped, so the next countdown
                        // needs startCount to build a new one; the button is then reset to blue
                        // and enabled.
                        timer.cancel();
                        timer = null;
                        btnGetCode.setText("获取验证码");
                        btnGetCode.setTextColor(activity.getResources().getColor(R.color.blue));
                        btnGetCode.setEnabled(true);
                    }
                }
            });
        }
    }

    private void startCount() {
        // A cancelled Timer cannot schedule again, which is why a null timer is recreated here
        // before use.
        if (timer == null) {
            timer = new Timer();
        }

        if (this.task != null) {
            this.task.cancel();
            this.task = null;
        }
        this.task = new MyTimerTask();
        // The first tick fires after 1000 ms, and ticks then repeat every 1000 ms.
        this.timer.schedule(task, 1000, 1000);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops any pending ticks from touching the button after the activity is
        // destroyed.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

}
