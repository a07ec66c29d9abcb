// Stand-in for Tencent IM SDK: profile changes; answers with an error (no IM service here).
package com.tencent.imsdk;

import java.util.HashMap;

public class TIMFriendshipManager {
    private static final TIMFriendshipManager instance = new TIMFriendshipManager();

    public static TIMFriendshipManager getInstance() {
        return instance;
    }

    public void modifySelfProfile(HashMap<String, Object> profileMap, TIMCallBack callback) {
        callback.onError(TIMManager.ERR_UNAVAILABLE, TIMManager.DESC_UNAVAILABLE);
    }
}
