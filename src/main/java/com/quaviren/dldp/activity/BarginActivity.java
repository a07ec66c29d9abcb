/*
 * Shows one bargain activity. It loads the detail for the id passed in the intent, then fills the
 * banner, prices, progress bar, countdown, rules text, HTML description and helper grid, and picks
 * the action buttons from the activity state. initGui styles the views and initAction creates the
 * controller and helper grid. initData starts the load through getDetail, whose success path
 * stores order fields and calls setView, then setbutton and setbutton2. Fields set in setView are
 * read later by the button logic and click handlers. The colored button is dispatched on its
 * current text, so the labels written by setbutton2 must match the case labels in onViewClicked.
 */
package com.quaviren.dldp.activity;

import android.graphics.Color;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.adapter.KanTeamRvAdap;
import com.quaviren.dldp.adapter.base.ImageNormalAdapter2;
import com.quaviren.dldp.binner.BannerView;
import com.quaviren.dldp.binner.OnBannerClickListener;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.ActivityController;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.dialog.ShowAllDialog;
import com.quaviren.dldp.entity.BargainFirst;
import com.quaviren.dldp.entity.BarginDetailModal;
import com.quaviren.dldp.entity.ContentImageAdNavListVo;
import com.quaviren.dldp.entity.OrderBean;
import com.quaviren.dldp.utils.DateUtils;
import com.quaviren.dldp.utils.SizeUtil;
import com.quaviren.dldp.utils.StringTools;
import com.quaviren.dldp.utils.TimeCountdown;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.view.MyProgressBar;
import com.quaviren.dldp.xrecyclerview.MyRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class BarginActivity extends BABaseActivity {
    @BindView(R.id.btn_all_kan)
    TextView btnAllKan;
    @BindView(R.id.ll_countdown)
    LinearLayout ll_countdown;
    @BindView(R.id.webview_title_text)
    TextView webviewTitleText;
    @BindView(R.id.bv_bargin_pic)
    BannerView bvBarginPic;
    @BindView(R.id.ll_back_color)
    LinearLayout llBackColor;
    @BindView(R.id.tv_bargin_hour)
    TextView tvBarginHour;
    @BindView(R.id.tv_bargin_minute)
    TextView tvBarginMinute;
    @BindView(R.id.tv_bargin_second)
    TextView tvBarginSecond;
    @BindView(R.id.tv_bargin_day)
    TextView tvBarginDay;
    @BindView(R.id.tv_surplus)
    TextView tvSurplus;
    @BindView(R.id.tv_is_self)
    TextView tvIsSelf;
    @BindView(R.id.tv_bargain_pro_name)
    TextView tvBargainProName;
    @BindView(R.id.tv_pirce_baseline)
    TextView tvPirceBaseline;
    @BindView(R.id.tv_pirce_original)
    TextView tvPirceOriginal;
    @BindView(R.id.tv_now_pirce)
    TextView tvNowPirce;
    @BindView(R.id.pb_price)
    MyProgressBar pbPrice;
    @BindView(R.id.tv_bargain_wfsm)
    TextView tvBargainWfsm;
    @BindView(R.id.wv_bargain_detail)
    WebView wvBargainDetail;
    @BindView(R.id.rv_tuan_icon)
    MyRecyclerView rvTuanIcon;
    @BindView(R.id.btn_gray)
    TextView btnGray;
    @BindView(R.id.btn_color)
    TextView btnColor;
    @BindView(R.id.tv_kan_num)
    TextView tvKanNum;
    @BindView(R.id.tv_kan_title1)
    TextView tvKanTitle1;
    @BindView(R.id.tv_kan_title2)
    TextView tvKanTitle2;
    @BindView(R.id.tv_kan_title3)
    TextView tvKanTitle3;
    @BindView(R.id.tv_kan_title4)
    TextView tvKanTitle4;
    @BindView(R.id.rl_kan_team)
    RelativeLayout rlKanTeam;
    @BindView(R.id.tv_self_kan_num)
    TextView tvSelfKanNum;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.btn_close_share)
    RelativeLayout btnCloseShare;
    @BindView(R.id.btn_bargain_share)
    TextView btnBargainShare;

    /**
     * Backs the five-column helper grid; setView hands it the loaded helper list through setList.
     */
    private KanTeamRvAdap kanTeamRvAdap;
    /**
     * Starts as an empty list for the adapter and is replaced by the model's own list whenever a
     * load returns helpers.
     */
    private List<BarginDetailModal.KanuserListBean> kanuserList;
    private ActivityController controller;
    /**
     * Stays null until a detail load returns a bargain; the title3 and title4 click handlers test
     * for that before reading it.
     */
    BarginDetailModal.BargainBean bargain;
    /**
     * All four are filled from the detail load: bargin_id from the intent, product_id and
     * pro_price in setView, order_no in getDetail. buyNow and payNow read them, so they are null
     * until the matching data has arrived.
     */
    private String bargin_id, product_id, pro_price, order_no;
    /**
     * Intent extra key under which the caller passes the bargain id read in initAction.
     */
    public static String barginId_TAG = "barginId_TAG";
    /**
     * Share poster arguments; they stay empty strings until initBanner and setView fill them, so a
     * share before loading sends empty values.
     */
    private String sharePic = "", shareName = "", sharePrice = "";

    /**
     * True when the server marks this view as opened from a shared link; setbutton2 then offers
     * helping or joining instead of buying.
     */
    private boolean is_share_link = false;

    private int is_start = 0;//是否开始
    private int is_over = 0;//是否结束（是否卖完）
    private int quantity = 0;//数量
    private int myhelp_kanuser_count = 0;//是否帮助
    /**
     * -1 means no order has been loaded yet; only order statuses 0 and 1 make case 3 of setbutton2
     * show the pay-now label.
     */
    private int status = -1;//支付状态

    /**
     * Separate copy of the helpers that is cleared and refilled on every load and handed to the
     * show-all dialog.
     */
    List<BarginDetailModal.KanuserListBean> mlist = new ArrayList<>();

    @Override
    protected void initGui() {
        // Binding must come first, because every view field used below is null until ButterKnife
        // injects it.
        ButterKnife.bind(this);
        tvSurplus.setBackgroundColor(Constant.getMaincolor());
        tvIsSelf.setBackground(SizeUtil.getRoundDrawable(tvIsSelf, 8, new int[]{5, 3, 5, 3}));
        tvBarginDay.setBackground(SizeUtil.getRoundDrawable(tvBarginDay, 10));
        tvBarginHour.setBackground(SizeUtil.getRoundDrawable(tvBarginHour, 10));
        tvBarginMinute.setBackground(SizeUtil.getRoundDrawable(tvBarginMinute, 10));
        tvBarginSecond.setBackground(SizeUtil.getRoundDrawable(tvBarginSecond, 10));
        btnColor.setBackgroundColor(Constant.getMaincolor());
        tvNowPirce.setTextColor(Constant.getMaincolor());
        // Builds a translucent version of the theme color by putting a two-digit alpha in front of
        // its hex digits. For example, a theme color of #FF5500 becomes #33FF5500, which
        // Color.parseColor reads as alpha 0x33. This only parses when the theme color has six hex
        // digits; a longer value makes parseColor throw IllegalArgumentException.
        String themeColor = Constant.themeColor;
        String color = "#33";
        themeColor = color + themeColor.replaceAll("#", "");
        llBackColor.setBackgroundColor(Color.parseColor(themeColor));

        // Rebuilds the prefix from the untouched theme color with a stronger alpha, 0x77, for the
        // four rounded tab titles.
        themeColor = Constant.themeColor;
        color = "#77";
        themeColor = color + themeColor.replaceAll("#", "");
        tvKanTitle1.setBackground(SizeUtil.getRoundDrawable(Color.parseColor(themeColor), 30, tvKanTitle1, new int[]{20, 5, 20, 5}));
        tvKanTitle2.setBackground(SizeUtil.getRoundDrawable(Color.parseColor(themeColor), 30, tvKanTitle2, new int[]{20, 5, 20, 5}));
        tvKanTitle3.setBackground(SizeUtil.getRoundDrawable(Color.parseColor(themeColor), 30, tvKanTitle3, new int[]{20, 5, 20, 5}));
        tvKanTitle4.setBackground(SizeUtil.getRoundDrawable(Color.parseColor(themeColor), 30, tvKanTitle4, new int[]{20, 5, 20, 5}));
    }


    @Override
    protected void initAction() {
        // The id may be absent, in which case getStringExtra returns null and that null is what
        // getDetail sends to the controller.
        bargin_id = getIntent().getStringExtra(barginId_TAG);
        // getDetail uses this controller, so this setup has to run before any detail request is
        // made.
        controller = new ActivityController();
        kanuserList = new ArrayList<>();
        kanTeamRvAdap = new KanTeamRvAdap(activity, kanuserList);
        // Helpers are laid out five per row.
        rvTuanIcon.setLayoutManager(new GridLayoutManager(this, 5));
        rvTuanIcon.setAdapter(kanTeamRvAdap);
        kanTeamRvAdap.getItemViewType(-1);
    }

    @Override
    protected void initData() {
        getDetail();
    }

    /**
     * Shows the progress dialog and hides it again in both callbacks, so exactly one of them has
     * to fire. It is called on first load and again after a successful first cut, which lets the
     * buttons move to their new state.
     */
    private void getDetail() {
        showProgressDialog();
        controller.getBarginDetail(bargin_id, new IServiece.IBarginDetail() {
            @Override
            public void onSuccess(BarginDetailModal barginDetailModal, OrderBean order) {
                hideProgressDialog();
                // When no order comes back, status and order_no keep the values from any earlier
                // load instead of being reset.
                if (order != null) {
                    status = order.getStatus();
                    order_no = order.getOrder_no();
                }
                // Clearing before adding keeps repeated loads from piling up duplicate helpers in
                // the dialog list.
                mlist.clear();
                if (barginDetailModal.getKanuser_list() != null)
                    mlist.addAll(barginDetailModal.getKanuser_list());
                setView(barginDetailModal);
            }

            @Override
            public void onFailure(String msg) {
                hideProgressDialog();
                ToastTools.showShort(msg);
            }
        });
    }

    /**
     * Only acts on a non-empty list. The first image becomes the share picture, and the banner
     * shows every image through ImageNormalAdapter2.
     */
    private void initBanner(List<ContentImageAdNavListVo> productImages) {
        if (productImages != null && productImages.size() > 0) {
            //设置默认
            sharePic = productImages.get(0).getImage();
            //设置适配器
            bvBarginPic.setAdapter(new ImageNormalAdapter2(activity, productImages, 0));
            if (productImages.size() == 1) {//指示器的位置，设置为-1则不显示指示器
                bvBarginPic.setHintGravity(-1);
            }
            // Indicator padding is converted from 10 dp to pixels for the current screen density.
            bvBarginPic.setHintPadding(SizeUtil.dip2px(activity, 10), 0, SizeUtil.dip2px(activity, 10), SizeUtil.dip2px(activity, 10));
            bvBarginPic.setOnBannerClickListener(new OnBannerClickListener() {
                @Override
                public void onItemClick(int position) {

                }
            });
        }
    }

    /**
     * Copies the state flags into fields first, because setbutton, called last, reads them instead
     * of the model. Views inside the bargain block keep their old content when the model has no
     * bargain.
     */
    private void setView(BarginDetailModal barginDetailModal) {
        // The self-support tag shows only when the flag is 0; any other value hides it.
        tvIsSelf.setVisibility(barginDetailModal.getIs_self_support() == 0 ? View.VISIBLE : View.GONE);
        is_start = barginDetailModal.getIsStar();
        is_over = barginDetailModal.getIs_over();
        is_share_link = barginDetailModal.isIs_share_link();
        myhelp_kanuser_count = barginDetailModal.getMyhelp_kanuser_count();

        //图片轮播
        if (barginDetailModal.getProductImages() != null && barginDetailModal.getProductImages().size() > 0) {
            initBanner(barginDetailModal.getProductImages());
        }
        //活动基本信息
        if (barginDetailModal.getBargain() != null) {
            bargain = barginDetailModal.getBargain();
            webviewTitleText.setText(bargain.getWxtitle() != null ? bargain.getWxtitle() : "砍价");//标题
            product_id = bargain.getProduct_id();//商品id
            // Integer.valueOf throws NumberFormatException if the inventory text is not a plain
            // integer; null inventory counts as 0, which leads to the sold-out branches.
            quantity = Integer.valueOf(bargain.getInventory() != null ? bargain.getInventory() : "0");//剩余商品数量

            tvSurplus.setText("仅剩" + (bargain.getInventory() != null ? bargain.getInventory() : "0") + "件");//剩余商品数量
            tvBargainProName.setText(bargain.getName() != null ? bargain.getName() : "");//商品名
            // Taken directly from getName, so the share name can be null even though the label
            // above falls back to an empty string.
            shareName = bargain.getName();

            // Prices arrive in cents and are divided by 100 as doubles. For example, 12990 shows
            // as ￥129.9, since the double prints without a trailing zero.
            tvPirceBaseline.setText("最底价:￥" + (double) bargain.getMinimum() / 100);//最低价
            tvPirceOriginal.setText("原价:￥" + (double) bargain.getOriginal() / 100);//原价
            sharePrice = "" + ((double) bargain.getOriginal() / 100);

            // Current price is the original minus the total cut so far. For example, 12990 - 3000
            // = 9990 cents shows as ￥99.9, and the same value becomes pro_price for buyNow.
            tvNowPirce.setText("当前价:￥" + ((bargain.getOriginal() - bargain.getKan_total_money()) / 100d));//当前价
            pro_price = "" + ((double) (bargain.getOriginal() - bargain.getKan_total_money()) / 100);

            // Uses integer division, so fractions of a unit are dropped. With 12990 and 9990 cents
            // the bar gets max 129 and progress 99; it fills by the remaining price, not by the
            // amount already cut.
            int m_max = bargain.getOriginal() / 100;
            pbPrice.setMax(m_max);
            int m_progress = (bargain.getOriginal() - bargain.getKan_total_money()) / 100;
            pbPrice.setProgress(m_progress);

            // The start and end times get three zeros appended as text, which multiplies them by
            // 1000 before formatting. For example, "1234" becomes "1234000".
            tvBargainWfsm.setText("1.自己砍下第一刀即发起砍价活动；\n2.分享给朋友可以帮忙砍价；\n3.未看见至最底价时，用户可在当前满意的价格进行购买下单。\n\n" +
                    "活动时间：" + DateUtils.formatDate(bargain.getStart_time() + "000") + "~" + DateUtils.formatDate(bargain.getEnd_time() + "000"));//玩法说明

            if (bargain.getInfo() != null) {
                tvEmpty.setVisibility(View.GONE);
                wvBargainDetail.setVisibility(View.VISIBLE);
                //商品详情
                String newContent = StringTools.getNewContent(bargain.getInfo().replace("\\", ""));
                wvBargainDetail.loadDataWithBaseURL(null, newContent, "text/html", "UTF-8", null);
            } else {
                wvBargainDetail.setVisibility(View.GONE);
                tvEmpty.setVisibility(View.VISIBLE);
            }
            // Long.parseLong throws NumberFormatException on a non-numeric end time. The callback
            // text must hold at least four comma-separated parts, read in the order day, hour,
            // minute, second; fewer parts throw ArrayIndexOutOfBoundsException.
            TimeCountdown.getKanCountDown(BarginActivity.this, Long.parseLong(bargain.getEnd_time()), new TimeCountdown.ICountDown() {//从截止时间到现在的时间
                @Override
                public void getCountDown(String str) {
                    String[] ss = str.split(",");
                    tvBarginDay.setText(ss[0]);
                    tvBarginHour.setText(ss[1]);
                    tvBarginMinute.setText(ss[2]);
                    tvBarginSecond.setText(ss[3]);
                }
            });
        }
        // With helpers present, the count goes into the team header and the adapter gets the new
        // list. With none, the second tab and the team block are hidden.
        if (barginDetailModal.getKanuser_list() != null && barginDetailModal.getKanuser_list().size() > 0) {
            tvKanTitle2.setVisibility(View.VISIBLE);
            rlKanTeam.setVisibility(View.VISIBLE);
            tvKanNum.setText("砍价亲友团（" + barginDetailModal.getKanuser_list().size() + "）");//朋友圈头像数量
            kanuserList = barginDetailModal.getKanuser_list();
            kanTeamRvAdap.setList(kanuserList);
        } else {
            tvKanTitle2.setVisibility(View.GONE);
            rlKanTeam.setVisibility(View.GONE);
        }
        setbutton();
    }


    /**
     * Values 1 to 3 show only the gray button with a fixed label and hide the countdown; 4 hands
     * over to setbutton2. Any other value changes nothing, so the buttons keep whatever visibility
     * and text they had before.
     */
    private void setbutton() {
        //添加商品按钮    1--未开始--btnColor隐藏   2--结束--btnColor隐藏   3--关闭--btnColor隐藏   4--进行中
        switch (is_start) {
            case 1://未开始
                ll_countdown.setVisibility(View.GONE);
                btnColor.setVisibility(View.GONE);
                btnGray.setVisibility(View.VISIBLE);
                btnGray.setText("活动未开始");
                break;
            case 2://结束
                ll_countdown.setVisibility(View.GONE);
                btnColor.setVisibility(View.GONE);
                btnGray.setVisibility(View.VISIBLE);
                btnGray.setText("活动已结束");
                break;
            case 3://关闭
                ll_countdown.setVisibility(View.GONE);
                btnColor.setVisibility(View.GONE);
                btnGray.setVisibility(View.VISIBLE);
                btnGray.setText("活动已关闭");
                break;
            case 4:
                setbutton2();
                break;
        }
    }

    /**
     * Each case that finds stock sets the visibility of both buttons. The sold-out paths also hide
     * the countdown, which nothing in this code shows again later.
     */
    private void setbutton2() {
        //活动是否结束 0--未砍价    1--已砍价未完成 2--完成砍价   3--库存为0    4--活动超时                          5--购买完成（订单状态已支付）
        switch (is_over) {
            case 0://未砍价
                if (quantity > 0) {//未砍价 库存大于零
                    btnGray.setVisibility(View.GONE);
                    btnColor.setVisibility(View.VISIBLE);
                    btnColor.setText("砍下第一刀");
                } else {//售罄
                    btnColor.setVisibility(View.GONE);
                    btnGray.setVisibility(View.VISIBLE);
                    btnGray.setText("商品已售罄");

                    ll_countdown.setVisibility(View.GONE);
                }
                break;
            // A shared-link visitor who has not helped gets two buttons; once they have helped,
            // only the colored "join" button remains. The owner gets share on gray and buy on
            // color.
            case 1://已砍价未完成  --------------是否帮助myhelp_kanuser_count
                if (quantity > 0) {//库存大于零
                    if (is_share_link) {//如果是分享的活动链接
                        if (myhelp_kanuser_count == 0) {//未帮助
                            btnColor.setVisibility(View.VISIBLE);
                            btnGray.setVisibility(View.VISIBLE);
                            btnGray.setText("我也要玩");
                            btnColor.setText("帮TA砍一刀");
                        } else {
                            btnColor.setVisibility(View.VISIBLE);
                            btnGray.setVisibility(View.GONE);
                            btnColor.setText("我也要玩");
                        }
                    } else {//如果是本人的砍价或点击已砍价活动
                        btnColor.setVisibility(View.VISIBLE);
                        btnGray.setVisibility(View.VISIBLE);
                        btnGray.setText("立即分享");
                        btnColor.setText("立即购买");
                    }
                } else {//售罄
                    btnColor.setVisibility(View.GONE);
                    btnGray.setVisibility(View.VISIBLE);
                    btnGray.setText("商品已售罄");

                    ll_countdown.setVisibility(View.GONE);
                }
                break;
            case 2://完成砍价
                if (quantity > 0) {//库存大于零
                    btnGray.setVisibility(View.GONE);
                    btnColor.setVisibility(View.VISIBLE);
                    if (!is_share_link) {
                        btnColor.setText("立即购买");
                    } else {
                        btnColor.setText("我也要玩");
                    }
                } else {
                    btnColor.setVisibility(View.GONE);
                    btnGray.setVisibility(View.VISIBLE);
                    btnGray.setText("商品已售罄");

                    ll_countdown.setVisibility(View.GONE);
                }
                break;
            // Stock is left, the visitor is not on a shared link, and an order status of 0 or 1
            // gives pay-now, which payNow sends to the stored order_no. Any other status,
            // including the initial -1, gives buy-now.
            case 3:
                if (quantity > 0) {//库存大于零
                    btnGray.setVisibility(View.GONE);
                    btnColor.setVisibility(View.VISIBLE);
                    if (!is_share_link) {
                        if (status == 0 || status == 1) {
                            btnColor.setText("立即付款");
                        } else {
                            btnColor.setText("立即购买");
                        }
                    } else {
                        btnColor.setText("我也要玩");
                    }
                } else {//售罄
                    btnColor.setVisibility(View.GONE);
                    btnGray.setVisibility(View.VISIBLE);
                    btnGray.setText("商品已售罄");

                    ll_countdown.setVisibility(View.GONE);
                }
                break;
            // For shared-link visitors this case changes nothing, so the buttons keep their
            // earlier state.
            case 4://超时
                if (!is_share_link) {
                    btnColor.setVisibility(View.GONE);
                    btnGray.setVisibility(View.VISIBLE);
                    btnGray.setText("砍价已结束");

                    ll_countdown.setVisibility(View.GONE);
                }
                break;
            // Always shows the colored button; the owner's "purchased" label leads to no action
            // when clicked.
            case 5://已购买
                btnGray.setVisibility(View.GONE);
                btnColor.setVisibility(View.VISIBLE);
                if (!is_share_link) {
                    btnColor.setText("已购买");
                } else {
                    btnColor.setText("我也要玩");
                }
                break;
        }
    }

    /**
     * The title3 and title4 tabs switch the same WebView between the product description and the
     * rules. Both need a loaded bargain and fall back to the empty-text view when the HTML is
     * null.
     */
    @OnClick({R.id.btn_all_kan, R.id.tv_kan_title3, R.id.tv_kan_title4, R.id.btn_color, R.id.btn_gray, R.id.btn_close_share, R.id.btn_bargain_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_all_kan:
                showAllDialog(mlist);
                break;
            case R.id.tv_kan_title3:
                // Nothing is shown until a detail load has returned a bargain.
                if (bargain == null) break;
                if (bargain.getInfo() != null) {
                    tvEmpty.setVisibility(View.GONE);
                    wvBargainDetail.setVisibility(View.VISIBLE);
                    String newContent = StringTools.getNewContent(bargain.getInfo().replace("\\", ""));
                    wvBargainDetail.loadDataWithBaseURL(null, newContent, "text/html", "UTF-8", null);
                } else {
                    wvBargainDetail.setVisibility(View.GONE);
                    tvEmpty.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_kan_title4:
                if (bargain == null) break;
                if (bargain.getGuize() != null) {
                    tvEmpty.setVisibility(View.GONE);
                    wvBargainDetail.setVisibility(View.VISIBLE);
                    String newContent = StringTools.getNewContent(bargain.getGuize().replace("\\", ""));
                    wvBargainDetail.loadDataWithBaseURL(null, newContent, "text/html", "UTF-8", null);
                } else {
                    wvBargainDetail.setVisibility(View.GONE);
                    tvEmpty.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.btn_color:
                // The dispatch compares the button's current text with String.equals, so every
                // label written in setbutton2 needs an identical case here. A label without a
                // case, or the purchased label, does nothing.
                switch (btnColor.getText().toString()) {
                    case "砍下第一刀":
                        bargainFirst();//砍第一刀

                        break;
                    case "帮TA砍一刀":
                        bargainOnce();//帮一刀
                        break;
                    case "立即购买":
                        buyNow();
                        break;
                    case "我也要玩":
                        iPlay();
                        break;
                    case "立即付款":
                        payNow();
                        break;

                    case "已购买":
                        break;

                }
                break;
            case R.id.btn_gray:
                // Only the share label does anything on the gray button; the status labels and the
                // gray "join" label fall through without action.
                String btn_grayText = btnGray.getText().toString();
                switch (btn_grayText) {
                    case "立即分享":
                        share();

                        break;
                }
                break;
            // Hides the share overlay that bargainFirst shows after a successful cut.
            case R.id.btn_close_share:
                btnCloseShare.setVisibility(View.GONE);
                break;

            case R.id.btn_bargain_share:
                // Closes the overlay before opening the share poster, so it is gone when the user
                // comes back.
                btnCloseShare.setVisibility(View.GONE);
                share();
                break;

        }
    }

    /**
     * Receives mlist, the copy refilled on each load. Any action click in the dialog only
     * dismisses it.
     */
    public void showAllDialog(List<BarginDetailModal.KanuserListBean> lists) {
        ShowAllDialog showAllDialog = ShowAllDialog.getMyDialog(this, lists);
        showAllDialog.setSettingDialogCallBack(new ShowAllDialog.SettingDialogCallBack() {
            @Override
            public void onActionClick(int position) {
                showAllDialog.dismiss();
            }
        });
        showAllDialog.show();
    }

    /**
     * Sends the picture, name and original price captured during loading, together with the
     * bargain id, to the poster screen.
     */
    private void share() {
        display.goSharePoster(sharePic, shareName, sharePrice, "pages/bargain/index", bargin_id, "activity", "bargain");
    }

    /**
     * Disables the colored button until a callback arrives so repeated taps cannot send more
     * requests. A non-null result shows the amount cut in the share overlay and reloads the detail
     * so the buttons move to the next state. A null result only re-enables the button.
     */
    private void bargainFirst() {//砍一刀
        showProgressDialog();
        btnColor.setEnabled(false);
        controller.barginFirst(bargin_id, new IServiece.IBargainFirst() {
            @Override
            public void onSuccess(BargainFirst bargainFirst) {
                hideProgressDialog();
                btnColor.setEnabled(true);

                if (bargainFirst != null) {
                    tvSelfKanNum.setText("￥" + bargainFirst.getDao());
                    btnCloseShare.setVisibility(View.VISIBLE);
                    getDetail();
                }
            }

            @Override
            public void onFailure(String msg) {
                hideProgressDialog();
                btnColor.setEnabled(true);
                ToastTools.showShort(msg);
            }
        });
    }

    /**
     * Sends the product id, bargain id and the current price text computed in setView. On success,
     * the response string goes to the order payment screen and this screen closes. On failure, the
     * button is re-enabled and the message is shown.
     */
    private void buyNow() {
        showProgressDialog();
        btnColor.setEnabled(false);
        controller.barginBuy(product_id, bargin_id, pro_price, new IServiece.IString() {
            /*
             * 下单成功返回值
             * @param response
             */
            @Override
            public void success(String response) {
                btnColor.setEnabled(true);
                hideProgressDialog();

                display.goOrderPay(response);
                finish();
            }

            /*
             * 下单失败返回值
             * @param errr
             */
            @Override
            public void faied(String errr) {
                btnColor.setEnabled(true);
                hideProgressDialog();
                ToastTools.showShort(errr);
            }
        });
    }

    /**
     * Opens payment for the order number from the last detail load; it is null if no order came
     * back.
     */
    private void payNow() {
        display.goOrderPay(order_no);
    }

    private void bargainOnce() {//帮一刀

    }


    private void iPlay() {//我也要玩

    }

    /**
     * Supplies the layout that holds every view bound by ButterKnife in initGui.
     */
    @Override
    protected int getContentLayout() {
        return R.layout.activity_bargin;
    }
}
