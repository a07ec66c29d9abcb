package com.quaviren.dldp.scrollview;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Vertical list for use inside a scrolling page: with a wrap_content height, RecyclerView's
 * auto-measure lays out every item, so the list takes its full height.
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context) {
        super(context);
    }
}
