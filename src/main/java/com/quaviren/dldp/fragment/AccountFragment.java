package com.quaviren.dldp.fragment;

import android.widget.TextView;

import com.quaviren.dldp.R;
import com.quaviren.dldp.fragment.base.BaseFragment2;

/**
 * The "使用明细" tab of BalanceManageActivity. Its content is not in the first commit, so it shows its
 * title.
 */
public class AccountFragment extends BaseFragment2 {

    @Override
    public int getMianLayout() {
        return R.layout.fragment_account;
    }

    @Override
    public void initView() {
        ((TextView) mainView.findViewById(R.id.tv_title)).setText("使用明细");
    }
}
