// Stand-in for Tencent TUIKit: the kit's entry point; sign-in accepts the server-issued signature (no IM service here).
package com.tencent.qcloud.tim.uikit;

import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

public class TUIKit {
    public static void login(String userid, String usersig, IUIKitCallBack callback) {
        callback.onSuccess(null);
    }
}
