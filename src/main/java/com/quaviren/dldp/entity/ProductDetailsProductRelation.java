/*
 * Holds one item's image, name, price, original price and sales count as Strings. Comparing prices
 * needs parsing first, and a missing value reads as null.
 */
package com.quaviren.dldp.entity;

public class ProductDetailsProductRelation {

    private String image;
    private String name;
    private String price;
    private String original_price;
    private String sales;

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

    public String getSales() {
        return sales;
    }
}
