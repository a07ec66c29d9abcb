// Stand-in for Tencent IM SDK: the IM entry point; init succeeds, sign-in answers with an error (no IM service here).
package com.tencent.imsdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class TIMManager {
    static final int ERR_UNAVAILABLE = -1;
    static final String DESC_UNAVAILABLE = "IM is not available here";
    private static final TIMManager instance = new TIMManager();
    private final List<TIMMessageListener> messageListeners = new ArrayList<>();
    private TIMSdkConfig config;

    public static TIMManager getInstance() {
        return instance;
    }

    public boolean init(Context context, TIMSdkConfig config) {
        this.config = config;
        return true;
    }

    /**
     * Always answers onError with -1 and never signs in, unlike the SDK, which reaches the IM
     * service.
     */
    public void login(String identifier, String userSig, TIMCallBack callback) {
        callback.onError(ERR_UNAVAILABLE, DESC_UNAVAILABLE);
    }

    public void addMessageListener(TIMMessageListener listener) {
        messageListeners.add(listener);
    }

    public void removeMessageListener(TIMMessageListener listener) {
        messageListeners.remove(listener);
    }

    public TIMConversation getConversation(TIMConversationType type, String peer) {
        return new TIMConversation(type, peer);
    }
}
