/*
 * Robolectric tests that drive the order list, order detail, rating, coupon and store-card screens
 * of the app against canned HTTP replies. Each test registers replies with server.reply before it
 * opens a screen, and it relies on that order, because the screen's first request is answered as
 * soon as it starts. The test then clicks views through the AppRun rule and checks the rendered
 * text, toasts and started intents. It also reads back the form of the latest request for a
 * controller and action through sent. Helpers find a row of whichever order-list tab is visible,
 * build order JSON and QR images, and patch the detail reply from stubs/data.
 */
package com.quaviren.dldp;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.idlestar.ratingstar.RatingStarView;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.quaviren.dldp.activity.AllOrderActivity;
import com.quaviren.dldp.activity.AllOrderPlActivity;
import com.quaviren.dldp.activity.CouponActivity;
import com.quaviren.dldp.activity.MainActivity;
import com.quaviren.dldp.activity.OrderDetailsActivity;
import com.quaviren.dldp.activity.OrderForGoodsActivity;
import com.quaviren.dldp.activity.ShopDetailsActivity;
import com.quaviren.dldp.activity.WebViewActivity;
import com.quaviren.dldp.adapter.OrderDetailsXxmdAdapter;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.controller.Display;
import com.quaviren.dldp.entity.AllOrderListOrderListVo;
import com.quaviren.dldp.entity.OrderDetailsXxmdSPLVo;
import com.quaviren.dldp.pulltorefresh.XListView2;
import com.quaviren.dldp.utils.SharedPreferenceUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Jobs 15-17, 38 and 39: the order list and detail, rating an order, store coupons, store cards. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {

    /**
     * Fetched again in setUp. Tests use it both to queue replies and to read the recorded
     * requests.
     */
    private TestServer server;
    @Rule
    public final AppRun run = new AppRun();

    /**
     * Constant.StoreId and Constant.isTourist are static, so they are reset before each test to
     * give every test the same store "7" and a non-tourist state.
     */
    @Before
    public void setUp() throws Exception {
        server = TestServer.get();
        Constant.StoreId = "7";
        Constant.isTourist = false;
        ARouter.openLog();
    }

    /** Opens the order list on a tab, as the member centre's order tiles do (Display.goOrder). */
    private AllOrderActivity openList(int tab) throws Exception {
        // CURR_POSITION picks the tab the list opens on; the cast assumes run.start returns the
        // launched activity.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AllOrderActivity.class);
        intent.putExtra("CURR_POSITION", tab);
        return (AllOrderActivity) run.start(intent);
    }

    /** The list of the shown tab. */
    private static ListView shownList(View root) {
        // Depth-first search in child order, so the first visible XListView2 is taken and the
        // lists of hidden tabs are passed over. It returns null when no visible list exists, and
        // the callers assume one does.
        if (root instanceof XListView2 && root.getVisibility() == View.VISIBLE) {
            return (ListView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                ListView found = shownList(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The row of the shown tab's list that holds this order, as the list draws it. */
    private static View row(View root, String orderNo) {
        // Scans the adapter items and matches on order_no_txt, the P-prefixed number, not
        // order_no: order("601", ...) is found as "P601". Items that are not orders, such as the
        // footer, fail the instanceof check. The row is drawn by getView with no view to reuse.
        // Null is returned when no order matches, and tabsAskForTheirStatus... uses that null to
        // check that a page was appended.
        ListView list = shownList(root);
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            Object item = adapter.getItem(i);
            if (item instanceof AllOrderListOrderListVo && orderNo.equals(((AllOrderListOrderListVo) item).getOrder_no_txt())) {
                return adapter.getView(i, null, list);
            }
        }
        return null;
    }

    /** The load-more footer of the shown tab's list. */
    private static View footer(View root) {
        // Relies on the load-more footer being the adapter's last position: with two orders and
        // the footer the count is 3, so position 2 is drawn.
        ListView list = shownList(root);
        return list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list);
    }

    /** A reply of the stand-in server's data folder. */
    private static String data(String file) throws Exception {
        // The path is relative to the working directory. The bytes are decoded as UTF-8 so the
        // Chinese text in the replies stays intact.
        return new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("stubs/data", file)), "UTF-8");
    }

    /**
     * Takes the form of the last recorded request, for example page=2 after a load-more. get(size
     * - 1) throws when no such request was made, so each test calls this only after the action
     * that sends it.
     */
    private Map<String, String> sent(String c, String a) {
        List<TestServer.Request> list = server.requests(c, a);
        return list.get(list.size() - 1).form;
    }

    @Test
    public void orderListCancelsAnUnpaidOrderAndReloads() throws Exception {
        AllOrderActivity page = openList(Constant.Order.all);
        // Opening on the all tab asks for type=all.
        assertEquals("all", sent("order", "user_all").get("type"));
        View unpaid = row(page.getWindow().getDecorView(), "P501");
        assertEquals("合计：￥56.00元", ((TextView) unpaid.findViewById(R.id.adapter_all_order_allPrice)).getText().toString());
        // The count is taken before the click so that the check below proves exactly one reload
        // followed the cancel.
        int loads = server.requests("order", "user_all").size();
        run.click(unpaid.findViewById(R.id.adapter_all_order_btn1));
        assertEquals("P501", sent("order", "cancel").get("order_no"));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertEquals(loads + 1, server.requests("order", "user_all").size());
        // The reload starts again from page 1.
        assertEquals("1", sent("order", "user_all").get("page"));
    }

    @Test
    public void orderDetailShowsLogisticsAndConfirmsReceipt() throws Exception {
        AllOrderActivity list = openList(Constant.Order.all);
        // btn3 on the P502 row opens the detail screen.
        run.click(row(list.getWindow().getDecorView(), "P502").findViewById(R.id.adapter_all_order_btn3));
        assertTrue(run.current() instanceof OrderDetailsActivity);
        OrderDetailsActivity page = (OrderDetailsActivity) run.current();
        assertEquals("P502", sent("order", "detail").get("order_no"));
        assertEquals("已发货", ((TextView) page.findViewById(R.id.tv_order_staus)).getText().toString());
        assertEquals("顺丰SF1001", ((TextView) page.findViewById(R.id.kdgs)).getText().toString());
        assertEquals("北京 北京市 朝阳区 建国路1号", ((TextView) page.findViewById(R.id.tv_addr_address)).getText().toString());
        run.click(page.findViewById(R.id.btn_look_logistics));
        // The logistics button leaves through an ARouter path rather than an intent, so
        // MemberCentreTest.routed checks the route.
        assertTrue(MemberCentreTest.routed("/app/LogisticMsgActivity"));
        run.click(page.findViewById(R.id.tv_qr));
        assertEquals("P502", sent("order", "receive").get("order_no"));
        // After receipt is confirmed, the status text changes on the same page without reopening
        // it.
        assertEquals("交易完成", ((TextView) page.findViewById(R.id.tv_order_staus)).getText().toString());
        run.click(page.findViewById(R.id.pj_order));
        assertTrue(run.current() instanceof AllOrderPlActivity);
        // The rating page is given the numeric order id "502", not the P-prefixed text.
        assertEquals("502", run.current().getIntent().getStringExtra("ORDER_ID"));
    }

    /** Taps the star view at the given star (1 to 5). */
    private static void star(View stars, int n) {
        // Aims at the centre of star n, assuming five equal stars across the view's width: a width
        // of 500 with n = 4 gives x = 500 * 3.5 / 5 = 350. A down and an up at the same point form
        // one tap. MotionEvent.obtain takes downTime, eventTime, action, x, y and metaState.
        float x = stars.getWidth() * (n - 0.5f) / 5;
        stars.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 5, 0));
        stars.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 5, 0));
    }

    @Test
    public void ratingAnOrderUploadsItsPhotoAndSendsTheComment() throws Exception {
        AllOrderActivity list = openList(Constant.Order.all);
        run.click(row(list.getWindow().getDecorView(), "P503").findViewById(R.id.adapter_all_order_btn_pl));
        AllOrderPlActivity page = (AllOrderPlActivity) run.current();
        assertEquals("503", sent("comment", "order_info").get("order_id"));
        // The only product of order 503 is the recycler's first child.
        View item = ((RecyclerView) page.findViewById(R.id.activity_all_order_ly_all)).getChildAt(0);
        star(item.findViewById(R.id.rsv_rating), 4);
        // The expected store JSON below shows rsv_rating1 feeding description_score (5),
        // rsv_rating2 logistics_score (3) and rsv_rating3 service_score (4).
        star(page.findViewById(R.id.rsv_rating1), 5);
        star(page.findViewById(R.id.rsv_rating2), 3);
        star(page.findViewById(R.id.rsv_rating3), 4);
        ((EditText) item.findViewById(R.id.et_value)).setText("茶香浓郁");
        AppRun.clickText(item.findViewById(R.id.ll_tags), "物美价廉");
        // the add cell opens the picture selector; it answers with the picked file
        run.click(((RecyclerView) item.findViewById(R.id.recyclerview)).getChildAt(0));
        // An empty temp file is enough for the test, because only its path is handed on. Both the
        // path and the AndroidQ path are set, and the selector's static listener is called
        // directly with a one-item list.
        File photo = File.createTempFile("photo", ".jpg");
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setAndroidQToPath(photo.getPath());
        PictureSelectionConfig.listener.onResult(new ArrayList<>(Collections.singletonList(media)));
        run.click(page.findViewById(R.id.activity_all_order_sqth_btn_fbpl));
        // Idles until the page starts finishing. The assertions below expect the upload and the
        // comment to have been sent by then.
        run.idleUntil(() -> page.isFinishing());
        assertEquals(1, server.requests("attachment", "upload").size());
        // Each field is a JSON string inside the form field "store".
        assertEquals("{\"description_score\":\"5\",\"logistics_score\":\"3\",\"service_score\":\"4\"}", sent("comment", "add_comment").get("store"));
        // The product's score is 4 stars written as "4.0". images_id_str holds the uploaded
        // image's server path, not the local temp path, and tag_id_str holds the id of the clicked
        // tag.
        assertEquals("[{\"content\":\"茶香浓郁\",\"pid\":\"13\",\"relation_id\":\"13\",\"score\":\"4.0\","
                + "\"images_id_str\":[\"/upload/comment/c1.jpg\"],\"tag_id_str\":[\"1\"]}]", sent("comment", "add_comment").get("product"));
        assertEquals("503", sent("comment", "add_comment").get("order_id"));
        assertTrue(page.isFinishing());
    }

    /** The main screen of a signed-in user whose second tab is the store's coupon page. */
    private MainActivity openCouponTab() throws Exception {
        // Five nav entries, the last three off (status 0). The second entry's pagePath carries
        // couponid=12, which the coupon tab sends as coupon_id. This reply, the token and store_id
        // must all be in place before MainActivity starts.
        server.reply("wxapp/get_theme_color", "{\"err_code\":0,\"err_msg\":{\"ext_config\":{\"themeColor\":\"#FF6634\",\"store_nav_list\":["
                + "{\"text\":\"首页\",\"pagePath\":\"/pages/index/home.php\",\"status\":1},"
                + "{\"text\":\"领券\",\"pagePath\":\"/pages/store_coupon.php?store_id=7&couponid=12\",\"status\":1},"
                + "{\"pagePath\":\"\",\"status\":0},{\"pagePath\":\"\",\"status\":0},{\"pagePath\":\"\",\"status\":0}]}}}");
        SharedPreferenceUtil.saveToken("t1");
        SharedPreferenceUtil.setInfoToShared("store_id", "7");
        MainActivity main = (MainActivity) run.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // ll_bottom_02 is the second bottom tab, the coupon entry above.
        run.click(main.findViewById(R.id.ll_bottom_02));
        return main;
    }

    @Test
    public void couponTabListsBothKindsAndClaims() throws Exception {
        MainActivity main = openCouponTab();
        // The action name is empty, so the request is looked up as ("coupon", "").
        assertEquals("12", sent("coupon", "").get("coupon_id"));
        // Both lists use the same rv id, so each is looked up inside its own container.
        RecyclerView common = main.findViewById(R.id.fl_common_coupon).findViewById(R.id.rv);
        RecyclerView single = main.findViewById(R.id.fl_single_coupon).findViewById(R.id.rv);
        assertEquals("满50减5", ((TextView) common.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("单品优惠券", ((TextView) single.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        run.click(single.getChildAt(0).findViewById(R.id.btn_click));
        // Claiming the single-product coupon sends its own id 13, not the 12 of the tab.
        assertEquals("13", sent("coupon", "collect").get("coupon_id"));
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void commonCouponClaimShowsTheServersTextWithoutQuotes() throws Exception {
        MainActivity main = openCouponTab();
        RecyclerView common = main.findViewById(R.id.fl_common_coupon).findViewById(R.id.rv);
        // Claims the first common coupon. The toast must equal the server text exactly, with no
        // quote marks around it.
        run.click(common.getChildAt(0).findViewById(R.id.btn_click));
        assertEquals("12", sent("coupon", "collect").get("coupon_id"));
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void couponLinkOpensTheListsOfItsCouponOrOfAll() throws Exception {
        // goCoupon is called from a plain activity. HomeTest.routed then gives the intent it
        // routed to, which is started as the coupon screen.
        new Display(Robolectric.buildActivity(Activity.class).setup().get()).goCoupon("3");
        CouponActivity page = (CouponActivity) run.start(HomeTest.routed());
        // Two coupon requests are expected for coupon 3; sent reads the later one.
        assertEquals(2, server.requests("coupon", "").size());
        assertEquals("3", sent("coupon", "").get("coupon_id"));
        RecyclerView common = page.findViewById(R.id.fl_common_coupon).findViewById(R.id.rv);
        assertEquals("满50减5", ((TextView) common.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        // The home's coupon component names none
        new Display(page).goCoupon("");
        run.start(HomeTest.routed());
        // With an empty id the form has no coupon_id key at all, so get returns null rather than
        // "".
        assertEquals(null, sent("coupon", "").get("coupon_id"));
    }

    @Test
    public void storeCardOpensTheMapPageAndDialsTheStore() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ListView list = new ListView(host);
        host.setContentView(list);
        // Gson builds the store from JSON. phone2 is empty, so the dial below must use phone1.
        OrderDetailsXxmdSPLVo store = new Gson().fromJson("{\"quaviren_id\":\"21\",\"name\":\"朝阳店\",\"images_arr\":[\"s21.png\"],"
                + "\"address\":\"建国路1号\",\"business_hours\":\"9:00-21:00\",\"phone1\":\"010-1234\",\"phone2\":\"\"}", OrderDetailsXxmdSPLVo.class);
        list.setAdapter(new OrderDetailsXxmdAdapter(host, Collections.singletonList(store)));
        // Lets the ListView lay out, so that getChildAt(0) returns the card.
        run.settle();
        View card = list.getChildAt(0);
        assertEquals("店铺：朝阳店", ((TextView) card.findViewById(R.id.order_details_xxmd_adapter_name)).getText().toString());
        assertEquals("营业时间: 9:00-21:00", ((TextView) card.findViewById(R.id.order_details_xxmd_adapter_details)).getText().toString());
        run.click(card.findViewById(R.id.order_details_xxmd_adapter_ly_all));
        assertTrue(run.current() instanceof WebViewActivity);
        // The map URL is the constant followed by quaviren_id "21".
        assertEquals(ServiceUrlManager.PERSONAL_CENTER_XXMD_MAP + "21", run.current().getIntent().getStringExtra("URL"));
        assertEquals("地址查阅", run.current().getIntent().getStringExtra("TITLE"));
        // performClick here, unlike run.click elsewhere. The dialog it opens is then found through
        // ShadowDialog.
        card.findViewById(R.id.order_details_xxmd_adapter_phone).performClick();
        assertTrue(AppRun.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "拨打"));
        // The dial intent is read from the application's queue of started activities, not from
        // run.current.
        Intent dial = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:010-1234", dial.getDataString());
    }

    /** An order of the list reply, with extra fields such as ,"is_comment":true. */
    private static String order(String no, int status, String extra) {
        // order_id and order_no are both the bare number and order_no_txt is "P" + number, so
        // order("601", ...) is looked up as "P601". status is sent as a string. extra is put after
        // the product list, so it must begin with a comma, and a key in it that is already present
        // appears twice in the text.
        return "{\"order_id\":\"" + no + "\",\"order_no\":\"" + no + "\",\"order_no_txt\":\"P" + no + "\",\"status\":\"" + status
                + "\",\"store\":\"优选小店\",\"total\":\"10.00\",\"is_live_order\":\"0\",\"verify_image_code\":\"\",\"virtual_goods_order\":\"0\","
                + "\"virtual_used_type\":\"0\",\"order_product_list\":[{\"product_id\":\"11\",\"name\":\"茶\",\"live_product_type\":\"0\"}]" + extra + "}";
    }

    private static String orders(boolean next, String... list) {
        // next_page tells the list whether a later page exists. The orders are joined with commas
        // into order_list.
        return "{\"err_code\":0,\"err_msg\":{\"next_page\":" + next + ",\"order_list\":[" + String.join(",", list) + "]}}";
    }

    /**
     * Only VISIBLE counts as shown; INVISIBLE and GONE both count as hidden.
     */
    private static boolean shown(View row, int id) {
        return row.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void listShowsTheActionsEachStatusAllows() throws Exception {
        // For 604 the product's live_product_type is swapped for has_return:true, marking a
        // product under return. 605 is a virtual goods order, 606 is status 4 with
        // virtual_used_type 1, and 607 and 608 are commentable.
        server.reply("order/user_all", orders(false, order("601", 0, ""), order("602", 2, ""), order("603", 7, ""),
                order("604", 7, "").replace("\"live_product_type\":\"0\"", "\"has_return\":true"),
                order("605", 7, ",\"virtual_goods_order\":\"1\""), order("606", 4, ",\"virtual_used_type\":\"1\""),
                order("607", 7, ",\"is_comment\":true,\"virtual_used_type\":\"1\""), order("608", 7, ",\"is_comment\":true")));
        View root = openList(Constant.Order.all).getWindow().getDecorView();
        View unpaid = row(root, "P601");
        // An unpaid (status 0) order shows both btn1 and btn2.
        assertTrue(shown(unpaid, R.id.adapter_all_order_btn1) && shown(unpaid, R.id.adapter_all_order_btn2));
        assertTrue(!shown(row(root, "P602"), R.id.adapter_all_order_btn1) && !shown(row(root, "P602"), R.id.adapter_all_order_btn2));
        // complete only when no product is being returned and the goods are not virtual
        assertTrue(shown(row(root, "P603"), R.id.adapter_all_order_btn4));
        assertTrue(!shown(row(root, "P604"), R.id.adapter_all_order_btn4) && !shown(row(root, "P605"), R.id.adapter_all_order_btn4));
        // comment when commentable and not a virtual used order, or a used virtual order that is done
        assertTrue(shown(row(root, "P606"), R.id.adapter_all_order_btn_pl) && shown(row(root, "P608"), R.id.adapter_all_order_btn_pl));
        assertTrue(!shown(row(root, "P607"), R.id.adapter_all_order_btn_pl) && !shown(row(root, "P603"), R.id.adapter_all_order_btn_pl));
        // btn2 of an unpaid row opens payment with the P-prefixed number as ORDER_NO.
        run.click(unpaid.findViewById(R.id.adapter_all_order_btn2));
        assertTrue(run.current() instanceof OrderForGoodsActivity);
        assertEquals("P601", run.current().getIntent().getStringExtra("ORDER_NO"));
    }

    @Test
    public void listActionsSendTheirOrderAndDeleteAsksFirst() throws Exception {
        server.reply("order/user_all", orders(false, order("602", 3, ""), order("603", 7, ""), order("604", 5, "")));
        View root = openList(Constant.Order.all).getWindow().getDecorView();
        // The local name sent hides nothing: Java keeps variables and methods apart, so sent(...)
        // below still calls the helper.
        View sent = row(root, "P602");
        // On a status 3 row btn2 is labelled as confirming receipt.
        assertEquals("确认收货", ((TextView) sent.findViewById(R.id.adapter_all_order_btn2)).getText().toString());
        run.click(sent.findViewById(R.id.adapter_all_order_btn2));
        assertEquals("P602", sent("order", "receive").get("order_no"));
        // complete and delete send order_no, the others order_no_txt
        run.click(row(root, "P603").findViewById(R.id.adapter_all_order_btn4));
        assertEquals("603", sent("order", "complete").get("order_no"));
        run.click(row(root, "P604").findViewById(R.id.adapter_all_order_btn_delete));
        // tv_no closes the dialog without a del_order request; only tv_yes sends one.
        run.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_no));
        assertTrue(server.requests("order", "del_order").isEmpty());
        run.click(row(root, "P604").findViewById(R.id.adapter_all_order_btn_delete));
        run.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_yes));
        assertEquals("604", sent("order", "del_order").get("order_no"));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tabsAskForTheirStatusAndPagesLoadUntilTheLast() throws Exception {
        // Page 1 says a next page exists. Opening on yifahuo asks for type=send.
        server.reply("order/user_all", orders(true, order("701", 3, ""), order("702", 3, "")));
        AllOrderActivity page = openList(Constant.Order.yifahuo);
        assertEquals("send", sent("order", "user_all").get("type"));
        // The page-2 reply must be queued before the footer is clicked. Its next_page is false.
        server.reply("order/user_all", orders(false, order("703", 3, "")));
        View more = footer(page.getWindow().getDecorView());
        assertEquals("查看更多", ((TextView) more).getText().toString());
        run.click(more);
        assertEquals("2", sent("order", "user_all").get("page"));
        // Page 2 is appended to page 1, so rows from both pages are present.
        assertTrue(row(page.getWindow().getDecorView(), "P701") != null && row(page.getWindow().getDecorView(), "P703") != null);
        // Once next_page was false, a further click must send no request and only toast.
        int loads = server.requests("order", "user_all").size();
        run.click(more);
        assertEquals("已无更多数据", ShadowToast.getTextOfLatestToast());
        assertEquals(loads, server.requests("order", "user_all").size());
        // Changing tab asks for the new tab's type and starts again from page 1.
        run.click(page.findViewById(R.id.all_order_dfk));
        assertEquals("unpay", sent("order", "user_all").get("type"));
        assertEquals("1", sent("order", "user_all").get("page"));
    }

    @Test
    public void loadMoreAfterADeleteReloadedPageOneAsksForPageTwoAgain() throws Exception {
        // Every reply says next_page is true. This lets the test see whether the page counter went
        // back after the reload.
        server.reply("order/user_all", orders(true, order("604", 5, "")));
        View root = openList(Constant.Order.all).getWindow().getDecorView();
        View more = footer(root);
        run.click(more);
        assertEquals("2", sent("order", "user_all").get("page"));
        run.click(row(root, "P604").findViewById(R.id.adapter_all_order_btn_delete));
        run.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_yes));
        // The delete reloads page 1, so the next load-more asks for page 2 again rather than page
        // 3.
        assertEquals("1", sent("order", "user_all").get("page"));
        run.click(more);
        assertEquals("2", sent("order", "user_all").get("page"));
    }

    /** A QR code image of the text, as a file the app can load. */
    private static String qrImage(String text) throws Exception {
        // ZXing encodes the text as a 200 by 200 QR matrix. Each set module becomes black and
        // every other pixel white, and the image is written as a PNG temp file. The path goes into
        // verify_image_code, and the tests expect the screen to show the encoded text.
        com.google.zxing.common.BitMatrix matrix = new com.google.zxing.qrcode.QRCodeWriter().encode(text, com.google.zxing.BarcodeFormat.QR_CODE, 200, 200);
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(200, 200, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 200; y++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0 : 0xFFFFFF);
            }
        }
        File file = File.createTempFile("code", ".png");
        javax.imageio.ImageIO.write(image, "png", file);
        return file.getPath();
    }

    @Test
    public void pickupCodeShowsTheCodeOfItsImage() throws Exception {
        String code = qrImage("HX8812");
        server.reply("order/user_all", orders(false, order("801", 2, ",\"verify_image_code\":\"" + code + "\"")));
        AllOrderActivity page = openList(Constant.Order.all);
        View button = row(page.getWindow().getDecorView(), "P801").findViewById(R.id.adapter_all_order_code);
        assertEquals(View.VISIBLE, button.getVisibility());
        run.click(button);
        // The code panel appears only after work the test cannot await directly, so it idles until
        // the panel is visible.
        run.idleUntil(() -> page.findViewById(R.id.cl_hxcode).getVisibility() == View.VISIBLE);
        assertEquals("HX8812", ((TextView) page.findViewById(R.id.tv_code)).getText().toString());
        run.click(page.findViewById(R.id.tv_copy));
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("HX8812", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        run.click(page.findViewById(R.id.iv_close_hx));
        // Closing hides the panel with GONE, not INVISIBLE.
        assertEquals(View.GONE, page.findViewById(R.id.cl_hxcode).getVisibility());
    }

    /** The detail reply of stubs/data, with one replacement ({from, to} pairs). */
    private static String detail(String... change) throws Exception {
        // Arguments are {from, to} pairs, and String.replace changes every occurrence. For
        // example, detail("\"status\":3", "\"status\":1") turns status 3 into 1. With no arguments
        // the file comes back unchanged, and an odd count fails at change[i + 1].
        String reply = data("order/detail.json");
        for (int i = 0; i < change.length; i += 2) {
            reply = reply.replace(change[i], change[i + 1]);
        }
        return reply;
    }

    /** Opens an order's detail as Display.goOrderDetail does. */
    private OrderDetailsActivity openDetail() throws Exception {
        // Starts the detail screen directly with the P-prefixed number.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailsActivity.class);
        intent.putExtra("ORDER_NO", "P502");
        return (OrderDetailsActivity) run.start(intent);
    }

    @Test
    public void unpaidDetailIsCancelledOrPaid() throws Exception {
        // Status 1 with paid_time 0 makes an unpaid order. The cancel is refused with err_code
        // 1001.
        server.reply("order/detail", detail("\"status\":3", "\"status\":1", "\"paid_time\":\"1700000100\"", "\"paid_time\":\"0\""));
        server.reply("order/cancel", "{\"err_code\":1001,\"err_msg\":\"订单已发货\"}");
        OrderDetailsActivity page = openDetail();
        assertEquals("未支付", ((TextView) page.findViewById(R.id.tv_order_staus)).getText().toString());
        assertEquals(View.GONE, page.findViewById(R.id.tv_order_pay_time).getVisibility());
        run.click(page.findViewById(R.id.tv_cancel_pay));
        assertEquals("P502", sent("order", "cancel").get("order_no"));
        // The refusal toast shows err_msg with its JSON quote marks, and the page stays open.
        assertEquals("\"订单已发货\"", ShadowToast.getTextOfLatestToast());
        assertTrue(!page.isFinishing());
        run.click(page.findViewById(R.id.tv_commit_pay));
        assertTrue(run.current() instanceof OrderForGoodsActivity);
        assertEquals("P502", run.current().getIntent().getStringExtra("ORDER_NO"));
        // Going to payment finishes the detail screen.
        assertTrue(page.isFinishing());
    }

    @Test
    public void detailListsWriteOffCodesAndShowsThePickupCode() throws Exception {
        // Builds six codes C1 to C6; only the first has no leading comma.
        StringBuilder codes = new StringBuilder();
        for (int i = 1; i <= 6; i++) {
            codes.append(i == 1 ? "" : ",").append("{\"card_no\":\"C").append(i).append("\"}");
        }
        server.reply("order/get_virtual_qrcode", "{\"err_code\":0,\"err_msg\":{\"order\":{\"virtual_goods_order\":\"0\"},\"write_off_code\":[" + codes + "]}}");
        // Status 2 with selffetch instead of express makes a self-pickup order waiting to be sent.
        // Its pickup code is an image that encodes ZT3344.
        server.reply("order/detail", detail("\"status\":3", "\"status\":2", "\"express\"", "\"selffetch\"",
                "\"verify_image_code\":\"\"", "\"verify_image_code\":\"" + qrImage("ZT3344") + "\""));
        server.reply("live_code/get_wx_code", "{\"err_code\":0,\"err_msg\":\"http://127.0.0.1/qrcode.php?type=1&card_no=C1&code=C1_1\"}");
        OrderDetailsActivity page = openDetail();
        RecyclerView list = page.findViewById(R.id.rv_hxcode);
        // more than five codes: the last waits behind "展开"
        assertEquals(5, list.getAdapter().getItemCount());
        run.click(page.findViewById(R.id.more_hxcode));
        assertEquals(6, list.getAdapter().getItemCount());
        // The copied text is C1_1, not the card number C1.
        run.click(list.getChildAt(0).findViewById(R.id.tv_copy));
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("C1_1", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        run.click(list.getChildAt(0).findViewById(R.id.hx_img));
        // Tapping the code image asks for a code by card number.
        assertEquals("C1", sent("live_code", "get_wx_code").get("card_no"));
        // OrderPayTest.row finds the dialog view that shows C1_1.
        assertTrue(OrderPayTest.row(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "C1_1") != null);
        // a self-pickup order waiting to be sent shows its pickup code
        TextView pickup = page.findViewById(R.id.btn_order_details_status1);
        assertEquals("核销码", pickup.getText().toString());
        run.click(pickup);
        run.idleUntil(() -> page.findViewById(R.id.cl_hxcode).getVisibility() == View.VISIBLE);
        assertEquals("ZT3344", ((TextView) page.findViewById(R.id.cl_hxcode).findViewById(R.id.tv_code)).getText().toString());
    }

    @Test
    public void detailReturnsGoToTheReturnScreens() throws Exception {
        // is_return and has_return are inserted after is_present, so the product row offers both
        // return buttons.
        server.reply("order/detail", detail("\"is_present\":\"0\"", "\"is_present\":\"0\",\"is_return\":true,\"has_return\":true"));
        OrderDetailsActivity page = openDetail();
        View product = ((RecyclerView) page.findViewById(R.id.lv_order_details_product)).getChildAt(0);
        // Applying for a return and viewing it both leave through ARouter routes.
        run.click(product.findViewById(R.id.tv_tuihuo));
        assertTrue(MemberCentreTest.routed("/app/ApplyReturnActivity"));
        run.click(product.findViewById(R.id.tv_cktuihuo));
        assertTrue(MemberCentreTest.routed("/app/LookReturnActivity"));
    }

    @Test
    public void detailWhoseProductsHaveNoSpecialTypeStillShows() throws Exception {
        // The trailing comma is removed with the field so the reply stays valid JSON.
        server.reply("order/detail", detail("\"special_product_type\":\"0\",", ""));
        OrderDetailsActivity page = openDetail();
        assertEquals("已发货", ((TextView) page.findViewById(R.id.tv_order_staus)).getText().toString());
        assertEquals("顺丰SF1001", ((TextView) page.findViewById(R.id.kdgs)).getText().toString());
    }

    private AllOrderPlActivity openRating() throws Exception {
        // Opens rating directly with order id 503, whose reply comes from stubs/data unless a test
        // queues another.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AllOrderPlActivity.class);
        intent.putExtra("ORDER_ID", "503");
        return (AllOrderPlActivity) run.start(intent);
    }

    @Test
    public void emptyCommentGoesOutAndTheServersRefusalKeepsThePage() throws Exception {
        // The refusal is queued before the page opens.
        server.reply("comment/add_comment", "{\"err_code\":1001,\"err_msg\":\"请填写评价内容\"}");
        AllOrderPlActivity page = openRating();
        run.click(page.findViewById(R.id.activity_all_order_sqth_btn_fbpl));
        // With nothing entered the product still goes out, with score "0.0", an empty tag list,
        // and no content or images_id_str keys.
        assertEquals("[{\"pid\":\"13\",\"relation_id\":\"13\",\"score\":\"0.0\",\"tag_id_str\":[]}]", sent("comment", "add_comment").get("product"));
        // Without a picked photo no upload is made.
        assertTrue(server.requests("attachment", "upload").isEmpty());
        assertEquals("\"请填写评价内容\"", ShadowToast.getTextOfLatestToast());
        assertTrue(!page.isFinishing());
    }

    @Test
    public void ratedOrderIsShownReadOnlyAndAClosedOneLeaves() throws Exception {
        // Two replies are queued. The test expects the first open to receive the rated order and
        // the second open to receive the stubs/data order with status changed from "1" to "0".
        server.reply("comment/order_info", "{\"err_code\":0,\"err_msg\":{\"store_comment\":{\"description_score\":\"4\",\"logistics_score\":\"5\","
                + "\"service_score\":\"3\"},\"order_product_list\":[{\"is_comment\":\"1\",\"image\":\"\",\"comment\":{\"content\":\"不错\","
                + "\"score\":\"4\",\"tag_list\":[\"物美价廉\"],\"has_image\":\"0\"}}]}}",
                data("comment/order_info.json").replace("\"status\":\"1\"", "\"status\":\"0\""));
        AllOrderPlActivity page = openRating();
        // A rated order hides the submit button.
        assertEquals(View.GONE, page.findViewById(R.id.activity_all_order_sqth_btn_fbpl).getVisibility());
        // rsv_rating1 shows the stored description_score of 4.
        assertEquals(4f, ((RatingStarView) page.findViewById(R.id.rsv_rating1)).getRating(), 0);
        View item = ((RecyclerView) page.findViewById(R.id.activity_all_order_ly_all)).getChildAt(0);
        assertEquals("不错", ((EditText) item.findViewById(R.id.et_value)).getText().toString());
        // The earlier comment is shown but cannot be edited.
        assertTrue(!item.findViewById(R.id.et_value).isEnabled());
        AllOrderPlActivity closed = openRating();
        // With status 0 the page toasts and finishes at once.
        assertEquals("当前不可评论，订单已被删除或不存在！", ShadowToast.getTextOfLatestToast());
        assertTrue(closed.isFinishing());
    }

    @Test
    public void couponListsRefreshReportTheServersCodeAndAClaimMayOpenAShop() throws Exception {
        MainActivity main = openCouponTab();
        // Both lists have a refresh_layout, so each is looked up inside its own container.
        SmartRefreshLayout common = main.findViewById(R.id.fl_common_coupon).findViewById(R.id.refresh_layout);
        SmartRefreshLayout single = main.findViewById(R.id.fl_single_coupon).findViewById(R.id.refresh_layout);
        // The reply is read from stubs/data/coupon/.json. The empty action name makes the file
        // name just ".json".
        server.reply("coupon/", data("coupon/.json").replace("满50减5", "满100减15"));
        common.autoRefresh();
        run.settle();
        RecyclerView list = common.findViewById(R.id.rv);
        assertEquals("满100减15", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        server.reply("coupon/", "{\"err_code\":1001,\"err_msg\":\"\"}");
        single.autoRefresh();
        run.settle();
        // An error with an empty err_msg is shown as a message with the err_code, and the list
        // keeps its earlier item.
        assertEquals("服务器错误码：1001", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ((RecyclerView) single.findViewById(R.id.rv)).getAdapter().getItemCount());
        server.reply("coupon/collect", "{\"err_code\":30001,\"err_dom\":\"2\",\"err_msg\":\"9\"}");
        // The claim is made on the common list refreshed above.
        run.click(list.getChildAt(0).findViewById(R.id.btn_click));
        assertTrue(run.current() instanceof ShopDetailsActivity);
        // For err_code 30001 the claim opens the shop page, and err_msg "9" is passed as SHOP_ID.
        assertEquals("9", run.current().getIntent().getStringExtra("SHOP_ID"));
    }
}
