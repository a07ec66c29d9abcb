/*
 * Plays a live room to a viewer and layers the room's interactive features over the video: chat,
 * likes, gifts, fan club, coupons, products, group-buy and bargain cards, lotteries and poster
 * sharing. initGui creates the player, adapters and overlays, initAction wires adapter callbacks
 * and the player listener, and initData fires independent requests whose callbacks fill the UI in
 * whatever order they return. getLiveDetail starts playback and registers the IM message listener,
 * while checkIMLogin sets up and logs into the IM SDK and joins the room group whose id filters
 * that listener; each custom message is then sent by its type to a dealIM method. Shared state
 * includes comment_list behind the chat feed, one Timer running three coupon countdowns, and the
 * MyApplication.liveRecBeans stack used to return to a previous room. onResume and onPause hold
 * the wake lock and pause the player, and onDestroy stops playback, leaves the group and cancels
 * the timers and handlers.
 */
package com.quaviren.dldp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.PowerManager;
import android.text.Spanned;
import android.text.TextPaint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;
import cc.ibooker.zcountdownviewlib.CountDownView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.adapter.FSBAdapter;
import com.quaviren.dldp.adapter.LiveCommentAdap;
import com.quaviren.dldp.adapter.LiveCouponAdapter;
import com.quaviren.dldp.adapter.LiveGoodsListInfoAdapter;
import com.quaviren.dldp.adapter.LiveListProRvAdap;
import com.quaviren.dldp.adapter.LiveLotteryWinUserRvAdap;
import com.quaviren.dldp.adapter.LiveRemdAdapter;
import com.quaviren.dldp.application.MyApplication;
import com.quaviren.dldp.bean.LiveRecBean;
import com.quaviren.dldp.bean.LiveRecommendBean;
import com.quaviren.dldp.bean.ReceiveShareCouponBean;
import com.quaviren.dldp.bean.ShareCouponBean;
import com.quaviren.dldp.bean.SpellGroupBean;
import com.quaviren.dldp.constants.BRDConstant;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.LiveController;
import com.quaviren.dldp.controller.NewGuideController;
import com.quaviren.dldp.controller.PublicController;
import com.quaviren.dldp.customview.MyRewardLayout;
import com.quaviren.dldp.dialog.BargainingDialog;
import com.quaviren.dldp.dialog.CareAnchorDialog;
import com.quaviren.dldp.dialog.CoinDialog;
import com.quaviren.dldp.dialog.FansDialog;
import com.quaviren.dldp.dialog.FansListDialog;
import com.quaviren.dldp.dialog.FansSmDialog;
import com.quaviren.dldp.dialog.IOSDialog;
import com.quaviren.dldp.dialog.InGroupDialog;
import com.quaviren.dldp.dialog.OtherDialog;
import com.quaviren.dldp.dialog.UnFansDialog;
import com.quaviren.dldp.entity.BuyCustom;
import com.quaviren.dldp.entity.BuyProductVo;
import com.quaviren.dldp.entity.CoinGrade;
import com.quaviren.dldp.entity.Custom;
import com.quaviren.dldp.entity.Fans;
import com.quaviren.dldp.entity.FansList;
import com.quaviren.dldp.entity.LiveComment;
import com.quaviren.dldp.entity.LiveCoupon;
import com.quaviren.dldp.entity.LiveCouponList;
import com.quaviren.dldp.entity.LiveDetail1;
import com.quaviren.dldp.entity.LiveDetail;
import com.quaviren.dldp.entity.LiveDraw;
import com.quaviren.dldp.entity.LivePro;
import com.quaviren.dldp.entity.LoginConfig;
import com.quaviren.dldp.entity.Pay;
import com.quaviren.dldp.entity.ProductListBean;
import com.quaviren.dldp.entity.Recave;
import com.quaviren.dldp.entity.SharePosterMsg;
import com.quaviren.dldp.entity.TencentCustomMsg;
import com.quaviren.dldp.entity.UnFans;
import com.quaviren.dldp.entity.UserBean;
import com.quaviren.dldp.event.ItemClick;
import com.quaviren.dldp.giftlibrary.GiftPanelControl;
import com.quaviren.dldp.giftlibrary.widget.GiftModel;
import com.quaviren.dldp.livedialog.LiveUtils;
import com.quaviren.dldp.model.FSBBean;
import com.quaviren.dldp.model.LiveRewardBean;
import com.quaviren.dldp.model.SendGiftBean;
import com.quaviren.dldp.utils.AnimUtils;
import com.quaviren.dldp.utils.CircularImage;
import com.quaviren.dldp.utils.ConponmentUtils;
import com.quaviren.dldp.utils.EventBusUtil;
import com.quaviren.dldp.utils.NumAnim;
import com.quaviren.dldp.utils.PlatformUtil;
import com.quaviren.dldp.utils.SaveViewFile;
import com.quaviren.dldp.utils.SharedPreferenceUtil;
import com.quaviren.dldp.utils.SharedPreferencesUtils;
import com.quaviren.dldp.utils.SizeUtil;
import com.quaviren.dldp.utils.TimeCountdown;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.Util;
import com.quaviren.dldp.utils.glide.BlurTransformation;
import com.quaviren.dldp.utils.glide.GlideRoundTransform;
import com.quaviren.dldp.utils.glide.RoundedCornersTransform;
import com.quaviren.dldp.utils.view.GoneWithHeat.LoveLayout;
import com.quaviren.dldp.wxapi.WXPay;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMFriendshipManager;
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

import de.hdodenhof.circleimageview.CircleImageView;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.IDisplayer;
import master.flame.danmaku.danmaku.model.android.BaseCacheStuffer;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.model.android.SpannedCacheStuffer;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;
import master.flame.danmaku.ui.widget.DanmakuView;

/**
 * Implements IShowShoppingView so that PublicController's product and group-buy requests report
 * back through showCartView, onFailure and start on this screen.
 */
public class LiveWatchActivity extends BABaseActivity implements IServiece.IShowShoppingView {
    private static final String TAG = "LiveWatchActivity";


    /**
     * Created in initGui only when the power service is available; onResume acquires it and
     * onPause releases it, so the screen is kept on only while this room is in the foreground.
     */
    private PowerManager.WakeLock mWakeLock;

    /**
     * Long-press gift repeater, created again on each long press and cancelled on finger up or
     * gesture cancel and in onDestroy.
     */
    CountDownTimer countDownTimer = null;

    @BindView(R.id.iv_bg)
    ImageView iv_bg;
    @BindView(R.id.rcv_recommend)
    RecyclerView rcv_recommend;
    @BindView(R.id.cl_guanliyuan)
    ConstraintLayout cl_guanliyuan;
    @BindView(R.id.rl_live_view)
    RelativeLayout rl_live_view;
    //直播标题
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.tv_goaddress)
    TextView mGoaddress;
    /**
     * Gift banner area fed by reward_anchor IM messages; its drawing rules come from the
     * GiftAdapter set in initReward.
     */
    @BindView(R.id.llgiftcontent)
    MyRewardLayout mRewardLayout;
    @BindView(R.id.cimg_icon)
    CircularImage mCimgIcon;
    @BindView(R.id.tv_cion_title)
    TextView tv_cion_title;
    //货币
    @BindView(R.id.tv_cion)
    TextView tv_cion;
    @BindView(R.id.anchor_id)
    TextView anchorlinear;


    @BindView(R.id.anchor_qm)
    TextView anchor_qm;

    @BindView(R.id.fans_pic)
    RelativeLayout fans_pic;
    //粉丝列表
    @BindView(R.id.ll_fensi)
    LinearLayout mFensiList;
    @BindView(R.id.rcv_fensi)
    RecyclerView mRcvFensi;
    @BindView(R.id.go_recharge)
    TextView go_recharge;

    @BindView(R.id.other)
    TextView other;
    @BindView(R.id.toolbox_tv_gift_num)
    TextView toolbox_tv_gift_num;
    @BindView(R.id.num50)
    TextView num50;

    @BindView(R.id.num666)
    TextView num666;

    @BindView(R.id.num1)
    TextView num1;

    //粉丝列表布局
    @BindView(R.id.fensi_list)
    LinearLayout mFensiView;


    @BindView(R.id.btn_live_share)
    ImageView btnLiveShare;
    @BindView(R.id.btn_live_clos)
    ImageView btnLiveClos;

    //弹幕布局
    @BindView(R.id.danmakuview)
    DanmakuView danmakuView;
    /**
     * Created in initDanmu and needed by addDanmaku to build each scrolling item.
     */
    private DanmakuContext danmakuContext;
    /**
     * Set to true once the comment overlay has finished preparing and has started drawing.
     */
    private boolean showDanmaku;

    @BindView(R.id.btn_start_lottery)
    RelativeLayout btnStartLottery;
    @BindView(R.id.btn_live_pro_show)
    RelativeLayout btnLiveProShow;

    @BindView(R.id.ll_huojiang_list)
    LinearLayout mHuojiangList;
    @BindView(R.id.tv_huojiang_title)
    TextView mHuojiangTitle;
    @BindView(R.id.tx_cloud_view)
    TXCloudVideoView txCloudView;
    @BindView(R.id.btn_clear_secreen)
    ImageView btn_clear_secreen;


    @BindView(R.id.btn_live_gift)
    ImageView btn_live_gift;



    @BindView(R.id.et_live_comment)
    EditText etLiveComment;
    //消息助手弹幕服务
   private BaseDanmakuParser parser= new BaseDanmakuParser() {

        // Returns an empty collection, so the overlay starts blank and only items added at runtime
        // through addDanmaku appear.
        @Override
        protected IDanmakus parse() {
            return new Danmakus();
        }
    };

    @BindView(R.id.btn_live_zan)
    ImageView btnLiveZan;

    @BindView(R.id.tv_live_audience_num)
    TextView tvLiveAudienceNum;

    @BindView(R.id.tv_live_zan_count)
    TextView tvLiveZanCount;

    @BindView(R.id.tv_im_tip1)
    TextView tvImTip1;

    @BindView(R.id.tv_im_tip2)
    TextView tvImTip2;

    @BindView(R.id.tv_im_tip3)
    TextView tvImTip3;

    @BindView(R.id.tv_im_tip4)
    TextView tvImTip4;

    /**
     * Looked up inside the share dialog by initShareQuan and shown by get_share_coupon when no
     * share coupon applies or its data can't be read.
     */
    private View view_jj;
    @BindView(R.id.ll_no_live)
    RelativeLayout llNoLive;

    @BindView(R.id.tv_no_live)
    TextView tvNoLive;
    @BindView(R.id.btn_living_subscribe_anchor)
    TextView btn_living_subscribe_anchor;


    @BindView(R.id.ll_anchor_info)
    TextView llAnchorInfo;

    //用于显示商品的在直播界面的列表
    @BindView(R.id.lay_live_goods_list)
    LinearLayout layLiveGoodsList;
    @BindView(R.id.rcv_live_goods_list)
    RecyclerView rcvLiveGoodList;
    @BindView(R.id.more_list)
    TextView more_list;

    @BindView(R.id.cl_wntj_close)
    View cl_wntj_close;
    /**
     * Created in initGui, configured in setLiveConfig, started by startPlay and rePlayLive, paused
     * and resumed with the activity, and stopped in onDestroy.
     */
    private TXLivePlayer mLivePlayer;

    @BindView(R.id.ll_live_prolist)
    LinearLayout llLiveProlist;
    @BindView(R.id.btn_live_prolist_close)
    TextView btn_live_prolist_close;
    /**
     * FLV pull URL taken from the detail requests; used to start and restart playback and passed
     * to LiveUtils.initLive before leaving the room.
     */
    public String pull_url;
    /**
     * Only checked for emptiness by showShare2 before the share page is opened.
     */
    private String live_url = "";
    /**
     * IM group of this room, set by checkIMLogin; while empty, joinGroup skips joining, the send
     * button does nothing and the message listener matches no conversation.
     */
    private String groupId = "";

    @BindView(R.id.lay_live_good_single)
    ConstraintLayout layLiveGoodSingle;
    @BindView(R.id.ll_live_goods_list_more)
    LinearLayout llGoodsListMore;
    @BindView(R.id.tv_live_goods_more_count)
    TextView tvLiveMoreCount;

    @BindView(R.id.lay_live_goods_info)
    LinearLayout layLiveGoodsInfo;
    @BindView(R.id.iv_live_good_pic)
    ImageView ivLiveGoodPic;
    @BindView(R.id.iv_live_good_add)
    ImageView ivLiveGoodAdd;
    @BindView(R.id.tv_live_good_name)
    TextView tvLiveGoodName;
    @BindView(R.id.tv_live_good_price)
    TextView tvLiveGoodPrice;
    @BindView(R.id.lay_live_ptkj)
    LinearLayout lay_live_ptkj;

    @BindView(R.id.iv_live_icon)
    CircularImage ivLiveIcon;
    @BindView(R.id.tv_live_nickname)
    TextView tvLiveNickname;
    @BindView(R.id.tv_live_intro)
    TextView tv_live_intro;
    @BindView(R.id.btn_coupon_limit_time_close)
    TextView btnCouponLimitTimeClose;

    @BindView(R.id.rl_coupon_limit_time_get)
    RelativeLayout rlCouponLimitTimeGet;

    @BindView(R.id.rl_coupon_limit_time_count)
    RelativeLayout rlCouponLimitTimeCount;

    @BindView(R.id.rl_coupon_limit_time_get_failed)
    LinearLayout rlCouponLimitTimeGetFailed;

    @BindView(R.id.rl_coupon_limit_time_get_success)
    RelativeLayout rlCouponLimitTimeGetSuccess;

    @BindView(R.id.tv_coupon_limit_time_type)
    TextView tvCouponLimitTimeType;

    @BindView(R.id.tv_coupon_limit_time_name)
    TextView tvCouponLimitTimeName;

    @BindView(R.id.tv_coupon_limit_time_use_date)
    TextView tvCouponLimitTimeUseDate;

    @BindView(R.id.tv_coupon_limit_time_face_money)
    TextView tvCouponLimitTimeFaceMoney;

    @BindView(R.id.tv_coupon_limit_time_count_number)
    TextView tvCouponLimitTimeCountNumber;

    @BindView(R.id.tv_coupon_limit_time_limit)
    TextView tvCouponLimitTimeLimit;





    private View rootView;
    /**
     * Baseline visible window height for keyboard detection; 0 means the first layout pass has not
     * been measured yet.
     */
    int rootViewVisibleHeight;
    private int realKeyboardHeight = 0;
    private OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener;

    @BindView(R.id.tv_msg_luckly)
    TextView mTvMsgLuckly;
    /**
     * Anchor nickname from getLiveDetail, passed to the fan-club dialogs.
     */
    String anchorName = "";

    @BindView(R.id.iv_store_logo_hb)
    ImageView iv_store_logo_hb;

    @BindView(R.id.tv_store_name_hb)
    TextView tv_store_name_hb;



    @BindView(R.id.tv_live_title_hb)
    TextView tv_live_title_hb;

    @BindView(R.id.tv_live_time_hb)
    TextView tv_live_time_hb;

    @BindView(R.id.tv_live_intro_hb)
    TextView tv_live_intro_hb;

    @BindView(R.id.iv_qr_code_hb)
    ImageView iv_qr_code_hb;

    @BindView(R.id.btn_get_coupon)
    TextView btnGetCoupon;

    @BindView(R.id.ll_live_share_haibao)
    View ll_live_share_haibao;

    @BindView(R.id.iv_product_icon_hb)
    ImageView iv_product_icon_hb;

    @BindView(R.id.iv_head_icon_hb)
    ImageView iv_head_icon_hb;

    @BindView(R.id.tv_user_name_hb)
    TextView tv_user_name_hb;


    @BindView(R.id.tv_fensi_comming)
    TextView tv_fensi_comming;
    @BindView(R.id.iv_fensi_comming)
    ImageView iv_fensi_comming;


    @BindView(R.id.view_fensi_out)
    View view_fensi_out;


    @BindView(R.id.dialog_live_coupon_auto_subscribe)
    LinearLayout dialogLiveCouponAutoSubscribe;

    @BindView(R.id.tv_subscribe_coupon_type)
    TextView tvSubscribeCouponType;
    @BindView(R.id.tv_subscribe_coupon_name)
    TextView tvSubscribeCouponName;
    @BindView(R.id.tv_subscribe_coupon_use_date)
    TextView tvSubscribeCouponUseDate;
    @BindView(R.id.tv_subscribe_coupon_face_money)
    TextView tvSubscribeCouponFaceMoney;
    @BindView(R.id.tv_subscribe_coupon_limit)
    TextView tvSubscribeCouponLimit;
    @BindView(R.id.btn_dialog_subscribe_btn)
    TextView btnDialogSubscribeBtn;

    @BindView(R.id.close_dialog)
    ImageView close_dialog;
    /**
     * Unclaimed follow coupon from getSubscribeCoupon; while null, showSubscribeDialog does
     * nothing and the follow path claims no coupon.
     */
    private LiveCoupon.ListBean subscribe_Coupon;

    /**
     * Nickname from the latest purchase or entry notice, used for that notice's chat row.
     */
    String comeRoomName;
    //宠粉
    private FSBAdapter mFsbAdapter;
    /**
     * Passed together with BackgroundCacheStuffer to the overlay context in initDanmu; only
     * releaseResource does any work.
     */
    private BaseCacheStuffer.Proxy mCacheStufferAdapter =new BaseCacheStuffer.Proxy() {

        @Override
        public void prepareDrawing( BaseDanmaku danmaku, boolean fromWorkerThread)  {

        }

        @Override
        public void releaseResource(BaseDanmaku danmaku) {
            // 清理含有ImageSpan的text中的一些占用内存的资源 例如drawable
            if (danmaku.text instanceof Spanned) {
                danmaku.text = "";
            }
        }
    };

    /**
     * Set by getLiveDetail; sendComment echoes a sent line into the chat only once this is
     * non-null.
     */
    private LiveDetail liveDetail;
    private LiveGoodsListInfoAdapter liveAdapter;
    private LiveListProRvAdap adap_pro;
    private PublicController publicController;
    private LiveCouponAdapter adap_coupon;
    private NewGuideController newGuideController = new NewGuideController();
    /**
     * Gift switch (reward_open) from getLiveInfo1; 0 hides the gift button.
     */
    int isDs;
    /**
     * This viewer's fan level, sent with every chat line and used for the viewer's own badges
     * together with fanname.
     */
    int level;
    /**
     * Price of one unit of the selected gift, set when a gift is picked in the panel.
     */
    int price;
    /**
     * Follow state from getLiveInfo1, passed to the anchor dialog; subscribeAnchor sets it to 1
     * after each successful toggle.
     */
    int sub = 0;
    /**
     * Multiplier in sendGif's balance update; reset to 0 before a send and set to 1 when the send
     * succeeds.
     */
    int times = 0;
    String avatar ="";
    /**
     * Minimum fan level whose entry or purchase gets the animated banner; 0 turns the banner off.
     */
    int upLevle = 0;
    /**
     * Fan-group open flag from getLiveInfo1.
     */
    int isFans = 0;
    /**
     * 1 once this viewer is in the fan club; chooses between the join and member dialogs and adds
     * the viewer's badge to shares and local chat.
     */
    int isBecomeFans = 0;
    String anchorIcon ="";
    /**
     * Local coin balance, set from the gift request in initRewardBox and lowered by sendGif
     * without asking the server.
     */
    int coin = 0;
    /**
     * Display name for local chat echoes, copied from Constant.user_name when the activity object
     * is created, before checkIMLogin may update that constant.
     */
    String comeRoomName1 = Constant.user_name;
    String fanname="";
    String fansLevelName = "";
    String nickName = "";
    /**
     * Gift quantity per send, 1 by default, changed by the quantity buttons and the custom
     * quantity dialog.
     */
    int num = 1;
    /**
     * Selected gift id; empty means no gift has been chosen, which the gift send button checks.
     */
    String gifId = "";
    /**
     * Anchor id from getLiveInfo1, used to open the anchor's home page from the anchor dialog.
     */
    String anchorId = "";
    public String live_id = "";
    private boolean open_many_draw;
    /**直播间通用优惠券*/
    private List<LiveCouponList.ListBean> coupon_list;
    /**
     * Running lottery id, set by dealIMLotteryStart; while null, signUpLottery returns without a
     * request.
     */
    private String draw_id;
    /**
     * True once this viewer is enrolled in the lottery; while false, every successfully sent chat
     * line also triggers sign-up.
     */
    private boolean enrollCode;
    /**
     * Products in the bottom sheet; the click handlers in initAction index into it by adapter
     * position.
     */
    private List<ProductListBean> show_list;
    /**
     * Product behind the pop-up goods card's add button, set by getPopGoodsList and dealIMProduct.
     */
    private String productId;
    /**
     * Anchor id from getLiveDetail, sent with follow and unfollow requests.
     */
    private String anchor_id = "";
    /**直播订阅状态*/
    private int is_subscribe = 0;

    @BindView(R.id.tv_send_msg)
    TextView tvSendMsg;//发送消息
    @BindView(R.id.btn_live_commt_send)
    TextView btnLiveCommtSend;

    /**
     * Fan count from unFans and unFans1, shown in the anchor dialog.
     */
    int fansNum;
    private LiveController controller;

    @BindView(R.id.ll_some_comming)
    LinearLayout ll_some_comming;
    @BindView(R.id.rl_fensi_comming)
    RelativeLayout rl_fensi_comming;
    /**
     * Member dialog; kept so the list and rules dialogs can return to it. Note that fanDialog
     * holds the member dialog while fansDialog holds the join dialog.
     */
    FansDialog fanDialog;
    UnFansDialog fansDialog;
    OtherDialog otherDialog;

    @BindView(R.id.iv_intro_pro_img1)
    ImageView ivIntroProImg1;


    @BindView(R.id.rl_intro_pro1)
    RelativeLayout rlIntroPro1;

    @BindView(R.id.tv_intro_pro_tag2)
    TextView tv_intro_pro_tag2;



    @BindView(R.id.iv_intro_pro_img2)
    ImageView ivIntroProImg2;


    @BindView(R.id.rl_intro_pro2)
    RelativeLayout rlIntroPro2;

    @BindView(R.id.tv_intro_pro_tag3)
    TextView tv_intro_pro_tag3;

    @BindView(R.id.iv_intro_pro_img3)
    ImageView ivIntroProImg3;

    @BindView(R.id.rl_intro_pro3)
    RelativeLayout rlIntroPro3;

    @BindView(R.id.tv_intro_pro_sort1)
    TextView tvIntroProSort1;

    @BindView(R.id.tv_intro_pro_sort2)
    TextView tvIntroProSort2;

    @BindView(R.id.tv_intro_pro_sort3)
    TextView tvIntroProSort3;

    @BindView(R.id.tv_living_pro_count)
    TextView tv_living_pro_count;

    @BindView(R.id.rl_subscribe_coupon_bg)
            RelativeLayout rl_subscribe_coupon_bg;

    @BindView(R.id.rl_live_parent)
    RelativeLayout rl_live_parent;

    @BindView(R.id.btn_dialog_coupon_use)
    TextView btnDialogCouponUse;

    @BindView(R.id.btn_dialog_coupon_receive)
    TextView btnDialogCouponReceive;

    @BindView(R.id.tv_dialog_coupon_face)
    TextView tvDialogCouponFace;

    @BindView(R.id.tv_dialog_coupon_count)
    TextView tvDialogCouponCount;

    @BindView(R.id.dialog_live_coupon_dialog)
    LinearLayout dialogLiveCouponDialog;

    @BindView(R.id.dialog_fail_lottery_list)
    RelativeLayout dialogFailLotteryList;

    @BindView(R.id.dialog_live_coupon_limit_time)
    RelativeLayout dialogLiveCouponLimitTime;
    @BindView(R.id.dialog_live_lottery_start)
    RelativeLayout dialogLiveLotteryStart;
    @BindView(R.id.dialog_live_lottery_win)
    RelativeLayout dialogLiveLotteryWin;
    @BindView(R.id.dialog_live_lottery_win_address)
    ConstraintLayout dialogLiveLotteryWinAddress;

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
    @BindView(R.id.tv_lottery_count)
    TextView tvLotteryCount;
    @BindView(R.id.rv_fail_lottery_win_list)
    RecyclerView rvFailLotteryWinList;

    @BindView(R.id.tv_win_lottery_name)
    TextView tvWinLotteryName;
    @BindView(R.id.ll_edit_send)
    LinearLayout llEditSend;

    @BindView(R.id.rl_backlive)
    View rl_backlive;

    @BindView(R.id.cimg_backlive)
    CircleImageView cimg_backlive;

    @BindView(R.id.dots_container_reward)
    LinearLayout dots_container_reward;
    @BindView(R.id.vp_reward)
    ViewPager vp_reward;
    @BindView(R.id.view_reward_container)
    View view_reward_container;
    private View yhq;
    private TextView tv_msg_yhq;//优惠券
    @BindView(R.id.tv_msg_gly)
    TextView tv_msg_gly;
    private View rl_share_title;
    @BindView(R.id.love_layout)
    LoveLayout love_layout;
    @BindView(R.id.reward_container)
    View reward_container;//送礼物弹窗

    @BindView(R.id.rv_win_lottery_list)
    RecyclerView rvWinLotteryList;

    @BindView(R.id.tv_win_lottery_nickname)
    TextView tvWinLotteryNickname;

    @BindView(R.id.tv_win_lottery_code)
    TextView tvWinLotteryCode;

    @BindView(R.id.ll_message)
    LinearLayout ll_message;
    @BindView(R.id.iv_win_lottery_user_icon)
    CircularImage ivWinLotteryUserIcon;


    @BindView(R.id.tv_win_lottery_tip)
    TextView tv_win_lottery_tip;


    @BindView(R.id.btn_win_lottery_address)
    TextView btnWinLotteryAddress;

    @BindView(R.id.btn_win_lottery_address_fill)
    LinearLayout btnWinLotteryAddressFill;

    @BindView(R.id.btn_win_lottery_address_latter)
    TextView btnWinLotteryAddressLatter;

    @BindView(R.id.tv_lottery_win_address_code)
    TextView tvLotteryWinAddressCode;

    @BindView(R.id.tv_login_im_failed)
    TextView tv_login_im_failed;
    private String liveDetailAvatar;

    @BindView(R.id.rv_live_comment)
    RecyclerView rvLiveComment;
    private LiveCommentAdap adap_comment;
    /**
     * Latest limited-time coupon message, read by showLimitDialog and by the claim button in
     * onViewClicked.
     */
    private TencentCustomMsg limit_coupon;

    @BindView(R.id.rv_live_pro)
    RecyclerView rvLivePro;

    @BindView(R.id.tv_live_show_pro_count)
    TextView tvLiveShowProCount;

    /**
     * Backing list of the chat feed; every handler appends to it and then calls setList on
     * adap_comment.
     */
    private List<LiveComment> comment_list;

    /**自动弹出领取优惠券开关*/
    private boolean canReceiveLimit = true;

    @BindView(R.id.dialog_live_share)
    View dialog_live_share;

    @BindView(R.id.dialog_wntj)
    View dialog_wntj;

    /**
     * One timer shared by the receive, follow and limited-time countdowns; the follow and limited
     * tasks cancel and null it when they finish, and each start…Count method creates a new one
     * when it is null.
     */
    Timer timer = new Timer();
    private ReceiveCouponTimerTask receiveCouponTimerTask = null;
    private SubscribeTimerTask subscribeTimerTask = null;
    private LimitTimerTask limitTimerTask = null;
    private ConponmentUtils conponmentUtils;
    /**
     * Entry-notice switch from getLiveDetail; its starting value "-1" suppresses entry notices
     * until the detail sets "1".
     */
    private String imAppUserTip = "-1";
    /**
     * Backing list of the recommendation panel, cleared and refilled on each load.
     */
    private List<LiveRecommendBean.ErrMsgBean.SubscribeListBean> mRecommend_list = new ArrayList<>();
    /**
     * Backing list of the full fan-ranking sheet, refilled by showFensiList.
     */
    private List<FSBBean.ErrMsgBean.ListBean> mFensiListData = new ArrayList<>();
    /**
     * Gift models for the gift panel, rebuilt from the gift request.
     */
    private List<GiftModel> giftModels = new ArrayList<>();
    private int tag = 0;
    /**
     * Posts the delayed hide of the group-buy and bargain card; onDestroy removes its pending
     * posts.
     */
    private Handler mPtKjHandler = new Handler();
    /**
     * Kept so onDestroy can unregister the same listener from the IM manager.
     */
    private TIMMessageListener imMessageListener;


    /**
     * Closes the coupon-received dialog after a visible countdown. Scheduled by startReceiveCount
     * with a 1 s delay and 1 s period, and each tick runs on the UI thread. With recLen1 at 4 and
     * showCouponDialog having already shown "3S", the ticks show 3S, 2S, 1S, and the fourth tick
     * hides the dialog about four seconds after scheduling.
     */
    private class ReceiveCouponTimerTask extends TimerTask {

        int recLen1 = 4;

        @Override
        public void run() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    recLen1--;
                    if (recLen1 == 0) {
                        // Ending here cancels only this task; other countdowns scheduled on the
                        // same timer keep running.
                        ReceiveCouponTimerTask.this.cancel();
                        dialogLiveCouponDialog.setVisibility(View.GONE);
                    } else {
                        tvDialogCouponCount.setText(recLen1+"S后自动关闭");
                    }
                }
            });
        }
    }



    /**
     * Waits one minute after the follow coupon is known, then opens the follow-coupon dialog. Each
     * 1 s tick lowers the counter and showSubscribeDialog runs on the sixtieth tick, 60 s after
     * startSubscribeCount.
     */
    private class SubscribeTimerTask extends TimerTask {

        /**
         * 5 * 12 = 60 ticks of one second each.
         */
        int recLen2 = 5 * 12;

        @Override
        public void run() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    recLen2--;
                    if (recLen2 == 0) {
                        // Cancelling the Timer itself stops every task still scheduled on it, and
                        // nulling the field makes the next start…Count call build a fresh Timer.
                        timer.cancel();
                        timer = null;
                        showSubscribeDialog();
                    }
                }
            });
        }
    }


    /**
     * Counts down on the limited-time coupon button: with recLen3 at 4, the 1 s ticks show 3, 2, 1
     * and 0, and on 0 the text becomes "开". Like SubscribeTimerTask it then cancels and nulls the
     * shared timer. The button's click handler does not look at this count, so the coupon can be
     * requested before it ends.
     */
    private class LimitTimerTask extends TimerTask {

        int recLen3 = 4;

        @Override
        public void run() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    recLen3--;
                    tvCouponLimitTimeCountNumber.setText(recLen3+"");
                    if (recLen3 == 0) {
                        timer.cancel();
                        timer = null;
                        tvCouponLimitTimeCountNumber.setText("开");
                    }
                }
            });
        }
    }


    /**
     * Receives the change in visible height, in pixels, when getKeyBoardHeight decides the soft
     * keyboard opened or closed; it is only called when a listener has been stored through
     * setOnSoftKeyBoardChangeListener.
     */
    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }

    /**
     * Builds the player, controllers, list adapters and overlay widgets; initAction and initData
     * use the adapters, controller and player created here.
     */
    @Override
    protected void initGui() {
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        toolbox_tv_gift_num.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Keep sending gifts every 500ms while the button is held
                times = 0;
                // The total of 2,000,000,000 ms (about 23 days) means the timer never reaches
                // onFinish while a finger is down. The only thing that stops the repeat is the
                // ACTION_UP or ACTION_CANCEL cancel in the touch listener.
                countDownTimer = new CountDownTimer(2000000000L, 500) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        sendGif();

                    }

                    @Override
                    public void onFinish() {



                    }

                    ;
                };
                countDownTimer.start();
                // Returning false leaves the long press unconsumed, so on release the view can
                // still deliver its click, which goes to onViewClicked and sends one more gift
                // when a gift is selected.
                return false;
            }
        });

        // Returns false so the view's own click and long-press handling still run; this listener
        // only watches for the finger lifting or the gesture being cancelled to stop the repeater.
        toolbox_tv_gift_num.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {

                    if (countDownTimer != null)
                        countDownTimer.cancel();
                }
                return false;
            }
        });
        // When the power service is missing, mWakeLock stays null and the null checks in onResume
        // and onPause skip it.
        if (null != pm) {
            mWakeLock = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK, "WakeLock");
        }

        ImmersionBar.with(this).fullScreen(true).reset().init();
        SizeUtil.getRoundDrawable(btn_live_prolist_close, 80, new int[]{0, 0, 0, 0});


        // Stored statically so code reading LiveController.cover_img sees a cover before the
        // detail arrives; getLiveDetail and getLiveInfo later overwrite it with the server value.
        LiveController.cover_img = getIntent().getStringExtra("cover_img");

        // setCompoundDrawables draws using the drawable's own bounds, so the 90 × 80 px bounds
        // must be set first or the loading icon would have no size.
        Drawable drawable_no_live = getResources().getDrawable(R.drawable.icon_tv_loading);
        drawable_no_live.setBounds(0, 0, 90, 80);
        tvNoLive.setCompoundDrawables(null, drawable_no_live, null, null);
        tvNoLive.setCompoundDrawablePadding(10);
        tvNoLive.setText("主播就要出来啦~");
        // live_id comes from the launching intent and keys every request this screen makes; it is
        // also copied into the static LiveController.liveid.
        live_id = getIntent().getStringExtra("live_id");
        LiveController.liveid = live_id;
        controller = new LiveController();
        publicController = new PublicController();
        conponmentUtils = new ConponmentUtils(this, display, publicController);
        mLivePlayer = new TXLivePlayer(activity);
        mLivePlayer.setPlayerView(txCloudView);


        rvLivePro.setLayoutManager(new LinearLayoutManager(activity));
        // show_list starts empty and is given to both the vertical product adapter and the
        // horizontal pop-up goods adapter; getLivePro later replaces the field with the server
        // list and hands that to adap_pro.
        show_list = new ArrayList<>();
        adap_pro = new LiveListProRvAdap((ArrayList<ProductListBean>) show_list, activity, 1);

        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcvLiveGoodList.setLayoutManager(manager);
        liveAdapter = new LiveGoodsListInfoAdapter(activity, show_list);
        rcvLiveGoodList.setAdapter(liveAdapter);

        // coupon_list and comment_list start empty so the coupon and chat adapters can be created
        // before any data arrives.
        coupon_list = new ArrayList<>();
        adap_coupon = new LiveCouponAdapter((ArrayList<LiveCouponList.ListBean>) coupon_list, activity);

        comment_list = new ArrayList<>();
        adap_comment = new LiveCommentAdap((ArrayList<LiveComment>) comment_list, activity);
        rvLiveComment.setLayoutManager(new LinearLayoutManager(activity));
        rvLiveComment.setAdapter(adap_comment);

        // initSrl prepares the ranking sheet, initReward the gift banners, initRewardBox the gift
        // panel and balance request, initTuijian the recommendation panel, returnToLive the
        // back-to-room button, initDanmu the scrolling comments and initShareQuan the share
        // dialog.
        initSrl();
        initReward();
        initRewardBox();
        // The overlay permission is asked up front; LiveUtils.initLive is called before leaving
        // the room for a product or the anchor page, and onResume calls LiveUtils.remove on
        // return.
        LiveUtils.requestOverlayPermission(this);
        initTuijian();
        returnToLive();
        initDanmu();
        initShareQuan();
    }

    /**
     * Wires the share dialog: tapping its background or cancel closes it, the two share buttons
     * render ll_live_share_haibao into a bitmap and hand it to PlatformUtil, and the save button
     * writes the same view to the gallery. The dialog itself is only made visible by getAppQrCode
     * once the poster's QR code URL has arrived.
     */
    private void initShareQuan() {
        dialog_live_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_live_share.setVisibility(View.GONE);
            }
        });
        dialog_live_share.findViewById(R.id.tv_btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_live_share.setVisibility(View.GONE);
            }
        });
        dialog_live_share.findViewById(R.id.ll_share_social).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    dialog_live_share.setVisibility(View.GONE);
                    // The poster is drawn into a bitmap of its laid-out size; a view with zero
                    // width or height makes createBitmap throw, which the empty catch swallows so
                    // the tap does nothing more.
                    Bitmap bitmap = Bitmap.createBitmap(ll_live_share_haibao.getWidth(), ll_live_share_haibao.getHeight(), Bitmap.Config.ARGB_4444);
                    Canvas canvas = new Canvas(bitmap);
                    ll_live_share_haibao.draw(canvas);
                    PlatformUtil.sharePicWechatMoment(LiveWatchActivity.this, bitmap);
                    // The share is recorded with the server only when the share helper returned
                    // without an exception.
                    setShareRecord();
                } catch (Exception e) {
                }
            }
        });
        dialog_live_share.findViewById(R.id.ll_share_friends).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    dialog_live_share.setVisibility(View.GONE);
                    Bitmap bitmap = Bitmap.createBitmap(ll_live_share_haibao.getWidth(), ll_live_share_haibao.getHeight(), Bitmap.Config.ARGB_4444);
                    Canvas canvas = new Canvas(bitmap);
                    ll_live_share_haibao.draw(canvas);
                    PlatformUtil.sharePicWechat(LiveWatchActivity.this, bitmap);
                    setShareRecord();
                } catch (Exception e) {
                }
            }
        });

        dialog_live_share.findViewById(R.id.rl_share_haibao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_live_share.setVisibility(View.GONE);
                showProgressDialog();
                // On success a dialog offers to continue through showShare2; on failure only a
                // toast is shown. The progress dialog is hidden in both callbacks.
                SaveViewFile.saveImageToGallery(LiveWatchActivity.this, ll_live_share_haibao, true, new SaveViewFile.OnSaveImgSuccess() {
                    @Override
                    public void onSuccess() {
                        hideProgressDialog();
                        IOSDialog dialog = new IOSDialog(LiveWatchActivity.this, R.style.customDialog, R.layout.layout_save_share_img);
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.show();
                        dialog.findViewById(R.id.tv_yes).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showShare2();
                                dialog.dismiss();
                            }
                        });
                    }

                    @Override
                    public void onFail() {
                        hideProgressDialog();
                        ToastTools.showShort("保存图片失败~");
                    }
                });
            }
        });
        // Looked up once here and toggled later by get_share_coupon, depending on whether a share
        // coupon exists.
        rl_share_title = dialog_live_share.findViewById(R.id.rl_share_title);
        yhq = dialog_live_share.findViewById(R.id.cl_yhq);
        tv_msg_yhq = (TextView) dialog_live_share.findViewById(R.id.tv_msg_yhq);
        view_jj = dialog_live_share.findViewById(R.id.view_jj);
    }

    /**
     * Reports a share for this room and user id; both callbacks are empty, so a failed record is
     * neither retried nor shown.
     */
    private void setShareRecord() {
        String uid = SharedPreferenceUtil.getInfoFromShared("UID");
        newGuideController.set_share_record(live_id, uid, new IServiece.ISocietyPush() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailure(String errt) {

            }
        });
    }

    /**
     * Second step of the share flow started by get_share_coupon: loads the poster data, and
     * setPoster fills the poster and asks for its QR code.
     */
    private void getShareMsg() {
        showProgressDialog();
        newGuideController.getPosterMsg(new IServiece.ISharePosterMsg() {
            @Override
            public void onSuccess(SharePosterMsg sharePosterMsg) {
                hideProgressDialog();
                setPoster(sharePosterMsg);
            }

            @Override
            public void onFailure(String err_msg) {
                hideProgressDialog();
            }
        });
    }

    /**
     * Fills the off-screen poster from the static LiveController fields and the store constants.
     * Only when msg is non-null is the avatar loaded and the QR code requested, and the share
     * dialog appears only after that request succeeds, so a null msg fills the poster without
     * opening the dialog.
     */
    private void setPoster(SharePosterMsg msg) {
        tv_user_name_hb.setText(LiveController.anchor_name);
        tv_live_title_hb.setText(LiveController.live_title);
        // An empty time or description leaves the field blank instead of showing a label with no
        // value.
        tv_live_time_hb.setText(LiveController.live_time.equals("") ? "" : "开播时间：" + LiveController.live_time);
        tv_live_intro_hb.setText(LiveController.live_description.equals("") ? "" : LiveController.live_description);
        Glide.with(activity).load(Constant.store_icon).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).into(iv_store_logo_hb);
        tv_store_name_hb.setText(Constant.store_name);
        Glide.with(activity).load(LiveController.cover_img).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).transform(
                new RoundedCornersTransform(this, 10, true, true, false, false)
        ).into(iv_product_icon_hb);
        if (msg != null) {
            Glide.with(activity).load(msg.getAvatar()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).into(iv_head_icon_hb);
            getAppQrCode("pages/LIVEVIDEO/pages/liveVideo/liveVideoDetail", live_id, "live", "");
        }
    }

    /**
     * Requests a QR code image URL for the given page path and scene. A non-null URL is loaded
     * into the poster, the poster is set INVISIBLE and the share dialog shown; a failure hides the
     * progress dialog and shows the server message.
     */
    private void getAppQrCode(String routerPath, String scene, String scene_type, String bid) {
        newGuideController.getAppUrl(routerPath, scene, scene_type, bid, new IServiece.IString() {
            @Override
            public void success(String url) {
                if (url != null) {
                    hideProgressDialog();
                    Glide.with(activity).load(url).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).into(iv_qr_code_hb);
                    // INVISIBLE rather than GONE keeps the poster laid out with a real width and
                    // height, which the share buttons need to draw it into a bitmap.
                    ll_live_share_haibao.setVisibility(View.INVISIBLE);
                    dialog_live_share.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void faied(String msg) {
                hideProgressDialog();
                ToastTools.showShort(msg);
            }
        });
    }

    /**
     * Configures the scrolling-comment overlay. prepare works in the background, and drawing
     * starts only in the prepared callback, which also sets showDanmaku.
     */
    private void initDanmu() {
        danmakuView.enableDanmakuDrawingCache(true);
        danmakuView.setCallback(new DrawHandler.Callback() {
            @Override
            public void updateTimer(DanmakuTimer timer) {
            }

            @Override
            public void drawingFinished() {
            }

            @Override
            public void danmakuShown(BaseDanmaku danmaku) {
            }

            @Override
            public void prepared() {
                showDanmaku = true;
                danmakuView.start();
            }
        });
        danmakuContext = DanmakuContext.create();
        // Stroke style with width 3, duplicate merging off so identical texts each appear, scroll
        // speed and text scale raised by 1.2, at most 9 items on screen; BackgroundCacheStuffer
        // paints each item's background and mCacheStufferAdapter frees span text.
        danmakuContext.setDanmakuStyle(IDisplayer.DANMAKU_STYLE_STROKEN, 3).setDuplicateMergingEnabled(false).setScrollSpeedFactor(1.2f).setScaleTextSize(1.2f).setMaximumVisibleSizeInScreen(9)
                .setCacheStuffer(new BackgroundCacheStuffer(this), mCacheStufferAdapter);
        // The parser yields an empty collection, so the overlay starts blank.
        danmakuView.prepare(parser, danmakuContext);
    }


    /**
     * Adds one right-to-left scrolling comment timed at the overlay's current time, so it appears
     * at once. Text is white at 20 sp converted by sp2px; islive adds a green border. Needs
     * initDanmu to have created danmakuContext first.
     */
    private void addDanmaku(String s, boolean islive) {
        BaseDanmaku danmaku = danmakuContext.mDanmakuFactory.createDanmaku(BaseDanmaku.TYPE_SCROLL_RL);
        danmaku.text = s;
        danmaku.padding = 5;
        danmaku.textSize = sp2px(20);
        danmaku.textColor = Color.WHITE;
        danmaku.setTime(danmakuView.getCurrentTime());
        if (islive) {
            danmaku.borderColor = Color.GREEN;
        }

        danmakuView.addDanmaku(danmaku);
    }

    /**
     * Converts sp to pixels with the user's font scale, rounding to nearest: 20 sp at a
     * scaledDensity of 3.0 gives 60 + 0.5, truncated to 60.
     */
    public int sp2px(float spValue) {
        final float fontScale = getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    /**
     * MyApplication.liveRecBeans is a stack of rooms the viewer left through the recommendation
     * panel. When it has entries, the top one's image is shown on a back button; tapping pops that
     * entry and switches to its room through golive. The close button and back press clear the
     * whole stack.
     */
    private void returnToLive() {
        if (MyApplication.liveRecBeans != null && MyApplication.liveRecBeans.size() > 0) {
            LiveRecBean liveRecBean = MyApplication.liveRecBeans.get(MyApplication.liveRecBeans.size() - 1);
            Glide.with(this).load(liveRecBean.getImg()).into(cimg_backlive);
            rl_backlive.setVisibility(View.VISIBLE);
            rl_backlive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (MyApplication.liveRecBeans.size() > 0)
                        MyApplication.liveRecBeans.remove(MyApplication.liveRecBeans.size() - 1);
                    // liveRecBean was captured when this screen opened, so the room reached is the
                    // one that was on top at that moment.
                    golive(liveRecBean.getLiveId());
                }
            });
        } else {
            rl_backlive.setVisibility(View.GONE);
        }
    }

    /**
     * Tapping the intro opens the recommendation panel; tapping its close area slides it out.
     */
    private void initTuijian() {
        tv_live_intro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initTuijianData();
            }
        });

        // Alpha 135 of 255 makes the close area's background roughly half transparent.
        cl_wntj_close.getBackground().setAlpha(135);
        cl_wntj_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation animation = AnimationUtils.loadAnimation(activity, R.anim.slide_out_right);
                dialog_wntj.setAnimation(animation);
                dialog_wntj.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Loads recommended and followed rooms into one list for the recommendation panel, then slides
     * the panel in. The progress dialog is hidden in finally whether or not filling the list
     * throws.
     */
    private void initTuijianData() {
        showProgressDialog();
        controller.getLiveRecommend(live_id,
                new IServiece.ILiveRe() {
                    @Override
                    public void onSuccess(LiveRecommendBean liveBannerBean) {
                        try {
                            mRecommend_list.clear();
                            rcv_recommend.setLayoutManager(new LinearLayoutManager(LiveWatchActivity.this));
                            List<LiveRecommendBean.ErrMsgBean.SubscribeListBean> recommend_list = liveBannerBean.getErr_msg().getRecommend_list();
                            List<LiveRecommendBean.ErrMsgBean.SubscribeListBean> subscribe_list = liveBannerBean.getErr_msg().getSubscribe_list();

                            // The first entry of each group gets its own type, "0" for recommended
                            // and "1" for followed, and all others "-1". Example: recommend [A, B]
                            // and subscribe [C] give A "0", B "-1", C "1", in that order.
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

                            // A new adapter is built on each load over mRecommend_list, which was
                            // cleared first so repeated opens don't pile up entries.
                            LiveRemdAdapter liveRemdAdapter = new LiveRemdAdapter(R.layout.layout_live_remd, mRecommend_list);

                            liveRemdAdapter.setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                                    String liveId = mRecommend_list.get(position).getId();

                                    // 记录当前直播间，再切换到所选直播
                                    MyApplication.liveRecBeans.add(new LiveRecBean(live_id, liveDetailAvatar));
                                    // golive finishes this activity only after the new room's
                                    // detail loads; when that room needs an unverified invitation
                                    // code, this screen stays open while the pushed entry remains
                                    // on the stack.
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
                            hideProgressDialog();
                        }
                    }

                    @Override
                    public void onFailure(String failureMsg) {
                    }
                });
    }

    /**
     * Sets the player's cache policy and installs the event listener that switches between the
     * video and the no-live placeholder. The listener needs to be in place before startPlay to see
     * the first playback events.
     */
    private void setLiveConfig() {
        TXLivePlayConfig mPlayConfig;
        //0. 创建配置对象
        mPlayConfig = new TXLivePlayConfig();

        //1. 配置播放器
        mPlayConfig.setAutoAdjustCacheTime(true);
        // Automatic cache adjustment with a minimum of 1.0 s; only the minimum is changed here.
        mPlayConfig.setMinAutoAdjustCacheTime(1.0f);

        mLivePlayer.setConfig(mPlayConfig);

        //2. 添加播放状态回调
        mLivePlayer.setPlayListener(new ITXLivePlayListener() {
            @Override
            public void onPlayEvent(int code, Bundle param) {
                Log.e("LiveWatchActivity", "onPlayEvent111: " + code);
                // Any of these five negative codes is handled as a playback failure: playback
                // stops and the placeholder shows the temporary-leave message without its loading
                // icon. A later live_status or live_open_start message restarts playback through
                // rePlayLive.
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
                    // Event 2004, logged as the video decoder start, shows the controls layer and
                    // hides the placeholder.
                    rl_live_view.setVisibility(View.VISIBLE);
                    llNoLive.setVisibility(View.GONE);
                } else if (code == 2006) {
                    // Event 2006 shows the ended message but neither stops the player nor finishes
                    // the screen.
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

    /**
     * Connects adapter callbacks to controller requests, installs the player configuration and
     * loads the fan ranking. getKeyBoardHeight is registered first so the comment bar follows the
     * keyboard from the start.
     */
    @Override
    protected void initAction() {

        getKeyBoardHeight();

        adap_coupon.setItemClick(new ItemClick() {
            @Override
            public void itemClick(View v, int pos) {
                if (coupon_list != null && coupon_list.size() > 0) {
                    // The face value is parked in the view's tag; when the claim succeeds,
                    // showCouponDialog reads it back as the amount to display.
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
                    // Group-buy ("1") and bargain ("2") products whose hd_status is "2" are
                    // ignored here; ordinary products go straight to the purchase request.
                    String product_type = productListBean.getProduct_type();
                    if (product_type != null && (product_type.equals("1") || product_type.equals("2"))) {
                        String hd_status = productListBean.getHd_status();
                        if (hd_status.equals("2")) {
                            return;
                        }
                    }

                    // The purchase details come back through this activity's IShowShoppingView
                    // callbacks, mainly showCartView.
                    publicController.getBuyProductMsg(live_id, show_list.get(pos).getProduct_id(), LiveWatchActivity.this);
                }
            }

            @Override
            public void goProDetail(View v, int pos) {
                //跳到商品详情页面
                if (show_list != null && show_list.size() > 0) {
                    display.goProDetail(show_list.get(pos).getProduct_id(), show_list.get(pos).getName(), live_id);

                    // LiveUtils.initLive is called with the pull URL and cover after navigating
                    // away; onResume calls LiveUtils.remove when the viewer comes back.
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
                    // A missing hd_status ends here, and so does hd_status "2" together with
                    // hd_detail "0".
                    if (hd_status == null) return;
                    if (hd_status.equals("2") && productListBean.getHd_detail().equals("0")) {
                        return;
                    }

                    if (productListBean.getProduct_type().equals("1")) {
                        //拼团

                        if (productListBean.getHd_detail().equals("0")) {
                            // Starting a new group buy (hd_detail "0") needs a positive stock
                            // count; an empty or non-numeric live_product_qty is treated like no
                            // stock. Example: "3" proceeds, "0" or "abc" returns.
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
                            // Any other hd_detail opens the existing group dialog without a stock
                            // check.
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
                        // Bargains get the same stock check only when hd_detail is "0", then
                        // always open the bargain dialog; other product types do nothing on this
                        // button.
                        showBargainDialog(productListBean.getHd_id(), productListBean.getProduct_id(), productListBean.getHd_detail());
                    }
                }
            }
        });

        setLiveConfig();

        getTopDatas();
    }

    /**
     * Shows the group-buy dialog for this product; its callback opens the order detail only when
     * an order number comes back.
     */
    private void showInGroupDialog(String hd_id, String product_id, String hd_detail) {
        InGroupDialog mInGroupDialog = InGroupDialog.getInstance(this);
        mInGroupDialog.setData(hd_id, product_id, live_id, hd_detail);
        mInGroupDialog.setSettingDialogCallBack(new InGroupDialog.BargainingDialogCallBack() {
            @Override
            public void onGoDetail(String or_id, String or_no, String err_title, String err_content) {
                if (or_no != null) {
                    //跳转到订单详情页面
                    display.goOrderDetail(or_id);
                }
            }
        });
    }

    /**
     * Hides the product sheet and shows progress until the dialog reports onComplete. Its action
     * opens an existing order or, with no order id, starts a bargain through getLiveSpellGroup
     * with kind "2" (group buys use "1").
     */
    private void showBargainDialog(String hd_id, String product_id, String hd_detail) {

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
     * Each start…Count method recreates the shared Timer if a finished task cancelled it, cancels
     * its own previous task so only one copy of each countdown runs, and schedules the new task
     * with a 1 s delay and 1 s period.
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

    /**
     * Restarting replaces the pending one-minute wait, so the follow dialog is timed from the
     * latest getSubscribeCoupon success.
     */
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

    /**
     * Restarting shows the count from the beginning for the newest limited-time coupon.
     */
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

    /**
     * Fires the room's requests in parallel; none waits for another, so each callback copes with
     * the others not having returned yet. getLiveDetail starts playback and the IM listener,
     * checkIMLogin sets groupId and logs into IM, getLiveInfo fills status, follow state, featured
     * products and the lottery, and unFans1 prefetches the fan count for the anchor dialog.
     */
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
        // First step of sharing: loads the share-coupon progress, writes the matching hint, then
        // calls getShareMsg to build the poster. An exception such as a non-numeric count shows
        // view_jj and skips the poster; a request failure does the same.
        controller.getShareCoupon(live_id, new IServiece.IShareCoupon() {
            @Override
            public void onSuccess(ShareCouponBean bean) {
                try {
                    ShareCouponBean.CouponBean coupon = bean.getCoupon();

                    // 按已分享人数显示不同的提示
                    if (coupon != null) {
                        view_jj.setVisibility(View.GONE);
                        // Example: need_share_num "3" and share_num "1" give the "只差2位" message,
                        // share_num equal to the need gives the congratulation text, and a
                        // negative share_num leaves the hint unchanged.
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
                        // Without a share coupon the title and coupon block are hidden and view_jj
                        // shown instead, but the poster is still prepared.
                        rl_share_title.setVisibility(View.GONE);
                        yhq.setVisibility(View.GONE);
                        view_jj.setVisibility(View.VISIBLE);
                    }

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

    /**
     * Loads the room detail and starts playback. It stores liveDetail, which sendComment checks
     * before echoing a line, anchor_id for follow requests, imAppUserTip for entry notices, and
     * pull_url for playback, replay and LiveUtils.initLive.
     */
    private void getLiveDetail() {
        controller.getLiveDetail(live_id, new IServiece.ILiveDetail() {
            @Override
            public void onFailure(String error) {
                hideProgressDialog();
                ToastTools.showShort(error);
            }

            @Override
            public void onSuccess(LiveDetail liveDetail, List<ProductListBean> teach_list, List<ProductListBean> killsec_list, List<LiveDraw> trail_draw) {
                if (liveDetail != null) {
                    if (liveDetail.getLive_type() != null) {
                        if (liveDetail.getLive_type().equals("1")) {
                            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) txCloudView.getLayoutParams();
                            // Rooms with live_type "1" get the video moved down 580 px and fixed
                            // at 700 px high; these are raw pixels, not dp.
                            lp.setMargins(0, 580, 0, 0);
                            lp.height = 700;
                            txCloudView.setLayoutParams(lp);
                        }
                    }
                    LiveWatchActivity.this.liveDetail = liveDetail;
                    imAppUserTip = liveDetail.getImAppUserTip();

                    anchor_id = liveDetail.getAnchor_id();


                    if (liveDetail.getLive_url() != null) {
                        live_url = liveDetail.getLive_url();
                    }
                    llAnchorInfo.setText(liveDetail.getAnchor_idprefix() + ": " + liveDetail.getAnchor_idcode());
                    if (liveDetail.getCover_img() != null) {
                        // Image loads are skipped once the activity is destroyed, since Glide
                        // refuses to start a load for a destroyed activity.
                        if (!MyApplication.isDestroy(LiveWatchActivity.this)) {
                            LiveController.cover_img = liveDetail.getCover_img();
                            Glide.with(activity).load(LiveController.cover_img).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).transform(new BlurTransformation(LiveWatchActivity.this)).into(iv_bg);
                        }

                    }

                    if (liveDetail.getAvatar() != null) {
                        if (!MyApplication.isDestroy(LiveWatchActivity.this)) {
                            Glide.with(activity).load(liveDetail.getAvatar()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).into(ivLiveIcon);
                            liveDetailAvatar = liveDetail.getAvatar();
                        }
                    }
                    if (liveDetail.getNickname() != null) {
                        tvLiveNickname.setText(liveDetail.getNickname());
                        anchorName = liveDetail.getNickname();
                        Log.e("LiveWatchActivity", "onSuccess: " + liveDetail.getNickname());
                    }

                    if (liveDetail.getPull_url_arr() != null && liveDetail.getPull_url_arr().getFlv_url() != null) {
                        pull_url = liveDetail.getPull_url_arr().getFlv_url();
                        LiveController.pull_url = pull_url;

                        if (pull_url != null && !pull_url.equals("")) {
                            // startPlay also registers the IM message listener, so no room
                            // messages are handled until a non-empty FLV pull URL is known.
                            startPlay(pull_url);
                        }
                    }

                    // The announcement becomes the first chat row and replaces whatever
                    // comment_list held; getLiveInfo does the same, so whichever response arrives
                    // later resets the list again.
                    if (liveDetail.getLive_room_announcement() != null && liveDetail.getLive_room_announcement().length() > 0) {
                        comment_list.clear();
                        comment_list.add(new LiveComment("", "公告", liveDetail.getLive_room_announcement()));
                        adap_comment.setList(comment_list);
                    }
                    if (liveDetail.getShare_coupon() != null) {
                        ToastTools.showShort(liveDetail.getShare_coupon().getTipsmsg() + "");
                    }
                }
            }
        });

    }

    /**
     * Logs into the IM SDK. Sending and liking are disabled on failure; on success the profile
     * nickname and avatar are updated from Constant, and joinGroup runs whether that update
     * succeeds or not, so a profile failure never blocks joining.
     */
    private void loginIM(String userId, String sig) {
        //登录回调
        TIMManager.getInstance().login(userId, sig, new TIMCallBack() {
            @Override
            public void onError(int code, String error) {
                tvSendMsg.setEnabled(false);
                btnLiveZan.setEnabled(false);
                Log.e("登录IM失败", "login failed. code: " + code + " errmsg: " + error);
            }

            @Override
            public void onSuccess() {
                tvSendMsg.setEnabled(true);
                btnLiveZan.setEnabled(true);
                Log.e("登录IM成功", "login success. ");
                //登录成功后更新一下信息
                //用户头像和昵称
                HashMap<String, Object> hashMap = new HashMap<>();
                // Prefixing with "" turns a null constant into the text "null" rather than putting
                // null into the map.
                hashMap.put("Tag_Profile_IM_Image", "" + Constant.user_icon);
                hashMap.put("Tag_Profile_IM_Nick", "" + Constant.user_name);
                TIMFriendshipManager.getInstance().modifySelfProfile(hashMap, new TIMCallBack() {
                    @Override
                    public void onError(int i, String s) {
                        joinGroup();
                    }

                    @Override
                    public void onSuccess() {
                        joinGroup();
                    }
                });
            }
        });
    }

    /**
     * Joins the room's IM group once checkIMLogin has set groupId. A failure shows
     * tv_login_im_failed, which stays until a later join succeeds.
     */
    private void joinGroup() {
        if (groupId != null && !groupId.equals("")) {
            TIMGroupManager.getInstance().applyJoinGroup(groupId, "观看直播", new TIMCallBack() {
                @Override
                public void onError(int code, String desc) {
                    tv_login_im_failed.setVisibility(View.VISIBLE);
                    Log.e("LiveWatchActivity", "加入群组失败>> " + code + ":" + desc);
                }

                @Override
                public void onSuccess() {
                    tv_login_im_failed.setVisibility(View.GONE);
                    Log.e("LiveWatchActivity", "加入群组成功>> ");
                }
            });
        }

    }

    /**
     * Second detail request, used for room state rather than playback: status toggles the
     * interactive controls, subscribe drives the follow button and follow coupon, the view and
     * like counts are formatted, and the featured product slots, lottery and enrolment flag are
     * filled. It updates pull_url but starts no playback.
     */
    private void getLiveInfo() {
        controller.getLiveInfo(live_id, new IServiece.ILiveDetail() {
            @Override
            public void onFailure(String error) {
                hideProgressDialog();
                ToastTools.showShort(error);
            }

            @Override
            public void onSuccess(LiveDetail liveDetail, List<ProductListBean> teach_list, List<ProductListBean> killsec_list, List<LiveDraw> trail_draw) {
                // liveDetail.getSubscribe() 0代表未关注
                if (liveDetail != null) {


                    // Only status 1 shows chat, sharing, likes and the close button and hides the
                    // placeholder; every other status hides them and shows the ended message.
                    int status = liveDetail.getStatus();
                    rvLiveComment.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
                    tvSendMsg.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
                    btnLiveShare.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
                    btnLiveZan.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
                    tvLiveZanCount.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
                    btnLiveClos.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
                    llNoLive.setVisibility(status == 1 ? View.GONE : View.VISIBLE);
                    tvNoLive.setText(status == 1 ? "主播正在来的路上" : "直播已结束");
                    tvNoLive.setCompoundDrawables(null, null, null, null);

                    // is_subscribe is the follow state that subscribeAnchor flips and the coupon
                    // dialogs read; 0 shows the follow button and hides fans_pic.
                    is_subscribe = liveDetail.getSubscribe();


                    btn_living_subscribe_anchor.setVisibility(is_subscribe == 0 ? View.VISIBLE : View.GONE);
                    if (is_subscribe == 0) {
                        fans_pic.setVisibility(View.GONE);
                    } else {
                        fans_pic.setVisibility(View.VISIBLE);
                    }
                    btn_living_subscribe_anchor.setText(is_subscribe == 0 ? "关注" : "已关注");
                    btn_living_subscribe_anchor.setBackgroundResource(is_subscribe == 0 ? R.drawable.circle_bg_live_tag14 : R.drawable.circle_bg_live_tag2);

                    // Only viewers who don't follow yet load the follow coupon, which is then
                    // offered a minute later through startSubscribeCount.
                    if (is_subscribe == 0) {
                        getSubscribeCoupon();
                    }

                    if (liveDetail.getLive_url() != null) {
                        live_url = liveDetail.getLive_url();
                    }
                    if (liveDetail.getCover_img() != null) {
                        if (!MyApplication.isDestroy(LiveWatchActivity.this)) {
                            LiveController.cover_img = liveDetail.getCover_img();
                            anchorIcon = liveDetail.getAvatar();
                            Glide.with(activity).load(LiveController.cover_img).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).transform(new BlurTransformation(LiveWatchActivity.this)).into(iv_bg);
                        }
                    }

                    if (liveDetail.getAvatar() != null) {
                        if (!MyApplication.isDestroy(LiveWatchActivity.this)) {
                            Glide.with(activity).load(liveDetail.getAvatar()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).into(ivLiveIcon);
                        }
                    }
                    if (liveDetail.getNickname() != null) {
                        tvLiveNickname.setText(liveDetail.getNickname());
                    }
                    // parseNum also stores the raw like count in tvLiveZanCount's tag, which the
                    // like button increments.
                    tvLiveAudienceNum.setText(parseNum(tvLiveAudienceNum, liveDetail.getView_num()) + " 观看");
                    tvLiveZanCount.setText(parseNum(tvLiveZanCount, liveDetail.getLike_num()) + "");
                    // pull_url is refreshed here, but playback is started only by getLiveDetail
                    // and rePlayLive.
                    if (liveDetail.getPull_url_arr() != null && liveDetail.getPull_url_arr().getFlv_url() != null) {
                        pull_url = liveDetail.getPull_url_arr().getFlv_url();
                        if (pull_url != null && !pull_url.equals("")) {
                        }
                    }

                    if (liveDetail.getLive_room_announcement() != null && liveDetail.getLive_room_announcement().length() > 0) {
                        comment_list.clear();
                        comment_list.add(new LiveComment("", "公告", liveDetail.getLive_room_announcement()));
                        adap_comment.setList(comment_list);
                    }

                    // The three lists are applied each time the request returns; setDrawInfo
                    // quietly ignores a missing lottery.
                    setTeachPro(teach_list);
                    setSeckillPro(killsec_list);
                    setDrawInfo(trail_draw);
                    // enrollCode false makes a successfully sent chat line also sign the viewer up
                    // for the lottery in sendComment.
                    enrollCode = liveDetail.isEnrollCode();
                    open_many_draw = liveDetail.isOpen_many_draw();
                }


            }
        });

    }

    /**
     * Loads the viewer's fan-club and gift settings for this room. Almost every field sits inside
     * the live_reward check, so when live_reward is null the badge, level, join state and gift
     * button keep their defaults; subscribe, avatar and nickname are read in every case and feed
     * the anchor dialog.
     */
    private void getLiveInfo1() {
        controller.getLiveInfo1(live_id, new IServiece.ILiveDetail1() {
            @Override
            public void onFailure(String error) {
                hideProgressDialog();
                ToastTools.showShort(error);
            }

            @Override
            public void onSuccess(LiveDetail1 liveDetail) {
                anchorlinear.setVisibility(View.VISIBLE);
                anchorlinear.setText(liveDetail.getErr_msg().getAnchor_idprefix() + ": " + liveDetail.getErr_msg().getAnchor_idcode());

                anchorId = liveDetail.getErr_msg().getAnchor_id();
                if (liveDetail.getErr_msg().getLive_reward() != null) {
                    isFans = liveDetail.getErr_msg().getLive_reward().getGroup_open();
                    if (liveDetail.getErr_msg().getSubscribe() != 0) {
                        // fans_pic is only shown here, never hidden, and only for a follower in a
                        // room whose fan group is open.
                        if (liveDetail.getErr_msg().getLive_reward().getGroup_open() == 1) {
                            fans_pic.setVisibility(View.VISIBLE);
                        }
                    }
                fansLevelName = liveDetail.getErr_msg().getLive_reward().getGroup_name();


                // upLevle is the minimum level for the animated banner in dealIMComin and
                // dealIMBuy; 0 turns that banner off.
                upLevle = liveDetail.getErr_msg().getLive_reward().getLevel_tips_come();
                isBecomeFans = liveDetail.getErr_msg().getLive_reward().getIs_add_group();
                level = liveDetail.getErr_msg().getLive_reward().getLevel();
                fanname = liveDetail.getErr_msg().getLive_reward().getLevel_name();


                if (fansLevelName != null) {
                    // The badge reads the group name followed by the intimacy value, and is shown
                    // only when the viewer has joined.
                    anchor_qm.setText(fansLevelName + liveDetail.getErr_msg().getLive_reward().getIntimacy());
                }
                if (isBecomeFans == 1) {
                    anchor_qm.setVisibility(View.VISIBLE);
                }

                // reward_open 0 hides the gift button; any other value shows it.
                isDs = liveDetail.getErr_msg().getLive_reward().getReward_open();

                if (isDs == 0) {
                    btn_live_gift.setVisibility(View.GONE);
                } else {
                    btn_live_gift.setVisibility(View.VISIBLE);

                }
                }


                sub = liveDetail.getErr_msg().getSubscribe();
                avatar = liveDetail.getErr_msg().getAvatar();
                nickName = liveDetail.getErr_msg().getNickname();

            }
        });

    }

    /**
     * Fills the two flash-sale slots from the detail response. Each slot is shown only when its
     * product's price_status is 1 and is tagged with the product id, which the slot's tap and
     * dealIMSeckillPro use. Only the first two products are used; with one product the second slot
     * is hidden, and with none both are.
     */
    private void setSeckillPro(List<ProductListBean> s_p) {
        if (s_p != null && s_p.size() > 0) {
            Log.e("LiveWatchActivity", "当前正在秒杀商品: " + s_p.toString());
            if (s_p.size() > 1) {//两件商品
                if (s_p.get(0).getPrice_status() == 1) {
                    rlIntroPro2.setVisibility(View.VISIBLE);
                    rlIntroPro2.setTag(s_p.get(0).getProduct_id());
                    if (s_p.get(0).getImage() != null && s_p.get(0).getImage().length() > 0 && !MyApplication.isDestroy(this))
                        Glide.with(activity).load(s_p.get(0).getImage()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).transform(new GlideRoundTransform(activity, SizeUtil.dip2px(activity, 3))).into(ivIntroProImg2);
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
                rlIntroPro3.setVisibility(View.GONE);
            }
        } else {
            rlIntroPro2.setVisibility(View.GONE);
            rlIntroPro3.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the demonstrated-product slot for the first product only when its teach_status is 1;
     * otherwise the slot is left as it was. The tag holds the product id opened when the slot is
     * tapped.
     */
    private void setTeachPro(List<ProductListBean> t_p) {
        if (t_p != null && t_p.size() > 0 && t_p.get(0).getTeach_status() == 1) {
            Log.e("LiveWatchActivity", "当前正在讲解商品: " + t_p.toString());
            rlIntroPro1.setVisibility(View.VISIBLE);
            if (t_p.get(0).getImage() != null && t_p.get(0).getImage().length() > 0 && !MyApplication.isDestroy(this))
                Glide.with(activity).load(t_p.get(0).getImage()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).transform(new GlideRoundTransform(activity, SizeUtil.dip2px(activity, 3))).into(ivIntroProImg1);
            if (t_p.get(0).getProduct_id() != null)
                rlIntroPro1.setTag(t_p.get(0).getProduct_id());
            tvIntroProSort1.setText(t_p.get(0).getSort() != null ? t_p.get(0).getSort() : "");
        }
    }

    /**
     * Turns the first lottery from the detail response into the message shape the IM handler uses
     * and passes it to dealIMLotteryStart. A null or empty list or a non-numeric status throws and
     * is swallowed, leaving the lottery hidden.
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
     * Starts playback with the same type argument rePlayLive uses, then registers the IM listener.
     */
    private void startPlay(String playUrl) {
        Log.e("LiveWatchActivity", "startPlay: 开始播放");
        mLivePlayer.startPlay(playUrl, 1);
        getIMGroupMsg();
    }

    /*加载直播间商品列表*/
    private void getLivePro(boolean needShow) {
        // Reloads the room's product list. needShow is true only when the user asked for the list:
        // it adds a progress dialog and, once loaded, opens the product sheet or says there are no
        // products.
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
                    // show_list is replaced rather than refilled, so the click handlers from
                    // initAction index the same list adap_pro now shows. An empty response keeps
                    // the previous list.
                    show_list = livePro.getList();
                    adap_pro.setList(show_list);
                } else {
                    tvLiveShowProCount.setText("0");
                    tv_living_pro_count.setText("全部商品(0)");
                }
                if (needShow) {
                    if (show_list != null && show_list.size() > 0)
                        showProView(true);
                    else
                        ToastTools.showShort("主播还没有上传宝贝");
                }
            }
        });
    }


    /**
     * Loads the room's general coupons. The coupon button is shown only when the list is
     * non-empty; an empty response keeps any earlier list.
     */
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
                    coupon_list = livePro.getList();
                    adap_coupon.setCoupon_list(coupon_list);
                }
                btnGetCoupon.setVisibility(coupon_list != null && coupon_list.size() > 0 ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * Shows the pop-up goods card when the room has pushed products: more than one shows the
     * horizontal list with "+" and the total count, exactly one shows the single card and records
     * productId for the add button. Either way the card hides itself 8 s later through
     * hidePopGoodsInfo.
     */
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
                        productId = livePro.getList().get(0).getProduct_id();
                    }
                    hidePopGoodsInfo();
                } else
                    layLiveGoodsInfo.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Called only for viewers who don't follow yet. An unclaimed follow coupon (receive_status 0)
     * is kept in subscribe_Coupon and starts the one-minute countdown to showSubscribeDialog.
     */
    private void getSubscribeCoupon() {
        controller.getSubscribeCoupon(live_id, new IServiece.ISubscribeCoupon() {
            @Override
            public void onFailure(String msg) {
                Log.e("关注主播优惠券", msg);
            }

            @Override
            public void onSuccess(LiveCoupon liveCoupon) {
                if (liveCoupon != null && liveCoupon.getList() != null) {
                    if (liveCoupon.getList().getReceive_status() == 0) {
                        subscribe_Coupon = liveCoupon.getList();
                        startSubscribeCount();
                    }
                } else
                    Log.e("LiveWatchActivity", "没有设置关注优惠券");
            }
        });
    }

    /**
     * Shown after a general coupon is claimed: closes the product sheet, shows the face value
     * parked in the tag by the coupon item click ("0" when none) and starts the automatic close.
     */
    private void showCouponDialog() {
        hideProView();
        dialogLiveCouponDialog.setVisibility(View.VISIBLE);
        tvDialogCouponCount.setText("3S后自动关闭");
        tvDialogCouponFace.setText(tvDialogCouponFace.getTag() != null ? (String) tvDialogCouponFace.getTag() : "0");
        startReceiveCount();
    }

    /**
     * Fills and shows the follow-coupon dialog, but only when it isn't showing already and a
     * follow coupon is loaded. It hides the limited-time coupon dialog and the keyboard first;
     * hideKeyBoard also empties any comment draft. The background and button text depend on
     * whether the viewer already follows.
     */
    private void showSubscribeDialog() {
        if (dialogLiveCouponAutoSubscribe.getVisibility() == View.GONE && subscribe_Coupon != null) {// 关注自动领取优惠券
            hideProView();
            hideKeyBoard();
            dialogLiveCouponLimitTime.setVisibility(View.GONE);
            rl_subscribe_coupon_bg.setBackgroundResource(is_subscribe == 1 ? R.drawable.bg_abouted : R.drawable.bg_abouting);
            btnDialogSubscribeBtn.setText(is_subscribe == 1 ? "立即使用" : "立即关注");
            tvSubscribeCouponFaceMoney.setText(subscribe_Coupon.getFace_money() != null ? subscribe_Coupon.getFace_money() : "0");
            // A limit of exactly "0.00" shows as no threshold; anything else, including null,
            // reads "满… 可用". Example: "50.00" gives "满50.00可用".
            tvSubscribeCouponLimit.setText(subscribe_Coupon.getLimit_money() != null && subscribe_Coupon.getLimit_money().equals("0.00") ? "无门槛" : "满" + subscribe_Coupon.getLimit_money() + "可用");
            tvSubscribeCouponName.setText(subscribe_Coupon.getName() != null ? subscribe_Coupon.getName() : "");
            tvSubscribeCouponType.setText(subscribe_Coupon.getIs_all_product() == 0 ? "不限商品" : "限商品");
            // value_type "0" means validity counted from receipt, starting late_begin days later;
            // other values show the fixed start and end times. Example: late_begin "2" and
            // late_value "7" give "领取2天后生效，有效期7天".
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
     * Switches the limited-time dialog from its countdown to its result, and does nothing if the
     * dialog was closed meanwhile. isSet with a known coupon shows the success card and "立即使用",
     * which then opens the product sheet on close; otherwise the failure card and "关闭".
     */
    private void showLimitDialog(boolean isSet) {
        if (dialogLiveCouponLimitTime.getVisibility() == View.VISIBLE) {
            rlCouponLimitTimeCount.setVisibility(View.GONE);
            rlCouponLimitTimeGet.setVisibility(View.VISIBLE);
            btnCouponLimitTimeClose.setVisibility(View.VISIBLE);
            if (isSet && limit_coupon != null) {// 领取成功
                rlCouponLimitTimeGetSuccess.setVisibility(View.VISIBLE);
                rlCouponLimitTimeGetFailed.setVisibility(View.GONE);
                // The face value is floored to a whole number: 9.9 shows "9".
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

    /**
     * Toggles between the controls layer and the anchor-info tag with slide animations; the button
     * icon changes to match the new state.
     */
    private void clearScreen() {

        if (rl_live_view.getVisibility() == View.VISIBLE) {//清屏
            btn_clear_secreen.setBackgroundResource(R.drawable.icon_clear_screen);
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.slide_out_left);
            rl_live_view.setAnimation(animation);
            rl_live_view.setVisibility(View.GONE);
            Animation animation2 = AnimationUtils.loadAnimation(this, R.anim.slide_in_right);
            llAnchorInfo.setAnimation(animation2);
            llAnchorInfo.setVisibility(View.VISIBLE);
        } else {//控制栏显示
            btn_clear_secreen.setBackgroundResource(R.drawable.icon_clear_secren2);
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.slide_in_left);
            rl_live_view.setAnimation(animation);
            rl_live_view.setVisibility(View.VISIBLE);
            Animation animation2 = AnimationUtils.loadAnimation(this, R.anim.slide_out_right);
            llAnchorInfo.setAnimation(animation2);
            llAnchorInfo.setVisibility(View.GONE);
        }
    }

    //处理腾讯云消息
    private void dealIMTextMsg(final TIMMessage message, final TIMElem elem) {

        // Plain text elements carry no name or avatar, so the sender's profile is fetched first
        // and the row is added only when that succeeds; a failed fetch drops the message.
        if (message == null) {
            return;
        }

        message.getSenderProfile(new TIMValueCallBack<TIMUserProfile>() {
            @Override
            public void onError(int code, String desc) {

            }

            @Override
            public void onSuccess(TIMUserProfile timUserProfile) {

                String userPhotoUrl = timUserProfile.getFaceUrl();
                String userName = timUserProfile.getNickName();

                // The cast holds because the listener only routes TIMElemType.Text elements to
                // this overload.
                String text = ((TIMTextElem) elem).getText();

                comment_list.add(new LiveComment(userPhotoUrl, userName, text));
                adap_comment.setList(comment_list);
                rvLiveComment.smoothScrollToPosition(comment_list.size() - 1);


            }
        });

    }

    /**
     * Handles chat and admin_chat custom messages, whose JSON carries name, avatar, content and
     * fan level. A level above 0 adds the fan badge. isGLY replaces the sender name with the admin
     * label, marks the row, and flashes the admin banner with the content.
     */
    private void dealIMTextMsg(final TIMMessage message, String customStr, boolean isGLY) {

        if (message == null) {
            return;
        }

        Gson gson = new Gson();
        TencentCustomMsg.MessageBean messageBean = gson.fromJson(customStr, TencentCustomMsg.MessageBean.class);
        Log.e("messageBean", "messageBean: " + messageBean.getLevel_name() + messageBean.getLevel());
        LiveComment liveComment;
        if (messageBean.getLevel() > 0) {
            liveComment = new LiveComment("" + messageBean.getFaceUrl(), "" + (isGLY ? "管理员" : messageBean.getName()), "" + messageBean.getContent(), "1", messageBean.getLevel(), messageBean.getLevel_name());
        } else {
            liveComment = new LiveComment("" + messageBean.getFaceUrl(), "" + (isGLY ? "管理员" : messageBean.getName()), "" + messageBean.getContent());
        }
        liveComment.setZhuli(isGLY);
        comment_list.add(liveComment);
        adap_comment.setList(comment_list);
        rvLiveComment.smoothScrollToPosition(comment_list.size() - 1);
        if (isGLY) {
            tv_msg_gly.setText(messageBean.getContent() == null ? "" : messageBean.getContent());
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.view_animation);
            animation.setRepeatCount(1);//指定执行动画的次数
            animation.setFillAfter(true);//动画结束时，动画将停留在 最后一帧
            animation.setFillEnabled(true);//指定动画的过渡玩后实刻保留最后的状态
            animation.setRepeatMode(Animation.REVERSE);
            cl_guanliyuan.setAnimation(animation);
            cl_guanliyuan.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Shows the viewer count, abbreviating above 10000 to one decimal and "W": 12345 becomes
     * "1.2W" and 10000 stays "10000". The text is also stored in LiveController.view_num. A
     * non-numeric count throws, which the listener's catch absorbs.
     */
    private void dealIMViewNum(TencentCustomMsg customMsg) {
        String view_num = customMsg.getView_num();
        int num = Integer.parseInt(view_num);
        if (num > 10000) {
            view_num = String.format("%.1f", num / 10000.0) + "W";
        }

        tvLiveAudienceNum.setText("观看" + view_num);
        LiveController.view_num = view_num;
    }

    /**
     * Formats a count for display and stores the raw integer in the view's tag for later
     * increments. null counts as "0"; above 10000 it gives one decimal and "W", e.g. 25678 becomes
     * "2.6W". A non-numeric string throws NumberFormatException.
     */
    private String parseNum(TextView textView, String numString) {

        if (numString == null) {
            numString = "0";
        }
        int num = Integer.parseInt(numString);
        textView.setTag(num);//保存原始的点赞量

        if (num > 10000) {
            numString = String.format("%.1f", num / 10000.0) + "W";
        }
        return numString;
    }

    /**
     * Every like update from the room also plays a heart animation, whoever sent the like.
     */
    private void dealIMLikeNum(TencentCustomMsg customMsg) {

        tvLiveZanCount.setText(parseNum(tvLiveZanCount, customMsg.getLike_num()));
        love_layout.addLoveView();
    }

    /**
     * A newly pushed product raises the count in the badge and the sheet title by one, read back
     * from the badge text. The card is shown only when it is hidden, so a product pushed while the
     * card is up only updates the counts.
     */
    private void dealIMProduct(TencentCustomMsg customMsg) {
        int pNum = Integer.parseInt(tvLiveShowProCount.getText().toString());
        tvLiveShowProCount.setText(++pNum + "");
        tv_living_pro_count.setText("全部商品(" + pNum + ")");

        //同时只出现一个商品信息;
        if (layLiveGoodsInfo.getVisibility() == View.GONE) {
            layLiveGoodSingle.setVisibility(View.VISIBLE);
            layLiveGoodsList.setVisibility(View.GONE);
            Animation animation = AnimationUtils.loadAnimation(this,
                    R.anim.dialog_bottom_enter);
            layLiveGoodsInfo.setAnimation(animation);
            layLiveGoodsInfo.setVisibility(View.VISIBLE);
            tvLiveGoodName.setText(customMsg.getName());
            tvLiveGoodPrice.setText(customMsg.getPrice());
            Glide.with(activity).load(customMsg.getImage()).into(ivLiveGoodPic);
            productId = customMsg.getProduct_id();

            hidePopGoodsInfo();
        }

    }

    //隐藏商品信息浮层
    private void hidePopGoodsInfo() {
        // Hides the goods card 8 s after the call, using a new background thread that sleeps and
        // then posts the hide to the UI thread. Each call starts its own independent thread.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(8000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        layLiveGoodsInfo.setVisibility(View.GONE);
                    }
                });

            }
        });
        thread.start();
    }

    /**
     * Handles purchase notices (tipstype 1) by parsing the full JSON again as BuyCustom. When the
     * buyer's fan level is at least upLevle and upLevle is set, an animated banner shows the buyer
     * and product with the level badge; a chat row is added whenever at least one user is listed.
     */
    private void dealIMBuy(TencentCustomMsg tencentCustomMsg, String payString) {

        Log.e("dealIMBuy", "dealIMBuy: " + payString);
        Gson gson = new Gson();
        BuyCustom customMsg = gson.fromJson(payString, BuyCustom.class);
        if (customMsg.getUser() != null && customMsg.getUser().size() > 0) {
            comeRoomName = customMsg.getUser().get(0).getNickname();
            if (customMsg.getFans_info() != null) {
                if (customMsg.getFans_info().getLevel() >= upLevle && upLevle != 0) {
                    ll_some_comming.setVisibility(View.VISIBLE);
                    tvImTip2.setText(customMsg.getUser().get(0).getNickname() + customMsg.getBuy().getProduct());
                    // The badge drawable is found by name: fan level 3 looks up
                    // R.drawable.degree_bg3 through getResId, and a missing name yields -1.
                    String iconName = "degree_bg" + customMsg.getFans_info().getLevel();
                    tv_fensi_comming.setText(customMsg.getFans_info().getLevel_name());
                    iv_fensi_comming.setBackgroundResource(getResId(iconName, R.drawable.class));
                    showTips1(1, ll_some_comming);
                }
            }

            if (comeRoomName != null && customMsg.getFans_info() != null) {
                comment_list.add(new LiveComment("", comeRoomName, customMsg.getBuy().getProduct(), "1", customMsg.getFans_info().getLevel(), customMsg.getFans_info().getLevel_name()));
            } else {
                comment_list.add(new LiveComment("", comeRoomName, customMsg.getBuy().getProduct()));
            }

            adap_comment.setList(comment_list);
            rvLiveComment.smoothScrollToPosition(comment_list.size() - 1);
        }
    }

    /**
     * Looks up a static int field by name through reflection, turning a generated resource name
     * into its id. The object passed to getInt is ignored because the field is static. Any
     * failure, such as a missing field, is printed and returns -1.
     */
    public int getResId(String variableName, Class<?> c) {
        try {
            Field idField;
            idField = c.getDeclaredField(variableName);
            return idField.getInt(idField);
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Plays the auto_disapear1500 animation on view and hides the view when it ends. A repeat
     * count of anim_num makes it run anim_num + 1 times; callers pass 1, so it plays twice.
     */
    private void showTips1(int anim_num, View view) {
        Log.e("showTips1", "showTips1: ==" + level + "==");
        Animation animation;
        animation = AnimationUtils.loadAnimation(activity, R.anim.auto_disapear1500);
        animation.setRepeatCount(anim_num);//指定执行动画的次数
        view.setAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Handles entry notices the same way dealIMBuy handles purchases: "来直播间啦" replaces the product
     * text, and the banner appears only for fans at or above upLevle.
     */
    private void dealIMComin(TencentCustomMsg tencentCustomMsg, String commingString) {
        Gson gson = new Gson();
        Custom customMsg = gson.fromJson(commingString, Custom.class);
        if (customMsg.getUser() != null && customMsg.getUser().size() > 0) {
            String comeRoom = customMsg.getUser().get(0).getNickname() + "来直播间啦";
            comeRoomName = customMsg.getUser().get(0).getNickname();
            if (customMsg.getFans_info() != null) {
                if (customMsg.getFans_info().getLevel() >= upLevle && upLevle != 0) {
                    ll_some_comming.setVisibility(View.VISIBLE);
                    tvImTip2.setText(comeRoom);
                    String iconName = "degree_bg" + customMsg.getFans_info().getLevel();
                    tv_fensi_comming.setText(customMsg.getFans_info().getLevel_name());
                    iv_fensi_comming.setBackgroundResource(getResId(iconName, R.drawable.class));
                    showTips1(1, ll_some_comming);
                }
            }

            if (comeRoomName != null && customMsg.getFans_info() != null) {
                comment_list.add(new LiveComment("", comeRoomName, "来直播间啦", "1", customMsg.getFans_info().getLevel(), customMsg.getFans_info().getLevel_name()));
            } else {
                comment_list.add(new LiveComment("", comeRoomName, "来直播间啦"));
            }
            adap_comment.setList(comment_list);
            rvLiveComment.smoothScrollToPosition(comment_list.size() - 1);
        }
    }


    /**
     * A missing nickname is shown as "用户".
     */
    private void dealIMSubscribe(TencentCustomMsg customMsg) {

        if (customMsg.getNickname() != null) {
            comment_list.add(new LiveComment("", customMsg.getNickname(), "关注主播啦"));
        } else {
            comment_list.add(new LiveComment("", "用户", "关注主播啦"));
        }
        adap_comment.setList(comment_list);
        rvLiveComment.smoothScrollToPosition(comment_list.size() - 1);
    }

    /**
     * The badge comes from this viewer's own level and fanname fields and is gated on
     * isBecomeFans.
     */
    private void dealIMShare(TencentCustomMsg customMsg) {

        if (customMsg.getNickname() != null) {
            if (isBecomeFans == 1) {
                comment_list.add(new LiveComment("", customMsg.getNickname(), "分享直播间啦", "1", level, fanname));
            } else {
                comment_list.add(new LiveComment("", customMsg.getNickname(), "分享直播间啦"));
            }
        } else {
            comment_list.add(new LiveComment("", "用户", "分享直播间啦"));
        }
        adap_comment.setList(comment_list);
        rvLiveComment.smoothScrollToPosition(comment_list.size() - 1);
    }


    //直播开始/结束
    private void dealIMLiveStatus(TencentCustomMsg customMsg) {
        // Status 0 pauses the room: playback stops and the temporary-leave placeholder appears.
        // Status 1 or msg 1 ends it: this screen finishes and the finish page opens. Statuses 2
        // and 3 restart playback; other values are ignored.
        if (customMsg.getStatus() == 0) {
            mLivePlayer.stopPlay(true);
            llNoLive.setVisibility(View.VISIBLE);
            tvNoLive.setText("主播暂时离开了，请耐心等待一会。\n更多惊喜即将登场");
            tvNoLive.setCompoundDrawables(null, null, null, null);
        } else if (customMsg.getStatus() == 1 || customMsg.getMsg() == 1) {
            finish();
            Log.e("LiveWatchActivity", "直播结束啦live_id=" + live_id);
            display.goLiveFinish(live_id);
        } else if (customMsg.getStatus() == 2 || customMsg.getStatus() == 3) {
            rePlayLive();
        }
    }

    /**
     * Restarts playback from the stored pull URL and shows the controls; it does nothing until
     * getLiveDetail or getLiveInfo has supplied a URL.
     */
    private void rePlayLive() {
        if (pull_url == null || pull_url.equals("")) {
            return;
        }
        mLivePlayer.startPlay(pull_url, 1);
        llNoLive.setVisibility(View.GONE);
        rl_live_view.setVisibility(View.VISIBLE);
    }

    /**
     * Only teach_status "1" shows the slot; any other value is ignored and never hides it.
     */
    private void dealIMTeachPro(TencentCustomMsg customMsg) {
        if (customMsg.getTeach_status() == null || !customMsg.getTeach_status().equals("1")) {
            return;
        }
        rlIntroPro1.setVisibility(View.VISIBLE);
        if (customMsg.getImage() != null && customMsg.getImage().length() > 0) {
            if (!MyApplication.isDestroy(this)) {
                Glide.with(activity).load(customMsg.getImage())
                        .placeholder(R.drawable.empty_default).error(R.drawable.empty_default)
                        .transform(new GlideRoundTransform(activity, SizeUtil.dip2px(activity, 3)))
                        .into(ivIntroProImg1);
            }
        }
        if (customMsg.getProduct_id() != null) {
            rlIntroPro1.setTag(customMsg.getProduct_id());
        }
        tvIntroProSort1.setText(customMsg.getSort() != null ? customMsg.getSort() : "");
    }


    //秒杀
    private void dealIMSeckillPro(TencentCustomMsg customMsg) {
        // A price status other than "1" ends a flash sale: whichever slot is tagged with that
        // product id is hidden, and its tag is left in place.
        if (customMsg.getPrice_status() == null || !customMsg.getPrice_status().equals("1")) {
            if (customMsg.getProduct_id() == null) return;
            if (rlIntroPro2.getTag() != null && rlIntroPro2.getTag().equals(customMsg.getProduct_id())) {
                rlIntroPro2.setVisibility(View.GONE);
            }
            if (rlIntroPro3.getTag() != null && rlIntroPro3.getTag().equals(customMsg.getProduct_id())) {
                rlIntroPro3.setVisibility(View.GONE);
            }
            return;
        }

        // A started flash sale fills the first hidden slot, slot 2 before slot 3; when both are
        // visible the message is dropped.
        if (rlIntroPro2.getVisibility() == View.GONE) {
            rlIntroPro2.setVisibility(View.VISIBLE);
            if (customMsg.getProduct_id() != null) {
                rlIntroPro2.setTag(customMsg.getProduct_id());
            }
            if (customMsg.getImage() != null && customMsg.getImage().length() > 0) {
                if (!MyApplication.isDestroy(this)) {
                    Glide.with(activity).load(customMsg.getImage())
                            .placeholder(R.drawable.empty_default).error(R.drawable.empty_default)
                            .transform(new GlideRoundTransform(activity, SizeUtil.dip2px(activity, 3)))
                            .into(ivIntroProImg2);
                }
            }
            tv_intro_pro_tag2.setText(customMsg.getPrice() != null ? "．秒杀中/￥" + customMsg.getPrice() : "．秒杀中");
            tvIntroProSort2.setText(customMsg.getSort() != null ? customMsg.getSort() : "");
        } else if (rlIntroPro3.getVisibility() == View.GONE) {
            rlIntroPro3.setVisibility(View.VISIBLE);
            if (customMsg.getProduct_id() != null) {
                rlIntroPro3.setTag(customMsg.getProduct_id());
            }
            if (customMsg.getImage() != null && customMsg.getImage().length() > 0) {
                if (!MyApplication.isDestroy(this)) {
                    Glide.with(activity).load(customMsg.getImage())
                            .placeholder(R.drawable.empty_default).error(R.drawable.empty_default)
                            .transform(new GlideRoundTransform(activity, SizeUtil.dip2px(activity, 3)))
                            .into(ivIntroProImg3);
                }
            }
            tv_intro_pro_tag3.setText(customMsg.getPrice() != null ? "．秒杀中/￥" + customMsg.getPrice() : "．秒杀中");
            tvIntroProSort3.setText(customMsg.getSort() != null ? customMsg.getSort() : "");
        }


    }


    //优惠券
    private void dealIMLimitCoupon(TencentCustomMsg customMsg) {

        if (customMsg == null) return;

        // The product sheet is closed whatever the grant status.
        hideProView();

        limit_coupon = customMsg;
        // grant_status "1" lets the viewer claim: the other coupon dialogs close and the limited
        // dialog opens in its countdown state. Any other status only sets canReceiveLimit false,
        // so a later tap on the claim button goes straight to the failure card.
        canReceiveLimit = customMsg.getGrant_status().equals("1");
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
     * Status 1 shows the lottery button and dialog, keeps draw_id for sign-up and counts down to
     * end_time; any other status hides both. Minutes and seconds are split into digits: min "07"
     * and second "45" show 0, 7, 4, 5. When all parts reach "0" this client asks the controller to
     * end the draw.
     */
    private void dealIMLotteryStart(TencentCustomMsg data) {
        if (data != null) {
            if (data.getStatus() == 1) {
                //开始
                if (data.getDraw_id() != null) {
                    draw_id = data.getDraw_id();
                }
                btnStartLottery.setVisibility(View.VISIBLE);
                dialogLiveLotteryStart.setVisibility(View.VISIBLE);
                if (data.getEnd_time() != null) {
                    TimeCountdown.getCountDown(LiveWatchActivity.this, Long.valueOf(data.getEnd_time()), new TimeCountdown.ILiveCount() {
                        @Override
                        public void getCountDown(String day, String hour, String min, String second) {
                            tvLotteryCount.setText(min + ":" + second);
                            tvDialogLotteryStartShiFen.setText(Integer.parseInt(min) / 10 + "");
                            tvDialogLotteryStartGeFen.setText(Integer.parseInt(min) % 10 + "");
                            tvDialogLotteryStartShiMiao.setText(Integer.parseInt(second) / 10 + "");
                            tvDialogLotteryStartGeMiao.setText(Integer.parseInt(second) % 10 + "");
                            if (day.equals("0") && hour.equals("0") && min.equals("0") && second.equals("0")) {
                                //倒计时结束
                                controller.endDraw(data.getDraw_id(), data.getLive_id());
                            }
                        }
                    });
                }
            } else {
                //结束
                btnStartLottery.setVisibility(View.GONE);
                dialogLiveLotteryStart.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows the lottery result. If the current user's id is among the winners' keys, the address
     * dialog shows the prize, the user's code and every winner; otherwise the failure dialog lists
     * the winners. A missing or empty winner map shows nothing.
     */
    private void dealIMLotteryWin(TencentCustomMsg msg) {

        if (msg == null || msg.getMember_list() == null || msg.getMember_list().size() <= 0) {
            Log.e("LiveWatchActivity", "dealIMLotteryWin: 没人中奖");
            return;
        }
        // When open_many_draw is set, the fill-later button is hidden and the tip shown instead;
        // otherwise the reverse.
        boolean is_linqu = msg.isOpen_many_draw();
        if (is_linqu) {
            btnWinLotteryAddressLatter.setVisibility(View.GONE);
            btnWinLotteryAddressLatter.setVisibility(View.GONE);
            tv_win_lottery_tip.setVisibility(View.VISIBLE);

        } else {
            btnWinLotteryAddressLatter.setVisibility(View.VISIBLE);
            btnWinLotteryAddressLatter.setVisibility(View.VISIBLE);
            tv_win_lottery_tip.setVisibility(View.GONE);

        }
        Map<String, UserBean> member_list = msg.getMember_list();
        Collection<UserBean> values = msg.getMember_list().values();
        ArrayList<UserBean> userBeans = new ArrayList<>(values);
        LiveLotteryWinUserRvAdap winUserRvAdap = new LiveLotteryWinUserRvAdap(activity, userBeans);
        Set<String> strings = member_list.keySet();
        // Membership is decided by map key compared with Constant.user_id, and the current user's
        // entry is then read with the same key.
        boolean isContain = false;
        Iterator<String> iterator = strings.iterator();
        while (iterator.hasNext()) {
            String next = iterator.next();
            if (next.equals(Constant.user_id)) {
                isContain = true;
            }
        }
        if (isContain) {
            try {
                dialogLiveLotteryWinAddress.setVisibility(View.VISIBLE);
                UserBean userBean = member_list.get(Constant.user_id);
                if (msg.getName() != null) {
                    tvWinLotteryName.setText(msg.getName() != null ? msg.getName() : "");
                } else {
                    tvWinLotteryName.setText("");
                }
                mTvMsgLuckly.setText(userBean.getNickname() != null ? userBean.getNickname() + "恭喜您中奖啦" : "恭喜您中奖啦");
                Glide.with(activity).load(userBean.getAvatar()).placeholder(R.mipmap.icon).error(R.mipmap.icon).into(mCimgIcon);
                if (userBean.getCode() != null && !userBean.getCode().equals("")) {
                    tvLotteryWinAddressCode.setText(String.format(getResources().getString(R.string.tvWinLotteryCode), userBean.getCode()));
                }
                // The winners view is rebuilt from scratch each time so repeated draws don't pile
                // up rows.
                mHuojiangList.removeAllViews();
                Collection<UserBean> values1 = msg.getMember_list().values();
                ArrayList<UserBean> userBeans1 = new ArrayList<>(values1);
                if (userBeans1.size() > 0) {
                    mHuojiangTitle.setVisibility(View.VISIBLE);
                    for (UserBean userBean1 : userBeans1) {
                        View inflate = LayoutInflater.from(this).inflate(R.layout.item_luck_list, mHuojiangList, false);
                        CircularImage luck_cimg_icon = inflate.findViewById(R.id.cimg_icon_zj);
                        TextView luck_tv_name = inflate.findViewById(R.id.tv_name_zj);
                        luck_tv_name.setText(userBean1.getNickname() + "");
                        Glide.with(activity).load(userBean1.getAvatar()).placeholder(R.mipmap.icon).error(R.mipmap.icon).into(luck_cimg_icon);
                        mHuojiangList.addView(inflate);
                    }
                } else {
                    mHuojiangTitle.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            rvFailLotteryWinList.setLayoutManager(new LinearLayoutManager(activity));
            rvFailLotteryWinList.setAdapter(winUserRvAdap);
            dialogFailLotteryList.setVisibility(View.VISIBLE);

        }

    }


    /**
     * 处理IM消息
     */
    private void getIMGroupMsg() {

        // Registered when playback starts; receives every incoming IM message but handles only
        // those whose conversation peer equals groupId, so other conversations are skipped.
        imMessageListener = new TIMMessageListener() {//消息监听器
            @Override
            public boolean onNewMessages(List<TIMMessage> msgs) {
                for (TIMMessage msg : msgs) {
                    String send = msg.getSender();
                    String sendMsg = msg.toString();
                    String s = msg.getConversation().getPeer();
                    if (!s.equals(groupId)) {
                        continue;
                    } else {
                        Log.e("LiveWatchActivity", "getSender: " + send);
                        Log.e("LiveWatchActivity", "getSend: " + sendMsg);
                        Log.e("LiveWatchActivity", "onNewpeerMessages: " + s);

                        for (int i = 0; i < msg.getElementCount(); i++) {
                            TIMElem elem = msg.getElement(i);
                            TIMElemType type = elem.getType();
                            Log.e("LiveWatchActivity", "elem type: " + type.name());
                            if (type == TIMElemType.Text) {
                                dealIMTextMsg(msg, elem);
                            } else if (type.equals(TIMElemType.Custom)) {
                                TIMCustomElem customElem = (TIMCustomElem) elem;              //自定义消息
                                // Custom payloads are JSON text; only those containing the
                                // substring "type" are parsed, and any parsing or handler
                                // exception is logged and skips that element.
                                String value = new String(customElem.getData());
                                Log.e("LiveWatchActivity", "onNewMessages: 接收自定义消息 222" + value);
                                if (value.contains("type")) {
                                    try {
                                        TencentCustomMsg tencentCustomMsg = new Gson().fromJson(value, TencentCustomMsg.class);
                                        // A null type throws inside the try and is only logged.
                                        switch (tencentCustomMsg.getType()) {
                                            case "live_status"://直播间状态改变
                                                dealIMLiveStatus(tencentCustomMsg);
                                                break;
                                            case "live_open_start"://直播开始时通知
                                                rePlayLive();
                                                break;
                                            case "view_num"://直播观看人数
                                                dealIMViewNum(tencentCustomMsg);
                                                break;
                                            case "like_num"://直播点赞数
                                                dealIMLikeNum(tencentCustomMsg);
                                                break;
                                            case "product"://直播产品
                                                dealIMProduct(tencentCustomMsg);
                                                break;
                                            case "live_tips":
                                                if (tencentCustomMsg.getTipstype() == 1) // 下单通知
                                                {
                                                    dealIMBuy(tencentCustomMsg, value);
                                                } else {
                                                    // Entry notices appear only when imAppUserTip is "1"
                                                    // or null; the field starts at "-1" until
                                                    // getLiveDetail sets it.
                                                    if (imAppUserTip == null || imAppUserTip.equals("1")) {
                                                        dealIMComin(tencentCustomMsg, value);
                                                    }
                                                }
                                                break;
                                            case "live_subscribe"://关注主播
                                                dealIMSubscribe(tencentCustomMsg);
                                                break;
                                            case "live_share"://分享海报
                                                dealIMShare(tencentCustomMsg);
                                                break;
                                            case "teach_product"://教学商品
                                                dealIMTeachPro(tencentCustomMsg);
                                                break;
                                            case "sync_product_price"://商品价格同步
                                                dealIMSeckillPro(tencentCustomMsg);
                                                break;
                                            case "grant_limit_product"://直播间限定优惠券
                                                dealIMLimitCoupon(tencentCustomMsg);
                                                break;
                                            case "push_draw"://直播间开始抽奖
                                                dealIMLotteryStart(tencentCustomMsg);
                                                break;
                                            case "draw_lottery"://直播间中奖了
                                                dealIMLotteryWin(tencentCustomMsg);
                                                break;
                                            case "chat"://普通聊天
                                            {
                                                dealIMTextMsg(msg, value, false);
                                                break;
                                            }
                                            case "admin_chat"://后台发言
                                            {
                                                dealIMTextMsg(msg, value, true);
                                                break;
                                            }
                                            case "reward_top_list"://直播间粉丝排行榜
                                                // A ranking push replaces the top-five row; an empty
                                                // list keeps the current one.
                                                List<TencentCustomMsg.TopListBean> top_list = tencentCustomMsg.getTop_list();
                                                if (top_list != null && top_list.size() > 0) {
                                                    initFensiList(top_list);
                                                }
                                                break;
                                            case "reward_anchor":

                                                try {
                                                    TencentCustomMsg.RewardBean rewardBean = new Gson().fromJson(value, TencentCustomMsg.RewardBean.class);

                                                    // Each reward becomes a SendGiftBean queued on
                                                    // mRewardLayout, whose adapter from initReward
                                                    // merges repeats of the same gift, sender and count.
                                                    SendGiftBean sendGiftBean = new SendGiftBean(0, 0, rewardBean.getNickname(), rewardBean.getGift_name(), rewardBean.getGift_image(), rewardBean.getAvatar(), 3000L);
                                                    sendGiftBean.setTheSendGiftSize(rewardBean.getReward_num());
                                                    mRewardLayout.put(sendGiftBean);//开始传值动画,可以一次传多个值

                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }

                                                break;
                                            // Both activity kinds share one card; initPTKJ tells
                                            // them apart by the message type.
                                            case "bargain"://砍价
                                            case "spellgroup"://拼团

                                                try {
                                                    SpellGroupBean spellGroupBean = new Gson().fromJson(value, SpellGroupBean.class);

                                                    initPTKJ(spellGroupBean);
                                                } catch (Exception e) {

                                                }
                                                break;
                                            case "receive_share_coupon"://领取分享券通知
                                                // Share-coupon notices reach the whole group; only
                                                // the viewer whose UID matches myuid sees the toast
                                                // and acknowledges the notice.
                                                ReceiveShareCouponBean couponBean = new Gson().fromJson(value, ReceiveShareCouponBean.class);

                                                if (couponBean != null) {
                                                    String uid = SharedPreferenceUtil.getInfoFromShared("UID");
                                                    if (couponBean.getMyuid().equals(uid)) {
                                                        ToastTools.showLong(couponBean.getTipsmsg() + "");
                                                        newGuideController.receive_share_coupon_notice_time(live_id, couponBean.getMyuid(), couponBean.getNotice_id(), new IServiece.ISocietyPush() {
                                                            @Override
                                                            public void onSuccess() {

                                                            }

                                                            @Override
                                                            public void onFailure(String errMsg) {
                                                            }
                                                        });
                                                    }
                                                }
                                                break;
                                            default:
                                                break;
                                        }
                                    } catch (Exception e) {
                                        Log.e("LiveWatchActivity", "onNewMessages: " + e.getMessage());

                                    }
                                }
                            }
                        }
                    }
                }
                return false; //返回true将终止回调链，不再调用下一个新消息监听器
            }
        };
        TIMManager.getInstance().addMessageListener(imMessageListener);

    }

    /**
     * Sets up the IM SDK with the app id from checkIMLogin and logs in, but only in the main
     * process; log printing at level 3 goes to a folder on external storage.
     */
    private void initIM() {
        Log.e("IM SDK 基本配置", "initIM: " + Constant.IMAppID);
        if (SessionWrapper.isMainProcess(activity)) {
            TIMSdkConfig config = new TIMSdkConfig(Integer.parseInt(Constant.IMAppID))
                    .enableLogPrint(true)
                    .setLogLevel(3)
                    .setLogPath(Environment.getExternalStorageDirectory().getPath() + "/justfortest/");
            TIMManager.getInstance().init(activity, config);
            loginIM(Constant.identifier, Constant.sign);
        }

    }

    /**
     * 获取IM登录配置
     */
    private void checkIMLogin() {
        // Fetches IM credentials and the room's group id. Setup and login run only when app id,
        // identifier and sign are all present; groupId, nickname and avatar are stored
        // independently of that. The Constant fields written here are static and shared beyond
        // this activity.
        controller.getTxImAppid(live_id, new IServiece.ILoginConfig() {
            @Override
            public void onSuccess(LoginConfig loginConfig) {
                if (loginConfig != null) {
                    if (loginConfig.getTx_im_appid() != null) {
                        Constant.IMAppID = loginConfig.getTx_im_appid();
                        if (loginConfig.getIdentifier() != null && loginConfig.getSign() != null) {
                            Constant.identifier = loginConfig.getIdentifier();
                            Constant.sign = loginConfig.getSign();
                            initIM();
                        }
                    }
                    if (loginConfig.getIm_group_id() != null) {
                        groupId = loginConfig.getIm_group_id();
                        Constant.group_id = loginConfig.getIm_group_id();
                    }
                    if (loginConfig.getNickname() != null) {
                        Constant.user_name = loginConfig.getNickname();
                    }
                    if (loginConfig.getAvatar() != null) {
                        Constant.user_icon = loginConfig.getAvatar();
                    }
                }
            }

            @Override
            public void onFailure(String errMsg) {
                ToastTools.showShort(errMsg);
            }
        });
    }

    /**
     * Sends a chat line as a custom "chat" element with the viewer's name, avatar, fan level and
     * level name, the same shape dealIMTextMsg parses for others' lines. The line is echoed
     * locally before sending, and a send failure is only logged. A successful send also signs the
     * viewer up for the lottery when not yet enrolled.
     */
    private void sendComment(String content, String groupId) {
        Log.e("LiveWatchActivity", "groupId: " + groupId);
        TIMMessage msg = new TIMMessage();
        TIMCustomElem elem = new TIMCustomElem();
        TencentCustomMsg.MessageBean messageBean = new TencentCustomMsg.MessageBean();
        messageBean.setContent(content);
        messageBean.setLevel(level);
        messageBean.setLevel_name(fanname);
        messageBean.setType("chat");
        try {
            messageBean.setName("" + Constant.user_name);
            messageBean.setFaceUrl("" + Constant.user_icon);
        } catch (Exception e) {

        }
        elem.setData(new Gson().toJson(messageBean).getBytes());
        // A non-zero result means the element was rejected; then nothing is echoed or sent.
        if (msg.addElement(elem) != 0) {
            return;
        }
        try {
            // The echo waits for getLiveDetail; before that the line is still sent but not shown
            // here. The name used is comeRoomName1, fixed when the activity was created.
            if (liveDetail != null) {
                if (comeRoomName1 != null && isBecomeFans == 1) {
                    comment_list.add(new LiveComment("", comeRoomName1, content, "1", level, fanname));
                } else {
                    comment_list.add(new LiveComment("", comeRoomName1, content));
                }
                adap_comment.setList(comment_list);
                rvLiveComment.smoothScrollToPosition(comment_list.size() - 1);
            }
        } catch (Exception e) {

        }
        // hideKeyBoard also clears the input box, so the text must already be read, as the caller
        // does.
        hideKeyBoard();
        TIMManager.getInstance().getConversation(
                TIMConversationType.Group,      //会话类型：群聊
                groupId)                        //群组id
                .sendMessage(msg, new TIMValueCallBack<TIMMessage>() {//发送消息回调
                    @Override
                    public void onError(int code, String desc) {//发送消息失败
                        Log.e("LiveWatchActivity", "send message failed. code: " + code + " errmsg: " + desc);
                    }

                    @Override
                    public void onSuccess(TIMMessage msg) {//发送消息成功
                        Log.e("LiveWatchActivity", "消息发送成功: " + msg.toString());
                        // signUpLottery returns early when no lottery is known, that is when
                        // draw_id is null.
                        if (!enrollCode) {
                            signUpLottery(draw_id);
                        }

                    }
                });

    }

    /**
     * 关注
     */
    private void subscribeAnchor(boolean isShowSubscribeDialog) {
        showProgressDialog();
        // Toggles following the anchor: the request asks for 1 when not following and 0 when
        // following, and the UI and is_subscribe change only on success. Afterwards either the
        // follow-coupon dialog opens or, when isShowSubscribeDialog is false, the follow coupon is
        // claimed directly with coupon type 1.
        controller.subAnchor(live_id, anchor_id, is_subscribe == 0 ? 1 : 0, new IServiece.IString() {
            @Override
            public void success(String content) {
                ToastTools.showShort(content);
                hideProgressDialog();
                sub = 1;
                fans_pic.setVisibility(View.VISIBLE);
                // These lines read is_subscribe before it flips below: going from 0 hides the
                // button and sets "已关注", going from 1 shows it with "关注".
                btn_living_subscribe_anchor.setVisibility(is_subscribe == 0 ? View.GONE : View.VISIBLE);
                btn_living_subscribe_anchor.setText(is_subscribe == 0 ? "已关注" : "关注");
                btn_living_subscribe_anchor.setBackgroundResource(is_subscribe == 0 ? R.drawable.circle_bg_live_tag2 : R.drawable.circle_bg_live_tag14);
                is_subscribe = (is_subscribe == 0 ? 1 : 0);
                if (isShowSubscribeDialog) {
                    showSubscribeDialog();
                } else {
                    if (subscribe_Coupon != null && subscribe_Coupon.getId() != null) {
                        receiveCoupon(subscribe_Coupon.getId(), 1);
                    }
                }
            }

            @Override
            public void faied(String messgae) {
                ToastTools.showShort(messgae);
                hideProgressDialog();
            }
        });
    }

    /**
     * Button in the follow-coupon dialog: a non-follower with a follow coupon follows, which then
     * claims the coupon; otherwise the dialog closes and the product sheet reloads and opens.
     */
    private void clickSubscribeCouponBtn() {
        if (is_subscribe == 0 && subscribe_Coupon != null && subscribe_Coupon.getId() != null) {
            subscribeAnchor(false);
        } else {
            dialogLiveCouponAutoSubscribe.setVisibility(View.GONE);
            getLivePro(true);
        }
    }

    /**
     * Claims a coupon; coupon_type chooses how the result is shown. 1 is the follow coupon (dialog
     * switches to "立即使用", or closes with a toast on error), 2 the limited-time coupon (success or
     * failure card) and any other value a general coupon (received dialog, or sheet closed and
     * toast).
     */
    private void receiveCoupon(String couponId, int coupon_type) {
        // When canReceiveLimit is false, no request is sent for the limited-time coupon and the
        // limited-time dialog is shown in its failed state directly.
        if (canReceiveLimit || coupon_type != 2){
            controller.getCoupon(couponId, live_id, new IServiece.IReceiveCoupon() {
                @Override
                public void start() {
                    showProgressDialog();
                }

                @Override
                public void onSuccess() {
                    hideProgressDialog();
                    switch (coupon_type) {
                        case 1:
                            rl_subscribe_coupon_bg.setBackgroundResource(R.drawable.bg_abouted);
                            btnDialogSubscribeBtn.setText("立即使用");
                            break;
                        case 2:
                            showLimitDialog(true);
                            break;
                        default:
                            showCouponDialog();
                            break;
                    }

                }

                @Override
                public void error(String msg) {
                    hideProgressDialog();
                    switch (coupon_type) {
                        case 1:
                            dialogLiveCouponAutoSubscribe.setVisibility(View.GONE);
                            ToastTools.showShort(msg);
                            break;
                        case 2:
                            showLimitDialog(false);
                            break;
                        default:
                            hideProView();
                            ToastTools.showShort(msg);
                            break;
                    }
                }
            });
        }else {
            showLimitDialog(false);
        }

    }


    /*底部输入键盘相关*/
    private void getKeyBoardHeight() {
        // Detects the soft keyboard by watching the window's visible height on every layout pass.
        // The first pass records a baseline; a drop of more than 200 px counts as opening and a
        // rise of more than 200 px as closing, and each detection moves the baseline. Example:
        // baseline 2200 then 1400 is an 800 px drop, so the input bar shows and takes focus; a
        // later 2200 hides it. Smaller changes are ignored and keep the baseline.
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                int visibleHeight = r.height();
                if (rootViewVisibleHeight == 0) {
                    rootViewVisibleHeight = visibleHeight;
                    return;
                }
                if (rootViewVisibleHeight == visibleHeight) {
                    return;
                }
                // 根视图显示高度变小超过200，可以看作软键盘显示了
                if (rootViewVisibleHeight - visibleHeight > 200) {
                    if (onSoftKeyBoardChangeListener != null) {
                        onSoftKeyBoardChangeListener.keyBoardShow(rootViewVisibleHeight - visibleHeight);
                    }
                    rootViewVisibleHeight = visibleHeight;
                    llEditSend.setVisibility(View.VISIBLE);
                    etLiveComment.requestFocus();
                    return;
                }
                // 根视图显示高度变大超过200，可以看作软键盘隐藏了
                if (visibleHeight - rootViewVisibleHeight > 200) {
                    if (onSoftKeyBoardChangeListener != null) {
                        onSoftKeyBoardChangeListener.keyBoardHide(visibleHeight - rootViewVisibleHeight);
                    }
                    rootViewVisibleHeight = visibleHeight;
                    llEditSend.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /**
     * Stores the single listener getKeyBoardHeight notifies; a later call replaces it.
     */
    private void setOnSoftKeyBoardChangeListener(LiveWatchActivity.OnSoftKeyBoardChangeListener listener) {
        onSoftKeyBoardChangeListener = listener;
    }

    /**
     * toggleSoftInput flips the keyboard's current state rather than forcing it open;
     * getKeyBoardHeight then shows the input bar once the keyboard appears.
     */
    private void showKeyBoard() {
        //得到InputMethodManager的实例
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Hides the keyboard and also clears the comment box, so every caller discards any unsent
     * draft.
     */
    private void hideKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(tvSendMsg.getWindowToken(), 0);
        etLiveComment.setText("");
    }


    /**
     * Opens the bottom sheet, which serves two lists: isHot true shows products with their count,
     * false shows coupons with a close button. Any coupon dialog closes and the clear-screen
     * button hides while it is open. Does nothing when already open, so the list can't be switched
     * without closing first.
     */
    private void showProView(boolean isHot) {
        if (llLiveProlist.getVisibility() == View.GONE) {
            dialogLiveCouponDialog.setVisibility(View.GONE);
            btn_clear_secreen.setVisibility(View.GONE);
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.dialog_bottom_enter);
            llLiveProlist.setAnimation(animation);
            llLiveProlist.setVisibility(View.VISIBLE);
            tv_living_pro_count.setVisibility(isHot ? View.VISIBLE : View.GONE);
            btn_live_prolist_close.setVisibility(isHot ? View.GONE : View.VISIBLE);
            rvLivePro.setAdapter(isHot ? adap_pro : adap_coupon);
        }
    }


    /**
     * Closes the sheet with its exit animation and brings the clear-screen button back; does
     * nothing when already closed.
     */
    private void hideProView() {
        if (llLiveProlist.getVisibility() == View.VISIBLE) {
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.dialog_bottom_exit);
            llLiveProlist.setAnimation(animation);
            llLiveProlist.setVisibility(View.GONE);
            btn_clear_secreen.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Opens the share page for this room only when both a cover image and a live URL are known;
     * otherwise it does nothing.
     */
    private void showShare2() {
        if (LiveController.cover_img != null && !LiveController.cover_img.equals("")) {
            if (live_url != null && !live_url.equals("")) {
                display.shareLive(live_id);
            }
        }

    }
    /**
     * Asks for a custom gift quantity. A result of 0 means cancel and keeps num; any other value
     * becomes num and is shown on the button.
     */
    public void OtherNum() {
        otherDialog=OtherDialog.getMyDialog(this);
        otherDialog.setSettingDialogCallBack(new OtherDialog.SettingDialogCallBack() {
            @Override
            public void onActionClick(int isyes) {
                if (isyes == 0) {
                    otherDialog.dismiss();
                } else {
                    otherDialog.dismiss();
                    num = isyes;
                    other.setText(num + "");
                }
            }
        });
        otherDialog.show();
    }
    /**
     * Sends the selected gift num times in one request and, on success, lowers the shown balance
     * by price × num without asking the server. Example: price 10, num 50 and coin 1000 leave 500.
     * Failures only toast. Used by the click and by the long-press repeater every 500 ms.
     */
    public void sendGif() {
        controller.sendGif(live_id + "", gifId, num + "", new IServiece.Irecave() {
            @Override
            public void onSuccess(Recave data) {
                times = 1;

                int sum = times * (price * num);
                Log.e("TAGresult", "onSuccess: " + times + "--" + price + "--" + num);
                Log.e("TAGresult", "onSuccess: " + coin + "--" + sum);
                tv_cion.setText((coin - sum) + "");

                coin = coin - sum;
            }

            @Override
            public void onFailure(String msg) {
                ToastTools.showShort(msg);
            }
        });
    }
    /**
     * One click handler bound to every listed view; each case acts on its own view.
     */
    @OnClick({R.id.btn_live_share, R.id.btn_live_prolist_close, R.id.tv_send_msg, R.id.iv_live_good_add,
            R.id.ll_live_prolist, R.id.dialog_live_coupon_limit_time, R.id.tv_goaddress, R.id.dialog_fail_lottery_list,
            R.id.dialog_live_lottery_win, R.id.dialog_live_lottery_win_address, R.id.dialog_live_lottery_start,
            R.id.btn_live_commt_send, R.id.btn_live_clos, R.id.btn_start_lottery, R.id.btn_win_lottery_address,
            R.id.btn_win_lottery_address_fill, R.id.btn_luck_clos, R.id.btn_dialog_lottery_sign_up, R.id.btn_coupon_limit_time_close,
            R.id.dialog_live_coupon_dialog, R.id.btn_dialog_coupon_use, R.id.btn_dialog_coupon_receive, R.id.tv_coupon_limit_time_count_number,
            R.id.btn_dialog_subscribe_btn, R.id.dialog_live_coupon_auto_subscribe, R.id.close_dialog, R.id.ll_live_goods_list_more, R.id.btn_live_pro_show,
            R.id.iv_live_icon,R.id.btn_clear_secreen,R.id.btn_get_coupon,R.id.btn_living_subscribe_anchor,
            R.id.view_reward_container,R.id.go_recharge,R.id.fans_pic,
            R.id.num1,R.id.num50,R.id.num666,R.id.other,R.id.btn_live_gift,
            R.id.rl_intro_pro1,R.id.rl_intro_pro2,R.id.rl_intro_pro3,
            R.id.toolbox_tv_gift_num ,R.id.btn_live_zan})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.toolbox_tv_gift_num:{
                // With no gift chosen (gifId empty) this only prompts; otherwise it sends once.
                if (gifId.equals("")) {
                    ToastTools.showShort("请选择礼物");
                } else {
                    times=0;
                    sendGif();
                }
            }
                break;
            case R.id.btn_clear_secreen:// 显示/隐藏 礼物和评论
                clearScreen();
                break;
            case R.id.iv_live_good_add://添加附带商品
                if (productId != null) {
                    if (layLiveGoodsInfo.getVisibility() == View.VISIBLE) {
                        layLiveGoodsInfo.setVisibility(View.GONE);
                    }
                    publicController.getBuyProductMsg(live_id, productId, this);
                }
                break;
            case R.id.go_recharge://充值
                getTab();
                break;
            case R.id.fans_pic://关注或取消
                // isBecomeFans 0 loads the join offer, otherwise the member view; each arrives as
                // a dialog when its request returns.
                if (isBecomeFans == 0) {
                    unFans();
                } else {
                    fans();
                }
                break;
            // The preset quantity buttons set num, highlight themselves, dismiss any open custom
            // dialog and reset the custom button to "其他".
            case R.id.num1:
                num = 1;
                if (otherDialog != null) {
                    otherDialog.dismiss();
                }
                other.setText("其他");
                other.setBackgroundResource(R.drawable.graydark_bg2);
                num1.setBackgroundResource(R.drawable.circle10_zong_bg_l);
                num50.setBackgroundResource(R.drawable.graydark_bg);
                num666.setBackgroundResource(R.drawable.graydark_bg);
                break;
            case R.id.num50:
                num = 50;
                other.setText("其他");
                if (otherDialog != null) {
                    otherDialog.dismiss();
                }
                other.setBackgroundResource(R.drawable.graydark_bg2);
                num50.setBackgroundResource(R.drawable.circle10_zong_bg_lll);
                num1.setBackgroundResource(R.drawable.graydark_bg1);
                num666.setBackgroundResource(R.drawable.graydark_bg);
                break;
            case R.id.num666:
                num = 666;
                other.setText("其他");
                if (otherDialog != null) {
                    otherDialog.dismiss();
                }
                other.setBackgroundResource(R.drawable.graydark_bg2);
                num666.setBackgroundResource(R.drawable.circle10_zong_bg_lll);
                num1.setBackgroundResource(R.drawable.graydark_bg1);
                num50.setBackgroundResource(R.drawable.graydark_bg);
                break;
            case R.id.other:
                num666.setBackgroundResource(R.drawable.graydark_bg);
                num1.setBackgroundResource(R.drawable.graydark_bg1);
                num50.setBackgroundResource(R.drawable.graydark_bg);
                other.setBackgroundResource(R.drawable.graydark_bg3);
                OtherNum();
                break;
            case R.id.btn_live_gift:// 打开赠送礼物的窗口
                // The goods card is hidden so it doesn't cover the gift panel.
                if (layLiveGoodsInfo != null) {
                    layLiveGoodsInfo.setVisibility(View.GONE);
                }
                openRewardBoard(true);
                break;
            case R.id.rl_intro_pro1://打开到店顶部顶部商品详情
                if (rlIntroPro1.getTag() != null) {
                    publicController.getBuyProductMsg(live_id, (String) rlIntroPro1.getTag(), this);
                }

                break;
            case R.id.rl_intro_pro2://打开到店顶部顶部商品详情
                if (rlIntroPro2.getTag() != null) {
                    publicController.getBuyProductMsg(live_id, (String) rlIntroPro2.getTag(), this);
                }

                break;
            case R.id.rl_intro_pro3://打开到店顶部顶部商品详情
                if (rlIntroPro3.getTag() != null) {
                    publicController.getBuyProductMsg(live_id, (String) rlIntroPro3.getTag(), this);
                }
                break;
            case R.id.view_reward_container:
                openRewardBoard(false);
                break;
            case R.id.btn_live_clos:
                // Closing the room empties the back-to-room stack, so the next room shows no back
                // button.
                if (MyApplication.liveRecBeans != null && MyApplication.liveRecBeans.size() > 0) {
                    MyApplication.liveRecBeans.clear();
                }
                finish();
                break;
            case R.id.btn_living_subscribe_anchor:
                subscribeAnchor(true);
                break;
            case R.id.btn_get_coupon://打开优惠券列表
                if (coupon_list != null && coupon_list.size() > 0) {
                    adap_coupon.setCoupon_list(coupon_list);
                    showProView(false);
                } else {
                    ToastTools.showShort("主播还没有发放优惠券");
                }
                break;
            case R.id.dialog_live_coupon_limit_time:
                dialogLiveCouponLimitTime.setVisibility(View.GONE);
                break;
                //打开主播设定
            case R.id.iv_live_icon:
                // Uses sub, avatar and nickName from getLiveInfo1 and fansNum from unFans1; before
                // those return the dialog gets the defaults.
                anchorDialog(sub, avatar, nickName, fansNum);
                break;
            case R.id.ll_live_goods_list_more:
                if (layLiveGoodsInfo.getVisibility() == View.VISIBLE) {
                    Animation animation = AnimationUtils.loadAnimation(activity, R.anim.dialog_bottom_exit);
                    layLiveGoodsInfo.setAnimation(animation);
                    layLiveGoodsInfo.setVisibility(View.GONE);
                }
                // getLivePro(true) reloads and then opens the product sheet.
                getLivePro(true);
                break;
            case R.id.ll_live_prolist:
            case R.id.btn_live_prolist_close:
            case R.id.close_dialog:
                hideProView();
                break;
            case R.id.btn_live_pro_show:
                layLiveGoodsInfo.setVisibility(View.GONE);
                getLivePro(true);
                break;
            case R.id.dialog_live_coupon_auto_subscribe:
                dialogLiveCouponAutoSubscribe.setVisibility(View.GONE);
                break;
            case R.id.dialog_live_coupon_dialog:
                dialogLiveCouponDialog.setVisibility(View.GONE);
                break;
            case R.id.dialog_live_lottery_start:
                dialogLiveLotteryStart.setVisibility(View.GONE);
                break;
            case R.id.btn_dialog_coupon_receive://优惠卷弹窗点击领取查看
                showProView(false);
                break;
            case R.id.btn_dialog_coupon_use://优惠卷弹窗点击立即使用
            {
                showProView(true);
            }
                break;
            case R.id.btn_coupon_limit_time_close:
                dialogLiveCouponLimitTime.setVisibility(View.GONE);
                // The label set by showLimitDialog decides the action: after a successful claim
                // the product sheet opens.
                if(btnCouponLimitTimeClose.getText().toString().equals("立即使用")){
                    showProView(true);
                }
                break;
            // Joining a lottery is done by sending a chat line, so this opens the keyboard;
            // sendComment signs up after the line goes out.
            case R.id.btn_dialog_lottery_sign_up://已参与,弹出键盘
                dialogLiveLotteryStart.setVisibility(View.GONE);
                showKeyBoard();
                break;
            case R.id.btn_luck_clos:
                dialogLiveLotteryWinAddress.setVisibility(View.GONE);
                btnWinLotteryAddressFill.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_start_lottery:
                dialogLiveLotteryStart.setVisibility(View.VISIBLE);
                break;
            case R.id.dialog_fail_lottery_list:
                dialogFailLotteryList.setVisibility(View.GONE);
                break;
            case R.id.btn_live_share://分享
                get_share_coupon();
                break;
            case R.id.btn_live_commt_send:
                // Sending needs a group id from checkIMLogin and non-empty text.
                if (groupId != null && !groupId.equals("") && etLiveComment.getText().toString().length() > 0) {//如果有输入文字
                    sendComment(etLiveComment.getText().toString(), groupId);
                } else {
                    Log.e("LiveWatchActivity", "groupId: " + "空 ");
                }
                break;
            case R.id.btn_win_lottery_address:
                dialogLiveLotteryWin.setVisibility(View.GONE);
                dialogLiveLotteryWinAddress.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_win_lottery_address_fill:
                dialogLiveLotteryWinAddress.setVisibility(View.VISIBLE);
                break;
            // Claims the limited-time coupon whenever tapped, even mid-countdown; receiveCoupon
            // skips the request when canReceiveLimit is false.
            case R.id.tv_coupon_limit_time_count_number://限时优惠卷领取   领取优惠卷方式 把优惠卷id发送过去
                if(limit_coupon!=null &&limit_coupon.getId()!=null){
                    receiveCoupon(limit_coupon.getId(),2);
                }
                break;
            case R.id.btn_dialog_subscribe_btn://预约领取优惠卷,使用优惠卷
                clickSubscribeCouponBtn();
                break;
            case R.id.btn_live_zan: {// 点赞
                love_layout.addLoveView();
                controller.setLike(live_id);
                // The count is raised locally from the raw value parseNum stored in the tag, while
                // setLike reports the like; later like_num messages overwrite it with the server
                // total.
                int count = (Integer) tvLiveZanCount.getTag() + 1;
                tvLiveZanCount.setText(parseNum(tvLiveZanCount,count + ""));
            }
            break;
            case R.id.tv_goaddress:
                // Opens the prize detail page through ARouter and closes the winner dialog.
                ARouter.getInstance().build("/app/thewinningdetailact").navigation();
                dialogLiveLotteryWinAddress.setVisibility(View.GONE);
                break;
            case R.id.tv_send_msg:
                showKeyBoard();
                break;
        }
    }

    /**
     * Shows the anchor card. Result 1 closes it, 2 closes it and follows with the follow-coupon
     * dialog, and any other value prepares LiveUtils and opens the anchor's home page when
     * anchorId is non-null.
     */
    private void anchorDialog(int sub, String avatar, String nickName, int fansNum) {
        CareAnchorDialog careAnchorDialog= CareAnchorDialog.getMyDialog(this, sub, avatar, nickName, fansNum);
        careAnchorDialog.setSettingDialogCallBack(new CareAnchorDialog.SettingDialogCallBack() {
            @Override
            public void onActionClick(int isyes) {
                if (isyes == 1) {
                    careAnchorDialog.dismiss();
                } else if (isyes == 2) {
                    careAnchorDialog.dismiss();
                    subscribeAnchor(true);

                } else {
                    Log.e("onActionClick", "onActionClick: " + anchorId);
                    if (anchorId != null) {
                        LiveUtils.initLive(activity, pull_url, live_id, LiveController.cover_img);
                        ARouter.getInstance().build("/app/zcuserhomeactivity").withString("uid", anchorId).navigation();
                    }
                }
            }
        });
        careAnchorDialog.show();
    }

    /**
     * Stops everything the room started: gift animations, player and video view, group membership,
     * the IM listener, the coupon timer, the long-press sender, the pending card hide and the
     * comment overlay.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (mRewardLayout != null) {
            mRewardLayout.onDestroy();
        }
        mLivePlayer.stopPlay(true);
        txCloudView.onDestroy();

        // controller.quitGroup is called with the live id, and quitGroup leaves the IM group by
        // groupId; neither result affects teardown.
        controller.quitGroup(live_id);
        quitGroup();
        if (imMessageListener != null) {
            TIMManager.getInstance().removeMessageListener(imMessageListener);
        }
        // Cancelling the Timer stops every countdown task still scheduled on it at once.
        if (timer != null) {
            timer.cancel();
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Drops the pending hide of the group-buy card so it can't run after destroy.
        mPtKjHandler.removeCallbacksAndMessages(null);
        danmakuView.release();
    }

    /**
     * Leaves the IM group by groupId; both outcomes are only logged.
     */
    private void quitGroup() {
        TIMGroupManager.getInstance().quitGroup(groupId, new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                Log.e("LiveWatchActivity", "退出群组失败>> " + i + ":" + s);
            }

            @Override
            public void onSuccess() {
                Log.e("LiveWatchActivity", "退出群组成功>> ");
            }
        });
    }

    /**
     * Keeps the screen on while visible, resumes the player and calls LiveUtils.remove, which
     * pairs with the LiveUtils.initLive calls made before leaving for a product or the anchor
     * page.
     */
    @Override
    public void onResume() {
        super.onResume();


        if (mRewardLayout != null) {
            mRewardLayout.onResume();
        }
        if (mWakeLock != null) {
            mWakeLock.acquire();
        }
        mLivePlayer.resume();
        LiveUtils.remove(this);
    }

    /**
     * Releases the wake lock taken in onResume and pauses the player while the screen is in the
     * background.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mRewardLayout != null) {
            mRewardLayout.onPause();
        }
        if (mWakeLock != null) {
            mWakeLock.release();
        }

        mLivePlayer.pause();


    }

    /**
     * Loads the join offer, refreshes fansNum and shows the not-yet-member dialog.
     */
    private void unFans() {
        controller.getUnFans("" + live_id, new IServiece.UnFan() {
            @Override
            public void onSuccess(UnFans object) {
                fansNum = object.getErr_msg().getFans_num();
                showFansDialog(object, anchorName);
            }

            @Override
            public void onFailure(String failureMsg) {
                hideProgressDialog();
            }
        });
    }

    /**
     * Same request as unFans but only stores fansNum, so the anchor dialog has a count before the
     * viewer opens the fan club.
     */
    private void unFans1() {
        controller.getUnFans("" + live_id, new IServiece.UnFan() {
            @Override
            public void onSuccess(UnFans object) {
                fansNum = object.getErr_msg().getFans_num();
            }

            @Override
            public void onFailure(String failureMsg) {
                hideProgressDialog();
            }
        });
    }

    /**
     * Loads the member view and shows the member dialog; a failure only hides progress.
     */
    private void fans() {
        controller.isFans("" + live_id, new IServiece.IsFans() {
            @Override
            public void onSuccess(Fans object) {
                FansDialog(object);
            }

            @Override
            public void onFailure(String failureMsg) {
                hideProgressDialog();
            }
        });
    }

    /**
     * Joins the fan club; only the response "1" counts as joined, which sets isBecomeFans so
     * fans_pic next opens the member dialog, and closes the join dialog.
     */
    private void addFans() {
        showProgressDialog();
        controller.add_fans("" + live_id, new IServiece.AddFans() {
            @Override
            public void onSuccess(String object) {
                if (object.equals("1")) {
                    Log.e("加入成功", "onSuccess: " + object);
                    isBecomeFans = 1;
                    ToastTools.showShort("加入成功");
                    hideProgressDialog();
                    fansDialog.dismiss();
                }
            }

            @Override
            public void onFailure(String failureMsg) {
                ToastTools.showShort(failureMsg);
                hideProgressDialog();
            }
        });
    }

    /**
     * type is passed to FansListDialog as its state: 8 when opened from the join dialog, 9 from
     * the member dialog.
     */
    private void getFansList(int type) {
        controller.get_fans_list("" + live_id, new IServiece.FansLists() {
            @Override
            public void onSuccess(FansList object) {
                showFanListsDialog(object.getErr_msg().getFans_list(), object.getErr_msg().getFans_num(), type);
            }

            @Override
            public void onFailure(String failureMsg) {
                ToastTools.showShort(failureMsg);
                hideProgressDialog();
            }
        });
    }




    /**
     * 粉丝列表的dialog
     */
    private void showFanListsDialog(List<FansList.ErrMsgBean.FansListBean> fans_list, int fans_num, int state) {
        FansListDialog fansListDialog = FansListDialog.getMyDialog(LiveWatchActivity.this, fans_list, fans_num, anchorName, state);
        fansListDialog.setSettingDialogCallBack(new FansListDialog.SettingDialogCallBack() {
            @Override
            public void onActionClick(int type, int code) {
                // Type 1 with code 8 returns to the join dialog; anything else returns to the
                // member dialog.
                if (type == 1 && code == 8) {
                    fansListDialog.dismiss();
                    fansDialog.show();
                } else {
                    fansListDialog.dismiss();
                    fanDialog.show();
                }
            }
        });
        fansListDialog.show();
    }

    /**
     * 未加入的dialog
     */
    private void showFansDialog(UnFans unFans, String name) {


        // Code 1 joins, 2 opens the member list, and anything else opens the rules text with code
        // 0, so closing it returns here.
        fansDialog = UnFansDialog.getMyDialog(this, unFans, name, anchorIcon);
        fansDialog.setSettingDialogCallBack(new UnFansDialog.SettingDialogCallBack() {
            @Override
            public void onActionClick(int code) {
                if (code == 1) {//加入
                    addFans();
                } else if (code == 2) {//虫洞粉丝
                    getFansList(8);
                } else {
                    FansQuesDialog(unFans.getErr_msg().getDescription(), 0);
                }
            }
        });

        fansDialog.show();
    }

    /**
     * 已加入的dialog
     */
    private void FansDialog(Fans fans) {


        // Code 2 opens the member list; anything else opens the rules text with code 1, so closing
        // it returns to this member dialog.
        fanDialog = FansDialog.getMyDialog(this, fans);
        fanDialog.setSettingDialogCallBack(new FansDialog.SettingDialogCallBack() {
            @Override
            public void onActionClick(int code) {
                if (code == 2) {//虫洞粉丝
                    getFansList(9);
                } else {
                    FansQuesDialog(fans.getErr_msg().getDescription(), 1);
                }
            }
        });
        fanDialog.show();
    }

    /**
     * code records which dialog opened the rules: 1 for the member dialog, 0 for the join dialog.
     * A result of 1 for a code-1 caller returns to the member dialog; every other pair returns to
     * the join dialog.
     */
    private void FansQuesDialog(String decription, int code) {
        FansSmDialog fansSmDialog = FansSmDialog.getMyDialog(this, decription);
        fansSmDialog.setSettingDialogCallBack(new FansSmDialog.SettingDialogCallBack() {
            @Override
            public void onActionClick(int code0) {
                if (code0 == 1 && code == 1) {
                    fansSmDialog.dismiss();
                    fanDialog.show();
                } else {
                    fansSmDialog.dismiss();
                    fansDialog.show();
                }
            }
        });
        fansSmDialog.show();
    }

    /**
     * 显示隐藏礼物列表
     */
    public void openRewardBoard(boolean isShow) {
        // Shows or hides the gift panel together with its backdrop; tapping the backdrop closes
        // both.
        if (isShow) {
            reward_container.setVisibility(View.VISIBLE);
            view_reward_container.setVisibility(View.VISIBLE);
        } else {
            reward_container.setVisibility(View.GONE);
            view_reward_container.setVisibility(View.GONE);
        }
    }

    /**
     * 抽奖报名
     * draw_id   抽奖活动ID
     */
    private void signUpLottery(String draw_id) {
        // Enrols the viewer in the lottery; on success it closes the lottery dialog and sets
        // enrollCode so later chat lines don't sign up again.
        if (draw_id == null) {
            Log.e("LiveWatchActivity", "报名抽奖活动: draw_id空");
            return;
        }
        showProgressDialog();
        controller.signUpLottery(draw_id, new IServiece.IString() {
            @Override
            public void success(String object) {
                ToastTools.showShort(object); //报名成功

                hideProgressDialog();
                dialogLiveLotteryStart.setVisibility(View.GONE);

                enrollCode = true;
            }

            @Override
            public void faied(String text) {
                hideProgressDialog();
                ToastTools.showShort(text);
            }
        });
    }

    /**
     * Failure callback from PublicController: hides progress and toasts the message.
     */
    @Override
    public void onFailure(String msg) {
        hideProgressDialog();
        ToastTools.showShort(msg);
    }


    /**
     * Called with the product's purchase data after getBuyProductMsg. Products with both an
     * activity id and a type use the activity variant of alertBuyButton with the order number and
     * group data; others use the plain variant. Both post a "ShoppingCartActivity" event after a
     * successful add.
     */
    @Override
    public void showCartView(String status, BuyProductVo object) {
        hideProgressDialog();
        hideProView();
        if (object.getHd_id() != null && object.getProduct_type() != null)//直播间商品
        {
            conponmentUtils.alertBuyButton(object.getOrder_no(), object.getHd_id(),
                    object.getProduct_type(), object.getSpell_purchasing(), true, false, status, live_id, object,
                    new IServiece.IShowCartBtn() {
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
        } else {
            conponmentUtils.alertBuyButton(true, false, status, live_id, object, new IServiece.IShowCartBtn() {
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


    }

    /**
     * Progress hook from PublicController: true shows the progress dialog, false hides it.
     */
    @Override
    public void start(boolean show) {
        if (show) {
            showProgressDialog();
        } else {
            hideProgressDialog();
        }
    }


    /**
     * Sets up the full fan-ranking sheet: tapping its backdrop hides it, and the adapter is bound
     * to mFensiListData, which showFensiList refills.
     */
    private void initSrl() {

        view_fensi_out.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFensiView.setVisibility(View.GONE);
                view_fensi_out.setVisibility(View.GONE);
            }
        });

        // 初始化适配器
        if (mFsbAdapter == null) {
            mRcvFensi.setLayoutManager(new LinearLayoutManager(this));
            mFsbAdapter = new FSBAdapter(R.layout.item_fensibang, mFensiListData);
            mRcvFensi.setAdapter(mFsbAdapter);
        } else {
            mFsbAdapter.notifyDataSetChanged();
        }
    }

    //获取前五粉丝榜
    private void getTopDatas() {
        // Loads the ranking once at start and converts each entry to the TopListBean shape that
        // reward_top_list messages use, so initFensiList draws both sources the same way; only the
        // total and avatar are copied.
        controller.get_reward_list("" + live_id, new IServiece.RewardList() {
            @Override
            public void onSuccess(FSBBean object) {
                try {
                    List<FSBBean.ErrMsgBean.ListBean> data = object.getErr_msg().getList();
                    if (data != null && data.size() != 0) {
                        // 初始化topList数据
                        List<TencentCustomMsg.TopListBean> lists = new ArrayList<>();
                        for (FSBBean.ErrMsgBean.ListBean item : data) {
                            TencentCustomMsg.TopListBean topListBean = new TencentCustomMsg.TopListBean();
                            topListBean.setCoin_total(item.getCoin_total());
                            topListBean.setAvatar(item.getAvatar());
                            lists.add(topListBean);
                        }
                        // 显示粉丝榜
                        initFensiList(lists);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String failureMsg) {
            }
        });
    }

    //初始化显示前五粉丝
    private void initFensiList(List<TencentCustomMsg.TopListBean> list) {
        // Rebuilds the avatar row from scratch and makes it open the full ranking when tapped.
        mFensiList.setVisibility(View.VISIBLE);
        mFensiList.removeAllViews();

        List<TencentCustomMsg.TopListBean> fensiList = new ArrayList<>();
        // Only the first five entries are shown; a longer list also shows the "more" link.
        if (list.size() > 5) {
            more_list.setVisibility(View.VISIBLE);
            for (int i = 0; i < 5; i++) {
                fensiList.add(list.get(i));
            }
        } else {
            more_list.setVisibility(View.GONE);
            fensiList.addAll(list);
        }
        int i = -1;
        for (TencentCustomMsg.TopListBean item : fensiList) {
            i++;
            View view = LayoutInflater.from(this).inflate(R.layout.item_fensi, mFensiList, false);
            mFensiList.addView(view);

            CircleImageView cimgIcon = view.findViewById(R.id.cimg_icon);
            CircleImageView cimgBg = view.findViewById(R.id.cimg_bg);
            TextView tvNum = view.findViewById(R.id.tv_num);

            //金额单位统一
            String total = item.getCoin_total();
            // Totals of 10000 or more are shown in whole units of 10000 by integer division: 25000
            // shows "2W" and 9999 stays "9999". A non-numeric total throws.
            if (Long.parseLong(total) >= 10000) {
                total = Long.parseLong(total) / 10000 + "W";
            }
            tvNum.setText(total + "");
            tvNum.setVisibility(View.VISIBLE);
            cimgBg.setVisibility(View.INVISIBLE);
            cimgIcon.setBorderWidth(Util.dp2px(this, 1));
            // The position styles the rank: the first shows cimgBg and drops the border, the
            // second and third get colored borders, and the rest no border.
            switch (i) {
                case 0:
                    cimgBg.setVisibility(View.VISIBLE);
                    cimgIcon.setBorderWidth(Util.dp2px(this, 0));
                    tvNum.setBackgroundResource(R.drawable.circle10_bg_one);
                    break;
                case 1:
                    cimgIcon.setBorderColor(getColor(R.color.color_ttwo));
                    tvNum.setBackgroundResource(R.drawable.circle10_bg_two);
                    break;
                case 2:
                    cimgIcon.setBorderColor(getColor(R.color.color_tthree));
                    tvNum.setBackgroundResource(R.drawable.circle10_bg_three);
                    break;
                default:
                    cimgIcon.setBorderWidth(Util.dp2px(this, 0));
                    tvNum.setBackgroundResource(R.drawable.circle10_bg_other);
                    break;
            }

            Glide.with(this)
                    .load("" + item.getAvatar())
                    .dontAnimate()
                    .placeholder(R.mipmap.icon)
                    .into(cimgIcon);

        }

        mFensiList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFensiList();
            }
        });
        more_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFensiList();
            }
        });
    }

    //显示全部的粉丝榜
    private void showFensiList() {
        // Opens the full ranking sheet, empties it at once so stale rows don't show, and refills
        // it from the server.
        mFensiView.setVisibility(View.VISIBLE);
        view_fensi_out.setVisibility(View.VISIBLE);
        mFensiListData.clear();
        if (mFsbAdapter != null) mFsbAdapter.notifyDataSetChanged();
        showProgressDialog();
        controller.get_reward_list("" + live_id, new IServiece.RewardList() {
            @Override
            public void onSuccess(FSBBean object) {
                try {
                    mFensiListData.addAll(object.getErr_msg().getList());
                    mFsbAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    hideProgressDialog();
                }

            }

            @Override
            public void onFailure(String failureMsg) {
                hideProgressDialog();
            }
        });
    }




    /**
     * Teaches mRewardLayout how to draw gift banners: onInit fills a new banner, onUpdate merges a
     * repeat into it, checkUnique decides which gifts merge, and addAnim and outAnim give the
     * entry and exit animations.
     */
    private void initReward() {
        mRewardLayout.setGiftAdapter(new MyRewardLayout.GiftAdapter<SendGiftBean>() {
            @Override
            public View onInit(View staticRewardItem, SendGiftBean info) {
                ImageView ivGiftImg = staticRewardItem.findViewById(R.id.iv_gift_img);        //礼物图片
                ImageView rivGiftMyAvatar = staticRewardItem.findViewById(R.id.riv_gift_my_avatar);       //用户头像
                TextView tvGiftAmount = staticRewardItem.findViewById(R.id.tv_gift_amount);     //礼物数量
                TextView tvUserName = staticRewardItem.findViewById(R.id.tv_user_name);               //用户名
                TextView tvGiftNamer = staticRewardItem.findViewById(R.id.tv_gift_name);       //礼物名
                // The running total starts at the size of the first send.
                tvGiftAmount.setText("x" + info.getTheSendGiftSize());
                info.setTheGiftCount(info.getTheSendGiftSize());
                Glide.with(LiveWatchActivity.this).load(info.getGiftImg()).dontAnimate().into(ivGiftImg);
                Glide.with(LiveWatchActivity.this).load(info.getUserNameImg()).dontAnimate().into(rivGiftMyAvatar);

                tvUserName.setText(info.getUserName());
                tvGiftNamer.setText("送出 " + info.getGiftName());
                return staticRewardItem;
            }

            @Override
            public View onUpdate(View staticRewardItem, SendGiftBean lastInfo, SendGiftBean updateInfo) {
                ImageView ivGiftImg = staticRewardItem.findViewById(R.id.iv_gift_img);        //礼物图片
                TextView tvGiftAmount = staticRewardItem.findViewById(R.id.tv_gift_amount);     //礼物数量
                Glide.with(LiveWatchActivity.this).load(lastInfo.getGiftImg()).dontAnimate().into(ivGiftImg);
                // A merged repeat adds the stored send size to the running total: a gift of 5 then
                // a matching one shows "x10", and a third shows "x15".
                int currentSize = lastInfo.getTheSendGiftSize() + Integer.valueOf(lastInfo.getTheGiftCount());
                tvGiftAmount.setText("x" + currentSize);
                NumAnim animation = new NumAnim();
                animation.start(tvGiftAmount);
                lastInfo.setTheGiftCount(currentSize);
                return staticRewardItem;
            }

            @Override
            public void addAnim(View animaView) {
                // Slides the banner in with the amount hidden; when the gift image's animation
                // ends, the amount appears with the NumAnim pop.
                final TextView tvGiftAmount = animaView.findViewById(R.id.tv_gift_amount);     //礼物数量
                ImageView ivPanel = animaView.findViewById(R.id.iv_gift_img);        //礼物图片
                Animation inAnim = AnimUtils.getInAnimation(LiveWatchActivity.this);
                Animation inAnimGift = AnimUtils.getInAnimation(LiveWatchActivity.this);
                final NumAnim comboAnim = new NumAnim();
                inAnimGift.setStartTime(500);
                inAnimGift.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        tvGiftAmount.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        tvGiftAmount.setVisibility(View.VISIBLE);
                        comboAnim.start(tvGiftAmount);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                animaView.startAnimation(inAnim);
                ivPanel.startAnimation(inAnimGift);
            }

            @Override
            public void onComboEnd(SendGiftBean theLastSendGiftInfo) {

            }

            @Override
            public void onKickEnd(SendGiftBean theLastSendGiftInfo) {

            }

            @Override
            public AnimationSet outAnim() {
                return AnimUtils.getOutAnimation(LiveWatchActivity.this);
            }

            @Override
            public boolean checkUnique(SendGiftBean lastGiftInfo, SendGiftBean newGift) {
                // Gifts merge only when name, sender and per-send count all match; a different
                // count starts a new banner.
                return lastGiftInfo.getGiftName().equals(newGift.getGiftName())
                        && lastGiftInfo.getUserName().equals(newGift.getUserName())
                        && lastGiftInfo.getTheSendGiftSize() == newGift.getTheSendGiftSize();
            }

            @Override
            public SendGiftBean generateBean(SendGiftBean info) {
                return info;
            }

        });
    }

    /**
     * Loads recharge tiers and opens the coin dialog; nothing appears when the list is empty or
     * the coin name is missing.
     */
    private void getTab() {
        controller.getCoinGrade(new IServiece.ICoinGrade() {
            @Override
            public void onFailure(String message) {
                ToastTools.showShort(message);
            }

            @Override
            public void onSuccess(CoinGrade object) {
                if (object.getErr_msg().getRecharge_list() != null && object.getErr_msg().getRecharge_list().size() > 0) {
                    List<CoinGrade.ErrMsgBean.RechargeListBean> list = new ArrayList<>();
                    for (int i = 0; i < object.getErr_msg().getRecharge_list().size(); i++) {
                        CoinGrade.ErrMsgBean.RechargeListBean data = object.getErr_msg().getRecharge_list().get(i);
                        list.add(data);
                    }

                    if (object.getErr_msg().getCoin_name() != null) {

                        showCoinsDialog(list, object.getErr_msg().getCoin_name());
                    }
                }
            }
        });
    }

    /**
     * Type 1 pays the chosen amount with pay type 0; any other result opens the voucher screen
     * with the current balance.
     */
    private void showCoinsDialog(List<CoinGrade.ErrMsgBean.RechargeListBean> lists, String user_coin) {
        CoinDialog dialog = CoinDialog.getMyDialog(this, lists, coin + "", user_coin);
        dialog.setSettingDialogCallBack(new CoinDialog.SettingDialogCallBack() {
            @Override
            public void onActionClick(int type, String money) {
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

    /**
     * On success the payment data goes to WXPay and BRDConstant sends its broadcast; failures are
     * ignored.
     */
    private void CoinRecharge(int pay_type, String money) {
        controller.recharge(pay_type, money, new IServiece.ICoinRecharge() {
            @Override
            public void onSuccess(Pay pay) {
                new WXPay(activity).weiXinPay(pay);
                BRDConstant.allOrderActivityBRD(activity);
            }

            @Override
            public void onFailure(String message) {

            }
        });
    }

    /**
     * Builds the gift panel and loads the balance and gift list. Picking a gift records gifId and
     * its price; an empty price keeps the previous one.
     */
    public void initRewardBox() {
        GiftPanelControl pannelControl = new GiftPanelControl(this, vp_reward, dots_container_reward);
        pannelControl.setGiftListener(new GiftPanelControl.GiftListener() {
            @Override
            public void getGiftInfo(String giftid, String name, String pic, String price_eggs) {
                Log.e("getGiftInfo", "getGiftInfo: " + giftid + pic + price_eggs);
                gifId = giftid;

                if (!price_eggs.equals("")) {
                    price = Integer.parseInt(price_eggs);
                }
            }
        });
        controller.get_live_reward(new IServiece.LiveReward() {
            @Override
            public void onSuccess(LiveRewardBean t) {
                giftModels.clear();
                try {

                    // coin is the local balance that sendGif lowers and the coin dialog shows; a
                    // non-numeric value throws and the empty catch leaves the panel unfilled.
                    coin = Integer.parseInt(t.getErr_msg().getUser_coin());
                    tv_cion.setText(coin + "");
                    tv_cion_title.setText(t.getErr_msg().getCoin_name());
                    SharedPreferencesUtils.saveName(LiveWatchActivity.this,t.getErr_msg().getCoin_name());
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
     * 拼团砍价view
     *
     * @param spellGroupBean
     */
    public void initPTKJ(SpellGroupBean spellGroupBean) {
        // Shows the group-buy or bargain card for 10 s from an IM message, filling image, prices,
        // progress and a countdown to end_time. Its button starts a group buy, opens an existing
        // one, or opens the bargain dialog. Any exception leaves the card as it was.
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
                // An original price of 0 clears the struck-out price; a non-numeric one leaves it
                // showing.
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

            // Concatenating with "" turns a null hd_detail into the text "null", which is not "0"
            // and so counts as an existing entry.
            String hd_detail = spellGroupBean.getHd_detail() + "";
            if (hd_detail != null) {
                if (spellGroupBean.getType().equals("spellgroup")) {
                    iv_cion.setImageDrawable(getDrawable(R.drawable.icon_small_pintuan));
                    tv_title_ptkj.setText("拼团中");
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

            // tv_inner is the same tv_in view whose hiding listener was set at the top, so this
            // listener replaces that one.
            tv_inner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (spellGroupBean.getType().equals("spellgroup")) {
                        if (hd_detail.equals("0")) {
                            publicController.getLiveSpellGroup(spellGroupBean.getHd_id() + "", spellGroupBean.getProduct_id(), "1", live_id, LiveWatchActivity.this);
                        } else {
                            showInGroupDialog(spellGroupBean.getHd_id() + "", spellGroupBean.getProduct_id(), spellGroupBean.getHd_detail() + "");
                        }
                    } else if (spellGroupBean.getType().equals("bargain")) {
                        showBargainDialog(spellGroupBean.getHd_id() + "", spellGroupBean.getProduct_id(), spellGroupBean.getHd_detail() + "");
                    }
                }
            });


            // end_time is in seconds, as it is compared with the current time divided by 1000.
            // Whole days are split off: 200000 s left shows "2天" and a countdown of 27200 s.
            long k = spellGroupBean.getEnd_time();
            try {
                long currentTimeMillis = System.currentTimeMillis();
                currentTimeMillis = currentTimeMillis / 1000;
                k = k - currentTimeMillis;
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

            // White 11-size digits with no backgrounds or padding; the end listener is empty, so
            // the card stays until the 10 s hide.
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

            // Hides the card 10 s after it was shown; onDestroy removes pending hides from
            // mPtKjHandler.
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

    /**
     * Draws each scrolling comment on a translucent white pill and skips the text stroke.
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
            // The 7 dp padding is set before measuring so the measured size leaves room for the
            // background.
            danmaku.padding = this.dp2px(7);  // 在背景绘制模式下增加padding
            super.measure(danmaku, paint, fromWorkerThread);
        }

        @Override
        public void drawStroke(BaseDanmaku danmaku, String lineText, Canvas canvas, float left, float top, Paint paint) {
            // 禁用描边绘制
        }

        /**
         * The first rectangle is transparent and draws nothing visible; the pill is white at alpha
         * 100 of 255, inset 2 px on each side and 5 dp top and bottom, with a 100 dp corner radius
         * that fully rounds the ends at normal text heights.
         */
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
            paint1.setAlpha(100);
            paint1.setAntiAlias(true); //设置画笔抗锯齿
            canvas.drawRoundRect(new RectF(
                            left + 2,
                            top + dp2px(5),
                            left + danmaku.paintWidth - 2,
                            top + danmaku.paintHeight - dp2px(5)),
                    dp2px(100), dp2px(100), paint1);
            canvas.save();
        }


        /**
         * Converts dp to pixels with screen density, rounded: 7 dp at density 2.0 gives 14.
         */
        public int dp2px(float dpValue) {
            final float scale = context.getResources().getDisplayMetrics().density;
            return (int) (dpValue * scale + 0.5f);
        }
    }

    /**
     * Switches to another room by loading its detail first. A room with an invitation code is
     * entered directly only once the code is verified; otherwise the code screen opens. Entering
     * opens a new watch screen and finishes this one; failures only hide progress.
     */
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
                try {
                    // a live with an invitation code is entered only once the code is verified
                    if ("1".equals(liveDetail.getHas_invitation_code())) {
                        if ("1".equals(liveDetail.getCode_verifyed())) {
                            display.goLive(live_id, liveDetail.getCover_img());
                            finish();
                        } else {
                            // This screen is not finished on this path, so it stays underneath the
                            // code screen.
                            ARouter.getInstance().build("/app/livecodeactivity")
                                    .withString("live_id", live_id)
                                    .withString("cover_img", liveDetail.getCover_img())
                                    .navigation();
                        }
                    } else {
                        display.goLive(live_id, liveDetail.getCover_img());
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
     * Leaving by back clears the back-to-room stack, like the close button does.
     */
    public void onBackPressed() {
        super.onBackPressed();
        if (MyApplication.liveRecBeans.size() > 0) {
            MyApplication.liveRecBeans.clear();
        }
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_live_watch;
    }
}
