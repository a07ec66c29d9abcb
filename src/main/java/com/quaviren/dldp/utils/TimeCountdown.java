package com.quaviren.dldp.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Counts down to an end time once a second on the main thread. The first call back happens at once,
 * the last one with all parts 0; then the count stops. A screen's counts all stop with
 * {@link #cancel(Object)}, which BABaseActivity calls when the screen is destroyed.
 */
public class TimeCountdown {

    private static final Handler handler = new Handler(Looper.getMainLooper());

    public interface ICountDown {
        /**
         * @param countDown "days,hours,minutes,seconds"
         */
        void getCountDown(String countDown);
    }

    public interface ILiveCount {
        void getCountDown(String day, String hour, String minute, String second);
    }

    /**
     * @param owner   the screen that shows the count
     * @param endTime end time in seconds since the epoch
     */
    public static void getKanCountDown(Object owner, long endTime, final ICountDown iCountDown) {
        countDown(owner, endTime * 1000, new ILiveCount() {
            @Override
            public void getCountDown(String day, String hour, String minute, String second) {
                iCountDown.getCountDown(day + "," + hour + "," + minute + "," + second);
            }
        });
    }

    /**
     * @param owner   the screen that shows the count
     * @param endTime end time in seconds since the epoch
     */
    public static void getCountDown(Object owner, long endTime, ILiveCount iLiveCount) {
        countDown(owner, endTime * 1000, iLiveCount);
    }

    /**
     * @param owner     the screen that shows the count
     * @param startTime "yyyy-MM-dd HH:mm:ss" in local time
     */
    public static void getLivedown(Object owner, String startTime, ILiveCount iLiveCount) {
        long end = 0;
        try {
            end = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(startTime).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        countDown(owner, end, iLiveCount);
    }

    /** Stops every count that the owner started. */
    public static void cancel(Object owner) {
        handler.removeCallbacksAndMessages(owner);
    }

    private static void countDown(final Object owner, final long endMillis, final ILiveCount iLiveCount) {
        new Runnable() {
            @Override
            public void run() {
                long left = Math.max(0, (endMillis - System.currentTimeMillis()) / 1000);
                iLiveCount.getCountDown(String.valueOf(left / 86400), String.valueOf(left % 86400 / 3600),
                        String.valueOf(left % 3600 / 60), String.valueOf(left % 60));
                if (left > 0) {
                    handler.postAtTime(this, owner, SystemClock.uptimeMillis() + 1000);
                }
            }
        }.run();
    }
}
