package com.quaviren.dldp.entity;

import java.util.List;

/**
 * Reply of LiveController.getCoinRecord: the coin recharges. The coin screen's other records
 * (Detail, RechargeDetail) come in the same shape.
 */
public class Recharge {

    private ErrMsgBean err_msg;

    public ErrMsgBean getErr_msg() {
        return err_msg;
    }

    public static class ErrMsgBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String name;
            private String coin;
            private String dateline_str;

            public String getName() {
                return name;
            }

            public String getCoin() {
                return coin;
            }

            public String getDateline_str() {
                return dateline_str;
            }
        }
    }
}
