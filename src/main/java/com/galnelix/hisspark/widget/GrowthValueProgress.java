package com.galnelix.hisspark.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.galnelix.hisspark.R;

/**
 * The growth value bar of the member page: a plain bar filled up to the current value. The bar has
 * three equal parts for the tier bounds 0-5000, 5000-50000 and 50000-500000; the fill is linear
 * inside each part and full from 500000 on.
 */
public class GrowthValueProgress extends View {
    /**
     * The stops must ascend. Each added stop adds another equal-width part.
     */
    private static final int[] STOPS = {0, 5000, 50000, 500000};
    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int currentValues;
    private MyCallback callback;

    public GrowthValueProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        backPaint.setColor(getResources().getColor(R.color.background));
        fillPaint.setColor(getResources().getColor(R.color.main_color));
    }

    public interface MyCallback {
        void callBack(int offsetx, int currentValues);
    }

    public void setCurrentValues(int currentValues) {
        // A new value only redraws. The callback is not called again for it.
        this.currentValues = currentValues;
        invalidate();
    }

    /**
     * Hands the callback the x offset (from this view's left edge) of the current value on the
     * bar, now if the view is laid out, else once it is.
     */
    public void getOffsetX(MyCallback callback) {
        // Only the latest callback is kept. It fires again on every later size change with a width
        // above 0.
        this.callback = callback;
        // Before layout the width is 0, so reporting waits for onSizeChanged.
        if (getWidth() > 0) {
            report();
        }
    }

    private void report() {
        // The offset includes the left padding, so it is measured from the view's own left edge.
        callback.callBack(Math.round(getPaddingLeft() + fraction() * barWidth()), currentValues);
    }

    private int barWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private float fraction() {
        int parts = STOPS.length - 1;
        for (int i = 0; i < parts; i++) {
            if (currentValues < STOPS[i + 1]) {
                // Values below 0 are drawn as 0. For example, 27500 is in part 1: (27500 - 5000) /
                // 45000 = 0.5, so the fraction is (1 + 0.5) / 3 = 0.5.
                float inPart = (float) (Math.max(currentValues, 0) - STOPS[i]) / (STOPS[i + 1] - STOPS[i]);
                return (i + inPart) / parts;
            }
        }
        // Values of 500000 or more fill the whole bar.
        return 1f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The bar is 8dp tall plus vertical padding. The width comes from the parent's spec.
        int height = Math.round(8 * getResources().getDisplayMetrics().density) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (callback != null && w > 0) {
            // Posted, as the callback adds views and so must not run inside this layout pass.
            post(this::report);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float bottom = getHeight() - getPaddingBottom();
        // A radius of half the height gives fully rounded ends.
        float radius = (bottom - top) / 2;
        canvas.drawRoundRect(left, top, left + barWidth(), bottom, radius, radius, backPaint);
        canvas.drawRoundRect(left, top, left + fraction() * barWidth(), bottom, radius, radius, fillPaint);
    }
}
