/*
 * Describes one activity entry: its quaviren_id and type, image and product name, tips, and
 * several price fields, all as strings.
 */
package com.quaviren.dldp.entity;

public class ContentNewActivityModuleListVo {

    private String quaviren_id;
    private String type;
    private String image;
    private String product_name;
    private String tips;
    private String price;
    /**
     * Each price field is a separate string; which of price, dingjin, start_price, min_price or
     * seckill_price applies is decided by the caller.
     */
    private String dingjin;
    private String start_price;
    private String min_price;
    private String seckill_price;

    public String getQuaviren_id() {
        return quaviren_id;
    }

    public String getType() {
        return type;
    }

    public String getImage() {
        return image;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getTips() {
        return tips;
    }

    public String getPrice() {
        return price;
    }

    public String getDingjin() {
        return dingjin;
    }

    public String getStart_price() {
        return start_price;
    }

    public String getMin_price() {
        return min_price;
    }

    public String getSeckill_price() {
        return seckill_price;
    }
}
