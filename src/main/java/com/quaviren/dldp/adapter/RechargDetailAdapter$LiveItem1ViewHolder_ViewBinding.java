/*
 * Binds the recharge row holder's fields to views looked up by id in the inflated row, and clears
 * them again on unbind. The constructor does the binding, and unbind may run only once after it.
 */
package com.quaviren.dldp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;

public class RechargDetailAdapter$LiveItem1ViewHolder_ViewBinding implements Unbinder {
  private RechargDetailAdapter.LiveItem1ViewHolder target;

  public RechargDetailAdapter$LiveItem1ViewHolder_ViewBinding(RechargDetailAdapter.LiveItem1ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or has the wrong type; the quoted field
    // name appears in that error.
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.orderNumber = Utils.findRequiredViewAsType(source, R.id.order_number, "field 'orderNumber'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.view_ = Utils.findRequiredView(source, R.id.view_, "field 'view_'");
    target.copy = Utils.findRequiredViewAsType(source, R.id.copy, "field 'copy'", ImageView.class);
    target.backName = Utils.findRequiredViewAsType(source, R.id.back_name, "field 'backName'", TextView.class);
    target.ll_copy = Utils.findRequiredView(source, R.id.ll_copy, "field 'll_copy'");
  }

  @Override
  public void unbind() {
    RechargDetailAdapter.LiveItem1ViewHolder target = this.target;
    // A second unbind throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so a repeated unbind is caught by the check above.
    this.target = null;

    target.time = null;
    target.orderNumber = null;
    target.money = null;
    target.view_ = null;
    target.copy = null;
    target.backName = null;
    target.ll_copy = null;
  }
}
