package com.quaviren.dldp.activity.imchat;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

/**
 * One-to-one chat: opens the chat that the TUIKit ChatInfo in the "chatInfo" extra names, in
 * TUIKit's chat view, with the partner's name as title.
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
        ChatInfo chatInfo = (ChatInfo) getIntent().getSerializableExtra("chatInfo");
        webview_title_text.setText(chatInfo.getChatName());
        ((ChatLayout) findViewById(R.id.chat_layout)).setChatInfo(chatInfo);
    }
}
