// Stand-in for MobSDK tools (com.mob.tools.utils): delivers a message to a callback on the main thread.
package com.mob.tools.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class UIHandler {

    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static boolean sendEmptyMessage(int what, final Handler.Callback callback) {
        final Message msg = Message.obtain();
        msg.what = what;
        return handler.post(new Runnable() {
            @Override
            public void run() {
                callback.handleMessage(msg);
            }
        });
    }
}
