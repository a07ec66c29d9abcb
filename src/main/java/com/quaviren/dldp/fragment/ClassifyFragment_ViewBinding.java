/*
 * Binds and releases the five @BindView fields of ClassifyFragment: the constructor looks up each
 * id under the given root view and assigns it to the target, and unbind sets them back to null.
 */
package com.quaviren.dldp.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;

/**
 * 分类
 */
public class ClassifyFragment_ViewBinding implements Unbinder {
  private ClassifyFragment target;

  @UiThread
  public ClassifyFragment_ViewBinding(ClassifyFragment target, View source) {
    this.target = target;
    // findRequiredView throws when the id is missing; the AsType variants also check the view's
    // class.
    target.rl_search_bg = Utils.findRequiredView(source, R.id.rl_search_bg, "field 'rl_search_bg'");
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.rcv_goods = Utils.findRequiredViewAsType(source, R.id.rcv_goods, "field 'rcv_goods'", RecyclerView.class);
    target.rcv_tab = Utils.findRequiredViewAsType(source, R.id.rcv_tab, "field 'rcv_tab'", RecyclerView.class);
    target.iv_gengduo = Utils.findRequiredViewAsType(source, R.id.iv_gengduo, "field 'iv_gengduo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call throw instead of clearing again.
    this.target = null;

    target.rl_search_bg = null;
    target.et_search = null;
    target.rcv_goods = null;
    target.rcv_tab = null;
    target.iv_gengduo = null;
  }
}
