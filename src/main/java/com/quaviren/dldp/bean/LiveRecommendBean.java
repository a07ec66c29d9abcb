/*
 * Maps the live list reply, nested under err_msg: a recommended list and a subscribed list. Both
 * are made of the same SubscribeListBean entries, each with id, type, cover image, nickname, title
 * and like count. type is the one field with a setter, so callers can change an entry's type after
 * parsing.
 */
package com.quaviren.dldp.bean;

import java.util.List;

public class LiveRecommendBean {

    private ErrMsgBean err_msg;

    public ErrMsgBean getErr_msg() {
        return err_msg;
    }

    public static class ErrMsgBean {

        /**
         * Both lists share one entry type, so the same binding code can show entries from either.
         */
        private List<SubscribeListBean> recommend_list;
        private List<SubscribeListBean> subscribe_list;

        public List<SubscribeListBean> getRecommend_list() {
            return recommend_list;
        }

        public List<SubscribeListBean> getSubscribe_list() {
            return subscribe_list;
        }

        public static class SubscribeListBean {

            private String id;
            private String type;
            private String cover_img;
            private String nickname;
            private String title;
            /**
             * Kept as a string; parse it before comparing counts numerically.
             */
            private String like_num;

            public String getId() {
                return id;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getCover_img() {
                return cover_img;
            }

            public String getNickname() {
                return nickname;
            }

            public String getTitle() {
                return title;
            }

            public String getLike_num() {
                return like_num;
            }
        }
    }
}
