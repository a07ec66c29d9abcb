package com.quaviren.dldp.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    /**
     * Formats a time in milliseconds, given as a string, e.g. "1700000000000" -> "2023-11-15 06:13:20" (UTC+8).
     */
    public static String formatDate(String millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(Long.parseLong(millis)));
    }
}
