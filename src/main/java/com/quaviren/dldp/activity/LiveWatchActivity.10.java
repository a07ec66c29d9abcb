package com.quaviren.dldp.activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.text.TextPaint;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cc.ibooker.zcountdownviewlib.CountDownView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.application.MyApplication;
import com.quaviren.dldp.bean.SpellGroupBean;
import com.quaviren.dldp.constants.BRDConstant;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.LiveController;
import com.quaviren.dldp.controller.PublicController;
import com.quaviren.dldp.dialog.CoinDialog;
import com.quaviren.dldp.entity.CoinGrade;
import com.quaviren.dldp.entity.LiveDetail;
import com.quaviren.dldp.entity.LiveDraw;
import com.quaviren.dldp.entity.Pay;
import com.quaviren.dldp.entity.ProductListBean;
import com.quaviren.dldp.giftlibrary.GiftPanelControl;
import com.quaviren.dldp.giftlibrary.widget.GiftModel;
import com.quaviren.dldp.model.LiveRewardBean;
import com.quaviren.dldp.utils.AnimUtils;
import com.quaviren.dldp.utils.SharedPreferencesUtils;
import com.quaviren.dldp.wxapi.WXPay;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.android.SpannedCacheStuffer;

/**
 * Live viewing screen. It drives the reward-gift panel, coin recharge, the group-buy and bargain
 * panel, the style of scrolling comments, and several short countdowns.
 */
public class LiveWatchActivity extends BABaseActivity implements IServiece.IShowShoppingView {
    private LiveController controller;
    private PublicController publicController;
    @BindView(R.id.dialog_live_coupon_dialog)
    LinearLayout dialogLiveCouponDialog;
    @BindView(R.id.tv_coupon_limit_time_count_number)
    TextView tvCouponLimitTimeCountNumber;
    @BindView(R.id.tv_dialog_coupon_count)
    TextView tvDialogCouponCount;
    int price;
    @BindView(R.id.vp_reward)
    ViewPager vp_reward;
    @BindView(R.id.dots_container_reward)
    LinearLayout dots_container_reward;
    @BindView(R.id.tv_cion)
    TextView tv_cion;
    @BindView(R.id.tv_cion_title)
    TextView tv_cion_title;
    int coin = 0;
    String gifId = "";
    /**
     * The three countdown tasks below share this one Timer field. Whichever task reaches zero
     * cancels the timer and sets the field to null, which also stops every other task scheduled on
     * it.
     */
    Timer timer = new Timer();

    private List<GiftModel> giftModels = new ArrayList<>();

    private void showCoinsDialog(List<CoinGrade.ErrMsgBean.RechargeListBean> lists, String user_coin) {
        CoinDialog dialog = CoinDialog.getMyDialog(this, lists, coin + "", user_coin);
        dialog.setSettingDialogCallBack(new CoinDialog.SettingDialogCallBack() {
            @Override
            public void onActionClick(int type, String money) {
                // Type 1 starts a recharge with pay_type 0. Any other type opens VoucherActivity
                // with the current coin balance as a string.
                if (type == 1) {
                    CoinRecharge(0, money);
                } else {
                    Intent intent = new Intent(LiveWatchActivity.this, VoucherActivity.class);
                    intent.putExtra("coin", coin + "");
                    startActivity(intent);
                }


            }
        });
        dialog.show();
    }

    private void CoinRecharge(int pay_type, String money) {
        controller.recharge(pay_type, money, new IServiece.ICoinRecharge() {
            @Override
            public void onSuccess(Pay pay) {
                // These are static fields, so a second recharge overwrites the order number and
                // merchant values of the first one.
                Constant.pay_cancel_order_no = pay.getErr_msg().getOut_trade_no();
                WXPay weixinPay = new WXPay(activity);
                Constant.payFromType = 2;
                Constant.WxMchID = pay.getErr_msg().getMch_id();
                Constant.WxAppPrivate = pay.getErr_msg().getPartner_id();
                weixinPay.weiXinPay("" + pay.getErr_msg().getTotal_fee(), pay.getErr_msg().getOut_trade_no(), pay.getErr_msg().getBody(), pay.getErr_msg().getNotify_url(), pay.getErr_msg().getAttach());
                BRDConstant.allOrderActivityBRD(activity);
            }

            @Override
            public void onFailure(String message) {

            }
        });
    }

    public void initRewardBox() {
        GiftPanelControl pannelControl = new GiftPanelControl(this, vp_reward, dots_container_reward);
        pannelControl.setGiftListener(new GiftPanelControl.GiftListener() {
            @Override
            public void getGiftInfo(String giftid, String name, String pic, String price_eggs) {
                Log.e("getGiftInfo", "getGiftInfo: " + giftid + pic + price_eggs);
                gifId = giftid;

                // An empty price leaves the last parsed price unchanged. A value that is not
                // numeric makes Integer.parseInt throw NumberFormatException inside the listener.
                if (!price_eggs.equals("")) {
                    price = Integer.parseInt(price_eggs);
                }
            }
        });
        controller.get_live_reward(new IServiece.LiveReward() {
            @Override
            public void onSuccess(LiveRewardBean t) {
                // The list is cleared first so that a repeated response does not add the gifts
                // twice.
                giftModels.clear();
                try {

                    // If user_coin is not numeric, the catch below skips everything after this
                    // line, including pannelControl.init, so the panel stays empty.
                    coin = Integer.parseInt(t.getErr_msg().getUser_coin());
                    tv_cion.setText(coin + "");
                    tv_cion_title.setText(t.getErr_msg().getCoin_name());
                    SharedPreferencesUtils.saveName(LiveWatchActivity.this,t.getErr_msg().getCoin_name());
                    // A null or empty gift list still reaches init, with an empty model list.
                    if (t.getErr_msg().getGift_list().getList() != null && t.getErr_msg().getGift_list().getList().size() > 0) {
                        for (LiveRewardBean.ErrMsgBean.GiftListBean.ListBean bean : t.getErr_msg().getGift_list().getList()) {
                            GiftModel giftModel = new GiftModel();
                            giftModel.setGiftName(bean.getName());
                            giftModel.setGiftId("" + bean.getId());
                            giftModel.setGiftPrice(bean.getGold_coin());
                            giftModel.setGiftPic(bean.getImage());
                            giftModels.add(giftModel);
                        }
                    }

                    pannelControl.init(giftModels);

                } catch (Exception e) {

                }


            }

            @Override
            public void onFailure(String message) {
            }
        });
    }


    /**
     * The handler is created with the activity on the main thread, so the delayed hide runs there.
     */
    private Handler mPtKjHandler = new Handler();

    /**
     * 拼团砍价view
     *
     * @param spellGroupBean
     */
    public void initPTKJ(SpellGroupBean spellGroupBean) {
        // Any exception in this block is swallowed. If it happens before setVisibility, the panel
        // is simply not shown.
        try {
            lay_live_ptkj.findViewById(R.id.tv_in).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    lay_live_ptkj.setAnimation(AnimUtils.getOutAnimation(LiveWatchActivity.this));
                    lay_live_ptkj.setVisibility(View.GONE);
                }
            });

            ImageView iv_goods = lay_live_ptkj.findViewById(R.id.iv_live_good_pic);
            ImageView iv_cion = lay_live_ptkj.findViewById(R.id.iv_biaoqian);
            Glide.with(this).load(spellGroupBean.getImage() + "").into(iv_goods);
            TextView tv_good_name = lay_live_ptkj.findViewById(R.id.tv_live_good_name);
            tv_good_name.setText("" + spellGroupBean.getName());
            TextView tv_price = lay_live_ptkj.findViewById(R.id.tv_live_good_symbol);
            tv_price.setText("¥" + spellGroupBean.getPrice());
            TextView tv_price_old = lay_live_ptkj.findViewById(R.id.tv_price_old);
            tv_price_old.setText("¥" + spellGroupBean.getOriginal_price());
            try {
                // A zero original price hides the struck-out price. A value that is not a number
                // throws and is ignored, so the text set just above stays.
                if (Double.parseDouble(spellGroupBean.getOriginal_price()) == 0) {
                    tv_price_old.setText("");
                }
            } catch (Exception e) {

            }

            TextView tv_title_ptkj = lay_live_ptkj.findViewById(R.id.tv_title_ptkj);
            TextView tv_day = lay_live_ptkj.findViewById(R.id.tv_day);
            TextView tv_inner = lay_live_ptkj.findViewById(R.id.tv_in);
            TextView tv_statu = lay_live_ptkj.findViewById(R.id.tv_ps);
            TextView tv_process = lay_live_ptkj.findViewById(R.id.tv_process);
            tv_process.setText(spellGroupBean.getProgress() + "%");
            ProgressBar pb = lay_live_ptkj.findViewById(R.id.progressBar);
            CountDownView cv_countdown = lay_live_ptkj.findViewById(R.id.countdownview);

            String hd_detail = spellGroupBean.getHd_detail() + "";
            if (hd_detail != null) {
                // Types other than "spellgroup" or "bargain" keep the layout's default icon and
                // labels, and a click on tv_in then does nothing.
                if (spellGroupBean.getType().equals("spellgroup")) {
                    iv_cion.setImageDrawable(getDrawable(R.drawable.icon_small_pintuan));
                    tv_title_ptkj.setText("拼团中");
                    // hd_detail "0" means there is no existing entry, so the button offers to
                    // join. Any other value opens the user's existing group.
                    tv_inner.setText(hd_detail.equals("0") ? "参加拼团" : "我的拼团");
                    tv_statu.setText(R.string.m_ptj);
                } else {
                    if (spellGroupBean.getType().equals("bargain")) {
                        iv_cion.setImageDrawable(getDrawable(R.drawable.icon_small_kanjia));
                        tv_title_ptkj.setText("砍价中");
                        tv_inner.setText(hd_detail.equals("0") ? "发起砍价" : "我的砍价");
                        tv_statu.setText(R.string.m_kxj);
                    }
                }

            }

            tv_inner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (spellGroupBean.getType().equals("spellgroup")) {
                        if (hd_detail.equals("0")) {
                            publicController.getLiveSpellGroup(spellGroupBean.getHd_id() + "", spellGroupBean.getProduct_id(), live_id, "1", LiveWatchActivity.this);
                        } else {
                            showInGroupDialog(spellGroupBean.getHd_id() + "", spellGroupBean.getProduct_id(), spellGroupBean.getHd_detail() + "");
                        }
                    } else if (spellGroupBean.getType().equals("bargain")) {
                        showBargainDialog(spellGroupBean.getHd_id() + "", spellGroupBean.getProduct_id(), spellGroupBean.getHd_detail() + "");
                    }
                }
            });


            long k = spellGroupBean.getEnd_time();
            try {
                long currentTimeMillis = System.currentTimeMillis();
                // End time is compared in seconds, so the current time is divided down from
                // milliseconds. For example, 90061 s left gives days = 1 and a countdown of 3661 s
                // (1:01:01).
                currentTimeMillis = currentTimeMillis / 1000;
                k = k - currentTimeMillis;
                // Integer division drops the part of a day. Whole days go to tv_day and only the
                // remainder goes to the countdown view. If the end time has passed, k is negative,
                // days is at most 0, and k is passed as it is.
                int days = (int) (k / 86400);
                if (days >= 1) {
                    tv_day.setText(days + "天");
                    cv_countdown.setCountTime(k - (days * 86400));
                } else {
                    tv_day.setText("");
                    cv_countdown.setCountTime(k);
                }
            } catch (Exception e) {
                cv_countdown.setCountTime(k);
            }

            cv_countdown.setHourTvBackgroundRes(0)
                    .setHourTvTextColorHex("#FFFFFF")
                    .setHourTvGravity(CountDownView.CountDownViewGravity.GRAVITY_CENTER)
                    .setHourTvTextSize(11)
                    .setHourTvPadding(0, 0, 0, 0)
                    .setMinuteTvBackgroundRes(0).setMinuteTvTextColorHex("#FFFFFF")
                    .setMinuteTvTextSize(11)
                    .setMinuteTvPadding(0, 0, 0, 0)
                    .setSecondTvBackgroundRes(0)
                    .setSecondTvTextColorHex("#FFFFFF")
                    .setSecondTvTextSize(11)
                    .setSecondTvPadding(0, 0, 0, 0)
                    .setColonTvTextColorHex("#FFFFFF")
                    .startCountDown()
                    .setCountDownEndListener(new CountDownView.CountDownEndListener() {
                        @Override
                        public void onCountDownEnd() {
                        }
                    });
            pb.setProgress(spellGroupBean.getProgress());
            lay_live_ptkj.setAnimation(AnimUtils.getInAnimation(this));
            lay_live_ptkj.setVisibility(View.VISIBLE);

            // The panel hides itself 10 s (1000 * 10 ms) after it is shown, unless tv_in was
            // tapped first.
            mPtKjHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    lay_live_ptkj.setAnimation(AnimUtils.getOutAnimation(LiveWatchActivity.this));
                    lay_live_ptkj.setVisibility(View.GONE);
                }
            }, 1000 * 10);
        } catch (Exception w) {

        }
    }

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }

    /**
     * Comment style: 7 dp padding, no text stroke, and a translucent white pill behind the text.
     */
    public static class BackgroundCacheStuffer extends SpannedCacheStuffer {
        // 通过扩展SimpleTextCacheStuffer或SpannedCacheStuffer个性化你的弹幕样式
        Paint paint = new Paint();
        Paint paint1 = new Paint();
        Context context;

        public BackgroundCacheStuffer(Context context) {
            this.context = context;
        }

        @Override
        public void measure(BaseDanmaku danmaku, TextPaint paint, boolean fromWorkerThread) {
            // Padding is set before super.measure so the measured width and height include it.
            danmaku.padding = this.dp2px(7);  // 在背景绘制模式下增加padding
            super.measure(danmaku, paint, fromWorkerThread);
        }

        @Override
        public void drawStroke(BaseDanmaku danmaku, String lineText, Canvas canvas, float left, float top, Paint paint) {
            // 禁用描边绘制
        }

        @Override
        public void drawBackground(BaseDanmaku danmaku, Canvas canvas, float left, float top) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.TRANSPARENT);
            canvas.drawRect(new RectF(
                    left,
                    top,
                    left + danmaku.paintWidth,
                    top + danmaku.paintHeight),
                    paint);
            paint1.setStyle(Paint.Style.FILL);
            paint1.setColor(Color.WHITE);
            // Alpha 100 of 255 makes the pill about 40 % opaque.
            paint1.setAlpha(100);
            paint1.setAntiAlias(true); //设置画笔抗锯齿
            // The pill is inset 5 dp at the top and bottom and 2 px at the sides. A 100 dp corner
            // radius is larger than half the height, so both ends are fully round.
            canvas.drawRoundRect(new RectF(
                            left + 2,
                            top + dp2px(5),
                            left + danmaku.paintWidth - 2,
                            top + danmaku.paintHeight - dp2px(5)),
                    dp2px(100), dp2px(100), paint1);
            canvas.save();
        }


        /**
         * Rounds to the nearest pixel. For example, 7 dp at density 2.0 gives 14.5, which becomes
         * 14, and at density 3.0 gives 21.5, which becomes 21.
         */
        public int dp2px(float dpValue) {
            final float scale = context.getResources().getDisplayMetrics().density;
            return (int) (dpValue * scale + 0.5f);
        }
    }

    public void golive(String live_id) {
        showProgressDialog();
        LiveController liveController = new LiveController();
        liveController.getLiveDetail(live_id, new IServiece.ILiveDetail() {
            @Override
            public void onFailure(String message) {
                hideProgressDialog();
            }

            @Override
            public void onSuccess(LiveDetail liveDetail, List<ProductListBean> lists, List<ProductListBean> goodLists, List<LiveDraw> drawList) {
                // Any exception here is only logged. The finally block still dismisses the
                // progress dialog, as the failure path does.
                try {
                    // a live with an invitation code is entered only once the code is verified
                    if ("1".equals(liveDetail.getHas_invitation_code())) {
                        if ("1".equals(liveDetail.getCode_verifyed())) {
                            display.goLive(live_id, LiveController.cover_img);
                            finish();
                        } else {
                            // This activity is not finished on this path, so leaving the code
                            // screen returns here.
                            ARouter.getInstance().build("/app/livecodeactivity")
                                    .withString("live_id", live_id)
                                    .withString("cover_img", LiveController.cover_img)
                                    .navigation();
                        }
                    } else {
                        display.goLive(live_id, LiveController.cover_img);
                        finish();
                    }
                } catch (Exception e) {
                    Log.e("golive", "getLiveDetail: " + e.getMessage());
                } finally {
                    hideProgressDialog();
                }
            }
        });
    }


    /**
     * Each tick changes the counter on the UI thread through runOnUiThread, so only the main
     * thread touches it. The subscribe dialog opens on the 60th tick.
     */
    private class SubscribeTimerTask extends TimerTask {
        int recLen2 = 60;

        @Override
        public void run() {
            runOnUiThread(new Runnable() {
                public void run() {
                    recLen2--;
                    if (recLen2 == 0) {
                        timer.cancel();
                        timer = null;
                        showSubscribeDialog();
                    }
                }
            });
        }
    }

    /**
     * Starting at 4, the label shows 3, 2 and 1. The 4th tick hides the coupon dialog.
     */
    private class ReceiveCouponTimerTask extends TimerTask {
        int recLen1 = 4;

        @Override
        public void run() {
            runOnUiThread(new Runnable() {
                public void run() {
                    recLen1--;
                    if (recLen1 == 0) {
                        timer.cancel();
                        timer = null;
                        dialogLiveCouponDialog.setVisibility(View.GONE);
                    } else {
                        tvDialogCouponCount.setText(recLen1 + "S后自动关闭");
                    }
                }
            });
        }
    }


    /**
     * Shows 3, 2, 1 and 0. On reaching 0 the timer stops and the number is replaced by "开".
     */
    private class LimitTimerTask extends TimerTask {
        int recLen3 = 4;

        @Override
        public void run() {
            runOnUiThread(new Runnable() {
                public void run() {
                    recLen3--;
                    tvCouponLimitTimeCountNumber.setText(recLen3 + "");
                    if (recLen3 == 0) {
                        timer.cancel();
                        timer = null;
                        tvCouponLimitTimeCountNumber.setText("开");
                    }
                }
            });
        }
    }

    public void onBackPressed() {
        super.onBackPressed();
        // liveRecBeans is a static list in MyApplication. It is cleared when leaving this screen
        // by the back key.
        if (MyApplication.liveRecBeans.size() > 0) {
            MyApplication.liveRecBeans.clear();
        }
    }

    @BindView(R.id.lay_live_ptkj)
    LinearLayout lay_live_ptkj;
    public String live_id = "";

    @Override
    protected int getContentLayout() {
        return R.layout.activity_live_watch;
    }


}
