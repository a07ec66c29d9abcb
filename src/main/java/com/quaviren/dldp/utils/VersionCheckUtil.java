package com.quaviren.dldp.utils;

import android.app.Activity;
import android.content.Context;

/**
 * Update check of MainActivity. No update service is reachable from this build and the code
 * describes no reply of VERSION_UPDATE, so no check is made and nothing is shown.
 */
public class VersionCheckUtil {

    private static VersionCheckUtil instance;

    private VersionCheckUtil() {
    }

    public static VersionCheckUtil getInstance(Context context) {
        if (instance == null) {
            instance = new VersionCheckUtil();
        }
        return instance;
    }

    public void StartCheckVersion(Activity activity, boolean showResult) {
    }
}
