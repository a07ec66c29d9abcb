package com.quaviren.dldp.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.adapter.LiveCouponAdapter;
import com.quaviren.dldp.adapter.LiveListProRvAdap;
import com.quaviren.dldp.adapter.LiveRemdAdapter;
import com.quaviren.dldp.application.MyApplication;
import com.quaviren.dldp.bean.LiveRecBean;
import com.quaviren.dldp.bean.LiveRecommendBean;
import com.quaviren.dldp.bean.ShareCouponBean;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.LiveController;
import com.quaviren.dldp.controller.PublicController;
import com.quaviren.dldp.dialog.BargainingDialog;
import com.quaviren.dldp.dialog.InGroupDialog;
import com.quaviren.dldp.entity.LiveCouponList;
import com.quaviren.dldp.entity.ProductListBean;
import com.quaviren.dldp.event.ItemClick;
import com.quaviren.dldp.livedialog.LiveUtils;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLivePlayConfig;
import com.tencent.rtmp.TXLivePlayer;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class LiveWatchActivity extends BABaseActivity implements IServiece.IShowShoppingView {

    public String live_id = "";

    private LiveCouponAdapter adap_coupon;

    private LiveController controller;

    public String pull_url;

    private LiveListProRvAdap adap_pro;

    private TXLivePlayer mLivePlayer;

    @BindView(R.id.tv_no_live)
    TextView tvNoLive;
    @BindView(R.id.ll_no_live)
    RelativeLayout llNoLive;

    @BindView(R.id.tv_dialog_coupon_face)
    TextView tvDialogCouponFace;

    private List<ProductListBean> show_list;
    private List<LiveCouponList.ListBean> coupon_list;

    private PublicController publicController;

    @BindView(R.id.rcv_recommend)
    RecyclerView rcv_recommend;

    private View view_jj;
    private View yhq;
    private View rl_share_title;
    private TextView tv_msg_yhq;

    private String liveDetailAvatar;

    @BindView(R.id.rl_live_view)
    RelativeLayout rl_live_view;

    @BindView(R.id.dialog_wntj)
    View dialog_wntj;

    private List<LiveRecommendBean.ErrMsgBean.SubscribeListBean> mRecommend_list =
            new ArrayList<>();

    private void initTuijianData() {
        showProgressDialog();
        controller.getLiveRecommend(live_id,
                new IServiece.ILiveRe() {
                    @Override
                    public void onSuccess(LiveRecommendBean liveBannerBean) {
                        try {
                            // Cleared first so a repeat load does not append duplicates. Recommend
                            // items are added before subscribe items, and click positions index
                            // into this combined list.
                            mRecommend_list.clear();
                            rcv_recommend.setLayoutManager(new LinearLayoutManager(LiveWatchActivity.this));
                            List<LiveRecommendBean.ErrMsgBean.SubscribeListBean> recommend_list = liveBannerBean.getErr_msg().getRecommend_list();
                            List<LiveRecommendBean.ErrMsgBean.SubscribeListBean> subscribe_list = liveBannerBean.getErr_msg().getSubscribe_list();

                            // Only the first item of each list gets a distinct type: "0" for
                            // recommend and "1" for subscribe. Every later item gets "-1". An
                            // empty list adds nothing and marks nothing.
                            int recommend = 0;
                            for(LiveRecommendBean.ErrMsgBean.SubscribeListBean subscribeListBean : recommend_list) {
                                if (recommend == 0) {
                                    subscribeListBean.setType("0");
                                } else {
                                    subscribeListBean.setType("-1");
                                }
                                recommend++;

                                mRecommend_list.add(subscribeListBean);
                            }

                            int subscribe = 0;
                            for (LiveRecommendBean.ErrMsgBean.SubscribeListBean listBean : subscribe_list){
                                if (subscribe == 0) {
                                    listBean.setType("1");
                                } else {
                                    listBean.setType("-1");
                                }
                                subscribe++;

                                mRecommend_list.add(listBean);
                            }

                            LiveRemdAdapter liveRemdAdapter = new LiveRemdAdapter(R.layout.layout_live_remd, mRecommend_list);

                            liveRemdAdapter.setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                                    String liveId = mRecommend_list.get(position).getId();

                                    // 记录当前直播间，再切换到所选直播
                                    MyApplication.liveRecBeans.add(new LiveRecBean(live_id, liveDetailAvatar));
                                    golive(liveId);
                                }
                            });

                            rcv_recommend.setAdapter(liveRemdAdapter);

                            Animation slide_in_right =
                                    AnimationUtils.loadAnimation(activity, R.anim.slide_in_right);

                            dialog_wntj.setAnimation(slide_in_right);
                            dialog_wntj.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            // Runs after success and after a caught exception, so the progress
                            // dialog shown at the start is hidden on both paths.
                            hideProgressDialog();
                        }
                    }

                    @Override
                    public void onFailure(String failureMsg) {
                    }
                });
    }

    // ===========================  倒计时 ========================

    // Timer主要用来计时，具体执行什么事情，需要TimerTask
    Timer timer = new Timer();
    private ReceiveCouponTimerTask receiveCouponTimerTask = null;

    /**
     * Ticks once a second on the UI thread, starting one second after scheduling. From 4 the label
     * shows 3 and then 2 and 1, and the coupon dialog is hidden on the fourth tick, about 4 s
     * after start.
     */
    private class ReceiveCouponTimerTask extends TimerTask {

        int recLen1 = 4;

        @Override
        public void run() {
            LiveWatchActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    recLen1--;

                    if (recLen1 == 0) {
                        // Timer.cancel() drops every task still scheduled on this one shared
                        // timer, so reaching zero here also stops the subscribe and limit
                        // countdowns. A cancelled Timer cannot be rescheduled, so it is set to
                        // null and the start methods create a new one.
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

    private SubscribeTimerTask subscribeTimerTask = null;

    /**
     * Counts 60 one-second ticks without updating any view, then cancels the shared timer and
     * shows the subscribe dialog, about 60 s after start.
     */
    private class SubscribeTimerTask extends TimerTask {

        int recLen2 = 60;

        @Override
        public void run() {
            LiveWatchActivity.this.runOnUiThread(new Runnable() {
                @Override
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

    private LimitTimerTask limitTimerTask = null;

    /**
     * Shows 3, 2, 1 and then 0 on successive ticks; at zero the label is replaced with "开" in the
     * same tick.
     */
    private class LimitTimerTask extends TimerTask {

        int recLen3 = 4;

        @Override
        public void run() {
            LiveWatchActivity.this.runOnUiThread(new Runnable() {
                @Override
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

    private void setLiveConfig() {
        TXLivePlayConfig mPlayConfig;
        //0. 创建配置对象
        mPlayConfig = new TXLivePlayConfig();

        //1. 配置播放器
        mPlayConfig.setAutoAdjustCacheTime(true);
        // Cache time is adjusted automatically, with a lower bound of 1 second.
        mPlayConfig.setMinAutoAdjustCacheTime(1.0f);

        mLivePlayer.setConfig(mPlayConfig);

        //2. 添加播放状态回调
        mLivePlayer.setPlayListener(new ITXLivePlayListener() {
            @Override
            public void onPlayEvent(int code, Bundle param) {
                Log.e("LiveWatchActivity", "onPlayEvent111: " + code);
                // These error codes stop playback and switch to the "anchor away" message. The
                // compound drawables are cleared so the message shows without an icon.
                if (code == -2301 || code == -2302 || code == -2303 || code == -2304 || code == -2305) {
                    // 播放出错，停止播放并提示主播暂时离开
                    Log.e("LiveWatchActivity", "onPlayEvent222: " + code);
                    mLivePlayer.stopPlay(true);
                    llNoLive.setVisibility(View.VISIBLE);
                    tvNoLive.setText("主播暂时离开了，请耐心等待一会。\n" +
                            "更多惊喜即将登场");
                    tvNoLive.setCompoundDrawables(null, null, null, null);
                } else if (code == 2004) {
                    Log.e("LiveWatchActivity", "开始播放PLAY_EVT_START_VIDEO_DECODER: ");
                    rl_live_view.setVisibility(View.VISIBLE);
                    llNoLive.setVisibility(View.GONE);
                } else if (code == 2006) {
                    llNoLive.setVisibility(View.VISIBLE);
                    tvNoLive.setText("直播已结束");
                    tvNoLive.setCompoundDrawables(null, null, null, null);
                }
            }

            @Override
            public void onNetStatus(Bundle bundle) {

            }

        });
    }

    @Override
    protected void initAction() {

        // Listeners are attached to adapters that must already exist. setLiveConfig needs
        // mLivePlayer to be set before this runs.
        getKeyBoardHeight();

        adap_coupon.setItemClick(new ItemClick() {
            @Override
            public void itemClick(View v, int pos) {
                if (coupon_list != null && coupon_list.size() > 0) {
                    // The coupon's face value is put on the view tag before the receive request is
                    // sent.
                    tvDialogCouponFace.setTag(coupon_list.get(pos).getFace_money());
                    receiveCoupon(coupon_list.get(pos).getId(), 0);
                }
            }
        });

        adap_pro.setLiveProClick(new LiveListProRvAdap.ILiveProClick() {
            @Override
            public void showShopping(View v, int pos) {
                //弹出购物车
                if (show_list != null && show_list.size() > 0) {

                    // 商品类型  0普通  1拼团   2砍价
                    ProductListBean productListBean = show_list.get(pos);
                    String product_type = productListBean.getProduct_type();
                    // Group ("1") and bargain ("2") items with activity status "2" do not open the
                    // cart. A null product type skips this check.
                    if (product_type != null && (product_type.equals("1") || product_type.equals("2"))) {
                        String hd_status = productListBean.getHd_status();
                        if (hd_status.equals("2")) {
                            return;
                        }
                    }

                    publicController.getBuyProductMsg(live_id, show_list.get(pos).getProduct_id(), LiveWatchActivity.this);
                }
            }

            @Override
            public void goProDetail(View v, int pos) {
                //跳到商品详情页面
                if (show_list != null && show_list.size() > 0) {
                    display.goProDetail(show_list.get(pos).getProduct_id(), show_list.get(pos).getName(), live_id);

                    // Runs after navigating to the product page, with the current pull URL, room
                    // id and cover image.
                    LiveUtils.initLive(activity, pull_url, live_id, LiveController.cover_img);
                }
            }

            @Override
            public void goLiveVideo(View v, int pos) {
            }
        });

        adap_pro.setLivebtnClick(new LiveListProRvAdap.ILivebtnClick() {
            @Override
            public void btnClick(View v, int pos) {
                if (show_list != null && show_list.size() > 0) {
                    ProductListBean productListBean = show_list.get(pos);
                    String hd_status = productListBean.getHd_status();
                    // A null status stops here, before equals is called. Status "2" with hd_detail
                    // "0" also takes no action.
                    if (hd_status == null) return;
                    if (hd_status.equals("2") && productListBean.getHd_detail().equals("0")) {
                        return;
                    }

                    if (productListBean.getProduct_type().equals("1")) {
                        //拼团

                        if (productListBean.getHd_detail().equals("0")) {
                            int qty = 0;
                            try {
                                qty = Integer.parseInt(productListBean.getLive_product_qty());
                            } catch (Exception e) {
                                return;
                            }
                            if (qty <= 0) {
                                return;
                            }
                            publicController.getLiveSpellGroup(productListBean.getHd_id(), productListBean.getProduct_id(), "1", live_id, LiveWatchActivity.this);
                        } else {
                            showInGroupDialog(productListBean.getHd_id(), productListBean.getProduct_id(), productListBean.getHd_detail());
                        }
                    } else if (productListBean.getProduct_type().equals("2")) {
                        //砍价

                        if (productListBean.getHd_detail().equals("0")) {
                            int qty = 0;
                            try {
                                qty = Integer.parseInt(productListBean.getLive_product_qty());
                            } catch (Exception e) {
                                return;
                            }
                            if (qty <= 0) {
                                return;
                            }
                        }
                        showBargainDialog(productListBean.getHd_id(), productListBean.getProduct_id(), productListBean.getHd_detail());
                    }
                }
            }
        });

        setLiveConfig();

        getTopDatas();
    }

    private void showInGroupDialog(String hd_id, String product_id, String hd_detail) {
        InGroupDialog mInGroupDialog = InGroupDialog.getInstance(this);
        mInGroupDialog.setData(hd_id, product_id, live_id, hd_detail);
        mInGroupDialog.setSettingDialogCallBack(new InGroupDialog.BargainingDialogCallBack() {
            @Override
            public void onGoDetail(String or_id, String or_no, String err_title, String err_content) {
                // Navigation depends on or_no being non-null, but the page is opened with or_id.
                if (or_no != null) {
                    //跳转到订单详情页面
                    display.goOrderDetail(or_id);
                }
            }
        });
    }

    private void showBargainDialog(String hd_id, String product_id, String hd_detail) {

        // The progress dialog shown here is hidden only when the dialog reports onComplete.
        hideProView();
        showProgressDialog();

        BargainingDialog bargainingDialog = BargainingDialog.getInstance(this);
        bargainingDialog.setData(hd_id, product_id, hd_detail, live_id);
        bargainingDialog.setOnProgress(new BargainingDialog.OnProgress() {
            @Override
            public void onComplete() {
                hideProgressDialog();
            }
        });

        bargainingDialog.setOnbargainingDialogListener(new BargainingDialog.BargainingDialogCallBack() {
            @Override
            public void onActionClick(String or_id, String hd_product_id) {
                // An existing order id opens that order. An empty or null id requests a group with
                // the bargain product id and type "2".
                if (or_id != null && !or_id.equals("")) {
                    //跳转到订单详情页面
                    display.goOrderDetail(or_id);
                } else {
                    publicController.getLiveSpellGroup(hd_product_id, product_id, "2", live_id, LiveWatchActivity.this);
                }
            }
        });
    }

    /**
     * Creates a new timer if a countdown already cancelled it, and cancels any earlier task of
     * this kind so only one coupon countdown runs at a time.
     */
    private void startReceiveCount() {
        if (timer == null) {
            timer = new Timer();
        }
        if (receiveCouponTimerTask != null) {
            receiveCouponTimerTask.cancel();
            receiveCouponTimerTask = null;
        }
        receiveCouponTimerTask = new ReceiveCouponTimerTask();
        timer.schedule(receiveCouponTimerTask, 1000, 1000);
    }

    private void startSubscribeCount() {
        if (timer == null) {
            timer = new Timer();
        }
        if (subscribeTimerTask != null) {
            subscribeTimerTask.cancel();
            subscribeTimerTask = null;
        }
        subscribeTimerTask = new SubscribeTimerTask();
        timer.schedule(subscribeTimerTask, 1000, 1000);
    }

    private void startLimitCount() {
        if (timer == null) {
            timer = new Timer();
        }
        if (limitTimerTask != null) {
            limitTimerTask.cancel();
            limitTimerTask = null;
        }
        limitTimerTask = new LimitTimerTask();
        timer.schedule(limitTimerTask, 1000, 1000);
    }

    @Override
    protected void initData() {
        getLiveInfo1();
        checkIMLogin();
        getLiveDetail();
        getLiveInfo();
        getLivePro(false);
        getLiveCoupon();
        getPopGoodsList();
        unFans1();
    }

    /**
     * 获取分享优惠券
     */
    private void get_share_coupon() {
        controller.getShareCoupon(live_id, new IServiece.IShareCoupon() {
            @Override
            public void onSuccess(ShareCouponBean bean) {
                try {
                    ShareCouponBean.CouponBean coupon = bean.getCoupon();

                    // 按已分享人数显示不同的提示
                    if (coupon != null) {
                        view_jj.setVisibility(View.GONE);
                        // share_num 0 shows the invite text. A positive count below the target
                        // shows the remainder, for example need 5 and shared 2 gives "只差3位". Equal
                        // counts show the reward message. A non-numeric count goes to the catch
                        // block, which shows view_jj.
                        if (Integer.parseInt(coupon.getShare_num()) == 0){
                            tv_msg_yhq.setText("分享直播间给好友，"+coupon.getNeed_share_num()+"位好友进入直播间"
                                    +" 观看直播即可奖励"+coupon.getFace_money()+"元券");
                        }else if (Integer.parseInt(coupon.getShare_num()) > 0){
                            if (Integer.parseInt(coupon.getNeed_share_num())
                                    != Integer.parseInt(coupon.getShare_num())) {
                                tv_msg_yhq.setText("只差"+
                                        (Integer.parseInt(coupon.getNeed_share_num())-Integer.parseInt(coupon.getShare_num()))
                                        +"位好友即可获得"+coupon.getFace_money()+"元券 继续分享能加速获得优惠券哦~");

                            } else {
                                tv_msg_yhq.setText("恭喜您！"
                                        +coupon.getFace_money()+"元优惠券已成功存至账户~ 快去分享给更多好友吧");
                            }
                        }
                    } else {
                        // With no coupon, the share title and coupon views are hidden and view_jj
                        // is shown instead.
                        rl_share_title.setVisibility(View.GONE);
                        yhq.setVisibility(View.GONE);
                        view_jj.setVisibility(View.VISIBLE);
                    }

                    // Reached only when the coupon handling above threw nothing; a parse failure
                    // skips it.
                    getShareMsg();
                } catch (Exception e) {
                    view_jj.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(String failureMsg) {
                view_jj.setVisibility(View.VISIBLE);
            }
        });
    }
}
