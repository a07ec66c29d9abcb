/*
 * Holds process-wide mutable state as public static fields: login and user identity, location,
 * payment and WeChat settings, theme, device size and IM state. Nothing here is persisted, so each
 * value goes back to its initializer when the process restarts, and callers read and write these
 * fields directly without locking. getMaincolor is the only method, turning the themeColor string
 * into a packed ARGB int.
 */
package com.quaviren.dldp.constants;

import android.graphics.Color;

import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Constant {

    public static class Order{
        /**
         * With no initializer, all is 0, so the status codes run 0 to 4 for all, awaiting payment,
         * awaiting shipment, shipped and completed.
         */
        public static int all;  //全部
        public static int daifukuan = 1;    //待付款
        public static int daifahuo = 2;     //待发货
        public static int yifahuo = 3;      //已发货
        public static int yiwancheng = 4;   //已完成
    }


    public static boolean isDebug;
    public static String mcode = "A0:1A:08:D4:08:27:B8:B4:76:E1:E4:04:56:A0:76:26:13:60:36:D2;com.melvifen.yycmapp";
    //经纬度
    public static double lontitude;
    public static double latitude;
    //地理位置
    public static String area = "";

    public static String uid = "";

    public static int storeType = 2;

    public static int anchor_team_type;

    //回调地址
    public static String payReturnUrl = "";

    //支付宝
    public static final String ali_APPID = "YOUR_ALIPAY_APP_ID";
    public static final String RSA_PRIVATE = "YOUR_RSA_PRIVATE_KEY";

    /**
     * Holds 2, not Android's Activity.RESULT_OK value of -1, so the two cannot be swapped in
     * result checks.
     */
    public static int RESULT_OK = 2;

    //支付宝 私钥
    public static final String RSA2_PRIVATE = "YOUR_RSA2_PRIVATE_KEY";
    public static boolean canTransparent = true; //是否为全透明标题栏
    /**
     * 获取主题色，默认 #FF6634
     */
    public static int getMaincolor() {
        // themeColor must be non-null and contain '#' to be parsed. For example, "#00AA00" yields
        // Color.parseColor's ARGB int, while null or "00AA00" falls back to the #FF6634 default. A
        // string that has '#' but bad hex digits still reaches parseColor, which throws
        // IllegalArgumentException.
        if(themeColor!= null && themeColor.contains("#")){
            return Color.parseColor(themeColor);
        }
        return Color.parseColor("#FF6634");
    }

    public static String user_id = "";
    public static String user_icon = "";
    public static String user_name = "";
    public static String store_name = "";
    public static String store_icon = "";
    public static int is_gift = 1;  //是否显示赠送

    public static int is_member= 0; //是否为会员商品

    public static int payFromType = 0;  //0:系统 1：支付宝 2 微信支付 3 银生宝
    public static String label = "label";   //消息通知

    //微信登录
    public static boolean newLogin = true;
    public static IWXAPI msgApi;

    public static boolean wxAuthed = true; //是否绑定微信

    //微信支付
    public static String WxAppSecret = "YOUR_WX_APP_SECRET";  //应用密钥
    public static String WxAppPrivate = "YOUR_WX_API_KEY"; //签名

    public static boolean isLogin = false;  //是否已经登录


    public static String identifier = ""; //验证码等登录所需参数
    //微信参数
    public static String openid = "";
    public static String union_id = "";
    //微信 ticket
    public static String ticket = "";

    public static String qq_kefu = ""; //qq 服务

    //用户 性别
    public static String sex = "";
    public static String sign = "";

    //设备参数
    public static int width = 0, height = 0;
    public static final String STORETYPE = "storetype";



    //腾讯IM参数
    public static String IMAppID = "";
    //获取登陆状态
    public static boolean loginIMCallback = false;

    public static String physical_id = "";

    public static boolean need_invite = false;  //是否可以邀请新用户

    //全局装维群 id
    public static String global_group_id = "";

    public static String StoreId = "1452";

    /**
     * Starts empty and is a plain HashMap shared by the whole process; entries remain until
     * removed.
     */
    public static Map<String, String> url_title = new HashMap<String, String>();    //标题与链接一样的 映射关系


    //主题色
    public static String themeColor = "#FF6634";

    public static String navigatorBarType = "0";

    //微信 支付订单 回调取消需要删除的 订单
    public static String pay_cancel_order_no = "";

    public static String WxAppID = "YOUR_WX_APP_ID";  //应用id
    public static String WxMchID = "YOUR_WX_MCH_ID";  //商户号

    public static String ak = "YOUR_MAP_AK";

    // Members the dldp code uses
    public static String leader_id = "";
    public static String store_type = "";
    public static String physical_title = "";
    public static String group_id;  // null until an IM group is joined
    public static boolean isTourist = false;
    public static boolean homeIsZcVedio = false;
    public static boolean goHome = false;
    public static String user_phone = "";
    public static List<?> mlist;
    public static String is_shop = "";
    public static String isVedioFullScreen = "";
    public static int isPaySuccess = 0;
    /**
     * This flag is separate from isDebug above, so setting one does not change the other.
     */
    public static boolean isDubug = false;
    public static String address = "";
    public static final String CODE_PRODUCT = "";
    public static final String CODE_HOME = "pages/index/index";
}
