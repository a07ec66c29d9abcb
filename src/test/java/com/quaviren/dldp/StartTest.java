/*
 * Starts the launcher intent to check where the splash screen routes with and without a saved
 * session. It also starts MainActivity directly, with a saved token and store id, to check how its
 * pager and bottom bar follow store_nav_list in the wxapp/get_theme_color reply. nav() builds that
 * reply from one status per entry over five fixed page paths, and tests use replace on the fourth
 * path to reach the coupon page. isTourist and isLogin are reset in setUp because some tests set
 * them and they are static.
 */
package com.quaviren.dldp;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.quaviren.dldp.activity.MainActivity;
import com.quaviren.dldp.activity.RegisterActivity;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.fragment.NewUserCenterFragment;
import com.quaviren.dldp.fragment.RvLiveListFragment;
import com.quaviren.dldp.fragment.ShoppingCartFragment;
import com.quaviren.dldp.utils.SharedPreferenceUtil;
import com.quaviren.dldp.utils.address.DatabaseUtil;
import com.quaviren.dldp.v2.ui.home.VHomeFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Jobs 1 and 2: the splash screen's routing and the main screen's tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private TestServer server;
    @Rule
    public final AppRun run = new AppRun();

    @Before
    public void setUp() throws Exception {
        server = TestServer.get();
        Constant.isTourist = false;
        Constant.isLogin = false;
    }

    /**
     * Builds a get_theme_color reply with one nav entry per status, in the order of paths, and
     * entry i gets the text Ti. At most five statuses fit the five paths. Example: nav(1, 0) gives
     * T0 for home with status 1 and T1 for the category page with status 0.
     */
    private static String nav(int... status) {
        String[] paths = {"/pages/index/home.php", "/pages/goodsCategory/index", "/pages/liveVideo/liveVideoList",
                "/pages/shoppingCat/index", "/pages/user/ucenter.php"};
        StringBuilder list = new StringBuilder();
        for (int i = 0; i < status.length; i++) {
            list.append(i == 0 ? "" : ",").append("{\"text\":\"T").append(i).append("\",\"pagePath\":\"")
                    .append(paths[i]).append("\",\"status\":").append(status[i]).append("}");
        }
        // themeColor is the colour the selected tab's text takes, as the 0xFF3366FF check expects.
        return "{\"err_code\":0,\"err_msg\":{\"ext_config\":{\"themeColor\":\"#3366FF\",\"store_nav_list\":[" + list + "]}}}";
    }

    /**
     * Saves a session for store 7 first, then starts MainActivity directly, skipping the splash
     * screen.
     */
    private MainActivity startMain() throws Exception {
        SharedPreferenceUtil.saveToken("t1");
        SharedPreferenceUtil.setInfoToShared("store_id", "7");
        return (MainActivity) run.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    @Test
    public void splashWithoutSessionFillsAreasLoadsConfigAndOpensLogin() throws Exception {
        run.start(AppRun.launcher());
        run.idleUntil(() -> run.current() instanceof RegisterActivity);
        assertTrue(run.current() instanceof RegisterActivity);
        assertEquals("wx0000000000000000", Constant.WxAppID);
        // The area data is not ready when login opens: wait for the splash to clear the first-load
        // flag, then the local database must hold two provinces.
        run.idleUntil(() -> !SharedPreferenceUtil.getInfoFromShared("IS_FIRST_LOAD_CITY", true));
        assertEquals(2, new DatabaseUtil(RuntimeEnvironment.getApplication()).queryProvince().size());
    }

    @Test
    public void splashWithTransitionAdsOfAnUnknownTypeStillMovesOnToLogin() throws Exception {
        // Transition type 2 with one empty ad object: the splash must not stall on it, and it
        // still takes the WeChat app id from wxpay_appid.
        server.reply("store/get_config", "{\"err_code\":0,\"err_msg\":\"\",\"data\":{\"open_ad\":\"\",\"baidu_appkey\":\"\","
                + "\"wxpay_appid\":\"wx0000000000000000\",\"transition_type\":2,\"transition_ad\":[{}]}}");
        run.start(AppRun.launcher());
        run.idleUntil(() -> run.current() instanceof RegisterActivity);
        assertTrue(run.current() instanceof RegisterActivity);
        assertEquals("wx0000000000000000", Constant.WxAppID);
    }

    @Test
    public void splashWithSessionOpensMainAsThatStore() throws Exception {
        // A saved token sends the splash to MainActivity, which must adopt the saved store id as
        // Constant.StoreId and set isLogin.
        SharedPreferenceUtil.saveToken("t1");
        SharedPreferenceUtil.setInfoToShared("store_id", "7");
        run.start(AppRun.launcher());
        run.idleUntil(() -> run.current() instanceof MainActivity);
        assertTrue(run.current() instanceof MainActivity);
        assertEquals("7", Constant.StoreId);
        assertTrue(Constant.isLogin);
    }

    @Test
    public void mainBuildsOnePagePerShownTabAndSwitches() throws Exception {
        // Status 0 on the category entry hides it, leaving four pages: home, live list, cart and
        // user center, in that order.
        server.reply("wxapp/get_theme_color", nav(1, 0, 1, 1, 1));
        MainActivity main = startMain();
        ViewPager pager = main.findViewById(R.id.viewpager_main);
        assertEquals(4, pager.getAdapter().getCount());
        Class<?>[] expected = {VHomeFragment.class, RvLiveListFragment.class, ShoppingCartFragment.class, NewUserCenterFragment.class};
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i], ((androidx.fragment.app.FragmentStatePagerAdapter) pager.getAdapter()).getItem(i).getClass());
        }
        // Hidden entries take no slot: the second bottom slot shows the third entry's text T2, and
        // the fifth slot is hidden.
        assertEquals("T2", ((TextView) main.findViewById(R.id.tv_bottom_02)).getText().toString());
        assertEquals(View.GONE, main.findViewById(R.id.ll_bottom_05).getVisibility());
        // Clicking the third slot selects page 2 and colours its text with the themeColor from
        // nav(), fully opaque.
        run.click(main.findViewById(R.id.ll_bottom_03));
        assertEquals(2, pager.getCurrentItem());
        assertEquals(0xFF3366FF, ((TextView) main.findViewById(R.id.tv_bottom_03)).getCurrentTextColor());
    }

    @Test
    public void couponTabTakesItsIdFromThePath() throws Exception {
        // The fourth entry's path becomes the coupon page, and couponid=9 from its query must
        // arrive as the fragment's couponId argument.
        server.reply("wxapp/get_theme_color", nav(1, 1, 1, 1, 1).replace("/pages/shoppingCat/index", "/pages/store_coupon.php?couponid=9"));
        MainActivity main = startMain();
        ViewPager pager = main.findViewById(R.id.viewpager_main);
        androidx.fragment.app.Fragment coupon = ((androidx.fragment.app.FragmentStatePagerAdapter) pager.getAdapter()).getItem(3);
        assertEquals(com.quaviren.dldp.fragment.CouponRecieveFragment.class, coupon.getClass());
        assertEquals("9", coupon.getArguments().getString("couponId"));
    }

    @Test
    public void mainWithFewerThanFiveNavEntriesBuildsOnePagePerEntry() throws Exception {
        // Three entries give three pages, and index 2 is the live list because the paths are taken
        // in order; slot 4 is hidden.
        server.reply("wxapp/get_theme_color", nav(1, 1, 1));
        MainActivity main = startMain();
        ViewPager pager = main.findViewById(R.id.viewpager_main);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(RvLiveListFragment.class, ((androidx.fragment.app.FragmentStatePagerAdapter) pager.getAdapter()).getItem(2).getClass());
        assertEquals(View.GONE, main.findViewById(R.id.ll_bottom_04).getVisibility());
    }

    @Test
    public void couponTabWithoutAnIdValueGetsAnEmptyPage() throws Exception {
        // An empty couponid still takes a page, so the count stays five, but that page is an
        // EmptyFragment.
        server.reply("wxapp/get_theme_color", nav(1, 1, 1, 1, 1).replace("/pages/shoppingCat/index", "/pages/store_coupon.php?couponid="));
        MainActivity main = startMain();
        ViewPager pager = main.findViewById(R.id.viewpager_main);
        assertEquals(5, pager.getAdapter().getCount());
        assertEquals(com.quaviren.dldp.fragment.EmptyFragment.class,
                ((androidx.fragment.app.FragmentStatePagerAdapter) pager.getAdapter()).getItem(3).getClass());
    }

    @Test
    public void guestWithFewerThanFiveNavEntriesSeesOnlyHomeAndALoginButton() throws Exception {
        // A guest gets only the home page even when the nav has several entries, and the login
        // button is shown.
        Constant.isTourist = true;
        server.reply("wxapp/get_theme_color", nav(1, 1, 1));
        MainActivity main = startMain();
        ViewPager pager = main.findViewById(R.id.viewpager_main);
        assertEquals(1, pager.getAdapter().getCount());
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_tab_tourist_login).getVisibility());
    }

    @Test
    public void guestSeesOnlyHomeAndALoginButton() throws Exception {
        Constant.isTourist = true;
        // No reply is set, so the nav comes from the data file; the tab bar is hidden, and the
        // guest's login button leads to RegisterActivity.
        MainActivity main = startMain();
        ViewPager pager = main.findViewById(R.id.viewpager_main);
        assertEquals(1, pager.getAdapter().getCount());
        assertEquals(View.GONE, main.findViewById(R.id.ll_tab).getVisibility());
        run.click(main.findViewById(R.id.tv_tab_tourist_login));
        assertTrue(run.current() instanceof RegisterActivity);
    }

    @Test
    public void exitDialogLogsOutAndCloses() throws Exception {
        MainActivity main = startMain();
        // Back opens an exit dialog, and the assert fails unless clickText finds and clicks the
        // confirm text in the dialog's views; confirming must then log out once and finish.
        main.onBackPressed();
        assertTrue(AppRun.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        run.idleUntil(main::isFinishing);
        assertEquals(1, server.requests("user", "logout").size());
        assertTrue(main.isFinishing());
    }
}
