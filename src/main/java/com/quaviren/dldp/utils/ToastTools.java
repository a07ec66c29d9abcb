package com.quaviren.dldp.utils;

import android.widget.Toast;

import com.quaviren.dldp.application.MyApplication;

/**
 * Toasts on the application context. Call from the main thread.
 */
public class ToastTools {

    /**
     * Failure message the controllers report after the third err_code 30001 (store switched) in a row.
     */
    public static final String Error30001 = "店铺信息已变更，请稍后重试";

    public static void showShort(String msg) {
        Toast.makeText(MyApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows the number itself (not a string resource).
     */
    public static void showShort(int number) {
        showShort(String.valueOf(number));
    }

    public static void showLong(String msg) {
        Toast.makeText(MyApplication.getContext(), msg, Toast.LENGTH_LONG).show();
    }
}
