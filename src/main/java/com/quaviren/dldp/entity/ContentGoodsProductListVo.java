/*
 * Holds only a product_id, which can be set but not read back here.
 */
package com.quaviren.dldp.entity;

public class ContentGoodsProductListVo {

    private String product_id;

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }
}
