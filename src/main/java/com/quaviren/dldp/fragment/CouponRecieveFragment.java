package com.quaviren.dldp.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.quaviren.dldp.R;
import com.quaviren.dldp.fragment.base.BaseFragment2;
import com.quaviren.dldp.v2.ui.coupon.CommonCouponFragment;
import com.quaviren.dldp.v2.ui.coupon.SingleCouponFragment;

/**
 * Tab page for a "store_coupon.php?...couponid=N" nav entry: the common and the single-product
 * coupon lists, both narrowed to that coupon.
 */
public class CouponRecieveFragment extends BaseFragment2 {

    public CouponRecieveFragment() {
    }

    public CouponRecieveFragment(String couponId) {
        Bundle bundle = new Bundle();
        bundle.putString("couponId", couponId);
        setArguments(bundle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On a restore the child manager brings the two lists back by itself.
        if (savedInstanceState == null) {
            getChildFragmentManager().beginTransaction()
                    .add(R.id.fl_common_coupon, couponList(new CommonCouponFragment()))
                    .add(R.id.fl_single_coupon, couponList(new SingleCouponFragment()))
                    .commit();
        }
    }

    private Fragment couponList(Fragment fragment) {
        Bundle bundle = new Bundle();
        bundle.putInt("couponId", Integer.parseInt(getArguments().getString("couponId")));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getMianLayout() {
        return R.layout.fragment_coupon_recieve;
    }

    @Override
    public void initView() {

    }
}
