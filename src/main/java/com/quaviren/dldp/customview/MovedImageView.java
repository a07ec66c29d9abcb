/*
 * Moves the view with the finger by adding the pointer's screen travel since the press to the
 * view's position at the press. A press released before passing the touch slop calls performClick
 * instead. The fields carry the press state from ACTION_DOWN through MOVE to UP.
 */
package com.quaviren.dldp.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ImageView;

/**
 * Floating image button that the user can drag; a tap without moving is a click.
 */
public class MovedImageView extends ImageView {

    /**
     * Raw screen coordinates are used because event coordinates are relative to the view, which
     * moves during the drag.
     */
    private float downX, downY, startX, startY;
    private boolean moved;

    public MovedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                startX = getX();
                startY = getY();
                moved = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downX;
                float dy = event.getRawY() - downY;
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                // Once moved is set, the slop no longer applies. For example, with a slop of 8 px,
                // a 5 px drift leaves the view in place, while a 10 px drift moves it to startX +
                // 10.
                if (moved || Math.abs(dx) > slop || Math.abs(dy) > slop) {
                    moved = true;
                    setX(startX + dx);
                    setY(startY + dy);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!moved) {
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
