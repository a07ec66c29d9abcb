/*
 * Each addLoveView call adds a heart glyph TextView at the bottom centre and runs three animators
 * in parallel: a rise by the layout's height, a sideways drift and a fade. The end listener
 * removes the view, so the hearts do not pile up as children.
 */
package com.quaviren.dldp.utils.view.GoneWithHeat;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Random;

/**
 * Like effect of the live room: each addLoveView() floats a heart up from the bottom, fading
 * out, and removes it at the end.
 */
public class LoveLayout extends RelativeLayout {

    /**
     * One colour is picked at random for each heart.
     */
    private static final int[] COLORS = {Color.RED, Color.MAGENTA, Color.YELLOW, Color.CYAN, Color.GREEN};
    private final Random random = new Random();

    public LoveLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Room for the hearts to rise in when the layout wraps its content.
        float density = getResources().getDisplayMetrics().density;
        setMinimumWidth((int) (100 * density));
        setMinimumHeight((int) (300 * density));
    }

    public void addLoveView() {
        final TextView love = new TextView(getContext());
        love.setText("\u2665");
        love.setTextSize(24);
        love.setTextColor(COLORS[random.nextInt(COLORS.length)]);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(ALIGN_PARENT_BOTTOM);
        params.addRule(CENTER_HORIZONTAL);
        love.setLayoutParams(params);
        love.setGravity(Gravity.CENTER);
        addView(love);

        // Before the first layout getHeight() is 0, so the minimum height from the constructor
        // gives the rise distance; at density 2 that is 600 px.
        float height = Math.max(getHeight(), getMinimumHeight());
        AnimatorSet set = new AnimatorSet();
        // Drift is a random whole number of raw pixels from -100 to 99, not scaled by density.
        set.playTogether(ObjectAnimator.ofFloat(love, View.TRANSLATION_Y, 0, -height),
                ObjectAnimator.ofFloat(love, View.TRANSLATION_X, 0, random.nextInt(200) - 100),
                ObjectAnimator.ofFloat(love, View.ALPHA, 1f, 0f));
        set.setDuration(2000);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                removeView(love);
            }
        });
        set.start();
    }
}
