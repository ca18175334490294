// Stand-in for Android-PickerView's picker (com.bigkoo.pickerview.view.TimePickerView), a library no
// registry here serves. Written from its caller, SendMarketProductActivity (isShowing, show). It
// hands the choice of the date on to Android's DatePickerDialog.
package com.bigkoo.pickerview.view;

import android.app.DatePickerDialog;
import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Lets the user pick a date with Android's date picker and calls the listener with it. The
 * picker opens on the date last chosen, or today. Time fields the type does not offer (hours,
 * minutes, seconds) are 0 in the date handed on; offered ones keep the current time.
 */
public class TimePickerView {

    private final Context context;
    private final OnTimeSelectListener timeSelectListener;
    private final boolean[] type;
    private final Calendar date = Calendar.getInstance();
    private DatePickerDialog dialog;

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type) {
        this.context = context;
        this.timeSelectListener = listener;
        this.type = type;
    }

    public void show() {
        dialog = new DatePickerDialog(context, (view, year, month, dayOfMonth) -> {
            Calendar now = Calendar.getInstance();
            date.set(year, month, dayOfMonth,
                    type[3] ? now.get(Calendar.HOUR_OF_DAY) : 0,
                    type[4] ? now.get(Calendar.MINUTE) : 0,
                    type[5] ? now.get(Calendar.SECOND) : 0);
            date.set(Calendar.MILLISECOND, 0);
            timeSelectListener.onTimeSelect(date.getTime(), view);
        }, date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }
}
