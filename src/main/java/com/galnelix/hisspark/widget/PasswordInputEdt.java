/*
 * Draws a row of outlined boxes in place of EditText's own text, with one character (or a dot)
 * centred in each box. The box count is read from the first LengthFilter each time it is needed,
 * so typing, drawing and the listener check all agree on the same limit. Each text change triggers
 * a redraw and may fire the listener.
 */
package com.galnelix.hisspark.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.widget.EditText;

import com.galnelix.hisspark.R;

/**
 * An entry drawn as a row of boxes, one character each (a dot for password input types). The box
 * count is the layout's android:maxLength (6 when none is set); when every box is filled the
 * listener gets the text.
 */
public class PasswordInputEdt extends EditText {
    /**
     * Outline paint with a stroke one dp wide (the display density in pixels) in R.color.check;
     * that width is also the inset between boxes.
     */
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Centre alignment makes the x passed to drawText the middle of the box; colour and size are
     * copied from the view at each draw.
     */
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private onInputOverListener onInputOverListener;

    public PasswordInputEdt(Context context, AttributeSet attrs) {
        super(context, attrs);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        boxPaint.setColor(getResources().getColor(R.color.check));
        textPaint.setTextAlign(Paint.Align.CENTER);
        // onDraw does not call super, so hiding the cursor and dropping the background leaves only
        // the boxes on screen.
        setCursorVisible(false);
        setBackground(null);
        // With no android:maxLength the count would be 0 and onDraw would divide by it; the
        // 6-character filter avoids that.
        if (getBoxCount() == 0) {
            setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        }
    }

    public interface onInputOverListener {
        void onInputOver(String text);
    }

    public void setOnInputOverListener(onInputOverListener onInputOverListener) {
        this.onInputOverListener = onInputOverListener;
    }

    /**
     * Returns 0 when no LengthFilter is present.
     */
    private int getBoxCount() {
        for (InputFilter filter : getFilters()) {
            if (filter instanceof InputFilter.LengthFilter) {
                return ((InputFilter.LengthFilter) filter).getMax();
            }
        }
        return 0;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        invalidate();
        // lengthAfter > 0 limits this to inserts. For example, with count 6 the sixth typed digit
        // makes the length 6, while a deletion always leaves it below 6.
        if (onInputOverListener != null && lengthAfter > 0 && text.length() == getBoxCount()) {
            onInputOverListener.onInputOver(text.toString());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Draws the boxes instead of the usual text line.
        int count = getBoxCount();
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float bottom = getHeight() - getPaddingBottom();
        // Width 600, no padding, count 6 gives 100 px per box.
        float boxWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) count;
        // Each rectangle is inset by the stroke width on every side, leaving 2*gap between
        // neighbouring outlines.
        float gap = boxPaint.getStrokeWidth();
        CharSequence text = getText();
        boolean password = getTransformationMethod() instanceof PasswordTransformationMethod;
        textPaint.setColor(getCurrentTextColor());
        textPaint.setTextSize(getTextSize());
        float centerY = (top + bottom) / 2;
        for (int i = 0; i < count; i++) {
            float l = left + i * boxWidth;
            canvas.drawRect(l + gap, top + gap, l + boxWidth - gap, bottom - gap, boxPaint);
            if (i < text.length()) {
                float centerX = l + boxWidth / 2;
                if (password) {
                    // The dot radius is a quarter of the text size, so 48 px text gives a 12 px
                    // dot.
                    canvas.drawCircle(centerX, centerY, getTextSize() / 4, textPaint);
                } else {
                    // Ascent is negative, so with ascent -40 and descent 10 the baseline sits 15
                    // px below the centre and the glyph is vertically centred.
                    canvas.drawText(String.valueOf(text.charAt(i)), centerX,
                            centerY - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
                }
            }
        }
    }
}
