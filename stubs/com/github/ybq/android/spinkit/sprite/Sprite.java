// Stand-in for SpinKit (not served by any registry): a drawable whose shape turns with its level,
// which an indeterminate ProgressBar runs from 0 to 10000 over and over.
package com.github.ybq.android.spinkit.sprite;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * SpinKit's Sprite runs its own animator; this one moves only as its level changes.
 */
public class Sprite extends Drawable {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final boolean mSquare;

    /** A turning square if {@code square}, else a dot going round. */
    public Sprite(boolean square) {
        mSquare = square;
        mPaint.setColor(Color.WHITE);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        float cx = b.exactCenterX();
        float cy = b.exactCenterY();
        float r = Math.min(b.width(), b.height()) / 4f;
        canvas.save();
        canvas.rotate(getLevel() * 360f / 10000, cx, cy);
        if (mSquare) {
            canvas.drawRect(cx - r, cy - r, cx + r, cy + r, mPaint);
        } else {
            canvas.drawCircle(cx, cy - r, r / 3, mPaint);
        }
        canvas.restore();
    }

    @Override
    protected boolean onLevelChange(int level) {
        invalidateSelf();
        return true;
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
