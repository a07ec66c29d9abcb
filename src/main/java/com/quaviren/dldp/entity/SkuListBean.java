/*
 * Holds one SKU's id, price, quantity and properties, all as Strings, so stock or price arithmetic
 * needs parsing first.
 */
package com.quaviren.dldp.entity;

public class SkuListBean {

    private String sku_id;
    private String price;
    private String quantity;
    private String properties;

    public String getSku_id() {
        return sku_id;
    }

    public String getPrice() {
        return price;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getProperties() {
        return properties;
    }
}
