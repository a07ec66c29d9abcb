package com.quaviren.dldp.activity.imchat;

import android.widget.TextView;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;

/**
 * One-to-one chat, opened with a TUIKit ChatInfo in the "chatInfo" extra. Its content is not in the
 * first commit, so it shows its name.
 */
public class ChatActivity extends BABaseActivity {

    @Override
    protected int getContentLayout() {
        return R.layout.activity_chat;
    }

    @Override
    protected void initGui() {

    }

    @Override
    protected void initAction() {

    }

    @Override
    protected void initData() {
        ((TextView) findViewById(R.id.tv_title)).setText("ChatActivity");
    }
}
