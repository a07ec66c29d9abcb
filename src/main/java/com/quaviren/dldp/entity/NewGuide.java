/*
 * Holds the content of a guide: entry switch, name, logo, member alias, two dialogue lines, int
 * counts num and now_num, a ratio, and one product's image, name and prices.
 */
package com.quaviren.dldp.entity;

public class NewGuide {

    private int show_entry;
    private String name;
    private String logo;
    private String member_alias;
    private String dialogue1;
    private String dialogue2;
    /**
     * ratio is a separate string, not computed from num and now_num; a caller deriving it must
     * avoid int division, since 4 / 10 gives 0 while 4.0 / 10 gives 0.4.
     */
    private int num;
    private int now_num;
    private String ratio;
    private String product_image;
    private String product_name;
    private String original_price;
    private String price;

    public int getShow_entry() {
        return show_entry;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getMember_alias() {
        return member_alias;
    }

    public String getDialogue1() {
        return dialogue1;
    }

    public String getDialogue2() {
        return dialogue2;
    }

    public int getNum() {
        return num;
    }

    public int getNow_num() {
        return now_num;
    }

    public String getRatio() {
        return ratio;
    }

    public String getProduct_image() {
        return product_image;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public String getPrice() {
        return price;
    }
}
