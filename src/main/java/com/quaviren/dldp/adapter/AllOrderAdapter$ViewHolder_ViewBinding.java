/*
 * Looks up each view of an order row by id under the given root and stores it in the matching
 * field of the row holder, then clears those fields again on unbind. The constructor fills every
 * field in one pass. unbind must come after it and only once, because it empties the holder
 * reference that it checks first, so a second call throws.
 */
package com.quaviren.dldp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;
import com.quaviren.dldp.xrecyclerview.MyRecyclerView;

public class AllOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind, and null afterwards; that null is the only record that
   * the bindings were already cleared.
   */
  private AllOrderAdapter.ViewHolder target;

  /**
   * Each lookup requires the id to exist under source and the view to be of the stated class,
   * otherwise it throws with the quoted field name in the message; the inflated layout must
   * therefore contain all fifteen ids.
   */
  public AllOrderAdapter$ViewHolder_ViewBinding(AllOrderAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivStore = Utils.findRequiredViewAsType(source, R.id.iv_store, "field 'ivStore'", ImageView.class);
    target.tag_is_live_order = Utils.findRequiredViewAsType(source, R.id.tag_is_live_order, "field 'tag_is_live_order'", TextView.class);
    target.tvOrderStoreName = Utils.findRequiredViewAsType(source, R.id.tv_order_store_name, "field 'tvOrderStoreName'", TextView.class);
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    // This id is cast to the project's MyRecyclerView, so the layout has to declare that class (or
    // a subclass) for it rather than a plain RecyclerView.
    target.adapterAllOrderList = Utils.findRequiredViewAsType(source, R.id.adapter_all_order_list, "field 'adapterAllOrderList'", MyRecyclerView.class);
    target.adapterAllOrderAllPrice = Utils.findRequiredViewAsType(source, R.id.adapter_all_order_allPrice, "field 'adapterAllOrderAllPrice'", TextView.class);
    target.adapterAllOrderBtn1 = Utils.findRequiredViewAsType(source, R.id.adapter_all_order_btn1, "field 'adapterAllOrderBtn1'", TextView.class);
    target.adapterAllOrderBtn2 = Utils.findRequiredViewAsType(source, R.id.adapter_all_order_btn2, "field 'adapterAllOrderBtn2'", TextView.class);
    target.adapterAllOrderBtn3 = Utils.findRequiredViewAsType(source, R.id.adapter_all_order_btn3, "field 'adapterAllOrderBtn3'", TextView.class);
    target.adapterAllOrderBtn4 = Utils.findRequiredViewAsType(source, R.id.adapter_all_order_btn4, "field 'adapterAllOrderBtn4'", TextView.class);
    target.adapterAllOrderBtnPl = Utils.findRequiredViewAsType(source, R.id.adapter_all_order_btn_pl, "field 'adapterAllOrderBtnPl'", TextView.class);
    target.adapterAllOrderBtnDelete = Utils.findRequiredViewAsType(source, R.id.adapter_all_order_btn_delete, "field 'adapterAllOrderBtnDelete'", TextView.class);
    target.adapter_all_order_code = Utils.findRequiredViewAsType(source, R.id.adapter_all_order_code, "field 'adapter_all_order_code'", TextView.class);
    target.tag_is_live_type = Utils.findRequiredViewAsType(source, R.id.tag_is_live_type, "field 'tag_is_live_type'", TextView.class);
    target.tv_order_type_tuan = Utils.findRequiredViewAsType(source, R.id.tv_order_type_tuan, "field 'tv_order_type_tuan'", TextView.class);
  }

  @Override
  public void unbind() {
    AllOrderAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so any later unbind hits the check
    // above instead of nulling fields again.
    this.target = null;

    // Nulling each field lets the row's views be released even if the holder object itself is
    // still referenced.
    target.ivStore = null;
    target.tag_is_live_order = null;
    target.tvOrderStoreName = null;
    target.tvOrderType = null;
    target.adapterAllOrderList = null;
    target.adapterAllOrderAllPrice = null;
    target.adapterAllOrderBtn1 = null;
    target.adapterAllOrderBtn2 = null;
    target.adapterAllOrderBtn3 = null;
    target.adapterAllOrderBtn4 = null;
    target.adapterAllOrderBtnPl = null;
    target.adapterAllOrderBtnDelete = null;
    target.adapter_all_order_code = null;
    target.tag_is_live_type = null;
    target.tv_order_type_tuan = null;
  }
}
