/*
 * Names one product group by id and title and holds its products; every field has a setter, so a
 * group can be built or changed in place rather than only read.
 */
package com.quaviren.dldp.entity;

import java.util.List;

public class ContentGoodsGroup01Vo {

    private String group_id;
    private String title;
    private List<ProductListBean> product_list;

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<ProductListBean> getProduct_list() {
        return product_list;
    }

    public void setProduct_list(List<ProductListBean> product_list) {
        this.product_list = product_list;
    }
}
