/*
 * Binds GroupHxActivity's views by id at construction and routes the btn_ziti, tv_search and
 * iv_xcode taps to onCusClicked through debouncing listeners. The clickable views are kept here so
 * unbind can remove their listeners after clearing the activity's fields. unbind may run only
 * once; a second call throws.
 */
package com.quaviren.dldp.activity.group;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GroupHxActivity_ViewBinding implements Unbinder {
  private GroupHxActivity target;

  private View btnZitiClickView;

  private View tvSearchClickView;

  private View ivXcodeClickView;

  @UiThread
  public GroupHxActivity_ViewBinding(GroupHxActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupHxActivity_ViewBinding(final GroupHxActivity target, View source) {
    this.target = target;

    View view;
    target.cl_search = Utils.findRequiredView(source, R.id.cl_search, "field 'cl_search'");
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_ziti, "field 'btn_ziti' and method 'onCusClicked'");
    // The view found above is cast to Button, and this throws if the layout's btn_ziti is some
    // other view type.
    target.btn_ziti = Utils.castView(view, R.id.btn_ziti, "field 'btn_ziti'", Button.class);
    btnZitiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCusClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onCusClicked'");
    tvSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCusClicked(p0);
      }
    });
    // The scanner icon has no field in the activity; it is bound only for its click.
    view = Utils.findRequiredView(source, R.id.iv_xcode, "method 'onCusClicked'");
    ivXcodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCusClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupHxActivity target = this.target;
    // A repeated unbind fails here, before anything is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cl_search = null;
    target.et_search = null;
    target.smartrefreshlayout = null;
    target.recyclerview = null;
    target.btn_ziti = null;

    // Removing the listeners stops the views from keeping handlers that point back to the
    // activity.
    btnZitiClickView.setOnClickListener(null);
    btnZitiClickView = null;
    tvSearchClickView.setOnClickListener(null);
    tvSearchClickView = null;
    ivXcodeClickView.setOnClickListener(null);
    ivXcodeClickView = null;
  }
}
