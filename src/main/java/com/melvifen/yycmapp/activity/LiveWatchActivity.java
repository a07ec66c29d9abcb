/*
 * Runs the viewer side of one live room: it plays the room's FLV stream in a TXLivePlayer and
 * keeps the overlay in step with REST data from LiveController and with IM group messages. The
 * setup methods build the player, lists and adapters, then wire the click handlers and player
 * listener, then start five requests at once whose callbacks can finish in any order. checkIMLogin
 * supplies the IM credentials and groupId. initIM and loginIM then join the group, and startPlay
 * registers one listener that sends each custom JSON message to a handler by its "type" field.
 * Views, counters, coupon state and one shared Timer for three countdowns live in fields that all
 * of these paths read and write.
 */
package com.melvifen.yycmapp.activity;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.PowerManager;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMSdkConfig;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.session.SessionWrapper;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLivePlayConfig;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.melvifen.yycmapp.R;
import com.melvifen.yycmapp.activity.base.BABaseActivity;
import com.melvifen.yycmapp.adapter.LiveCommentAdap;
import com.melvifen.yycmapp.adapter.LiveCouponAdapter;
import com.melvifen.yycmapp.adapter.LiveListProRvAdap;
import com.melvifen.yycmapp.adapter.LiveLotteryWinUserRvAdap;
import com.melvifen.yycmapp.application.MyApplication;
import com.melvifen.yycmapp.constants.Constant;
import com.melvifen.yycmapp.controller.IServiece;
import com.melvifen.yycmapp.controller.LiveController;
import com.melvifen.yycmapp.controller.PublicController;
import com.melvifen.yycmapp.entity.BuyProductVo;
import com.melvifen.yycmapp.entity.LiveComment;
import com.melvifen.yycmapp.entity.LiveCoupon;
import com.melvifen.yycmapp.entity.LiveCouponList;
import com.melvifen.yycmapp.entity.LiveDetail;
import com.melvifen.yycmapp.entity.LiveDraw;
import com.melvifen.yycmapp.entity.LivePro;
import com.melvifen.yycmapp.entity.LoginConfig;
import com.melvifen.yycmapp.entity.ProductListBean;
import com.melvifen.yycmapp.entity.TencentCustomMsg;
import com.melvifen.yycmapp.entity.UserBean;
import com.melvifen.yycmapp.event.ItemClick;
import com.melvifen.yycmapp.utils.CircularImage;
import com.melvifen.yycmapp.utils.ConponmentUtils;
import com.melvifen.yycmapp.utils.EventBusUtil;
import com.melvifen.yycmapp.utils.SizeUtil;
import com.melvifen.yycmapp.utils.TimeCountdown;
import com.melvifen.yycmapp.utils.ToastTools;
import com.melvifen.yycmapp.utils.glide.BlurTransformation;
import com.melvifen.yycmapp.utils.glide.GlideRoundTransform;
import com.melvifen.yycmapp.utils.view.GoneWithHeat.LoveLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Implements IServiece.IShowShoppingView so that publicController.getBuyProductMsg(..., this) can
 * report back through start, showCartView and onFailure.
 */
public class LiveWatchActivity extends BABaseActivity implements IServiece.IShowShoppingView {

    private static final String TAG = "LiveWatchActivity";
    /**
     * Created and bound to txCloudView in initGui. It is paused and resumed with the activity
     * lifecycle and stopped with its last frame cleared in onDestroy.
     */
    private TXLivePlayer mLivePlayer;
    @BindView(R.id.tx_cloud_view)
    TXCloudVideoView txCloudView;
    @BindView(R.id.iv_live_icon)
    CircularImage ivLiveIcon;
    @BindView(R.id.tv_live_nickname)
    TextView tvLiveNickname;
    @BindView(R.id.rv_live_comment)
    RecyclerView rvLiveComment;
    @BindView(R.id.tv_send_msg)
    TextView tvSendMsg;
    @BindView(R.id.btn_live_share)
    ImageView btnLiveShare;
    @BindView(R.id.btn_live_zan)
    ImageView btnLiveZan;
    @BindView(R.id.tv_live_audience_num)
    TextView tvLiveAudienceNum;
    @BindView(R.id.tv_live_zan_count)
    TextView tvLiveZanCount;
    @BindView(R.id.btn_live_clos)
    ImageView btnLiveClos;
    @BindView(R.id.rl_live_view)
    RelativeLayout rl_live_view;
    @BindView(R.id.love_layout)
    LoveLayout love_layout;
    @BindView(R.id.btn_live_commt_send)
    TextView btnLiveCommtSend;
    @BindView(R.id.et_live_comment)
    EditText etLiveComment;
    @BindView(R.id.ll_edit_send)
    LinearLayout llEditSend;
    @BindView(R.id.rl_live_parent)
    RelativeLayout rl_live_parent;
    @BindView(R.id.btn_living_subscribe_anchor)
    TextView btn_living_subscribe_anchor;
    @BindView(R.id.btn_clear_secreen)
    ImageView btn_clear_secreen;
    @BindView(R.id.btn_get_coupon)
    TextView btnGetCoupon;
    @BindView(R.id.btn_live_pro_show)
    RelativeLayout btnLiveProShow;
    @BindView(R.id.rv_live_pro)
    RecyclerView rvLivePro;
    @BindView(R.id.dialog_live_coupon_dialog)
    LinearLayout dialogLiveCouponDialog;
    @BindView(R.id.btn_dialog_coupon_use)
    TextView btnDialogCouponUse;
    @BindView(R.id.tv_dialog_coupon_face)
    TextView tvDialogCouponFace;
    @BindView(R.id.tv_dialog_coupon_count)
    TextView tvDialogCouponCount;
    @BindView(R.id.dialog_live_coupon_auto_subscribe)
    LinearLayout dialogLiveCouponAutoSubscribe;

    @BindView(R.id.ll_no_live)
    RelativeLayout llNoLive;
    @BindView(R.id.tv_no_live)
    TextView tvNoLive;
    @BindView(R.id.btn_dialog_coupon_receive)
    TextView btnDialogCouponReceive;
    @BindView(R.id.tv_dialog_lottery_start_shi_fen)
    TextView tvDialogLotteryStartShiFen;
    @BindView(R.id.tv_dialog_lottery_start_ge_fen)
    TextView tvDialogLotteryStartGeFen;
    @BindView(R.id.tv_dialog_lottery_start_shi_miao)
    TextView tvDialogLotteryStartShiMiao;
    @BindView(R.id.tv_dialog_lottery_start_ge_miao)
    TextView tvDialogLotteryStartGeMiao;
    @BindView(R.id.btn_dialog_lottery_sign_up)
    TextView btnDialogLotterySignUp;
    @BindView(R.id.btn_start_lottery)
    RelativeLayout btnStartLottery;
    @BindView(R.id.tv_lottery_count)
    TextView tvLotteryCount;
    @BindView(R.id.dialog_live_lottery_start)
    RelativeLayout dialogLiveLotteryStart;
    @BindView(R.id.dialog_fail_lottery_list)
    RelativeLayout dialogFailLotteryList;
    @BindView(R.id.iv_intro_pro_img1)
    ImageView ivIntroProImg1;
    @BindView(R.id.tv_intro_pro_sort1)
    TextView tvIntroProSort1;
    @BindView(R.id.rl_intro_pro1)
    RelativeLayout rlIntroPro1;
    @BindView(R.id.iv_intro_pro_img2)
    ImageView ivIntroProImg2;
    @BindView(R.id.tv_intro_pro_tag2)
    TextView tv_intro_pro_tag2;
    @BindView(R.id.tv_intro_pro_sort2)
    TextView tvIntroProSort2;
    @BindView(R.id.rl_intro_pro2)
    RelativeLayout rlIntroPro2;
    @BindView(R.id.iv_intro_pro_img3)
    ImageView ivIntroProImg3;
    @BindView(R.id.tv_intro_pro_tag3)
    TextView tv_intro_pro_tag3;
    @BindView(R.id.tv_intro_pro_sort3)
    TextView tvIntroProSort3;
    @BindView(R.id.rl_intro_pro3)
    RelativeLayout rlIntroPro3;
    @BindView(R.id.btn_win_lottery_address)
    TextView btnWinLotteryAddress;
    @BindView(R.id.et_tv_lottery_win_address_phone)
    EditText etTvLotteryWinAddressPhone;
    @BindView(R.id.et_tv_lottery_win_address_addr)
    EditText etTvLotteryWinAddressAddr;
    @BindView(R.id.et_et_tv_lottery_win_postal_code)
    EditText etEtTvLotteryWinPostalCode;
    @BindView(R.id.btn_win_lottery_address_sure)
    TextView btnWinLotteryAddressSure;
    @BindView(R.id.btn_win_lottery_address_latter)
    TextView btnWinLotteryAddressLatter;
    @BindView(R.id.btn_win_lottery_address_fill)
    LinearLayout btnWinLotteryAddressFill;
    @BindView(R.id.tv_lottery_win_address_code)
    TextView tvLotteryWinAddressCode;
    @BindView(R.id.dialog_live_lottery_win)
    RelativeLayout dialogLiveLotteryWin;
    @BindView(R.id.dialog_live_lottery_win_address)
    RelativeLayout dialogLiveLotteryWinAddress;
    @BindView(R.id.iv_win_lottery_user_icon)
    CircularImage ivWinLotteryUserIcon;
    @BindView(R.id.tv_win_lottery_name)
    TextView tvWinLotteryName;
    @BindView(R.id.tv_win_lottery_code)
    TextView tvWinLotteryCode;
    @BindView(R.id.rv_win_lottery_list)
    RecyclerView rvWinLotteryList;
    @BindView(R.id.tv_win_lottery_nickname)
    TextView tvWinLotteryNickname;
    @BindView(R.id.tv_live_show_pro_count)
    TextView tvLiveShowProCount;
    @BindView(R.id.iv_bg)
    ImageView iv_bg;
    @BindView(R.id.btn_live_prolist_close)
    TextView btn_live_prolist_close;
    @BindView(R.id.tv_living_pro_count)
    TextView tv_living_pro_count;
    @BindView(R.id.ll_live_prolist)
    LinearLayout llLiveProlist;
    @BindView(R.id.rv_fail_lottery_win_list)
    RecyclerView rvFailLotteryWinList;
    @BindView(R.id.rl_coupon_limit_time_count)
    RelativeLayout rlCouponLimitTimeCount;
    @BindView(R.id.tv_coupon_limit_time_count_number)
    TextView tvCouponLimitTimeCountNumber;
    @BindView(R.id.rl_coupon_limit_time_get)
    RelativeLayout rlCouponLimitTimeGet;
    @BindView(R.id.tv_coupon_limit_time_type)
    TextView tvCouponLimitTimeType;
    @BindView(R.id.tv_coupon_limit_time_face_money)
    TextView tvCouponLimitTimeFaceMoney;
    @BindView(R.id.tv_coupon_limit_time_limit)
    TextView tvCouponLimitTimeLimit;
    @BindView(R.id.tv_coupon_limit_time_name)
    TextView tvCouponLimitTimeName;
    @BindView(R.id.tv_coupon_limit_time_use_date)
    TextView tvCouponLimitTimeUseDate;
    @BindView(R.id.btn_coupon_limit_time_close)
    TextView btnCouponLimitTimeClose;
    @BindView(R.id.dialog_live_coupon_limit_time)
    RelativeLayout dialogLiveCouponLimitTime;
    @BindView(R.id.rl_coupon_limit_time_get_success)
    RelativeLayout rlCouponLimitTimeGetSuccess;
    @BindView(R.id.rl_coupon_limit_time_get_failed)
    LinearLayout rlCouponLimitTimeGetFailed;
    @BindView(R.id.tv_subscribe_coupon_face_money)
    TextView tvSubscribeCouponFaceMoney;
    @BindView(R.id.tv_subscribe_coupon_limit)
    TextView tvSubscribeCouponLimit;
    @BindView(R.id.tv_subscribe_coupon_use_date)
    TextView tvSubscribeCouponUseDate;
    @BindView(R.id.tv_subscribe_coupon_name)
    TextView tvSubscribeCouponName;
    @BindView(R.id.tv_subscribe_coupon_type)
    TextView tvSubscribeCouponType;
    @BindView(R.id.btn_dialog_subscribe_btn)
    TextView btnDialogSubscribeBtn;
    @BindView(R.id.rl_subscribe_coupon_bg)
    RelativeLayout rl_subscribe_coupon_bg;
    @BindView(R.id.tv_im_tip1)
    TextView tvImTip1;
    @BindView(R.id.tv_im_tip2)
    TextView tvImTip2;
    @BindView(R.id.tv_im_tip3)
    TextView tvImTip3;
    @BindView(R.id.tv_im_tip4)
    TextView tvImTip4;
    @BindView(R.id.tv_login_im_failed)
    TextView tv_login_im_failed;
    @BindView(R.id.tv_win_lottery_tip)
    TextView tv_win_lottery_tip;

    /**
     * 0 means the viewer does not follow the anchor; any other value is treated as following.
     * getLiveInfo loads it, and only a successful subscribeAnchor flips it. It decides whether the
     * follow button is shown, whether the follow coupon is fetched, and how the follow-coupon
     * dialog looks.
     */
    private int is_subscribe = 0;//是否关注主播

    private LiveCouponAdapter adap_coupon;
    /**
     * Replaced by the server list in getLiveCoupon and handed to adap_coupon. Item clicks index
     * into this field by the adapter's position, so the field and the adapter's list must refer to
     * the same entries.
     */
    private List<LiveCouponList.ListBean> coupon_list;
    private LiveListProRvAdap adap_pro;//商品列表适配器
    /**
     * Starts empty when the adapter is built and is replaced by the reference from each non-empty
     * getLivePro response. Product clicks index into it by the adapter position.
     */
    private List<ProductListBean> show_list;
    /**
     * Holds the announcement as its first row plus IM text comments in arrival order. Each change
     * is pushed to adap_comment through setList.
     */
    private List<LiveComment> comment_list;
    private LiveCommentAdap adap_comment;//评论列表适配器

    private LiveController controller;//获取直播信息的控制器
    private PublicController publicController;//获取直播信息的控制器
    private ConponmentUtils conponmentUtils;

    /**
     * Set by each limited-time coupon message. While it is false, receiveCoupon() requests no
     * limited-time coupon.
     */
    private boolean canReceiveLimit = true;//收到限时优惠券时,是否可以点击领取

    /**
     * Written on every global layout pass. A value above zero means the soft keyboard is taken to
     * be open.
     */
    private int realKeyboardHeight = 0;//软键盘弹出的高度
    /**
     * Empty until the checkIMLogin callback sets it. Until then joinGroup returns early, the
     * comment send button does nothing, and the message listener skips every message.
     */
    private String groupId = "";
    /**
     * Set only from getLiveDetail and sent with the follow request in subscribeAnchor.
     */
    private String anchor_id = "";

    /**
     * FLV address taken from whichever detail call succeeds last. dealIMLiveStatus reuses it to
     * restart playback on status 2 or 3.
     */
    private String pull_url;//拉流地址

    /**
     * Set only while the follow coupon is unclaimed (receive_status 0). When it is null,
     * showSubscribeDialog returns and the dialog button skips the claim.
     */
    private LiveCoupon.ListBean subscribe_Coupon;
    /**
     * The most recent grant_limit_product message. It is kept even when that message does not
     * allow receiving, and its id feeds the type 2 claim.
     */
    private TencentCustomMsg limit_coupon;
    /**
     * Non-null means the listener is already registered with TIMManager. onDestroy removes it.
     */
    private TIMMessageListener imMessageListener;

    /**
     * One Timer runs all three countdown tasks. The follow and limited-time tasks cancel it at
     * zero and set it to null, which ends the other countdowns too; the receive task cancels only
     * itself. Each start method creates a new Timer on demand.
     */
    Timer timer = new Timer();

    /**
     * Read from the "live_id" intent extra. It keys every controller request and the share and
     * finish screens.
     */
    private  String live_id = "";
    /**
     * showShare2 does nothing while this is empty.
     */
    private String live_url = "";

    /**
     * Acquired in onResume and released in onPause, so the screen stays on only while the activity
     * is in the foreground.
     */
    private PowerManager.WakeLock mWakeLock;//让屏幕一直亮着

    @Override
    protected int getContentLayout() {
        return R.layout.activity_live_watch;
    }

    @Override
    protected void initGui() {
        //亮屏设置
        PowerManager pm = (PowerManager) this.getSystemService(Context.POWER_SERVICE);
        if (pm != null) {
            mWakeLock = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK, "WakeLock");
        }

        SizeUtil.getRoundDrawable(btn_live_prolist_close, 80, new int[]{0, 0, 0, 0});

        // The intent's cover image goes into the static field first, so sharing can work before
        // the detail calls return. The server's cover later overwrites it.
        LiveController.cover_img = getIntent().getStringExtra("cover_img");

        Drawable topDrawable = getResources().getDrawable(R.drawable.icon_tv_loading);
        // setCompoundDrawables draws with the drawable's own bounds, so the 90 by 80 pixel box
        // must be set here or the loading icon would not show. Later state changes pass null to
        // remove the icon.
        topDrawable.setBounds(0, 0, 90, 80);
        tvNoLive.setCompoundDrawables(null, topDrawable, null, null);
        tvNoLive.setCompoundDrawablePadding(10);
        tvNoLive.setText("主播就要出来啦~");

        // live_id must be read before initData runs, because every request made there uses it.
        live_id = getIntent().getStringExtra("live_id");
        controller = new LiveController();
        publicController = new PublicController();

        conponmentUtils = new ConponmentUtils(this, display, publicController);

        // The player is bound to txCloudView once here. startPlay and stopPlay later only change
        // the stream, not the view.
        mLivePlayer = new TXLivePlayer(this.activity);
        mLivePlayer.setPlayerView(txCloudView);
        //商品推荐列表
        rvLivePro.setLayoutManager(new LinearLayoutManager(activity));
        show_list = new ArrayList<>();
        adap_pro = new LiveListProRvAdap(show_list, activity, 1);
        //优惠券列表
        coupon_list = new ArrayList<>();
        // The coupon adapter starts with an empty list. getLiveCoupon and the coupon button later
        // give it the server list.
        adap_coupon = new LiveCouponAdapter(coupon_list, activity);

        //评论列表
        comment_list = new ArrayList<>();
        adap_comment = new LiveCommentAdap(comment_list, activity);
        rvLiveComment.setLayoutManager(new LinearLayoutManager(activity));
        // The comment list is the only RecyclerView whose adapter is fixed at setup.
        rvLiveComment.setAdapter(adap_comment);
    }


    /**
     * Installs the buffering config and the play listener on the player. A stream started before
     * this runs would play without the overlay reacting to player events.
     */
    private void setLiveConfig() {
        TXLivePlayConfig mPlayConfig = new TXLivePlayConfig();
        mPlayConfig.setAutoAdjustCacheTime(true);
        // Cache time adjusts automatically, with a lower bound of 1 set here.
        mPlayConfig.setMinAutoAdjustCacheTime(1);
        mLivePlayer.setConfig(mPlayConfig);

        mLivePlayer.setPlayListener(new ITXLivePlayListener() {
            @Override
            public void onPlayEvent(int event, Bundle bundle) {
                Log.e(TAG, "onPlayEvent111: " + event);
                // These five event codes are handled the same way: playback stops with the last
                // frame cleared, and the overlay shows the "anchor stepped away" text without its
                // icon. Events other than the ones checked here are only logged.
                if (event == -2301 || event == -2302 || event == -2303 || event == -2304 || event == -2305) {
                    Log.e(TAG, "onPlayEvent222: " + event);
                    mLivePlayer.stopPlay(true);
                    llNoLive.setVisibility(View.VISIBLE);
                    tvNoLive.setText("主播暂时离开了，请耐心等待一会。\n更多惊喜即将登场");
                    tvNoLive.setCompoundDrawables(null, null, null, null);
                } else if (event == 2004) {
                    Log.e(TAG, "开始播放PLAY_EVT_START_VIDEO_DECODER: ");
                    rl_live_view.setVisibility(View.VISIBLE);
                    llNoLive.setVisibility(View.GONE);
                } else if (event == 2006) {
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

        // Registers the layout listener that shows or hides the comment input bar as the keyboard
        // opens and closes.
        getKeyBoardHeight();
        // adap_coupon must already exist from initGui. The coupon's face value is stored on
        // tvDialogCouponFace's tag before the claim, because showCouponDialog reads it back from
        // there after a successful type 0 claim.
        adap_coupon.setItemClick(new ItemClick() {
            @Override
            public void itemClick(View parent, int pos) {
                // This checks only that the list is not empty. pos is used exactly as the adapter
                // passes it.
                if (coupon_list != null && coupon_list.size() > 0) {
                    tvDialogCouponFace.setTag(coupon_list.get(pos).getFace_money());//优惠券面额
                    receiveCoupon(coupon_list.get(pos).getId(), 0);
                }
            }
        });
        // A buy click asks publicController for the product's purchase data. The answer comes back
        // through this activity's start, showCartView and onFailure.
        adap_pro.setLiveProClick(new LiveListProRvAdap.ILiveProClick() {
            @Override
            public void showShopping(View view, int pos) {
                if (show_list != null && show_list.size() > 0) {
                    publicController.getBuyProductMsg(live_id, show_list.get(pos).getProduct_id(), LiveWatchActivity.this);

                }
            }

            @Override
            public void goProDetail(View view, int pos) {
                if (show_list != null && show_list.size() > 0) {
                    // Opens the product detail screen through the base class's display helper,
                    // passing the product id, name and this room's id.
                    display.goProDetail(show_list.get(pos).getProduct_id(),show_list.get(pos).getName(),live_id);
                }
            }

            @Override
            public void goLiveVideo(View view, int pos) {

            }
        });

        // Runs after the adapters are wired so the player config and listener are in place before
        // any start from initData's callbacks.
        setLiveConfig();
    }

    /**
     * A new Timer is created here if a follow or limited-time countdown reached zero and set timer
     * to null. Any running receive task is cancelled first, so a second claim restarts the count
     * from 4 instead of running two tasks.
     */
    private void startReceiveCount() {
        if (timer == null) timer = new Timer();
        if (receiveCouponTimerTask != null) {
            receiveCouponTimerTask.cancel();
            receiveCouponTimerTask = null;
        }
        receiveCouponTimerTask = new ReceiveCouponTimerTask();
        // The first tick comes one second after scheduling and repeats each second. A task with
        // count 4 therefore reaches zero after four seconds.
        timer.schedule(receiveCouponTimerTask, 1000, 1000);//延时1000ms后执行，1000ms执行一次

    }

    /**
     * Same pattern as startReceiveCount, but for the 60-second wait before the follow-coupon
     * dialog appears.
     */
    private void startSubscribeCount() {
        if (timer == null) timer = new Timer();
        if (subscribeTimerTask != null) {
            subscribeTimerTask.cancel();
            subscribeTimerTask = null;
        }
        subscribeTimerTask = new SubscribeTimerTask();
        timer.schedule(subscribeTimerTask, 1000, 1000);//延时1000ms后执行，1000ms执行一次

    }

    /**
     * Same pattern for the limited-time coupon: the label counts 3, 2, 1 and then shows "开".
     */
    private void startLimitCount() {
        if (timer == null) timer = new Timer();
        if (limitTimerTask != null) {
            limitTimerTask.cancel();
            limitTimerTask = null;
        }
        limitTimerTask = new LimitTimerTask();
        timer.schedule(limitTimerTask, 1000, 1000);//延时1000ms后执行，1000ms执行一次

    }

    @Override
    protected void initData() {
        checkIMLogin();
        getLiveDetail();
        getLiveInfo();
        getLivePro(false);
        getLiveCoupon();

    }


    /**
     * Fills the anchor id, background, avatar, nickname, stream and announcement. Unlike
     * getLiveInfo it does not change control visibility or counters.
     */
    private void getLiveDetail() {
        controller.getLiveDetail(live_id, new IServiece.ILiveDetail() {
            @Override
            public void onFailure(String exception) {
                hideProgressDialog();
                ToastTools.showShort(exception);
            }

            @Override
            public void onSuccess(LiveDetail live_detail, List<ProductListBean> teach_list, List<ProductListBean> product_list, List<LiveDraw> live_draw_list) {
                if (live_detail != null) {
                    // anchor_id comes only from this call, so a follow request sent before it
                    // returns carries the empty default.
                    anchor_id = live_detail.getAnchor_id();
                    //live_url
                    if (live_detail.getLive_url() != null)
                        live_url = live_detail.getLive_url();//直播链接
                    // Both the cover and avatar loads are skipped when MyApplication.isDestroy
                    // reports true for this activity. The cover is blurred by BlurTransformation
                    // into the full-screen background.
                    if (live_detail.getCover_img() != null && !MyApplication.isDestroy(LiveWatchActivity.this)) {
                        LiveController.cover_img = live_detail.getCover_img();
                        Glide.with(activity).
                                load(LiveController.cover_img)
                                .placeholder(R.drawable.empty_default)
                                .error(R.drawable.empty_default)
                                .transform(new BlurTransformation(LiveWatchActivity.this))
                                .into(iv_bg);
                    }
                    if (live_detail.getAvatar() != null && !MyApplication.isDestroy(LiveWatchActivity.this))
                        Glide.with(activity).load(live_detail.getAvatar()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).into(ivLiveIcon);
                    if (live_detail.getNickname() != null)
                        tvLiveNickname.setText(live_detail.getNickname());

                    // A null or empty FLV address leaves playback untouched. Each non-empty
                    // address calls startPlay again, even when the stream is already running.
                    if (live_detail.getPull_url_arr() != null && live_detail.getPull_url_arr().getFlv_url() != null) {
                        pull_url = live_detail.getPull_url_arr().getFlv_url();
                        if (pull_url != null && !pull_url.equals(""))
                            startPlay(pull_url);
                    }
                    // Clearing before adding means any IM comments already on screen are dropped
                    // and the announcement becomes the only row.
                    if (live_detail.getLive_room_announcement() != null && live_detail.getLive_room_announcement().length() > 0) {
                        comment_list.clear();
                        comment_list.add(new LiveComment("", "公告", live_detail.getLive_room_announcement()));
                        adap_comment.setList(comment_list);
                    }
                }

            }
        });
    }

    /**
     * A successful login enables the comment and like buttons and then joins the room's group. A
     * failure leaves both buttons disabled.
     */
    private void loginIM(String Identifier, String userSig) {
        String identifier = Identifier;
        String userSign = userSig;
        TIMManager.getInstance().login(identifier, userSign, new TIMCallBack() { //登录
            @Override
            public void onError(int code, String desc) {
                tvSendMsg.setEnabled(false);
                btnLiveZan.setEnabled(false);
                Log.e("登录IM失败", "login failed. code: " + code + " errmsg: " + desc);
            }

            @Override
            public void onSuccess() {
                tvSendMsg.setEnabled(true);
                btnLiveZan.setEnabled(true);
                Log.e("登录IM成功", "login success. ");
                // joinGroup returns without joining if groupId is still empty when login succeeds.
                joinGroup();//加入群组
            }
        });
    }

    /**
     * Asks to join with a fixed reason text. A failure shows the tv_login_im_failed banner and a
     * later success hides it again.
     */
    private void joinGroup() {
        if (groupId == null || groupId.equals("")) return;
        TIMGroupManager.getInstance().applyJoinGroup(groupId, "观看直播", new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                tv_login_im_failed.setVisibility(View.VISIBLE);
                Log.e(TAG, "加入群组失败>> " + code + ":" + desc);
            }

            @Override
            public void onSuccess() {
                tv_login_im_failed.setVisibility(View.GONE);
                Log.e(TAG, "加入群组成功>> ");
            }
        });
    }

    /**
     * Beyond what getLiveDetail fills, this sets control visibility from the live status, the
     * follow state, the view and like counters, and the teaching and flash-sale cards.
     */
    private void getLiveInfo() {
        controller.getLiveInfo(live_id, new IServiece.ILiveDetail() {
            @Override
            public void onFailure(String exception) {
                hideProgressDialog();
                ToastTools.showShort(exception);
            }

            @Override
            public void onSuccess(LiveDetail live_detail, List<ProductListBean> teach_list, List<ProductListBean> product_list, List<LiveDraw> live_draw_list) {
                if (live_detail != null) {
                    int status = live_detail.getStatus();//获取直播状态
                    // Each interactive control is shown only when status is 1. Any other value
                    // hides them and shows the ended text. With status 1 the panel is hidden even
                    // though its text changes, until a player event shows it again.
                    rvLiveComment.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
                    tvSendMsg.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
                    btnLiveShare.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
                    btnLiveZan.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
                    tvLiveZanCount.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
                    btnLiveClos.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
                    llNoLive.setVisibility(status == 1 ? View.GONE : View.VISIBLE);
                    tvNoLive.setText(status == 1 ? "主播正在来的路上" :"直播已结束");
                    tvNoLive.setCompoundDrawables(null, null, null, null);

                    is_subscribe = live_detail.getSubscribe();
                    // The follow button appears only for viewers who do not yet follow.
                    btn_living_subscribe_anchor.setVisibility(is_subscribe == 0 ? View.VISIBLE : View.GONE);

                    // Only viewers who do not follow fetch the follow coupon. For followers
                    // subscribe_Coupon stays null, so no follow-coupon countdown or dialog ever
                    // starts.
                    if (is_subscribe==0) getSubscribeCoupon();//获取关注主播优惠券

                    //live_url,拉流地址直播链接
                    if (live_detail.getLive_url() != null)
                        live_url = live_detail.getLive_url();//直播链接
                    if (live_detail.getCover_img() != null && !MyApplication.isDestroy(LiveWatchActivity.this)) {
                        LiveController.cover_img = live_detail.getCover_img();
                        Glide.with(activity).
                                load(LiveController.cover_img)
                                .placeholder(R.drawable.empty_default)
                                .error(R.drawable.empty_default)
                                .transform(new BlurTransformation(LiveWatchActivity.this))
                                .into(iv_bg);
                    }
                    if (live_detail.getAvatar() != null && !MyApplication.isDestroy(LiveWatchActivity.this))
                        Glide.with(activity).load(live_detail.getAvatar()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).into(ivLiveIcon);
                    if (live_detail.getNickname() != null)
                        tvLiveNickname.setText(live_detail.getNickname());
                    // parseNum also stores the raw count in the view's tag. For example, a
                    // view_num of "12345" shows as "观看1.2W".
                    tvLiveAudienceNum.setText("观看" + parseNum(tvLiveAudienceNum, live_detail.getView_num()));
                    // The like button's click handler reads this tag back as an int, so liking
                    // depends on this call having stored it.
                    tvLiveZanCount.setText(parseNum(tvLiveZanCount, live_detail.getLike_num()));

                    if (live_detail.getPull_url_arr() != null && live_detail.getPull_url_arr().getFlv_url() != null) {
                        pull_url = live_detail.getPull_url_arr().getFlv_url();
                        if (pull_url != null && !pull_url.equals(""))
                            startPlay(pull_url);

                    }
                    if (live_detail.getLive_room_announcement() != null && live_detail.getLive_room_announcement().length() > 0) {
                        comment_list.clear();
                        comment_list.add(new LiveComment("", "公告", live_detail.getLive_room_announcement()));
                        adap_comment.setList(comment_list);
                    }
                    // The teaching card, then the flash-sale cards, are filled from the same
                    // response.
                    setTeachPro(teach_list);
                    setSeckillPro(product_list);
                    setDrawInfo(live_draw_list);
                }
            }
        });
    }

    private void setDrawInfo(List<LiveDraw> live_draw_list) {

    }

    /**
     * Only the first two entries are used: entry 0 goes to card 2 and entry 1 to card 3. An entry
     * whose price_status is not 1 leaves its card as it was. For example, statuses [1, 0, 1] show
     * entry 0 on card 2 and leave card 3 unchanged, and the third entry is ignored.
     */
    private void setSeckillPro(List<ProductListBean> list) {

        if (list != null && list.size() > 0) {
            Log.e(TAG, "当前正在秒杀商品: " + list.toString());
            if (list.size() > 1) {
                if (list.get(0).getPrice_status() == 1) {
                    rlIntroPro2.setVisibility(View.VISIBLE);
                    rlIntroPro2.setTag(list.get(0).getProduct_id());
                    if (list.get(0).getImage() != null && list.get(0).getImage().length() > 0 && !MyApplication.isDestroy(LiveWatchActivity.this))
                        Glide.with(activity).load(list.get(0).getImage()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).transform(new GlideRoundTransform(activity, SizeUtil.dip2px(activity, 3))).into(ivIntroProImg2);
                    // A price of "9.90" gives "· 秒杀中/￥9.90". With no price only the label is
                    // shown.
                    tv_intro_pro_tag2.setText(list.get(0).getPrice() != null ? "· 秒杀中/￥" + list.get(0).getPrice() : "· 秒杀中");
                    tvIntroProSort2.setText(list.get(0).getSort() != null ? list.get(0).getSort() : "");
                }
                if (list.get(1).getPrice_status() == 1) {
                    rlIntroPro3.setVisibility(View.VISIBLE);
                    rlIntroPro3.setTag(list.get(1).getProduct_id());
                    if (list.get(1).getImage() != null && list.get(1).getImage().length() > 0 && !MyApplication.isDestroy(LiveWatchActivity.this))
                        Glide.with(activity).load(list.get(1).getImage()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).transform(new GlideRoundTransform(activity, SizeUtil.dip2px(activity, 3))).into(ivIntroProImg3);
                    tv_intro_pro_tag3.setText(list.get(1).getPrice() != null ? "· 秒杀中/￥" + list.get(1).getPrice() : "· 秒杀中");
                    tvIntroProSort3.setText(list.get(1).getSort() != null ? list.get(1).getSort() : "");
                }
            } else {
                if (list.get(0).getPrice_status() == 1) {
                    rlIntroPro2.setVisibility(View.VISIBLE);
                    rlIntroPro2.setTag(list.get(0).getProduct_id());
                    if (list.get(0).getImage() != null && list.get(0).getImage().length() > 0 && !MyApplication.isDestroy(LiveWatchActivity.this))
                        Glide.with(activity).load(list.get(0).getImage()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).transform(new GlideRoundTransform(activity, SizeUtil.dip2px(activity, 3))).into(ivIntroProImg2);
                    tv_intro_pro_tag2.setText(list.get(0).getPrice() != null ? "· 秒杀中/￥" + list.get(0).getPrice() : "· 秒杀中");
                    tvIntroProSort2.setText(list.get(0).getSort() != null ? list.get(0).getSort() : "");
                }

                // With exactly one entry, card 3 is always hidden, whatever its earlier content.
                rlIntroPro3.setVisibility(View.GONE);
            }
        } else {
            // A null or empty list hides both flash-sale cards.
            rlIntroPro2.setVisibility(View.GONE);
            rlIntroPro3.setVisibility(View.GONE);
        }
    }

    /**
     * Looks only at the first entry and shows card 1 only when its teach_status is 1. Any other
     * case leaves card 1 as it was and does not hide it.
     */
    private void setTeachPro(List<ProductListBean> list) {
        if (list != null && list.size() > 0 && list.get(0).getTeach_status() == 1) {//0：不是列表无数据，1：商品正在讲解
            Log.e(TAG, "当前正在讲解商品: " + list.toString());
            rlIntroPro1.setVisibility(View.VISIBLE);
            if (list.get(0).getImage() != null && list.get(0).getImage().length() > 0 && !MyApplication.isDestroy(LiveWatchActivity.this))
                Glide.with(activity).load(list.get(0).getImage()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).transform(new GlideRoundTransform(activity, SizeUtil.dip2px(activity, 3))).into(ivIntroProImg1);
            if (list.get(0).getProduct_id() != null)
                rlIntroPro1.setTag(list.get(0).getProduct_id());
            tvIntroProSort1.setText(list.get(0).getSort() != null ? list.get(0).getSort() : "");

        }
    }

    private void startPlay(String url) {
        Log.e(TAG, "startPlay: 开始播放");
        mLivePlayer.startPlay(url, 1); // FLV拉流播放
        // getIMGroupMsg() registers the message listener only once, although startPlay() can run
        // from both getLiveDetail() and getLiveInfo().
        getIMGroupMsg();
    }

    /**
     * isshow is true when the user asks for the list. It shows the progress dialog and, after the
     * response, either opens the product panel or tells the user nothing has been uploaded.
     * initData calls it with false to fill the counters silently.
     */
    private void getLivePro(boolean isshow) {
        if (isshow) showProgressDialog();
        controller.getLivePro(live_id, new IServiece.ILivePro() {
            @Override
            public void onFailure(String exception) {
                hideProgressDialog();
                ToastTools.showShort(exception);

            }

            @Override
            public void onSuccess(LivePro livePro) {
                hideProgressDialog();
                // An empty response resets both counters to 0 but keeps the previous show_list and
                // adapter contents.
                if (livePro != null && livePro.getList() != null && livePro.getList().size() > 0) {
                    // dealIMProduct later parses this text as an int and adds one, so it must stay
                    // a plain number.
                    tvLiveShowProCount.setText("" + livePro.getList().size());
                    tv_living_pro_count.setText("全部商品(" + livePro.getList().size() + ")");
                    show_list = livePro.getList();
                    adap_pro.setList(show_list);
                } else {
                    tvLiveShowProCount.setText("0");
                    tv_living_pro_count.setText("全部商品(0)");
                }
                if (isshow) {
                    if (show_list != null && show_list.size() > 0) {
                        showProView(true);
                    } else {
                        ToastTools.showShort("主播还没有上传宝贝");
                    }
                }
            }
        });
    }

    /**
     * A non-empty response replaces coupon_list and the adapter's list. The coupon button is then
     * shown only if some list, new or earlier, has entries.
     */
    private void getLiveCoupon() {
        controller.getLiveCoupon(live_id, new IServiece.ILiveCoupon() {
            @Override
            public void onFailure(String exception) {
                hideProgressDialog();
                ToastTools.showShort(exception);

            }

            @Override
            public void onSuccess(LiveCouponList live_coupon) {
                hideProgressDialog();
                if (live_coupon != null && live_coupon.getList() != null && live_coupon.getList().size() > 0) {
                    coupon_list = live_coupon.getList();
                    adap_coupon.setCoupon_list(coupon_list);
                }
                btnGetCoupon.setVisibility(coupon_list != null && coupon_list.size()>0?View.VISIBLE:View.GONE);
            }
        });
    }

    /**
     * A failure is only logged. An unclaimed follow coupon is kept and starts the 60-second
     * countdown that ends in showSubscribeDialog.
     */
    private void getSubscribeCoupon() {
        controller.getSubscribeCoupon(live_id, new IServiece.ISubscribeCoupon() {
            @Override
            public void onFailure(String exception) {
                Log.e("关注主播优惠券", exception);
            }

            @Override
            public void onSuccess(LiveCoupon live_subsc_coupon) {
                if (live_subsc_coupon == null || live_subsc_coupon.getList() == null) {
                    Log.e(TAG, "没有设置关注优惠券");
                } else {//有设置关注优惠券
                    //0表示未领取，1表示已领取
                    if (live_subsc_coupon.getList().getReceive_status() == 0) {
                        subscribe_Coupon = live_subsc_coupon.getList();
                        startSubscribeCount();
                    }
                }
            }
        });
    }

    /**
     * Runs after a type 0 claim succeeds. The face value comes from the tag set by the item click,
     * with "0" if none was set. Trace: "3S" at once, "3S" after 1s, "2S" after 2s, "1S" after 3s,
     * and the dialog hides after 4s.
     */
    private void showCouponDialog() {
        hideProView();
        dialogLiveCouponDialog.setVisibility(View.VISIBLE);
        tvDialogCouponCount.setText("3S后自动关闭");
        tvDialogCouponFace.setText((String) (tvDialogCouponFace.getTag() != null ? tvDialogCouponFace.getTag() : "0"));
        startReceiveCount();
    }

    private void showSubscribeDialog() {
        // Returns while the dialog is visible or invisible, so the 60-second timer and a header
        // follow click cannot stack two fills. It also returns with no follow coupon.
        if (dialogLiveCouponAutoSubscribe.getVisibility() != View.GONE) return;
        if (subscribe_Coupon == null) return;
        hideProView();
        hideKeyBoard();
        // The limited-time dialog is hidden so only one coupon dialog shows.
        dialogLiveCouponLimitTime.setVisibility(View.GONE);

        // The background and button text follow is_subscribe. Before following the button offers
        // to follow; after following it offers to use the coupon, and clickSubscribeCouponBtn
        // branches on the same field.
        rl_subscribe_coupon_bg.setBackgroundResource(is_subscribe == 1 ? R.drawable.bg_abouted : R.drawable.bg_abouting);
        btnDialogSubscribeBtn.setText(is_subscribe == 1 ? "立即使用" : "立即关注");

        tvSubscribeCouponFaceMoney.setText(subscribe_Coupon.getFace_money() != null ? subscribe_Coupon.getFace_money() : "0");//优惠券面额
        // An exact "0.00" threshold shows as no threshold. For example, "100.00" becomes
        // "满100.00可用".
        tvSubscribeCouponLimit.setText(subscribe_Coupon.getLimit_money() != null && subscribe_Coupon.getLimit_money().equals("0.00") ? "无门槛" : "满" + subscribe_Coupon.getLimit_money() + "可用");
        tvSubscribeCouponName.setText(subscribe_Coupon.getName() != null ? subscribe_Coupon.getName() : "");//优惠券名字
        tvSubscribeCouponType.setText(subscribe_Coupon.getIs_all_product() == 0 ? "不限商品" : "限商品");//优惠券可用商品
        //0 表示 券固定时间过期 1 表示 券领取后的几天之后生效x天有效
        if (subscribe_Coupon.getValue_type().equals("0")) {
            if (subscribe_Coupon.getLate_begin().equals("0")) {
                tvSubscribeCouponUseDate.setText("领取后当天生效，有效期" + subscribe_Coupon.getLate_value() + "天");
            } else {
                tvSubscribeCouponUseDate.setText("领取" + subscribe_Coupon.getLate_begin() + "天后生效，有效期" + subscribe_Coupon.getLate_value() + "天");
            }
        } else {
            tvSubscribeCouponUseDate.setText("有效期:" + subscribe_Coupon.getStart_time() + "-" + subscribe_Coupon.getEnd_time());
        }
        dialogLiveCouponAutoSubscribe.setVisibility(View.VISIBLE);
    }

    /**
     * Does nothing unless the limited-time dialog is visible. It swaps the countdown view for the
     * result view and sets the close button's text, which the close click compares to decide
     * whether to open the product list.
     */
    private void showLimitDialog(boolean success) {
        if (dialogLiveCouponLimitTime.getVisibility() == View.VISIBLE) {
            rlCouponLimitTimeCount.setVisibility(View.GONE);
            rlCouponLimitTimeGet.setVisibility(View.VISIBLE);
            btnCouponLimitTimeClose.setVisibility(View.VISIBLE);
            if (success && limit_coupon != null) {
                rlCouponLimitTimeGetSuccess.setVisibility(View.VISIBLE);
                rlCouponLimitTimeGetFailed.setVisibility(View.GONE);
                // The face value is floored to a whole number, so 9.9 shows as "9".
                tvCouponLimitTimeFaceMoney.setText("" + (int) Math.floor(limit_coupon.getFace_money()));//优惠券面额取整
                tvCouponLimitTimeLimit.setText(limit_coupon.getLimit_money() != null && limit_coupon.getLimit_money().equals("0.00") ? "无门槛" : "满" + limit_coupon.getLimit_money() + "可用");
                tvCouponLimitTimeName.setText(limit_coupon.getName() != null ? limit_coupon.getName() : "");//优惠券名字
                tvCouponLimitTimeType.setText(limit_coupon.getIs_all_product() == 0 ? "不限商品" : "限商品");//优惠券可用商品
                //0 表示 券固定时间过期 1 表示 券领取后的几天之后生效x天有效
                if (limit_coupon.getValue_type().equals("0")) {
                    if (limit_coupon.getLate_begin().equals("0")) {
                        tvCouponLimitTimeUseDate.setText("领取后当天生效，有效期" + limit_coupon.getLate_value() + "天");
                    } else {
                        tvCouponLimitTimeUseDate.setText("领取" + limit_coupon.getLate_begin() + "天后生效，有效期" + limit_coupon.getLate_value() + "天");
                    }
                } else {
                    tvCouponLimitTimeUseDate.setText("有效期:" + limit_coupon.getStart_time() + "-" + limit_coupon.getEnd_time());
                }
                btnCouponLimitTimeClose.setText("立即使用");
            } else {
                rlCouponLimitTimeGetSuccess.setVisibility(View.GONE);
                rlCouponLimitTimeGetFailed.setVisibility(View.VISIBLE);
                btnCouponLimitTimeClose.setText("关闭");
            }
        }
    }

    /**
     * Toggles the overlay with a slide animation. The button's icon tells which way the next click
     * will go.
     */
    private void clearScreen() {
        if (rl_live_view.getVisibility() == View.VISIBLE) {
            btn_clear_secreen.setBackgroundResource(R.drawable.icon_clear_screen);
            Animation slide_out = AnimationUtils.loadAnimation(this, R.anim.slide_out_left);
            rl_live_view.setAnimation(slide_out);
            rl_live_view.setVisibility(View.GONE);
        } else {
            btn_clear_secreen.setBackgroundResource(R.drawable.icon_clear_secren2);
            Animation slide_out = AnimationUtils.loadAnimation(this, R.anim.slide_in_left);
            rl_live_view.setAnimation(slide_out);
            rl_live_view.setVisibility(View.VISIBLE);
        }
    }


    /**
     * The sender's avatar and nickname are fetched asynchronously before the comment row is added.
     * If that lookup fails, the message is dropped. elem must be a text element, which the
     * listener checks before calling.
     */
    private void dealIMTextMsg(final TIMMessage message, final TIMElem elem) {
        if (message == null)
            return;
        message.getSenderProfile(new TIMValueCallBack<TIMUserProfile>() {
            @Override
            public void onError(int i, String s) {
            }

            @Override
            public void onSuccess(TIMUserProfile timUserProfile) {
                String icon = timUserProfile.getFaceUrl();//获取头像
                String nickName = timUserProfile.getNickName();
                final String textMsg = ((TIMTextElem) elem).getText();
                Log.e(TAG, "消息：" + textMsg);
                {
                    comment_list.add(new LiveComment(icon, nickName, textMsg));
                    adap_comment.setList(comment_list);
                    // Scrolls to the newest row so incoming comments stay in view.
                    rvLiveComment.smoothScrollToPosition(comment_list.size() - 1);
                }
            }

        });
    }


    /**
     * Only counts strictly above 10000 are shortened. For example, 25000 gives "2.5W" and 10000
     * stays "10000". A value that is not numeric throws NumberFormatException, which the
     * listener's catch logs, and only this element is skipped.
     */
    private void dealIMViewNum(TencentCustomMsg data) {
        String view_num = data.getView_num();//获取参数

        int parseInt = Integer.parseInt(view_num);
        if (parseInt > 10000) {
            view_num = String.format("%.1f", parseInt / 10000.0) + "W";
        }
        tvLiveAudienceNum.setText("观看" + view_num);
        // The formatted text is also kept in the static LiveController.view_num.
        LiveController.view_num = view_num;
    }

    /**
     * A null count is treated as "0". The raw int goes into the view's tag before formatting, so
     * later increments start from the exact number. For example, 10001 shows as "1.0W" while the
     * tag keeps 10001.
     */
    private String parseNum(TextView textView, String num) {
        if (num == null) num = "0";
        int parseInt = Integer.parseInt(num);
        textView.setTag(parseInt);

        if (parseInt > 10000) {
            num = String.format("%.1f", parseInt / 10000.0) + "W";
        }
        return num;
    }

    private void dealIMLikeNum(TencentCustomMsg data) {
        tvLiveZanCount.setText(parseNum(tvLiveZanCount, data.getLike_num()));
        // Each like message also plays one floating-heart animation.
        love_layout.addLoveView();
    }

    /**
     * Adds one to the shown count without reloading show_list. The panel gets the new item only on
     * its next getLivePro(true). For example, "5" becomes "6" and the header shows "全部商品(6)".
     */
    private void dealIMProduct() {//商品列表发现新商品
        int pros = Integer.parseInt(tvLiveShowProCount.getText().toString());
        tvLiveShowProCount.setText("" + (pros + 1));
        tv_living_pro_count.setText("全部商品(" + (pros + 1) + ")");
    }


    /**
     * Shows only the first user in the list. When isreal is 0 and buy settings exist, the tip's
     * repeat count comes from xfrequency. Otherwise the tip repeats once.
     */
    private void dealIMBuy(TencentCustomMsg data) {
        if (data.getUser() != null && data.getUser().size() > 0) {

            final String msgTip = data.getUser().get(0).getNickname() + "正在购买";//商品
            tvImTip4.setText(msgTip);
            if (data.getIsreal() == 0) {//如果为0，则显示假数据
                if (data.getBuy() != null)
                    showTips(tvImTip4, data.getBuy().getXfrequency(), false);
                else showTips(tvImTip4, 1, true);
            } else {
                showTips(tvImTip4, 1, true);
            }
        }
    }

    /**
     * Same as dealIMBuy, but for arrivals: it uses tvImTip2 and takes the repeat count from the
     * comin settings.
     */
    private void dealIMComin(TencentCustomMsg data) {
        if (data.getUser() != null && data.getUser().size() > 0) {
            final String msgTip = data.getUser().get(0).getNickname() + "来直播间啦";
            tvImTip2.setText(msgTip);
            if (data.getIsreal() == 0) {//如果为0，则显示假数据
                if (data.getComin() != null)
                    showTips(tvImTip2, data.getComin().getXfrequency(), false);
                else showTips(tvImTip2, 1, true);
            } else {
                showTips(tvImTip2, 1, true);
            }
        }
    }

    /**
     * Uses a generic user label when no nickname came with the message.
     */
    private void dealIMSubscribe(TencentCustomMsg data) {
        if (data.getNickname() != null)
            tvImTip1.setText(data.getNickname() + "关注主播啦");
        else tvImTip1.setText("用户关注主播啦");
        showTips(tvImTip1, 1, true);
    }

    private void dealIMShare(TencentCustomMsg data) {
        if (data.getNickname() != null)
            tvImTip3.setText(data.getNickname() + "分享直播间啦");
        else tvImTip3.setText("用户分享直播间啦");
        showTips(tvImTip3, 1, true);
    }

    /**
     * Status 0 pauses the viewer with a waiting message. Status 1, or msg 1, closes this screen
     * and opens the finish screen; the call after finish() still runs because finish only
     * schedules closing. Status 2 or 3 restarts the known stream. Other values do nothing.
     */
    private void dealIMLiveStatus(TencentCustomMsg data) {
        if (data.getStatus() == 0) {//未开播更新状态
            mLivePlayer.stopPlay(true);
            llNoLive.setVisibility(View.VISIBLE);
            tvNoLive.setText("主播暂时离开了，请耐心等待一会。\n更多惊喜即将登场");
            tvNoLive.setCompoundDrawables(null, null, null, null);
        } else if (data.getStatus() == 1 || data.getMsg() == 1) {//开播结束更新状态
            //主播结束直播 status为1 10分钟后没有主播重新开播被禁用 msg返回1
            finish();
            Log.e(TAG, "直播结束啦live_id=" + live_id);
            display.goLiveFinish(live_id);
        } else if (data.getStatus() == 2 || data.getStatus() == 3) {//2,3更新状态
            // A restart needs an address already loaded by a detail call. Without one the panel
            // stays as it was.
            if (pull_url != null && !pull_url.equals("")) {
                mLivePlayer.startPlay(pull_url, 1);
                llNoLive.setVisibility(View.GONE);
                rl_live_view.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Only teach_status "1" fills and shows card 1. Any other value leaves it unchanged.
     */
    private void dealIMTeachPro(TencentCustomMsg data) {
        if (data.getTeach_status() != null) {//商品详情
            if (data.getTeach_status().equals("1")) {
                rlIntroPro1.setVisibility(View.VISIBLE);
                if (data.getImage() != null && data.getImage().length() > 0 && !MyApplication.isDestroy(LiveWatchActivity.this))
                    Glide.with(activity).load(data.getImage()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).transform(new GlideRoundTransform(activity, SizeUtil.dip2px(activity, 3))).into(ivIntroProImg1);
                if (data.getProduct_id() != null)
                    rlIntroPro1.setTag(data.getProduct_id());
                tvIntroProSort1.setText(data.getSort() != null ? data.getSort() : "");
            }
        }
    }

    /**
     * price_status "1" fills the first hidden card, card 2 before card 3. When both are already
     * visible the message is dropped. Any other status hides whichever card's tag matches the
     * message's product id.
     */
    private void dealIMSeckillPro(TencentCustomMsg data) {
        if (data.getPrice_status() != null) {
            if (data.getPrice_status().equals("1")) {//2 VIP秒杀
                if (rlIntroPro2.getVisibility() == View.GONE) {
                    rlIntroPro2.setVisibility(View.VISIBLE);
                    if (data.getProduct_id() != null)
                        rlIntroPro2.setTag(data.getProduct_id());
                    if (data.getImage() != null && data.getImage().length() > 0 && !MyApplication.isDestroy(LiveWatchActivity.this))
                        Glide.with(activity).load(data.getImage()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).transform(new GlideRoundTransform(activity, SizeUtil.dip2px(activity, 3))).into(ivIntroProImg2);
                    tv_intro_pro_tag2.setText(data.getPrice() != null ? "．秒杀中/￥" + data.getPrice() : "．秒杀中");
                    tvIntroProSort2.setText(data.getSort() != null ? data.getSort() : "");
                } else if (rlIntroPro3.getVisibility() == View.GONE) {
                    rlIntroPro3.setVisibility(View.VISIBLE);
                    if (data.getProduct_id() != null)
                        rlIntroPro3.setTag(data.getProduct_id());
                    if (data.getImage() != null && data.getImage().length() > 0 && !MyApplication.isDestroy(LiveWatchActivity.this))
                        Glide.with(activity).load(data.getImage()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).transform(new GlideRoundTransform(activity, SizeUtil.dip2px(activity, 3))).into(ivIntroProImg3);
                    tv_intro_pro_tag3.setText(data.getPrice() != null ? "．秒杀中/￥" + data.getPrice() : "．秒杀中");
                    tvIntroProSort3.setText(data.getSort() != null ? data.getSort() : "");
                }
            } else {
                if (data.getProduct_id() != null) {
                    if (rlIntroPro2.getTag() != null && rlIntroPro2.getTag().equals(data.getProduct_id()))
                        rlIntroPro2.setVisibility(View.GONE);
                    if (rlIntroPro3.getTag() != null && rlIntroPro3.getTag().equals(data.getProduct_id()))
                        rlIntroPro3.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Hides the product panel so the limited-time dialog is not covered. When receiving is
     * allowed, it hides the other two coupon dialogs and restarts at the countdown view before the
     * 4-second count.
     */
    private void dealIMLimitCoupon(TencentCustomMsg data) {//限时优惠券
        if (data == null) return;
        hideProView();
        limit_coupon = data;
        // Only grant_status "1" allows receiving. Any other value still replaces limit_coupon and
        // sets canReceiveLimit to false, which blocks receiveCoupon() for the limited-time coupon
        // until a later message carries "1".
        canReceiveLimit = data.getGrant_status().equals("1");
        if (canReceiveLimit) {
            dialogLiveCouponAutoSubscribe.setVisibility(View.GONE);
            dialogLiveCouponDialog.setVisibility(View.GONE);
            dialogLiveCouponLimitTime.setVisibility(View.VISIBLE);
            rlCouponLimitTimeCount.setVisibility(View.VISIBLE);
            rlCouponLimitTimeGet.setVisibility(View.GONE);
            startLimitCount();
        }

    }

    /**
     * Status 1 stores the draw id for the sign-up button and shows the entry button and dialog.
     * Any other status hides both. end_time is parsed as a long for TimeCountdown.
     */
    private void dealIMLotteryStart(TencentCustomMsg data) {
        if (data == null) return;
        if (data.getStatus() == 1) {
            if (data.getDraw_id() != null)
                btnDialogLotterySignUp.setTag(data.getDraw_id());
            btnStartLottery.setVisibility(View.VISIBLE);
            dialogLiveLotteryStart.setVisibility(View.VISIBLE);
            if (data.getEnd_time() != null)
                TimeCountdown.getCountDown(Long.valueOf(data.getEnd_time()), new TimeCountdown.ILiveCount() {
                    @Override
                    public void getCountDown(String d, String h, String m, String s) {
                        tvLotteryCount.setText("" + m + ":" + s);
                        // Minutes and seconds are split into tens and units digits. For example, m
                        // "07" and s "45" fill the four boxes as 0, 7, 4, 5.
                        tvDialogLotteryStartShiFen.setText(Integer.parseInt(m) / 10 + "");
                        tvDialogLotteryStartGeFen.setText(Integer.parseInt(m) % 10 + "");
                        tvDialogLotteryStartShiMiao.setText(Integer.parseInt(s) / 10 + "");
                        tvDialogLotteryStartGeMiao.setText(Integer.parseInt(s) % 10 + "");
                    }
                });
        } else {
            btnStartLottery.setVisibility(View.GONE);
            dialogLiveLotteryStart.setVisibility(View.GONE);
        }

    }

    private void dealIMLotteryWin(TencentCustomMsg data) {
        // A null message or an empty winner map is logged and ignored.
        if (data == null || data.getMember_list() == null || data.getMember_list().size() <= 0) {
            Log.e(TAG, "dealIMLotteryWin: 没人中奖");
            return;
        }

        // For repeated draws the "later" button is hidden and a tip is shown. For a single draw it
        // is the reverse.
        if (data.isOpen_many_draw()) {//多次抽奖
            btnWinLotteryAddressLatter.setVisibility(View.GONE);
            btnWinLotteryAddressLatter.setVisibility(View.GONE);
            tv_win_lottery_tip.setVisibility(View.VISIBLE);
        } else {//单次抽奖
            btnWinLotteryAddressLatter.setVisibility(View.VISIBLE);
            btnWinLotteryAddressLatter.setVisibility(View.VISIBLE);
            tv_win_lottery_tip.setVisibility(View.GONE);
        }

        Map<String, UserBean> map = data.getMember_list();//中奖用户，用户id map
        Collection<UserBean> value = data.getMember_list().values();//中奖用户，用户信息
        List<String> key = new ArrayList(map.keySet());
        List<UserBean> list = new ArrayList<>(value);
        // The same adapter over all winners is used by either the winner list or the others list,
        // depending on the branch below.
        LiveLotteryWinUserRvAdap lotteryWinUserRvAdap = new LiveLotteryWinUserRvAdap(activity, list);

        boolean params = false;
        // The current user is a winner when Constant.user_id matches one of the map's keys.
        for (String s : key) {
            if (s.equals(Constant.user_id)) {
                params = true;
                break;
            }

        }
        if (params) {
            // The draw id is stored on the confirm button so postLotteryAddress can send it with
            // the address.
            btnWinLotteryAddressSure.setTag(data.getDraw_id());

            UserBean userBean = map.get(Constant.user_id);
            tvWinLotteryName.setText(data.getName() != null ? data.getName() : "");
            tvWinLotteryNickname.setText(userBean.getNickname() != null ? userBean.getNickname() + "恭喜您中奖啦" : "恭喜您中奖啦");//用户昵称
            Glide.with(activity).load(userBean.getAvatar()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).into(ivWinLotteryUserIcon);
            // The prize code lines are set only when a non-empty code exists. Otherwise they keep
            // whatever they showed before.
            if (userBean.getCode() != null && !userBean.getCode().equals("")) {
                tvWinLotteryCode.setText(String.format(getResources().getString(R.string.tvWinLotteryCode), userBean.getCode()));//用户中奖码
                tvLotteryWinAddressCode.setText(String.format(getResources().getString(R.string.tvLotteryWinAddressCode), userBean.getCode()));//用户中奖码
            }

            rvWinLotteryList.setNestedScrollingEnabled(false);
            rvWinLotteryList.setLayoutManager(new LinearLayoutManager(activity));
            rvWinLotteryList.setAdapter(lotteryWinUserRvAdap);
            dialogLiveLotteryWin.setVisibility(View.VISIBLE);
        } else {
            rvFailLotteryWinList.setLayoutManager(new LinearLayoutManager(activity));
            rvFailLotteryWinList.setAdapter(lotteryWinUserRvAdap);
            dialogFailLotteryList.setVisibility(View.VISIBLE);
        }
    }

    private void getIMGroupMsg() {
        // Only one listener is ever registered, however many times startPlay runs.
        if (imMessageListener != null) return;
        imMessageListener = new TIMMessageListener() {//消息监听器
            @Override
            public boolean onNewMessages(List<TIMMessage> msgList) {//收取新消息
                for (TIMMessage message : msgList) {
                    String sender = message.getSender();
                    String send = message.toString();
                    String peer = message.getConversation().getPeer();
                    // A message from any conversation other than this room's group is skipped, and
                    // the loop goes on with the next message in the same list.
                    // Until checkIMLogin() sets groupId it is empty, and every message is skipped.
                    if (!peer.equals(groupId)) continue;
                    Log.e(TAG, "getSender: " + sender);
                    Log.e(TAG, "getSend: " + send);
                    Log.e(TAG, "onNewpeerMessages: " + peer);
                    // Each element is handled on its own. A failure parsing one custom element is
                    // caught and logged, and the next element is still processed.
                    for (int i = 0; i < message.getElementCount(); ++i) {
                        TIMElem elem = message.getElement(i);
                        TIMElemType type = elem.getType();
                        Log.e(TAG, "elem type: " + type.name());
                        if (type == TIMElemType.Text) {
                            //处理文本消息
                            dealIMTextMsg(message, elem);
                        } else if (type.equals(TIMElemType.Custom)) {
                            TIMCustomElem timCustomElem = (TIMCustomElem) elem;
                            // new String(byte[]) decodes the payload with the platform's default
                            // charset.
                            String desc = new String(timCustomElem.getData());//获取描述信息
                            Log.e(TAG, "onNewMessages: 接收自定义消息 222" + desc);
                            try {//如果是自定义消息
                                // Only payloads containing the substring "type" are parsed with
                                // Gson. A type with no matching case is ignored, and a null type
                                // makes the String switch throw, which the catch logs.
                                if (desc.contains("type")) {
                                    Gson gson = new Gson();
                                    TencentCustomMsg data = gson.fromJson(desc, TencentCustomMsg.class);//解析
                                    String imType = data.getType();//获取类型
                                    switch (imType) {
                                        case "live_status"://直播状态(1 开播 0：暂停 2,3更新状态)
                                            dealIMLiveStatus(data);
                                            break;
                                        case "view_num": //更新看直播的人
                                            dealIMViewNum(data);
                                            break;
                                        case "like_num": //更新点赞数
                                            dealIMLikeNum(data);
                                            break;
                                        case "product": //新商品
                                            dealIMProduct();
                                            break;
                                        case "live_tips": //用户进入直播间
                                            // tipstype 1 means a purchase tip. Every other value
                                            // is shown as an arrival tip.
                                            if (data.getTipstype() == 1) {//设置购买的用户消息1
                                                dealIMBuy(data);
                                            } else {
                                                dealIMComin(data);
                                            }
                                            break;
                                        case "live_subscribe": //用户关注主播
                                            dealIMSubscribe(data);
                                            break;
                                        case "live_share": //用户分享直播间
                                            dealIMShare(data);
                                            break;
                                        case "teach_product":
                                            dealIMTeachPro(data);
                                            break;
                                        case "sync_product_price":
                                            dealIMSeckillPro(data);
                                            break;
                                        case "grant_limit_product"://返回当前限时优惠券(使用消息，不过期)
                                            dealIMLimitCoupon(data);
                                            break;
                                        case "push_draw"://抽奖活动开始
                                            dealIMLotteryStart(data);
                                            break;
                                        case "draw_lottery"://通知中奖的用户
                                            dealIMLotteryWin(data);
                                            break;

                                    }
                                }
                            } catch (Exception e) {
                                Log.e(TAG, "onNewMessages: " + e.getMessage());
                            }
                        }
                    }
                }
                // The listener returns false for every batch of messages.
                return false;
            }
        };
        TIMManager.getInstance().addMessageListener(imMessageListener);
    }

    /**
     * Only the main process initialises the IM SDK and logs in. Constant.IMAppID must be a decimal
     * integer string because it goes through Integer.parseInt. SDK logs are written under the
     * external storage path.
     */
    private void initIM() {
        Log.e("IM SDK 基本配置", "initIM: " + Constant.IMAppID);
        if (SessionWrapper.isMainProcess(this.activity)) {
            TIMSdkConfig config = new TIMSdkConfig(Integer.parseInt(Constant.IMAppID))
                    .enableLogPrint(true)
                    .setLogLevel(3)
                    .setLogPath(Environment.getExternalStorageDirectory().getPath() + "/justfortest/");

            TIMManager.getInstance().init(this.activity, config);
            loginIM(Constant.identifier, Constant.sign);
        }
    }

    /**
     * Fetches this room's IM settings. IM starts only when the app id, identifier and sign are all
     * present. The group id, nickname and avatar are stored independently, so groupId can be set
     * even when IM never starts. All except groupId are static fields on Constant and outlive this
     * activity.
     */
    private void checkIMLogin() {//判断IM是否为空，
        controller.getTxImAppid(live_id, new IServiece.ILoginConfig() {
            @Override
            public void onFailure(String exception) {
                ToastTools.showShort(exception);
            }

            @Override
            public void onSuccess(LoginConfig data) {
                if (data != null) {//设置参数 tx_im_appid

                    if (data.getTx_im_appid() != null) {
                        Constant.IMAppID = data.getTx_im_appid();
                        if (data.getIdentifier() != null && data.getSign() != null) {
                            Constant.identifier = data.getIdentifier();
                            Constant.sign = data.getSign();
                            initIM();
                        }
                    }
                    if (data.getIm_group_id() != null)
                        groupId = data.getIm_group_id();

                    if (data.getNickname() != null)
                        Constant.user_name = data.getNickname();
                    if (data.getAvatar() != null)
                        Constant.user_icon = data.getAvatar();
                }
            }
        });

    }

    /**
     * The text appears in the local list only after the server accepts it, with the viewer's
     * avatar and nickname from Constant. If addElement returns non-zero, the method returns
     * silently and nothing is sent.
     */
    private void sendComment(final String edtxt, String groupId) {//发送消息
        Log.e(TAG, "groupId: " + groupId);
        TIMMessage msg = new TIMMessage();

        //创建消息元素
        TIMTextElem elem = new TIMTextElem();
        elem.setText(edtxt);
        if (msg.addElement(elem) != 0) {
            return;
        }
        TIMConversation conversation = TIMManager.getInstance().getConversation(TIMConversationType.Group, groupId);
        conversation.sendMessage(msg, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                Log.e(TAG, "send message failed. code: " + code + " errmsg: " + desc);
            }

            @Override
            public void onSuccess(TIMMessage message) {
                Log.e(TAG, "消息发送成功: " + message.toString());
                for (int i = 0; i < message.getElementCount(); ++i) {
                    TIMElem elem = message.getElement(i);
                    TIMElemType type = elem.getType();
                    Log.e(TAG, "elem type: " + type.name());
                    if (type == TIMElemType.Text) {
                        //处理文本消息
                        TIMTextElem textElem = (TIMTextElem) elem;
                        String textMsg = textElem.getText();
                        Log.e(TAG, "消息：" + textMsg);
                        comment_list.add(new LiveComment(Constant.user_icon, Constant.user_name, textMsg));
                        adap_comment.setList(comment_list);
                        rvLiveComment.smoothScrollToPosition(comment_list.size() - 1);
                    }
                    // hideKeyBoard also empties the input field, so each send clears the typed
                    // text.
                    hideKeyBoard();
                }
            }
        });
    }

    /**
     * Sends a toggle: 1 when not following, 0 when following. On success the UI is set from the
     * old value before is_subscribe flips. For example, from 0 the button hides with "已关注" and the
     * field becomes 1. The header button passes true to open the follow-coupon dialog; the dialog
     * button passes false to claim the coupon with type 1.
     */
    private void subscribeAnchor(final boolean autosubsc) {
        showProgressDialog();
        controller.subAnchor(live_id, anchor_id, is_subscribe==0?1:0, new IServiece.IString() {
            @Override
            public void success(String msg) {
                ToastTools.showShort(msg);
                hideProgressDialog();
                btn_living_subscribe_anchor.setVisibility(is_subscribe==0?View.GONE:View.VISIBLE);
                btn_living_subscribe_anchor.setText(is_subscribe == 0 ?"已关注":"关注");//直播在关注是颜色倒置
                btn_living_subscribe_anchor.setBackgroundResource(is_subscribe == 0 ? R.drawable.circle_bg_live_tag2 : R.drawable.circle_bg_live_tag14);
                is_subscribe = is_subscribe==0?1:0;
                if (autosubsc) {//自动关闭按钮
                    showSubscribeDialog();
                } else {
                    if (subscribe_Coupon != null && subscribe_Coupon.getId() != null)
                        receiveCoupon(subscribe_Coupon.getId(), 1);
                }
            }

            @Override
            public void faied(String msg) {
                ToastTools.showShort(msg);
                hideProgressDialog();
            }
        });
    }

    /**
     * Follows first when the viewer does not follow yet and a claimable coupon exists. In every
     * other case the dialog closes and the product list opens.
     */
    private void clickSubscribeCouponBtn() {
        if (is_subscribe == 0 && subscribe_Coupon != null && subscribe_Coupon.getId() != null) {//按钮显示立即关注
            subscribeAnchor(false);
        } else {//立即使用
            dialogLiveCouponAutoSubscribe.setVisibility(View.GONE);
            getLivePro(true);
        }
    }

    /**
     * type selects the result handling: 0 for a coupon from the list, 1 for the follow coupon, 2
     * for the limited-time coupon. Each type routes success and failure to its own dialog.
     */
    private void receiveCoupon(String coupon_id, int type) {

        // canReceiveLimit gates only the limited-time coupon. While it is false, a type 2 call
        // ends in showLimitDialog(false), which changes nothing unless the
        // limited-time dialog is visible.
        if (type != 2 || canReceiveLimit) {
            controller.getCoupon(coupon_id, live_id, new IServiece.IReceiveCoupon() {
                @Override
                public void start() {
                    showProgressDialog();
                }

                @Override
                public void onSuccess() {
                    hideProgressDialog();
                    // A claimed follow coupon switches the dialog to its "use now" look in place.
                    if (type == 1) {//1 关注优惠券领取成功
                        rl_subscribe_coupon_bg.setBackgroundResource(R.drawable.bg_abouted);
                        btnDialogSubscribeBtn.setText("立即使用");
                    } else if (type == 2) {//限时优惠券领取成功
                        showLimitDialog(true);
                    } else {//非关注优惠券领取成功
                        showCouponDialog();
                    }
                }

                @Override
                public void error(String exception) {
                    hideProgressDialog();
                    if (type == 1) {//关注优惠券领取失败
                        // A failed follow-coupon claim closes that dialog and shows the server's
                        // message.
                        dialogLiveCouponAutoSubscribe.setVisibility(View.GONE);
                        ToastTools.showShort(exception);
                    } else if (type == 2) {//限时优惠券领取失败
                        showLimitDialog(false);
                    } else {//非关注优惠券领取失败
                        hideProView();
                        ToastTools.showShort(exception);
                    }

                }
            });
        } else {
            showLimitDialog(false);
        }
    }


    private ReceiveCouponTimerTask receiveCouponTimerTask = null;

    /**
     * Counts recLen3 from 4 down and shows each value. Trace: 3, 2, 1, then "开" at zero, when the
     * whole shared timer is cancelled.
     */
    private class LimitTimerTask extends TimerTask {
        int recLen3 = 4;//单位秒

        @Override
        public void run() {
            // TimerTask runs on the Timer's background thread, so every view change is posted to
            // the UI thread.
            LiveWatchActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {// UI thread
                    recLen3--;
                    tvCouponLimitTimeCountNumber.setText("" + recLen3);
                    if (recLen3 == 0) {
                        timer.cancel();
                        // A cancelled Timer cannot schedule new tasks. Setting it to null lets the
                        // next start method create a fresh one.
                        timer = null;
                        tvCouponLimitTimeCountNumber.setText("开");
                    }
                }
            });
        }
    }

    private LimitTimerTask limitTimerTask = null;


    /**
     * Drives the auto-close text of the normal coupon dialog. Trace from 4: 3, 2, 1 are shown, and
     * at 0 the dialog hides.
     */
    private class ReceiveCouponTimerTask extends TimerTask {
        int recLen1 = 4;//单位秒

        @Override
        public void run() {
            LiveWatchActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {// UI thread
                    recLen1--;
                    if (recLen1 == 0) {
                        // This cancels only this task, so a running follow or limited-time
                        // countdown on the shared timer keeps going.
                        ReceiveCouponTimerTask.this.cancel();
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
     * After 60 one-second ticks it cancels the shared timer and opens the follow-coupon dialog.
     */
    private class SubscribeTimerTask extends TimerTask {
        int recLen2 = 60;//单位秒

        @Override
        public void run() {
            LiveWatchActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {// UI thread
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
     * Measures how much of the root view the visible window frame leaves out on each layout pass,
     * subtracts the status bar height, and treats any positive remainder as an open keyboard.
     */
    private void getKeyBoardHeight() {
        final View l = this.getWindow().getDecorView();
        rl_live_parent.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    private int statusBarHeight;

                    @Override
                    public void onGlobalLayout() {
                        Rect rect = new Rect();
                        rl_live_parent.getWindowVisibleDisplayFrame(rect);
                        int displayHeight = rect.bottom - rect.top;
                        int height = l.getRootView().getHeight();
                        // For example, a root height of 2340 with a visible frame of 1400 gives
                        // 940. With an 80-pixel status bar the keyboard is 860, so the input bar
                        // appears. With the keyboard closed the frame is 2260, and 80 minus 80
                        // gives 0, which hides the bar.
                        int heightDifference = height - displayHeight;
                        if (heightDifference > 200) {
                            statusBarHeight = 0;// 状态栏距离顶部是0
                        }

                        // The status bar height is read through reflection on the platform's
                        // internal dimension. If that throws, the value from the branch above, or
                        // the previous pass, stays in use.
                        try {
                            Class<?> clazz = Class.forName("com.android.internal.R$dimen");
                            Object r = clazz.newInstance();
                            int height2 = Integer.parseInt(clazz.getField(
                                    "status_bar_height").get(r).toString());
                            statusBarHeight = getResources()
                                    .getDimensionPixelSize(height2);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        realKeyboardHeight = heightDifference - statusBarHeight;
                        Log.e("键盘", "keyboard height(单位像素) = " + realKeyboardHeight);
                        // The comment bar is never shown while the prize address dialog is open,
                        // so typing an address does not pull up the comment input.
                        if (realKeyboardHeight > 0 && dialogLiveLotteryWinAddress.getVisibility() == View.GONE) {
                            llEditSend.setVisibility(View.VISIBLE);
                            etLiveComment.requestFocus();
                        } else {
                            llEditSend.setVisibility(View.INVISIBLE);
                        }

                    }
                });
    }

    /**
     * 打开软键盘
     */
    private void showKeyBoard() {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        // This toggles the keyboard rather than forcing it open. The layout listener then shows
        // the input bar and moves focus to it.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 关闭软键盘
     */
    private void hideKeyBoard() {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Besides hiding the keyboard, this empties the comment field.
        imm.hideSoftInputFromWindow(tvSendMsg.getWindowToken(), 0); //强制隐藏键盘
        etLiveComment.setText("");
    }

    /**
     * @param isTeach 是否为讲解或展示商品，false：优惠券
     */
    private void showProView(boolean isTeach) {
        // Works only while the panel is hidden, so a call with the other mode while it is open
        // does not swap the adapter. true shows products with the count header; false shows
        // coupons with a close button.
        if (llLiveProlist.getVisibility() == View.GONE) {
            dialogLiveCouponDialog.setVisibility(View.GONE);

            btn_clear_secreen.setVisibility(View.GONE);
            Animation bottom_enter = AnimationUtils.loadAnimation(this, R.anim.dialog_bottom_enter);
            llLiveProlist.setAnimation(bottom_enter);
            llLiveProlist.setVisibility(View.VISIBLE);
            tv_living_pro_count.setVisibility(isTeach ? View.VISIBLE : View.GONE);
            btn_live_prolist_close.setVisibility(isTeach ? View.GONE : View.VISIBLE);
            rvLivePro.setAdapter(isTeach ? adap_pro : adap_coupon);
        }
    }

    /**
     * Works only while the panel is visible. It brings the clear-screen button back, which
     * showProView had hidden.
     */
    private void hideProView() {
        if (llLiveProlist.getVisibility() == View.VISIBLE) {
            Animation bottom_exit = AnimationUtils.loadAnimation(this, R.anim.dialog_bottom_exit);
            llLiveProlist.setAnimation(bottom_exit);
            llLiveProlist.setVisibility(View.GONE);
            btn_clear_secreen.setVisibility(View.VISIBLE);
        }
    }

    /**
     * setRepeatCount counts extra runs, so loop 1 plays the fade twice before onAnimationEnd hides
     * the tip.
     */
    private void showTips(final View tv, int loop, boolean auto2) {
        tv.setVisibility(View.VISIBLE);
        Animation auto_disapear = AnimationUtils.loadAnimation(this.activity, R.anim.auto_disapear1500);
        auto_disapear.setRepeatCount(loop);
        tv.setAnimation(auto_disapear);
        auto_disapear.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                tv.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * One handler serves every bound view. Clicks on full-screen dialog backgrounds only hide that
     * dialog. Each button case is commented where its logic is not plain.
     */
    @OnClick({R.id.dialog_live_coupon_auto_subscribe, R.id.dialog_fail_lottery_list, R.id.dialog_live_lottery_win, R.id.dialog_live_lottery_win_address, R.id.btn_win_lottery_address_sure, R.id.btn_win_lottery_address_latter, R.id.btn_win_lottery_address_fill, R.id.tv_coupon_limit_time_count_number, R.id.dialog_live_lottery_start, R.id.btn_start_lottery, R.id.btn_dialog_lottery_sign_up, R.id.btn_get_coupon, R.id.btn_clear_secreen, R.id.btn_live_pro_show, R.id.btn_live_zan, R.id.btn_living_subscribe_anchor, R.id.btn_live_commt_send, R.id.btn_live_clos, R.id.btn_dialog_coupon_use, R.id.ll_live_prolist, R.id.btn_live_share, R.id.dialog_live_coupon_dialog, R.id.tv_send_msg, R.id.rl_intro_pro1, R.id.rl_intro_pro2, R.id.rl_intro_pro3, R.id.btn_dialog_coupon_receive, R.id.btn_coupon_limit_time_close, R.id.dialog_live_coupon_limit_time, R.id.btn_live_prolist_close, R.id.btn_dialog_subscribe_btn, R.id.btn_win_lottery_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_live_pro_show://显示商品列表
                getLivePro(true);
                break;
            case R.id.btn_coupon_limit_time_close://限时优惠券
                dialogLiveCouponLimitTime.setVisibility(View.GONE);
                // The product list opens only when showLimitDialog left the button showing the
                // "use now" text after a successful claim.
                if (btnCouponLimitTimeClose.getText().toString().equals("立即使用"))
                    showProView(true);
                break;
            case R.id.btn_dialog_subscribe_btn://关注优惠券按钮
                clickSubscribeCouponBtn();
                break;
            case R.id.dialog_live_coupon_auto_subscribe: //关注优惠券
                dialogLiveCouponAutoSubscribe.setVisibility(View.GONE);
                break;
            case R.id.btn_dialog_coupon_receive: //显示优惠券列表
                showProView(false);
                break;
            case R.id.tv_coupon_limit_time_count_number: //领取限时优惠券
                // The limited-time claim is sent through receiveCoupon with type 2, which checks
                // canReceiveLimit.
                if (limit_coupon != null && limit_coupon.getId() != null)
                    receiveCoupon(limit_coupon.getId(), 2);
                break;
            case R.id.btn_dialog_coupon_use: //使用优惠券
                showProView(true);
                break;
            case R.id.btn_get_coupon: //优惠券按钮
                if (coupon_list != null && coupon_list.size() > 0) {
                    adap_coupon.setCoupon_list(coupon_list);
                    showProView(false);
                } else {
                    ToastTools.showShort("主播还没有发放优惠券");
                }
                break;
            case R.id.rl_intro_pro1:
                // The card's tag must hold a String product id, as set by the card fill methods,
                // because it is cast before the purchase request.
                if (rlIntroPro1.getTag() != null)
                    publicController.getBuyProductMsg(live_id, (String) rlIntroPro1.getTag(), this);
                break;
            case R.id.rl_intro_pro2:
                if (rlIntroPro2.getTag() != null)
                    publicController.getBuyProductMsg(live_id, (String) rlIntroPro2.getTag(), this);
                break;
            case R.id.rl_intro_pro3:
                if (rlIntroPro3.getTag() != null)
                    publicController.getBuyProductMsg(live_id, (String) rlIntroPro3.getTag(), this);
                break;
            case R.id.btn_clear_secreen://清屏
                clearScreen();
                break;
            case R.id.btn_start_lottery://报名抽奖
                dialogLiveLotteryStart.setVisibility(View.VISIBLE);
                break;
            case R.id.dialog_live_lottery_start://报名抽奖
                dialogLiveLotteryStart.setVisibility(View.GONE);
                break;
            case R.id.btn_dialog_lottery_sign_up://报名抽奖
                // The tag is null until a lottery start message stores a draw id. signUpLottery
                // then logs and returns.
                signUpLottery((String) btnDialogLotterySignUp.getTag());
                break;
            case R.id.dialog_fail_lottery_list:
                dialogFailLotteryList.setVisibility(View.GONE);
                break;
            case R.id.btn_win_lottery_address_fill:
                dialogLiveLotteryWinAddress.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_win_lottery_address_latter:
            case R.id.dialog_live_lottery_win:
            case R.id.dialog_live_lottery_win_address:
                // Closing the address dialog, by "later" or by a backdrop, keeps the "fill" entry
                // visible so the address can be entered later.
                dialogLiveLotteryWinAddress.setVisibility(View.GONE);
                btnWinLotteryAddressFill.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_win_lottery_address:
                dialogLiveLotteryWin.setVisibility(View.GONE);
                dialogLiveLotteryWinAddress.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_win_lottery_address_sure://上传抽奖地址
                postLotteryAddress((String) btnWinLotteryAddressSure.getTag());
                break;

            case R.id.tv_send_msg:
                showKeyBoard();
                break;
            case R.id.btn_live_commt_send://点击发送评论按钮
                // Sending needs a joined group id and non-empty text. Otherwise the click is
                // ignored.
                if (groupId == null || groupId.equals("") || etLiveComment.getText().toString().length() <= 0) {
                    Log.e(TAG, "groupId: 空 ");
                    return;
                }
                String editmsg = etLiveComment.getText().toString();
                sendComment(editmsg, groupId);

                break;
            case R.id.dialog_live_coupon_limit_time://点击屏蔽
                dialogLiveCouponLimitTime.setVisibility(View.GONE);
                break;
            case R.id.dialog_live_coupon_dialog://点击屏蔽
                dialogLiveCouponDialog.setVisibility(View.GONE);
                break;
            case R.id.ll_live_prolist://点击屏蔽
            case R.id.btn_live_prolist_close://点击屏蔽
                hideProView();
                break;
            case R.id.btn_live_clos: //退出直播间
                finish();
                break;
            case R.id.btn_living_subscribe_anchor://关注用户
                subscribeAnchor(true);
                break;
            case R.id.btn_live_share://分享直播
                showShare2();
                break;
            case R.id.btn_live_zan://点击点赞按钮
                love_layout.addLoveView();
                controller.setLike(live_id);
                // The tag must already hold an int from parseNum. The local count goes up by one
                // at once, without waiting for the server. For example, 9999 becomes "10000" and
                // the next click shows "1.0W".
                int like = (int) tvLiveZanCount.getTag() + 1;
                tvLiveZanCount.setText(parseNum(tvLiveZanCount, "" + like));
                break;
        }
    }

    /**
     * A successful sign-up closes the dialog and toggles the keyboard, which through the layout
     * listener opens the comment bar.
     */
    private void signUpLottery(final String draw_id) {
        if (draw_id == null) {
            Log.e(TAG, "报名抽奖活动: draw_id空");
            return;
        }
        showProgressDialog();
        controller.signUpLottery(draw_id, new IServiece.IString() {
            @Override
            public void success(String msg) {
                hideProgressDialog();
                dialogLiveLotteryStart.setVisibility(View.GONE);
                showKeyBoard();
            }

            @Override
            public void faied(String msg) {
                hideProgressDialog();
                ToastTools.showShort(msg);
            }
        });
    }

    private void postLotteryAddress(final String draw_id) {
        if (live_id == null) return;
        if (draw_id == null) return;
        // The phone, address and postal code are checked in that order after trimming. The first
        // empty one stops with a toast.
        if (etTvLotteryWinAddressPhone.getText().toString().trim().length() == 0)
        {ToastTools.showShort("请填写中奖联系电话");return;}
        if (etTvLotteryWinAddressAddr.getText().toString().trim().length() == 0)
        {ToastTools.showShort("请填写中奖地址");return;}
        if (etEtTvLotteryWinPostalCode.getText().toString().trim().length() == 0)
        {ToastTools.showShort("请填写邮编");return;}
        showProgressDialog();
        // The controller takes the address before the phone, unlike the order checked above.
        controller.winLotteryAddr(live_id, draw_id, etTvLotteryWinAddressAddr.getText().toString().trim(),
                etTvLotteryWinAddressPhone.getText().toString().trim(),
                etEtTvLotteryWinPostalCode.getText().toString().trim(),
                new IServiece.IString() {
                    @Override
                    public void success(String msg) {
                        hideProgressDialog();
                        ToastTools.showShort(msg);
                        dialogLiveLotteryWinAddress.setVisibility(View.GONE);
                        // A successful submit also hides the "fill" entry, so the address form
                        // cannot be reopened for this win.
                        btnWinLotteryAddressFill.setVisibility(View.GONE);
                    }

                    @Override
                    public void faied(String msg) {
                        ToastTools.showShort(msg);
                        hideProgressDialog();
                    }
                });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Glide.clear(ivIntroProImg1);
        Glide.clear(ivIntroProImg2);
        Glide.clear(ivIntroProImg3);
        // The player is stopped before its view is destroyed.
        mLivePlayer.stopPlay(true); // true 代表清除最后一帧画面
        txCloudView.onDestroy();

        // The server is told the viewer left the room. Then the IM group is left, the message
        // listener removed and the shared timer cancelled, so no countdown tick touches views
        // after destruction.
        controller.quitGroup(live_id);
        quitGroup();
        if (imMessageListener != null) TIMManager.getInstance().removeMessageListener(imMessageListener);
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

    }

    private void quitGroup() {
        // Leaves whatever groupId holds, including the empty default when the IM settings never
        // arrived.
        TIMGroupManager.getInstance().quitGroup(groupId, new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                Log.e(TAG, "退出群组失败>> " + i + ":" + s);
            }

            @Override
            public void onSuccess() {
                Log.e(TAG, "退出群组成功>> ");

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pairs with the release in onPause. Each acquire without a timeout must be matched by
        // that release.
        if (mWakeLock != null) {
            mWakeLock.acquire();
        }
        mLivePlayer.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mWakeLock != null) {
            mWakeLock.release();
        }
        // Playback pauses while the activity is in the background and resumes in onResume.
        mLivePlayer.pause();
    }


    /**
     * Called by publicController when a purchase-data request fails.
     */
    @Override
    public void onFailure(String exception) {
        hideProgressDialog();
        ToastTools.showShort(exception);
    }

    @Override
    public void showCartView(String live_id, BuyProductVo sp) {
        hideProgressDialog();
        hideProView();
        // Passes both the live id from the callback and this activity's own live_id to the buy
        // popup. Hiding the product panel first keeps it from covering the popup.
        conponmentUtils.alertBuyButton(true, false, live_id, this.live_id, sp, new IServiece.IShowCartBtn() {
            @Override
            public void onFailure(String exception) {
                hideProgressDialog();
                ToastTools.showShort(exception);
            }

            @Override
            public void showCartBtn() {
                hideProgressDialog();
                ToastTools.showShort("成功加入购物车");
                // A successful add to cart posts the "ShoppingCartActivity" event through
                // EventBusUtil.
                EventBusUtil.sendEvent("ShoppingCartActivity");
            }
        });
    }


    @Override
    public void start(boolean show) {
        // publicController calls this to show or hide the progress dialog around its request.
        if (show) showProgressDialog();
        else hideProgressDialog();
    }

    private void showShare2() {
        // Sharing needs both a cover image and a live link. If either is missing, the click does
        // nothing and shows no message.
        if (LiveController.cover_img == null || LiveController.cover_img.equals("")) {//直播不存在或已结束
            return;//默认使用直播间封面图
        }
        if (live_url == null || live_url.equals("")) {
            return;
        }
        display.shareLive(live_id);
    }


}
