package com.galnelix.hisspark.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;

/**
 * A list row that slides left to reveal the menu (the part of its child wider than the row, e.g. a
 * delete button). On release it snaps fully open or closed.
 */
public class LeftSlideView extends HorizontalScrollView {
    private IonSlidingButtonListener mIonSlidingButtonListener;

    public LeftSlideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Without the scrollbar and overscroll glow, the row slides without scroll decorations.
        setHorizontalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    public interface IonSlidingButtonListener {
        void onMenuIsOpen(View view);

        void onDownOrMove(LeftSlideView leftSlideView);
    }

    public void setSlidingButtonListener(IonSlidingButtonListener listener) {
        mIonSlidingButtonListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (mIonSlidingButtonListener != null
                && (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE)) {
            // The listener is told before the scroll view handles the event, even when a child
            // takes it later.
            mIonSlidingButtonListener.onDownOrMove(this);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // super runs first so the drag is applied before the row snaps.
        boolean handled = super.onTouchEvent(ev);
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            changeScrollx();
            // Release and cancel are always consumed here, after snapping.
            return true;
        }
        return handled;
    }

    @Override
    public void fling(int velocityX) {
        // No fling: the row only snaps, in changeScrollx.
    }

    /** Width of the menu: how far the row can slide. */
    private int getMenuWidth() {
        // With no child, or a child no wider than the row, this is 0 and the row never opens.
        return getChildCount() == 0 ? 0 : Math.max(0, getChildAt(0).getWidth() - getWidth());
    }

    /** Snaps open when slid past half the menu, otherwise closed. */
    private void changeScrollx() {
        int menuWidth = getMenuWidth();
        // For example, with a 200px menu, a scroll of 100 or more opens the row and 99 closes it.
        // The listener is only told about opening.
        if (menuWidth > 0 && getScrollX() >= menuWidth / 2) {
            scrollTo(menuWidth, 0);
            if (mIonSlidingButtonListener != null) {
                mIonSlidingButtonListener.onMenuIsOpen(this);
            }
        } else {
            scrollTo(0, 0);
        }
    }

    public void closeMenu() {
        // Closes without notifying the listener.
        scrollTo(0, 0);
    }
}
