/*
 * Receives calls from the home page's script and turns them into in-app navigation. Most methods
 * take a JSON string, read named fields with Gson, and open a screen either through Display or
 * through an explicit Intent on the held context. Malformed JSON, a missing key or a wrong type is
 * caught and shown as a toast rather than thrown. The live list and short video entries check
 * Constant.isLogin and send the user to the login page when it is false.
 */
package com.quaviren.dldp.v2.ui.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quaviren.dldp.activity.ClassifyDetailsActivity;
import com.quaviren.dldp.activity.ShopDetailsActivity;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.Display;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.v2.ui.live.LiveActivity;
import com.quaviren.dldp.v2.ui.smallvideo.SmallVideoActivity;

/**
 *首页的js交互
 */
public class WebHomeJSInterface {
    /**
     * Built from the same activity as mContext, and used for the detail, seckill, coupon and login
     * screens.
     */
    private Display display;    //跳转界面

    /**
     * The activity passed in, so startActivity runs from an activity context.
     */
    private Context mContext;

    public WebHomeJSInterface(Activity activity) {
        this.mContext = activity;
        display = new Display(activity);
    }

    @JavascriptInterface
    public void toInternalUrl(String localUrl, String name, int cid) {  //点击本地服务   --内链
        // Only logs and shows a toast containing localUrl; no screen is opened.
        System.out.println("调用了这个内链接");
        Toast.makeText(mContext, "调用了这个内链接:" + localUrl, Toast.LENGTH_SHORT).show();
    }

    @JavascriptInterface
    public void toProductInfo(String productId) {   //点击本地服务   --产品详情
        try {
            // Despite its name, the argument is a JSON object. A missing key makes get return
            // null, and the resulting exception is caught below.
            JsonObject jo_res = new JsonParser().parse(productId).getAsJsonObject();
            String pid = jo_res.get("pid").getAsString();
            String pname = jo_res.get("pname").getAsString();
            String is_limited = jo_res.get("is_limited").getAsString();
            int quaviren_id = jo_res.get("quaviren_id").getAsInt();

            // quaviren_id -1 marks an ordinary product. Any other value opens the seckill page with
            // that id.
            if (quaviren_id != -1) {  //秒杀商品
                // The id is passed on as a string. For example, quaviren_id 15 opens the seckill
                // page with "15".
                display.goSeckill(quaviren_id + "");
            } else {  //普通商品
                display.goProDetail(pid, pname, "");   //去产品详情
            }

        } catch (Exception e) {
            ToastTools.showShort("JS方法中的JSON格式不正确！");   //JSON解析出错
        }
    }

    @JavascriptInterface
    public void toCouponList(String couponId) {   //点击本地服务   --优惠券列表
        try {
            JsonObject jo_res = new JsonParser().parse(couponId).getAsJsonObject();
            String store_id = jo_res.get("store_id").getAsString();
            // The coupon id must be a number in the JSON; a non-numeric value throws and ends in
            // the toast.
            int coupon_id = jo_res.get("coupon_id").getAsInt();
            display.goCoupon(coupon_id + "");   //进入优惠券列表页

        } catch (Exception e) {
            ToastTools.showShort("JS方法中的JSON格式不正确！");   //JSON解析出错
        }
    }

    @JavascriptInterface
    public void toCateProducts(String cateId) {   //点击本地服务   --类别产品列表
        try {
            // Expects store_id, cat_id and cat_name. The extras below use the keys that
            // ProductListActivity.initGui reads.
            JsonObject jo_res = new JsonParser().parse(cateId).getAsJsonObject();   //{"store_id":"6","cat_id":"104","cat_name":"\u840c\u840c\u6258\u7ba1"}
            String store_id = jo_res.get("store_id").getAsString();
            String cat_id = jo_res.get("cat_id").getAsString();
            String cat_name = jo_res.get("cat_name").getAsString();

            Intent intent = new Intent(mContext, ProductListActivity.class);
            intent.putExtra("STORE_ID", store_id);
            intent.putExtra("GET_ID", cat_id);
            intent.putExtra("CAT_NAME", cat_name);
            mContext.startActivity(intent);
        } catch (Exception e) {
            ToastTools.showShort("WebViewJS方法中的JSON格式不正确！");   //JSON解析出错
        }
    }

    @JavascriptInterface
    public void toLiveList() {   //点击本地服务   --直播列表
        // Constant.isLogin is read at the moment of the call, so a login made after the page
        // loaded is taken into account.
        if (Constant.isLogin) {   //如果已经登录，进行去直播页
            Intent intent = new Intent(mContext, LiveActivity.class);
            mContext.startActivity(intent);
        } else {
            display.goLogin();   //进入登录页
        }
    }

    @JavascriptInterface
    public void toLiveRoom(String liveId) {   //点击本地服务   --直播间
        // Only shows a toast; liveId is not used to open a room.
        Toast.makeText(mContext, "去直播间", Toast.LENGTH_SHORT).show();
    }

    @JavascriptInterface
    public void toSocietyList() {   //点击本地服务   --圈子列表  短视频
        if (Constant.isLogin) {   //如果已经登录，进行去短视频页
            Intent intent = new Intent(mContext, SmallVideoActivity.class);
            mContext.startActivity(intent);
        } else {
            display.goLogin();   //进入登录页
        }

    }

    @JavascriptInterface
    public void toSearch(String name) {  //点击搜索

        // Opens the search screen without passing the name argument.
        Intent intent = new Intent(mContext, ClassifyDetailsActivity.class);
        mContext.startActivity(intent);

    }

    @JavascriptInterface
    public void toSecKill(String skillId) {  //点击秒杀商品
        try {
            // Only page_id is forwarded, as the page_id extra. store_id must still be present, or
            // parsing fails and the toast is shown.
            JsonObject jo_res = new JsonParser().parse(skillId).getAsJsonObject();
            String store_id = jo_res.get("store_id").getAsString();
            String page_id = jo_res.get("page_id").getAsString();

            Intent intent = new Intent(mContext, ShopDetailsActivity.class);
            intent.putExtra("page_id", page_id);
            mContext.startActivity(intent);
        } catch (Exception e) {
            ToastTools.showShort("WebViewJS方法中的JSON格式不正确！");   //JSON解析出错
        }


    }


}
