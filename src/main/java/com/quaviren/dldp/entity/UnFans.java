/*
 * Nests an int fans_num and a description under err_msg. fans_num reads as 0 when unset, the same
 * as a real zero.
 */
package com.quaviren.dldp.entity;

public class UnFans {

    private ErrMsgBean err_msg;

    public ErrMsgBean getErr_msg() {
        return err_msg;
    }

    public static class ErrMsgBean {

        private int fans_num;
        private String description;

        public int getFans_num() {
            return fans_num;
        }

        public String getDescription() {
            return description;
        }
    }
}
