/*
 * Holds a product's id, name and two prices as Strings, plus a list of
 * ProductDetailsProductImagesVo entries. getImages() returns the stored list itself, so changing
 * that list changes this object.
 */
package com.quaviren.dldp.entity;

import java.util.List;

public class ProductDetailsProductVo {

    private String product_id;
    private String name;
    private String price;
    private String original_price;
    private List<ProductDetailsProductImagesVo> images;

    public String getProduct_id() {
        return product_id;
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

    public List<ProductDetailsProductImagesVo> getImages() {
        return images;
    }
}
