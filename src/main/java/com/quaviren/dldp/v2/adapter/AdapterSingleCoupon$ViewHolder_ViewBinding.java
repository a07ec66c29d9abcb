/*
 * Wires the six views of a single-item coupon row holder from its inflated layout and releases
 * them on unbind. Each field is looked up by resource id and cast to its widget type. Unbinding is
 * allowed once only.
 */
package com.quaviren.dldp.v2.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;

public class AdapterSingleCoupon$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Nulled on the first unbind, so a repeated call can be caught.
     */
    private AdapterSingleCoupon.ViewHolder target;

    @UiThread
    public AdapterSingleCoupon$ViewHolder_ViewBinding(AdapterSingleCoupon.ViewHolder target, View source) {
        this.target = target;

        // Throws with the quoted field name if the row has no view with that id or it is not a
        // TextView.
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        target.tvValidPeriod = Utils.findRequiredViewAsType(source, R.id.tv_valid_period, "field 'tvValidPeriod'", TextView.class);
        target.btnClick = Utils.findRequiredViewAsType(source, R.id.btn_click, "field 'btnClick'", Button.class);
    }

    @Override
    public void unbind() {
        AdapterSingleCoupon.ViewHolder target = this.target;
        // Calling unbind twice ends here with an exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMoney = null;
        target.tvName = null;
        target.tvTitle = null;
        target.tvDesc = null;
        target.tvValidPeriod = null;
        target.btnClick = null;
    }
}
