/*
 * Assigns ProductListActivity's five view fields from views looked up by id and type, either under
 * a given root view or under the activity's window decor view, and clears them again in unbind.
 * The lookups are required ones, so an id that is missing from the layout makes construction
 * throw. unbind works once; the target reference is dropped first, so a second call throws.
 */
package com.quaviren.dldp.v2.ui.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.quaviren.dldp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProductListActivity_ViewBinding implements Unbinder {
  private ProductListActivity target;

  public ProductListActivity_ViewBinding(ProductListActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public ProductListActivity_ViewBinding(ProductListActivity target, View source) {
    this.target = target;

    target.webviewTitleText = Utils.findRequiredViewAsType(source, R.id.webview_title_text, "field 'webviewTitleText'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    target.martRefresh = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'martRefresh'", SmartRefreshLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ProductListActivity target = this.target;
    // A second unbind is rejected, because the reference is nulled before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webviewTitleText = null;
    target.tabLayout = null;
    target.recyclerView = null;
    target.martRefresh = null;
    target.tvEmpty = null;
  }
}
