package com.quaviren.dldp.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.provider.MediaStore;
import android.view.View;

/**
 * Saves what a laid-out view shows as a picture in the gallery.
 */
public class SaveViewFile {

    public interface OnSaveImgSuccess {
        void onSuccess();

        void onFail();
    }

    /**
     * @param whiteBackground paint white under the view first (the gallery stores JPEG, so transparent parts turn black)
     * @return the gallery URI of the picture, or null when saving failed
     */
    public static String saveImageToGallery(Context context, View view, boolean whiteBackground) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        if (whiteBackground) {
            canvas.drawColor(Color.WHITE);
        }
        view.draw(canvas);
        return MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, "IMG_" + System.currentTimeMillis(), null);
    }

    public static void saveImageToGallery(Context context, View view, boolean whiteBackground, OnSaveImgSuccess onSaveImgSuccess) {
        if (saveImageToGallery(context, view, whiteBackground) != null) {
            onSaveImgSuccess.onSuccess();
        } else {
            onSaveImgSuccess.onFail();
        }
    }
}
