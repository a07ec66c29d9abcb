/*
 * Carries one page of live entries and a next_page boolean; each entry holds an id, int status,
 * cover image, subscribe and advance strings, and a list of replay records with a filesrc each.
 */
package com.quaviren.dldp.entity;

import java.util.List;

public class LiveList {

    private List<ListBean> list;
    /**
     * false when unset, so a missing value reads as no further page.
     */
    private boolean next_page;

    public List<ListBean> getList() {
        return list;
    }

    public boolean isNext_page() {
        return next_page;
    }

    public static class ListBean {

        private String id;
        private int status;
        private String cover_img;
        private String is_subscribe;
        private String is_advance;
        private List<RecordReplayBean> record_replay;

        public String getId() {
            return id;
        }

        public int getStatus() {
            return status;
        }

        public String getCover_img() {
            return cover_img;
        }

        public String getIs_subscribe() {
            return is_subscribe;
        }

        public String getIs_advance() {
            return is_advance;
        }

        /**
         * is_advance is the only entry field with a setter, so it can be changed locally after the
         * entry is read.
         */
        public void setIs_advance(String is_advance) {
            this.is_advance = is_advance;
        }

        public List<RecordReplayBean> getRecord_replay() {
            return record_replay;
        }

        public static class RecordReplayBean {

            private String filesrc;

            public String getFilesrc() {
                return filesrc;
            }
        }
    }
}
