/*
 * Shows the screen for a live session that has ended: a blurred cover, the title, the anchor's
 * profile with a follow toggle, and a paged two-column grid of the session's products. initData
 * starts a detail request and a request for product page 1. Scrolling to load more asks for
 * further pages while the last page said more exist. Tapping a product can fetch its purchase
 * info, open its detail page, or play its recorded video. The purchase result comes back through
 * this class's IShowShoppingView methods. anchor_id and is_subscirbe, which the detail response
 * sets, feed the video navigation and the follow toggle.
 */
package com.quaviren.dldp.activity;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.adapter.LiveListProRvAdap;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.LiveController;
import com.quaviren.dldp.controller.PublicController;
import com.quaviren.dldp.entity.BuyProductVo;
import com.quaviren.dldp.entity.LiveDetail;
import com.quaviren.dldp.entity.LiveDraw;
import com.quaviren.dldp.entity.LivePro;
import com.quaviren.dldp.entity.ProductListBean;
import com.quaviren.dldp.utils.CircularImage;
import com.quaviren.dldp.utils.ConponmentUtils;
import com.quaviren.dldp.utils.EventBusUtil;
import com.quaviren.dldp.utils.SizeUtil;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.glide.BlurTransformation;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播结束后界面
 */
public class LiveFinishActivity extends BABaseActivity implements IServiece.IShowShoppingView {
    /**
     * These fields are filled from the matching layout ids when the activity's views are bound.
     */
    @BindView(R.id.btn_finish_live_back)
    ImageView btnFinishLiveBack;
    @BindView(R.id.iv_finish_live_cover)
    ImageView ivFinishLiveCover;
    @BindView(R.id.tv_finish_live_title)
    TextView tvFinishLiveTitle;
    @BindView(R.id.iv_finish_live_anchor_avator)
    CircularImage ivFinishLiveAnchorAvator;
    @BindView(R.id.tv_finish_live_anchor_name)
    TextView tvFinishLiveAnchorName;
    @BindView(R.id.btn_finish_live_anchor_subscribe)
    TextView btnFinishLiveAnchorSubscribe;
    @BindView(R.id.tv_finish_live_anchor_intro)
    TextView tvFinishLiveAnchorIntro;
    @BindView(R.id.tv_finish_live_slogan)
    TextView tvFinishLiveSlogan;
    @BindView(R.id.btn_finish_live_back2)
    TextView btnFinishLiveBack2;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.rv_live_finish_pro_list)
    RecyclerView rvFinishLivePro;
    @BindView(R.id.btn_finish_live_back3)
    LinearLayout btnFinishLiveBack3;

    private LiveController controller;
    private PublicController publicController;
    private ConponmentUtils conponmentUtils;
    private LiveListProRvAdap listProRvAdap;
    /**
     * This same list object is given to the adapter and passed again after each append. Clearing
     * it on page 1 therefore empties what the grid shows.
     */
    private List<ProductListBean> productList;

    /**
     * Replaced in initGui by the "live_id" intent extra. Every request on this screen is keyed by
     * it.
     */
    private String live_id = "";
    /**
     * Stays empty until the detail request succeeds. A video tap or a follow tap before that sends
     * an empty id.
     */
    private String anchor_id = "";

    /**
     * The number of the last product page requested. A failed load-more moves it back by one.
     */
    private int page = 1;
    /**
     * Set only when a non-empty product page arrives. Otherwise it keeps its earlier value.
     */
    private boolean hasNextPage = false;

    /**
     * 0 means not following and shows "+ 关注". Any other value shows "√ 已关注".
     */
    private int is_subscirbe = 0;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_live_finish;
    }

    @Override
    protected void initGui() {
        rvFinishLivePro.setNestedScrollingEnabled(false);
        live_id = getIntent().getStringExtra("live_id");
        Log.e("直播结束界面：", "live_id= " + live_id);
        rvFinishLivePro.setNestedScrollingEnabled(false);
        SizeUtil.getRoundDrawable(Constant.getMaincolor(), 60, btnFinishLiveBack2, new int[]{0, 0, 0, 0});
        SizeUtil.getRoundDrawable(Constant.getMaincolor(), 60, btnFinishLiveBack3, new int[]{0, 0, 0, 0});
        controller = new LiveController();
        publicController = new PublicController();
        conponmentUtils = new ConponmentUtils(this, display, publicController);
        productList = new ArrayList<>();
        listProRvAdap = new LiveListProRvAdap(productList, activity, 2);
        // Two columns, to match the two-column grid this screen lays out.
        rvFinishLivePro.setLayoutManager(new GridLayoutManager(activity, 2));
        rvFinishLivePro.setAdapter(listProRvAdap);
        // Pull-down refresh is turned off, so only the footer's load-more remains. getPro later
        // turns load-more on or off.
        smartRefresh.setEnableRefresh(false);
        smartRefresh.setRefreshFooter(new ClassicsFooter(activity));
    }

    @Override
    protected void initAction() {
        if (listProRvAdap != null) {
            listProRvAdap.setLiveProClick(new LiveListProRvAdap.ILiveProClick() {
                @Override
                public void showShopping(View v, int position) {
                    // Only emptiness is checked. The position given by the adapter is assumed to
                    // be inside the list.
                    if (productList != null && productList.size() > 0) {
                        // Passing this activity as the view means the result arrives later in
                        // showCartView or onFailure, and start(true/false) shows or hides the
                        // progress dialog.
                        publicController.getBuyProductMsg(live_id, productList.get(position).getProduct_id(), LiveFinishActivity.this);
                    }
                }

                @Override
                public void goProDetail(View v, int position) {
                    if (productList != null && productList.size() > 0) {
                        display.goProDetail(productList.get(position).getProduct_id(), productList.get(position).getName(), "");
                    }
                }

                @Override
                public void goLiveVideo(View v, int position) {
                    if (productList != null && productList.size() > 0) {
                        // Only the first recorded video is used. A product with no recorded videos
                        // ignores the tap.
                        if (productList.get(position) != null && productList.get(position).getRecordvideo() != null && productList.get(position).getRecordvideo().size() > 0) {
                            String videoPath = productList.get(position).getRecordvideo().get(0).getFilesrc();
                            // Passes the current anchor_id and follow state, which are "" and 0 if
                            // the detail request has not yet succeeded.
                            display.goLiveVideo(live_id, videoPath, anchor_id, is_subscirbe);
                        }
                    }
                }
            });
        }
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, after page 1 says more exist, a swipe raises page to 2 and requests
                // it. If that request fails, page goes back to 1, so the next swipe asks for 2
                // again.
                if (hasNextPage) {
                    page++;
                    getPro(page);
                } else {
                    ToastTools.showShort("没有更多了");
                    // With no next page, the footer's loading state must still be ended, or it
                    // keeps spinning.
                    smartRefresh.finishLoadMore();
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The two requests run side by side and may finish in either order. Only the detail
        // request shows the progress dialog.
        getDetail();
        getPro(1);
    }

    private void getDetail() {
        showProgressDialog();
        controller.getLiveDetail(live_id, new IServiece.ILiveDetail() {
            @Override
            public void onFailure(String message) {
                ToastTools.showShort(message);
                hideProgressDialog();
            }

            @Override
            public void onSuccess(LiveDetail detail, List<ProductListBean> products, List<ProductListBean> product118List, List<LiveDraw> draws) {
                hideProgressDialog();

                if (detail != null) {
                    // BlurTransformation blurs the cover image before it is shown.
                    Glide.with(activity).load(detail.getCover_img()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).transform(new BlurTransformation(LiveFinishActivity.this)).into(ivFinishLiveCover);
                    tvFinishLiveTitle.setText(detail.getTitle() != null ? detail.getTitle() : "");
                    Glide.with(activity).load(detail.getAvatar()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).into(ivFinishLiveAnchorAvator);
                    tvFinishLiveAnchorName.setText(detail.getNickname() != null ? detail.getNickname() : "");
                    tvFinishLiveAnchorIntro.setText(detail.getAnchorintro() != null ? detail.getAnchorintro() : "");

                    // Writes static fields on LiveController, so any code that reads them
                    // afterwards sees this session's cover and anchor.
                    LiveController.cover_img = detail.getCover_img() != null ? detail.getCover_img() : "";
                    LiveController.anchor_icon = detail.getAvatar() != null ? detail.getAvatar() : "";
                    LiveController.anchor_name = detail.getNickname() != null ? detail.getNickname() : "";
                    anchor_id = detail.getAnchor_id() != null ? detail.getAnchor_id() : "";

                    // The label and the grey or main-colour background both follow the server's
                    // follow state. subscribe flips them later.
                    is_subscirbe = detail.getSubscribe();
                    btnFinishLiveAnchorSubscribe.setText(is_subscirbe == 0 ? "+ 关注" : "√ 已关注");
                    btnFinishLiveAnchorSubscribe.setBackground(is_subscirbe == 0 ? SizeUtil.getRoundDrawable(Constant.getMaincolor(), 5, btnFinishLiveAnchorSubscribe, new int[]{15, 5, 15, 5}) : SizeUtil.getRoundDrawable(Color.parseColor("#c3c3c3"), 5, btnFinishLiveAnchorSubscribe, new int[]{10, 5, 10, 5}));
                }
            }
        });
    }

    /**
     * The parameter shadows the field. The callbacks see the requested page, so the field has to
     * be written through LiveFinishActivity.this.
     */
    private void getPro(int page) {
        controller.getLiveLinkPro(live_id, page, new IServiece.ILivePro() {
            @Override
            public void onFailure(String message) {
                ToastTools.showShort(message);
                // Only a load-more failure is rolled back. For example, a failed page 3 sets the
                // field back to 2. A failed page 1 only shows the toast.
                if (page > 1) {
                    LiveFinishActivity.this.page = page - 1;
                    smartRefresh.finishLoadMore();
                }
            }

            @Override
            public void onSuccess(LivePro pro) {
                // Page 1 replaces the whole list. A later page first ends the footer's loading
                // state, then appends.
                if (page == 1) {
                    productList.clear();
                } else {
                    smartRefresh.finishLoadMore();
                }

                // A null or empty page adds nothing and leaves hasNextPage as it was. Only the
                // string "1" in next_page means more pages exist.
                if (pro != null && pro.getProducts() != null && pro.getProducts().size() > 0) {
                    productList.addAll(pro.getProducts());
                    listProRvAdap.setList2(productList);
                    hasNextPage = pro.getNext_page().equals("1");
                }
                // Load-more stays on only while another page is expected, which also hides the
                // footer after the last page.
                smartRefresh.setEnableLoadMore(hasNextPage);
            }
        });
    }

    /**
     * Reached when getBuyProductMsg fails for a tapped product.
     */
    @Override
    public void onFailure(String message) {
        hideProgressDialog();
        ToastTools.showShort(message);
    }

    @Override
    public void showCartView(String from, BuyProductVo productMsg) {
        hideProgressDialog();
        conponmentUtils.alertBuyButton(false, true, from, "", productMsg, new IServiece.IShowCartBtn() {
            @Override
            public void onFailure(String message) {
                hideProgressDialog();
                ToastTools.showShort(message);
            }

            @Override
            public void showCartBtn() {
                hideProgressDialog();
                ToastTools.showShort("成功加入购物车");
                // After a successful add, an event named "ShoppingCartActivity" is posted for any
                // subscriber of that event name.
                EventBusUtil.sendEvent("ShoppingCartActivity");
            }
        });
    }

    @Override
    public void start(boolean b) {
        if (b) {
            showProgressDialog();
        } else {
            hideProgressDialog();
        }
    }

    /**
     * Both back buttons only close the screen. The third button also posts "gohome" after closing.
     * The follow button toggles the follow state.
     */
    @OnClick({R.id.btn_finish_live_back, R.id.btn_finish_live_back2, R.id.btn_finish_live_back3, R.id.btn_finish_live_anchor_subscribe})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_finish_live_back:
            case R.id.btn_finish_live_back2:
                finish();
                break;
            case R.id.btn_finish_live_back3:
                finish();
                EventBusUtil.sendEvent("gohome");
                break;
            case R.id.btn_finish_live_anchor_subscribe:
                subscribe();
                break;
        }
    }

    private void subscribe() {
        showProgressDialog();
        // Asks for the opposite of the current state: when is_subscirbe is 0 it sends 1, and
        // otherwise it sends 0.
        controller.subAnchor(live_id, anchor_id, is_subscirbe == 0 ? 1 : 0, new IServiece.IString() {
            @Override
            public void success(String msg) {
                ToastTools.showShort(msg);
                hideProgressDialog();
                // The label and background are chosen from the old value before the flip below.
                // For example, 0 gives "√ 已关注" on grey, and then is_subscirbe becomes 1. Flipping
                // first would show the wrong state.
                btnFinishLiveAnchorSubscribe.setText(is_subscirbe == 0 ? "√ 已关注" : "+ 关注");
                btnFinishLiveAnchorSubscribe.setBackground(is_subscirbe == 0 ? SizeUtil.getRoundDrawable(Color.parseColor("#c3c3c3"), 5, btnFinishLiveAnchorSubscribe, new int[]{10, 5, 10, 5}) : SizeUtil.getRoundDrawable(Constant.getMaincolor(), 5, btnFinishLiveAnchorSubscribe, new int[]{15, 5, 15, 5}));
                is_subscirbe = is_subscirbe == 0 ? 1 : 0;
            }

            @Override
            public void faied(String msg) {
                ToastTools.showShort(msg);
                hideProgressDialog();
            }
        });
    }
}
