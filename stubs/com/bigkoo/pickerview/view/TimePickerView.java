// Stand-in for Android-PickerView (not served by any registry): a dialog with a DatePicker; confirm
// hands the chosen day to the listener.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.DatePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {
    private final Context mContext;
    private final OnTimeSelectListener mListener;
    private final int mCancelColor;
    private final int mSubmitColor;

    /** A colour of 0 keeps the button's own colour. */
    public TimePickerView(Context context, OnTimeSelectListener listener, int cancelColor, int submitColor) {
        mContext = context;
        mListener = listener;
        mCancelColor = cancelColor;
        mSubmitColor = submitColor;
    }

    /**
     * This stub shows an AlertDialog around the platform DatePicker, so only a day can be picked;
     * the library by default lays its own wheels over the activity's content.
     */
    public void show() {
        final DatePicker picker = new DatePicker(mContext);
        AlertDialog dialog = new AlertDialog.Builder(mContext)
                .setView(picker)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, which) -> {
                    Calendar calendar = Calendar.getInstance();
                    calendar.clear();
                    calendar.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
                    mListener.onTimeSelect(calendar.getTime(), picker);
                })
                .show();
        if (mCancelColor != 0) {
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(mCancelColor);
        }
        if (mSubmitColor != 0) {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(mSubmitColor);
        }
    }
}
