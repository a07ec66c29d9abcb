/*
 * Drives the live, small-video and application screens under Robolectric against a canned
 * TestServer, then checks what the screens show and the form fields the server received. Each test
 * queues replies per endpoint with server.reply. It then opens a screen through WebHomeJSInterface
 * or through a Display built on a bare Activity, and waits through the AppRun rule until a new
 * activity has started before clicking and reading views. Login and store values live in static
 * Constant fields that the screens read, so setUp rewrites them before every test. Afterwards the
 * requests the server recorded are looked up by module and action name, and their form maps are
 * checked.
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
import com.quaviren.dldp.activity.LiveWatchActivity;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.Display;
import com.quaviren.dldp.v2.ui.home.WebHomeJSInterface;
import com.quaviren.dldp.v2.ui.smallvideo.SmallVideoActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;
import java.util.function.Consumer;

import static com.quaviren.dldp.LiveJobsTest.item;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules the live jobs rest on: routing by live state, booking and follow states, the forms' required fields. */
@RunWith(RobolectricTestRunner.class)
public class LiveRulesTest {

    /**
     * Obtained in setUp before each test; tests queue replies on it and later read back the
     * requests it recorded.
     */
    TestServer server;
    /**
     * Supplies the started list and the idleUntil, settle, click and current helpers that the
     * tests here use to wait for and reach screens.
     */
    @Rule
    public final AppRun run = new AppRun();

    @Before
    public void setUp() throws Exception {
        // Replies queued by a test are only served if they are queued on this server before the
        // screen that calls the endpoint is opened.
        server = TestServer.get();
        // These fields are static and would carry over between tests in the same JVM, so they are
        // set again each time: a logged-in user of store "7".
        Constant.isLogin = true;
        Constant.StoreId = "7";
        Constant.newLogin = true;
    }

    Activity open(Consumer<Display> go) throws Exception {
        // Takes the count first, so the wait below ends only once the activity started by go has
        // been added after it.
        int before = run.started.size();
        // Display needs an Activity to start from, so a plain one is built and set up just for
        // this call.
        go.accept(new Display(Robolectric.buildActivity(Activity.class).setup().get()));
        // If go starts nothing, the started count never passes before and this wait cannot end on
        // its condition.
        run.idleUntil(() -> run.started.size() > before);
        // Settling lets the new screen bind its replies before run.current() is returned and read.
        run.settle();
        return run.current();
    }

    /**
     * A missing id gives a null view and setText throws; a view that is not an EditText fails the
     * cast.
     */
    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static String text(Activity a, int id) {
        // Reads the view's current text as a String, so an empty field gives "" rather than null.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void eachLiveOpensByItsStateAndBooksFromItsCard() throws Exception {
        // The assertions below need LIVES to start with three cards in this order: one to book,
        // one live now and one finished, with ids 11, 12 and 13.
        server.reply("tencent_live/get_livetags", "{\"err_code\":0,\"err_msg\":{\"livetags\":[]}}")
                .reply("tencent_live/get_live_list", LiveJobsTest.LIVES)
                .reply("tencent_live/addPrepareTips", "{\"err_code\":0,\"err_msg\":\"预约成功\"}");
        // Nothing has started before this call, so the live list is the first started activity and
        // the wait is for a non-empty list.
        new WebHomeJSInterface(Robolectric.buildActivity(Activity.class).setup().get()).toLiveList();
        run.idleUntil(() -> run.started.size() > 0);
        run.settle();
        RecyclerView grid = run.current().findViewById(R.id.live_rv_down);
        // Card i must open screens[i] with live_id "1"+(i+1); for example, i=0 expects
        // LiveBookActivity with "11" and i=2 expects LiveFinishActivity with "13".
        Class<?>[] screens = {LiveBookActivity.class, LiveWatchActivity.class, LiveFinishActivity.class};
        for (int i = 0; i < screens.length; i++) {
            item(grid, i).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass reads the intent
            // its own click produced and not an earlier one.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            assertEquals("1" + (i + 1), next.getStringExtra("live_id"));
        }
        assertEquals("回放", ((TextView) item(grid, 2).findViewById(R.id.tv_btn)).getText().toString());
        // The card's button books live 11 in place: addPrepareTips gets live_id 11, and the same
        // card then shows the raised count and the booked label.
        run.click(item(grid, 0).findViewById(R.id.tv_btn));
        assertEquals("11", server.requests("tencent_live", "addPrepareTips").get(0).form.get("live_id"));
        assertEquals("6人已预约", ((TextView) item(grid, 0).findViewById(R.id.tv_advance)).getText().toString());
        assertEquals("已预约", ((TextView) item(grid, 0).findViewById(R.id.tv_btn)).getText().toString());
    }

    @Test
    public void previewKeepsBookedAndFollowedStatesAndUnfollows() throws Exception {
        // The shared detail fixture is edited from subscribe 0 to 1, so the preview opens already
        // following the anchor; is_preparetips 1 makes it open already booked.
        server.reply("tencent_live/get_live", LiveJobsTest.DETAIL.replace("\"subscribe\":0", "\"subscribe\":1"))
                .reply("tencent_live/get_live_info", "{\"err_code\":0,\"err_msg\":{\"is_preparetips\":1}}")
                .reply("tencent_live/getLiveProducts", LiveJobsTest.PRODUCTS)
                .reply("tencent_live/subscribe", "{\"err_code\":0,\"err_msg\":\"已取消\"}");
        Activity book = open(d -> d.goLiveBook("11"));
        assertEquals("已预约", text(book, R.id.btn_book));
        // Once a live is booked, the book button is shown disabled as well as relabelled.
        assertFalse(book.findViewById(R.id.btn_book).isEnabled());
        assertEquals("√ 已关注", text(book, R.id.btn_book_anchor_subscribe));
        // Tapping the followed button sends subscribe with status "0", and the label returns to
        // the unfollowed "+ 关注".
        run.click(book.findViewById(R.id.btn_book_anchor_subscribe));
        assertEquals("0", server.requests("tencent_live", "subscribe").get(0).form.get("status"));
        assertEquals("+ 关注", text(book, R.id.btn_book_anchor_subscribe));
    }

    @Test
    public void smallVideoUnlikesAndFallsBackToFeaturedWhenNothingIsFollowed() throws Exception {
        // A single post, id 21, already liked with like_num 12; the followed list comes back
        // empty.
        server.reply("society/society_list", "{\"err_code\":0,\"err_msg\":{\"next_page\":false,\"list\":[{\"id\":\"21\",\"society_type\":\"1\",\"like_num\":\"12\",\"liked\":1}]}}")
                .reply("society/cancle_like", "{\"err_code\":0,\"err_msg\":{}}")
                .reply("society/get_my_subscribe_list", "{\"err_code\":0,\"err_msg\":{\"next_page\":false,\"list\":[]}}");
        new WebHomeJSInterface(Robolectric.buildActivity(Activity.class).setup().get()).toSocietyList();
        run.idleUntil(() -> run.started.size() > 0);
        run.settle();
        SmallVideoActivity sv = (SmallVideoActivity) run.current();
        RecyclerView list = sv.findViewById(R.id.rcv_recommend_list);
        // Tapping the like on a liked post calls cancle_like for post 21 and lowers the count in
        // place from 12 to 11.
        run.click(item(list, 0).findViewById(R.id.tv_like));
        assertEquals("21", server.requests("society", "cancle_like").get(0).form.get("society_id"));
        assertEquals("♥ 11", ((TextView) item(list, 0).findViewById(R.id.tv_like)).getText().toString());
        // The society_list calls are counted first, so the check below shows that tapping tab 0
        // issued exactly one more.
        int featured = server.requests("society", "society_list").size();
        run.click(item((RecyclerView) sv.findViewById(R.id.rcv_tab), 0));
        assertEquals(featured + 1, server.requests("society", "society_list").size());
        // An empty followed list falls back to featured posts with a follow prompt first: the
        // prompt plus the one post gives 2 items, and tapping the prompt's tv_golike leaves 1.
        assertEquals(2, list.getAdapter().getItemCount());
        run.click(item(list, 0).findViewById(R.id.tv_golike));
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void smallVideoGoesFromAnEmptyFollowedTabBackToFeatured() throws Exception {
        // Uses the small-video setup from LiveJobsTest, so its replies are the ones that helper
        // queues.
        SmallVideoActivity sv = LiveJobsTest.openSmallVideo(run);
        RecyclerView tabs = sv.findViewById(R.id.rcv_tab);
        RecyclerView list = sv.findViewById(R.id.rcv_recommend_list);
        // nobody followed: the prompt heads the featured posts
        run.click(item(tabs, 0));
        // The prompt heads two featured posts, so the count is 3 and the prompt's tv_golike is
        // visible.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, list.findViewById(R.id.tv_golike).getVisibility());
        // the list, laid out as the window lays it out, drops the prompt (it used to crash here)
        run.click(item(tabs, 1));
        assertEquals(2, list.getAdapter().getItemCount());
        // The child count matches the item count, which shows the list was laid out after the
        // switch, and no laid-out child still holds tv_golike.
        assertEquals(2, list.getChildCount());
        assertNull(list.findViewById(R.id.tv_golike));
    }

    @Test
    public void aRefusedPostStaysWithTheServersMessageAndCancelledTopicsAreNotSent() throws Exception {
        // The server refuses the post with err_code 1, and the screen must show its err_msg.
        server.reply("society/add_item", "{\"err_code\":1,\"err_msg\":\"请填写标题\"}");
        SmallVideoActivity sv = LiveJobsTest.openSmallVideo(run);
        run.click(sv.findViewById(R.id.iv_publish_recommend));
        Activity publish = run.current();
        run.click(publish.findViewById(R.id.cl_publish_talk));
        // A topic is picked and the picker is then cancelled; the topic text must end up empty, so
        // nothing picked before the cancel is kept.
        run.click(item((RecyclerView) publish.findViewById(R.id.rcv_talk_title), 0));
        run.click(publish.findViewById(R.id.tv_tag_sel_cancel));
        assertEquals("", text(publish, R.id.tv_publish_talk));
        run.click(publish.findViewById(R.id.btn_publish));
        // The toast keeps the JSON quotes around the message, so the expected text includes them.
        assertEquals("\"请填写标题\"", ShadowToast.getTextOfLatestToast());
        // No images were chosen, so the post goes out without any file_upload request.
        assertTrue(server.requests("attachment", "file_upload").isEmpty());
        Map<String, String> form = server.requests("society", "add_item").get(0).form;
        // titleid, talkid and images are joined with "|"; "||" holds only if all three are empty
        // strings, since a null would print as "null".
        assertEquals("||", form.get("titleid") + "|" + form.get("talkid") + "|" + form.get("images"));
        // A refused post leaves the publish screen open so the user can correct it.
        assertFalse(publish.isFinishing());
    }

    /**
     * Only name and phone are required; the same block is spliced into the get_page_info replies
     * of both application pages.
     */
    static final String FIELDS = "\"require_field\":{\"show_user_name\":\"1\",\"show_phone\":\"1\",\"show_id_card\":\"0\","
            + "\"show_id_card_pic\":\"0\",\"show_bank_card\":\"0\",\"show_address\":\"0\"}";

    @Test
    public void invitePayRefusesMissingFieldsAndSubmitsWhenNothingIsToPay() throws Exception {
        // check_code puts "88" in err_dom and a product of price "0", and order/save answers
        // not_pay, so the application goes through without any payment step.
        server.reply("team/get_page_info", "{\"err_code\":0,\"err_msg\":{\"status\":2,\"has_phone\":1,\"phone\":\"13800000000\"," + FIELDS + "}}")
                .reply("wxapp/get_agreement", "{\"err_code\":0,\"err_msg\":[{\"name\":\"主播协议\",\"content\":\"...\"}]}")
                .reply("drp/check_code", "{\"err_code\":0,\"err_dom\":\"88\",\"err_msg\":[{\"product_id\":\"9\",\"level\":\"1\",\"name\":\"初级主播\",\"price\":\"0\"}]}")
                .reply("drp/add_order", "{\"err_code\":0,\"err_msg\":{\"orderNo\":\"N1\"}}")
                .reply("order/save", "{\"err_code\":0,\"err_dom\":\"not_pay\",\"err_msg\":{}}")
                .reply("drp/save_agent", "{\"err_code\":0,\"err_msg\":\"提交成功\"}");
        Activity pay = open(d -> d.goOpenLiveTeam(1));
        // Submitting before an invite code has been verified is refused with a toast.
        run.click(pay.findViewById(R.id.btn_live_invite_open));
        assertEquals("请先验证邀请码", ShadowToast.getTextOfLatestToast());
        type(pay, R.id.et_live_invite_code, "ABC");
        run.click(pay.findViewById(R.id.btn_live_verify_invite));
        // Even after the ll12 click, the empty name still stops the submit, and no save_agent
        // request is sent.
        run.click(pay.findViewById(R.id.ll12));
        run.click(pay.findViewById(R.id.btn_live_invite_open));
        assertEquals("请填写姓名", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.requests("drp", "save_agent").size());
        type(pay, R.id.et_live_invite_name, "张三");
        run.click(pay.findViewById(R.id.btn_live_invite_open));
        // The one save_agent request carries is_pay "1", the product's level "1" as
        // apply_rule_level, and check_code's err_dom "88" as invite_store_id.
        TestServer.Request save = server.requests("drp", "save_agent").get(0);
        assertEquals("1", save.form.get("is_pay"));
        assertEquals("1", save.form.get("apply_rule_level"));
        assertEquals("88", save.form.get("invite_store_id"));
        assertTrue(pay.isFinishing());
    }

    @Test
    public void teamAndStoreFormsRefuseEmptyRequiredFields() throws Exception {
        // Status 1 shows the team form, and the store config requires only a store name and a
        // category.
        server.reply("team/get_page_info", "{\"err_code\":0,\"err_msg\":{\"status\":1," + FIELDS + "}}")
                .reply("team/get_store_config", "{\"err_code\":0,\"err_msg\":{\"apply_status\":0,\"require_field\":{\"show_store_name\":\"1\","
                        + "\"show_store_location\":\"0\",\"show_store_category\":\"1\",\"show_license_code\":\"0\",\"show_id_card_pic\":\"0\","
                        + "\"show_bank_user\":\"0\",\"show_open_bank\":\"0\",\"show_bank\":\"0\",\"show_id_card\":\"0\"}}}");
        Activity team = open(d -> d.goOpenLiveTeam(2));
        run.click(team.findViewById(R.id.btn_team_live_open));
        assertEquals("请填写姓名", ShadowToast.getTextOfLatestToast());
        type(team, R.id.et_team_live_name, "李四");
        type(team, R.id.et_team_live_phone, "13800000000");
        type(team, R.id.et_live_team_sms_code, "1234");
        run.click(team.findViewById(R.id.btn_team_live_open));
        // With name, phone and code filled but the agreement not accepted, the submit is still
        // refused and apply_team is never called.
        assertEquals("请同意协议", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.requests("team", "apply_team").size());

        Activity store = open(Display::goLiveOpenStore);
        run.click(store.findViewById(R.id.btn_open_store_open));
        assertEquals("请填写店铺名称", ShadowToast.getTextOfLatestToast());
        type(store, R.id.et_open_store_name, "王家茶铺");
        // Once the rules icon is tapped, the refusal that follows is for the empty category, and
        // create_store is never called.
        run.click(store.findViewById(R.id.iv_open_store_check_rules));
        run.click(store.findViewById(R.id.btn_open_store_open));
        assertEquals("请选择类目", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.requests("team", "create_store").size());
    }

    @Test
    public void pagesFollowTheApplicationState() throws Exception {
        // get_store_config gets two bodies; the two store opens below receive them in turn:
        // apply_status 1 (opened) and then 3 (refused, with the earlier form data).
        server.reply("team/get_page_info", "{\"err_code\":0,\"err_msg\":{\"status\":0,\"bak\":\"暂未开放\"}}")
                .reply("team/get_store_config", "{\"err_code\":0,\"err_msg\":{\"apply_status\":1}}",
                        "{\"err_code\":0,\"err_msg\":{\"apply_status\":3,\"apply_info\":{\"bak\":\"名称不符\",\"store_name\":\"王家茶铺\","
                                + "\"province\":\"330000\",\"province_txt\":\"浙江\",\"city\":\"330100\",\"city_txt\":\"杭州\",\"area\":\"330106\","
                                + "\"area_txt\":\"西湖\",\"address\":\"龙井路1号\",\"bank_user\":\"王五\",\"bank\":\"6222\",\"open_bank\":\"工行\","
                                + "\"id_card\":\"3301\",\"id_card_pic\":[\"a.png\",\"b.png\"],\"license_code\":\"L1\",\"license_pic\":\"l.png\","
                                + "\"fcategory\":\"食品\",\"sale_category_fid\":\"1\",\"category\":\"茶叶\",\"sale_category_id\":\"2\"}}}")
                .reply("team/create_store", "{\"err_code\":0,\"err_msg\":\"已提交\"}");
        Activity pay = open(d -> d.goOpenLiveTeam(1));
        // Status 0 hides the status-2 section and shows the server's bak text in ll_status_0.
        assertEquals(View.GONE, pay.findViewById(R.id.ll_status_2).getVisibility());
        assertEquals("暂未开放", text(pay, R.id.ll_status_0));
        Activity team = open(d -> d.goOpenLiveTeam(2));
        assertEquals(View.VISIBLE, team.findViewById(R.id.ll_team_status_0).getVisibility());
        assertEquals(View.GONE, team.findViewById(R.id.ll_team_status_2).getVisibility());
        Activity opened = open(Display::goLiveOpenStore);
        assertEquals("店铺已开通，请使用商家APP管理商品和订单", text(opened, R.id.ll_open_store_status_0));
        assertEquals(View.GONE, opened.findViewById(R.id.ll_open_store_status_2).getVisibility());
        Activity refused = open(Display::goLiveOpenStore);
        assertEquals("拒绝理由：名称不符", text(refused, R.id.tv_refuse_bak));
        // The refused form is filled back from apply_info, starting with the store name.
        assertEquals("王家茶铺", text(refused, R.id.et_open_store_name));
        run.click(refused.findViewById(R.id.iv_open_store_check_rules));
        run.click(refused.findViewById(R.id.btn_open_store_open));
        // Resubmitting the filled-back form after ticking the rules sends the category ids taken
        // from apply_info: fid "1" and id "2".
        TestServer.Request apply = server.requests("team", "create_store").get(0);
        assertEquals("1", apply.form.get("sale_category_fid"));
        assertEquals("2", apply.form.get("sale_category_id"));
    }
}
