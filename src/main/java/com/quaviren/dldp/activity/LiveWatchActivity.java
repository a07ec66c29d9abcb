package com.quaviren.dldp.activity;

import android.os.CountDownTimer;
import android.os.PowerManager;
import android.text.Spanned;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.adapter.FSBAdapter;
import com.quaviren.dldp.adapter.LiveCommentAdap;
import com.quaviren.dldp.adapter.LiveCouponAdapter;
import com.quaviren.dldp.adapter.LiveGoodsListInfoAdapter;
import com.quaviren.dldp.adapter.LiveListProRvAdap;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.LiveController;
import com.quaviren.dldp.controller.NewGuideController;
import com.quaviren.dldp.controller.PublicController;
import com.quaviren.dldp.customview.MyRewardLayout;
import com.quaviren.dldp.dialog.FansDialog;
import com.quaviren.dldp.dialog.OtherDialog;
import com.quaviren.dldp.dialog.UnFansDialog;
import com.quaviren.dldp.entity.LiveComment;
import com.quaviren.dldp.entity.LiveCoupon;
import com.quaviren.dldp.entity.LiveCouponList;
import com.quaviren.dldp.entity.LiveDetail;
import com.quaviren.dldp.entity.ProductListBean;
import com.quaviren.dldp.entity.TencentCustomMsg;
import com.quaviren.dldp.utils.CircularImage;
import com.quaviren.dldp.utils.ConponmentUtils;
import com.quaviren.dldp.utils.view.GoneWithHeat.LoveLayout;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import de.hdodenhof.circleimageview.CircleImageView;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.android.BaseCacheStuffer;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;
import master.flame.danmaku.ui.widget.DanmakuView;

public class LiveWatchActivity extends BABaseActivity implements IServiece.IShowShoppingView {
    private static final String TAG = "LiveWatchActivity";


    /**
     * Once acquired, a wake lock must be released when the screen leaves, or it keeps the device
     * awake.
     */
    private PowerManager.WakeLock mWakeLock;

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
    private DanmakuContext danmakuContext;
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

        @Override
        protected IDanmakus parse() {
            // Returns an empty collection, so the danmaku view starts with no preloaded items and
            // every entry has to be added while the stream runs.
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
    private TXLivePlayer mLivePlayer;

    @BindView(R.id.ll_live_prolist)
    LinearLayout llLiveProlist;
    @BindView(R.id.btn_live_prolist_close)
    TextView btn_live_prolist_close;
    public String pull_url;
    private String live_url = "";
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
    int rootViewVisibleHeight;
    /**
     * Stays 0 until a keyboard height has been measured.
     */
    private int realKeyboardHeight = 0;
    private OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener;

    @BindView(R.id.tv_msg_luckly)
    TextView mTvMsgLuckly;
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
    private LiveCoupon.ListBean subscribe_Coupon;

    String comeRoomName;
    //宠粉
    private FSBAdapter mFsbAdapter;
    /**
     * Hooks into the danmaku cache. Only releasing does any work; drawing needs no preparation
     * here.
     */
    private BaseCacheStuffer.Proxy mCacheStufferAdapter =new BaseCacheStuffer.Proxy() {

        // Nothing is loaded before drawing, so a danmaku's text must already carry everything it
        // displays when it is added.
        @Override
        public void prepareDrawing( BaseDanmaku danmaku, boolean fromWorkerThread)  {

        }

        // Only Spanned text is cleared; plain String text is left unchanged.
        @Override
        public void releaseResource(BaseDanmaku danmaku) {
            // 清理含有ImageSpan的text中的一些占用内存的资源 例如drawable
            if (danmaku.text instanceof Spanned) {
                // After release the item shows an empty string, so a released danmaku must not be
                // drawn again.
                danmaku.text = "";
            }
        }
    };

    private LiveDetail liveDetail;
    private LiveGoodsListInfoAdapter liveAdapter;
    private LiveListProRvAdap adap_pro;
    private PublicController publicController;
    private LiveCouponAdapter adap_coupon;
    private NewGuideController newGuideController = new NewGuideController();
    int isDs;
    int level;
    int price;
    int sub = 0;
    int times = 0;
    String avatar ="";
    int upLevle = 0;
    int isFans = 0;
    int isBecomeFans = 0;
    String anchorIcon ="";
    int coin = 0;
    /**
     * Read once when the activity object is created. A later change to Constant.user_name does not
     * reach this field.
     */
    String comeRoomName1 = Constant.user_name;
    String fanname="";
    String fansLevelName = "";
    String nickName = "";
    int num = 1;
    String gifId = "";
    String anchorId = "";
    public String live_id = "";
    private boolean open_many_draw;
    /**直播间通用优惠券*/
    private List<LiveCouponList.ListBean> coupon_list;
    private String draw_id;
    private boolean enrollCode;
    private List<ProductListBean> show_list;
    private String productId;
    private String anchor_id = "";
    /**直播订阅状态*/
    private int is_subscribe = 0;

    @BindView(R.id.tv_send_msg)
    TextView tvSendMsg;//发送消息
    @BindView(R.id.btn_live_commt_send)
    TextView btnLiveCommtSend;

    int fansNum;
    private LiveController controller;

    @BindView(R.id.ll_some_comming)
    LinearLayout ll_some_comming;
    @BindView(R.id.rl_fensi_comming)
    RelativeLayout rl_fensi_comming;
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
    private TencentCustomMsg limit_coupon;

    @BindView(R.id.rv_live_pro)
    RecyclerView rvLivePro;

    @BindView(R.id.tv_live_show_pro_count)
    TextView tvLiveShowProCount;

    private List<LiveComment> comment_list;

    /**自动弹出领取优惠券开关*/
    private boolean canReceiveLimit = true;

    @BindView(R.id.dialog_live_share)
    View dialog_live_share;

    @BindView(R.id.dialog_wntj)
    View dialog_wntj;

    /**
     * One Timer shared by all three countdown tasks. Cancelling it stops every task scheduled on
     * it, not just the one that finished. A cancelled java.util.Timer cannot take new tasks, so a
     * fresh Timer must be assigned before the next schedule call.
     */
    Timer timer = new Timer();
    /**
     * Each task keeps its own count, so starting a countdown again needs a new task instance, not
     * a reused one.
     */
    private ReceiveCouponTimerTask receiveCouponTimerTask = null;
    private SubscribeTimerTask subscribeTimerTask = null;
    private LimitTimerTask limitTimerTask = null;
    private ConponmentUtils conponmentUtils;
    private String imAppUserTip = "-1";


    /**
     * Countdown for the auto-closing coupon dialog. Starting from 4, the label reads 3, 2, 1 on
     * the first three ticks, and the fourth tick hides the dialog.
     */
    private class ReceiveCouponTimerTask extends TimerTask {

        int recLen1 = 4;

        @Override
        public void run() {
            // The Timer thread only posts work. The count and the views are touched on the UI
            // thread, so the counter needs no locking.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    recLen1--;
                    if (recLen1 == 0) {
                        // Ending here also cancels any other countdown scheduled on the same
                        // timer.
                        timer.cancel();
                        timer = null;
                        dialogLiveCouponDialog.setVisibility(View.GONE);
                    } else {
                        // Written only for non-zero counts, so the dialog closes without ever
                        // showing 0.
                        tvDialogCouponCount.setText(recLen1+"S后自动关闭");
                    }
                }
            });
        }
    }



    /**
     * Delays the subscribe prompt. Nothing is shown while it counts; the prompt appears on the
     * 60th tick.
     */
    private class SubscribeTimerTask extends TimerTask {

        /**
         * 5 * 12 = 60 ticks before the prompt. The real delay is 60 times the period the task is
         * scheduled with.
         */
        int recLen2 = 5 * 12;

        @Override
        public void run() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    recLen2--;
                    if (recLen2 == 0) {
                        timer.cancel();
                        timer = null;
                        // Runs after the shared timer has been cancelled and set to null. Any
                        // timer-based work started from the prompt needs a new Timer.
                        showSubscribeDialog();
                    }
                }
            });
        }
    }


    /**
     * Countdown on the time-limited coupon panel. Starting from 4, the number shows 3, 2, 1, 0.
     */
    private class LimitTimerTask extends TimerTask {

        int recLen3 = 4;

        @Override
        public void run() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    recLen3--;
                    // Written before the zero check, so 0 is set on the last tick and replaced at
                    // once in the same UI pass.
                    tvCouponLimitTimeCountNumber.setText(recLen3+"");
                    if (recLen3 == 0) {
                        timer.cancel();
                        timer = null;
                        // Final label that stays after counting ends. This task does nothing else
                        // when it finishes.
                        tvCouponLimitTimeCountNumber.setText("开");
                    }
                }
            });
        }
    }


    /**
     * Callback for the soft keyboard appearing or disappearing, with the height passed to each
     * call.
     */
    public interface OnSoftKeyBoardChangeListener {
        /**
         * Called when the keyboard opens, with its height in pixels.
         */
        void keyBoardShow(int height);

        /**
         * Called when the keyboard closes, with the height it had.
         */
        void keyBoardHide(int height);
    }
}
