/*
 * Carries the buyer entries, their fans info and a buy part naming the product, reusing the nested
 * types of Custom so both messages share one user and fans shape.
 */
package com.quaviren.dldp.entity;

import java.util.List;

/**
 * IM message sent when a user buys in the live room.
 */
public class BuyCustom {

    private List<Custom.UserBean> user;
    private Custom.FansInfoBean fans_info;
    private BuyBean buy;

    public List<Custom.UserBean> getUser() {
        return user;
    }

    public Custom.FansInfoBean getFans_info() {
        return fans_info;
    }

    public BuyBean getBuy() {
        return buy;
    }

    public static class BuyBean {

        private String product;

        public String getProduct() {
            return product;
        }
    }
}
