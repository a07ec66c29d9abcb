/*
 * Wraps a list of entries, each holding uid, nickname and headimg strings; only getters exist, so
 * nothing here builds or changes the list.
 */
package com.quaviren.dldp.bean;

import java.util.List;

public class ServiceListBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String uid;
        private String nickname;
        private String headimg;

        public String getUid() {
            return uid;
        }

        public String getNickname() {
            return nickname;
        }

        public String getHeadimg() {
            return headimg;
        }
    }
}
