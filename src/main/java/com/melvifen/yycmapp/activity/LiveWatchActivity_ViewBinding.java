package com.melvifen.yycmapp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.melvifen.yycmapp.R;
import com.melvifen.yycmapp.utils.CircularImage;
import com.melvifen.yycmapp.utils.view.GoneWithHeat.LoveLayout;

/**
 * Connects LiveWatchActivity's view fields and its single click handler to the views in its
 * layout. It also undoes that connection in unbind. One instance serves one activity; once unbind
 * has run, the instance cannot be bound again.
 */
public class LiveWatchActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses the switch to null to detect a repeated
   * call.
   */
  private LiveWatchActivity target;

  /**
   * Each clickable view is also kept here, untyped, apart from the activity field. unbind nulls
   * the activity fields first and then still needs these references to take the listeners off. A
   * new clickable binding needs a field here, an assignment in the constructor and two lines in
   * unbind, or its listener stays attached.
   */
  private View btnLivingSubscribeAnchorView;

  private View btnGetCouponView;

  private View btnLiveClosView;

  private View btnLiveZanView;

  private View btnLiveProShowView;

  private View btnLiveShareView;

  private View llLiveProlistView;

  private View tvSendMsgView;

  private View btnLiveCommtSendView;

  private View btnClearSecreenView;

  private View btnLiveProlistCloseView;

  private View rlIntroPro1View;

  private View rlIntroPro2View;

  private View rlIntroPro3View;

  private View btnDialogCouponUseView;

  private View btnDialogCouponReceiveView;

  private View dialogLiveCouponDialogView;

  private View btnDialogSubscribeBtnView;

  private View dialogLiveCouponAutoSubscribeView;

  private View tvCouponLimitTimeCountNumberView;

  private View btnCouponLimitTimeCloseView;

  private View dialogLiveCouponLimitTimeView;

  private View btnStartLotteryView;

  private View btnWinLotteryAddressFillView;

  private View btnDialogLotterySignUpView;

  private View dialogLiveLotteryStartView;

  private View btnWinLotteryAddressView;

  private View btnWinLotteryAddressLatterView;

  private View dialogLiveLotteryWinView;

  private View btnWinLotteryAddressSureView;

  private View dialogLiveLotteryWinAddressView;

  private View dialogFailLotteryListView;

  /**
   * This form uses the window's decor view as the search root. It must run after the activity's
   * content view is set, or the first required lookup below fails.
   */
  public LiveWatchActivity_ViewBinding(LiveWatchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds every field in declaration order and attaches a click listener to each view that has
   * one. Any lookup failure throws out of the constructor, so a half-bound object is never
   * returned. The views found before the failure keep whatever listeners were already set on them.
   */
  public LiveWatchActivity_ViewBinding(final LiveWatchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout under source, or when
    // the view found is not the class given. The quoted text only names the field in that error
    // message; it does not affect the lookup.
    target.txCloudView = Utils.findRequiredViewAsType(source, R.id.tx_cloud_view, "field 'txCloudView'", TXCloudVideoView.class);
    // CircularImage must be the class at this id in the layout; a plain ImageView there fails the
    // cast.
    target.ivLiveIcon = Utils.findRequiredViewAsType(source, R.id.iv_live_icon, "field 'ivLiveIcon'", CircularImage.class);
    // The find and the cast are done in two steps because the same view is needed three times:
    // typed in the activity field, untyped in the retained field, and as the listener's host.
    view = Utils.findRequiredView(source, R.id.btn_living_subscribe_anchor, "field 'btn_living_subscribe_anchor' and method 'onViewClicked'");
    target.btn_living_subscribe_anchor = Utils.castView(view, R.id.btn_living_subscribe_anchor, "field 'btn_living_subscribe_anchor'", TextView.class);
    btnLivingSubscribeAnchorView = view;
    // DebouncingOnClickListener comes from ButterKnife and shares one enabled flag across all its
    // instances. A second tap that lands before the first has been handed back to the main thread
    // is dropped, even when it hits a different view in this screen. So two fast taps on, say, the
    // coupon button and the close button produce one onViewClicked call, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view here forwards to the same onViewClicked, so that method must tell
        // the sources apart by the view it receives. An id bound with a listener but not handled
        // there is silently ignored when tapped.
        target.onViewClicked(v);
      }
    });
    target.tvLiveNickname = Utils.findRequiredViewAsType(source, R.id.tv_live_nickname, "field 'tvLiveNickname'", TextView.class);
    target.tvLiveAudienceNum = Utils.findRequiredViewAsType(source, R.id.tv_live_audience_num, "field 'tvLiveAudienceNum'", TextView.class);
    target.rl_live_view = Utils.findRequiredViewAsType(source, R.id.rl_live_view, "field 'rl_live_view'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_get_coupon, "field 'btnGetCoupon' and method 'onViewClicked'");
    target.btnGetCoupon = Utils.castView(view, R.id.btn_get_coupon, "field 'btnGetCoupon'", TextView.class);
    btnGetCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_live_clos, "field 'btnLiveClos' and method 'onViewClicked'");
    target.btnLiveClos = Utils.castView(view, R.id.btn_live_clos, "field 'btnLiveClos'", ImageView.class);
    btnLiveClosView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvLiveComment = Utils.findRequiredViewAsType(source, R.id.rv_live_comment, "field 'rvLiveComment'", RecyclerView.class);
    target.tvLiveZanCount = Utils.findRequiredViewAsType(source, R.id.tv_live_zan_count, "field 'tvLiveZanCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_live_zan, "field 'btnLiveZan' and method 'onViewClicked'");
    target.btnLiveZan = Utils.castView(view, R.id.btn_live_zan, "field 'btnLiveZan'", ImageView.class);
    btnLiveZanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvLiveShowProCount = Utils.findRequiredViewAsType(source, R.id.tv_live_show_pro_count, "field 'tvLiveShowProCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_live_pro_show, "field 'btnLiveProShow' and method 'onViewClicked'");
    // The class passed to castView decides the type, not the "btn" prefix. This clickable element
    // is a RelativeLayout, so the layout must keep it as one or binding throws.
    target.btnLiveProShow = Utils.castView(view, R.id.btn_live_pro_show, "field 'btnLiveProShow'", RelativeLayout.class);
    btnLiveProShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rl_live_parent = Utils.findRequiredViewAsType(source, R.id.rl_live_parent, "field 'rl_live_parent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_live_share, "field 'btnLiveShare' and method 'onViewClicked'");
    target.btnLiveShare = Utils.castView(view, R.id.btn_live_share, "field 'btnLiveShare'", ImageView.class);
    btnLiveShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_living_pro_count = Utils.findRequiredViewAsType(source, R.id.tv_living_pro_count, "field 'tv_living_pro_count'", TextView.class);
    target.rvLivePro = Utils.findRequiredViewAsType(source, R.id.rv_live_pro, "field 'rvLivePro'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_live_prolist, "field 'llLiveProlist' and method 'onViewClicked'");
    target.llLiveProlist = Utils.castView(view, R.id.ll_live_prolist, "field 'llLiveProlist'", LinearLayout.class);
    llLiveProlistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // LoveLayout is a custom view type, so the layout has to use that class at this id for the
    // cast to succeed.
    target.love_layout = Utils.findRequiredViewAsType(source, R.id.love_layout, "field 'love_layout'", LoveLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_send_msg, "field 'tvSendMsg' and method 'onViewClicked'");
    target.tvSendMsg = Utils.castView(view, R.id.tv_send_msg, "field 'tvSendMsg'", TextView.class);
    tvSendMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvNoLive = Utils.findRequiredViewAsType(source, R.id.tv_no_live, "field 'tvNoLive'", TextView.class);
    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
    // Bound as RelativeLayout despite the "ll" prefix. The layout element must stay a
    // RelativeLayout or a subclass, or the cast fails at startup.
    target.llNoLive = Utils.findRequiredViewAsType(source, R.id.ll_no_live, "field 'llNoLive'", RelativeLayout.class);
    // Bound without a listener; the send button below, not this field, raises the click.
    target.etLiveComment = Utils.findRequiredViewAsType(source, R.id.et_live_comment, "field 'etLiveComment'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_live_commt_send, "field 'btnLiveCommtSend' and method 'onViewClicked'");
    target.btnLiveCommtSend = Utils.castView(view, R.id.btn_live_commt_send, "field 'btnLiveCommtSend'", TextView.class);
    btnLiveCommtSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llEditSend = Utils.findRequiredViewAsType(source, R.id.ll_edit_send, "field 'llEditSend'", LinearLayout.class);
    target.tvImTip1 = Utils.findRequiredViewAsType(source, R.id.tv_im_tip1, "field 'tvImTip1'", TextView.class);
    target.tvImTip2 = Utils.findRequiredViewAsType(source, R.id.tv_im_tip2, "field 'tvImTip2'", TextView.class);
    target.tvImTip3 = Utils.findRequiredViewAsType(source, R.id.tv_im_tip3, "field 'tvImTip3'", TextView.class);
    target.tvImTip4 = Utils.findRequiredViewAsType(source, R.id.tv_im_tip4, "field 'tvImTip4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_clear_secreen, "field 'btn_clear_secreen' and method 'onViewClicked'");
    target.btn_clear_secreen = Utils.castView(view, R.id.btn_clear_secreen, "field 'btn_clear_secreen'", ImageView.class);
    btnClearSecreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_live_prolist_close, "field 'btn_live_prolist_close' and method 'onViewClicked'");
    target.btn_live_prolist_close = Utils.castView(view, R.id.btn_live_prolist_close, "field 'btn_live_prolist_close'", TextView.class);
    btnLiveProlistCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_login_im_failed = Utils.findRequiredViewAsType(source, R.id.tv_login_im_failed, "field 'tv_login_im_failed'", TextView.class);
    target.ivIntroProImg1 = Utils.findRequiredViewAsType(source, R.id.iv_intro_pro_img1, "field 'ivIntroProImg1'", ImageView.class);
    target.tvIntroProSort1 = Utils.findRequiredViewAsType(source, R.id.tv_intro_pro_sort1, "field 'tvIntroProSort1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_intro_pro1, "field 'rlIntroPro1' and method 'onViewClicked'");
    target.rlIntroPro1 = Utils.castView(view, R.id.rl_intro_pro1, "field 'rlIntroPro1'", RelativeLayout.class);
    rlIntroPro1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivIntroProImg2 = Utils.findRequiredViewAsType(source, R.id.iv_intro_pro_img2, "field 'ivIntroProImg2'", ImageView.class);
    target.tvIntroProSort2 = Utils.findRequiredViewAsType(source, R.id.tv_intro_pro_sort2, "field 'tvIntroProSort2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_intro_pro2, "field 'rlIntroPro2' and method 'onViewClicked'");
    target.rlIntroPro2 = Utils.castView(view, R.id.rl_intro_pro2, "field 'rlIntroPro2'", RelativeLayout.class);
    rlIntroPro2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_intro_pro_tag2 = Utils.findRequiredViewAsType(source, R.id.tv_intro_pro_tag2, "field 'tv_intro_pro_tag2'", TextView.class);
    target.ivIntroProImg3 = Utils.findRequiredViewAsType(source, R.id.iv_intro_pro_img3, "field 'ivIntroProImg3'", ImageView.class);
    target.tvIntroProSort3 = Utils.findRequiredViewAsType(source, R.id.tv_intro_pro_sort3, "field 'tvIntroProSort3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_intro_pro3, "field 'rlIntroPro3' and method 'onViewClicked'");
    target.rlIntroPro3 = Utils.castView(view, R.id.rl_intro_pro3, "field 'rlIntroPro3'", RelativeLayout.class);
    rlIntroPro3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_intro_pro_tag3 = Utils.findRequiredViewAsType(source, R.id.tv_intro_pro_tag3, "field 'tv_intro_pro_tag3'", TextView.class);
    target.tvDialogCouponFace = Utils.findRequiredViewAsType(source, R.id.tv_dialog_coupon_face, "field 'tvDialogCouponFace'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_dialog_coupon_use, "field 'btnDialogCouponUse' and method 'onViewClicked'");
    target.btnDialogCouponUse = Utils.castView(view, R.id.btn_dialog_coupon_use, "field 'btnDialogCouponUse'", TextView.class);
    btnDialogCouponUseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dialog_coupon_receive, "field 'btnDialogCouponReceive' and method 'onViewClicked'");
    target.btnDialogCouponReceive = Utils.castView(view, R.id.btn_dialog_coupon_receive, "field 'btnDialogCouponReceive'", TextView.class);
    btnDialogCouponReceiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDialogCouponCount = Utils.findRequiredViewAsType(source, R.id.tv_dialog_coupon_count, "field 'tvDialogCouponCount'", TextView.class);
    // The dialog's root container gets a listener too, not only its buttons. Setting a click
    // listener makes an Android view clickable, so taps on the empty area of this container are
    // consumed here. They reach onViewClicked and do not fall through to the live view beneath.
    // The same holds for every dialog_* root bound below.
    view = Utils.findRequiredView(source, R.id.dialog_live_coupon_dialog, "field 'dialogLiveCouponDialog' and method 'onViewClicked'");
    target.dialogLiveCouponDialog = Utils.castView(view, R.id.dialog_live_coupon_dialog, "field 'dialogLiveCouponDialog'", LinearLayout.class);
    dialogLiveCouponDialogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSubscribeCouponFaceMoney = Utils.findRequiredViewAsType(source, R.id.tv_subscribe_coupon_face_money, "field 'tvSubscribeCouponFaceMoney'", TextView.class);
    target.tvSubscribeCouponLimit = Utils.findRequiredViewAsType(source, R.id.tv_subscribe_coupon_limit, "field 'tvSubscribeCouponLimit'", TextView.class);
    target.tvSubscribeCouponName = Utils.findRequiredViewAsType(source, R.id.tv_subscribe_coupon_name, "field 'tvSubscribeCouponName'", TextView.class);
    target.tvSubscribeCouponType = Utils.findRequiredViewAsType(source, R.id.tv_subscribe_coupon_type, "field 'tvSubscribeCouponType'", TextView.class);
    target.tvSubscribeCouponUseDate = Utils.findRequiredViewAsType(source, R.id.tv_subscribe_coupon_use_date, "field 'tvSubscribeCouponUseDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_dialog_subscribe_btn, "field 'btnDialogSubscribeBtn' and method 'onViewClicked'");
    target.btnDialogSubscribeBtn = Utils.castView(view, R.id.btn_dialog_subscribe_btn, "field 'btnDialogSubscribeBtn'", TextView.class);
    btnDialogSubscribeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rl_subscribe_coupon_bg = Utils.findRequiredViewAsType(source, R.id.rl_subscribe_coupon_bg, "field 'rl_subscribe_coupon_bg'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.dialog_live_coupon_auto_subscribe, "field 'dialogLiveCouponAutoSubscribe' and method 'onViewClicked'");
    target.dialogLiveCouponAutoSubscribe = Utils.castView(view, R.id.dialog_live_coupon_auto_subscribe, "field 'dialogLiveCouponAutoSubscribe'", LinearLayout.class);
    dialogLiveCouponAutoSubscribeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // A TextView that also carries a click listener, so taps on this text are consumed and routed
    // to onViewClicked like any button here.
    view = Utils.findRequiredView(source, R.id.tv_coupon_limit_time_count_number, "field 'tvCouponLimitTimeCountNumber' and method 'onViewClicked'");
    target.tvCouponLimitTimeCountNumber = Utils.castView(view, R.id.tv_coupon_limit_time_count_number, "field 'tvCouponLimitTimeCountNumber'", TextView.class);
    tvCouponLimitTimeCountNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlCouponLimitTimeCount = Utils.findRequiredViewAsType(source, R.id.rl_coupon_limit_time_count, "field 'rlCouponLimitTimeCount'", RelativeLayout.class);
    target.tvCouponLimitTimeFaceMoney = Utils.findRequiredViewAsType(source, R.id.tv_coupon_limit_time_face_money, "field 'tvCouponLimitTimeFaceMoney'", TextView.class);
    target.tvCouponLimitTimeLimit = Utils.findRequiredViewAsType(source, R.id.tv_coupon_limit_time_limit, "field 'tvCouponLimitTimeLimit'", TextView.class);
    target.tvCouponLimitTimeName = Utils.findRequiredViewAsType(source, R.id.tv_coupon_limit_time_name, "field 'tvCouponLimitTimeName'", TextView.class);
    target.tvCouponLimitTimeType = Utils.findRequiredViewAsType(source, R.id.tv_coupon_limit_time_type, "field 'tvCouponLimitTimeType'", TextView.class);
    target.tvCouponLimitTimeUseDate = Utils.findRequiredViewAsType(source, R.id.tv_coupon_limit_time_use_date, "field 'tvCouponLimitTimeUseDate'", TextView.class);
    target.rlCouponLimitTimeGetSuccess = Utils.findRequiredViewAsType(source, R.id.rl_coupon_limit_time_get_success, "field 'rlCouponLimitTimeGetSuccess'", RelativeLayout.class);
    // Bound as LinearLayout despite the "rl" prefix. The declared class, not the name, is what the
    // layout has to match.
    target.rlCouponLimitTimeGetFailed = Utils.findRequiredViewAsType(source, R.id.rl_coupon_limit_time_get_failed, "field 'rlCouponLimitTimeGetFailed'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_coupon_limit_time_close, "field 'btnCouponLimitTimeClose' and method 'onViewClicked'");
    target.btnCouponLimitTimeClose = Utils.castView(view, R.id.btn_coupon_limit_time_close, "field 'btnCouponLimitTimeClose'", TextView.class);
    btnCouponLimitTimeCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlCouponLimitTimeGet = Utils.findRequiredViewAsType(source, R.id.rl_coupon_limit_time_get, "field 'rlCouponLimitTimeGet'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.dialog_live_coupon_limit_time, "field 'dialogLiveCouponLimitTime' and method 'onViewClicked'");
    target.dialogLiveCouponLimitTime = Utils.castView(view, R.id.dialog_live_coupon_limit_time, "field 'dialogLiveCouponLimitTime'", RelativeLayout.class);
    dialogLiveCouponLimitTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvLotteryCount = Utils.findRequiredViewAsType(source, R.id.tv_lottery_count, "field 'tvLotteryCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_start_lottery, "field 'btnStartLottery' and method 'onViewClicked'");
    // A RelativeLayout container acts as the start button. A tap anywhere inside it that no child
    // consumes arrives here with this container as the view.
    target.btnStartLottery = Utils.castView(view, R.id.btn_start_lottery, "field 'btnStartLottery'", RelativeLayout.class);
    btnStartLotteryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_win_lottery_address_fill, "field 'btnWinLotteryAddressFill' and method 'onViewClicked'");
    // A LinearLayout used as a button. Its children must not be made clickable themselves, or they
    // take the tap and this listener never fires.
    target.btnWinLotteryAddressFill = Utils.castView(view, R.id.btn_win_lottery_address_fill, "field 'btnWinLotteryAddressFill'", LinearLayout.class);
    btnWinLotteryAddressFillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Four separate required TextViews, all looked up in the same source. Removing any one of them
    // from the layout makes the whole binding fail, not just this group.
    target.tvDialogLotteryStartShiFen = Utils.findRequiredViewAsType(source, R.id.tv_dialog_lottery_start_shi_fen, "field 'tvDialogLotteryStartShiFen'", TextView.class);
    target.tvDialogLotteryStartGeFen = Utils.findRequiredViewAsType(source, R.id.tv_dialog_lottery_start_ge_fen, "field 'tvDialogLotteryStartGeFen'", TextView.class);
    target.tvDialogLotteryStartShiMiao = Utils.findRequiredViewAsType(source, R.id.tv_dialog_lottery_start_shi_miao, "field 'tvDialogLotteryStartShiMiao'", TextView.class);
    target.tvDialogLotteryStartGeMiao = Utils.findRequiredViewAsType(source, R.id.tv_dialog_lottery_start_ge_miao, "field 'tvDialogLotteryStartGeMiao'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_dialog_lottery_sign_up, "field 'btnDialogLotterySignUp' and method 'onViewClicked'");
    target.btnDialogLotterySignUp = Utils.castView(view, R.id.btn_dialog_lottery_sign_up, "field 'btnDialogLotterySignUp'", TextView.class);
    btnDialogLotterySignUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_live_lottery_start, "field 'dialogLiveLotteryStart' and method 'onViewClicked'");
    target.dialogLiveLotteryStart = Utils.castView(view, R.id.dialog_live_lottery_start, "field 'dialogLiveLotteryStart'", RelativeLayout.class);
    dialogLiveLotteryStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvWinLotteryName = Utils.findRequiredViewAsType(source, R.id.tv_win_lottery_name, "field 'tvWinLotteryName'", TextView.class);
    target.tvWinLotteryNickname = Utils.findRequiredViewAsType(source, R.id.tv_win_lottery_nickname, "field 'tvWinLotteryNickname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_win_lottery_address, "field 'btnWinLotteryAddress' and method 'onViewClicked'");
    target.btnWinLotteryAddress = Utils.castView(view, R.id.btn_win_lottery_address, "field 'btnWinLotteryAddress'", TextView.class);
    btnWinLotteryAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_win_lottery_address_latter, "field 'btnWinLotteryAddressLatter' and method 'onViewClicked'");
    target.btnWinLotteryAddressLatter = Utils.castView(view, R.id.btn_win_lottery_address_latter, "field 'btnWinLotteryAddressLatter'", TextView.class);
    btnWinLotteryAddressLatterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_win_lottery_tip = Utils.findRequiredViewAsType(source, R.id.tv_win_lottery_tip, "field 'tv_win_lottery_tip'", TextView.class);
    target.tvWinLotteryCode = Utils.findRequiredViewAsType(source, R.id.tv_win_lottery_code, "field 'tvWinLotteryCode'", TextView.class);
    target.rvWinLotteryList = Utils.findRequiredViewAsType(source, R.id.rv_win_lottery_list, "field 'rvWinLotteryList'", RecyclerView.class);
    target.ivWinLotteryUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_win_lottery_user_icon, "field 'ivWinLotteryUserIcon'", CircularImage.class);
    view = Utils.findRequiredView(source, R.id.dialog_live_lottery_win, "field 'dialogLiveLotteryWin' and method 'onViewClicked'");
    target.dialogLiveLotteryWin = Utils.castView(view, R.id.dialog_live_lottery_win, "field 'dialogLiveLotteryWin'", RelativeLayout.class);
    dialogLiveLotteryWinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvLotteryWinAddressCode = Utils.findRequiredViewAsType(source, R.id.tv_lottery_win_address_code, "field 'tvLotteryWinAddressCode'", TextView.class);
    // Three EditText fields in the win-address dialog are bound without listeners. Their text is
    // read by the activity, not routed through onViewClicked.
    target.etTvLotteryWinAddressPhone = Utils.findRequiredViewAsType(source, R.id.et_tv_lottery_win_address_phone, "field 'etTvLotteryWinAddressPhone'", EditText.class);
    target.etTvLotteryWinAddressAddr = Utils.findRequiredViewAsType(source, R.id.et_tv_lottery_win_address_addr, "field 'etTvLotteryWinAddressAddr'", EditText.class);
    target.etEtTvLotteryWinPostalCode = Utils.findRequiredViewAsType(source, R.id.et_et_tv_lottery_win_postal_code, "field 'etEtTvLotteryWinPostalCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_win_lottery_address_sure, "field 'btnWinLotteryAddressSure' and method 'onViewClicked'");
    target.btnWinLotteryAddressSure = Utils.castView(view, R.id.btn_win_lottery_address_sure, "field 'btnWinLotteryAddressSure'", TextView.class);
    btnWinLotteryAddressSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_live_lottery_win_address, "field 'dialogLiveLotteryWinAddress' and method 'onViewClicked'");
    target.dialogLiveLotteryWinAddress = Utils.castView(view, R.id.dialog_live_lottery_win_address, "field 'dialogLiveLotteryWinAddress'", RelativeLayout.class);
    dialogLiveLotteryWinAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvFailLotteryWinList = Utils.findRequiredViewAsType(source, R.id.rv_fail_lottery_win_list, "field 'rvFailLotteryWinList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.dialog_fail_lottery_list, "field 'dialogFailLotteryList' and method 'onViewClicked'");
    target.dialogFailLotteryList = Utils.castView(view, R.id.dialog_fail_lottery_list, "field 'dialogFailLotteryList'", RelativeLayout.class);
    dialogFailLotteryListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Releases all view references held by the activity and by this object, then detaches every
   * click listener. Calling it a second time throws IllegalStateException.
   */
  @Override
  public void unbind() {
    // Reading the field into a local before the check lets the method clear this.target right away
    // and still reach every field through the local. After that, a second call sees null and
    // throws, so each binding can be torn down only once.
    LiveWatchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are cleared, activity code that still reaches for any bound view gets a
    // NullPointerException. Callbacks that can arrive late, such as network or messaging replies,
    // must not touch these fields after unbind.
    target.txCloudView = null;
    target.ivLiveIcon = null;
    target.btn_living_subscribe_anchor = null;
    target.tvLiveNickname = null;
    target.tvLiveAudienceNum = null;
    target.rl_live_view = null;
    target.btnGetCoupon = null;
    target.btnLiveClos = null;
    target.rvLiveComment = null;
    target.tvLiveZanCount = null;
    target.btnLiveZan = null;
    target.tvLiveShowProCount = null;
    target.btnLiveProShow = null;
    target.rl_live_parent = null;
    target.btnLiveShare = null;
    target.tv_living_pro_count = null;
    target.rvLivePro = null;
    target.llLiveProlist = null;
    target.love_layout = null;
    target.tvSendMsg = null;
    target.tvNoLive = null;
    target.iv_bg = null;
    target.llNoLive = null;
    target.etLiveComment = null;
    target.btnLiveCommtSend = null;
    target.llEditSend = null;
    target.tvImTip1 = null;
    target.tvImTip2 = null;
    target.tvImTip3 = null;
    target.tvImTip4 = null;
    target.btn_clear_secreen = null;
    target.btn_live_prolist_close = null;
    target.tv_login_im_failed = null;
    target.ivIntroProImg1 = null;
    target.tvIntroProSort1 = null;
    target.rlIntroPro1 = null;
    target.ivIntroProImg2 = null;
    target.tvIntroProSort2 = null;
    target.rlIntroPro2 = null;
    target.tv_intro_pro_tag2 = null;
    target.ivIntroProImg3 = null;
    target.tvIntroProSort3 = null;
    target.rlIntroPro3 = null;
    target.tv_intro_pro_tag3 = null;
    target.tvDialogCouponFace = null;
    target.btnDialogCouponUse = null;
    target.btnDialogCouponReceive = null;
    target.tvDialogCouponCount = null;
    target.dialogLiveCouponDialog = null;
    target.tvSubscribeCouponFaceMoney = null;
    target.tvSubscribeCouponLimit = null;
    target.tvSubscribeCouponName = null;
    target.tvSubscribeCouponType = null;
    target.tvSubscribeCouponUseDate = null;
    target.btnDialogSubscribeBtn = null;
    target.rl_subscribe_coupon_bg = null;
    target.dialogLiveCouponAutoSubscribe = null;
    target.tvCouponLimitTimeCountNumber = null;
    target.rlCouponLimitTimeCount = null;
    target.tvCouponLimitTimeFaceMoney = null;
    target.tvCouponLimitTimeLimit = null;
    target.tvCouponLimitTimeName = null;
    target.tvCouponLimitTimeType = null;
    target.tvCouponLimitTimeUseDate = null;
    target.rlCouponLimitTimeGetSuccess = null;
    target.rlCouponLimitTimeGetFailed = null;
    target.btnCouponLimitTimeClose = null;
    target.rlCouponLimitTimeGet = null;
    target.dialogLiveCouponLimitTime = null;
    target.tvLotteryCount = null;
    target.btnStartLottery = null;
    target.btnWinLotteryAddressFill = null;
    target.tvDialogLotteryStartShiFen = null;
    target.tvDialogLotteryStartGeFen = null;
    target.tvDialogLotteryStartShiMiao = null;
    target.tvDialogLotteryStartGeMiao = null;
    target.btnDialogLotterySignUp = null;
    target.dialogLiveLotteryStart = null;
    target.tvWinLotteryName = null;
    target.tvWinLotteryNickname = null;
    target.btnWinLotteryAddress = null;
    target.btnWinLotteryAddressLatter = null;
    target.tv_win_lottery_tip = null;
    target.tvWinLotteryCode = null;
    target.rvWinLotteryList = null;
    target.ivWinLotteryUserIcon = null;
    target.dialogLiveLotteryWin = null;
    target.tvLotteryWinAddressCode = null;
    target.etTvLotteryWinAddressPhone = null;
    target.etTvLotteryWinAddressAddr = null;
    target.etEtTvLotteryWinPostalCode = null;
    target.btnWinLotteryAddressSure = null;
    target.dialogLiveLotteryWinAddress = null;
    target.rvFailLotteryWinList = null;
    target.dialogFailLotteryList = null;

    // These retained views are dereferenced with no null check. That holds because the constructor
    // either assigned every one of them or threw before returning. Each listener captured the
    // activity as "target", so leaving it on a view would keep the activity reachable from that
    // view for as long as the view lives.
    btnLivingSubscribeAnchorView.setOnClickListener(null);
    btnLivingSubscribeAnchorView = null;
    btnGetCouponView.setOnClickListener(null);
    btnGetCouponView = null;
    btnLiveClosView.setOnClickListener(null);
    btnLiveClosView = null;
    btnLiveZanView.setOnClickListener(null);
    btnLiveZanView = null;
    btnLiveProShowView.setOnClickListener(null);
    btnLiveProShowView = null;
    btnLiveShareView.setOnClickListener(null);
    btnLiveShareView = null;
    llLiveProlistView.setOnClickListener(null);
    llLiveProlistView = null;
    tvSendMsgView.setOnClickListener(null);
    tvSendMsgView = null;
    btnLiveCommtSendView.setOnClickListener(null);
    btnLiveCommtSendView = null;
    btnClearSecreenView.setOnClickListener(null);
    btnClearSecreenView = null;
    btnLiveProlistCloseView.setOnClickListener(null);
    btnLiveProlistCloseView = null;
    rlIntroPro1View.setOnClickListener(null);
    rlIntroPro1View = null;
    rlIntroPro2View.setOnClickListener(null);
    rlIntroPro2View = null;
    rlIntroPro3View.setOnClickListener(null);
    rlIntroPro3View = null;
    btnDialogCouponUseView.setOnClickListener(null);
    btnDialogCouponUseView = null;
    btnDialogCouponReceiveView.setOnClickListener(null);
    btnDialogCouponReceiveView = null;
    dialogLiveCouponDialogView.setOnClickListener(null);
    dialogLiveCouponDialogView = null;
    btnDialogSubscribeBtnView.setOnClickListener(null);
    btnDialogSubscribeBtnView = null;
    dialogLiveCouponAutoSubscribeView.setOnClickListener(null);
    dialogLiveCouponAutoSubscribeView = null;
    tvCouponLimitTimeCountNumberView.setOnClickListener(null);
    tvCouponLimitTimeCountNumberView = null;
    btnCouponLimitTimeCloseView.setOnClickListener(null);
    btnCouponLimitTimeCloseView = null;
    dialogLiveCouponLimitTimeView.setOnClickListener(null);
    dialogLiveCouponLimitTimeView = null;
    btnStartLotteryView.setOnClickListener(null);
    btnStartLotteryView = null;
    btnWinLotteryAddressFillView.setOnClickListener(null);
    btnWinLotteryAddressFillView = null;
    btnDialogLotterySignUpView.setOnClickListener(null);
    btnDialogLotterySignUpView = null;
    dialogLiveLotteryStartView.setOnClickListener(null);
    dialogLiveLotteryStartView = null;
    btnWinLotteryAddressView.setOnClickListener(null);
    btnWinLotteryAddressView = null;
    btnWinLotteryAddressLatterView.setOnClickListener(null);
    btnWinLotteryAddressLatterView = null;
    dialogLiveLotteryWinView.setOnClickListener(null);
    dialogLiveLotteryWinView = null;
    btnWinLotteryAddressSureView.setOnClickListener(null);
    btnWinLotteryAddressSureView = null;
    dialogLiveLotteryWinAddressView.setOnClickListener(null);
    dialogLiveLotteryWinAddressView = null;
    // This is the last retained view. After it is cleared, this object holds no view and no
    // activity, and it cannot be reused.
    dialogFailLotteryListView.setOnClickListener(null);
    dialogFailLotteryListView = null;
  }
}
