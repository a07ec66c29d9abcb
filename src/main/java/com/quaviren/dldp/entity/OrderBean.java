/*
 * Describes one order: ids and number text, int type and status, money amounts as strings, times,
 * shipping and verify values, comment and point-order flags, a live_id and live_product_type, and
 * two double amounts. Fields are read-only through getters, so reference fields stay null and
 * numbers 0 when unset.
 */
package com.quaviren.dldp.entity;

public class OrderBean {

    private String order_id;
    private String order_no;
    private String order_no_txt;
    private int type;
    private int status;
    /**
     * Money is held as text here, so sums or comparisons need parsing; install_service_fee and
     * float_amount, by contrast, are doubles.
     */
    private String total;
    private String pay_money;
    private String postage;
    private String comment;
    private String add_time;
    private String paid_time;
    private String verify_image_code;
    private String shipping_method;
    private String is_reserved;
    private String virtual_used_type;
    /**
     * The only boolean; its getter is named isIs_comment, while is_reserved and is_point_order
     * beside it stay strings.
     */
    private boolean is_comment;
    private String is_point_order;
    private String point_exchange_num;
    private String live_id;
    private String live_product_type;
    /**
     * These doubles follow binary floating point, where 0.1 + 0.2 gives 0.30000000000000004, so
     * exact money display needs rounding or a decimal type.
     */
    private double install_service_fee;
    private double float_amount;

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_no() {
        return order_no;
    }

    public String getOrder_no_txt() {
        return order_no_txt;
    }

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public String getTotal() {
        return total;
    }

    public String getPay_money() {
        return pay_money;
    }

    public String getPostage() {
        return postage;
    }

    public String getComment() {
        return comment;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getPaid_time() {
        return paid_time;
    }

    public String getVerify_image_code() {
        return verify_image_code;
    }

    public String getShipping_method() {
        return shipping_method;
    }

    public String getIs_reserved() {
        return is_reserved;
    }

    public String getVirtual_used_type() {
        return virtual_used_type;
    }

    public boolean isIs_comment() {
        return is_comment;
    }

    public String getIs_point_order() {
        return is_point_order;
    }

    public String getPoint_exchange_num() {
        return point_exchange_num;
    }

    public String getLive_id() {
        return live_id;
    }

    public String getLive_product_type() {
        return live_product_type;
    }

    public double getInstall_service_fee() {
        return install_service_fee;
    }

    public double getFloat_amount() {
        return float_amount;
    }
}
