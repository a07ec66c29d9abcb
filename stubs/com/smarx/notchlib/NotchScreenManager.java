// Stand-in for notchlib (com.smarx.notchlib): no device notch is known here, so every query answers "no notch".
package com.smarx.notchlib;

import android.app.Activity;

public class NotchScreenManager {

    private static final NotchScreenManager instance = new NotchScreenManager();

    public static NotchScreenManager getInstance() {
        return instance;
    }

    public void getNotchInfo(Activity activity, INotchScreen.NotchScreenCallback notchScreenCallback) {
        notchScreenCallback.onResult(new INotchScreen.NotchScreenInfo());
    }
}
