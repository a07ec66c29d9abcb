/*
 * Holds, inside err_msg, a coin name and a list of recharge options, each carrying only its
 * recharge_money as a string. Both err_msg and the list are null until set.
 */
package com.quaviren.dldp.entity;

import java.util.List;

public class CoinGrade {

    private ErrMsgBean err_msg;

    public ErrMsgBean getErr_msg() {
        return err_msg;
    }

    public static class ErrMsgBean {

        private String coin_name;
        private List<RechargeListBean> recharge_list;

        public String getCoin_name() {
            return coin_name;
        }

        public List<RechargeListBean> getRecharge_list() {
            return recharge_list;
        }

        public static class RechargeListBean {

            private String recharge_money;

            public String getRecharge_money() {
                return recharge_money;
            }
        }
    }
}
