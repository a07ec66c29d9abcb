package com.quaviren.dldp.activity;

import android.widget.TextView;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;

/**
 * Other choice of the live room's coin recharge; shows the coin balance passed in the "coin" extra.
 */
public class VoucherActivity extends BABaseActivity {

    @Override
    protected int getContentLayout() {
        return R.layout.activity_voucher;
    }

    @Override
    protected void initGui() {
    }

    @Override
    protected void initAction() {
        TextView tvCoin = findViewById(R.id.tv_coin);
        tvCoin.setText(getIntent().getStringExtra("coin"));
    }

    @Override
    protected void initData() {
    }
}
