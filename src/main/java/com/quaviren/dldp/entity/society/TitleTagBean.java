/*
 * Holds a list of title tags. Unlike the other tag lists, its entries have setters, so code can
 * build them itself; store_id can be set but has no getter.
 */
package com.quaviren.dldp.entity.society;

import java.util.List;

public class TitleTagBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String titleid;
        private String store_id;
        private String tagtitle;

        public String getTitleid() {
            return titleid;
        }

        public void setTitleid(String titleid) {
            this.titleid = titleid;
        }

        /**
         * Write-only: no getter exists, so the value can be set here but not read back.
         */
        public void setStore_id(String store_id) {
            this.store_id = store_id;
        }

        public String getTagtitle() {
            return tagtitle;
        }

        public void setTagtitle(String tagtitle) {
            this.tagtitle = tagtitle;
        }
    }
}
