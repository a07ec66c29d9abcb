/*
 * Describes a single coupon: its id and name, money amounts, time fields and int flags, held in
 * one ListBean.
 */
package com.quaviren.dldp.entity;

public class LiveCoupon {

    /**
     * Despite the name, this is one ListBean object rather than a collection; compare
     * LiveCouponList, whose list is a real List.
     */
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public static class ListBean {

        private String id;
        private String name;
        /**
         * Money amounts arrive as strings, so arithmetic or comparison needs parsing first;
         * compared as text, "10" sorts before "9".
         */
        private String face_money;
        private String limit_money;
        private int is_all_product;
        private String value_type;
        private String late_begin;
        private String late_value;
        private String start_time;
        private String end_time;
        private int receive_status;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getFace_money() {
            return face_money;
        }

        public String getLimit_money() {
            return limit_money;
        }

        /**
         * Int flags default to 0 when unset, which cannot be told apart from an explicit 0.
         */
        public int getIs_all_product() {
            return is_all_product;
        }

        public String getValue_type() {
            return value_type;
        }

        public String getLate_begin() {
            return late_begin;
        }

        public String getLate_value() {
            return late_value;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public int getReceive_status() {
            return receive_status;
        }
    }
}
