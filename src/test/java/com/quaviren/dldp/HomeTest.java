/*
 * Robolectric tests for the script interface of MainActivity's web home and for HomePageFragment
 * hosted on MainActivity. The script interface opens native screens from JSON arguments; the
 * fragment lays out one view per component in the server's reply. Static helpers read the next
 * started intent, poll for one started through the router, and walk view trees; other tests can
 * reuse them. setUp resets the static Constant login and membership flags; startMain stores a
 * token and store id before launching. Tests assert on the target class and extras of started
 * intents and on requests recorded by TestServer.
 */
package com.quaviren.dldp;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quaviren.dldp.activity.ClassifyDetailsActivity;
import com.quaviren.dldp.activity.CouponActivity;
import com.quaviren.dldp.activity.JFShopActivity;
import com.quaviren.dldp.activity.LiveWatchActivity;
import com.quaviren.dldp.activity.MainActivity;
import com.quaviren.dldp.activity.RegisterActivity;
import com.quaviren.dldp.activity.SeckillActivity;
import com.quaviren.dldp.activity.ShopDetailsActivity;
import com.quaviren.dldp.activity.WebViewActivity;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.fragment.HomePageFragment;
import com.quaviren.dldp.utils.EventBusUtil;
import com.quaviren.dldp.utils.SharedPreferenceUtil;
import com.quaviren.dldp.v2.ui.home.ProductListActivity;
import com.quaviren.dldp.v2.ui.home.WebHomeJSInterface;
import com.quaviren.dldp.v2.ui.live.LiveActivity;
import com.quaviren.dldp.v2.ui.smallvideo.SmallVideoActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 3-5: the web home's script calls, and the component home (HomePageFragment, which nothing in the program
 * creates: hosted here in MainActivity) built from the SHOP_MAIN reply.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private TestServer server;
    @Rule
    public final AppRun run = new AppRun();

    /**
     * Constant fields are static; isLogin is true so script calls open their screens, and is_gift
     * 0 makes the home show the new-user guide.
     */
    @Before
    public void setUp() throws Exception {
        server = TestServer.get();
        Constant.isTourist = false;
        Constant.isLogin = true;
        Constant.store_type = null;
        Constant.storeType = 0;
        Constant.is_member = 0;
        Constant.is_gift = 0;
    }

    /**
     * Saved before launch so the main screen starts with a token, for store 7.
     */
    private MainActivity startMain() throws Exception {
        SharedPreferenceUtil.saveToken("t1");
        SharedPreferenceUtil.setInfoToShared("store_id", "7");
        return (MainActivity) run.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    /** The screen the app asked to open last, taken before AppRun would follow it. */
    static Intent opened() {
        // getNextStartedActivity removes the intent it returns, so successive calls walk the
        // queue; null when nothing was started.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The same for a routed screen: ARouter hands the start to the main thread from its own. */
    static Intent routed() throws InterruptedException {
        // Up to 100 rounds of 20 ms sleep plus an idle, about 2 s, stopping once an intent is
        // waiting. Peeking leaves it queued for opened() to take; if none comes, null is returned.
        for (int i = 0; i < 100 && shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null; i++) {
            Thread.sleep(20);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        return opened();
    }

    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Collects only TextViews that are shown, so a visible view under a hidden parent is skipped.
     * Order is depth-first; the same list is filled and returned.
     */
    static List<String> texts(View root, List<String> into) {
        if (root instanceof TextView && root.isShown()) {
            into.add(((TextView) root).getText().toString());
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                texts(((ViewGroup) root).getChildAt(i), into);
            }
        }
        return into;
    }

    /**
     * Compares class names because the intent's target is only a ComponentName.
     */
    static void assertOpened(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void webHomeScriptCallsOpenTheirScreens() throws Exception {
        MainActivity main = startMain();
        android.webkit.WebView web = find(main.findViewById(R.id.web_view), android.webkit.WebView.class);
        // The interface is read back from the shadow under the name it was registered with.
        WebHomeJSInterface js = (WebHomeJSInterface) shadowOf(web).getJavascriptInterface("ynyanyuWebView");

        // is_limited "0" opens product details for pid; "1" opens the flash sale with quaviren_id
        // as a string extra.
        js.toProductInfo("{\"pid\":\"101\",\"pname\":\"苹果\",\"is_limited\":\"0\",\"quaviren_id\":-1}");
        Intent intent = opened();
        assertOpened(ShopDetailsActivity.class, intent);
        assertEquals("101", intent.getStringExtra("PRODUCT_ID"));
        js.toProductInfo("{\"pid\":\"101\",\"pname\":\"苹果\",\"is_limited\":\"1\",\"quaviren_id\":51}");
        intent = opened();
        assertOpened(SeckillActivity.class, intent);
        assertEquals("51", intent.getStringExtra(SeckillActivity.skillId_TAG));
        js.toCateProducts("{\"store_id\":\"6\",\"cat_id\":\"104\",\"cat_name\":\"水果\"}");
        intent = opened();
        assertOpened(ProductListActivity.class, intent);
        assertEquals("104", intent.getStringExtra("GET_ID"));
        assertEquals("水果", intent.getStringExtra("CAT_NAME"));
        // A page_id argument opens ShopDetailsActivity with that id.
        js.toSecKill("{\"store_id\":\"6\",\"page_id\":\"12\"}");
        intent = opened();
        assertOpened(ShopDetailsActivity.class, intent);
        assertEquals("12", intent.getStringExtra("page_id"));
        js.toSearch("");
        assertOpened(ClassifyDetailsActivity.class, opened());
        js.toLiveList();
        assertOpened(LiveActivity.class, opened());
        js.toSocietyList();
        assertOpened(SmallVideoActivity.class, opened());
        js.toCouponList("{\"store_id\":\"6\",\"coupon_id\":3}");
        // Coupon lists open through the router, so routed() waits for the start.
        intent = routed();
        assertOpened(CouponActivity.class, intent);
        assertEquals("3", intent.getStringExtra("coupon_id"));

        // Logged out, the live and video lists open registration.
        Constant.isLogin = false;
        js.toLiveList();
        assertOpened(RegisterActivity.class, opened());
        js.toSocietyList();
        assertOpened(RegisterActivity.class, opened());
        js.toProductInfo("{\"pid\":\"101\"}");
        // This call opens nothing and shows the JSON-format toast.
        assertNull(opened());
        assertEquals("JS方法中的JSON格式不正确！", ShadowToast.getTextOfLatestToast());
    }

    /** Hosts the component home in the main screen and lets it pull down, as its refresh does. */
    private View hostHome(MainActivity main) throws Exception {
        HomePageFragment home = new HomePageFragment();
        // commitNow builds the fragment's view at once. The "refresh" event then loads the home,
        // and the wait ends once components have been added.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        EventBusUtil.sendEvent("refresh");
        ViewGroup container = home.getView().findViewById(R.id.ll_shop_container);
        run.idleUntil(() -> container.getChildCount() > 0);
        run.settle();
        return home.getView();
    }

    @Test
    public void componentHomeBuildsEachComponentAndEachTapGoesWhereTheCodeSends() throws Exception {
        MainActivity main = startMain();
        View home = hostHome(main);
        ViewGroup container = home.findViewById(R.id.ll_shop_container);
        // One child per component in the default reply.
        assertEquals(12, container.getChildCount());
        List<String> shown = texts(container, new ArrayList<>());
        for (String text : new String[]{"新品", "红富士苹果", "砍价专区", "拼团专区", "限时秒杀", "预售专区", "积分商城", "积分保温杯", "限时抢购橙子"}) {
            // The message lists every shown text, so a failure shows what was built.
            assertTrue(text + " in " + shown, shown.contains(text));
        }
        assertEquals("示例商城", ((TextView) home.findViewById(R.id.tv_shop_main_name)).getText().toString());
        assertEquals("总店", ((TextView) home.findViewById(R.id.tv_dp)).getText().toString());

        // The second picture entry opens its link in WebViewActivity.
        container.findViewById(R.id.shop_details_picture_navigation_lin_02).performClick();
        Intent intent = opened();
        assertOpened(WebViewActivity.class, intent);
        assertEquals("http://127.0.0.1/wap/hot.php", intent.getStringExtra("URL"));

        RecyclerView seckill = container.findViewById(R.id.rv_skill);
        seckill.getChildAt(0).performClick();
        intent = opened();
        assertOpened(SeckillActivity.class, intent);
        assertEquals("51", intent.getStringExtra(SeckillActivity.skillId_TAG));

        RecyclerView lives = container.findViewById(R.id.rv_live_group_list);
        lives.getChildAt(0).performClick();
        intent = opened();
        assertOpened(LiveWatchActivity.class, intent);
        assertEquals("701", intent.getStringExtra("live_id"));

        // The points-shop header opens through the router with the component's field_id and
        // field_type.
        container.findViewById(R.id.cl_top).performClick();
        intent = routed();
        assertOpened(JFShopActivity.class, intent);
        assertEquals("81", intent.getStringExtra("field_id"));
        assertEquals("point_shop_goods", intent.getStringExtra("field_type"));
    }

    @Test
    public void floatButtonAndGuideFollowMembershipAndGift() throws Exception {
        MainActivity main = startMain();
        View home = hostHome(main);
        // Logged in, not gifted: the home data opens the new-user guide (getNewGuide, pop_type 1)
        assertEquals("1", server.requests("goods", "sharing_guidance").get(0).form.get("pop_type"));
        View guide = ShadowDialog.getLatestDialog().findViewById(R.id.tv_new_guide_product_name);
        assertEquals("新人专享苹果", ((TextView) guide).getText().toString());
        // For a non-member the image button shows and the text one is hidden; a tap opens a dialog
        // giving the fans still needed.
        View floatImg = home.findViewById(R.id.btn_main_img);
        assertEquals(View.VISIBLE, floatImg.getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.btn_main_txt).getVisibility());
        run.click(floatImg);
        TextView lack = ShadowDialog.getLatestDialog().findViewById(R.id.tv_store_share_fan_lack);
        assertEquals("还差60粉丝可享受会员权益", lack.getText().toString());

        // A gifted store shows the text button; a tap goes to the VIP page (route not in the program) and asks nothing
        server.reply("store/index", "{\"err_code\":0,\"err_msg\":{\"is_member\":1,\"is_gift\":1,\"show_index_img\":\"1\","
                + "\"index_xuanfu_img\":\"\",\"custom_field_list\":[{\"field_type\":\"line\"}]}}");
        // Counted before the refresh so the last check proves the text button's tap asks for no
        // guide.
        int asked = server.requests("goods", "sharing_guidance").size();
        EventBusUtil.sendEvent("refresh");
        run.idleUntil(() -> ((ViewGroup) home.findViewById(R.id.ll_shop_container)).getChildCount() == 1);
        run.settle();
        TextView floatTxt = home.findViewById(R.id.btn_main_txt);
        assertEquals(View.VISIBLE, floatTxt.getVisibility());
        assertEquals("立即邀请>", floatTxt.getText().toString());
        run.click(floatTxt);
        assertEquals(asked, server.requests("goods", "sharing_guidance").size());
    }

    @Test
    public void failedLoadMoreOfTheLimitedSaleLetsTheNextOneAskForTheSamePage() throws Exception {
        // One limited-sale component whose first page says more pages follow.
        server.reply("store/index", "{\"err_code\":0,\"err_msg\":{\"is_gift\":1,\"custom_field_list\":[{\"field_type\":\"limited_module\","
                + "\"field_id\":\"71\",\"content\":{\"next_page\":true,\"nowActivitiesId\":\"8\",\"config\":{\"finish_hide\":false},"
                + "\"activities\":[{\"id\":\"8\",\"isNow\":\"1\"}],\"goodsLists\":[]}}]}}");
        // Load-more gets a failure first, then an empty last page.
        server.reply("store/activities_product", "{\"err_code\":1,\"err_msg\":\"忙\"}",
                "{\"err_code\":0,\"data\":{\"next_page\":false,\"goodsLists\":[]}}");
        com.scwang.smartrefresh.layout.SmartRefreshLayout refresh = hostHome(startMain()).findViewById(R.id.swipe_refresh);
        // autoLoadMore returns true when it starts a load.
        assertTrue(refresh.autoLoadMore());
        run.settle();
        // The failure reply's err_msg is shown as a toast.
        assertEquals("忙", ShadowToast.getTextOfLatestToast());
        assertTrue(refresh.autoLoadMore());
        run.settle();
        List<TestServer.Request> asked = server.requests("store", "activities_product");
        assertEquals(2, asked.size());
        // Both requests ask for page 2: the failed one did not advance the page.
        assertEquals("2", asked.get(0).form.get("p"));
        assertEquals("2", asked.get(1).form.get("p"));
    }
}
