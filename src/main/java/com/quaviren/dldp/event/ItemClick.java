/*
 * Callback for a tap on a list row: the tapped view and its position.
 */
package com.quaviren.dldp.event;

import android.view.View;

public interface ItemClick {
    void itemClick(View view, int position);
}
