/*
 * Turns navigation requests from one Activity into screen starts. Some methods build an explicit
 * Intent for a known activity class, put their arguments in as extras under fixed keys and start
 * it from the held Activity. Others build an ARouter path with the same kind of extras, and three
 * of them ask for a result. The tab methods first record which main page is wanted, through a
 * static flag or an EventBus event, and then bring MainActivity forward. Extra keys and value
 * types written here must match what each target screen reads, since nothing checks them.
 */
package com.quaviren.dldp.controller;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.quaviren.dldp.activity.AllOrderActivity;
import com.quaviren.dldp.activity.BarginActivity;
import com.quaviren.dldp.activity.ClassifyDetailsActivity;
import com.quaviren.dldp.activity.LiveBookActivity;
import com.quaviren.dldp.activity.LiveFinishActivity;
import com.quaviren.dldp.activity.LiveOpenInvitePayActivity;
import com.quaviren.dldp.activity.LiveOpenInviteTeamActivity;
import com.quaviren.dldp.activity.LiveOpenStoreActivity;
import com.quaviren.dldp.activity.LiveWatchActivity;
import com.quaviren.dldp.activity.LoginActivity;
import com.quaviren.dldp.activity.MainActivity;
import com.quaviren.dldp.activity.OrderDetailsActivity;
import com.quaviren.dldp.activity.OrderForGoodsActivity;
import com.quaviren.dldp.activity.PresaleActivity;
import com.quaviren.dldp.activity.RegisterActivity;
import com.quaviren.dldp.activity.SeckillActivity;
import com.quaviren.dldp.activity.ShopDetailsActivity;
import com.quaviren.dldp.activity.TextActivity;
import com.quaviren.dldp.activity.UserSettingActivity;
import com.quaviren.dldp.activity.WebViewActivity;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.entity.BaiduAddress;
import com.quaviren.dldp.entity.ContentGoodsGroup01Vo;
import com.quaviren.dldp.entity.UserAddressVo;
import com.quaviren.dldp.fragment.NewUserCenterFragment;
import com.quaviren.dldp.fragment.ShoppingCartFragment;
import com.quaviren.dldp.fragment.VIP2Fragment;
import com.quaviren.dldp.fragment.VIPFragment;
import com.quaviren.dldp.utils.EventBusUtil;
import com.quaviren.dldp.v2.ui.live.LiveActivity;

import java.util.List;

/**
 * Navigation between screens. Screens the program lacks are reached through ARouter by
 * "/app/<ScreenName>".
 */
public class Display {

    /**
     * Set once by the constructor; every Intent start and every result-returning route goes
     * through this Activity.
     */
    private Activity activity;

    public Display(Activity activity) {
        this.activity = activity;
    }

    /**
     * Starting from an Activity keeps the new screen in that Activity's task, so no NEW_TASK flag
     * is needed here, unlike the application-context start in GroupLiveController.
     */
    private void start(Intent intent) {
        activity.startActivity(intent);
    }

    // Main screen tabs: MainActivity selects only the home tab by itself (Constant.goHome)
    private void goMain() {
        Intent intent = new Intent(activity, MainActivity.class);
        // With CLEAR_TOP and SINGLE_TOP, a MainActivity already in the task has the screens above
        // it closed and receives this Intent through onNewIntent instead of being created again;
        // without one, a new instance starts.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        start(intent);
    }

    public void goHomePage() {
        // The flag is set before the start, so it is already true when MainActivity handles the
        // Intent.
        Constant.goHome = true;
        goMain();
    }

    public void goUserCenter() {
        goTab(NewUserCenterFragment.class);
    }

    public void goShoppingCart() {
        goTab(ShoppingCartFragment.class);
    }

    public void goVIP() {
        // Two classes become a two-element array, [VIPFragment, VIP2Fragment]; a single class, as
        // in goUserCenter, gives a one-element array.
        goTab(VIPFragment.class, VIP2Fragment.class);
    }

    // The main screen turns to its page of one of these types, when it holds one (MainActivity.goPage)
    private void goTab(Class<?>... pages) {
        // The event goes out before MainActivity is started, and its payload is the Class array
        // itself.
        EventBusUtil.sendEvent(pages);
        goMain();
    }

    // Same choice as the controllers make on err_code 10000/20000
    public void goLogin() {
        // Unlike the controllers' redirect, no NEW_TASK or CLEAR_TASK flag is set here, so the
        // login screen opens over the current screen and Back returns to it.
        if (Constant.newLogin) {
            start(new Intent(activity, RegisterActivity.class));
        } else {
            start(new Intent(activity, LoginActivity.class));
        }
    }

    public void goOrder(int position) {
        Intent intent = new Intent(activity, AllOrderActivity.class);
        // The int goes under CURR_POSITION with no range check, so the order screen gets whatever
        // index the caller passes.
        intent.putExtra("CURR_POSITION", position);
        start(intent);
    }

    public void goOrderDetail(String order_no) {
        Intent intent = new Intent(activity, OrderDetailsActivity.class);
        // Same ORDER_NO key as goOrderPay; only the target class separates the detail screen from
        // the pay screen.
        intent.putExtra("ORDER_NO", order_no);
        start(intent);
    }

    public void goOrderPay(String order_no) {
        Intent intent = new Intent(activity, OrderForGoodsActivity.class);
        intent.putExtra("ORDER_NO", order_no);
        start(intent);
    }

    public void goSeckill(String id) {
        Intent intent = new Intent(activity, SeckillActivity.class);
        // The keys for the three promotion screens are constants on their own activity classes, so
        // a renamed key there stays in step here.
        intent.putExtra(SeckillActivity.skillId_TAG, id);
        start(intent);
    }

    public void goBargin(String id) {
        Intent intent = new Intent(activity, BarginActivity.class);
        intent.putExtra(BarginActivity.barginId_TAG, id);
        start(intent);
    }

    public void goPresale(String id) {
        Intent intent = new Intent(activity, PresaleActivity.class);
        intent.putExtra(PresaleActivity.presaleId_TAG, id);
        start(intent);
    }

    public void goLiveWatch(String live_id, String cover_img) {
        Intent intent = new Intent(activity, LiveWatchActivity.class);
        intent.putExtra("live_id", live_id);
        intent.putExtra("cover_img", cover_img);
        start(intent);
    }

    public void goLive(String live_id, String cover_img) {
        // Opens the same watch screen with the same two extras as goLiveWatch, so the target
        // cannot tell the two entry points apart.
        goLiveWatch(live_id, cover_img);
    }

    public void goLiveBook(String live_id) {
        Intent intent = new Intent(activity, LiveBookActivity.class);
        intent.putExtra("live_id", live_id);
        start(intent);
    }

    public void goLiveFinish(String live_id) {
        Intent intent = new Intent(activity, LiveFinishActivity.class);
        intent.putExtra("live_id", live_id);
        start(intent);
    }

    public void goLiveList() {
        start(new Intent(activity, LiveActivity.class));
    }

    // 1: open by paid invitation, 2: team application
    public void goOpenLiveTeam(int type) {
        // Only the exact value 1 picks the paid screen; any other value, for example 0 or 3, opens
        // the team screen.
        if (type == 1) {
            start(new Intent(activity, LiveOpenInvitePayActivity.class));
        } else {
            start(new Intent(activity, LiveOpenInviteTeamActivity.class));
        }
    }

    public void goLiveOpenStore() {
        start(new Intent(activity, LiveOpenStoreActivity.class));
    }

    public void goUserSetting() {
        start(new Intent(activity, UserSettingActivity.class));
    }

    public void goTextActivity(String title, String text, String id) {
        Intent intent = new Intent(activity, TextActivity.class);
        intent.putExtra(TextActivity.TAG_TITLE, title);
        intent.putExtra(TextActivity.TAG_TEXT, text);
        intent.putExtra(TextActivity.TAG_ID, id);
        start(intent);
    }

    public void goClassifyDetails(String cat_id, String cat_name) {
        Intent intent = new Intent(activity, ClassifyDetailsActivity.class);
        // The category entry sets GET_ID and GET_KEY but not KEYWORD, while goProlist opens the
        // same activity with KEYWORD alone; the two differ only in which extras are present.
        intent.putExtra("GET_ID", cat_id);
        intent.putExtra("GET_KEY", cat_name);
        start(intent);
    }

    public void goProlist(String keyword) {
        Intent intent = new Intent(activity, ClassifyDetailsActivity.class);
        intent.putExtra("KEYWORD", keyword);
        start(intent);
    }

    public void goProDetail(String product_id, String name, String live_id) {
        // The three public overloads all end in the private five-argument form and fill false for
        // whichever flag they do not take. For example, goProDetail("12", "Tea", "7") sends
        // IS_POINT false, live_id "7" and IS_LIMITED false.
        goProDetail(product_id, name, false, live_id, false);
    }

    /**
     * Argument order differs between overloads. Here the boolean comes before live_id and sets
     * IS_POINT; in the last overload it comes after live_id and sets IS_LIMITED.
     */
    public void goProDetail(String product_id, String name, boolean is_point, String live_id) {
        goProDetail(product_id, name, is_point, live_id, false);
    }

    public void goProDetail(String product_id, String name, String live_id, boolean is_limited) {
        goProDetail(product_id, name, false, live_id, is_limited);
    }

    private void goProDetail(String product_id, String name, boolean is_point, String live_id, boolean is_limited) {
        // All five extras are always written, so the detail screen sees explicit false flags
        // rather than missing ones.
        Intent intent = new Intent(activity, ShopDetailsActivity.class);
        intent.putExtra("PRODUCT_ID", product_id);
        intent.putExtra("PRODUCT_NAME", name);
        intent.putExtra("IS_POINT", is_point);
        intent.putExtra("live_id", live_id);
        intent.putExtra("IS_LIMITED", is_limited);
        start(intent);
    }

    public void goUrl(String url, String title) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("URL", url);
        intent.putExtra("TITLE", title);
        start(intent);
    }

    public void jump(String title, String url, boolean showtoolbar, boolean showbounces) {
        // Takes title first but hands goUrl the url first; swapping the two Strings in a call
        // would show the URL as the page title.
        goUrl(url, title);
    }

    // Links of the home components: the web page decides what they open
    public void goActivity(String url, String act_id, String title) {
        // Produces the same Intent that goUrl(url, title) builds, with the same URL and TITLE
        // extras.
        goUrl(url, title);
    }

    public void goActivity(String url, String act_id, String title, String type, String applet_appid,
                           String applet_user_name, String supplier_id) {
        goUrl(url, title);
    }

    // Address screens answer with USER_ADDRESS_VO, the map with "UserAddressVo" for request code 2
    public void addAddress(boolean is_same_city) {
        // navigation(activity, 1) starts the route for a result, so the answer reaches this
        // Activity's onActivityResult with request code 1. editAddress uses the same code, so the
        // code alone does not show which of the two screens answered.
        ARouter.getInstance().build("/app/AddAddressActivity")
                .withBoolean("IS_SAME_CITY", is_same_city)
                .navigation(activity, 1);
    }

    public void editAddress(UserAddressVo address, boolean is_same_city) {
        ARouter.getInstance().build("/app/EditAddressActivity")
                .withSerializable("USER_ADDRESS_VO", address)
                .withBoolean("IS_SAME_CITY", is_same_city)
                .navigation(activity, 1);
    }

    public void goMap(BaiduAddress.ResultsBean address) {
        // Request code 2 keeps the map reply apart from the address screens' code 1. The
        // BaiduAddress.ResultsBean taken here is the element type that IServiece.IGetAddrsByWord
        // delivers.
        ARouter.getInstance().build("/app/MapActivity")
                .withSerializable("UserAddressVo", address)
                .navigation(activity, 2);
    }

    public void goReceiveGoodAddr() {
        // The no-argument navigation() opens the route without asking for a result, as every later
        // parameterless route in this class does; a path with no registered route opens nothing.
        ARouter.getInstance().build("/app/ReceiveGoodAddrActivity").navigation();
    }

    public void goMyCollect() {
        ARouter.getInstance().build("/app/GoodsCollectActivity").navigation();
    }

    public void goClassify() {
        ARouter.getInstance().build("/app/ClassifyActivity").navigation();
    }

    public void goInviteCode() {
        ARouter.getInstance().build("/app/InviteCodeActivity").navigation();
    }

    public void goOpenVIP() {
        ARouter.getInstance().build("/app/OpenVIPActivity").navigation();
    }

    public void goVipCard() {
        ARouter.getInstance().build("/app/VipCardActivity").navigation();
    }

    public void goPhysicalStore() {
        ARouter.getInstance().build("/app/PhysicalStoreActivity").navigation();
    }

    public void goNewEnjoy() {
        ARouter.getInstance().build("/app/NewEnjoyActivity").navigation();
    }

    public void goMyAccount() {
        ARouter.getInstance().build("/app/MyAccountActivity").navigation();
    }

    public void goCouponUser() {
        ARouter.getInstance().build("/app/CouponUserActivity").navigation();
    }

    public void goAfterSale() {
        ARouter.getInstance().build("/app/AfterSaleActivity").navigation();
    }

    public void getLiveEarning() {
        ARouter.getInstance().build("/app/LiveEarningActivity").navigation();
    }

    public void goCoupon(String coupon_id) {
        ARouter.getInstance().build("/app/CouponActivity").withString("coupon_id", coupon_id).navigation();
    }

    public void goTuan(String id) {
        // The id is sent under the key quaviren_id, not id, so the target has to read that key.
        ARouter.getInstance().build("/app/TuanActivity").withString("quaviren_id", id).navigation();
    }

    public void moreActivity() {
        ARouter.getInstance().build("/app/MoreActivity").navigation();
    }

    public void goArticleMore() {
        ARouter.getInstance().build("/app/ArticleMoreActivity").navigation();
    }

    public void goApplyReturn(String order_no, String pro_id) {
        // The return screens get order_no and pro_id as Strings; lookReturn sends the same pair
        // plus return_id.
        ARouter.getInstance().build("/app/ApplyReturnActivity")
                .withString("order_no", order_no)
                .withString("pro_id", pro_id)
                .navigation();
    }

    public void lookReturn(String return_id, String order_no, String pro_id) {
        ARouter.getInstance().build("/app/LookReturnActivity")
                .withString("return_id", return_id)
                .withString("order_no", order_no)
                .withString("pro_id", pro_id)
                .navigation();
    }

    public void goLogisticMsg(String express_code, String express_no) {
        ARouter.getInstance().build("/app/LogisticMsgActivity")
                .withString("express_code", express_code)
                .withString("express_no", express_no)
                .navigation();
    }

    public void goLiveVideo(String live_id, String video_path, String anchor_id, int is_subscribe) {
        // is_subscribe goes through withInt while the three ids go as Strings, so the receiving
        // screen must read it as an int.
        ARouter.getInstance().build("/app/LiveVideoActivity")
                .withString("live_id", live_id)
                .withString("video_path", video_path)
                .withString("anchor_id", anchor_id)
                .withInt("is_subscribe", is_subscribe)
                .navigation();
    }

    public void shareLive(String live_id) {
        ARouter.getInstance().build("/app/ShareLiveActivity").withString("live_id", live_id).navigation();
    }

    public void goSharePoster(String pic, String name, String price, String path, String id, String type,
                              String activity_type) {
        // All seven values, price included, go as Strings, so any number formatting happens before
        // this call.
        ARouter.getInstance().build("/app/SharePosterActivity")
                .withString("pic", pic)
                .withString("name", name)
                .withString("price", price)
                .withString("path", path)
                .withString("id", id)
                .withString("type", type)
                .withString("activity_type", activity_type)
                .navigation();
    }

    // The groups go as JSON: they are not Serializable
    public void goSlideMenu(String group_type, int title_style, int buy_btn_type, String buy_btn_txt,
                            List<ContentGoodsGroup01Vo> groups) {
        // Gson writes the list as a JSON array: two groups become "[{...},{...}]", an empty list
        // "[]", and a null list the text "null". The target must parse it back with the same
        // element type.
        ARouter.getInstance().build("/app/SlideMenuActivity")
                .withString("group_type", group_type)
                .withInt("title_style", title_style)
                .withInt("buy_btn_type", buy_btn_type)
                .withString("buy_btn_txt", buy_btn_txt)
                .withString("groups", new Gson().toJson(groups))
                .navigation();
    }
}
