// Stand-in for Android-PickerView (com.bigkoo.pickerview): a DatePickerDialog and/or TimePickerDialog (24h, seconds 0) per the type, then onTimeSelect.
package com.bigkoo.pickerview.view;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Unlike the library's single wheel dialog, this opens Android's date dialog and then its time
 * dialog; seconds are never picked and are always 0, even when type[5] is set.
 */
public class TimePickerView {

    private final Context context;
    private final boolean[] type;
    private final OnTimeSelectListener listener;

    public TimePickerView(Context context, boolean[] type, OnTimeSelectListener listener) {
        this.context = context;
        this.type = type;
        this.listener = listener;
    }

    /** Starts from now; fields the type leaves out keep today's values. Cancelling calls nothing. */
    public void show() {
        final Calendar calendar = Calendar.getInstance();
        if (type[0] || type[1] || type[2]) {
            new DatePickerDialog(context, (view, year, month, day) -> {
                calendar.set(year, month, day);
                showTime(calendar);
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
        } else {
            showTime(calendar);
        }
    }

    private void showTime(final Calendar calendar) {
        if (type[3] || type[4] || type[5]) {
            new TimePickerDialog(context, (view, hour, minute) -> {
                calendar.set(Calendar.HOUR_OF_DAY, hour);
                calendar.set(Calendar.MINUTE, minute);
                calendar.set(Calendar.SECOND, 0);
                listener.onTimeSelect(calendar.getTime(), null);
            }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
        } else {
            listener.onTimeSelect(calendar.getTime(), null);
        }
    }
}
