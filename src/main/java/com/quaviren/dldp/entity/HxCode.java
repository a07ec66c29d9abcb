/*
 * Pairs one order, carrying a virtual_goods_order string, with a list of write-off code entries,
 * each holding a card_no string, both under err_msg.
 */
package com.quaviren.dldp.entity;

import java.util.List;

public class HxCode {

    private ErrMsgBean err_msg;

    public ErrMsgBean getErr_msg() {
        return err_msg;
    }

    public static class ErrMsgBean {

        private OrderBean order;
        /**
         * May hold several entries for the one order; null, not empty, when unset.
         */
        private List<WriteOffCodeBean> write_off_code;

        public OrderBean getOrder() {
            return order;
        }

        public List<WriteOffCodeBean> getWrite_off_code() {
            return write_off_code;
        }

        public static class OrderBean {

            private String virtual_goods_order;

            public String getVirtual_goods_order() {
                return virtual_goods_order;
            }
        }

        public static class WriteOffCodeBean {

            private String card_no;

            public String getCard_no() {
                return card_no;
            }
        }
    }
}
