/*
 * Wraps a single coupon record, CouponBean, whose fields are all strings stored and returned
 * unchanged. ShareCouponBean itself only holds the coupon reference, which is null until setCoupon
 * runs, so readers must null-check getCoupon before touching any field. No field is derived from
 * another: amounts, counts, times and flags are independent text, and any arithmetic, date
 * handling or flag test is left to callers after parsing.
 */
package com.quaviren.dldp.bean;

public class ShareCouponBean {

    /**
     * Null until setCoupon runs; getCoupon returns this same instance, so edits made through the
     * returned object change the stored coupon.
     */
    private CouponBean coupon;

    public CouponBean getCoupon() {
        return coupon;
    }

    public void setCoupon(CouponBean coupon) {
        this.coupon = coupon;
    }

    /**
     * Flat coupon record; the setters assign directly with no checks, so nulls, empty strings and
     * values that disagree with each other are all accepted.
     */
    public static class CouponBean {

        private String id;
        private String store_id;
        private String name;
        /**
         * Amount kept as text; Integer.parseInt throws on text such as "5.5", so a decimal parser
         * is needed if fractional amounts appear.
         */
        private String face_money;
        private String value_type;
        /**
         * start_time and end_time are raw text; no ordering between them is checked here.
         */
        private String start_time;
        private String end_time;
        /**
         * late_begin, late_value and late_time_type are independent strings; nothing here ties
         * them together, so callers combining them must handle any one being null.
         */
        private String late_begin;
        private String late_value;
        private String number;
        private String late_time_type;
        private String limit_money;
        /**
         * need_share_num and share_num are separate strings; comparing them as text misorders
         * values, since "10" sorts before "3", so parse both before comparing.
         */
        private String need_share_num;
        /**
         * Flag fields held as text; a test such as "1".equals(getIs_share()) is false for null as
         * well as for any other value.
         */
        private String is_expire_notice;
        private String is_share;
        private String is_all_product;
        private String is_original_price;
        private String description;
        private String type;
        private String effectivedec;
        private String is_receive_coupon;
        private String share_num;
        private String got_notice_time;
        private String receive_coupon_time;
        /**
         * Amount as text, independent of face_money; no sum or total is computed here.
         */
        private String total_amount;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTotal_amount() {
            return total_amount;
        }

        public void setTotal_amount(String total_amount) {
            this.total_amount = total_amount;
        }

        public String getStore_id() {
            return store_id;
        }

        public void setStore_id(String store_id) {
            this.store_id = store_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getFace_money() {
            return face_money;
        }

        public void setFace_money(String face_money) {
            this.face_money = face_money;
        }

        public String getValue_type() {
            return value_type;
        }

        public void setValue_type(String value_type) {
            this.value_type = value_type;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getLate_begin() {
            return late_begin;
        }

        public void setLate_begin(String late_begin) {
            this.late_begin = late_begin;
        }

        public String getLate_value() {
            return late_value;
        }

        public void setLate_value(String late_value) {
            this.late_value = late_value;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getLate_time_type() {
            return late_time_type;
        }

        public void setLate_time_type(String late_time_type) {
            this.late_time_type = late_time_type;
        }

        public String getLimit_money() {
            return limit_money;
        }

        public void setLimit_money(String limit_money) {
            this.limit_money = limit_money;
        }

        public String getNeed_share_num() {
            return need_share_num;
        }

        public void setNeed_share_num(String need_share_num) {
            this.need_share_num = need_share_num;
        }

        public String getIs_expire_notice() {
            return is_expire_notice;
        }

        public void setIs_expire_notice(String is_expire_notice) {
            this.is_expire_notice = is_expire_notice;
        }

        public String getIs_share() {
            return is_share;
        }

        public void setIs_share(String is_share) {
            this.is_share = is_share;
        }

        public String getIs_all_product() {
            return is_all_product;
        }

        public void setIs_all_product(String is_all_product) {
            this.is_all_product = is_all_product;
        }

        public String getIs_original_price() {
            return is_original_price;
        }

        public void setIs_original_price(String is_original_price) {
            this.is_original_price = is_original_price;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Returned exactly as stored; no formatting or derivation from the time fields happens
         * here.
         */
        public String getEffectivedec() {
            return effectivedec;
        }

        public void setEffectivedec(String effectivedec) {
            this.effectivedec = effectivedec;
        }

        public String getIs_receive_coupon() {
            return is_receive_coupon;
        }

        public void setIs_receive_coupon(String is_receive_coupon) {
            this.is_receive_coupon = is_receive_coupon;
        }

        public String getShare_num() {
            return share_num;
        }

        public void setShare_num(String share_num) {
            this.share_num = share_num;
        }

        /**
         * got_notice_time and receive_coupon_time are raw text; parse them before comparing with
         * other times.
         */
        public String getGot_notice_time() {
            return got_notice_time;
        }

        public void setGot_notice_time(String got_notice_time) {
            this.got_notice_time = got_notice_time;
        }

        public String getReceive_coupon_time() {
            return receive_coupon_time;
        }

        public void setReceive_coupon_time(String receive_coupon_time) {
            this.receive_coupon_time = receive_coupon_time;
        }
    }
}
