/*
 * Renders a store home page from a JSON payload that arrives through a sticky main-thread EventBus
 * subscription. handleEvent clears the container, builds one view per entry in custom_field_list
 * through ConponmentUtils, and wires a horizontal live-channel strip that appears while the page
 * scrolls. It then applies the title, background colour, store header, distribution banner and
 * floating buttons. Store and leader data are shared through static fields of Constant, which the
 * leader lookup in onResume, handleEvent and setFloatBtn all read and write. Registration starts
 * in onCreate and ends in onDestroy, and a pull-down refresh only posts an event, so refreshed
 * data comes back through handleEvent.
 */
package com.quaviren.dldp.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.mapapi.map.MapView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.MainActivity;
import com.quaviren.dldp.adapter.C_LiveTitleAdapter;
import com.quaviren.dldp.bean.ComLeaderBean;
import com.quaviren.dldp.bean.LeadConfigBean;
import com.quaviren.dldp.bean.LimitedModule;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.NewGuideController;
import com.quaviren.dldp.controller.PublicController;
import com.quaviren.dldp.customview.MovedImageView;
import com.quaviren.dldp.entity.BuyProductVo;
import com.quaviren.dldp.entity.DrpData;
import com.quaviren.dldp.entity.NewGuide;
import com.quaviren.dldp.entity.StoreVo;
import com.quaviren.dldp.entity.home.LiveConponmentBean;
import com.quaviren.dldp.event.ItemClick;
import com.quaviren.dldp.fragment.base.BaseFragment2;
import com.quaviren.dldp.utils.CircularImage;
import com.quaviren.dldp.utils.ConponmentUtils;
import com.quaviren.dldp.utils.DrawableTintUtil;
import com.quaviren.dldp.utils.EventBusUtil;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.universalimageloader.core.ImageLoader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.smarx.notchlib.INotchScreen;
import com.smarx.notchlib.NotchScreenManager;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
 * 已经废弃当成参考
 * */
@Deprecated
public class HomePageFragment extends BaseFragment2 implements IServiece.IShowShoppingView, IServiece.ILoading {
    private static final String TAG = "HomePageFragment";
    @BindView(R.id.webview_title_rightLin)
    LinearLayout webviewTitleRightLin;
    @BindView(R.id.webview_title_text)
    TextView webviewTitleText;
    @BindView(R.id.webview_title_right_text)
    TextView webviewTitleRightText;
    @BindView(R.id.webview_title_right_icon)
    ImageView webviewTitleRightIcon;
    @BindView(R.id.webview_title_leftLin)
    LinearLayout webviewTitleLeftLin;
    @BindView(R.id.webview_title_all)
    RelativeLayout webviewTitleAll;
    @BindView(R.id.webview_title_topView)
    View webviewTitleTopView;
    @BindView(R.id.swipe_refresh)
    SmartRefreshLayout swipeRefresh;
    @BindView(R.id.rl_shop_main_top)
    RelativeLayout rlShopMainTop;
    @BindView(R.id.iv_shop_main_logo)
    CircularImage ivShopMainLogo;
    @BindView(R.id.tv_shop_main_name)
    TextView tvShopMainName;
    @BindView(R.id.tv_shop_main_center)
    TextView tvShopMainCenter;
    @BindView(R.id.iv_main_shopCart)
    ImageView ivMainShopCart;
    @BindView(R.id.ll_shop_container)
    LinearLayout llShopContainer;
    @BindView(R.id.btn_main_img)
    MovedImageView btnMainImg;
    @BindView(R.id.btn_main_txt)
    TextView btnMainTxt;
    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.nestedscrollview)
    NestedScrollView nestedscrollview;
    /**
     * Shows the current leader's name, filled by communityLeaderList on every resume.
     */
    @BindView(R.id.tv_ziti_name)
    TextView tv_ziti_name;
    @BindView(R.id.tv_dp)
    TextView tv_dp;
    @BindView(R.id.tv_xzdp)
    TextView tv_xzdp;
    @BindView(R.id.tv_ll_top_title_view)
    TextView tv_ll_top_title_view;
    @BindView(R.id.iv_avtar)
    CircularImage ivAvtar;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.tv_button)
    TextView tvButton;
    /**
     * Horizontal copy of the live component's channel titles, shown or hidden by the scroll
     * listener built in handleEvent.
     */
    @BindView(R.id.rv_live_group_title_xt)
    RecyclerView rv_live_group_title_xt;
    /**
     * Overlay title bar that starts fully transparent in initView and turns opaque once the first
     * component has scrolled off screen, in show_head "2" mode only.
     */
    @BindView(R.id.ll_top_title_view)
    View ll_top_title_view;
    /**
     * Spacer shown together with the channel strip only when notitle is true.
     */
    @BindView(R.id.view_notitle)
    View view_notitle;
    @BindView(R.id.linear)
    View linear;
    /**
     * Group-buy address bar, made visible only for store_type "3" when show_head is "1".
     */
    @BindView(R.id.cl_sqtg)
    View cl_sqtg;
    @BindView(R.id.btn_drp_close)
    TextView btnDrpClose;
    @BindView(R.id.rl_dropData)
    RelativeLayout rlDropData;
    /**
     * New-user dialog that setFloatBtn shows for store_type "3" when the leader config asks for
     * it.
     */
    @BindView(R.id.dialog_newuser)
    View dialog_newuser;
    @BindView(R.id.iv_icon_newuser)
    ImageView iv_icon_newuser;
    /**
     * Share panel filled by initShareXians; view_drak is shown and hidden together with it as a
     * dim overlay.
     */
    @BindView(R.id.cl_share_zc)
    ConstraintLayout cl_share_zc;
    @BindView(R.id.view_drak)
    View view_drak;
    private PublicController controller;
    /**
     * Holds the latest payload: either one that arrived before the views were bound and waits for
     * onActivityCreated, or the last one rendered.
     */
    JsonObject msg_obj = null;
    private boolean isScroll;
    /**
     * Passed to every component build; keeps the last page_id seen and stays empty until a payload
     * carries one.
     */
    private String page_id = "";
    /**
     * True only after a payload with show_head "2"; it makes the live section match the strip 40dp
     * earlier and turns on the opaque/transparent switch of the overlay title.
     */
    private boolean notitle;
    /**
     * The channel list inside the live component; taps on the horizontal strip are forwarded to
     * its rows by position.
     */
    private RecyclerView live_top;
    private MapView mapView;
    private ViewTreeObserver.OnGlobalLayoutListener listener;
    public static boolean showNewGuideDialog = true;

    // 定义一个int常量，用户表示精度，控制除法操作结果精度，取值越大，精度越高，需要根据程序实际需求权衡精度和计算速度
    private static final int DEF_DIV_SCALE = 10;

    /**
     * Divides with 10 fractional digits and half-up rounding, e.g. div(1, 3) gives 0.3333333333
     * and div(2, 3) gives 0.6666666667; a zero v2 makes BigDecimal.divide throw
     * ArithmeticException.
     */
    public Double div(int v1, int v2) {
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        return b1.divide(b2, DEF_DIV_SCALE, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    @Override
    public int getMianLayout() {
        return R.layout.fragment_homepage;
    }

    /**
     * Created in initView, so handleEvent, getDialogMsg and showCartView can only work after
     * initView has run.
     */
    private ConponmentUtils conponmentUtils;

    @Override
    public void initView() {
        // The controller must exist before onResume calls communityLeaderList, and it is also
        // handed to the component helper.
        controller = new PublicController();
        conponmentUtils = new ConponmentUtils(getActivity(), display, controller);
        swipeRefresh.setRefreshHeader(new ClassicsHeader(getContext()));
        swipeRefresh.setRefreshFooter(new ClassicsFooter(getContext()));
        swipeRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //刷新
                // A refresh only posts the string event "refresh". The header is closed in
                // handleEvent when a JsonObject payload arrives.
                EventBusUtil.sendEvent(MainActivity.event_refresh);
            }
        });
        // With load-more off, only a pull-down refresh can start the spinner that handleEvent
        // closes.
        swipeRefresh.setEnableLoadMore(false);//是否启用上拉加载功能
        // On a notched screen the overlay title bar is made 80dp tall so its text clears the
        // cut-out.
        NotchScreenManager.getInstance().getNotchInfo(getActivity(), new INotchScreen.NotchScreenCallback() {
            @Override
            public void onResult(INotchScreen.NotchScreenInfo notchScreenInfo) {
                if (notchScreenInfo.hasNotch) {
                    ViewGroup.LayoutParams layoutParams = ll_top_title_view.getLayoutParams();
                    layoutParams.height = dp2px(80);
                    ll_top_title_view.setLayoutParams(layoutParams);
                }
            }
        });
        // The main colour is set as a background drawable first, because the next line changes
        // that drawable's alpha, not the view's.
        ll_top_title_view.setBackgroundColor(Constant.getMaincolor());
        ll_top_title_view.getBackground().setAlpha(0);
        // White text at alpha 0 is invisible; the scroll listener switches between alpha 0 and
        // alpha 255, with no values in between.
        tv_ll_top_title_view.setTextColor(Color.argb(0, 255, 255, 255));
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        Log.e(TAG, "fragment生命周期···onAttach: ");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here, not in the view callbacks, lets the sticky JsonObject be delivered as
        // soon as the fragment exists, which can be before the views are bound.
        EventBusUtil.register(this);
        Log.e(TAG, "fragment生命周期···onCreate: ");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.e(TAG, "fragment生命周期···onCreateView: ");
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.e(TAG, "fragment生命周期···onActivityCreated: ");
        // A page event that arrived before the views were bound is shown now.
        if (msg_obj != null && swipeRefresh != null) {
            handleEvent(msg_obj);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.e(TAG, "fragment生命周期···onStart: ");
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e(TAG, "fragment生命周期···onResume: ");

        // The map view only receives lifecycle calls when one is present; the same check guards
        // onPause and onDestroy.
        if (mapView != null) {
            mapView.onResume();
        }
        // Restores the store title that was last written to Constant by the leader lookup or by a
        // store payload, since either can change it while the page is hidden.
        if (!(Constant.physical_title == null || Constant.physical_title.isEmpty())) {
            if (tv_dp != null) {
                tv_dp.setText(Constant.physical_title);
            }
        }
        // The leader lookup runs on every resume, so Constant's leader fields are refreshed each
        // time the page comes back.
        communityLeaderList();

    }

    private void communityLeaderList() {
        // On success the current leader's fields are copied into Constant and the pickup name is
        // shown; exceptions are swallowed and a failure changes nothing.
        controller.communityLeaderList("1", "", "", new IServiece.IGroupComLeader() {

            @Override
            public void onSuccess(ComLeaderBean bean) {
                try {
                    ComLeaderBean.NowLeaderBean now_leader = bean.getNow_leader();
                    if (now_leader != null) {
                        // A null leader name shows as an empty label, but Constant.physical_title
                        // on the following lines still receives the null.
                        tv_ziti_name.setText(now_leader.getName() != null ? now_leader.getName() : "");
                        Constant.physical_id = now_leader.getPhysical_id();
                        Constant.StoreId = now_leader.getFx_store_id();
                        Constant.physical_title = now_leader.getName();
                        Constant.leader_id = now_leader.getLeader_id();
                    } else {
                        // Without a current leader only leader_id is cleared; physical_id, StoreId
                        // and physical_title keep their earlier values.
                        Constant.leader_id = "";
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e(TAG, "fragment生命周期···onPause: ");
        if (mapView != null) {
            mapView.onPause();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.e(TAG, "fragment生命周期···onStop: ");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.e(TAG, "fragment生命周期···onDestroyView: ");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e(TAG, "fragment生命周期···onDestroy: ");

        // Pairs with the register call in onCreate; after this no further payloads reach
        // handleEvent.
        EventBusUtil.unregister(this);
        if (mapView != null) {
            mapView.onDestroy();
        }

    }

    @Override
    public void onDetach() {
        super.onDetach();
        Log.e(TAG, "fragment生命周期···onDetach: ");
    }


    /**********************************************************
     *
     * 主页数据的接收与处理
     *
     ********************************************************************************/
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void handleEvent(JsonObject msg_obj) {

        // Before the views are bound, the payload is kept and shown in onActivityCreated.
        if (swipeRefresh == null) {
            this.msg_obj = msg_obj;
            return;
        }
        // The refresh header is closed before the null check, so the spinner started by a
        // pull-down refresh stops even when the payload is null or parsing throws.
        swipeRefresh.finishRefresh();
        // A null payload only closes the refresh header, and the views from the previous payload
        // stay on screen.
        if (msg_obj != null) {
            this.msg_obj = msg_obj;
            // The container is emptied first so that a refreshed payload replaces the components
            // instead of appending to them.
            llShopContainer.removeAllViews();
            try {
                Log.e(TAG, "getMainMsg:   收到首页发来的消息" + msg_obj.toString());
//                {"custom_field_list"} 是一个组件集
                if (msg_obj.has("page_id")) {
                    page_id = msg_obj.get("page_id").getAsString();
                }
                // The instanceof check sends a missing key, a JSON null or a non-array value to
                // the toast at the end; an empty array shows no toast and no components.
                if (msg_obj.has("custom_field_list") && msg_obj.get("custom_field_list") instanceof JsonArray) {
                    JsonArray array = msg_obj.get("custom_field_list").getAsJsonArray();
                    if (array != null && array.size() > 0) {
                        for (int i = 0; i < array.size(); i++) {
                            JsonObject jsonObject = array.get(i).getAsJsonObject();
                            View view = null;
                            // Only the final entry is built with the true flag, e.g. with three
                            // entries, indexes 0 and 1 get false and index 2 gets true.
                            if (i == array.size() - 1) {
                                view = conponmentUtils.setConponment(swipeRefresh, true, jsonObject, mapView, this, this, page_id);
                            } else {
                                view = conponmentUtils.setConponment(swipeRefresh, false, jsonObject, mapView, this, this, page_id);
                            }
                            if (view != null) {
                                // The share handler is installed again for every built view; each
                                // call installs the same action, which opens the share panel for
                                // the tapped goods.
                                conponmentUtils.setOnXSZKShareClickListener(new ConponmentUtils.OnXSZKShareClickListener() {
                                    @Override
                                    public void onClick(LimitedModule.ContentBean.GoodsListsBean goodsListsBean) {
                                        initShareXians(goodsListsBean);
                                    }
                                });
                                llShopContainer.addView(view);
                            }
//                            直播分组
                            if (jsonObject.get("field_type").getAsString().equals("live_player")) {
                                LiveConponmentBean ccbean = new Gson().fromJson(jsonObject, LiveConponmentBean.class);

                                List<LiveConponmentBean.ContentBean.ArrChannelBean> tas = new ArrayList<>();
                                for (LiveConponmentBean.ContentBean.ArrChannelBean taglistB : ccbean.getContent().getArrChannel()) {
                                    // Channels tagged "applet" are dropped and the rest are kept
                                    // only when is_checked is "1", e.g. [applet checked, a "1", b
                                    // "0", c null] becomes [a].
                                    if (taglistB.getTagid().equals("applet")) {
                                        continue;
                                    }
                                    if (taglistB.getIs_checked() != null && taglistB.getIs_checked().equals("1")) {
                                        tas.add(taglistB);
                                    }
                                }
                                C_LiveTitleAdapter mAdapter = new C_LiveTitleAdapter(getContext(), tas);
                                // 线性布局 横向
                                rv_live_group_title_xt.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                                rv_live_group_title_xt.setAdapter(mAdapter);
                                // A tap on the strip simulates a click on the row at the same
                                // position in the component's own list; if that row is not laid
                                // out, the holder is null and the tap does nothing.
                                mAdapter.setItemClick(new ItemClick() {
                                    @Override
                                    public void itemClick(View view, int p) {
                                        if (live_top != null) {
                                            RecyclerView.ViewHolder holder = live_top.findViewHolderForAdapterPosition(p);
                                            if (holder != null) {
                                                holder.itemView.callOnClick();
                                            }
                                        }
                                    }
                                });

                                // Scroll tracking is set up only when the component's root has the
                                // id ll_live.
                                if (view.getId() == R.id.ll_live) {
                                    live_top = view.findViewById(R.id.rv_live_group_title);
                                    View view_dismiss = view.findViewById(R.id.view_dismiss);

                                    View finalView = view;
                                    // A view keeps one scroll-change listener, so if several live
                                    // components exist only the last one is tracked.
                                    nestedscrollview.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                                        @Override
                                        public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                                            int[] location = new int[2];
                                            finalView.getLocationOnScreen(location);
                                            int x = location[0];
                                            int y;
                                            // In notitle mode the component's top is moved up by
                                            // 40dp before the comparison, e.g. at density 2 a top
                                            // of 300px becomes 220px, which is at or above a strip
                                            // at 270px, so the strip shows.
                                            if (notitle) {
                                                y = location[1] - dp2px(40);
                                            } else {
                                                y = location[1];
                                            }
                                            System.out.println("x:" + x + "y:" + y);
                                            int[] livelocation = new int[2];
                                            rv_live_group_title_xt.getLocationOnScreen(livelocation);
                                            int topy = livelocation[1];
                                            int[] dismiss = new int[2];
                                            view_dismiss.getLocationOnScreen(dismiss);
                                            int dismiss_y = dismiss[1];

                                            // The strip is shown while the live component has
                                            // reached the strip's height and the dismiss marker is
                                            // still at least 100dp below the top of the screen;
                                            // once the marker scrolls higher, the strip and spacer
                                            // hide.
                                            if (y <= topy && dismiss_y >= dp2px(100)) {
                                                if (notitle) {
                                                    view_notitle.setVisibility(View.VISIBLE);
                                                } else {
                                                    view_notitle.setVisibility(View.GONE);
                                                }
                                                rv_live_group_title_xt.setVisibility(View.VISIBLE);
                                            } else {
                                                rv_live_group_title_xt.setVisibility(View.GONE);
                                                view_notitle.setVisibility(View.GONE);
                                            }

                                            if (notitle) {
                                                View childat = llShopContainer.getChildAt(0);
                                                int[] location2 = new int[2];
                                                childat.getLocationOnScreen(location2);
                                                int q = location2[1];
                                                // The first component counts as scrolled away when
                                                // its top is at or above minus its own height, e.g.
                                                // a 400px child at y = -400 makes the bar opaque and
                                                // at y = -399 keeps it transparent.
                                                if (q <= -childat.getHeight()) {
                                                    ll_top_title_view.getBackground().setAlpha(255);
                                                    tv_ll_top_title_view.setTextColor(Color.argb(255, 255, 255, 255));
                                                } else {
                                                    ll_top_title_view.getBackground().setAlpha(0);
                                                    tv_ll_top_title_view.setTextColor(Color.argb(0, 255, 255, 255));
                                                }
                                            }


                                        }
                                    });
                                }

                            }

                        }
                    }
                } else {
                    ToastTools.showShort("店铺还没装修哦");
                }

                // Theme colours are applied after the components are built and depend only on
                // Constant.navigatorBarType, not on this payload.
                setThemeColor();

                if (msg_obj.has("title") && msg_obj.get("title") != null) {
                    String title = msg_obj.get("title").getAsString();
                    webviewTitleText.setText(title);
                    tv_ll_top_title_view.setText(title);
                }

                if (msg_obj.has("bgcolor") && msg_obj.get("bgcolor") != null) {
                    String bgcolor = msg_obj.get("bgcolor").getAsString();
                    if (bgcolor != null && bgcolor.trim().length() > 0) {
                        // Color.parseColor throws IllegalArgumentException for an unknown colour
                        // string, which the generic catch handles by skipping every later step.
                        llShopContainer.setBackgroundColor(Color.parseColor(bgcolor));
                    }
                }
                if (msg_obj.has("store")) {
                    // logo, name and physical_title are read without has() checks, so a store
                    // object missing any of them ends processing through the catch.
                    JsonObject jObj = new JsonParser().parse(msg_obj.get("store").toString()).getAsJsonObject();
                    StoreVo storeVo = new Gson().fromJson(msg_obj.get("store").toString(), StoreVo.class);
                    String logo = jObj.get("logo").getAsString();
                    Constant.store_icon = logo;
                    ImageLoader.getInstance().displayImage(logo, ivShopMainLogo);
                    String name = jObj.get("name").getAsString();
                    String physical_title = jObj.get("physical_title").getAsString();
                    // The bar is hidden first, so it reappears only for show_head "1" on a
                    // store_type "3" store; other show_head values leave the other header views as
                    // they were.
                    cl_sqtg.setVisibility(View.GONE);
                    if (jObj.has("show_head")) {
                        String show_head = jObj.get("show_head").getAsString();
                        if (show_head != null) {
//                            是否显示顶部栏
                            switch (show_head) {
                                case "0":
                                    rlShopMainTop.setVisibility(View.GONE);
                                    tv_dp.setVisibility(View.GONE);
                                    tv_xzdp.setVisibility(View.GONE);
                                    linear.setVisibility(View.VISIBLE);
                                    notitle = false;
                                    break;
                                case "1":
                                    tv_dp.setVisibility(View.VISIBLE);
                                    tv_xzdp.setVisibility(View.VISIBLE);
                                    rlShopMainTop.setVisibility(View.VISIBLE);
                                    linear.setVisibility(View.VISIBLE);
                                    notitle = false;
                                    if (Constant.store_type != null && Constant.store_type.equals("3")) {
                                        if (msg_obj.has("head_color") && msg_obj.get("head_color") != null) {
                                            String head_color = msg_obj.get("head_color").getAsString();
                                            cl_sqtg.setBackgroundColor(Color.parseColor(head_color));
                                        }
                                        cl_sqtg.setVisibility(View.VISIBLE);
                                    }
                                    break;
                                case "2":
                                    rlShopMainTop.setVisibility(View.GONE);
                                    linear.setVisibility(View.GONE);
                                    notitle = true;
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                    Constant.store_name = name;
                    tvShopMainName.setText(name);

                    Drawable drawable = getResources().getDrawable(R.drawable.icon_location);
                    // setCompoundDrawables uses the drawable's own bounds, so they are fixed here
                    // at 15dp square before it is attached.
                    drawable.setBounds(0, 0, dp2px(15), dp2px(15));
                    tv_dp.setCompoundDrawables(drawable, null, null, null);
                    // Overwrites the title that the leader lookup may have stored; whichever of
                    // the two runs last decides what onResume shows.
                    Constant.physical_title = physical_title;
                    tv_dp.setText(physical_title);

                    Drawable d_xzdp = getResources().getDrawable(R.drawable.icon_switch_w);
                    d_xzdp.setBounds(0, 0, dp2px(15), dp2px(15));
                    tv_xzdp.setCompoundDrawables(d_xzdp, null, null, null);
                    tv_xzdp.setBackground(DrawableTintUtil.tintDrawable(getResources().getDrawable(R.drawable.circle10_bg_touming), Constant.getMaincolor()));

                }

                if (msg_obj.has("drp_data")) {
                    JsonObject jObj = new JsonParser().parse(msg_obj.get("drp_data").toString()).getAsJsonObject();
                    DrpData drpData = new Gson().fromJson(jObj, DrpData.class);
                    if (drpData != null) {
                        // allow_drp is compared as the string "true"; the message has only three
                        // specific span tags removed by plain text replacement, and any other
                        // markup stays in the text.
                        if ("true".equals(drpData.getAllow_drp())) {
                            rlDropData.setVisibility(View.VISIBLE);
                            ImageLoader.getInstance().displayImage(drpData.getAvatar(), ivAvtar);

                            tvMsg.setText(drpData.getMsg()
                                    .replace("<span class=\"nickname\">", "").replace("</span>", "").replace("<span class=\"limit-buy\">", ""));
                        } else {
                            rlDropData.setVisibility(View.GONE);
                        }
                        // The button is hidden when its text is null or empty; this check runs
                        // whether or not the banner itself is visible.
                        if (drpData.getDrp_button() == null || "".equals(drpData.getDrp_button())) {
                            tvButton.setVisibility(View.GONE);
                        } else {
                            tvButton.setVisibility(View.VISIBLE);
                            tvButton.setText(drpData.getDrp_button());
                        }
                    }
                } else {
                    // A payload without drp_data hides the banner.
                    rlDropData.setVisibility(View.GONE);
                }
//                更新浮动按钮的状态
                setFloatBtn(msg_obj);

            } catch (JsonSyntaxException e) {
                // A syntax error is only logged; as with the generic catch below, the steps after
                // the failing one, including the floating button update, are skipped for this
                // payload.
                Log.e("TAB", "解析错误" + e.getMessage());
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("收到首页发来的消息TAB", e.getMessage());
            }
        }
    }

    /**
     * Fills the share panel from one goods entry: picture and name are set at once, the product's
     * code image is requested, and the panel and dim overlay are then shown; a null entry does
     * nothing.
     */
    private void initShareXians(LimitedModule.ContentBean.GoodsListsBean goodsListsBean) {
        if (goodsListsBean == null) {
            return;
        }
        try {
            TextView tv_bt_share = cl_share_zc.findViewById(R.id.tv_bt_share);
            ImageView iv_share_zc = cl_share_zc.findViewById(R.id.iv_share_zc);
            TextView tv_title_share_zc = cl_share_zc.findViewById(R.id.tv_title_share_zc);
            ImageView img_share_zc = cl_share_zc.findViewById(R.id.img_share_zc);
            ImageView iv_close_share = cl_share_zc.findViewById(R.id.iv_close_share);
            tv_bt_share.setBackground(DrawableTintUtil.tintDrawable(getContext().getDrawable(R.drawable.circle20_white_bg), Constant.getMaincolor()));
            String image = goodsListsBean.getImage();
            RequestManager requestManager = Glide.with(this);
            RequestBuilder<Drawable> load = requestManager.load(image);
            load.into(iv_share_zc);
            // Concatenation with an empty string turns a null name into the text "null" instead of
            // throwing.
            tv_title_share_zc.setText("" + goodsListsBean.getName());

            NewGuideController controller1 = new NewGuideController();
            // The code image is loaded only when the request succeeds with a non-null URL; until
            // then img_share_zc keeps whatever it showed before, and a failure only shows a toast.
            controller1.getAppUrl(Constant.CODE_PRODUCT, goodsListsBean.getProduct_id(), "product", "", new IServiece.IString() {

                @Override
                public void success(String msg) {
                    if (msg != null) {
                        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(getActivity())
                                .load(msg).dontAnimate())
                                .placeholder(R.drawable.empty_default))
                                .error(R.drawable.circle_black_filling_bg))
                                .into(img_share_zc);
                    }
                }

                @Override
                public void faied(String msg) {
                    ToastTools.showShort(msg);
                }
            });

            iv_close_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    cl_share_zc.setVisibility(View.GONE);
                    view_drak.setVisibility(View.GONE);
                }
            });

            cl_share_zc.setVisibility(View.VISIBLE);
            view_drak.setVisibility(View.VISIBLE);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Converts with the system display metrics and truncates, e.g. at density 2.625, 15dp gives
     * 39.375, which becomes 39px, and at density 3 it gives 45px.
     */
    protected int dp2px(int dp) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics()));
    }

    /**
     * 更新入会按钮状态
     *
     * @param msg_obj
     */
    private void setFloatBtn(JsonObject msg_obj) {

//        店主在这里的按钮是分享二维码的
        if (Constant.store_type != null && Constant.store_type.equals("3")) {
            // For store_type "3" the leader config decides whether the new-user dialog appears;
            // tapping its image opens the community-create screen with status 0 and hides the
            // dialog.
            controller.getLeadConfig(new IServiece.ILeaderConfig() {
                @Override
                public void onSuccess(LeadConfigBean bean) {
                    try {

                        if (bean.getCommunity_first_show() == 1) {
                            Glide.with(getActivity()).load(bean.getWindow_background_img()).into(iv_icon_newuser);
                            iv_icon_newuser.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    ARouter.getInstance().build("/app/CommunityCreateActivity").withInt("status", 0).navigation();
                                    dialog_newuser.setVisibility(View.GONE);
                                }
                            });
                            dialog_newuser.setVisibility(View.VISIBLE);
                        }

                    } catch (Exception e) {

                    }
                }

                @Override
                public void onFailure(String msg) {

                }
            });

            // show_index_img is read without a has() check, so a payload without it throws into
            // handleEvent's catch.
            if (msg_obj.get("show_index_img").getAsString().equals("1")) {
                if (msg_obj.has("index_img_src") && msg_obj.get("index_img_src") != null) {
                    btnMainImg.setVisibility(View.VISIBLE);
                    String imgUrl = msg_obj.get("index_img_src").getAsString();
                    ((RequestBuilder) ((RequestBuilder) Glide.with(getContext())
                            .load(imgUrl).placeholder(R.drawable.empty_default))
                            .error(R.drawable.empty_default)).into(btnMainImg);
                } else {
                    btnMainImg.setVisibility(View.GONE);
                }
            } else {
                btnMainImg.setVisibility(View.GONE);
            }

            // Returning here keeps stores of type "3" out of the gift and membership logic below.
            return;
        }

        // Without is_gift nothing changes, and both floating buttons keep their previous state.
        if (!(msg_obj.has("is_gift") && msg_obj.get("is_gift") != null)) return;
        String isShowImgBtn = msg_obj.get("show_index_img").getAsString();
        // Stored for onViewClicked, which uses it to choose between opening the VIP screen and the
        // promote popup.
        Constant.is_gift = msg_obj.get("is_gift").getAsInt();
        // This branch handles stores that are neither gift stores (is_gift 1) nor storeType 2: the
        // text is hidden, and the image shows only when show_index_img is "1", the user is not a
        // member and an image URL is present.
        if (Constant.is_gift != 1 && Constant.storeType != 2) {
//            不是分销商 隐藏文本对话框
            btnMainTxt.setVisibility(View.GONE);
            if (isShowImgBtn.equals("1") && Constant.is_member == 0) { //未开通会员
                if (msg_obj.has("index_img_src") && msg_obj.get("index_img_src") != null) {
//                    设置会员图片 并且显示出来
                    btnMainImg.setVisibility(View.VISIBLE);
                    String imgUrl = msg_obj.get("index_img_src").getAsString();
                    ((RequestBuilder) ((RequestBuilder) Glide.with(getContext())
                            .load(imgUrl).placeholder(R.drawable.empty_default))
                            .error(R.drawable.empty_default)).into(btnMainImg);
                } else { //隐藏图片
                    btnMainImg.setVisibility(View.GONE);
                }
            } else {
                btnMainImg.setVisibility(View.GONE);

            }

            //判断是否有帖子帮助页面需要弹出
            if (Constant.isLogin && Constant.is_gift != 1) {
                // Logged-in users get the guide request with type 1, which getDialogMsg handles as
                // the guide case.
                getDialogMsg(1);
            }

        } else {
//            本店申请成功或可直接成为的店铺

            if (isShowImgBtn.equals("1")) {


                btnMainTxt.setVisibility(View.VISIBLE);
                btnMainImg.setVisibility(View.VISIBLE);

                if (msg_obj.has("index_xuanfu_img") && msg_obj.get("index_xuanfu_img") != null) {

                    String index_xuanfu_img = msg_obj.get("index_xuanfu_img").getAsString();
                    ((RequestBuilder) ((RequestBuilder) Glide.with(getContext()).load(index_xuanfu_img).placeholder(R.drawable.empty_default)).error(R.drawable.empty_default)).into(btnMainImg);

                }
                // The payload's is_member key only has to be present; the label is chosen from
                // Constant.is_member, e.g. 0 gives the "open membership" text.
                if (msg_obj.has("is_member") && msg_obj.get("is_member") != null) {
                    if (Constant.is_member == 0) {
                        btnMainTxt.setText("开通会员>");
                    } else {
                        btnMainTxt.setText("立即邀请>");
                    }
                }

            } else {
                btnMainTxt.setVisibility(View.GONE);
                btnMainImg.setVisibility(View.GONE);
            }
        }

    }


    //        获取 帖子信息
    private void getDialogMsg(int type) {
        // The progress dialog is hidden in both callbacks; type 0 comes from a button tap and
        // opens the promote popup only when show_entry is 1, and any other type opens the share
        // poster for members or the guide for everyone else.
        showProgressDialog();
        controller.getNewGuide(type, new IServiece.INewGuide() {

            @Override
            public void onSuccess(NewGuide newGuide) {
                if (type == 0) {
                    if (newGuide == null || newGuide.getShow_entry() != 1) {
                        Log.e(TAG, "onSuccess: 拉拉拉");
                    } else {
                        conponmentUtils.showPromote(newGuide);
                    }
                } else {
                    if (newGuide != null) {
                        if (Constant.is_member == 1) {
                            display.goSharePoster(null, null, null, "pages/index/index", "", "product", "");
                        } else {
                            conponmentUtils.showGuide(newGuide);
                        }
                    }
                }
                hideProgressDialog();
            }

            @Override
            public void onFailure() {
                hideProgressDialog();
            }
        });
    }

    /**
     * 设置主题色
     */
    protected void setThemeColor() {

        // navigatorBarType "0" gives a main-colour bar with white title text; any other value
        // gives a white bar with black text.
        webviewTitleTopView.setBackgroundColor(Constant.navigatorBarType.equals("0") ? Constant.getMaincolor() : getResources().getColor(R.color.white));
        webviewTitleAll.setBackgroundColor(Constant.navigatorBarType.equals("0") ? Constant.getMaincolor() : getResources().getColor(R.color.white));
        webviewTitleText.setTextColor(Constant.navigatorBarType.equals("0") ? getResources().getColor(R.color.white) : getResources().getColor(R.color.black));

    }

    /**
     * Shared failure callback for the shopping and loading interfaces: it closes the progress
     * dialog and shows the message.
     */
    @Override
    public void onFailure(String msg) {
        hideProgressDialog();
        ToastTools.showShort(msg);
    }

    @Override
    public void showCartView(String msg, BuyProductVo p) {
        // Opens the buy dialog for the product; on success it posts the "ShoppingCartActivity"
        // event and reveals the cart icon if it was hidden.
        conponmentUtils.alertBuyButton(false, true, msg, "", p, new IServiece.IShowCartBtn() {
            @Override
            public void onFailure(String msg) {
                hideProgressDialog();
                ToastTools.showShort(msg);
            }

            @Override
            public void showCartBtn() {
                hideProgressDialog();
                ToastTools.showShort("成功加入购物车");
                EventBusUtil.sendEvent("ShoppingCartActivity");
                if (ivMainShopCart.getVisibility() == View.GONE) {
                    ivMainShopCart.setVisibility(View.VISIBLE);
                }

            }
        });
    }

    @OnClick({R.id.btn_main_img, R.id.btn_main_txt, R.id.iv_main_shopCart, R.id.tv_button, R.id.tv_shop_main_center, R.id.tv_xzdp, R.id.cl_sqtg, R.id.btn_drp_close})
    public void onViewClicked(View view) {
        // The image and text buttons share one path, checked in order: store_type "3" opens the
        // leader share, then a gift store or storeType 2 opens VIP, and otherwise the promote
        // popup is requested.
        switch (view.getId()) {
            case R.id.btn_main_img:
            case R.id.btn_main_txt:
                if (Constant.store_type != null && Constant.store_type.equals("3")) {
                    ((MainActivity) getActivity()).showShareLeader();
                    return;
                }
                if (Constant.is_gift == 1 || Constant.storeType == 2) {
                    display.goOpenVIP();
                    return;
                }
                getDialogMsg(0);
                break;
            case R.id.iv_main_shopCart:
                display.goShoppingCart();
                break;
            case R.id.tv_button:
                ((MainActivity) getActivity()).goUserCenter();
                break;
            case R.id.tv_shop_main_center:
                try {
                    // The user centre opens only while the label equals that string resource.
                    if (tvShopMainCenter.getText().toString().equals(getString(R.string.shop_details_huiyuanzhongxin))) {
                        ((MainActivity) getActivity()).goUserCenter();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case R.id.tv_xzdp://选择门店
                ARouter.getInstance().build("/app/selectmdactivity").navigation();
                break;
            case R.id.cl_sqtg:
//                申请团购地址
                ARouter.getInstance().build("/app/GroupSAddressActivity").navigation();
                break;
            case R.id.btn_drp_close:
                rlDropData.setVisibility(View.GONE);
                break;

        }
    }

    /**
     * Maps the loading flag onto the base class's progress dialog: true shows it and false hides
     * it.
     */
    @Override
    public void start(boolean b) {
        if (b) {
            showProgressDialog();
        } else {
            hideProgressDialog();
        }
    }

    @Override
    public void showProgress() {
        showProgressDialog();
    }

    @Override
    public void hideProgress() {
        hideProgressDialog();
        // Besides the progress dialog, this also closes any load-more footer on the refresh
        // layout.
        swipeRefresh.finishLoadMore();
    }

    /**
     * Queries the package manager for one vendor-specific screen feature; any Throwable is
     * swallowed and the result stays false.
     */
    public boolean hasNotch(Activity activity) {
        //oppo
        boolean ret = false;
        try {
            ret = activity.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
        } catch (Throwable e) {

        }
        return ret;
    }
}
