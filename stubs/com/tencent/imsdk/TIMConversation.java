// Stand-in for Tencent IM SDK: a conversation with a peer; sending answers with an error (no IM service here).
package com.tencent.imsdk;

public class TIMConversation {
    private final TIMConversationType type;
    private final String peer;

    TIMConversation(TIMConversationType type, String peer) {
        this.type = type;
        this.peer = peer;
    }

    public String getPeer() {
        return peer;
    }

    public void sendMessage(TIMMessage msg, TIMValueCallBack<TIMMessage> callback) {
        callback.onError(TIMManager.ERR_UNAVAILABLE, TIMManager.DESC_UNAVAILABLE);
    }
}
