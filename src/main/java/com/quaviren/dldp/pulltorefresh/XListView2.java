/*
 * Header and footer are plain TextViews added as list rows in the constructor; the header shows
 * only while a refresh runs, and the footer is also a tap target. The refreshing and loading flags
 * block repeat callbacks until stopRefresh or stopLoadMore clears them, so the owner must call
 * those when its work ends. The view registers itself as its own scroll listener.
 */
package com.quaviren.dldp.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.quaviren.dldp.utils.SizeUtil;

/**
 * ListView with pull-down refresh (a pull of at least 60 dp from the top) and load-more when a
 * scroll ends on the footer or the footer is tapped; both report to the IXListViewListener until stopped.
 */
public class XListView2 extends ListView implements AbsListView.OnScrollListener {

    private TextView headerView;
    private TextView footerView;
    private IXListViewListener listener;
    private boolean pullRefreshEnable = true;
    private boolean pullLoadEnable = true;
    private boolean refreshing;
    private boolean loading;
    private String refreshTime = "";
    /**
     * Raw Y of a down touch made while the first row was showing, or -1 when no pull can count.
     */
    private float downY = -1;

    public interface IXListViewListener {
        void onRefresh();

        void onLoadMore();
    }

    public XListView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        int padding = SizeUtil.dip2px(context, 12);
        headerView = new TextView(context);
        headerView.setGravity(Gravity.CENTER);
        headerView.setPadding(padding, padding, padding, padding);
        headerView.setVisibility(GONE);
        // Passing false for isSelectable keeps the header row from being selected or clicked as a
        // list item.
        addHeaderView(headerView, null, false);
        footerView = new TextView(context);
        footerView.setGravity(Gravity.CENTER);
        footerView.setPadding(padding, padding, padding, padding);
        footerView.setText("查看更多");
        footerView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startLoadMore();
            }
        });
        addFooterView(footerView, null, false);
        // Registered through super; a later call to setOnScrollListener replaces this listener and
        // scroll-end loading no longer fires.
        super.setOnScrollListener(this);
    }

    public void setXListViewListener(IXListViewListener listener) {
        this.listener = listener;
    }

    public void setPullRefreshEnable(boolean enable) {
        pullRefreshEnable = enable;
    }

    public void setPullLoadEnable(boolean enable) {
        pullLoadEnable = enable;
        // Hiding the footer keeps it as a list row; scroll-end checks still run, and the
        // pullLoadEnable check stops them.
        footerView.setVisibility(enable ? VISIBLE : GONE);
    }

    public void setRefreshTime(String time) {
        refreshTime = time;
    }

    /**
     * Only resets the state and hides the header; the listener is not called.
     */
    public void stopRefresh() {
        refreshing = false;
        headerView.setVisibility(GONE);
    }

    public void stopLoadMore() {
        loading = false;
        footerView.setText("查看更多");
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A touch starting below the top row stores -1, so its release cannot start a
                // refresh.
                downY = getFirstVisiblePosition() == 0 ? ev.getRawY() : -1;
                break;
            case MotionEvent.ACTION_UP:
                // Raw Y is used so list scrolling does not shift the coordinates. Example: at
                // density 2.0 the bar is 120 px, so a down at 300 and an up at 430 (130 px)
                // refreshes, while an up at 410 does not.
                if (downY >= 0 && pullRefreshEnable && !refreshing && listener != null
                        && getFirstVisiblePosition() == 0
                        && ev.getRawY() - downY > SizeUtil.dip2px(getContext(), 60)) {
                    refreshing = true;
                    headerView.setText("正在刷新... " + refreshTime);
                    headerView.setVisibility(VISIBLE);
                    listener.onRefresh();
                }
                // Reset so the next gesture starts without a stored pull.
                downY = -1;
                break;
        }
        // The event always reaches ListView too, so normal scrolling and clicks still work.
        return super.onTouchEvent(ev);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // getCount includes the header and footer, so the last position is the footer row.
        // Example: 10 rows give a count of 12 and a last index of 11. A list short enough to show
        // the footer loads on any idle scroll.
        if (scrollState == SCROLL_STATE_IDLE && getLastVisiblePosition() == getCount() - 1) {
            startLoadMore();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    /**
     * The tap and scroll paths both come here, and the loading flag blocks a second call until
     * stopLoadMore.
     */
    private void startLoadMore() {
        if (pullLoadEnable && !loading && listener != null) {
            loading = true;
            footerView.setText("正在加载...");
            listener.onLoadMore();
        }
    }
}
