/*
 * Holds a List of coupon entries, each with only an id and a face_money string; the list is null
 * when unset.
 */
package com.quaviren.dldp.entity;

import java.util.List;

public class LiveCouponList {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String id;
        private String face_money;

        public String getId() {
            return id;
        }

        public String getFace_money() {
            return face_money;
        }
    }
}
