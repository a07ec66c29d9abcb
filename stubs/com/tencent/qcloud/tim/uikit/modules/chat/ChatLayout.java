// Stand-in for Tencent TUIKit: the chat view, a text box and a send button for the chat a ChatInfo names. It shows no
// messages; sending goes through the IM SDK, whose stand-in answers with an error (no IM service here), shown as a toast.
package com.tencent.qcloud.tim.uikit.modules.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

public class ChatLayout extends LinearLayout {
    private final EditText input;
    private ChatInfo chatInfo;

    public ChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.BOTTOM);
        input = new EditText(context);
        addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(context);
        send.setText("发送");
        send.setOnClickListener(v -> send());
        addView(send);
    }

    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
    }

    private void send() {
        TIMTextElem text = new TIMTextElem();
        text.setText(input.getText().toString());
        TIMMessage message = new TIMMessage();
        message.addElement(text);
        TIMConversationType type = chatInfo.getType() == V2TIMConversation.V2TIM_C2C ? TIMConversationType.C2C : TIMConversationType.Group;
        TIMManager.getInstance().getConversation(type, chatInfo.getId()).sendMessage(message, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                Toast.makeText(getContext(), desc, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(TIMMessage sent) {
                input.setText("");
            }
        });
    }
}
