/*
 * Runs the store's main screen: a ViewPager of fragments under a bottom bar of up to five tabs,
 * whose labels, icons and page types come from a server navigation list. initData calls getTab,
 * whose reply goes to setTab. setTab stores theme values, tags each tab with its page path and
 * builds the pages. It builds only home pages when Constant.isTourist is set, otherwise one
 * fragment per enabled entry, and setTabView then draws the enabled tabs. getTab then posts
 * event_refresh, which comes back to refresh and loads the main data, re-posted as a sticky event.
 * Tab clicks, swipes and EventBus events all end in setTabClick, and a separate sheet builds a
 * leader share poster that can be saved or sent to WeChat.
 */
package com.quaviren.dldp.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.adapter.FragPagerAdap;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.constants.MyCookieStore;
import com.quaviren.dldp.controller.CommunityLeaderShareBean;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.NewGuideController;
import com.quaviren.dldp.controller.PublicController;
import com.quaviren.dldp.entity.home.HomeNav;
import com.quaviren.dldp.event.ToMain;
import com.quaviren.dldp.fragment.ClassifyFragment;
import com.quaviren.dldp.fragment.CouponRecieveFragment;
import com.quaviren.dldp.fragment.EmptyFragment;
import com.quaviren.dldp.fragment.NewUserCenterFragment;
import com.quaviren.dldp.fragment.RecommendProductFragment;
import com.quaviren.dldp.fragment.RvLiveListFragment;
import com.quaviren.dldp.fragment.ShopProductFragment;
import com.quaviren.dldp.fragment.ShoppingCartFragment;
import com.quaviren.dldp.fragment.VIP2Fragment;
import com.quaviren.dldp.fragment.VIPFragment;
import com.quaviren.dldp.fragment.VedioFragment;
import com.quaviren.dldp.fragment.ZcCommunityFragment;
import com.quaviren.dldp.utils.CircularImage;
import com.quaviren.dldp.utils.EventBusUtil;
import com.quaviren.dldp.utils.PlatformUtil;
import com.quaviren.dldp.utils.SaveViewFile;
import com.quaviren.dldp.utils.SharedPreferenceUtil;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.VersionCheckUtil;
import com.quaviren.dldp.utils.alert.MyDialog;
import com.quaviren.dldp.v2.ui.home.VHomeFragment;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BABaseActivity {

    private static final String TAG = "MainActivity";

    /**
     * Serves the three requests made here: the main data, the bottom navigation and the leader
     * share data.
     */
    private PublicController controller;
    @BindView(R.id.viewpager_main)
    ViewPager viewpagerMain;
    @BindView(R.id.tv_tab_tourist_login)
    TextView tvTouristLogin;
    @BindView(R.id.ll_tab)
    LinearLayout ll_tab;
    @BindView(R.id.tv_bottom_01)
    TextView tvBottom01;
    @BindView(R.id.tv_bottom_02)
    TextView tvBottom02;
    @BindView(R.id.tv_bottom_03)
    TextView tvBottom03;
    @BindView(R.id.tv_bottom_04)
    TextView tvBottom04;
    @BindView(R.id.tv_bottom_05)
    TextView tvBottom05;
    @BindView(R.id.iv_bottom_01)
    ImageView ivBottom01;
    @BindView(R.id.iv_bottom_02)
    ImageView ivBottom02;
    @BindView(R.id.iv_bottom_03)
    ImageView ivBottom03;
    @BindView(R.id.iv_bottom_04)
    ImageView ivBottom04;
    @BindView(R.id.iv_bottom_05)
    ImageView ivBottom05;
    @BindView(R.id.ll_bottom_01)
    LinearLayout llBottom01;
    @BindView(R.id.ll_bottom_02)
    LinearLayout llBottom02;
    @BindView(R.id.ll_bottom_03)
    LinearLayout llBottom03;
    @BindView(R.id.ll_bottom_04)
    LinearLayout llBottom04;
    @BindView(R.id.ll_bottom_05)
    LinearLayout llBottom05;

    /**
     * Parallel arrays indexed by bottom-tab position 0 to 4, filled in initGui, so index i in each
     * of them refers to the same tab.
     */
    private LinearLayout[] tab_ll;
    private ImageView[] tab_img;
    private TextView[] tab_tv;
    private int index = 0;
    private int bottom_nav_size = 0;
    private FragPagerAdap pagerAdap;
    /**
     * Set by onViewClicked to the page shown before a tab change, or by goZcVideo to the community
     * tab itself; onResume returns to it when inZcVedio is set.
     */
    public static int preIndex;                       //点击进入珠宝社区的上个界面
    /**
     * Shared with pagerAdap and rebuilt in place by setTouristPage or setPage; it must be created
     * in initAction before setTab runs.
     */
    private List<Fragment> pages;
    /**
     * Set by goZcVideo and read then cleared by the next onResume, so it triggers at most one
     * return to preIndex.
     */
    public boolean inZcVedio;
    Gson gson = new Gson();
    private List<HomeNav.NavDataBean> store_nav_list;


    /**
     * The first five are plain event names handled by refresh; the path-like ones are also matched
     * as substrings of tab page paths by turnPage and setPage.
     */
    public static final String event_refresh = "refresh";
    public static final String event_gologin = "gologin";
    public static final String event_gohome = "gohome";
    public static final String event_finish = "finish";
    public static final String event_bindwx = "bindwx";
    public static final String event_shopProduct = "/shopProduct";
    public static final String event_recommend = "/product/recommend";
    public static final String event_classify = "/goodsCategory";
    public static final String event_liveList = "/liveVideo/liveVideoList";


    @Override
    protected int getContentLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void initGui() {
        // Binding must come first, or the arrays below would be filled with null views.
        ButterKnife.bind(this);
        // Needed for the @Subscribe methods to receive events; undone in onDestroy.
        EventBusUtil.register(this);
        controller = new PublicController();

        tab_ll = new LinearLayout[]{llBottom01, llBottom02, llBottom03, llBottom04, llBottom05};
        tab_img = new ImageView[]{ivBottom01, ivBottom02, ivBottom03, ivBottom04, ivBottom05};
        tab_tv = new TextView[]{tvBottom01, tvBottom02, tvBottom03, tvBottom04, tvBottom05};
    }


    @Override
    protected void onResume() {
        super.onResume();
        // setPage reads Constant.storeType to choose between the two VIP fragments, so it is
        // reloaded from preferences on each resume, with 0 when nothing was stored.
        Constant.storeType = SharedPreferenceUtil.getIntFromShared("storetype", 0);
        // Example: on page 0 the user taps tab 2, which holds a VedioFragment; preIndex is 0 and
        // the video screen opens, and on return this selects page 0 again.
        if(inZcVedio){
            setTabClick(preIndex);
        }
        inZcVedio = false;
        // Constant.goHome is a pending request set outside this class; goHome clears it after
        // switching.
        if (Constant.goHome) {
            goHome();
        }
    }

    @Override
    protected void initAction() {
        // 1、检查版本更新
        VersionCheckUtil.getInstance(activity).StartCheckVersion(activity, false);
        //控制tab
        pages = new ArrayList<>();
        // The adapter starts empty; its pages arrive later through setTouristPage or setPage once
        // the tab list loads.
        pagerAdap = new FragPagerAdap(getSupportFragmentManager(), pages);
        viewpagerMain.setAdapter(pagerAdap);
        viewpagerMain.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab colours and icons in step when the user swipes instead of tapping.
                setTabClick(position);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back on the first page asks before exiting; on any other page it returns to page 0
        // instead of leaving.
        if (viewpagerMain.getCurrentItem() == 0) {
            MyDialog mDialog = new MyDialog(activity, R.style.MyDialog);
            mDialog.setTextTitle(getResString(R.string.dialog_wenxintishi));
            mDialog.setTextContent(getResString(R.string.dialog_ninquedingyaotuichu) + getResources().getString(R.string.app_name) + "？");
            mDialog.setOnResultListener(new MyDialog.OnResultListener() {
                @Override
                public void Ok() {
                    if (mDialog != null && mDialog.isShowing()) {
                        mDialog.dismiss();
                    }
                    // The callback URL is cleared before getGrzxTCMsg runs.
                    MyCookieStore.callBackUrl = "";
                    getGrzxTCMsg();
                }

                @Override
                public void Cancel() {
                    mDialog.dismiss();
                }
            });
            mDialog.show();
        } else viewpagerMain.setCurrentItem(0);
    }

    @Override
    protected void initData() {
        getTab();
    }


    /**
     * Handles plain string events on the main thread; a string matching no case is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(String event) {
        switch (event) {
            case event_refresh:
                // event_refresh is posted by getTab once the pages exist; passing true means no
                // progress dialog is shown for this load.
                getShopMsg(true);
                break;
            case event_gologin:
                display.goLogin();
                finish();
                break;
            case event_recommend:
                turnPage(event_recommend);
                break;
            case event_classify:
                // turnPage returns false when no tab path contains the route; the screen is then
                // opened on its own through display.
                if (!turnPage(event_classify)) {
                    display.goClassify();
                }
                break;
            case event_liveList:
                if (!turnPage(event_liveList)) {
                    display.goLiveList();
                }
                break;
            case event_finish:
                finish();
                break;
            case event_gohome:
                // The first VHomeFragment wins because of the break, while goHome ends on the last
                // one.
                if (pages != null && pages.size() > 0) {
                    for (int i = 0; i < pages.size(); i++) {
                        if (pages.get(i) instanceof VHomeFragment) {
                            viewpagerMain.setCurrentItem(i);
                            break;
                        }
                    }
                }
                break;
        }
    }

    /**
     * Moves the pager to the first tab whose tag contains page and reports whether it found one.
     * Tags come from setTab, and tabs never tagged hold null and are skipped. The tab index i is
     * used directly as the page position.
     */
    private boolean turnPage(String page) {
        if (tab_ll != null && tab_ll.length > 0) {
            for (int i = 0; i < tab_ll.length; i++) {
                String path = (String) tab_ll[i].getTag();
                if (path != null && path.contains(page)) {
                    viewpagerMain.setCurrentItem(i);
                    return true;
                }
            }
        }
        return false;
    }

    public void getShopMsg(boolean isrefresh) {
        // A refresh hides any open dialog instead of showing a new one.
        if (isrefresh) {
            hideProgressDialog();
        } else {
            showProgressDialog();
        }
        index = 0;
        controller.getMainMsg(new IServiece.IMainMsg() {
            @Override
            public void onSuccess(JsonObject err_msg_obj) {
                if (err_msg_obj != null) {
                    // When the result is non-null, it is posted on the main thread after 1000 ms
                    // and the dialog is then hidden; a null result posts nothing. onDestroy
                    // removes the post if it is still waiting.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Sticky, so a subscriber that registers after this post still
                            // receives the latest main data.
                            EventBusUtil.postSticky(err_msg_obj);
                            hideProgressDialog();
                        }
                    }, 1000);
                }
            }

            @Override
            public void onFailure(String message) {
                ToastTools.showShort(message);
                hideProgressDialog();
            }
        });
    }

    /**
     * Built with the activity, on the main thread, so its delayed runnables run there.
     */
    Handler handler = new Handler();

    /**
     * 商城底部导航
     */
    private void getTab() {
        // Flow on success: the list is kept, setTab builds tabs and pages, then event_refresh
        // triggers getShopMsg(true) through refresh.
        controller.getMainTab(new IServiece.IMainTab() {
            @Override
            public void onSuccess(HomeNav nav) {
                store_nav_list = nav.getStore_nav_list();
                setTab(nav);
                EventBusUtil.sendEvent(event_refresh);
            }

            @Override
            public void onFailure(String message) {
                // A failure message of "-1" sends the user to login and closes this screen; any
                // other message is shown as a toast.
                if (message.equals("-1")) {
                    display.goLogin();
                    finish();
                } else {
                    ToastTools.showShort(message);
                }
            }
        });
    }

    private List<HomeNav.NavDataBean> navDataBeans = new ArrayList<>();

    private void setTab(HomeNav nav) {
        if (nav != null) {
            // The theme colour and bar type keep their previous values when the reply leaves them
            // out.
            if (nav.getThemeColor() != null) {
                Constant.themeColor = nav.getThemeColor();
            }
            if (nav.getNavigatorBarType() != null) {
                Constant.navigatorBarType = nav.getNavigatorBarType();
            }

            if (nav.getStore_nav_list() != null && nav.getStore_nav_list().size() > 0) {
                ll_tab.setVisibility(View.VISIBLE);
                bottom_nav_size = nav.getStore_nav_list().size();
                // Tags are set by list position whether or not an entry is enabled, so the list
                // must hold at most five entries, one per tab view.
                for (int j = 0; j < nav.getStore_nav_list().size(); j++) {
                    tab_ll[j].setTag(nav.getStore_nav_list().get(j).getPagePath());
                }

                // With Constant.isTourist set, a login bar in the main colour replaces the tab
                // bar; setTabView still fills the hidden tabs below.
                if (Constant.isTourist) {
                    ll_tab.setVisibility(View.GONE);
                    tvTouristLogin.setVisibility(View.VISIBLE);
                    tvTouristLogin.setBackgroundColor(Constant.getMaincolor());
                    setTouristPage();
                } else {
                    ll_tab.setVisibility(View.VISIBLE);
                    tvTouristLogin.setVisibility(View.GONE);
                    setPage(nav.getStore_nav_list());
                }
                setTabView(nav.getStore_nav_list());
            } else {
                ll_tab.setVisibility(View.GONE);
                tvTouristLogin.setVisibility(View.GONE);
            }
        }
    }

    private void setTabView(List<HomeNav.NavDataBean> store_nav_list) {
        if (store_nav_list != null && store_nav_list.size() > 0) {
            // Cleared first, so repeated calls rebuild the list instead of appending to it.
            navDataBeans.clear();
            for (HomeNav.NavDataBean navDataBean : store_nav_list) {
                // Only entries with status 1 are shown. For example, statuses [1, 0, 1] put
                // entries 0 and 2 on tabs 0 and 1, and tab 2 is never made visible here.
                if (navDataBean.getStatus() != 1) continue;
                navDataBeans.add(navDataBean);
            }

            for (int i = 0; i < navDataBeans.size(); i++) {
                HomeNav.NavDataBean tab_nav = navDataBeans.get(i);
                tab_ll[i].setVisibility(View.VISIBLE);
                // String concatenation turns a null label into the text "null".
                tab_tv[i].setText("" + tab_nav.getText());
                // The first enabled tab is drawn active, to match the pager, which starts at item
                // 0.
                if (i == 0) {
                    tab_tv[i].setTextColor(Constant.getMaincolor());
                    Glide.with(this).load("" + tab_nav.getIconActive()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).into(tab_img[i]);
                } else {
                    tab_tv[i].setTextColor(0XFF000000);
                    Glide.with(this).load("" + tab_nav.getIcon()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).into(tab_img[i]);
                }
            }
        }
    }

    /**
     * 游客  虚拟页面
     */
    private void setTouristPage() {
        // Gives one VHomeFragment for each tab whose path contains "home.php", each inserted at
        // the front, and keeps only one page offscreen.
        pages.clear();
        viewpagerMain.setOffscreenPageLimit(1);
        for (int j = 0; j < tab_ll.length; j++) {
            String path = (String) tab_ll[j].getTag();
            if (path != null && path.contains("home.php")) {
                pages.add(0, new VHomeFragment());

            }
            // Runs once per tab inside the loop; the last call passes the full list.
            pagerAdap.setPages(pages);
        }
    }

    /**
     * 登录  真实的页面
     */
    private void setPage(List<HomeNav.NavDataBean> store_nav_list) {
        pages.clear();
        // All five pages are kept alive, so switching tabs does not recreate fragments.
        viewpagerMain.setOffscreenPageLimit(tab_ll.length);
        // Each enabled entry adds exactly one fragment, so when logged in, page k matches
        // navDataBeans entry k and setTabClick can use one index for both.
        for (int j = 0; j < tab_ll.length && j < store_nav_list.size(); j++) {
            if (store_nav_list.get(j).getStatus() == 1) {
                // An enabled entry whose page path is null throws NullPointerException on the
                // contains calls below.
                String path = (String) tab_ll[j].getTag();
                // The first test that matches wins, so the order of these branches decides the
                // page type.
                if (path.contains("home.php")) {
                    pages.add(new VHomeFragment());

                } else if (path.contains(event_shopProduct)) {
                    pages.add(new ShopProductFragment());
                } else if (path.contains(event_recommend)) {//好物推荐
                    pages.add(new RecommendProductFragment());
                } else if (path.contains(event_classify)) {
                    //商品分类
                    pages.add(new ClassifyFragment());
                } else if (path.contains("shoppingCat/index")) {//购物车
                    pages.add(new ShoppingCartFragment());
                } else if (path.contains("ucenter.php")) {
                    //会员中心
                    pages.add(new NewUserCenterFragment());
                }else if (path.contains(event_liveList)) {
                    //直播列表
                    pages.add(new RvLiveListFragment());
                } else if (path.equals("/pages/SHOPKEEPER/pages/shop/index")) {//珠宝社区
                    pages.add(new ZcCommunityFragment());
                } else if (path.equals("/pages/SHOPKEEPER/pages/shop/videoSlide?comfrom=2")) {//上下滑视频
                    pages.add(new VedioFragment());
                }
                else if (path.contains("store_coupon.php")) {//优惠券
                    // For example, "store_coupon.php?a=1&couponid=7" splits into "a=1&couponid=7",
                    // then into "couponid=7", giving the id "7". Without "?", couponid or its value,
                    // the page is an EmptyFragment.
                    if (path.contains("couponid") && path.contains("?")) {
                        Log.e("优惠券000", "jumpParseUrl: " + path);
                        // The "?" is wrapped in a character class because split takes a regular
                        // expression, in which a bare "?" is a quantifier.
                        String tempStr1[] = path.split("[?]");

                        Log.e("优惠券111", "jumpParseUrl: " + tempStr1[1]);

                        String tempStr2[] = tempStr1[1].split("&");

                        Log.e("优惠券222", "jumpParseUrl: " + tempStr2[0]);

                        boolean hasCouponId = false;

                        // Only the first parameter that contains "couponid" is examined: the break
                        // ends the search whether or not that parameter has a value.
                        for (int s = 0; s < tempStr2.length; s++) {
                            Log.e("优惠券", "para···: " + tempStr2[s]);
                            if (tempStr2[s].contains("couponid")) {
                                String tempStr3[] = tempStr2[s].split("=");
                                if (tempStr3.length > 1) {
                                    hasCouponId = true;
                                    pages.add(new CouponRecieveFragment(tempStr3[1]));//优惠券ID
                                }
                                break;
                            }
                        }

                        if (!hasCouponId) {
                            pages.add(new EmptyFragment());
                        }

                    } else
                        pages.add(new EmptyFragment());
                } else if(path.contains("equity") || path.contains("membersDetails.php")){
                    // VIP2Fragment is chosen when Constant.is_gift is 1 or the stored store type
                    // is 2; any other combination gets VIPFragment.
                    if (Constant.is_gift ==1 || Constant.storeType == 2){
                        pages.add(new VIP2Fragment());
                    }else {
                        pages.add(new VIPFragment());
                    }
                }
                else {
                    //默认首页
                    pages.add(new VHomeFragment());
                }
            }

        }

        // The adapter receives the finished list once, after every enabled entry has its fragment.
        pagerAdap.setPages(pages);
    }

    /**
     * Draws tab index as active and the others as inactive, then moves the pager there. With an
     * empty tab list it does nothing, and an index past the enabled tabs leaves all of them
     * inactive but still moves the pager.
     */
    public void setTabClick(int index) {

        if (navDataBeans==null){
            return;
        }
        if(navDataBeans.size()>0){
            for (int j = 0; j < navDataBeans.size(); j++) {
                HomeNav.NavDataBean tab_nav = navDataBeans.get(j);
                if (j == index) {
                    tab_tv[index].setTextColor(Constant.getMaincolor());
                    Glide.with(activity).load("" + tab_nav.getIconActive()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).into(tab_img[index]);
                } else {
                    tab_tv[j].setTextColor(0XFF000000);
                    Glide.with(activity).load("" + tab_nav.getIcon()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).into(tab_img[j]);
                }
            }
            // When the pager already shows this item, ViewPager does not fire onPageSelected
            // again, so the listener and this method do not call each other in a loop.
            viewpagerMain.setCurrentItem(index);
        }



    }

    @OnClick({R.id.ll_bottom_01, R.id.ll_bottom_02, R.id.ll_bottom_03, R.id.ll_bottom_04, R.id.ll_bottom_05,
            R.id.tv_tab_tourist_login})
    public void onViewClicked(View view) {
        // Records the page before the switch; goZcVideo may replace it with the clicked tab.
        preIndex = viewpagerMain.getCurrentItem();
        switch (view.getId()) {
            // Each tab runs goZcVideo before setTabClick, so the return flags are set before the
            // pager moves.
            case R.id.ll_bottom_01:
                goZcVideo(0);
                setTabClick(0);
                break;
            case R.id.ll_bottom_02:
                goZcVideo(1);
                setTabClick(1);
                break;
            case R.id.ll_bottom_03:
                goZcVideo(2);
                setTabClick(2);
                break;
            case R.id.ll_bottom_04:
                goZcVideo(3);
                setTabClick(3);
                break;
            case R.id.ll_bottom_05:
                goZcVideo(4);
                setTabClick(4);
                break;
            case R.id.tv_tab_tourist_login:
                display.goLogin();
                finish();
                break;
        }


    }

    /**
     * Needs index below pages.size(), or pages.get throws IndexOutOfBoundsException. A community
     * tab only marks itself as the page to return to. A video tab opens the route below, and the
     * caller still moves the pager to that tab.
     */
    private void goZcVideo(int index){
        if(pages.get(index) instanceof ZcCommunityFragment){
            inZcVedio = true;
            preIndex = index;
        }
        if(pages.get(index) instanceof VedioFragment){

            inZcVedio = true;
            ARouter.getInstance().build("/app/zcvedioactivity").navigation();
        }
    }

    public void goUserCenter() {
        // Every match calls setTabClick, so with several user-centre pages the last one stays
        // selected.
        for (int i = 0; i < pages.size(); i++) {
            if (pages.get(i) instanceof NewUserCenterFragment) {
                setTabClick(i);
            }
        }
    }

    /**
     * Display's goUserCenter, goShoppingCart and goVIP: turns to the page of one of these types,
     * when there is one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void goPage(Class<?>[] types) {
        // Each match of any given type calls setTabClick, so the last matching page stays
        // selected.
        for (int i = 0; i < pages.size(); i++) {
            for (Class<?> type : types) {
                if (type.isInstance(pages.get(i))) {
                    setTabClick(i);
                }
            }
        }
    }

    public void goZcCenter() {
        for (int i = 0; i < pages.size(); i++) {
            if (pages.get(i) instanceof ZcCommunityFragment) {
                setTabClick(i);
            }
        }
    }


    public void goHome() {
        for (int i = 0; i < pages.size(); i++) {
            if (pages.get(i) instanceof VHomeFragment) {
                setTabClick(i);
            }
        }
        // The flag is cleared even when no home page exists, so the request is not retried on the
        // next resume.
        Constant.goHome = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaySuccess(ToMain toMain){
        // A ToMain event acts like a tap on the second tab, which needs at least two pages.
        goZcVideo(1);
        setTabClick(1);
    }

    @Override
    protected void onDestroy() {
        // Drops the pending sticky post from getShopMsg so it cannot run after the activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    @BindView(R.id.cl_share_leader)
    View cl_share_leader;
    @BindView(R.id.bottom_share_leader)
    View bottom_share_leader;

    /**
     * Each call sets the listeners again and reloads the poster data.
     */
    public void showShareLeader(){
        initShareLeader();
    }

    private void initShareLeader() {
        // Tapping the sheet's background closes it without sharing.
        bottom_share_leader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottom_share_leader.setVisibility(View.GONE);
            }
        });
        bottom_share_leader.findViewById(R.id.iv_share_wx).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //弹出分享
                sharePic();
                bottom_share_leader.setVisibility(View.GONE);
            }
        });
        bottom_share_leader.findViewById(R.id.rl_share_haibao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //保存本地
                if (SaveViewFile.saveImageToGallery(MainActivity.this, cl_share_leader, false) != null){
                    ToastTools.showLong("海报已保存至相册~");
                    cl_share_leader.setVisibility(View.VISIBLE);
                    cl_share_leader.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            cl_share_leader.setVisibility(View.GONE);
                        }
                    });
                }
                bottom_share_leader.setVisibility(View.GONE);

            }
        });

        // The sheet appears before the data arrives, and the progress dialog covers the load.
        bottom_share_leader.setVisibility(View.VISIBLE);

        showProgressDialog();

        controller.getCommunityLeaderShare(new IServiece.ICommunityLeaderShare() {
            @Override
            public void onSuccess(CommunityLeaderShareBean leaderShareBean) {
                try {
                    // All the views looked up here belong to the poster layout, which is what gets
                    // saved or drawn into the shared bitmap.
                    CircularImage img_share_zc = cl_share_leader.findViewById(R.id.img_share_zc);

                    ImageView iv_zcicon = cl_share_leader.findViewById(R.id.img_usericon);//社区头像
                    TextView tv_name = cl_share_leader.findViewById(R.id.tv_leadername);//社区名称
                    TextView tv_goodsname = cl_share_leader.findViewById(R.id.tv_title_pro_name);//商品名称
                    TextView tv_goodsprice = cl_share_leader.findViewById(R.id.tv_title_pro_price);//商品价格

                    ImageView iv_workspic = cl_share_leader.findViewById(R.id.iv_share_zc);

                    Glide.with(MainActivity.this).load(leaderShareBean.getAvatar()).into(iv_zcicon);
                    Glide.with(MainActivity.this).load(leaderShareBean.getImage()).into(iv_workspic);//商品图片



                    tv_name.setText("" + leaderShareBean.getNickname());
                    tv_goodsname.setText("" + leaderShareBean.getName());

                    // The price shows original_price behind a "¥" sign.
                    tv_goodsprice.setText("¥" + leaderShareBean.getOriginal_price());

                    // INVISIBLE keeps the poster measured and laid out, unlike GONE, so sharePic
                    // can draw it at its real size without showing it.
                    cl_share_leader.setVisibility(View.INVISIBLE);

                    // A second request fetches the image URL for img_share_zc. The dialog is
                    // hidden on failure, or on success only when the URL is non-null.
                    new NewGuideController().getAppUrl(Constant.CODE_HOME, Constant.leader_id, "checkin", "", new IServiece.IString() {
                        @Override
                        public void success(String s) {
                            if (s != null){
                                Glide.with(MainActivity.this).load(s).into(img_share_zc);
                                hideProgressDialog();
                            }
                        }

                        @Override
                        public void faied(String message) {
                            hideProgressDialog();
                            ToastTools.showShort(message);
                        }
                    });
                }catch (Exception e){
                    hideProgressDialog();
                }
            }

            @Override
            public void onFailure(String message) {
                hideProgressDialog();
            }
        });
    }

    private void sharePic(){

        // The bitmap takes the poster's current size, and createBitmap throws
        // IllegalArgumentException for a zero width or height. ARGB_4444 uses two bytes per pixel,
        // so 720 by 1280 needs 1,843,200 bytes.
        Bitmap bitmap = Bitmap.createBitmap(cl_share_leader.getWidth(), cl_share_leader.getHeight(),
                Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bitmap);

        cl_share_leader.draw(canvas);

        //微信文件
        IWXAPI api = WXAPIFactory.createWXAPI(this, Constant.WxAppID);

        WXImageObject imageObject = new WXImageObject(bitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = msg;
        // WXSceneTimeline sends the image to the WeChat timeline, not to a single chat.
        req.scene = SendMessageToWX.Req.WXSceneTimeline;

        api.sendReq(req);

        // The same bitmap is also passed to PlatformUtil.sharePicWechat.
        PlatformUtil.sharePicWechat(this, bitmap);

        // The poster is hidden again after sharing; initShareLeader makes it INVISIBLE once more
        // on the next load.
        cl_share_leader.setVisibility(View.GONE);
    }


}
