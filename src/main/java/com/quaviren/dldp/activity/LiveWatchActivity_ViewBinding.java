/*
 * Finds the views of LiveWatchActivity's layout under one root view, casts each to the class its
 * activity field expects, and writes it into that field. A subset of those views also gets a
 * debounced click listener that forwards to the activity's onViewClicked. The one-argument
 * constructor supplies the window's decor view as the root and hands off to the two-argument one,
 * which does every lookup in a fixed order and stops at the first one that throws. The target
 * field and one untyped View copy per clickable view link construction to teardown. unbind clears
 * the activity's fields first, then uses those copies to remove each listener, and may run once
 * per instance.
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.quaviren.dldp.customview.MyRewardLayout;
import com.quaviren.dldp.R;
import com.quaviren.dldp.utils.CircularImage;
import com.quaviren.dldp.utils.view.GoneWithHeat.LoveLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import master.flame.danmaku.ui.widget.DanmakuView;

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

  /**
   * Each retained field down to btnLuckClosView is named after its view's id rather than after the
   * activity field, so tvGoaddressView pairs with the activity's mGoaddress and
   * llLiveGoodsListMoreView with llGoodsListMore.
   */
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

  private View dialogLiveLotteryWinView;

  private View dialogLiveLotteryWinAddressView;

  private View dialogFailLotteryListView;

  /**
   * Declared among the later fields but assigned first in the constructor; declaration order has
   * no effect on binding or teardown order.
   */
  private View ivLiveIconView;

  private View tvGoaddressView;

  private View fansPicView;

  private View goRechargeView;

  private View otherView;

  private View toolboxTvGiftNumView;

  private View num50View;

  private View num666View;

  private View num1View;

  private View btnLiveGiftView;

  private View llLiveGoodsListMoreView;

  private View ivLiveGoodAddView;

  private View closeDialogView;

  /**
   * Its activity counterpart receives the View without any castView call, so no class check guards
   * this view.
   */
  private View viewRewardContainerView;

  /**
   * The only retained view with no activity field beside it, so within this class it is the single
   * reference to that view.
   */
  private View btnLuckClosView;

  /**
   * This form uses the window's decor view as the search root. It must run after the activity's
   * content view is set, or the first required lookup below fails.
   */
  public LiveWatchActivity_ViewBinding(LiveWatchActivity target) {
    // Both constructors bind the same way and differ only in the search root. Because the decor
    // view spans the whole window, lookups also see views outside the content area, and
    // findViewById returns the first match of a depth-first walk if an id appears more than once.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds every field and attaches a click listener to each view that has
   * one. Any lookup failure throws out of the constructor, so a half-bound object is never
   * returned. The views found before the failure keep whatever listeners were already set on them.
   */
  public LiveWatchActivity_ViewBinding(final LiveWatchActivity target, View source) {
    // Stored before any lookup. The click listeners below never read this field; they close over
    // the final parameter instead.
    this.target = target;

    // One scratch variable serves every clickable binding. Each block copies it into its retained
    // field before the next findRequiredView overwrites it, so a lookup moved between those two
    // steps would leave the wrong view retained.
    View view;
    // findRequiredViewAsType throws when the id is missing from the layout under source, or when
    // the view found is not the class given. The quoted text only names the field in that error
    // message; it does not affect the lookup.
    target.txCloudView = Utils.findRequiredViewAsType(source, R.id.tx_cloud_view, "field 'txCloudView'", TXCloudVideoView.class);
    // CircularImage must be the class at this id in the layout; a plain ImageView there fails the
    // cast.
    view = Utils.findRequiredView(source, R.id.iv_live_icon, "field 'ivLiveIcon' and method 'onViewClicked'");
    target.ivLiveIcon = Utils.castView(view, R.id.iv_live_icon, "field 'ivLiveIcon'", CircularImage.class);
    ivLiveIconView = view;
    // The listener is attached only after the cast and the store have both succeeded, so a cast
    // failure leaves this view without a listener from this binding.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The anonymous class captures the constructor's final target parameter, not this.target,
        // so nulling the field in unbind does not silence it; only removing the listener does. v
        // is the view this listener sits on, so v.getId() equals the id looked up just above.
        target.onViewClicked(v);
      }
    });
    // The find and the cast are done in two steps because the same view is needed three times:
    // typed in the activity field, untyped in the retained field, and as the listener's host.
    view = Utils.findRequiredView(source, R.id.btn_living_subscribe_anchor, "field 'btn_living_subscribe_anchor' and method 'onViewClicked'");
    // castView checks assignability to the class given, so a Button or any other TextView subclass
    // at this id also passes; only a view outside the TextView hierarchy makes it throw
    // IllegalStateException.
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
    // Plain lookups carry no listener. Every lookup in this constructor is a required one, so a
    // layout variant that lacks tv_live_nickname, or any other id here, cannot be bound by this
    // class at all.
    target.tvLiveNickname = Utils.findRequiredViewAsType(source, R.id.tv_live_nickname, "field 'tvLiveNickname'", TextView.class);
    target.tvLiveAudienceNum = Utils.findRequiredViewAsType(source, R.id.tv_live_audience_num, "field 'tvLiveAudienceNum'", TextView.class);
    target.rl_live_view = Utils.findRequiredViewAsType(source, R.id.rl_live_view, "field 'rl_live_view'", RelativeLayout.class);
    // Each clickable binding runs the same four steps in order: find, cast into the activity
    // field, copy into the retained field, attach the listener.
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
    // Only located; this binding attaches no adapter or layout manager, and a RecyclerView without
    // them shows no items.
    target.rvLiveComment = Utils.findRequiredViewAsType(source, R.id.rv_live_comment, "field 'rvLiveComment'", RecyclerView.class);
    target.tvLiveZanCount = Utils.findRequiredViewAsType(source, R.id.tv_live_zan_count, "field 'tvLiveZanCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_live_zan, "field 'btnLiveZan' and method 'onViewClicked'");
    target.btnLiveZan = Utils.castView(view, R.id.btn_live_zan, "field 'btnLiveZan'", ImageView.class);
    btnLiveZanView = view;
    // Because of the shared debounce, quick repeated taps on this view can yield fewer
    // onViewClicked calls than taps, so code counting taps through that method sees only the calls
    // that got through.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvLiveShowProCount is display-only; the clickable part of this pair is btnLiveProShow just
    // below.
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
    // This binding adds no listener here, so it does not make rl_live_parent clickable; taps on it
    // are handled only as the layout itself declares.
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
    // The list gets no listener of its own; only its container ll_live_prolist below is routed to
    // onViewClicked.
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
    // tvNoLive, iv_bg and llNoLive are separate lookups; this class sets no visibility on them, so
    // they start out as the layout declares.
    target.tvNoLive = Utils.findRequiredViewAsType(source, R.id.tv_no_live, "field 'tvNoLive'", TextView.class);
    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
    // Bound as RelativeLayout despite the "ll" prefix. The layout element must stay a
    // RelativeLayout or a subclass, or the cast fails at startup.
    target.llNoLive = Utils.findRequiredViewAsType(source, R.id.ll_no_live, "field 'llNoLive'", RelativeLayout.class);
    // Bound without a listener; the send button below, not this field, raises the click.
    target.etLiveComment = Utils.findRequiredViewAsType(source, R.id.et_live_comment, "field 'etLiveComment'", EditText.class);
    // The send button's click carries only the button itself as v, so the typed text has to be
    // read from the etLiveComment field bound just above.
    view = Utils.findRequiredView(source, R.id.btn_live_commt_send, "field 'btnLiveCommtSend' and method 'onViewClicked'");
    target.btnLiveCommtSend = Utils.castView(view, R.id.btn_live_commt_send, "field 'btnLiveCommtSend'", TextView.class);
    btnLiveCommtSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // llEditSend is bound on its own; nothing here checks that it is the parent of etLiveComment
    // or of the send button.
    target.llEditSend = Utils.findRequiredViewAsType(source, R.id.ll_edit_send, "field 'llEditSend'", LinearLayout.class);
    // The four tip views are bound one by one, not as a list or array; code that loops over them
    // has to build that list itself.
    target.tvImTip1 = Utils.findRequiredViewAsType(source, R.id.tv_im_tip1, "field 'tvImTip1'", TextView.class);
    target.tvImTip2 = Utils.findRequiredViewAsType(source, R.id.tv_im_tip2, "field 'tvImTip2'", TextView.class);
    target.tvImTip3 = Utils.findRequiredViewAsType(source, R.id.tv_im_tip3, "field 'tvImTip3'", TextView.class);
    target.tvImTip4 = Utils.findRequiredViewAsType(source, R.id.tv_im_tip4, "field 'tvImTip4'", TextView.class);
    // The id constant must exist for this line to compile, so renaming btn_clear_secreen in the
    // layout shows up as a build error here rather than at runtime.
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
    // btn_live_prolist_close and llLiveProlist both route to onViewClicked; if the close control
    // sits inside that container, a tap on it is consumed by the inner view and the container's
    // listener does not fire.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // A required lookup fails on absence, not on visibility, so a view marked gone in the layout
    // still binds.
    target.tv_login_im_failed = Utils.findRequiredViewAsType(source, R.id.tv_login_im_failed, "field 'tv_login_im_failed'", TextView.class);
    // The three intro slots share one shape: an image, a sort text and a clickable container.
    // Slots 2 and 3 add a tag view that slot 1 lacks, so code that treats the slots by index has
    // no tag field for the first.
    target.ivIntroProImg1 = Utils.findRequiredViewAsType(source, R.id.iv_intro_pro_img1, "field 'ivIntroProImg1'", ImageView.class);
    target.tvIntroProSort1 = Utils.findRequiredViewAsType(source, R.id.tv_intro_pro_sort1, "field 'tvIntroProSort1'", TextView.class);
    // When this slot is tapped, onViewClicked receives the container, not the image or text inside
    // it, unless a child consumes the touch.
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
    // Same pattern as slot 1; the three containers differ only by id, which is how onViewClicked
    // can tell them apart.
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
    // The coupon dialog's fields start here. Face text and count are display-only, while the use
    // and receive buttons below both route to onViewClicked.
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
    // Use and receive are separate ids in the same dialog, each with its own listener; which of
    // them is visible at a given time is not decided here.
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
    // Five display-only text fields for the subscribe coupon, bound in the same order the
    // limit-time coupon fields use further down: face money, limit, name, type, use date.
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
    // The lookup order follows no nesting of the layout, so reordering these lines changes only
    // which missing id is reported first when binding fails.
    target.rlCouponLimitTimeCount = Utils.findRequiredViewAsType(source, R.id.rl_coupon_limit_time_count, "field 'rlCouponLimitTimeCount'", RelativeLayout.class);
    target.tvCouponLimitTimeFaceMoney = Utils.findRequiredViewAsType(source, R.id.tv_coupon_limit_time_face_money, "field 'tvCouponLimitTimeFaceMoney'", TextView.class);
    target.tvCouponLimitTimeLimit = Utils.findRequiredViewAsType(source, R.id.tv_coupon_limit_time_limit, "field 'tvCouponLimitTimeLimit'", TextView.class);
    target.tvCouponLimitTimeName = Utils.findRequiredViewAsType(source, R.id.tv_coupon_limit_time_name, "field 'tvCouponLimitTimeName'", TextView.class);
    target.tvCouponLimitTimeType = Utils.findRequiredViewAsType(source, R.id.tv_coupon_limit_time_type, "field 'tvCouponLimitTimeType'", TextView.class);
    target.tvCouponLimitTimeUseDate = Utils.findRequiredViewAsType(source, R.id.tv_coupon_limit_time_use_date, "field 'tvCouponLimitTimeUseDate'", TextView.class);
    // This class sets no visibility, so switching between this success container and the failed
    // container below is left to the activity.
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
    // tvLotteryCount is display-only; the start control below is the clickable part of this group.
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
    // The sign-up button and the dialog root below both belong to the lottery-start group. A tap
    // on the button is consumed by the button, so the root's listener sees only taps that land
    // outside its clickable children.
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
    // Bound with no listener, so no tap on this view reaches onViewClicked through this class,
    // unlike btnWinLotteryAddress just above it.
    target.btnWinLotteryAddressLatter = Utils.findRequiredViewAsType(source, R.id.btn_win_lottery_address_latter, "field 'btnWinLotteryAddressLatter'", TextView.class);
    target.tv_win_lottery_tip = Utils.findRequiredViewAsType(source, R.id.tv_win_lottery_tip, "field 'tv_win_lottery_tip'", TextView.class);
    target.tvWinLotteryCode = Utils.findRequiredViewAsType(source, R.id.tv_win_lottery_code, "field 'tvWinLotteryCode'", TextView.class);
    target.rvWinLotteryList = Utils.findRequiredViewAsType(source, R.id.rv_win_lottery_list, "field 'rvWinLotteryList'", RecyclerView.class);
    // If this cast fails, the exception leaves the constructor after every earlier field has
    // already been written into the activity, so the activity holds a partial set of views even
    // though no binding object is returned.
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
    view = Utils.findRequiredView(source, R.id.dialog_live_lottery_win_address, "field 'dialogLiveLotteryWinAddress' and method 'onViewClicked'");
    // Among the dialog_* roots bound with listeners, this is the only one cast to
    // ConstraintLayout; its click routing works the same as the others.
    target.dialogLiveLotteryWinAddress = Utils.castView(view, R.id.dialog_live_lottery_win_address, "field 'dialogLiveLotteryWinAddress'", ConstraintLayout.class);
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
    target.rcv_recommend = Utils.findRequiredViewAsType(source, R.id.rcv_recommend, "field 'rcv_recommend'", RecyclerView.class);
    target.cl_guanliyuan = Utils.findRequiredViewAsType(source, R.id.cl_guanliyuan, "field 'cl_guanliyuan'", ConstraintLayout.class);
    // The activity field mTitle is filled from the tv_title id. The field name and the id differ,
    // so searching the code for either one alone misses the other.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    // Likewise mGoaddress comes from tv_goaddress, and its retained copy tvGoaddressView is named
    // after the id, not the field.
    view = Utils.findRequiredView(source, R.id.tv_goaddress, "field 'mGoaddress' and method 'onViewClicked'");
    target.mGoaddress = Utils.castView(view, R.id.tv_goaddress, "field 'mGoaddress'", TextView.class);
    tvGoaddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The activity's mRewardLayout must be declared as MyRewardLayout or a supertype for this
    // assignment to compile, since findRequiredViewAsType returns the class passed in.
    target.mRewardLayout = Utils.findRequiredViewAsType(source, R.id.llgiftcontent, "field 'mRewardLayout'", MyRewardLayout.class);
    target.mCimgIcon = Utils.findRequiredViewAsType(source, R.id.cimg_icon, "field 'mCimgIcon'", CircularImage.class);
    target.tv_cion_title = Utils.findRequiredViewAsType(source, R.id.tv_cion_title, "field 'tv_cion_title'", TextView.class);
    target.tv_cion = Utils.findRequiredViewAsType(source, R.id.tv_cion, "field 'tv_cion'", TextView.class);
    // anchorlinear is filled from the anchor_id view as a TextView, so a field declared as a
    // LinearLayout would not compile with this line.
    target.anchorlinear = Utils.findRequiredViewAsType(source, R.id.anchor_id, "field 'anchorlinear'", TextView.class);
    target.anchor_qm = Utils.findRequiredViewAsType(source, R.id.anchor_qm, "field 'anchor_qm'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fans_pic, "field 'fans_pic' and method 'onViewClicked'");
    target.fans_pic = Utils.castView(view, R.id.fans_pic, "field 'fans_pic'", RelativeLayout.class);
    fansPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // mFensiList and mRcvFensi are found independently; nothing here ties the list to the
    // container that holds it.
    target.mFensiList = Utils.findRequiredViewAsType(source, R.id.ll_fensi, "field 'mFensiList'", LinearLayout.class);
    target.mRcvFensi = Utils.findRequiredViewAsType(source, R.id.rcv_fensi, "field 'mRcvFensi'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.go_recharge, "field 'go_recharge' and method 'onViewClicked'");
    target.go_recharge = Utils.castView(view, R.id.go_recharge, "field 'go_recharge'", TextView.class);
    goRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The id other is used as it stands; it is a clickable TextView like its neighbours.
    view = Utils.findRequiredView(source, R.id.other, "field 'other' and method 'onViewClicked'");
    target.other = Utils.castView(view, R.id.other, "field 'other'", TextView.class);
    otherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbox_tv_gift_num, "field 'toolbox_tv_gift_num' and method 'onViewClicked'");
    target.toolbox_tv_gift_num = Utils.castView(view, R.id.toolbox_tv_gift_num, "field 'toolbox_tv_gift_num'", TextView.class);
    toolboxTvGiftNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // num50, num666 and num1 are three clickable TextViews bound in that order; onViewClicked
    // receives whichever one was tapped and can tell them apart only by id.
    view = Utils.findRequiredView(source, R.id.num50, "field 'num50' and method 'onViewClicked'");
    target.num50 = Utils.castView(view, R.id.num50, "field 'num50'", TextView.class);
    num50View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.num666, "field 'num666' and method 'onViewClicked'");
    target.num666 = Utils.castView(view, R.id.num666, "field 'num666'", TextView.class);
    num666View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.num1, "field 'num1' and method 'onViewClicked'");
    target.num1 = Utils.castView(view, R.id.num1, "field 'num1'", TextView.class);
    num1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mFensiView = Utils.findRequiredViewAsType(source, R.id.fensi_list, "field 'mFensiView'", LinearLayout.class);
    // The danmaku view is found here, and this class makes no call on it beyond the lookup.
    target.danmakuView = Utils.findRequiredViewAsType(source, R.id.danmakuview, "field 'danmakuView'", DanmakuView.class);
    target.mHuojiangList = Utils.findRequiredViewAsType(source, R.id.ll_huojiang_list, "field 'mHuojiangList'", LinearLayout.class);
    target.mHuojiangTitle = Utils.findRequiredViewAsType(source, R.id.tv_huojiang_title, "field 'mHuojiangTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_live_gift, "field 'btn_live_gift' and method 'onViewClicked'");
    target.btn_live_gift = Utils.castView(view, R.id.btn_live_gift, "field 'btn_live_gift'", ImageView.class);
    btnLiveGiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // llAnchorInfo is cast to TextView, as are the anchor fields above, so its activity field must
    // accept a TextView.
    target.llAnchorInfo = Utils.findRequiredViewAsType(source, R.id.ll_anchor_info, "field 'llAnchorInfo'", TextView.class);
    target.layLiveGoodsList = Utils.findRequiredViewAsType(source, R.id.lay_live_goods_list, "field 'layLiveGoodsList'", LinearLayout.class);
    target.rcvLiveGoodList = Utils.findRequiredViewAsType(source, R.id.rcv_live_goods_list, "field 'rcvLiveGoodList'", RecyclerView.class);
    target.more_list = Utils.findRequiredViewAsType(source, R.id.more_list, "field 'more_list'", TextView.class);
    // Taken with findRequiredView and no cast, so any View class at this id binds, and the
    // activity field must be typed View or broader. This class gives it no listener.
    target.cl_wntj_close = Utils.findRequiredView(source, R.id.cl_wntj_close, "field 'cl_wntj_close'");
    target.layLiveGoodSingle = Utils.findRequiredViewAsType(source, R.id.lay_live_good_single, "field 'layLiveGoodSingle'", ConstraintLayout.class);
    // The activity field is llGoodsListMore while the id and the retained copy use
    // ll_live_goods_list_more; the quoted text in any error names the field.
    view = Utils.findRequiredView(source, R.id.ll_live_goods_list_more, "field 'llGoodsListMore' and method 'onViewClicked'");
    target.llGoodsListMore = Utils.castView(view, R.id.ll_live_goods_list_more, "field 'llGoodsListMore'", LinearLayout.class);
    llLiveGoodsListMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvLiveMoreCount = Utils.findRequiredViewAsType(source, R.id.tv_live_goods_more_count, "field 'tvLiveMoreCount'", TextView.class);
    target.layLiveGoodsInfo = Utils.findRequiredViewAsType(source, R.id.lay_live_goods_info, "field 'layLiveGoodsInfo'", LinearLayout.class);
    target.ivLiveGoodPic = Utils.findRequiredViewAsType(source, R.id.iv_live_good_pic, "field 'ivLiveGoodPic'", ImageView.class);
    // A clickable image among the single-good views; layLiveGoodSingle and layLiveGoodsInfo get no
    // listener from this class.
    view = Utils.findRequiredView(source, R.id.iv_live_good_add, "field 'ivLiveGoodAdd' and method 'onViewClicked'");
    target.ivLiveGoodAdd = Utils.castView(view, R.id.iv_live_good_add, "field 'ivLiveGoodAdd'", ImageView.class);
    ivLiveGoodAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvLiveGoodName = Utils.findRequiredViewAsType(source, R.id.tv_live_good_name, "field 'tvLiveGoodName'", TextView.class);
    target.tvLiveGoodPrice = Utils.findRequiredViewAsType(source, R.id.tv_live_good_price, "field 'tvLiveGoodPrice'", TextView.class);
    target.lay_live_ptkj = Utils.findRequiredViewAsType(source, R.id.lay_live_ptkj, "field 'lay_live_ptkj'", LinearLayout.class);
    target.tv_live_intro = Utils.findRequiredViewAsType(source, R.id.tv_live_intro, "field 'tv_live_intro'", TextView.class);
    target.mTvMsgLuckly = Utils.findRequiredViewAsType(source, R.id.tv_msg_luckly, "field 'mTvMsgLuckly'", TextView.class);
    // The fields ending in _hb, from here through tv_user_name_hb, are display-only and get no
    // listeners; ll_live_share_haibao among them is kept as a plain View.
    target.iv_store_logo_hb = Utils.findRequiredViewAsType(source, R.id.iv_store_logo_hb, "field 'iv_store_logo_hb'", ImageView.class);
    target.tv_store_name_hb = Utils.findRequiredViewAsType(source, R.id.tv_store_name_hb, "field 'tv_store_name_hb'", TextView.class);
    target.tv_live_title_hb = Utils.findRequiredViewAsType(source, R.id.tv_live_title_hb, "field 'tv_live_title_hb'", TextView.class);
    target.tv_live_time_hb = Utils.findRequiredViewAsType(source, R.id.tv_live_time_hb, "field 'tv_live_time_hb'", TextView.class);
    target.tv_live_intro_hb = Utils.findRequiredViewAsType(source, R.id.tv_live_intro_hb, "field 'tv_live_intro_hb'", TextView.class);
    target.iv_qr_code_hb = Utils.findRequiredViewAsType(source, R.id.iv_qr_code_hb, "field 'iv_qr_code_hb'", ImageView.class);
    // Untyped lookup: the layout may use any class here, and the activity can call only View
    // methods on this field without a cast of its own.
    target.ll_live_share_haibao = Utils.findRequiredView(source, R.id.ll_live_share_haibao, "field 'll_live_share_haibao'");
    target.iv_product_icon_hb = Utils.findRequiredViewAsType(source, R.id.iv_product_icon_hb, "field 'iv_product_icon_hb'", ImageView.class);
    target.iv_head_icon_hb = Utils.findRequiredViewAsType(source, R.id.iv_head_icon_hb, "field 'iv_head_icon_hb'", ImageView.class);
    target.tv_user_name_hb = Utils.findRequiredViewAsType(source, R.id.tv_user_name_hb, "field 'tv_user_name_hb'", TextView.class);
    target.tv_fensi_comming = Utils.findRequiredViewAsType(source, R.id.tv_fensi_comming, "field 'tv_fensi_comming'", TextView.class);
    target.iv_fensi_comming = Utils.findRequiredViewAsType(source, R.id.iv_fensi_comming, "field 'iv_fensi_comming'", ImageView.class);
    // Another untyped required view; it places no class constraint on the layout, but it still has
    // to exist or construction stops.
    target.view_fensi_out = Utils.findRequiredView(source, R.id.view_fensi_out, "field 'view_fensi_out'");
    view = Utils.findRequiredView(source, R.id.close_dialog, "field 'close_dialog' and method 'onViewClicked'");
    target.close_dialog = Utils.castView(view, R.id.close_dialog, "field 'close_dialog'", ImageView.class);
    closeDialogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll_some_comming = Utils.findRequiredViewAsType(source, R.id.ll_some_comming, "field 'll_some_comming'", LinearLayout.class);
    target.rl_fensi_comming = Utils.findRequiredViewAsType(source, R.id.rl_fensi_comming, "field 'rl_fensi_comming'", RelativeLayout.class);
    // rl_backlive is untyped despite its prefix; with no cast, the layout may put any view class
    // at this id.
    target.rl_backlive = Utils.findRequiredView(source, R.id.rl_backlive, "field 'rl_backlive'");
    // This must be the CircleImageView class from the de.hdodenhof library, not the project's own
    // CircularImage used for the other round images in this binding.
    target.cimg_backlive = Utils.findRequiredViewAsType(source, R.id.cimg_backlive, "field 'cimg_backlive'", CircleImageView.class);
    target.dots_container_reward = Utils.findRequiredViewAsType(source, R.id.dots_container_reward, "field 'dots_container_reward'", LinearLayout.class);
    // The ViewPager is only located; no adapter is set and nothing links it to
    // dots_container_reward here.
    target.vp_reward = Utils.findRequiredViewAsType(source, R.id.vp_reward, "field 'vp_reward'", ViewPager.class);
    // This clickable view skips castView: the found View goes straight into the field, so no cast
    // can fail, and the activity field must be typed View or broader.
    view = Utils.findRequiredView(source, R.id.view_reward_container, "field 'view_reward_container' and method 'onViewClicked'");
    target.view_reward_container = view;
    viewRewardContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_msg_gly = Utils.findRequiredViewAsType(source, R.id.tv_msg_gly, "field 'tv_msg_gly'", TextView.class);
    // reward_container and view_reward_container are separate ids; only the latter has a listener.
    target.reward_container = Utils.findRequiredView(source, R.id.reward_container, "field 'reward_container'");
    target.ll_message = Utils.findRequiredViewAsType(source, R.id.ll_message, "field 'll_message'", LinearLayout.class);
    // dialog_live_share and dialog_wntj are bound untyped and without listeners, unlike the
    // dialog_* roots above, so this class routes no taps on their empty areas to onViewClicked.
    target.dialog_live_share = Utils.findRequiredView(source, R.id.dialog_live_share, "field 'dialog_live_share'");
    target.dialog_wntj = Utils.findRequiredView(source, R.id.dialog_wntj, "field 'dialog_wntj'");
    // btn_luck_clos is bound only for its listener: the activity has no field for it, and the
    // error text names only the method. onViewClicked can recognise it only by id, since no field
    // exists to compare against.
    view = Utils.findRequiredView(source, R.id.btn_luck_clos, "method 'onViewClicked'");
    btnLuckClosView = view;
    // This is the last listener attached. If any lookup throws earlier in the constructor, the
    // listeners already attached stay on their views and still call the activity, and no binding
    // object exists to remove them.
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
    // Because the throw comes before any write, a second call clears nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field writes begin, so even if a later line threw, a retry would be
    // rejected rather than run the teardown twice.
    this.target = null;

    // Once these are cleared, activity code that still reaches for any bound view gets a
    // NullPointerException. Callbacks that can arrive late, such as network or messaging replies,
    // must not touch these fields after unbind.
    target.txCloudView = null;
    // ivLiveIcon is dropped from the activity here, but its view keeps its listener until the
    // retained-view section below runs.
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
    // The fields are cleared in the order they were bound. That order carries no meaning, because
    // each line writes a separate field.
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
    target.dialogLiveLotteryWinAddress = null;
    target.rvFailLotteryWinList = null;
    target.dialogFailLotteryList = null;
    target.rcv_recommend = null;
    target.cl_guanliyuan = null;
    target.mTitle = null;
    target.mGoaddress = null;
    target.mRewardLayout = null;
    target.mCimgIcon = null;
    target.tv_cion_title = null;
    target.tv_cion = null;
    target.anchorlinear = null;
    target.anchor_qm = null;
    target.fans_pic = null;
    target.mFensiList = null;
    target.mRcvFensi = null;
    target.go_recharge = null;
    target.other = null;
    target.toolbox_tv_gift_num = null;
    target.num50 = null;
    target.num666 = null;
    target.num1 = null;
    target.mFensiView = null;
    // Like the txCloudView line above, this write calls no method on the view, so anything the
    // view is drawing or holding is not stopped or released here.
    target.danmakuView = null;
    target.mHuojiangList = null;
    target.mHuojiangTitle = null;
    target.btn_live_gift = null;
    target.llAnchorInfo = null;
    target.layLiveGoodsList = null;
    target.rcvLiveGoodList = null;
    target.more_list = null;
    target.cl_wntj_close = null;
    target.layLiveGoodSingle = null;
    target.llGoodsListMore = null;
    target.tvLiveMoreCount = null;
    target.layLiveGoodsInfo = null;
    target.ivLiveGoodPic = null;
    target.ivLiveGoodAdd = null;
    target.tvLiveGoodName = null;
    target.tvLiveGoodPrice = null;
    target.lay_live_ptkj = null;
    target.tv_live_intro = null;
    target.mTvMsgLuckly = null;
    target.iv_store_logo_hb = null;
    target.tv_store_name_hb = null;
    target.tv_live_title_hb = null;
    target.tv_live_time_hb = null;
    target.tv_live_intro_hb = null;
    target.iv_qr_code_hb = null;
    target.ll_live_share_haibao = null;
    target.iv_product_icon_hb = null;
    target.iv_head_icon_hb = null;
    target.tv_user_name_hb = null;
    target.tv_fensi_comming = null;
    target.iv_fensi_comming = null;
    target.view_fensi_out = null;
    target.close_dialog = null;
    target.ll_some_comming = null;
    target.rl_fensi_comming = null;
    target.rl_backlive = null;
    target.cimg_backlive = null;
    target.dots_container_reward = null;
    target.vp_reward = null;
    // The activity field is cleared here and the retained copy is handled in the second section,
    // as for every clickable view.
    target.view_reward_container = null;
    target.tv_msg_gly = null;
    target.reward_container = null;
    target.ll_message = null;
    target.dialog_live_share = null;
    // This is the last activity field. A field bound in the constructor but missing from this list
    // would keep pointing at a view from the old hierarchy after unbind.
    target.dialog_wntj = null;

    // These retained views are dereferenced with no null check. That holds because the constructor
    // either assigned every one of them or threw before returning. Each listener captured the
    // activity as "target", so leaving it on a view would keep the activity reachable from that
    // view for as long as the view lives.
    btnLivingSubscribeAnchorView.setOnClickListener(null);
    // The null write follows the listener removal; in the reverse order, the next access would
    // dereference null.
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
    // Passing null removes the listener, but Android's View leaves the view clickable, so this
    // dialog root still consumes taps after unbind; they just trigger nothing.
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
    dialogLiveLotteryWinView.setOnClickListener(null);
    dialogLiveLotteryWinView = null;
    dialogLiveLotteryWinAddressView.setOnClickListener(null);
    dialogLiveLotteryWinAddressView = null;
    dialogFailLotteryListView.setOnClickListener(null);
    dialogFailLotteryListView = null;
    // ivLiveIconView was bound first but is detached here among the later ones. Each pair is
    // independent, so teardown order does not have to mirror binding order.
    ivLiveIconView.setOnClickListener(null);
    ivLiveIconView = null;
    tvGoaddressView.setOnClickListener(null);
    tvGoaddressView = null;
    fansPicView.setOnClickListener(null);
    fansPicView = null;
    goRechargeView.setOnClickListener(null);
    goRechargeView = null;
    otherView.setOnClickListener(null);
    otherView = null;
    toolboxTvGiftNumView.setOnClickListener(null);
    toolboxTvGiftNumView = null;
    num50View.setOnClickListener(null);
    num50View = null;
    num666View.setOnClickListener(null);
    num666View = null;
    num1View.setOnClickListener(null);
    num1View = null;
    btnLiveGiftView.setOnClickListener(null);
    btnLiveGiftView = null;
    llLiveGoodsListMoreView.setOnClickListener(null);
    llLiveGoodsListMoreView = null;
    ivLiveGoodAddView.setOnClickListener(null);
    ivLiveGoodAddView = null;
    closeDialogView.setOnClickListener(null);
    closeDialogView = null;
    viewRewardContainerView.setOnClickListener(null);
    viewRewardContainerView = null;
    btnLuckClosView.setOnClickListener(null);
    // btnLuckClosView has no activity field, so this pair is its whole teardown.
    btnLuckClosView = null;
  }
}
