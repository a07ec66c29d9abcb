package com.quaviren.dldp.event;

import android.view.View;

public interface RvItemClick {
    void itemClick(View view, int position);

    /**
     * The item's button (e.g. add to cart).
     */
    void btn1Click(View view, int position);
}
