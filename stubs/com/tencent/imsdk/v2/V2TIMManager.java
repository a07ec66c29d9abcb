// Stand-in for Tencent IM SDK (V2 API): the entry point; profile update answers with an error (no IM service here).
package com.tencent.imsdk.v2;

public class V2TIMManager {
    private static final V2TIMManager instance = new V2TIMManager();

    public static V2TIMManager getInstance() {
        return instance;
    }

    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        callback.onError(-1, "IM is not available here");
    }
}
