/*
 * Lays out every adapter item on each layout pass, placing them left to right and wrapping to a
 * new row when the next item would cross the right padding edge. Positions are computed in content
 * coordinates and then shifted up by a single scroll offset that both onLayoutChildren and
 * scrollVerticallyBy apply. onLayoutChildren records the total content height, which
 * scrollVerticallyBy uses as its limit, so scrolling does nothing until a layout has run.
 */
package com.quaviren.dldp.xrecyclerview;

import android.view.View;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays the items out in rows from left to right, starting a new row when one is full, with
 * hSpace px between items and vSpace px between rows. Scrolls vertically.
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {

    private int hSpace, vSpace;
    private int orientation = OrientationHelper.VERTICAL;
    /**
     * Pixels scrolled down from the top of the content; scrollVerticallyBy keeps it from 0 up to
     * totalHeight minus the view height.
     */
    private int scrollOffset;
    /**
     * Content height, paddings included, from the last layout; it stays 0 before the first layout,
     * so any scroll then consumes nothing.
     */
    private int totalHeight;

    /**
     * Both gaps are raw pixels, not dp; requestLayout makes the next pass use them.
     */
    public void setSpace(int hSpace, int vSpace) {
        this.hSpace = hSpace;
        this.vSpace = vSpace;
        requestLayout();
    }

    /**
     * Only canScrollVertically reads this value; row placement stays the same for any orientation.
     */
    public void setOrientation(int orientation) {
        this.orientation = orientation;
        requestLayout();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int x = left;
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int w = getDecoratedMeasuredWidth(child);
            int h = getDecoratedMeasuredHeight(child);
            // A row wraps only when it already holds an item, so an item wider than the row goes
            // alone at the left and runs past the edge. With left 0, right 300, hSpace 10 and
            // widths of 120, items land at x 0 and 130; the third, at 260 + 120 = 380 > 300, moves
            // to the next row.
            if (x > left && x + w > right) {
                x = left;
                y += rowHeight + vSpace;
                rowHeight = 0;
            }
            // Every item is created and placed, including ones outside the visible area; the
            // offset moves them all at once.
            layoutDecorated(child, x, y - scrollOffset, x + w, y + h - scrollOffset);
            x += w + hSpace;
            rowHeight = Math.max(rowHeight, h);
        }
        totalHeight = y + rowHeight + getPaddingBottom();
        // If the content shrank, the offset is pulled back. With totalHeight 1500, height 1000
        // (max 500) and scrollOffset 700, back is 200: the offset becomes 500 and the children
        // move down 200.
        if (scrollOffset > Math.max(0, totalHeight - getHeight())) {
            int back = scrollOffset - Math.max(0, totalHeight - getHeight());
            scrollOffset -= back;
            offsetChildrenVertical(back);
        }
    }

    @Override
    public boolean canScrollVertically() {
        return orientation == OrientationHelper.VERTICAL;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int max = Math.max(0, totalHeight - getHeight());
        // Clamps dy to the room left in each direction. With offset 100 and max 500, dy -300 gives
        // max(-100, min(-300, 400)) = -100, so the list stops at the top.
        int consumed = Math.max(-scrollOffset, Math.min(dy, max - scrollOffset));
        scrollOffset += consumed;
        offsetChildrenVertical(-consumed);
        return consumed;
    }
}
