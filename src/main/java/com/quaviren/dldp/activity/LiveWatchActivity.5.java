package com.quaviren.dldp.activity;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import com.bumptech.glide.Glide;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.adapter.LiveCouponAdapter;
import com.quaviren.dldp.adapter.LiveGoodsListInfoAdapter;
import com.quaviren.dldp.adapter.LiveListProRvAdap;
import com.quaviren.dldp.application.MyApplication;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.LiveController;
import com.quaviren.dldp.entity.LiveCoupon;
import com.quaviren.dldp.entity.LiveCouponList;
import com.quaviren.dldp.entity.LiveDraw;
import com.quaviren.dldp.entity.LivePro;
import com.quaviren.dldp.entity.ProductListBean;
import com.quaviren.dldp.entity.TencentCustomMsg;
import com.quaviren.dldp.utils.SizeUtil;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.glide.GlideRoundTransform;
import com.tencent.rtmp.TXLivePlayer;
import java.util.List;

public class LiveWatchActivity extends BABaseActivity implements IServiece.IShowShoppingView {

    @BindView(R.id.tv_living_pro_count)
    TextView tv_living_pro_count;
    @BindView(R.id.tv_live_show_pro_count)
    TextView tvLiveShowProCount;
    @BindView(R.id.rl_intro_pro1)
    RelativeLayout rlIntroPro1;
    @BindView(R.id.iv_intro_pro_img1)
    ImageView ivIntroProImg1;
    @BindView(R.id.tv_intro_pro_sort1)
    TextView tvIntroProSort1;
    @BindView(R.id.rl_intro_pro2)
    RelativeLayout rlIntroPro2;
    @BindView(R.id.rl_intro_pro3)
    RelativeLayout rlIntroPro3;
    @BindView(R.id.tv_intro_pro_tag2)
    TextView tv_intro_pro_tag2;
    @BindView(R.id.tv_intro_pro_tag3)
    TextView tv_intro_pro_tag3;
    @BindView(R.id.tv_subscribe_coupon_name)
    TextView tvSubscribeCouponName;
    @BindView(R.id.tv_subscribe_coupon_type)
    TextView tvSubscribeCouponType;
    @BindView(R.id.tv_subscribe_coupon_face_money)
    TextView tvSubscribeCouponFaceMoney;
    @BindView(R.id.tv_subscribe_coupon_limit)
    TextView tvSubscribeCouponLimit;
    @BindView(R.id.tv_subscribe_coupon_use_date)
    TextView tvSubscribeCouponUseDate;
    @BindView(R.id.rl_subscribe_coupon_bg)
    RelativeLayout rl_subscribe_coupon_bg;
    @BindView(R.id.btn_get_coupon)
    TextView btnGetCoupon;
    @BindView(R.id.dialog_live_coupon_dialog)
    LinearLayout dialogLiveCouponDialog;
    @BindView(R.id.tv_dialog_coupon_count)
    TextView tvDialogCouponCount;
    @BindView(R.id.tv_dialog_coupon_face)
    TextView tvDialogCouponFace;
    @BindView(R.id.dialog_live_coupon_auto_subscribe)
    LinearLayout dialogLiveCouponAutoSubscribe;
    @BindView(R.id.dialog_live_coupon_limit_time)
    RelativeLayout dialogLiveCouponLimitTime;
    @BindView(R.id.rl_coupon_limit_time_count)
    RelativeLayout rlCouponLimitTimeCount;
    @BindView(R.id.tv_coupon_limit_time_face_money)
    TextView tvCouponLimitTimeFaceMoney;
    @BindView(R.id.tv_coupon_limit_time_limit)
    TextView tvCouponLimitTimeLimit;
    @BindView(R.id.tv_coupon_limit_time_name)
    TextView tvCouponLimitTimeName;
    @BindView(R.id.btn_coupon_limit_time_close)
    TextView btnCouponLimitTimeClose;
    @BindView(R.id.rl_coupon_limit_time_get)
    RelativeLayout rlCouponLimitTimeGet;
    @BindView(R.id.rl_coupon_limit_time_get_failed)
    LinearLayout rlCouponLimitTimeGetFailed;


    @BindView(R.id.btn_dialog_subscribe_btn)
    TextView btnDialogSubscribeBtn;

    private TXLivePlayer mLivePlayer;

    private LiveListProRvAdap adap_pro;
    private LiveCouponAdapter adap_coupon;
    private LiveGoodsListInfoAdapter liveAdapter;
    private LiveController controller;
    public String live_id = "";
    private String productId;
    private List<ProductListBean> show_list;
    private List<LiveCouponList.ListBean> coupon_list;
    private TencentCustomMsg limit_coupon;
    private LiveCoupon.ListBean subscribe_Coupon;
    private int is_subscribe = 0;


    @BindView(R.id.rl_coupon_limit_time_get_success)
    RelativeLayout rlCouponLimitTimeGetSuccess;
    @BindView(R.id.iv_live_good_pic)
    ImageView ivLiveGoodPic;
    @BindView(R.id.lay_live_good_single)
    ConstraintLayout layLiveGoodSingle;
    @BindView(R.id.tv_live_good_name)
    TextView tvLiveGoodName;
    @BindView(R.id.tv_live_good_price)
    TextView tvLiveGoodPrice;
    @BindView(R.id.tv_live_goods_more_count)
    TextView tvLiveMoreCount;
    @BindView(R.id.iv_intro_pro_img2)
    ImageView ivIntroProImg2;
    @BindView(R.id.tv_intro_pro_sort2)
    TextView tvIntroProSort2;
    @BindView(R.id.iv_intro_pro_img3)
    ImageView ivIntroProImg3;
    @BindView(R.id.tv_intro_pro_sort3)
    TextView tvIntroProSort3;

    /**
     * Fills the two flash-sale slots (rlIntroPro2, rlIntroPro3) from the first two entries only;
     * further entries are ignored. A null or empty list hides both slots.
     */
    private void setSeckillPro(List<ProductListBean> s_p) {
        if (s_p != null && s_p.size() > 0) {
            Log.e("LiveWatchActivity", "当前正在秒杀商品: " + s_p.toString());
            if (s_p.size() > 1) {//两件商品
                // A slot is filled only when price_status is 1. Its tag holds the product id for
                // later lookup.
                if (s_p.get(0).getPrice_status() == 1) {
                    rlIntroPro2.setVisibility(View.VISIBLE);
                    rlIntroPro2.setTag(s_p.get(0).getProduct_id());
                    // Glide refuses to load into a destroyed activity, so the load is skipped once
                    // the activity is gone. A null or empty image URL is skipped as well.
                    if (s_p.get(0).getImage() != null && s_p.get(0).getImage().length() > 0 && !MyApplication.isDestroy(this))
                        Glide.with(activity).load(s_p.get(0).getImage()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).transform(new GlideRoundTransform(activity, SizeUtil.dip2px(activity, 3))).into(ivIntroProImg2);
                    // With no price the tag reads "· 秒杀中"; with price "59" it reads "· 秒杀中/￥59".
                    tv_intro_pro_tag2.setText(s_p.get(0).getPrice() != null ? "· 秒杀中/￥" + s_p.get(0).getPrice() : "· 秒杀中");
                    tvIntroProSort2.setText(s_p.get(0).getSort() != null ? s_p.get(0).getSort() : "");
                }
                if (s_p.get(1).getPrice_status() == 1) {
                    rlIntroPro3.setVisibility(View.VISIBLE);
                    rlIntroPro3.setTag(s_p.get(1).getProduct_id());
                    if (s_p.get(1).getImage() != null && s_p.get(1).getImage().length() > 0 && !MyApplication.isDestroy(this))
                        Glide.with(activity).load(s_p.get(1).getImage()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).transform(new GlideRoundTransform(activity, SizeUtil.dip2px(activity, 3))).into(ivIntroProImg3);
                    tv_intro_pro_tag3.setText(s_p.get(1).getPrice() != null ? "· 秒杀中/￥" + s_p.get(1).getPrice() : "· 秒杀中");
                    tvIntroProSort3.setText(s_p.get(1).getSort() != null ? s_p.get(1).getSort() : "");
                }
            } else {//一件商品
                if (s_p.get(0).getPrice_status() == 1) {
                    rlIntroPro2.setVisibility(View.VISIBLE);
                    rlIntroPro2.setTag(s_p.get(0).getProduct_id());
                    if (s_p.get(0).getImage() != null && s_p.get(0).getImage().length() > 0 && !MyApplication.isDestroy(this))
                        Glide.with(activity).load(s_p.get(0).getImage()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).transform(new GlideRoundTransform(activity, SizeUtil.dip2px(activity, 3))).into(ivIntroProImg2);
                    tv_intro_pro_tag2.setText(s_p.get(0).getPrice() != null ? "· 秒杀中/￥" + s_p.get(0).getPrice() : "· 秒杀中");
                    tvIntroProSort2.setText(s_p.get(0).getSort() != null ? s_p.get(0).getSort() : "");
                }
                // With a single flash-sale entry the second slot is always hidden, whatever the
                // first entry's status.
                rlIntroPro3.setVisibility(View.GONE);
            }
        } else {
            rlIntroPro2.setVisibility(View.GONE);
            rlIntroPro3.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the first entry in the explaining slot only when its teach_status is 1.
     */
    private void setTeachPro(List<ProductListBean> t_p) {
        if (t_p != null && t_p.size() > 0 && t_p.get(0).getTeach_status() == 1) {
            Log.e("LiveWatchActivity", "当前正在讲解商品: " + t_p.toString());
            rlIntroPro1.setVisibility(View.VISIBLE);
            if (t_p.get(0).getImage() != null && t_p.get(0).getImage().length() > 0 && !MyApplication.isDestroy(this))
                Glide.with(activity).load(t_p.get(0).getImage()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).transform(new GlideRoundTransform(activity, SizeUtil.dip2px(activity, 3))).into(ivIntroProImg1);
            // The tag is set only for a non-null product id.
            if (t_p.get(0).getProduct_id() != null)
                rlIntroPro1.setTag(t_p.get(0).getProduct_id());
            tvIntroProSort1.setText(t_p.get(0).getSort() != null ? t_p.get(0).getSort() : "");
        }
    }

    /**
     * Turns the first draw record into the same message object an IM lottery message carries, so
     * both take the same path. A null or empty list, or a non-numeric status, throws and is
     * swallowed here without showing a draw.
     */
    private void setDrawInfo(List<LiveDraw> live_draw) {
        try {
            LiveDraw d = live_draw.get(0);
            TencentCustomMsg data = new TencentCustomMsg();
            data.setStatus(Integer.parseInt(d.getStatus()));
            data.setDraw_id("" + d.getDraw_id());
            data.setEnd_time("" + d.getEnd_time());
            data.setLive_id("" + d.getLive_id());
            dealIMLotteryStart(data);
        } catch (Exception e) {
        }
    }

    /**
     * IM group messages are fetched only after playback has been started.
     */
    private void startPlay(String playUrl) {
        Log.e("LiveWatchActivity", "startPlay: 开始播放");
        mLivePlayer.startPlay(playUrl, 1);
        getIMGroupMsg();
    }

    /*加载直播间商品列表*/
    private void getLivePro(boolean needShow) {
        // needShow decides both whether a progress dialog appears and whether the product panel
        // opens afterwards.
        if (needShow)
            showProgressDialog();
        controller.getLivePro(live_id, new IServiece.ILivePro() {
            @Override
            public void onFailure(String msg) {
                hideProgressDialog();
                ToastTools.showShort(msg);
            }

            @Override
            public void onSuccess(LivePro livePro) {
                hideProgressDialog();
                if (livePro != null && livePro.getList() != null && livePro.getList().size() > 0) {
                    tvLiveShowProCount.setText("" + livePro.getList().size());
                    tv_living_pro_count.setText("共" + livePro.getList().size() + "件商品");
                    // show_list is replaced only on a non-empty response, so an empty response
                    // keeps the list already loaded.
                    show_list = livePro.getList();
                    adap_pro.setList(show_list);
                } else {
                    tvLiveShowProCount.setText("0");
                    tv_living_pro_count.setText("全部商品(0)");
                }
                // The panel opens if show_list holds items, which may be an earlier list;
                // otherwise the user is told the host has no products yet.
                if (needShow) {
                    if (show_list != null && show_list.size() > 0)
                        showProView(true);
                    else
                        ToastTools.showShort("主播还没有上传宝贝");
                }
            }
        });
    }


    private void getLiveCoupon() {
        controller.getLiveCoupon(live_id, new IServiece.ILiveCoupon() {
            @Override
            public void onFailure(String msg) {
                hideProgressDialog();
                ToastTools.showShort(msg);
            }

            @Override
            public void onSuccess(LiveCouponList livePro) {
                hideProgressDialog();
                if (livePro != null && livePro.getList() != null && livePro.getList().size() > 0) {
                    // coupon_list is replaced only on a non-empty response.
                    coupon_list = livePro.getList();
                    adap_coupon.setCoupon_list(coupon_list);
                }
                // Button visibility follows coupon_list, so a coupon list loaded earlier keeps the
                // button visible after an empty response.
                btnGetCoupon.setVisibility(coupon_list != null && coupon_list.size() > 0 ? View.VISIBLE : View.GONE);
            }
        });
    }


    @BindView(R.id.lay_live_goods_info)
    LinearLayout layLiveGoodsInfo;
    @BindView(R.id.lay_live_goods_list)
    LinearLayout layLiveGoodsList;

    private void getPopGoodsList() {
        controller.getPopGoodList(live_id, new IServiece.ILivePro() {
            @Override
            public void onFailure(String msg) {
                ToastTools.showShort(msg);
            }

            @Override
            public void onSuccess(final LivePro livePro) {
                if (livePro != null && livePro.getList() != null && livePro.getList().size() > 0) {
                    layLiveGoodsInfo.setVisibility(View.VISIBLE);
                    // Several popular goods show the list layout with a "+" count from the total
                    // count, e.g. total "5" gives "+5". One item shows the single-item layout
                    // instead.
                    if (livePro.getList().size() > 1) {
                        layLiveGoodSingle.setVisibility(View.GONE);
                        layLiveGoodsList.setVisibility(View.VISIBLE);
                        liveAdapter.refreshList(livePro.getList());
                        tvLiveMoreCount.setText("+".concat(livePro.getTotalcount()));
                    } else {
                        layLiveGoodSingle.setVisibility(View.VISIBLE);
                        layLiveGoodsList.setVisibility(View.GONE);
                        tvLiveGoodName.setText(livePro.getList().get(0).getName());
                        tvLiveGoodPrice.setText(livePro.getList().get(0).getPrice());
                        Glide.with(activity)
                                .load(livePro.getList().get(0).getImage())
                                .into(ivLiveGoodPic);
                        // productId is set only in the single-item case.
                        productId = livePro.getList().get(0).getProduct_id();
                    }
                    hidePopGoodsInfo();
                } else
                    layLiveGoodsInfo.setVisibility(View.GONE);
            }
        });
    }

    private void getSubscribeCoupon() {
        controller.getSubscribeCoupon(live_id, new IServiece.ISubscribeCoupon() {
            @Override
            public void onFailure(String msg) {
                // A failure is only logged; the viewer sees nothing.
                Log.e("关注主播优惠券", msg);
            }

            @Override
            public void onSuccess(LiveCoupon liveCoupon) {
                if (liveCoupon != null && liveCoupon.getList() != null) {
                    // The coupon is kept, and its countdown started, only when receive_status is
                    // 0. Otherwise subscribe_Coupon keeps its earlier value.
                    if (liveCoupon.getList().getReceive_status() == 0) {
                        subscribe_Coupon = liveCoupon.getList();
                        startSubscribeCount();
                    }
                } else
                    Log.e("LiveWatchActivity", "没有设置关注优惠券");
            }
        });
    }

    private void showCouponDialog() {
        hideProView();
        dialogLiveCouponDialog.setVisibility(View.VISIBLE);
        // The close hint starts at 3 seconds; startReceiveCount then takes over.
        tvDialogCouponCount.setText("3S后自动关闭");
        // The face value comes from the view's tag, set elsewhere. It falls back to "0" when no
        // tag was stored.
        tvDialogCouponFace.setText(tvDialogCouponFace.getTag() != null ? (String) tvDialogCouponFace.getTag() : "0");
        startReceiveCount();
    }

    private void showSubscribeDialog() {
        // Runs only when the dialog is not already visible and a subscribe coupon was loaded, so
        // repeated calls don't rebuild an open dialog.
        if (dialogLiveCouponAutoSubscribe.getVisibility() == View.GONE && subscribe_Coupon != null) {// 关注自动领取优惠券
            // The product panel, the keyboard and the limited-time coupon dialog are closed first,
            // so only this dialog shows.
            hideProView();
            hideKeyBoard();
            dialogLiveCouponLimitTime.setVisibility(View.GONE);
            // is_subscribe 1 shows the followed background and "立即使用"; any other value shows the
            // follow prompt.
            rl_subscribe_coupon_bg.setBackgroundResource(is_subscribe == 1 ? R.drawable.bg_abouted : R.drawable.bg_abouting);
            btnDialogSubscribeBtn.setText(is_subscribe == 1 ? "立即使用" : "立即关注");
            tvSubscribeCouponFaceMoney.setText(subscribe_Coupon.getFace_money() != null ? subscribe_Coupon.getFace_money() : "0");
            // Only the exact string "0.00" counts as no threshold. "10.00" gives "满10.00可用".
            tvSubscribeCouponLimit.setText(subscribe_Coupon.getLimit_money() != null && subscribe_Coupon.getLimit_money().equals("0.00") ? "无门槛" : "满" + subscribe_Coupon.getLimit_money() + "可用");
            tvSubscribeCouponName.setText(subscribe_Coupon.getName() != null ? subscribe_Coupon.getName() : "");
            // is_all_product 0 means any product; any other value means limited products.
            tvSubscribeCouponType.setText(subscribe_Coupon.getIs_all_product() == 0 ? "不限商品" : "限商品");
            // value_type "0" means validity counts from receipt: late_begin "0" starts the same
            // day, and late_begin "2" with late_value "7" gives "领取2天后生效，有效期7天". Any other
            // value_type shows a fixed start-end range.
            if (subscribe_Coupon.getValue_type().equals("0")) {//领取后
                if (subscribe_Coupon.getLate_begin().equals("0"))//当天生效
                    tvSubscribeCouponUseDate.setText("领取后当天生效，有效期" + subscribe_Coupon.getLate_value() + "天");
                else
                    tvSubscribeCouponUseDate.setText("领取" + subscribe_Coupon.getLate_begin() + "天后生效，有效期" + subscribe_Coupon.getLate_value() + "天");
            } else
                tvSubscribeCouponUseDate.setText("有效期:" + subscribe_Coupon.getStart_time() + "-" + subscribe_Coupon.getEnd_time());
            dialogLiveCouponAutoSubscribe.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Acts only while the limited-time dialog is visible. It switches the dialog from the
     * countdown to the result view.
     */
    private void showLimitDialog(boolean isSet) {
        if (dialogLiveCouponLimitTime.getVisibility() == View.VISIBLE) {
            rlCouponLimitTimeCount.setVisibility(View.GONE);
            rlCouponLimitTimeGet.setVisibility(View.VISIBLE);
            btnCouponLimitTimeClose.setVisibility(View.VISIBLE);
            // Success needs both isSet and a stored limit_coupon. Anything else shows the failed
            // view with a "关闭" button.
            if (isSet && limit_coupon != null) {// 领取成功
                rlCouponLimitTimeGetSuccess.setVisibility(View.VISIBLE);
                rlCouponLimitTimeGetFailed.setVisibility(View.GONE);
                // The face value is floored to a whole number, so 9.99 shows as "9".
                tvCouponLimitTimeFaceMoney.setText(((int) (Math.floor(limit_coupon.getFace_money()))) + "");
                tvCouponLimitTimeLimit.setText(limit_coupon.getLimit_money() != null && limit_coupon.getLimit_money().equals("0.00") ? "无门槛" : "满" + limit_coupon.getLimit_money() + "可用");
                tvCouponLimitTimeName.setText(limit_coupon.getName() != null ? limit_coupon.getName() : "");
                tvCouponLimitTimeType.setText(limit_coupon.getIs_all_product() == 0 ? "不限商品" : "限商品");
                if (limit_coupon.getValue_type().equals("0")) {//领取后
                    if (limit_coupon.getLate_begin().equals("0"))//当天生效
                        tvCouponLimitTimeUseDate.setText("领取后当天生效，有效期" + limit_coupon.getLate_value() + "天");
                    else
                        tvCouponLimitTimeUseDate.setText("领取" + limit_coupon.getLate_begin() + "天后生效，有效期" + limit_coupon.getLate_value() + "天");
                } else
                    tvCouponLimitTimeUseDate.setText("有效期:" + limit_coupon.getStart_time() + "-" + limit_coupon.getEnd_time());
                btnCouponLimitTimeClose.setText("立即使用");
            } else {
                rlCouponLimitTimeGetSuccess.setVisibility(View.GONE);
                rlCouponLimitTimeGetFailed.setVisibility(View.VISIBLE);
                btnCouponLimitTimeClose.setText("关闭");
            }
        }
    }

}
