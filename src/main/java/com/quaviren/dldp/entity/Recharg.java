/*
 * Nests a list of ListBean entries under err_msg, each one an id and a money string. Callers go
 * through getErr_msg() and then getList(), and need a null check at each step.
 */
package com.quaviren.dldp.entity;

import java.util.List;

/**
 * Reply of LiveController.getRechargeSet: the amounts the balance can be recharged by.
 */
public class Recharg {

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

            private String id;
            /**
             * money stays text, so the caller must parse it before doing any arithmetic.
             */
            private String money;

            public String getId() {
                return id;
            }

            public String getMoney() {
                return money;
            }
        }
    }
}
