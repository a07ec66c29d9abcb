/*
 * Holds a set of display settings, namely image sources, a group name, a share title and two
 * switches, as plain mutable fields with no validation. Every value except community_first_show is
 * a string and stays null until set.
 */
package com.quaviren.dldp.bean;

public class LeadConfigBean {

    private String index_img_src;
    private String community_group_name;
    private String button_background_img;
    /**
     * Switch stored as text; compare it with equals and expect null when unset.
     */
    private String open_community_group;
    private String window_background_img;
    private String share_title;
    /**
     * Primitive int, so an unset value reads as 0 and cannot be told apart from an explicit 0.
     */
    private int community_first_show;

    public String getIndex_img_src() {
        return index_img_src;
    }

    public void setIndex_img_src(String index_img_src) {
        this.index_img_src = index_img_src;
    }

    public String getCommunity_group_name() {
        return community_group_name;
    }

    public void setCommunity_group_name(String community_group_name) {
        this.community_group_name = community_group_name;
    }

    public String getButton_background_img() {
        return button_background_img;
    }

    public void setButton_background_img(String button_background_img) {
        this.button_background_img = button_background_img;
    }

    public String getOpen_community_group() {
        return open_community_group;
    }

    public void setOpen_community_group(String open_community_group) {
        this.open_community_group = open_community_group;
    }

    public String getWindow_background_img() {
        return window_background_img;
    }

    public void setWindow_background_img(String window_background_img) {
        this.window_background_img = window_background_img;
    }

    public String getShare_title() {
        return share_title;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public int getCommunity_first_show() {
        return community_first_show;
    }

    public void setCommunity_first_show(int community_first_show) {
        this.community_first_show = community_first_show;
    }
}
