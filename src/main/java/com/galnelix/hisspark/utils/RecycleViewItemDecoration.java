/*
 * Holds four pixel offsets set through the setters and applies them unchanged to every item,
 * whatever its position, so first and last items get the same space as the rest.
 */
package com.galnelix.hisspark.utils;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Adds the same pixel offsets around every item of a RecyclerView.
 */
public class RecycleViewItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * All four fields start at 0, so a side that is never set adds no space.
     */
    private int left;
    private int top;
    private int right;
    private int bottom;

    public void setLeft(int left) {
        this.left = left;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public void setRight(int right) {
        this.right = right;
    }

    public void setBottom(int bottom) {
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Offsets are added per item, so two stacked items with bottom 8 and top 8 end up 16 px
        // apart.
        outRect.set(left, top, right, bottom);
    }
}
