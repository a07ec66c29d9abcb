/*
 * Maps the flash-sale goods reply: data wraps a next_page boolean and the list of goods entries.
 * Only getters exist, so these private fields must be filled by reflection, and renaming a field
 * changes which reply key it is read from.
 */
package com.quaviren.dldp.banner;

import java.util.List;

/**
 * Reply of ACTIVITIES_PRODUCT (flash-sale goods of one activity).
 */
public class XSQGGoodsModel {

    /**
     * Holds the language default of null until filled, so callers check it before reading goods.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Primitive, so a reply without it reads as false.
         */
        private boolean next_page;
        private List<GoodsListsBean> goodsLists;

        public boolean isNext_page() {
            return next_page;
        }

        public List<GoodsListsBean> getGoodsLists() {
            return goodsLists;
        }

        /**
         * One product; its times, percentage and prices stay as the strings received, and callers
         * parse them before any arithmetic or date use.
         */
        public static class GoodsListsBean {
            private String image;
            private String start_time;
            private String end_time;
            private String percentage;
            private String name;
            private String price;
            private String original_price;
            /**
             * An int here, while LimitedModule's goods entry keeps startStatus as a String, so the
             * two are compared differently.
             */
            private int startStatus;
            private String product_id;
            private String now_money;

            public String getImage() {
                return image;
            }

            public String getStart_time() {
                return start_time;
            }

            public String getEnd_time() {
                return end_time;
            }

            public String getPercentage() {
                return percentage;
            }

            public String getName() {
                return name;
            }

            public String getPrice() {
                return price;
            }

            public String getOriginal_price() {
                return original_price;
            }

            public int getStartStatus() {
                return startStatus;
            }

            public String getProduct_id() {
                return product_id;
            }

            public String getNow_money() {
                return now_money;
            }
        }
    }
}
