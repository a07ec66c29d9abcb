package com.quaviren.dldp.fragment;

import android.widget.TextView;

import com.quaviren.dldp.R;
import com.quaviren.dldp.fragment.base.BaseFragment2;

/**
 * Tab page for a "/liveVideo/liveVideoList" nav entry. Its content is not in the first commit, so
 * it shows its title.
 */
public class RvLiveListFragment extends BaseFragment2 {

    @Override
    public int getMianLayout() {
        return R.layout.fragment_rv_live_list;
    }

    @Override
    public void initView() {
        ((TextView) mainView.findViewById(R.id.tv_title)).setText("直播列表");
    }
}
