/*
 * Opens the main screen as a signed-in user, switches to the member centre tab, and checks its
 * profile data, order counts and where each tile leads. The static helpers do the shared work:
 * openCentre saves a token and store id before starting MainActivity, tap finds a grid tile by its
 * tv_name text, and routed searches Robolectric's log for an ARouter path. Some tiles start an
 * activity that run.current() can check; for the others, only routed can tell where they went.
 * Tests that change the my/index reply or Constant fields do so before the tap or refresh that
 * reads them.
 */
package com.quaviren.dldp;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quaviren.dldp.activity.AllOrderActivity;
import com.quaviren.dldp.activity.BalanceManageActivity;
import com.quaviren.dldp.activity.CoinActivity;
import com.quaviren.dldp.activity.LiveOpenInvitePayActivity;
import com.quaviren.dldp.activity.LiveOpenInviteTeamActivity;
import com.quaviren.dldp.activity.LiveOpenStoreActivity;
import com.quaviren.dldp.activity.MainActivity;
import com.quaviren.dldp.activity.WebViewActivity;
import com.quaviren.dldp.activity.group.GroupDdManagerActivity;
import com.quaviren.dldp.activity.imchat.ChatActivity;
import com.quaviren.dldp.adapter.FragPagerAdap;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.fragment.NewUserCenterFragment;
import com.quaviren.dldp.fragment.ShoppingCartFragment;
import com.quaviren.dldp.utils.SharedPreferenceUtil;
import com.quaviren.dldp.zxing.android.CaptureActivity;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 21: the member centre tab (NewUserCenterFragment) and where each of its tiles goes. */
@RunWith(RobolectricTestRunner.class)
public class MemberCentreTest {

    /**
     * Obtained in setUp before each test; tests here override its my/index and other replies where
     * they need different data.
     */
    private TestServer server;
    @Rule
    public final AppRun run = new AppRun();
    /**
     * Set by each test from openCentre, then read by refresh and text.
     */
    private View centre;

    @Before
    public void setUp() throws Exception {
        server = TestServer.get();
        // These static fields outlive a test, so each run starts from store "1", a non-tourist,
        // non-member user with anchor team type 1.
        Constant.StoreId = "1";
        Constant.isTourist = false;
        Constant.newLogin = true;
        Constant.is_member = 0;
        Constant.anchor_team_type = 1;
        // ARouter logs the paths it is asked for; routed reads those log lines.
        ARouter.openLog();
    }

    /** Opens the main screen as a signed-in user and taps its "我的" tab. */
    static View openCentre(AppRun run) throws Exception {
        // The token and store id are saved before MainActivity starts, so it loads the signed-in
        // member centre.
        SharedPreferenceUtil.saveToken("t1");
        SharedPreferenceUtil.setInfoToShared("store_id", "1");
        MainActivity main = (MainActivity) run.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        run.click(main.findViewById(R.id.ll_bottom_04));
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NewUserCenterFragment) {
                View view = fragment.getView();
                // Waits until the user name is non-empty, which means the my/index reply has been
                // bound into the page.
                run.idleUntil(() -> ((TextView) view.findViewById(R.id.tv_user_name)).length() > 0);
                return view;
            }
        }
        // Reached only when none of the fragments added to the main screen is a
        // NewUserCenterFragment.
        throw new AssertionError("no member centre page");
    }

    /** Taps the grid tile showing this name. */
    static void tap(AppRun run, View root, int grid, String name) throws Exception {
        RecyclerView list = root.findViewById(grid);
        // Only children that have been laid out are searched, so a tile scrolled out of view is
        // not found and the helper throws.
        for (int i = 0; i < list.getChildCount(); i++) {
            View tile = list.getChildAt(i);
            if (name.equals(((TextView) tile.findViewById(R.id.tv_name)).getText().toString())) {
                run.click(tile);
                return;
            }
        }
        throw new AssertionError("no tile " + name);
    }

    /** Whether ARouter was asked for this path (paths of screens the program lacks are only logged). */
    static boolean routed(String path) {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // Matches the bracketed path anywhere in a message; the log keeps growing within a
            // test, so a path logged earlier still counts later.
            if (item.msg != null && item.msg.contains("[" + path + "]")) {
                return true;
            }
        }
        return false;
    }

    /** Taps "刷新" and waits until the member centre has been reloaded. */
    private void refresh() throws Exception {
        SwipeRefreshLayout spinner = centre.findViewById(R.id.swiperefreshlayout);
        run.click(centre.findViewById(R.id.tv_update));
        // The spinner stops once the reload has finished, so text read after this comes from the
        // new reply.
        run.idleUntil(() -> !spinner.isRefreshing());
    }

    private String text(int id) {
        return ((TextView) centre.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheProfileAndOrderTilesOpenTheirStatus() throws Exception {
        centre = openCentre(run);
        // The member centre request is sent with cfrom "android".
        assertEquals("android", server.requests("my", "index").get(0).form.get("cfrom"));
        assertEquals("小明", text(R.id.tv_user_name));
        assertEquals("邀请码：AB12CD", text(R.id.btn_invite_code));
        // The phone number is shown with its middle four digits masked.
        assertEquals("1380****0000", text(R.id.tv_user_phone));
        assertEquals("2", text(R.id.tv_num_dfk));
        assertEquals(View.GONE, centre.findViewById(R.id.tv_num_wddd).getVisibility());
        assertEquals("成为分销员享佣金", text(R.id.tv_fan_description));
        assertEquals(7, ((RecyclerView) centre.findViewById(R.id.rcv_more)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, centre.findViewById(R.id.cl_wdzb).getVisibility());
        assertEquals(View.VISIBLE, centre.findViewById(R.id.layout_tuanz).getVisibility());
        run.click(centre.findViewById(R.id.btn_copy));
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("AB12CD", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        run.click(centre.findViewById(R.id.btn_daifukuan));
        assertTrue(run.current() instanceof AllOrderActivity);
        // The default of -1 makes a missing CURR_POSITION extra fail the comparison instead of
        // matching by chance.
        assertEquals(Constant.Order.daifukuan, run.current().getIntent().getIntExtra("CURR_POSITION", -1));
    }

    @Test
    public void moreTilesGoWhereTheirTypeSays() throws Exception {
        centre = openCentre(run);
        // Balance, coins and anchor registration open activities; favourites and addresses can
        // only be checked through routed.
        tap(run, centre, R.id.rcv_more, "余额管理");
        assertTrue(run.current() instanceof BalanceManageActivity);
        tap(run, centre, R.id.rcv_more, "我的金币");
        assertTrue(run.current() instanceof CoinActivity);
        tap(run, centre, R.id.rcv_more, "主播注册");
        assertTrue(run.current() instanceof LiveOpenStoreActivity);
        tap(run, centre, R.id.rcv_more, "我的收藏");
        assertTrue(routed("/app/GoodsCollectActivity"));
        tap(run, centre, R.id.rcv_more, "收货地址");
        assertTrue(routed("/app/ReceiveGoodAddrActivity"));
    }

    @Test
    public void serviceTileOpensTheChatItNamesUnderThePartnersName() throws Exception {
        centre = openCentre(run);
        tap(run, centre, R.id.rcv_more, "联系客服");
        // The chat starts after a delay, so the test waits for it before checking.
        run.idleUntil(() -> run.current() instanceof ChatActivity);
        assertTrue(run.current() instanceof ChatActivity);
        assertEquals("1400000000", Constant.IMAppID);
        // The chat opens for the id the service tile names, "kf01", and its title shows "客服小美".
        assertEquals("kf01", ((ChatInfo) run.current().getIntent().getSerializableExtra("chatInfo")).getId());
        assertEquals("客服小美", ((TextView) run.current().findViewById(R.id.webview_title_text)).getText().toString());
    }

    private static String row(RecyclerView list, int i) {
        // Reads row i from the children that have been laid out, through the built-in text1 view.
        return ((TextView) list.getChildAt(i).findViewById(android.R.id.text1)).getText().toString();
    }

    @Test
    public void coinTileShowsTheCoinsExchangesOneAndListsTheRecords() throws Exception {
        centre = openCentre(run);
        tap(run, centre, R.id.rcv_more, "我的金币");
        Activity coins = run.current();
        assertTrue(coins instanceof CoinActivity);
        assertEquals("金币：350", ((TextView) coins.findViewById(R.id.tv_coin)).getText().toString());
        RecyclerView choices = coins.findViewById(R.id.rv_exchange);
        RecyclerView records = coins.findViewById(R.id.rv_record);
        // Row 1 of the exchange choices shows 300 coins against ￥3.00.
        assertEquals("300金币 兑换 ￥3.00", row(choices, 1));
        assertEquals("充值  +600", row(records, 0));
        // Picking choice 0 withdraws 100 coins and shows a success toast; by then coin_exchange
        // has been requested twice.
        run.click(choices.getChildAt(0));
        assertEquals("100", server.requests("user_coin", "coin_withdraw").get(0).form.get("withdraw_num"));
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
        assertEquals(2, server.requests("user_coin", "coin_exchange").size());
        // Each records tab reloads the list: exchanges show -200 and rewards show -50, and the
        // rewards tab holds a single row.
        run.click(coins.findViewById(R.id.tv_coin_exchange));
        assertEquals("兑换余额  -200", row(records, 0));
        run.click(coins.findViewById(R.id.tv_coin_reward));
        assertEquals("打赏主播  -50", row(records, 0));
        assertEquals(1, records.getAdapter().getItemCount());
    }

    @Test
    public void cartUserCentreAndVipLinksTurnTheMainScreenToTheirTab() throws Exception {
        centre = openCentre(run);
        ViewPager pager = run.current().findViewById(R.id.viewpager_main);
        tap(run, centre, R.id.rcv_more, "购物车");
        // The page shown is the one getItem returns for the pager's current index.
        assertTrue(((FragPagerAdap) pager.getAdapter()).getItem(pager.getCurrentItem()) instanceof ShoppingCartFragment);
        // Starting a web page on the ucenter.php URL switches the main pager back to the member
        // centre.
        run.start(new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("URL", "http://127.0.0.1/wap/ucenter.php"));
        assertTrue(((FragPagerAdap) pager.getAdapter()).getItem(pager.getCurrentItem()) instanceof NewUserCenterFragment);
        // this main screen has no VIP tab: it stays where it is
        Constant.is_member = 1;
        run.click(centre.findViewById(R.id.btn_go_upgrade));
        assertTrue(run.current() instanceof MainActivity);
        assertTrue(((FragPagerAdap) pager.getAdapter()).getItem(pager.getCurrentItem()) instanceof NewUserCenterFragment);
    }

    @Test
    public void storeTilesWaitForTheStoreUnlessOpenTypeIsOne() throws Exception {
        // Loads the stub my/index.json from the working directory and turns on show_store_tips.
        String reply = new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("stubs/data/my/index.json")), "UTF-8")
                .replace("\"show_store_tips\":0", "\"show_store_tips\":1");
        // Two bodies: the first load gets open_type "0", and the refresh below gets the copy with
        // open_type "1".
        server.reply("my/index", reply, reply.replace("\"open_type\":\"0\"", "\"open_type\":\"1\""));
        centre = openCentre(run);
        tap(run, centre, R.id.rcv_more, "主播注册");
        assertEquals("请先开通功能，再注册主播", ShadowToast.getTextOfLatestToast());
        tap(run, centre, R.id.rcv_live, "主播团队");
        assertEquals("请先开通店铺", ShadowToast.getTextOfLatestToast());
        assertTrue(run.current() instanceof MainActivity);
        // After the reload with open_type "1", the same tile opens LiveOpenStoreActivity instead
        // of showing a toast.
        refresh();
        tap(run, centre, R.id.rcv_more, "主播注册");
        assertTrue(run.current() instanceof LiveOpenStoreActivity);
    }

    @Test
    public void liveAndGroupTilesFollowTheTeamTypeAndTheStore() throws Exception {
        centre = openCentre(run);
        tap(run, centre, R.id.rcv_live, "开通主播");
        assertTrue(run.current() instanceof LiveOpenInvitePayActivity);
        tap(run, centre, R.id.rcv_live, "主播团队");
        assertTrue(routed("/app/MyGroupActivity"));
        // Team type 2 changes where "开通主播" leads: LiveOpenInviteTeamActivity instead of the
        // invite-pay screen.
        Constant.anchor_team_type = 2;
        tap(run, centre, R.id.rcv_live, "开通主播");
        assertTrue(run.current() instanceof LiveOpenInviteTeamActivity);
        tap(run, centre, R.id.rcv_live, "主播收益");
        assertTrue(routed("/app/LiveEarningActivity"));
        tap(run, centre, R.id.rcv_item_tuan, "订单管理");
        assertTrue(run.current() instanceof GroupDdManagerActivity);
        tap(run, centre, R.id.rcv_item_tuan, "佣金明细");
        assertTrue(routed("/app/MyAccountActivity"));
        tap(run, centre, R.id.rcv_item_tuan, "扫一扫");
        // The scanner screen starts after a delay, so the test waits for it before the check.
        run.idleUntil(() -> run.current() instanceof CaptureActivity);
        assertTrue(run.current() instanceof CaptureActivity);
    }

    @Test
    public void upgradeOpensVipOrTheLeaderApplication() throws Exception {
        centre = openCentre(run);
        run.click(centre.findViewById(R.id.btn_go_upgrade));
        assertTrue(routed("/app/OpenVIPActivity"));
        // With fxtype "community", the upgrade button asks for the leader application status
        // instead of routing to OpenVIPActivity.
        server.reply("my/index", new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("stubs/data/my/index.json")), "UTF-8")
                .replace("\"fxtype\":\"fx\"", "\"fxtype\":\"community\""));
        server.reply("community_leader/get_apply_status", "{\"err_code\":0,\"err_msg\":{\"status\":2}}");
        refresh();
        run.click(centre.findViewById(R.id.btn_go_upgrade));
        // The wait ends once the started activity's simple name matches; its status extra 2 comes
        // from get_apply_status.
        run.idleUntil(() -> run.current().getClass().getSimpleName().equals("CommunityCreateActivity"));
        assertEquals("com.quaviren.dldp.activity.CommunityCreateActivity", run.current().getClass().getName());
        assertEquals(2, run.current().getIntent().getIntExtra("status", -1));
    }

    @Test
    public void memberRuleOpensTheAgreementPage() throws Exception {
        centre = openCentre(run);
        run.click(centre.findViewById(R.id.tv_personal_rule));
        assertTrue(run.current() instanceof WebViewActivity);
        // The agreement page's title reads "用户协议".
        assertEquals("用户协议", ((TextView) run.current().findViewById(R.id.webview_title_text)).getText().toString());
    }
}
