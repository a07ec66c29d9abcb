/*
 * Response shape whose err_msg carries a list of entries, each a name and its content; only
 * getters exist, so fields stay null unless filled from outside.
 */
package com.quaviren.dldp.model;

import java.util.List;

public class AgreementModel {

    private List<ErrMsgBean> err_msg;

    public List<ErrMsgBean> getErr_msg() {
        return err_msg;
    }

    public static class ErrMsgBean {

        private String name;
        private String content;

        public String getName() {
            return name;
        }

        public String getContent() {
            return content;
        }
    }
}
