package com.quaviren.dldp.fragment;

import android.widget.TextView;

import com.quaviren.dldp.R;
import com.quaviren.dldp.fragment.base.BaseFragment2;

/**
 * Tab page for the "/pages/SHOPKEEPER/pages/shop/index" nav entry, on the layout of its name. Its
 * content is not in the first commit, so it only sets its title.
 */
public class ZcCommunityFragment extends BaseFragment2 {

    @Override
    public int getMianLayout() {
        return R.layout.fragment_zc_community;
    }

    @Override
    public void initView() {
        ((TextView) mainView.findViewById(R.id.webview_title_text)).setText("珠宝社区");
    }
}
