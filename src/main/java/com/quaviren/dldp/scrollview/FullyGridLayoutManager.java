package com.quaviren.dldp.scrollview;

import android.content.Context;

/**
 * The same full-height grid as xrecyclerview.FullyGridLayoutManager, under the package ConponmentUtils imports.
 */
public class FullyGridLayoutManager extends com.quaviren.dldp.xrecyclerview.FullyGridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
