/*
 * Pins the live room's rules one case at a time. These cover which view each live status and
 * player event leads to, how each kind of custom IM message changes the room, and when the
 * lottery, coupon and fans group panels appear. They also cover which empty or refused actions
 * stop before a request. Each test queues server replies, opens the room through the base class,
 * then feeds IM messages or taps, and asserts on views, toasts and the requests the server
 * recorded. INFO builds the room info reply from the few fields each case varies.
 */
package com.quaviren.dldp;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.quaviren.dldp.activity.LiveWatchActivity;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLivePlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The rules the live room's jobs rest on: live-state routing, the IM message kinds, lottery and fans states, form checks. */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomRulesTest extends LiveRoomBase {

    /**
     * Format slots in order are status, subscribe, extra fields, is_add_group and reward_open. The
     * extra fields must be empty or end in a comma, since they sit before live_reward. INFO with
     * 0, 0, "", 0, 1 gives the ended view of the first test.
     */
    private static final String INFO = "{\"err_code\":0,\"err_msg\":{\"status\":%d,\"subscribe\":%d,\"nickname\":\"小王\",\"anchor_id\":\"3\","
            + "\"view_num\":\"500\",\"like_num\":\"8\",%s\"live_reward\":{\"group_open\":1,\"group_name\":\"茶友团\",\"level\":2,"
            + "\"level_name\":\"铁粉\",\"level_tips_come\":2,\"is_add_group\":%d,\"intimacy\":\"35\",\"reward_open\":%d}}}";

    /**
     * Gets the listener that the room's private player holds and calls it with the given event
     * code, as the player would; each test asserts the view that the code leads to.
     */
    private void player(int code) throws Exception {
        Field field = LiveWatchActivity.class.getDeclaredField("mLivePlayer");
        field.setAccessible(true);
        Field listener = TXLivePlayer.class.getDeclaredField("listener");
        listener.setAccessible(true);
        ((ITXLivePlayListener) listener.get(field.get(room))).onPlayEvent(code, null);
    }

    @Test
    public void liveStateRoutesToAwayReplayOrEndedViews() throws Exception {
        // Status 0 at open shows the no-live panel with the ended text and hides the comments.
        server.reply("tencent_live/get_live_info", String.format(INFO, 0, 0, "", 0, 1));
        open();
        assertEquals(View.VISIBLE, v(R.id.ll_no_live).getVisibility());
        assertEquals("直播已结束", text(R.id.tv_no_live));
        assertEquals(View.GONE, v(R.id.rv_live_comment).getVisibility());

        // The same status 0 sent through IM with msg 1 switches to the away text and keeps the
        // room open. Status 3 hides the panel, and status 4 with msg 1 closes the room.
        im("{\"type\":\"live_status\",\"status\":0,\"msg\":1}");
        assertFalse(room.isFinishing());
        assertEquals("主播暂时离开了，请耐心等待一会。\n更多惊喜即将登场", text(R.id.tv_no_live));
        im("{\"type\":\"live_status\",\"status\":3}");
        assertEquals(View.GONE, v(R.id.ll_no_live).getVisibility());
        im("{\"type\":\"live_status\",\"status\":4,\"msg\":1}");
        assertTrue(room.isFinishing());
    }

    @Test
    public void roomInfoAfterAStoreSwitchIsAskedAgainFromTheSameEndpoint() throws Exception {
        // Error 30001 carries a store id in err_msg. The room adopts it as StoreId and asks the
        // same endpoint again; the test expects four requests in all and the follow button from
        // the live reply.
        String switched = "{\"err_code\":30001,\"err_msg\":\"9\"}";
        server.reply("tencent_live/get_live_info", switched, switched, String.format(INFO, 1, 0, "", 0, 1));
        open();
        assertEquals("9", com.quaviren.dldp.constants.Constant.StoreId);
        assertEquals(4, server.requests("tencent_live", "get_live_info").size());
        assertEquals(View.GONE, v(R.id.ll_no_live).getVisibility());
        assertEquals("关注", text(R.id.btn_living_subscribe_anchor));
    }

    @Test
    public void playerEventsShowAwayPlayingAndEnded() throws Exception {
        open();
        player(-2303);
        assertEquals(View.VISIBLE, v(R.id.ll_no_live).getVisibility());
        assertTrue(text(R.id.tv_no_live).startsWith("主播暂时离开了"));
        player(2004);
        assertEquals(View.GONE, v(R.id.ll_no_live).getVisibility());
        player(2006);
        assertEquals("直播已结束", text(R.id.tv_no_live));
    }

    @Test
    public void imCountsAndProductMessagesUpdateTheRoom() throws Exception {
        server.reply("tencent_live/get_pop_goods", "{\"err_code\":0,\"err_msg\":{\"list\":[]}}");
        open();
        assertEquals(View.GONE, v(R.id.lay_live_goods_info).getVisibility());
        // 10000 is shown as is, while 25300 shows as 2.5W.
        im("{\"type\":\"view_num\",\"view_num\":\"10000\"}");
        assertEquals("观看10000", text(R.id.tv_live_audience_num));
        im("{\"type\":\"view_num\",\"view_num\":\"25300\"}");
        assertEquals("观看2.5W", text(R.id.tv_live_audience_num));
        im("{\"type\":\"like_num\",\"like_num\":\"120\"}");
        assertEquals("120", text(R.id.tv_live_zan_count));
        // The popup goods reply above is empty, so only this message makes the goods bar appear;
        // it also sets the shown product count to 3.
        im("{\"type\":\"product\",\"product_id\":\"84\",\"name\":\"正山小种\",\"price\":\"69.00\"}");
        assertEquals("3", text(R.id.tv_live_show_pro_count));
        assertEquals(View.VISIBLE, v(R.id.lay_live_goods_info).getVisibility());
        assertEquals("正山小种", text(R.id.tv_live_good_name));
        // teach_status 1 puts product 85 in the first intro slot, with its id as that view's tag.
        im("{\"type\":\"teach_product\",\"teach_status\":\"1\",\"product_id\":\"85\",\"sort\":\"5\"}");
        assertEquals(View.VISIBLE, v(R.id.rl_intro_pro1).getVisibility());
        assertEquals("85", v(R.id.rl_intro_pro1).getTag());
        // Products 83 and 86 go on in turn, and 86 lands in the third slot. Turning 83 off again
        // hides the second slot but leaves the third.
        im("{\"type\":\"sync_product_price\",\"price_status\":\"1\",\"product_id\":\"83\"}");
        im("{\"type\":\"sync_product_price\",\"price_status\":\"1\",\"product_id\":\"86\"}");
        assertEquals("86", v(R.id.rl_intro_pro3).getTag());
        im("{\"type\":\"sync_product_price\",\"price_status\":\"0\",\"product_id\":\"83\"}");
        assertEquals(View.GONE, v(R.id.rl_intro_pro2).getVisibility());
        assertEquals(View.VISIBLE, v(R.id.rl_intro_pro3).getVisibility());
    }

    @Test
    public void imNoticesGoToTheCommentsAndOtherGroupsAreIgnored() throws Exception {
        open();
        View comments = v(R.id.rv_live_comment);
        // The arrival, purchase, follow and admin notices are all expected among the comments, and
        // the admin one also fills the separate admin bar.
        im("{\"type\":\"live_tips\",\"tipstype\":0,\"user\":[{\"nickname\":\"小丽\"}],\"fans_info\":{\"level\":3,\"level_name\":\"铁粉\"}}");
        assertEquals("小丽来直播间啦", text(R.id.tv_im_tip2));
        im("{\"type\":\"live_tips\",\"tipstype\":1,\"user\":[{\"nickname\":\"小刚\"}],\"buy\":{\"product\":\"购买了明前龙井\"}}");
        im("{\"type\":\"live_subscribe\",\"nickname\":\"小美\"}");
        im("{\"type\":\"admin_chat\",\"name\":\"x\",\"content\":\"今晚8点抽奖\",\"level\":0}");
        assertTrue(texts(comments).containsAll(java.util.Arrays.asList("来直播间啦", "购买了明前龙井", "关注主播啦", "今晚8点抽奖")));
        assertEquals("今晚8点抽奖", text(R.id.tv_msg_gly));
        assertEquals(View.VISIBLE, v(R.id.cl_guanliyuan).getVisibility());
        // The comment count taken before a message from another group must not change after that
        // message.
        int count = ((RecyclerView) comments).getAdapter().getItemCount();

        im("{\"type\":\"chat\",\"content\":\"别的直播间\"}", "@TGS#other");
        assertEquals(count, ((RecyclerView) comments).getAdapter().getItemCount());
    }

    @Test
    public void aRoomMessageAfterAnotherConversationsMessageInTheSameBatchStillShowsInTheComments() throws Exception {
        open();
        List<TIMMessage> batch = new ArrayList<>();
        for (String[] one : new String[][]{{"@TGS#other", "别的直播间"}, {"@TGS#live12", "今晚8点开播"}}) {
            TIMMessage msg = new TIMMessage();
            TIMCustomElem elem = new TIMCustomElem();
            elem.setData(("{\"type\":\"chat\",\"name\":\"阿花\",\"content\":\"" + one[1] + "\",\"level\":0}").getBytes(StandardCharsets.UTF_8));
            msg.addElement(elem);
            // The conversation is set by reflection, as im() does.
            Field conversation = TIMMessage.class.getDeclaredField("conversation");
            conversation.setAccessible(true);
            conversation.set(msg, TIMManager.getInstance().getConversation(TIMConversationType.Group, one[0]));
            batch.add(msg);
        }
        // The whole batch goes to each listener in one call, unlike im(), which sends a single
        // message.
        for (TIMMessageListener listener : new ArrayList<>(listeners())) {
            listener.onNewMessages(batch);
        }
        run.settle();
        assertTrue(texts(v(R.id.rv_live_comment)).contains("今晚8点开播"));
        assertFalse(texts(v(R.id.rv_live_comment)).contains("别的直播间"));
    }

    @Test
    public void shareCouponNoticeIsForItsOwnUserOnly() throws Exception {
        open();
        // myuid 2002 is not the saved UID 1001, so no notice time is reported. The second message
        // matches, shows its tip as a toast and reports notice_id 9.
        im("{\"type\":\"receive_share_coupon\",\"myuid\":\"2002\",\"notice_id\":\"8\",\"tipsmsg\":\"已获得分享券\"}");
        assertTrue(server.requests("tencent_live", "receive_share_coupon_notice_time").isEmpty());
        im("{\"type\":\"receive_share_coupon\",\"myuid\":\"1001\",\"notice_id\":\"9\",\"tipsmsg\":\"已获得分享券\"}");
        assertEquals("已获得分享券", ShadowToast.getTextOfLatestToast());
        assertEquals("9", server.requests("tencent_live", "receive_share_coupon_notice_time").get(0).form.get("notice_id"));
    }

    @Test
    public void limitedCouponIsOnlyOfferedWhileGranted() throws Exception {
        open();
        // grant_status 0 leaves the limited coupon hidden; status 1 below shows it.
        im("{\"type\":\"grant_limit_product\",\"grant_status\":\"0\",\"id\":\"51\"}");
        assertEquals(View.GONE, v(R.id.dialog_live_coupon_limit_time).getVisibility());
        im("{\"type\":\"grant_limit_product\",\"grant_status\":\"1\",\"id\":\"52\",\"face_money\":9.99,\"limit_money\":\"0.00\","
                + "\"value_type\":\"1\",\"start_time\":\"1.1\",\"end_time\":\"1.7\"}");
        assertEquals(View.VISIBLE, v(R.id.dialog_live_coupon_limit_time).getVisibility());
        // Collecting sends coupon 52. A face_money of 9.99 shows as 9, and a limit of 0.00 shows
        // the no-threshold label.
        tap(R.id.tv_coupon_limit_time_count_number);
        assertEquals("52", server.requests("coupon", "collect").get(0).form.get("coupon_id"));
        assertEquals(View.VISIBLE, v(R.id.rl_coupon_limit_time_get_success).getVisibility());
        assertEquals("9", text(R.id.tv_coupon_limit_time_face_money));
        assertEquals("无门槛", text(R.id.tv_coupon_limit_time_limit));
        assertEquals("立即使用", text(R.id.btn_coupon_limit_time_close));
    }

    @Test
    public void listCouponsCanStillBeClaimedAfterALimitedCouponThatIsNotGranted() throws Exception {
        open();
        // A limited coupon that was not granted must not block the list coupon's claim or bring up
        // the limited dialog.
        im("{\"type\":\"grant_limit_product\",\"grant_status\":\"0\",\"id\":\"51\"}");
        tap(R.id.btn_get_coupon);
        RecyclerView list = (RecyclerView) v(R.id.rv_live_pro);
        run.click(list.getChildAt(0).findViewById(R.id.tv_get));
        assertEquals("31", server.requests("coupon", "collect").get(0).form.get("coupon_id"));
        assertEquals(View.VISIBLE, v(R.id.dialog_live_coupon_dialog).getVisibility());
        assertEquals(View.GONE, v(R.id.dialog_live_coupon_limit_time).getVisibility());
    }

    @Test
    public void lotteryStateComesFromTheRoomInfoAndTheDrawMessages() throws Exception {
        // Ends 600 seconds from now, so the countdown reads 10:00, or 9 and some seconds after a
        // tick, which the pattern allows.
        long end = System.currentTimeMillis() / 1000 + 600;
        server.reply("tencent_live/get_live_info", String.format(INFO, 1, 0,
                "\"draw_info\":[{\"draw_id\":\"72\",\"live_id\":\"12\",\"status\":\"1\",\"end_time\":\"" + end + "\"}],", 0, 1));
        open();
        assertEquals(View.VISIBLE, v(R.id.dialog_live_lottery_start).getVisibility());
        assertTrue(text(R.id.tv_lottery_count).matches("(9|10):\\d+"));
        // push_draw status 2 hides the start button.
        im("{\"type\":\"push_draw\",\"status\":2}");
        assertEquals(View.GONE, v(R.id.btn_start_lottery).getVisibility());

        // A winner list without u1001 leads to the losing list. A list with u1001 shows the
        // address dialog, with the tip shown and the later button hidden in this many-draw case.
        im("{\"type\":\"draw_lottery\",\"open_many_draw\":true,\"member_list\":{\"u2002\":{\"nickname\":\"小丽\"}}}");
        assertEquals(View.VISIBLE, v(R.id.dialog_fail_lottery_list).getVisibility());
        assertEquals(View.GONE, v(R.id.dialog_live_lottery_win_address).getVisibility());
        im("{\"type\":\"draw_lottery\",\"open_many_draw\":true,\"member_list\":{\"u1001\":{\"nickname\":\"小明\"}}}");
        assertEquals(View.VISIBLE, v(R.id.dialog_live_lottery_win_address).getVisibility());
        assertEquals(View.VISIBLE, v(R.id.tv_win_lottery_tip).getVisibility());
        assertEquals(View.GONE, v(R.id.btn_win_lottery_address_latter).getVisibility());
    }

    @Test
    public void fansGroupMembersSeeTheirGroupAndRewardsFollowTheAnchorSetting() throws Exception {
        // The reply is live, subscribed, in the fans group and with rewards off. The group badge
        // shows with the group name plus intimacy 35, the gift button hides and the follow button
        // reads as followed.
        server.reply("tencent_live/get_live_info", String.format(INFO, 1, 1, "", 1, 0));
        open();
        assertEquals(View.VISIBLE, v(R.id.fans_pic).getVisibility());
        assertEquals(View.VISIBLE, v(R.id.anchor_qm).getVisibility());
        assertEquals("茶友团35", text(R.id.anchor_qm));
        assertEquals(View.GONE, v(R.id.btn_live_gift).getVisibility());
        assertEquals("已关注", text(R.id.btn_living_subscribe_anchor));
        // A member's fans dialog makes one info request and sends no join request.
        tap(R.id.fans_pic);
        assertEquals(1, server.requests("fans_group", "get_fans_info").size());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("已加入粉丝团"));
        assertTrue(server.requests("fans_group", "add_fans_group").isEmpty());
    }

    @Test
    public void joiningTheFansGroupCanBeRefused() throws Exception {
        // When the join is refused, the toast shows err_msg with its JSON quotes and the dialog
        // stays open.
        server.reply("fans_group/add_fans_group", "{\"err_code\":1,\"err_msg\":\"请先关注主播\"}");
        open();
        tap(R.id.fans_pic);
        Dialog fans = ShadowDialog.getLatestDialog();
        tapText(fans.getWindow().getDecorView(), "加入粉丝团");
        assertEquals("\"请先关注主播\"", ShadowToast.getTextOfLatestToast());
        assertTrue(fans.isShowing());
    }

    @Test
    public void emptyChoicesAreRefusedBeforeAnyRequest() throws Exception {
        // Empty coupon and goods lists hide the coupon button. Tapping it anyway, or the goods
        // button, gives a toast instead of a panel, and sending with no gift chosen sends no
        // reward.
        server.reply("tencent_live/get_coupon_list", "{\"err_code\":0,\"err_msg\":{\"list\":[]}}")
                .reply("tencent_live/get_goods_list", "{\"err_code\":0,\"err_msg\":{\"list\":[]}}");
        open();
        assertEquals(View.GONE, v(R.id.btn_get_coupon).getVisibility());
        tap(R.id.btn_get_coupon);
        assertEquals("主播还没有发放优惠券", ShadowToast.getTextOfLatestToast());
        tap(R.id.btn_live_pro_show);
        assertEquals("主播还没有上传宝贝", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, v(R.id.ll_live_prolist).getVisibility());
        tap(R.id.toolbox_tv_gift_num);
        assertEquals("请选择礼物", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests("live_reward", "reward_anchor").isEmpty());
    }

    @Test
    public void imSignInFailureLeavesCommentsAndLikesOff() throws Exception {
        open();
        // IM sign-in does not succeed here, so sending comments and likes is off.
        assertFalse(v(R.id.tv_send_msg).isEnabled());
        assertFalse(v(R.id.btn_live_zan).isEnabled());
        int count = ((RecyclerView) v(R.id.rv_live_comment)).getAdapter().getItemCount();
        // An empty input adds no comment. Text adds one local line and clears the input, with no
        // draw sign-up request.
        tap(R.id.btn_live_commt_send);
        assertEquals(count, ((RecyclerView) v(R.id.rv_live_comment)).getAdapter().getItemCount());
        ((EditText) v(R.id.et_live_comment)).setText("好茶");
        tap(R.id.btn_live_commt_send);
        assertEquals(count + 1, ((RecyclerView) v(R.id.rv_live_comment)).getAdapter().getItemCount());
        assertEquals("", ((EditText) v(R.id.et_live_comment)).getText().toString());
        assertTrue(server.requests("tencent_live", "enroll_draw").isEmpty());
    }

    @Test
    public void aLiveWithAnUnverifiedInvitationCodeIsNotEnteredWithAWrongCode() throws Exception {
        open();
        // has_invitation_code 1 with code_verifyed 0 sends live 14 to the code page and keeps the
        // room. A wrong code keeps that page open.
        server.reply("tencent_live/get_live", "{\"err_code\":0,\"err_msg\":{\"has_invitation_code\":\"1\",\"code_verifyed\":\"0\"}}")
                .reply("tencent_live/check_invitation_code", "{\"err_code\":1,\"err_msg\":\"邀请码错误\"}");
        room.golive("14");
        run.settle();
        assertFalse(room.isFinishing());
        Activity code = run.current();
        assertEquals("14", code.getIntent().getStringExtra("live_id"));
        ((EditText) code.findViewById(R.id.et_live_code)).setText("0000");
        run.click(code.findViewById(R.id.btn_live_code));
        assertEquals("\"邀请码错误\"", ShadowToast.getTextOfLatestToast());
        assertFalse(code.isFinishing());
        assertTrue(run.current() == code);
        // Once the code counts as verified, golive opens live 14 directly and closes the room.
        server.reply("tencent_live/get_live", "{\"err_code\":0,\"err_msg\":{\"has_invitation_code\":\"1\",\"code_verifyed\":\"1\"}}");
        room.golive("14");
        run.settle();
        assertTrue(room.isFinishing());
        assertEquals("14", run.current().getIntent().getStringExtra("live_id"));
    }
}
