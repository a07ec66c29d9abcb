package com.quaviren.dldp;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.quaviren.dldp.activity.AllOrderActivity;
import com.quaviren.dldp.activity.BarginActivity;
import com.quaviren.dldp.activity.OrderDetailsActivity;
import com.quaviren.dldp.activity.OrderForGoodsActivity;
import com.quaviren.dldp.activity.PresaleActivity;
import com.quaviren.dldp.activity.SeckillActivity;
import com.quaviren.dldp.constants.BRDConstant;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.utils.PwdEditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Jobs 13, 14, 18-20 and 41: confirming and paying an order, and the activity screens that lead there. */
@RunWith(RobolectricTestRunner.class)
public class OrderPayTest {

    private TestServer server;
    private final AppRun run = new AppRun();

    @Before
    public void setUp() throws Exception {
        server = TestServer.get();
        System.setProperty("dldp.wxpay", System.getProperty("dldp.server") + "/pay/unifiedorder");
        Constant.StoreId = "7";
        Constant.physical_id = "";
        Constant.payFromType = 0;
    }

    private OrderForGoodsActivity openPay() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderForGoodsActivity.class);
        intent.putExtra("ORDER_NO", "P501");
        return (OrderForGoodsActivity) run.start(intent);
    }

    private static String total(OrderForGoodsActivity page) {
        return ((TextView) page.findViewById(R.id.activity_order_or_goods_total_result)).getText().toString();
    }

    private void pay(OrderForGoodsActivity page, String name) throws Exception {
        run.click(page.findViewById(R.id.confirm));
        run.click(row(ShadowDialog.getLatestDialog().getWindow().getDecorView(), name));
    }

    private Map<String, String> saved() {
        return server.requests("order", "save").get(0).form;
    }

    /** The tappable row holding the text (list rows take the tap, not their text). */
    static View row(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            View v = root;
            while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
                v = (View) v.getParent();
            }
            return v;
        }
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
        run.idleUntil(() -> run.current() instanceof OrderDetailsActivity);
        assertEquals("P501", run.current().getIntent().getStringExtra("ORDER_NO"));
        assertTrue(page.isFinishing());
        assertEquals("express", saved().get("shipping_method"));
        assertEquals("3", saved().get("address_id"));
        assertEquals("82", saved().get("user_coupon_id[0]"));
    }

    @Test
    public void couponPointsAndMessageGoIntoTheOrder() throws Exception {
        OrderForGoodsActivity page = openPay();
        run.click(page.findViewById(R.id.relative_coupon));
        ListView coupons = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        coupons.performItemClick(null, 1, 1);
        run.settle();
        run.click(page.findViewById(R.id.ll_order_pay_dpjf));
        // 50 - 5 coupon - 5 points (500 points at 100 a yuan) + 6 postage
        assertEquals("需付款：¥46.00", total(page));
        run.click(page.findViewById(R.id.ll_ps));
        ((TextView) page.findViewById(R.id.edit_tex)).setText(" 周末送 ");
        run.click(page.findViewById(R.id.tv_ok));
        pay(page, "测试支付");
        assertEquals("81", saved().get("user_coupon_id[0]"));
        assertNull(saved().get("user_coupon_id[1]"));
        assertEquals("500.0", saved().get("point"));
        assertEquals("5.0", saved().get("point_money"));
        assertEquals("周末送", saved().get("msg"));
        assertTrue(run.current() instanceof OrderDetailsActivity);
    }

    @Test
    public void weixinAnswersUnpaidAndStaysOnThePage() throws Exception {
        OrderForGoodsActivity page = openPay();
        server.reply("pay/unifiedorder", "<xml><return_code><![CDATA[SUCCESS]]></return_code><prepay_id><![CDATA[wx1]]></prepay_id></xml>");
        pay(page, "微信支付");
        run.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("支付失败"));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("支付失败"));
        assertFalse(page.isFinishing());
        assertEquals("P501", server.requests("order", "save").get(0).form.get("orderNo"));
        assertEquals(1, org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .filter(i -> BRDConstant.ALL_ORDER_ACTIVITY_BRD.equals(i.getAction())).count());
    }

    @Test
    public void notPayGoesToTheOrderList() throws Exception {
        OrderForGoodsActivity page = openPay();
        server.reply("order/save", "{\"err_code\":0,\"err_dom\":\"not_pay\",\"err_msg\":\"\"}");
        pay(page, "微信支付");
        assertTrue(run.current() instanceof AllOrderActivity);
        assertTrue(page.isFinishing());
    }

    @Test
    public void balanceAsksThePasswordAndSendsIt() throws Exception {
        OrderForGoodsActivity page = openPay();
        pay(page, "余额支付");
        assertEquals(View.VISIBLE, page.findViewById(R.id.cl_input_pwd).getVisibility());
        assertTrue(server.requests("order", "save").isEmpty());
        ((PwdEditText) page.findViewById(R.id.pwd_edittext)).setText("123456");
        run.settle();
        assertEquals("balance", saved().get("payType"));
        assertEquals("123456", saved().get("password"));
        assertTrue(run.current() instanceof OrderDetailsActivity);
    }

    @Test
    public void offlineOpensTheOrderTheServerNamesAndFailuresStay() throws Exception {
        OrderForGoodsActivity page = openPay();
        server.reply("order/save", "{\"err_code\":1001,\"err_msg\":\"库存不足\"}");
        pay(page, "货到付款");
        assertEquals("\"库存不足\"", ShadowToast.getTextOfLatestToast());
        assertFalse(page.isFinishing());
        server.reply("order/save", "{\"err_code\":0,\"err_msg\":{\"order_no\":\"P999\"}}");
        pay(page, "货到付款");
        assertEquals("P999", run.current().getIntent().getStringExtra("ORDER_NO"));
    }

    @Test
    public void refreshBroadcastReloadsThePage() throws Exception {
        openPay();
        int before = server.requests("order", "pay").size();
        BRDConstant.orderForGoodsActivityBRD(RuntimeEnvironment.getApplication());
        run.settle();
        assertEquals(before + 1, server.requests("order", "pay").size());
    }

    private <T> T open(Class<T> cls, String key, String id) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        intent.putExtra(key, id);
        return cls.cast(run.start(intent));
    }

    @Test
    public void bargainBuysAtTheCurrentPrice() throws Exception {
        BarginActivity page = open(BarginActivity.class, BarginActivity.barginId_TAG, "41");
        TextView buy = page.findViewById(R.id.btn_color);
        assertEquals("立即购买", buy.getText().toString());
        run.click(buy);
        Map<String, String> form = server.requests("bargain", "save_order").get(0).form;
        assertEquals("100.0", form.get("pro_price"));
        assertEquals("41", form.get("bargain_id"));
        assertTrue(run.current() instanceof OrderForGoodsActivity);
        assertEquals("P601", run.current().getIntent().getStringExtra("ORDER_NO"));
    }

    @Test
    public void presaleOrdersTheDepositForTheCount() throws Exception {
        PresaleActivity page = open(PresaleActivity.class, PresaleActivity.presaleId_TAG, "31");
        run.click(page.findViewById(R.id.tv_go_presale));
        run.click(page.findViewById(R.id.btn_add));
        run.click(page.findViewById(R.id.tv_go_presale));
        Map<String, String> form = server.requests("presale", "add").get(0).form;
        assertEquals("2", form.get("quantity"));
        assertEquals("22", form.get("product_id"));
        assertEquals("P701", run.current().getIntent().getStringExtra("ORDER_NO"));
    }

    @Test
    public void seckillBuysTheChosenSpec() throws Exception {
        SeckillActivity page = open(SeckillActivity.class, SeckillActivity.skillId_TAG, "51");
        run.click(page.findViewById(R.id.btn_buy));
        ExpandableListView specs = page.findViewById(R.id.eplv_property2);
        // the second year, with the first weight already chosen
        run.click(specs.getExpandableListAdapter().getChildView(0, 1, false, null, specs));
        run.click(page.findViewById(R.id.btn_buy));
        Map<String, String> form = server.requests("seckill", "save_order").get(0).form;
        assertEquals("403", form.get("sku_id"));
        assertEquals("51", form.get("seckill_id"));
        assertEquals("P801", run.current().getIntent().getStringExtra("ORDER_NO"));
    }
}
