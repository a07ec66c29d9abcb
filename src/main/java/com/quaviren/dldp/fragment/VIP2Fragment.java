package com.quaviren.dldp.fragment;

import android.widget.TextView;

import com.quaviren.dldp.R;
import com.quaviren.dldp.fragment.base.BaseFragment2;

/**
 * Tab page for an "equity"/"membersDetails.php" nav entry when is_gift is 1 or storeType is 2. Its
 * content is not in the first commit, so it shows its title.
 */
public class VIP2Fragment extends BaseFragment2 {

    @Override
    public int getMianLayout() {
        return R.layout.fragment_vip2;
    }

    @Override
    public void initView() {
        ((TextView) mainView.findViewById(R.id.tv_title)).setText("权益");
    }
}
