/*
 * Holds at most one child, fetched from the adapter each time show runs, and tracks its index in
 * current. Swipes, setAdapter, setFlowIndicator and the auto-flow runnable all go through show,
 * which wraps the index and updates the indicator. Auto flow is a runnable that posts itself
 * again; it stops on detach and restarts on attach.
 */
package com.quaviren.dldp.utils.viewflownoanimate;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.Adapter;
import android.widget.FrameLayout;

/**
 * Shows one adapter item at a time. A swipe or, with auto flow on, a timer switches to the next
 * item without animation; the indicator follows.
 */
public class ViewFlowNoAnimate extends FrameLayout {

    private static final long FLOW_INTERVAL = 3000;

    private Adapter adapter;
    private CircleFlowIndicatorNoAnimate indicator;
    private int current;
    private boolean autoFlow;
    private final GestureDetector gestureDetector;

    private final Runnable flowRunnable = new Runnable() {
        @Override
        public void run() {
            show(current + 1);
            // Posts itself again, so it keeps running until setAutoFlow or onDetachedFromWindow
            // removes it.
            postDelayed(this, FLOW_INTERVAL);
        }
    };

    public ViewFlowNoAnimate(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // A leftward fling (negative x velocity) moves forward and any other fling moves
                // back; show wraps both ends.
                show(velocityX < 0 ? current + 1 : current - 1);
                return true;
            }
        });
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        show(0);
    }

    public void setFlowIndicator(CircleFlowIndicatorNoAnimate indicator) {
        this.indicator = indicator;
        show(current);
    }

    public void setAutoFlow(boolean autoFlow) {
        this.autoFlow = autoFlow;
        // Removing first keeps repeated calls from stacking several timers.
        removeCallbacks(flowRunnable);
        if (autoFlow) {
            postDelayed(flowRunnable, FLOW_INTERVAL);
        }
    }

    private void show(int position) {
        removeAllViews();
        int count = adapter == null ? 0 : adapter.getCount();
        if (count == 0) {
            return;
        }
        // Wraps any int, negatives too, into 0..count-1: position -1 with count 4 gives (-1 % 4 +
        // 4) % 4 = 3.
        current = (position % count + count) % count;
        addView(adapter.getView(current, null, this));
        if (indicator != null) {
            indicator.onSwitched(current, count);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch reaches the swipe detector as well as the item.
        gestureDetector.onTouchEvent(ev);
        super.dispatchTouchEvent(ev);
        // Returns true so the rest of the gesture keeps arriving here even when no child consumes
        // it.
        return true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts the timer that the detach removed, if auto flow is on.
        setAutoFlow(autoFlow);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(flowRunnable);
        super.onDetachedFromWindow();
    }
}
