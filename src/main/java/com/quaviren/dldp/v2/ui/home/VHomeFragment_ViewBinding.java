/*
 * Assigns VHomeFragment's web view field from the view with the web_view id under the given root,
 * and clears it in unbind, which throws if called a second time.
 */
package com.quaviren.dldp.v2.ui.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;
import com.quaviren.dldp.v2.widget.X5WebView;

public class VHomeFragment_ViewBinding implements Unbinder {
  private VHomeFragment target;

  public VHomeFragment_ViewBinding(VHomeFragment target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", X5WebView.class);
  }

  @Override
  public void unbind() {
    VHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
