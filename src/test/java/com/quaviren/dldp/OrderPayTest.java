/*
 * Robolectric tests for OrderForGoodsActivity, the page that confirms and pays an order, and for
 * the address, bargain, presale and seckill screens that feed it. openPay starts the page for
 * order P501, which loads order/pay from TestServer. pay taps confirm and then the named row of
 * the payment dialog, and saved reads the form of the first order/save request. The static helpers
 * row and find walk view trees to reach dialog content. weChatAnswers delivers a WeChat pay result
 * to WXPayEntryActivity. areas seeds the local region table that pickRegion reads, and answer
 * returns a form's result to the page that opened it.
 */
package com.quaviren.dldp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.quaviren.dldp.activity.AddAddressActivity;
import com.quaviren.dldp.activity.AllOrderActivity;
import com.quaviren.dldp.activity.BarginActivity;
import com.quaviren.dldp.activity.EditAddressActivity;
import com.quaviren.dldp.activity.OrderDetailsActivity;
import com.quaviren.dldp.activity.OrderForGoodsActivity;
import com.quaviren.dldp.activity.PresaleActivity;
import com.quaviren.dldp.activity.SeckillActivity;
import com.quaviren.dldp.activity.SettingPayPwdActivity;
import com.quaviren.dldp.constants.BRDConstant;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.entity.DiscountBean;
import com.quaviren.dldp.utils.PwdEditText;
import com.quaviren.dldp.utils.address.MyHelper;
import com.quaviren.dldp.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 13, 14, 18-20 and 41: confirming and paying an order, and the activity screens that lead there. */
@RunWith(RobolectricTestRunner.class)
public class OrderPayTest {

    /**
     * Fetched per test. Its queued replies apply only to the test that queued them.
     */
    private TestServer server;
    @Rule
    public final AppRun run = new AppRun();

    @Before
    public void setUp() throws Exception {
        server = TestServer.get();
        // Routes the WeChat unified-order call to TestServer.
        System.setProperty("dldp.wxpay", System.getProperty("dldp.server") + "/pay/unifiedorder");
        // Static state the pay page reads, reset so that the order totals and the page's reload
        // path are the same in every test.
        Constant.StoreId = "7";
        Constant.physical_id = "";
        Constant.payFromType = 0;
    }

    private OrderForGoodsActivity openPay() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderForGoodsActivity.class);
        // The page loads the order named by ORDER_NO, here P501 from TestServer's default
        // order/pay data.
        intent.putExtra("ORDER_NO", "P501");
        return (OrderForGoodsActivity) run.start(intent);
    }

    private static String total(OrderForGoodsActivity page) {
        return ((TextView) page.findViewById(R.id.activity_order_or_goods_total_result)).getText().toString();
    }

    private void pay(OrderForGoodsActivity page, String name) throws Exception {
        run.click(page.findViewById(R.id.confirm));
        // The payment choices are rows in the latest dialog. If no row has that text, row returns
        // null and the click fails.
        run.click(row(ShadowDialog.getLatestDialog().getWindow().getDecorView(), name));
    }

    private Map<String, String> saved() {
        // Only the first order/save is read. It throws IndexOutOfBoundsException when nothing has
        // been saved yet.
        return server.requests("order", "save").get(0).form;
    }

    /** The tappable row holding the text (list rows take the tap, not their text). */
    static View row(View root, String text) {
        // A match climbs to the nearest ancestor with a click listener, because list rows take the
        // tap, not their text. If none has one, the topmost View ancestor is returned.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            View v = root;
            while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
                v = (View) v.getParent();
            }
            return v;
        }
        // Depth-first, children in index order, so the first matching TextView wins. The result is
        // null when nothing matches.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = row(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Same pre-order search as row, including root itself. It returns the first view of the class,
     * or null if there is none.
     */
    static <T extends View> T find(View root, Class<T> cls) {
        if (cls.isInstance(root)) {
            return cls.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), cls);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void alipayAnswersUnpaidAndOpensTheOrder() throws Exception {
        OrderForGoodsActivity page = openPay();
        // goods 50, second coupon (8) chosen by default, postage 6
        assertEquals("需付款：¥48.00", total(page));
        pay(page, "支付宝支付");
        // The order is saved off the main thread's first pass, so the test waits until
        // OrderDetailsActivity is in front.
        run.idleUntil(() -> run.current() instanceof OrderDetailsActivity);
        assertEquals("P501", run.current().getIntent().getStringExtra("ORDER_NO"));
        assertTrue(page.isFinishing());
        assertEquals("express", saved().get("shipping_method"));
        assertEquals("3", saved().get("address_id"));
        // Coupon 82 is the one chosen by default, and it is sent as the first entry of the
        // user_coupon_id array.
        assertEquals("82", saved().get("user_coupon_id[0]"));
    }

    @Test
    public void couponPointsAndMessageGoIntoTheOrder() throws Exception {
        OrderForGoodsActivity page = openPay();
        run.click(page.findViewById(R.id.relative_coupon));
        ListView coupons = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        // Position 1 of the coupon list is coupon 81, the 5-yuan one. After this pick it is the
        // only coupon sent.
        coupons.performItemClick(null, 1, 1);
        run.settle();
        // Turns on paying with points, which takes 500 points as 5 yuan off the total.
        run.click(page.findViewById(R.id.ll_order_pay_dpjf));
        // 50 - 5 coupon - 5 points (500 points at 100 a yuan) + 6 postage
        assertEquals("需付款：¥46.00", total(page));
        run.click(page.findViewById(R.id.ll_ps));
        ((TextView) page.findViewById(R.id.edit_tex)).setText(" 周末送 ");
        // The message is trimmed before saving, so " 周末送 " is sent as "周末送".
        run.click(page.findViewById(R.id.tv_ok));
        pay(page, "测试支付");
        assertEquals("81", saved().get("user_coupon_id[0]"));
        assertNull(saved().get("user_coupon_id[1]"));
        // Points and their money value are sent as doubles: 500 gives "500.0", and 5 gives "5.0".
        assertEquals("500.0", saved().get("point"));
        assertEquals("5.0", saved().get("point_money"));
        assertEquals("周末送", saved().get("msg"));
        assertTrue(run.current() instanceof OrderDetailsActivity);
    }

    @Test
    public void weixinAnswersUnpaidAndStaysOnThePage() throws Exception {
        OrderForGoodsActivity page = openPay();
        // A successful prepay reply still cannot complete, because there is no WeChat app to
        // finish the payment. The page shows the failure toast and stays open.
        server.reply("pay/unifiedorder", "<xml><return_code><![CDATA[SUCCESS]]></return_code><prepay_id><![CDATA[wx1]]></prepay_id></xml>");
        pay(page, "微信支付");
        run.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("支付失败"));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("支付失败"));
        assertFalse(page.isFinishing());
        assertEquals("P501", server.requests("order", "save").get(0).form.get("orderNo"));
        // The save sends exactly one order-list refresh broadcast, even though the payment failed.
        assertEquals(1, org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .filter(i -> BRDConstant.ALL_ORDER_ACTIVITY_BRD.equals(i.getAction())).count());
    }

    @Test
    public void notPayGoesToTheOrderList() throws Exception {
        OrderForGoodsActivity page = openPay();
        // The err_dom value not_pay sends the user to the order list instead of the order details.
        server.reply("order/save", "{\"err_code\":0,\"err_dom\":\"not_pay\",\"err_msg\":\"\"}");
        pay(page, "微信支付");
        assertTrue(run.current() instanceof AllOrderActivity);
        assertTrue(page.isFinishing());
    }

    @Test
    public void balanceAsksThePasswordAndSendsIt() throws Exception {
        OrderForGoodsActivity page = openPay();
        pay(page, "余额支付");
        // Balance payment first shows the password panel. No order/save is sent until a password
        // is entered.
        assertEquals(View.VISIBLE, page.findViewById(R.id.cl_input_pwd).getVisibility());
        assertTrue(server.requests("order", "save").isEmpty());
        ((PwdEditText) page.findViewById(R.id.pwd_edittext)).setText("123456");
        // Filling six digits submits the save by itself, with payType balance and the typed
        // password.
        run.settle();
        assertEquals("balance", saved().get("payType"));
        assertEquals("123456", saved().get("password"));
        assertTrue(run.current() instanceof OrderDetailsActivity);
    }

    @Test
    public void offlineOpensTheOrderTheServerNamesAndFailuresStay() throws Exception {
        OrderForGoodsActivity page = openPay();
        // A non-zero err_code shows err_msg as its raw JSON text, quotes included, and leaves the
        // page open so the user can try again.
        server.reply("order/save", "{\"err_code\":1001,\"err_msg\":\"库存不足\"}");
        pay(page, "货到付款");
        assertEquals("\"库存不足\"", ShadowToast.getTextOfLatestToast());
        assertFalse(page.isFinishing());
        // On success the details page opens for the order_no the reply names (P999), not for the
        // order the page was started with.
        server.reply("order/save", "{\"err_code\":0,\"err_msg\":{\"order_no\":\"P999\"}}");
        pay(page, "货到付款");
        assertEquals("P999", run.current().getIntent().getStringExtra("ORDER_NO"));
    }

    @Test
    public void refreshBroadcastReloadsThePage() throws Exception {
        openPay();
        // Counted before the broadcast so the assert shows exactly one reload.
        int before = server.requests("order", "pay").size();
        // The refresh broadcast makes the page request order/pay again.
        BRDConstant.orderForGoodsActivityBRD(RuntimeEnvironment.getApplication());
        run.settle();
        assertEquals(before + 1, server.requests("order", "pay").size());
    }

    /**
     * Starts the app's pay entry the way WeChat does when a payment ends, with its answer (errCode 0: paid). Only a
     * test answers paid: WeChat is absent here.
     */
    static Intent weChatAnswers(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle bundle = new Bundle();
        // The response fields go into the Bundle in the layout that WXPayEntryActivity reads.
        resp.toBundle(bundle);
        // The token key is added to the bundle next to the response fields before it is sent.
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.content = "weixin://sendresp";
        args.bundle = bundle;
        // send starts WXPayEntryActivity with the bundle. The caller passes the intent returned
        // below to run.start.
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        return HomeTest.opened();
    }

    /** The stand-in server's pay page reply. */
    private static String payData() throws Exception {
        // The path is read relative to the working directory, and the file is decoded as UTF-8.
        return new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("stubs/data/order/pay.json")), "UTF-8");
    }

    @Test
    public void weixinAnswerReachesThePayPageThroughThePayEntry() throws Exception {
        OrderForGoodsActivity page = openPay();
        // A cancelled payment makes the entry activity finish at once and leaves the pay page
        // open.
        Activity entry = run.start(weChatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL));
        assertTrue(entry.isFinishing());
        assertFalse(page.isFinishing());
        assertTrue(run.current() instanceof WXPayEntryActivity);
        // errCode 0 finishes the pay page and opens the details for P501, the order it held.
        run.start(weChatAnswers(BaseResp.ErrCode.ERR_OK));
        assertTrue(page.isFinishing());
        assertTrue(run.current() instanceof OrderDetailsActivity);
        assertEquals("P501", run.current().getIntent().getStringExtra("ORDER_NO"));
    }

    @Test
    public void balanceWithNoPasswordSetsOneTypedTwiceThenAsksForIt() throws Exception {
        String pay = payData();
        // The first order/pay reply reports ispwd 0, no balance password yet. Every later reply is
        // the unchanged data with ispwd 1.
        server.reply("order/pay", pay.replace("\"ispwd\":\"1\"", "\"ispwd\":\"0\""), pay);
        OrderForGoodsActivity page = openPay();
        pay(page, "余额支付");
        SettingPayPwdActivity set = (SettingPayPwdActivity) run.current();
        // Each try holds the first entry, the second entry and the expected toast. Five digits
        // fails the length check, and mismatched six-digit entries fail the equality check.
        String[][] tries = {{"12345", "12345", "请输入6位数字密码"}, {"123456", "654321", "两次输入的密码不一致"}};
        for (String[] t : tries) {
            ((TextView) set.findViewById(R.id.et_pwd)).setText(t[0]);
            ((TextView) set.findViewById(R.id.et_pwd_again)).setText(t[1]);
            run.click(set.findViewById(R.id.btn_commit));
            assertEquals(t[2], ShadowToast.getTextOfLatestToast());
        }
        // Neither rejected try reached the server.
        assertTrue(server.requests("cash", "set_balance_pay_pwd").isEmpty());
        ((TextView) set.findViewById(R.id.et_pwd_again)).setText("123456");
        run.click(set.findViewById(R.id.btn_commit));
        // The accepted password is sent to cash/set_balance_pay_pwd, and the setting screen
        // closes.
        assertEquals("123456", server.requests("cash", "set_balance_pay_pwd").get(0).form.get("pay_pwd"));
        assertTrue(set.isFinishing());

        // Back on the pay page, which reloads
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(page);
        run.settle();
        pay(page, "余额支付");
        assertEquals(View.VISIBLE, page.findViewById(R.id.cl_input_pwd).getVisibility());
    }

    /** The area table as the first launch leaves it. */
    private static void areas() {
        android.database.sqlite.SQLiteDatabase db = MyHelper.getInstance(RuntimeEnvironment.getApplication()).getWritableDatabase();
        String[][] rows = {{"440000", "广东省", "1"}, {"440300", "深圳市", "440000"}, {"440304", "福田区", "440300"}};
        for (String[] row : rows) {
            // Rows form a chain through higher_pcode: the province (parent 1), its city and that
            // city's district. This gives the three region lists one entry each.
            db.execSQL("INSERT INTO area (pcode, name, higher_pcode) VALUES (?, ?, ?)", row);
        }
    }

    /** Picks the first entry of each region list the form shows in turn. */
    private void pickRegion(Activity form) throws Exception {
        run.click(form.findViewById(R.id.tv_region));
        // Three lists appear in turn (province, city, district). Each pick opens the next list
        // after settle.
        for (int i = 0; i < 3; i++) {
            find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class).performItemClick(null, 0, 0);
            run.settle();
        }
    }

    /** Hands the form's answer back to the page that asked for it and resumes the page, as Android does when the form closes. */
    private static void answer(Activity page, Activity form) {
        ShadowActivity.IntentForResult asked = shadowOf(page).getNextStartedActivityForResult();
        // Fails if the page asked for a different activity than the form being answered.
        assertEquals(form.getClass().getName(), asked.intent.getComponent().getClassName());
        shadowOf(page).receiveResult(asked.intent, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        // Android resumes the page after delivering a result, and the page reloads on resume.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(page);
    }

    @Test
    public void orderWithNoAddressOpensTheFormWhichSavesOneForIt() throws Exception {
        areas();
        String pay = payData();
        // The regex removes the user_address object, so the first load has no address. Later loads
        // get the full data back.
        server.reply("order/pay", pay.replaceAll("\"user_address\":\\{[^}]*\\},", ""), pay);
        AddAddressActivity form = (AddAddressActivity) run.start(new Intent(RuntimeEnvironment.getApplication(),
                OrderForGoodsActivity.class).putExtra("ORDER_NO", "P501"));
        // With no address the page opens AddAddressActivity at once. run.start returns that form,
        // and the page is the first activity started.
        Activity page = run.started.get(0);
        ((TextView) form.findViewById(R.id.et_name)).setText("李四");
        ((TextView) form.findViewById(R.id.et_tel)).setText("13900000000");
        ((TextView) form.findViewById(R.id.et_address)).setText("深南大道1号");
        run.click(form.findViewById(R.id.btn_save));
        // Saving without a region is refused with a toast and sends no request.
        assertEquals("请选择所在地区", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests("address", "save").isEmpty());
        pickRegion(form);
        // The region shows province, city and district names joined without separators.
        assertEquals("广东省深圳市福田区", ((TextView) form.findViewById(R.id.tv_region)).getText().toString());
        run.click(form.findViewById(R.id.btn_save));
        Map<String, String> saved = server.requests("address", "save").get(0).form;
        assertEquals("李四", saved.get("name"));
        // area carries the district code 440304. No address_id is sent because this is a new
        // address.
        assertEquals("440304", saved.get("area"));
        assertNull(saved.get("address_id"));
        assertTrue(form.isFinishing());

        int loads = server.requests("order", "pay").size();
        answer(page, form);
        // The page fills in the name from the form's result before its reload finishes.
        assertEquals("李四", ((TextView) page.findViewById(R.id.tv_name)).getText().toString());
        run.settle();
        // Resuming caused exactly one more order/pay load.
        assertEquals(loads + 1, server.requests("order", "pay").size());
    }

    @Test
    public void editingTheAddressKeepsItsIdAndANewProvinceAsksCityAndAreaAgain() throws Exception {
        areas();
        OrderForGoodsActivity page = openPay();
        // The order already has address 3, so the page opens EditAddressActivity filled with that
        // address.
        run.click(page.findViewById(R.id.select_address));
        EditAddressActivity form = (EditAddressActivity) run.current();
        assertEquals("张三", ((TextView) form.findViewById(R.id.et_name)).getText().toString());
        assertEquals("北京北京市朝阳区", ((TextView) form.findViewById(R.id.tv_region)).getText().toString());
        run.click(form.findViewById(R.id.tv_region));
        // Picking a new province clears the city and district, so the region shows only the
        // province.
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class).performItemClick(null, 0, 0);
        run.settle();
        ShadowDialog.getLatestDialog().dismiss();   // the city list left unpicked
        assertEquals("广东省", ((TextView) form.findViewById(R.id.tv_region)).getText().toString());
        // With the city and district still empty, saving is refused.
        run.click(form.findViewById(R.id.btn_save));
        assertEquals("请选择所在地区", ShadowToast.getTextOfLatestToast());
        pickRegion(form);
        run.click(form.findViewById(R.id.btn_save));
        Map<String, String> saved = server.requests("address", "save").get(0).form;
        // Editing keeps the address id 3. Province is sent as a code and area_txt as the district
        // name.
        assertEquals("3", saved.get("address_id"));
        assertEquals("440000", saved.get("province"));
        assertEquals("福田区", saved.get("area_txt"));
        answer(page, form);
        // The new region joins the street kept from the old address.
        assertEquals("广东省深圳市福田区建国路1号", ((TextView) page.findViewById(R.id.tv_address)).getText().toString());
        // the page reloads once: one postage row, and the postage counted once
        run.settle();
        android.widget.ListAdapter lines = ((ListView) page.findViewById(R.id.lv_total_calculate)).getAdapter();
        int postage = 0;
        for (int i = 0; i < lines.getCount(); i++) {
            // Counts the lines named 运费. A second postage line would mean the resume reload added
            // postage twice.
            postage += "运费".equals(((DiscountBean) lines.getItem(i)).getName()) ? 1 : 0;
        }
        assertEquals(1, postage);
        // 50 goods minus the 8 coupon plus 6 postage is 48, unchanged by the address edit.
        assertEquals("需付款：¥48.00", total(page));
    }

    private <T> T open(Class<T> cls, String key, String id) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        intent.putExtra(key, id);
        // The cast fails if the started activity is not of class cls.
        return cls.cast(run.start(intent));
    }

    @Test
    public void bargainBuysAtTheCurrentPrice() throws Exception {
        BarginActivity page = open(BarginActivity.class, BarginActivity.barginId_TAG, "41");
        TextView buy = page.findViewById(R.id.btn_color);
        assertEquals("立即购买", buy.getText().toString());
        // Buying posts bargain/save_order with the current price (100.0) and opens the pay page
        // for the returned order P601.
        run.click(buy);
        Map<String, String> form = server.requests("bargain", "save_order").get(0).form;
        assertEquals("100.0", form.get("pro_price"));
        assertEquals("41", form.get("bargain_id"));
        assertTrue(run.current() instanceof OrderForGoodsActivity);
        assertEquals("P601", run.current().getIntent().getStringExtra("ORDER_NO"));
    }

    @Test
    public void aClosedBargainPageStopsItsCountdown() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BarginActivity.class).putExtra(BarginActivity.barginId_TAG, "41");
        // setup runs create, start and resume, then settle lets the countdown run once.
        org.robolectric.android.controller.ActivityController<BarginActivity> page = org.robolectric.Robolectric.buildActivity(BarginActivity.class, intent).setup();
        run.settle();
        TextView second = page.get().findViewById(R.id.tv_bargin_second);
        // After destroy the countdown must not fire. The text read now has to survive another
        // settle.
        page.pause().stop().destroy();
        String shown = second.getText().toString();
        run.settle();
        assertEquals(shown, second.getText().toString());
    }

    @Test
    public void presaleOrdersTheDepositForTheCount() throws Exception {
        PresaleActivity page = open(PresaleActivity.class, PresaleActivity.presaleId_TAG, "31");
        // The first tap opens the spec panel, and btn_add raises the count from 1 to 2. The second
        // tap orders that count.
        run.click(page.findViewById(R.id.tv_go_presale));
        run.click(page.findViewById(R.id.btn_add));
        run.click(page.findViewById(R.id.tv_go_presale));
        Map<String, String> form = server.requests("presale", "add").get(0).form;
        assertEquals("2", form.get("quantity"));
        // product_id 22 and order P701 come from TestServer's presale data.
        assertEquals("22", form.get("product_id"));
        assertEquals("P701", run.current().getIntent().getStringExtra("ORDER_NO"));
    }

    @Test
    public void presaleCountAboveTheChosenSpecsStockIsCutToThatStock() throws Exception {
        PresaleActivity page = open(PresaleActivity.class, PresaleActivity.presaleId_TAG, "31");
        run.click(page.findViewById(R.id.tv_go_presale));
        // Four adds take the count from 1 to 5.
        for (int i = 0; i < 4; i++) {
            run.click(page.findViewById(R.id.btn_add));
        }
        ExpandableListView specs = page.findViewById(R.id.eplv_property);
        // 500g, of which 4 are in stock
        run.click(specs.getExpandableListAdapter().getChildView(0, 1, false, null, specs));
        assertEquals("4", ((TextView) page.findViewById(R.id.tv_alert_preale_count)).getText().toString());
        run.click(page.findViewById(R.id.tv_go_presale));
        // The order is sent with the reduced count.
        assertEquals("4", server.requests("presale", "add").get(0).form.get("quantity"));
    }

    @Test
    public void seckillBuysTheChosenSpec() throws Exception {
        SeckillActivity page = open(SeckillActivity.class, SeckillActivity.skillId_TAG, "51");
        // The first tap opens the spec panel. The second tap orders the spec chosen in between.
        run.click(page.findViewById(R.id.btn_buy));
        ExpandableListView specs = page.findViewById(R.id.eplv_property2);
        // the second year, with the first weight already chosen
        run.click(specs.getExpandableListAdapter().getChildView(0, 1, false, null, specs));
        run.click(page.findViewById(R.id.btn_buy));
        Map<String, String> form = server.requests("seckill", "save_order").get(0).form;
        // The chosen year together with the preselected weight maps to sku 403.
        assertEquals("403", form.get("sku_id"));
        assertEquals("51", form.get("seckill_id"));
        assertEquals("P801", run.current().getIntent().getStringExtra("ORDER_NO"));
    }

    @Test
    public void seckillSpecWithoutASkuAsksForASpecInsteadOfOrderingTheLastOne() throws Exception {
        SeckillActivity page = open(SeckillActivity.class, SeckillActivity.skillId_TAG, "51");
        run.click(page.findViewById(R.id.btn_buy));
        ExpandableListView specs = page.findViewById(R.id.eplv_property2);
        // 2020 with 357g is sku 403; 2020 with 200g has no sku
        run.click(specs.getExpandableListAdapter().getChildView(0, 1, false, null, specs));
        // Choosing 200g in group 1 makes a combination that has no sku.
        run.click(specs.getExpandableListAdapter().getChildView(1, 1, false, null, specs));
        run.click(page.findViewById(R.id.btn_buy));
        // With no sku the page asks for a spec and sends no order, instead of reusing the last
        // valid sku.
        assertEquals("请先选择规格", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests("seckill", "save_order").isEmpty());
    }
}
