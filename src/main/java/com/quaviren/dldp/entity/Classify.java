/*
 * Holds live tags, each an id and a tagname, nested inside err_msg; a caller must check err_msg
 * and livetags for null before reading the tags.
 */
package com.quaviren.dldp.entity;

import java.util.List;

public class Classify {

    private ErrMsgBean err_msg;

    public ErrMsgBean getErr_msg() {
        return err_msg;
    }

    public static class ErrMsgBean {

        private List<LivetagsBean> livetags;

        public List<LivetagsBean> getLivetags() {
            return livetags;
        }

        public static class LivetagsBean {

            private String id;
            private String tagname;

            public String getId() {
                return id;
            }

            public String getTagname() {
                return tagname;
            }
        }
    }
}
