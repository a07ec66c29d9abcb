/*
 * Builds the full request addresses the client uses for server endpoints, each made once by
 * joining a base address to a fixed script path and query string. The base comes from the
 * dldp.server system property, with a built-in fallback when the property is unset. Java runs
 * these static field initializers in declaration order when the class is first initialized, so the
 * base field has to stay first and the property has to be set before any code touches this class.
 * Nothing here opens a connection or encodes parameters: callers read a field and add their own
 * query values or request body. getServiceBaseUrl exposes the current base value.
 */
package com.quaviren.dldp.constants;

/**
 * @ClassName: ServiceUrlManager
 * @Description: URL管理类
 */
public class ServiceUrlManager {

    /**
     * System.getProperty returns the second argument only when the property is absent, so the
     * fallback never overrides a value that was set. Every other field copies this value into its
     * own string during class initialization. Assigning a new value to this non-final field later
     * changes what getServiceBaseUrl returns, but not the endpoint strings already built. Each
     * suffix below starts with "/", so a property value ending in "/" produces a doubled slash
     * before the script name.
     */
    public static String ServiceBaseUrl = System.getProperty("dldp.server", "https://www.mall.example");
    /**
     * Gives exactly the same string as PERSONAL_CENTER_WDTH_QXTH further down. The two fields are
     * independent, so editing the path of one leaves the other unchanged.
     */
    public static String cance_return = ServiceBaseUrl + "/app.php?c=return&a=cancel&request_from=app"; // 退换货
    /**
     * This query string has no trailing ampersand. A caller that adds parameters to the address
     * must start each one with "&", not "?", because the "?" is already present.
     */
    public static String post_return_postager = ServiceBaseUrl + "/app.php?c=return&a=express&request_from=app"; // 退换货
    /**
     * Sends the multdeliveryfee action to the order controller value. This is a different endpoint
     * from ORDER_POSTAGE, which uses the same controller with a=postage.
     */
    public static String get_deliveryfee = ServiceBaseUrl + "/app.php?c=order&a=multdeliveryfee&request_from=app"; // 配送费
    public static String get_login_config = ServiceBaseUrl + "/app.php?c=user&a=get_login_config&request_from=app"; // 登录配置接口
    /**
     * Uses the uni_user controller value and has no request_from parameter, unlike the older LOGIN
     * field. The server therefore receives no request_from value unless the caller appends one.
     */
    public static String newlogin = ServiceBaseUrl + "/app.php?c=uni_user&a=login"; // 新登录
    /**
     * Shares the uni_user controller value with newlogin. Like newlogin, it has no request_from
     * parameter.
     */
    public static String getUserData = ServiceBaseUrl + "/app.php?c=uni_user&a=get_user_data"; //获取用户信息
    /**
     * Also uses uni_user, but unlike the two fields above it this one includes request_from=app.
     * Callers that build requests from these three fields in the same way therefore send different
     * query sets.
     */
    public static String get_sms_code = ServiceBaseUrl + "/app.php?c=uni_user&a=send_sms&request_from=app"; // 获取短信验证码
    public static String bind_wx_info = ServiceBaseUrl + "/app.php?c=user&a=bind_auth_info&request_from=app"; // 绑定微信信息
    /**
     * This field and the next two share the team controller value and differ only in their action:
     * create_store, get_store_category and get_store_config.
     */
    public static String liveApplyStore = ServiceBaseUrl + "/app.php?c=team&a=create_store&request_from=app";//开店
    public static String liveStoreCategory = ServiceBaseUrl + "/app.php?c=team&a=get_store_category&request_from=app";//开店获取店铺分类
    public static String liveOpenStore = ServiceBaseUrl + "/app.php?c=team&a=get_store_config&request_from=app";//开店获取店铺信息
    /**
     * This field and the next two share the drp controller value. check_invite_code further down
     * uses the same controller.
     */
    public static String liveSaveAgent = ServiceBaseUrl + "/app.php?c=drp&a=save_agent&request_from=app";//提交绑定信息
    public static String liveAddOrder = ServiceBaseUrl + "/app.php?c=drp&a=add_order&request_from=app";//绑定去首页
    public static String checkCode = ServiceBaseUrl + "/app.php?c=drp&a=check_code&request_from=app";//扫码绑定
    public static String applyTeam = ServiceBaseUrl + "/app.php?c=team&a=apply_team&request_from=app";//提交申请内容到后台
    /**
     * Matches GET_AGREEMENT below except for the added request_from=app. Because the two are
     * separate strings, a path change has to be made in both places.
     */
    public static String getAgreement = ServiceBaseUrl + "/app.php?c=wxapp&a=get_agreement&request_from=app";//获取内容协议
    public static String getTeamPage = ServiceBaseUrl + "/app.php?c=team&a=get_page_info&request_from=app";//获取团队页面展示内容
    /**
     * Sends getTxImAppid to the tencent_live controller value, which many of the following fields
     * share. Only the a value tells these endpoints apart.
     */
    public static String getTxImAppid = ServiceBaseUrl + "/app.php?c=tencent_live&a=getTxImAppid&request_from=app";//获取腾讯IM的 AppID
    /**
     * Yields exactly the same string as SHOP_PERSONAL_CENTER_SCTP. file_upload uses the same
     * attachment controller value with a different action.
     */
    public static String uploadImg = ServiceBaseUrl + "/app.php?c=attachment&a=upload&request_from=app";//上传图片
    /**
     * This field and the next five use tencent_live with different actions. Each includes
     * request_from=app, unlike some later tencent_live fields such as END_DRAW and getanchorinfo.
     */
    public static String winLotteryAddr = ServiceBaseUrl + "/app.php?c=tencent_live&a=send_address&request_from=app";//发送中奖地址接口
    public static String signUpLottery = ServiceBaseUrl + "/app.php?c=tencent_live&a=enroll_draw&request_from=app";//报名抽奖
    public static String getSubscribeCoupon = ServiceBaseUrl + "/app.php?c=tencent_live&a=get_subscribe_coupon&request_from=app";//关注主播赠送优惠券
    public static String quitGroup = ServiceBaseUrl + "/app.php?c=tencent_live&a=quit_group&request_from=app";//退群
    public static String subscribe_anchor = ServiceBaseUrl + "/app.php?c=tencent_live&a=subscribe&request_from=app";//关注主播
    public static String book_live = ServiceBaseUrl + "/app.php?c=tencent_live&a=addPrepareTips&request_from=app";//预约直播
    public static String get_live_link_pro = ServiceBaseUrl + "/app.php?c=tencent_live&a=getLiveProducts&request_from=app";//获取直播间商品链接信息接口
    public static String get_live_list = ServiceBaseUrl + "/app.php?c=tencent_live&a=get_live_list&request_from=app";//直播间列表
    public static String get_live_classify = ServiceBaseUrl + "/app.php?c=tencent_live&a=get_livetags&request_from=app";//获取直播列表的分类信息
    /**
     * The user_coin controller value is shared with get_coin_record, get_coin_detail and the coin
     * fields near the end. Of these, only coin_dh and get_detail leave out request_from.
     */
    public static String get_coin_tab = ServiceBaseUrl + "/app.php?c=user_coin&a=coin_exchange&request_from=app";//获取沙粒兑换标准数据接口
    /**
     * Has the same path and query values as GET_LIVE_REWARD, plus request_from=app.
     */
    public static String get_gift_list = ServiceBaseUrl + "/app.php?c=live_reward&a=get_gift_list&request_from=app";//获取打赏礼物列表
    public static String get_coin_record = ServiceBaseUrl + "/app.php?c=user_coin&a=get_recharge_record&request_from=app";//获取用户沙粒充值记录接口
    public static String get_coin_detail = ServiceBaseUrl + "/app.php?c=user_coin&a=reward_record&request_from=app";//获取用户沙粒明细记录接口
    /**
     * Yields exactly the same string as getSocietySubscribe further down.
     */
    public static String get_live_care = ServiceBaseUrl + "/app.php?c=tencent_live&a=get_my_subscribe_list&request_from=app";//获取关注的主播列表
    /**
     * Requests live_component_data, not get_live_list. The numeric suffix in the field name is the
     * only thing linking it to get_live_list.
     */
    public static String get_live_list2 = ServiceBaseUrl + "/app.php?c=tencent_live&a=live_component_data&request_from=app";//获取直播间组件相关数据
    public static String get_live_info = ServiceBaseUrl + "/app.php?c=tencent_live&a=get_live_info&request_from=app";//获取直播间基本信息
    public static String get_live_detail = ServiceBaseUrl + "/app.php?c=tencent_live&a=get_live&request_from=app";//获取直播间详情
    public static String get_live_pro = ServiceBaseUrl + "/app.php?c=tencent_live&a=get_goods_list&request_from=app";//获取直播间商品列表
    public static String get_live_coupon_list = ServiceBaseUrl + "/app.php?c=tencent_live&a=get_coupon_list&request_from=app";//直播间优惠券列表
    public static String set_live_like = ServiceBaseUrl + "/app.php?c=tencent_live&a=set_like&request_from=app";//提交直播间点赞数量接口
    /**
     * Uses the goods controller value, which many catalog fields share. Only the a value differs
     * among them, for example get_goods_by_group here versus product_list in get_product_list.
     */
    public static String get_goods_by_group = ServiceBaseUrl + "/app.php?c=goods&a=get_goods_by_group&request_from=app";//微淘二级页面获取
    public static String web_page = ServiceBaseUrl + "/app.php?c=store&a=page&request_from=app";//获取自定义导航页面
    /**
     * Yields exactly the same string as GROUP_BUYING_MAIN. my_tuan requests the same action
     * through webapp.php and has no request_from.
     */
    public static String tuan_list = ServiceBaseUrl + "/app.php?c=tuan&a=my_tuan&request_from=app";//直播团购列表
    public static String get_pop_goods = ServiceBaseUrl + "/app.php?c=tencent_live&a=get_pop_goods&request_from=app";//主播修改弹出商品信息
    /**
     * This field, bargin_first and bargin_detail use the bargain controller value. The
     * live_bargain fields near the end use a separate controller value.
     */
    public static String bargain_saveorder = ServiceBaseUrl + "/app.php?c=bargain&a=save_order&request_from=app";//砍价生产订单
    /**
     * This field and presale_detail share the presale controller value and differ only in add
     * versus detail.
     */
    public static String presale_add = ServiceBaseUrl + "/app.php?c=presale&a=add&request_from=app";//预售生产订单
    public static String presale_detail = ServiceBaseUrl + "/app.php?c=presale&a=detail&request_from=app";//预售商品详情
    public static String bargin_first = ServiceBaseUrl + "/app.php?c=bargain&a=new_firstblood&request_from=app";//砍价 / 随机 获取砍价用户列表
    public static String bargin_detail = ServiceBaseUrl + "/app.php?c=bargain&a=detail&request_from=app";//新砍价商品详情
    /**
     * Shares the seckill controller value with seckill_detail, which requests the seckill action.
     */
    public static String seckill_order = ServiceBaseUrl + "/app.php?c=seckill&a=save_order&request_from=app";//秒杀提交订单接口
    /**
     * Points to /webapp.php instead of /app.php. tuan_info, tuan_detail and my_tuan do the same,
     * so any handling tied to the script path has to include these four fields.
     */
    public static String tuan_order = ServiceBaseUrl + "/webapp.php?c=tuan&a=order&request_from=app";//拼团提交订单接口
    public static String tuan_info = ServiceBaseUrl + "/webapp.php?c=tuan&a=tuan_info&request_from=app";//根据拼团标识查询订单信息
    public static String tuan_detail = ServiceBaseUrl + "/webapp.php?c=tuan&a=detail&request_from=app";//拼团活动详情
    public static String seckill_detail = ServiceBaseUrl + "/app.php?c=seckill&a=seckill&request_from=app";//获取秒杀详情
    /**
     * Uses the my controller value, as do get_vip, getPersonalMsg, PERSONAL_CENTER_WDHYK,
     * getCollect and GET_GRAW_DETAIL.
     */
    public static String my_fans = ServiceBaseUrl + "/app.php?c=my&a=my_fans&request_from=app";//获取我的粉丝信息
    /**
     * This field and the next three (except get_vip, which uses the my controller) share the
     * gift_fx controller value.
     */
    public static String apply_vip = ServiceBaseUrl + "/app.php?c=gift_fx&a=apply&request_from=app"; // 提交购买记录
    public static String apply_vip_calculator = ServiceBaseUrl + "/app.php?c=gift_fx&a=get_counter&request_from=app"; // 计算
    public static String get_vip = ServiceBaseUrl + "/app.php?c=my&a=gift_member&request_from=app";//获取推广人vip等级信息
    public static String get_vip_notice = ServiceBaseUrl + "/app.php?c=gift_fx&a=get_notice&request_from=app"; // 获取会员提醒文字
    /**
     * Uses the drp_ucenter controller value, which getCashRecord, getAccountDeail, getCashMoney,
     * withdrawalAccount, profitList, getCashDeail and set_store_bank share.
     */
    public static String get_account_overview = ServiceBaseUrl + "/app.php?c=drp_ucenter&a=get_account_overview&request_from=app"; // 账户总览
    /**
     * Sends share_ewm to the qrcode controller value, which getAPPUrl shares with a different
     * action.
     */
    public static String get_share_qrcode = ServiceBaseUrl + "/app.php?c=qrcode&a=share_ewm&request_from=app"; // 获取分享二维码
    public static String wholesale_list = ServiceBaseUrl + "/app.php?c=goods&a=store_wholesale_list&request_from=app"; // 获取活动商品列表
    public static String recommend_pro_list = ServiceBaseUrl + "/app.php?c=goods&a=recommend&request_from=app"; // 获取时间段的推荐商品
    public static String check_fan = ServiceBaseUrl + "/app.php?c=store&a=check_fans&request_from=app"; // check if is fans or own store
    public static String get_invite_code = ServiceBaseUrl + "/app.php?c=store&a=get_invite_code&request_from=app"; // 获取邀请码
    public static String check_invite_code = ServiceBaseUrl + "/app.php?c=drp&a=check_invite_code&request_from=app"; // 校验邀请码
    /**
     * This field and getQRCode share the live_code controller value. They differ only in
     * get_lable_list versus get_wx_code.
     */
    public static String getGroupLiveCodeLable = ServiceBaseUrl + "/app.php?c=live_code&a=get_lable_list&request_from=app"; // 群活码
    public static String getQRCode = ServiceBaseUrl + "/app.php?c=live_code&a=get_wx_code&request_from=app"; // 群二维码
    /**
     * Builds the same string as getStoreShare two lines below, because both request
     * sharing_guidance from the goods controller value.
     */
    public static String getNewGuide = ServiceBaseUrl + "/app.php?c=goods&a=sharing_guidance&request_from=app";// 获取邀新指南
    public static String getNewSpecialList = ServiceBaseUrl + "/app.php?c=goods&a=get_products_by_new_employee&request_from=app";// 获取邀新有礼商品列表
    public static String getStoreShare = ServiceBaseUrl + "/app.php?c=goods&a=sharing_guidance&request_from=app";// 获取商圈分享内容
    /**
     * This field and getPosterMsg share the ucenter controller value. SHOP_PERSONAL_CENTER_JFMX
     * uses it too, with point_list.
     */
    public static String getIsMember = ServiceBaseUrl + "/app.php?c=ucenter&a=check_member&request_from=app"; // check存在会员身份
    public static String getPosterMsg = ServiceBaseUrl + "/app.php?c=ucenter&a=share_info&request_from=app"; // 获取APP推广海报信息
    public static String getAPPUrl = ServiceBaseUrl + "/app.php?c=qrcode&a=get_download_qrcode&request_from=app"; // 获取APP推广海报APP下载链接
    public static String getPersonalMsg = ServiceBaseUrl + "/app.php?c=my&a=index&request_from=app";//获取我的信息
    /**
     * This field, getAccountDeail and getCashMoney send withdrawal, details_of_commission and
     * apply_withdrawl respectively to drp_ucenter.
     */
    public static String getCashRecord = ServiceBaseUrl + "/app.php?c=drp_ucenter&a=withdrawal&request_from=app"; // 提现记录
    public static String getAccountDeail = ServiceBaseUrl + "/app.php?c=drp_ucenter&a=details_of_commission&request_from=app"; // 账户明细
    public static String getCashMoney = ServiceBaseUrl + "/app.php?c=drp_ucenter&a=apply_withdrawl&request_from=app"; // 提交提现
    /**
     * This field and the next two have no descriptive comment. They send withdrawal_account,
     * profit_list and withdrawal_list to drp_ucenter, so their purpose can only be told from those
     * a values.
     */
    public static String withdrawalAccount = ServiceBaseUrl + "/app.php?c=drp_ucenter&a=withdrawal_account&request_from=app";
    public static String profitList = ServiceBaseUrl + "/app.php?c=drp_ucenter&a=profit_list&request_from=app";
    public static String getCashDeail = ServiceBaseUrl + "/app.php?c=drp_ucenter&a=withdrawal_list&request_from=app";
    /**
     * Uses the user controller value, as do LOGIN, MODIFY_PWD, get_login_config, bind_wx_info and
     * the logout field further down.
     */
    public static String create_user = ServiceBaseUrl + "/app.php?c=user&a=create_user&request_from=app"; //注册接口
    // APP UPDATE
    public static String VERSION_UPDATE = ServiceBaseUrl + "/app.php?c=app&a=check_version&request_from=app";
    // 登录
    public static String LOGIN = ServiceBaseUrl + "/app.php?c=user&a=login&request_from=app";
    /**
     * Uses the same user controller value as LOGIN just above and differs only in the
     * change_password action.
     */
    public static String MODIFY_PWD = ServiceBaseUrl + "/app.php?c=user&a=change_password&request_from=app";
    // 主页 TAB 信息
    public static String MAIN_TAB = ServiceBaseUrl + "/app.php?c=wxapp&a=get_theme_color&request_from=app";//获取APP主页配置
    // 店铺分类信息
    public static String CLASSIFY_Store = ServiceBaseUrl + "/app.php?c=category&a=store_category&request_from=app";//店铺分类
    // 优惠折扣
    public static String FAVORABLE_DISCOUNT = ServiceBaseUrl + "/app.php?c=goods&a=discount&request_from=app";//商品优惠折扣
    // 你问我答中的搜索商品
    public static String SEARCH_ALL = ServiceBaseUrl + "/app.php?c=goods&a=search&request_from=app";
    // 点击展开更多二级分类的按钮
    public static String classify_detail = ServiceBaseUrl + "/app.php?c=goods&a=search_in_store&request_from=app";//获取店铺分类的所有商品列表
    /**
     * Requests product_list from goods. classify_detail, just above, requests search_in_store, the
     * same action as SEARCH_IN_SHOP.
     */
    public static String get_product_list = ServiceBaseUrl + "/app.php?c=goods&a=product_list&request_from=app";//分类页面获取商品分类列表
    // 分类中的一级分类
    public static String CLASSIFY_PRIMARY = ServiceBaseUrl + "/app.php?c=category&a=property&request_from=app";//一级菜单分类
    // 商店主页
    public static String SHOP_MAIN = ServiceBaseUrl + "/app.php?c=store&a=index&app=app&request_from=app";
    // 搜索店内商品
    public static String SEARCH_IN_SHOP = ServiceBaseUrl + "/app.php?c=goods&a=search_in_store&request_from=app";
    // 商品详情
    public static String SHOP_DETAILS = ServiceBaseUrl + "/app.php?c=goods&a=index&app=app&request_from=app";
    // 最近购买
    public static String PRODUCT_BUY_LIST = ServiceBaseUrl + "/app.php?c=goods&a=buy_list&request_from=app";
    // 商品收藏
    public static String PRODUCT_LIKE = ServiceBaseUrl + "/app.php?c=collect&a=add&request_from=app";
    // 取消商品收藏
    public static String PRODUCT_NOT_LIKE = ServiceBaseUrl + "/app.php?c=collect&a=cancel&request_from=app";
    // 拼团页面
    public static String GROUP_BUYING_MAIN = ServiceBaseUrl + "/app.php?c=tuan&a=my_tuan&request_from=app";//直播团购列表
    // 查询商品信息
    public static String BUY_PRODUCT_MSG = ServiceBaseUrl + "/app.php?c=goods&a=info&request_from=app";//商品购买信息
    // 添加订单
    public static String ADD_ORDER = ServiceBaseUrl + "/app.php?c=order&a=add&request_type=1&request_from=app";
    // 获取购物车信息
    public static String SHOP_CART_LIST = ServiceBaseUrl + "/app.php?c=cart&a=cart_list&request_from=app";//获取购物车列表
    // 获取购物车商品件数
    public static String SHOW_SHOP_CART = ServiceBaseUrl + "/app.php?c=cart&a=number&request_from=app";//获取购物车商品数量
    // 删除购物车内商品
    public static String DELETE_PRODUCT = ServiceBaseUrl + "/app.php?c=cart&a=delete&request_from=app";//删除购物车商品
    // 更改购物车商品数量
    public static String CHANGE_SHOP_CART_NUMBER = ServiceBaseUrl + "/app.php?c=cart&a=quantity&request_from=app";//购物车更新商品数量
    // 提交所选商品购物车订单
    public static String PAY_SHOP_CART = ServiceBaseUrl + "/app.php?c=cart&a=pay&request_type=1&request_from=app";
    // 直播拼团
    public static String GROUP_BUYING_LIST = ServiceBaseUrl + "/app.php?c=tuan&a=buy_list&request_from=app";
    // 门店主页的分类列表
    public static String SHOP_MAIN_CLASSIFY = ServiceBaseUrl + "/app.php?c=subtype&a=subtype&request_from=app";//商家分类
    // 商店主页的列表
    public static String SHOP_MAIN_LIST = ServiceBaseUrl + "/app.php?c=subtype&a=subject_list&request_from=app";//热门推荐商家
    // 商店主页的列表中的热度按钮
    public static String SHOP_MAIN_LIST_HRART = ServiceBaseUrl + "/app.php?c=subtype&a=dianzan&request_from=app";//商家点赞
    // 商店主页的列表中的详情按钮
    public static String SHOP_MAIN_LIST_DETAILS = ServiceBaseUrl + "/app.php?c=subtype&a=detail&request_from=app";//商家首页
    // 商品详情页底部的评论接口
    public static String COMMENT_LIST = ServiceBaseUrl + "/app.php?c=comment&a=comment_list&request_from=app";
    // 查询订单
    public static String ORDER_PAY = ServiceBaseUrl + "/app.php?c=order&a=pay&request_from=app";
    // 查询核销码
    public static String ORDER_YUYUE_COMPLATE = ServiceBaseUrl + "/app.php?c=order&a=reservation_complate&request_from=app";
    // 保存地址
    public static String SAVE_ADDRESS = ServiceBaseUrl + "/app.php?c=address&a=save&request_from=app";
    // 地址列表
    public static String ADDRESS_LIST = ServiceBaseUrl + "/app.php?c=address&a=all&request_from=app";
    // 设置默认地址
    public static String SET_DEFUALT_ADDRESS = ServiceBaseUrl + "/app.php?c=address&a=set_default&request_from=app";
    // 删除地址
    public static String DEL_ADDRESS = ServiceBaseUrl + "/app.php?c=address&a=delete&request_from=app";
    // 查询订单邮费
    public static String ORDER_POSTAGE = ServiceBaseUrl + "/app.php?c=order&a=postage&request_from=app";
    // 查询订单
    public static String ORDER_PAY_SAVE = ServiceBaseUrl + "/app.php?c=order&a=save&request_from=app";
    // 所有订单列表
    public static String ALL_ORDER_LIST = ServiceBaseUrl + "/app.php?c=order&a=user_all&request_from=app";
    // 订单详情
    public static String ORDER_DETAILS = ServiceBaseUrl + "/app.php?c=order&a=detail&request_from=app";
    // 物流查询
    public static String ORDER_DETAILS_WLCX = ServiceBaseUrl + "/app.php?c=express&request_from=app";
    // 线下门店
    public static String ORDER_DETAILS_XXMD = ServiceBaseUrl + "/app.php?c=store&a=physical&request_from=app";
    // 积分明细
    public static String SHOP_PERSONAL_CENTER_JFMX = ServiceBaseUrl + "/app.php?c=ucenter&a=point_list&request_from=app";
    // 图片上传
    public static String SHOP_PERSONAL_CENTER_SCTP = ServiceBaseUrl + "/app.php?c=attachment&a=upload&request_from=app";
    // 优惠券
    public static String SHOP_PERSONAL_CENTER_YHQ = ServiceBaseUrl + "/app.php?c=coupon&request_from=app";
    // 个人优惠券信息
    public static String coupon_user = ServiceBaseUrl + "/app.php?c=coupon&a=all&request_from=app";
    // 领取优惠券
    public static String SHOP_PERSONAL_CENTER_LQ_YHQ = ServiceBaseUrl + "/app.php?c=coupon&a=collect&request_from=app";
    // 退出登录
    public static String PERSONAL_CENTER_GRZX_TC = ServiceBaseUrl + "/app.php?c=user&a=logout&request_from=app";
    // 我的会员卡
    public static String PERSONAL_CENTER_WDHYK = ServiceBaseUrl + "/app.php?c=my&a=card&request_from=app";
    // 商店收藏
    public static String SHOP_DETAIL_SCWD = ServiceBaseUrl + "/app.php?c=collect&a=store&request_from=app";
    // 动态 内容
    public static String SHOP_DETAIL_DPDT = ServiceBaseUrl + "/app.php?c=article&request_from=app";
    // 动态 收藏
    public static String SHOP_DETAIL_DPDT_SC = ServiceBaseUrl + "/app.php?c=article&a=collect&request_from=app";
    // 我的退货列表
    public static String PERSONAL_CENTER_WDTH = ServiceBaseUrl + "/app.php?c=return&a=all&request_from=app";
    // 退货详情
    public static String PERSONAL_CENTER_WDTH_THXQ = ServiceBaseUrl + "/app.php?c=return&a=detail&request_from=app";
    // 取消退货
    public static String PERSONAL_CENTER_WDTH_QXTH = ServiceBaseUrl + "/app.php?c=return&a=cancel&request_from=app";
    // 我的维权列表
    public static String PERSONAL_CENTER_WDWQ = ServiceBaseUrl + "/app.php?c=rights&a=all&request_from=app";
    // 维权详情
    public static String PERSONAL_CENTER_WDWQ_WQXQ = ServiceBaseUrl + "/app.php?c=rights&a=detail&request_from=app";
    // 取消维权
    public static String PERSONAL_CENTER_WDWQ_QXWQ = ServiceBaseUrl + "/app.php?c=rights&a=cancel&request_from=app";
    // 搜索店家
    public static String SEARCH_SHOP = ServiceBaseUrl + "/app.php?c=store&a=search&request_from=app";
    // 申请退货接口
    public static String ALL_ORDER_SQTH = ServiceBaseUrl + "/app.php?c=return&a=apply&request_from=app";
    // 申请维权接口
    public static String ALL_ORDER_SQWQ = ServiceBaseUrl + "/app.php?c=rights&a=apply&request_from=app";
    // 申请退货提交
    public static String ALL_ORDER_SQTH_TJ = ServiceBaseUrl + "/app.php?c=return&a=save&request_from=app";
    // 申请维权提交
    public static String ALL_ORDER_SQWQ_TJ = ServiceBaseUrl + "/app.php?c=rights&a=save&request_from=app";
    // 确认收货
    public static String ALL_ORDER_QRSH = ServiceBaseUrl + "/app.php?c=order&a=receive&request_from=app";
    // 取消订单
    public static String ALL_ORDER_QXDD = ServiceBaseUrl + "/app.php?c=order&a=cancel&request_from=app";
    // 交易完成
    public static String ALL_ORDER_JYWC = ServiceBaseUrl + "/app.php?c=order&a=complete&request_from=app";
    // 评论接口
    public static String ALL_ORDER_PL = ServiceBaseUrl + "/app.php?c=comment&a=order_info&request_from=app";
    // 评论提交接口
    public static String ALL_ORDER_PL_TJ = ServiceBaseUrl + "/app.php?c=comment&a=add_comment&request_from=app";
    // 获取门店线下详情地图地址
    public static String PERSONAL_CENTER_XXMD_MAP = ServiceBaseUrl + "/wap/physical_detail.php?id=";
    // 获取协议内容
    public static String GET_AGREEMENT = ServiceBaseUrl + "/app.php?c=wxapp&a=get_agreement";
    // 结束 直播抽奖
    public static String END_DRAW = ServiceBaseUrl + "/app.php?c=tencent_live&a=end_draw";
    // 获取 直播抽奖详情
    public static String GET_GRAW_DETAIL = ServiceBaseUrl + "/app.php?c=my&a=live_comment_draw_detail";
    // 获取 创建话题接口
    public static String addTopic = ServiceBaseUrl + "/app.php?c=society&a=addTalkTag&request_from=app";
    //获取我关注的话题列表
    public static String getTitleTagList = ServiceBaseUrl + "/app.php?c=society&a=getTitleTagList&request_from=app";
    //动态列表
    public static String get_my_subscribe_list = ServiceBaseUrl + "/app.php?c=society&a=get_my_subscribe_list&request_from=app";
    //获取全部主播头部ICON
    public static String get_society_list = ServiceBaseUrl + "/app.php?c=society&a=society_list&request_from=app";
    //点赞的列表
    public static String mylikelist = ServiceBaseUrl + "/app.php?c=society&a=mylikelist&request_from=app";
    //获取全部话题列表
    public static String getTalkTagList = ServiceBaseUrl + "/app.php?c=society&a=getTalkTagList&request_from=app";
    //动态详情
    public static String getSociety_detail = ServiceBaseUrl + "/app.php?c=society&a=society_detail&request_from=app";
    //取消动态点赞
    public static String cancelSocietyLike = ServiceBaseUrl + "/app.php?c=society&a=cancle_like&request_from=app";
    //动态点赞
    public static String getSocietyLike = ServiceBaseUrl + "/app.php?c=society&a=society_like&request_from=app";
    //动态评论列表
    public static String getCommentList = ServiceBaseUrl + "/app.php?c=society&a=comment_list&request_from=app";
    //获取动态配置
    public static String getSocietyConfig = ServiceBaseUrl + "/app.php?c=society&a=get_config&request_from=app";
    //获取动态订阅
    public static String getSocietySubscribe = ServiceBaseUrl + "/app.php?c=tencent_live&a=get_my_subscribe_list&request_from=app";
    //获取我的收藏
    public static String getCollect = ServiceBaseUrl + "/app.php?c=my&a=collect&request_from=app";
    //发布动态
    public static String pushZc = ServiceBaseUrl + "/app.php?c=society&a=add_item&request_from=app";
    //文件上传
    public static String file_upload = ServiceBaseUrl + "/app.php?c=attachment&a=file_upload&request_from=app";
    //动态订阅接口
    public static String zcSubscribe = ServiceBaseUrl + "/app.php?c=society&a=subscribe&request_from=app";
    //动态评论点赞
    public static String comment_like = ServiceBaseUrl + "/app.php?c=society&a=comment_like&request_from=app";
    //动态提交评论
    public static String add_comment = ServiceBaseUrl + "/app.php?c=society&a=add_comment&request_from=app";
    //获取主播信息
    public static String getanchorinfo = ServiceBaseUrl + "/app.php?c=tencent_live&a=anchor_info";
    //获取主播动态列表
    public static String societymylist = ServiceBaseUrl + "/app.php?c=society&a=mylist";
    //获取主播直播记录
    public static String anchor_record_list = ServiceBaseUrl + "/app.php?c=tencent_live&a=anchor_record_list";
    //获取主播动态上下架
    public static String upanddown = ServiceBaseUrl + "/app.php?c=society&a=change_status";
    //删除动态接口
    public static String deletezc = ServiceBaseUrl + "/app.php?c=society&a=del_society";
    //置顶接口
    public static String usertoptime = ServiceBaseUrl + "/app.php?c=society&a=user_toptime";
    //动态点赞列表
    public static String getmyzclikeList = ServiceBaseUrl + "/app.php?c=society&a=mylikelist";
    //订阅动态列表
    public static String subscribe_list = ServiceBaseUrl + "/app.php?c=society&a=subscribe_list";
    //动态tag的所有动态展示接口
    public static String tagSocietyList = ServiceBaseUrl + "/app.php?c=society&a=tagSocietyList";
    //搜索的视频列表
    public static String getVideoSociety = ServiceBaseUrl + "/app.php?c=society&a=get_video_society";
    //分享动态获取优惠券
    public static String share_callback = ServiceBaseUrl + "/app.php?c=society&a=share_callback";
    //分店相关api
    public static String substores = ServiceBaseUrl + "/app.php?c=lbs&a=substores";
    //前台获取省市区信息接口
    public static String get_province_city_list = ServiceBaseUrl + "/app.php?c=lbs&a=get_province_city_list";
    //根据地址获取附近线下门店接口
    public static String get_physical_list = ServiceBaseUrl + "/app.php?c=goods&a=get_physical_list";
    //分店切换接口
    public static String switch_substore = ServiceBaseUrl + "/app.php?c=lbs&a=switch_substore";
    //添加提现绑定
    public static String set_store_bank = ServiceBaseUrl + "/app.php?c=drp_ucenter&a=set_store_bank";
    //验证邀请码准码
    public static String check_invitation_code = ServiceBaseUrl + "/app.php?c=tencent_live&a=check_invitation_code";
    //获取直播间打赏值
    public static String GET_REWARD_LIST = ServiceBaseUrl + "/app.php?c=live_reward&a=get_reward_list";
    //只能打赏获取礼物列表
    public static String GET_LIVE_REWARD = ServiceBaseUrl + "/app.php?c=live_reward&a=get_gift_list";
    //成为粉丝入群
    public static String become_fans = ServiceBaseUrl + "/app.php?c=fans_group&a=add_fans_group";
    /**
     * Requests get_fans_config from the fans_group controller value. The field name does not
     * reflect that action, so check the a value when choosing among this field, become_fans,
     * get_fans_list and fans.
     */
    public static String un_fans = ServiceBaseUrl + "/app.php?c=fans_group&a=get_fans_config";
    /**
     * Shares fans_group with the neighbouring fields and has no request_from, like every
     * fans_group field here.
     */
    public static String get_fans_list = ServiceBaseUrl + "/app.php?c=fans_group&a=get_fans_list";
    /**
     * Requests get_fans_info. The field name alone does not identify the action, so the a value is
     * the reliable reference.
     */
    public static String fans = ServiceBaseUrl + "/app.php?c=fans_group&a=get_fans_info";
    /**
     * Sends reward_anchor to the live_reward controller value, which GET_REWARD_LIST,
     * GET_LIVE_REWARD and get_gift_list also use.
     */
    public static String sendGif = ServiceBaseUrl + "/app.php?c=live_reward&a=reward_anchor";
    //newCoinAgent
    public static String get_coin_grade = ServiceBaseUrl + "/app.php?c=user_coin&a=get_recharge_level&request_from=app";
    /**
     * Includes request_from=app, like get_coin_grade above. coin_dh on the next line and
     * get_detail after it leave that parameter out.
     */
    public static String get_CoinRecharge = ServiceBaseUrl + "/app.php?c=user_coin&a=recharge_coin&request_from=app";
    /**
     * Sends coin_withdraw to user_coin. The name is used as it stands, and its endpoint is given
     * only by these query values.
     */
    public static String coin_dh = ServiceBaseUrl + "/app.php?c=user_coin&a=coin_withdraw";
    /**
     * Uses the cash controller value, as do getSet, toPay and toPayDetail a few lines below.
     */
    public static String set_balance_pay_pwd = ServiceBaseUrl + "/app.php?c=cash&a=set_balance_pay_pwd";
    /**
     * Requests get_exchange_list from user_coin. Despite the generic field name, this differs from
     * get_coin_detail, which requests reward_record.
     */
    public static String get_detail = ServiceBaseUrl + "/app.php?c=user_coin&a=get_exchange_list";
    /**
     * Requests profit_list from the team controller value. profitList requests the same action
     * from drp_ucenter, so the two fields address different controllers.
     */
    public static String get_account = ServiceBaseUrl + "/app.php?c=team&a=profit_list";
    /**
     * This field, get_withdraw_detail and withdraw send withdraw, withdraw_list and apply_withdraw
     * to team. The drp_ucenter withdrawal fields above use a separate controller value.
     */
    public static String get_withdraw = ServiceBaseUrl + "/app.php?c=team&a=withdraw"; //提现绑定
    public static String get_withdraw_detail = ServiceBaseUrl + "/app.php?c=team&a=withdraw_list";
    public static String withdraw = ServiceBaseUrl + "/app.php?c=team&a=apply_withdraw";

    /**
     * This field and the next two send get_recharge_set, pay and statement to the cash controller
     * value, without request_from.
     */
    public static String getSet = ServiceBaseUrl + "/app.php?c=cash&a=get_recharge_set";
    public static String toPay = ServiceBaseUrl + "/app.php?c=cash&a=pay";
    public static String toPayDetail = ServiceBaseUrl + "/app.php?c=cash&a=statement";
    //获取商品组别
    public static String get_goods_group = ServiceBaseUrl + "/app.php?c=custom_field&a=get_goods_group";

    /**
     * Returns whatever ServiceBaseUrl holds when called, not the value the endpoint fields copied
     * at initialization. After a reassignment, the result can differ from their prefix. Placing
     * this method between field declarations does not affect initialization: the fields after it
     * still initialize in textual order with the ones before.
     */
    public static String getServiceBaseUrl() {
        return ServiceBaseUrl;
    }
    //获取商家基本信息
    public static String get_config = ServiceBaseUrl+"/app.php?c=store&a=get_config";
    //直播拼团商品信息
    public static String live_spellgroup = ServiceBaseUrl+"/app.php?c=live_spellgroup&a=product_info";
    //拼团限时0元接口
    public static String spell_record = ServiceBaseUrl+"/app.php?c=live_spellgroup&a=spell_record";
    //直播间团购列表接口
    public static String my_tuan = ServiceBaseUrl+"/webapp.php?c=tuan&a=my_tuan";
    //直播间发起砍价接口
    public static String user_start_bargaining = ServiceBaseUrl+"/app.php?c=live_bargain&a=user_start_bargaining";
    //直播间砍价帮忙接口
    public static String help_bargaining = ServiceBaseUrl+"/app.php?c=live_bargain&a=help_bargaining";
    //砍价列表接口
    public static String get_bargain_list = ServiceBaseUrl+"/app.php?c=live_bargain&a=get_list";
    //获取同城配送活动和商家海报
    public static String get_more_activity = ServiceBaseUrl+"/app.php?c=activity&a=get_activity_list";
    //获取虚拟码接口
    public static String get_hxcode = ServiceBaseUrl+"/app.php?c=order&a=get_virtual_qrcode";
    //活动商品
    public static String ACTIVITIES_PRODUCT = ServiceBaseUrl+"/app.php?c=store&a=activities_product";
    //添加预约
    public static String reservation = ServiceBaseUrl+"/app.php?c=order&a=reservation";
    //云聚团团队总览
    public static String get_myteam = ServiceBaseUrl+"/app.php?c=team&a=my_team";
    //云聚团团队收益
    public static String get_team_details = ServiceBaseUrl+"/app.php?c=team&a=team_details";
    //云聚团团队收益详情
    public static String get_team_user_detail = ServiceBaseUrl+"/app.php?c=team&a=user_detail";
    //获取表单配置及字段
    public static String sentMsg =ServiceBaseUrl+"/app.php?c=form&a=sentMsg" ;
    //提交表单
    public static String sendInputInfo = ServiceBaseUrl+"/app.php?c=form&a=add";
    //删除订单接口
    public static String del_order = ServiceBaseUrl+"/app.php?c=order&a=del_order";
    //获取直播间获取预约直播列表
    public static String get_live_recommend_list = ServiceBaseUrl+"/app.php?c=tencent_live&a=get_live_recommend_list";
    //充值礼品卡api接口
    public static String gift_card_recharge = ServiceBaseUrl+"/app.php?c=gift_card&a=gift_card_recharge";
    //转发记录API
    public static String set_share_record = ServiceBaseUrl+"/app.php?c=tencent_live&a=set_share_record";
    //直播间获取分享券API接口
    public static String getShareCoupon = ServiceBaseUrl+"/app.php?c=tencent_live&a=get_share_coupon";
    //直播间获取浏览超过指定时间后的分享优惠券的API接口
    public static String receive_share_coupon_notice_time =ServiceBaseUrl+"/app.php?c=tencent_live&a=receive_share_coupon_notice_time";
    //农贸商品分类接口
    public static String category_set = ServiceBaseUrl+"/app.php?c=category&a=category_set&request_from=app";
    //	识码报单（优豆版）-填写团长信息-商学院-适合个人
    public static String applyCommunityLeader = ServiceBaseUrl+"/app.php?c=community_leader&a=apply_community_leader";
    //	识码报单（优豆版）-判断申请和报单状态
    public static String getApplyStatus = ServiceBaseUrl+"/app.php?c=community_leader&a=get_apply_status";
    //	识码报单（优豆版）-展示报单信息
    public static String getApplyInfo = ServiceBaseUrl+"/app.php?c=community_leader&a=get_apply_info";
    //	优豆版提货订单详情
    public static String selffetchOrderInfo = ServiceBaseUrl+"/app.php?c=order&a=selffetch_order_info";
    //	优豆版提货确认
    public static String confirmSelffetch = ServiceBaseUrl+"/app.php?c=order&a=confirm_selffetch";
    //	优豆版批量提货确认
    public static String confirmSelffetchAll = ServiceBaseUrl+"/app.php?c=order&a=confirm_selffetch_all";
    //	（经理版）-收件管理-
    public static String getCommunityOrderList = ServiceBaseUrl+"/app.php?c=community_leader&a=get_community_order_list";
    //	（经理版）-退单
    public static String setCommunityStatus = ServiceBaseUrl+"/app.php?c=community_leader&a=set_community_status";
    //	优豆版提货团长列表
    public static String communityLeaderList = ServiceBaseUrl+"/app.php?c=community_leader&a=community_leader_list";
    //	优豆版提货切换团长
    public static String switchLeader = ServiceBaseUrl+"/app.php?c=community_leader&a=switch_leader";
    //小程序首页团长模式配置
    public static String getLeadConfig = ServiceBaseUrl+"/app.php?c=store&a=get_lead_config";
    //团长信息
    public static String getCommunityLeaderShare = ServiceBaseUrl+"/app.php?c=community_leader&a=get_share_info";

    //腾讯人工客服
    public static String getTXMsg = ServiceBaseUrl+"/app.php?c=service_im&a=get_tx_msg";
    /**
     * Shares the service_im controller value with getTXMsg and differs only in the
     * get_service_list action. Like the fields just before it, it carries no request_from
     * parameter.
     */
    public static String getServiceList = ServiceBaseUrl+"/app.php?c=service_im&a=get_service_list";


}
