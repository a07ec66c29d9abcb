/*
 * Nests seven String fields under err_msg, so callers go through getErr_msg() and then the
 * ErrMsgBean getters. getErr_msg() returns null if err_msg was never set, so the second step needs
 * a null check.
 */
package com.quaviren.dldp.entity;

public class Pay {

    private ErrMsgBean err_msg;

    public ErrMsgBean getErr_msg() {
        return err_msg;
    }

    public static class ErrMsgBean {

        private String mch_id;
        private String partner_id;
        private String out_trade_no;
        private String total_fee;
        private String body;
        private String notify_url;
        private String attach;

        public String getMch_id() {
            return mch_id;
        }

        public String getPartner_id() {
            return partner_id;
        }

        public String getOut_trade_no() {
            return out_trade_no;
        }

        /**
         * total_fee is kept as text, so any arithmetic has to parse it first, and a null or
         * non-numeric value fails in the caller rather than here.
         */
        public String getTotal_fee() {
            return total_fee;
        }

        public String getBody() {
            return body;
        }

        public String getNotify_url() {
            return notify_url;
        }

        public String getAttach() {
            return attach;
        }
    }
}
