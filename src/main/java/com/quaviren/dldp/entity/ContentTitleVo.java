/*
 * Holds a title, a subtitle, an int sub_size, a show method and a background color string.
 */
package com.quaviren.dldp.entity;

public class ContentTitleVo {

    private String title;
    private String sub_title;
    private int sub_size;
    private String show_method;
    /**
     * bgcolor is a raw string; its format is left to whoever parses it.
     */
    private String bgcolor;

    public String getTitle() {
        return title;
    }

    public String getSub_title() {
        return sub_title;
    }

    public int getSub_size() {
        return sub_size;
    }

    public String getShow_method() {
        return show_method;
    }

    public String getBgcolor() {
        return bgcolor;
    }
}
