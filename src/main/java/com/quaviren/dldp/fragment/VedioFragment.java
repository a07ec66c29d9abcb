package com.quaviren.dldp.fragment;

import android.widget.TextView;

import com.quaviren.dldp.R;
import com.quaviren.dldp.fragment.base.BaseFragment2;

/**
 * Tab page for the "videoSlide" nav entry; tapping its tab opens /app/zcvedioactivity. It shows
 * its title.
 */
public class VedioFragment extends BaseFragment2 {

    @Override
    public int getMianLayout() {
        return R.layout.fragment_vedio;
    }

    @Override
    public void initView() {
        ((TextView) mainView.findViewById(R.id.tv_title)).setText("上下滑视频");
    }
}
