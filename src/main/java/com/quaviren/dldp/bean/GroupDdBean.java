/*
 * Holds one page of order records as plain mutable objects with no logic of their own. GroupDdBean
 * carries a next_page flag and a list of OrderListBean. Each order carries a list of
 * OrderProductListBean, and each of those carries a list of SkuDataArrBean. Every type has only
 * the implicit no-argument constructor plus one getter and one setter per field, so values go in
 * through setters and come out through getters unchanged. Nothing validates, converts, copies or
 * cross-checks a value, and no method depends on another having been called first.
 */
package com.quaviren.dldp.bean;

import java.util.List;

/**
 * Top of the three-level structure. Since no constructor is declared, new GroupDdBean() starts
 * with next_page false and order_list null until the setters run. Code that reads an unfilled
 * instance must expect a null list, not an empty one.
 */
public class GroupDdBean {
    /**
     * Being a primitive boolean, it reads false both when explicitly set false and when it was
     * never set, so the two cases cannot be told apart.
     */
    private boolean next_page;
    /**
     * The element type is the nested static class below, named by its simple name because it is a
     * member of this class. The list may be null, empty or contain null elements, since nothing
     * here checks.
     */
    private List<OrderListBean> order_list;

    /**
     * The is prefix on a primitive boolean getter follows the JavaBeans pattern, so introspection
     * reports a readable property named next_page.
     */
    public boolean isNext_page() {
        return next_page;
    }

    public void setNext_page(boolean next_page) {
        this.next_page = next_page;
    }

    /**
     * Returns the stored reference itself, not a copy. Adding to or clearing the returned list
     * changes this bean's contents directly.
     */
    public List<OrderListBean> getOrder_list() {
        return order_list;
    }

    /**
     * Keeps the caller's list reference as is. Later changes the caller makes to that list show
     * through this bean, and passing null leaves the bean with no list at all.
     */
    public void setOrder_list(List<OrderListBean> order_list) {
        this.order_list = order_list;
    }

    /**
     * One order record. Static nesting means it needs no enclosing GroupDdBean and can be built as
     * new GroupDdBean.OrderListBean(). Almost every field is a String, even where the name
     * suggests an amount, count, flag or time, so arithmetic, comparison or date handling needs
     * the caller to parse the text and cope with null or malformed values. No equals or hashCode
     * override exists, so two orders with identical field values are still unequal, and
     * List.contains or a HashSet matches only the same instance.
     */
    public static class OrderListBean {
        /**
         * Stored as text. Two ids with the same characters may be different String objects, so
         * comparisons must use equals rather than ==.
         */
        private String order_id;
        private String store_id;
        private String root_supplier_id;
        private String order_no;
        private String trade_no;
        private String pay_type;
        private String third_id;
        private String uid;
        private String session_id;
        /**
         * Amount-named fields from postage to sale_total are plain text. Summing sub_total "12.50"
         * and postage "3.00" needs new BigDecimal on each before add, which gives 15.50. String
         * concatenation would instead produce "12.503.00".
         */
        private String postage;
        private String point_exchange_num;
        private String sub_total;
        private String total;
        private String sale_total;
        /**
         * pro_count and pro_num are two separate count-named strings. Nothing here derives one
         * from the other or from the size of order_product_list, so the three can disagree.
         */
        private String pro_count;
        private String pro_num;
        /**
         * A primitive boolean among string neighbours. Unlike address_user and address_tel it can
         * never be null, and it reads false when never set.
         */
        private boolean address;
        /**
         * Neither string is checked against the address flag above. A bean can hold address false
         * together with a non-null address_user, or the reverse.
         */
        private String address_user;
        private String address_tel;
        /**
         * The method-, type- and content-named strings from payment_method to reach_type are free
         * text to this class. Any fixed set of allowed values lives outside it, and an unexpected
         * value is stored without complaint.
         */
        private String payment_method;
        private String peerpay_type;
        private String peerpay_content;
        private String shipping_method;
        private String reach_type;
        /**
         * The three self_choice_ strings are set and read independently. Filling one does not
         * require or clear the others.
         */
        private String self_choice_name;
        private String self_choice_phone;
        private String self_choice_company;
        /**
         * install_service, its fee and its time are separate strings. A fee can be present while
         * install_service is null or empty, and this class will not notice.
         */
        private String install_service;
        private String install_service_fee;
        private String install_service_time;
        /**
         * The four send_other_ strings that hold numbers and hours need parsing before use.
         * Integer.parseInt throws NumberFormatException for null, for an empty string and for text
         * such as "1.5".
         */
        private String send_other_type;
        private String send_other_number;
        private String send_other_per_number;
        private String send_other_hour;
        /**
         * Declared Object, not String, so its runtime type is whatever was stored. Callers need an
         * instanceof check before casting, because a wrong cast throws ClassCastException.
         */
        private Object send_other_comment;
        /**
         * Shares its name with the type field in OrderProductListBean, but the two are unrelated
         * fields of separate classes, and setting one leaves the other untouched.
         */
        private String type;
        /**
         * The three takeout and pack fee strings sit next to each other with no shared rule.
         * Adding pack_fee into a total is left entirely to the caller.
         */
        private String takeout;
        private String open_pack_fee;
        private String pack_fee;
        /**
         * The data_ group holds ids, a type and a money string as independent text. data_money is
         * parsed like any other amount field, e.g. new BigDecimal("0") compares equal to
         * BigDecimal.ZERO only through compareTo, not equals, when the scales differ.
         */
        private String data_id;
        private String presale_order_id;
        private String data_type;
        private String data_item_id;
        private String data_tuan_item_id;
        private String data_money;
        /**
         * Compared as text, so "1" and "01" are different values under equals, even though both
         * parse to the same int.
         */
        private String status;
        /**
         * The ten invoice_ strings have no grouping object. Nothing here requires them to be
         * filled together or keeps them consistent with each other.
         */
        private String invoice_type;
        private String invoice_company;
        private String invoice_taxid;
        private String invoice_address;
        private String invoice_phone;
        private String invoice_bank;
        private String invoice_account;
        private String invoice_proxy;
        private String invoice_title_type;
        private String invoice_title;
        /**
         * The time-named fields from add_time through refund_time are strings, so sorting them
         * needs parsing first. compareTo on raw text is lexicographic and places "9" after "10".
         */
        private String add_time;
        private String paid_time;
        private String sent_time;
        private String delivery_time;
        private String receive_time;
        private String cancel_time;
        private String complate_time;
        private String refund_time;
        /**
         * This order-level comment field is unrelated to the comment field on each
         * OrderProductListBean. Both exist and hold separate values.
         */
        private String comment;
        private String bak;
        private String star;
        /**
         * Another amount held as text. Parsing it with Double.parseDouble gives a binary
         * approximation, while new BigDecimal keeps the exact decimal digits, e.g. "0.10" stays
         * 0.10.
         */
        private String pay_money;
        /**
         * The six transfer_ strings are kept as given. transfer_img is just text here, and nothing
         * loads or checks what it refers to.
         */
        private String transfer_id;
        private String transfer_bank_name;
        private String transfer_opening_bank;
        private String transfer_bank_card;
        private String transfer_bank_card_user;
        private String transfer_img;
        private String cancel_method;
        private String float_amount;
        /**
         * is_-prefixed names in this class are mostly Strings, not booleans, so a check compares
         * text such as "1".equals(getIs_fx()). Putting the literal first returns false for a null
         * field instead of throwing NullPointerException.
         */
        private String is_fx;
        private String fx_order_id;
        private String user_order_id;
        private String suppliers;
        private String packaging;
        private String fx_postage;
        /**
         * Three camelCase names break the snake_case pattern of their neighbours. Their accessors
         * are getUseStorePay, getStorePay and getStoreOpenid, so code that addresses fields or
         * properties by name must use exactly this casing.
         */
        private String useStorePay;
        private String weixin_partner_pay;
        private String storePay;
        private String storeOpenid;
        private String sales_ratio;
        private String is_check;
        /**
         * Object-typed like send_other_comment, so the same instanceof check applies before any
         * cast.
         */
        private Object activity_data;
        private String use_deposit_pay;
        /**
         * The three assigned-named strings are independent. Nothing here makes auto_assigned or
         * allow_assigned constrain is_assigned.
         */
        private String is_assigned;
        private String auto_assigned;
        private String allow_assigned;
        private String has_physical_send;
        private String activity_id;
        private String activity_type;
        private String activity_orderid;
        /**
         * Strings whose names start with drp_ are spread through the class rather than grouped,
         * e.g. drp_degree_id here, drp_team_id, drp_profit_mode, drp_internal_price and
         * drp_profit_limit further down.
         */
        private String drp_degree_id;
        private String is_point_order;
        private String order_pay_point;
        private String drp_team_id;
        /**
         * The point- and reward-named strings from promotion_reward to return_point are amounts in
         * text form. The same parsing and null handling as the other amount fields applies.
         */
        private String promotion_reward;
        private String cash_point;
        private String return_point;
        /**
         * A rate kept as text. Multiplying a parsed rate by a parsed point count is up to the
         * caller, e.g. new BigDecimal("100").multiply(new BigDecimal("0.01")) gives 1.00.
         */
        private String point2money_rate;
        /**
         * The offline_ group mixes a flag, a type, a status, a time-named string and an id, all as
         * text with no ordering or state rules enforced here.
         */
        private String is_offline;
        private String offline_type;
        private String drp_profit_mode;
        private String offline_status;
        private String offline_dateline;
        private String offline_admin_id;
        /**
         * The three wholesale_ strings are unrelated to the wholesale-named fields on each item.
         * No code here rolls item values up into these.
         */
        private String wholesale_degree_id;
        private String wholesale_process_priority;
        private String wholesale_discount_amount;
        /**
         * warning_order and warning_order_msg are independent strings, and a message can be stored
         * without the flag being set.
         */
        private String warning_order;
        private String warning_order_msg;
        private String task_failed_time;
        private String store_comment;
        /**
         * The expire- and stock-named strings from real_wholesale to reservation_deposit carry no
         * units or types. Any comparison against the current time needs parsing outside this
         * class.
         */
        private String real_wholesale;
        private String order_paid_expire;
        private String order_selffetch_expire;
        private String ordered_minus_stock;
        private String reservation_deposit;
        /**
         * physical_id, cashier_id and install_physical_id are separate id strings, and nothing
         * links them.
         */
        private String physical_id;
        private String cashier_id;
        /**
         * The three union_ticket_ strings at this level are separate from the item-level
         * union_ticket_ fields, which have a different set of names.
         */
        private String union_ticket_code;
        private String union_ticket_resource_id;
        private String union_ticket_out_type;
        private String wx_card_id;
        private String install_physical_id;
        private String is_reserved;
        /**
         * deficit, drp_internal_price and drp_profit_limit are text. A negative value such as
         * "-2.00" parses normally with new BigDecimal, so the sign must be checked by the caller
         * if it matters.
         */
        private String deficit;
        private String drp_internal_price;
        private String drp_profit_limit;
        private String has_coudan;
        /**
         * Key and name are stored as a pair of strings, but nothing checks that they correspond.
         */
        private String marketing_scene_key;
        private String marketing_scene_name;
        private String source_platform;
        /**
         * paid_checked_num is a count kept as text, and paid_checked_time is a time kept as text.
         * Both need parsing before arithmetic or comparison.
         */
        private String paid_checked_num;
        private String paid_checked_time;
        private String offline_member;
        private String member_card;
        private String tag_id;
        private String tag_name;
        /**
         * The reverse_paid_ and monthly_pay fields follow the same flag-plus-time pattern as other
         * groups here, with no code relating the two.
         */
        private String reverse_paid_fail;
        private String reverse_paid_time;
        private String is_monthly_pay;
        private String monthly_pay_time;
        private String xinshi_id;
        /**
         * The order-level cost_price is separate from the item-level cost_price, and nothing sums
         * item costs into it.
         */
        private String cost_price;
        private String low_rate;
        private String is_point_exchange;
        private String multiple_discounts;
        private String is_travel_drp;
        /**
         * Despite the plural name, this is a single String, not a collection. Any list encoded in
         * it must be split by the caller.
         */
        private String travel_peoples;
        private String selffetch_id;
        private String operater_id;
        private String bonus;
        private String rate_money;
        /**
         * Primitive boolean here, while OrderProductListBean.is_comment is a String. Moving a
         * value between the two levels needs a conversion. The getters also differ: isIs_comment
         * here, getIs_comment on the item.
         */
        private boolean is_comment;
        private String is_rollback;
        private String cycle_type;
        private String cycle_select_date;
        private String is_platform_order;
        private String swiftpassinfo;
        private String is_community;
        /**
         * A third Object-typed field. Although the name ends in _id, it is not guaranteed to be a
         * String at runtime.
         */
        private Object group_activity_id;
        private String store_level;
        private String is_exit_talent;
        private String is_live_order;
        private String reduce_info;
        /**
         * homeservicetime and ishomeservice carry no underscores, so their accessors are
         * getHomeservicetime and getIshomeservice.
         */
        private String homeservicetime;
        private String ishomeservice;
        private String community_status;
        private String platform_order;
        private String manual_order;
        private String is_self_buy;
        private String gift_card_info;
        private String product_coupon;
        /**
         * cards and booking are Object-typed, so either may hold a map, a list, a string or null
         * depending on what filled it. Callers must test the type before use.
         */
        private Object cards;
        private Object booking;
        private String market_money;
        /**
         * The tax- and fee-named strings from is_invoice to value_added_amount_tax are parsed
         * individually. Nothing here checks that a tax part is smaller than its base amount.
         */
        private String is_invoice;
        private String alliex_rate;
        private String real_cash_fee;
        private String cost_amount_tax;
        private String value_added_amount;
        private String value_added_amount_tax;
        private String credential;
        private String foreign_order;
        private String localpostage;
        private String jxk_order_id;
        private String is_member_execution_price;
        private String virtual_used_type;
        private String virtual_goods_order;
        private String live_id;
        private String anchor_id;
        private String third_status;
        private String third_order_id;
        private String third_order_type;
        private String del_time;
        /**
         * A separate id alongside order_id. Nothing here ties the two together or requires them to
         * match.
         */
        private String id;
        private String leader_id;
        private String avatar;
        /**
         * store is a single String here, not a nested object.
         */
        private String store;
        private String order_no_txt;
        /**
         * Three primitive booleans in a row. Each reads false when unset, so a freshly constructed
         * order reports is_return, is_rights and returning all false.
         */
        private boolean is_return;
        private boolean is_rights;
        private String comment_btn;
        private boolean returning;
        private String type_name;
        private String go_store_id;
        /**
         * The only int in this class. It defaults to 0 and can never be null, so an unset bean and
         * an explicit 0 look the same.
         */
        private int show_invite_button;
        /**
         * Each OrderProductListBean also has its own profit field. No code in this class adds item
         * profits into this one, so the totals can differ.
         */
        private String profit;
        /**
         * Each element is an item record of the nested class below. The list can be null, and
         * nothing checks that each item's order_id matches this order.
         */
        private List<OrderProductListBean> order_product_list;

        public String getOrder_id() {
            return order_id;
        }

        /**
         * Accepts null and empty strings alike, so a blank id can be stored without complaint.
         */
        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getStore_id() {
            return store_id;
        }

        public void setStore_id(String store_id) {
            this.store_id = store_id;
        }

        public String getRoot_supplier_id() {
            return root_supplier_id;
        }

        public void setRoot_supplier_id(String root_supplier_id) {
            this.root_supplier_id = root_supplier_id;
        }

        public String getOrder_no() {
            return order_no;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

        public String getTrade_no() {
            return trade_no;
        }

        public void setTrade_no(String trade_no) {
            this.trade_no = trade_no;
        }

        public String getPay_type() {
            return pay_type;
        }

        public void setPay_type(String pay_type) {
            this.pay_type = pay_type;
        }

        public String getThird_id() {
            return third_id;
        }

        public void setThird_id(String third_id) {
            this.third_id = third_id;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getSession_id() {
            return session_id;
        }

        public void setSession_id(String session_id) {
            this.session_id = session_id;
        }

        public String getPostage() {
            return postage;
        }

        public void setPostage(String postage) {
            this.postage = postage;
        }

        public String getPoint_exchange_num() {
            return point_exchange_num;
        }

        public void setPoint_exchange_num(String point_exchange_num) {
            this.point_exchange_num = point_exchange_num;
        }

        public String getSub_total() {
            return sub_total;
        }

        public void setSub_total(String sub_total) {
            this.sub_total = sub_total;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getSale_total() {
            return sale_total;
        }

        public void setSale_total(String sale_total) {
            this.sale_total = sale_total;
        }

        public String getPro_count() {
            return pro_count;
        }

        public void setPro_count(String pro_count) {
            this.pro_count = pro_count;
        }

        public String getPro_num() {
            return pro_num;
        }

        public void setPro_num(String pro_num) {
            this.pro_num = pro_num;
        }

        /**
         * Uses the is prefix because the field is a primitive boolean. JavaBeans introspection
         * therefore reports a property named address with no get form.
         */
        public boolean isAddress() {
            return address;
        }

        public void setAddress(boolean address) {
            this.address = address;
        }

        public String getAddress_user() {
            return address_user;
        }

        public void setAddress_user(String address_user) {
            this.address_user = address_user;
        }

        public String getAddress_tel() {
            return address_tel;
        }

        public void setAddress_tel(String address_tel) {
            this.address_tel = address_tel;
        }

        public String getPayment_method() {
            return payment_method;
        }

        public void setPayment_method(String payment_method) {
            this.payment_method = payment_method;
        }

        public String getPeerpay_type() {
            return peerpay_type;
        }

        public void setPeerpay_type(String peerpay_type) {
            this.peerpay_type = peerpay_type;
        }

        public String getPeerpay_content() {
            return peerpay_content;
        }

        public void setPeerpay_content(String peerpay_content) {
            this.peerpay_content = peerpay_content;
        }

        public String getShipping_method() {
            return shipping_method;
        }

        public void setShipping_method(String shipping_method) {
            this.shipping_method = shipping_method;
        }

        public String getReach_type() {
            return reach_type;
        }

        public void setReach_type(String reach_type) {
            this.reach_type = reach_type;
        }

        public String getSelf_choice_name() {
            return self_choice_name;
        }

        public void setSelf_choice_name(String self_choice_name) {
            this.self_choice_name = self_choice_name;
        }

        public String getSelf_choice_phone() {
            return self_choice_phone;
        }

        public void setSelf_choice_phone(String self_choice_phone) {
            this.self_choice_phone = self_choice_phone;
        }

        public String getSelf_choice_company() {
            return self_choice_company;
        }

        public void setSelf_choice_company(String self_choice_company) {
            this.self_choice_company = self_choice_company;
        }

        public String getInstall_service() {
            return install_service;
        }

        public void setInstall_service(String install_service) {
            this.install_service = install_service;
        }

        public String getInstall_service_fee() {
            return install_service_fee;
        }

        public void setInstall_service_fee(String install_service_fee) {
            this.install_service_fee = install_service_fee;
        }

        public String getInstall_service_time() {
            return install_service_time;
        }

        public void setInstall_service_time(String install_service_time) {
            this.install_service_time = install_service_time;
        }

        public String getSend_other_type() {
            return send_other_type;
        }

        public void setSend_other_type(String send_other_type) {
            this.send_other_type = send_other_type;
        }

        public String getSend_other_number() {
            return send_other_number;
        }

        public void setSend_other_number(String send_other_number) {
            this.send_other_number = send_other_number;
        }

        public String getSend_other_per_number() {
            return send_other_per_number;
        }

        public void setSend_other_per_number(String send_other_per_number) {
            this.send_other_per_number = send_other_per_number;
        }

        public String getSend_other_hour() {
            return send_other_hour;
        }

        public void setSend_other_hour(String send_other_hour) {
            this.send_other_hour = send_other_hour;
        }

        /**
         * The return type is Object, so a caller needs a cast that matches the value actually
         * stored.
         */
        public Object getSend_other_comment() {
            return send_other_comment;
        }

        public void setSend_other_comment(Object send_other_comment) {
            this.send_other_comment = send_other_comment;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTakeout() {
            return takeout;
        }

        public void setTakeout(String takeout) {
            this.takeout = takeout;
        }

        public String getOpen_pack_fee() {
            return open_pack_fee;
        }

        public void setOpen_pack_fee(String open_pack_fee) {
            this.open_pack_fee = open_pack_fee;
        }

        public String getPack_fee() {
            return pack_fee;
        }

        public void setPack_fee(String pack_fee) {
            this.pack_fee = pack_fee;
        }

        public String getData_id() {
            return data_id;
        }

        public void setData_id(String data_id) {
            this.data_id = data_id;
        }

        public String getPresale_order_id() {
            return presale_order_id;
        }

        public void setPresale_order_id(String presale_order_id) {
            this.presale_order_id = presale_order_id;
        }

        public String getData_type() {
            return data_type;
        }

        public void setData_type(String data_type) {
            this.data_type = data_type;
        }

        public String getData_item_id() {
            return data_item_id;
        }

        public void setData_item_id(String data_item_id) {
            this.data_item_id = data_item_id;
        }

        public String getData_tuan_item_id() {
            return data_tuan_item_id;
        }

        public void setData_tuan_item_id(String data_tuan_item_id) {
            this.data_tuan_item_id = data_tuan_item_id;
        }

        public String getData_money() {
            return data_money;
        }

        public void setData_money(String data_money) {
            this.data_money = data_money;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getInvoice_type() {
            return invoice_type;
        }

        public void setInvoice_type(String invoice_type) {
            this.invoice_type = invoice_type;
        }

        public String getInvoice_company() {
            return invoice_company;
        }

        public void setInvoice_company(String invoice_company) {
            this.invoice_company = invoice_company;
        }

        public String getInvoice_taxid() {
            return invoice_taxid;
        }

        public void setInvoice_taxid(String invoice_taxid) {
            this.invoice_taxid = invoice_taxid;
        }

        public String getInvoice_address() {
            return invoice_address;
        }

        public void setInvoice_address(String invoice_address) {
            this.invoice_address = invoice_address;
        }

        public String getInvoice_phone() {
            return invoice_phone;
        }

        public void setInvoice_phone(String invoice_phone) {
            this.invoice_phone = invoice_phone;
        }

        public String getInvoice_bank() {
            return invoice_bank;
        }

        public void setInvoice_bank(String invoice_bank) {
            this.invoice_bank = invoice_bank;
        }

        public String getInvoice_account() {
            return invoice_account;
        }

        public void setInvoice_account(String invoice_account) {
            this.invoice_account = invoice_account;
        }

        public String getInvoice_proxy() {
            return invoice_proxy;
        }

        public void setInvoice_proxy(String invoice_proxy) {
            this.invoice_proxy = invoice_proxy;
        }

        public String getInvoice_title_type() {
            return invoice_title_type;
        }

        public void setInvoice_title_type(String invoice_title_type) {
            this.invoice_title_type = invoice_title_type;
        }

        public String getInvoice_title() {
            return invoice_title;
        }

        public void setInvoice_title(String invoice_title) {
            this.invoice_title = invoice_title;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getPaid_time() {
            return paid_time;
        }

        public void setPaid_time(String paid_time) {
            this.paid_time = paid_time;
        }

        public String getSent_time() {
            return sent_time;
        }

        public void setSent_time(String sent_time) {
            this.sent_time = sent_time;
        }

        public String getDelivery_time() {
            return delivery_time;
        }

        public void setDelivery_time(String delivery_time) {
            this.delivery_time = delivery_time;
        }

        public String getReceive_time() {
            return receive_time;
        }

        public void setReceive_time(String receive_time) {
            this.receive_time = receive_time;
        }

        public String getCancel_time() {
            return cancel_time;
        }

        public void setCancel_time(String cancel_time) {
            this.cancel_time = cancel_time;
        }

        public String getComplate_time() {
            return complate_time;
        }

        public void setComplate_time(String complate_time) {
            this.complate_time = complate_time;
        }

        public String getRefund_time() {
            return refund_time;
        }

        public void setRefund_time(String refund_time) {
            this.refund_time = refund_time;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public String getBak() {
            return bak;
        }

        public void setBak(String bak) {
            this.bak = bak;
        }

        public String getStar() {
            return star;
        }

        public void setStar(String star) {
            this.star = star;
        }

        public String getPay_money() {
            return pay_money;
        }

        public void setPay_money(String pay_money) {
            this.pay_money = pay_money;
        }

        public String getTransfer_id() {
            return transfer_id;
        }

        public void setTransfer_id(String transfer_id) {
            this.transfer_id = transfer_id;
        }

        public String getTransfer_bank_name() {
            return transfer_bank_name;
        }

        public void setTransfer_bank_name(String transfer_bank_name) {
            this.transfer_bank_name = transfer_bank_name;
        }

        public String getTransfer_opening_bank() {
            return transfer_opening_bank;
        }

        public void setTransfer_opening_bank(String transfer_opening_bank) {
            this.transfer_opening_bank = transfer_opening_bank;
        }

        public String getTransfer_bank_card() {
            return transfer_bank_card;
        }

        public void setTransfer_bank_card(String transfer_bank_card) {
            this.transfer_bank_card = transfer_bank_card;
        }

        public String getTransfer_bank_card_user() {
            return transfer_bank_card_user;
        }

        public void setTransfer_bank_card_user(String transfer_bank_card_user) {
            this.transfer_bank_card_user = transfer_bank_card_user;
        }

        public String getTransfer_img() {
            return transfer_img;
        }

        public void setTransfer_img(String transfer_img) {
            this.transfer_img = transfer_img;
        }

        public String getCancel_method() {
            return cancel_method;
        }

        public void setCancel_method(String cancel_method) {
            this.cancel_method = cancel_method;
        }

        public String getFloat_amount() {
            return float_amount;
        }

        public void setFloat_amount(String float_amount) {
            this.float_amount = float_amount;
        }

        public String getIs_fx() {
            return is_fx;
        }

        public void setIs_fx(String is_fx) {
            this.is_fx = is_fx;
        }

        public String getFx_order_id() {
            return fx_order_id;
        }

        public void setFx_order_id(String fx_order_id) {
            this.fx_order_id = fx_order_id;
        }

        public String getUser_order_id() {
            return user_order_id;
        }

        public void setUser_order_id(String user_order_id) {
            this.user_order_id = user_order_id;
        }

        public String getSuppliers() {
            return suppliers;
        }

        public void setSuppliers(String suppliers) {
            this.suppliers = suppliers;
        }

        public String getPackaging() {
            return packaging;
        }

        public void setPackaging(String packaging) {
            this.packaging = packaging;
        }

        public String getFx_postage() {
            return fx_postage;
        }

        public void setFx_postage(String fx_postage) {
            this.fx_postage = fx_postage;
        }

        /**
         * Named in camelCase to match its field. The bean property is useStorePay, not
         * use_store_pay.
         */
        public String getUseStorePay() {
            return useStorePay;
        }

        public void setUseStorePay(String useStorePay) {
            this.useStorePay = useStorePay;
        }

        public String getWeixin_partner_pay() {
            return weixin_partner_pay;
        }

        public void setWeixin_partner_pay(String weixin_partner_pay) {
            this.weixin_partner_pay = weixin_partner_pay;
        }

        public String getStorePay() {
            return storePay;
        }

        public void setStorePay(String storePay) {
            this.storePay = storePay;
        }

        public String getStoreOpenid() {
            return storeOpenid;
        }

        public void setStoreOpenid(String storeOpenid) {
            this.storeOpenid = storeOpenid;
        }

        public String getSales_ratio() {
            return sales_ratio;
        }

        public void setSales_ratio(String sales_ratio) {
            this.sales_ratio = sales_ratio;
        }

        public String getIs_check() {
            return is_check;
        }

        public void setIs_check(String is_check) {
            this.is_check = is_check;
        }

        /**
         * Returns whatever object was stored, with no defensive copy. If it is mutable, changes
         * made through this reference affect the bean.
         */
        public Object getActivity_data() {
            return activity_data;
        }

        public void setActivity_data(Object activity_data) {
            this.activity_data = activity_data;
        }

        public String getUse_deposit_pay() {
            return use_deposit_pay;
        }

        public void setUse_deposit_pay(String use_deposit_pay) {
            this.use_deposit_pay = use_deposit_pay;
        }

        public String getIs_assigned() {
            return is_assigned;
        }

        public void setIs_assigned(String is_assigned) {
            this.is_assigned = is_assigned;
        }

        public String getAuto_assigned() {
            return auto_assigned;
        }

        public void setAuto_assigned(String auto_assigned) {
            this.auto_assigned = auto_assigned;
        }

        public String getAllow_assigned() {
            return allow_assigned;
        }

        public void setAllow_assigned(String allow_assigned) {
            this.allow_assigned = allow_assigned;
        }

        public String getHas_physical_send() {
            return has_physical_send;
        }

        public void setHas_physical_send(String has_physical_send) {
            this.has_physical_send = has_physical_send;
        }

        public String getActivity_id() {
            return activity_id;
        }

        public void setActivity_id(String activity_id) {
            this.activity_id = activity_id;
        }

        public String getActivity_type() {
            return activity_type;
        }

        public void setActivity_type(String activity_type) {
            this.activity_type = activity_type;
        }

        public String getActivity_orderid() {
            return activity_orderid;
        }

        public void setActivity_orderid(String activity_orderid) {
            this.activity_orderid = activity_orderid;
        }

        public String getDrp_degree_id() {
            return drp_degree_id;
        }

        public void setDrp_degree_id(String drp_degree_id) {
            this.drp_degree_id = drp_degree_id;
        }

        public String getIs_point_order() {
            return is_point_order;
        }

        public void setIs_point_order(String is_point_order) {
            this.is_point_order = is_point_order;
        }

        public String getOrder_pay_point() {
            return order_pay_point;
        }

        public void setOrder_pay_point(String order_pay_point) {
            this.order_pay_point = order_pay_point;
        }

        public String getDrp_team_id() {
            return drp_team_id;
        }

        public void setDrp_team_id(String drp_team_id) {
            this.drp_team_id = drp_team_id;
        }

        public String getPromotion_reward() {
            return promotion_reward;
        }

        public void setPromotion_reward(String promotion_reward) {
            this.promotion_reward = promotion_reward;
        }

        public String getCash_point() {
            return cash_point;
        }

        public void setCash_point(String cash_point) {
            this.cash_point = cash_point;
        }

        public String getReturn_point() {
            return return_point;
        }

        public void setReturn_point(String return_point) {
            this.return_point = return_point;
        }

        public String getPoint2money_rate() {
            return point2money_rate;
        }

        public void setPoint2money_rate(String point2money_rate) {
            this.point2money_rate = point2money_rate;
        }

        public String getIs_offline() {
            return is_offline;
        }

        public void setIs_offline(String is_offline) {
            this.is_offline = is_offline;
        }

        public String getOffline_type() {
            return offline_type;
        }

        public void setOffline_type(String offline_type) {
            this.offline_type = offline_type;
        }

        public String getDrp_profit_mode() {
            return drp_profit_mode;
        }

        public void setDrp_profit_mode(String drp_profit_mode) {
            this.drp_profit_mode = drp_profit_mode;
        }

        public String getOffline_status() {
            return offline_status;
        }

        public void setOffline_status(String offline_status) {
            this.offline_status = offline_status;
        }

        public String getOffline_dateline() {
            return offline_dateline;
        }

        public void setOffline_dateline(String offline_dateline) {
            this.offline_dateline = offline_dateline;
        }

        public String getOffline_admin_id() {
            return offline_admin_id;
        }

        public void setOffline_admin_id(String offline_admin_id) {
            this.offline_admin_id = offline_admin_id;
        }

        public String getWholesale_degree_id() {
            return wholesale_degree_id;
        }

        public void setWholesale_degree_id(String wholesale_degree_id) {
            this.wholesale_degree_id = wholesale_degree_id;
        }

        public String getWholesale_process_priority() {
            return wholesale_process_priority;
        }

        public void setWholesale_process_priority(String wholesale_process_priority) {
            this.wholesale_process_priority = wholesale_process_priority;
        }

        public String getWholesale_discount_amount() {
            return wholesale_discount_amount;
        }

        public void setWholesale_discount_amount(String wholesale_discount_amount) {
            this.wholesale_discount_amount = wholesale_discount_amount;
        }

        public String getWarning_order() {
            return warning_order;
        }

        public void setWarning_order(String warning_order) {
            this.warning_order = warning_order;
        }

        public String getWarning_order_msg() {
            return warning_order_msg;
        }

        public void setWarning_order_msg(String warning_order_msg) {
            this.warning_order_msg = warning_order_msg;
        }

        public String getTask_failed_time() {
            return task_failed_time;
        }

        public void setTask_failed_time(String task_failed_time) {
            this.task_failed_time = task_failed_time;
        }

        public String getStore_comment() {
            return store_comment;
        }

        public void setStore_comment(String store_comment) {
            this.store_comment = store_comment;
        }

        public String getReal_wholesale() {
            return real_wholesale;
        }

        public void setReal_wholesale(String real_wholesale) {
            this.real_wholesale = real_wholesale;
        }

        public String getOrder_paid_expire() {
            return order_paid_expire;
        }

        public void setOrder_paid_expire(String order_paid_expire) {
            this.order_paid_expire = order_paid_expire;
        }

        public String getOrder_selffetch_expire() {
            return order_selffetch_expire;
        }

        public void setOrder_selffetch_expire(String order_selffetch_expire) {
            this.order_selffetch_expire = order_selffetch_expire;
        }

        public String getOrdered_minus_stock() {
            return ordered_minus_stock;
        }

        public void setOrdered_minus_stock(String ordered_minus_stock) {
            this.ordered_minus_stock = ordered_minus_stock;
        }

        public String getReservation_deposit() {
            return reservation_deposit;
        }

        public void setReservation_deposit(String reservation_deposit) {
            this.reservation_deposit = reservation_deposit;
        }

        public String getPhysical_id() {
            return physical_id;
        }

        public void setPhysical_id(String physical_id) {
            this.physical_id = physical_id;
        }

        public String getCashier_id() {
            return cashier_id;
        }

        public void setCashier_id(String cashier_id) {
            this.cashier_id = cashier_id;
        }

        public String getUnion_ticket_code() {
            return union_ticket_code;
        }

        public void setUnion_ticket_code(String union_ticket_code) {
            this.union_ticket_code = union_ticket_code;
        }

        public String getUnion_ticket_resource_id() {
            return union_ticket_resource_id;
        }

        public void setUnion_ticket_resource_id(String union_ticket_resource_id) {
            this.union_ticket_resource_id = union_ticket_resource_id;
        }

        public String getUnion_ticket_out_type() {
            return union_ticket_out_type;
        }

        public void setUnion_ticket_out_type(String union_ticket_out_type) {
            this.union_ticket_out_type = union_ticket_out_type;
        }

        public String getWx_card_id() {
            return wx_card_id;
        }

        public void setWx_card_id(String wx_card_id) {
            this.wx_card_id = wx_card_id;
        }

        public String getInstall_physical_id() {
            return install_physical_id;
        }

        public void setInstall_physical_id(String install_physical_id) {
            this.install_physical_id = install_physical_id;
        }

        public String getIs_reserved() {
            return is_reserved;
        }

        public void setIs_reserved(String is_reserved) {
            this.is_reserved = is_reserved;
        }

        public String getDeficit() {
            return deficit;
        }

        public void setDeficit(String deficit) {
            this.deficit = deficit;
        }

        public String getDrp_internal_price() {
            return drp_internal_price;
        }

        public void setDrp_internal_price(String drp_internal_price) {
            this.drp_internal_price = drp_internal_price;
        }

        public String getDrp_profit_limit() {
            return drp_profit_limit;
        }

        public void setDrp_profit_limit(String drp_profit_limit) {
            this.drp_profit_limit = drp_profit_limit;
        }

        public String getHas_coudan() {
            return has_coudan;
        }

        public void setHas_coudan(String has_coudan) {
            this.has_coudan = has_coudan;
        }

        public String getMarketing_scene_key() {
            return marketing_scene_key;
        }

        public void setMarketing_scene_key(String marketing_scene_key) {
            this.marketing_scene_key = marketing_scene_key;
        }

        public String getMarketing_scene_name() {
            return marketing_scene_name;
        }

        public void setMarketing_scene_name(String marketing_scene_name) {
            this.marketing_scene_name = marketing_scene_name;
        }

        public String getSource_platform() {
            return source_platform;
        }

        public void setSource_platform(String source_platform) {
            this.source_platform = source_platform;
        }

        public String getPaid_checked_num() {
            return paid_checked_num;
        }

        public void setPaid_checked_num(String paid_checked_num) {
            this.paid_checked_num = paid_checked_num;
        }

        public String getPaid_checked_time() {
            return paid_checked_time;
        }

        public void setPaid_checked_time(String paid_checked_time) {
            this.paid_checked_time = paid_checked_time;
        }

        public String getOffline_member() {
            return offline_member;
        }

        public void setOffline_member(String offline_member) {
            this.offline_member = offline_member;
        }

        public String getMember_card() {
            return member_card;
        }

        public void setMember_card(String member_card) {
            this.member_card = member_card;
        }

        public String getTag_id() {
            return tag_id;
        }

        public void setTag_id(String tag_id) {
            this.tag_id = tag_id;
        }

        public String getTag_name() {
            return tag_name;
        }

        public void setTag_name(String tag_name) {
            this.tag_name = tag_name;
        }

        public String getReverse_paid_fail() {
            return reverse_paid_fail;
        }

        public void setReverse_paid_fail(String reverse_paid_fail) {
            this.reverse_paid_fail = reverse_paid_fail;
        }

        public String getReverse_paid_time() {
            return reverse_paid_time;
        }

        public void setReverse_paid_time(String reverse_paid_time) {
            this.reverse_paid_time = reverse_paid_time;
        }

        public String getIs_monthly_pay() {
            return is_monthly_pay;
        }

        public void setIs_monthly_pay(String is_monthly_pay) {
            this.is_monthly_pay = is_monthly_pay;
        }

        public String getMonthly_pay_time() {
            return monthly_pay_time;
        }

        public void setMonthly_pay_time(String monthly_pay_time) {
            this.monthly_pay_time = monthly_pay_time;
        }

        public String getXinshi_id() {
            return xinshi_id;
        }

        public void setXinshi_id(String xinshi_id) {
            this.xinshi_id = xinshi_id;
        }

        public String getCost_price() {
            return cost_price;
        }

        public void setCost_price(String cost_price) {
            this.cost_price = cost_price;
        }

        public String getLow_rate() {
            return low_rate;
        }

        public void setLow_rate(String low_rate) {
            this.low_rate = low_rate;
        }

        public String getIs_point_exchange() {
            return is_point_exchange;
        }

        public void setIs_point_exchange(String is_point_exchange) {
            this.is_point_exchange = is_point_exchange;
        }

        public String getMultiple_discounts() {
            return multiple_discounts;
        }

        public void setMultiple_discounts(String multiple_discounts) {
            this.multiple_discounts = multiple_discounts;
        }

        public String getIs_travel_drp() {
            return is_travel_drp;
        }

        public void setIs_travel_drp(String is_travel_drp) {
            this.is_travel_drp = is_travel_drp;
        }

        public String getTravel_peoples() {
            return travel_peoples;
        }

        public void setTravel_peoples(String travel_peoples) {
            this.travel_peoples = travel_peoples;
        }

        public String getSelffetch_id() {
            return selffetch_id;
        }

        public void setSelffetch_id(String selffetch_id) {
            this.selffetch_id = selffetch_id;
        }

        public String getOperater_id() {
            return operater_id;
        }

        public void setOperater_id(String operater_id) {
            this.operater_id = operater_id;
        }

        public String getBonus() {
            return bonus;
        }

        public void setBonus(String bonus) {
            this.bonus = bonus;
        }

        public String getRate_money() {
            return rate_money;
        }

        public void setRate_money(String rate_money) {
            this.rate_money = rate_money;
        }

        /**
         * The doubled prefix comes from applying the is getter pattern to a field already named
         * is_comment.
         */
        public boolean isIs_comment() {
            return is_comment;
        }

        public void setIs_comment(boolean is_comment) {
            this.is_comment = is_comment;
        }

        public String getIs_rollback() {
            return is_rollback;
        }

        public void setIs_rollback(String is_rollback) {
            this.is_rollback = is_rollback;
        }

        public String getCycle_type() {
            return cycle_type;
        }

        public void setCycle_type(String cycle_type) {
            this.cycle_type = cycle_type;
        }

        public String getCycle_select_date() {
            return cycle_select_date;
        }

        public void setCycle_select_date(String cycle_select_date) {
            this.cycle_select_date = cycle_select_date;
        }

        public String getIs_platform_order() {
            return is_platform_order;
        }

        public void setIs_platform_order(String is_platform_order) {
            this.is_platform_order = is_platform_order;
        }

        public String getSwiftpassinfo() {
            return swiftpassinfo;
        }

        public void setSwiftpassinfo(String swiftpassinfo) {
            this.swiftpassinfo = swiftpassinfo;
        }

        public String getIs_community() {
            return is_community;
        }

        public void setIs_community(String is_community) {
            this.is_community = is_community;
        }

        public Object getGroup_activity_id() {
            return group_activity_id;
        }

        /**
         * Takes any Object, so a String, a number or null are all accepted and stored as they are.
         */
        public void setGroup_activity_id(Object group_activity_id) {
            this.group_activity_id = group_activity_id;
        }

        public String getStore_level() {
            return store_level;
        }

        public void setStore_level(String store_level) {
            this.store_level = store_level;
        }

        public String getIs_exit_talent() {
            return is_exit_talent;
        }

        public void setIs_exit_talent(String is_exit_talent) {
            this.is_exit_talent = is_exit_talent;
        }

        public String getIs_live_order() {
            return is_live_order;
        }

        public void setIs_live_order(String is_live_order) {
            this.is_live_order = is_live_order;
        }

        public String getReduce_info() {
            return reduce_info;
        }

        public void setReduce_info(String reduce_info) {
            this.reduce_info = reduce_info;
        }

        public String getHomeservicetime() {
            return homeservicetime;
        }

        public void setHomeservicetime(String homeservicetime) {
            this.homeservicetime = homeservicetime;
        }

        public String getIshomeservice() {
            return ishomeservice;
        }

        public void setIshomeservice(String ishomeservice) {
            this.ishomeservice = ishomeservice;
        }

        public String getCommunity_status() {
            return community_status;
        }

        public void setCommunity_status(String community_status) {
            this.community_status = community_status;
        }

        public String getPlatform_order() {
            return platform_order;
        }

        public void setPlatform_order(String platform_order) {
            this.platform_order = platform_order;
        }

        public String getManual_order() {
            return manual_order;
        }

        public void setManual_order(String manual_order) {
            this.manual_order = manual_order;
        }

        public String getIs_self_buy() {
            return is_self_buy;
        }

        public void setIs_self_buy(String is_self_buy) {
            this.is_self_buy = is_self_buy;
        }

        public String getGift_card_info() {
            return gift_card_info;
        }

        public void setGift_card_info(String gift_card_info) {
            this.gift_card_info = gift_card_info;
        }

        public String getProduct_coupon() {
            return product_coupon;
        }

        public void setProduct_coupon(String product_coupon) {
            this.product_coupon = product_coupon;
        }

        /**
         * Returns the stored Object as is. Callers decide the type by testing it.
         */
        public Object getCards() {
            return cards;
        }

        public void setCards(Object cards) {
            this.cards = cards;
        }

        public Object getBooking() {
            return booking;
        }

        public void setBooking(Object booking) {
            this.booking = booking;
        }

        public String getMarket_money() {
            return market_money;
        }

        public void setMarket_money(String market_money) {
            this.market_money = market_money;
        }

        public String getIs_invoice() {
            return is_invoice;
        }

        public void setIs_invoice(String is_invoice) {
            this.is_invoice = is_invoice;
        }

        public String getAlliex_rate() {
            return alliex_rate;
        }

        public void setAlliex_rate(String alliex_rate) {
            this.alliex_rate = alliex_rate;
        }

        public String getReal_cash_fee() {
            return real_cash_fee;
        }

        public void setReal_cash_fee(String real_cash_fee) {
            this.real_cash_fee = real_cash_fee;
        }

        public String getCost_amount_tax() {
            return cost_amount_tax;
        }

        public void setCost_amount_tax(String cost_amount_tax) {
            this.cost_amount_tax = cost_amount_tax;
        }

        public String getValue_added_amount() {
            return value_added_amount;
        }

        public void setValue_added_amount(String value_added_amount) {
            this.value_added_amount = value_added_amount;
        }

        public String getValue_added_amount_tax() {
            return value_added_amount_tax;
        }

        public void setValue_added_amount_tax(String value_added_amount_tax) {
            this.value_added_amount_tax = value_added_amount_tax;
        }

        public String getCredential() {
            return credential;
        }

        public void setCredential(String credential) {
            this.credential = credential;
        }

        public String getForeign_order() {
            return foreign_order;
        }

        public void setForeign_order(String foreign_order) {
            this.foreign_order = foreign_order;
        }

        public String getLocalpostage() {
            return localpostage;
        }

        public void setLocalpostage(String localpostage) {
            this.localpostage = localpostage;
        }

        public String getJxk_order_id() {
            return jxk_order_id;
        }

        public void setJxk_order_id(String jxk_order_id) {
            this.jxk_order_id = jxk_order_id;
        }

        public String getIs_member_execution_price() {
            return is_member_execution_price;
        }

        public void setIs_member_execution_price(String is_member_execution_price) {
            this.is_member_execution_price = is_member_execution_price;
        }

        public String getVirtual_used_type() {
            return virtual_used_type;
        }

        public void setVirtual_used_type(String virtual_used_type) {
            this.virtual_used_type = virtual_used_type;
        }

        public String getVirtual_goods_order() {
            return virtual_goods_order;
        }

        public void setVirtual_goods_order(String virtual_goods_order) {
            this.virtual_goods_order = virtual_goods_order;
        }

        public String getLive_id() {
            return live_id;
        }

        public void setLive_id(String live_id) {
            this.live_id = live_id;
        }

        public String getAnchor_id() {
            return anchor_id;
        }

        public void setAnchor_id(String anchor_id) {
            this.anchor_id = anchor_id;
        }

        public String getThird_status() {
            return third_status;
        }

        public void setThird_status(String third_status) {
            this.third_status = third_status;
        }

        public String getThird_order_id() {
            return third_order_id;
        }

        public void setThird_order_id(String third_order_id) {
            this.third_order_id = third_order_id;
        }

        public String getThird_order_type() {
            return third_order_type;
        }

        public void setThird_order_type(String third_order_type) {
            this.third_order_type = third_order_type;
        }

        public String getDel_time() {
            return del_time;
        }

        public void setDel_time(String del_time) {
            this.del_time = del_time;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLeader_id() {
            return leader_id;
        }

        public void setLeader_id(String leader_id) {
            this.leader_id = leader_id;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getStore() {
            return store;
        }

        public void setStore(String store) {
            this.store = store;
        }

        public String getOrder_no_txt() {
            return order_no_txt;
        }

        public void setOrder_no_txt(String order_no_txt) {
            this.order_no_txt = order_no_txt;
        }

        /**
         * Like isIs_comment, the getter name repeats the is prefix of the field name.
         */
        public boolean isIs_return() {
            return is_return;
        }

        public void setIs_return(boolean is_return) {
            this.is_return = is_return;
        }

        public boolean isIs_rights() {
            return is_rights;
        }

        public void setIs_rights(boolean is_rights) {
            this.is_rights = is_rights;
        }

        public String getComment_btn() {
            return comment_btn;
        }

        public void setComment_btn(String comment_btn) {
            this.comment_btn = comment_btn;
        }

        public boolean isReturning() {
            return returning;
        }

        public void setReturning(boolean returning) {
            this.returning = returning;
        }

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public String getGo_store_id() {
            return go_store_id;
        }

        public void setGo_store_id(String go_store_id) {
            this.go_store_id = go_store_id;
        }

        /**
         * Returns the raw int, with no mapping to a boolean. Any nonzero value is passed through
         * unchanged.
         */
        public int getShow_invite_button() {
            return show_invite_button;
        }

        public void setShow_invite_button(int show_invite_button) {
            this.show_invite_button = show_invite_button;
        }

        public String getProfit() {
            return profit;
        }

        public void setProfit(String profit) {
            this.profit = profit;
        }

        /**
         * Returns the live list held by this order. Removing an element through it removes the
         * item from the order.
         */
        public List<OrderProductListBean> getOrder_product_list() {
            return order_product_list;
        }

        /**
         * Stores the given list reference without copying. The same list object set on two orders
         * is shared by both.
         */
        public void setOrder_product_list(List<OrderProductListBean> order_product_list) {
            this.order_product_list = order_product_list;
        }

        /**
         * One item within an order. It is static nested inside OrderListBean, so it is built as
         * new GroupDdBean.OrderListBean.OrderProductListBean() with no outer instances. Like the
         * order, it holds mostly strings, plus four Object fields, the int return_quantity and the
         * sku_data_arr list. Many names repeat order-level fields, such as order_id,
         * user_order_id, pro_num, postage, profit, cost_price, store_id and uid, without any code
         * tying the two levels together. Equality is by identity, as for orders.
         */
        public static class OrderProductListBean {
            /**
             * A string id whose name is unlike the other fields. Nothing here relates it to
             * product_id or sku_id.
             */
            private String quaviren_id;
            /**
             * Holds its own copy of an order id. Nothing checks that it equals the order_id of the
             * OrderListBean whose list contains this item.
             */
            private String order_id;
            private String product_id;
            private String sku_id;
            /**
             * product_version, sku_version, version and stock_version are four separate strings,
             * and none is derived from another.
             */
            private String product_version;
            private String sku_version;
            /**
             * A text form kept separately from sku_data_arr near the end of this class. Setting
             * one does not update the other, so readers must consistently pick which one they
             * read.
             */
            private String sku_data;
            /**
             * Multiplying the count and price strings needs both parsed first, e.g. pro_num "3"
             * and pro_price "19.90" give 59.70 via new BigDecimal("19.90").multiply(new
             * BigDecimal("3")).
             */
            private String pro_num;
            private String pro_price;
            private String pro_cost_price;
            private String is_original_price;
            private String presale_pro_price;
            private String pro_weight;
            /**
             * point and discount are numeric-looking text. Integer.parseInt fails on a decimal
             * string such as "9.5", so the choice of parser matters.
             */
            private String point;
            private String discount;
            private String comment;
            private String is_packaged;
            private String in_package_status;
            private String is_fx;
            private String supplier_id;
            private String original_product_id;
            private String user_order_id;
            /**
             * A String at this level, unlike the primitive boolean of the same name on
             * OrderListBean. An item can therefore hold null here, while the order-level flag
             * cannot.
             */
            private String is_comment;
            /**
             * return_status and rights_status are free text with no link to the order-level
             * is_return and is_rights booleans.
             */
            private String return_status;
            private String rights_status;
            private String is_present;
            private String sp_id;
            /**
             * drp_degree_profit and profit are separate strings on the same item, and neither is
             * computed from the other here.
             */
            private String drp_degree_profit;
            private String return_point;
            private String type;
            private String data_id;
            /**
             * The three discount-named strings beside ordered_minus_stock each stand alone.
             * Applying more than one is left to the caller.
             */
            private String subscribed_discount;
            private String wholesale_degree_discount;
            private String wholesale_discount;
            private String ordered_minus_stock;
            private String reservation_minus_stock;
            private String assigned;
            private String is_coudan;
            private String reward_id;
            private String point_exchange_num;
            /**
             * Object-typed, so its runtime class is whatever was stored. Check with instanceof
             * before casting.
             */
            private Object scan_code_reward;
            private String steelyard_code;
            /**
             * amount is text like the other money-named fields. An empty string passed to new
             * BigDecimal throws NumberFormatException.
             */
            private String amount;
            private String friend;
            private String is_gift_product;
            private String order_product_info;
            private String live_id;
            private String after_reduce_total_money;
            private String price_type;
            /**
             * Despite the plural name, this is an Object, not a typed list, so iterating it needs
             * a cast to a collection type after an instanceof check.
             */
            private Object persons;
            private String is_open_service;
            private String cancel_num;
            private String tax_percent;
            /**
             * These tax fields duplicate the names of the order-level ones. Adding item values to
             * check against the order totals is not done anywhere in this class.
             */
            private String cost_amount_tax;
            private String value_added_amount;
            private String value_added_amount_tax;
            private String op_package_fee;
            private String anchor_id;
            private String live_product_type;
            private String uid;
            private String store_id;
            private String category_fid;
            private String category_id;
            private String group_id;
            /**
             * name, alias and the way-named fields are plain descriptive text, with no length or
             * format limits enforced here.
             */
            private String name;
            private String alias;
            private String sale_way;
            private String buy_way;
            private String special_product_type;
            /**
             * quantity and wholesale_quantity are counts held as text and read independently of
             * pro_num above.
             */
            private String quantity;
            private String wholesale_quantity;
            /**
             * Several price-named strings sit side by side: price, point_price, original_price,
             * prime_cost_price and more below. This class never chooses among them or derives one
             * from another.
             */
            private String price;
            private String point_price;
            private String point_degree_id;
            private String original_price;
            private String prime_cost_price;
            private String weight;
            private String code;
            /**
             * image and image_size are text. Nothing here loads, checks or resizes what they refer
             * to.
             */
            private String image;
            private String image_size;
            private String car_brand_ids;
            /**
             * The send_other strings on the item are separate from the send_other_ fields on the
             * order.
             */
            private String send_other;
            private String send_other_postage;
            private String send_other_method;
            /**
             * postage_type, postage and postage_template_id are stored independently. The
             * item-level postage is not summed into the order-level postage here.
             */
            private String postage_type;
            private String postage;
            private String postage_template_id;
            /**
             * The today and tomorrow reach fields pair a flag-named string with a fee-named
             * string. The fee is kept even when the flag is empty.
             */
            private String today_reach;
            private String today_reach_fixed_fee;
            private String tomorrow_reach;
            private String tomorrow_reach_fixed_fee;
            private String install_service;
            /**
             * The install_service fee fields form a group of fee type, fixed fee, start fee, start
             * distance and added fee, all as text. Any fee computation from them happens outside
             * this class.
             */
            private String install_service_fee_type;
            private String install_service_fixed_fee;
            private String install_service_range_start_fee;
            private String install_service_range_start_km;
            private String install_service_range_add_fee;
            /**
             * buyer_quota and the limit times are text. Enforcing a purchase limit is not done
             * here.
             */
            private String buyer_quota;
            private String limit_time;
            private String limit_end_time;
            private String allow_discount;
            private String invoice;
            private String warranty;
            /**
             * The sales- and view-named counters from sold_time to uv are text. Comparing them as
             * strings ranks "9" above "10", so parse them first.
             */
            private String sold_time;
            private String sales;
            private String wholesale_sales;
            private String show_sku;
            private String status;
            private String date_added;
            private String soldout;
            private String pv;
            private String uv;
            private String buy_url;
            /**
             * intro and info may hold long free text. The bean imposes no size limit.
             */
            private String intro;
            private String info;
            private String has_custom;
            private String has_category;
            /**
             * properties is a single String beside has_property. Any structure inside it must be
             * parsed by the caller.
             */
            private String properties;
            private String has_property;
            private String unified_price;
            /**
             * The fx_ and fx-price strings hold a minimum and a maximum as text. Nothing here
             * checks that min_fx_price is not greater than max_fx_price.
             */
            private String fx_type;
            private String cost_price;
            private String min_fx_price;
            private String max_fx_price;
            private String is_recommend;
            private String recommend_title;
            private String source_product_id;
            private String wholesale_supplier_id;
            private String delivery_address_id;
            private String last_edit_time;
            /**
             * sort is a String, so sorting items by it as text orders "10" before "2". Parse it to
             * a number for numeric order.
             */
            private String sort;
            private String is_fx_setting;
            private String collect;
            private String attention_num;
            private String drp_profit;
            private String drp_seller_qty;
            private String drp_sale_qty;
            private String unified_price_setting;
            /**
             * Three price levels and three cost-price levels are six separate fields, not an
             * indexed structure. Code that picks by level number must map 1, 2 and 3 to the
             * matching getter itself.
             */
            private String drp_level_1_price;
            private String drp_level_2_price;
            private String drp_level_3_price;
            private String drp_level_1_cost_price;
            private String drp_level_2_cost_price;
            private String drp_level_3_cost_price;
            private String is_hot;
            private String is_wholesale;
            /**
             * The wholesale price, cost and sale-range strings stand alone. Nothing checks that
             * sale_min_price is not above sale_max_price.
             */
            private String wholesale_price;
            private String wholesale_cost_price;
            private String sale_min_price;
            private String sale_max_price;
            private String wholesale_product_id;
            private String public_display;
            private String unified_profit;
            private String is_whitelist;
            /**
             * The check_- and give_-named strings are independent. A points value can be present
             * while its check string is empty.
             */
            private String check_give_points;
            private String check_degree_discount;
            private String give_points;
            private String give_fx_points;
            private String after_subscribe_price;
            private String open_return_point;
            /**
             * This item-level union_ticket_ group has four members, including id_card and
             * res_flag, which the order level lacks.
             */
            private String union_ticket_code;
            private String union_ticket_id_card;
            private String union_ticket_res_flag;
            private String union_ticket_out_type;
            private String physical_ids;
            private String wx_card_id;
            /**
             * The car_ strings are free text. Numeric-looking ones such as car_year or car_odo
             * still need parsing.
             */
            private String car_year;
            private String car_odo;
            private String car_tag;
            private String car_first_pay;
            private String after_subscribe_discount;
            private String drp_custom_setting;
            private String version;
            private String counterfeit_sales;
            /**
             * The stock- and wholesale-quantity strings from wholesale_single_stock to
             * real_wholesale_add_stock are counts as text with no bounds checked here.
             */
            private String wholesale_single_stock;
            private String allow_real_wholesale;
            private String min_wholesale_quantity;
            private String real_wholesale_product_id;
            private String real_wholesale_add_stock;
            /**
             * The platform check, status and time-named strings are stored without any state
             * transition rules.
             */
            private String platform_check;
            private String platform_status;
            private String pcheck_time;
            private String stock_version;
            private String is_reservation;
            private String reservation_deposit;
            /**
             * is_taobao and taobao_num are both Object-typed, so even the flag-named one may
             * arrive as a string, a number or a boolean. Test the type before use.
             */
            private Object is_taobao;
            private Object taobao_num;
            private String free_postage;
            private String zhuanye;
            private String support_coudan;
            private String is_after_subscribe_discount;
            private String assign_stock;
            private String real_wholesale_area;
            private String product_command;
            private String imported_sign;
            private String add_stock_auto;
            /**
             * The add_stock_ group holds cycle, time and quantity as text, and nothing here
             * schedules or applies any stock change.
             */
            private String add_stock_cycle;
            private String add_stock_time;
            private String add_stock_quantity;
            /**
             * The tuan, bargain and seckill strings are independent. Nothing checks that
             * bargain_min is not above bargain_max.
             */
            private String tuan_number;
            private String bargain_max;
            private String bargain_min;
            private String seckill_preset;
            private String is_tuan;
            private String is_weighing;
            private String drp_appoint_product_status;
            /**
             * The deliver_ strings and prolong_num are stored as given. Any date values among them
             * need parsing before comparison.
             */
            private String deliver_frequency;
            private String deliver_date;
            private String deliver_config;
            private String prolong_num;
            private String deliver_phase;
            private String video;
            private String video_cover;
            private String open_new_employee;
            /**
             * The three bonus strings are separate amounts, and this class adds none of them
             * together.
             */
            private String director_bonus;
            private String manager_bonus;
            private String employee_bonus;
            /**
             * Three discount-level prices and five member-level prices are separate fields. Code
             * that picks by level must map the number to the getter itself, e.g. level 4 is
             * getMember_level_4_price, which has no discount counterpart.
             */
            private String member_discount_1_price;
            private String member_discount_2_price;
            private String member_discount_3_price;
            private String member_level_1_price;
            private String member_level_2_price;
            private String member_level_3_price;
            private String member_level_4_price;
            private String member_level_5_price;
            /**
             * third_product_id, third_code, third_product_type and third_cost_price are
             * third_-prefixed text fields kept apart from the product's own ids and prices.
             */
            private String third_product_id;
            private String third_code;
            private String categoryold;
            private String is_cumulation;
            private String platform_price;
            private String is_anchor_product;
            private String goods_area_id;
            private String goods_area_name;
            /**
             * purchase_restriction and tax_bearer are free text. Enforcing or applying them
             * happens outside this class.
             */
            private String purchase_restriction;
            private String tax_bearer;
            private String foreign_product;
            private String third_product_type;
            private String virtual_goods_used_type;
            private String virtual_goods_type;
            private String setting_wholesale_fx;
            private String limited_discount_img;
            private String third_cost_price;
            /**
             * The only int in this class. Unlike pro_num it needs no parsing, but an unset item
             * reads 0, which looks the same as an explicit 0.
             */
            private int return_quantity;
            /**
             * Its accessors appear after getSp_id rather than in field order. Declaration order
             * has no effect at runtime.
             */
            private String profit;
            /**
             * Holds the option entries of the nested class below. The list is kept apart from the
             * sku_data string, and either may be null.
             */
            private List<SkuDataArrBean> sku_data_arr;

            /**
             * An ordinary string getter. Accessor names follow field names exactly, so this is
             * getQuaviren_id.
             */
            public String getQuaviren_id() {
                return quaviren_id;
            }

            public void setQuaviren_id(String quaviren_id) {
                this.quaviren_id = quaviren_id;
            }

            public String getOrder_id() {
                return order_id;
            }

            public void setOrder_id(String order_id) {
                this.order_id = order_id;
            }

            public String getProduct_id() {
                return product_id;
            }

            public void setProduct_id(String product_id) {
                this.product_id = product_id;
            }

            public String getSku_id() {
                return sku_id;
            }

            public void setSku_id(String sku_id) {
                this.sku_id = sku_id;
            }

            public String getProduct_version() {
                return product_version;
            }

            public void setProduct_version(String product_version) {
                this.product_version = product_version;
            }

            public String getSku_version() {
                return sku_version;
            }

            public void setSku_version(String sku_version) {
                this.sku_version = sku_version;
            }

            public String getSku_data() {
                return sku_data;
            }

            public void setSku_data(String sku_data) {
                this.sku_data = sku_data;
            }

            public String getPro_num() {
                return pro_num;
            }

            public void setPro_num(String pro_num) {
                this.pro_num = pro_num;
            }

            public String getPro_price() {
                return pro_price;
            }

            public void setPro_price(String pro_price) {
                this.pro_price = pro_price;
            }

            public String getPro_cost_price() {
                return pro_cost_price;
            }

            public void setPro_cost_price(String pro_cost_price) {
                this.pro_cost_price = pro_cost_price;
            }

            public String getIs_original_price() {
                return is_original_price;
            }

            public void setIs_original_price(String is_original_price) {
                this.is_original_price = is_original_price;
            }

            public String getPresale_pro_price() {
                return presale_pro_price;
            }

            public void setPresale_pro_price(String presale_pro_price) {
                this.presale_pro_price = presale_pro_price;
            }

            public String getPro_weight() {
                return pro_weight;
            }

            public void setPro_weight(String pro_weight) {
                this.pro_weight = pro_weight;
            }

            public String getPoint() {
                return point;
            }

            public void setPoint(String point) {
                this.point = point;
            }

            public String getDiscount() {
                return discount;
            }

            public void setDiscount(String discount) {
                this.discount = discount;
            }

            public String getComment() {
                return comment;
            }

            public void setComment(String comment) {
                this.comment = comment;
            }

            public String getIs_packaged() {
                return is_packaged;
            }

            public void setIs_packaged(String is_packaged) {
                this.is_packaged = is_packaged;
            }

            public String getIn_package_status() {
                return in_package_status;
            }

            public void setIn_package_status(String in_package_status) {
                this.in_package_status = in_package_status;
            }

            public String getIs_fx() {
                return is_fx;
            }

            public void setIs_fx(String is_fx) {
                this.is_fx = is_fx;
            }

            public String getSupplier_id() {
                return supplier_id;
            }

            public void setSupplier_id(String supplier_id) {
                this.supplier_id = supplier_id;
            }

            public String getOriginal_product_id() {
                return original_product_id;
            }

            public void setOriginal_product_id(String original_product_id) {
                this.original_product_id = original_product_id;
            }

            public String getUser_order_id() {
                return user_order_id;
            }

            public void setUser_order_id(String user_order_id) {
                this.user_order_id = user_order_id;
            }

            /**
             * Returns a String, unlike the order-level isIs_comment, so callers test it by text
             * comparison, not as a boolean.
             */
            public String getIs_comment() {
                return is_comment;
            }

            public void setIs_comment(String is_comment) {
                this.is_comment = is_comment;
            }

            public String getReturn_status() {
                return return_status;
            }

            public void setReturn_status(String return_status) {
                this.return_status = return_status;
            }

            public String getRights_status() {
                return rights_status;
            }

            public void setRights_status(String rights_status) {
                this.rights_status = rights_status;
            }

            public String getIs_present() {
                return is_present;
            }

            public void setIs_present(String is_present) {
                this.is_present = is_present;
            }

            public String getSp_id() {
                return sp_id;
            }

            public void setSp_id(String sp_id) {
                this.sp_id = sp_id;
            }

            /**
             * Item-level profit. Summing these across an order's items is left to the caller and
             * is not reflected in the order's profit field automatically.
             */
            public String getProfit() {
                return profit;
            }

            public void setProfit(String profit) {
                this.profit = profit;
            }

            public String getDrp_degree_profit() {
                return drp_degree_profit;
            }

            public void setDrp_degree_profit(String drp_degree_profit) {
                this.drp_degree_profit = drp_degree_profit;
            }

            public String getReturn_point() {
                return return_point;
            }

            public void setReturn_point(String return_point) {
                this.return_point = return_point;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getData_id() {
                return data_id;
            }

            public void setData_id(String data_id) {
                this.data_id = data_id;
            }

            public String getSubscribed_discount() {
                return subscribed_discount;
            }

            public void setSubscribed_discount(String subscribed_discount) {
                this.subscribed_discount = subscribed_discount;
            }

            public String getWholesale_degree_discount() {
                return wholesale_degree_discount;
            }

            public void setWholesale_degree_discount(String wholesale_degree_discount) {
                this.wholesale_degree_discount = wholesale_degree_discount;
            }

            public String getWholesale_discount() {
                return wholesale_discount;
            }

            public void setWholesale_discount(String wholesale_discount) {
                this.wholesale_discount = wholesale_discount;
            }

            public String getOrdered_minus_stock() {
                return ordered_minus_stock;
            }

            public void setOrdered_minus_stock(String ordered_minus_stock) {
                this.ordered_minus_stock = ordered_minus_stock;
            }

            public String getReservation_minus_stock() {
                return reservation_minus_stock;
            }

            public void setReservation_minus_stock(String reservation_minus_stock) {
                this.reservation_minus_stock = reservation_minus_stock;
            }

            public String getAssigned() {
                return assigned;
            }

            public void setAssigned(String assigned) {
                this.assigned = assigned;
            }

            public String getIs_coudan() {
                return is_coudan;
            }

            public void setIs_coudan(String is_coudan) {
                this.is_coudan = is_coudan;
            }

            public String getReward_id() {
                return reward_id;
            }

            public void setReward_id(String reward_id) {
                this.reward_id = reward_id;
            }

            public String getPoint_exchange_num() {
                return point_exchange_num;
            }

            public void setPoint_exchange_num(String point_exchange_num) {
                this.point_exchange_num = point_exchange_num;
            }

            /**
             * Returns an Object. Cast only after confirming the runtime type.
             */
            public Object getScan_code_reward() {
                return scan_code_reward;
            }

            public void setScan_code_reward(Object scan_code_reward) {
                this.scan_code_reward = scan_code_reward;
            }

            public String getSteelyard_code() {
                return steelyard_code;
            }

            public void setSteelyard_code(String steelyard_code) {
                this.steelyard_code = steelyard_code;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getFriend() {
                return friend;
            }

            public void setFriend(String friend) {
                this.friend = friend;
            }

            public String getIs_gift_product() {
                return is_gift_product;
            }

            public void setIs_gift_product(String is_gift_product) {
                this.is_gift_product = is_gift_product;
            }

            public String getOrder_product_info() {
                return order_product_info;
            }

            public void setOrder_product_info(String order_product_info) {
                this.order_product_info = order_product_info;
            }

            public String getLive_id() {
                return live_id;
            }

            public void setLive_id(String live_id) {
                this.live_id = live_id;
            }

            public String getAfter_reduce_total_money() {
                return after_reduce_total_money;
            }

            public void setAfter_reduce_total_money(String after_reduce_total_money) {
                this.after_reduce_total_money = after_reduce_total_money;
            }

            public String getPrice_type() {
                return price_type;
            }

            public void setPrice_type(String price_type) {
                this.price_type = price_type;
            }

            public Object getPersons() {
                return persons;
            }

            public void setPersons(Object persons) {
                this.persons = persons;
            }

            public String getIs_open_service() {
                return is_open_service;
            }

            public void setIs_open_service(String is_open_service) {
                this.is_open_service = is_open_service;
            }

            public String getCancel_num() {
                return cancel_num;
            }

            public void setCancel_num(String cancel_num) {
                this.cancel_num = cancel_num;
            }

            public String getTax_percent() {
                return tax_percent;
            }

            public void setTax_percent(String tax_percent) {
                this.tax_percent = tax_percent;
            }

            public String getCost_amount_tax() {
                return cost_amount_tax;
            }

            public void setCost_amount_tax(String cost_amount_tax) {
                this.cost_amount_tax = cost_amount_tax;
            }

            public String getValue_added_amount() {
                return value_added_amount;
            }

            public void setValue_added_amount(String value_added_amount) {
                this.value_added_amount = value_added_amount;
            }

            public String getValue_added_amount_tax() {
                return value_added_amount_tax;
            }

            public void setValue_added_amount_tax(String value_added_amount_tax) {
                this.value_added_amount_tax = value_added_amount_tax;
            }

            public String getOp_package_fee() {
                return op_package_fee;
            }

            public void setOp_package_fee(String op_package_fee) {
                this.op_package_fee = op_package_fee;
            }

            public String getAnchor_id() {
                return anchor_id;
            }

            public void setAnchor_id(String anchor_id) {
                this.anchor_id = anchor_id;
            }

            public String getLive_product_type() {
                return live_product_type;
            }

            public void setLive_product_type(String live_product_type) {
                this.live_product_type = live_product_type;
            }

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public String getStore_id() {
                return store_id;
            }

            public void setStore_id(String store_id) {
                this.store_id = store_id;
            }

            public String getCategory_fid() {
                return category_fid;
            }

            public void setCategory_fid(String category_fid) {
                this.category_fid = category_fid;
            }

            public String getCategory_id() {
                return category_id;
            }

            public void setCategory_id(String category_id) {
                this.category_id = category_id;
            }

            public String getGroup_id() {
                return group_id;
            }

            public void setGroup_id(String group_id) {
                this.group_id = group_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getAlias() {
                return alias;
            }

            public void setAlias(String alias) {
                this.alias = alias;
            }

            public String getSale_way() {
                return sale_way;
            }

            public void setSale_way(String sale_way) {
                this.sale_way = sale_way;
            }

            public String getBuy_way() {
                return buy_way;
            }

            public void setBuy_way(String buy_way) {
                this.buy_way = buy_way;
            }

            public String getSpecial_product_type() {
                return special_product_type;
            }

            public void setSpecial_product_type(String special_product_type) {
                this.special_product_type = special_product_type;
            }

            public String getQuantity() {
                return quantity;
            }

            public void setQuantity(String quantity) {
                this.quantity = quantity;
            }

            public String getWholesale_quantity() {
                return wholesale_quantity;
            }

            public void setWholesale_quantity(String wholesale_quantity) {
                this.wholesale_quantity = wholesale_quantity;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getPoint_price() {
                return point_price;
            }

            public void setPoint_price(String point_price) {
                this.point_price = point_price;
            }

            public String getPoint_degree_id() {
                return point_degree_id;
            }

            public void setPoint_degree_id(String point_degree_id) {
                this.point_degree_id = point_degree_id;
            }

            public String getOriginal_price() {
                return original_price;
            }

            public void setOriginal_price(String original_price) {
                this.original_price = original_price;
            }

            public String getPrime_cost_price() {
                return prime_cost_price;
            }

            public void setPrime_cost_price(String prime_cost_price) {
                this.prime_cost_price = prime_cost_price;
            }

            public String getWeight() {
                return weight;
            }

            public void setWeight(String weight) {
                this.weight = weight;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getImage_size() {
                return image_size;
            }

            public void setImage_size(String image_size) {
                this.image_size = image_size;
            }

            public String getCar_brand_ids() {
                return car_brand_ids;
            }

            public void setCar_brand_ids(String car_brand_ids) {
                this.car_brand_ids = car_brand_ids;
            }

            public String getSend_other() {
                return send_other;
            }

            public void setSend_other(String send_other) {
                this.send_other = send_other;
            }

            public String getSend_other_postage() {
                return send_other_postage;
            }

            public void setSend_other_postage(String send_other_postage) {
                this.send_other_postage = send_other_postage;
            }

            public String getSend_other_method() {
                return send_other_method;
            }

            public void setSend_other_method(String send_other_method) {
                this.send_other_method = send_other_method;
            }

            public String getPostage_type() {
                return postage_type;
            }

            public void setPostage_type(String postage_type) {
                this.postage_type = postage_type;
            }

            public String getPostage() {
                return postage;
            }

            public void setPostage(String postage) {
                this.postage = postage;
            }

            public String getPostage_template_id() {
                return postage_template_id;
            }

            public void setPostage_template_id(String postage_template_id) {
                this.postage_template_id = postage_template_id;
            }

            public String getToday_reach() {
                return today_reach;
            }

            public void setToday_reach(String today_reach) {
                this.today_reach = today_reach;
            }

            public String getToday_reach_fixed_fee() {
                return today_reach_fixed_fee;
            }

            public void setToday_reach_fixed_fee(String today_reach_fixed_fee) {
                this.today_reach_fixed_fee = today_reach_fixed_fee;
            }

            public String getTomorrow_reach() {
                return tomorrow_reach;
            }

            public void setTomorrow_reach(String tomorrow_reach) {
                this.tomorrow_reach = tomorrow_reach;
            }

            public String getTomorrow_reach_fixed_fee() {
                return tomorrow_reach_fixed_fee;
            }

            public void setTomorrow_reach_fixed_fee(String tomorrow_reach_fixed_fee) {
                this.tomorrow_reach_fixed_fee = tomorrow_reach_fixed_fee;
            }

            public String getInstall_service() {
                return install_service;
            }

            public void setInstall_service(String install_service) {
                this.install_service = install_service;
            }

            public String getInstall_service_fee_type() {
                return install_service_fee_type;
            }

            public void setInstall_service_fee_type(String install_service_fee_type) {
                this.install_service_fee_type = install_service_fee_type;
            }

            public String getInstall_service_fixed_fee() {
                return install_service_fixed_fee;
            }

            public void setInstall_service_fixed_fee(String install_service_fixed_fee) {
                this.install_service_fixed_fee = install_service_fixed_fee;
            }

            public String getInstall_service_range_start_fee() {
                return install_service_range_start_fee;
            }

            public void setInstall_service_range_start_fee(String install_service_range_start_fee) {
                this.install_service_range_start_fee = install_service_range_start_fee;
            }

            public String getInstall_service_range_start_km() {
                return install_service_range_start_km;
            }

            public void setInstall_service_range_start_km(String install_service_range_start_km) {
                this.install_service_range_start_km = install_service_range_start_km;
            }

            public String getInstall_service_range_add_fee() {
                return install_service_range_add_fee;
            }

            public void setInstall_service_range_add_fee(String install_service_range_add_fee) {
                this.install_service_range_add_fee = install_service_range_add_fee;
            }

            public String getBuyer_quota() {
                return buyer_quota;
            }

            public void setBuyer_quota(String buyer_quota) {
                this.buyer_quota = buyer_quota;
            }

            public String getLimit_time() {
                return limit_time;
            }

            public void setLimit_time(String limit_time) {
                this.limit_time = limit_time;
            }

            public String getLimit_end_time() {
                return limit_end_time;
            }

            public void setLimit_end_time(String limit_end_time) {
                this.limit_end_time = limit_end_time;
            }

            public String getAllow_discount() {
                return allow_discount;
            }

            public void setAllow_discount(String allow_discount) {
                this.allow_discount = allow_discount;
            }

            public String getInvoice() {
                return invoice;
            }

            public void setInvoice(String invoice) {
                this.invoice = invoice;
            }

            public String getWarranty() {
                return warranty;
            }

            public void setWarranty(String warranty) {
                this.warranty = warranty;
            }

            public String getSold_time() {
                return sold_time;
            }

            public void setSold_time(String sold_time) {
                this.sold_time = sold_time;
            }

            public String getSales() {
                return sales;
            }

            public void setSales(String sales) {
                this.sales = sales;
            }

            public String getWholesale_sales() {
                return wholesale_sales;
            }

            public void setWholesale_sales(String wholesale_sales) {
                this.wholesale_sales = wholesale_sales;
            }

            public String getShow_sku() {
                return show_sku;
            }

            public void setShow_sku(String show_sku) {
                this.show_sku = show_sku;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getDate_added() {
                return date_added;
            }

            public void setDate_added(String date_added) {
                this.date_added = date_added;
            }

            public String getSoldout() {
                return soldout;
            }

            public void setSoldout(String soldout) {
                this.soldout = soldout;
            }

            public String getPv() {
                return pv;
            }

            public void setPv(String pv) {
                this.pv = pv;
            }

            public String getUv() {
                return uv;
            }

            public void setUv(String uv) {
                this.uv = uv;
            }

            public String getBuy_url() {
                return buy_url;
            }

            public void setBuy_url(String buy_url) {
                this.buy_url = buy_url;
            }

            public String getIntro() {
                return intro;
            }

            public void setIntro(String intro) {
                this.intro = intro;
            }

            public String getInfo() {
                return info;
            }

            public void setInfo(String info) {
                this.info = info;
            }

            public String getHas_custom() {
                return has_custom;
            }

            public void setHas_custom(String has_custom) {
                this.has_custom = has_custom;
            }

            public String getHas_category() {
                return has_category;
            }

            public void setHas_category(String has_category) {
                this.has_category = has_category;
            }

            public String getProperties() {
                return properties;
            }

            public void setProperties(String properties) {
                this.properties = properties;
            }

            public String getHas_property() {
                return has_property;
            }

            public void setHas_property(String has_property) {
                this.has_property = has_property;
            }

            public String getUnified_price() {
                return unified_price;
            }

            public void setUnified_price(String unified_price) {
                this.unified_price = unified_price;
            }

            public String getFx_type() {
                return fx_type;
            }

            public void setFx_type(String fx_type) {
                this.fx_type = fx_type;
            }

            public String getCost_price() {
                return cost_price;
            }

            public void setCost_price(String cost_price) {
                this.cost_price = cost_price;
            }

            public String getMin_fx_price() {
                return min_fx_price;
            }

            public void setMin_fx_price(String min_fx_price) {
                this.min_fx_price = min_fx_price;
            }

            public String getMax_fx_price() {
                return max_fx_price;
            }

            public void setMax_fx_price(String max_fx_price) {
                this.max_fx_price = max_fx_price;
            }

            public String getIs_recommend() {
                return is_recommend;
            }

            public void setIs_recommend(String is_recommend) {
                this.is_recommend = is_recommend;
            }

            public String getRecommend_title() {
                return recommend_title;
            }

            public void setRecommend_title(String recommend_title) {
                this.recommend_title = recommend_title;
            }

            public String getSource_product_id() {
                return source_product_id;
            }

            public void setSource_product_id(String source_product_id) {
                this.source_product_id = source_product_id;
            }

            public String getWholesale_supplier_id() {
                return wholesale_supplier_id;
            }

            public void setWholesale_supplier_id(String wholesale_supplier_id) {
                this.wholesale_supplier_id = wholesale_supplier_id;
            }

            public String getDelivery_address_id() {
                return delivery_address_id;
            }

            public void setDelivery_address_id(String delivery_address_id) {
                this.delivery_address_id = delivery_address_id;
            }

            public String getLast_edit_time() {
                return last_edit_time;
            }

            public void setLast_edit_time(String last_edit_time) {
                this.last_edit_time = last_edit_time;
            }

            public String getSort() {
                return sort;
            }

            public void setSort(String sort) {
                this.sort = sort;
            }

            public String getIs_fx_setting() {
                return is_fx_setting;
            }

            public void setIs_fx_setting(String is_fx_setting) {
                this.is_fx_setting = is_fx_setting;
            }

            public String getCollect() {
                return collect;
            }

            public void setCollect(String collect) {
                this.collect = collect;
            }

            public String getAttention_num() {
                return attention_num;
            }

            public void setAttention_num(String attention_num) {
                this.attention_num = attention_num;
            }

            public String getDrp_profit() {
                return drp_profit;
            }

            public void setDrp_profit(String drp_profit) {
                this.drp_profit = drp_profit;
            }

            public String getDrp_seller_qty() {
                return drp_seller_qty;
            }

            public void setDrp_seller_qty(String drp_seller_qty) {
                this.drp_seller_qty = drp_seller_qty;
            }

            public String getDrp_sale_qty() {
                return drp_sale_qty;
            }

            public void setDrp_sale_qty(String drp_sale_qty) {
                this.drp_sale_qty = drp_sale_qty;
            }

            public String getUnified_price_setting() {
                return unified_price_setting;
            }

            public void setUnified_price_setting(String unified_price_setting) {
                this.unified_price_setting = unified_price_setting;
            }

            public String getDrp_level_1_price() {
                return drp_level_1_price;
            }

            public void setDrp_level_1_price(String drp_level_1_price) {
                this.drp_level_1_price = drp_level_1_price;
            }

            public String getDrp_level_2_price() {
                return drp_level_2_price;
            }

            public void setDrp_level_2_price(String drp_level_2_price) {
                this.drp_level_2_price = drp_level_2_price;
            }

            public String getDrp_level_3_price() {
                return drp_level_3_price;
            }

            public void setDrp_level_3_price(String drp_level_3_price) {
                this.drp_level_3_price = drp_level_3_price;
            }

            public String getDrp_level_1_cost_price() {
                return drp_level_1_cost_price;
            }

            public void setDrp_level_1_cost_price(String drp_level_1_cost_price) {
                this.drp_level_1_cost_price = drp_level_1_cost_price;
            }

            public String getDrp_level_2_cost_price() {
                return drp_level_2_cost_price;
            }

            public void setDrp_level_2_cost_price(String drp_level_2_cost_price) {
                this.drp_level_2_cost_price = drp_level_2_cost_price;
            }

            public String getDrp_level_3_cost_price() {
                return drp_level_3_cost_price;
            }

            public void setDrp_level_3_cost_price(String drp_level_3_cost_price) {
                this.drp_level_3_cost_price = drp_level_3_cost_price;
            }

            public String getIs_hot() {
                return is_hot;
            }

            public void setIs_hot(String is_hot) {
                this.is_hot = is_hot;
            }

            public String getIs_wholesale() {
                return is_wholesale;
            }

            public void setIs_wholesale(String is_wholesale) {
                this.is_wholesale = is_wholesale;
            }

            public String getWholesale_price() {
                return wholesale_price;
            }

            public void setWholesale_price(String wholesale_price) {
                this.wholesale_price = wholesale_price;
            }

            public String getWholesale_cost_price() {
                return wholesale_cost_price;
            }

            public void setWholesale_cost_price(String wholesale_cost_price) {
                this.wholesale_cost_price = wholesale_cost_price;
            }

            public String getSale_min_price() {
                return sale_min_price;
            }

            public void setSale_min_price(String sale_min_price) {
                this.sale_min_price = sale_min_price;
            }

            public String getSale_max_price() {
                return sale_max_price;
            }

            public void setSale_max_price(String sale_max_price) {
                this.sale_max_price = sale_max_price;
            }

            public String getWholesale_product_id() {
                return wholesale_product_id;
            }

            public void setWholesale_product_id(String wholesale_product_id) {
                this.wholesale_product_id = wholesale_product_id;
            }

            public String getPublic_display() {
                return public_display;
            }

            public void setPublic_display(String public_display) {
                this.public_display = public_display;
            }

            public String getUnified_profit() {
                return unified_profit;
            }

            public void setUnified_profit(String unified_profit) {
                this.unified_profit = unified_profit;
            }

            public String getIs_whitelist() {
                return is_whitelist;
            }

            public void setIs_whitelist(String is_whitelist) {
                this.is_whitelist = is_whitelist;
            }

            public String getCheck_give_points() {
                return check_give_points;
            }

            public void setCheck_give_points(String check_give_points) {
                this.check_give_points = check_give_points;
            }

            public String getCheck_degree_discount() {
                return check_degree_discount;
            }

            public void setCheck_degree_discount(String check_degree_discount) {
                this.check_degree_discount = check_degree_discount;
            }

            public String getGive_points() {
                return give_points;
            }

            public void setGive_points(String give_points) {
                this.give_points = give_points;
            }

            public String getGive_fx_points() {
                return give_fx_points;
            }

            public void setGive_fx_points(String give_fx_points) {
                this.give_fx_points = give_fx_points;
            }

            public String getAfter_subscribe_price() {
                return after_subscribe_price;
            }

            public void setAfter_subscribe_price(String after_subscribe_price) {
                this.after_subscribe_price = after_subscribe_price;
            }

            public String getOpen_return_point() {
                return open_return_point;
            }

            public void setOpen_return_point(String open_return_point) {
                this.open_return_point = open_return_point;
            }

            public String getUnion_ticket_code() {
                return union_ticket_code;
            }

            public void setUnion_ticket_code(String union_ticket_code) {
                this.union_ticket_code = union_ticket_code;
            }

            public String getUnion_ticket_id_card() {
                return union_ticket_id_card;
            }

            public void setUnion_ticket_id_card(String union_ticket_id_card) {
                this.union_ticket_id_card = union_ticket_id_card;
            }

            public String getUnion_ticket_res_flag() {
                return union_ticket_res_flag;
            }

            public void setUnion_ticket_res_flag(String union_ticket_res_flag) {
                this.union_ticket_res_flag = union_ticket_res_flag;
            }

            public String getUnion_ticket_out_type() {
                return union_ticket_out_type;
            }

            public void setUnion_ticket_out_type(String union_ticket_out_type) {
                this.union_ticket_out_type = union_ticket_out_type;
            }

            public String getPhysical_ids() {
                return physical_ids;
            }

            public void setPhysical_ids(String physical_ids) {
                this.physical_ids = physical_ids;
            }

            public String getWx_card_id() {
                return wx_card_id;
            }

            public void setWx_card_id(String wx_card_id) {
                this.wx_card_id = wx_card_id;
            }

            public String getCar_year() {
                return car_year;
            }

            public void setCar_year(String car_year) {
                this.car_year = car_year;
            }

            public String getCar_odo() {
                return car_odo;
            }

            public void setCar_odo(String car_odo) {
                this.car_odo = car_odo;
            }

            public String getCar_tag() {
                return car_tag;
            }

            public void setCar_tag(String car_tag) {
                this.car_tag = car_tag;
            }

            public String getCar_first_pay() {
                return car_first_pay;
            }

            public void setCar_first_pay(String car_first_pay) {
                this.car_first_pay = car_first_pay;
            }

            public String getAfter_subscribe_discount() {
                return after_subscribe_discount;
            }

            public void setAfter_subscribe_discount(String after_subscribe_discount) {
                this.after_subscribe_discount = after_subscribe_discount;
            }

            public String getDrp_custom_setting() {
                return drp_custom_setting;
            }

            public void setDrp_custom_setting(String drp_custom_setting) {
                this.drp_custom_setting = drp_custom_setting;
            }

            public String getVersion() {
                return version;
            }

            public void setVersion(String version) {
                this.version = version;
            }

            public String getCounterfeit_sales() {
                return counterfeit_sales;
            }

            public void setCounterfeit_sales(String counterfeit_sales) {
                this.counterfeit_sales = counterfeit_sales;
            }

            public String getWholesale_single_stock() {
                return wholesale_single_stock;
            }

            public void setWholesale_single_stock(String wholesale_single_stock) {
                this.wholesale_single_stock = wholesale_single_stock;
            }

            public String getAllow_real_wholesale() {
                return allow_real_wholesale;
            }

            public void setAllow_real_wholesale(String allow_real_wholesale) {
                this.allow_real_wholesale = allow_real_wholesale;
            }

            public String getMin_wholesale_quantity() {
                return min_wholesale_quantity;
            }

            public void setMin_wholesale_quantity(String min_wholesale_quantity) {
                this.min_wholesale_quantity = min_wholesale_quantity;
            }

            public String getReal_wholesale_product_id() {
                return real_wholesale_product_id;
            }

            public void setReal_wholesale_product_id(String real_wholesale_product_id) {
                this.real_wholesale_product_id = real_wholesale_product_id;
            }

            public String getReal_wholesale_add_stock() {
                return real_wholesale_add_stock;
            }

            public void setReal_wholesale_add_stock(String real_wholesale_add_stock) {
                this.real_wholesale_add_stock = real_wholesale_add_stock;
            }

            public String getPlatform_check() {
                return platform_check;
            }

            public void setPlatform_check(String platform_check) {
                this.platform_check = platform_check;
            }

            public String getPlatform_status() {
                return platform_status;
            }

            public void setPlatform_status(String platform_status) {
                this.platform_status = platform_status;
            }

            public String getPcheck_time() {
                return pcheck_time;
            }

            public void setPcheck_time(String pcheck_time) {
                this.pcheck_time = pcheck_time;
            }

            public String getStock_version() {
                return stock_version;
            }

            public void setStock_version(String stock_version) {
                this.stock_version = stock_version;
            }

            public String getIs_reservation() {
                return is_reservation;
            }

            public void setIs_reservation(String is_reservation) {
                this.is_reservation = is_reservation;
            }

            public String getReservation_deposit() {
                return reservation_deposit;
            }

            public void setReservation_deposit(String reservation_deposit) {
                this.reservation_deposit = reservation_deposit;
            }

            /**
             * Returns an Object even though the name reads like a flag, so a boolean test needs a
             * type check and a conversion first.
             */
            public Object getIs_taobao() {
                return is_taobao;
            }

            public void setIs_taobao(Object is_taobao) {
                this.is_taobao = is_taobao;
            }

            public Object getTaobao_num() {
                return taobao_num;
            }

            public void setTaobao_num(Object taobao_num) {
                this.taobao_num = taobao_num;
            }

            public String getFree_postage() {
                return free_postage;
            }

            public void setFree_postage(String free_postage) {
                this.free_postage = free_postage;
            }

            public String getZhuanye() {
                return zhuanye;
            }

            public void setZhuanye(String zhuanye) {
                this.zhuanye = zhuanye;
            }

            public String getSupport_coudan() {
                return support_coudan;
            }

            public void setSupport_coudan(String support_coudan) {
                this.support_coudan = support_coudan;
            }

            public String getIs_after_subscribe_discount() {
                return is_after_subscribe_discount;
            }

            public void setIs_after_subscribe_discount(String is_after_subscribe_discount) {
                this.is_after_subscribe_discount = is_after_subscribe_discount;
            }

            public String getAssign_stock() {
                return assign_stock;
            }

            public void setAssign_stock(String assign_stock) {
                this.assign_stock = assign_stock;
            }

            public String getReal_wholesale_area() {
                return real_wholesale_area;
            }

            public void setReal_wholesale_area(String real_wholesale_area) {
                this.real_wholesale_area = real_wholesale_area;
            }

            public String getProduct_command() {
                return product_command;
            }

            public void setProduct_command(String product_command) {
                this.product_command = product_command;
            }

            public String getImported_sign() {
                return imported_sign;
            }

            public void setImported_sign(String imported_sign) {
                this.imported_sign = imported_sign;
            }

            public String getAdd_stock_auto() {
                return add_stock_auto;
            }

            public void setAdd_stock_auto(String add_stock_auto) {
                this.add_stock_auto = add_stock_auto;
            }

            public String getAdd_stock_cycle() {
                return add_stock_cycle;
            }

            public void setAdd_stock_cycle(String add_stock_cycle) {
                this.add_stock_cycle = add_stock_cycle;
            }

            public String getAdd_stock_time() {
                return add_stock_time;
            }

            public void setAdd_stock_time(String add_stock_time) {
                this.add_stock_time = add_stock_time;
            }

            public String getAdd_stock_quantity() {
                return add_stock_quantity;
            }

            public void setAdd_stock_quantity(String add_stock_quantity) {
                this.add_stock_quantity = add_stock_quantity;
            }

            public String getTuan_number() {
                return tuan_number;
            }

            public void setTuan_number(String tuan_number) {
                this.tuan_number = tuan_number;
            }

            public String getBargain_max() {
                return bargain_max;
            }

            public void setBargain_max(String bargain_max) {
                this.bargain_max = bargain_max;
            }

            public String getBargain_min() {
                return bargain_min;
            }

            public void setBargain_min(String bargain_min) {
                this.bargain_min = bargain_min;
            }

            public String getSeckill_preset() {
                return seckill_preset;
            }

            public void setSeckill_preset(String seckill_preset) {
                this.seckill_preset = seckill_preset;
            }

            public String getIs_tuan() {
                return is_tuan;
            }

            public void setIs_tuan(String is_tuan) {
                this.is_tuan = is_tuan;
            }

            public String getIs_weighing() {
                return is_weighing;
            }

            public void setIs_weighing(String is_weighing) {
                this.is_weighing = is_weighing;
            }

            public String getDrp_appoint_product_status() {
                return drp_appoint_product_status;
            }

            public void setDrp_appoint_product_status(String drp_appoint_product_status) {
                this.drp_appoint_product_status = drp_appoint_product_status;
            }

            public String getDeliver_frequency() {
                return deliver_frequency;
            }

            public void setDeliver_frequency(String deliver_frequency) {
                this.deliver_frequency = deliver_frequency;
            }

            public String getDeliver_date() {
                return deliver_date;
            }

            public void setDeliver_date(String deliver_date) {
                this.deliver_date = deliver_date;
            }

            public String getDeliver_config() {
                return deliver_config;
            }

            public void setDeliver_config(String deliver_config) {
                this.deliver_config = deliver_config;
            }

            public String getProlong_num() {
                return prolong_num;
            }

            public void setProlong_num(String prolong_num) {
                this.prolong_num = prolong_num;
            }

            public String getDeliver_phase() {
                return deliver_phase;
            }

            public void setDeliver_phase(String deliver_phase) {
                this.deliver_phase = deliver_phase;
            }

            public String getVideo() {
                return video;
            }

            public void setVideo(String video) {
                this.video = video;
            }

            public String getVideo_cover() {
                return video_cover;
            }

            public void setVideo_cover(String video_cover) {
                this.video_cover = video_cover;
            }

            public String getOpen_new_employee() {
                return open_new_employee;
            }

            public void setOpen_new_employee(String open_new_employee) {
                this.open_new_employee = open_new_employee;
            }

            public String getDirector_bonus() {
                return director_bonus;
            }

            public void setDirector_bonus(String director_bonus) {
                this.director_bonus = director_bonus;
            }

            public String getManager_bonus() {
                return manager_bonus;
            }

            public void setManager_bonus(String manager_bonus) {
                this.manager_bonus = manager_bonus;
            }

            public String getEmployee_bonus() {
                return employee_bonus;
            }

            public void setEmployee_bonus(String employee_bonus) {
                this.employee_bonus = employee_bonus;
            }

            public String getMember_discount_1_price() {
                return member_discount_1_price;
            }

            public void setMember_discount_1_price(String member_discount_1_price) {
                this.member_discount_1_price = member_discount_1_price;
            }

            public String getMember_discount_2_price() {
                return member_discount_2_price;
            }

            public void setMember_discount_2_price(String member_discount_2_price) {
                this.member_discount_2_price = member_discount_2_price;
            }

            public String getMember_discount_3_price() {
                return member_discount_3_price;
            }

            public void setMember_discount_3_price(String member_discount_3_price) {
                this.member_discount_3_price = member_discount_3_price;
            }

            public String getMember_level_1_price() {
                return member_level_1_price;
            }

            public void setMember_level_1_price(String member_level_1_price) {
                this.member_level_1_price = member_level_1_price;
            }

            public String getMember_level_2_price() {
                return member_level_2_price;
            }

            public void setMember_level_2_price(String member_level_2_price) {
                this.member_level_2_price = member_level_2_price;
            }

            public String getMember_level_3_price() {
                return member_level_3_price;
            }

            public void setMember_level_3_price(String member_level_3_price) {
                this.member_level_3_price = member_level_3_price;
            }

            public String getMember_level_4_price() {
                return member_level_4_price;
            }

            public void setMember_level_4_price(String member_level_4_price) {
                this.member_level_4_price = member_level_4_price;
            }

            public String getMember_level_5_price() {
                return member_level_5_price;
            }

            public void setMember_level_5_price(String member_level_5_price) {
                this.member_level_5_price = member_level_5_price;
            }

            public String getThird_product_id() {
                return third_product_id;
            }

            public void setThird_product_id(String third_product_id) {
                this.third_product_id = third_product_id;
            }

            public String getThird_code() {
                return third_code;
            }

            public void setThird_code(String third_code) {
                this.third_code = third_code;
            }

            public String getCategoryold() {
                return categoryold;
            }

            public void setCategoryold(String categoryold) {
                this.categoryold = categoryold;
            }

            public String getIs_cumulation() {
                return is_cumulation;
            }

            public void setIs_cumulation(String is_cumulation) {
                this.is_cumulation = is_cumulation;
            }

            public String getPlatform_price() {
                return platform_price;
            }

            public void setPlatform_price(String platform_price) {
                this.platform_price = platform_price;
            }

            public String getIs_anchor_product() {
                return is_anchor_product;
            }

            public void setIs_anchor_product(String is_anchor_product) {
                this.is_anchor_product = is_anchor_product;
            }

            public String getGoods_area_id() {
                return goods_area_id;
            }

            public void setGoods_area_id(String goods_area_id) {
                this.goods_area_id = goods_area_id;
            }

            public String getGoods_area_name() {
                return goods_area_name;
            }

            public void setGoods_area_name(String goods_area_name) {
                this.goods_area_name = goods_area_name;
            }

            public String getPurchase_restriction() {
                return purchase_restriction;
            }

            public void setPurchase_restriction(String purchase_restriction) {
                this.purchase_restriction = purchase_restriction;
            }

            public String getTax_bearer() {
                return tax_bearer;
            }

            public void setTax_bearer(String tax_bearer) {
                this.tax_bearer = tax_bearer;
            }

            public String getForeign_product() {
                return foreign_product;
            }

            public void setForeign_product(String foreign_product) {
                this.foreign_product = foreign_product;
            }

            public String getThird_product_type() {
                return third_product_type;
            }

            public void setThird_product_type(String third_product_type) {
                this.third_product_type = third_product_type;
            }

            public String getVirtual_goods_used_type() {
                return virtual_goods_used_type;
            }

            public void setVirtual_goods_used_type(String virtual_goods_used_type) {
                this.virtual_goods_used_type = virtual_goods_used_type;
            }

            public String getVirtual_goods_type() {
                return virtual_goods_type;
            }

            public void setVirtual_goods_type(String virtual_goods_type) {
                this.virtual_goods_type = virtual_goods_type;
            }

            public String getSetting_wholesale_fx() {
                return setting_wholesale_fx;
            }

            public void setSetting_wholesale_fx(String setting_wholesale_fx) {
                this.setting_wholesale_fx = setting_wholesale_fx;
            }

            public String getLimited_discount_img() {
                return limited_discount_img;
            }

            public void setLimited_discount_img(String limited_discount_img) {
                this.limited_discount_img = limited_discount_img;
            }

            public String getThird_cost_price() {
                return third_cost_price;
            }

            public void setThird_cost_price(String third_cost_price) {
                this.third_cost_price = third_cost_price;
            }

            /**
             * Returns the primitive int directly, so no null check is needed.
             */
            public int getReturn_quantity() {
                return return_quantity;
            }

            public void setReturn_quantity(int return_quantity) {
                this.return_quantity = return_quantity;
            }

            /**
             * Returns the live list. Modifying it changes this item's option entries.
             */
            public List<SkuDataArrBean> getSku_data_arr() {
                return sku_data_arr;
            }

            /**
             * Stores the reference given. Sharing one list between items means a change seen
             * through one is seen through all.
             */
            public void setSku_data_arr(List<SkuDataArrBean> sku_data_arr) {
                this.sku_data_arr = sku_data_arr;
            }

            /**
             * The innermost record, reached as
             * GroupDdBean.OrderListBean.OrderProductListBean.SkuDataArrBean. It holds four
             * independent strings with no validation. The accessors come in the order pid, name,
             * vid, value, which differs from the field order but changes nothing at runtime.
             */
            public static class SkuDataArrBean {
                /**
                 * name and value are plain text. Nothing checks them against pid and vid.
                 */
                private String name;
                private String pid;
                private String value;
                private String vid;

                public String getPid() {
                    return pid;
                }

                public void setPid(String pid) {
                    this.pid = pid;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getVid() {
                    return vid;
                }

                public void setVid(String vid) {
                    this.vid = vid;
                }

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }
        }
    }
}
