/*
 * Nests a fan count and a list of fans, each with nickname and avatar, under err_msg, so callers
 * go through getErr_msg first and must handle null at each level.
 */
package com.quaviren.dldp.entity;

import java.util.List;

public class FansList {

    private ErrMsgBean err_msg;

    public ErrMsgBean getErr_msg() {
        return err_msg;
    }

    public static class ErrMsgBean {

        /**
         * Not derived from fans_list, so it may differ from that list's size; unset it reads 0.
         */
        private int fans_num;
        private List<FansListBean> fans_list;

        public int getFans_num() {
            return fans_num;
        }

        public List<FansListBean> getFans_list() {
            return fans_list;
        }

        public static class FansListBean {

            private String nickname;
            private String avatar;

            public String getNickname() {
                return nickname;
            }

            public String getAvatar() {
                return avatar;
            }
        }
    }
}
