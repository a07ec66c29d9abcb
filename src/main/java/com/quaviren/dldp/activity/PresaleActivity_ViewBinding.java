/*
 * Fills the activity's view fields from a layout by resource id and gives a set of clickable views
 * listeners that all forward to one handler. unbind() later undoes both steps. Construction does
 * every lookup in one pass. The activity then works through its fields, and unbind() nulls those
 * fields and detaches the listeners. The state shared between the two phases is the target
 * reference and the seven stored click views. The required order is one constructor call followed
 * by at most one unbind().
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;
import com.quaviren.dldp.binner.BannerView;

/**
 * Binds the views of PresaleActivity and routes every clickable view to the single
 * target.onViewClicked(View), which tells them apart by id. A binding instance is good for one
 * bind and one unbind.
 */
public class PresaleActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind(). Once it is null, unbind() treats
   * the binding as already released.
   */
  private PresaleActivity target;

  /**
   * Each clickable view is kept here only so unbind() can detach its click listener. Target fields
   * are nulled separately.
   */
  private View btnPresaleShareView;

  /**
   * Same role as btnPresaleShareView, for the tv_weikuan_end view.
   */
  private View tvWeikuanEndView;

  private View tvGoPresaleView;

  private View btnFinalPaymentView;

  private View btnMinusView;

  private View btnAddView;

  /**
   * The close view has no field on the target, so this is the only reference anything here keeps
   * to it, and it is needed to detach its listener.
   */
  private View btnPresaleCloseView;

  /**
   * Must run after the activity's layout has been set. Otherwise the required lookups in the
   * two-argument constructor find nothing and throw.
   */
  public PresaleActivity_ViewBinding(PresaleActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source can be any view whose subtree holds all the ids. Lookups run in order, so if one
   * throws, the fields assigned before it stay set on the target and later listeners are never
   * attached.
   */
  public PresaleActivity_ViewBinding(final PresaleActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view. Its value is copied into the matching
    // stored field before the next lookup overwrites it.
    View view;
    // Every lookup here is required. A missing id or a view of another class throws
    // IllegalStateException at bind time, and the quoted description names the field in the
    // message.
    target.webviewTitleText = Utils.findRequiredViewAsType(source, R.id.webview_title_text, "field 'webviewTitleText'", TextView.class);
    target.bvPresalePic = Utils.findRequiredViewAsType(source, R.id.bv_presale_pic, "field 'bvPresalePic'", BannerView.class);
    target.tvPresaleFrontMoney = Utils.findRequiredViewAsType(source, R.id.tv_presale_front_money, "field 'tvPresaleFrontMoney'", TextView.class);
    target.tvPresaleTxt = Utils.findRequiredViewAsType(source, R.id.tv_presale_txt, "field 'tvPresaleTxt'", TextView.class);
    target.tvPresaleDay = Utils.findRequiredViewAsType(source, R.id.tv_presale_day, "field 'tvPresaleDay'", TextView.class);
    target.tvPresaleHour = Utils.findRequiredViewAsType(source, R.id.tv_presale_hour, "field 'tvPresaleHour'", TextView.class);
    target.tvPresaleMinute = Utils.findRequiredViewAsType(source, R.id.tv_presale_minute, "field 'tvPresaleMinute'", TextView.class);
    target.tvPresaleSecond = Utils.findRequiredViewAsType(source, R.id.tv_presale_second, "field 'tvPresaleSecond'", TextView.class);
    target.tvIsSelf = Utils.findRequiredViewAsType(source, R.id.tv_is_self, "field 'tvIsSelf'", TextView.class);
    target.tvPresaleProName = Utils.findRequiredViewAsType(source, R.id.tv_presale_pro_name, "field 'tvPresaleProName'", TextView.class);
    target.tvPresaleReserve = Utils.findRequiredViewAsType(source, R.id.tv_presale_reserve, "field 'tvPresaleReserve'", TextView.class);
    target.tvPresaleStock = Utils.findRequiredViewAsType(source, R.id.tv_presale_stock, "field 'tvPresaleStock'", TextView.class);
    // Clickable views are found and cast in two steps because the same view object also gets a
    // listener. The description names both the field and the method, so a failure says which one
    // needed it.
    view = Utils.findRequiredView(source, R.id.btn_presale_share, "field 'btnPresaleShare' and method 'onViewClicked'");
    // Second step: the cast is checked against the declared type. A mismatch throws
    // IllegalStateException that names the field description, even though the id itself was found.
    target.btnPresaleShare = Utils.castView(view, R.id.btn_presale_share, "field 'btnPresaleShare'", LinearLayout.class);
    // Keeping the raw view, not the cast field, means unbind() can still detach the listener after
    // the target field has been nulled.
    btnPresaleShareView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The argument is the clicked view itself, so onViewClicked can tell sources apart by id.
        // The target used here is the final constructor parameter captured by the anonymous class,
        // not the field.
        target.onViewClicked(p0);
      }
    });
    target.tvPresaleYsgz = Utils.findRequiredViewAsType(source, R.id.tv_presale_ysgz, "field 'tvPresaleYsgz'", TextView.class);
    target.tvPresale = Utils.findRequiredViewAsType(source, R.id.tv_presale, "field 'tvPresale'", TextView.class);
    target.tvPresaleEnd = Utils.findRequiredViewAsType(source, R.id.tv_presale_end, "field 'tvPresaleEnd'", TextView.class);
    target.tvWeikuan = Utils.findRequiredViewAsType(source, R.id.tv_weikuan, "field 'tvWeikuan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_weikuan_end, "field 'tvWeikuanEnd' and method 'onViewClicked'");
    target.tvWeikuanEnd = Utils.castView(view, R.id.tv_weikuan_end, "field 'tvWeikuanEnd'", TextView.class);
    tvWeikuanEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvReduceWeikuan = Utils.findRequiredViewAsType(source, R.id.tv_reduce_weikuan, "field 'tvReduceWeikuan'", TextView.class);
    target.tv_presale_desc = Utils.findRequiredViewAsType(source, R.id.tv_presale_desc, "field 'tv_presale_desc'", TextView.class);
    target.tvPresaleSpxq = Utils.findRequiredViewAsType(source, R.id.tv_presale_spxq, "field 'tvPresaleSpxq'", TextView.class);
    // Like every other field, a WebView is only looked up here. It is never configured or loaded
    // here.
    target.wvPresaleDetail = Utils.findRequiredViewAsType(source, R.id.wv_presale_detail, "field 'wvPresaleDetail'", WebView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_go_presale, "field 'tvGoPresale' and method 'onViewClicked'");
    target.tvGoPresale = Utils.castView(view, R.id.tv_go_presale, "field 'tvGoPresale'", TextView.class);
    tvGoPresaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The description string reuses the field name exactly as declared, so an error message
    // matches the target's source.
    view = Utils.findRequiredView(source, R.id.btn_final_payment, "field 'btn_final_payment' and method 'onViewClicked'");
    target.btn_final_payment = Utils.castView(view, R.id.btn_final_payment, "field 'btn_final_payment'", TextView.class);
    btnFinalPaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The alert-related views are looked up from the same source as the page views, so they must
    // sit in the same view tree even if they appear only in a popup-style area of the layout.
    target.ivAlertPrealePic = Utils.findRequiredViewAsType(source, R.id.iv_alert_preale_pic, "field 'ivAlertPrealePic'", ImageView.class);
    target.tvAlertPresaleName = Utils.findRequiredViewAsType(source, R.id.tv_alert_presale_name, "field 'tvAlertPresaleName'", TextView.class);
    target.tvAlertDingjin = Utils.findRequiredViewAsType(source, R.id.tv_alert_dingjin, "field 'tvAlertDingjin'", TextView.class);
    target.tvAlertZongjia = Utils.findRequiredViewAsType(source, R.id.tv_alert_zongjia, "field 'tvAlertZongjia'", TextView.class);
    target.tvAlertDaoshoujia = Utils.findRequiredViewAsType(source, R.id.tv_alert_daoshoujia, "field 'tvAlertDaoshoujia'", TextView.class);
    // btnMinus and btnAdd both forward to the same onViewClicked. Any counting logic for
    // tvAlertPrealeCount lives in the activity, which separates them by id.
    view = Utils.findRequiredView(source, R.id.btn_minus, "field 'btnMinus' and method 'onViewClicked'");
    target.btnMinus = Utils.castView(view, R.id.btn_minus, "field 'btnMinus'", ImageView.class);
    btnMinusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAlertPrealeCount = Utils.findRequiredViewAsType(source, R.id.tv_alert_preale_count, "field 'tvAlertPrealeCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", ImageView.class);
    btnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only bound here; its adapter and expansion state are left entirely to the activity.
    target.eplv_property = Utils.findRequiredViewAsType(source, R.id.eplv_property, "field 'eplv_property'", ExpandableListView.class);
    target.llAlertPresaleBuy = Utils.findRequiredViewAsType(source, R.id.ll_alert_presale_buy, "field 'llAlertPresaleBuy'", LinearLayout.class);
    target.tv_dj = Utils.findRequiredViewAsType(source, R.id.tv_dj, "field 'tv_dj'", TextView.class);
    target.tv_bargin_day = Utils.findRequiredViewAsType(source, R.id.tv_bargin_day, "field 'tv_bargin_day'", TextView.class);
    target.tv_bargin_hour = Utils.findRequiredViewAsType(source, R.id.tv_bargin_hour, "field 'tv_bargin_hour'", TextView.class);
    target.tv_bargin_minute = Utils.findRequiredViewAsType(source, R.id.tv_bargin_minute, "field 'tv_bargin_minute'", TextView.class);
    target.tv_bargin_second = Utils.findRequiredViewAsType(source, R.id.tv_bargin_second, "field 'tv_bargin_second'", TextView.class);
    target.tv_is_start = Utils.findRequiredViewAsType(source, R.id.tv_is_start, "field 'tv_is_start'", TextView.class);
    target.tv_price_new = Utils.findRequiredViewAsType(source, R.id.tv_price_new, "field 'tv_price_new'", TextView.class);
    target.linear_img = Utils.findRequiredViewAsType(source, R.id.linear_img, "field 'linear_img'", RelativeLayout.class);
    target.img_left = Utils.findRequiredViewAsType(source, R.id.img_left, "field 'img_left'", ImageView.class);
    // Bound under the id and field name img_ as they stand.
    target.img_ = Utils.findRequiredViewAsType(source, R.id.img_, "field 'img_'", ImageView.class);
    // Bound only for its click. The target has no field for it, so unbind() only detaches its
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_presale_close, "method 'onViewClicked'");
    // Stored only so that unbind() can remove the listener. No cast is done, because no typed
    // field receives the view.
    btnPresaleCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy lets the field be nulled first while the rest of this method still reaches the
    // activity.
    PresaleActivity target = this.target;
    // A second unbind() throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before any other cleanup, so a second call hits the guard above even if this one has
    // not finished.
    this.target = null;

    // After these assignments any activity code that reads a bound field sees null. The activity
    // must not touch its views after unbind().
    target.webviewTitleText = null;
    target.bvPresalePic = null;
    target.tvPresaleFrontMoney = null;
    target.tvPresaleTxt = null;
    target.tvPresaleDay = null;
    target.tvPresaleHour = null;
    target.tvPresaleMinute = null;
    target.tvPresaleSecond = null;
    target.tvIsSelf = null;
    target.tvPresaleProName = null;
    target.tvPresaleReserve = null;
    target.tvPresaleStock = null;
    target.btnPresaleShare = null;
    target.tvPresaleYsgz = null;
    target.tvPresale = null;
    target.tvPresaleEnd = null;
    target.tvWeikuan = null;
    target.tvWeikuanEnd = null;
    target.tvReduceWeikuan = null;
    target.tv_presale_desc = null;
    target.tvPresaleSpxq = null;
    target.wvPresaleDetail = null;
    target.tvEmpty = null;
    target.tvGoPresale = null;
    target.btn_final_payment = null;
    target.ivAlertPrealePic = null;
    target.tvAlertPresaleName = null;
    target.tvAlertDingjin = null;
    target.tvAlertZongjia = null;
    target.tvAlertDaoshoujia = null;
    target.btnMinus = null;
    target.tvAlertPrealeCount = null;
    target.btnAdd = null;
    target.eplv_property = null;
    target.llAlertPresaleBuy = null;
    target.tv_dj = null;
    target.tv_bargin_day = null;
    target.tv_bargin_hour = null;
    target.tv_bargin_minute = null;
    target.tv_bargin_second = null;
    target.tv_is_start = null;
    target.tv_price_new = null;
    target.linear_img = null;
    target.img_left = null;
    target.img_ = null;

    // The anonymous listeners capture the target activity. Clearing them drops each view's
    // reference to it.
    btnPresaleShareView.setOnClickListener(null);
    // Both steps matter: removing the listener drops the view's hold on the activity, and nulling
    // the field drops this binding's hold on the view.
    btnPresaleShareView = null;
    tvWeikuanEndView.setOnClickListener(null);
    tvWeikuanEndView = null;
    tvGoPresaleView.setOnClickListener(null);
    tvGoPresaleView = null;
    btnFinalPaymentView.setOnClickListener(null);
    btnFinalPaymentView = null;
    btnMinusView.setOnClickListener(null);
    btnMinusView = null;
    btnAddView.setOnClickListener(null);
    btnAddView = null;
    // The close view is handled like the others, even though the target never had a field for it.
    btnPresaleCloseView.setOnClickListener(null);
    btnPresaleCloseView = null;
  }
}
