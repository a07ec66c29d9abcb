/*
 * Draws a thin rectangular outline around a TextView, over its text and background.
 */
package com.quaviren.dldp.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView with a border drawn around it in the colour set.
 */
public class TextViewBorder extends TextView {

    /**
     * A stroke paint used only to draw the outline.
     */
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TextViewBorder(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2);
        // The border starts in the text colour set at construction.
        paint.setColor(getCurrentTextColor());
    }

    /**
     * invalidate makes the new colour show on the next draw.
     */
    public void setBorderColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The 2 px stroke is centred on its line, so insetting by 1 keeps all of it inside the
        // view.
        canvas.drawRect(1, 1, getWidth() - 1, getHeight() - 1, paint);
    }
}
