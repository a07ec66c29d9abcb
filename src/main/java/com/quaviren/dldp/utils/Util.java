/*
 * Small helpers shared across the app: money strings to two decimals, the current local time as
 * text, dp to pixel conversion and error-level logging.
 */
package com.quaviren.dldp.utils;

import android.content.Context;
import android.util.Log;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Util {

    private static final String TAG = "Util";

    /**
     * Two decimals, rounded half up: "12.345" -> "12.35", "3" -> "3.00".
     */
    public static String formatMoney(String money) {
        return new BigDecimal(money).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * Now as "yyyy-MM-dd HH:mm:ss" (24-hour clock).
     */
    public static String getCurrentTime24() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating: 10dp at density 2.75 gives 27.5
     * + 0.5 = 28.
     */
    public static int dp2px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Both overloads log at error level; this one uses the tag Util.
     */
    public static void LogShitou(String msg) {
        Log.e(TAG, msg);
    }

    public static void LogShitou(String tag, String msg) {
        Log.e(tag, msg);
    }
}
