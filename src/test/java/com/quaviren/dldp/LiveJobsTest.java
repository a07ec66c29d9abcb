/*
 * Drives the live list, short-post feed, post publishing and detail, live preview and finished
 * screens, and the anchor, team and store application forms under Robolectric against the shared
 * TestServer. Each test queues JSON bodies per module/action with server.reply, opens a screen
 * through WebHomeJSInterface or Display from a blank host activity, and waits with the AppRun rule
 * until the expected activity is in front and its loads have settled. Views are then clicked, and
 * assertions check both rendered texts and the form fields that server.requests recorded. The
 * helpers item, open, text and type are shared across tests; the static ones can be called from
 * other classes.
 */
package com.quaviren.dldp;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quaviren.dldp.activity.LiveBookActivity;
import com.quaviren.dldp.activity.LiveFinishActivity;
import com.quaviren.dldp.activity.LiveOpenInvitePayActivity;
import com.quaviren.dldp.activity.LiveOpenInviteTeamActivity;
import com.quaviren.dldp.activity.LiveOpenStoreActivity;
import com.quaviren.dldp.activity.LiveWatchActivity;
import com.quaviren.dldp.activity.PublishZcPostActivity;
import com.quaviren.dldp.activity.ZcPostDetailActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.Display;
import com.quaviren.dldp.v2.ui.home.WebHomeJSInterface;
import com.quaviren.dldp.v2.ui.live.LiveActivity;
import com.quaviren.dldp.v2.ui.smallvideo.SmallVideoActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 30, 37 and 42-46: live list, small video, live preview/finished, anchor and store applications. */
@RunWith(RobolectricTestRunner.class)
public class LiveJobsTest {

    /**
     * Three lives with status 0, 1 and 2; the tests open position 0 to reach LiveBookActivity and
     * position 2 to reach LiveFinishActivity. next_page true keeps load-more on, and advance_total
     * 5 is what the first card shows as "5人已预约".
     */
    static final String LIVES = "{\"err_code\":0,\"err_msg\":{\"next_page\":true,\"list\":["
            + "{\"id\":\"11\",\"status\":\"0\",\"anchor_id\":\"3\",\"is_advance\":0,\"advance_total\":\"5\"},"
            + "{\"id\":\"12\",\"status\":\"1\",\"cover_img\":\"c12.png\",\"anchor_id\":\"3\"},"
            + "{\"id\":\"13\",\"status\":\"2\",\"anchor_id\":\"3\",\"record_replay\":[{\"filesrc\":\"v13.mp4\"}]}]}}";
    /**
     * Read by both the preview and the finished screen; subscribe 0 makes the anchor button start
     * unfollowed, so the follow tap in the preview test sends status "1".
     */
    static final String DETAIL = "{\"err_code\":0,\"err_msg\":{\"title\":\"春茶直播\",\"nickname\":\"小王\","
            + "\"anchor_id\":\"3\",\"subscribe\":0,\"start_time\":\"2099-01-01 20:00:00\",\"status\":0}}";
    /**
     * One product with next_page "0"; the load-more test swaps this to "1" in its first answer so
     * that a further page may be asked for.
     */
    static final String PRODUCTS = "{\"err_code\":0,\"err_msg\":{\"next_page\":\"0\",\"products\":["
            + "{\"product_id\":\"81\",\"name\":\"龙井\",\"price\":\"99\"}]}}";
    /**
     * Generic success answer for submit actions; the team and store tests expect their page to
     * finish after receiving it.
     */
    static final String OK = "{\"err_code\":0,\"err_msg\":\"提交成功\"}";

    /**
     * Fetched in setUp; tests queue replies on it and then read back what the app sent through
     * requests(module, action), whose lists are in send order.
     */
    TestServer server;
    /**
     * As a JUnit rule it is set up for each test; tests read started to count recorded activities
     * and current() for the one in front.
     */
    @Rule
    public final AppRun run = new AppRun();

    /**
     * Constant fields are static and shared by every test; setting them here before each one makes
     * every screen see a logged-in user with store "7".
     */
    @Before
    public void setUp() throws Exception {
        server = TestServer.get();
        Constant.isLogin = true;
        Constant.StoreId = "7";
        Constant.newLogin = true;
    }

    /**
     * RecyclerView creates no view holders until it is measured and laid out, so it is first given
     * an exact 720×4000 box; findViewHolderForAdapterPosition returns null for a position that is
     * not laid out, which would throw here, so pos must fall within what fits in 4000 px.
     */
    static View item(RecyclerView rv, int pos) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 720, 4000);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    /**
     * Replies are queued before the screen opens because the asserts show it asks for tags and the
     * list while starting; the blank host only gives WebHomeJSInterface an activity.
     */
    LiveActivity openLiveList() throws Exception {
        server.reply("tencent_live/get_livetags", "{\"err_code\":0,\"err_msg\":{\"livetags\":[{\"id\":\"5\",\"tagname\":\"美食\"}]}}")
                .reply("tencent_live/get_live_list", LIVES);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        new WebHomeJSInterface(host).toLiveList();
        // Waits until the list screen is in front; settle then lets the tag and list answers
        // render before the caller reads the views.
        run.idleUntil(() -> !run.started.isEmpty() && run.current() instanceof LiveActivity);
        run.settle();
        return (LiveActivity) run.current();
    }

    @Test
    public void liveListShowsTabsGridAndPages() throws Exception {
        LiveActivity live = openLiveList();
        RecyclerView tabs = live.findViewById(R.id.live_rv_top);
        RecyclerView grid = live.findViewById(R.id.live_rv_down);
        // The one server tag plus two built-in tabs: position 0 asks for the subscribe list,
        // position 1 shows "精选", and "美食" lands at position 2.
        assertEquals(3, tabs.getAdapter().getItemCount());
        assertEquals("美食", ((TextView) item(tabs, 2)).getText().toString());
        assertEquals(3, grid.getAdapter().getItemCount());
        assertEquals("5人已预约", ((TextView) item(grid, 0).findViewById(R.id.tv_advance)).getText().toString());
        ((SmartRefreshLayout) live.findViewById(R.id.smartrefreshlayout)).autoLoadMore();
        // The load-more pull sends a second get_live_list request, and settling lets its page
        // render before the rows are counted.
        run.settle();
        // get(0) is the first load and get(1) is the pull, which asks for page "2".
        assertEquals("2", server.requests("tencent_live", "get_live_list").get(1).form.get("page"));
        // The same three-item LIVES body answers page 2 as well, so the rows grow from 3 to 3 + 3
        // = 6.
        assertEquals(6, grid.getAdapter().getItemCount());
        // Queued before the tap because tab 0 asks for the subscribe list as soon as it is tapped.
        server.reply("tencent_live/get_my_subscribe_list", "{\"err_code\":0,\"err_msg\":{\"next_page\":false,\"list\":[]}}");
        run.click(item(tabs, 0));
        assertFalse(server.requests("tencent_live", "get_my_subscribe_list").isEmpty());
        // That empty subscribe list shows the default_ placeholder.
        assertEquals(View.VISIBLE, live.findViewById(R.id.default_).getVisibility());
    }

    @Test
    public void smallVideoListsLikesAndOpens() throws Exception {
        // One server tag gives three tabs, as in the live list; get_config supplies the title
        // "种草", and the single post has like_num 12 and liked 0.
        server.reply("society/getTitleTagList", "{\"err_code\":0,\"err_msg\":{\"list\":[{\"titleid\":\"4\",\"tagtitle\":\"穿搭\"}]}}")
                .reply("society/get_config", "{\"err_code\":0,\"err_msg\":{\"show_type\":\"2\",\"isfullscreen\":\"0\",\"title\":\"种草\"}}")
                .reply("society/society_list", "{\"err_code\":0,\"err_msg\":{\"next_page\":false,\"list\":[{\"id\":\"21\",\"society_type\":\"1\",\"like_num\":\"12\",\"liked\":0}]}}")
                .reply("society/society_like", "{\"err_code\":0,\"err_msg\":{}}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        new WebHomeJSInterface(host).toSocietyList();
        run.idleUntil(() -> !run.started.isEmpty() && run.current() instanceof SmallVideoActivity);
        run.settle();
        SmallVideoActivity sv = (SmallVideoActivity) run.current();
        assertEquals("种草", ((TextView) sv.findViewById(R.id.webview_title_text)).getText().toString());
        assertEquals(3, ((RecyclerView) sv.findViewById(R.id.rcv_tab)).getAdapter().getItemCount());
        // After the first load, the tab at position 1 is drawn in the main color.
        assertEquals(Constant.getMaincolor(), ((TextView) item(sv.findViewById(R.id.rcv_tab), 1)).getCurrentTextColor());
        RecyclerView list = sv.findViewById(R.id.rcv_recommend_list);
        // Liking post 21 sends its id and raises the shown count from 12 to 13.
        run.click(item(list, 0).findViewById(R.id.tv_like));
        assertEquals("21", server.requests("society", "society_like").get(0).form.get("society_id"));
        assertEquals("♥ 13", ((TextView) item(list, 0).findViewById(R.id.tv_like)).getText().toString());
        // Tapping the card opens the detail screen with society_id "21" in its intent.
        run.click(item(list, 0));
        assertEquals("21", run.current().getIntent().getStringExtra("society_id"));
        assertTrue(run.current() instanceof ZcPostDetailActivity);
        // sv is still alive behind the detail screen, so its publish button can be tapped
        // directly.
        run.click(sv.findViewById(R.id.iv_publish_recommend));
        assertTrue(run.current() instanceof PublishZcPostActivity);
        server.reply("society/get_my_subscribe_list", "{\"err_code\":0,\"err_msg\":{\"next_page\":false,\"list\":[]}}");
        // Tab 0 triggers exactly one subscribe-list request.
        run.click(item((RecyclerView) sv.findViewById(R.id.rcv_tab), 0));
        assertEquals(1, server.requests("society", "get_my_subscribe_list").size());
    }

    @Test
    public void liveListHighlightsTheTabItLoaded() throws Exception {
        LiveActivity live = openLiveList();
        RecyclerView tabs = live.findViewById(R.id.live_rv_top);
        // The first list request carries tagid "0", and only the tab at position 1 is drawn in the
        // main color.
        assertEquals("0", server.requests("tencent_live", "get_live_list").get(0).form.get("tagid"));
        assertEquals("精选", ((TextView) item(tabs, 1)).getText().toString());
        assertEquals(Constant.getMaincolor(), ((TextView) item(tabs, 1)).getCurrentTextColor());
        assertNotEquals(Constant.getMaincolor(), ((TextView) item(tabs, 0)).getCurrentTextColor());
    }

    /**
     * Static and taking the run as a parameter, so other test classes can call it; it queues no
     * replies, so the society answers come from whatever the shared server already holds.
     */
    static SmallVideoActivity openSmallVideo(AppRun run) throws Exception {
        new WebHomeJSInterface(Robolectric.buildActivity(Activity.class).setup().get()).toSocietyList();
        run.idleUntil(() -> !run.started.isEmpty() && run.current() instanceof SmallVideoActivity);
        run.settle();
        return (SmallVideoActivity) run.current();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void aPostIsPublishedWithItsPicturesTagAndTopicsAndTheListReloads() throws Exception {
        SmallVideoActivity sv = openSmallVideo(run);
        // Counted before publishing so that the reload after the result can be checked as exactly
        // one more list request.
        int lists = server.requests("society", "society_list").size();
        run.click(sv.findViewById(R.id.iv_publish_recommend));
        PublishZcPostActivity publish = (PublishZcPostActivity) run.current();
        // the add cell opens the picture selector; it answers with the picked file
        run.click(((RecyclerView) publish.findViewById(R.id.rcv_sel_img)).getChildAt(0));
        // The picked media points at a real, empty temp file, so the upload that follows has a
        // file to read.
        File photo = File.createTempFile("coat", ".jpg");
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setAndroidQToPath(photo.getPath());
        media.setMimeType("image/jpeg");
        // The selector's static listener is called directly with that one item, as if the user had
        // picked it.
        PictureSelectionConfig.listener.onResult(new ArrayList<>(Collections.singletonList(media)));
        // Tags and topics share the rcv_talk_title list; picking item 0 as a tag sets "标签：穿搭" and
        // hides the tag layer.
        run.click(publish.findViewById(R.id.cl_publish_tag));
        RecyclerView choices = publish.findViewById(R.id.rcv_talk_title);
        run.click(item(choices, 0));
        assertEquals("标签：穿搭", text(publish, R.id.tv_publish_tag));
        assertEquals(View.GONE, publish.findViewById(R.id.lay_publish_tag).getVisibility());
        // The topic list allows several picks: two taps make the confirm button read "确定(2)", and
        // linear_ confirms both.
        run.click(publish.findViewById(R.id.cl_publish_talk));
        run.click(item(choices, 0));
        run.click(item(choices, 1));
        assertEquals("确定(2)", text(publish, R.id.talk_));
        run.click(publish.findViewById(R.id.linear_));
        assertEquals("话题：#春日穿搭 #通勤", text(publish, R.id.tv_publish_talk));
        type(publish, R.id.et_publish_title, "春天的第一件风衣");
        type(publish, R.id.et_publish_content, "薄款，早晚正合适");
        run.click(publish.findViewById(R.id.btn_publish));
        // Waits until the page finishes, which comes after the upload and the add_item request
        // have been sent.
        run.idleUntil(publish::isFinishing);
        assertEquals(1, server.requests("attachment", "file_upload").size());
        Map<String, String> form = server.requests("society", "add_item").get(0).form;
        // Three fields are joined with | so one assert checks them all: tag id 4, the two topic
        // ids joined by a comma, and the image url sent.
        assertEquals("4|8,9|http://127.0.0.1/door.jpg", form.get("titleid") + "|" + form.get("talkid") + "|" + form.get("images"));
        assertEquals("春天的第一件风衣|薄款，早晚正合适", form.get("title") + "|" + form.get("content"));
        // the system hands the result back to the list, which reloads
        assertEquals(Activity.RESULT_OK, shadowOf(publish).getResultCode());
        // Robolectric does not route a result back to the opener by itself, so the test hands
        // RESULT_OK to sv, which then reloads its list.
        shadowOf(sv).receiveResult(new Intent(sv, PublishZcPostActivity.class), Activity.RESULT_OK, null);
        run.settle();
        assertEquals(lists + 1, server.requests("society", "society_list").size());
    }

    @Test
    public void aPostShowsItsTextPicturesLikesAndComments() throws Exception {
        SmallVideoActivity sv = openSmallVideo(run);
        // Opening post 21 sends two requests, one for the detail and one for its comments, both
        // keyed by society_id.
        run.click(item((RecyclerView) sv.findViewById(R.id.rcv_recommend_list), 0));
        ZcPostDetailActivity detail = (ZcPostDetailActivity) run.current();
        assertEquals("21", server.requests("society", "society_detail").get(0).form.get("society_id"));
        assertEquals("21", server.requests("society", "comment_list").get(0).form.get("society_id"));
        // The title, text, like count, pictures and comments come from the society data the shared
        // server holds; nothing is queued in this test.
        assertEquals("春天的第一件风衣", text(detail, R.id.tv_zc_title));
        assertEquals("薄款风衣，早晚温差大时正合适。", text(detail, R.id.tv_zc_content));
        assertEquals("♥ 12", text(detail, R.id.tv_zc_like));
        assertEquals(2, ((android.view.ViewGroup) detail.findViewById(R.id.ll_zc_images)).getChildCount());
        assertEquals(java.util.Arrays.asList("阿花：颜色好看", "老陈：求链接"), LiveRoomBase.texts(detail.findViewById(R.id.ll_zc_comments)));
    }

    @Test
    public void previewShowsLiveAndBooksAndFollows() throws Exception {
        // is_preparetips 0 leaves the book button at "点击预约" until it is tapped.
        server.reply("tencent_live/get_live", DETAIL)
                .reply("tencent_live/get_live_info", "{\"err_code\":0,\"err_msg\":{\"is_preparetips\":0}}")
                .reply("tencent_live/getLiveProducts", PRODUCTS)
                .reply("tencent_live/addPrepareTips", "{\"err_code\":0,\"err_msg\":\"预约成功\"}")
                .reply("tencent_live/subscribe", "{\"err_code\":0,\"err_msg\":\"关注成功\"}");
        LiveActivity live = openLiveList();
        // Position 0 is the status 0 live, which opens the preview for live_id "11".
        run.click(item((RecyclerView) live.findViewById(R.id.live_rv_down), 0));
        LiveBookActivity book = (LiveBookActivity) run.current();
        assertEquals("11", server.requests("tencent_live", "get_live").get(0).form.get("live_id"));
        assertEquals("春茶直播", ((TextView) book.findViewById(R.id.tv_book_live_title)).getText().toString());
        assertEquals(1, ((RecyclerView) book.findViewById(R.id.rv_live_book_list)).getAdapter().getItemCount());
        TextView btn = book.findViewById(R.id.btn_book);
        assertEquals("点击预约", btn.getText().toString());
        // Booking turns the button to "已预约" and disables it.
        run.click(btn);
        assertEquals("已预约", btn.getText().toString());
        assertFalse(btn.isEnabled());
        run.click(book.findViewById(R.id.btn_book_anchor_subscribe));
        // Following sends status "1" and relabels the button.
        assertEquals("1", server.requests("tencent_live", "subscribe").get(0).form.get("status"));
        assertEquals("√ 已关注", ((TextView) book.findViewById(R.id.btn_book_anchor_subscribe)).getText().toString());
    }

    @Test
    public void aFailedLoadMoreOfThePreviewProductsAsksForTheSamePageOnTheNextPull() throws Exception {
        // Three bodies for the product loads in turn: the first has next_page "1" so load-more
        // stays on, the second is an error, and the third is the normal one-product page.
        server.reply("tencent_live/get_live", DETAIL).reply("tencent_live/getLiveProducts",
                PRODUCTS.replace("\"next_page\":\"0\"", "\"next_page\":\"1\""), "{\"err_code\":1,\"err_msg\":\"网络繁忙\"}", PRODUCTS);
        LiveActivity live = openLiveList();
        run.click(item((RecyclerView) live.findViewById(R.id.live_rv_down), 0));
        LiveBookActivity book = (LiveBookActivity) run.current();
        SmartRefreshLayout refresh = book.findViewById(R.id.smart_refresh);
        // autoLoadMore returns true when it starts a load; this first pull meets the error body.
        assertTrue(refresh.autoLoadMore());
        run.settle();
        // It must still return true after the failure, showing that loading more was not switched
        // off.
        assertTrue(refresh.autoLoadMore());
        run.settle();
        // get(2) is the third products request: after the failed page 2, the retry asks for "2"
        // again rather than "3".
        assertEquals("2", server.requests("tencent_live", "getLiveProducts").get(2).form.get("page"));
        // 1 row from the first load + 0 from the failure + 1 from the retry = 2.
        assertEquals(2, ((RecyclerView) book.findViewById(R.id.rv_live_book_list)).getAdapter().getItemCount());
    }

    @Test
    public void finishedShowsSummaryAndProducts() throws Exception {
        server.reply("tencent_live/get_live", DETAIL).reply("tencent_live/getLiveProducts", PRODUCTS);
        LiveActivity live = openLiveList();
        // Position 2 is the status 2 live, which opens the finished screen for live_id "13".
        run.click(item((RecyclerView) live.findViewById(R.id.live_rv_down), 2));
        LiveFinishActivity finish = (LiveFinishActivity) run.current();
        assertEquals("13", server.requests("tencent_live", "get_live").get(0).form.get("live_id"));
        assertEquals("小王", ((TextView) finish.findViewById(R.id.tv_finish_live_anchor_name)).getText().toString());
        assertEquals(1, ((RecyclerView) finish.findViewById(R.id.rv_live_finish_pro_list)).getAdapter().getItemCount());
        // The second back button finishes the screen.
        run.click(finish.findViewById(R.id.btn_finish_live_back2));
        assertTrue(finish.isFinishing());
    }

    /**
     * Only the user name and phone are marked "1", and every other field is "0"; shared by the
     * invite-pay and team tests.
     */
    static final String FIELDS = "\"require_field\":{\"show_user_name\":\"1\",\"show_phone\":\"1\",\"show_id_card\":\"0\","
            + "\"show_id_card_pic\":\"0\",\"show_bank_card\":\"0\",\"show_address\":\"0\"}";

    /**
     * Records how many activities had started, runs go, waits until one more appears, then settles
     * and returns the one in front, so it works for whatever screen go opens.
     */
    Activity open(Runnable go) throws Exception {
        int before = run.started.size();
        go.run();
        run.idleUntil(() -> run.started.size() > before);
        run.settle();
        return run.current();
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void invitePayVerifiesCodeOrdersAndStaysUnpaid() throws Exception {
        // status 2 shows the ll_status_2 block; check_code answers one level named "初级主播" together
        // with err_dom "88", which later comes back as fx_store_id.
        server.reply("team/get_page_info", "{\"err_code\":0,\"err_msg\":{\"status\":2,\"has_phone\":1,\"phone\":\"13800000000\"," + FIELDS + "}}")
                .reply("wxapp/get_agreement", "{\"err_code\":0,\"err_msg\":[{\"name\":\"主播协议\",\"content\":\"...\"}]}")
                .reply("drp/check_code", "{\"err_code\":0,\"err_dom\":\"88\",\"err_msg\":[{\"product_id\":\"9\",\"level\":\"1\",\"name\":\"初级主播\",\"price\":\"99\"}]}")
                .reply("drp/add_order", "{\"err_code\":0,\"err_msg\":{\"orderNo\":\"N1\",\"selffetch_id\":\"1\"}}")
                .reply("order/save", "{\"err_code\":0,\"err_msg\":{\"total_fee\":\"9900\",\"out_trade_no\":\"N1\",\"mch_id\":\"m\"}}");
        // goOpenLiveTeam(1) opens the invite-pay page, while goOpenLiveTeam(2) in the team test
        // opens the team page.
        LiveOpenInvitePayActivity pay = (LiveOpenInvitePayActivity) open(() -> {
            new Display(Robolectric.buildActivity(Activity.class).setup().get()).goOpenLiveTeam(1);
        });
        assertEquals(View.VISIBLE, pay.findViewById(R.id.ll_status_2).getVisibility());
        assertEquals(View.GONE, pay.findViewById(R.id.ll5).getVisibility());
        type(pay, R.id.et_live_invite_code, "ABC");
        // The typed code "ABC" is sent as the code field.
        run.click(pay.findViewById(R.id.btn_live_verify_invite));
        assertEquals("ABC", server.requests("drp", "check_code").get(0).form.get("code"));
        assertEquals("初级主播", ((TextView) pay.findViewById(R.id.tv_live_invite_level1)).getText().toString());
        type(pay, R.id.et_live_invite_name, "张三");
        run.click(pay.findViewById(R.id.ll12));
        // The pay endpoint points at the test server's /pay/unifiedorder for this step only;
        // finally clears it even if the wait throws, so the global property does not reach later
        // tests.
        System.setProperty("dldp.wxpay", System.getProperty("dldp.server") + "/pay/unifiedorder");
        try {
            run.click(pay.findViewById(R.id.btn_live_invite_open));
            // Waits for the failure toast from the pay step; only its prefix is compared.
            run.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("支付失败"));
        } finally {
            System.clearProperty("dldp.wxpay");
        }
        assertEquals("88", server.requests("drp", "add_order").get(0).form.get("fx_store_id"));
        assertEquals("weixin", server.requests("order", "save").get(0).form.get("payType"));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("支付失败"));
        // No save_agent request is made while the order stays unpaid, and the page stays open.
        assertEquals(0, server.requests("drp", "save_agent").size());
        assertFalse(pay.isFinishing());
        // WeChat's answer, unpaid, closes the page
        run.start(OrderPayTest.weChatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL));
        // The page finishes only once the cancel answer has been started.
        assertTrue(pay.isFinishing());
    }

    @Test
    public void invitePayRefusesAnIncompleteFormBeforeOrderingOrPaying() throws Exception {
        server.reply("team/get_page_info", "{\"err_code\":0,\"err_msg\":{\"status\":2,\"has_phone\":1,\"phone\":\"13800000000\"," + FIELDS + "}}");
        LiveOpenInvitePayActivity pay = (LiveOpenInvitePayActivity) open(() -> {
            new Display(Robolectric.buildActivity(Activity.class).setup().get()).goOpenLiveTeam(1);
        });
        type(pay, R.id.et_live_invite_code, "ABC");
        run.click(pay.findViewById(R.id.btn_live_verify_invite));
        run.click(pay.findViewById(R.id.ll12));
        // The code is verified and ll12 tapped, but no name is typed, so the open tap stops at the
        // "请填写姓名" check and neither the order nor the pay request is sent.
        run.click(pay.findViewById(R.id.btn_live_invite_open));
        assertEquals("请填写姓名", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests("drp", "add_order").isEmpty());
        assertTrue(server.requests("order", "save").isEmpty());
    }

    @Test
    public void teamApplicationSubmitsAndCloses() throws Exception {
        // With status 1, the team page shows its ll_team_status_2 form.
        server.reply("team/get_page_info", "{\"err_code\":0,\"err_msg\":{\"status\":1," + FIELDS + "}}")
                .reply("wxapp/get_agreement", "{\"err_code\":0,\"err_msg\":[{\"name\":\"团队公约\",\"content\":\"...\"}]}")
                .reply("team/apply_team", OK);
        LiveOpenInviteTeamActivity team = (LiveOpenInviteTeamActivity) open(() -> {
            new Display(Robolectric.buildActivity(Activity.class).setup().get()).goOpenLiveTeam(2);
        });
        assertEquals(View.VISIBLE, team.findViewById(R.id.ll_team_status_2).getVisibility());
        type(team, R.id.et_team_live_name, "李四");
        type(team, R.id.et_team_live_phone, "13800000000");
        type(team, R.id.et_live_team_sms_code, "1234");
        // ll_team10 is tapped before submitting; apply_team then receives the typed name, and the
        // OK answer finishes the page.
        run.click(team.findViewById(R.id.ll_team10));
        run.click(team.findViewById(R.id.btn_team_live_open));
        assertEquals("李四", server.requests("team", "apply_team").get(0).form.get("name"));
        assertTrue(team.isFinishing());
    }

    @Test
    public void openStorePicksCategoryAndApplies() throws Exception {
        // Only store name and category are required; the category tree has one parent "食品" with
        // one child "茶叶" of id 2.
        server.reply("team/get_store_config", "{\"err_code\":0,\"err_msg\":{\"apply_status\":0,\"agreement\":\"开店协议\",\"require_field\":{"
                        + "\"show_store_name\":\"1\",\"show_store_location\":\"0\",\"show_store_category\":\"1\",\"show_license_code\":\"0\","
                        + "\"show_id_card_pic\":\"0\",\"show_bank_user\":\"0\",\"show_open_bank\":\"0\",\"show_bank\":\"0\",\"show_id_card\":\"0\"}}}")
                .reply("team/get_store_category", "{\"err_code\":0,\"err_msg\":[{\"id\":\"1\",\"name\":\"食品\",\"children\":[{\"id\":\"2\",\"name\":\"茶叶\"}]}]}")
                .reply("team/create_store", OK);
        LiveOpenStoreActivity store = (LiveOpenStoreActivity) open(() -> {
            new Display(Robolectric.buildActivity(Activity.class).setup().get()).goLiveOpenStore();
        });
        assertEquals(View.VISIBLE, store.findViewById(R.id.ll_open_store_status_2).getVisibility());
        run.click(store.findViewById(R.id.btn_tv_open_store_cat1));
        // The category popup has no view id, so it is read by reflection from the private
        // popuwindow_cat field.
        java.lang.reflect.Field field = LiveOpenStoreActivity.class.getDeclaredField("popuwindow_cat");
        field.setAccessible(true);
        android.widget.PopupWindow popup = (android.widget.PopupWindow) field.get(store);
        assertTrue(popup.isShowing());
        // The popup's content holds the parent list at child 0 and the child list at child 1.
        android.widget.ListView parents = (android.widget.ListView) ((android.view.ViewGroup) popup.getContentView()).getChildAt(0);
        android.widget.ListView children = (android.widget.ListView) ((android.view.ViewGroup) popup.getContentView()).getChildAt(1);
        // performItemClick takes the list, a position and a row id; picking parent 0 fills the
        // child list, and child 0 sets cat2 to "茶叶".
        parents.performItemClick(parents, 0, 0);
        children.performItemClick(children, 0, 0);
        assertEquals("茶叶", ((TextView) store.findViewById(R.id.btn_tv_open_store_cat2)).getText().toString());
        type(store, R.id.et_open_store_name, "王家茶铺");
        // The rules box is ticked before opening; create_store then gets the typed name and
        // sale_category_id "2", the picked child's id.
        run.click(store.findViewById(R.id.iv_open_store_check_rules));
        run.click(store.findViewById(R.id.btn_open_store_open));
        TestServer.Request apply = server.requests("team", "create_store").get(0);
        assertEquals("王家茶铺", apply.form.get("store_name"));
        assertEquals("2", apply.form.get("sale_category_id"));
        assertTrue(store.isFinishing());
    }

    @Test
    public void aCategoryWithoutChildrenLeavesNoChildOfTheFormerOneToTap() throws Exception {
        // Parent 0 has one child, while parent 1 ("其他", id 3) has none.
        server.reply("team/get_store_category", "{\"err_code\":0,\"err_msg\":[{\"id\":\"1\",\"name\":\"食品\","
                + "\"children\":[{\"id\":\"2\",\"name\":\"茶叶\"}]},{\"id\":\"3\",\"name\":\"其他\"}]}");
        LiveOpenStoreActivity store = (LiveOpenStoreActivity) open(() -> {
            new Display(Robolectric.buildActivity(Activity.class).setup().get()).goLiveOpenStore();
        });
        // The popup and list references are taken once, before the picker first opens, and used
        // again after it reopens.
        java.lang.reflect.Field field = LiveOpenStoreActivity.class.getDeclaredField("popuwindow_cat");
        field.setAccessible(true);
        android.widget.PopupWindow popup = (android.widget.PopupWindow) field.get(store);
        android.widget.ListView parents = (android.widget.ListView) ((android.view.ViewGroup) popup.getContentView()).getChildAt(0);
        android.widget.ListView children = (android.widget.ListView) ((android.view.ViewGroup) popup.getContentView()).getChildAt(1);
        run.click(store.findViewById(R.id.btn_tv_open_store_cat1));
        // Picking parent 0 first loads its child; picking parent 1, which has no children, closes
        // the popup.
        parents.performItemClick(parents, 0, 0);
        parents.performItemClick(parents, 1, 1);
        assertFalse(popup.isShowing());
        run.click(store.findViewById(R.id.btn_tv_open_store_cat1));
        // each child row the reopened picker shows is tapped
        for (int i = 0; i < children.getCount(); i++) {
            // With no child rows the loop runs zero times; any row still listed from "食品" would be
            // tapped here and would set cat2.
            children.performItemClick(children, i, i);
        }
        assertEquals("其他", ((TextView) store.findViewById(R.id.btn_tv_open_store_cat1)).getText().toString());
        // cat2 stays empty, so no child of the former parent could be picked.
        assertEquals("", ((TextView) store.findViewById(R.id.btn_tv_open_store_cat2)).getText().toString());
    }
}
