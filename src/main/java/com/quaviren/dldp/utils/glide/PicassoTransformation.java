/*
 * Picasso transformation that resizes the bitmap to the ImageView's current width, keeping the
 * aspect ratio, and draws it into a new ARGB bitmap through a rounded-rectangle shader.
 */
package com.quaviren.dldp.utils.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.widget.ImageView;

import com.squareup.picasso.Transformation;

/**
 * Picasso transformation: scales the image to the ImageView's width, keeping its ratio, and
 * rounds its corners by radius px.
 */
public class PicassoTransformation implements Transformation {

    private final ImageView imageView;
    private final int radius;

    public PicassoTransformation(ImageView imageView, int radius) {
        this.imageView = imageView;
        this.radius = radius;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        int width = imageView.getWidth() > 0 ? imageView.getWidth() : source.getWidth();
        // The long product avoids int overflow; a 400x300 source in a 200px view gives 300 * 200 /
        // 400 = 150.
        int height = (int) ((long) source.getHeight() * width / source.getWidth());
        Bitmap scaled = Bitmap.createScaledBitmap(source, width, Math.max(height, 1), true);
        Bitmap result = Bitmap.createBitmap(scaled.getWidth(), scaled.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(scaled, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0, 0, scaled.getWidth(), scaled.getHeight()), radius, radius, paint);
        // createScaledBitmap can return the source itself when the size is unchanged, so scaled is
        // recycled only when it is a separate bitmap; source is recycled as Picasso expects when a
        // new bitmap is returned.
        if (scaled != source) {
            scaled.recycle();
        }
        source.recycle();
        return result;
    }

    @Override
    public String key() {
        // Includes the view width, so the same image at another width is cached separately.
        return "PicassoTransformation" + imageView.getWidth() + "_" + radius;
    }
}
