package com.quaviren.dldp.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.fragment.CouponRecieveFragment;

/**
 * The store's coupon lists (Display.goCoupon, "coupon_id"): the coupon tab's page, narrowed to that coupon; an empty
 * id (the home's coupon component) lists them all.
 */
@Route(path = "/app/CouponActivity")
public class CouponActivity extends BABaseActivity {

    @Override
    protected int getContentLayout() {
        return R.layout.activity_coupon;
    }

    @Override
    protected void initGui() {
    }

    @Override
    protected void initAction() {
    }

    @Override
    protected void initData() {
        String couponId = getIntent().getStringExtra("coupon_id");
        if (getSupportFragmentManager().findFragmentById(R.id.fl_coupon) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_coupon, new CouponRecieveFragment(couponId == null || couponId.isEmpty() ? "0" : couponId))
                    .commit();
        }
    }
}
