/*
 * Adjusts TabLayout tab margins in a runnable posted to the TabLayout, converting the dp arguments
 * to pixels with the screen density.
 */
package com.quaviren.dldp.v2.utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.tabs.TabLayout;

public class IndicatorLineUtil {

    /** Narrows the tab indicator: each tab view gets leftDip/rightDip margins. */
    public static void setIndicatorWidth(final TabLayout tabs, final int leftDip, final int rightDip) {
        // Posted so the margins are set after the tabs already added have been laid out.
        tabs.post(new Runnable() {
            @Override
            public void run() {
                // Relies on the TabLayout's first child being the strip that holds one view per
                // tab, with LinearLayout params.
                ViewGroup strip = (ViewGroup) tabs.getChildAt(0);
                float density = tabs.getResources().getDisplayMetrics().density;
                for (int i = 0; i < strip.getChildCount(); i++) {
                    View tab = strip.getChildAt(i);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tab.getLayoutParams();
                    // dp to pixels, truncated: 10 dp at density 2.75 gives 27 px.
                    params.leftMargin = (int) (leftDip * density);
                    params.rightMargin = (int) (rightDip * density);
                    tab.setLayoutParams(params);
                }
            }
        });
    }
}
