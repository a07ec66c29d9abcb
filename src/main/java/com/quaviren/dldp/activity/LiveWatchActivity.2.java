package com.quaviren.dldp.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.PowerManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.adapter.LiveCommentAdap;
import com.quaviren.dldp.adapter.LiveCouponAdapter;
import com.quaviren.dldp.adapter.LiveGoodsListInfoAdapter;
import com.quaviren.dldp.adapter.LiveListProRvAdap;
import com.quaviren.dldp.application.MyApplication;
import com.quaviren.dldp.bean.LiveRecBean;
import com.quaviren.dldp.bean.LiveRecommendBean;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.LiveController;
import com.quaviren.dldp.controller.NewGuideController;
import com.quaviren.dldp.controller.PublicController;
import com.quaviren.dldp.dialog.IOSDialog;
import com.quaviren.dldp.entity.LiveComment;
import com.quaviren.dldp.entity.LiveCouponList;
import com.quaviren.dldp.entity.ProductListBean;
import com.quaviren.dldp.entity.SharePosterMsg;
import com.quaviren.dldp.giftlibrary.widget.GiftModel;
import com.quaviren.dldp.livedialog.LiveUtils;
import com.quaviren.dldp.model.FSBBean;
import com.quaviren.dldp.utils.ConponmentUtils;
import com.quaviren.dldp.utils.PlatformUtil;
import com.quaviren.dldp.utils.SaveViewFile;
import com.quaviren.dldp.utils.SharedPreferenceUtil;
import com.quaviren.dldp.utils.SizeUtil;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.glide.RoundedCornersTransform;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import de.hdodenhof.circleimageview.CircleImageView;
import java.util.ArrayList;
import java.util.List;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.IDisplayer;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;
import master.flame.danmaku.ui.widget.DanmakuView;

/**
 * This is the viewer screen for a live stream. It plays through TXLivePlayer into txCloudView,
 * shows scrolling comments, sends gifts repeatedly while the gift button is held, and builds a
 * share poster from the current live's details.
 */
public class LiveWatchActivity extends BABaseActivity implements IServiece.IShowShoppingView {

    @BindView(R.id.tx_cloud_view)
    TXCloudVideoView txCloudView;
    @BindView(R.id.rcv_live_goods_list)
    RecyclerView rcvLiveGoodList;
    @BindView(R.id.rv_live_comment)
    RecyclerView rvLiveComment;
    @BindView(R.id.rv_live_pro)
    RecyclerView rvLivePro;
    @BindView(R.id.btn_live_prolist_close)
    TextView btn_live_prolist_close;
    @BindView(R.id.toolbox_tv_gift_num)
    TextView toolbox_tv_gift_num;
    @BindView(R.id.tv_no_live)
    TextView tvNoLive;
    @BindView(R.id.rl_backlive)
    View rl_backlive;
    /**
     * Reset to 0 at the start of each long press.
     */
    int times = 0;
    CountDownTimer countDownTimer;
    @BindView(R.id.cimg_backlive)
    CircleImageView cimg_backlive;
    @BindView(R.id.dialog_live_share)
    View dialog_live_share;
    private PublicController publicController;
    @BindView(R.id.tv_user_name_hb)
    TextView tv_user_name_hb;
    @BindView(R.id.tv_live_title_hb)
    TextView tv_live_title_hb;
    @BindView(R.id.tv_live_time_hb)
    TextView tv_live_time_hb;
    @BindView(R.id.tv_live_intro)
    TextView tv_live_intro;
    @BindView(R.id.iv_store_logo_hb)
    ImageView iv_store_logo_hb;
    @BindView(R.id.iv_product_icon_hb)
    ImageView iv_product_icon_hb;
    @BindView(R.id.iv_head_icon_hb)
    ImageView iv_head_icon_hb;
    @BindView(R.id.iv_qr_code_hb)
    ImageView iv_qr_code_hb;
    @BindView(R.id.ll_live_share_haibao)
    View ll_live_share_haibao;
    @BindView(R.id.tv_store_name_hb)
    TextView tv_store_name_hb;
    private TXLivePlayer mLivePlayer;
    public String live_id = "";
    private LiveCommentAdap adap_comment;
    private LiveCouponAdapter adap_coupon;
    private LiveListProRvAdap adap_pro;
    private List<LiveComment> comment_list;
    private List<LiveCouponList.ListBean> coupon_list;
    private ConponmentUtils conponmentUtils;
    private LiveController controller;
    private LiveGoodsListInfoAdapter liveAdapter;
    private DanmakuContext danmakuContext;
    @BindView(R.id.danmakuview)
    DanmakuView danmakuView;
    private boolean showDanmaku;
    private List<ProductListBean> show_list;
    private NewGuideController newGuideController = new NewGuideController();
    @BindView(R.id.cl_wntj_close)
    View cl_wntj_close;
    @BindView(R.id.dialog_wntj)
    View dialog_wntj;
    private BaseDanmakuParser parser = new BaseDanmakuParser() {
        @Override
        protected IDanmakus parse() {
            return new Danmakus();
        }
    };
    private List<LiveRecommendBean.ErrMsgBean.SubscribeListBean> mRecommend_list = new ArrayList<>();
    private List<FSBBean.ErrMsgBean.ListBean> mFensiListData = new ArrayList<>();
    private List<GiftModel> giftModels = new ArrayList<>();
    private int tag = 0;
    private View view_jj;
    private View yhq;
    private TextView tv_msg_yhq;
    private View rl_share_title;
    private Handler mPtKjHandler = new Handler();

    private PowerManager.WakeLock mWakeLock;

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
                // ACTION_UP cancel in the touch listener.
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
                // Returning false leaves the long press unconsumed, so a click listener on this
                // view can still fire when the finger lifts.
                return false;
            }
        });

        toolbox_tv_gift_num.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {

                    // The timer is null if the view is tapped before any long press has happened.
                    if (countDownTimer != null)
                        countDownTimer.cancel();
                }
                // Returning false lets the view keep its normal touch handling, which is what
                // detects the long press in the first place.
                return false;
            }
        });
        if (null != pm) {
            // The wake lock is only created here and is not acquired in this method. It stays null
            // when PowerManager is unavailable.
            mWakeLock = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK, "WakeLock");
        }

        ImmersionBar.with(this).fullScreen(true).reset().init();
        SizeUtil.getRoundDrawable(btn_live_prolist_close, 80, new int[]{0, 0, 0, 0});


        // cover_img and liveid are static on LiveController, so opening another live overwrites
        // them for every user of those fields. setPoster reads the same fields later.
        LiveController.cover_img = getIntent().getStringExtra("cover_img");

        Drawable drawable_no_live = getResources().getDrawable(R.drawable.icon_tv_loading);
        // setCompoundDrawables draws nothing unless the drawable has bounds. These bounds are 90
        // by 80 raw pixels, so the icon does not scale with screen density.
        drawable_no_live.setBounds(0, 0, 90, 80);
        tvNoLive.setCompoundDrawables(null, drawable_no_live, null, null);
        tvNoLive.setCompoundDrawablePadding(10);
        tvNoLive.setText("主播就要出来啦~");
        live_id = getIntent().getStringExtra("live_id");
        LiveController.liveid = live_id;
        controller = new LiveController();
        publicController = new PublicController();
        conponmentUtils = new ConponmentUtils(this, display, publicController);
        mLivePlayer = new TXLivePlayer(activity);
        mLivePlayer.setPlayerView(txCloudView);


        rvLivePro.setLayoutManager(new LinearLayoutManager(activity));
        // Both adapters share this one list, so a change to show_list shows up in the side list
        // and the horizontal strip once each adapter is notified.
        show_list = new ArrayList<>();
        // The cast holds only because the list was created as an ArrayList. This adapter is not
        // attached to rvLivePro here.
        adap_pro = new LiveListProRvAdap((ArrayList<ProductListBean>) show_list, activity, 1);

        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcvLiveGoodList.setLayoutManager(manager);
        liveAdapter = new LiveGoodsListInfoAdapter(activity, show_list);
        rcvLiveGoodList.setAdapter(liveAdapter);

        coupon_list = new ArrayList<>();
        adap_coupon = new LiveCouponAdapter((ArrayList<LiveCouponList.ListBean>) coupon_list, activity);

        comment_list = new ArrayList<>();
        adap_comment = new LiveCommentAdap((ArrayList<LiveComment>) comment_list, activity);
        rvLiveComment.setLayoutManager(new LinearLayoutManager(activity));
        rvLiveComment.setAdapter(adap_comment);

        initSrl();
        initReward();
        initRewardBox();
        LiveUtils.permisssss(this);
        initTuijian();
        returnToLive();
        initDanmu();
        initShareQuan();
    }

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
                    // ARGB_4444 takes half the memory of ARGB_8888 but has less colour depth.
                    // createBitmap throws if the poster has zero width or height, and the empty
                    // catch then turns the tap into a silent no-op.
                    Bitmap bitmap = Bitmap.createBitmap(ll_live_share_haibao.getWidth(), ll_live_share_haibao.getHeight(), Bitmap.Config.ARGB_4444);
                    Canvas canvas = new Canvas(bitmap);
                    ll_live_share_haibao.draw(canvas);
                    PlatformUtil.sharePicWechatMoment(LiveWatchActivity.this, bitmap);
                    // The share is recorded only if every step before it ran without throwing.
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
                SaveViewFile.saveImageToGallery(LiveWatchActivity.this, ll_live_share_haibao, true, new SaveViewFile.OnSaveImgSuccess() {
                    @Override
                    public void onSuccess() {
                        hideProgressDialog();
                        // The dialog cannot be dismissed by tapping outside, so the user has to
                        // choose an action.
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
        // These share-sheet views are looked up once and kept for later updates.
        rl_share_title = dialog_live_share.findViewById(R.id.rl_share_title);
        yhq = dialog_live_share.findViewById(R.id.cl_yhq);
        tv_msg_yhq = (TextView) dialog_live_share.findViewById(R.id.tv_msg_yhq);
        view_jj = dialog_live_share.findViewById(R.id.view_jj);
    }

    private void setShareRecord() {
        String uid = SharedPreferenceUtil.getInfoFromShared("UID");
        // The result of recording a share is ignored on both success and failure.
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
     * The progress dialog opened here is closed on failure. On success it is closed again in
     * getAppQrCode, after setPoster starts the QR request.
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

    private void setPoster(SharePosterMsg msg) {
        tv_user_name_hb.setText(LiveController.anchor_name);
        tv_live_title_hb.setText(LiveController.live_title);
        // An empty start time shows nothing instead of a bare label.
        tv_live_time_hb.setText(LiveController.live_time.equals("") ? "" : "开播时间：" + LiveController.live_time);
        tv_live_intro.setText(LiveController.live_description.equals("") ? "" : LiveController.live_description);
        Glide.with(activity).load(Constant.store_icon).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).into(iv_store_logo_hb);
        tv_store_name_hb.setText(Constant.store_name);
        Glide.with(activity).load(LiveController.cover_img).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).transform(
                new RoundedCornersTransform(this, 10, true, true, false, false)
        ).into(iv_product_icon_hb);
        // The QR code is requested only when poster data arrived, and the share sheet opens only
        // through that request. A null msg leaves the sheet hidden.
        if (msg != null) {
            Glide.with(activity).load(msg.getAvatar()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).into(iv_head_icon_hb);
            // The scene passed for the QR code is the current live id.
            getAppQrCode("pages/LIVEVIDEO/pages/liveVideo/liveVideoDetail", live_id, "live", "");
        }
    }

    private void getAppQrCode(String routerPath, String scene, String scene_type, String bid) {
        newGuideController.getAppUrl(routerPath, scene, scene_type, bid, new IServiece.IString() {
            @Override
            public void success(String url) {
                // The poster and share sheet are shown only after a non-null URL arrives.
                if (url != null) {
                    hideProgressDialog();
                    Glide.with(activity).load(url).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).into(iv_qr_code_hb);
                    // INVISIBLE rather than GONE keeps the poster measured and laid out, so the
                    // share buttons can read its width and height and draw it into a bitmap while
                    // the user cannot see it.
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
                // Playback starts only from this callback, once prepare has finished. showDanmaku
                // stays false until then.
                showDanmaku = true;
                danmakuView.start();
            }
        });
        danmakuContext = DanmakuContext.create();
        // Stroke width is 3. Identical texts are not merged, scrolling runs at 1.2x speed, text is
        // scaled 1.2x, and at most 9 items are on screen at once.
        danmakuContext.setDanmakuStyle(IDisplayer.DANMAKU_STYLE_STROKEN, 3).setDuplicateMergingEnabled(false).setScrollSpeedFactor(1.2f).setScaleTextSize(1.2f).setMaximumVisibleSizeInScreen(9)
                .setCacheStuffer(new BackgroundCacheStuffer(this), mCacheStufferAdapter);
        // The parser returns an empty set, so no comments are preloaded. Every item comes from
        // addDanmaku.
        danmakuView.prepare(parser, danmakuContext);
    }


    private void addDanmaku(String s, boolean islive) {
        // This needs danmakuContext, so it must not run before initDanmu.
        BaseDanmaku danmaku = danmakuContext.mDanmakuFactory.createDanmaku(BaseDanmaku.TYPE_SCROLL_RL);
        danmaku.text = s;
        danmaku.padding = 5;
        danmaku.textSize = sp2px(20);
        danmaku.textColor = Color.WHITE;
        // The comment is stamped with the view's current time so it scrolls in right away instead
        // of being scheduled for a later time.
        danmaku.setTime(danmakuView.getCurrentTime());
        if (islive) {
            danmaku.borderColor = Color.GREEN;
        }

        danmakuView.addDanmaku(danmaku);
    }

    public int sp2px(float spValue) {
        final float fontScale = getResources().getDisplayMetrics().scaledDensity;
        // Adding 0.5 before the int cast rounds to the nearest pixel. For example, 20sp at
        // scaledDensity 2.625 gives 52.5, then 53.0, then 53.
        return (int) (spValue * fontScale + 0.5f);
    }

    private void returnToLive() {
        if (MyApplication.liveRecBeans != null && MyApplication.liveRecBeans.size() > 0) {
            // liveRecBeans works as a stack of lives to return to. The button shows the most
            // recent one.
            LiveRecBean liveRecBean = MyApplication.liveRecBeans.get(MyApplication.liveRecBeans.size() - 1);
            Glide.with(this).load(liveRecBean.getImg()).into(cimg_backlive);
            rl_backlive.setVisibility(View.VISIBLE);
            rl_backlive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The last entry is popped before jumping. The id used is still the one
                    // captured when the button was set up.
                    if (MyApplication.liveRecBeans.size() > 0)
                        MyApplication.liveRecBeans.remove(MyApplication.liveRecBeans.size() - 1);
                    golive(liveRecBean.getLiveId());
                }
            });
        } else {
            rl_backlive.setVisibility(View.GONE);
        }
    }

    private void initTuijian() {
        // Tapping the live intro text loads the recommendation data.
        tv_live_intro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initTuijianData();
            }
        });

        // An alpha of 135 out of 255 makes the close area's background about 53% opaque.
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


}
