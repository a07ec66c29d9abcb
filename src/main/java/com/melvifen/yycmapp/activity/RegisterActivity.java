/*
 * Phone-number login screen that signs a user in with an SMS verification code. On setup it
 * requests the store's login config to show the store logo, and separately fetches the agreement
 * documents that back the two rule links. Tapping the code button validates the phone number,
 * requests an SMS, and starts a one-second countdown on a shared Timer that keeps the button
 * disabled. Tapping login sends phone and code to the controller; a returned ticket is persisted
 * to shared preferences and to static Constant fields before moving to the invite-code page or the
 * home page.
 */
package com.melvifen.yycmapp.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.gson.Gson;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.melvifen.yycmapp.R;
import com.melvifen.yycmapp.activity.base.BABaseActivity;
import com.melvifen.yycmapp.constants.Constant;
import com.melvifen.yycmapp.constants.ServiceUrlManager;
import com.melvifen.yycmapp.controller.IServiece;
import com.melvifen.yycmapp.controller.PublicController;
import com.melvifen.yycmapp.entity.LoginBean;
import com.melvifen.yycmapp.entity.LoginConfig;
import com.melvifen.yycmapp.model.AgreementModel;
import com.melvifen.yycmapp.utils.CircularImage;
import com.melvifen.yycmapp.utils.NetUtils;
import com.melvifen.yycmapp.utils.SharedPreferenceUtil;
import com.melvifen.yycmapp.utils.ToastTools;
import com.melvifen.yycmapp.utils.service.APPRestClient;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class RegisterActivity extends BABaseActivity {



    @BindView(R.id.ll_msgCode)
    LinearLayout llMsgCode;

    @BindView(R.id.btn_getCode)
    TextView btnGetCode;
    /**
     * Created eagerly here, but the countdown cancels and nulls it when it reaches zero, because a
     * cancelled Timer cannot schedule again; startCount rebuilds it when null.
     */
    Timer timer = new Timer();
    /**
     * Only one countdown task is kept, so startCount can cancel the running one before starting a
     * fresh 60-second count.
     */
    private MyTimerTask task = null;

    @BindView(R.id.register_rel)
    LinearLayout registerRel;

    @BindView(R.id.et_login_phone)
    EditText et_login_phone;

    @BindView(R.id.et_login_store_id)
    TextView et_login_store_id;

    @BindView(R.id.iv_register_store_icon)
    CircularImage ivRegisterStoreIcon;

    @BindView(R.id.et_registerCode)
    EditText etRegisterCode;
    @BindView(R.id.btn_register_wxlogin)
    LinearLayout btnRegisterWxlogin;

    @BindView(R.id.btn_new_login)
    Button btn_new_login;


    private PublicController controller;

    /**
     * Stays null until the agreement request succeeds; while null, ruleOpen opens nothing.
     */
    private AgreementModel agreementModel;
    @Override
    protected int getContentLayout() {
        return R.layout.activity_register;
    }

    @Override
    protected void initGui() {
        // getConfig and login both call through this controller, so it has to exist before either
        // runs.
        controller = new PublicController();

        // The store id field is only shown when Constant.isDebug is set; initData fills it in
        // either way.
        if(Constant.isDebug){
            et_login_store_id.setVisibility(View.VISIBLE);
        }else {
            et_login_store_id.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        et_login_store_id.setText(Constant.StoreId);
        getConfig();
    }

    @Override
    protected void initAction() {
        initAgreement();
    }

    private void initAgreement() {
        final RequestParams params = new RequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        APPRestClient client = new APPRestClient();
        // A failed request is ignored, which leaves agreementModel null, so the rule links do
        // nothing.
        client.getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.GET_AGREEMENT, params, new RequestCallBack<String>() {

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                Gson gson=new Gson();
                agreementModel = gson.fromJson(responseInfo.result,AgreementModel.class);
            }

            @Override
            public void onFailure(HttpException e, String s) {

            }

        });
    }

    private void getConfig() {
        showProgressDialog();
        controller.getLoginConfig(new IServiece.ILoginConfig() {
            @Override
            public void onFailure(String msg) {
                hideProgressDialog();
                ToastTools.showShort(msg);
            }

            @Override
            public void onSuccess(LoginConfig config) {
                // The dialog is hidden here only when no logo will load; when a logo URL exists,
                // the Glide callbacks below hide it once the image arrives or fails.
                if (config == null || config.getLogo() == null) {
                    hideProgressDialog();
                }
                if (config != null) {
                    if(config.getLogo()!=null){
                        // Glide rejects requests bound to a destroyed Activity, so a late config
                        // response stops here.
                        if (isDestroyed()){
                            return;
                        }
                        // Loading into a SimpleTarget rather than directly into the view lets the
                        // progress dialog close on both the success and the failure path.
                        Glide.with((Activity) activity).load(config.getLogo())
                                .placeholder(R.drawable.empty_default).error(R.drawable.empty_default).into(new SimpleTarget<GlideDrawable>() {
                            @Override
                            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                ivRegisterStoreIcon.setImageDrawable(resource);
                                hideProgressDialog();
                            }

                            @Override
                            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                                super.onLoadFailed(e, errorDrawable);
                                hideProgressDialog();
                            }
                        });
                    }
                }
            }
        });
    }

    private void login() {
        String phone = et_login_phone.getText().toString().trim();
        String code = etRegisterCode.getText().toString().trim();
        showProgressDialog();
        controller.newlogin(phone, code, new IServiece.ILogin() {
            @Override
            public void onFailure(String msg) {
                hideProgressDialog();
                ToastTools.showShort(msg);
            }

            @Override
            public void onSuccess(LoginBean bean) {
                // A null bean only closes the dialog and shows no message.
                hideProgressDialog();
                if (bean != null) {
                    if(bean.getTicket()!=null) {
                        // The ticket and the current store id are stored together, with the ticket
                        // and store type also mirrored into static Constant fields that the rest
                        // of the app reads.
                        SharedPreferenceUtil.setInfoToShared("ticket", bean.getTicket());
                        SharedPreferenceUtil.setInfoToShared("store_id", Constant.StoreId);
                        Constant.ticket = bean.getTicket();
                        Constant.storeType = bean.getStore_type();
                        SharedPreferenceUtil.setIntToShared("storetype", bean.getStore_type());
                        // Only store type 2 is flagged as a gift store: type 2 stores is_gift 1,
                        // while types 0, 1 or 3 store 0.
                        int type = Constant.storeType == 2 ? 1 : 0;
                        SharedPreferenceUtil.setIntToShared("is_gift", type);
                        // A missing uid is saved as an empty string, so a stored UID key always
                        // exists after login.
                        SharedPreferenceUtil.setInfoToShared("UID", bean.getUid()==null?"":bean.getUid());
                        // The invite-code path leaves Constant.isLogin unchanged; only the direct
                        // path to the home page marks the user as logged in.
                        if (bean.getIs_need_invite_code().equals("1")) {
                            display.goInviteCode();
                        } else {
                            Constant.isLogin = true;
                            display.goHomePage();
                        }
                    }else {
                        ToastTools.showShort("返回ticket为空");
                    }
                }
            }
        });
    }

    private void checkInvite() {
        controller.checkInvite(new IServiece.IString() {
            @Override
            public void faied(String msg) {
                hideProgressDialog();
                ToastTools.showShort(msg);
            }

            @Override
            public void success(String msg) {
                hideProgressDialog();
                // The server reply is matched as text: "1009" goes home and closes this screen,
                // "0" asks for an invite code, and any other value is shown to the user as is.
                switch (msg) {
                    case "1009":
                        Constant.isLogin = true;
                        display.goHomePage();
                        finish();
                        break;
                    case "0":
                        display.goInviteCode();
                        break;
                    default:
                        ToastTools.showShort(msg);
                        break;
                }

            }
        });
    }

    private void getCode() {
        String phone = et_login_phone.getText().toString().trim();
        showProgressDialog();
        controller.getSmsCode(phone, new IServiece.IString() {
            @Override
            public void faied(String msg) {
                hideProgressDialog();
                ToastTools.showShort(msg);
            }

            @Override
            public void success(String msg) {
                hideProgressDialog();
                // The button stays disabled and grey until MyTimerTask reaches zero and turns it
                // back on.
                btnGetCode.setEnabled(false);
                btnGetCode.setTextColor(activity.getResources().getColor(R.color.gray_bg));
                startCount();
                ToastTools.showShort(msg);
            }
        });
    }


    /** Counts down the SMS resend delay once per second and re-enables the button at zero. */
    private class MyTimerTask extends TimerTask {
        /**
         * Decremented before display, so the first tick shows 59 and the sixtieth tick shows 0 and
         * resets the button, about 61 seconds after scheduling.
         */
        int recLen = 60;

        @Override
        public void run() {
            // TimerTask runs on the Timer's background thread, so the counter and the view updates
            // are posted to the UI thread.
            RegisterActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    recLen--;
                    btnGetCode.setText("获取验证码（" + recLen + "s" + "）");
                    if (recLen == 0) {
                        // Cancelling the whole Timer stops this task's further ticks; nulling it
                        // makes the next startCount build a new Timer.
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

    @OnClick({R.id.btn_getCode, R.id.btn_register_wxlogin, R.id.btn_new_login, R.id.tv_personal_rule2,R.id.tv_personal_rule})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_getCode:
                // Only the trimmed length is checked: exactly 11 characters are required, whatever
                // they are.
                if(et_login_phone.getText().toString().trim().length()!=11){
                    ToastTools.showShort("请正确手填写机号");
                    return;
                }
                getCode();
                break;
            case R.id.btn_register_wxlogin:
                break;
            case R.id.btn_new_login:
                // The code is checked before the phone, so with both fields empty only the code
                // message appears.
                if (etRegisterCode.getText().toString().trim().length() == 0) {
                    ToastTools.showShort("请填写验证码");
                    return;
                }
                if (et_login_phone.getText().toString().trim().length() == 0) {
                    ToastTools.showShort("请填写手机号");
                    return;
                }
                // The connectivity check happens before login, so the progress dialog is never
                // shown while offline.
                if (NetUtils.isConnected(activity)) {
                    login();
                } else {
                    ToastTools.showShort("当前网络无连接，请检查网络重试");
                }
                break;
            // The second rule link opens the first agreement entry, and the first link opens the
            // second.
            case R.id.tv_personal_rule2:
                ruleOpen(1);
                break;
            case R.id.tv_personal_rule:
                ruleOpen(2);
                break;
        }
    }

    private void ruleOpen(int type) {
        // If type 2 is chosen and the list holds only one entry, get(1) throws and the catch block
        // opens the fallback page instead; a null model or an empty list opens nothing.
        try {
            if(agreementModel!=null){
                List<AgreementModel.ErrMsgBean> ques=agreementModel.getErr_msg();
                if(ques!=null && ques.size()>0){
                    if(type==1){
                        Intent intent = new Intent(this, WebViewActivity.class);
                        intent.putExtra("AGREE","1");
                        intent.putExtra("URL", ques.get(0).getContent());
                        intent.putExtra("TITLE", ques.get(0).getName());
                        startActivity(intent);
                    }else if(type==2){
                        Intent intent = new Intent(this, WebViewActivity.class);
                        intent.putExtra("AGREE","1");
                        intent.putExtra("URL", ques.get(1).getContent());
                        intent.putExtra("TITLE", ques.get(1).getName());
                        startActivity(intent);
                    }

                }
            }
        } catch (Exception e) {
            // The fallback page is opened without the AGREE extra that the agreement pages carry.
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("URL", "http://www.policy.example/ys.html");
            intent.putExtra("TITLE", "用户协议与隐私政策");

            startActivity(intent);
        }
    }

    private void startCount() {
        if (timer == null) {
            timer = new Timer();
        }
        // Cancelling the previous task means a repeat request restarts the count from 60 instead
        // of running two countdowns that each decrement the label.
        if (task != null) {
            task.cancel();
            task = null;
        }
        task = new MyTimerTask();
        // The first tick comes one second after scheduling, and each later tick comes one second
        // after the one before it.
        timer.schedule(task, 1000, 1000);
    }

    @Override
    protected void onDestroy() {
        // Stops any pending ticks so the countdown cannot update views after the Activity is gone;
        // the Timer is null here if the countdown already finished.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

}
