/*
 * Thin wrappers over android.util.Log for error and info messages.
 */
package com.quaviren.dldp.utils;

import android.util.Log;

public class Logs {

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
