/*
 * Maps a reply of product groups, reached as goods_group_list and then product_list. Each product
 * carries id, name, image and point_price. PointShopGoodsBean has a product type of the same
 * shape, but the two classes are separate, so their lists cannot be assigned to each other.
 */
package com.quaviren.dldp.bean;

import java.util.List;

public class JFShopBean {

    private List<GoodsGroupListBean> goods_group_list;

    public List<GoodsGroupListBean> getGoods_group_list() {
        return goods_group_list;
    }

    public static class GoodsGroupListBean {

        private List<ProductListBean> product_list;

        public List<ProductListBean> getProduct_list() {
            return product_list;
        }

        public static class ProductListBean {

            private String product_id;
            private String name;
            private String image;
            /**
             * Kept as a string; parse it before any arithmetic.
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
