/*
 * Builds the style objects that give the picture selector its look: the library's preset style and
 * a crop-screen style.
 */
package com.quaviren.dldp.selpic;

import android.content.Context;
import android.graphics.Color;

import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.luck.picture.lib.style.PictureParameterStyle;

/**
 * The picture selector's look: the library's WeChat-like style and a matching crop style.
 */
public class PicSelectUtil {

    /**
     * Returns the library's own new-style preset, built by PictureParameterStyle.ofNewStyle.
     */
    public static PictureParameterStyle getWeChatStyle(Context context) {
        return PictureParameterStyle.ofNewStyle();
    }

    /**
     * The first two colours passed are the same value, the third is white; the flag is passed
     * through unchanged.
     */
    public static PictureCropParameterStyle getCropParameterStyle(Context context, boolean isChangeStatusBarFontColor) {
        return new PictureCropParameterStyle(Color.parseColor("#393a3e"), Color.parseColor("#393a3e"), Color.WHITE, isChangeStatusBarFontColor);
    }
}
