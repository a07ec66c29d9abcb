package com.quaviren.dldp.utils;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

/**
 * Combo count pop: the view grows and shrinks back to its size.
 */
public class NumAnim {

    public void start(View view) {
        ScaleAnimation animation = new ScaleAnimation(1.8f, 1f, 1.8f, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(300);
        view.startAnimation(animation);
    }
}
