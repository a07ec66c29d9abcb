/*
 * Nests one page of CashListBean records and a next_page flag under err_msg. next_page is a
 * primitive boolean, so a reply without it reads as false, which looks the same as a reply saying
 * no further page exists.
 */
package com.quaviren.dldp.entity;

import java.util.List;

/**
 * Reply of LiveController.toPayDetail: one page of the balance's records, and whether another follows.
 */
public class RechargDetail {

    private ErrMsgBean err_msg;

    public ErrMsgBean getErr_msg() {
        return err_msg;
    }

    public static class ErrMsgBean {

        private List<CashListBean> cash_list;
        private boolean next_page;

        public List<CashListBean> getCash_list() {
            return cash_list;
        }

        public boolean isNext_page() {
            return next_page;
        }

        public static class CashListBean {

            /**
             * Each record keeps dateline_str, money, trade_no and bak as Strings. dateline_str is
             * plain text, so ordering records by it follows string order, not time order.
             */
            private String dateline_str;
            private String money;
            private String trade_no;
            private String bak;

            public String getDateline_str() {
                return dateline_str;
            }

            public String getMoney() {
                return money;
            }

            public String getTrade_no() {
                return trade_no;
            }

            public String getBak() {
                return bak;
            }
        }
    }
}
