// Stand-in for Tencent TUIKit: the kit's entry point; sign-in answers with an error (no IM service here).
package com.tencent.qcloud.tim.uikit;

import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

public class TUIKit {
    public static void login(String userid, String usersig, IUIKitCallBack callback) {
        callback.onError("TUIKit", -1, "IM is not available here");
    }
}
