package com.quaviren.dldp.utils.universalimageloader.core;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * The image loader the code calls; Glide does the loading.
 */
public class ImageLoader {

    private static final ImageLoader INSTANCE = new ImageLoader();

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    public void displayImage(String uri, ImageView imageView) {
        Glide.with(imageView).load(uri).into(imageView);
    }
}
