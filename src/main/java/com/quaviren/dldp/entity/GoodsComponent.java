/*
 * Describes one content block by a field_type string and a ContentBean holding an int
 * display_style, a list of strings and a list of ProductListBean items, all read through getters.
 */
package com.quaviren.dldp.entity;

import java.util.List;

public class GoodsComponent {

    private String field_type;
    private ContentBean content;

    public String getField_type() {
        return field_type;
    }

    public ContentBean getContent() {
        return content;
    }

    public static class ContentBean {

        private int display_style;
        private List<String> goods_info_show;
        /**
         * Either list is null, not empty, when never set.
         */
        private List<ProductListBean> product_list;

        public int getDisplay_style() {
            return display_style;
        }

        public List<String> getGoods_info_show() {
            return goods_info_show;
        }

        public List<ProductListBean> getProduct_list() {
            return product_list;
        }
    }
}
