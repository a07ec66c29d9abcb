/*
 * Response shape whose err_msg wraps a list of entries, each an avatar and a coin_total string.
 * There are no setters, so any field not filled from outside stays null, and callers should check
 * err_msg and list before reading.
 */
package com.quaviren.dldp.model;

import java.util.List;

public class FSBBean {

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

            private String avatar;
            private String coin_total;

            public String getAvatar() {
                return avatar;
            }

            public String getCoin_total() {
                return coin_total;
            }
        }
    }
}
