/*
 * Renders the shop home page from a JsonObject delivered as an EventBus event on the main thread,
 * rebuilding the component list and then the title bar, store header, distributor banner and
 * floating button from the same payload. Pull-to-refresh only posts a "refresh" event, and the
 * page is redrawn when the next JsonObject arrives. Several parsed values are written into static
 * fields of Constant, which setFloatBtn, setThemeColor and the click handler read back later, so
 * their results depend on the last payload handled. handleEvent relies on the controller, the
 * ConponmentUtils instance and the bound views created in initView.
 */
package com.melvifen.yycmapp.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.map.MapView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.melvifen.yycmapp.R;
import com.melvifen.yycmapp.constants.Constant;
import com.melvifen.yycmapp.controller.IServiece;
import com.melvifen.yycmapp.controller.PublicController;
import com.melvifen.yycmapp.entity.BuyProductVo;
import com.melvifen.yycmapp.entity.DrpData;
import com.melvifen.yycmapp.entity.NewGuide;
import com.melvifen.yycmapp.entity.StoreVo;
import com.melvifen.yycmapp.fragment.base.BaseFragment2;
import com.melvifen.yycmapp.utils.CircularImage;
import com.melvifen.yycmapp.utils.ConponmentUtils;
import com.melvifen.yycmapp.utils.EventBusUtil;
import com.melvifen.yycmapp.utils.ToastTools;
import com.melvifen.yycmapp.utils.universalimageloader.core.ImageLoader;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 类描述：首页，实现接口刷新整个页面
 */

public class HomePageFragment extends BaseFragment2 implements IServiece.IShowShoppingView, IServiece.ILoading {
    private static final String TAG = "HomePageFragment";
    public static boolean showNewGuideDialog = true;
    @BindView(R.id.webview_title_topView)
    View webviewTitleTopView;
    @BindView(R.id.webview_title_leftLin)
    LinearLayout webviewTitleLeftLin;
    @BindView(R.id.webview_title_text)
    TextView webviewTitleText;
    @BindView(R.id.webview_title_right_icon)
    ImageView webviewTitleRightIcon;
    @BindView(R.id.webview_title_right_text)
    TextView webviewTitleRightText;
    @BindView(R.id.webview_title_rightLin)
    LinearLayout webviewTitleRightLin;
    @BindView(R.id.webview_title_all)
    RelativeLayout webviewTitleAll;
    @BindView(R.id.iv_shop_main_logo)
    CircularImage ivShopMainLogo;
    @BindView(R.id.tv_shop_main_name)
    TextView tvShopMainName;
    @BindView(R.id.tv_shop_main_center)
    TextView tvShopMainCenter;
    @BindView(R.id.rl_shop_main_top)
    RelativeLayout rlShopMainTop;
    @BindView(R.id.ll_shop_container)
    LinearLayout llShopContainer;
    @BindView(R.id.swipe_refresh)
    SmartRefreshLayout swipeRefresh;
    @BindView(R.id.iv_avtar)
    CircularImage ivAvtar;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.tv_button)
    TextView tvButton;
    @BindView(R.id.btn_drp_close)
    TextView btnDrpClose;
    @BindView(R.id.rl_dropData)
    RelativeLayout rlDropData;
    @BindView(R.id.iv_main_shopCart)
    ImageView ivMainShopCart;
    @BindView(R.id.btn_main_img)
    ImageView btnMainImg;
    @BindView(R.id.btn_main_txt)
    TextView btnMainTxt;

    /**
     * Shared with ConponmentUtils, which receives this same instance in initView, and used
     * directly by getDialogMsg.
     */
    private PublicController controller;
    private ConponmentUtils conponmentUtils;
    /**
     * Passed to every component built in handleEvent, and forwarded the fragment's resume, pause
     * and destroy calls only when non-null.
     */
    private MapView mapView;
    /**
     * Holds the most recent non-null payload received by handleEvent.
     */
    JsonObject msg_obj = null;

    @Override
    public int getMianLayout() {
        return R.layout.fragment_homepage;
    }

    /**
     * Kept across events: if a payload has no page_id, the previous value is passed to each
     * component instead.
     */
    private String page_id = "";


    @Override
    public void initView() {
        // The controller must exist before ConponmentUtils is constructed, because it is handed to
        // that constructor.
        controller = new PublicController();
        conponmentUtils = new ConponmentUtils(getActivity(), display, controller);
        swipeRefresh.setRefreshHeader(new ClassicsHeader(getContext()));
        swipeRefresh.setRefreshFooter(new ClassicsFooter(getContext()));
        // The listener only posts the "refresh" event; the spinner keeps running until handleEvent
        // receives a JsonObject and calls finishRefresh.
        swipeRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                EventBusUtil.sendEvent("refresh");
            }
        });
        // Load-more is switched off, so the finishLoadMore call in hideProgress has no footer
        // animation to stop.
        swipeRefresh.setEnableLoadMore(false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Log.e(TAG, "fragment生命周期···onAttach: ");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e(TAG, "fragment生命周期···onCreate: ");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.e(TAG, "fragment生命周期···onCreateView: ");
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.e(TAG, "fragment生命周期···onActivityCreated: ");
        // Paired with unregister in onDestroyView, so the subscription spans the life of the
        // fragment's view.
        EventBusUtil.register(this);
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
        if (null != mapView)
            mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e(TAG, "fragment生命周期···onPause: ");
        if (null != mapView)
            mapView.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.e(TAG, "fragment生命周期···onStop: ");
    }

    @Override
    public void onDestroyView() {
        // Unregistered before super.onDestroyView, so no event reaches handleEvent once its bound
        // views are being torn down.
        EventBusUtil.unregister(this);
        super.onDestroyView();
        Log.e(TAG, "fragment生命周期···onDestroyView: ");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e(TAG, "fragment生命周期···onDestroy: ");
        if (null != mapView)
            mapView.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Log.e(TAG, "fragment生命周期···onDetach: ");
    }

    /**
     * Being sticky, this also receives the latest sticky JsonObject posted before registration, so
     * a recreated view is redrawn without waiting for a new event.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void handleEvent(JsonObject jsonObject) {
        // Stops the refresh animation first, even when the payload is null and nothing else is
        // done.
        swipeRefresh.finishRefresh();
        if (jsonObject != null) {
            msg_obj = jsonObject;
            // Clearing the container before adding components keeps repeated events from stacking
            // duplicate views.
            llShopContainer.removeAllViews();
            View ret;
            try {
                JsonArray psysicalShopInfo;
                Log.e(TAG, "getMainMsg:   收到首页发来的消息" + jsonObject.toString());
                if (jsonObject.has("page_id")) {
                    page_id = jsonObject.get("page_id").getAsString();
                }
                if (jsonObject.has("custom_field_list") && jsonObject.get("custom_field_list") instanceof JsonArray) {
                    psysicalShopInfo = jsonObject.get("custom_field_list").getAsJsonArray();
                    if (psysicalShopInfo != null && psysicalShopInfo.size() > 0) {
                        for (int i = 0; i < psysicalShopInfo.size(); i++) {
                            JsonObject object = psysicalShopInfo.get(i).getAsJsonObject();
                            // Only the last entry is built with the flag set to true; for three
                            // entries the flags are false, false, true.
                            if (i == psysicalShopInfo.size() - 1) {
                                ret = conponmentUtils.setConponment(swipeRefresh, true, object, mapView, this, this, page_id);
                            } else {
                                ret = conponmentUtils.setConponment(swipeRefresh, false, object, mapView, this, this, page_id);
                            }
                            // Entries for which ConponmentUtils returns no view are skipped.
                            if (null != ret) {
                                llShopContainer.addView(ret);
                            }
                        }
                    }
                } else {
                    // Shown when custom_field_list is missing or not an array; an empty array
                    // leaves the container blank without this toast.
                    ToastTools.showShort("店铺还没装修哦");
                }
                //加载完本地数据之后再设置主题颜色
                setThemeColor();
                //设置文本
                if (jsonObject.has("title") && jsonObject.get("title") != null) {
                    String title = jsonObject.get("title").getAsString();
                    webviewTitleText.setText(title);
                }
                //设置背景
                if (jsonObject.has("bgcolor") && jsonObject.get("bgcolor") != null) {
                    String bgcolor = jsonObject.get("bgcolor").getAsString();
                    if (null != bgcolor && bgcolor.trim().length() > 0) {
                        // Color.parseColor throws on a string it cannot read; the outer catch then
                        // abandons the store, distributor and floating-button steps, leaving the
                        // components already added in place.
                        llShopContainer.setBackgroundColor(Color.parseColor(bgcolor));
                    }
                }
                //店铺信息
                if (jsonObject.has("store")) {
                    // The store object is read twice: as a JSON tree for logo and name, and
                    // through Gson as StoreVo for physical_id and show_head.
                    JsonElement element = new JsonParser().parse(jsonObject.get("store").toString());
                    JsonObject store_obj = element.getAsJsonObject();
                    StoreVo vo = new Gson().fromJson(jsonObject.get("store").toString(), StoreVo.class);
                    String store_icon = store_obj.get("logo").getAsString();
                    // Logo, physical id and name are stored in Constant for use outside this
                    // fragment.
                    Constant.store_icon = store_icon;
                    ImageLoader.getInstance().displayImage(store_icon, ivShopMainLogo);
                    Constant.physical_id = vo.getPhysical_id();
                    String store_name = store_obj.get("name").getAsString();
                    Constant.store_name = store_name;
                    tvShopMainName.setText(store_name);
                    // The header is shown only when show_head is exactly "1"; null or any other
                    // value hides it.
                    rlShopMainTop.setVisibility(null != vo.getShow_head() && vo.getShow_head().equals("1") ? View.VISIBLE : View.GONE);
                }
                //分销员信息
                if (jsonObject.has("drp_data")) {
                    JsonElement element = new JsonParser().parse(jsonObject.get("drp_data").toString());
                    JsonObject drp_obj = element.getAsJsonObject();
                    DrpData data = new Gson().fromJson(drp_obj, DrpData.class);
                    if (data!=null){
                        // allow_drp is compared as the string "true", so a value such as "1" hides
                        // the banner.
                        if ("true".equals(data.getAllow_drp()) ) {
                            rlDropData.setVisibility(View.VISIBLE);
                            ImageLoader.getInstance().displayImage(data.getAvatar(), ivAvtar);
                            // Removes the three span markers from the message text, so '<span
                            // class="nickname">abc</span> joined' becomes 'abc joined'.
                            tvMsg.setText(data.getMsg().replace("<span class=\"nickname\">", "").replace("</span>", "").replace("<span class=\"limit-buy\">",""));
                        } else {
                            rlDropData.setVisibility(View.GONE);
                        }
                        // tvButton is shown when the event carries a label and hidden otherwise.
                        if (null != data.getDrp_button() && !"".equals(data.getDrp_button())) {
                            tvButton.setText(data.getDrp_button());
                            tvButton.setVisibility(View.VISIBLE);
                        } else {
                            tvButton.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // Without drp_data the banner is hidden, while tvButton keeps the state set by
                    // an earlier payload.
                    rlDropData.setVisibility(View.GONE);
                }
                setFloatBtn(jsonObject);
            } catch (JsonSyntaxException e) {
                Log.e("TAB", "解析错误" + e.getMessage());
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("收到首页发来的消息TAB", e.getMessage());
            }
        }
    }

    /**
     * Chooses between two layouts of the floating button. When is_gift is 1 or Constant.storeType
     * is 2, text and image both appear if show_index_img is "1", using index_xuanfu_img. Otherwise
     * the text is hidden, the image shows index_img_src only for non-members, and a guide request
     * is made for logged-in users. Nothing changes when the payload has no is_gift.
     */
    private void setFloatBtn(JsonObject jsonObject) {
        //开通会员、收银、商城浮动按钮
        if (jsonObject.has("is_gift") && jsonObject.get("is_gift") != null) {
            // show_index_img is read without a has check; if it is absent the call fails and the
            // exception is caught in handleEvent.
            String show_index_wealfare_float = jsonObject.get("show_index_img").getAsString();
            // is_gift is stored before the test below, so the branch follows this payload rather
            // than an earlier one.
            Constant.is_gift = jsonObject.get("is_gift").getAsInt();
            if (Constant.is_gift == 1 || Constant.storeType == 2) {
                if (show_index_wealfare_float.equals("1")) {
                    btnMainTxt.setVisibility(View.VISIBLE);
                    btnMainImg.setVisibility(View.VISIBLE);
                    if (jsonObject.has("index_xuanfu_img") && jsonObject.get("index_xuanfu_img") != null) {
                        String index_xuanfu_img_src = jsonObject.get("index_xuanfu_img").getAsString();
                        Glide.with(getContext())
                                .load(index_xuanfu_img_src)
                                .placeholder(R.drawable.empty_default)
                                .error(R.drawable.empty_default)
                                .into(btnMainImg);
                    }
                    if (jsonObject.has("is_member") && jsonObject.get("is_member") != null) {
                        // The payload's is_member only gates this step; the label follows
                        // Constant.is_member, 0 giving the membership prompt and any other value
                        // the invite prompt.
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
            } else {
                btnMainTxt.setVisibility(View.GONE);
                if (show_index_wealfare_float.equals("1") && Constant.is_member == 0) {
                    if (jsonObject.has("index_img_src") && jsonObject.get("index_img_src") != null) {
                        btnMainImg.setVisibility(View.VISIBLE);
                        String index_img_src = jsonObject.get("index_img_src").getAsString();
                        Glide.with(getContext())
                                .load(index_img_src)
                                .placeholder(R.drawable.empty_default)
                                .error(R.drawable.empty_default)
                                .into(btnMainImg);
                    } else {
                        btnMainImg.setVisibility(View.GONE);
                    }
                } else {
                    btnMainImg.setVisibility(View.GONE);
                }
                // 显示新手指引
                if (Constant.isLogin && Constant.is_gift != 1) {
                    // Reached on every payload handled while logged in on this branch, so each
                    // refresh triggers another guide request.
                    getDialogMsg(1);
                }
            }
        }
    }

    /*
     * 获取首页的弹框信息
     * type=0 侧边栏点击上墙,
     * type=1 新手指引,
     *
     */
    private void getDialogMsg(final int type) {
        // Type 0 comes from tapping the floating button and type 1 from setFloatBtn. The progress
        // dialog shown here is hidden in both callbacks, including when nothing is displayed.
        showProgressDialog();
        controller.getNewGuide(type, new IServiece.INewGuide() {
            @Override
            public void onSuccess(NewGuide newGuide) {
                if (type == 0) {
                    // For type 0 the promotion is shown only when show_entry is 1; otherwise only
                    // a log line is written.
                    if (newGuide != null && newGuide.getShow_entry() == 1) {
                        conponmentUtils.showPromote(newGuide);
                    } else {
                        Log.e(TAG, "onSuccess: 拉拉拉");
                    }
                } else {
                    if (newGuide != null) {
                        // For type 1, members are sent to a share poster for the index page and
                        // others see the guide; a null response shows nothing.
                        if (Constant.is_member == 1) {
                            display.goSharePoster(null, null, null, "pages/index/index", "", "1");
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
     * 设置主题颜色
     */
    protected void setThemeColor() {
        // navigatorBarType "0" gives bars in the main colour with a white title; any other value
        // gives white bars with a black title.
        webviewTitleTopView.setBackgroundColor(Constant.navigatorBarType.equals("0") ? Constant.getMaincolor() : getResources().getColor(R.color.white));
        webviewTitleAll.setBackgroundColor(Constant.navigatorBarType.equals("0") ? Constant.getMaincolor() : getResources().getColor(R.color.white));
        webviewTitleText.setTextColor(Constant.navigatorBarType.equals("0") ? getResources().getColor(R.color.white) : getResources().getColor(R.color.black));
    }

    @Override
    public void onFailure(String msg) {
        hideProgressDialog();
        ToastTools.showShort(msg);
    }

    @Override
    public void showCartView(String id, BuyProductVo productVo) {
        // On success the cart event is posted and the cart icon revealed; it stays visible for
        // later additions, since nothing here hides it again.
        conponmentUtils.alertBuyButton(false, true, id, "", productVo, new IServiece.IShowCartBtn() {
            @Override
            public void showCartBtn() {
                hideProgressDialog();
                ToastTools.showShort("成功加入购物车");
                EventBusUtil.sendEvent("ShoppingCartActivity");
                if (ivMainShopCart.getVisibility() == View.GONE) {
                    ivMainShopCart.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(String msg) {
                hideProgressDialog();
                ToastTools.showShort(msg);
            }
        });
    }

    @Override
    public void start(boolean isStart) {
        // true shows the progress dialog and false hides it.
        if (isStart) {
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
        // Also ends any load-more animation, though load-more is disabled in initView.
        swipeRefresh.finishLoadMore();
    }

    @OnClick({R.id.tv_button, R.id.btn_drp_close, R.id.iv_main_shopCart, R.id.btn_main_img, R.id.btn_main_txt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_button:
                display.goUserCenter();
                break;
            case R.id.btn_drp_close:
                // The close button only hides the banner; the next payload with allow_drp "true"
                // shows it again.
                rlDropData.setVisibility(View.GONE);
                break;
            case R.id.iv_main_shopCart:
                display.goShoppingCart();
                break;
            case R.id.btn_main_img:
            case R.id.btn_main_txt:
                // Uses the same test as the first branch of setFloatBtn, so the button opens the
                // VIP page in that layout and requests the type 0 dialog otherwise.
                if (Constant.is_gift == 1 || Constant.storeType == 2) {
                    display.goOpenVIP();
                } else {
                    getDialogMsg(0);//侧边栏点击上墙
                }
                break;
        }
    }


}
