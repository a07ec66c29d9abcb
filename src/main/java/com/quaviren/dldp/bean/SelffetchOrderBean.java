/*
 * Models an order response made of one order in order_list and further orders in more_orders, both
 * of the nested OrderListBean type. Each order carries a title, order_no, order_id and a list of
 * product lines, and each line holds product_name, pro_num, pro_price and image, all as strings.
 * Apart from setTitle, every method only reads a field, so an unset field reads as null.
 */
package com.quaviren.dldp.bean;

import java.util.List;

public class SelffetchOrderBean {

    /**
     * Despite its name, this field holds a single order, not a list.
     */
    private OrderListBean order_list;
    private List<OrderListBean> more_orders;

    public OrderListBean getOrder_list() {
        return order_list;
    }

    public List<OrderListBean> getMore_orders() {
        return more_orders;
    }

    public static class OrderListBean {

        private String title;
        private String order_no;
        private String order_id;
        private List<ProductIdNameBean> product_id_name;

        public String getTitle() {
            return title;
        }

        /**
         * This is the only setter in the file, so title is the only field that callers can change
         * through the class.
         */
        public void setTitle(String title) {
            this.title = title;
        }

        public String getOrder_no() {
            return order_no;
        }

        public String getOrder_id() {
            return order_id;
        }

        public List<ProductIdNameBean> getProduct_id_name() {
            return product_id_name;
        }

        public static class ProductIdNameBean {

            private String product_name;
            private String pro_num;
            private String pro_price;
            private String image;

            public String getProduct_name() {
                return product_name;
            }

            public String getPro_num() {
                return pro_num;
            }

            public String getPro_price() {
                return pro_price;
            }

            public String getImage() {
                return image;
            }
        }
    }
}
