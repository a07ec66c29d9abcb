/*
 * Turns the JSON components of a page into Android views and opens the buying, promotion and guide
 * dialogs. setConponment reads each component's field_type, maps the JSON with Gson into a bean
 * and hands it to one c_* builder. Each builder inflates a layout, fills it and sends taps to
 * Display for navigation or to PublicController for network requests. Several builders keep state
 * in instance fields that their own listeners read later: the slide-menu views, the live list's
 * page and channel cursor, and the limited-sale module's page, field_id and activity id. A later
 * call to the same builder on the same instance overwrites that state.
 */
package com.quaviren.dldp.utils;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.astuetz.PagerSlidingTabStrip;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.adapter.C_BannerBargainRvAdapter;
import com.quaviren.dldp.adapter.C_BannerTuanRvAdapter;
import com.quaviren.dldp.adapter.C_GoodComponentRvAdapter;
import com.quaviren.dldp.adapter.C_GoodsBigAndTwoSmallAdapter;
import com.quaviren.dldp.adapter.C_GoodsListBigAdapter;
import com.quaviren.dldp.adapter.C_GroupGood4Adapter;
import com.quaviren.dldp.adapter.C_GroupGood4TitleAdapter;
import com.quaviren.dldp.adapter.C_ImageAd2RvAdapter;
import com.quaviren.dldp.adapter.C_ImageGridAdapter;
import com.quaviren.dldp.adapter.C_LiveListPagerRvAdap;
import com.quaviren.dldp.adapter.C_LiveTitleAdapter;
import com.quaviren.dldp.adapter.C_SkillRvAdapter;
import com.quaviren.dldp.adapter.CouponGridViewAdapter;
import com.quaviren.dldp.adapter.DuoxuanAdapter;
import com.quaviren.dldp.adapter.DynamicBannersViewFlowForShopArticleAdapter;
import com.quaviren.dldp.adapter.GoodRightListAdapter;
import com.quaviren.dldp.adapter.HomeInputAdapter;
import com.quaviren.dldp.adapter.JFzujianAdapter;
import com.quaviren.dldp.adapter.LimiteModuleAdapter;
import com.quaviren.dldp.adapter.LimiteModuleGoodsAdapter;
import com.quaviren.dldp.adapter.MyPagerAdapterForGoodsGroup2;
import com.quaviren.dldp.adapter.ShopContentImageAdAdapter;
import com.quaviren.dldp.adapter.ShopDetailsSpecialShowListAdapter;
import com.quaviren.dldp.adapter.base.ImageNormalAdapter;
import com.quaviren.dldp.adapter.home.HomeNewAcMoudleAdapter;
import com.quaviren.dldp.banner.BannerLayout;
import com.quaviren.dldp.banner.XSQGGoodsModel;
import com.quaviren.dldp.bean.InputModuleBean;
import com.quaviren.dldp.bean.InputSubmitBean;
import com.quaviren.dldp.bean.LimitedModule;
import com.quaviren.dldp.bean.PointShopGoodsBean;
import com.quaviren.dldp.binner.BannerView;
import com.quaviren.dldp.binner.OnBannerClickListener;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.Display;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.PublicController;
import com.quaviren.dldp.entity.ActivityVo;
import com.quaviren.dldp.entity.BargainModule;
import com.quaviren.dldp.entity.BuyProductVo;
import com.quaviren.dldp.entity.ContentArticleVo;
import com.quaviren.dldp.entity.ContentAttentionCollectVo;
import com.quaviren.dldp.entity.ContentCouponsVo;
import com.quaviren.dldp.entity.ContentCubeListVo;
import com.quaviren.dldp.entity.ContentCubeVo;
import com.quaviren.dldp.entity.ContentGoodsGroup01Vo;
import com.quaviren.dldp.entity.ContentGoodsGroup02Vo;
import com.quaviren.dldp.entity.ContentGoodsProductListVo;
import com.quaviren.dldp.entity.ContentGoodsVo;
import com.quaviren.dldp.entity.ContentImageAdNavListVo;
import com.quaviren.dldp.entity.ContentImageAdVo;
import com.quaviren.dldp.entity.ContentImageNavVo;
import com.quaviren.dldp.entity.ContentLinkVo;
import com.quaviren.dldp.entity.ContentMapVo;
import com.quaviren.dldp.entity.ContentNewActivityModuleListVo;
import com.quaviren.dldp.entity.ContentNewActivityModuleVo;
import com.quaviren.dldp.entity.ContentSubjectDisplayVo;
import com.quaviren.dldp.entity.ContentSubjectMenuVo;
import com.quaviren.dldp.entity.ContentTextNavVo;
import com.quaviren.dldp.entity.ContentTitleVo;
import com.quaviren.dldp.entity.ContentTplShop01Vo;
import com.quaviren.dldp.entity.ContentTplShopVo;
import com.quaviren.dldp.entity.GoodsComponent;
import com.quaviren.dldp.entity.GoodsGroup4;
import com.quaviren.dldp.entity.LiveList;
import com.quaviren.dldp.entity.NewGuide;
import com.quaviren.dldp.entity.OpenGroupBuyingCustomFieldListVo;
import com.quaviren.dldp.entity.PresaleInfoBean;
import com.quaviren.dldp.entity.PresaleModule;
import com.quaviren.dldp.entity.ProductListBean;
import com.quaviren.dldp.entity.StoreVo;
import com.quaviren.dldp.entity.home.ImageAd2;
import com.quaviren.dldp.entity.home.LiveConponmentBean;
import com.quaviren.dldp.event.ItemClick;
import com.quaviren.dldp.event.RvItemClick;
import com.quaviren.dldp.fragment.HomePageFragment;
import com.quaviren.dldp.scrollview.FullyGridLayoutManager;
import com.quaviren.dldp.scrollview.FullyLinearLayoutManager;
import com.quaviren.dldp.scrollview.HorizontalListView;
import com.quaviren.dldp.scrollview.RvBanner;
import com.quaviren.dldp.utils.alert.AlertDialogShopping;
import com.quaviren.dldp.utils.slide.menu.MenuItemBean;
import com.quaviren.dldp.utils.slide.menu.SlideListLeftAdapter;
import com.quaviren.dldp.utils.view.EqualratioView;
import com.quaviren.dldp.utils.viewflownoanimate.CircleFlowIndicatorNoAnimate;
import com.quaviren.dldp.utils.viewflownoanimate.ViewFlowNoAnimate;
import com.quaviren.dldp.utils.viewpage.MyViewPager;
import com.quaviren.dldp.utils.waterfall.MultiColumnListView;
import com.quaviren.dldp.utils.waterfall.PLA_AdapterView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Each instance is tied to one FragmentActivity, which it uses for inflating, resources, Glide
 * loads and the support FragmentManager. All navigation goes through Display and all requests go
 * through PublicController. Builders return detached views, inflated with a null parent, that the
 * caller adds to its own container.
 */
public class ConponmentUtils {
    /**
     * Group id of the slide-menu section now showing. The scroll listener and the left-list tap in
     * c_goods_group1 set it; the "more" button only logs it.
     */
    String groupId = "";
    /**
     * c_goods_group4 sets this to the first group's id, and a title tap in that module sets it to
     * the tapped group's id.
     */
    String group4Id = "";

    private static final String TAG = "ConponmentUtils";
    /**
     * Serves as the Context for inflation, Glide, resources and the support FragmentManager;
     * c_input_module also casts it to BABaseActivity to show its progress dialog.
     */
    private FragmentActivity activity;
    private Display display;

    /**
     * The views below and menuItemBeanList are assigned only by c_goods_group1 and read by
     * mOnScrollListener. The listener therefore needs c_goods_group1 to have run first, and it
     * works on the views from the latest call.
     */
    private ListView activity_slide_menu_lv_left;
    private LinearLayout activity_slide_menu_title_layout;
    private TextView activity_slide_menu_title_layout_catalog;
    private TextView btn_goods_group1_more;
    /**
     * One entry per product across all groups, in group order, with the group index as its
     * section. For example, groups A with two products and B with one give sections [0, 0, 1].
     */
    private List<MenuItemBean> menuItemBeanList;
    /**
     * The left-list row now highlighted in white. It is set back to main_bg before another row is
     * highlighted, so only one row is white at a time.
     */
    private View lastView;
    /**
     * Starts at -1 so that the first onScroll, whose firstVisibleItem is at least 0, always counts
     * as a change and sets the header text and highlight.
     */
    private int lastFirstVisibleItem = -1;
    private PublicController controller;

    /**
     * Request parameters for initXSQGGoods. c_point_limit_module sets both at build time, and a
     * tap on an activity tab replaces id with the tapped activity's id.
     */
    private String field_id;
    private String id;
    /**
     * Receives the goods bean when its share icon is tapped in the limited module. While it is
     * null, share taps do nothing.
     */
    private OnXSZKShareClickListener mOnXSZKShareClickListener;
    /**
     * Index of the selected live channel tab. A tap on the same index does nothing, so the list is
     * not reloaded needlessly.
     */
    private int liveTitlePosition = 0;
    /**
     * Paging cursor for the live list. page starts at 1 for each channel. Load-more increments it
     * and decrements it again on failure. hasnext comes from the last response's next_page.
     * channel, tagid and sort_type are the request keys of the selected tab.
     */
    int page = 1;
    boolean hasnext = false;
    String channel = "";
    String tagid = "";
    String sort_type = "";
    /**
     * Backing lists given to the limited-module adapters. They are only cleared and refilled,
     * never replaced, so the adapters keep seeing the same objects and notifyDataSetChanged is
     * enough to redraw.
     */
    private List<LimitedModule.ContentBean.GoodsListsBean> mGoods = new ArrayList<>();
    private List<LimitedModule.ContentBean.ActivitiesBean> mActivities = new ArrayList<>();
    /**
     * Page number for the limited-module goods request. 1 means the list is reloaded from scratch,
     * and initXSQGGoods clears mGoods first.
     */
    private int pos = 1;
    /**
     * Payload of the form submit. It is cleared and rebuilt from the form rows on every tap,
     * starting with the form_id entry.
     */
    private List<InputSubmitBean> submitBeans = new ArrayList<>();

    /**
     * Stores the three collaborators only. No view is built until a c_* method or setConponment is
     * called.
     */
    public ConponmentUtils(FragmentActivity activity, Display display, PublicController controller) {
        this.activity = activity;
        this.display = display;
        this.controller = controller;
    }

    /**
     * Grid with two spans, used by the "one big, two small" style in c_goods_group4 and
     * c_goods_component.
     */
    private GridLayoutManager getGridLayoutManager() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 2, GridLayoutManager.VERTICAL, false);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Every third position, starting at 0, takes both spans and the other two share a
                // row. For example, positions 0 and 3 are full width, while 1 and 2 sit side by
                // side.
                return position % 3 == 0 ? 2 : 1;
            }
        });
        return gridLayoutManager;
    }

    /**
     * 右侧商品列表滚动时同步悬停标题和左侧分类
     */
    private AbsListView.OnScrollListener mOnScrollListener = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
        }

        // Keeps the sticky header and the left-list highlight in step with the right list. It also
        // pushes the header up when the next section's first row reaches it.
        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // firstSection is the section of the top row. nextSecPosition is the first index of
            // the section holding the row below it. With sections [0, 0, 0, 1, 1] and
            // firstVisibleItem 2, nextSection is 1 and nextSecPosition is 3. Positions past the
            // menu list count as section 0.
            int firstSection = getSectionForPosition(firstVisibleItem);
            int nextSection = getSectionForPosition(firstVisibleItem + 1);
            int nextSecPosition = getPositionForSection(nextSection);
            //第一个可见item变化时
            if (firstVisibleItem != lastFirstVisibleItem) {
                //重新设置悬停head位置
                ViewGroup.MarginLayoutParams mLayoutParams = (ViewGroup.MarginLayoutParams) activity_slide_menu_title_layout.getLayoutParams();
                // A change of the top row first clears any earlier push, so the header goes back
                // to the top edge before its text changes.
                mLayoutParams.topMargin = 0;
                activity_slide_menu_title_layout.setLayoutParams(mLayoutParams);
                // The header shows the tag of the section's first menu item. getPositionForSection
                // returns -1 for a missing section, so this indexing needs the list to hold the
                // section.
                activity_slide_menu_title_layout_catalog.setText(menuItemBeanList.get(getPositionForSection(firstSection)).getMenuTag());
                groupId = menuItemBeanList.get(getPositionForSection(firstSection)).getGroup_id();
                if (lastView != null) {
                    lastView.setBackgroundColor(activity.getResources().getColor(R.color.main_bg));
                }
                // getChildAt counts only the left list's visible children. The row picked by
                // section index therefore matches the section only while the left list shows its
                // rows from the first one.
                lastView = activity_slide_menu_lv_left.getChildAt(firstSection);
                if (lastView != null) {
                    lastView.setBackgroundColor(activity.getResources().getColor(R.color.white));
                }
            }
            //下一个分组的第一项紧跟当前项时，悬停标题随之上推
            if (nextSecPosition == firstVisibleItem + 1) {
                // Child 0 is the top visible row. Its bottom edge tells how much room is left
                // before the next section's first row reaches the header.
                View childView = view.getChildAt(0);
                if (childView != null) {
                    int titleHeight = activity_slide_menu_title_layout.getHeight();
                    int bottom = childView.getBottom();
                    ViewGroup.MarginLayoutParams mLayoutParams = (ViewGroup.MarginLayoutParams) activity_slide_menu_title_layout.getLayoutParams();
                    // Pushes the header up by the overlap. For example, with titleHeight 40 and
                    // bottom 25, topMargin becomes -15, so the header slides 15 px up as the next
                    // section arrives.
                    if (bottom < titleHeight) {
                        float pushedDistance = bottom - titleHeight;
                        mLayoutParams.topMargin = (int) pushedDistance;
                        activity_slide_menu_title_layout.setLayoutParams(mLayoutParams);
                    } else {
                        // Resets the margin only when it is not already 0, so scrolling within a
                        // section does not request a new layout on every frame.
                        if (mLayoutParams.topMargin != 0) {
                            mLayoutParams.topMargin = 0;
                            activity_slide_menu_title_layout.setLayoutParams(mLayoutParams);
                        }
                    }
                }
            }
            // Remembered so the next call only resets the header and highlight when the top row
            // has really changed.
            lastFirstVisibleItem = firstVisibleItem;
        }
    };

    /**
     * If either argument is null, the inflated view is returned with an empty WebView. JavaScript
     * is enabled, and the single-column layout fits the content to the screen width.
     */
    public View c_richText(String richText, String bgcolor) {
        View view = LayoutInflater.from(activity).inflate(R.layout.shop_details_richtext, null);
        if (richText == null || bgcolor == null)
            return view;

        WebView webView = (WebView) view.findViewById(R.id.shop_details_richtext_webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        Log.e(TAG, "富文本" + richText);
        if (richText.contains("-video")) {
            int start = 0, end = 0;
            if (richText.contains("http://")) {
                start = richText.indexOf("http://");
            } else if (richText.contains("https://")) {
                start = richText.indexOf("https://");
            }
            end = richText.indexOf("auto=0");
            richText = richText.substring(start);
            webView.loadUrl(richText);
        } else {
            // HTML content goes through StringTools.getNewContent and is loaded with a null base
            // URL as UTF-8 text/html.
            webView.loadDataWithBaseURL(null, StringTools.getNewContent(richText), "text/html", "utf-8", null);
        }
        // A four-character colour such as "#a1f" has each hex digit doubled to "#aa11ff". A
        // seven-character "#rrggbb" is used as is. Any other length keeps the WebView's default
        // background. Color.parseColor throws IllegalArgumentException on bad hex, and it is not
        // caught here.
        if (bgcolor != null && bgcolor.length() == 4) {
            String bgcolorStr = "#" + bgcolor.charAt(1) + bgcolor.charAt(1) + bgcolor.charAt(2) + bgcolor.charAt(2) + bgcolor.charAt(3) + bgcolor.charAt(3);
            webView.setBackgroundColor(Color.parseColor(bgcolorStr));
        } else if (bgcolor.length() == 7) {
            webView.setBackgroundColor(Color.parseColor(bgcolor));
        }
        return view;
    }

    /**
     * Opens the SKU picker dialog for a plain purchase. The shown price is "min-max", such as
     * "9.90-19.90". The product quantity is passed as two separate arguments. Choosing add-to-cart
     * sends an order request through PublicController with empty activity id and alias.
     */
    public void alertBuyButton(boolean addCart, boolean buy, final String product_id, final String live_id, BuyProductVo buyProductVo, IServiece.IShowCartBtn iShowCartBtn) {
        final AlertDialogShopping mDialog = new AlertDialogShopping(activity, R.style.MyDialogForBlack, addCart, buy, "加入购物车", buyProductVo.getProduct().getImage(),
                buyProductVo.getProduct().getName(), buyProductVo.getProduct().getMin_price() + "-" + buyProductVo.getProduct().getMax_price(),
                buyProductVo.getProduct().getOriginal_price(), buyProductVo.getProduct().getQuantity(), buyProductVo.getProperty_list(),
                buyProductVo.getSku_list(), buyProductVo.getProduct().getQuantity(), buyProductVo.getCustom_field_list(), product_id, live_id, "");
        // Only Cancel dismisses the dialog in this code. After addShoppingCart the dialog stays as
        // the dialog itself leaves it, and the result is reported through iShowCartBtn.
        mDialog.setOnResultListener(new AlertDialogShopping.OnResultListener() {

            @Override
            public void Cancel() {
                mDialog.dismiss();

            }

            @Override
            public void addShoppingCart(String property, String sku_id, List<OpenGroupBuyingCustomFieldListVo> out_list) {
                controller.addOrderMsg(live_id, product_id, property, sku_id, out_list, "", "", iShowCartBtn);
            }
        });
        mDialog.show();
    }

    /**
     * Variant for activity goods. pro_type goes into the dialog, and setPTKJ passes the activity
     * id, alias, t_type and the product's single price. The cart request then carries act_id and
     * aliasName instead of empty strings.
     */
    public void alertBuyButton(String pro_type, String act_id, String aliasName, String t_type, boolean addCart, boolean buy, final String product_id, final String live_id, BuyProductVo buyProductVo, IServiece.IShowCartBtn iShowCartBtn) {
        final AlertDialogShopping mDialog = new AlertDialogShopping(activity, R.style.MyDialogForBlack, addCart, buy, "加入购物车", buyProductVo.getProduct().getImage(),
                buyProductVo.getProduct().getName(), buyProductVo.getProduct().getMin_price() + "-" + buyProductVo.getProduct().getMax_price(),
                buyProductVo.getProduct().getOriginal_price(), buyProductVo.getProduct().getQuantity(), buyProductVo.getProperty_list(),
                buyProductVo.getSku_list(), buyProductVo.getProduct().getQuantity(), buyProductVo.getCustom_field_list(), product_id, live_id, pro_type);

        // Called before the listener is set and before show, so the dialog has the activity data
        // before the user can pick a SKU.
        mDialog.setPTKJ(act_id, aliasName, t_type, buyProductVo.getProduct().getPrice());
        mDialog.setOnResultListener(new AlertDialogShopping.OnResultListener() {

            @Override
            public void Cancel() {
                mDialog.dismiss();
            }

            @Override
            public void addShoppingCart(String property, String sku_id, List<OpenGroupBuyingCustomFieldListVo> out_list) {
                controller.addOrderMsg(live_id, product_id, property, sku_id, out_list, act_id, aliasName, iShowCartBtn);
            }
        });
        mDialog.show();
    }

    public void showPromote(NewGuide storeVo) {
        // Bottom sheet that shows membership progress and the share entry. If storeVo is null, it
        // logs and still shows the dialog with the layout defaults.
        final Dialog storeShareDialog = new Dialog(activity, R.style.MyDialog);//创建Dialog并设置样式主题
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_store_share, null);
        TextView titleTv = view.findViewById(R.id.tv_dialog_title);
        ImageView btnStoreShareClose = view.findViewById(R.id.btn_store_share_close);
        CircularImage ivStoreShareHead1 = view.findViewById(R.id.iv_store_share_head1);
        TextView tvStoreShareNickname1 = view.findViewById(R.id.tv_store_share_nickname1);
        TextView tvStoreShareSlogan1 = view.findViewById(R.id.tv_store_share_slogan1);
        CircularImage ivStoreShareHead2 = view.findViewById(R.id.iv_store_share_head2);
        TextView tvStoreShareNickname2 = view.findViewById(R.id.tv_store_share_nickname2);
        TextView tvStoreShareSlogan2 = view.findViewById(R.id.tv_store_share_slogan2);
        TextView tvStoreShareFanLack = view.findViewById(R.id.tv_store_share_fan_lack);
        ProgressBar pbStoreShare = view.findViewById(R.id.pb_store_share);
        TextView btnStoreShareGo = view.findViewById(R.id.btn_store_share_go);
        TextView tv_intro1 = view.findViewById(R.id.tv_intro1);
        TextView tv_intro2 = view.findViewById(R.id.tv_intro2);

        // Close only dismisses. The share button first asks Display to open the product share
        // poster, then dismisses.
        btnStoreShareClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (storeShareDialog.isShowing()) {
                    storeShareDialog.dismiss();
                }
            }
        });
        btnStoreShareGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                display.goSharePoster(null, null, null, null, null, "product", "");
                if (storeShareDialog.isShowing()) {
                    storeShareDialog.dismiss();
                }
            }
        });
        storeShareDialog.setContentView(view);

        if (storeVo != null) {
            // The title is the member alias followed by a fixed suffix. A null alias gives only
            // the suffix.
            titleTv.setText((storeVo.getMember_alias() != null ? storeVo.getMember_alias() : "") + "权益");
            // Both avatar views load the same logo. The placeholder and error drawable cover
            // loading and failed URLs. A null logo leaves the layout's images in place.
            if (storeVo.getLogo() != null) {
                Glide.with(activity).load(storeVo.getLogo()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).into(ivStoreShareHead1);
                Glide.with(activity).load(storeVo.getLogo()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).into(ivStoreShareHead2);
            }
            tvStoreShareNickname1.setText(storeVo.getName() != null ? storeVo.getName() : "...");
            tvStoreShareNickname2.setText(storeVo.getName() != null ? storeVo.getName() : "...");
            tvStoreShareSlogan1.setText(storeVo.getDialogue1() != null ? storeVo.getDialogue1() : "...");
            tvStoreShareSlogan2.setText(storeVo.getDialogue2() != null ? storeVo.getDialogue2() : "...");
            // Fans still needed are num minus now_num. For example, num 100 and now_num 37 give
            // 63. The progress bar uses num as its maximum and now_num as its progress, so it
            // reads 37 of 100.
            tvStoreShareFanLack.setText("还差" + (storeVo.getNum() - storeVo.getNow_num()) + "粉丝可享受" + storeVo.getMember_alias() + "权益");
            pbStoreShare.setMax(storeVo.getNum());
            int percent = storeVo.getNow_num();
            pbStoreShare.setProgress(percent);
            // Both intro lines show the same ratio, one as a saving and one as earnings. With no
            // ratio, the layout's text stays.
            if (storeVo.getRatio() != null) {
                tv_intro1.setText("自己购买\n" + "可省" + storeVo.getRatio() + "%");
                tv_intro2.setText("粉丝购买\n" + "可赚" + storeVo.getRatio() + "%");
            }
        } else {
            Log.e(TAG, "storeshare: 实体空");
        }

        // Pins the dialog to the bottom at full width. With bottom gravity, y=20 lifts it 20 px
        // off the bottom edge. A null window leaves the theme's placement.
        Window dialogWindow = storeShareDialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.y = 20;
            dialogWindow.setAttributes(layoutParams);
        }
        storeShareDialog.show();
    }

    /**
     * guide must not be null, because its fields are read without a check. The dialog uses the
     * same bottom placement as showPromote.
     */
    public void showGuide(NewGuide guide) {
        final Dialog newGuideDialog = new Dialog(activity, R.style.MyDialog);
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_new_guide, null);
        CircularImage ivNewGuideHead1 = view.findViewById(R.id.iv_new_guide_head1);
        TextView tvNewGuideNickname1 = view.findViewById(R.id.tv_new_guide_nickname1);
        TextView tvNewGuideSlogan1 = view.findViewById(R.id.tv_new_guide_slogan1);
        CircularImage ivNewGuideHead2 = view.findViewById(R.id.iv_new_guide_head2);
        TextView tvNewGuideNickname2 = view.findViewById(R.id.tv_new_guide_nickname2);
        TextView tvNewGuideSlogan2 = view.findViewById(R.id.tv_new_guide_slogan2);
        ImageView ivProductPic = view.findViewById(R.id.iv_product_pic);
        TextView tvNewGuideProductName = view.findViewById(R.id.tv_new_guide_product_name);
        TextView tvNewGuideOriginalPrice = view.findViewById(R.id.tv_new_guide_original_price);
        TextView tvNewGuideSpecialPrice = view.findViewById(R.id.tv_new_guide_special_price);
        LinearLayout btnGoNew = view.findViewById(R.id.btn_go_new);
        // The new-member button only navigates and leaves the dialog open. Close and share both
        // dismiss it and clear HomePageFragment.showNewGuideDialog so the home page knows it was
        // handled.
        btnGoNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                display.goNewEnjoy();
            }
        });
        ImageView btnNewGuideClose = view.findViewById(R.id.btn_new_guide_close);
        btnNewGuideClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (newGuideDialog.isShowing()) {
                    newGuideDialog.dismiss();
                    HomePageFragment.showNewGuideDialog = false;
                }
            }
        });
        RelativeLayout btnNewGuideGo = view.findViewById(R.id.btn_new_guide_go);
        // Replaces the button background with a rounded drawable of radius 20 from SizeUtil.
        btnNewGuideGo.setBackground(SizeUtil.getRoundDrawable(20));
        btnNewGuideGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                display.goSharePoster(null, null, null, null, null, "product", "");
                if (newGuideDialog.isShowing()) {
                    newGuideDialog.dismiss();
                    HomePageFragment.showNewGuideDialog = false;
                }
            }
        });
        newGuideDialog.setContentView(view);
        Log.e(TAG, "showGuide: dialogWindow  1111");
        // Both avatars show the guide's logo. A failed or missing URL falls back to empty_default
        // through Glide's error and placeholder.
        Glide.with(activity).load(guide.getLogo()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).into(ivNewGuideHead1);
        Glide.with(activity).load(guide.getLogo()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).into(ivNewGuideHead2);
        tvNewGuideNickname1.setText(guide.getName() != null ? guide.getName() : "...");
        tvNewGuideNickname2.setText(guide.getName() != null ? guide.getName() : "...");
        tvNewGuideSlogan1.setText(guide.getDialogue1() != null ? guide.getDialogue1() : "...");
        tvNewGuideSlogan2.setText(guide.getDialogue2() != null ? guide.getDialogue2() : "...");
        Glide.with(activity).load(guide.getProduct_image()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).into(ivProductPic);
        tvNewGuideProductName.setText(guide.getProduct_name() != null ? guide.getProduct_name() : "...");
        tvNewGuideOriginalPrice.setText(guide.getOriginal_price() != null ? guide.getOriginal_price() : "...");
        // The original price is hidden when it is exactly "0.00". Otherwise it is drawn struck
        // through by adding STRIKE_THRU_TEXT_FLAG to the paint's existing flags.
        tvNewGuideOriginalPrice.setVisibility("0.00".equals(guide.getOriginal_price()) ? View.GONE : View.VISIBLE);
        tvNewGuideOriginalPrice.getPaint().setFlags(tvNewGuideOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tvNewGuideSpecialPrice.setText(guide.getPrice() != null ? guide.getPrice() : "...");

        // Same bottom, full-width placement with a 20 px lift as showPromote. A null window is
        // only logged.
        Window dialogWindow = newGuideDialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.y = 20;
            dialogWindow.setAttributes(layoutParams);
        }else{
            Log.e(TAG, "showGuide: dialogWindow空" );
        }
        newGuideDialog.show();
    }

    /**
     * Picks one of three containers by size and size_type. Null or "0" gives a list with adapter
     * mode 1. "1" with size_type "1" gives a waterfall; "1" otherwise gives a grid with mode 3.
     * "2" gives a list of one big and two small items; any other value gives a list with mode 2.
     */
    public View c_goods(ContentGoodsVo contentGoodsVo, IServiece.IShowShoppingView iShowShoppingView) {
        View view = LayoutInflater.from(activity).inflate(R.layout.shop_details_goods, null);
        ListView listView = (ListView) view.findViewById(R.id.shop_details_goods_listView);
        GridView gridView = (GridView) view.findViewById(R.id.shop_details_goods_gridView);
        MultiColumnListView multiColumnListView = (MultiColumnListView) view.findViewById(R.id.shop_details_goods_waterfall);
        // Both null and "0" fall to the final else branch, which is the mode-1 list.
        if (contentGoodsVo.getSize() != null && !contentGoodsVo.getSize().equals("0")) {
            if (contentGoodsVo.getSize().equals("1")) {
                if (contentGoodsVo.getSize_type() != null
                        && contentGoodsVo.getSize_type().equals("1")) {
                    listView.setVisibility(View.GONE);
                    gridView.setVisibility(View.GONE);
                    multiColumnListView.setVisibility(View.VISIBLE);
                    multiColumnListView.setAdapter(new C_ImageGridAdapter(activity, controller, contentGoodsVo, iShowShoppingView));
                } else {
                    listView.setVisibility(View.GONE);
                    gridView.setVisibility(View.VISIBLE);
                    gridView.setAdapter(new C_GoodsListBigAdapter(activity, controller, contentGoodsVo, 3, iShowShoppingView));
                }
            } else if (contentGoodsVo.getSize().equals("2")) {
                listView.setVisibility(View.VISIBLE);
                gridView.setVisibility(View.GONE);
                listView.setAdapter(new C_GoodsBigAndTwoSmallAdapter(activity, iShowShoppingView, controller, contentGoodsVo));
            } else {
                listView.setVisibility(View.VISIBLE);
                gridView.setVisibility(View.GONE);
                listView.setAdapter(new C_GoodsListBigAdapter(activity, controller, contentGoodsVo, 2, iShowShoppingView));
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        //跳转到商品详情页面
                        display.goProDetail(contentGoodsVo.getProduct_list().get(position).getProduct_id(), contentGoodsVo.getProduct_list().get(position).getName(), "");
                    }
                });
            }
        } else {
            listView.setVisibility(View.VISIBLE);
            gridView.setVisibility(View.GONE);
            listView.setAdapter(new C_GoodsListBigAdapter(activity, controller, contentGoodsVo, 1, iShowShoppingView));
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    //跳转到商品详情页面
                    display.goProDetail(contentGoodsVo.getProduct_list().get(position).getProduct_id(), contentGoodsVo.getProduct_list().get(position).getName(), "");
                }
            });
        }
        // All three helpers run whatever the branch. Each sets its container's height from its
        // children, and containers without an adapter are measured as they stand.
        ListviewHelper.getTotalHeightofListView(listView);
        ListviewHelper.setGridViewHeightBasedOnChildren(gridView);
        ListviewHelper.getMultiColumnListView(multiColumnListView);
        // The grid and waterfall listeners are attached in every mode. The tapped position indexes
        // product_list directly, so each adapter row must match one product in order.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //跳转到商品详情页面
                display.goProDetail(contentGoodsVo.getProduct_list().get(position).getProduct_id(), contentGoodsVo.getProduct_list().get(position).getName(), "");
            }
        });
        multiColumnListView.setOnItemClickListener(new PLA_AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(PLA_AdapterView<?> parent, View view, int position, long id) {
                //跳转到商品详情页面
                display.goProDetail(contentGoodsVo.getProduct_list().get(position).getProduct_id(), contentGoodsVo.getProduct_list().get(position).getName(), "");
            }
        });
        return view;
    }

    /**
     * The title text size is sub_size halved, read as sp by setTextSize(float); for example, 28
     * gives 14. An empty or null subtitle hides the second line.
     */
    public View c_title(ContentTitleVo contentTitleVo) {
        View view = LayoutInflater.from(activity).inflate(R.layout.shop_details_title, null);
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.shop_details_title_lin);
        TextView textView = (TextView) view.findViewById(R.id.shop_details_title_text);
        TextView textView2 = (TextView) view.findViewById(R.id.shop_details_title_text_02);
        textView.setText(contentTitleVo.getTitle());
        textView.setTextSize((float) (contentTitleVo.getSub_size() / 2.0));
        if (contentTitleVo.getSub_title() != null &&
                !contentTitleVo.getSub_title().equals("")) {
            textView2.setText(contentTitleVo.getSub_title());
        } else {
            textView2.setVisibility(View.GONE);
        }
        // show_method null or "0" aligns left, "1" centres and "2" aligns right. Any other value
        // keeps the layout's gravity.
        if (contentTitleVo.getShow_method() == null || contentTitleVo.getShow_method().equals("0")) {
            //左对齐
            textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
            textView2.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        } else if (contentTitleVo.getShow_method().equals("1")) {
            //居中
            textView.setGravity(Gravity.CENTER);
            textView2.setGravity(Gravity.CENTER);
        } else if (contentTitleVo.getShow_method().equals("2")) {
            //右对齐
            textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
            textView2.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
        }

        // Same colour rule as c_richText: "#a1f" becomes "#aa11ff", seven characters are used as
        // is, and other lengths or null keep the layout background.
        if (contentTitleVo.getBgcolor() != null
                && contentTitleVo.getBgcolor().length() == 4) {
            String bgcolor = "#" + contentTitleVo.getBgcolor().charAt(1) + contentTitleVo.getBgcolor().charAt(1) + contentTitleVo.getBgcolor().charAt(2) + contentTitleVo.getBgcolor().charAt(2) + contentTitleVo.getBgcolor().charAt(3) + contentTitleVo.getBgcolor().charAt(3);
            linearLayout.setBackgroundColor(Color.parseColor(bgcolor));
        } else if (contentTitleVo.getBgcolor() != null && contentTitleVo.getBgcolor().length() == 7) {
            linearLayout.setBackgroundColor(Color.parseColor(contentTitleVo.getBgcolor()));
        }
        return view;
    }

    /**
     * Builds one navigation row for each element of a JSON array, in array order, inside a new
     * LinearLayout. Null or non-array content gives the empty layout.
     */
    public View c_text_navs(JsonElement content) {
        LinearLayout linearLayout = new LinearLayout(activity);
        if (content != null && content.isJsonArray()) {
            JsonParser parser = new JsonParser();
            // The element is printed back to a string and parsed again into a JsonArray before
            // each entry is mapped to ContentTextNavVo.
            JsonArray jsonArray = parser.parse(content.toString()).getAsJsonArray();
            if (jsonArray != null && jsonArray.size() > 0) {
                for (int i = 0; i < jsonArray.size(); i++) {
                    JsonElement element = jsonArray.get(i);
                    ContentTextNavVo contentTextNavVo = new Gson().fromJson(element, ContentTextNavVo.class);
                    linearLayout.addView(c_text_nav(contentTextNavVo));
                }
            }
        }
        return linearLayout;
    }

    private View c_text_nav(ContentTextNavVo contentTextNavVo) {
        View view = LayoutInflater.from(activity).inflate(R.layout.shop_details_text_navigation, null);
        TextView textView = (TextView) view.findViewById(R.id.shop_details_text_navigation_text);
        RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.rl_textNav);
        textView.setText(contentTextNavVo.getTitle());
        // A tap anywhere on the row opens the entry's url, with its title, through Display.goUrl.
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = contentTextNavVo.getUrl();
                String title = contentTextNavVo.getTitle();
                display.goUrl(url, title);
            }
        });
        return view;
    }

    /**
     * Same shape as c_text_navs: one link row per array element, added in order. Non-array content
     * gives an empty layout.
     */
    public View c_link(JsonElement content) {
        LinearLayout linearLayout = new LinearLayout(activity);
        if (content != null && content.isJsonArray()) {
            JsonParser parser = new JsonParser();
            JsonArray jsonArray = parser.parse(content.toString()).getAsJsonArray();
            for (int i = 0; i < jsonArray.size(); i++) {
                JsonElement element = jsonArray.get(i);
                ContentLinkVo contentTextNavVo = new Gson().fromJson(element, ContentLinkVo.class);
                linearLayout.addView(v_link(contentTextNavVo));

            }
        }
        return linearLayout;
    }

    /**
     * The link name serves as both the label and the page title passed to Display.goUrl.
     */
    private View v_link(ContentLinkVo contentTextNavVo) {
        View view = LayoutInflater.from(activity).inflate(R.layout.shop_details_link, null);
        TextView textView = (TextView) view.findViewById(R.id.shop_details_link_text);
        textView.setText(contentTextNavVo.getName());
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = contentTextNavVo.getUrl();
                String title = contentTextNavVo.getName();
                display.goUrl(url, title);
            }
        });
        return view;
    }

    /**
     * 搜索
     */
    public View c_search(JsonObject jsonElement) {
        View view = LayoutInflater.from(activity).inflate(R.layout.shop_details_goods_search, null);
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.ll_bg);
        LinearLayout lin_input = (LinearLayout) view.findViewById(R.id.ll_style);
        ImageView btn = (ImageView) view.findViewById(R.id.shop_details_goods_search_btn);
        final EditText shop_details_goods_search_ed = (EditText) view.findViewById(R.id.shop_details_goods_search_ed);
        // A missing bgcolor or search_style makes get() return null, which throws here, while a
        // missing search_tips only leaves the hint unset. The catch then leaves the
        // hint, background and box style as whatever had been applied before the failure. An
        // unparsable bgcolor is caught the same way.
        try {
            String bgcolor = jsonElement.get("bgcolor").getAsString();
            String search_style = jsonElement.get("search_style").getAsString();
            String search_tips = jsonElement.has("search_tips") ? jsonElement.get("search_tips").getAsString() : null;
            if (search_tips != null && !search_tips.isEmpty())
                shop_details_goods_search_ed.setHint(search_tips);
            if (bgcolor != null && !bgcolor.isEmpty()) {
                linearLayout.setBackgroundColor(Color.parseColor(bgcolor));
            }
            if (search_style != null) {
                switch (search_style) {
                    case "1":
                        lin_input.setBackground(activity.getResources().getDrawable(R.drawable.circle_gray_bg_search));
                        break;
                    case "2":
                        lin_input.setBackground(activity.getResources().getDrawable(R.drawable.circle_gray_bg_search_w));
                        break;
                    case "3":
                        lin_input.setBackground(activity.getResources().getDrawable(R.drawable.circle_gray_bg_details_gray));
                        break;
                    case "4":
                        lin_input.setBackground(activity.getResources().getDrawable(R.drawable.circle_gray_bg_details));
                        break;
                    default:
                        break;
                }
            }
        } catch (Exception e) {
        }
        // Clears the field after styling, so only the hint, if one was set, shows at first.
        shop_details_goods_search_ed.setText("");
        // Opens the product search route with the trimmed text as keyword. An empty box still
        // navigates, with an empty keyword.
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = shop_details_goods_search_ed.getText().toString().trim();
                ARouter.getInstance().build("/app/ShopProductActivity")
                        .withString("keyword", content)
                        .navigation();
            }
        });
        // The keyboard's search action opens the same route. Returning false lets the editor go on
        // with its default handling after navigation.
        shop_details_goods_search_ed.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        ARouter.getInstance().build("/app/ShopProductActivity")
                                .withString("keyword", shop_details_goods_search_ed.getText().toString().trim())
                                .navigation();
                }
                return false;
            }
        });
        return view;
    }

    public View c_line() {
        View view = LayoutInflater.from(activity).inflate(R.layout.shop_details_subline, null);
        return view;
    }

    /**
     * content is the JSON text of the height, quotes included. For example, "\"20\"" becomes "20",
     * which dip2px turns into 20 dp in pixels. An unquoted value such as 20 loses its digits when
     * the first and last characters are stripped, and parseInt then throws.
     */
    public View c_white(String content) {
        View view = LayoutInflater.from(activity).inflate(R.layout.shop_details_subnull, null);
        View linearLayout = view.findViewById(R.id.shop_details_subnull_view);
        String num = content.substring(1, content.length() - 1);
        ViewGroup.LayoutParams linearParams = linearLayout.getLayoutParams();
        // Only the inner spacer's height changes. The width and the rest of the layout params keep
        // their inflated values.
        linearParams.height = SizeUtil.dip2px(activity, Integer.parseInt(num));
        linearLayout.setLayoutParams(linearParams);
        return view;
    }

    public View c_store(StoreVo storeVo) {
        View view = LayoutInflater.from(activity).inflate(R.layout.shop_details_enter_shop, null);
        TextView textView = (TextView) view.findViewById(R.id.shop_details_enter_shop_name);
        textView.setText(storeVo.getName());
        return view;
    }

    /**
     * content arrives as JSON text, so the surrounding quotes are stripped when it is longer than
     * one character. For example, "\"Sale\"" shows as Sale after the fixed notice prefix.
     */
    public View c_notice(String content) {
        View view = LayoutInflater.from(activity).inflate(R.layout.shop_details_notice, null);
        AlwaysMarqueeTextView textView = (AlwaysMarqueeTextView) view.findViewById(R.id.shop_details_notice_text);
        if (content.length() > 1)
            content = content.substring(1, content.length() - 1);
        textView.setText("公告：" + content);
        return view;
    }

    /**
     * Shop header with a background colour, optional images, counts and three shortcuts. bgcolor
     * must be a colour Color.parseColor accepts, or it throws.
     */
    public View c_tpl_shop(ContentTplShopVo contentTplShopVo) {
        View view = LayoutInflater.from(activity).inflate(R.layout.shop_details_logo_head, null);
        RelativeLayout redBg = (RelativeLayout) view.findViewById(R.id.shop_details_logo_head_big_bg);
        ImageView allBg = (ImageView) view.findViewById(R.id.shop_details_logo_head_all_bg);
        ImageView shopLogo = (ImageView) view.findViewById(R.id.shop_details_logo_head_shop_logo);
        TextView shopName = (TextView) view.findViewById(R.id.shop_details_logo_head_shop_name);
        TextView allGoodsCount = (TextView) view.findViewById(R.id.shop_details_logo_head_all_goods);
        TextView attentionCount = (TextView) view.findViewById(R.id.shop_details_logo_head_attention_me);
        LinearLayout linAllGoods = (LinearLayout) view.findViewById(R.id.shop_details_logo_head_lin_all_goods);
        LinearLayout linAboutMe = (LinearLayout) view.findViewById(R.id.shop_details_logo_head_lin_about_me);
        LinearLayout linMyOrder = (LinearLayout) view.findViewById(R.id.shop_details_logo_head_lin_my_order);

        // Colours the outer block. The background image, if any, is then loaded into a separate
        // ImageView on top of it.
        redBg.setBackgroundColor(Color.parseColor(contentTplShopVo.getBgcolor()));

        if (contentTplShopVo.getShop_head_bg_img() != null) {
            Glide.with(activity).load(contentTplShopVo.getShop_head_bg_img()).error(R.drawable.empty_default).dontAnimate().into(allBg);
        }
        if (contentTplShopVo.getShop_head_logo_img() != null) {
            Glide.with(activity).load(contentTplShopVo.getShop_head_logo_img()).dontAnimate().into(shopLogo);
        }
        shopName.setText(contentTplShopVo.getTitle());
        // product_count is set as text, so it must be a String. A null value clears the text.
        allGoodsCount.setText(contentTplShopVo.getProduct_count());
        if (contentTplShopVo.getCollect() != null)
            attentionCount.setText(contentTplShopVo.getCollect());
        // All goods opens the product list with an empty filter, about-me opens the collection
        // page, and my-order opens the orders at tab 0.
        linAllGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到产品页面
                display.goProlist("");
            }
        });
        linAboutMe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到我的收藏页面
                display.goMyCollect();
            }
        });
        linMyOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到订单页面
                display.goOrder(0);
            }
        });

        return view;
    }

    /**
     * The colour is set as the ImageView's background, and the image is loaded as its drawable. A
     * fully covering image hides the colour.
     */
    public View c_tpl_shop1(ContentTplShop01Vo contentTplShop01Vo) {
        View view = LayoutInflater.from(activity).inflate(R.layout.shop_details_logo_head_01, null);
        ImageView redBg = (ImageView) view.findViewById(R.id.shop_details_logo_head_01_red_bg);
        CircularImage circularImage = (CircularImage) view.findViewById(R.id.shop_details_logo_head_01_shop_logo);
        TextView shop_name = (TextView) view.findViewById(R.id.shop_details_logo_head_01_name);

        redBg.setBackgroundColor(Color.parseColor(contentTplShop01Vo.getBgcolor()));

        if (contentTplShop01Vo.getShop_head_bg_img() != null) {
            Glide.with(activity).load(contentTplShop01Vo.getShop_head_bg_img()).dontAnimate().into(redBg);
        }
        if (contentTplShop01Vo.getShop_head_logo_img() != null) {
            Glide.with(activity).load(contentTplShop01Vo.getShop_head_logo_img()).dontAnimate().into(circularImage);
        }
        shop_name.setText(contentTplShop01Vo.getTitle());
        return view;
    }

    /**
     * The labels here are fixed: the collection text is cleared and the attention text is set to a
     * constant label. The bean's collect value does not reach the view.
     */
    public View c_attention_collect(ContentAttentionCollectVo contentAttentionCollectVo) {
        View view = LayoutInflater.from(activity).inflate(R.layout.shop_details_attention_collection, null);
        TextView collect = (TextView) view.findViewById(R.id.shop_details_attention_collection_collection);
        TextView attention = (TextView) view.findViewById(R.id.shop_details_attention_collection_attention);
        String attentionStr = contentAttentionCollectVo.getCollect();
        collect.setText("");
        attention.setText("浏览店铺");
        return view;
    }

    /**
     * Fills up to five fixed image slots, where list item i fills slot i. A list longer than five
     * indexes past the slot arrays and throws. Slots beyond the list keep their layout visibility.
     */
    public View c_image_nav(final List<ContentImageNavVo> contentImageNavVoList) {
        View view = LayoutInflater.from(activity).inflate(R.layout.shop_details_picture_navigation, null);
        LinearLayout linearLayout01 = (LinearLayout) view.findViewById(R.id.shop_details_picture_navigation_lin_01);
        LinearLayout linearLayout02 = (LinearLayout) view.findViewById(R.id.shop_details_picture_navigation_lin_02);
        LinearLayout linearLayout03 = (LinearLayout) view.findViewById(R.id.shop_details_picture_navigation_lin_03);
        LinearLayout linearLayout04 = (LinearLayout) view.findViewById(R.id.shop_details_picture_navigation_lin_04);
        LinearLayout linearLayout05 = (LinearLayout) view.findViewById(R.id.shop_details_picture_navigation_lin_05);
        ImageView imageView01 = (ImageView) view.findViewById(R.id.shop_details_picture_navigation_lin_01_img);
        ImageView imageView02 = (ImageView) view.findViewById(R.id.shop_details_picture_navigation_lin_02_img);
        ImageView imageView03 = (ImageView) view.findViewById(R.id.shop_details_picture_navigation_lin_03_img);
        ImageView imageView04 = (ImageView) view.findViewById(R.id.shop_details_picture_navigation_lin_04_img);
        ImageView imageView05 = (ImageView) view.findViewById(R.id.shop_details_picture_navigation_lin_05_img);
        TextView tv1 = (TextView) view.findViewById(R.id.shop_details_picture_navigation_lin_01_text);
        TextView tv2 = (TextView) view.findViewById(R.id.shop_details_picture_navigation_lin_02_text);
        TextView tv3 = (TextView) view.findViewById(R.id.shop_details_picture_navigation_lin_03_text);
        TextView tv4 = (TextView) view.findViewById(R.id.shop_details_picture_navigation_lin_04_text);
        TextView tv5 = (TextView) view.findViewById(R.id.shop_details_picture_navigation_lin_05_text);

        LinearLayout[] linearLayouts = {linearLayout01, linearLayout02, linearLayout03, linearLayout04, linearLayout05};
        TextView[] textViews = {tv1, tv2, tv3, tv4, tv5};
        ImageView[] imageViews = {imageView01, imageView02, imageView03, imageView04, imageView05};
        if (contentImageNavVoList != null && contentImageNavVoList.size() > 0) {
            for (int i = 0; i < contentImageNavVoList.size(); i++) {
                // A height of 0 keeps the image's layout height. Otherwise SizeUtil.setHeight
                // resizes that slot's image.
                if (contentImageNavVoList.get(i).getHeight() != 0) {
                    int height = contentImageNavVoList.get(i).getHeight();
                    SizeUtil.setHeight(height, imageViews[i]);
                }
                linearLayouts[i].setVisibility(View.VISIBLE);
                Glide.with(activity).load(contentImageNavVoList.get(i).getImage()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).into(imageViews[i]);
                // A null or empty title hides that slot's label, so the image alone fills the
                // cell.
                if (contentImageNavVoList.get(i).getTitle() == null
                        || "".equals(contentImageNavVoList.get(i).getTitle())) {
                    textViews[i].setVisibility(View.GONE);
                } else {
                    textViews[i].setVisibility(View.VISIBLE);
                    textViews[i].setText(contentImageNavVoList.get(i).getTitle());
                }
            }
            // All five listeners are attached whenever the list is non-empty. Each uses its fixed
            // index on the list, so a tap on a slot past the list end would fail in goActivity.
            linearLayout01.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goActivity(contentImageNavVoList, 0);
                }
            });
            linearLayout02.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goActivity(contentImageNavVoList, 1);
                }
            });
            linearLayout03.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goActivity(contentImageNavVoList, 2);
                }
            });
            linearLayout04.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goActivity(contentImageNavVoList, 3);
                }
            });
            linearLayout05.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goActivity(contentImageNavVoList, 4);
                }
            });
        }

        return view;
    }

    /**
     * Forwards seven fields of the tapped entry to Display.goActivity. Display decides from type
     * and the applet fields which screen to open.
     */
    private void goActivity(List<ContentImageNavVo> contentImageNavVoList, int postion) {
        display.goActivity(contentImageNavVoList.get(postion).getUrl(),
                contentImageNavVoList.get(postion).getAct_id(),
                contentImageNavVoList.get(postion).getTitle(),
                contentImageNavVoList.get(postion).getType(),
                contentImageNavVoList.get(postion).getApplet_appid(),
                contentImageNavVoList.get(postion).getApplet_user_name(),
                contentImageNavVoList.get(postion).getSupplier_id());
    }

    /**
     * A null or empty list leaves the banner untouched. With exactly one image, setHintGravity(-1)
     * is used for the indicator.
     */
    private void initBanner(final List<ContentImageAdNavListVo> adverListVoList, BannerView banner_new, final int full) {
        if (adverListVoList != null && adverListVoList.size() > 0) {
            setADbanner(banner_new, adverListVoList, full);
            if (adverListVoList.size() == 1) {
                banner_new.setHintGravity(-1);
            }
        }
    }

    /**
     * full is handed to ImageNormalAdapter as is. The indicator gets 10 dp padding on the left,
     * right and bottom.
     */
    private void setADbanner(BannerView banner_new, final List<ContentImageAdNavListVo> adverListVoList, int full) {
        ImageNormalAdapter adapter = new ImageNormalAdapter(activity, adverListVoList, full);
        banner_new.setAdapter(adapter);
        //指示器
        banner_new.setHintPadding(SizeUtil.dip2px(activity, 10.0F), 0, SizeUtil.dip2px(activity, 10.0F), SizeUtil.dip2px(activity, 10.0F));
        // A tap opens the image's target with a null title replaced by "". The position indexes
        // the same list the adapter was built from.
        banner_new.setOnBannerClickListener(new OnBannerClickListener() {
            @Override
            public void onItemClick(int position) {
                //跳转到详情页面
                String url = adverListVoList.get(position).getUrl();
                String title = adverListVoList.get(position).getTitle() != null ? adverListVoList.get(position).getTitle() : "";
                display.goActivity(url, adverListVoList.get(position).getAct_id(), title);
            }
        });
        // Refreshes the pager through its adapter after the BannerView adapter is set, so the
        // pages are drawn from the new list.
        banner_new.getViewPager().getAdapter().notifyDataSetChanged();
    }

    /**
     * image_type null or "0" gives a banner. Otherwise image_size null or "0" gives a
     * single-column list, and any other value a grid. setConponment calls this only when nav_list
     * is non-empty.
     */
    public View c_image_ad(ContentImageAdVo contentImageAdVo) {
        View view = LayoutInflater.from(activity).inflate(R.layout.shop_details_picture_ad, null);
        BannerView banner = (BannerView) view.findViewById(R.id.ad_banner);
        ListView listView = (ListView) view.findViewById(R.id.shop_details_picture_ad_v_list);
        GridView gridView = (GridView) view.findViewById(R.id.shop_details_picture_ad_v_grid);
        if (contentImageAdVo.getImage_type() == null
                || contentImageAdVo.getImage_type().equals("0")) {
            List<ContentImageAdNavListVo> contentImageAdNavListVoList = new ArrayList<>();
            banner.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
            gridView.setVisibility(View.GONE);
            contentImageAdNavListVoList.addAll(contentImageAdVo.getNav_list());
            // Missing maximum sizes count as 0 for SizeUtil.setHeight2. A value that is not an
            // integer makes parseInt throw.
            int maxWidth = 0, maxHeight = 0;
            if (contentImageAdVo.getMax_height() != null)
                maxHeight = Integer.parseInt(contentImageAdVo.getMax_height());
            if (contentImageAdVo.getMax_width() != null)
                maxWidth = Integer.parseInt(contentImageAdVo.getMax_width());

            SizeUtil.setHeight2(maxWidth, maxHeight, banner);
            // The copied list is non-empty whenever nav_list was. The banner is filled with full
            // set to 0.
            if (contentImageAdNavListVoList.size() > 0) {
                initBanner(contentImageAdNavListVoList, banner, 0);
            }
        } else {
            banner.setVisibility(View.GONE);
            // In the list and grid modes, ShopContentImageAdAdapter takes the whole bean, and
            // ListviewHelper expands the container to its content height.
            if (contentImageAdVo.getImage_size() == null
                    || contentImageAdVo.getImage_size().equals("0")) {
                //单列列表
                listView.setVisibility(View.VISIBLE);
                gridView.setVisibility(View.GONE);
                listView.setAdapter(new ShopContentImageAdAdapter(activity, contentImageAdVo));
                ListviewHelper.getTotalHeightofListView(listView);

            } else {
                //网格
                listView.setVisibility(View.GONE);
                gridView.setVisibility(View.VISIBLE);
                gridView.setAdapter(new ShopContentImageAdAdapter(activity, contentImageAdVo));
                ListviewHelper.setGridViewHeightBasedOnChildren(gridView);

            }
        }
        // Both listeners read the tapped entry back from the adapter's getItem. Each item must
        // therefore be a ContentImageAdNavListVo for the cast to hold.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String url = ((ContentImageAdNavListVo) parent.getAdapter().getItem(position)).getUrl();
                String act_id = ((ContentImageAdNavListVo) parent.getAdapter().getItem(position)).getAct_id();
                String title = ((ContentImageAdNavListVo) parent.getAdapter().getItem(position)).getTitle() != null ? ((ContentImageAdNavListVo) parent.getAdapter().getItem(position)).getTitle() : "";
                display.goActivity(url, act_id, title, ((ContentImageAdNavListVo) parent.getAdapter().getItem(position)).getType(), ((ContentImageAdNavListVo) parent.getAdapter().getItem(position)).getApplet_appid(), ((ContentImageAdNavListVo) parent.getAdapter().getItem(position)).getApplet_user_name(), ((ContentImageAdNavListVo) parent.getAdapter().getItem(position)).getSupplier_id());
            }
        });
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String url = ((ContentImageAdNavListVo) parent.getAdapter().getItem(position)).getUrl();
                String act_id = ((ContentImageAdNavListVo) parent.getAdapter().getItem(position)).getAct_id();
                String title = ((ContentImageAdNavListVo) parent.getAdapter().getItem(position)).getTitle() != null ? ((ContentImageAdNavListVo) parent.getAdapter().getItem(position)).getTitle() : "";
                display.goActivity(url, act_id, title, ((ContentImageAdNavListVo) parent.getAdapter().getItem(position)).getType(), ((ContentImageAdNavListVo) parent.getAdapter().getItem(position)).getApplet_appid(), ((ContentImageAdNavListVo) parent.getAdapter().getItem(position)).getApplet_user_name(), ((ContentImageAdNavListVo) parent.getAdapter().getItem(position)).getSupplier_id());
            }
        });
        return view;
    }


    /**
     * Every coupon cell and the see-all text open the same coupon page with an empty argument. No
     * single coupon is passed along.
     */
    public View c_coupons(List<ContentCouponsVo> contentCouponsVoList) {
        View view = LayoutInflater.from(activity).inflate(R.layout.shop_details_coupon, null);
        GridView gv_coupon = view.findViewById(R.id.gv_coupon);
        TextView tv_seeall_coupon = view.findViewById(R.id.tv_seeall_coupon);
        gv_coupon.setAdapter(new CouponGridViewAdapter(activity,
                contentCouponsVoList));
        gv_coupon.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //跳转到优惠券页面
                display.goCoupon("");
            }
        });
        tv_seeall_coupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到优惠券页面
                display.goCoupon("");
            }
        });
        return view;
    }

    /**
     * With no groups the list stays without an adapter, and the inflated view is returned empty.
     */
    public View c_subject_display(ContentSubjectDisplayVo contentSubjectDisplayVo) {
        View view = LayoutInflater.from(activity).inflate(R.layout.shop_details_special_show_list, null);
        ListView lv = view.findViewById(R.id.shop_details_special_show_list_listView);
        if (contentSubjectDisplayVo.getSubject_group_list() != null &&
                contentSubjectDisplayVo.getSubject_group_list().size() > 0) {
            lv.setAdapter(new ShopDetailsSpecialShowListAdapter(activity,
                    contentSubjectDisplayVo.getSubject_group_list(), contentSubjectDisplayVo.getNext_update()));
        }
        return view;
    }

    /**
     * display_style "1" gives a horizontal strip of inflated items; any other value gives a
     * two-column grid. display_style and display_view_more must not be null, because equals is
     * called on them.
     */
    public View c_new_activity_module(final ContentNewActivityModuleVo contentNewActivityModuleVo) {
        View view = LayoutInflater.from(activity).inflate(R.layout.shop_details_new_activity_module, null);
        TextView tv_moduleName = view.findViewById(R.id.tv_moduleName);
        RecyclerView rcv_list = view.findViewById(R.id.rcv_list);
        HorizontalScrollView hs_newActivityModule = view.findViewById(R.id.hs_newActivityModule);
        LinearLayout ll_newActivityModule = view.findViewById(R.id.ll_newActivityModule);

        // The TextUtils.isEmpty check also covers null, so a name that is null or empty hides the
        // heading.
        if (contentNewActivityModuleVo.getName() != null && !TextUtils.isEmpty(contentNewActivityModuleVo.getName())) {
            tv_moduleName.setVisibility(View.VISIBLE);
            tv_moduleName.setText(contentNewActivityModuleVo.getName());
        } else {
            tv_moduleName.setVisibility(View.GONE);
        }
        String display_style = contentNewActivityModuleVo.getDisplay_style(); //1 单行滑动，其他为两列网格
        if (display_style.equals("1")) {
            hs_newActivityModule.setVisibility(View.VISIBLE);
        } else {
            rcv_list.setVisibility(View.VISIBLE);
        }

        View btn_more_act = view.findViewById(R.id.btn_more_act);
        // The more button is hidden unless display_view_more is "1". It still keeps its listener,
        // which asks Display for the activity list.
        if (!contentNewActivityModuleVo.getDisplay_view_more().equals("1")) {
            btn_more_act.setVisibility(View.GONE);
        }
        btn_more_act.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               display.moreActivity();
            }
        });

        if (contentNewActivityModuleVo.getContent() != null &&
                contentNewActivityModuleVo.getContent().size() > 0) {
            if (display_style.equals("1")) {
                // Each entry's view is inflated and filled here with no recycling. A long list
                // therefore builds all of its items up front.
                for (int i = 0; i < contentNewActivityModuleVo.getContent().size(); i++) {
                    View view1 = LayoutInflater.from(activity).inflate(R.layout.item_shop_new_activity_module, null);
                    ImageView iv_logo = view1.findViewById(R.id.iv_logo);
                    TextView tv_name = view1.findViewById(R.id.tv_name);
                    TextView tv_type = view1.findViewById(R.id.tv_type);
                    LinearLayout ll_price = view1.findViewById(R.id.ll_price);
                    TextView tv_newPrice = view1.findViewById(R.id.tv_newPrice);
                    TextView tv_oldPrice = view1.findViewById(R.id.tv_oldPrice);
                    // The current price always uses the app's main colour. The original price is
                    // struck through only in branches that fill it.
                    tv_newPrice.setTextColor(Constant.getMaincolor());
                    final ContentNewActivityModuleListVo contentNewActivityModuleListVo = contentNewActivityModuleVo.getContent().get(i);
                    Glide.with(activity).load(contentNewActivityModuleListVo.getImage()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).dontAnimate().into(iv_logo);
                    tv_name.setText(contentNewActivityModuleListVo.getProduct_name());
                    tv_type.setText(contentNewActivityModuleListVo.getTips());

                    // type "1" shows the deposit, "2" the starting price, "4" the floor price and
                    // "5" the seckill price, each against the struck-through original price. A
                    // null or "0" value sets the price row INVISIBLE, so it keeps its space. Other
                    // types leave the layout's price texts.
                    if ("1".equals(contentNewActivityModuleListVo.getType())) {
                        tv_type.setBackgroundColor(activity.getResources().getColor(R.color.today_sales_shuiguoji));
                        if (contentNewActivityModuleListVo.getDingjin() == null || "0".equals(contentNewActivityModuleListVo.getDingjin())) {
                            ll_price.setVisibility(View.INVISIBLE);
                        } else {
                            tv_newPrice.setText("定金:￥" + contentNewActivityModuleListVo.getDingjin());
                            tv_oldPrice.setText("￥" + contentNewActivityModuleListVo.getPrice());
                            tv_oldPrice.getPaint().setFlags(tv_oldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        }
                    } else if ("2".equals(contentNewActivityModuleListVo.getType())) {
                        tv_type.setBackgroundColor(activity.getResources().getColor(R.color.today_sales_zajindan));
                        if (contentNewActivityModuleListVo.getStart_price() == null || "0".equals(contentNewActivityModuleListVo.getStart_price())) {
                            ll_price.setVisibility(View.INVISIBLE);
                        } else {
                            tv_newPrice.setText(contentNewActivityModuleListVo.getStart_price() + "元  ");
                            tv_oldPrice.setText("￥" + contentNewActivityModuleListVo.getPrice());
                            tv_oldPrice.getPaint().setFlags(tv_oldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        }
                    } else if ("4".equals(contentNewActivityModuleListVo.getType())) {
                        tv_type.setBackgroundColor(activity.getResources().getColor(R.color.today_sales_kanjia));
                        if (contentNewActivityModuleListVo.getMin_price() == null || "0".equals(contentNewActivityModuleListVo.getMin_price())) {
                            ll_price.setVisibility(View.INVISIBLE);
                        } else {
                            tv_newPrice.setText("底价:￥" + contentNewActivityModuleListVo.getMin_price());
                            tv_oldPrice.setText("￥" + contentNewActivityModuleListVo.getPrice());
                            tv_oldPrice.getPaint().setFlags(tv_oldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        }
                    } else if ("5".equals(contentNewActivityModuleListVo.getType())) {
                        tv_type.setBackgroundColor(activity.getResources().getColor(R.color.today_sales_miaosha));
                        if (contentNewActivityModuleListVo.getSeckill_price() == null || "0".equals(contentNewActivityModuleListVo.getSeckill_price())) {
                            ll_price.setVisibility(View.INVISIBLE);
                        } else {
                            tv_newPrice.setText("￥" + contentNewActivityModuleListVo.getSeckill_price());
                            tv_oldPrice.setText("￥" + contentNewActivityModuleListVo.getPrice());
                            tv_oldPrice.getPaint().setFlags(tv_oldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        }
                    }

                    // The whole item opens the activity page that matches its type, through
                    // goAcFromNAM.
                    view1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            goAcFromNAM(contentNewActivityModuleListVo);
                        }
                    });
                    ll_newActivityModule.addView(view1);
                }
            } else {
                // The grid path gets the same entries, and taps there route through goAcFromNAM as
                // well.
                initRcv_new_activity_module(rcv_list, contentNewActivityModuleVo.getContent());
            }
        }
        return view;
    }

    /**
     * Maps type to a screen, keyed by quaviren_id: "5" seckill, "2" group buy, "4" bargain and "1"
     * presale. Any other type does nothing.
     */
    private void goAcFromNAM(ContentNewActivityModuleListVo contentNewActivityModuleListVo) {
        if ("5".equals(contentNewActivityModuleListVo.getType())) {
            display.goSeckill(contentNewActivityModuleListVo.getQuaviren_id());
        } else if ("2".equals(contentNewActivityModuleListVo.getType())) {
            display.goTuan(contentNewActivityModuleListVo.getQuaviren_id());
        } else if ("4".equals(contentNewActivityModuleListVo.getType())) {
            display.goBargin(contentNewActivityModuleListVo.getQuaviren_id());
        } else if ("1".equals(contentNewActivityModuleListVo.getType())) {
            display.goPresale(contentNewActivityModuleListVo.getQuaviren_id());
        }
    }

    /**
     * Two-column grid with the same item layout as the strip. An exception here is swallowed, and
     * the module then shows without its list.
     */
    private void initRcv_new_activity_module(RecyclerView recyclerView, final List<ContentNewActivityModuleListVo> content) {
        try {
            GridLayoutManager layoutManager = new GridLayoutManager(activity, 2);
            recyclerView.setLayoutManager(layoutManager);
            HomeNewAcMoudleAdapter adap_new_ac = new HomeNewAcMoudleAdapter(R.layout.item_shop_new_activity_module, content);
            adap_new_ac.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    goAcFromNAM(content.get(position));
                }
            });
            recyclerView.setAdapter(adap_new_ac);
        } catch (Exception e) {

        }
    }

    /**
     * activity_arr must not be null. Its size picks the auto-flow mode and it feeds the ViewFlow
     * adapter.
     */
    public View c_article(ContentArticleVo contentArticleVo) {
        View view = LayoutInflater.from(activity).inflate(R.layout.shop_details_shop_article, null);
        TextView tv_name = view.findViewById(R.id.tv_name);
        ViewFlowNoAnimate vp_shopArticle = view.findViewById(R.id.viewflow_shopArticle);
        CircleFlowIndicatorNoAnimate indicator = view.findViewById(R.id.indicator_shopArticle);
        RelativeLayout rl_articleMore = view.findViewById(R.id.rl_articleMore);
        tv_name.setText(contentArticleVo.getName());
        DynamicBannersViewFlowForShopArticleAdapter dynamicBannersViewFlowAdapter = new DynamicBannersViewFlowForShopArticleAdapter(activity, null);
        dynamicBannersViewFlowAdapter.setItems(contentArticleVo.getActivity_arr());
        vp_shopArticle.setAdapter(dynamicBannersViewFlowAdapter);
        vp_shopArticle.setFlowIndicator(indicator);
        // Auto-flow runs only with more than one item, so a single article stays still.
        if (contentArticleVo.getActivity_arr().size() == 1) {
            vp_shopArticle.setAutoFlow(false);
        } else {
            vp_shopArticle.setAutoFlow(true);
        }
        rl_articleMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到查看更多动态
                display.goArticleMore();
            }
        });

        return view;
    }

    /**
     * Image carousel or strip driven by displayStyle. Null content or an empty nav_list returns
     * the inflated view with every child at its layout default.
     */
    public View c_image_ad2(ImageAd2 content) {
        View view = LayoutInflater.from(activity).inflate(R.layout.c_image_ad2, null);
        TextView tv_tag1 = view.findViewById(R.id.tv_tag1);
        RelativeLayout rl_img_ad_123 = view.findViewById(R.id.rl_img_ad_123);
        RecyclerView rv_img_ad2 = view.findViewById(R.id.rv_img_ad2);
        RecyclerView rv_tag3_indicator = view.findViewById(R.id.rv_tag3_indicator);
        TextView tv_tag2 = view.findViewById(R.id.tv_tag2);
        BannerLayout rv_img_ad2_4 = view.findViewById(R.id.rv_img_ad2_4);
        ImageView iv_img_ad2_5 = view.findViewById(R.id.iv_img_ad2_5);
        rv_img_ad2.setNestedScrollingEnabled(false);
        // The nested scrolling of the RecyclerView is turned off before any early return, so it
        // holds in every path.
        if (content == null || content.getContent() == null
                || content.getContent().getNav_list() == null
                || content.getContent().getNav_list().size() <= 0) {
            return view;
        }
        int size = content.getContent().getNav_list().size();
        List<ContentImageAdNavListVo> list = content.getContent().getNav_list();
        // One image is shown full width. Its height is the first item's height/width ratio times
        // Constant.width, using double division: 400 by 750 at width 1080 gives 576.
        if (size == 1) {
            tv_tag1.setVisibility(View.GONE);
            rl_img_ad_123.setVisibility(View.GONE);
            rv_img_ad2_4.setVisibility(View.GONE);
            iv_img_ad2_5.setVisibility(View.VISIBLE);
            SizeUtil.setHeight2(Constant.width, (int) ((double) content.getContent().getNav_list().get(0).getHeight() / content.getContent().getNav_list().get(0).getWidth() * Constant.width), iv_img_ad2_5);
            Glide.with(activity).load(list.get(0).getImage()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).into(iv_img_ad2_5);
            iv_img_ad2_5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String url = list.get(0).getUrl();
                    String title = list.get(0).getTitle() != null ? list.get(0).getTitle() : "";
                    display.goActivity(url, list.get(0).getAct_id(), title, list.get(0).getType(), list.get(0).getApplet_appid(), list.get(0).getApplet_user_name(), list.get(0).getSupplier_id());
                }
            });
            return view;
        } else {
            // From here there are at least two images. The single-image view is hidden, and the
            // shared RecyclerView path takes over.
            iv_img_ad2_5.setVisibility(View.GONE);
        }
        int displayStyle = content.getContent().getDisplayStyle();//1顶部计数，2右上计数，3底部指示器，4无标题轮播，其他横向滑动
        // h is the first image's raw height. h1 scales it to the screen width with integer
        // arithmetic: 400 * 1080 / 750 = 576. The first image's width must not be 0.
        int h = content.getContent().getNav_list().get(0).getHeight();
        int h1 = content.getContent().getNav_list().get(0).getHeight() * Constant.width / content.getContent().getNav_list().get(0).getWidth();
        // w_max starts as the first image's width. It becomes the width of the first item whose
        // height equals max_height; items with height 0 are skipped.
        int w_max = content.getContent().getNav_list().get(0).getWidth();
        for (ContentImageAdNavListVo itemdata : content.getContent().getNav_list()) {
            if (itemdata.getHeight() == 0) {
                continue;
            }
            if (itemdata.getHeight() == content.getContent().getMax_height()) {
                w_max = itemdata.getWidth();
                break;
            }
        }
        // The adapter gets w_max plus 10 and the raw height h. Every displayStyle branch below
        // uses this same adapter.
        final C_ImageAd2RvAdapter c_goodCollect_rightRvAdapter = new C_ImageAd2RvAdapter(activity, content.getContent(), w_max + 10, h);
        rv_img_ad2.setAdapter(c_goodCollect_rightRvAdapter);
        // Styles 1 to 3 hand the RecyclerView to RvBanner and differ only in where the position
        // shows. Style 4 moves the adapter into BannerLayout, whose height is h1 minus 100. Any
        // other value gives a horizontal list without carousel.
        switch (displayStyle) {
            case 1://顶部计数,1/2,1/3,
                tv_tag1.setVisibility(View.VISIBLE);
                rl_img_ad_123.setVisibility(View.VISIBLE);
                rv_img_ad2.setVisibility(View.VISIBLE);
                tv_tag2.setVisibility(View.GONE);
                rv_img_ad2_4.setVisibility(View.GONE);
                SizeUtil.setHeight2(w_max, h1, rl_img_ad_123);
                c_goodCollect_rightRvAdapter.setBanner(true);
                //设置广告轮播
                RvBanner rvBanner = new RvBanner(activity, size);
                rvBanner.setRvBanner(rv_img_ad2, c_goodCollect_rightRvAdapter);
                rvBanner.setCurrentItem(new RvBanner.ICurrent() {
                    @Override
                    public void getCurren(int position) {
                        // The counter is 1-based: position 0 of 3 shows "1/3".
                        tv_tag1.setText(position + 1 + "/" + size);
                    }
                });
                break;
            case 2://右上计数,1/2,1/3,
                tv_tag1.setVisibility(View.GONE);
                rl_img_ad_123.setVisibility(View.VISIBLE);
                rv_img_ad2.setVisibility(View.VISIBLE);
                tv_tag2.setVisibility(View.VISIBLE);
                rv_img_ad2_4.setVisibility(View.GONE);
                SizeUtil.setHeight2(w_max, h1, rl_img_ad_123);
                c_goodCollect_rightRvAdapter.setBanner(true);
                //设置广告轮播
                RvBanner rvBanner1 = new RvBanner(activity, size);
                rvBanner1.setRvBanner(rv_img_ad2, c_goodCollect_rightRvAdapter);
                rvBanner1.setCurrentItem(new RvBanner.ICurrent() {
                    @Override
                    public void getCurren(int position) {
                        tv_tag2.setText(position + 1 + "/" + size);
                    }
                });
                break;
            case 3://底部指示器
                tv_tag1.setVisibility(View.GONE);
                rl_img_ad_123.setVisibility(View.VISIBLE);
                rv_img_ad2.setVisibility(View.VISIBLE);
                tv_tag2.setVisibility(View.GONE);
                rv_img_ad2_4.setVisibility(View.GONE);
                SizeUtil.setHeight2(w_max, h1, rl_img_ad_123);
                c_goodCollect_rightRvAdapter.setBanner(true);
                //设置广告轮播
                RvBanner rvBanner3 = new RvBanner(activity, size);
                rvBanner3.setRvBanner(rv_img_ad2, c_goodCollect_rightRvAdapter);
                //底排
                rvBanner3.setIndicator(rv_tag3_indicator, size, true);
                break;
            case 4://无标题，轮播拉满
                tv_tag1.setVisibility(View.GONE);
                rl_img_ad_123.setVisibility(View.GONE);
                rv_img_ad2.setVisibility(View.GONE);
                tv_tag2.setVisibility(View.GONE);
                rv_img_ad2_4.setVisibility(View.VISIBLE);
                SizeUtil.setHeight2(w_max, h1 - 100, rv_img_ad2_4);
                c_goodCollect_rightRvAdapter.setBanner(true);
                rv_img_ad2_4.setAdapter(c_goodCollect_rightRvAdapter);
                break;
            default://横向滑动，不轮播
                tv_tag1.setVisibility(View.GONE);
                rl_img_ad_123.setVisibility(View.VISIBLE);
                rv_img_ad2.setVisibility(View.VISIBLE);
                tv_tag2.setVisibility(View.GONE);
                rv_img_ad2_4.setVisibility(View.GONE);
                SizeUtil.setHeight2(w_max, h1, rl_img_ad_123);
                LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                rv_img_ad2.setLayoutManager(layoutManager);
                c_goodCollect_rightRvAdapter.setBanner(false);
                break;
        }
        // Clicks resolve through list by position, whatever the style, and a null title becomes
        // "".
        c_goodCollect_rightRvAdapter.setItemClickLitener(new ItemClick() {
            @Override
            public void itemClick(View view, int position) {
                String url = list.get(position).getUrl();
                String title = list.get(position).getTitle() != null ? list.get(position).getTitle() : "";
                display.goActivity(url, list.get(position).getAct_id(), title, list.get(position).getType(), list.get(position).getApplet_appid(), list.get(position).getApplet_user_name(), list.get(position).getSupplier_id());
            }
        });


        return view;
    }

    /**
     * The map is taken from the inflated layout; the mapView argument is not read here. getLat and
     * getLng must parse as floats, or Float.valueOf throws.
     */
    public View c_map(MapView mapView, ContentMapVo contentMapVo) {
        View view = LayoutInflater.from(activity).inflate(R.layout.shop_details_map, null);
        MapView mMapView = (MapView) view.findViewById(R.id.mMapView);
        BaiduMap mBaiduMap = mMapView.getMap();
        LatLng pt = new LatLng((Float.valueOf(contentMapVo.getLat())).floatValue(), (Float.valueOf(contentMapVo.getLng())).floatValue());
        MapStatus.Builder builder = new MapStatus.Builder();
        // Centres on the shop point at zoom 18 with an animated move, then adds a marker with the
        // local pin icon.
        builder.target(pt).zoom(18.0f);
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(
                builder.build()));
        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromResource(R.drawable.icon_gcoding);
        mBaiduMap.addOverlay(new MarkerOptions().position(pt).icon(bitmap));

        View popView = LayoutInflater.from(activity).inflate(R.layout.shop_details_map_popup, null);
        TextView tv_storeName = (TextView) popView.findViewById(R.id.tv_storeName);
        TextView tv_goThere = (TextView) popView.findViewById(R.id.tv_goThere);
        TextView tv_address = (TextView) popView.findViewById(R.id.tv_address);
        tv_storeName.setText(contentMapVo.getStore_name());
        // The address line joins province, city and area with single spaces, then adds two spaces
        // before the street address.
        tv_address.setText(contentMapVo.getProvince() + " " + contentMapVo.getCity() + " " + contentMapVo.getArea() + "  " + contentMapVo.getAddress());
        // The popup is shown as an info window anchored at the same point as the marker, with -47
        // as its offset argument.
        InfoWindow mInfoWindow = new InfoWindow(popView, pt, -47);
        mBaiduMap.showInfoWindow(mInfoWindow);

        // Go-there opens a web map search for the URI-encoded street address, titled with a fixed
        // label, through Display.goUrl.
        tv_goThere.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String img_url = "http://map.baidu.com/mobile/webapp/search/search/qt=s&wd=";
                String img_url1 = "/?third_party=uri_api";
                display.goUrl(img_url + Uri.encode(contentMapVo.getAddress()) + img_url1, "地址查阅");

            }
        });


        // Tapping the marker hides the info window and sets the same go-there action again.
        // Returning false leaves the tap to the map's own handling.
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {

            @Override
            public boolean onMarkerClick(Marker mark) {
                mBaiduMap.hideInfoWindow();

                tv_goThere.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String img_url = "http://map.baidu.com/mobile/webapp/search/search/qt=s&wd=";
                        String img_url1 = "/?third_party=uri_api";
                        display.goUrl(img_url + Uri.encode(contentMapVo.getAddress()) + img_url1, "地址查阅");

                    }
                });
                return false;
            }
        });

        return view;
    }

    /**
     * Lays images on a four-column grid of square cells, each Constant.width / 4 wide. colspan,
     * rowspan, x and y are counted in cells and must parse as integers.
     */
    public View c_cube(ContentCubeVo contentCubeVo) {
        View view = LayoutInflater.from(activity).inflate(R.layout.shop_details_cube, null);
        EqualratioView ev_cube = (EqualratioView) view.findViewById(R.id.ev_cube);

        //图片显示
        if (contentCubeVo.getContent() != null && contentCubeVo.getContent().size() > 0) {
            for (int i = 0; i < contentCubeVo.getContent().size(); i++) {
                ImageView imageView = new ImageView(activity);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                ContentCubeListVo itemData = contentCubeVo.getContent().get(i);
                int itemWidth = Constant.width / 4;
                int itemHeight = Constant.width / 4;
                int w = Integer.parseInt(itemData.getColspan());//列数占几个格子
                int h = Integer.parseInt(itemData.getRowspan());//行数占几个格子
                int x = Integer.parseInt(itemData.getX());//x占几个格子
                int y = Integer.parseInt(itemData.getY());//y占几个格子
                // For example, with width 1080 the cell is 270. An item with colspan 2, rowspan 1,
                // x 2 and y 0 becomes 540 by 270 at left margin 540 and top 0.
                RelativeLayout.LayoutParams LayoutParams = new RelativeLayout.LayoutParams(itemWidth * w, itemHeight * h);
                LayoutParams.setMargins(x * itemWidth, y * itemHeight, 0, 0);
                // The item data travels on the view's tag, so the shared click code reads the
                // tapped item from the view and not from the loop variable.
                imageView.setTag(itemData);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ContentCubeListVo item = (ContentCubeListVo) v.getTag();
                        display.goActivity(item.getUrl(), item.getAct_id(), "", item.getType(), item.getApplet_appid(), item.getApplet_user_name(), item.getSupplier_id());
                    }
                });
                imageView.setLayoutParams(LayoutParams);
                ev_cube.addView(imageView);
                // No placeholder or error drawable is set, so a failed load leaves the cell empty.
                Glide.with(activity).load(itemData.getImage()).into(imageView);
            }
        }


        return view;
    }

    /**
     * A bargain list in one of four styles. With no activities or no config it returns null, which
     * setConponment passes on to its caller.
     */
    public View c_bargain_module(final BargainModule content) {
        View view = LayoutInflater.from(activity).inflate(R.layout.shop_details_tuan, null);
        TextView tv_tuan_title = (TextView) view.findViewById(R.id.tv_tuan_title);
        TextView tv_tuan_current = (TextView) view.findViewById(R.id.tv_tuan_current);
        RecyclerView rv_tuan = (RecyclerView) view.findViewById(R.id.rv_tuan);
        rv_tuan.setNestedScrollingEnabled(false);

        final List<BargainModule.ActivitiesBean> beanList = content.getActivities();
        if (beanList == null || beanList.size() <= 0 || content.getConfig() == null)
            return null;
        BargainModule.ConfigBean config = content.getConfig();
        int list_display_style = config.getList_display_style();
        tv_tuan_title.setText(config.getTitle() != null ? config.getTitle() : "");
        if (beanList != null && beanList.size() > 0) {
            // list_display_style 2 is a horizontal row. 3 is a one-item carousel with a 1-based
            // counter, 4 a two-column grid, and any other value a vertical list.
            final C_BannerBargainRvAdapter c_goodCollect_rightRvAdapter = new C_BannerBargainRvAdapter(activity, beanList, config);
            rv_tuan.setAdapter(c_goodCollect_rightRvAdapter);
            //banner
            switch (list_display_style) {//轮播样式 1一列滑动 2一行滑动 3单列轮播 4双列
                case 2:
                    //一行滑动
                    LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
                    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);//设置Horizontal
                    rv_tuan.setLayoutManager(layoutManager);
                    c_goodCollect_rightRvAdapter.setBanner(false);
                    break;
                // Only the carousel style makes the counter visible. In the others it keeps its
                // layout visibility.
                case 3:
                    c_goodCollect_rightRvAdapter.setBanner(true);
                    final RvBanner rvBanner1 = new RvBanner(activity, beanList.size());
                    rvBanner1.setRvBanner(rv_tuan, c_goodCollect_rightRvAdapter);
                    //左上排
                    tv_tuan_current.setVisibility(View.VISIBLE);
                    rvBanner1.setCurrentItem(new RvBanner.ICurrent() {
                        @Override
                        public void getCurren(int position) {
                            tv_tuan_current.setText(position + 1 + "/" + beanList.size());
                        }
                    });
                    break;
                case 4:
                    //双列
                    GridLayoutManager layoutManager2 = new GridLayoutManager(activity, 2);
                    rv_tuan.setLayoutManager(layoutManager2);
                    c_goodCollect_rightRvAdapter.setBanner(false);
                    break;
                default:
                    //一列滑动
                    LinearLayoutManager layoutManager1 = new LinearLayoutManager(activity);
                    rv_tuan.setLayoutManager(layoutManager1);
                    c_goodCollect_rightRvAdapter.setBanner(false);
                    break;
            }

            // The tap indexes content.getActivities(), the same list the adapter holds, and opens
            // the bargain page by quaviren_id.
            c_goodCollect_rightRvAdapter.setItemClickLitener(new ItemClick() {
                @Override
                public void itemClick(View view, int position) {
                    if (content.getActivities() != null
                            && content.getActivities().size() > 0) {
                        BargainModule.ActivitiesBean activitiesBean = content.getActivities().get(position);
                        display.goBargin(activitiesBean.getQuaviren_id());
                    }
                }
            });

        }

        return view;
    }



    /**
     * Same layout, styles and counter as c_bargain_module, but group-buy taps open the group page.
     * Empty data returns the view, not null.
     */
    public View c_tuan_module(final BargainModule content) {
        View view = LayoutInflater.from(activity).inflate(R.layout.shop_details_tuan, null);
        TextView tv_tuan_title = (TextView) view.findViewById(R.id.tv_tuan_title);
        TextView tv_tuan_current = (TextView) view.findViewById(R.id.tv_tuan_current);
        RecyclerView rv_tuan = (RecyclerView) view.findViewById(R.id.rv_tuan);
        rv_tuan.setNestedScrollingEnabled(false);
        if (content.getActivities() == null || content.getActivities().size() <= 0 || content.getConfig() == null) {
            return view;
        }
        final List<BargainModule.ActivitiesBean> beanList = content.getActivities();
        BargainModule.ConfigBean config = content.getConfig();
        int list_display_style = config.getList_display_style();
        tv_tuan_title.setText(config.getTitle() != null ? config.getTitle() : "");
        if (beanList != null && beanList.size() > 0) {
            final C_BannerTuanRvAdapter c_goodCollect_rightRvAdapter = new C_BannerTuanRvAdapter(activity, beanList, config);
            rv_tuan.setAdapter(c_goodCollect_rightRvAdapter);
            //banner
            switch (list_display_style) {//轮播样式 1一列滑动 2一行滑动 3单列轮播 4双列
                case 2:
                    //一行滑动
                    LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
                    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);//设置Horizontal
                    rv_tuan.setLayoutManager(layoutManager);
                    c_goodCollect_rightRvAdapter.setBanner(false);
                    break;
                case 3:
                    c_goodCollect_rightRvAdapter.setBanner(true);
                    final RvBanner rvBanner1 = new RvBanner(activity, beanList.size());
                    rvBanner1.setRvBanner(rv_tuan, c_goodCollect_rightRvAdapter);
                    //左上排
                    tv_tuan_current.setVisibility(View.VISIBLE);
                    rvBanner1.setCurrentItem(new RvBanner.ICurrent() {
                        @Override
                        public void getCurren(int position) {
                            tv_tuan_current.setText(position + 1 + "/" + beanList.size());
                        }
                    });
                    break;
                case 4:
                    //双列
                    GridLayoutManager layoutManager2 = new GridLayoutManager(activity, 2);
                    rv_tuan.setLayoutManager(layoutManager2);
                    c_goodCollect_rightRvAdapter.setBanner(false);
                    break;
                default:
                    //一列滑动
                    LinearLayoutManager layoutManager1 = new LinearLayoutManager(activity);
                    rv_tuan.setLayoutManager(layoutManager1);
                    c_goodCollect_rightRvAdapter.setBanner(false);
                    break;
            }

            c_goodCollect_rightRvAdapter.setItemClickLitener(new ItemClick() {
                @Override
                public void itemClick(View view, int position) {
                    if (content.getActivities() != null
                            && content.getActivities().size() > 0) {
                        BargainModule.ActivitiesBean activitiesBean = content.getActivities().get(position);
                        display.goTuan(activitiesBean.getQuaviren_id());
                    }
                }
            });

        }


        return view;
    }

    /**
     * Seckill module. Null content or null config hides the whole view; no activities returns it
     * visible but empty. Every style sets the counter's visibility explicitly. Taps are ignored
     * when the entry or its quaviren_id is null.
     */
    public View c_seckill_module(PresaleModule content) {
        View view = LayoutInflater.from(activity).inflate(R.layout.shop_details_skill, null);
        if (content == null || content.getConfig() == null) {
            view.setVisibility(View.GONE);
            return view;
        }
        TextView tv_skill_title = (TextView) view.findViewById(R.id.tv_skill_title);
        TextView tv_skill_current = (TextView) view.findViewById(R.id.tv_skill_current);
        RecyclerView rv_skill = (RecyclerView) view.findViewById(R.id.rv_skill);
        rv_skill.setNestedScrollingEnabled(false);
        if (content.getActivities() == null || content.getActivities().size() <= 0 || content.getConfig() == null) {
            return view;
        }
        final List<PresaleInfoBean> beanList = content.getActivities();
        PresaleModule.ConfigBean config = content.getConfig();
        int list_display_style = config.getList_display_style();
        tv_skill_title.setText(config.getTitle() != null ? config.getTitle() : "");
        if (beanList != null && beanList.size() > 0) {
            // Seckill and presale both use C_SkillRvAdapter with their own activities and config.
            final C_SkillRvAdapter c_goodCollect_rightRvAdapter = new C_SkillRvAdapter(activity, beanList, config);
            rv_skill.setAdapter(c_goodCollect_rightRvAdapter);
            //banner
            switch (list_display_style) {//轮播样式 1一列滑动 2一行滑动 3单列轮播 4双列
                case 2:
                    //一行滑动
                    tv_skill_current.setVisibility(View.GONE);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
                    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);//设置Horizontal
                    rv_skill.setLayoutManager(layoutManager);
                    c_goodCollect_rightRvAdapter.setBanner(false);
                    break;
                case 3:
                    //轮播
                    c_goodCollect_rightRvAdapter.setBanner(true);
                    RvBanner rvBanner1 = new RvBanner(activity, beanList.size());
                    rvBanner1.setRvBanner(rv_skill, c_goodCollect_rightRvAdapter);
                    //左上排
                    tv_skill_current.setVisibility(View.VISIBLE);
                    rvBanner1.setCurrentItem(new RvBanner.ICurrent() {
                        @Override
                        public void getCurren(int position) {
                            // A 1-based counter against the list size, such as "2/5" for position
                            // 1 of five.
                            tv_skill_current.setText(position + 1 + "/" + beanList.size());
                        }
                    });
                    break;
                case 4:
                    //双列
                    tv_skill_current.setVisibility(View.GONE);
                    GridLayoutManager layoutManager2 = new GridLayoutManager(activity, 2);
                    rv_skill.setLayoutManager(layoutManager2);
                    c_goodCollect_rightRvAdapter.setBanner(false);
                    break;
                default:
                    tv_skill_current.setVisibility(View.GONE);
                    //一列滑动
                    LinearLayoutManager layoutManager1 = new LinearLayoutManager(activity);
                    rv_skill.setLayoutManager(layoutManager1);
                    c_goodCollect_rightRvAdapter.setBanner(false);
                    break;
            }

            c_goodCollect_rightRvAdapter.setItemClickLitener(new ItemClick() {
                @Override
                public void itemClick(View view, int position) {
                    if (beanList != null && beanList.size() > 0) {
                        final PresaleInfoBean presaleInfoBean = beanList.get(position);
                        if (presaleInfoBean != null && presaleInfoBean.getQuaviren_id() != null)
                            display.goSeckill(presaleInfoBean.getQuaviren_id());
                    }
                }
            });

        }


        return view;
    }

    /**
     * Presale module, with the same layouts and adapter as seckill. Null content or null config
     * returns the layout still visible. A tap at -1 is ignored, and only entries with a wap_url
     * open, while the presale page itself is opened by quaviren_id.
     */
    public View c_presale_module(PresaleModule content) {
        View view = LayoutInflater.from(activity).inflate(R.layout.shop_details_presale, null);
        if (content == null || content.getConfig() == null) {
            return view;
        }
        TextView tv_presale_title = (TextView) view.findViewById(R.id.tv_presale_title);
        TextView tv_presale_current = (TextView) view.findViewById(R.id.tv_presale_current);
        RecyclerView rv_presale = (RecyclerView) view.findViewById(R.id.rv_presale);
        rv_presale.setNestedScrollingEnabled(false);
        if (content.getActivities() == null || content.getActivities().size() <= 0 || content.getConfig() == null) {
            return view;
        }
        final List<PresaleInfoBean> beanList = content.getActivities();
        PresaleModule.ConfigBean config = content.getConfig();
        int list_display_style = config.getList_display_style();
        tv_presale_title.setText(config.getTitle() != null ? config.getTitle() : "");
        if (beanList != null && beanList.size() > 0) {
            final C_SkillRvAdapter c_goodCollect_rightRvAdapter = new C_SkillRvAdapter(activity, beanList, config);
            rv_presale.setAdapter(c_goodCollect_rightRvAdapter);
            //banner
            switch (list_display_style) {//轮播样式 1一列滑动 2一行滑动 3单列轮播 4双列
                case 2:
                    //一行滑动
                    tv_presale_current.setVisibility(View.GONE);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
                    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);//设置Horizontal
                    rv_presale.setLayoutManager(layoutManager);
                    c_goodCollect_rightRvAdapter.setBanner(false);
                    break;
                case 3:
                    //轮播
                    c_goodCollect_rightRvAdapter.setBanner(true);
                    RvBanner rvBanner1 = new RvBanner(activity, beanList.size());
                    rvBanner1.setRvBanner(rv_presale, c_goodCollect_rightRvAdapter);
                    //左上排
                    tv_presale_current.setVisibility(View.VISIBLE);
                    rvBanner1.setCurrentItem(new RvBanner.ICurrent() {
                        @Override
                        public void getCurren(int position) {
                            tv_presale_current.setText(position + 1 + "/" + beanList.size());
                        }
                    });
                    break;
                case 4:
                    //双列
                    tv_presale_current.setVisibility(View.GONE);
                    GridLayoutManager layoutManager2 = new GridLayoutManager(activity, 2);
                    rv_presale.setLayoutManager(layoutManager2);
                    c_goodCollect_rightRvAdapter.setBanner(false);
                    break;
                default:
                    tv_presale_current.setVisibility(View.GONE);
                    //一列滑动
                    LinearLayoutManager layoutManager1 = new LinearLayoutManager(activity);
                    rv_presale.setLayoutManager(layoutManager1);
                    c_goodCollect_rightRvAdapter.setBanner(false);
                    break;
            }

            c_goodCollect_rightRvAdapter.setItemClickLitener(new ItemClick() {
                @Override
                public void itemClick(View view, int position) {
                    // A position of -1 is ignored before indexing, so the list is never read at
                    // -1.
                    if (position != -1) {
                        final PresaleInfoBean presaleInfoBean = beanList.get(position);
                        if (presaleInfoBean != null && presaleInfoBean.getWap_url() != null) {
                            display.goPresale(presaleInfoBean.getQuaviren_id());
                        }
                    }
                }
            });

        }


        return view;
    }

    /**
     * 根据position获取该item所在的分组
     *
     * @param position item
     * @return 分组序号
     */
    private int getSectionForPosition(int position) {
        // Returns the section of the menu item at position. Positions past the list count as
        // section 0.
        return position < menuItemBeanList.size() ? menuItemBeanList.get(position).getMenuSection() : 0;
    }


    /**
     * Returns the first menu index whose section matches, or -1 if none does.
     */
    private int getPositionForSection(int section) {
        for (int i = 0; i < menuItemBeanList.size(); i++) {
            if (menuItemBeanList.get(i).getMenuSection() == section) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Tabbed goods pages through MyPagerAdapterForGoodsGroup2, built on the support
     * FragmentManager. Pages are 4 dp apart.
     */
    public View c_goods_group2(ContentGoodsGroup02Vo contentGoodsGroup02Vo, IServiece.IShowShoppingView iShowShoppingView) {
        View view = LayoutInflater.from(activity).inflate(R.layout.shop_details_food_02, null);
        PagerSlidingTabStrip tabs = (PagerSlidingTabStrip) view
                .findViewById(R.id.shop_details_food_02_tabs);
        MyViewPager pager = (MyViewPager) view
                .findViewById(R.id.shop_details_food_02_pager);
        FragmentManager fm = activity.getSupportFragmentManager();
        MyPagerAdapterForGoodsGroup2 myPagerAdapterForGoodsGroup2 = new MyPagerAdapterForGoodsGroup2(activity, controller, iShowShoppingView, fm, contentGoodsGroup02Vo);
        pager.setAdapter(myPagerAdapterForGoodsGroup2);
        // 4 dp converted to pixels for the current display density.
        final int pageMargin = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 4, activity.getResources()
                        .getDisplayMetrics());
        pager.setPageMargin(pageMargin);

        // Called after setAdapter, because the tab strip builds its tabs from the pager's adapter.
        tabs.setViewPager(pager);
        return view;
    }

    /**
     * Two-pane goods menu. It writes the shared slide-menu fields that mOnScrollListener reads.
     * The list must hold at least one group, since group 0 fills the right pane at first.
     */
    public View c_goods_group1(final List<ContentGoodsGroup01Vo> contentGoodsGroup01VoList, IServiece.IShowShoppingView iShowShoppingView) {
        View view = LayoutInflater.from(activity).inflate(R.layout.shop_details_food01, null);
        btn_goods_group1_more = view.findViewById(R.id.btn_goods_group1_more);
        activity_slide_menu_title_layout = (LinearLayout) view.findViewById(R.id.activity_slide_menu_title_layout);
        activity_slide_menu_title_layout_catalog = (TextView) view.findViewById(R.id.activity_slide_menu_title_layout_catalog);
        ListView activity_slide_menu_lv_right = view.findViewById(R.id.activity_slide_menu_lv_right);
        activity_slide_menu_lv_left = view.findViewById(R.id.activity_slide_menu_lv_left);
        // A fresh list per call. The left adapter and the scroll listener both use this object, so
        // it must not be replaced while they are live.
        menuItemBeanList = new ArrayList<>();
        // One menu item per product, whose section is the index of its group. Groups A with two
        // products and B with one give three items with sections 0, 0 and 1.
        for (int i = 0; i < contentGoodsGroup01VoList.size(); i++) {
            for (int j = 0; j < contentGoodsGroup01VoList.get(i).getProduct_list().size(); j++) {
                MenuItemBean menuItemBean = new MenuItemBean(contentGoodsGroup01VoList.get(i).getGroup_id(), contentGoodsGroup01VoList.get(i).getProduct_list().get(j).getName(), contentGoodsGroup01VoList.get(i).getTitle(), i, contentGoodsGroup01VoList.get(i).getProduct_list().get(j).getImage(), contentGoodsGroup01VoList.get(i).getProduct_list().get(j).getProduct_id(), Constant.StoreId);
                menuItemBeanList.add(menuItemBean);
            }
        }
        SlideListLeftAdapter slideListLeftAdapter = new SlideListLeftAdapter(activity, menuItemBeanList);
        activity_slide_menu_lv_left.setAdapter(slideListLeftAdapter);
        // Shared with the right adapter and refilled in place on left-list taps, so
        // notifyDataSetChanged is enough to redraw.
        final List<ProductListBean> productListBeanList = new ArrayList<>();
        productListBeanList.addAll(contentGoodsGroup01VoList.get(0).getProduct_list());
        final GoodRightListAdapter goodRightListAdapter = new GoodRightListAdapter(activity, iShowShoppingView, controller, productListBeanList);
        activity_slide_menu_lv_right.setAdapter(goodRightListAdapter);
        // Hooks the header and highlight logic of mOnScrollListener to this right list.
        activity_slide_menu_lv_right.setOnScrollListener(mOnScrollListener);
        btn_goods_group1_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //查看更多商品分组
                Log.e(TAG, "btn_goods_group1_more: " + groupId);

                // The more button passes the whole group list to the slide-menu page, with style
                // 2, buy type 0 and empty button text.
                display.goSlideMenu("goods_group1", 2, 0, "", contentGoodsGroup01VoList);
            }
        });
        activity_slide_menu_lv_left.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Moves the white highlight from the last row to the tapped one. The header title
                // and groupId come from the group at the tapped position.
                if (lastView != null) {
                    lastView.setBackgroundColor(activity.getResources().getColor(R.color.main_bg));
                }
                view.setBackgroundColor(activity.getResources().getColor(R.color.white));
                Log.e(TAG, "点击左侧onItemClick: " + menuItemBeanList.get(position).getMenuTag());
                if (contentGoodsGroup01VoList.size() > 0) {
                    activity_slide_menu_title_layout_catalog.setText(contentGoodsGroup01VoList.get(position).getTitle());
                    groupId = contentGoodsGroup01VoList.get(position).getGroup_id();
                }
                lastView = view;

                // The right pane is refilled only while it is non-empty. It is cleared, given the
                // tapped group's products and re-measured to the new content height.
                if (productListBeanList.size() > 0) {
                    productListBeanList.clear();
                    productListBeanList.addAll(contentGoodsGroup01VoList.get(position).getProduct_list());
                    goodRightListAdapter.notifyDataSetChanged();
                    ListviewHelper.getTotalHeightofListView(activity_slide_menu_lv_right);
                }
            }
        });
        // The tapped product comes from the right adapter's getItem, so it must be a
        // ProductListBean.
        activity_slide_menu_lv_right.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ProductListBean productListBean = (ProductListBean) parent.getAdapter().getItem(position);
                //跳转商品详情
                display.goProDetail(productListBean.getProduct_id(), productListBean.getName(), "");
            }
        });
        // Both lists are expanded to their full content height after their adapters are set.
        ListviewHelper.getTotalHeightofListView(activity_slide_menu_lv_right);
        ListviewHelper.getTotalHeightofListView(activity_slide_menu_lv_left);

        return view;
    }

    public View c_goods_group4(boolean addCart, GoodsGroup4 goodsGroup4Vo, IServiece.IShowShoppingView iShowShoppingView) {
        View view = LayoutInflater.from(activity).inflate(R.layout.shop_details_group_goods4, null);
        // productListBeen is the single list that the product adapter and all click handlers
        // share. Title taps refill it in place.
        final List<ProductListBean> productListBeen = new ArrayList<>();
        // One ContentGoodsGroup01Vo per group, handed to the slide-menu page. Only the first group
        // carries its products.
        final List<ContentGoodsGroup01Vo> contentGoodsGroup01VoList = new ArrayList<>();
        if (goodsGroup4Vo == null) {
            return view;
        }
        RecyclerView rv_group_good4 = view.findViewById(R.id.rv_group_good4);
        HorizontalListView lv_group_good4_title = view.findViewById(R.id.lv_group_good4_title);
        TextView tv_goods_group4_title = view.findViewById(R.id.tv_goods_group4_title);
        TextView btn_goods_group4_more = view.findViewById(R.id.btn_goods_group4_more);
        rv_group_good4.setNestedScrollingEnabled(false);
        // A missing content object or an empty group list returns the view with no adapters.
        if (goodsGroup4Vo.getContent() == null || goodsGroup4Vo.getContent().getGoods_group_list() == null || goodsGroup4Vo.getContent().getGoods_group_list().size() <= 0) {
            return view;
        }
        final GoodsGroup4.ContentBean group4contentBean = goodsGroup4Vo.getContent();
        //标题
        List<String> titleList = new ArrayList<>();
        // Group titles that are null are left out of the title strip, so its positions match
        // goods_group_list only when every group has a title.
        for (int i = 0; i < goodsGroup4Vo.getContent().getGoods_group_list().size(); i++) {
            GoodsGroup4.ContentBean.GoodsGroupListBean goodsGroupListBean = goodsGroup4Vo.getContent().getGoods_group_list().get(i);
            ContentGoodsGroup01Vo contentGoodsGroup01Vo = new ContentGoodsGroup01Vo();
            contentGoodsGroup01Vo.setGroup_id(goodsGroupListBean.getGroup_id());
            contentGoodsGroup01Vo.setTitle(goodsGroupListBean.getTitle());
            if (goodsGroupListBean.getTitle() != null) {
                titleList.add(goodsGroupListBean.getTitle());
            }
            //第一个分组的商品
            List<JsonElement> product_list = goodsGroupListBean.getProduct_list();
            if (i == 0) {
                // With size 5 and show_line 2, each product_list element is itself a JSON array of
                // products, and they are flattened in order. Otherwise each element is one
                // product.
                if (group4contentBean.getSize() == 5 && group4contentBean.getShow_line() == 2) {
                    for (JsonElement item : product_list) {
                        List<ProductListBean> items = GsonUtil.jsonToList(item.toString(), ProductListBean[].class);
                        for (ProductListBean itembean : items) {
                            productListBeen.add(itembean);
                        }
                    }
                } else {
                    for (JsonElement item : product_list) {
                        ProductListBean p = new Gson().fromJson(item, ProductListBean.class);
                        productListBeen.add(p);
                    }
                }
                contentGoodsGroup01Vo.setProduct_list(productListBeen);
            }
            contentGoodsGroup01VoList.add(contentGoodsGroup01Vo);
        }
        tv_goods_group4_title.setText(goodsGroup4Vo.getContent().getGroup_title() != null ? goodsGroup4Vo.getContent().getGroup_title() : "");
        // The title style from the content decides how C_GroupGood4TitleAdapter draws the titles.
        final C_GroupGood4TitleAdapter c_groupGood4TitleAdapter = new C_GroupGood4TitleAdapter(activity, titleList, group4contentBean.getTitle_style());
        //商品
        final C_GroupGood4Adapter c_groupGood4Adapter = new C_GroupGood4Adapter(addCart, activity, productListBeen, group4contentBean);

        lv_group_good4_title.setAdapter(c_groupGood4TitleAdapter);
        //页面边距
        int pading_width = group4contentBean.getPage_distance() != null ? (int) Double.parseDouble(group4contentBean.getPage_distance()) : 0;
        // size 1 gives two columns, 2 one big and two small, 4 three columns and 5 a horizontal
        // row. Any other size, 3 included, gives one column. The default label comes before case
        // 5, but switch matching does not depend on order.
        rv_group_good4.setPadding(pading_width, 0, pading_width, 0);
        //尺寸
        switch (group4contentBean.getSize()) {
            case 1://两列
                rv_group_good4.setLayoutManager(new FullyGridLayoutManager(activity, 2));
                break;
            case 2://一大两小
                rv_group_good4.setLayoutManager(getGridLayoutManager());
                break;
            case 4://三列
                rv_group_good4.setLayoutManager(new FullyGridLayoutManager(activity, 3));
                break;
            default://一列
                rv_group_good4.setLayoutManager(new FullyLinearLayoutManager(activity));
                break;
            case 5://横排
                LinearLayoutManager layoutManager2 = new LinearLayoutManager(activity);
                layoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);//设置Horizontal
                rv_group_good4.setLayoutManager(layoutManager2);
                break;
        }
        rv_group_good4.setAdapter(c_groupGood4Adapter);
        // The group id starts as the first group's and follows the tapped title.
        group4Id = group4contentBean.getGoods_group_list().get(0).getGroup_id();
        // The more page gets the title style, buy-button type and text, and the converted group
        // list.
        btn_goods_group4_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到商品二级页面
                display.goSlideMenu("goods_group4", group4contentBean.getTitle_style(), group4contentBean.getBuy_btn_type(), group4contentBean.getBuy_btn_txt(), contentGoodsGroup01VoList);

            }
        });
        lv_group_good4_title.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tapped group with no products is ignored, so the list keeps showing the
                // earlier group.
                if (group4contentBean.getGoods_group_list().get(position).getProduct_list() == null || group4contentBean.getGoods_group_list().get(position).getProduct_list().size() <= 0)
                    return;
                List<JsonElement> product_list = group4contentBean.getGoods_group_list().get(position).getProduct_list();
                group4Id = group4contentBean.getGoods_group_list().get(position).getGroup_id();

                // Cleared and refilled with the same flattening rule as at build time, then handed
                // back to the adapter with setList.
                productListBeen.clear();
                if (group4contentBean.getSize() == 5 && group4contentBean.getShow_line() == 2) {
                    for (JsonElement item : product_list) {
                        List<ProductListBean> items = GsonUtil.jsonToList(item.toString(), ProductListBean[].class);
                        for (ProductListBean itembean : items) {
                            productListBeen.add(itembean);
                        }
                    }
                } else {
                    for (JsonElement item : product_list) {
                        ProductListBean p = new Gson().fromJson(item, ProductListBean.class);
                        productListBeen.add(p);
                    }
                }

                c_groupGood4Adapter.setList(productListBeen);

            }
        });
        // Taps index productListBeen and are ignored while it is empty.
        c_groupGood4Adapter.setItemClickLitener(new RvItemClick() {
            @Override
            public void itemClick(View view, int position) {
                if (productListBeen.size() <= 0) {
                    return;
                }
                display.goProDetail(productListBeen.get(position).getProduct_id(), productListBeen.get(position).getName(), "");
            }

            // The buy button asks PublicController for the product's buy data, which arrives
            // through iShowShoppingView.
            @Override
            public void btn1Click(View view, int position) {
                if (productListBeen.size() <= 0 || productListBeen.get(position) == null) {
                    return;
                }
                ContentGoodsProductListVo contentGoodsProductListVo = new ContentGoodsProductListVo();
                contentGoodsProductListVo.setProduct_id(productListBeen.get(position).getProduct_id());
                controller.getBuyProductMsg("", productListBeen.get(position).getProduct_id(), iShowShoppingView);
            }
        });

        return view;
    }

    /**
     * Product list for field_type "goods_component" only. Any other type hides the list. Missing
     * content, products or goods_info_show return the view with no adapter.
     */
    public View c_goods_component(GoodsComponent goodsComponent, IServiece.IShowShoppingView iShowShoppingView) {

        View view = LayoutInflater.from(activity).inflate(R.layout.shop_details_goods_component, null);
        RecyclerView rv_group_good4 = view.findViewById(R.id.rv_group_good4);
        rv_group_good4.setNestedScrollingEnabled(false);
        if (goodsComponent.getField_type() == null
                || !goodsComponent.getField_type().equals("goods_component"))
        {
            rv_group_good4.setVisibility(View.GONE);
            return view;
        }


        if (goodsComponent.getContent() == null || goodsComponent.getContent().getProduct_list() == null || goodsComponent.getContent().getProduct_list().size() <= 0)
        {
            return view;
        }
        final List<ProductListBean> productListBeen = goodsComponent.getContent().getProduct_list();
        List<String> goods_info_show = goodsComponent.getContent().getGoods_info_show();
        if (productListBeen == null || productListBeen.size() <= 0) {
            return view;
        }

        if (goods_info_show == null) {
            return view;
        }
        final GoodsComponent.ContentBean group4contentBean = goodsComponent.getContent();
        final C_GoodComponentRvAdapter c_groupGood4Adapter = new C_GoodComponentRvAdapter(activity, productListBeen, group4contentBean);

        //尺寸
        switch (group4contentBean.getDisplay_style()) {
            // display_style 1 and 6 give one column, 2 and 3 a horizontal row, 4 two columns, 5
            // three columns and 7 one big and two small.
            case 1:
            case 6://一列
                rv_group_good4.setLayoutManager(new LinearLayoutManager(activity));
                break;
            case 2:
            case 3:
                //一行滑动
                LinearLayoutManager layoutManager2 = new LinearLayoutManager(activity);
                layoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);//设置Horizontal
                rv_group_good4.setLayoutManager(layoutManager2);
                break;
            case 4://两列
                rv_group_good4.setLayoutManager(new GridLayoutManager(activity, 2));
                break;
            case 5://三列
                rv_group_good4.setLayoutManager(new GridLayoutManager(activity, 3));
                break;
            case 7://一大两小
                rv_group_good4.setLayoutManager(getGridLayoutManager());
                break;
            // Any other style sets no layout manager, and a RecyclerView without one lays out no
            // items.
            default:
                break;
        }
        rv_group_good4.setAdapter(c_groupGood4Adapter);
        // Taps index the content's product list, the same list the adapter was given.
        c_groupGood4Adapter.setItemClickLitener(new RvItemClick() {
            @Override
            public void itemClick(View view, int position) {
                if (productListBeen.get(position) != null) {
                    ProductListBean productListBean = productListBeen.get(position);
                    //跳转到商品详情
                    display.goProDetail(productListBean.getProduct_id(), productListBean.getName(), "");
                }
            }

            @Override
            public void btn1Click(View view, int position) {
                if (productListBeen.get(position) != null && productListBeen.get(position) != null) {
                    ContentGoodsProductListVo contentGoodsProductListVo = new ContentGoodsProductListVo();
                    contentGoodsProductListVo.setProduct_id(productListBeen.get(position).getProduct_id());
                    controller.getBuyProductMsg("", productListBeen.get(position).getProduct_id(), iShowShoppingView);
                }
            }
        });

        return view;
    }

    /**
     * Live channel tabs over a paged live list. The shared fields page, hasnext, channel, tagid,
     * sort_type and liveTitlePosition hold the cursor, so all listeners created here read and
     * change the instance state.
     */
    private View c_live_conponment(SmartRefreshLayout refresh_layout, boolean isLastPage, LiveConponmentBean content, String page_id, IServiece.ILoading iLoading) {
        Log.e(TAG, "-----islast: " + isLastPage);
        View view = LayoutInflater.from(activity).inflate(R.layout.shop_details_live, null);
        if (content == null) {
            return view;
        }
        RecyclerView tv_live_group2 = view.findViewById(R.id.rv_live_group_list);
        final RecyclerView tv_live_group1 = view.findViewById(R.id.rv_live_group_title);
        LinearLayout tv_empty = view.findViewById(R.id.tv_empty);
        tv_live_group2.setNestedScrollingEnabled(false);
        // Load-more starts as isLastPage says. The load-more callbacks below then switch it with
        // each response's next_page.
        refresh_layout.setEnableLoadMore(isLastPage);
        // Without channels the view returns with the list and empty state at their layout
        // defaults, and no request is made.
        if (content.getContent() == null || content.getContent().getArrChannel() == null || content.getContent().getArrChannel().size() <= 0) {
            return view;
        }
        final LiveConponmentBean.ContentBean liveConponmentBeanContentBean = content.getContent();
        List<LiveConponmentBean.ContentBean.ArrChannelBean> arrChannelBeanList = new ArrayList<>();
        List<LiveConponmentBean.ContentBean.ArrChannelBean> arrChannelBeanList1 = liveConponmentBeanContentBean.getArrChannel();
        // The tab row shows only when the raw channel list has more than one entry, counted before
        // the filter below.
        if (arrChannelBeanList1.size() > 1) {
            tv_live_group1.setVisibility(View.VISIBLE);
        } else {
            tv_live_group1.setVisibility(View.GONE);
        }

        // rowType "2" gives one column and anything else two. rowType must not be null, since a
        // switch on a null String throws.
        String rowType = liveConponmentBeanContentBean.getRowType();
        // The adapter keeps this list; every callback clears or appends to it and passes it back
        // with setList.
        final List<LiveList.ListBean> liveList = new ArrayList<>();
        final C_LiveListPagerRvAdap liveAdapter = new C_LiveListPagerRvAdap(liveList, activity, rowType, liveConponmentBeanContentBean.getShowGoods(), liveConponmentBeanContentBean.getShowLike(), liveConponmentBeanContentBean.getShowWatch());
        tv_live_group2.setAdapter(liveAdapter);
        switch (rowType) {
            //"2"单列，其他两列
            case "2":
                tv_live_group2.setLayoutManager(new FullyGridLayoutManager(activity, 1));
                break;
            case "1":
            default:
                tv_live_group2.setLayoutManager(new FullyGridLayoutManager(activity, 2));
                break;
        }

        //直播标题

        for (LiveConponmentBean.ContentBean.ArrChannelBean arrChannelBean : arrChannelBeanList1) {
            // Keeps channels whose tagid is not "applet" and whose is_checked is "1". tagid must
            // not be null.
            if (!arrChannelBean.getTagid().equals("applet")
                    && arrChannelBean.getIs_checked() != null
                    && arrChannelBean.getIs_checked().equals("1"))
                arrChannelBeanList.add(arrChannelBean);
        }
        if (arrChannelBeanList.size() > 0) {
            // setOnLoadMoreListener replaces the refresh layout's listener, so a later module that
            // sets one takes over load-more.
            refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    // Loads the next page only while the last response said there is one and a
                    // channel is chosen. Otherwise load-more ends with a toast.
                    if (hasnext && !channel.equals("")) {
                        page++;
                        if (channel.equals("livetag")) {
                            controller.getLiveList2(page, channel, page_id, tagid, sort_type, liveConponmentBeanContentBean.getIsShowColose(), new IServiece.ILiveList() {
                                @Override
                                public void onFailure(String msg) {
                                    if (iLoading != null) iLoading.hideProgress();
                                    // Moves the cursor back so the failed page is requested again
                                    // on the next pull.
                                    page--;
                                    ToastTools.showShort(msg);
                                }

                                @Override
                                public void onSuccess(LiveList liveList1) {
                                    if (page == 1) liveList.clear();
                                    if (iLoading != null) iLoading.hideProgress();
                                    if (liveList1 != null && liveList1.getList() != null && liveList1.getList().size() > 0) {
                                        hasnext = liveList1.isNext_page();
                                        refreshLayout.setEnableLoadMore(hasnext);
                                        // When getIsShowColose is "1", every live is appended;
                                        // otherwise items with status 2 are skipped. The list
                                        // shows whenever it holds any items; otherwise the empty
                                        // view shows.
                                        if (liveConponmentBeanContentBean.getIsShowColose().equals("1")) {
                                            liveList.addAll(liveList1.getList());
                                            liveAdapter.setList(liveList);
                                        } else {
                                            for (LiveList.ListBean listBean : liveList1.getList()) {
                                                if (listBean.getStatus() != 2)
                                                    liveList.add(listBean);
                                            }
                                            liveAdapter.setList(liveList);
                                        }
                                    }
                                    if (liveList.size() > 0) {
                                        tv_live_group2.setVisibility(View.VISIBLE);
                                        tv_empty.setVisibility(View.GONE);
                                    } else {
                                        tv_live_group2.setVisibility(View.GONE);
                                        tv_empty.setVisibility(View.VISIBLE);
                                    }
                                }
                            });

                        } else {
                            controller.getLiveList2(page, channel, page_id, tagid, sort_type, liveConponmentBeanContentBean.getIsShowColose(), new IServiece.ILiveList() {
                                @Override
                                public void onFailure(String msg) {
                                    if (iLoading != null) iLoading.hideProgress();
                                    page--;
                                    ToastTools.showShort(msg);
                                }

                                @Override
                                public void onSuccess(LiveList liveList1) {
                                    if (iLoading != null) iLoading.hideProgress();
                                    if (page == 1) liveList.clear();
                                    if (liveList1 != null && liveList1.getList() != null && liveList1.getList().size() > 0) {
                                        hasnext = liveList1.isNext_page();
                                        refreshLayout.setEnableLoadMore(hasnext);
                                        if (liveConponmentBeanContentBean.getIsShowColose().equals("1")) {
                                            liveList.addAll(liveList1.getList());
                                            liveAdapter.setList(liveList);
                                        } else {
                                            for (LiveList.ListBean listBean : liveList1.getList()) {
                                                if (listBean.getStatus() != 2)
                                                    liveList.add(listBean);
                                            }
                                            liveAdapter.setList(liveList);
                                        }
                                    }
                                    if (liveList.size() > 0) {
                                        tv_live_group2.setVisibility(View.VISIBLE);
                                        tv_empty.setVisibility(View.GONE);
                                    } else {
                                        tv_live_group2.setVisibility(View.GONE);
                                        tv_empty.setVisibility(View.VISIBLE);
                                    }
                                }
                            });

                        }
                    } else {
                        Log.e(TAG, "没有更多拉: " + hasnext);
                        Log.e(TAG, "没有更多拉: " + channel);
                        refreshLayout.finishLoadMore();
                        ToastTools.showShort("已经到底了");
                    }
                }
            });
            C_LiveTitleAdapter liveTitleRvAdapter = new C_LiveTitleAdapter(activity, arrChannelBeanList);
            tv_live_group1.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            tv_live_group1.setAdapter(liveTitleRvAdapter);
            // Resets the cursor to page 1 of the first kept channel before the first request.
            liveList.clear();
            page = 1;
            hasnext = false;
            liveTitlePosition = 0;
            channel = arrChannelBeanList.get(0).getChannel();
            tagid = arrChannelBeanList.get(0).getTagid();
            sort_type = arrChannelBeanList.get(0).getSort_type();
            if (channel.equals("livetag")) {
                controller.getLiveList2(1, channel, page_id, tagid, sort_type, liveConponmentBeanContentBean.getIsShowColose(), new IServiece.ILiveList() {
                    @Override
                    public void onFailure(String msg) {
                        if (iLoading != null) iLoading.hideProgress();
                        ToastTools.showShort(msg);
                    }

                    @Override
                    public void onSuccess(LiveList liveList1) {
                        if (iLoading != null) iLoading.hideProgress();
                        // Page 1 replaces the list, and later pages append. The first load sets
                        // hasnext but leaves load-more as isLastPage set it.
                        if (page == 1) liveList.clear();
                        if (liveList1 != null && liveList1.getList() != null && liveList1.getList().size() > 0) {
                            hasnext = liveList1.isNext_page();
                            if (liveConponmentBeanContentBean.getIsShowColose().equals("1")) {
                                liveList.addAll(liveList1.getList());
                                liveAdapter.setList(liveList);
                            } else {
                                for (LiveList.ListBean listBean : liveList1.getList()) {
                                    if (listBean.getStatus() != 2)
                                        liveList.add(listBean);
                                }
                                liveAdapter.setList(liveList);
                            }
                        }
                        if (liveList.size() > 0) {
                            tv_live_group2.setVisibility(View.VISIBLE);
                            tv_empty.setVisibility(View.GONE);
                        } else {
                            tv_live_group2.setVisibility(View.GONE);
                            tv_empty.setVisibility(View.VISIBLE);
                        }
                    }
                });
            } else {

                controller.getLiveList2(1, channel, page_id, tagid, sort_type, liveConponmentBeanContentBean.getIsShowColose(), new IServiece.ILiveList() {
                    @Override
                    public void onFailure(String msg) {
                        if (iLoading != null) iLoading.hideProgress();
                        ToastTools.showShort(msg);
                    }

                    @Override
                    public void onSuccess(LiveList liveList1) {
                        if (iLoading != null) iLoading.hideProgress();
                        if (page == 1) liveList.clear();
                        if (liveList1 != null && liveList1.getList() != null && liveList1.getList().size() > 0) {
                            hasnext = liveList1.isNext_page();
                            if (liveConponmentBeanContentBean.getIsShowColose().equals("1")) {
                                liveList.addAll(liveList1.getList());
                                liveAdapter.setList(liveList);
                            } else {
                                for (LiveList.ListBean listBean : liveList1.getList()) {
                                    if (listBean.getStatus() != 2)
                                        liveList.add(listBean);
                                }
                                liveAdapter.setList(liveList);
                            }
                        }
                        if (liveList.size() > 0) {
                            tv_live_group2.setVisibility(View.VISIBLE);
                            tv_empty.setVisibility(View.GONE);
                        } else {
                            tv_live_group2.setVisibility(View.GONE);
                            tv_empty.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }

            // A tap on a new tab stores its index, shows progress, resets to page 1 and clears the
            // list before requesting that channel.
            liveTitleRvAdapter.setItemClick(new ItemClick() {
                @Override
                public void itemClick(View view, int position) {
                    if (position != liveTitlePosition) {
                        liveTitlePosition = position;
                        if (iLoading != null) iLoading.showProgress();
                        channel = arrChannelBeanList.get(position).getChannel();
                        tagid = arrChannelBeanList.get(position).getTagid();
                        sort_type = arrChannelBeanList.get(position).getSort_type();
                        page = 1;
                        liveList.clear();
                        liveAdapter.notifyDataSetChanged();
                        if (channel.equals("livetag")) {
                            controller.getLiveList2(page, channel, page_id, tagid, sort_type, liveConponmentBeanContentBean.getIsShowColose(), new IServiece.ILiveList() {
                                @Override
                                public void onFailure(String msg) {
                                    if (iLoading != null) iLoading.hideProgress();
                                    ToastTools.showShort(msg);
                                }

                                @Override
                                public void onSuccess(LiveList liveList1) {
                                    if (iLoading != null) iLoading.hideProgress();
                                    if (page == 1) liveList.clear();
                                    if (liveList1 != null && liveList1.getList() != null && liveList1.getList().size() > 0) {
                                        hasnext = liveList1.isNext_page();
                                        if (liveConponmentBeanContentBean.getIsShowColose().equals("1")) {
                                            liveList.addAll(liveList1.getList());
                                            liveAdapter.setList(liveList);
                                        } else {
                                            for (LiveList.ListBean listBean : liveList1.getList()) {
                                                if (listBean.getStatus() != 2)
                                                    liveList.add(listBean);
                                            }
                                            liveAdapter.setList(liveList);
                                        }
                                    }
                                    if (liveList.size() > 0) {
                                        tv_live_group2.setVisibility(View.VISIBLE);
                                        tv_empty.setVisibility(View.GONE);
                                    } else {
                                        tv_live_group2.setVisibility(View.GONE);
                                        tv_empty.setVisibility(View.VISIBLE);
                                    }
                                }
                            });

                        } else {

                            controller.getLiveList2(page, channel, page_id, tagid, sort_type, liveConponmentBeanContentBean.getIsShowColose(), new IServiece.ILiveList() {
                                @Override
                                public void onFailure(String msg) {
                                    if (iLoading != null) iLoading.hideProgress();
                                    ToastTools.showShort(msg);
                                }

                                @Override
                                public void onSuccess(LiveList liveList1) {
                                    if (iLoading != null) iLoading.hideProgress();
                                    if (page == 1) liveList.clear();
                                    if (liveList1 != null && liveList1.getList() != null && liveList1.getList().size() > 0) {
                                        hasnext = liveList1.isNext_page();
                                        if (liveConponmentBeanContentBean.getIsShowColose().equals("1")) {
                                            liveList.addAll(liveList1.getList());
                                            liveAdapter.setList(liveList);
                                        } else {
                                            for (LiveList.ListBean listBean : liveList1.getList()) {
                                                if (listBean.getStatus() != 2)
                                                    liveList.add(listBean);
                                            }
                                            liveAdapter.setList(liveList);
                                        }
                                    }
                                    if (liveList.size() > 0) {
                                        tv_live_group2.setVisibility(View.VISIBLE);
                                        tv_empty.setVisibility(View.GONE);
                                    } else {
                                        tv_live_group2.setVisibility(View.GONE);
                                        tv_empty.setVisibility(View.VISIBLE);
                                    }
                                }
                            });
                        }
                    }
                }
            });


        } else {
            // When no channel passes the filter, the list is hidden and the empty state shown, and
            // no request is sent.
            tv_live_group2.setVisibility(View.GONE);
            tv_empty.setVisibility(View.VISIBLE);
        }


        // Opens replay playback with the first recorded file. is_subscribe must parse as an int,
        // and the position indexes liveList.
        C_LiveListPagerRvAdap.onCallBackListener onCallBackListener = new C_LiveListPagerRvAdap.onCallBackListener() {
            @Override
            public void callBack(int position) {
                ToastTools.showShort(position);
                display.goLiveVideo(liveList.get(position).getId(), liveList.get(position).getRecord_replay().get(0).getFilesrc(), liveList.get(position).getId(), Integer.parseInt(liveList.get(position).getIs_subscribe()));
            }
        };
        liveAdapter.setCallBackListener(onCallBackListener);
        liveAdapter.setItemClick(new RvItemClick() {
            @Override
            public void itemClick(View view, int position) {
                if (liveAdapter.getList() != null && liveAdapter.getList().size() > 0) {
                    // status 0 opens the booking page, 1 the live watch page with its cover, and
                    // any other status the finished page.
                    switch (liveAdapter.getList().get(position).getStatus()) {
                        case 0:
                            //未直播；直播预约
                            display.goLiveBook(liveAdapter.getList().get(position).getId());
                            break;
                        case 1:
                            //直播中
                            display.goLiveWatch(liveAdapter.getList().get(position).getId(), liveAdapter.getList().get(position).getCover_img());
                            break;
                        default:
                            //直播已结束，直播回放
                            display.goLiveFinish(liveAdapter.getList().get(position).getId());
                            break;
                    }
                }
            }

            @Override
            public void btn1Click(View view, int position) {
                if (liveAdapter.getList() != null && liveAdapter.getList().size() > 0) {
                    iLoading.showProgress();
                    // Booking calls iLoading without a null check. On success the item's
                    // is_advance is set to "1" and the list is redrawn.
                    controller.bookLive(liveAdapter.getList().get(position).getId(), new IServiece.IString() {
                        @Override
                        public void success(String msg) {
                            iLoading.hideProgress();
                            ToastTools.showShort(msg);
                            liveAdapter.getList().get(position).setIs_advance("1");
                            liveAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void faied(String msg) {
                            iLoading.hideProgress();
                            ToastTools.showShort(msg);
                        }
                    });
                }
            }
        });

        return view;
    }

    /**
     * Entry point for one component. A null object or a missing or empty field_type returns null.
     * Unknown types also return null, and so do builders that return null themselves.
     */
    public View setConponment(SmartRefreshLayout refresh_layout, boolean isLastPage, JsonObject jsonObject, MapView mapView,
            IServiece.IShowShoppingView iShowShoppingView, IServiece.ILoading iLoading, String page_id) {
        Gson gson = new Gson();
        if (jsonObject == null || !jsonObject.has("field_type")) {
            return null;
        }
        String field_type = jsonObject.get("field_type").getAsString();
        if (field_type == null || TextUtils.isEmpty(field_type)) {
            return null;
        }
        switch (field_type) {
            case "goods_group1": {
                // goods_group1 reads its groups from goods_group_list and not from content. A
                // missing or non-array value gives an empty list.
                JsonElement element = jsonObject.get("goods_group_list");
                List<ContentGoodsGroup01Vo> list = new ArrayList<>();
                if (element != null && element.isJsonArray()) {
                    JsonArray jsonArray = new JsonParser().parse(element.toString()).getAsJsonArray();
                    for (int i = 0; i < jsonArray.size(); i++) {
                        list.add(gson.fromJson(jsonArray.get(i), ContentGoodsGroup01Vo.class));
                    }
                }
                return c_goods_group1(list, iShowShoppingView);
            }
            case "goods_group2":
                // Some builders take the inner content object and others the whole component,
                // matching each bean's shape.
                return c_goods_group2(gson.fromJson(jsonObject.get("content"), ContentGoodsGroup02Vo.class), iShowShoppingView);
            case "goods_group4":
                return c_goods_group4(isLastPage, gson.fromJson(jsonObject, GoodsGroup4.class), iShowShoppingView);
            case "bargain_module":
                return c_bargain_module(gson.fromJson(jsonObject, BargainModule.class));
            case "tpl_shop1":
                return c_tpl_shop1(gson.fromJson(jsonObject.get("content"), ContentTplShop01Vo.class));
            case "limited_module":
                return c_point_limit_module(refresh_layout, isLastPage, gson.fromJson(jsonObject, LimitedModule.class));
            case "subject_menu": {
                JsonElement element = jsonObject.get("content");
                List<ContentSubjectMenuVo> list = new ArrayList<>();
                // A fixed entry with id "0" is put first, ahead of the server's menu entries.
                // c_subject_menu returns null for any list.
                list.add(new ContentSubjectMenuVo("0", "精选", ""));
                if (element.isJsonArray()) {
                    JsonArray jsonArray = new JsonParser().parse(element.toString()).getAsJsonArray();
                    for (int i = 0; i < jsonArray.size(); i++) {
                        list.add(gson.fromJson(jsonArray.get(i), ContentSubjectMenuVo.class));
                    }
                }
                return c_subject_menu(list);
            }
            case "goods_component":
                return c_goods_component(gson.fromJson(jsonObject, GoodsComponent.class), iShowShoppingView);
            case "seckill_module":
                return c_seckill_module(gson.fromJson(jsonObject, PresaleModule.class));
            case "live_player":
                return c_live_conponment(refresh_layout, isLastPage, gson.fromJson(jsonObject, LiveConponmentBean.class), page_id, iLoading);
            case "notice":
                // notice and white receive the raw JSON text, quotes included. Their builders
                // strip the first and last characters.
                return c_notice(jsonObject.get("content").toString());
            case "text_nav":
                return c_text_navs(jsonObject.get("content"));
            case "search":
                return c_search(jsonObject);
            case "image_ad2":
                return c_image_ad2(gson.fromJson(jsonObject, ImageAd2.class));
            case "image_nav": {
                JsonElement element = jsonObject.get("content");
                List<ContentImageNavVo> list = new ArrayList<>();
                if (element != null && element.isJsonArray()) {
                    JsonArray jsonArray = new JsonParser().parse(element.toString()).getAsJsonArray();
                    for (int i = 0; i < jsonArray.size(); i++) {
                        list.add(gson.fromJson(jsonArray.get(i), ContentImageNavVo.class));
                    }
                }
                return c_image_nav(list);
            }
            case "image_ad": {
                // image_ad builds only when nav_list has entries; otherwise no view is returned.
                ContentImageAdVo contentImageAdVo = gson.fromJson(jsonObject.get("content"), ContentImageAdVo.class);
                if (contentImageAdVo != null && contentImageAdVo.getNav_list() != null && contentImageAdVo.getNav_list().size() > 0) {
                    return c_image_ad(contentImageAdVo);
                }
                return null;
            }
            case "rich_text":
                // rich_text needs both content and bgcolor as JSON strings. A missing key makes
                // get return null and the call throw.
                return c_richText(jsonObject.get("content").getAsString(), jsonObject.get("bgcolor").getAsString());
            case "article":
                return c_article(gson.fromJson(jsonObject.get("content"), ContentArticleVo.class));
            case "inputModule":
                return c_input_module(gson.fromJson(jsonObject, InputModuleBean.class));
            case "tpl_shop":
                return c_tpl_shop(gson.fromJson(jsonObject.get("content"), ContentTplShopVo.class));
            case "map":
                return c_map(mapView, gson.fromJson(jsonObject.get("content"), ContentMapVo.class));
            case "cube":
                return c_cube(gson.fromJson(jsonObject, ContentCubeVo.class));
            case "line":
                return c_line();
            case "link":
                return c_link(jsonObject.get("content"));
            case "goods":
                return c_goods(gson.fromJson(jsonObject.get("content"), ContentGoodsVo.class), iShowShoppingView);
            case "store":
                return c_store(gson.fromJson(jsonObject, StoreVo.class));
            case "title":
                return c_title(gson.fromJson(jsonObject.get("content"), ContentTitleVo.class));
            case "white":
                return c_white(jsonObject.get("height").toString());
            case "attention_collect":
                return c_attention_collect(gson.fromJson(jsonObject, ContentAttentionCollectVo.class));
            case "coupons": {
                JsonElement element = jsonObject.get("content");
                List<ContentCouponsVo> list = new ArrayList<>();
                if (element.isJsonArray()) {
                    JsonArray jsonArray = new JsonParser().parse(element.toString()).getAsJsonArray();
                    for (int i = 0; i < jsonArray.size(); i++) {
                        list.add(gson.fromJson(jsonArray.get(i), ContentCouponsVo.class));
                    }
                }
                return c_coupons(list);
            }
            case "new_activity_module": {
                ActivityVo activityVo = gson.fromJson(jsonObject, ActivityVo.class);
                // getActivity_nav must not be null. A non-empty nav list is stored globally in
                // Constant.mlist before the module is built from the same JSON.
                if (activityVo != null && activityVo.getActivity_nav().size() > 0) {
                    Constant.mlist = activityVo.getActivity_nav();
                }
                return c_new_activity_module(gson.fromJson(jsonObject, ContentNewActivityModuleVo.class));
            }
            case "tuan_module":
                return c_tuan_module(gson.fromJson(jsonObject, BargainModule.class));
            case "point_shop_goods":
                return c_point_shop_goods(gson.fromJson(jsonObject, PointShopGoodsBean.class));
            case "subject_display":
                return c_subject_display(gson.fromJson(jsonObject.get("content"), ContentSubjectDisplayVo.class));
            case "presale_module":
                return c_presale_module(gson.fromJson(jsonObject, PresaleModule.class));
            default:
                break;
        }
        return null;
    }

    /**
     * Limited-sale module with activity tabs and a paged goods list. Every step runs inside one
     * try, so an exception returns the view with whatever was set before it.
     */
    private View c_point_limit_module(SmartRefreshLayout refresh_layout, boolean isLastPage, LimitedModule limitedModule) {
        View view = LayoutInflater.from(activity).inflate(R.layout.point_limit_module, null);
        try {
            // The second call overrides the first, so load-more follows the module's next_page.
            refresh_layout.setEnableLoadMore(isLastPage);
            refresh_layout.setEnableLoadMore(limitedModule.getContent().isNext_page());
            // The request keys for initXSQGGoods start as this module's field id and the current
            // activity id.
            field_id = limitedModule.getField_id();
            id = limitedModule.getContent().getNowActivitiesId();
            LimitedModule.ContentBean.ConfigBean config = limitedModule.getContent().getConfig();
            final boolean finish_hide = limitedModule.getContent().getConfig().getFinish_hide();
            final List<LimitedModule.ContentBean.ActivitiesBean> activities = limitedModule.getContent().getActivities();
            List<LimitedModule.ContentBean.GoodsListsBean> goodsLists = limitedModule.getContent().getGoodsLists();
            RecyclerView recyclerview = view.findViewById(R.id.recyclerview);
            recyclerview.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            // The shared lists are cleared and refilled, not replaced, before the adapters are
            // built on them.
            mActivities.clear();
            mActivities.addAll(activities);
            final LimiteModuleAdapter limiteModuleAdapter = new LimiteModuleAdapter(R.layout.item_limit_module, mActivities);
            recyclerview.setAdapter(limiteModuleAdapter);
            RecyclerView recyclerview_goods = view.findViewById(R.id.recyclerview_goods);
            ImageView iv_xszk = view.findViewById(R.id.iv_xszk);
            recyclerview_goods.setLayoutManager(new LinearLayoutManager(activity));
            mGoods.clear();
            // With finish_hide, goods whose StartStatus is "1" are left out, and initXSQGGoods
            // applies the same rule to each page it loads.
            if (finish_hide) {
                //隐藏已结束的商品
                for (LimitedModule.ContentBean.GoodsListsBean goodsListsBean : goodsLists) {
                    if (!"1".equals(goodsListsBean.getStartStatus())) {
                        mGoods.add(goodsListsBean);
                    }
                }
            } else {
                mGoods.addAll(goodsLists);
            }
            final LimiteModuleGoodsAdapter limiteModuleGoodsAdapter = new LimiteModuleGoodsAdapter(R.layout.item_limit_module_goods, mGoods, config);
            recyclerview_goods.setAdapter(limiteModuleGoodsAdapter);
            // A tab tap sets every isNow flag to "0", marks the tapped one "1", points id at that
            // activity and reloads from page 1.
            limiteModuleAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    for (LimitedModule.ContentBean.ActivitiesBean activitiesBean : mActivities) {
                        activitiesBean.setIsNow("0");
                    }
                    mActivities.get(position).setIsNow("1");
                    limiteModuleAdapter.notifyDataSetChanged();
                    field_id = limitedModule.getField_id();
                    id = activities.get(position).getId();
                    pos = 1;
                    initXSQGGoods(limiteModuleGoodsAdapter, refresh_layout, finish_hide);
                }
            });
            // Child views must be registered before OnItemChildClickListener receives their taps.
            limiteModuleGoodsAdapter.addChildClickViewIds(R.id.tv_go, R.id.iv_share);
            limiteModuleGoodsAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    LimitedModule.ContentBean.GoodsListsBean goodsListsBean = mGoods.get(position);
                    int viewId = view.getId();
                    if (viewId == R.id.iv_share) {
                        if (mOnXSZKShareClickListener != null) {
                            mOnXSZKShareClickListener.onClick(goodsListsBean);
                        }
                    } else if (viewId == R.id.tv_go) {
                        // StartStatus "2" opens the product detail with an extra true flag; any
                        // other status uses the plain detail call.
                        if ("2".equals(goodsListsBean.getStartStatus())) {
                            display.goProDetail(goodsListsBean.getProduct_id(), goodsListsBean.getName(), "", true);
                        } else {
                            display.goProDetail(goodsListsBean.getProduct_id(), goodsListsBean.getName(), "");
                        }
                    }
                }
            });
            // Each pull asks for the next page of the current activity, with the same hide rule.
            refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    pos++;
                    initXSQGGoods(limiteModuleGoodsAdapter, refresh_layout, finish_hide);
                }
            });
        } catch (Exception e) {
        }
        return view;
    }

    /**
     * Requests page pos for field_id and id. Page 1 replaces mGoods, later pages append, and each
     * item is copied into the module's goods bean type.
     */
    private void initXSQGGoods(LimiteModuleGoodsAdapter limiteModuleGoodsAdapter, SmartRefreshLayout refresh_layout, boolean finish_hide) {
        controller.getXSQGGoodsList("" + pos, field_id, id, new IServiece.IJXSQG() {
            @Override
            public void onSuccess(XSQGGoodsModel model) {
                try {
                    if (pos == 1) {
                        mGoods.clear();
                    }
                    refresh_layout.setEnableLoadMore(model.getData().isNext_page());
                    for (XSQGGoodsModel.DataBean.GoodsListsBean goodsListsBean : model.getData().getGoodsLists()) {
                        // Here StartStatus is an int and 1 is skipped under finish_hide, the same
                        // rule c_point_limit_module applies to the string "1".
                        if (finish_hide && goodsListsBean.getStartStatus() == 1) {
                            continue;
                        }
                        LimitedModule.ContentBean.GoodsListsBean item = new LimitedModule.ContentBean.GoodsListsBean();
                        item.setImage(goodsListsBean.getImage());
                        item.setStart_time(goodsListsBean.getStart_time());
                        item.setEnd_time(goodsListsBean.getEnd_time());
                        item.setPercentage(goodsListsBean.getPercentage());
                        item.setName(goodsListsBean.getName());
                        item.setPrice(goodsListsBean.getPrice());
                        item.setOriginal_price(goodsListsBean.getOriginal_price());
                        item.setStartStatus("" + goodsListsBean.getStartStatus());
                        item.setProduct_id("" + goodsListsBean.getProduct_id());
                        item.setNow_money("" + goodsListsBean.getNow_money());
                        mGoods.add(item);
                    }
                    limiteModuleGoodsAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Ends the load-more animation whether conversion succeeded or threw.
                    refresh_layout.finishLoadMore();
                }
            }

            @Override
            public void onFailure(String msg) {
                // Moves the page back only above 1, so a failed reload stays at page 1.
                if (pos > 1) pos--;
                refresh_layout.finishLoadMore();
                ToastTools.showShort(msg);
            }
        });
    }

    public void setOnXSZKShareClickListener(OnXSZKShareClickListener mOnXSZKShareClickListener) {
        this.mOnXSZKShareClickListener = mOnXSZKShareClickListener;
    }

    /**
     * Points-shop goods in a two-column grid. Any exception, such as missing content, returns the
     * view as filled so far.
     */
    private View c_point_shop_goods(PointShopGoodsBean pointShopGoodsBean) {
        View view = LayoutInflater.from(activity).inflate(R.layout.point_shop_goods, null);
        try {
            final List<PointShopGoodsBean.ContentBean.ProductListBean> product_list = pointShopGoodsBean.getContent().getProduct_list();
            TextView tv_name = view.findViewById(R.id.tv_name);
            View cl_top = view.findViewById(R.id.cl_top);
            RecyclerView recyclerview = view.findViewById(R.id.recyclerview);
            recyclerview.setLayoutManager(new GridLayoutManager(activity, 2));
            JFzujianAdapter jFzujianAdapter = new JFzujianAdapter(R.layout.item_jfzujian, product_list);
            recyclerview.setAdapter(jFzujianAdapter);
            tv_name.setText(pointShopGoodsBean.getHeadline() == null ? "" : pointShopGoodsBean.getHeadline());
            // Without a headline the header row is hidden and the name is set to "".
            if (pointShopGoodsBean.getHeadline() == null) {
                cl_top.setVisibility(View.GONE);
            }
            jFzujianAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    if (product_list.get(position) != null) {
                        // Items open the detail page with a true flag ahead of the empty argument,
                        // in the argument order this overload takes.
                        display.goProDetail(product_list.get(position).getProduct_id(), product_list.get(position).getName(), true, "");
                    }
                }
            });
            cl_top.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The header opens the points-shop route with this component's field_id and
                    // field_type.
                    ARouter.getInstance().build("/app/JFShopActivity")
                            .withString("field_id", pointShopGoodsBean.getField_id())
                            .withString("field_type", pointShopGoodsBean.getField_type())
                            .navigation();
                }
            });
        } catch (Exception e) {
        }
        return view;
    }

    /**
     * Form module: one adapter row per field. The submit button is enabled and tinted with the
     * main colour only when allow_submit is "1".
     */
    private View c_input_module(InputModuleBean inputModuleBean) {
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_input_module, null);
        try {
            final List<InputModuleBean.ContentBean> content = inputModuleBean.getContent();
            RecyclerView recyclerview = view.findViewById(R.id.recyclerview);
            TextView tv_commit = view.findViewById(R.id.tv_commit);
            if (inputModuleBean.getAllow_submit().equals("1")) {
                tv_commit.setBackground(DrawableTintUtil.tintDrawable(activity.getDrawable(R.drawable.circle10_gray_bg_yes), Constant.getMaincolor()));
                tv_commit.setEnabled(true);
            } else {
                tv_commit.setBackground(activity.getDrawable(R.drawable.circle10_gray_bg));
                tv_commit.setEnabled(false);
            }
            // The prefix "" makes a null submit text show as "null" instead of throwing.
            tv_commit.setText("" + inputModuleBean.getSubmit_text());
            recyclerview.setLayoutManager(new LinearLayoutManager(activity));
            final HomeInputAdapter homeInputAdapter = new HomeInputAdapter(content);
            recyclerview.setAdapter(homeInputAdapter);
            tv_commit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        submitBeans.clear();
                        // The form id always goes first; each field then appends one or more
                        // entries in row order.
                        submitBeans.add(new InputSubmitBean("form_id", "" + inputModuleBean.getForm_id(), null, 0));
                        // The adapter row index goes up by one per content entry, so row i must
                        // hold field i for getViewByPosition to find its views.
                        int position = 0;
                        for (InputModuleBean.ContentBean contentBean : content) {
                            switch (contentBean.getType()) {
                                case "1": {
                                    //单行文本
                                    EditText et_value = (EditText) homeInputAdapter.getViewByPosition(position, R.id.et_value);
                                    String value = et_value.getText().toString();
                                    // The first failing field shows a toast and returns, so
                                    // nothing is sent until every field passes.
                                    if (value.isEmpty() && contentBean.isRequired()) {
                                        ToastTools.showShort("请输入" + contentBean.getTitle());
                                        return;
                                    }
                                    // Format checks run even on an optional empty value. For
                                    // example, "" fails the digits-only pattern.
                                    String reg = contentBean.getReg();
                                    if (reg != null) {
                                        switch (reg) {
                                            case "email":
                                                if (!value.matches("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,4}")) {
                                                    ToastTools.showShort(contentBean.getTitle() + "格式输入不正确");
                                                    return;
                                                }
                                                break;
                                            case "phone":
                                                // Phone must be 11 digits starting with 1, as in
                                                // 13812345678.
                                                if (!value.matches("^1[0123456789][0-9]\\d{8}$")) {
                                                    ToastTools.showShort(contentBean.getTitle() + "格式输入不正确");
                                                    return;
                                                }
                                                break;
                                            case "number":
                                                if (!value.matches("^[0-9]+$")) {
                                                    ToastTools.showShort("请输入纯数字");
                                                    return;
                                                }
                                                break;
                                            case "numberAndEnglish":
                                                if (!value.matches("^[A-Za-z0-9]+$")) {
                                                    ToastTools.showShort("请输入纯数字和字母");
                                                    return;
                                                }
                                                break;
                                            default:
                                                break;
                                        }
                                    }
                                    submitBeans.add(new InputSubmitBean(contentBean.getName(), et_value.getText().toString(), null, 1));
                                    break;
                                }
                                case "2": {
                                    //多行文本
                                    EditText et_value = (EditText) homeInputAdapter.getViewByPosition(position, R.id.et_value);
                                    if (et_value.getText().toString().isEmpty() && contentBean.isRequired()) {
                                        ToastTools.showShort("请输入" + contentBean.getTitle());
                                        return;
                                    }
                                    submitBeans.add(new InputSubmitBean(contentBean.getName(), et_value.getText().toString(), null, 2));
                                    break;
                                }
                                case "3":
                                case "6": {
                                    //单选
                                    String value = ((TextView) homeInputAdapter.getViewByPosition(position, R.id.tv_value)).getText().toString();
                                    if (value.isEmpty() && contentBean.isRequired()) {
                                        ToastTools.showShort("请选择" + contentBean.getTitle());
                                        return;
                                    }
                                    ArrayList<String> list = new ArrayList<>();
                                    if (contentBean.getOptionArr() != null && contentBean.getOptionArr().size() > 0) {
                                        for (InputModuleBean.ContentBean.OptionArrBean optionArrBean : contentBean.getOptionArr()) {
                                            if (optionArrBean.getValue().equals(value)) {
                                                list.add(optionArrBean.getName());
                                                submitBeans.add(new InputSubmitBean(contentBean.getName(), "", list, 3));
                                            }
                                        }
                                    }
                                    break;
                                }
                                case "4": {
                                    //多选
                                    DuoxuanAdapter duoxuanAdapter = (DuoxuanAdapter) ((RecyclerView) homeInputAdapter.getViewByPosition(position, R.id.rcv_select)).getAdapter();
                                    List<String> list = new ArrayList<>();
                                    int optionPosition = 0;
                                    for (InputModuleBean.ContentBean.OptionArrBean optionArrBean : contentBean.getOptionArr()) {
                                        // Multi choice: the checkbox of option i is read from the
                                        // inner adapter at index i, so options and rows must line
                                        // up.
                                        if (((CheckBox) duoxuanAdapter.getViewByPosition(optionPosition, R.id.cb)).isChecked()) {
                                            list.add(optionArrBean.getName());
                                        }
                                        optionPosition++;
                                    }
                                    if (list.size() == 0 && contentBean.isRequired()) {
                                        ToastTools.showShort("请选择" + contentBean.getTitle());
                                        return;
                                    }
                                    submitBeans.add(new InputSubmitBean(contentBean.getName(), "", list, 4));
                                    break;
                                }
                                case "5": {
                                    //图片
                                    if (homeInputAdapter.mImgs.size() == 0 && contentBean.isRequired()) {
                                        ToastTools.showShort("请上传" + contentBean.getTitle());
                                        return;
                                    }
                                    submitBeans.add(new InputSubmitBean(contentBean.getName(), "", homeInputAdapter.mImgs, 5));
                                    break;
                                }
                                case "7": {
                                    //地址
                                    TextView tv_value_province = (TextView) homeInputAdapter.getViewByPosition(position, R.id.tv_value_province);
                                    TextView tv_value_city = (TextView) homeInputAdapter.getViewByPosition(position, R.id.tv_value_city);
                                    TextView tv_value_area = (TextView) homeInputAdapter.getViewByPosition(position, R.id.tv_value_area);
                                    TextView et_value_address = (TextView) homeInputAdapter.getViewByPosition(position, R.id.et_value_address);
                                    String province = tv_value_province.getText().toString();
                                    String city = tv_value_city.getText().toString();
                                    String area = tv_value_area.getText().toString();
                                    String address = et_value_address.getText().toString();
                                    // The address passes when all three regions are set or the
                                    // field is optional. A required field also needs the street
                                    // address.
                                    if (!province.isEmpty() && !city.isEmpty() && !area.isEmpty() || !contentBean.isRequired()) {
                                        if (address.isEmpty() && contentBean.isRequired()) {
                                            ToastTools.showShort("请填写具体地址");
                                            return;
                                        }
                                        submitBeans.add(new InputSubmitBean("province", province, null, 7));
                                        submitBeans.add(new InputSubmitBean("city", city, null, 7));
                                        submitBeans.add(new InputSubmitBean("area", area, null, 7));
                                        // Region parts go in separately and then joined with no
                                        // separator, as in province + city + area + street.
                                        submitBeans.add(new InputSubmitBean(contentBean.getName(), province + city + area + address, null, 7));
                                        break;
                                    }
                                    ToastTools.showShort("请选择" + contentBean.getTitle());
                                    return;
                                }
                                case "8": {
                                    String value = ((EditText) homeInputAdapter.getViewByPosition(position, R.id.et_value)).getText().toString();
                                    if (value.isEmpty() && contentBean.isRequired()) {
                                        ToastTools.showShort("请输入" + contentBean.getTitle());
                                        return;
                                    }
                                    submitBeans.add(new InputSubmitBean(contentBean.getName(), value, null, 8));
                                    break;
                                }
                                case "9": {
                                    //手机号和验证码
                                    EditText et_value = (EditText) homeInputAdapter.getViewByPosition(position, R.id.et_value);
                                    EditText et_value_code = (EditText) homeInputAdapter.getViewByPosition(position, R.id.et_value_code);
                                    String phone = et_value.getText().toString();
                                    String code = et_value_code.getText().toString();
                                    // Phone and code are each required only when the field is;
                                    // both are sent, the code under sms_code.
                                    if (phone.isEmpty() && contentBean.isRequired()) {
                                        ToastTools.showShort("请输入手机号");
                                        return;
                                    }
                                    if (code.isEmpty() && contentBean.isRequired()) {
                                        ToastTools.showShort("请输入验证码");
                                        return;
                                    }
                                    submitBeans.add(new InputSubmitBean(contentBean.getName(), phone, null, 9));
                                    submitBeans.add(new InputSubmitBean("sms_code", code, null, 9));
                                    break;
                                }
                                case "10": {
                                    //视频
                                    if (homeInputAdapter.mVedios.size() == 0 && contentBean.isRequired()) {
                                        ToastTools.showShort("请上传" + contentBean.getTitle());
                                        return;
                                    }
                                    submitBeans.add(new InputSubmitBean(contentBean.getName(), "", homeInputAdapter.mVedios, 10));
                                    break;
                                }
                                default:
                                    break;
                            }
                            position++;
                        }
                        ((BABaseActivity) activity).showProgressDialog();
                        // activity must be a BABaseActivity for the progress dialog cast. Any
                        // exception in the tap ends it with only a stack trace.
                        controller.sendInputInfo(submitBeans, new IServiece.IString() {
                            @Override
                            public void success(String msg) {
                                ToastTools.showShort(msg);
                                ((BABaseActivity) activity).hideProgressDialog();
                                // Redraws the rows after a successful submit. Entered values stay
                                // in submitBeans until the next tap clears them.
                                homeInputAdapter.notifyDataSetChanged();
                            }

                            @Override
                            public void faied(String msg) {
                                ToastTools.showShort(msg);
                                ((BABaseActivity) activity).hideProgressDialog();
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
        }
        return view;
    }

    /**
     * Returns null for any list, so a subject_menu component yields no view.
     */
    public View c_subject_menu(List<ContentSubjectMenuVo> list) {
        return null;
    }

    /**
     * Callback for the share icon in the limited-sale list, given the tapped goods bean.
     */
    public abstract static class OnXSZKShareClickListener {
        public abstract void onClick(LimitedModule.ContentBean.GoodsListsBean bean);
    }
}
