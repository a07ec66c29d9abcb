/*
 * Creates a child for every adapter item up front and rebuilds all of them whenever the adapter
 * reports a change. onMeasure picks a column for each child and stores its position in itemLeft
 * and itemTop. onLayout then places the children from those arrays, so a measure must run before a
 * layout for the positions to be current.
 */
package com.quaviren.dldp.utils.waterfall;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;

/**
 * Waterfall list in two columns: each item goes under the shorter column. All items are laid
 * out, and the view is as tall as its taller column (it sits in a scrolling page).
 */
public class MultiColumnListView extends PLA_AdapterView<ListAdapter> {

    private static final int COLUMNS = 2;

    private ListAdapter adapter;
    /**
     * Indexed like the children and recreated on every measure.
     */
    private int[] itemLeft = new int[0];
    private int[] itemTop = new int[0];

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            // A change and an invalidation both rebuild every child, since no view is kept for
            // reuse.
            fillItems();
        }

        @Override
        public void onInvalidated() {
            fillItems();
        }
    };

    public MultiColumnListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public ListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // Detaching from the old adapter stops its changes from refilling this view.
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
        removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            View item = adapter.getView(i, null, this);
            // position is copied on each loop pass so each click reports its own item.
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    performItemClick(v, position, adapter.getItemId(position));
                }
            });
            addView(item);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Integer division: 301 px inside the padding gives columns of 150 px, leaving 1 px
        // unused.
        int columnWidth = (width - getPaddingLeft() - getPaddingRight()) / COLUMNS;
        int[] columnHeight = new int[COLUMNS];
        int count = getChildCount();
        itemLeft = new int[count];
        itemTop = new int[count];
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            LayoutParams lp = child.getLayoutParams();
            // A fixed layout height is used exactly; wrap or match content lets the item take its
            // natural height.
            int heightSpec = lp != null && lp.height >= 0
                    ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            child.measure(MeasureSpec.makeMeasureSpec(columnWidth, MeasureSpec.EXACTLY), heightSpec);
            // Ties go to column 0. Items 200, 150 and 100 px tall go left, right, right: after two
            // items the columns are 200 and 150, so the third joins the shorter right one.
            int column = columnHeight[1] < columnHeight[0] ? 1 : 0;
            itemLeft[i] = getPaddingLeft() + column * columnWidth;
            itemTop[i] = getPaddingTop() + columnHeight[column];
            columnHeight[column] += child.getMeasuredHeight();
        }
        int height = Math.max(columnHeight[0], columnHeight[1]) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The length check covers children added since the last measure, which have no stored
        // position yet.
        for (int i = 0; i < getChildCount() && i < itemLeft.length; i++) {
            View child = getChildAt(i);
            child.layout(itemLeft[i], itemTop[i], itemLeft[i] + child.getMeasuredWidth(), itemTop[i] + child.getMeasuredHeight());
        }
    }
}
