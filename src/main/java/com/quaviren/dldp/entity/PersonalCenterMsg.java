/*
 * Holds a set of display flags and sub-records as a tree of mutable value objects. The outer class
 * carries int and String flags, one boolean, and references to static nested beans, and each
 * nested bean holds its own fields or lists of further beans. No method computes anything: outside
 * the field declarations every member is a getter that returns a field as stored or a setter that
 * overwrites it, so whoever fills the tree decides every value and no call order is needed. Three
 * outer fields have declared starting values, every other field starts at the Java default of 0,
 * false or null, and nested beans and lists stay null until a setter supplies them.
 */
package com.quaviren.dldp.entity;

import java.util.List;

/**
 * Declares no constructor, so only the implicit no-argument one exists, and a new instance carries
 * just the three initialized defaults. Callers fill everything else through setters. Nothing
 * checks values on the way in, so the ranges noted beside some fields are conventions the setters
 * do not enforce.
 */
public class PersonalCenterMsg {
    /**
     * Kept as a String, unlike the int flags around it, so callers must compare it as text with
     * equals rather than numerically. It is null until setDisplay_distribution runs.
     */
    private String display_distribution;
    /**
     * UserBean is declared elsewhere, and this field only holds a reference to it. It is null
     * until setUser is called, so readers of getUser must handle null.
     */
    private UserBean user;
    /**
     * This is the only boolean among the top-level flags. It starts false, so an instance that
     * never had setShow_entry called reads as not shown.
     */
    private boolean show_entry;
    /**
     * Starts at 2 rather than 0, so getShow_gift returns 2 when no setter has run. A caller that
     * tests only for 0 or 1 must treat 2 as a separate case, and anything that fills this object
     * but skips this field leaves the 2 in place.
     */
    private int show_gift = 2;
    /**
     * Starts at 0, so an unset value cannot be told apart from an explicit 0 passed to setIs_gift.
     */
    private int is_gift;
    /**
     * May be null, and nothing here supplies a fallback value.
     */
    private String fx_name;
    private int open_card;
    private String app_share_url;
    /**
     * Null until set, so reading its int fields through getWxapp_member_content() on a fresh
     * instance without a null check throws NullPointerException.
     */
    private WxappMemberContentBean wxapp_member_content;
    private int fx_store;
    private int use_tuan;
    private int use_reservation;
    /**
     * Like the other nested beans, this is null on a new instance. Inside it, platform_credit_open
     * is an int, while the name field next to it is a String.
     */
    private CreditSettingBean credit_setting;//余额设置
    private int fx_manage;
    private String invite_code;
    /**
     * The explicit 0 matches the Java default, so removing the initializer would not change
     * behavior. The setter accepts any int, so callers must decide how to treat values other than
     * 0.
     */
    private int hide_myaccount = 0;

    /**
     * The setter below accepts any int, so values outside the 0 and 1 listed here are stored
     * unchanged and readers must decide how to treat them.
     */
    private int open_community_group;//是否开启社群，0=关闭，1=开启
    /**
     * Nothing in this class ties this flag to open_community_group, so a caller can read 1 here
     * while the other reads 0.
     */
    private int show_community_group;//是否获取了二维码，0=没有，1=有

    /**
     * This and the next three show_ fields are plain ints starting at 0. Nothing here interprets
     * the numbers, so 0 means both explicitly off and never set.
     */
    private int show_member_benfites;//会员权益设置
    private int show_functional_open;//功能开通状态
    private int show_team;//团队设置
    private int show_store_module;//门店设置
    /**
     * Null until setInvite_module runs. Inside it, show_inviter and the inviter bean are set
     * independently, so inviter can be null even when show_inviter is nonzero.
     */
    private InviteModuleBean invite_module;//邀请有礼

    /**
     * Its three counts are Strings, so arithmetic or numeric comparison needs a parse first.
     */
    private FansModuleBean fans_module;//粉丝统计
    /**
     * Null on a fresh instance; the amounts inside are Strings while its is_show is an int.
     */
    private MyAccountBean my_account;//我的账户
    private StoreConfigBean store_config;//分销中心 和 扩展功能 功能开关
    private WxCardBean wx_card;//微信卡包开关
    /**
     * An int starting at 0, like the other is_ flags at this level; the setter stores whatever int
     * it gets.
     */
    private int is_confirm_pwd;

    /**
     * An int that defaults to 0, so 0 is both the unset value and a possible stored id, and this
     * class cannot tell them apart.
     */
    private int point_store_id;

    /**
     * Starts at 1, unlike most flags here, so getShow_store_tips reports 1 on a fresh instance.
     * Only setShow_store_tips can change it.
     */
    private int show_store_tips = 1; //是否显示分销邀请注册背景图
    /**
     * is_platform_cash_open and is_need_auth are ints that default to 0 and take any int through
     * their setters.
     */
    private int is_platform_cash_open;
    private int is_need_auth;
    /**
     * open_reward and open_type are Strings, null until set, while most other switches in this
     * class are ints, so compare these two as text.
     */
    private String open_reward;
    private String open_type;

    /**
     * Root of the icon and function layout: one member bean plus five lists of per-entry beans,
     * all null until set.
     */
    private UcenterIconFuncBean ucenter_icon_func;

    /**
     * Returns the stored reference, so changes made through the returned bean are seen by every
     * later reader of this object.
     */
    public UcenterIconFuncBean getUcenter_icon_func() {
        return ucenter_icon_func;
    }

    /**
     * Replaces the whole subtree at once; passing null clears it.
     */
    public void setUcenter_icon_func(UcenterIconFuncBean ucenter_icon_func) {
        this.ucenter_icon_func = ucenter_icon_func;
    }

    public String getOpen_reward() {
        return open_reward;
    }

    public void setOpen_reward(String open_reward) {
        this.open_reward = open_reward;
    }

    public String getOpen_type() {
        return open_type;
    }

    public void setOpen_type(String open_type) {
        this.open_type = open_type;
    }

    public String getDisplay_distribution() {
        return display_distribution;
    }

    public void setDisplay_distribution(String display_distribution) {
        this.display_distribution = display_distribution;
    }

    /**
     * Returns 1 until setShow_store_tips stores another value, because of the field initializer.
     */
    public int getShow_store_tips() {
        return show_store_tips;
    }

    /**
     * Overwrites the initial 1 with any int, including 0 or negative values.
     */
    public void setShow_store_tips(int show_store_tips) {
        this.show_store_tips = show_store_tips;
    }

    public int getShow_team() {
        return show_team;
    }

    public void setShow_team(int show_team) {
        this.show_team = show_team;
    }

    public int getShow_store_module() {
        return show_store_module;
    }

    public void setShow_store_module(int show_store_module) {
        this.show_store_module = show_store_module;
    }

    public int getShow_functional_open() {
        return show_functional_open;
    }

    public void setShow_functional_open(int show_functional_open) {
        this.show_functional_open = show_functional_open;
    }

    public int getIs_need_auth() {
        return is_need_auth;
    }

    public void setIs_need_auth(int is_need_auth) {
        this.is_need_auth = is_need_auth;
    }

    /**
     * Returns 0 both when the setter stored 0 and when it never ran.
     */
    public int getHide_myaccount() {
        return hide_myaccount;
    }

    public void setHide_myaccount(int hide_myaccount) {
        this.hide_myaccount = hide_myaccount;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }

    public int getFx_manage() {
        return fx_manage;
    }

    public void setFx_manage(int fx_manage) {
        this.fx_manage = fx_manage;
    }

    public CreditSettingBean getCredit_setting() {
        return credit_setting;
    }

    public void setCredit_setting(CreditSettingBean credit_setting) {
        this.credit_setting = credit_setting;
    }

    public int getFx_store() {
        return fx_store;
    }

    public void setFx_store(int fx_store) {
        this.fx_store = fx_store;
    }

    public int getUse_reservation() {
        return use_reservation;
    }

    public void setUse_reservation(int use_reservation) {
        this.use_reservation = use_reservation;
    }

    public int getUse_tuan() {
        return use_tuan;
    }

    public void setUse_tuan(int use_tuan) {
        this.use_tuan = use_tuan;
    }

    public int getOpen_card() {
        return open_card;
    }

    public void setOpen_card(int open_card) {
        this.open_card = open_card;
    }

    public WxappMemberContentBean getWxapp_member_content() {
        return wxapp_member_content;
    }

    public void setWxapp_member_content(WxappMemberContentBean wxapp_member_content) {
        this.wxapp_member_content = wxapp_member_content;
    }

    public String getFx_name() {
        return fx_name;
    }

    public void setFx_name(String fx_name) {
        this.fx_name = fx_name;
    }

    public int getIs_gift() {
        return is_gift;
    }

    public void setIs_gift(int is_gift) {
        this.is_gift = is_gift;
    }

    /**
     * Returns 2 on a fresh instance because of the field initializer; the field comment explains
     * what that means for callers.
     */
    public int getShow_gift() {
        return show_gift;
    }

    /**
     * Any int is accepted; after this call the starting value of 2 is gone.
     */
    public void setShow_gift(int show_gift) {
        this.show_gift = show_gift;
    }

    /**
     * Uses the is prefix that the JavaBeans convention gives boolean getters, which pairs it with
     * setShow_entry as the property show_entry.
     */
    public boolean isShow_entry() {
        return show_entry;
    }

    public void setShow_entry(boolean show_entry) {
        this.show_entry = show_entry;
    }

    /**
     * Returns null until setUser is called.
     */
    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public int getPoint_store_id() {
        return point_store_id;
    }

    public void setPoint_store_id(int point_store_id) {
        this.point_store_id = point_store_id;
    }

    public int getIs_platform_cash_open() {
        return is_platform_cash_open;
    }

    public void setIs_platform_cash_open(int is_platform_cash_open) {
        this.is_platform_cash_open = is_platform_cash_open;
    }

    public int getIs_confirm_pwd() {
        return is_confirm_pwd;
    }

    public void setIs_confirm_pwd(int is_confirm_pwd) {
        this.is_confirm_pwd = is_confirm_pwd;
    }

    public WxCardBean getWx_card() {
        return wx_card;
    }

    public void setWx_card(WxCardBean wx_card) {
        this.wx_card = wx_card;
    }

    public StoreConfigBean getStore_config() {
        return store_config;
    }

    public void setStore_config(StoreConfigBean store_config) {
        this.store_config = store_config;
    }

    /**
     * Null on a fresh instance; check it before reading balance or the other fields.
     */
    public MyAccountBean getMy_account() {
        return my_account;
    }

    public void setMy_account(MyAccountBean my_account) {
        this.my_account = my_account;
    }

    public FansModuleBean getFans_module() {
        return fans_module;
    }

    public void setFans_module(FansModuleBean fans_module) {
        this.fans_module = fans_module;
    }

    /**
     * Returns the stored bean itself, so a null check is needed before reading show_inviter or
     * inviter.
     */
    public InviteModuleBean getInvite_module() {
        return invite_module;
    }

    public void setInvite_module(InviteModuleBean invite_module) {
        this.invite_module = invite_module;
    }

    public int getShow_member_benfites() {
        return show_member_benfites;
    }

    public void setShow_member_benfites(int show_member_benfites) {
        this.show_member_benfites = show_member_benfites;
    }

    public String getApp_share_url() {
        return app_share_url;
    }

    public void setApp_share_url(String app_share_url) {
        this.app_share_url = app_share_url;
    }

    public int getOpen_community_group() {
        return open_community_group;
    }

    public void setOpen_community_group(int open_community_group) {
        this.open_community_group = open_community_group;
    }

    public int getShow_community_group() {
        return show_community_group;
    }

    public void setShow_community_group(int show_community_group) {
        this.show_community_group = show_community_group;
    }

    /**
     * Groups icon entries by section. memberfunc is a single bean, while the other five sections
     * are lists, so each list may be null, empty or hold several entries, and callers must check
     * for null before looping.
     */
    public static class UcenterIconFuncBean {
        private MemberfuncBean memberfunc;
        /**
         * The five list element types below repeat the same seven String fields with no shared
         * supertype. Code that treats all entries alike must handle each type separately or copy
         * fields across.
         */
        private List<LivefuncBean> livefunc;
        private List<OrderfuncBean> orderfunc;
        private List<PopularizeBean> popularize;
        private List<MorefuncBean> morefunc;
        private List<GroupfuncBean> groupfunc;

        public MemberfuncBean getMemberfunc() {
            return memberfunc;
        }

        public void setMemberfunc(MemberfuncBean memberfunc) {
            this.memberfunc = memberfunc;
        }

        /**
         * Returns the list itself, not a copy, so adding or removing entries through it changes
         * this bean.
         */
        public List<LivefuncBean> getLivefunc() {
            return livefunc;
        }

        /**
         * Stores the caller's list reference as given, so later changes the caller makes to that
         * list show up here.
         */
        public void setLivefunc(List<LivefuncBean> livefunc) {
            this.livefunc = livefunc;
        }

        public List<OrderfuncBean> getOrderfunc() {
            return orderfunc;
        }

        public void setOrderfunc(List<OrderfuncBean> orderfunc) {
            this.orderfunc = orderfunc;
        }

        public List<PopularizeBean> getPopularize() {
            return popularize;
        }

        public void setPopularize(List<PopularizeBean> popularize) {
            this.popularize = popularize;
        }

        public List<MorefuncBean> getMorefunc() {
            return morefunc;
        }

        public void setMorefunc(List<MorefuncBean> morefunc) {
            this.morefunc = morefunc;
        }

        public List<GroupfuncBean> getGroupfunc() {
            return groupfunc;
        }

        public void setGroupfunc(List<GroupfuncBean> groupfunc) {
            this.groupfunc = groupfunc;
        }

        /**
         * One entry of the groupfunc list. It carries exactly the seven common fields and nothing
         * more, matching MorefuncBean field for field.
         */
        public static class GroupfuncBean {
            private String functype;
            private String fname;
            private String defaultname;
            /**
             * applet_show and app_show are Strings, not booleans, so visibility checks must
             * compare text; null means the value was never set.
             */
            private String applet_show;
            private String app_show;
            /**
             * icon_class and icon_url are separate fields, and nothing here chooses between them
             * when both are set.
             */
            private String icon_class;
            private String icon_url;

            public String getFunctype() {
                return functype;
            }

            public void setFunctype(String functype) {
                this.functype = functype;
            }

            public String getFname() {
                return fname;
            }

            public void setFname(String fname) {
                this.fname = fname;
            }

            public String getDefaultname() {
                return defaultname;
            }

            public void setDefaultname(String defaultname) {
                this.defaultname = defaultname;
            }

            public String getApplet_show() {
                return applet_show;
            }

            public void setApplet_show(String applet_show) {
                this.applet_show = applet_show;
            }

            public String getApp_show() {
                return app_show;
            }

            public void setApp_show(String app_show) {
                this.app_show = app_show;
            }

            public String getIcon_class() {
                return icon_class;
            }

            public void setIcon_class(String icon_class) {
                this.icon_class = icon_class;
            }

            public String getIcon_url() {
                return icon_url;
            }

            public void setIcon_url(String icon_url) {
                this.icon_url = icon_url;
            }
        }

        /**
         * Has the same seven fields as GroupfuncBean in the same order, yet it is a separate type,
         * so a GroupfuncBean cannot be used where a MorefuncBean is expected.
         */
        public static class MorefuncBean {
            private String functype;
            private String fname;
            private String defaultname;
            private String applet_show;
            private String app_show;
            private String icon_class;
            private String icon_url;

            public String getFunctype() {
                return functype;
            }

            public void setFunctype(String functype) {
                this.functype = functype;
            }

            public String getFname() {
                return fname;
            }

            public void setFname(String fname) {
                this.fname = fname;
            }

            public String getDefaultname() {
                return defaultname;
            }

            public void setDefaultname(String defaultname) {
                this.defaultname = defaultname;
            }

            public String getApplet_show() {
                return applet_show;
            }

            public void setApplet_show(String applet_show) {
                this.applet_show = applet_show;
            }

            public String getApp_show() {
                return app_show;
            }

            public void setApp_show(String app_show) {
                this.app_show = app_show;
            }

            public String getIcon_class() {
                return icon_class;
            }

            public void setIcon_class(String icon_class) {
                this.icon_class = icon_class;
            }

            public String getIcon_url() {
                return icon_url;
            }

            public void setIcon_url(String icon_url) {
                this.icon_url = icon_url;
            }
        }

        /**
         * The common seven fields plus centre_custom_url; no other entry type has that field.
         */
        public static class PopularizeBean {
            private String functype;
            private String fname;
            private String defaultname;
            private String applet_show;
            private String app_show;
            private String icon_class;
            private String icon_url;
            /**
             * Null unless set. Nothing here falls back to icon_url or any other field when it is
             * absent.
             */
            private String centre_custom_url;

            public String getFunctype() {
                return functype;
            }

            public void setFunctype(String functype) {
                this.functype = functype;
            }

            public String getFname() {
                return fname;
            }

            public void setFname(String fname) {
                this.fname = fname;
            }

            public String getDefaultname() {
                return defaultname;
            }

            public void setDefaultname(String defaultname) {
                this.defaultname = defaultname;
            }

            public String getApplet_show() {
                return applet_show;
            }

            public void setApplet_show(String applet_show) {
                this.applet_show = applet_show;
            }

            public String getApp_show() {
                return app_show;
            }

            public void setApp_show(String app_show) {
                this.app_show = app_show;
            }

            public String getIcon_class() {
                return icon_class;
            }

            public void setIcon_class(String icon_class) {
                this.icon_class = icon_class;
            }

            public String getIcon_url() {
                return icon_url;
            }

            public void setIcon_url(String icon_url) {
                this.icon_url = icon_url;
            }

            public String getCentre_custom_url() {
                return centre_custom_url;
            }

            public void setCentre_custom_url(String centre_custom_url) {
                this.centre_custom_url = centre_custom_url;
            }
        }

        /**
         * The common seven fields plus order_num, which is the only numeric field among the five
         * entry types.
         */
        public static class OrderfuncBean {
            private String functype;
            private String fname;
            private String defaultname;
            private String applet_show;
            private String app_show;
            private String icon_class;
            private String icon_url;
            /**
             * An int, so it starts at 0 and cannot be null. An entry never given a count reads as
             * 0, the same as a real zero.
             */
            private int order_num;

            public String getFunctype() {
                return functype;
            }

            public void setFunctype(String functype) {
                this.functype = functype;
            }

            public String getFname() {
                return fname;
            }

            public void setFname(String fname) {
                this.fname = fname;
            }

            public String getDefaultname() {
                return defaultname;
            }

            public void setDefaultname(String defaultname) {
                this.defaultname = defaultname;
            }

            public String getApplet_show() {
                return applet_show;
            }

            public void setApplet_show(String applet_show) {
                this.applet_show = applet_show;
            }

            public String getApp_show() {
                return app_show;
            }

            public void setApp_show(String app_show) {
                this.app_show = app_show;
            }

            public String getIcon_class() {
                return icon_class;
            }

            public void setIcon_class(String icon_class) {
                this.icon_class = icon_class;
            }

            public String getIcon_url() {
                return icon_url;
            }

            public void setIcon_url(String icon_url) {
                this.icon_url = icon_url;
            }

            public int getOrder_num() {
                return order_num;
            }

            public void setOrder_num(int order_num) {
                this.order_num = order_num;
            }
        }

        /**
         * The common seven fields plus download_app_url. Its accessors are declared first but
         * behave like every other pair.
         */
        public static class LivefuncBean {
            private String functype;
            private String fname;
            private String defaultname;
            private String applet_show;
            private String app_show;
            private String icon_class;
            private String icon_url;
            /**
             * Null until setDownload_app_url runs.
             */
            private String download_app_url;

            public String getDownload_app_url() {
                return download_app_url;
            }

            public void setDownload_app_url(String download_app_url) {
                this.download_app_url = download_app_url;
            }

            public String getFunctype() {
                return functype;
            }

            public void setFunctype(String functype) {
                this.functype = functype;
            }

            public String getFname() {
                return fname;
            }

            public void setFname(String fname) {
                this.fname = fname;
            }

            public String getDefaultname() {
                return defaultname;
            }

            public void setDefaultname(String defaultname) {
                this.defaultname = defaultname;
            }

            public String getApplet_show() {
                return applet_show;
            }

            public void setApplet_show(String applet_show) {
                this.applet_show = applet_show;
            }

            public String getApp_show() {
                return app_show;
            }

            public void setApp_show(String app_show) {
                this.app_show = app_show;
            }

            public String getIcon_class() {
                return icon_class;
            }

            public void setIcon_class(String icon_class) {
                this.icon_class = icon_class;
            }

            public String getIcon_url() {
                return icon_url;
            }

            public void setIcon_url(String icon_url) {
                this.icon_url = icon_url;
            }
        }

        /**
         * The single member bean for its section, not a list. Every field is a String, including
         * the is_ flags, so those flags are compared as text rather than numbers.
         */
        public static class MemberfuncBean {
            /**
             * Has the same name as MyAccountBean.is_show, but it is a String here and an int
             * there, so code that handles both must convert one of them.
             */
            private String is_show;
            private String fxtype;
            private String icon_url;
            private String is_btntips;//是否显示按钮
            private String is_member_or_fx;//是否为分销/会员
            private String not_txttips;//未登录时提示
            private String not_btntips;//未登录的按钮提示
            private String is_txttips;//是否显示文字提示

            public String getIs_txttips() {
                return is_txttips;
            }

            public void setIs_txttips(String is_txttips) {
                this.is_txttips = is_txttips;
            }

            public String getIs_btntips() {
                return is_btntips;
            }

            public void setIs_btntips(String is_btntips) {
                this.is_btntips = is_btntips;
            }

            public String getNot_txttips() {
                return not_txttips;
            }

            public void setNot_txttips(String not_txttips) {
                this.not_txttips = not_txttips;
            }

            public String getNot_btntips() {
                return not_btntips;
            }

            public void setNot_btntips(String not_btntips) {
                this.not_btntips = not_btntips;
            }

            public String getFxtype() {
                return fxtype;
            }

            public void setFxtype(String fxtype) {
                this.fxtype = fxtype;
            }

            public String getIs_member_or_fx() {
                return is_member_or_fx;
            }

            public void setIs_member_or_fx(String is_member_or_fx) {
                this.is_member_or_fx = is_member_or_fx;
            }

            public String getIs_show() {
                return is_show;
            }

            public void setIs_show(String is_show) {
                this.is_show = is_show;
            }

            public String getIcon_url() {
                return icon_url;
            }

            public void setIcon_url(String icon_url) {
                this.icon_url = icon_url;
            }
        }
    }

    /**
     * Pairs a numeric show flag with the inviter details. The two are set separately, and nothing
     * here keeps them consistent.
     */
    public static class InviteModuleBean {
        /**
         * Starts at 0 on a new bean; the setter stores any int.
         */
        private int show_inviter;
        private InviterBean inviter;

        public int getShow_inviter() {
            return show_inviter;
        }

        public void setShow_inviter(int show_inviter) {
            this.show_inviter = show_inviter;
        }

        public InviterBean getInviter() {
            return inviter;
        }

        public void setInviter(InviterBean inviter) {
            this.inviter = inviter;
        }

        /**
         * Three String fields, each null until set. reg_time is text, so any date arithmetic needs
         * a parse first.
         */
        public static class InviterBean {
            private String nickname;
            private String avatar;
            private String reg_time;

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getReg_time() {
                return reg_time;
            }

            public void setReg_time(String reg_time) {
                this.reg_time = reg_time;
            }
        }
    }

    /**
     * The counts are Strings, not ints. For example, Integer.parseInt on today_fans_num throws
     * NumberFormatException if the value is null or holds non-digits, so guard before converting.
     */
    public static class FansModuleBean {
        private String yesterday_fans_num;
        private String today_fans_num;
        private String fans_num;

        public String getFans_num() {
            return fans_num;
        }

        public void setFans_num(String fans_num) {
            this.fans_num = fans_num;
        }

        public String getToday_fans_num() {
            return today_fans_num;
        }

        public void setToday_fans_num(String today_fans_num) {
            this.today_fans_num = today_fans_num;
        }

        public String getYesterday_fans_num() {
            return yesterday_fans_num;
        }

        public void setYesterday_fans_num(String yesterday_fans_num) {
            this.yesterday_fans_num = yesterday_fans_num;
        }
    }

    /**
     * balance, unbalance and store_income are Strings, so sums or comparisons need a numeric parse
     * first. is_show is the only int field, and msg is a String.
     */
    public static class MyAccountBean {
        private String balance;
        private String unbalance;
        private String store_income;
        /**
         * An int that starts at 0, unlike the String is_show in MemberfuncBean.
         */
        private int is_show;
        private String msg;

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getUnbalance() {
            return unbalance;
        }

        public void setUnbalance(String unbalance) {
            this.unbalance = unbalance;
        }

        public String getStore_income() {
            return store_income;
        }

        public void setStore_income(String store_income) {
            this.store_income = store_income;
        }

        public int getIs_show() {
            return is_show;
        }

        public void setIs_show(int is_show) {
            this.is_show = is_show;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }

    /**
     * Mixes types: applet_fx_button and open_drp_pulverize are Strings while open_ucenter_show is
     * an int, so each switch must be tested in its own form.
     */
    public static class StoreConfigBean {
        private String applet_fx_button;
        private String open_drp_pulverize;
        /**
         * An int starting at 0; any nonzero value is stored as given.
         */
        private int open_ucenter_show;
        /**
         * The three live_code fields are independent Strings, so any of them may be null while the
         * others are set.
         */
        private String live_code_logo;
        private String live_code_title;
        private String live_code_description;

        public String getLive_code_logo() {
            return live_code_logo;
        }

        public void setLive_code_logo(String live_code_logo) {
            this.live_code_logo = live_code_logo;
        }

        public String getLive_code_title() {
            return live_code_title;
        }

        public void setLive_code_title(String live_code_title) {
            this.live_code_title = live_code_title;
        }

        public String getLive_code_description() {
            return live_code_description;
        }

        public void setLive_code_description(String live_code_description) {
            this.live_code_description = live_code_description;
        }

        public int getOpen_ucenter_show() {
            return open_ucenter_show;
        }

        public void setOpen_ucenter_show(int open_ucenter_show) {
            this.open_ucenter_show = open_ucenter_show;
        }

        public String getOpen_drp_pulverize() {
            return open_drp_pulverize;
        }

        public void setOpen_drp_pulverize(String open_drp_pulverize) {
            this.open_drp_pulverize = open_drp_pulverize;
        }

        public String getApplet_fx_button() {
            return applet_fx_button;
        }

        public void setApplet_fx_button(String applet_fx_button) {
            this.applet_fx_button = applet_fx_button;
        }
    }

    /**
     * Wraps one int, card_type, which starts at 0; nothing here restricts its range.
     */
    public static class WxCardBean {
        private int card_type;

        /**
         * Returns 0 on a fresh bean, the same as an explicit 0.
         */
        public int getCard_type() {
            return card_type;
        }

        public void setCard_type(int card_type) {
            this.card_type = card_type;
        }
    }

    /**
     * Eleven int switches, one per named entry, each starting at 0 and each set on its own, so a
     * fresh instance reports 0 for all eleven.
     */
    public static class WxappMemberContentBean {
        private int gouwuche;
        private int liquan;
        private int wodeshoucang;
        private int wodeshouhou;
        private int huiyuanka;
        private int lianxikefu;
        private int shouhuodizhi;
        private int wodeyuyue;
        private int tuiguangbendian;
        private int wodepintuan;
        private int daiyanguanli;

        public int getGouwuche() {
            return gouwuche;
        }

        public void setGouwuche(int gouwuche) {
            this.gouwuche = gouwuche;
        }

        public int getLiquan() {
            return liquan;
        }

        public void setLiquan(int liquan) {
            this.liquan = liquan;
        }

        public int getWodeshoucang() {
            return wodeshoucang;
        }

        public void setWodeshoucang(int wodeshoucang) {
            this.wodeshoucang = wodeshoucang;
        }

        public int getWodeshouhou() {
            return wodeshouhou;
        }

        public void setWodeshouhou(int wodeshouhou) {
            this.wodeshouhou = wodeshouhou;
        }

        public int getHuiyuanka() {
            return huiyuanka;
        }

        public void setHuiyuanka(int huiyuanka) {
            this.huiyuanka = huiyuanka;
        }

        public int getLianxikefu() {
            return lianxikefu;
        }

        public void setLianxikefu(int lianxikefu) {
            this.lianxikefu = lianxikefu;
        }

        public int getShouhuodizhi() {
            return shouhuodizhi;
        }

        public void setShouhuodizhi(int shouhuodizhi) {
            this.shouhuodizhi = shouhuodizhi;
        }

        public int getWodeyuyue() {
            return wodeyuyue;
        }

        public void setWodeyuyue(int wodeyuyue) {
            this.wodeyuyue = wodeyuyue;
        }

        public int getTuiguangbendian() {
            return tuiguangbendian;
        }

        public void setTuiguangbendian(int tuiguangbendian) {
            this.tuiguangbendian = tuiguangbendian;
        }

        public int getWodepintuan() {
            return wodepintuan;
        }

        public void setWodepintuan(int wodepintuan) {
            this.wodepintuan = wodepintuan;
        }

        public int getDaiyanguanli() {
            return daiyanguanli;
        }

        public void setDaiyanguanli(int daiyanguanli) {
            this.daiyanguanli = daiyanguanli;
        }
    }

    /**
     * Two Strings and one int: platform_credit_open is the numeric switch, while
     * platform_credit_name and car_support stay as text.
     */
    public static class CreditSettingBean {
        private String platform_credit_name;
        private String car_support;
        /**
         * Starts at 0 on a new bean; the setter takes any int.
         */
        private int platform_credit_open;

        public int getPlatform_credit_open() {
            return platform_credit_open;
        }

        public void setPlatform_credit_open(int platform_credit_open) {
            this.platform_credit_open = platform_credit_open;
        }

        public String getPlatform_credit_name() {
            return platform_credit_name;
        }

        public void setPlatform_credit_name(String platform_credit_name) {
            this.platform_credit_name = platform_credit_name;
        }

        /**
         * A String, so checks against it compare text. It is null until setCar_support runs.
         */
        public String getCar_support() {
            return car_support;
        }

        public void setCar_support(String car_support) {
            this.car_support = car_support;
        }
    }
}
