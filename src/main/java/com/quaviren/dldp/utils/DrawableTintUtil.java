package com.quaviren.dldp.utils;

import android.graphics.drawable.Drawable;

public class DrawableTintUtil {

    /**
     * Tints a mutated copy, so other users of the same resource keep their colour.
     */
    public static Drawable tintDrawable(Drawable drawable, int color) {
        Drawable tinted = drawable.mutate();
        tinted.setTint(color);
        return tinted;
    }
}
