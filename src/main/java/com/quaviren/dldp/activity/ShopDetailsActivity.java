package com.quaviren.dldp.activity;

import android.widget.TextView;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;

/**
 * Shop page, opened with a "SHOP_ID" (coupon claim answers) or a "page_id" (seckill link on the
 * web home). Its content is not in the first commit, so it shows the id it was given.
 */
public class ShopDetailsActivity extends BABaseActivity {

    @Override
    protected int getContentLayout() {
        return R.layout.activity_shop_details;
    }

    @Override
    protected void initGui() {

    }

    @Override
    protected void initAction() {

    }

    @Override
    protected void initData() {
        String shopId = getIntent().getStringExtra("SHOP_ID");
        String pageId = getIntent().getStringExtra("page_id");
        ((TextView) findViewById(R.id.tv_shop_id)).setText(shopId != null ? shopId : pageId);
    }
}
