// Stand-in for Android-PickerView (not served by any registry): a dialog with one to three linked
// NumberPicker wheels over the given option lists; confirm hands the chosen indexes to the listener.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

public class OptionsPickerView {
    private final Context mContext;
    private final OnOptionsSelectListener mListener;
    private final int mDividerColor;
    private final int mTextColorCenter;
    private final int mContentTextSize;
    private List<?> mOptions1;
    private List<? extends List<?>> mOptions2;
    private List<? extends List<? extends List<?>>> mOptions3;

    /** A colour or size of 0 keeps the wheel's own. */
    public OptionsPickerView(Context context, OnOptionsSelectListener listener, int dividerColor,
                             int textColorCenter, int contentTextSize) {
        mContext = context;
        mListener = listener;
        mDividerColor = dividerColor;
        mTextColorCenter = textColorCenter;
        mContentTextSize = contentTextSize;
    }

    public void setPicker(List<?> options1) {
        setPicker(options1, null, null);
    }

    /** options2.get(i) lists the choices under options1[i]; options3.get(i).get(j) those under both. */
    public void setPicker(List<?> options1, List<? extends List<?>> options2,
                          List<? extends List<? extends List<?>>> options3) {
        mOptions1 = options1;
        mOptions2 = options2;
        mOptions3 = options3;
    }

    /**
     * This stub puts the wheels in an AlertDialog, while the library by default lays its picker
     * over the activity's content.
     */
    public void show() {
        final LinearLayout row = new LinearLayout(mContext);
        row.setGravity(Gravity.CENTER);
        if (mDividerColor != 0) {
            row.setDividerDrawable(new ColorDrawable(mDividerColor) {
                @Override
                public int getIntrinsicWidth() {
                    return 1;
                }
            });
            row.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        }
        final NumberPicker wheel1 = wheel(row);
        final NumberPicker wheel2 = mOptions2 == null ? null : wheel(row);
        final NumberPicker wheel3 = mOptions3 == null ? null : wheel(row);
        fill(wheel1, mOptions1);
        // A change on a wheel refills the wheels to its right.
        final Runnable refill3 = () -> {
            if (wheel3 != null) {
                fill(wheel3, mOptions3.get(wheel1.getValue()).get(wheel2.getValue()));
            }
        };
        final Runnable refill2 = () -> {
            if (wheel2 != null) {
                fill(wheel2, mOptions2.get(wheel1.getValue()));
                refill3.run();
            }
        };
        refill2.run();
        wheel1.setOnValueChangedListener((picker, oldVal, newVal) -> refill2.run());
        if (wheel2 != null) {
            wheel2.setOnValueChangedListener((picker, oldVal, newVal) -> refill3.run());
        }
        new AlertDialog.Builder(mContext)
                .setView(row)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> mListener.onOptionsSelect(wheel1.getValue(),
                        wheel2 == null ? 0 : wheel2.getValue(), wheel3 == null ? 0 : wheel3.getValue(), row))
                .show();
    }

    private NumberPicker wheel(LinearLayout row) {
        NumberPicker wheel = new NumberPicker(mContext);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        if (mTextColorCenter != 0) {
            wheel.setTextColor(mTextColorCenter);
        }
        if (mContentTextSize != 0) {
            wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, mContentTextSize,
                    mContext.getResources().getDisplayMetrics()));
        }
        row.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    private static void fill(NumberPicker wheel, List<?> items) {
        String[] texts = new String[Math.max(items.size(), 1)];
        texts[0] = "";
        for (int i = 0; i < items.size(); i++) {
            texts[i] = text(items.get(i));
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setValue(0);
    }

    /** An item's getPickerViewText() if it has one, else its toString(). */
    private static String text(Object item) {
        // Here any item whose class has a public getPickerViewText() is shown through it, whereas
        // the library checks only for its IPickerViewData interface before falling back to
        // toString().
        try {
            return String.valueOf(item.getClass().getMethod("getPickerViewText").invoke(item));
        } catch (ReflectiveOperationException e) {
            return String.valueOf(item);
        }
    }
}
