/*
 * Holds one page module: its field_id, field_type, headline, and content with a product list of
 * id, name, image and point_price. Its product type matches JFShopBean's in shape but is a
 * separate class, so a list of one cannot be assigned to the other without copying.
 */
package com.quaviren.dldp.bean;

import java.util.List;

public class PointShopGoodsBean {

    private String field_id;
    private String field_type;
    private String headline;
    private ContentBean content;

    public String getField_id() {
        return field_id;
    }

    public String getField_type() {
        return field_type;
    }

    public String getHeadline() {
        return headline;
    }

    public ContentBean getContent() {
        return content;
    }

    public static class ContentBean {

        /**
         * Null when the reply has no products, so callers check it before iterating.
         */
        private List<ProductListBean> product_list;

        public List<ProductListBean> getProduct_list() {
            return product_list;
        }

        public static class ProductListBean {

            private String product_id;
            private String name;
            private String image;
            /**
             * Kept as a string; parse it before comparing or summing.
             */
            private String point_price;

            public String getProduct_id() {
                return product_id;
            }

            public String getName() {
                return name;
            }

            public String getImage() {
                return image;
            }

            public String getPoint_price() {
                return point_price;
            }
        }
    }
}
