// Stand-in for Android-PickerView's listener (com.bigkoo.pickerview.listener.OnTimeSelectListener),
// a library no registry here serves. Written from its caller, SendMarketProductActivity's
// `(date, v) -> ...`.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * Called with the chosen date when the user confirms the picker.
 */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
