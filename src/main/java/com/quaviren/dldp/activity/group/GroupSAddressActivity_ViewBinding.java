/*
 * Assigns GroupSAddressActivity's view fields and click handlers from views found under a root,
 * and undoes this in unbind. The one-argument constructor uses the activity window's decor view as
 * that root. Each lookup is required, so a missing id fails at bind time with the quoted field or
 * method name. Two views get debouncing click listeners that forward to the activity's handlers.
 */
package com.quaviren.dldp.activity.group;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GroupSAddressActivity_ViewBinding implements Unbinder {
  private GroupSAddressActivity target;

  /**
   * Held only so unbind can remove their click listeners.
   */
  private View btnGoView;
  private View tvDizhiModifyView;

  public GroupSAddressActivity_ViewBinding(GroupSAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GroupSAddressActivity_ViewBinding(final GroupSAddressActivity target, View source) {
    this.target = target;

    View view;
    target.tv_wddizhi = Utils.findRequiredViewAsType(source, R.id.tv_wddizhi, "field 'tv_wddizhi'", TextView.class);
    target.cl_sel_address = Utils.findRequiredView(source, R.id.cl_sel_address, "field 'cl_sel_address'");
    target.cl_bgview = Utils.findRequiredView(source, R.id.cl_bgview, "field 'cl_bgview'");
    target.cl_now_info = Utils.findRequiredView(source, R.id.cl_now_info, "field 'cl_now_info'");
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_address_juli = Utils.findRequiredViewAsType(source, R.id.tv_address_juli, "field 'tv_address_juli'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    // btn_go is both a field and a click target, so it is looked up once, cast for the field, and
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.btn_go, "field 'btn_go' and method 'onCusClicked'");
    target.btn_go = Utils.castView(view, R.id.btn_go, "field 'btn_go'", TextView.class);
    btnGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCusClicked(p0);
      }
    });
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // tv_dizhi_modify has no field; a tap calls onCusClick, then onCusClicked.
    view = Utils.findRequiredView(source, R.id.tv_dizhi_modify, "method 'onCusClick' and method 'onCusClicked'");
    tvDizhiModifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCusClick(p0);
        target.onCusClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GroupSAddressActivity target = this.target;
    // Because target is nulled on the first call, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields and removing both listeners stops the activity and this binding from
    // holding the views.
    target.tv_wddizhi = null;
    target.cl_sel_address = null;
    target.cl_bgview = null;
    target.cl_now_info = null;
    target.iv_icon = null;
    target.tv_name = null;
    target.tv_address_juli = null;
    target.tv_address = null;
    target.btn_go = null;
    target.smartrefreshlayout = null;
    target.recyclerview = null;

    btnGoView.setOnClickListener(null);
    btnGoView = null;
    tvDizhiModifyView.setOnClickListener(null);
    tvDizhiModifyView = null;
  }
}
