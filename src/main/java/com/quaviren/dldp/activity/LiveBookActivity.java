/*
 * Shows a live broadcast before it starts: a blurred cover with title and intro, the anchor with a
 * follow toggle, a countdown, and a two-column grid of linked products paged by load-more.
 * initData starts three LiveController requests (detail, booking state, first product page), and
 * their callbacks fill the views. The detail callback also writes the cover, avatar and nickname
 * into LiveController's static fields, so later readers of those fields see this live. Product
 * taps either open a detail page or ask PublicController for buy data. That data comes back
 * through the IShowShoppingView methods implemented here, which open the cart dialog.
 */
package com.quaviren.dldp.activity;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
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
import com.quaviren.dldp.utils.TimeCountdown;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.glide.BlurTransformation;

import java.util.ArrayList;
import java.util.List;

public class LiveBookActivity extends BABaseActivity implements IServiece.IShowShoppingView {

    @BindView(R.id.btn_book_back)
    ImageView btnBookBack;
    @BindView(R.id.iv_book_live_cover)
    ImageView ivBookLiveCover;
    @BindView(R.id.ll_book_countdown)
    LinearLayout llBookCountdown;
    @BindView(R.id.tv_book_countdown_day)
    TextView tvBookCountdownDay;
    @BindView(R.id.tv_book_countdown_hour)
    TextView tvBookCountdownHour;
    @BindView(R.id.tv_book_countdown_minute)
    TextView tvBookCountdownMinute;
    @BindView(R.id.tv_book_countdown_second)
    TextView tvBookCountdownSecond;
    @BindView(R.id.btn_book)
    TextView btnBook;
    @BindView(R.id.btn_book_share)
    LinearLayout btnBookShare;
    @BindView(R.id.tv_book_live_title)
    TextView tvBookLiveTitle;
    @BindView(R.id.tv_book_live_intro)
    TextView tvBookLiveIntro;
    @BindView(R.id.iv_book_anchor_avator)
    CircularImage ivBookAnchorAvator;
    @BindView(R.id.tv_book_anchor_name)
    TextView tvBookAnchorName;
    @BindView(R.id.tv_book_anchor_intro)
    TextView tvBookAnchorIntro;
    @BindView(R.id.btn_book_anchor_subscribe)
    TextView btnBookAnchorSubscribe;
    @BindView(R.id.rv_live_book_list)
    RecyclerView rvBookLivePro;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.view_book_live_cover_bg)
    View view_book_live_cover_bg;

    private LiveController controller;
    private PublicController publicController;
    /**
     * live_id comes from the "live_id" intent extra. anchor_id stays "" until the detail request
     * succeeds, so a follow tap before then sends an empty anchor id.
     */
    private String live_id, anchor_id = "";
    /**
     * 0 means not followed, matching the "+ 关注" label. Any other value means followed. subscribe
     * flips it between 0 and 1 after each successful request.
     */
    private int is_subscirbe = 0;
    private List<ProductListBean> productList;
    private LiveListProRvAdap listProRvAdap;
    /**
     * Highest product page requested so far. onLoadMore increments it before the request, and a
     * failed load-more decrements it back.
     */
    private int page = 1;
    /**
     * Set from each non-empty page's next_page flag; it decides whether load-more fetches again or
     * just shows the "no more" toast.
     */
    private boolean hasNextPage = false;
    private ConponmentUtils conponmentUtils;

    @Override
    protected void initGui() {
        rvBookLivePro.setNestedScrollingEnabled(false);
        live_id = getIntent().getStringExtra("live_id");
        rvBookLivePro.setNestedScrollingEnabled(false);
        controller = new LiveController();
        publicController = new PublicController();
        conponmentUtils = new ConponmentUtils(this, display, publicController);
        productList = new ArrayList<>();
        // The adapter is given the same productList that getPro fills, so positions reported by
        // its click callbacks index straight into productList.
        listProRvAdap = new LiveListProRvAdap((ArrayList<ProductListBean>) productList, activity, 2);
        rvBookLivePro.setLayoutManager(new GridLayoutManager(activity, 2));
        rvBookLivePro.setAdapter(listProRvAdap);
        // Pull-to-refresh is turned off, so the footer's load-more is the only paging gesture.
        smartRefresh.setEnableRefresh(false);
        smartRefresh.setRefreshFooter(new ClassicsFooter(activity));
    }

    @Override
    protected void initAction() {
        if (listProRvAdap != null) {
            listProRvAdap.setLiveProClick(new LiveListProRvAdap.ILiveProClick() {
                @Override
                public void showShopping(View view, int position) {
                    // The size check guards the first page: before it arrives, the list is empty
                    // and position cannot be looked up.
                    if (productList != null && productList.size() > 0) {
                        // Passes this activity as the view, so the result returns through start,
                        // showCartView or onFailure below rather than through a callback here.
                        publicController.getBuyProductMsg("", productList.get(position).getProduct_id(), LiveBookActivity.this);
                    }
                }

                @Override
                public void goProDetail(View view, int position) {
                    if (productList != null && productList.size() > 0) {
                        display.goProDetail(productList.get(position).getProduct_id(), productList.get(position).getName(), "");
                    }
                }

                @Override
                public void goLiveVideo(View view, int position) {
                }
            });
        }

        // Example: with page at 2 and hasNextPage true, this calls getPro(3) and page becomes 3.
        // If that request fails, getPro's failure branch sets page back to 2.
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (hasNextPage) {
                    getPro(++page);
                } else {
                    ToastTools.showShort("没有更多了");
                    smartRefresh.finishLoadMore();
                }
            }
        });
    }

    /**
     * Only getDetail shows the progress dialog. The other two requests run alongside it without
     * their own dialog.
     */
    @Override
    protected void initData() {
        getDetail();
        getLiveInfo();
        getPro(1);
    }

    private void getDetail() {
        showProgressDialog();
        controller.getLiveDetail(live_id, new IServiece.ILiveDetail() {
            @Override
            public void onFailure(String msg) {
                ToastTools.showShort(msg);
                hideProgressDialog();
            }

            @Override
            public void onSuccess(LiveDetail detail, List<ProductListBean> products, List<ProductListBean> subscribeProducts, List<LiveDraw> draws) {
                hideProgressDialog();
                if (detail != null) {
                    // The cover is blurred through BlurTransformation, and the empty_default
                    // drawable is shown while loading and on error.
                    Glide.with(activity).load(detail.getCover_img()).placeholder(R.drawable.empty_default)
                            .error(R.drawable.empty_default).transform(new BlurTransformation(LiveBookActivity.this)).into(ivBookLiveCover);
                    tvBookLiveTitle.setText(detail.getTitle() != null ? detail.getTitle() : "");
                    tvBookLiveIntro.setText(detail.getDescription() != null ? detail.getDescription() : "");
                    // Enlarge the cover once the intro is laid out with more than three lines
                    tvBookLiveIntro.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            Log.e("tvBookLiveIntro", "行数" + tvBookLiveIntro.getLineCount());
                            if (tvBookLiveIntro.getLineCount() > 3) {
                                // Example: an intro laid out on four lines sets both the cover and
                                // its background view to 555 dp. At three lines or fewer, their
                                // layout heights stay unchanged.
                                SizeUtil.setHeight4(SizeUtil.dip2px(activity, 555.0F), ivBookLiveCover);
                                SizeUtil.setHeight4(SizeUtil.dip2px(activity, 555.0F), view_book_live_cover_bg);
                            }
                            // Removing the listener after the first pass makes the resize run only
                            // once, even though later layouts would keep calling it.
                            tvBookLiveIntro.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                    });
                    Glide.with(activity).load(detail.getAvatar()).placeholder(R.drawable.empty_default)
                            .error(R.drawable.empty_default).into(ivBookAnchorAvator);
                    tvBookAnchorName.setText(detail.getNickname() != null ? detail.getNickname() : "");
                    tvBookAnchorIntro.setText(detail.getAnchorintro() != null ? detail.getAnchorintro() : "");
                    // These are static, so they outlive this activity and are overwritten by
                    // whichever detail loads last.
                    LiveController.cover_img = detail.getCover_img() != null ? detail.getCover_img() : "";
                    LiveController.anchor_icon = detail.getAvatar() != null ? detail.getAvatar() : "";
                    LiveController.anchor_name = detail.getNickname() != null ? detail.getNickname() : "";

                    anchor_id = detail.getAnchor_id() != null ? detail.getAnchor_id() : "";
                    is_subscirbe = detail.getSubscribe();
                    // Both the label and the rounded background follow is_subscirbe: the main
                    // color with 15/5 padding when not followed, and grey #c3c3c3 with 10/5
                    // padding when followed.
                    btnBookAnchorSubscribe.setText(is_subscirbe == 0 ? "+ 关注" : "√ 已关注");
                    btnBookAnchorSubscribe.setBackground(is_subscirbe == 0 ? SizeUtil.getRoundDrawable(Constant.getMaincolor(), 5, btnBookAnchorSubscribe, new int[]{15, 5, 15, 5}) : SizeUtil.getRoundDrawable(Color.parseColor("#c3c3c3"), 5, btnBookAnchorSubscribe, new int[]{10, 5, 10, 5}));

                    // A missing start time falls back to the fixed string shown, so TimeCountdown
                    // always receives a date text.
                    TimeCountdown.getLivedown(LiveBookActivity.this, detail.getStart_time() != null ? detail.getStart_time() : "1970-01-01 08:00:00",
                            new TimeCountdown.ILiveCount() {
                                @Override
                                public void getCountDown(String day, String hour, String minute, String second) {
                                    tvBookCountdownDay.setText(day);
                                    tvBookCountdownHour.setText(hour);
                                    tvBookCountdownMinute.setText(minute);
                                    tvBookCountdownSecond.setText(second);
                                }
                            });
                    // The countdown block is hidden only when all four fields read exactly "0" at
                    // this point. Any other text, such as an empty field, keeps it visible.
                    if (tvBookCountdownDay.getText().equals("0") && tvBookCountdownHour.getText().equals("0") && tvBookCountdownMinute.getText().equals("0") && tvBookCountdownSecond.getText().equals("0")) {
                        llBookCountdown.setVisibility(View.GONE);
                    } else {
                        llBookCountdown.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * Sets the booking button from is_preparetips: 0 shows "点击预约" and leaves the button enabled,
     * while any other value shows "已预约" and disables it.
     */
    private void getLiveInfo() {
        controller.getLiveInfo(live_id, new IServiece.ILiveDetail() {
            @Override
            public void onFailure(String msg) {
                // Also hides the progress dialog, which only getDetail showed, so a failure here
                // can close the dialog while the detail request is still running.
                hideProgressDialog();
                ToastTools.showShort(msg);
            }

            @Override
            public void onSuccess(LiveDetail detail, List<ProductListBean> products, List<ProductListBean> subscribeProducts, List<LiveDraw> draws) {
                if (detail != null) {
                    SizeUtil.getRoundDrawable(detail.getIs_preparetips() == 0 ? Constant.getMaincolor() : Color.parseColor("#c3c3c3")
                            , 60, btnBook, new int[]{0, 0, 0, 0});
                    btnBook.setText(detail.getIs_preparetips() == 0 ? "点击预约" : "已预约");
                    btnBook.setEnabled(detail.getIs_preparetips() == 0);
                }
            }
        });
    }

    /**
     * Inside the callbacks, page is this parameter, while LiveBookActivity.this.page is the field
     * that onLoadMore advanced.
     */
    private void getPro(int page) {
        controller.getLiveLinkPro(live_id, page, new IServiece.ILivePro() {
            @Override
            public void onFailure(String msg) {
                ToastTools.showShort(msg);
                // A first-page failure only shows a toast. A later page failure rolls the field
                // back so the next load-more retries the same page, and it closes the footer's
                // loading state.
                if (page != 1) {
                    LiveBookActivity.this.page--;
                    smartRefresh.finishLoadMore();
                }
            }

            @Override
            public void onSuccess(LivePro livePro) {
                // Page 1 replaces the list contents, and later pages append. Only later pages end
                // a load-more, since page 1 comes from initData.
                if (page == 1) {
                    productList.clear();
                } else {
                    smartRefresh.finishLoadMore();
                }
                if (livePro != null && livePro.getProducts() != null && livePro.getProducts().size() > 0) {
                    productList.addAll(livePro.getProducts());
                    listProRvAdap.setList2(productList);
                    // A next_page value of "1" means another page exists, and anything else stops
                    // paging. If a page brings no products, hasNextPage keeps its earlier value.
                    hasNextPage = livePro.getNext_page().equals("1");
                }
                // Hides the load-more footer once hasNextPage is false, so no more load-more
                // attempts are made.
                smartRefresh.setEnableLoadMore(hasNextPage);
            }
        });
    }

    /**
     * Failure callback for the PublicController buy-data request started from a product tap.
     */
    @Override
    public void onFailure(String msg) {
        hideProgressDialog();
        ToastTools.showShort(msg);
    }

    @Override
    public void showCartView(String type, BuyProductVo buyProductVo) {
        hideProgressDialog();
        // Opens the buy dialog for the product. A successful add shows a toast and posts the
        // "ShoppingCartActivity" event through EventBusUtil.
        conponmentUtils.alertBuyButton(false, true, type, "", buyProductVo, new IServiece.IShowCartBtn() {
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
            }
        });
    }

    /**
     * PublicController uses this to show the progress dialog while it works and hide it
     * afterwards.
     */
    @Override
    public void start(boolean b) {
        if (b) {
            showProgressDialog();
        } else {
            hideProgressDialog();
        }
    }

    /**
     * Routes taps on the back, share, book and follow buttons. Clicks from any other view fall
     * through the switch and do nothing.
     */
    @OnClick({R.id.btn_book_back, R.id.btn_book_share, R.id.btn_book, R.id.btn_book_anchor_subscribe})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_book_back:
                finish();
                break;
            case R.id.btn_book_share:
                display.shareLive(live_id);
                break;
            case R.id.btn_book:
                bookLive();
                break;
            case R.id.btn_book_anchor_subscribe:
                subscribe();
                break;
        }
    }

    /**
     * On success, the button takes the same grey, disabled "已预约" state that getLiveInfo shows for
     * an already booked live. On failure, it is re-enabled so the user can try again.
     */
    private void bookLive() {
        showProgressDialog();
        controller.bookLive(live_id, new IServiece.IString() {
            @Override
            public void success(String data) {
                hideProgressDialog();
                SizeUtil.getRoundDrawable(Color.parseColor("#c3c3c3"), 60, btnBook, new int[]{0, 0, 0, 0});
                btnBook.setText("已预约");
                btnBook.setEnabled(false);
            }

            @Override
            public void faied(String msg) {
                ToastTools.showShort(msg);
                hideProgressDialog();
                btnBook.setEnabled(true);
            }
        });
    }

    private void subscribe() {
        showProgressDialog();
        // Requests the opposite of the current state. Example: with is_subscirbe 0, this sends 1,
        // and on success the label becomes "√ 已关注" in grey before the flag is set to 1.
        controller.subAnchor(live_id, anchor_id, is_subscirbe == 0 ? 1 : 0, new IServiece.IString() {
            @Override
            public void success(String data) {
                ToastTools.showShort(data);
                hideProgressDialog();
                // The label and background are chosen from the old flag value, so they must be set
                // before the flag is flipped on the next line.
                btnBookAnchorSubscribe.setText(is_subscirbe == 0 ? "√ 已关注" : "+ 关注");
                btnBookAnchorSubscribe.setBackground(is_subscirbe == 0 ? SizeUtil.getRoundDrawable(Color.parseColor("#c3c3c3"), 5, btnBookAnchorSubscribe, new int[]{10, 5, 10, 5}) : SizeUtil.getRoundDrawable(Constant.getMaincolor(), 5, btnBookAnchorSubscribe, new int[]{15, 5, 15, 5}));
                is_subscirbe = is_subscirbe == 0 ? 1 : 0;
            }

            @Override
            public void faied(String msg) {
                ToastTools.showShort(msg);
                hideProgressDialog();
            }
        });
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_live_book;
    }
}
