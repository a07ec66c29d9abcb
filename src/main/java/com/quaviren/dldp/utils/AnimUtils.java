package com.quaviren.dldp.utils;

import android.content.Context;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;

import com.quaviren.dldp.R;

/**
 * Enter and leave animations of the live room's gift items.
 */
public class AnimUtils {

    // Slides in from the left.
    public static Animation getInAnimation(Context context) {
        return AnimationUtils.loadAnimation(context, R.anim.slide_in_left);
    }

    // Moves up and fades out.
    public static AnimationSet getOutAnimation(Context context) {
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1));
        set.addAnimation(new AlphaAnimation(1.0f, 0.0f));
        set.setDuration(500);
        set.setFillAfter(true);
        return set;
    }
}
