package com.quaviren.dldp.utils;

public class StringTools {

    /**
     * Wraps rich-text HTML in a page sized to the device width, with images scaled to fit.
     */
    public static String getNewContent(String html) {
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "<style>img{max-width:100%;height:auto;}</style></head><body>" + html + "</body></html>";
    }
}
