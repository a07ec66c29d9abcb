/*
 * Connects the six view fields of CouponUserAdapter.ViewHolder to the views of a coupon row,
 * following ButterKnife's Unbinder contract. The constructor looks each view up by id, and unbind
 * sets every field back to null. Construction must come first. unbind works once only: a second
 * call finds the target already null and throws.
 */
package com.quaviren.dldp.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.quaviren.dldp.R;

public class CouponUserAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CouponUserAdapter.ViewHolder target;

    public CouponUserAdapter$ViewHolder_ViewBinding(final CouponUserAdapter.ViewHolder target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws with a message naming the field if the id is missing or
        // the view has another type, so a layout mismatch surfaces at bind time.
        target.tvLimitMoney = Utils.findRequiredViewAsType(source, R.id.tv_limit_money, "field 'tvLimitMoney'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tv_coupon_status = Utils.findRequiredViewAsType(source, R.id.tv_coupon_status, "field 'tv_coupon_status'", TextView.class);
        target.rl_coupon_user_bg = Utils.findRequiredViewAsType(source, R.id.rl_coupon_user_bg, "field 'rl_coupon_user_bg'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        CouponUserAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The holder reference is cleared before its fields, so this binding no longer refers to
        // the holder once unbind returns.
        this.target = null;

        target.tvLimitMoney = null;
        target.tvName = null;
        target.tvPrice = null;
        target.tvTime = null;
        target.tv_coupon_status = null;
        target.rl_coupon_user_bg = null;
    }
}
