// Stand-in for Tencent IM SDK: group join/quit; answers with an error (no IM service here).
package com.tencent.imsdk;

public class TIMGroupManager {
    private static final TIMGroupManager instance = new TIMGroupManager();

    public static TIMGroupManager getInstance() {
        return instance;
    }

    public void applyJoinGroup(String groupId, String reason, TIMCallBack callback) {
        callback.onError(TIMManager.ERR_UNAVAILABLE, TIMManager.DESC_UNAVAILABLE);
    }

    public void quitGroup(String groupId, TIMCallBack callback) {
        callback.onError(TIMManager.ERR_UNAVAILABLE, TIMManager.DESC_UNAVAILABLE);
    }
}
