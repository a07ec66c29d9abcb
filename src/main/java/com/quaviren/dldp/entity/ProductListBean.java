/*
 * Holds one product row with ids, display text, price fields, status flags and three nested lists.
 * The status fields mix types: price_status, teach_status and is_self_support are ints, is_return
 * and has_return are booleans, and the other scalar fields are Strings. Unset values therefore
 * read as 0, false or null. Every getter hands back the stored value or list reference directly.
 */
package com.quaviren.dldp.entity;

import java.util.List;

public class ProductListBean {

    private String quaviren_id;
    private String product_id;
    private String name;
    private String image;
    private String price;
    private String sort;
    private int price_status;
    private int teach_status;
    private String product_type;
    private String hd_id;
    private String hd_status;
    private String hd_detail;
    private String live_product_qty;
    private String live_product_type;
    private String special_product_type;
    /**
     * pro_price, pro_num, discount, point_price and point_exchange_num are Strings, so any
     * arithmetic on them needs parsing and a null check first.
     */
    private String pro_price;
    private String pro_num;
    private String discount;
    private String point_price;
    private String point_exchange_num;
    private String is_present;
    private int is_self_support;
    /**
     * The getters for these booleans put "is" in front of the whole field name, which gives
     * isIs_return and isHas_return.
     */
    private boolean is_return;
    private boolean has_return;
    /**
     * comment_arr and sku_data_arr both use PropertyListBean as their element type, so each entry
     * offers pid, name, value, type and a values list.
     */
    private List<PropertyListBean> comment_arr;
    private List<PropertyListBean> sku_data_arr;
    private List<RecordvideoBean> recordvideo;

    public String getQuaviren_id() {
        return quaviren_id;
    }

    public String getProduct_id() {
        return product_id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getPrice() {
        return price;
    }

    public String getSort() {
        return sort;
    }

    public int getPrice_status() {
        return price_status;
    }

    public int getTeach_status() {
        return teach_status;
    }

    public String getProduct_type() {
        return product_type;
    }

    public String getHd_id() {
        return hd_id;
    }

    public String getHd_status() {
        return hd_status;
    }

    public String getHd_detail() {
        return hd_detail;
    }

    public String getLive_product_qty() {
        return live_product_qty;
    }

    public String getLive_product_type() {
        return live_product_type;
    }

    public String getSpecial_product_type() {
        return special_product_type;
    }

    public String getPro_price() {
        return pro_price;
    }

    public String getPro_num() {
        return pro_num;
    }

    public String getDiscount() {
        return discount;
    }

    public String getPoint_price() {
        return point_price;
    }

    public String getPoint_exchange_num() {
        return point_exchange_num;
    }

    public String getIs_present() {
        return is_present;
    }

    public int getIs_self_support() {
        return is_self_support;
    }

    public boolean isIs_return() {
        return is_return;
    }

    public boolean isHas_return() {
        return has_return;
    }

    public List<PropertyListBean> getComment_arr() {
        return comment_arr;
    }

    public List<PropertyListBean> getSku_data_arr() {
        return sku_data_arr;
    }

    public List<RecordvideoBean> getRecordvideo() {
        return recordvideo;
    }

    /**
     * RecordvideoBean carries only filesrc. recordvideo is a list of these, so one product row can
     * hold several entries.
     */
    public static class RecordvideoBean {

        private String filesrc;

        public String getFilesrc() {
            return filesrc;
        }
    }
}
