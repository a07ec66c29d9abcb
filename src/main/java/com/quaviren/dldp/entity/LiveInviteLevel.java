/*
 * Describes one level by product_id, level number, name, price and image, all strings; sorting by
 * level as text would put "10" before "9".
 */
package com.quaviren.dldp.entity;

public class LiveInviteLevel {

    private String product_id;
    private String level;
    private String name;
    private String price;
    private String image;

    public String getProduct_id() {
        return product_id;
    }

    public String getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getImage() {
        return image;
    }
}
