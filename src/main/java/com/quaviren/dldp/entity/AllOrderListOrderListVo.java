/*
 * Describes one order in a list: its ids and numbers, status, store, total, type name, several
 * flags kept as strings, and the products it contains. Every field is private and only read
 * through getters, so nothing in this class changes an order once its values are in place.
 */
package com.quaviren.dldp.entity;

import java.util.List;

public class AllOrderListOrderListVo {

    private String order_id;
    private String order_no;
    private String order_no_txt;
    /**
     * Status and the other flag-like fields are strings, so tests must compare text, not numbers.
     */
    private String status;
    private String store;
    private String total;
    private String type_name;
    private String is_live_order;
    private String community_status;
    private String verify_image_code;
    private String virtual_goods_order;
    private String virtual_used_type;
    private boolean is_comment;
    /**
     * Has no initializer, so it stays null unless assigned; check before iterating.
     */
    private List<ProductListBean> order_product_list;

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_no() {
        return order_no;
    }

    public String getOrder_no_txt() {
        return order_no_txt;
    }

    public String getStatus() {
        return status;
    }

    public String getStore() {
        return store;
    }

    public String getTotal() {
        return total;
    }

    public String getType_name() {
        return type_name;
    }

    public String getIs_live_order() {
        return is_live_order;
    }

    public String getCommunity_status() {
        return community_status;
    }

    public String getVerify_image_code() {
        return verify_image_code;
    }

    public String getVirtual_goods_order() {
        return virtual_goods_order;
    }

    public String getVirtual_used_type() {
        return virtual_used_type;
    }

    public boolean isIs_comment() {
        return is_comment;
    }

    public List<ProductListBean> getOrder_product_list() {
        return order_product_list;
    }
}
