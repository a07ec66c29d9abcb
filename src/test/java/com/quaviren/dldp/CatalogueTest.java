/*
 * Drives the app's catalogue screens through AppRun against TestServer's canned replies, then
 * checks both what the app shows and the form fields it sent. Most tests start MainActivity with a
 * saved token and store id, switch to the category tab and tap through to the buy sheet or the
 * product page; others start the search list, the zone list or the points shop directly, or add
 * the home fragment themselves. server.reply replaces the reply for a "module/action" path before
 * the app asks for it, and server.requests returns the recorded requests for one path in the order
 * they were sent, which is how the assertions pick the first, the latest or the n-th call.
 */
package com.quaviren.dldp;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quaviren.dldp.activity.ClassifyDetailsActivity;
import com.quaviren.dldp.activity.JFShopActivity;
import com.quaviren.dldp.activity.MainActivity;
import com.quaviren.dldp.activity.RegisterActivity;
import com.quaviren.dldp.activity.ShopDetailsActivity;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.fragment.HomePageFragment;
import com.quaviren.dldp.utils.EventBusUtil;
import com.quaviren.dldp.utils.SharedPreferenceUtil;
import com.quaviren.dldp.v2.ui.home.ProductListActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Jobs 6-11: the buy sheet, the home form, the category tab, the product lists and the points shop. */
@RunWith(RobolectricTestRunner.class)
public class CatalogueTest {

    /**
     * Taken fresh in setUp; its recorded requests are what the assertions read.
     */
    private TestServer server;
    /**
     * A new AppRun is built for each test, and its constructor clears the preferences and resets
     * the shared statics before setUp runs.
     */
    @Rule
    public final AppRun run = new AppRun();

    @Before
    public void setUp() throws Exception {
        server = TestServer.get();
        // These statics outlive a test, so each one is set again here rather than relying on an
        // earlier test.
        Constant.isTourist = false;
        Constant.isLogin = true;
        Constant.StoreId = "7";
        Constant.store_type = null;
        Constant.is_gift = 1;   // no new-user guide over the home page
    }

    /**
     * The preferences were cleared by AppRun, so the token and the store id are saved again before
     * the main screen starts.
     */
    private MainActivity startMain() throws Exception {
        SharedPreferenceUtil.saveToken("t1");
        SharedPreferenceUtil.setInfoToShared("store_id", "7");
        return (MainActivity) run.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    /**
     * Every goods/product_list request in the order it was sent; the latest is at size() - 1.
     */
    private List<TestServer.Request> lists() {
        return server.requests("goods", "product_list");
    }

    /** The tab's grid laid out as on a phone screen (the pager gives it no size here). */
    private static RecyclerView laidOut(RecyclerView list) {
        // The EXACTLY specs force a 1080x1920 size so that getChildAt(0) and getChildAt(1) return
        // views. Once the adapter has changed, the grid has to go through this again, as the
        // sold-out checks do.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private View classifyTab() throws Exception {
        // Taps the second bottom tab and waits, for at most 10 s, until the first goods list has
        // been asked for, then settles so that its reply is shown before the grid is returned.
        MainActivity main = startMain();
        run.click(main.findViewById(R.id.ll_bottom_02));
        run.idleUntil(() -> lists().size() > 0);
        run.settle();
        return main.findViewById(R.id.rcv_goods);
    }

    @Test
    public void categoryTabShowsGoodsOfTheFirstCategoryAndSearches() throws Exception {
        RecyclerView goods = (RecyclerView) classifyTab();
        // The first list asked for is the first category's (104), sent with page -1.
        assertEquals("104", lists().get(0).form.get("cid"));
        assertEquals("-1", lists().get(0).form.get("page"));
        assertEquals(2, goods.getAdapter().getItemCount());
        View root = goods.getRootView();
        assertTrue(HomeTest.texts(root, new java.util.ArrayList<>()).contains("苹果"));   // second-level tab
        android.widget.ListView left = root.findViewById(R.id.fragment_classify_listview);
        // Picking the left list's second category makes the latest list request carry cid 200.
        left.performItemClick(null, 1, 1);
        run.settle();
        assertEquals("200", lists().get(lists().size() - 1).form.get("cid"));

        EditText search = root.findViewById(R.id.et_search);
        search.setText("苹果");
        // The IME search action opens ClassifyDetailsActivity, with the typed word as KEYWORD.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent intent = HomeTest.opened();
        HomeTest.assertOpened(ClassifyDetailsActivity.class, intent);
        assertEquals("苹果", intent.getStringExtra("KEYWORD"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")   // a phone's screen: the sheet's spec list gets the room left by the rest
    public void buySheetPicksSpecAndCountWithinStockAndAddsToCart() throws Exception {
        RecyclerView goods = laidOut((RecyclerView) classifyTab());
        // The tile's button asks goods/info for the product (101) and shows the buy sheet as the
        // latest dialog.
        run.click(goods.getChildAt(0).findViewById(R.id.tv_btn));
        assertEquals("101", server.requests("goods", "info").get(0).form.get("product_id"));
        Dialog sheet = ShadowDialog.getLatestDialog();
        TextView stock = sheet.findViewById(R.id.tv_shopping_quantity);
        assertEquals("库存：20", stock.getText().toString());
        ExpandableListView specs = sheet.findViewById(R.id.elv_shopping_property);
        // Picking the 10斤装 value switches the stock shown from the product's 20 to that sku's 2,
        // and the price to 49.90.
        AppRun.clickText(specs, "10斤装");
        assertEquals("库存：2", stock.getText().toString());
        assertEquals("￥49.90", ((TextView) sheet.findViewById(R.id.tv_shopping_price)).getText().toString());
        // Three taps on plus leave the count at 2, the chosen size's stock: the count never goes
        // past what is in stock.
        for (int i = 0; i < 3; i++) {
            sheet.findViewById(R.id.tv_shopping_add).performClick();
        }
        assertEquals("2", ((TextView) sheet.findViewById(R.id.tv_shopping_num)).getText().toString());
        ((EditText) ((ViewGroup) sheet.findViewById(R.id.ll_shopping_custom)).getChildAt(0)).setText("不要太熟");
        run.click(sheet.findViewById(R.id.btn_shopping_ok));
        TestServer.Request add = server.requests("order", "add").get(0);
        // 502 is the sku of the 10斤装 value that was picked above.
        assertEquals("502", add.form.get("sku_id"));
        assertEquals("2", add.form.get("quantity"));
        assertEquals("不要太熟", add.form.get("custom[0][value]"));
        assertEquals("成功加入购物车", ShadowToast.getTextOfLatestToast());

        // Sold out: no sheet, a message instead
        server.reply("goods/info", "{\"err_code\":0,\"err_msg\":{\"product\":{\"name\":\"x\",\"quantity\":\"0\"}}}");
        // The grid is laid out again before its second tile is read.
        run.click(laidOut(goods).getChildAt(1).findViewById(R.id.tv_btn));
        assertEquals("商品已售完!", ShadowToast.getTextOfLatestToast());
        // This passes if the latest dialog is still the earlier sheet, or if a newer dialog is not
        // showing.
        assertFalse(ShadowDialog.getLatestDialog() != sheet && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void buySheetSendsNoSkuForASpecWithoutOneChosenAfterASpecWithOne() throws Exception {
        // Three sizes, but only two skus: 501 for 1:11 and 502 for 1:12. The 20斤装 value (vid 13)
        // has no sku.
        server.reply("goods/info", "{\"err_code\":0,\"err_msg\":{\"product\":{\"name\":\"红富士苹果\",\"quantity\":\"20\"},"
                + "\"property_list\":[{\"pid\":\"1\",\"name\":\"规格\",\"values\":[{\"vid\":\"11\",\"value\":\"5斤装\"},"
                + "{\"vid\":\"12\",\"value\":\"10斤装\"},{\"vid\":\"13\",\"value\":\"20斤装\"}]}],"
                + "\"sku_list\":[{\"sku_id\":\"501\",\"quantity\":\"12\",\"properties\":\"1:11\"},"
                + "{\"sku_id\":\"502\",\"quantity\":\"2\",\"properties\":\"1:12\"}]}}");
        RecyclerView goods = laidOut((RecyclerView) classifyTab());
        run.click(goods.getChildAt(0).findViewById(R.id.tv_btn));
        Dialog sheet = ShadowDialog.getLatestDialog();
        ExpandableListView specs = sheet.findViewById(R.id.elv_shopping_property);
        // Picking 10斤装 and then 20斤装 must send sku 0, not the 502 left over from the first pick.
        AppRun.clickText(specs, "10斤装");
        AppRun.clickText(specs, "20斤装");
        run.click(sheet.findViewById(R.id.btn_shopping_ok));
        assertEquals("0", server.requests("order", "add").get(0).form.get("sku_id"));
    }

    @Test
    public void categoryTabOfAStoreWithNoCategoriesOpensAndAsksForNoGoods() throws Exception {
        // An empty category list leaves the left list empty, and no goods list is ever asked for.
        assertEquals(0, categoryListAfter("{\"err_code\":0,\"err_msg\":{\"cat_list\":[]}}").getAdapter().getCount());
        assertTrue(lists().isEmpty());
    }

    @Test
    public void categoryTabSurvivesAnErrorReplyWithANullMessageAndHidesItsLoading() throws Exception {
        // An error reply whose message is null must not crash the tab, and the loading dialog must
        // be hidden.
        assertEquals(0, categoryListAfter("{\"err_code\":1001,\"err_msg\":null}").getAdapter().getCount());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(lists().isEmpty());
    }

    private android.widget.ListView categoryListAfter(String reply) throws Exception {
        // The reply is set before the main screen starts, so the tab's first category request gets
        // it. The method then waits for that request and settles.
        server.reply("category/store_category", reply);
        MainActivity main = startMain();
        run.click(main.findViewById(R.id.ll_bottom_02));
        run.idleUntil(() -> server.requests("category", "store_category").size() > 0);
        run.settle();
        return main.findViewById(R.id.fragment_classify_listview);
    }

    @Test
    public void categoryReplyEndingTheSessionWithoutAMessageOpensTheLoginScreen() throws Exception {
        // err_code 10000 with no err_msg field at all.
        server.reply("category/store_category", "{\"err_code\":10000}");
        SharedPreferenceUtil.saveToken("t1");
        SharedPreferenceUtil.setInfoToShared("store_id", "7");
        run.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));   // the tab loads with the main screen
        // idleUntil returns without failing after 10 s, so the assertion below is what fails if
        // the login screen never opens.
        run.idleUntil(() -> run.current() instanceof RegisterActivity);
        assertTrue(run.current() instanceof RegisterActivity);
        assertTrue(lists().isEmpty());
    }

    @Test
    public void productPageShowsTheProductAndItsBuySheetAddsToCart() throws Exception {
        RecyclerView goods = laidOut((RecyclerView) classifyTab());
        // Tapping the tile itself, not its button, opens ShopDetailsActivity.
        run.click(goods.getChildAt(0));
        ShopDetailsActivity page = (ShopDetailsActivity) run.current();
        assertEquals("101", server.requests("goods", "info").get(0).form.get("product_id"));
        assertEquals("红富士苹果", ((TextView) page.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("￥29.90", ((TextView) page.findViewById(R.id.tv_price)).getText().toString());
        assertEquals("库存：20", ((TextView) page.findViewById(R.id.tv_quantity)).getText().toString());
        run.click(page.findViewById(R.id.btn_buy));
        run.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_shopping_ok));
        assertEquals("101", server.requests("order", "add").get(0).form.get("product_id"));
        assertEquals("成功加入购物车", ShadowToast.getTextOfLatestToast());

        // Sold out: the page keeps the name it was given and offers no buy sheet
        server.reply("goods/info", "{\"err_code\":0,\"err_msg\":{\"product\":{\"name\":\"x\",\"quantity\":\"0\"}}}");
        run.click(laidOut(goods).getChildAt(1));
        page = (ShopDetailsActivity) run.current();
        // The name comes from the tapped tile (102), not from the sold-out reply's "x".
        assertEquals("海南香蕉", ((TextView) page.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("商品已售完!", ShadowToast.getTextOfLatestToast());
        assertFalse(page.findViewById(R.id.btn_buy).isShown());
    }

    @Test
    public void searchListSortsAndPages() throws Exception {
        server.reply("goods/product_list", "{\"err_code\":0,\"err_msg\":{\"cat_name\":\"搜索结果\",\"next_page\":true,"
                + "\"product_list\":[{\"product_id\":\"101\",\"name\":\"红富士苹果\",\"price\":\"29.90\"}]}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClassifyDetailsActivity.class).putExtra("KEYWORD", "苹果");
        ClassifyDetailsActivity list = (ClassifyDetailsActivity) run.start(intent);
        assertEquals("苹果", lists().get(0).form.get("keyword"));
        assertEquals("搜索结果", ((TextView) list.findViewById(R.id.webview_title_text)).getText().toString());
        // The price header is tapped twice, first for ascending and then for descending order.
        // Each of the four taps sends one list request, so the last four requests are these sorts
        // in order.
        run.click(list.findViewById(R.id.classify_details_rel_jg));
        run.click(list.findViewById(R.id.classify_details_rel_jg));
        run.click(list.findViewById(R.id.classify_details_xl));
        run.click(list.findViewById(R.id.classify_details_new));
        int n = lists().size();
        assertEquals("price_asc", lists().get(n - 4).form.get("sort"));
        assertEquals("price_desc", lists().get(n - 3).form.get("sort"));
        assertEquals("sales", lists().get(n - 2).form.get("sort"));
        assertEquals("new", lists().get(n - 1).form.get("sort"));
        // A sort change starts again from page 1.
        assertEquals("1", lists().get(n - 1).form.get("page"));

        com.scwang.smartrefresh.layout.SmartRefreshLayout refresh = list.findViewById(R.id.refresh_layout);
        server.reply("goods/product_list", "{\"err_code\":0,\"err_msg\":{\"cat_name\":\"\",\"next_page\":false,"
                + "\"product_list\":[{\"product_id\":\"102\",\"name\":\"海南香蕉\",\"price\":\"15.80\"}]}}");
        // Loading more asks for page 2 and keeps the current sort; its single item is added to the
        // first page's one, giving 2.
        refresh.autoLoadMore();
        run.settle();
        assertEquals("2", lists().get(n).form.get("page"));
        assertEquals("new", lists().get(n).form.get("sort"));
        assertEquals(2, ((RecyclerView) list.findViewById(R.id.rv)).getAdapter().getItemCount());
        // This reply said next_page was false, so a further load-more sends nothing and the count
        // stays at n + 1.
        refresh.autoLoadMore();
        run.settle();
        assertEquals(n + 1, lists().size());   // no next page: nothing asked
    }

    @Test
    public void zoneListShowsGroupsAsTabsAndLoadsTheChosenGroup() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductListActivity.class)
                .putExtra("STORE_ID", "6").putExtra("GET_ID", "104").putExtra("CAT_NAME", "水果");
        // The extras give the store 6 and the category 104; the first list is asked for with
        // group_id 0.
        ProductListActivity zone = (ProductListActivity) run.start(intent);
        assertEquals("104", lists().get(0).form.get("cid"));
        assertEquals("0", lists().get(0).form.get("group_id"));
        assertEquals(3, zone.tabLayout.getTabCount());
        assertEquals(2, zone.recyclerView.getAdapter().getItemCount());
        // Selecting the third tab sends exactly one more request, for group 12, with the store id
        // passed in.
        zone.tabLayout.getTabAt(2).select();
        run.settle();
        assertEquals(2, lists().size());
        assertEquals("12", lists().get(1).form.get("group_id"));
        assertEquals("6", lists().get(1).form.get("store_id"));
    }

    @Test
    public void pointsShopByItsRouteAsksForItsFieldAndSearches() throws Exception {
        MainActivity main = startMain();
        // The points shop is opened by its route with two string extras; AppRun points ARouter at
        // this test's Application.
        ARouter.getInstance().build("/app/JFShopActivity").withString("field_id", "81")
                .withString("field_type", "point_shop_goods").navigation(main);
        run.idleUntil(() -> run.current() instanceof JFShopActivity);
        JFShopActivity shop = (JFShopActivity) run.current();
        TestServer.Request asked = server.requests("custom_field", "get_goods_group").get(0);
        assertEquals("81", asked.form.get("field_id"));
        assertEquals("point_shop_goods", asked.form.get("field_type"));
        RecyclerView goods = shop.findViewById(R.id.recyclerview);
        assertEquals(2, goods.getAdapter().getItemCount());
        // Prices in the points shop are shown as points, for example "200积分".
        assertTrue(HomeTest.texts(goods, new java.util.ArrayList<>()).contains("200积分"));
        ((EditText) shop.findViewById(R.id.et_search)).setText("杯");
        // The search sends the keyword and keeps the same field_id.
        run.click(shop.findViewById(R.id.btn_go_search));
        assertEquals("杯", server.requests("custom_field", "get_goods_group").get(1).form.get("keyword"));
        assertEquals("81", server.requests("custom_field", "get_goods_group").get(1).form.get("field_id"));
    }

    /**
     * A form (form_id 5) with three fields: a required name, an optional email checked as an email
     * address, and a required phone of type 9, whose row also has a code button and a code box.
     */
    private static final String FORM = "{\"err_code\":0,\"err_msg\":{\"custom_field_list\":[{\"field_type\":\"inputModule\","
            + "\"form_id\":\"5\",\"allow_submit\":\"1\",\"submit_text\":\"提交\",\"content\":["
            + "{\"type\":\"1\",\"name\":\"name\",\"title\":\"姓名\",\"max\":\"0\",\"default_value\":[],\"required\":true},"
            + "{\"type\":\"1\",\"name\":\"email\",\"title\":\"邮箱\",\"reg\":\"email\",\"max\":\"0\",\"default_value\":[],\"required\":false},"
            + "{\"type\":\"9\",\"name\":\"phone\",\"title\":\"手机\",\"max\":\"0\",\"default_value\":[],\"required\":true}]}]}}";

    @Test
    public void homeFormRefusesEmptyRequiredFieldsSendsCodeAndSubmits() throws Exception {
        server.reply("store/index", FORM);
        server.reply("form/sentMsg", "{\"err_code\":0,\"err_msg\":\"验证码已发送\"}");
        server.reply("form/add", "{\"err_code\":0,\"err_msg\":\"提交成功\"}");
        MainActivity main = startMain();
        // The home fragment is added by hand over the content, and the "refresh" event makes it
        // load. The test waits until the submit button exists.
        HomePageFragment home = new HomePageFragment();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        EventBusUtil.sendEvent("refresh");
        run.idleUntil(() -> home.getView().findViewById(R.id.tv_commit) != null);
        run.settle();
        RecyclerView rows = home.getView().findViewById(R.id.recyclerview);
        View submit = home.getView().findViewById(R.id.tv_commit);

        // Submitting checks the fields in order and stops at the first failure: an empty name,
        // then an email with a bad format, then an empty phone. None of these send form/add.
        run.click(submit);
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) rows.getChildAt(0).findViewById(R.id.et_value)).setText("张三");
        ((EditText) rows.getChildAt(1).findViewById(R.id.et_value)).setText("not-mail");
        run.click(submit);
        // The optional email is still checked once it has text.
        assertEquals("邮箱格式输入不正确", ShadowToast.getTextOfLatestToast());
        ((EditText) rows.getChildAt(1).findViewById(R.id.et_value)).setText("a@b.cn");
        run.click(submit);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.requests("form", "add").size());

        View phoneRow = rows.getChildAt(2);
        ((EditText) phoneRow.findViewById(R.id.et_value)).setText("13800000000");
        // The code button sends the typed phone to form/sentMsg and is disabled right after.
        run.click(phoneRow.findViewById(R.id.tv_getcode));
        assertEquals("13800000000", server.requests("form", "sentMsg").get(0).form.get("phone"));
        assertFalse(phoneRow.findViewById(R.id.tv_getcode).isEnabled());
        ((EditText) phoneRow.findViewById(R.id.et_value_code)).setText("1234");
        // The submitted form carries the form id, each field under its name, and the code as
        // sms_code.
        run.click(submit);
        TestServer.Request sent = server.requests("form", "add").get(0);
        assertEquals("5", sent.form.get("form_id"));
        assertEquals("张三", sent.form.get("name"));
        assertEquals("13800000000", sent.form.get("phone"));
        assertEquals("1234", sent.form.get("sms_code"));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }
}
