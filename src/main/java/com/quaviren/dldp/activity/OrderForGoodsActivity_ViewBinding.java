/*
 * Binds an OrderForGoodsActivity's views into its fields and releases them again. The constructor
 * finds each view by id under the given root, casts it to the field's type and stores it on the
 * activity. Five of those views also get a debouncing click listener that forwards to the
 * activity's onViewClicked, and their raw references are kept here. unbind nulls each field,
 * removes those five listeners and throws if it is called a second time.
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.quaviren.dldp.R;
import com.quaviren.dldp.utils.PwdEditText;

/**
 * Each instance covers one bind of one activity, and unbind reverses it only once.
 */
public class OrderForGoodsActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; the guard at the top of unbind relies on that.
     */
    private OrderForGoodsActivity target;

    /**
     * The five clickable views, held so unbind can clear their listeners, since each listener
     * keeps a reference to the activity.
     */
    private View viewLlOrderPayDpjf;
    private View viewConfirm;
    private View viewImgCall;
    private View viewRelativeCoupon;
    private View viewSelectAddress;

    /**
     * Searches the whole window from its decor view, so the content layout must already be set, or
     * the first required lookup throws.
     */
    public OrderForGoodsActivity_ViewBinding(OrderForGoodsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lookups are required: a missing id or a mismatched view class throws, with the quoted field
     * text in the message, so this constructor never leaves a field null.
     */
    public OrderForGoodsActivity_ViewBinding(final OrderForGoodsActivity target, View source) {
        this.target = target;

        View view;
        // Like every clickable view here, confirm is found as a plain View, cast into its field,
        // kept in its own reference field and given a listener.
        view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onViewClicked'");
        target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", TextView.class);
        viewConfirm = view;
        // The five listeners share onViewClicked, so the activity separates them by view id; the
        // debouncing base ignores rapid repeat taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.activity_order_or_goods_dpjf = Utils.findRequiredViewAsType(source, R.id.activity_order_or_goods_dpjf, "field 'activity_order_or_goods_dpjf'", ImageView.class);
        target.et_man = Utils.findRequiredViewAsType(source, R.id.et_man, "field 'et_man'", EditText.class);
        target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
        target.tv_time_zt = Utils.findRequiredViewAsType(source, R.id.tv_time_zt, "field 'tv_time_zt'", TextView.class);
        target.activity_order_or_goods_mj = Utils.findRequiredViewAsType(source, R.id.activity_order_or_goods_mj, "field 'activity_order_or_goods_mj'", LinearLayout.class);
        target.activity_order_or_goods_money = Utils.findRequiredViewAsType(source, R.id.activity_order_or_goods_money, "field 'activity_order_or_goods_money'", TextView.class);
        target.activity_order_or_goods_title = Utils.findRequiredViewAsType(source, R.id.activity_order_or_goods_title, "field 'activity_order_or_goods_title'", TextView.class);
        target.activity_order_or_goods_total_result = Utils.findRequiredViewAsType(source, R.id.activity_order_or_goods_total_result, "field 'activity_order_or_goods_total_result'", TextView.class);
        target.ll_ddzt = Utils.findRequiredViewAsType(source, R.id.ll_ddzt, "field 'll_ddzt'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.img_call, "field 'imgCall' and method 'onViewClicked'");
        target.imgCall = Utils.castView(view, R.id.img_call, "field 'imgCall'", ImageView.class);
        viewImgCall = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_order_pay_dpjf, "field 'll_order_pay_dpjf' and method 'onViewClicked'");
        target.ll_order_pay_dpjf = Utils.castView(view, R.id.ll_order_pay_dpjf, "field 'll_order_pay_dpjf'", LinearLayout.class);
        viewLlOrderPayDpjf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.relative_coupon, "field 'relativeCoupon' and method 'onViewClicked'");
        target.relativeCoupon = Utils.castView(view, R.id.relative_coupon, "field 'relativeCoupon'", RelativeLayout.class);
        viewRelativeCoupon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.couponNumber = Utils.findRequiredViewAsType(source, R.id.coupon_number, "field 'couponNumber'", TextView.class);
        target.coupon_detail = Utils.findRequiredViewAsType(source, R.id.coupon_detail, "field 'coupon_detail'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        view = Utils.findRequiredView(source, R.id.select_address, "field 'selectAddress' and method 'onViewClicked'");
        target.selectAddress = Utils.castView(view, R.id.select_address, "field 'selectAddress'", RelativeLayout.class);
        viewSelectAddress = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        // The line views are bound as plain View, so any view class in the layout satisfies the
        // cast.
        target.activity_order_or_goods_mj_line_02 = Utils.findRequiredViewAsType(source, R.id.activity_order_or_goods_mj_line_02, "field 'activity_order_or_goods_mj_line_02'", View.class);
        // The field iv_close is filled from the id iv_close_pwd; the names differ, so renaming
        // either side means editing this line and its message text.
        target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close_pwd, "field 'iv_close'", ImageView.class);
        target.shopImg = Utils.findRequiredViewAsType(source, R.id.shop_img, "field 'shopImg'", ImageView.class);
        target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", TextView.class);
        // Requires the view at pwd_edittext to be the project's PwdEditText or a subclass.
        target.pwd_edittext = Utils.findRequiredViewAsType(source, R.id.pwd_edittext, "field 'pwd_edittext'", PwdEditText.class);
        target.shopAddress = Utils.findRequiredViewAsType(source, R.id.shop_address, "field 'shopAddress'", TextView.class);
        target.cl_buy = Utils.findRequiredViewAsType(source, R.id.cl_buy, "field 'cl_buy'", ConstraintLayout.class);
        target.shopTime = Utils.findRequiredViewAsType(source, R.id.shop_time, "field 'shopTime'", TextView.class);
        target.ll_topbutton = Utils.findRequiredViewAsType(source, R.id.ll_topbutton, "field 'll_topbutton'", LinearLayout.class);
        target.activity_order_or_goods_yhq_line_01 = Utils.findRequiredViewAsType(source, R.id.activity_order_or_goods_yhq_line_01, "field 'activity_order_or_goods_yhq_line_01'", View.class);
        target.activity_order_or_goods_yhq_line_02 = Utils.findRequiredViewAsType(source, R.id.activity_order_or_goods_yhq_line_02, "field 'activity_order_or_goods_yhq_line_02'", View.class);
        target.webview_title_text = Utils.findRequiredViewAsType(source, R.id.webview_title_text, "field 'webview_title_text'", TextView.class);
        target.tv_isVirtual = Utils.findRequiredViewAsType(source, R.id.tv_isVirtual, "field 'tv_isVirtual'", TextView.class);
        target.shop_info = Utils.findRequiredViewAsType(source, R.id.shop_info, "field 'shop_info'", RelativeLayout.class);
        target.linearVirtual = Utils.findRequiredViewAsType(source, R.id.linear_virtual, "field 'linearVirtual'", LinearLayout.class);
        target.linearVirtual1 = Utils.findRequiredViewAsType(source, R.id.linear_virtual1, "field 'linearVirtual1'", LinearLayout.class);
        target.cl_input_pwd = Utils.findRequiredViewAsType(source, R.id.cl_input_pwd, "field 'cl_input_pwd'", ConstraintLayout.class);
        target.tv_prise = Utils.findRequiredViewAsType(source, R.id.tv_prise, "field 'tv_prise'", TextView.class);
        target.tv_yu_e = Utils.findRequiredViewAsType(source, R.id.tv_yu_e, "field 'tv_yu_e'", TextView.class);
    }

    @Override
    public void unbind() {
        OrderForGoodsActivity target = this.target;
        // A second unbind throws here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so any later unbind trips the guard.
        this.target = null;

        // Releases each view the constructor stored; the activity must not use these fields
        // afterwards.
        target.confirm = null;
        target.activity_order_or_goods_dpjf = null;
        target.et_man = null;
        target.et_phone = null;
        target.tv_time_zt = null;
        target.activity_order_or_goods_mj = null;
        target.activity_order_or_goods_money = null;
        target.activity_order_or_goods_title = null;
        target.activity_order_or_goods_total_result = null;
        target.ll_ddzt = null;
        target.imgCall = null;
        target.ll_order_pay_dpjf = null;
        target.relativeCoupon = null;
        target.couponNumber = null;
        target.coupon_detail = null;
        target.tvName = null;
        target.tvPhone = null;
        target.selectAddress = null;
        target.tvAddress = null;
        target.activity_order_or_goods_mj_line_02 = null;
        target.iv_close = null;
        target.shopImg = null;
        target.shopName = null;
        target.pwd_edittext = null;
        target.shopAddress = null;
        target.cl_buy = null;
        target.shopTime = null;
        target.ll_topbutton = null;
        target.activity_order_or_goods_yhq_line_01 = null;
        target.activity_order_or_goods_yhq_line_02 = null;
        target.webview_title_text = null;
        target.tv_isVirtual = null;
        target.shop_info = null;
        target.linearVirtual = null;
        target.linearVirtual1 = null;
        target.cl_input_pwd = null;
        target.tv_prise = null;
        target.tv_yu_e = null;

        // Detaches and forgets the five listener views; a new clickable binding needs its field
        // declared, set in the constructor and cleared in this list.
        viewLlOrderPayDpjf.setOnClickListener(null);
        viewLlOrderPayDpjf = null;
        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
        viewImgCall.setOnClickListener(null);
        viewImgCall = null;
        viewRelativeCoupon.setOnClickListener(null);
        viewRelativeCoupon = null;
        viewSelectAddress.setOnClickListener(null);
        viewSelectAddress = null;
    }
}
