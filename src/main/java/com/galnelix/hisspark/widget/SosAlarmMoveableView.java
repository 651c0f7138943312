/*
 * Inflates custom_sos into itself and handles whole touch gestures directly. A down records the
 * raw position and clears dragged. Moves past the touch slop then shift the view by each delta,
 * clamped inside the parent. An up that never dragged becomes performClick.
 */
package com.galnelix.hisspark.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.galnelix.hisspark.databinding.CustomSosBinding;

/**
 * The SOS button (layout custom_sos). It can be dragged within its parent; a tap that did not
 * drag goes to the click listener, which counts the two taps that send the alarm.
 */
public class SosAlarmMoveableView extends FrameLayout {
    /**
     * Movement under this distance from the down point counts as a tap, not a drag.
     */
    private final int touchSlop;
    private float lastX, lastY;
    private boolean dragged;

    public SosAlarmMoveableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        CustomSosBinding.inflate(LayoutInflater.from(context), this, true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates stay stable while the view moves under the finger;
                // view-relative ones would shift with each move.
                lastX = event.getRawX();
                lastY = event.getRawY();
                dragged = false;
                // Consuming the down is what delivers the following move and up events here.
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - lastX;
                float dy = event.getRawY() - lastY;
                // lastX/lastY are not updated below the slop, so with a slop of 24 the first drag
                // step moves by the full distance from the down point.
                if (!dragged && Math.hypot(dx, dy) < touchSlop) {
                    return true;
                }
                dragged = true;
                moveBy(dx, dy);
                lastX = event.getRawX();
                lastY = event.getRawY();
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragged) {
                    performClick();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                return true;
        }
        return super.onTouchEvent(event);
    }

    /** Moves the button, keeping it inside the parent. */
    private void moveBy(float dx, float dy) {
        View parent = (View) getParent();
        // With parent width 1080 and view width 200, x is clamped to 0..880.
        float x = Math.max(0, Math.min(getX() + dx, parent.getWidth() - getWidth()));
        float y = Math.max(0, Math.min(getY() + dy, parent.getHeight() - getHeight()));
        setX(x);
        setY(y);
    }
}
