/*
 * Holds a comment record in two parts: the store's three ratings and the order's products, each
 * product with an image. CommentBean is nested in OrderProductListBean but is no field of it, so
 * no comment is reached through getOrder_product_list. It is a separate type holding content,
 * score, tags, a has_image flag and attachments.
 */
package com.quaviren.dldp.bean;

import com.quaviren.dldp.entity.ProductCommentListConmentListattAchmentListVo;
import java.util.List;

public class CommentHXBean {

    private StoreCommentBean store_comment;
    private List<OrderProductListBean> order_product_list;

    public StoreCommentBean getStore_comment() {
        return store_comment;
    }

    public List<OrderProductListBean> getOrder_product_list() {
        return order_product_list;
    }

    public static class StoreCommentBean {

        /**
         * The same three score names as ComStoreBean, also strings.
         */
        private String description_score;
        private String logistics_score;
        private String service_score;

        public String getDescription_score() {
            return description_score;
        }

        public String getLogistics_score() {
            return logistics_score;
        }

        public String getService_score() {
            return service_score;
        }
    }

    public static class OrderProductListBean {

        private String image;

        public String getImage() {
            return image;
        }

        public static class CommentBean {

            private String content;
            private String score;
            private List<String> tag_list;
            /**
             * A string, not a boolean, so callers compare it with equals against whatever value
             * the reply sends.
             */
            private String has_image;
            /**
             * Entries reuse the product-comment attachment entity type.
             */
            private List<ProductCommentListConmentListattAchmentListVo> attachment_list;

            public String getContent() {
                return content;
            }

            public String getScore() {
                return score;
            }

            public List<String> getTag_list() {
                return tag_list;
            }

            public String getHas_image() {
                return has_image;
            }

            public List<ProductCommentListConmentListattAchmentListVo> getAttachment_list() {
                return attachment_list;
            }
        }
    }
}
