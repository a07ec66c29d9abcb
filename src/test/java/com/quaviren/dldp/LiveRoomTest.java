/*
 * Walks the live room's main user flows end to end. These are watching with chat, likes and the
 * finish page; the product list and buy sheet; coupons and seckill slots; following and the fans
 * group; and a lottery through to its winner. They also cover gifts and coin recharge, group buy
 * and bargain, the share poster, and recommended lives behind an invitation code. Each test opens
 * live 12 with the default server replies unless it queues its own, then acts through taps and IM
 * messages. It checks views, dialogs, toasts and the form fields of recorded requests.
 */
package com.quaviren.dldp;

import android.app.Activity;
import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.quaviren.dldp.activity.LiveCodeActivity;
import com.quaviren.dldp.activity.LiveFinishActivity;
import com.quaviren.dldp.activity.LiveWatchActivity;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.utils.alert.AlertDialogShopping;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Jobs 31-36: the live room, opened as Display.goLiveWatch opens it, against the stand-in server's data. */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomTest extends LiveRoomBase {

    @Test
    public void watchShowsTheLiveChatsLikesAndLeavesForTheFinishPageWhenItEnds() throws Exception {
        open();
        assertEquals("小王", text(R.id.tv_live_nickname));
        // The expected text evaluates to "1.2W 观看".
        assertEquals("12345 观看".replace("12345", "1.2W"), text(R.id.tv_live_audience_num));
        assertTrue(texts(v(R.id.rv_live_comment)).contains("欢迎来到直播间"));
        // setUp emptied the list, so exactly one listener means the room registered once.
        assertEquals(1, listeners().size());

        im("{\"type\":\"chat\",\"name\":\"阿花\",\"faceUrl\":\"\",\"content\":\"这茶多少钱\",\"level\":0}");
        assertTrue(texts(v(R.id.rv_live_comment)).contains("这茶多少钱"));

        // One like raises the shown count to 89 and sends set_like for live 12.
        tap(R.id.btn_live_zan);
        assertEquals("89", text(R.id.tv_live_zan_count));
        assertEquals("12", server.requests("tencent_live", "set_like").get(0).form.get("live_id"));

        // Status 1 closes the room and opens LiveFinishActivity with the same live id.
        im("{\"type\":\"live_status\",\"status\":1}");
        assertTrue(room.isFinishing());
        Activity finish = run.current();
        assertTrue(finish instanceof LiveFinishActivity);
        assertEquals("12", finish.getIntent().getStringExtra("live_id"));
    }

    @Test
    public void productListAndPopUpGoodsOpenTheBuySheet() throws Exception {
        open();
        assertEquals(View.VISIBLE, v(R.id.lay_live_goods_info).getVisibility());
        assertEquals("明前龙井", text(R.id.tv_live_good_name));
        // Adding the popup goods asks goods info for product 81 and shows the buy sheet.
        // Dismissing the sheet keeps later getLatestDialog checks on the next dialog.
        tap(R.id.iv_live_good_add);
        assertEquals("81", server.requests("goods", "info").get(0).form.get("product_id"));
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialogShopping);
        ShadowDialog.getLatestDialog().dismiss();

        tap(R.id.btn_live_pro_show);
        assertEquals(View.VISIBLE, v(R.id.ll_live_prolist).getVisibility());
        assertEquals("共2件商品", text(R.id.tv_living_pro_count));
        RecyclerView list = (RecyclerView) v(R.id.rv_live_pro);
        assertEquals(2, list.getAdapter().getItemCount());
        // The second row's cart asks for product 82 with live 12 and closes the product list
        // behind the sheet.
        run.click(list.getChildAt(1).findViewById(R.id.tv_cart));
        assertEquals("82", server.requests("goods", "info").get(1).form.get("product_id"));
        assertEquals("12", server.requests("goods", "info").get(1).form.get("live_id"));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof AlertDialogShopping && sheet.isShowing());
        assertEquals(View.GONE, v(R.id.ll_live_prolist).getVisibility());
    }

    @Test
    public void couponsAreReceivedAndSeckillGoodsShowAtTheTop() throws Exception {
        open();
        // One coupon is listed; claiming it sends coupon 31 and shows the coupon dialog with face
        // value 10.
        tap(R.id.btn_get_coupon);
        RecyclerView list = (RecyclerView) v(R.id.rv_live_pro);
        assertEquals(1, list.getAdapter().getItemCount());
        run.click(list.getChildAt(0).findViewById(R.id.tv_get));
        assertEquals("31", server.requests("coupon", "collect").get(0).form.get("coupon_id"));
        assertEquals(View.VISIBLE, v(R.id.dialog_live_coupon_dialog).getVisibility());
        assertEquals("10", text(R.id.tv_dialog_coupon_face));

        // A priced sync with sort 3 fills the second slot with the seckill tag and price, and
        // tapping that slot asks goods info for 83.
        im("{\"type\":\"sync_product_price\",\"price_status\":\"1\",\"product_id\":\"83\",\"price\":\"19.9\",\"sort\":\"3\"}");
        assertEquals(View.VISIBLE, v(R.id.rl_intro_pro2).getVisibility());
        assertEquals("．秒杀中/￥19.9", text(R.id.tv_intro_pro_tag2));
        tap(R.id.rl_intro_pro2);
        assertEquals("83", server.requests("goods", "info").get(0).form.get("product_id"));
    }

    @Test
    public void followingTheAnchorGivesItsCouponAndTheFansGroupCanBeJoined() throws Exception {
        open();
        assertEquals("关注", text(R.id.btn_living_subscribe_anchor));
        // Following sends anchor 3 with status 1, hides the button and shows the follow coupon
        // dialog.
        tap(R.id.btn_living_subscribe_anchor);
        TestServer.Request follow = server.requests("tencent_live", "subscribe").get(0);
        assertEquals("3", follow.form.get("anchor_id"));
        assertEquals("1", follow.form.get("status"));
        assertEquals(View.GONE, v(R.id.btn_living_subscribe_anchor).getVisibility());
        assertEquals(View.VISIBLE, v(R.id.dialog_live_coupon_auto_subscribe).getVisibility());
        assertEquals("立即使用", text(R.id.btn_dialog_subscribe_btn));
        assertEquals("领取后当天生效，有效期7天", text(R.id.tv_subscribe_coupon_use_date));

        // Joining from the fans dialog sends live 12, toasts success and closes the dialog.
        tap(R.id.fans_pic);
        Dialog fans = ShadowDialog.getLatestDialog();
        assertTrue(texts(fans.getWindow().getDecorView()).contains("小王的粉丝团"));
        tapText(fans.getWindow().getDecorView(), "加入粉丝团");
        assertEquals("12", server.requests("fans_group", "add_fans_group").get(0).form.get("live_id"));
        assertEquals("加入成功", ShadowToast.getTextOfLatestToast());
        assertFalse(fans.isShowing());
    }

    @Test
    public void lotteryStartsTakesSignUpsEndsAndNamesTheWinner() throws Exception {
        open();
        // The draw ends two seconds from now, so the room's end_draw request arrives while
        // idleUntil waits.
        long end = System.currentTimeMillis() / 1000 + 2;
        im("{\"type\":\"push_draw\",\"status\":1,\"draw_id\":\"71\",\"live_id\":\"12\",\"end_time\":\"" + end + "\"}");
        // push_draw status 1 shows both the start button and the start dialog for draw 71.
        assertEquals(View.VISIBLE, v(R.id.btn_start_lottery).getVisibility());
        assertEquals(View.VISIBLE, v(R.id.dialog_live_lottery_start).getVisibility());

        // the room signs up once its comment went out through IM (which cannot send here)
        java.lang.reflect.Method signUp = LiveWatchActivity.class.getDeclaredMethod("signUpLottery", String.class);
        signUp.setAccessible(true);
        // Signing up sends draw 71 and hides the start dialog.
        signUp.invoke(room, "71");
        run.settle();
        assertEquals("71", server.requests("tencent_live", "enroll_draw").get(0).form.get("draw_id"));
        assertEquals(View.GONE, v(R.id.dialog_live_lottery_start).getVisibility());

        run.idleUntil(() -> !server.requests("tencent_live", "end_draw").isEmpty());
        assertEquals("71", server.requests("tencent_live", "end_draw").get(0).form.get("draw_id"));

        // u1001 is the Constant.user_id set in setUp, so this user wins and sees the prize name
        // and the greeting.
        im("{\"type\":\"draw_lottery\",\"name\":\"龙井一盒\",\"member_list\":{\"u1001\":{\"nickname\":\"小明\",\"avatar\":\"\",\"code\":\"A8\"}}}");
        assertEquals(View.VISIBLE, v(R.id.dialog_live_lottery_win_address).getVisibility());
        assertEquals("龙井一盒", text(R.id.tv_win_lottery_name));
        assertEquals("小明恭喜您中奖啦", text(R.id.tv_msg_luckly));
    }

    @Test
    public void giftsAreSentFromTheBoardAndCoinRechargeEndsUnpaid() throws Exception {
        open();
        // The balance starts at 1200, and one gift brings it to 1190.
        assertEquals("1200", text(R.id.tv_cion));
        tap(R.id.btn_live_gift);
        assertEquals(View.VISIBLE, v(R.id.reward_container).getVisibility());
        GridView gifts = (GridView) ((ViewPager) v(R.id.vp_reward)).getChildAt(0);
        // Picks the first gift on the first page of the board.
        gifts.performItemClick(gifts.getAdapter().getView(0, null, gifts), 0, 0);
        tap(R.id.toolbox_tv_gift_num);
        // The reward request carries gift 1 and a count of 1.
        TestServer.Request gift = server.requests("live_reward", "reward_anchor").get(0);
        assertEquals("1", gift.form.get("gift_id"));
        assertEquals("1", gift.form.get("reward_num"));
        assertEquals("1190", text(R.id.tv_cion));

        // The six-yuan option sends a weixin recharge. The payment ends unpaid, so the test waits
        // for the failed toast and checks the order number kept for cancelling.
        tap(R.id.go_recharge);
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "充值 ￥6");
        TestServer.Request recharge = server.requests("user_coin", "recharge_coin").get(0);
        assertEquals("6", recharge.form.get("recharge_money"));
        assertEquals("weixin", recharge.form.get("pay_type"));
        run.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("支付失败"));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("支付失败"));
        assertEquals("CZ20240101001", Constant.pay_cancel_order_no);
    }

    @Test
    public void aCancelledLongPressOnSendStopsSendingGifts() throws Exception {
        open();
        tap(R.id.btn_live_gift);
        GridView gifts = (GridView) ((ViewPager) v(R.id.vp_reward)).getChildAt(0);
        gifts.performItemClick(gifts.getAdapter().getView(0, null, gifts), 0, 0);
        View send = v(R.id.toolbox_tv_gift_num);
        // A long press keeps sending gifts, and the cancel event must stop it. The count taken
        // after the cancel must stay the same after one more settle.
        send.performLongClick();
        run.settle();
        send.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 0, 0, 0));
        run.settle();
        int sent = server.requests("live_reward", "reward_anchor").size();
        assertTrue(sent > 0);
        run.settle();
        assertEquals(sent, server.requests("live_reward", "reward_anchor").size());
    }

    @Test
    public void groupBuyPanelJoinsTheGroupOfThisLive() throws Exception {
        open();
        // Group buy 5 for product 82 ends an hour ahead. Joining asks product_info with hd_id 5,
        // product_type 1 and live 12, then shows the buy sheet.
        long end = System.currentTimeMillis() / 1000 + 3600;
        im("{\"type\":\"spellgroup\",\"hd_id\":5,\"product_id\":\"82\",\"hd_detail\":0,\"name\":\"白茶饼\",\"price\":\"49\","
                + "\"original_price\":\"59\",\"progress\":40,\"end_time\":" + end + "}");
        assertEquals(View.VISIBLE, v(R.id.lay_live_ptkj).getVisibility());
        assertEquals("参加拼团", text(R.id.tv_in));
        tap(R.id.tv_in);
        TestServer.Request group = server.requests("live_spellgroup", "product_info").get(0);
        assertEquals("5", group.form.get("hd_id"));
        assertEquals("1", group.form.get("product_type"));
        assertEquals("12", group.form.get("live_id"));
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialogShopping);
    }

    @Test
    public void bargainFromTheProductListStartsTheBargainThenBuysIt() throws Exception {
        // product_type 2 with hd_id 6 makes the row offer bargaining. Starting the bargain sends
        // hd_id 6, and buying from the bargain dialog asks product_info with product_type 2.
        server.reply("tencent_live/get_goods_list", "{\"err_code\":0,\"err_msg\":{\"list\":[{\"product_id\":\"87\",\"name\":\"紫砂壶\","
                + "\"price\":\"199\",\"product_type\":\"2\",\"hd_id\":\"6\",\"hd_status\":\"1\",\"hd_detail\":\"0\",\"live_product_qty\":\"3\"}]}}");
        open();
        tap(R.id.btn_live_pro_show);
        RecyclerView list = (RecyclerView) v(R.id.rv_live_pro);
        tapText(list, "去砍价");
        assertEquals("6", server.requests("live_bargain", "user_start_bargaining").get(0).form.get("hd_id"));
        Dialog bargain = ShadowDialog.getLatestDialog();
        assertTrue(bargain.isShowing());
        tapText(bargain.getWindow().getDecorView(), "立即购买");
        TestServer.Request buy = server.requests("live_spellgroup", "product_info").get(0);
        assertEquals("6", buy.form.get("hd_id"));
        assertEquals("2", buy.form.get("product_type"));
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialogShopping);
    }

    @Test
    public void sharePosterShowsTheShareCouponProgress() throws Exception {
        open();
        // Sharing shows the share-coupon progress, asks share_ewm for live 12 and fills the poster
        // title and intro.
        tap(R.id.btn_live_share);
        assertEquals("只差3位好友即可获得8元券 继续分享能加速获得优惠券哦~", text(R.id.tv_msg_yhq));
        assertEquals(View.VISIBLE, v(R.id.dialog_live_share).getVisibility());
        assertEquals("12", server.requests("qrcode", "share_ewm").get(0).form.get("id"));
        assertEquals("春茶直播", text(R.id.tv_live_title_hb));
        assertEquals("明前龙井现场冲泡", text(R.id.tv_live_intro_hb));
    }

    @Test
    public void recommendedLivesOpenTheChosenLiveOnceItsInvitationCodePasses() throws Exception {
        // The file is read relative to the working directory. The two queued replies differ only
        // in cover, and the second get_live request, the one for live 15, must end up with
        // c15.png.
        String live = new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("stubs/data/tencent_live/get_live.json")), "UTF-8");
        server.reply("tencent_live/get_live", live.replace("\"cover_img\":\"\"", "\"cover_img\":\"c12.png\""),
                live.replace("\"cover_img\":\"\"", "\"cover_img\":\"c15.png\""));
        open();
        tap(R.id.tv_live_intro);
        assertEquals(View.VISIBLE, v(R.id.dialog_wntj).getVisibility());
        RecyclerView list = (RecyclerView) v(R.id.rcv_recommend);
        assertEquals(2, list.getAdapter().getItemCount());
        // Tapping the second recommended live asks get_live for 15 and opens LiveCodeActivity.
        run.click(list.getChildAt(1));
        assertEquals("15", server.requests("tencent_live", "get_live").get(1).form.get("live_id"));
        Activity code = run.current();
        assertTrue(code instanceof LiveCodeActivity);
        // the chosen live's own cover, not the room's
        assertEquals("c15.png", code.getIntent().getStringExtra("cover_img"));
        ((EditText) code.findViewById(R.id.et_live_code)).setText("8866");
        run.click(code.findViewById(R.id.btn_live_code));
        TestServer.Request check = server.requests("tencent_live", "check_invitation_code").get(0);
        // Code and live id are joined into one string so both are checked at once. A passing code
        // closes the code page and opens the room for 15 with its own cover.
        assertEquals("8866 15", check.form.get("code") + " " + check.form.get("live_id"));
        assertTrue(code.isFinishing());
        assertTrue(run.current() instanceof LiveWatchActivity);
        assertEquals("15", run.current().getIntent().getStringExtra("live_id"));
        assertEquals("c15.png", run.current().getIntent().getStringExtra("cover_img"));
    }

    @Test
    public void theFansGroupListsEachFan() throws Exception {
        open();
        tap(R.id.fans_pic);
        // The list button sends get_fans_list for live 12 and opens a dialog naming the group, the
        // fan count and each fan; back closes it.
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "粉丝列表");
        assertEquals("12", server.requests("fans_group", "get_fans_list").get(0).form.get("live_id"));
        Dialog fans = ShadowDialog.getLatestDialog();
        assertTrue(texts(fans.getWindow().getDecorView()).containsAll(Arrays.asList("小王的粉丝团", "共2位粉丝", "阿花", "老陈")));
        tapText(fans.getWindow().getDecorView(), "返回");
        assertFalse(fans.isShowing());
    }
}
