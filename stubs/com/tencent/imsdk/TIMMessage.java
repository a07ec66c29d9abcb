// Stand-in for Tencent IM SDK: a message holding its elements; sender details are a service, answered with an error.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

public class TIMMessage {
    private final List<TIMElem> elements = new ArrayList<>();
    private String sender;
    private TIMConversation conversation;

    // 0 = added
    public int addElement(TIMElem elem) {
        elements.add(elem);
        return 0;
    }

    public TIMElem getElement(int i) {
        return elements.get(i);
    }

    public int getElementCount() {
        return elements.size();
    }

    public String getSender() {
        return sender;
    }

    public TIMConversation getConversation() {
        return conversation;
    }

    public void getSenderProfile(TIMValueCallBack<TIMUserProfile> callback) {
        callback.onError(TIMManager.ERR_UNAVAILABLE, TIMManager.DESC_UNAVAILABLE);
    }
}
