/*
 * Reaches one description string through a nested err_msg bean; both levels stay null unless set
 * reflectively, so callers check each.
 */
package com.quaviren.dldp.entity;

public class Fans {

    private ErrMsgBean err_msg;

    public ErrMsgBean getErr_msg() {
        return err_msg;
    }

    public static class ErrMsgBean {

        private String description;

        public String getDescription() {
            return description;
        }
    }
}
