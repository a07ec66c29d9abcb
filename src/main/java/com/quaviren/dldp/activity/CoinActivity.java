package com.quaviren.dldp.activity;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;

/**
 * Gold coin screen ("my_reward_goldcoin" in the user center), on the layout of its name. Its
 * content is not in the first commit, so it only sets its title.
 */
public class CoinActivity extends BABaseActivity {

    @Override
    protected int getContentLayout() {
        return R.layout.activity_coin;
    }

    @Override
    protected void initGui() {

    }

    @Override
    protected void initAction() {
        webview_title_text.setText("金币");
    }

    @Override
    protected void initData() {

    }
}
