package com.quaviren.dldp.fragment;

import android.widget.TextView;

import com.quaviren.dldp.R;
import com.quaviren.dldp.fragment.base.BaseFragment2;

/**
 * Tab page for a "/shopProduct" nav entry. Its content is not in the first commit, so it shows its
 * title.
 */
public class ShopProductFragment extends BaseFragment2 {

    @Override
    public int getMianLayout() {
        return R.layout.fragment_shop_product;
    }

    @Override
    public void initView() {
        ((TextView) mainView.findViewById(R.id.tv_title)).setText("商品");
    }
}
