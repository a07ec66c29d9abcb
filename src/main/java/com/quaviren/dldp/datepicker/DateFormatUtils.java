package com.quaviren.dldp.datepicker;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateFormatUtils {

    /** A millisecond timestamp as "yyyy-MM-dd HH:mm", or "yyyy-MM-dd" without the time. */
    public static String long2Str(long timestamp, boolean isPreciseTime) {
        String pattern = isPreciseTime ? "yyyy-MM-dd HH:mm" : "yyyy-MM-dd";
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(timestamp));
    }
}
