/*
 * Request codes and image sizes for picking, photographing and cropping pictures, to be matched
 * when activity results come back.
 */
package com.quaviren.dldp.constants;

public class SelectPictureConstant {

    /* 用来标识请求gallery的activity */
    public static final int CHOOSE_PICTURE = 1;

    public static final int CROP = 2;

    /* 用来请求剪切的activity */
    public static final int CROP_PICTURE = 3;

    // 用来标识请求照相功能的activity
    public static final int TAKE_PICTURE = 0;

    /**
     * Mutable, and it starts at 0, the same value as TAKE_PICTURE.
     */
    public static int REQUEST_CODE=0;


    // 压缩比
    public final static int SCALE = 5;

    // 裁剪图片的宽高
    public final static int IMAGE_W = 330;
    public final static int IMAGE_H = 330;

}
