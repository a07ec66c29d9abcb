/*
 * Binds the seven view fields of LiveActivity to their layout views by id, and clears them again
 * on unbind. The constructor looks up each view under a given root and casts it to the field's
 * type; unbind releases the activity and the views, and can only be called once.
 */
package com.quaviren.dldp.v2.ui.live;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LiveActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks that the bindings have been cleared.
   */
  private LiveActivity target;

  public LiveActivity_ViewBinding(LiveActivity target) {
    // Uses the window's decor view as the root, so the ids are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public LiveActivity_ViewBinding(LiveActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is not in the layout or the view is not of the field's type,
    // and the message names the field.
    target.webviewTitleText = Utils.findRequiredViewAsType(source, R.id.webview_title_text, "field 'webviewTitleText'", TextView.class);
    target.default_ = Utils.findRequiredViewAsType(source, R.id.default_, "field 'default_'", TextView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linear_layout, "field 'linearLayout'", LinearLayout.class);
    target.liveRvTop = Utils.findRequiredViewAsType(source, R.id.live_rv_top, "field 'liveRvTop'", RecyclerView.class);
    target.liveRvDown = Utils.findRequiredViewAsType(source, R.id.live_rv_down, "field 'liveRvDown'", RecyclerView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    LiveActivity target = this.target;
    // A second call to unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webviewTitleText = null;
    target.default_ = null;
    target.et_search = null;
    target.linearLayout = null;
    target.liveRvTop = null;
    target.liveRvDown = null;
    target.smartrefreshlayout = null;
  }
}
