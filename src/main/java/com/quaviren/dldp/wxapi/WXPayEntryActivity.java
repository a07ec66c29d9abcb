package com.quaviren.dldp.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.quaviren.dldp.activity.LiveOpenInvitePayActivity;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.utils.EventBusUtil;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Started by WeChat when a payment that WXPay handed to it ends: passes the intent to the SDK and tells the
 * waiting pay screens (OrderForGoodsActivity, LiveOpenInvitePayActivity) by the EventBus string live_pay_success
 * (errCode 0) or live_pay_fail.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Constant.msgApi == null) {
            Constant.msgApi = WXAPIFactory.createWXAPI(this, Constant.WxAppID);
        }
        Constant.msgApi.handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        EventBusUtil.sendEvent(resp.errCode == 0 ? LiveOpenInvitePayActivity.pay_success : LiveOpenInvitePayActivity.pay_fail);
    }
}
