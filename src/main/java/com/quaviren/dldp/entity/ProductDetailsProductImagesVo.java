/*
 * Holds one image string, the element type of ProductDetailsProductVo's images list.
 */
package com.quaviren.dldp.entity;

public class ProductDetailsProductImagesVo {

    private String image;

    public String getImage() {
        return image;
    }
}
