/*
 * Robolectric tests that drive the screens reached from the member centre and check both what each
 * screen shows and the form fields TestServer recorded for each request. The AppRun rule starts
 * activities, taps views and runs the main looper until a condition holds. setUp resets the
 * process-wide Constant statics before each test, so a test never depends on the one before it,
 * and every test starts as member 1001 in store 1. The helpers text and tabList read views, and
 * network pushes a connectivity state through the system broadcast.
 */
package com.quaviren.dldp;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.quaviren.dldp.activity.BalanceManageActivity;
import com.quaviren.dldp.activity.KefuListActivity;
import com.quaviren.dldp.activity.MainActivity;
import com.quaviren.dldp.activity.RegisterActivity;
import com.quaviren.dldp.activity.TextActivity;
import com.quaviren.dldp.activity.UserSettingActivity;
import com.quaviren.dldp.activity.WebViewActivity;
import com.quaviren.dldp.activity.imchat.ChatActivity;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.utils.SharedPreferenceUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import cn.sharesdk.wechat.friends.Wechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 22, 23, 29, 47, 48 and 49: the screens the member centre leads to, and the network notice. */
@RunWith(RobolectricTestRunner.class)
public class MemberScreensTest {

    /**
     * Fetched again in each setUp. requests(module, action) lists the recorded calls in arrival
     * order, and reply queues the next answers for a path.
     */
    private TestServer server;
    @Rule
    public final AppRun run = new AppRun();
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server = TestServer.get();
        // Constant fields are static and outlive a single test, so each one a screen reads is set
        // here. The empty ticket is why the web page URL in
        // webPageCarriesTheUidAndTheBridgeAndJumpsHome ends in "ticket=".
        Constant.StoreId = "1";
        Constant.isTourist = false;
        Constant.newLogin = true;
        Constant.user_id = "1001";
        Constant.ticket = "";
        // Drops any WeChat authorisation an earlier test left behind, because the settings test
        // expects the bind row to start in its unbound state.
        new Wechat(app).removeAccount(true);
    }

    private static String text(Activity activity, int id) {
        // Throws ClassCastException if the id is not a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The list of the balance screen's tab at this position. */
    private static RecyclerView tabList(Activity balance, int position) {
        ViewPager pager = balance.findViewById(R.id.vp);
        // The fragment's view must already exist, so call this only after the balance activity has
        // been started.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(position).getView().findViewById(R.id.recyclerview);
    }

    @Test
    public void balanceRechargesByTheChosenAmountUnpaidAndListsItsRecords() throws Exception {
        // Sends the WeChat unified-order call to TestServer's pay path. Its default answer never
        // completes a payment, so the screen ends on the failure toast.
        System.setProperty("dldp.wxpay", System.getProperty("dldp.server") + "/pay/unifiedorder");
        View centre = MemberCentreTest.openCentre(run);
        MemberCentreTest.tap(run, centre, R.id.rcv_more, "余额管理");
        Activity balance = run.current();
        assertTrue(balance instanceof BalanceManageActivity);
        assertEquals("余额管理", text(balance, R.id.webview_title_text));
        RecyclerView amounts = tabList(balance, 0);
        // Child 1 is the 100.00 amount row. Tapping it posts cash/pay with that money, item id 2
        // and pay_type weixin.
        assertEquals("充值 ￥100.00", ((TextView) amounts.getChildAt(1).findViewById(android.R.id.text1)).getText().toString());
        run.click(amounts.getChildAt(1));
        // The failure toast is the last step of the payment, so waiting for it means the cash/pay
        // request and the order number it returned are already in place.
        run.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("支付失败"));
        Map<String, String> pay = server.requests("cash", "pay").get(0).form;
        assertEquals("100.00", pay.get("money"));
        assertEquals("2", pay.get("cashitemid"));
        assertEquals("weixin", pay.get("pay_type"));
        // The order number from the cash/pay reply is kept in Constant.pay_cancel_order_no. The
        // asserts below show that the screen stays open after an unpaid answer.
        assertEquals("YE20240101001", Constant.pay_cancel_order_no);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("支付失败"));
        assertFalse(balance.isFinishing());
        ViewPager pager = balance.findViewById(R.id.vp);
        // Switching tabs by text moves the pager to item 1. settle then lets the records tab load.
        assertTrue(AppRun.clickText(balance.findViewById(R.id.tab_layout), "使用明细"));
        run.settle();
        assertEquals(1, pager.getCurrentItem());
        RecyclerView records = tabList(balance, 1);
        assertEquals(2, records.getAdapter().getItemCount());
        assertEquals("充值订单：YE20240102001", ((TextView) records.getChildAt(0).findViewById(R.id.order_number)).getText().toString());
        // The copy button puts the bare order number, without its label, on the clipboard.
        run.click(records.getChildAt(0).findViewById(R.id.ll_copy));
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertEquals("YE20240102001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void balanceRecordsLoadPagesUntilTheReplySaysTheLast() throws Exception {
        String row = "{\"dateline_str\":\"2024-01-01\",\"money\":\"1.00\",\"trade_no\":\"T\",\"bak\":\"\"}";
        // Two answers are queued in order: a first page with next_page true and two rows, then a
        // last page with next_page false and one row.
        server.reply("cash/statement", "{\"err_code\":0,\"err_msg\":{\"next_page\":true,\"cash_list\":[" + row + "," + row + "]}}",
                "{\"err_code\":0,\"err_msg\":{\"next_page\":false,\"cash_list\":[" + row + "]}}");
        Activity balance = run.start(new Intent(app, BalanceManageActivity.class));
        RecyclerView records = tabList(balance, 1);
        SmartRefreshLayout pages = (SmartRefreshLayout) records.getParent();
        // The first autoLoadMore starts a load, since a next page was announced. After the second
        // reply reports the last page, autoLoadMore returns false.
        assertTrue(pages.autoLoadMore());
        run.settle();
        assertFalse(pages.autoLoadMore());
        // 2 rows plus 1 row gives 3 items in the adapter.
        assertEquals(3, records.getAdapter().getItemCount());
        assertEquals("2", server.requests("cash", "statement").get(1).form.get("page"));
        // Exactly two statement requests were made, so next_page false stopped any further fetch.
        assertEquals(2, server.requests("cash", "statement").size());
    }

    @Test
    public void serviceListSignsInToImAndOpensTheChosenChat() throws Exception {
        Activity list = run.start(new Intent(app, KefuListActivity.class));
        RecyclerView rows = list.findViewById(R.id.recyclerview);
        // The list is filled from a network reply, so the test waits for both rows instead of
        // reading them at once.
        run.idleUntil(() -> rows.getChildCount() == 2);
        assertEquals("客服小李", ((TextView) rows.getChildAt(1).findViewById(R.id.tv_name)).getText().toString());
        run.click(rows.getChildAt(1));
        run.idleUntil(() -> run.current() instanceof ChatActivity);
        // Tapping a row signs in to IM with one service_im/get_tx_msg call. The reply sets
        // Constant.IMAppID before ChatActivity opens.
        assertEquals(1, server.requests("service_im", "get_tx_msg").size());
        assertEquals("1400000000", Constant.IMAppID);
        assertTrue(run.current() instanceof ChatActivity);
    }

    @Test
    public void textPageFetchesTheNoticeByIdOrShowsTheGivenText() throws Exception {
        // With TAG_ID the page fetches gift_fx/get_notice for that id and loads the returned HTML
        // into the WebView. The wait below watches for that load.
        Intent intent = new Intent(app, TextActivity.class).putExtra(TextActivity.TAG_TITLE, "会员须知").putExtra(TextActivity.TAG_ID, "5");
        Activity page = run.start(intent);
        WebView web = page.findViewById(R.id.wv_tv);
        run.idleUntil(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertEquals("会员须知", text(page, R.id.tv_title));
        assertEquals("5", server.requests("gift_fx", "get_notice").get(0).form.get("id"));
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("开通会员即享专属折扣"));
        assertEquals(View.GONE, page.findViewById(R.id.empty).getVisibility());
        // With TAG_TEXT and no id the page shows the text directly and hides the WebView.
        page = run.start(new Intent(app, TextActivity.class).putExtra(TextActivity.TAG_TEXT, "开店须知"));
        assertEquals("开店须知", text(page, R.id.tv_text));
        assertEquals(View.GONE, page.findViewById(R.id.wv_tv).getVisibility());
    }

    @Test
    public void settingsBindWechatThenLogOut() throws Exception {
        View centre = MemberCentreTest.openCentre(run);
        Activity main = run.current();
        run.click(centre.findViewById(R.id.btn_bar_setting));
        Activity settings = run.current();
        assertTrue(settings instanceof UserSettingActivity);
        RecyclerView rows = settings.findViewById(R.id.rv_user_setting);
        // Row 0 is the WeChat bind row, unbound because setUp removed the account.
        assertEquals("去绑定", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_setting_msg)).getText().toString());
        run.click(rows.getChildAt(0));
        run.click(rows.getChildAt(0));
        // Constant.wxAuthed turns true once binding completes, and by then user/bind_auth_info has
        // been sent with the openid.
        run.idleUntil(() -> Constant.wxAuthed);
        assertEquals("openid-standin", server.requests("user", "bind_auth_info").get(0).form.get("openid"));
        assertEquals("已关联", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_setting_msg)).getText().toString());
        // Logging out finishes both the settings screen and the main screen, opens
        // RegisterActivity, clears Constant.isLogin and empties the stored token.
        run.click(settings.findViewById(R.id.btn_logout));
        assertTrue(run.current() instanceof RegisterActivity);
        assertTrue(settings.isFinishing() && main.isFinishing());
        assertFalse(Constant.isLogin);
        assertEquals("", SharedPreferenceUtil.getToken());
    }

    @Test
    public void webPageCarriesTheUidAndTheBridgeAndJumpsHome() throws Exception {
        // The UID saved in shared preferences is appended to the WebView's user agent as uid=1001.
        SharedPreferenceUtil.setInfoToShared("UID", "1001");
        Activity page = run.start(new Intent(app, WebViewActivity.class).putExtra("URL", "http://127.0.0.1/h5/notice.html"));
        WebView web = page.findViewById(R.id.activity_webview_wv);
        assertEquals("http://127.0.0.1/h5/notice.html?ticket=", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getUserAgentString().endsWith(";;android,uid=1001"));
        // The page registers a JavaScript bridge under the name SysClientJs.
        assertTrue(shadowOf(web).getJavascriptInterface("SysClientJs") != null);
        // A URL on the home path makes the web page finish itself and open MainActivity.
        // run.started.get(1) is this second web page.
        run.start(new Intent(app, WebViewActivity.class).putExtra("URL", "http://127.0.0.1/wap/home.php?id=1"));
        assertTrue(run.started.get(1).isFinishing());
        assertTrue(run.current() instanceof MainActivity);
    }

    private void network(int type, int subtype, boolean connected) {
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // With connected false, the active network info is null, which the app treats as no
        // connection.
        NetworkInfo info = connected ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, subtype, true, NetworkInfo.State.CONNECTED) : null;
        shadowOf(manager).setActiveNetworkInfo(info);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // The broadcast receiver runs on the main looper. Idling it makes any toast visible before
        // the caller's assert.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void networkNoticeWarnsOnlyOfSlowOrNoConnection() {
        // Wi-Fi and LTE raise no toast. EDGE counts as slow and raises the bad-network text, and a
        // null network raises the no-connection text.
        network(ConnectivityManager.TYPE_WIFI, 0, true);
        network(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE, true);
        assertNull(ShadowToast.getTextOfLatestToast());
        network(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_EDGE, true);
        assertEquals("当前网络糟糕，请检查网络环境", ShadowToast.getTextOfLatestToast());
        network(ConnectivityManager.TYPE_MOBILE, 0, false);
        assertEquals("当前网络无连接，请检查网络环境", ShadowToast.getTextOfLatestToast());
    }
}
