/*
 * Read-only holder for the message fields: hd_id, product_id and hd_detail, display strings for
 * image, name and both prices, an int progress and a long end_time. No setters exist, so any field
 * that was never filled reads as null or zero.
 */
package com.quaviren.dldp.bean;

/**
 * IM message of type "spellgroup" or "bargain": the group-buy or bargain product on show.
 */
public class SpellGroupBean {

    private String type;
    private int hd_id;
    private String product_id;
    private int hd_detail;
    private String image;
    private String name;
    private String price;
    private String original_price;
    private int progress;
    private long end_time;

    public String getType() {
        return type;
    }

    public int getHd_id() {
        return hd_id;
    }

    public String getProduct_id() {
        return product_id;
    }

    public int getHd_detail() {
        return hd_detail;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public int getProgress() {
        return progress;
    }

    public long getEnd_time() {
        return end_time;
    }
}
