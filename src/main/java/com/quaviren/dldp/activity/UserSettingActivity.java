/*
 * Account settings screen that lists two rows, the WeChat link status and the app version, lets
 * the user link WeChat through ShareSDK, and logs the user out. initGui creates the controller,
 * initAction builds the list and adapter, and initData fills that same list, so initData depends
 * on initAction having run first. Tapping row 0 while unlinked starts authorize, which either
 * sends the cached WeChat profile to the server through bindWX or clears the account and asks
 * ShareSDK for the user again. handleMessage turns numeric message codes into toasts or a dialog,
 * and the logout button clears login state and opens the login screen.
 */
package com.quaviren.dldp.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.wechat.friends.Wechat;

import com.mob.tools.utils.UIHandler;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.adapter.UserSettingRvAdap;
import com.quaviren.dldp.application.MyApplication;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.PublicController;
import com.quaviren.dldp.entity.UserSetting;
import com.quaviren.dldp.event.ItemClick;
import com.quaviren.dldp.utils.EventBusUtil;
import com.quaviren.dldp.utils.Logs;
import com.quaviren.dldp.utils.SharedPreferenceUtil;
import com.quaviren.dldp.utils.SizeUtil;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.alert.MyDialog;

import java.util.ArrayList;
import java.util.List;

public class UserSettingActivity extends BABaseActivity implements Handler.Callback {
    private static final String TAG = "UserSettingActivity";
    @BindView(R.id.webview_title_text)
    TextView webviewTitleText;
    @BindView(R.id.rv_user_setting)
    RecyclerView rvUserSetting;
    @BindView(R.id.btn_logout)
    TextView btnLogout;

    /**
     * The adapter is built on the same list instance as settings, so changing settings and calling
     * notifyDataSetChanged is enough to refresh the rows.
     */
    private UserSettingRvAdap adap;
    /**
     * Index 0 is always the WeChat row, because initData adds it first and both the click handler
     * and bindWX read position 0.
     */
    private List<UserSetting> settings;
    private PublicController controller;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_user_setting;
    }

    @Override
    protected void initGui() {
        webviewTitleText.setText("账户设置");
        btnLogout.setBackground(SizeUtil.getRoundDrawable(btnLogout,
                10, new int[]{10, 20, 10, 20}));
        controller = new PublicController();
    }

    @Override
    protected void initAction() {
        settings = new ArrayList<>();
        adap = new UserSettingRvAdap(this, (ArrayList<UserSetting>) settings);
        rvUserSetting.setLayoutManager(new LinearLayoutManager(activity));
        rvUserSetting.setAdapter(adap);
        adap.setItemClickLitener(new ItemClick() {
            @Override
            public void itemClick(View v, int position) {
                // Only the WeChat row responds to taps, and only while Constant.wxAuthed is false,
                // so once linking succeeds tapping does nothing.
                if (position == 0 && !Constant.wxAuthed) {
                    authorize(new Wechat(activity));
                }
            }
        });
    }


    /**
     * Reuses an existing ShareSDK authorization when it holds an openId; otherwise hides the
     * progress dialog, removes the stored account and calls showUser(null), which passes no
     * listener here.
     */
    private void authorize(Platform plat) {
        showProgressDialog();
        if (plat.isValid()) {
            Log.e(TAG, "微信已经授权");
            String openId = plat.getDb().getUserId();
            String unionId = plat.getDb().get("unionid");
            String nickname = plat.getDb().getUserName();
            String avatar = plat.getDb().getUserIcon();
            String sex = plat.getDb().get("sex");
            String province = plat.getDb().get("province");
            String city = plat.getDb().get("city");
            // The global name and icon are overwritten before openId is checked, so an
            // authorization with an empty openId still replaces them.
            Constant.user_name = nickname;
            Constant.user_icon = avatar;
            // On this path the progress dialog stays up, and the bindWX callback hides it on both
            // success and failure.
            if (!TextUtils.isEmpty(openId)) {
                UIHandler.sendEmptyMessage(1, this);
                ToastTools.showShort("微信授权成功");
                Log.e(TAG, "已经授权，绑定信息------------------------\n"
                        + "openid:" + openId + "\n"
                        + "unionid:" + unionId + "\n"
                        + "nickname=" + nickname + "\n"
                        + "avatar:" + avatar + "\n"
                        + "---------------------------");
                bindWX(openId, unionId, nickname, avatar, sex, province, city);
                return;
            }
        }
        hideProgressDialog();
        plat.removeAccount(true);
        plat.SSOSetting(true);
        plat.showUser(null);
    }

    /**
     * Sends the WeChat profile to the server. On success it sets the global wxAuthed flag and
     * rewrites row 0 with the name stored by authorize.
     */
    private void bindWX(String openId, String unionId, String nickname,
                        String avatar, String sex, String province, String city) {
        controller.bindWxInfo(openId, unionId, nickname, avatar, sex, province, city, new IServiece.IString() {
            @Override
            public void success(String message) {
                ToastTools.showShort(message);
                hideProgressDialog();
                Constant.wxAuthed = true;
                UserSetting wx = settings.get(0);
                wx.setSetting_title("关联微信：" + Constant.user_name);
                wx.setSetting_msg("已关联");
                adap.notifyDataSetChanged();
            }

            @Override
            public void faied(String message) {
                // On failure wxAuthed stays false, so the row keeps its unlinked text and can be
                // tapped again.
                ToastTools.showShort(message);
                hideProgressDialog();
            }
        });
    }

    /**
     * The order matters: the WeChat row must be added first so it sits at index 0, followed by the
     * version row.
     */
    @Override
    protected void initData() {
        if (Constant.wxAuthed) {
            settings.add(new UserSetting("关联微信：" + Constant.user_name, "已关联"));
        } else {
            settings.add(new UserSetting("未关联微信", "去绑定"));
        }
        settings.add(new UserSetting("当前版本号", MyApplication.getInstance().getVersionName()));
        adap.setList(settings);
    }

    /**
     * Logout clears the ticket, the login flag and the stored token, finishes this screen, posts a
     * "finish" event through EventBusUtil and then opens the login screen.
     */
    @OnClick(R.id.btn_logout)
    public void onViewClicked() {
        Constant.ticket = "";
        Constant.isLogin = false;
        SharedPreferenceUtil.setInfoToShared("token", null);
        finish();
        EventBusUtil.sendEvent("finish");
        display.goLogin();
    }

    /**
     * Every message hides the progress dialog first. Codes without a case, such as 1 sent from
     * authorize, do nothing else. Returning false follows the Handler.Callback contract and lets
     * the Handler's own handleMessage run as well.
     */
    @Override
    public boolean handleMessage(Message msg) {
        MyDialog mDialog;
        hideProgressDialog();
        // 3: auth cancelled, 4: auth error, 5: auth complete
        switch (msg.what) {
            case 3:
                Toast.makeText(this, R.string.auth_cancel, Toast.LENGTH_SHORT).show();
                break;
            // An auth error shows a toast and then a dialog with only an OK button, and OK closes
            // this activity.
            case 4:
                Toast.makeText(this, R.string.auth_error, Toast.LENGTH_SHORT).show();
                mDialog = new MyDialog(activity, R.style.MyDialog);
                mDialog.setTextTitle(getResString(R.string.dialog_wenxintishi));
                mDialog.setTextContent(getResString(R.string.dialog_ninshangweianzhuangweixin));
                mDialog.setOnResultListener(new MyDialog.OnResultListener() {
                    @Override
                    public void Ok() {
                        finish();
                    }

                    @Override
                    public void Cancel() {
                        mDialog.dismiss();
                    }
                });
                mDialog.setOnlyOk(true);
                mDialog.show();
                break;
            case 5:
                hideProgressDialog();
                Logs.i("WEIXIN", "MSG_AUTH_COMPLETE");
                break;
        }
        return false;
    }
}
