/*
 * Creates one view per adapter item and rebuilds them all when the adapter reports a change, with
 * no recycling. Measuring adds the children's natural widths into contentWidth, layout sets them
 * side by side shifted left by scrollOffset, and drags move scrollOffset between 0 and
 * contentWidth minus the view width. Every touch is intercepted, so the items themselves never get
 * touches and taps reach them only as item clicks.
 */
package com.quaviren.dldp.scrollview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * List laid out from left to right, scrolled sideways by dragging; a tap on an item reaches
 * the item click listener.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {

    private ListAdapter adapter;
    /**
     * Pixels scrolled from the left edge, kept between 0 and contentWidth minus the view width.
     */
    private int scrollOffset;
    /**
     * Sum of the measured child widths from the last onMeasure; the scroll clamp reads it.
     */
    private int contentWidth;

    /**
     * A change and an invalidation both rebuild every item view from scratch.
     */
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            fillItems();
        }

        @Override
        public void onInvalidated() {
            fillItems();
        }
    };

    private final GestureDetector gestureDetector;

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceX is the previous x minus the current x, so dragging left adds to the
                // offset. Example: 900 px of content in a 360 px view gives max 540, and at offset
                // 500 a drag of 80 stops at 540. Content narrower than the view gives max 0, so it
                // never scrolls.
                int max = Math.max(0, contentWidth - getWidth());
                scrollOffset = Math.max(0, Math.min(max, scrollOffset + (int) distanceX));
                // Runs onLayout again so the children move to the new offset.
                requestLayout();
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Child index equals adapter position because children are added in adapter order
                // and never recycled; only the x coordinate is tested.
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    if (e.getX() >= child.getLeft() && e.getX() < child.getRight()) {
                        performItemClick(child, i, adapter.getItemId(i));
                        return true;
                    }
                }
                return false;
            }
        });
    }

    @Override
    public ListAdapter getAdapter() {
        return adapter;
    }

    /**
     * The old adapter's observer is removed first so its changes stop rebuilding this view; a null
     * adapter clears all items.
     */
    @Override
    public void setAdapter(ListAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        fillItems();
    }

    private void fillItems() {
        removeAllViewsInLayout();
        if (adapter != null) {
            for (int i = 0; i < adapter.getCount(); i++) {
                // Passing null as convertView means every item is a new view.
                View item = adapter.getView(i, null, this);
                LayoutParams params = item.getLayoutParams();
                if (params == null) {
                    params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                }
                // addViewInLayout with preventRequestLayout true adds each child without its own
                // layout request; the single requestLayout after the loop covers them all.
                addViewInLayout(item, -1, params, true);
            }
        }
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = 0;
        contentWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // UNSPECIFIED lets each child take its preferred size, whatever this view's bounds
            // are.
            child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            contentWidth += child.getMeasuredWidth();
            height = Math.max(height, child.getMeasuredHeight());
        }
        // resolveSize fits the width to the parent's limit, while contentWidth keeps the full sum
        // that scrolling needs.
        setMeasuredDimension(resolveSize(contentWidth, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Starting at minus the offset shifts every item left; children off screen are still laid
        // out.
        int x = -scrollOffset;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(x, 0, x + child.getMeasuredWidth(), child.getMeasuredHeight());
            x += child.getMeasuredWidth();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }

    /**
     * Selection is not supported: this returns null and setSelection ignores its argument.
     */
    @Override
    public View getSelectedView() {
        return null;
    }

    @Override
    public void setSelection(int position) {
    }
}
