/*
 * Assigns the fragment's three view fields from views found by id in the inflated layout, and
 * unbind later sets them back to null so the fragment stops referencing them.
 */
package com.quaviren.dldp.v2.ui.coupon;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommonCouponFragment_ViewBinding implements Unbinder {
  private CommonCouponFragment target;

  public CommonCouponFragment_ViewBinding(CommonCouponFragment target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the id is missing or the view has another
    // type.
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'llEmpty'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    target.martRefresh = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'martRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CommonCouponFragment target = this.target;
    // Calling unbind a second time throws, because the first call clears target before resetting
    // the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llEmpty = null;
    target.recyclerView = null;
    target.martRefresh = null;
  }
}
