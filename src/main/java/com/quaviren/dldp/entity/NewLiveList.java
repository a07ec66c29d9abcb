/*
 * Carries one page of live entries under err_msg with a next_page boolean, close to LiveList but
 * one level deeper and with different types: status is a string while is_subscribe and is_advance
 * are ints. Entries also carry anchor_id and advance_total, and each holds a list of replay
 * records with a filesrc.
 */
package com.quaviren.dldp.entity;

import java.util.List;

public class NewLiveList {

    private ErrMsgBean err_msg;

    public ErrMsgBean getErr_msg() {
        return err_msg;
    }

    public static class ErrMsgBean {

        private boolean next_page;
        private List<ListBean> list;

        public boolean isNext_page() {
            return next_page;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String id;
            private String status;
            private String cover_img;
            private String anchor_id;
            /**
             * As ints these default to 0 when unset; LiveList keeps the same pair as strings, so
             * code shared between the two needs conversion.
             */
            private int is_subscribe;
            private int is_advance;
            private String advance_total;
            private List<RecordReplayBean> record_replay;

            public String getId() {
                return id;
            }

            public String getStatus() {
                return status;
            }

            public String getCover_img() {
                return cover_img;
            }

            public String getAnchor_id() {
                return anchor_id;
            }

            public int getIs_subscribe() {
                return is_subscribe;
            }

            public int getIs_advance() {
                return is_advance;
            }

            /**
             * is_advance and advance_total are the only writable entry fields, so callers can
             * update them in place after reading.
             */
            public void setIs_advance(int is_advance) {
                this.is_advance = is_advance;
            }

            public String getAdvance_total() {
                return advance_total;
            }

            public void setAdvance_total(String advance_total) {
                this.advance_total = advance_total;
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
}
