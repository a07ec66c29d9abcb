/*
 * Holds two separate ProductListBean lists, list and products, with next_page and totalcount as
 * strings; each list is null when unset, independent of the other.
 */
package com.quaviren.dldp.entity;

import java.util.List;

public class LivePro {

    private List<ProductListBean> list;
    private List<ProductListBean> products;
    private String next_page;
    private String totalcount;

    public List<ProductListBean> getList() {
        return list;
    }

    public List<ProductListBean> getProducts() {
        return products;
    }

    public String getNext_page() {
        return next_page;
    }

    public String getTotalcount() {
        return totalcount;
    }
}
