/*
 * Binds SeckillActivity's fields to views in its layout and clears them again in unbind. Each view
 * is looked up by id under a root view and cast to the field's type. Five views (buy, close2,
 * add2, minus2 and share) also get a debouncing click listener that sends every click to the
 * activity's one onViewClicked, so that method must dispatch on the view it is given. Those five
 * are kept in this class as well, so unbind can strip their listeners after nulling all thirty-six
 * activity fields.
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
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

public class SeckillActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind nulls it, which makes a second unbind call throw.
     */
    private SeckillActivity target;

    /**
     * Views holding a listener whose anonymous class captures the activity. They are kept so
     * unbind can detach them.
     */
    private View viewBtnBuy;
    private View viewBtnClose2;
    private View viewBtnAdd2;
    private View viewBtnMinus2;
    private View viewLlShareKill;

    /**
     * Searches the window's decor view, so the activity's content must be set before this
     * constructor runs.
     */
    public SeckillActivity_ViewBinding(SeckillActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup here is required. A missing id or a view of the wrong class throws
     * IllegalStateException, naming the quoted field, during construction.
     */
    public SeckillActivity_ViewBinding(final SeckillActivity target, View source) {
        this.target = target;

        View view;
        // The field names img_ and imgg are used exactly as the activity declares them. The
        // message strings only label errors and do not affect the lookup.
        target.img_ = Utils.findRequiredViewAsType(source, R.id.img_, "field 'img_'", ImageView.class);
        target.imgg = Utils.findRequiredViewAsType(source, R.id.imgg, "field 'imgg'", ImageView.class);
        target.linear_img = Utils.findRequiredViewAsType(source, R.id.linear_img, "field 'linear_img'", RelativeLayout.class);
        target.tvProName = Utils.findRequiredViewAsType(source, R.id.tv_pro_name, "field 'tvProName'", TextView.class);
        target.tvIsStart = Utils.findRequiredViewAsType(source, R.id.tv_is_start, "field 'tvIsStart'", TextView.class);
        target.tvIsSelf = Utils.findRequiredViewAsType(source, R.id.tv_is_self, "field 'tvIsSelf'", TextView.class);
        target.tvTwxq = Utils.findRequiredViewAsType(source, R.id.tv_twxq, "field 'tvTwxq'", TextView.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
        // The element must be a BannerView or a subclass, or the cast check fails.
        target.bvSkillPic = Utils.findRequiredViewAsType(source, R.id.bv_skill_pic, "field 'bvSkillPic'", BannerView.class);
        target.tvPriceNew = Utils.findRequiredViewAsType(source, R.id.tv_price_new, "field 'tvPriceNew'", TextView.class);
        target.tvPriceOld = Utils.findRequiredViewAsType(source, R.id.tv_price_old, "field 'tvPriceOld'", TextView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        // These four TextViews are bound one by one. A layout lacking any of them stops the whole
        // binding.
        target.tvBarginDay = Utils.findRequiredViewAsType(source, R.id.tv_bargin_day, "field 'tvBarginDay'", TextView.class);
        target.tvBarginHour = Utils.findRequiredViewAsType(source, R.id.tv_bargin_hour, "field 'tvBarginHour'", TextView.class);
        target.tvBarginMinute = Utils.findRequiredViewAsType(source, R.id.tv_bargin_minute, "field 'tvBarginMinute'", TextView.class);
        target.tvBarginSecond = Utils.findRequiredViewAsType(source, R.id.tv_bargin_second, "field 'tvBarginSecond'", TextView.class);
        // Found untyped first, because the same view object is cast for the field, stored for
        // unbind and given the listener.
        view = Utils.findRequiredView(source, R.id.btn_buy, "field 'btnBuy' and method 'onViewClicked'");
        target.btnBuy = Utils.castView(view, R.id.btn_buy, "field 'btnBuy'", Button.class);
        viewBtnBuy = view;
        // Repeated taps that arrive before the debouncer re-enables itself are dropped, so
        // onViewClicked runs once per burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llAlertBuy2 = Utils.findRequiredViewAsType(source, R.id.ll_alert_buy2, "field 'llAlertBuy2'", LinearLayout.class);
        // Bound as a WebView, so the layout element must be a WebView or a subclass.
        target.wvKillDetail = Utils.findRequiredViewAsType(source, R.id.wv_kill_detail, "field 'wvKillDetail'", WebView.class);
        target.tvAlertProName = Utils.findRequiredViewAsType(source, R.id.tv_alert_pro_name, "field 'tvAlertProName'", TextView.class);
        target.tvAlertPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_alert_price2, "field 'tvAlertPrice2'", TextView.class);
        target.tvAlertQuantity2 = Utils.findRequiredViewAsType(source, R.id.tv_alert_quantity2, "field 'tvAlertQuantity2'", TextView.class);
        target.ivAlertPic2 = Utils.findRequiredViewAsType(source, R.id.iv_alert_pic2, "field 'ivAlertPic2'", ImageView.class);
        target.tvAlertLimit = Utils.findRequiredViewAsType(source, R.id.tv_alert_limit, "field 'tvAlertLimit'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_close2, "field 'btnClose2' and method 'onViewClicked'");
        // Cast to plain View, so any element type with this id is accepted.
        target.btnClose2 = Utils.castView(view, R.id.btn_close2, "field 'btnClose2'", View.class);
        viewBtnClose2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Requires an ExpandableListView or subclass under this id.
        target.eplvProperty2 = Utils.findRequiredViewAsType(source, R.id.eplv_property2, "field 'eplvProperty2'", ExpandableListView.class);
        view = Utils.findRequiredView(source, R.id.btn_minus2, "field 'btnMinus2' and method 'onViewClicked'");
        // An ImageView with a click listener becomes clickable, so this works without a clickable
        // attribute in the layout.
        target.btnMinus2 = Utils.castView(view, R.id.btn_minus2, "field 'btnMinus2'", ImageView.class);
        viewBtnMinus2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvAlertCount2 = Utils.findRequiredViewAsType(source, R.id.tv_alert_count2, "field 'tvAlertCount2'", TextView.class);
        // btnAdd2 follows the same pattern as btnMinus2. Both route to the shared onViewClicked,
        // which must compare ids to tell them apart.
        view = Utils.findRequiredView(source, R.id.btn_add2, "field 'btnAdd2' and method 'onViewClicked'");
        target.btnAdd2 = Utils.castView(view, R.id.btn_add2, "field 'btnAdd2'", ImageView.class);
        viewBtnAdd2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The share row is a LinearLayout but is clickable as a whole, forwarding to the same
        // handler.
        view = Utils.findRequiredView(source, R.id.ll_share_kill, "field 'llShareKill' and method 'onViewClicked'");
        target.llShareKill = Utils.castView(view, R.id.ll_share_kill, "field 'llShareKill'", LinearLayout.class);
        viewLlShareKill = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_hdsm = Utils.findRequiredViewAsType(source, R.id.tv_hdsm, "field 'tv_hdsm'", TextView.class);
        // The id hdsm_ and the field hdsm differ in spelling. Only the id drives the lookup; the
        // field is written directly.
        target.hdsm = Utils.findRequiredViewAsType(source, R.id.hdsm_, "field 'hdsm'", TextView.class);
        // Likewise, the id linear_ fills the field linear.
        target.linear = Utils.findRequiredViewAsType(source, R.id.linear_, "field 'linear'", LinearLayout.class);
        target.img_left = Utils.findRequiredViewAsType(source, R.id.img_left, "field 'img_left'", ImageView.class);
        target.rlSeckillBar = Utils.findRequiredViewAsType(source, R.id.rl_seckill_bar, "field 'rlSeckillBar'", RelativeLayout.class);
        // The last binding. No listener is attached, so this view has no counterpart in the
        // stored-view fields.
        target.webviewTitleText = Utils.findRequiredViewAsType(source, R.id.webview_title_text, "field 'webviewTitleText'", TextView.class);
    }

    @Override
    public void unbind() {
        // The local copy lets this.target be cleared before the activity fields are, so a repeat
        // unbind throws instead of running twice.
        SeckillActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls all thirty-six fields set in the constructor, releasing the views from the
        // activity.
        target.img_ = null;
        target.imgg = null;
        target.linear_img = null;
        target.tvProName = null;
        target.tvIsStart = null;
        target.tvIsSelf = null;
        target.tvTwxq = null;
        target.tvEmpty = null;
        target.bvSkillPic = null;
        target.tvPriceNew = null;
        target.tvPriceOld = null;
        target.tvCount = null;
        target.tvBarginDay = null;
        target.tvBarginHour = null;
        target.tvBarginMinute = null;
        target.tvBarginSecond = null;
        target.btnBuy = null;
        target.llAlertBuy2 = null;
        target.wvKillDetail = null;
        target.tvAlertProName = null;
        target.tvAlertPrice2 = null;
        target.tvAlertQuantity2 = null;
        target.ivAlertPic2 = null;
        target.tvAlertLimit = null;
        target.btnClose2 = null;
        target.eplvProperty2 = null;
        target.btnMinus2 = null;
        target.tvAlertCount2 = null;
        target.btnAdd2 = null;
        target.llShareKill = null;
        target.tv_hdsm = null;
        target.hdsm = null;
        target.linear = null;
        target.img_left = null;
        target.rlSeckillBar = null;
        target.webviewTitleText = null;

        // Listeners are removed through the stored views, because the activity fields above are
        // already null. Each stored view is then dropped too.
        viewBtnBuy.setOnClickListener(null);
        viewBtnBuy = null;
        viewBtnClose2.setOnClickListener(null);
        viewBtnClose2 = null;
        viewBtnAdd2.setOnClickListener(null);
        viewBtnAdd2 = null;
        viewBtnMinus2.setOnClickListener(null);
        viewBtnMinus2 = null;
        viewLlShareKill.setOnClickListener(null);
        viewLlShareKill = null;
    }
}
