/*
 * Connects SmallVideoActivity's annotated fields to its views. Each id is looked up under a source
 * view, the window's decor view by default, and cast to the field's type. The tag-toggle and
 * publish views also get listeners that forward clicks to onViewClick. unbind undoes all of this
 * once, nulling the fields and removing both listeners.
 */
package com.quaviren.dldp.v2.ui.smallvideo;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SmallVideoActivity_ViewBinding implements Unbinder {
  private SmallVideoActivity target;

  private View tvTagAllClickView;

  private View ivPublishClickView;

  public SmallVideoActivity_ViewBinding(SmallVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SmallVideoActivity_ViewBinding(final SmallVideoActivity target, View source) {
    this.target = target;

    // Required lookups fail with an exception naming the field if the id is missing or has a
    // different type, so a layout change shows up at binding time instead of as a later null.
    target.llBack = Utils.findRequiredViewAsType(source, R.id.webview_title_leftLin, "field 'llBack'", LinearLayout.class);
    target.webviewTitleText = Utils.findRequiredViewAsType(source, R.id.webview_title_text, "field 'webviewTitleText'", TextView.class);
    target.clRecommend = Utils.findRequiredViewAsType(source, R.id.cl_recommend_top, "field 'clRecommend'", ConstraintLayout.class);
    target.etKeyword = Utils.findRequiredViewAsType(source, R.id.et_search_key, "field 'etKeyword'", EditText.class);
    target.rcvTab = Utils.findRequiredViewAsType(source, R.id.rcv_tab, "field 'rcvTab'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_zc_tag_all, "field 'tvTagAll' and method 'onViewClick'");
    target.tvTagAll = Utils.castView(view, R.id.tv_zc_tag_all, "field 'tvTagAll'", TextView.class);
    tvTagAllClickView = view;
    // The debouncing listener filters rapid repeated taps, so a double tap on publish does not
    // launch the editor twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.rcvTagAll = Utils.findRequiredViewAsType(source, R.id.rcv_all_tag, "field 'rcvTagAll'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_recommend, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rcvList = Utils.findRequiredViewAsType(source, R.id.rcv_recommend_list, "field 'rcvList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_publish_recommend, "field 'ivPublish' and method 'onViewClick'");
    target.ivPublish = Utils.castView(view, R.id.iv_publish_recommend, "field 'ivPublish'", ImageView.class);
    ivPublishClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SmallVideoActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.webviewTitleText = null;
    target.clRecommend = null;
    target.etKeyword = null;
    target.rcvTab = null;
    target.tvTagAll = null;
    target.rcvTagAll = null;
    target.refreshLayout = null;
    target.rcvList = null;
    target.ivPublish = null;

    // Removing the listeners drops their references to the activity held by the views.
    tvTagAllClickView.setOnClickListener(null);
    tvTagAllClickView = null;
    ivPublishClickView.setOnClickListener(null);
    ivPublishClickView = null;
  }
}
