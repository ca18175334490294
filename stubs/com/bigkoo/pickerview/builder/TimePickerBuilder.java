// Stand-in for Android-PickerView's builder (com.bigkoo.pickerview.builder.TimePickerBuilder), a
// library no registry here serves. Written from its caller, SendMarketProductActivity:
// new TimePickerBuilder(context, listener).setType(...).build().
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

/**
 * Builds a {@link TimePickerView}.
 */
public class TimePickerBuilder {

    private final Context context;
    private final OnTimeSelectListener timeSelectListener;
    /**
     * Which of year, month, day, hours, minutes, seconds the picker offers.
     */
    private boolean[] type = new boolean[]{true, true, true, false, false, false};

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.timeSelectListener = listener;
    }

    /**
     * @param type six flags: year, month, day, hours, minutes, seconds
     */
    public TimePickerBuilder setType(boolean[] type) {
        this.type = type;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(context, timeSelectListener, type);
    }
}
