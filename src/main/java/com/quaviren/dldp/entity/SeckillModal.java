/*
 * Gathers one item's state: an is_start int, a quantity string, product, seckill and order
 * sub-objects, images, properties and SKUs. It shares ContentImageAdNavListVo, PropertyListBean
 * and SkuListBean with PresaleDetail, so a change to those classes affects both. Each sub-object
 * getter returns null if that field was never set, so callers must check before reading nested
 * fields.
 */
package com.quaviren.dldp.entity;

import java.util.List;

public class SeckillModal {

    /**
     * is_start is an int, so an unset value reads as 0 and cannot be told apart from an explicit
     * zero.
     */
    private int is_start;
    private String quantity;
    private ProductInfoBean productInfo;
    private SeckillInfoBean seckillInfo;
    private OrderInfoBean order_info;
    private List<ContentImageAdNavListVo> product_imgs;
    private List<PropertyListBean> property_list;
    private List<SkuListBean> sku_list;

    public int getIs_start() {
        return is_start;
    }

    public String getQuantity() {
        return quantity;
    }

    public ProductInfoBean getProductInfo() {
        return productInfo;
    }

    public SeckillInfoBean getSeckillInfo() {
        return seckillInfo;
    }

    public OrderInfoBean getOrder_info() {
        return order_info;
    }

    public List<ContentImageAdNavListVo> getProduct_imgs() {
        return product_imgs;
    }

    public List<PropertyListBean> getProperty_list() {
        return property_list;
    }

    public List<SkuListBean> getSku_list() {
        return sku_list;
    }

    /**
     * ProductInfoBean keeps price as a String but is_self_support as an int, the same type
     * PresaleInfoBean uses for it.
     */
    public static class ProductInfoBean {

        private String product_id;
        private String name;
        private String image;
        private String price;
        private String info;
        private int is_self_support;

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

        public String getInfo() {
            return info;
        }

        public int getIs_self_support() {
            return is_self_support;
        }
    }

    public static class SeckillInfoBean {

        private String name;
        private String description;
        /**
         * seckill_price and end_time are Strings, so comparing prices or times needs the caller to
         * parse them.
         */
        private String seckill_price;
        private String end_time;

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }

        public String getSeckill_price() {
            return seckill_price;
        }

        public String getEnd_time() {
            return end_time;
        }
    }

    /**
     * OrderInfoBean exposes only order_no. Reading it takes getOrder_info().getOrder_no(), with a
     * null check on order_info first.
     */
    public static class OrderInfoBean {

        private String order_no;

        public String getOrder_no() {
            return order_no;
        }
    }
}
