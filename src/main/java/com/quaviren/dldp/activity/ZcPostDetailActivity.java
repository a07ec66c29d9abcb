package com.quaviren.dldp.activity;

import android.widget.TextView;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;

/**
 * Community post page, opened with the post's "society_id". Its content is not in the first
 * commit, so it shows that id.
 */
public class ZcPostDetailActivity extends BABaseActivity {

    @Override
    protected int getContentLayout() {
        return R.layout.activity_zc_post_detail;
    }

    @Override
    protected void initGui() {

    }

    @Override
    protected void initAction() {

    }

    @Override
    protected void initData() {
        ((TextView) findViewById(R.id.tv_society_id)).setText(getIntent().getStringExtra("society_id"));
    }
}
