/*
 * One product row, filled completely by its constructor. Only the product id has a getter; the
 * other four values have no getter or setter.
 */
package com.quaviren.dldp.entity.membercenter;

public class ShopPersonalCenterProductListVo {

    private String product_id;
    private String name;
    private String image;
    private String time;
    private String price;

    /**
     * Stores the five values as given, with no checks, so any of them may be null.
     */
    public ShopPersonalCenterProductListVo(String product_id, String name, String image, String time, String price) {
        this.product_id = product_id;
        this.name = name;
        this.image = image;
        this.time = time;
        this.price = price;
    }

    public String getProduct_id() {
        return product_id;
    }
}
