/*
 * Describes a product ready to buy: the product summary, its property and SKU lists, custom
 * fields, and several ids and flags kept as strings. All data is exposed through getters only.
 */
package com.quaviren.dldp.entity;

import java.util.List;

public class BuyProductVo {

    private ProductBean product;
    private List<PropertyListBean> property_list;
    private List<SkuListBean> sku_list;
    /**
     * Custom fields reuse the group-buying field type.
     */
    private List<OpenGroupBuyingCustomFieldListVo> custom_field_list;
    private String hd_id;
    private String product_type;
    private String order_no;
    /**
     * A string flag, not a boolean.
     */
    private String spell_purchasing;

    public ProductBean getProduct() {
        return product;
    }

    public List<PropertyListBean> getProperty_list() {
        return property_list;
    }

    public List<SkuListBean> getSku_list() {
        return sku_list;
    }

    public List<OpenGroupBuyingCustomFieldListVo> getCustom_field_list() {
        return custom_field_list;
    }

    public String getHd_id() {
        return hd_id;
    }

    public String getProduct_type() {
        return product_type;
    }

    public String getOrder_no() {
        return order_no;
    }

    public String getSpell_purchasing() {
        return spell_purchasing;
    }

    public static class ProductBean {

        private String image;
        private String name;
        /**
         * Prices and quantity are strings; comparing or summing them needs parsing first, and a
         * null or empty value must be handled by the caller.
         */
        private String min_price;
        private String max_price;
        private String original_price;
        private String quantity;
        private String price;

        public String getImage() {
            return image;
        }

        public String getName() {
            return name;
        }

        public String getMin_price() {
            return min_price;
        }

        public String getMax_price() {
            return max_price;
        }

        public String getOriginal_price() {
            return original_price;
        }

        public String getQuantity() {
            return quantity;
        }

        public String getPrice() {
            return price;
        }
    }
}
