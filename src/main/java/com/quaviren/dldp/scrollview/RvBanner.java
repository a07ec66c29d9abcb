/*
 * setRvBanner puts the RecyclerView on a horizontal layout with page snapping and starts a task
 * that moves one item on every three seconds, going back to the first after the last. The current
 * position is shared by that task, the scroll listener that records where a swipe settled, the
 * ICurrent callback and the dot indicator; the last two see it modulo size. Auto-play only starts
 * in setRvBanner, while setCurrentItem and setIndicator can be called in any order.
 */
package com.quaviren.dldp.scrollview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.utils.SizeUtil;

/**
 * Turns a RecyclerView into an auto-playing one-page-at-a-time carousel of size items, with an
 * optional position callback and dot indicator.
 */
public class RvBanner {

    /**
     * Delay between auto-advances, in milliseconds.
     */
    private static final int DELAY = 3000;

    private Context context;
    private int size;
    private RecyclerView recyclerView;
    private RecyclerView indicator;
    private ICurrent iCurrent;
    /**
     * Adapter position last reached; it can exceed size and is reported modulo size.
     */
    private int current;

    public interface ICurrent {
        void getCurren(int position);
    }

    /**
     * Posts itself again on every run, even with one item or none, so it keeps ticking on the
     * RecyclerView's queue until its callbacks are removed.
     */
    private Runnable playTask = new Runnable() {
        @Override
        public void run() {
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            if (adapter != null && adapter.getItemCount() > 1) {
                // Example: with 5 items and current 4, next is 0, so the banner jumps back to the
                // start.
                int next = current + 1 < adapter.getItemCount() ? current + 1 : 0;
                recyclerView.smoothScrollToPosition(next);
                // current is set at once rather than when the scroll settles; the scroll listener
                // then sets it again from the settled page.
                setCurrent(next);
            }
            recyclerView.postDelayed(this, DELAY);
        }
    };

    public RvBanner(Context context, int size) {
        this.context = context;
        this.size = size;
    }

    public void setRvBanner(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        this.recyclerView = recyclerView;
        final LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // Clears any fling listener already set, because PagerSnapHelper's attach throws
        // IllegalStateException when one exists.
        recyclerView.setOnFlingListener(null);
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Only the first fully visible item counts; NO_POSITION, when no item fits fully,
                // is skipped.
                int position = layoutManager.findFirstCompletelyVisibleItemPosition();
                if (newState == RecyclerView.SCROLL_STATE_IDLE && position != RecyclerView.NO_POSITION) {
                    setCurrent(position);
                }
            }
        });
        // Drops a pending run so calling setRvBanner again does not leave two tasks advancing the
        // banner.
        recyclerView.removeCallbacks(playTask);
        recyclerView.postDelayed(playTask, DELAY);
    }

    public void setCurrentItem(ICurrent iCurrent) {
        this.iCurrent = iCurrent;
        // Reports the current position at once, so a new listener does not wait for the next
        // change.
        setCurrent(current);
    }

    /**
     * Shows count dots in indicator, the current one in the main colour.
     */
    public void setIndicator(RecyclerView indicator, final int count, boolean horizontal) {
        // The dot count is passed separately and is not tied to size.
        this.indicator = indicator;
        indicator.setLayoutManager(new LinearLayoutManager(context,
                horizontal ? LinearLayoutManager.HORIZONTAL : LinearLayoutManager.VERTICAL, false));
        indicator.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                int dot = SizeUtil.dip2px(context, 6);
                View view = new View(context);
                RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(dot, dot);
                // Six dp with half-dot margins; for example density 2.0 gives 12 px dots with 6 px
                // margins.
                lp.setMargins(dot / 2, dot / 2, dot / 2, dot / 2);
                view.setLayoutParams(lp);
                return new RecyclerView.ViewHolder(view) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                GradientDrawable dot = new GradientDrawable();
                dot.setShape(GradientDrawable.OVAL);
                // Example: with size 3 and current 4 the dot at position 1 is lit; the size check
                // avoids modulo by zero.
                dot.setColor(size > 0 && position == current % size ? Constant.getMaincolor() : Color.LTGRAY);
                holder.itemView.setBackground(dot);
            }

            @Override
            public int getItemCount() {
                return count;
            }
        });
    }

    private void setCurrent(int position) {
        current = position;
        // With size 0 the position is still stored, but no callback or dot update runs, which
        // avoids modulo by zero.
        if (size <= 0) {
            return;
        }
        if (iCurrent != null) {
            iCurrent.getCurren(position % size);
        }
        if (indicator != null && indicator.getAdapter() != null) {
            // Rebinds every dot so the old highlight is cleared as the new one is set.
            indicator.getAdapter().notifyDataSetChanged();
        }
    }
}
