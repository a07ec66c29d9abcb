/*
 * Builds a ViewPager and a bottom-aligned row of dot views inside a RelativeLayout, then drives
 * both from one adapter. setAdapter installs the adapter, builds one dot per page and starts a
 * repeating task that advances the pager every DELAY milliseconds, wrapping back to page 0. Page
 * selection repaints the dots, and a DataSetObserver rebuilds them when the adapter reports a
 * change. Every touch passes through a GestureDetector before normal dispatch, so a single tap
 * reports the current page to the listener without taking events away from the pager.
 */
package com.quaviren.dldp.binner;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Auto-playing image pager with a row of dots at the bottom.
 */
public class BannerView extends RelativeLayout {

    /**
     * Milliseconds between automatic page turns, and also the wait before the first turn after
     * setAdapter.
     */
    private static final int DELAY = 3000;

    private ViewPager viewPager;
    private LinearLayout hintView;
    private OnBannerClickListener onBannerClickListener;
    private GestureDetector gestureDetector;

    /**
     * The task reschedules itself on every run, even with 0 or 1 pages, so once started it keeps
     * posting until removeCallbacks stops it; with 3 pages the index goes 0, 1, 2, 0.
     */
    private Runnable playTask = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = viewPager.getAdapter();
            if (adapter != null && adapter.getCount() > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % adapter.getCount());
            }
            postDelayed(this, DELAY);
        }
    };

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        // The pager is created in code and has no id of its own, so one is generated here.
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        hintView = new LinearLayout(context);
        hintView.setGravity(Gravity.CENTER);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // This pins the dot row to the bottom edge, overlapping the full-size pager.
        lp.addRule(ALIGN_PARENT_BOTTOM);
        addView(hintView, lp);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateHint();
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (onBannerClickListener != null && viewPager.getAdapter() != null) {
                    onBannerClickListener.onItemClick(viewPager.getCurrentItem());
                }
                // Returning false leaves the tap unconsumed; dispatchTouchEvent still hands the
                // event on to the children.
                return false;
            }
        });
    }

    public void setAdapter(PagerAdapter adapter) {
        viewPager.setAdapter(adapter);
        // Rebuilds the dots whenever the adapter calls notifyDataSetChanged, so the number of dots
        // follows getCount.
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                initHint();
            }
        });
        initHint();
        // Removing the pending task first stops a second setAdapter call from running two play
        // loops at once, which would turn pages twice as often.
        removeCallbacks(playTask);
        postDelayed(playTask, DELAY);
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    /**
     * -1 hides the dots; any other value is a Gravity for them.
     */
    public void setHintGravity(int gravity) {
        // -1 is checked before anything else, so it can never be passed on to setGravity.
        if (gravity == -1) {
            hintView.setVisibility(GONE);
        } else {
            hintView.setVisibility(VISIBLE);
            hintView.setGravity(gravity);
        }
    }

    public void setHintPadding(int left, int top, int right, int bottom) {
        hintView.setPadding(left, top, right, bottom);
    }

    public void setOnBannerClickListener(OnBannerClickListener onBannerClickListener) {
        this.onBannerClickListener = onBannerClickListener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every event goes to the detector before normal dispatch, so taps are seen even when the
        // pager or a child consumes them.
        gestureDetector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    private void initHint() {
        hintView.removeAllViews();
        // 6 dp in pixels; at density 2.0 each dot is 12 px square, with 6 px of margin on each
        // side.
        int size = (int) (6 * getResources().getDisplayMetrics().density);
        // This needs an adapter to be set. It is called only from setAdapter and from that
        // adapter's observer, and both run after one is set.
        for (int i = 0; i < viewPager.getAdapter().getCount(); i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.setMargins(size / 2, 0, size / 2, 0);
            hintView.addView(dot, lp);
        }
        updateHint();
    }

    private void updateHint() {
        for (int i = 0; i < hintView.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            // The current page's dot is opaque white and the others are 0x80FFFFFF,
            // half-transparent white; each dot gets a new drawable on every repaint.
            dot.setColor(i == viewPager.getCurrentItem() ? Color.WHITE : 0x80FFFFFF);
            hintView.getChildAt(i).setBackground(dot);
        }
    }
}
