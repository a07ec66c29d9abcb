/*
 * Holds one page's settings together with the ordered list of custom field modules shown on it, as
 * plain mutable data with no validation, defaults or derived values. A CategorySetBean holds one
 * PageBean and a list of CustomFieldBean entries, and each CustomFieldBean owns one ContentBean
 * with display options. Every scalar field is a String, apart from two Object fields in PageBean,
 * so flags and counts arrive as text such as "0" or "1" and must be compared with equals or parsed
 * first. Any field never set stays null.
 */
package com.quaviren.dldp.bean;

import java.util.List;

/**
 * Top-level holder whose two fields both start null, so readers must null-check page and
 * customField before walking into them.
 */
public class CategorySetBean {

    private PageBean page;
    /**
     * Ordered module list; the setter keeps the caller's list reference, so later changes made
     * through that reference show through getCustomField.
     */
    private List<CustomFieldBean> customField;

    public PageBean getPage() {
        return page;
    }

    /**
     * Stores the reference as given, so this bean and the caller share the same PageBean instance
     * and edits through either are seen by both.
     */
    public void setPage(PageBean page) {
        this.page = page;
    }

    /**
     * Returns the stored list itself, not a copy, or null if the setter never ran; an empty list
     * and null are distinct states here.
     */
    public List<CustomFieldBean> getCustomField() {
        return customField;
    }

    /**
     * Assigns directly with no null, empty or duplicate check; passing null clears the list.
     */
    public void setCustomField(List<CustomFieldBean> customField) {
        this.customField = customField;
    }

    /**
     * Flat page record in which no field is derived from another, so setting one never updates the
     * rest.
     */
    public static class PageBean {

        /**
         * Identifiers are text; compare them with equals rather than ==, and parse them before any
         * numeric use.
         */
        private String page_id;
        private String store_id;
        private String page_name;
        private String page_desc;
        private String copyright;
        private String copyright_image;
        private String bgcolor;
        /**
         * is_home and the other is_, has_ and show_ fields are text flags; a test such as
         * "1".equals(getIs_home()) returns false for null as well as for any other text.
         */
        private String is_home;
        /**
         * Time kept as raw text; any date parsing is left to callers, who must handle null before
         * parsing.
         */
        private String add_time;
        /**
         * product_count and hits are counts held as strings; Integer.parseInt throws
         * NumberFormatException on null or non-digit text, so guard before converting.
         */
        private String product_count;
        private String hits;
        /**
         * Sort key kept as text; sorting pages by it directly compares lexically, so "10" orders
         * before "9" unless both are parsed first.
         */
        private String page_sort;
        private String has_category;
        private String has_custom;
        private String show_head;
        private String show_footer;
        /**
         * cover_img, type and target are stored and returned unchanged; nothing here checks their
         * format or ties them to other fields.
         */
        private String cover_img;
        private String type;
        private String target;
        private String is_applet_home;
        private String wp_id;
        private String is_applet_tpl;
        private String show_head_type;
        private String share_title;
        private String share_image;
        private String is_micro_website;
        /**
         * Typed Object so it can hold any value assigned to it; callers must test its runtime type
         * with instanceof before casting, or a ClassCastException follows.
         */
        private Object agent_share_info;
        /**
         * Also typed Object; handle it like agent_share_info, checking its type before any cast.
         */
        private Object head_color;

        public String getPage_id() {
            return page_id;
        }

        public void setPage_id(String page_id) {
            this.page_id = page_id;
        }

        public String getStore_id() {
            return store_id;
        }

        public void setStore_id(String store_id) {
            this.store_id = store_id;
        }

        public String getPage_name() {
            return page_name;
        }

        public void setPage_name(String page_name) {
            this.page_name = page_name;
        }

        public String getPage_desc() {
            return page_desc;
        }

        public void setPage_desc(String page_desc) {
            this.page_desc = page_desc;
        }

        public String getCopyright() {
            return copyright;
        }

        public void setCopyright(String copyright) {
            this.copyright = copyright;
        }

        public String getCopyright_image() {
            return copyright_image;
        }

        public void setCopyright_image(String copyright_image) {
            this.copyright_image = copyright_image;
        }

        public String getBgcolor() {
            return bgcolor;
        }

        public void setBgcolor(String bgcolor) {
            this.bgcolor = bgcolor;
        }

        public String getIs_home() {
            return is_home;
        }

        public void setIs_home(String is_home) {
            this.is_home = is_home;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getProduct_count() {
            return product_count;
        }

        public void setProduct_count(String product_count) {
            this.product_count = product_count;
        }

        public String getHits() {
            return hits;
        }

        public void setHits(String hits) {
            this.hits = hits;
        }

        public String getPage_sort() {
            return page_sort;
        }

        public void setPage_sort(String page_sort) {
            this.page_sort = page_sort;
        }

        public String getHas_category() {
            return has_category;
        }

        public void setHas_category(String has_category) {
            this.has_category = has_category;
        }

        public String getHas_custom() {
            return has_custom;
        }

        public void setHas_custom(String has_custom) {
            this.has_custom = has_custom;
        }

        public String getShow_head() {
            return show_head;
        }

        public void setShow_head(String show_head) {
            this.show_head = show_head;
        }

        public String getShow_footer() {
            return show_footer;
        }

        public void setShow_footer(String show_footer) {
            this.show_footer = show_footer;
        }

        public String getCover_img() {
            return cover_img;
        }

        public void setCover_img(String cover_img) {
            this.cover_img = cover_img;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTarget() {
            return target;
        }

        public void setTarget(String target) {
            this.target = target;
        }

        public String getIs_applet_home() {
            return is_applet_home;
        }

        public void setIs_applet_home(String is_applet_home) {
            this.is_applet_home = is_applet_home;
        }

        public String getWp_id() {
            return wp_id;
        }

        public void setWp_id(String wp_id) {
            this.wp_id = wp_id;
        }

        public String getIs_applet_tpl() {
            return is_applet_tpl;
        }

        public void setIs_applet_tpl(String is_applet_tpl) {
            this.is_applet_tpl = is_applet_tpl;
        }

        public String getShow_head_type() {
            return show_head_type;
        }

        public void setShow_head_type(String show_head_type) {
            this.show_head_type = show_head_type;
        }

        public String getShare_title() {
            return share_title;
        }

        public void setShare_title(String share_title) {
            this.share_title = share_title;
        }

        public String getShare_image() {
            return share_image;
        }

        public void setShare_image(String share_image) {
            this.share_image = share_image;
        }

        public String getIs_micro_website() {
            return is_micro_website;
        }

        public void setIs_micro_website(String is_micro_website) {
            this.is_micro_website = is_micro_website;
        }

        /**
         * Returns the raw reference exactly as stored, possibly null.
         */
        public Object getAgent_share_info() {
            return agent_share_info;
        }

        public void setAgent_share_info(Object agent_share_info) {
            this.agent_share_info = agent_share_info;
        }

        public Object getHead_color() {
            return head_color;
        }

        public void setHead_color(Object head_color) {
            this.head_color = head_color;
        }
    }

    /**
     * One module entry; field_type and module_name are text, and content stays null until
     * setContent runs.
     */
    public static class CustomFieldBean {

        private String field_id;
        private String module_name;
        private String field_type;
        private ContentBean content;

        public String getField_id() {
            return field_id;
        }

        public void setField_id(String field_id) {
            this.field_id = field_id;
        }

        public String getModule_name() {
            return module_name;
        }

        public void setModule_name(String module_name) {
            this.module_name = module_name;
        }

        public String getField_type() {
            return field_type;
        }

        public void setField_type(String field_type) {
            this.field_type = field_type;
        }

        /**
         * Returns the nested options object or null, so callers reading display flags must
         * null-check it first.
         */
        public ContentBean getContent() {
            return content;
        }

        public void setContent(ContentBean content) {
            this.content = content;
        }

        /**
         * Display options for one module; all values are strings, so a show check reads
         * "1".equals(getShow_price()), which is false for null, for "0" and for any other text.
         */
        public static class ContentBean {

            private String type;
            private String category_style; //分类样式 分类样式（1：左侧分类，2：分类列表）
            private String show_type;      //商品样式  商品样式
            private String show_name;      //商品名称  产品名称（0：隐藏，1：显示）
            private String show_price;     //商品价格   产品售价（0：隐藏，1：显示）
            private String show_line_price; //商品原价  产品原价（0：隐藏，1：显示）
            private String buy_btn;         // 立即购买按钮  购买按钮 （0：隐藏，1：显示）
            private String buy_btn_type;    // 购买按钮样式  1：全宽样式， 2：小按钮样式

            /**
             * This type field is separate from the enclosing CustomFieldBean's field_type; setting
             * one never changes the other.
             */
            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getCategory_style() {
                return category_style;
            }

            public void setCategory_style(String category_style) {
                this.category_style = category_style;
            }

            public String getShow_type() {
                return show_type;
            }

            public void setShow_type(String show_type) {
                this.show_type = show_type;
            }

            public String getShow_name() {
                return show_name;
            }

            public void setShow_name(String show_name) {
                this.show_name = show_name;
            }

            public String getShow_price() {
                return show_price;
            }

            public void setShow_price(String show_price) {
                this.show_price = show_price;
            }

            public String getShow_line_price() {
                return show_line_price;
            }

            public void setShow_line_price(String show_line_price) {
                this.show_line_price = show_line_price;
            }

            public String getBuy_btn() {
                return buy_btn;
            }

            public void setBuy_btn(String buy_btn) {
                this.buy_btn = buy_btn;
            }

            /**
             * Returns the stored text unchanged, so values other than the two noted on the field,
             * or null, pass straight through to callers.
             */
            public String getBuy_btn_type() {
                return buy_btn_type;
            }

            public void setBuy_btn_type(String buy_btn_type) {
                this.buy_btn_type = buy_btn_type;
            }
        }
    }
}
