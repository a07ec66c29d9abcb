/*
 * Holds a product list together with size and size_type strings; nothing here interprets them.
 */
package com.quaviren.dldp.entity;

import java.util.List;

public class ContentGoodsVo {

    private String size;
    private String size_type;
    private List<ProductListBean> product_list;

    public String getSize() {
        return size;
    }

    public String getSize_type() {
        return size_type;
    }

    public List<ProductListBean> getProduct_list() {
        return product_list;
    }
}
