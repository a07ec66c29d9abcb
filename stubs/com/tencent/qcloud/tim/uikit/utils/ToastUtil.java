// Stand-in for Tencent TUIKit: short messages; nothing hands the kit a Context here, so they are logged.
package com.tencent.qcloud.tim.uikit.utils;

import android.util.Log;

public class ToastUtil {
    public static void toastShortMessage(String message) {
        Log.i("TUIKit", message);
    }
}
