/*
 * Binds and unbinds the views of one OrderDetailsProductAdapter.ViewHolder. The constructor looks
 * up twelve views in the row's source view by resource id and writes each into the holder's
 * matching field, and unbind clears those fields again. The holder's constructor calls
 * ButterKnife.bind, which leads here, so the fields are filled before the adapter binds any data.
 */
package com.quaviren.dldp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;

public class OrderDetailsProductAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind runs; null after that marks the bindings as cleared.
   */
  private OrderDetailsProductAdapter.ViewHolder target;

  public OrderDetailsProductAdapter$ViewHolder_ViewBinding(OrderDetailsProductAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or the view is not of the
    // given class, and the quoted field name appears in that error message.
    target.ivOrderDetailsPic = Utils.findRequiredViewAsType(source, R.id.iv_order_details_pic, "field 'ivOrderDetailsPic'", ImageView.class);
    target.tv_is_self_order_details = Utils.findRequiredViewAsType(source, R.id.tv_is_self_order_details, "field 'tv_is_self_order_details'", TextView.class);
    target.tvOrderDetailsName = Utils.findRequiredViewAsType(source, R.id.tv_order_details_name, "field 'tvOrderDetailsName'", TextView.class);
    target.tvOrderDetailsQuantity = Utils.findRequiredViewAsType(source, R.id.tv_order_details_quantity, "field 'tvOrderDetailsQuantity'", TextView.class);
    target.tvOrderDetailsPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_details_price, "field 'tvOrderDetailsPrice'", TextView.class);
    target.tvOrderDetailsProperty = Utils.findRequiredViewAsType(source, R.id.tv_order_details_property, "field 'tvOrderDetailsProperty'", TextView.class);
    target.tv_tuihuo = Utils.findRequiredViewAsType(source, R.id.tv_tuihuo, "field 'tv_tuihuo'", TextView.class);
    target.tv_cktuihuo = Utils.findRequiredViewAsType(source, R.id.tv_cktuihuo, "field 'tv_cktuihuo'", TextView.class);
    target.tv_watch_ly = Utils.findRequiredViewAsType(source, R.id.tv_watch_ly, "field 'tv_watch_ly'", TextView.class);
    target.tv_tag_zp = Utils.findRequiredViewAsType(source, R.id.tv_tag_zp, "field 'tv_tag_zp'", TextView.class);
    target.iv_jifen = Utils.findRequiredViewAsType(source, R.id.iv_jifen, "field 'iv_jifen'", ImageView.class);
    target.relative_product = Utils.findRequiredViewAsType(source, R.id.relative_product, "field 'relative_product'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    OrderDetailsProductAdapter.ViewHolder target = this.target;
    // A second call to unbind fails here, so the fields are never cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the check above rejects any later call.
    this.target = null;

    target.ivOrderDetailsPic = null;
    target.tv_is_self_order_details = null;
    target.tvOrderDetailsName = null;
    target.tvOrderDetailsQuantity = null;
    target.tvOrderDetailsPrice = null;
    target.tvOrderDetailsProperty = null;
    target.tv_tuihuo = null;
    target.tv_cktuihuo = null;
    target.tv_watch_ly = null;
    target.tv_tag_zp = null;
    target.iv_jifen = null;
    target.relative_product = null;
  }
}
