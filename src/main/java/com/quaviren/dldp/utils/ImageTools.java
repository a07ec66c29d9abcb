/*
 * Bitmap file helpers: scale a bitmap, write it as PNG, delete a file by name.
 */
package com.quaviren.dldp.utils;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageTools {

    /**
     * The final true turns on filtering, which makes a smoother result when scaling.
     */
    public static Bitmap zoomBitmap(Bitmap bitmap, int width, int height) {
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /**
     * Writes the bitmap as path/photoName.png.
     */
    public static void savePhotoToSDCard(Bitmap photoBitmap, String path, String photoName) {
        // Overwrites any existing file with that name; try-with-resources closes the stream even
        // when compress fails.
        try (FileOutputStream out = new FileOutputStream(new File(path, photoName + ".png"))) {
            // PNG is lossless, so the quality value 100 is ignored.
            photoBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // Failures are only logged; the caller gets no signal.
            e.printStackTrace();
        }
    }

    /**
     * Deletes the file named fileName directly inside path, if there is one.
     */
    public static void deletePhotoAtPathAndName(String path, String fileName) {
        // listFiles returns null when path is not a directory or cannot be read.
        File[] files = new File(path).listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            // The match is exact and includes the extension, so a file saved by savePhotoToSDCard
            // as "x" must be deleted as "x.png".
            if (file.getName().equals(fileName)) {
                file.delete();
            }
        }
    }
}
