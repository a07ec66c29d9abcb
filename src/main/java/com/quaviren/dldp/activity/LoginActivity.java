package com.quaviren.dldp.activity;

import android.widget.TextView;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;

/**
 * Sign-in screen that the controllers open when the server answers 10000/20000 and
 * Constant.newLogin is off. Its content is not in the first commit, so it shows its title.
 */
public class LoginActivity extends BABaseActivity {

    @Override
    protected int getContentLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void initGui() {

    }

    @Override
    protected void initAction() {

    }

    @Override
    protected void initData() {
        ((TextView) findViewById(R.id.tv_title)).setText("登录");
    }
}
