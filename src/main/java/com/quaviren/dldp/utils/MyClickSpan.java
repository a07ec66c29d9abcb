/*
 * Makes a span of clickable text that is drawn with its own text and background colours, has no
 * underline, and ignores repeated taps.
 */
package com.quaviren.dldp.utils;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * Clickable text in the given colours, no underline; taps within a second of the last one are dropped.
 */
public abstract class MyClickSpan extends ClickableSpan {

    /**
     * Milliseconds that must pass between two accepted taps.
     */
    private static final long MIN_CLICK_DELAY = 1000;

    private int textColor;
    private int bgColor;
    /**
     * Starts at 0, so the first tap always passes. Each span instance keeps its own time.
     */
    private long lastClickTime;

    public MyClickSpan(int textColor, int bgColor) {
        this.textColor = textColor;
        this.bgColor = bgColor;
    }

    public abstract void onMultiClick(View view);

    @Override
    public void onClick(View widget) {
        long now = System.currentTimeMillis();
        // Example: taps at t, t+800 and t+1000 ms. The second tap is dropped, and the third runs
        // because the gap is compared with >=.
        if (now - lastClickTime >= MIN_CLICK_DELAY) {
            lastClickTime = now;
            onMultiClick(widget);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(textColor);
        // This paints the background behind the span's text; TextPaint has no setter for it.
        ds.bgColor = bgColor;
        ds.setUnderlineText(false);
    }
}
