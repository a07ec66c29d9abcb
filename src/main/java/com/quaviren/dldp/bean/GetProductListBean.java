/*
 * Models a product list reply: an integer code plus a payload object carrying the category name,
 * paging counters, category groups, display configuration and the product rows. GetProductListBean
 * holds err_code and an ErrMsgBean, and ErrMsgBean owns one ConfigBean and two lists, of
 * CategoryGroups and ProductListBean entries. Nothing here validates or derives values: the paging
 * figures are strings except next_page, and every list and nested object stays null until set.
 * err_code and err_msg are independent fields, so err_msg may be null whatever the code holds.
 */
package com.quaviren.dldp.bean;

import java.util.List;

public class GetProductListBean {

    /**
     * Primitive int, so an absent value reads as 0 rather than null, and an unset code cannot be
     * told apart from an explicit 0.
     */
    private int err_code;
    /**
     * Holds the whole payload object rather than a message string; null until set.
     */
    private ErrMsgBean err_msg;

    public int getErr_code() {
        return err_code;
    }

    public void setErr_code(int err_code) {
        this.err_code = err_code;
    }

    public ErrMsgBean getErr_msg() {
        return err_msg;
    }

    public void setErr_msg(ErrMsgBean err_msg) {
        this.err_msg = err_msg;
    }

    /**
     * Payload holding paging figures, list configuration, category groups and product rows, each
     * set on its own with no check that they agree.
     */
    public static class ErrMsgBean {

        /**
         * Read and written through getConfigBean and setConfigBean, which reach this field named
         * config.
         */
        private ConfigBean config;
        private String cat_name;
        /**
         * total_rows, total_page and now_page are strings; compare them only after parsing, since
         * "10".compareTo("9") is negative.
         */
        private String total_rows;
        private String total_page;
        private String now_page;
        /**
         * The only paging value held as a primitive boolean; it defaults to false, so an unset
         * value reads as no next page.
         */
        private boolean next_page;
        /**
         * Category groups; the getter returns the stored list itself, and null and an empty list
         * are different states.
         */
        private List<CategoryGroups> cat_groups;
        /**
         * Product rows for the current page; like cat_groups, stored by reference and null until
         * set.
         */
        private List<ProductListBean> product_list;

        public List<CategoryGroups> getCat_groups() {
            return cat_groups;
        }

        public void setCat_groups(List<CategoryGroups> cat_groups) {
            this.cat_groups = cat_groups;
        }

        /**
         * Returns the config object or null if setConfigBean never ran, so flag lookups need a
         * null check first.
         */
        public ConfigBean getConfigBean() {
            return config;
        }

        public void setConfigBean(ConfigBean configBean) {
            this.config = configBean;
        }

        public String getCat_name() {
            return cat_name;
        }

        public void setCat_name(String cat_name) {
            this.cat_name = cat_name;
        }

        public String getTotal_rows() {
            return total_rows;
        }

        public void setTotal_rows(String total_rows) {
            this.total_rows = total_rows;
        }

        public String getTotal_page() {
            return total_page;
        }

        public void setTotal_page(String total_page) {
            this.total_page = total_page;
        }

        public String getNow_page() {
            return now_page;
        }

        public void setNow_page(String now_page) {
            this.now_page = now_page;
        }

        public boolean isNext_page() {
            return next_page;
        }

        public void setNext_page(boolean next_page) {
            this.next_page = next_page;
        }

        public List<ProductListBean> getProduct_list() {
            return product_list;
        }

        public void setProduct_list(List<ProductListBean> product_list) {
            this.product_list = product_list;
        }

        /**
         * One category group; group_id is an int that defaults to 0 when unset, so 0 cannot be
         * told apart from a real id of 0.
         */
        public static class CategoryGroups{

            private int group_id;
            private String group_name;

            public int getGroup_id() {
                return group_id;
            }

            public void setGroup_id(int group_id) {
                this.group_id = group_id;
            }

            public String getGroup_name() {
                return group_name;
            }

            public void setGroup_name(String group_name) {
                this.group_name = group_name;
            }
        }

        /**
         * List display switches, all held as strings; a flag test such as
         * "1".equals(getList_selling_price_show()) is false for null and for "0" alike.
         */
        public static class ConfigBean {

            private String is_open_show_goods; //商品页开启独立小程序联系方式 0-未开启
            private String list_fz_show;  //复制
            private String list_go_home_show; // 隐藏到店标签
            /**
             * Stored and returned unchanged; no values are defined for it here.
             */
            private String list_default_show;
            private String list_display_show; // 产品列表样式（1：大图，2：小图，3：一大两小，4：单栏列表），默认：1
            private String list_salenum_show; // 已售数量（需关闭虚拟销量）（0：隐藏，1：显示）
            private String list_price_show;    // 电商外链按钮（0:隐藏 1:显示）
            private String list_goods_show;    // 点击产品列表，点击图片，快速购买按钮  （1：跳转至产品页，2：直接加入购物车，3：直接购买）
            private String list_selling_price_show; //产品售价（0：隐藏，1：显示）
            private String list_line_price_show; //产品原价  （0：隐藏，1：显示）
            private String list_goods_sales_show; //销量 （0：隐藏，1：显示）（需关闭虚拟销量）
            private String list_goods_cart_show; //快速购买按钮 （0：隐藏，1：显示）
            private String list_goods_list_show; //产品列表样式是否开启全局设置 默认：0
            private String list_search_tips; //搜索栏文字  请输入商品关键词
            private String fixed_price_status; //是否开启槽位定价   0-未开启
            /**
             * Kept as raw text even though the note shows a nested-array form; the bean does no
             * parsing, so each caller must parse it and handle null or malformed text itself.
             */
            private String fiexd_price_data; // [[1,0.2],[2,0.4],[3,0.5],[4,0.9],[5,0]]
            private String show_gift_preincome; //赠品是否显示预期收益 1-显示

            public String getIs_open_show_goods() {
                return is_open_show_goods;
            }

            public void setIs_open_show_goods(String is_open_show_goods) {
                this.is_open_show_goods = is_open_show_goods;
            }

            public String getList_fz_show() {
                return list_fz_show;
            }

            public void setList_fz_show(String list_fz_show) {
                this.list_fz_show = list_fz_show;
            }

            public String getList_go_home_show() {
                return list_go_home_show;
            }

            public void setList_go_home_show(String list_go_home_show) {
                this.list_go_home_show = list_go_home_show;
            }

            public String getList_default_show() {
                return list_default_show;
            }

            public void setList_default_show(String list_default_show) {
                this.list_default_show = list_default_show;
            }

            public String getList_price_show() {
                return list_price_show;
            }

            public void setList_price_show(String list_price_show) {
                this.list_price_show = list_price_show;
            }

            public String getList_salenum_show() {
                return list_salenum_show;
            }

            public void setList_salenum_show(String list_salenum_show) {
                this.list_salenum_show = list_salenum_show;
            }

            public String getList_display_show() {
                return list_display_show;
            }

            public void setList_display_show(String list_display_show) {
                this.list_display_show = list_display_show;
            }

            public String getList_goods_show() {
                return list_goods_show;
            }

            public void setList_goods_show(String list_goods_show) {
                this.list_goods_show = list_goods_show;
            }

            public String getList_selling_price_show() {
                return list_selling_price_show;
            }

            public void setList_selling_price_show(String list_selling_price_show) {
                this.list_selling_price_show = list_selling_price_show;
            }

            public String getList_line_price_show() {
                return list_line_price_show;
            }

            public void setList_line_price_show(String list_line_price_show) {
                this.list_line_price_show = list_line_price_show;
            }

            public String getList_goods_sales_show() {
                return list_goods_sales_show;
            }

            public void setList_goods_sales_show(String list_goods_sales_show) {
                this.list_goods_sales_show = list_goods_sales_show;
            }

            public String getList_goods_cart_show() {
                return list_goods_cart_show;
            }

            public void setList_goods_cart_show(String list_goods_cart_show) {
                this.list_goods_cart_show = list_goods_cart_show;
            }

            public String getList_goods_list_show() {
                return list_goods_list_show;
            }

            public void setList_goods_list_show(String list_goods_list_show) {
                this.list_goods_list_show = list_goods_list_show;
            }

            public String getList_search_tips() {
                return list_search_tips;
            }

            public void setList_search_tips(String list_search_tips) {
                this.list_search_tips = list_search_tips;
            }

            public String getFixed_price_status() {
                return fixed_price_status;
            }

            public void setFixed_price_status(String fixed_price_status) {
                this.fixed_price_status = fixed_price_status;
            }

            /**
             * Returns the raw text exactly as set, without parsing.
             */
            public String getFiexd_price_data() {
                return fiexd_price_data;
            }

            public void setFiexd_price_data(String fiexd_price_data) {
                this.fiexd_price_data = fiexd_price_data;
            }

            public String getShow_gift_preincome() {
                return show_gift_preincome;
            }

            public void setShow_gift_preincome(String show_gift_preincome) {
                this.show_gift_preincome = show_gift_preincome;
            }
        }

        /**
         * One product row; prices and the sold count are strings, so arithmetic or ordering needs
         * parsing first, because "10" compares before "9.9" as text.
         */
        public static class ProductListBean {

            private String product_id;
            private String name;
            private String image;
            private String category_id;
            /**
             * Passed through unchanged; interpreting its values is left to callers.
             */
            private String special_product_type;
            private String price; // 售价
            private String original_price; //原价
            /**
             * Text like the other prices; no relation to price or original_price is enforced here.
             */
            private String point_price;
            private String signed_num; //已售数量

            public String getSpecial_product_type() {
                return special_product_type;
            }

            public void setSpecial_product_type(String special_product_type) {
                this.special_product_type = special_product_type;
            }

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

            public String getCategory_id() {
                return category_id;
            }

            public void setCategory_id(String category_id) {
                this.category_id = category_id;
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

            public String getPoint_price() {
                return point_price;
            }

            public void setPoint_price(String point_price) {
                this.point_price = point_price;
            }

            /**
             * Returns the raw text, null when never set, which any parsing must guard against.
             */
            public String getSigned_num() {
                return signed_num;
            }

            public void setSigned_num(String signed_num) {
                this.signed_num = signed_num;
            }
        }
    }
}
