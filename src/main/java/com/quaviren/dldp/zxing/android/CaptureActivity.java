package com.quaviren.dldp.zxing.android;

import android.widget.TextView;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;

/**
 * Scan screen ("scan_to_consume" in the user center, and the write-off screen). Its content is not
 * in the first commit, so it shows its title.
 */
public class CaptureActivity extends BABaseActivity {

    @Override
    protected int getContentLayout() {
        return R.layout.activity_capture;
    }

    @Override
    protected void initGui() {

    }

    @Override
    protected void initAction() {

    }

    @Override
    protected void initData() {
        ((TextView) findViewById(R.id.tv_title)).setText("扫一扫");
    }
}
