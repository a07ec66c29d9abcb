/*
 * Binds an OrderDetailsActivity's views into its fields and releases them later. The constructor
 * looks up each view by id under a root view, casts it to the field's type and stores it on the
 * activity. Nine of those views also get a debouncing click listener that forwards to the
 * activity's single onViewClicked method, and this class keeps its own reference to each of those
 * nine. unbind clears every field set here, detaches the nine listeners and drops its reference to
 * the activity, so it can run only once per binding; a second call throws.
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.quaviren.dldp.R;
import com.quaviren.dldp.xrecyclerview.MyRecyclerView;

/**
 * Each instance covers one bind of one activity, and unbind reverses that bind only once.
 */
public class OrderDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared first in unbind; a null here is how unbind detects that
     * it has already run.
     */
    private OrderDetailsActivity target;

    /**
     * The raw views that carry a click listener, kept only so unbind can remove those listeners;
     * each listener captures the activity, so leaving them attached would keep the activity
     * reachable from its views.
     */
    private View viewBtnOrderDetailsStatus1;
    private View viewBtnOrderDetailsStatus2;
    private View viewUserAll;
    private View viewBtnLookLogistics;
    private View viewTvQr;
    private View viewRlQr;
    private View viewRlLogistics;
    private View viewPjOrder;
    private View viewMoreHxcode;

    /**
     * Uses the window's decor view as the lookup root, so the whole window is searched; the
     * content layout has to be in place before this runs, or the first required lookup throws.
     */
    public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup here is required: a missing id or a view of another class throws at once, with
     * the quoted field text in the message, rather than leaving a field null.
     */
    public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.ll_yuyue = Utils.findRequiredViewAsType(source, R.id.ll_yuyue, "field 'll_yuyue'", LinearLayout.class);
        target.llAddr = Utils.findRequiredViewAsType(source, R.id.ll_addr, "field 'llAddr'", LinearLayout.class);
        target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
        target.tvOrderCreatTime = Utils.findRequiredViewAsType(source, R.id.tv_order_creat_time, "field 'tvOrderCreatTime'", TextView.class);
        target.tvOrderPayTime = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_time, "field 'tvOrderPayTime'", TextView.class);
        target.ivOrderDetailsStoreIcon = Utils.findRequiredViewAsType(source, R.id.iv_order_details_store_icon, "field 'ivOrderDetailsStoreIcon'", ImageView.class);
        target.tvOrderStaus = Utils.findRequiredViewAsType(source, R.id.tv_order_staus, "field 'tvOrderStaus'", TextView.class);
        target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'ivQrcode'", ImageView.class);
        // Clickable views are found as plain View and cast in a second step, so the same uncast
        // reference can be kept for unbind and given a listener; the description names both the
        // field and the handler, so a missing view reports both uses.
        view = Utils.findRequiredView(source, R.id.rl_qr, "field 'rlQr' and method 'onViewClicked'");
        target.rlQr = Utils.castView(view, R.id.rl_qr, "field 'rlQr'", RelativeLayout.class);
        viewRlQr = view;
        // All nine listeners call the same onViewClicked, so the activity has to tell them apart
        // by the clicked view's id; the debouncing base drops repeat clicks that arrive in quick
        // succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_logistics, "field 'rlLogistics' and method 'onViewClicked'");
        target.rlLogistics = Utils.castView(view, R.id.rl_logistics, "field 'rlLogistics'", RelativeLayout.class);
        viewRlLogistics = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvOrderMsg = Utils.findRequiredViewAsType(source, R.id.tv_order_msg, "field 'tvOrderMsg'", TextView.class);
        target.tvAddrTel = Utils.findRequiredViewAsType(source, R.id.tv_addr_tel, "field 'tvAddrTel'", TextView.class);
        target.tvAddrAddress = Utils.findRequiredViewAsType(source, R.id.tv_addr_address, "field 'tvAddrAddress'", TextView.class);
        target.tvOrderDetailsStoreName = Utils.findRequiredViewAsType(source, R.id.tv_order_details_store_name, "field 'tvOrderDetailsStoreName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_qr, "field 'tv_qr' and method 'onViewClicked'");
        target.tv_qr = Utils.castView(view, R.id.tv_qr, "field 'tv_qr'", TextView.class);
        viewTvQr = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound as the project's MyRecyclerView, so the view at this id must be that class or a
        // subclass for the cast to succeed.
        target.lvOrderDetailsProduct = Utils.findRequiredViewAsType(source, R.id.lv_order_details_product, "field 'lvOrderDetailsProduct'", MyRecyclerView.class);
        target.lvLogistics = Utils.findRequiredViewAsType(source, R.id.lv_logistics, "field 'lvLogistics'", ListView.class);
        target.rv_hxcode = Utils.findRequiredViewAsType(source, R.id.rv_hxcode, "field 'rv_hxcode'", RecyclerView.class);
        target.llLogistics = Utils.findRequiredViewAsType(source, R.id.ll_logistics, "field 'llLogistics'", LinearLayout.class);
        target.kdgs = Utils.findRequiredViewAsType(source, R.id.kdgs, "field 'kdgs'", TextView.class);
        target.kd_number = Utils.findRequiredViewAsType(source, R.id.kd_number, "field 'kd_number'", TextView.class);
        target.tvLeaveMsg = Utils.findRequiredViewAsType(source, R.id.tv_leave_msg, "field 'tvLeaveMsg'", TextView.class);
        target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tvFreight'", TextView.class);
        target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
        target.tv_total_money_yuyue = Utils.findRequiredViewAsType(source, R.id.tv_total_money_yuyue, "field 'tv_total_money_yuyue'", TextView.class);
        // The logistics button is a RelativeLayout rather than a Button, so the field type has to
        // stay RelativeLayout to match the layout.
        view = Utils.findRequiredView(source, R.id.btn_look_logistics, "field 'btnLookLogistics' and method 'onViewClicked'");
        target.btnLookLogistics = Utils.castView(view, R.id.btn_look_logistics, "field 'btnLookLogistics'", RelativeLayout.class);
        viewBtnLookLogistics = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_order_details_status1, "field 'btnOrderDetailsStatus1' and method 'onViewClicked'");
        target.btnOrderDetailsStatus1 = Utils.castView(view, R.id.btn_order_details_status1, "field 'btnOrderDetailsStatus1'", TextView.class);
        viewBtnOrderDetailsStatus1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_order_details_status2, "field 'btnOrderDetailsStatus2' and method 'onViewClicked'");
        target.btnOrderDetailsStatus2 = Utils.castView(view, R.id.btn_order_details_status2, "field 'btnOrderDetailsStatus2'", TextView.class);
        viewBtnOrderDetailsStatus2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.linear_hx = Utils.findRequiredViewAsType(source, R.id.linear_hx, "field 'linear_hx'", LinearLayout.class);
        target.webview_title_text = Utils.findRequiredViewAsType(source, R.id.webview_title_text, "field 'webview_title_text'", TextView.class);
        target.cl_hxcode = Utils.findRequiredViewAsType(source, R.id.cl_hxcode, "field 'cl_hxcode'", ConstraintLayout.class);
        target.tv_msg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tv_msg'", TextView.class);
        view = Utils.findRequiredView(source, R.id.pj_order, "field 'pj_order' and method 'onViewClicked'");
        target.pj_order = Utils.castView(view, R.id.pj_order, "field 'pj_order'", TextView.class);
        viewPjOrder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_all, "field 'user_all' and method 'onViewClicked'");
        target.user_all = Utils.castView(view, R.id.user_all, "field 'user_all'", TextView.class);
        viewUserAll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.recyclerview_yuyue = Utils.findRequiredViewAsType(source, R.id.recyclerview_yuyue, "field 'recyclerview_yuyue'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.more_hxcode, "field 'more_hxcode' and method 'onViewClicked'");
        target.more_hxcode = Utils.castView(view, R.id.more_hxcode, "field 'more_hxcode'", TextView.class);
        viewMoreHxcode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These views (tv_hxcode, iv_hxcode, tv_code, iv_close_hx, tv_copy, tv_commit_pay,
        // tv_cancel_pay) get fields but no listener from this binding.
        target.tv_hxcode = Utils.findRequiredViewAsType(source, R.id.tv_hxcode, "field 'tv_hxcode'", TextView.class);
        target.iv_hxcode = Utils.findRequiredViewAsType(source, R.id.iv_hxcode, "field 'iv_hxcode'", ImageView.class);
        target.tv_code = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tv_code'", TextView.class);
        target.iv_close_hx = Utils.findRequiredViewAsType(source, R.id.iv_close_hx, "field 'iv_close_hx'", ImageView.class);
        target.tv_copy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'tv_copy'", TextView.class);
        target.tv_commit_pay = Utils.findRequiredViewAsType(source, R.id.tv_commit_pay, "field 'tv_commit_pay'", TextView.class);
        target.tv_cancel_pay = Utils.findRequiredViewAsType(source, R.id.tv_cancel_pay, "field 'tv_cancel_pay'", TextView.class);
        target.img_car = Utils.findRequiredViewAsType(source, R.id.img_car, "field 'img_car'", ImageView.class);
    }

    @Override
    public void unbind() {
        OrderDetailsActivity target = this.target;
        // Calling unbind a second time throws here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, so any later call trips the guard above.
        this.target = null;

        // Nulls every field the constructor set so the activity stops referencing the view tree;
        // after this, any use of these fields by the activity throws a NullPointerException.
        target.ll_yuyue = null;
        target.llAddr = null;
        target.tvOrderNo = null;
        target.tvOrderCreatTime = null;
        target.tvOrderPayTime = null;
        target.ivOrderDetailsStoreIcon = null;
        target.tvOrderStaus = null;
        target.ivQrcode = null;
        target.rlQr = null;
        target.rlLogistics = null;
        target.tvOrderMsg = null;
        target.tvAddrTel = null;
        target.tvAddrAddress = null;
        target.tvOrderDetailsStoreName = null;
        target.tv_qr = null;
        target.lvOrderDetailsProduct = null;
        target.lvLogistics = null;
        target.rv_hxcode = null;
        target.llLogistics = null;
        target.kdgs = null;
        target.kd_number = null;
        target.tvLeaveMsg = null;
        target.tvFreight = null;
        target.tvTotalMoney = null;
        target.tv_total_money_yuyue = null;
        target.btnLookLogistics = null;
        target.btnOrderDetailsStatus1 = null;
        target.btnOrderDetailsStatus2 = null;
        target.linear_hx = null;
        target.webview_title_text = null;
        target.cl_hxcode = null;
        target.tv_msg = null;
        target.pj_order = null;
        target.user_all = null;
        target.recyclerview_yuyue = null;
        target.more_hxcode = null;
        target.tv_hxcode = null;
        target.iv_hxcode = null;
        target.tv_code = null;
        target.iv_close_hx = null;
        target.tv_copy = null;
        target.tv_commit_pay = null;
        target.tv_cancel_pay = null;
        target.img_car = null;

        // Each of the nine listener views is detached and then forgotten; the order differs from
        // the constructor's but covers the same nine. Adding a clickable binding above needs a
        // matching field and a matching pair of lines here.
        viewBtnOrderDetailsStatus1.setOnClickListener(null);
        viewBtnOrderDetailsStatus1 = null;
        viewBtnOrderDetailsStatus2.setOnClickListener(null);
        viewBtnOrderDetailsStatus2 = null;
        viewUserAll.setOnClickListener(null);
        viewUserAll = null;
        viewBtnLookLogistics.setOnClickListener(null);
        viewBtnLookLogistics = null;
        viewTvQr.setOnClickListener(null);
        viewTvQr = null;
        viewRlQr.setOnClickListener(null);
        viewRlQr = null;
        viewRlLogistics.setOnClickListener(null);
        viewRlLogistics = null;
        viewPjOrder.setOnClickListener(null);
        viewPjOrder = null;
        viewMoreHxcode.setOnClickListener(null);
        viewMoreHxcode = null;
    }
}
