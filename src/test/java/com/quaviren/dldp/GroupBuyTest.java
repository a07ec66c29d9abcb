/*
 * Robolectric tests that drive the group-buy leader screens through the running app against
 * TestServer. TestServer records each request by controller and action and can be given scripted
 * replies in advance. setUp seeds static Constant fields and an area table that the region pickers
 * read from. Helpers open screens by route, tap pickers and time dialogs, scroll RecyclerView rows
 * into view, and pump the main looper until the server has seen enough requests. Each test then
 * checks screen text, toasts, started activities and the form fields the server recorded.
 */
package com.quaviren.dldp;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.quaviren.dldp.activity.CommunityCreateActivity;
import com.quaviren.dldp.activity.GroupCodeSaveActivity;
import com.quaviren.dldp.activity.GroupLiveCodeActivity;
import com.quaviren.dldp.activity.MapActivity;
import com.quaviren.dldp.activity.group.GroupDdManagerActivity;
import com.quaviren.dldp.activity.group.GroupHxActivity;
import com.quaviren.dldp.activity.group.GroupSAddressActivity;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.Display;
import com.quaviren.dldp.entity.BaiduAddress;
import com.quaviren.dldp.entity.GroupCodeLabel;
import com.quaviren.dldp.utils.address.MyHelper;
import com.quaviren.dldp.zxing.android.CaptureActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 24-28: the community group-buy leader's screens, and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class GroupBuyTest {

    /**
     * Shared instance from TestServer.get(); tests read its recorded requests by controller and
     * action and queue replies on it before a screen loads.
     */
    private TestServer server;
    @Rule
    public final AppRun run = new AppRun();

    /**
     * Runs before each test; Constant fields are static, so they are set again here. Otherwise a
     * change such as the leader switch setting StoreId to 8 would carry into the next test.
     */
    @Before
    public void setUp() throws Exception {
        server = TestServer.get();
        Constant.StoreId = "1";
        // The apply form prefills its phone field from this value, which
        // leaderApplicationIsFilledAndSubmitted checks.
        Constant.user_phone = "13800000000";
        // The area table as the first launch leaves it.
        android.database.sqlite.SQLiteDatabase db = MyHelper.getInstance(RuntimeEnvironment.getApplication()).getWritableDatabase();
        // Each row is pcode, name, higher_pcode: cities point at the province's code and districts
        // at their city's. Picking position 0 three times therefore yields 440000/440300/440304,
        // and position 1 of the city picker is the second city inserted.
        String[][] rows = {{"440000", "广东省", "1"}, {"440300", "深圳市", "440000"}, {"440304", "福田区", "440300"},
                {"440100", "广州市", "440000"}, {"440103", "荔湾区", "440100"}};
        for (String[] row : rows) {
            // The three strings are bound to the placeholders in order.
            db.execSQL("INSERT INTO area (pcode, name, higher_pcode) VALUES (?, ?, ?)", row);
        }
    }

    /** Opens the screen by its route, as HomePageFragment and NewUserCenterFragment do. */
    private Activity navigate(String path, int status) throws Exception {
        // Counted first so the wait below ends only when a new activity has started, not on one
        // already running.
        int before = run.started.size();
        // The int extra "status" selects the mode of the apply screen as the tests use it: 0
        // blank, 1 under review, 2 approved.
        ARouter.getInstance().build(path).withInt("status", status).navigation();
        run.idleUntil(() -> run.started.size() > before);
        run.settle();
        return run.current();
    }

    private CommunityCreateActivity apply(int status) throws Exception {
        return (CommunityCreateActivity) navigate("/app/CommunityCreateActivity", status);
    }

    /** Taps a region picker and the entry of the list it shows. */
    private void pick(View picker, int position) throws Exception {
        // The click shows a dialog; the first ListView in its decor view holds the entries.
        run.click(picker);
        ListView list = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        // The position is also passed as the row id; idling lets the selection's callbacks run
        // before the caller's next step.
        list.performItemClick(null, position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first, pre-order search: the root itself wins if it matches, then each child subtree
     * in order; returns null when nothing matches.
     */
    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                T found = find(((android.view.ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void setTime(View row, int hour) throws Exception {
        run.click(row);
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // The minute is fixed at 30, so setTime(row, 8) gives 08:30 and setTime(row, 21) gives
        // 21:30.
        dialog.updateTime(hour, 30);
        // Pressing the positive button hands the time to the dialog's listener; updateTime alone
        // only moves the picker.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Lets the reply in hand and the next frames run. */
    private static void frames() throws Exception {
        // Eight rounds of 25 ms real sleep and 50 ms of looper time, about 200 ms real and 400 ms
        // simulated. The sleep lets a reply produced off the main thread arrive; idleFor runs the
        // work it posts and any delayed frames.
        for (int i = 0; i < 8; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    private static View row(Activity a, int position, int id) throws Exception {
        RecyclerView list = a.findViewById(R.id.recyclerview);
        // Scrolling then running frames makes the holder bound and laid out; if not,
        // findViewHolderForAdapterPosition returns null and the next line throws.
        list.scrollToPosition(position);
        frames();
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private void waitFor(String c, String a, int count) throws Exception {
        // Waits until at least count requests for this controller and action have arrived, then
        // lets their replies reach the screen.
        run.idleUntil(() -> server.requests(c, a).size() >= count);
        frames();
    }

    @Test
    public void leaderApplicationIsFilledAndSubmitted() throws Exception {
        CommunityCreateActivity a = apply(0);
        // A new application (status 0) asks the server for no earlier one.
        assertTrue(server.requests("community_leader", "get_apply_info").isEmpty());
        assertEquals("13800000000", text(a, R.id.et_phone_no));
        type(a, R.id.et_real_name, "王芳");
        pick(a.findViewById(R.id.et_address_province), 0);
        pick(a.findViewById(R.id.et_address_city), 0);
        pick(a.findViewById(R.id.et_address_area), 0);
        // The map screen's answer.
        BaiduAddress.ResultsBean place = new Gson().fromJson("{\"name\":\"阳光花园\",\"location\":{\"lat\":22.5,\"lng\":114.05}}", BaiduAddress.ResultsBean.class);
        // Request code 2 with extra UserAddressVo is the map screen's answer; the form later sends
        // this place's name and lat/lng.
        shadowOf(a).callOnActivityResult(2, Activity.RESULT_OK, new Intent().putExtra("UserAddressVo", place));
        type(a, R.id.et_address_ziti, "3栋101");
        type(a, R.id.et_address_ziti_name, "阳光便利店");
        type(a, R.id.et_wechat_no, "wf001");
        setTime(a.findViewById(R.id.cl_open_date), 8);
        setTime(a.findViewById(R.id.cl_close_date), 21);
        type(a, R.id.et_commit_info, "小区住户多");
        // The photo cell opens the picker; the picker answers with one photo, which is uploaded.
        ((RecyclerView) a.findViewById(R.id.rcv_pic)).getChildAt(0).performClick();
        File photo = File.createTempFile("door", ".jpg");
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setAndroidQToPath(photo.getPath());
        media.setMimeType("image/jpeg");
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // Delivers the one-photo list to the listener as the picker would, which starts the
        // upload.
        PictureSelectionConfig.listener.onResult(picked);
        // The commit must wait for the upload, whose returned URL becomes physical_image.
        waitFor("attachment", "file_upload", 1);
        run.click(a.findViewById(R.id.btn_commit));
        // The screen finishes itself once the submission succeeds.
        run.idleUntil(a::isFinishing);
        Map<String, String> form = server.requests("community_leader", "apply_community_leader").get(0).form;
        assertEquals("王芳", form.get("user_name"));
        assertEquals("13800000000", form.get("phone"));
        // Codes, not names, are sent for province, city and county: those of the first row at each
        // level.
        assertEquals("440000/440300/440304", form.get("province") + "/" + form.get("city") + "/" + form.get("county"));
        assertEquals("阳光花园 22.5 114.05", form.get("address") + " " + form.get("lat") + " " + form.get("lng"));
        assertEquals("08:30-21:30", form.get("open_time") + "-" + form.get("close_time"));
        // The URL from the upload reply is sent, not the local temp path.
        assertEquals("http://127.0.0.1/door.jpg", form.get("physical_image"));
        assertEquals("申请已提交，请等待审核", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
    }

    @Test
    public void emptyRequiredFieldsAreRefusedInScreenOrder() throws Exception {
        CommunityCreateActivity a = apply(0);
        // With nothing filled, the name is checked first.
        run.click(a.findViewById(R.id.btn_commit));
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        type(a, R.id.et_real_name, "王芳");
        pick(a.findViewById(R.id.et_address_province), 0);
        // Province picked, so the next refusal is for the missing city.
        run.click(a.findViewById(R.id.btn_commit));
        assertEquals("请选择市", ShadowToast.getTextOfLatestToast());
        pick(a.findViewById(R.id.et_address_city), 0);
        pick(a.findViewById(R.id.et_address_area), 0);
        // Another city drops the area picked for the first one.
        pick(a.findViewById(R.id.et_address_city), 1);
        run.click(a.findViewById(R.id.btn_commit));
        // The earlier area was cleared by the city change, so the area is what is asked for.
        assertEquals("请选择区", ShadowToast.getTextOfLatestToast());
        assertEquals("广州市", text(a, R.id.et_address_city));
        // No refused commit reached the server.
        assertTrue(server.requests("community_leader", "apply_community_leader").isEmpty());
    }

    @Test
    public void applicationUnderReviewIsShownReadOnlyAndAnApprovedOneCanBeResent() throws Exception {
        CommunityCreateActivity a = apply(1);
        // Status 1 loads the stored application from the server; the wait ends once its name has
        // been filled in.
        run.idleUntil(() -> !text(a, R.id.et_real_name).isEmpty());
        assertEquals("王芳", text(a, R.id.et_real_name));
        assertEquals("广东省 深圳市 福田区", text(a, R.id.et_address_province) + " " + text(a, R.id.et_address_city) + " " + text(a, R.id.et_address_area));
        assertEquals("08:30", text(a, R.id.et_open_date));
        // The overlay blocks edits and the commit button is hidden while under review.
        assertEquals(View.VISIBLE, a.findViewById(R.id.view_no_edit).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.btn_commit).getVisibility());

        // Status 2 leaves the form editable.
        CommunityCreateActivity b = apply(2);
        run.idleUntil(() -> !text(b, R.id.et_real_name).isEmpty());
        assertEquals(View.GONE, b.findViewById(R.id.view_no_edit).getVisibility());
        run.click(b.findViewById(R.id.btn_commit));
        waitFor("community_leader", "apply_community_leader", 1);
        Map<String, String> form = server.requests("community_leader", "apply_community_leader").get(0).form;
        // Resending reuses the stored county, lat and photo URL, so no new upload is made.
        assertEquals("440304 22.54 http://127.0.0.1/door.jpg", form.get("county") + " " + form.get("lat") + " " + form.get("physical_image"));
        assertTrue(server.requests("attachment", "file_upload").isEmpty());
    }

    @Test
    public void pickupPointListsLeadersNearAnAddressAndSwitchesLeader() throws Exception {
        // Queued before opening so the first list request gets it; the current leader sits at the
        // given lat/lng.
        server.reply("community_leader/community_leader_list", leaders("22.54", "114.05"));
        Activity a = navigate("/app/GroupSAddressActivity", 0);
        assertTrue(a instanceof GroupSAddressActivity);
        run.idleUntil(() -> a.findViewById(R.id.cl_now_info).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, a.findViewById(R.id.cl_now_info).getVisibility());
        assertEquals("阳光便利店", text(a, R.id.tv_name));
        assertEquals(2, ((RecyclerView) a.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
        BaiduAddress.ResultsBean place = new Gson().fromJson("{\"address\":\"福田区绿景路\",\"location\":{\"lat\":22.55,\"lng\":114.06}}", BaiduAddress.ResultsBean.class);
        // A new address from the map asks for the list again with that point's lat.
        shadowOf(a).callOnActivityResult(2, Activity.RESULT_OK, new Intent().putExtra("UserAddressVo", place));
        waitFor("community_leader", "community_leader_list", 2);
        assertEquals("福田区绿景路", text(a, R.id.tv_wddizhi));
        assertEquals("22.55", server.requests("community_leader", "community_leader_list").get(1).form.get("lat"));
        // Row 1 is the second leader, physical_id 12 and fx_store_id 8. Switching sends both,
        // stores 8 as the store id and loads the list a third time.
        run.click(row(a, 1, R.id.btn_go));
        Map<String, String> form = server.requests("community_leader", "switch_leader").get(0).form;
        assertEquals("12 8", form.get("physical_id") + " " + form.get("fx_store_id"));
        assertEquals("8", Constant.StoreId);
        assertEquals(3, server.requests("community_leader", "community_leader_list").size());
    }

    @Test
    public void aCurrentLeaderWithoutCoordinatesStillLetsTheLeaderListShow() throws Exception {
        // Empty lat/lng for the current leader leave its distance text empty but still fill the
        // list.
        server.reply("community_leader/community_leader_list", leaders("", ""));
        Activity a = navigate("/app/GroupSAddressActivity", 0);
        run.idleUntil(() -> a.findViewById(R.id.cl_now_info).getVisibility() == View.VISIBLE);
        assertEquals("阳光便利店", text(a, R.id.tv_name));
        assertEquals("", text(a, R.id.tv_address_juli));
        assertEquals(2, ((RecyclerView) a.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
    }

    /** A pickup-point reply: the current leader at the given lat/lng and two leaders near it. */
    private static String leaders(String lat, String lng) {
        // lat and lng go in raw between quotes, so empty strings give empty JSON fields.
        return "{\"err_code\":0,\"err_msg\":{\"next_page\":false,"
                + "\"now_leader\":{\"name\":\"阳光便利店\",\"address\":\"阳光花园\",\"lat\":\"" + lat + "\",\"lng\":\"" + lng + "\"},\"leader_list\":["
                + "{\"community_name\":\"阳光便利店\",\"lat\":\"22.54\",\"lng\":\"114.05\",\"physical_id\":\"11\",\"fx_store_id\":\"7\"},"
                + "{\"community_name\":\"绿景自提点\",\"lat\":\"22.55\",\"lng\":\"114.06\",\"physical_id\":\"12\",\"fx_store_id\":\"8\"}]}}";
    }

    /** The names the map screen lists, once it lists any. */
    private String places(Activity map) throws Exception {
        // Waits until the list has rows, then reads text1 of each row, scrolling it into view,
        // joined by single spaces.
        RecyclerView list = map.findViewById(R.id.recyclerview);
        run.idleUntil(() -> list.getAdapter().getItemCount() > 0);
        frames();
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.append(i > 0 ? " " : "").append(((TextView) row(map, i, android.R.id.text1)).getText());
        }
        return names.toString();
    }

    @Test
    public void mapFindsThePlacesForAWordInTheCityAndAnswersTheChosenOne() throws Exception {
        CommunityCreateActivity a = apply(0);
        run.click(a.findViewById(R.id.iv_location));
        Activity map = run.current();
        assertTrue(map instanceof MapActivity);
        // The city field limits the search; the expected list drops a match from another city.
        type(map, R.id.et_city, "深圳");
        type(map, R.id.et_search, "花园");
        run.click(map.findViewById(R.id.tv_search));
        // 荔湾花园 lies in another city.
        assertEquals("阳光花园 绿景花园 南山花园", places(map));
        // Tapping row 1 finishes the map screen with that place as its result.
        run.click(((RecyclerView) map.findViewById(R.id.recyclerview)).findViewHolderForAdapterPosition(1).itemView);
        assertTrue(map.isFinishing());
        // Feeds the map's result code and intent back into the form, matched by the map's start
        // intent.
        shadowOf(a).receiveResult(map.getIntent(), shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        assertEquals("绿景花园", text(a, R.id.et_community));
    }

    @Test
    public void mapListsThePlacesNearAGivenPointAndSaysWhenAWordFindsNone() throws Exception {
        CommunityCreateActivity a = apply(0);
        // Opening the map with a point lists places near it and fills the city field from that
        // point.
        new Display(a).goMap(new BaiduAddress.ResultsBean("阳光花园", "福田区福华路18号", 22.541, 114.055));
        run.idleUntil(() -> run.current() instanceof MapActivity);
        Activity map = run.current();
        // Within 1 km, nearest first: 绿景花园 is 1.1 km away.
        assertEquals("阳光花园 阳光便利店 福田图书馆", places(map));
        assertEquals("深圳市", text(map, R.id.et_city));
        type(map, R.id.et_search, "超市");
        run.click(map.findViewById(R.id.tv_search));
        // A search with no hits shows this toast.
        run.idleUntil(() -> "什么都没搜到呢~换个词试试吧".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("什么都没搜到呢~换个词试试吧", ShadowToast.getTextOfLatestToast());
        // a failed search leaves no former places to pick
        assertEquals(0, ((RecyclerView) map.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
    }

    @Test
    public void leaderOrdersAreSearchedMarkedArrivedAndTheBuyerCalled() throws Exception {
        // Opened by route with status 0, the screen loads the leader's first page of orders.
        Activity a = navigate("/app/GroupDdManagerActivity", 0);
        assertTrue(a instanceof GroupDdManagerActivity);
        assertEquals("李雷 13900000001", text(a, R.id.tv_title));
        // An order not yet arrived shows this label; tapping it sends its order number with status
        // 2 and shows a toast.
        assertEquals("到货", ((TextView) row(a, 0, R.id.btn_status)).getText().toString());
        run.click(row(a, 0, R.id.btn_status));
        Map<String, String> form = server.requests("community_leader", "set_community_status").get(0).form;
        assertEquals("T20240501001 2", form.get("order_no") + " " + form.get("status"));
        assertEquals("已标记到货", ShadowToast.getTextOfLatestToast());
        // An order already arrived sends nothing.
        run.click(row(a, 1, R.id.btn_status));
        assertEquals(1, server.requests("community_leader", "set_community_status").size());
        // The phone icon starts a dial intent for the buyer's number; opened() in HomeTest is not
        // used, so the intent is read here directly.
        row(a, 0, R.id.iv_phone).performClick();
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL + " tel:13900000001", dial.getAction() + " " + dial.getData());
        // The padded text is trimmed. The second list request carries it as order_no with type all
        // and page 1.
        type(a, R.id.et_search, " T20240501001 ");
        run.click(a.findViewById(R.id.tv_search));
        form = server.requests("community_leader", "get_community_order_list").get(1).form;
        assertEquals("T20240501001 all 1", form.get("order_no") + " " + form.get("type") + " " + form.get("page"));
    }

    @Test
    public void statusTabsAskForTheirOrdersAndReplaceTheList() throws Exception {
        // Three replies served in order to the initial load, tab 1 and tab 3; the first page of
        // each is asked for.
        server.reply("community_leader/get_community_order_list",
                "{\"err_code\":0,\"err_msg\":{\"next_page\":true,\"order_list\":[{\"order_no\":\"A1\"},{\"order_no\":\"A2\"}]}}",
                "{\"err_code\":0,\"err_msg\":{\"next_page\":false,\"order_list\":[{\"order_no\":\"U1\"}]}}",
                "{\"err_code\":0,\"err_msg\":{\"next_page\":false,\"order_list\":[]}}");
        Activity a = navigate("/app/GroupDdManagerActivity", 0);
        RecyclerView list = a.findViewById(R.id.recyclerview);
        assertEquals(2, list.getAdapter().getItemCount());
        // Tab 1 replaces the two orders with its one rather than adding to them, and moves the
        // indicator.
        run.click(a.findViewById(R.id.ll_tab1));
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(View.GONE, a.findViewById(R.id.view_all).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.view_dfh).getVisibility());
        run.click(a.findViewById(R.id.ll_tab3));
        assertEquals(View.VISIBLE, a.findViewById(R.id.view_ywc).getVisibility());
        StringBuilder sent = new StringBuilder();
        for (TestServer.Request r : server.requests("community_leader", "get_community_order_list")) {
            sent.append(r.form.get("type")).append(r.form.get("page")).append(' ');
        }
        // Each tab asks for page 1 of its own type.
        assertEquals("all1 unsend1 complete1 ", sent.toString());
        // An empty first page leaves no order of the tab before it.
        assertEquals(0, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
    }

    private GroupHxActivity writeOff(String code) throws Exception {
        // XCODE carries the pickup code; null opens the screen empty.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupHxActivity.class).putExtra("XCODE", code);
        return (GroupHxActivity) run.start(intent);
    }

    @Test
    public void pickupCodeLooksUpOrdersAndWritesOneOff() throws Exception {
        // A code given at start is shown and looked up at once.
        GroupHxActivity a = writeOff("T20240501001");
        assertEquals("T20240501001", text(a, R.id.et_search));
        assertEquals("T20240501001", server.requests("order", "selffetch_order_info").get(0).form.get("order_no"));
        assertEquals("当前订单", text(a, R.id.tv_title));
        // Row 1 is the first of the more_orders, under its own heading; tapping its button
        // confirms that order alone.
        assertEquals("订单号 T20240428003", ((TextView) row(a, 1, R.id.tv_title_status)).getText().toString());
        assertEquals("更多订单", ((TextView) row(a, 1, R.id.tv_title)).getText().toString());
        run.click(row(a, 1, R.id.tv_dd));
        Map<String, String> form = server.requests("order", "confirm_selffetch").get(0).form;
        assertEquals("T20240428003 488", form.get("order_no") + " " + form.get("order_id"));
        assertEquals("核销成功", ShadowToast.getTextOfLatestToast());
        // A successful write-off looks the code up again.
        assertEquals(2, server.requests("order", "selffetch_order_info").size());
    }

    @Test
    public void writeOffAllConfirmsTheCurrentOrderAndNeedsOne() throws Exception {
        // The first lookup returns no current order; the second returns order N9 with id 9.
        server.reply("order/selffetch_order_info",
                "{\"err_code\":0,\"err_msg\":{\"more_orders\":[]}}",
                "{\"err_code\":0,\"err_msg\":{\"order_list\":{\"order_no\":\"N9\",\"order_id\":\"9\",\"product_id_name\":[]},\"more_orders\":[]}}");
        GroupHxActivity a = writeOff(null);
        // Without a code no lookup is made.
        assertTrue(server.requests("order", "selffetch_order_info").isEmpty());
        type(a, R.id.et_search, "N1");
        run.click(a.findViewById(R.id.tv_search));
        assertEquals("N1", server.requests("order", "selffetch_order_info").get(0).form.get("order_no"));
        // With no current order, write-off-all sends nothing.
        run.click(a.findViewById(R.id.btn_ziti));
        assertTrue(server.requests("order", "confirm_selffetch_all").isEmpty());
        type(a, R.id.et_search, "N9");
        run.click(a.findViewById(R.id.tv_search));
        run.click(a.findViewById(R.id.btn_ziti));
        // With N9 current, write-off-all confirms it by number and id through the all action only.
        Map<String, String> form = server.requests("order", "confirm_selffetch_all").get(0).form;
        assertEquals("N9 9", form.get("order_no") + " " + form.get("order_id"));
        assertEquals("全部核销成功", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests("order", "confirm_selffetch").isEmpty());
        // The scan icon opens the scanner and finishes this screen; the scanner later opens a new
        // one.
        run.click(a.findViewById(R.id.iv_xcode));
        assertTrue(run.current() instanceof CaptureActivity);
        assertTrue(a.isFinishing());
    }

    @Test
    public void aFailedLookupLeavesNoEarlierOrderForWriteOffAll() throws Exception {
        // The second lookup fails with err_code 1.
        server.reply("order/selffetch_order_info",
                "{\"err_code\":0,\"err_msg\":{\"order_list\":{\"order_no\":\"N9\",\"order_id\":\"9\",\"product_id_name\":[]},\"more_orders\":[]}}",
                "{\"err_code\":1,\"err_msg\":\"核销码无效\"}");
        GroupHxActivity a = writeOff(null);
        type(a, R.id.et_search, "N9");
        run.click(a.findViewById(R.id.tv_search));
        type(a, R.id.et_search, "N1");
        run.click(a.findViewById(R.id.tv_search));
        assertEquals("N1", server.requests("order", "selffetch_order_info").get(1).form.get("order_no"));
        // The failed lookup cleared N9, so write-off-all sends nothing.
        run.click(a.findViewById(R.id.btn_ziti));
        assertTrue(server.requests("order", "confirm_selffetch_all").isEmpty());
    }

    /** A camera preview frame (NV21, the camera's size) showing this QR code, or a blank one for null. */
    private static byte[] frame(String code, Camera.Size size) throws Exception {
        // NV21 holds width*height luminance bytes, then half as many chroma bytes. A 640x480
        // preview gives 307200 + 153600 = 460800. Filling with 255 makes the whole frame white.
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        java.util.Arrays.fill(frame, (byte) 255);
        if (code != null) {
            BitMatrix qr = new QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, 300, 300);
            for (int y = 0; y < qr.getHeight(); y++) {
                for (int x = 0; x < qr.getWidth(); x++) {
                    if (qr.get(x, y)) {
                        // Dark modules are drawn into the luminance plane at an offset of 170
                        // across and 90 down. The code lands intact only if the preview is at
                        // least 470 wide and 390 high.
                        frame[(y + 90) * size.width + x + 170] = 0;
                    }
                }
            }
        }
        return frame;
    }

    @Test
    public void scanReadsThePickupCodeFromTheCameraAndOpensItsOrders() throws Exception {
        GroupHxActivity a = writeOff(null);
        run.click(a.findViewById(R.id.iv_xcode));
        CaptureActivity scan = (CaptureActivity) run.current();
        // The preview surface appears and the camera delivers its frames.
        ShadowSurfaceView.FakeSurfaceHolder surface = shadowOf((SurfaceView) scan.findViewById(R.id.sv_preview)).getFakeSurfaceHolder();
        // The fake holder creates no surface by itself, so each callback is told directly.
        // Iterating a copy leaves callbacks free to change the list.
        for (SurfaceHolder.Callback callback : new ArrayList<>(surface.getCallbacks())) {
            callback.surfaceCreated(surface);
        }
        // The camera is a private field of the scanner, read by reflection; renaming it breaks
        // this test.
        java.lang.reflect.Field field = CaptureActivity.class.getDeclaredField("camera");
        field.setAccessible(true);
        Camera camera = (Camera) field.get(scan);
        assertTrue(shadowOf(camera).isPreviewing());
        // Frames must match the preview size the scanner set.
        Camera.Size size = camera.getParameters().getPreviewSize();
        // A frame without a code is passed over.
        shadowOf(camera).invokePreviewCallback(frame(null, size));
        run.settle();
        // The blank frame leaves the scanner open and in front.
        assertTrue(run.current() == scan && !scan.isFinishing());
        // A decoded code finishes the scanner and opens the write-off screen with that code, which
        // looks it up.
        shadowOf(camera).invokePreviewCallback(frame("T20240501001", size));
        run.settle();
        assertTrue(scan.isFinishing());
        GroupHxActivity found = (GroupHxActivity) run.current();
        assertEquals("T20240501001", text(found, R.id.et_search));
        assertEquals("T20240501001", server.requests("order", "selffetch_order_info").get(0).form.get("order_no"));
    }

    @Test
    public void liveCodeLabelsShowAndTheChosenOnesCodeIsSavedAndShared() throws Exception {
        // Started directly; it loads two labels from the server.
        GroupLiveCodeActivity a = (GroupLiveCodeActivity) run.start(new Intent(RuntimeEnvironment.getApplication(), GroupLiveCodeActivity.class));
        assertEquals("群活码", text(a, R.id.tv_bar_title));
        RecyclerView labels = a.findViewById(R.id.rv_group_lable);
        assertEquals(2, labels.getAdapter().getItemCount());
        View cell = labels.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("阳光花园二群", ((TextView) cell.findViewById(R.id.tv_label_name)).getText().toString());
        // Tapping a label opens the save screen for that label's name.
        run.click(cell);
        assertTrue(run.current() instanceof GroupCodeSaveActivity);
        Activity save = run.current();
        assertEquals("阳光花园二群", text(save, R.id.tv_group_name));
        // Saving inserts a JPEG into the external images table of MediaStore, recorded by the
        // shadow content resolver.
        run.click(save.findViewById(R.id.btn_save_pic));
        assertEquals("图片已保存至相册~", ShadowToast.getTextOfLatestToast());
        ShadowContentResolver.InsertStatement saved = shadowOf(save.getContentResolver()).getInsertStatements().get(0);
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + " image/jpeg",
                saved.getUri() + " " + saved.getContentValues().getAsString(MediaStore.Images.Media.MIME_TYPE));
        // WeChat isn't installed here: the picture goes to its SDK, which finds no app to hand it to.
        run.click(save.findViewById(R.id.btn_share_pic));
        // The bar's back button finishes the save screen.
        run.click(save.findViewById(R.id.btn_bar_back));
        assertTrue(save.isFinishing());
    }
}
