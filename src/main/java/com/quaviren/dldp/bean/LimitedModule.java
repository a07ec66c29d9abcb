/*
 * Holds one module of a page: its field_id, and content with the activity list, that module's
 * goods, a config flag and paging. ActivitiesBean.isNow and most GoodsListsBean fields have
 * setters, so callers can mark the shown activity and build or update goods entries after parsing.
 * Inside ContentBean the name ConfigBean means the nested ContentBean.ConfigBean and hides this
 * package's ConfigBean.
 */
package com.quaviren.dldp.bean;

import java.util.List;

public class LimitedModule {

    private String field_id;
    private ContentBean content;

    public String getField_id() {
        return field_id;
    }

    public ContentBean getContent() {
        return content;
    }

    public static class ContentBean {

        /**
         * Primitive, so a reply without it reads as false.
         */
        private boolean next_page;
        /**
         * A string id; compare it with equals, not ==.
         */
        private String nowActivitiesId;
        /**
         * The nested ContentBean.ConfigBean below, not this package's ConfigBean; importing or
         * naming the other one here needs its full name.
         */
        private ConfigBean config;
        private List<ActivitiesBean> activities;
        private List<GoodsListsBean> goodsLists;

        public boolean isNext_page() {
            return next_page;
        }

        public String getNowActivitiesId() {
            return nowActivitiesId;
        }

        public ConfigBean getConfig() {
            return config;
        }

        public List<ActivitiesBean> getActivities() {
            return activities;
        }

        public List<GoodsListsBean> getGoodsLists() {
            return goodsLists;
        }

        public static class ConfigBean {

            /**
             * Primitive, so a reply without it reads as false.
             */
            private boolean finish_hide;

            public boolean getFinish_hide() {
                return finish_hide;
            }
        }

        public static class ActivitiesBean {

            private String id;
            /**
             * A string flag with a setter, so the marked activity can be changed on the client by
             * rewriting isNow on the entries.
             */
            private String isNow;

            public String getId() {
                return id;
            }

            public String getIsNow() {
                return isNow;
            }

            public void setIsNow(String isNow) {
                this.isNow = isNow;
            }
        }

        /**
         * startStatus here is a String, while XSQGGoodsModel's entry holds it as an int.
         * start_time, end_time and now_money have setters but no getters, so this class can write
         * those three but never read them back.
         */
        public static class GoodsListsBean {

            private String product_id;
            private String name;
            private String image;
            private String startStatus;
            private String start_time;
            private String end_time;
            /**
             * percentage, price and original_price are strings; parse them before arithmetic.
             */
            private String percentage;
            private String price;
            private String original_price;
            private String now_money;

            public String getProduct_id() {
                return product_id;
            }

            public void setProduct_id(String product_id) {
                this.product_id = product_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getStartStatus() {
                return startStatus;
            }

            public void setStartStatus(String startStatus) {
                this.startStatus = startStatus;
            }

            public void setStart_time(String start_time) {
                this.start_time = start_time;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            public String getPercentage() {
                return percentage;
            }

            public void setPercentage(String percentage) {
                this.percentage = percentage;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getOriginal_price() {
                return original_price;
            }

            public void setOriginal_price(String original_price) {
                this.original_price = original_price;
            }

            public void setNow_money(String now_money) {
                this.now_money = now_money;
            }
        }
    }
}
