package com.quaviren.dldp.entity;

public class RechargDetail {

    public static class ErrMsgBean {

        public static class CashListBean {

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
