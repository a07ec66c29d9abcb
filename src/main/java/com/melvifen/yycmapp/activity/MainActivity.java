/*
 * Shows the main screen: a ViewPager of fragments behind a bottom bar of up to five tab slots,
 * whose content comes from the server. initData calls getTab, and on success setTab stores each
 * tab's icons, label and page path, tagging each slot layout with that path. setPage then picks
 * one fragment per slot by matching substrings of the tag. setTabView and setTabClick recolour the
 * bar, and both read the arrays filled in initGui and setTab, so those must run first. String
 * events from EventBus drive refreshing, tab switching, login and closing. Back on the first page
 * asks before leaving; on any other page it returns to the first.
 */
package com.melvifen.yycmapp.activity;

import android.graphics.Color;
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

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.melvifen.yycmapp.R;
import com.melvifen.yycmapp.activity.base.BABaseActivity;
import com.melvifen.yycmapp.adapter.FragPagerAdap;
import com.melvifen.yycmapp.constants.Constant;
import com.melvifen.yycmapp.constants.MyCookieStore;
import com.melvifen.yycmapp.controller.IServiece;
import com.melvifen.yycmapp.controller.PublicController;
import com.melvifen.yycmapp.entity.home.HomeNav;
import com.melvifen.yycmapp.fragment.ClassifyFragment;
import com.melvifen.yycmapp.fragment.CouponRecieveFragment;
import com.melvifen.yycmapp.fragment.EmptyFragment;
import com.melvifen.yycmapp.fragment.HomePageFragment;
import com.melvifen.yycmapp.fragment.RecommendProductFragment;
import com.melvifen.yycmapp.fragment.ShopProductFragment;
import com.melvifen.yycmapp.fragment.ShoppingCartFragment;
import com.melvifen.yycmapp.fragment.UserCenterFragment;
import com.melvifen.yycmapp.fragment.VIP2Fragment;
import com.melvifen.yycmapp.fragment.VIPFragment;
import com.melvifen.yycmapp.utils.EventBusUtil;
import com.melvifen.yycmapp.utils.SharedPreferenceUtil;
import com.melvifen.yycmapp.utils.ToastTools;
import com.melvifen.yycmapp.utils.VersionCheckUtil;
import com.melvifen.yycmapp.utils.alert.MyDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BABaseActivity {
    private static final String TAG = "MainActivity";
    /**
     * These strings are the event values handled by refresh; the classify, recommend and
     * shopProduct values are also path fragments matched against tab tags in turnPage and setPage.
     */
    public static final String event_refresh = "refresh";
    public static final String event_gohome = "gohome";
    public static final String event_classify = "/goodsCategory";
    public static final String event_recommend = "/product/recommend";
    public static final String event_finish = "finish";
    public static final String event_shopProduct = "/shopProduct";
    public static final String event_gologin = "gologin";
    @BindView(R.id.viewpager_main)
    ViewPager viewpagerMain;
    @BindView(R.id.iv_bottom_01)
    ImageView ivBottom01;
    @BindView(R.id.tv_bottom_01)
    TextView tvBottom01;
    @BindView(R.id.ll_bottom_01)
    LinearLayout llBottom01;
    @BindView(R.id.iv_bottom_02)
    ImageView ivBottom02;
    @BindView(R.id.tv_bottom_02)
    TextView tvBottom02;
    @BindView(R.id.ll_bottom_02)
    LinearLayout llBottom02;
    @BindView(R.id.iv_bottom_03)
    ImageView ivBottom03;
    @BindView(R.id.tv_bottom_03)
    TextView tvBottom03;
    @BindView(R.id.ll_bottom_03)
    LinearLayout llBottom03;
    @BindView(R.id.iv_bottom_04)
    ImageView ivBottom04;
    @BindView(R.id.tv_bottom_04)
    TextView tvBottom04;
    @BindView(R.id.ll_bottom_04)
    LinearLayout llBottom04;
    @BindView(R.id.iv_bottom_05)
    ImageView ivBottom05;
    @BindView(R.id.tv_bottom_05)
    TextView tvBottom05;
    @BindView(R.id.ll_bottom_05)
    LinearLayout llBottom05;
    @BindView(R.id.ll_tab)
    LinearLayout ll_tab;

    /**
     * This is the same list instance handed to the adapter in initAction; setPage clears and
     * refills it.
     */
    private List<Fragment> pages;
    private FragPagerAdap pagerAdap;


    /**
     * These three arrays are index-aligned with the five bottom slots, so index i is both a slot
     * and pager position i; they are built in initGui and stay null until then.
     */
    private LinearLayout[] tab_ll;
    private ImageView[] tab_img;
    private TextView[] tab_tv;

    /**
     * These hold per-tab active icon URLs, inactive icon URLs and labels from the server; they
     * stay null until setTab receives a non-empty list, which is why setTabView checks tab_off
     * first.
     */
    private String[] tab_on;
    private String[] tab_off;
    private String[] tab_txt;

    private int index = 0;
    /**
     * This holds the number of tabs the server sent; while it is 0 (before data arrives, or for an
     * empty list), setTabClick does nothing.
     */
    private int bottom_nav_size = 0;
    Gson gson = new Gson();
    /**
     * The handler is created with the activity on the main thread and carries only the delayed
     * sticky post from getShopMsg; onDestroy clears it.
     */
    Handler handler = new Handler();
    private PublicController controller;

    @Override
    protected void initGui() {
        // Binding must come first, because the bound view fields are null until then and the slot
        // arrays below would capture nulls.
        ButterKnife.bind(this);
        // Registering here lets refresh receive String events; the matching unregister is in
        // onDestroy.
        EventBusUtil.register(this);
        controller = new PublicController();
        tab_ll = new LinearLayout[]{llBottom01, llBottom02, llBottom03, llBottom04, llBottom05};
        tab_img = new ImageView[]{ivBottom01, ivBottom02, ivBottom03, ivBottom04, ivBottom05};
        tab_tv = new TextView[]{tvBottom01, tvBottom02, tvBottom03, tvBottom04, tvBottom05};

    }
    @Override
    protected void onResume() {
        super.onResume();
        // storeType is re-read on every resume because setPage reads Constant.storeType to choose
        // between the two VIP fragments.
        Constant.storeType = SharedPreferenceUtil.getIntFromShared("storetype",0);
    }

    @Override
    protected void initAction() {
        VersionCheckUtil.getInstance(activity).StartCheckVersion(activity, false);
        pages = new ArrayList<>();
        // The pager starts empty; pages appear only once getTab succeeds and setPage fills this
        // list.
        pagerAdap = new FragPagerAdap(getSupportFragmentManager(), pages);
        viewpagerMain.setAdapter(pagerAdap);
        viewpagerMain.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Swiping to a page updates the bar highlight so it matches the selected page.
                setTabClick(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public void onBackPressed() {
        // Only on the first page does back ask for confirmation; on any other page it jumps to
        // page 0 instead of leaving.
        if (this.viewpagerMain.getCurrentItem() == 0) {
            final MyDialog mDialog = new MyDialog(activity, R.style.MyDialog);
            mDialog.setTextTitle(getResString(R.string.dialog_wenxintishi));
            mDialog.setTextContent(getResString(R.string.dialog_ninquedingyaotuichu) + getResources().getString(R.string.app_name) + "？");
            mDialog.setOnResultListener(new MyDialog.OnResultListener() {

                @Override
                public void Ok() {

                    if (mDialog != null) {
                        if (mDialog.isShowing()) {
                            mDialog.dismiss();
                        }
                    }
                    // The stored callback URL is cleared before handing off to getGrzxTCMsg; Ok
                    // does not call finish here itself.
                    MyCookieStore.callBackUrl = "";
                    getGrzxTCMsg();

                }

                @Override
                public void Cancel() {
                    mDialog.dismiss();

                }
            });
            mDialog.show();
        } else {
            this.viewpagerMain.setCurrentItem(0);
        }

    }

    @Override
    protected void initData() {
        getTab();
    }

    /**
     * Every String posted on the bus reaches this method on the main thread; values matching no
     * case are ignored, because the switch has no default.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(String text) {
        switch (text) {
            case event_refresh:
                getShopMsg(true);
                break;
            case event_gohome:
                viewpagerMain.setCurrentItem(0);
                break;
            case event_classify:
                // If no tab tag contains the category path, a separate category screen opens
                // through display instead.
                if (!turnPage(event_classify)) {
                    display.goClassify();
                }
                break;
            case event_recommend:
                // Unlike the classify case, there is no fallback here: when no tab matches,
                // nothing happens.
                turnPage(event_recommend);
                break;
            case event_gologin:
                display.goLogin();
                finish();
                break;
            case event_finish:
                finish();
                break;
        }
    }

    /**
     * 跳转到路径包含 url 的页面，找到则跳转并返回 true，否则返回 false
     *
     * @param url 页面路径
     */

    private boolean turnPage(String url) {
        // The first slot whose tag contains url wins. For example, with tags ".../home.php" and
        // ".../goodsCategory/list" and url "/goodsCategory", the loop selects page 1. Before
        // setTab has set any tags, every tag is null, so this returns false.
        if (tab_ll != null && tab_ll.length > 0) {
            for (int i = 0; i < tab_ll.length; i++) {
                String str = (String) tab_ll[i].getTag();
                if (str != null && str.contains(url)) {
                    viewpagerMain.setCurrentItem(i);
                    return true;
                }
            }
        }
        return false;
    }

    public void getShopMsg(final boolean isQuite) {
        // A quiet refresh hides any open progress dialog; otherwise a dialog is shown and then
        // hidden by the callbacks below.
        if (isQuite) {
            hideProgressDialog();
        } else {
            showProgressDialog();
        }
        index = 0;
        controller.getMainMsg(new IServiece.IMainMsg() {

            @Override
            public void onSuccess(final JsonObject err_msg_obj) {
                if (err_msg_obj != null) {
                    // The result is posted one second later, as a sticky event, so subscribers
                    // that register after the post still receive the latest object.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            EventBusUtil.postSticky(err_msg_obj);
                            hideProgressDialog();
                        }
                    }, 1000);
                }
            }

            @Override
            public void onFailure(String data) {
                ToastTools.showShort(data);
                hideProgressDialog();
            }
        });
    }

    private void getTab() {
        controller.getMainTab(new IServiece.IMainTab() {
            @Override
            public void onSuccess(HomeNav navs) {
                // setTab comes first so that the pages exist before data is requested; getShopMsg
                // then loads with a visible dialog, and event_refresh is broadcast afterwards.
                setTab(navs);
                getShopMsg(false);
                EventBusUtil.sendEvent(event_refresh);
            }

            @Override
            public void onFailure(String data) {
                // A failure text of "-1" sends the user to login and closes this screen; any other
                // text is shown as a toast.
                if (data.equals("-1")) {
                    display.goLogin();
                    finish();
                } else {
                    ToastTools.showShort(data);
                }
            }
        });
    }

    private void setTab(HomeNav data) {
        if (data != null) {
            // The theme colour and bar type are overwritten only when the server supplies them, so
            // earlier values in Constant survive null fields.
            if (data.getThemeColor() != null){
                Constant.themeColor = data.getThemeColor();
            }
            if (data.getNavigatorBarType() != null){
                Constant.navigatorBarType = data.getNavigatorBarType();
            }
            // An empty or missing list hides the whole bar and returns before the arrays or pages
            // are touched.
            if (data.getStore_nav_list() == null || data.getStore_nav_list().size() <= 0) {
                ll_tab.setVisibility(View.GONE);
                return;
            }
            ll_tab.setVisibility(View.VISIBLE);

            tab_on = new String[data.getStore_nav_list().size()];
            tab_off = new String[data.getStore_nav_list().size()];
            tab_txt = new String[data.getStore_nav_list().size()];
            bottom_nav_size = data.getStore_nav_list().size();
            for (int i = 0; i < data.getStore_nav_list().size(); i++) {
                tab_on[i] = data.getStore_nav_list().get(i).getIconActive();
                tab_off[i] = data.getStore_nav_list().get(i).getIcon();
                tab_txt[i] = data.getStore_nav_list().get(i).getText();
                // Each slot is tagged with its page path; setPage and turnPage both read these
                // tags, so tagging must come before setPage.
                tab_ll[i].setTag(data.getStore_nav_list().get(i).getPagePath());
            }
            setPage();
            // Slots past the server count are hidden, and so are configured slots whose status is
            // not 1. A hidden configured slot still has its page in the pager.
            for (int i = 0; i < tab_ll.length; i++) {
                if (i < bottom_nav_size) {
                    if (data.getStore_nav_list().get(i).getStatus() == 1) {
                        tab_ll[i].setVisibility(View.VISIBLE);
                    } else {
                        tab_ll[i].setVisibility(View.GONE);
                    }
                } else {
                    tab_ll[i].setVisibility(View.GONE);
                }
            }

            setTabView();
        }
    }

    private void setTabView() {
        // The first tab is drawn active, with the main colour and active icon, and the rest in
        // black with inactive icons. This matches the pager, which starts at item 0.
        if (tab_off != null && tab_off.length > 0) {
            for (int i = 0; i < tab_off.length; i++) {
                tab_tv[i].setText(tab_txt[i]);
                if (i == 0) {
                    tab_tv[i].setTextColor(Constant.getMaincolor());
                    Glide.with(this).load(tab_on[i]).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).into(tab_img[i]);
                } else {
                    tab_tv[i].setTextColor(Color.BLACK);
                    Glide.with(this).load(tab_off[i]).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).into(tab_img[i]);
                }
            }
        }
    }

    /**
     * 设置页面
     */
    private void setPage() {
        // One fragment is added for each of the five slots, including unconfigured ones, so pager
        // positions stay equal to slot indexes. The offscreen limit equal to the slot count keeps
        // every page alive.
        pages.clear();
        viewpagerMain.setOffscreenPageLimit(tab_ll.length);
        for (int i = 0; i < tab_ll.length; i++) {
            String tab_url = (String) tab_ll[i].getTag();
            // An untagged slot is treated as an empty path and falls through to EmptyFragment.
            if (tab_url == null) tab_url = "";
            Log.e(TAG, "setPage: ---url---" + tab_url);
            // The checks run in order and the first substring match decides the fragment, so a
            // path containing both "home.php" and "/shopProduct" gets HomePageFragment.
            if (tab_url.contains("home.php")) {
                pages.add(i, new HomePageFragment());
            } else if (tab_url.contains(event_shopProduct)) {
                pages.add(i, new ShopProductFragment());
            } else if (tab_url.contains(event_recommend)) {
                pages.add(i, new RecommendProductFragment());
            } else if (tab_url.contains(event_classify)) {
                pages.add(i, new ClassifyFragment());
            } else if (tab_url.contains("shoppingCat/index")) {
                pages.add(i, new ShoppingCartFragment());
            } else if (tab_url.contains("ucenter.php")) {
                pages.add(i, new UserCenterFragment());
            } else if (tab_url.contains("store_coupon.php")) {
                // The coupon id is parsed from the query string. For example,
                // "store_coupon.php?id=3&couponid=12" gives the query "id=3&couponid=12", then the
                // params ["id=3", "couponid=12"], then the pair ["couponid", "12"], and so
                // CouponRecieveFragment("12"). Only the first param containing "couponid" is
                // looked at; "couponid=" splits to a single element and yields EmptyFragment.
                boolean isTrue = false;
                if (tab_url.contains("couponid") && tab_url.contains("?")) {
                    Log.e("优惠券000", "jumpParseUrl: " + tab_url);
                    String[] urls = tab_url.split("[?]");
                    Log.e("优惠券111", "jumpParseUrl: " + urls[1]);
                    String[] paras = urls[1].split("&");
                    Log.e("优惠券222", "jumpParseUrl: " + (paras.length > 1 ? paras[1] : ""));
                    for (String para : paras) {
                        Log.e("优惠券", "para···: " + para);
                        if (para.contains("couponid")) {
                            String[] kv = para.split("=");
                            if (kv.length > 1) {
                                String couponid = kv[1];
                                pages.add(i, new CouponRecieveFragment(couponid));
                                isTrue = true;
                            }
                            break;
                        }
                    }
                    if (!isTrue)
                        pages.add(i, new EmptyFragment());
                } else {
                    pages.add(i, new EmptyFragment());
                }
            } else if (tab_url.contains("equity") || tab_url.contains("membersDetails.php")) {
                // The choice is fixed when pages are built, so a later change to storeType picked
                // up in onResume takes effect only when setPage runs again.
                if (Constant.is_gift == 1 || Constant.storeType == 2)
                    pages.add(i, new VIP2Fragment());
                else
                    pages.add(i, new VIPFragment());
            } else {
                pages.add(i, new EmptyFragment());
            }
        }
        // The adapter receives the rebuilt list.
        pagerAdap.setPages(pages);
    }

    /**
     * Only the first bottom_nav_size slots are recoloured: the chosen position gets the main
     * colour and active icon, and the others get black and inactive icons. The pager is then moved
     * to that position, so clicks and swipes end in the same state.
     */
    private void setTabClick(int position) {
        if (bottom_nav_size > 0) {
            for (int i = 0; i < bottom_nav_size; i++) {
                if (i == position) {
                    tab_tv[position].setTextColor(Constant.getMaincolor());
                    Glide.with(activity).load(tab_on[position]).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).into(tab_img[position]);
                } else {
                    tab_tv[i].setTextColor(Color.BLACK);
                    Glide.with(activity).load(tab_off[i]).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).into(tab_img[i]);
                }
                viewpagerMain.setCurrentItem(position);
            }
        }
    }
    @OnClick({R.id.ll_bottom_01, R.id.ll_bottom_02, R.id.ll_bottom_03, R.id.ll_bottom_04, R.id.ll_bottom_05})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bottom_01:
                setTabClick(0);
                break;
            case R.id.ll_bottom_02:
                setTabClick(1);
                break;
            case R.id.ll_bottom_03:
                setTabClick(2);
                break;
            case R.id.ll_bottom_04:
                setTabClick(3);
                break;
            case R.id.ll_bottom_05:
                setTabClick(4);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Pending delayed posts from getShopMsg are removed, so no sticky post or dialog call runs
        // after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();


        // This pairs with the register call in initGui, so the destroyed activity no longer
        // receives events.
        EventBusUtil.unregister(this);
    }

    @Override
    protected int getContentLayout() {
        // This layout must contain the pager and the five slot views that ButterKnife binds in
        // initGui.
        return R.layout.activity_main;
    }
}
