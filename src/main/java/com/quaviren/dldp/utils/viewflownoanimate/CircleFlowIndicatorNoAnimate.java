/*
 * Draws count white dots, filling the one at current and outlining the rest; ViewFlowNoAnimate
 * pushes both values in through onSwitched.
 */
package com.quaviren.dldp.utils.viewflownoanimate;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Row of dots for a ViewFlowNoAnimate, the current item's dot filled.
 */
public class CircleFlowIndicatorNoAnimate extends View {

    /**
     * 3 dp in pixels; each dot gets a slot 4 radii wide, which is its diameter plus one diameter
     * of gap.
     */
    private final float radius;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count;
    private int current;

    public CircleFlowIndicatorNoAnimate(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = 3 * getResources().getDisplayMetrics().density;
        paint.setColor(Color.WHITE);
    }

    void onSwitched(int current, int count) {
        this.current = current;
        // Only a change of count alters the wanted width, so only then is a new layout requested;
        // a new current needs just a redraw.
        if (this.count != count) {
            this.count = count;
            requestLayout();
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (count * radius * 4) + getPaddingLeft() + getPaddingRight();
        int height = (int) (radius * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Centres the row: width 100, count 3 and radius 3 give a 36 px row, so the first centre
        // is (100-36)/2+6 = 38 and the next ones are 50 and 62.
        float left = (getWidth() - count * radius * 4) / 2 + radius * 2;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            paint.setStyle(i == current ? Paint.Style.FILL : Paint.Style.STROKE);
            canvas.drawCircle(left + i * radius * 4, y, radius, paint);
        }
    }
}
