// Stand-in for XTabLayout (com.androidkun:XTabLayout): one text tab per pager page, with a bottom indicator.
package com.androidkun.xtablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class XTabLayout extends HorizontalScrollView {

    private final LinearLayout strip;
    private final List<Tab> tabs = new ArrayList<>();
    private final Paint indicatorPaint = new Paint();
    private final int indicatorHeight;
    private int normalColor = Color.GRAY;
    private int selectedColor = Color.BLACK;
    private int selectedPosition = -1;
    private ViewPager viewPager;

    /**
     * This stub reads none of the layout's own tab attributes and only passes them on to
     * HorizontalScrollView, unlike XTabLayout, which takes its tab text colors and indicator from
     * its xTab* attributes; here the colors come only from setTabTextColors and
     * setSelectedTabIndicatorColor, or else stay gray, black and black.
     */
    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        setWillNotDraw(false);
        strip = new LinearLayout(context);
        strip.setOrientation(LinearLayout.HORIZONTAL);
        addView(strip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        indicatorHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2,
                getResources().getDisplayMetrics());
        indicatorPaint.setColor(selectedColor);
    }

    public void setTabTextColors(int normalColor, int selectedColor) {
        this.normalColor = normalColor;
        this.selectedColor = selectedColor;
        updateTabColors();
    }

    public void setSelectedTabIndicatorColor(int color) {
        indicatorPaint.setColor(color);
        invalidate();
    }

    public void setupWithViewPager(ViewPager pager) {
        viewPager = pager;
        strip.removeAllViews();
        tabs.clear();
        selectedPosition = -1;
        PagerAdapter adapter = pager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                getResources().getDisplayMetrics());
        for (int i = 0; i < count; i++) {
            TextView textView = new TextView(getContext());
            textView.setText(adapter.getPageTitle(i));
            textView.setGravity(Gravity.CENTER);
            textView.setPadding(padding, 0, padding, 0);
            final Tab tab = new Tab(i, textView);
            textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    tab.select();
                }
            });
            tabs.add(tab);
            strip.addView(textView, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (viewPager == pager) {
                    selectTab(position);
                }
            }
        });
        if (count > 0) {
            selectTab(pager.getCurrentItem());
        }
    }

    public Tab getTabAt(int index) {
        return index >= 0 && index < tabs.size() ? tabs.get(index) : null;
    }

    private void selectTab(int position) {
        selectedPosition = position;
        updateTabColors();
        if (position >= 0 && position < tabs.size()) {
            View view = tabs.get(position).textView;
            smoothScrollTo(view.getLeft() - (getWidth() - view.getWidth()) / 2, 0);
        }
        invalidate();
    }

    private void updateTabColors() {
        for (Tab tab : tabs) {
            tab.textView.setTextColor(tab.position == selectedPosition ? selectedColor : normalColor);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (selectedPosition >= 0 && selectedPosition < tabs.size()) {
            View view = tabs.get(selectedPosition).textView;
            int left = strip.getLeft() + view.getLeft();
            canvas.drawRect(left, getHeight() - indicatorHeight, left + view.getWidth(), getHeight(), indicatorPaint);
        }
    }

    public class Tab {
        final int position;
        final TextView textView;

        Tab(int position, TextView textView) {
            this.position = position;
            this.textView = textView;
        }

        public void select() {
            selectTab(position);
            if (viewPager != null) {
                viewPager.setCurrentItem(position);
            }
        }
    }
}
