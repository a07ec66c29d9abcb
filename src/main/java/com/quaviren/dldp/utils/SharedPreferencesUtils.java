/*
 * Saves a single string value in the app's shared preferences.
 */
package com.quaviren.dldp.utils;

import android.content.Context;

public class SharedPreferencesUtils {

    /**
     * Stores the live coin's display name.
     */
    public static void saveName(Context context, String name) {
        // apply writes in the background; readers must use the same file
        // SharedPreferenceUtil.SP_NAME and key "coin_name".
        context.getSharedPreferences(SharedPreferenceUtil.SP_NAME, Context.MODE_PRIVATE).edit().putString("coin_name", name).apply();
    }
}
