/*
 * Holds a shop header's title, background color and header background and logo images;
 * ContentTplShopVo has the same fields plus two more.
 */
package com.quaviren.dldp.entity;

public class ContentTplShop01Vo {

    private String title;
    private String bgcolor;
    private String shop_head_bg_img;
    private String shop_head_logo_img;

    public String getTitle() {
        return title;
    }

    public String getBgcolor() {
        return bgcolor;
    }

    public String getShop_head_bg_img() {
        return shop_head_bg_img;
    }

    public String getShop_head_logo_img() {
        return shop_head_logo_img;
    }
}
