/*
 * Wraps a horizontal RecyclerView whose PagerSnapHelper settles scrolling on whole items, and runs
 * a self-reposting Runnable on this view's message queue. Every INTERVAL ms that Runnable
 * smooth-scrolls to the item after the first visible one. setAdapter installs the adapter and
 * restarts the timer, and detaching from the window removes it. With zero or one item the timer
 * keeps reposting but skips the scroll.
 */
package com.quaviren.dldp.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Carousel: a horizontal list of the adapter's items shown page by page, moving on to the next
 * page every few seconds and back to the first after the last.
 */
public class BannerLayout extends FrameLayout {

    /**
     * Delay between automatic page moves, in milliseconds.
     */
    private static final long INTERVAL = 3000;

    private final RecyclerView recyclerView;
    private final LinearLayoutManager layoutManager;

    private final Runnable playRunnable = new Runnable() {
        @Override
        public void run() {
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            if (adapter != null && adapter.getItemCount() > 1) {
                // findFirstVisibleItemPosition gives NO_POSITION (-1) before layout; clamping to 0
                // makes the target item 1. Example: with 3 items and item 2 showing, (2 + 1) % 3 =
                // 0 wraps back to the first.
                int first = Math.max(layoutManager.findFirstVisibleItemPosition(), 0);
                recyclerView.smoothScrollToPosition((first + 1) % adapter.getItemCount());
            }
            // Reposts whatever the item count, so paging begins by itself once the adapter gains a
            // second item.
            postDelayed(this, INTERVAL);
        }
    };

    public BannerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
        // Removing first leaves a single pending callback when setAdapter is called again; without
        // it each call would add another timer and speed up paging.
        removeCallbacks(playRunnable);
        postDelayed(playRunnable, INTERVAL);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Nothing restarts the timer on reattach; only another setAdapter call does.
        removeCallbacks(playRunnable);
        super.onDetachedFromWindow();
    }
}
