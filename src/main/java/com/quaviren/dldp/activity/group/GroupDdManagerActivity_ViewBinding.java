/*
 * Binds GroupDdManagerActivity's views by id at construction, assigning each found view to the
 * activity's package-private fields. The four tabs and the search button are wired to
 * onCusViewClick through DebouncingOnClickListener. The clickable views are also kept in fields of
 * this binding so unbind can remove their listeners after the activity fields are cleared. unbind
 * may run only once, because it nulls target and throws on a second call.
 */
package com.quaviren.dldp.activity.group;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GroupDdManagerActivity_ViewBinding implements Unbinder {
  private GroupDdManagerActivity target;

  private View tab0ClickView;

  private View tab1ClickView;

  private View tab2ClickView;

  private View tab3ClickView;

  private View tvSearchClickView;

  @UiThread
  public GroupDdManagerActivity_ViewBinding(GroupDdManagerActivity target) {
    // Uses the window's decor view as the root, so every id below must be found somewhere in the
    // activity's inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupDdManagerActivity_ViewBinding(final GroupDdManagerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and the quoted text names the field in that
    // error.
    target.cl_search = Utils.findRequiredView(source, R.id.cl_search, "field 'cl_search'");
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.view_all = Utils.findRequiredView(source, R.id.view_all, "field 'view_all'");
    target.view_dfh = Utils.findRequiredView(source, R.id.view_dfh, "field 'view_dfh'");
    target.view_dsh = Utils.findRequiredView(source, R.id.view_dsh, "field 'view_dsh'");
    target.view_ywc = Utils.findRequiredView(source, R.id.view_ywc, "field 'view_ywc'");
    // The tab view fills the tab0 field and also receives the click handler, so the same view is
    // stored in both places.
    view = Utils.findRequiredView(source, R.id.ll_tab0, "field 'tab0' and method 'onCusViewClick'");
    target.tab0 = view;
    tab0ClickView = view;
    // The debouncing listener drops a repeated tap that arrives before the previous one has
    // finished, so a quick double tap calls onCusViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCusViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tab1, "field 'tab1' and method 'onCusViewClick'");
    target.tab1 = view;
    tab1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCusViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tab2, "field 'tab2' and method 'onCusViewClick'");
    target.tab2 = view;
    tab2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCusViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tab3, "field 'tab3' and method 'onCusViewClick'");
    target.tab3 = view;
    tab3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCusViewClick(p0);
      }
    });
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // The search view is only wired for clicks; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onCusViewClick'");
    tvSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCusViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupDdManagerActivity target = this.target;
    // A second unbind fails here, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields leaves no references to the layout's views after unbinding.
    target.cl_search = null;
    target.et_search = null;
    target.view_all = null;
    target.view_dfh = null;
    target.view_dsh = null;
    target.view_ywc = null;
    target.tab0 = null;
    target.tab1 = null;
    target.tab2 = null;
    target.tab3 = null;
    target.smartrefreshlayout = null;
    target.recyclerview = null;

    // Listeners are removed so the views no longer hold the handlers that point back to the
    // activity.
    tab0ClickView.setOnClickListener(null);
    tab0ClickView = null;
    tab1ClickView.setOnClickListener(null);
    tab1ClickView = null;
    tab2ClickView.setOnClickListener(null);
    tab2ClickView = null;
    tab3ClickView.setOnClickListener(null);
    tab3ClickView = null;
    tvSearchClickView.setOnClickListener(null);
    tvSearchClickView = null;
  }
}
