package com.quaviren.dldp.fragment;

import com.quaviren.dldp.R;
import com.quaviren.dldp.fragment.base.BaseFragment2;

/**
 * Empty tab page, used for a coupon nav entry without a coupon id.
 */
public class EmptyFragment extends BaseFragment2 {

    @Override
    public int getMianLayout() {
        return R.layout.fragment_empty;
    }

    @Override
    public void initView() {

    }
}
