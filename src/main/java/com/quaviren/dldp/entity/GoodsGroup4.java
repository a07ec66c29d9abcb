/*
 * Describes a titled group block: ContentBean carries title, button and layout settings plus a
 * list of groups, and each group holds an id, a title and its products as raw Gson JsonElement
 * values. Reading goes outer to inner, getContent, then getGoods_group_list, then each group's
 * getProduct_list, and any of these may be null when unset.
 */
package com.quaviren.dldp.entity;

import com.google.gson.JsonElement;
import java.util.List;

public class GoodsGroup4 {

    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public static class ContentBean {

        private String group_title;
        private int title_style;
        private int buy_btn_type;
        private String buy_btn_txt;
        private int size;
        private int show_line;
        private String page_distance;
        private List<GoodsGroupListBean> goods_group_list;

        public String getGroup_title() {
            return group_title;
        }

        public int getTitle_style() {
            return title_style;
        }

        public int getBuy_btn_type() {
            return buy_btn_type;
        }

        public String getBuy_btn_txt() {
            return buy_btn_txt;
        }

        public int getSize() {
            return size;
        }

        public int getShow_line() {
            return show_line;
        }

        public String getPage_distance() {
            return page_distance;
        }

        public List<GoodsGroupListBean> getGoods_group_list() {
            return goods_group_list;
        }

        public static class GoodsGroupListBean {

            private String group_id;
            private String title;
            /**
             * Kept as untyped JsonElement, unlike the ProductListBean list in GoodsComponent, so
             * each element must be converted by the caller before use.
             */
            private List<JsonElement> product_list;

            public String getGroup_id() {
                return group_id;
            }

            public String getTitle() {
                return title;
            }

            public List<JsonElement> getProduct_list() {
                return product_list;
            }
        }
    }
}
