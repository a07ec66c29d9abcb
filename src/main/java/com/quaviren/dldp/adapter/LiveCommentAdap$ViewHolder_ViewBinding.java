/*
 * Binds and releases the child views of a live-comment row holder. The constructor finds five
 * required views by id in the row and assigns them to the holder's fields, failing if any is
 * absent or of the wrong type. unbind nulls those fields and may run only once per binding.
 */
package com.quaviren.dldp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;

public class LiveCommentAdap$ViewHolder_ViewBinding implements Unbinder {
  private LiveCommentAdap.ViewHolder target;

  public LiveCommentAdap$ViewHolder_ViewBinding(LiveCommentAdap.ViewHolder target, View source) {
    this.target = target;

    target.tv_live_comment = Utils.findRequiredViewAsType(source, R.id.tv_live_comment, "field 'tv_live_comment'", TextView.class);
    target.rl_fensi_comming = Utils.findRequiredViewAsType(source, R.id.rl_fensi_comming, "field 'rl_fensi_comming'", RelativeLayout.class);
    target.iv_fensi_comming = Utils.findRequiredViewAsType(source, R.id.iv_fensi_comming, "field 'iv_fensi_comming'", ImageView.class);
    target.tv_fensi_comming = Utils.findRequiredViewAsType(source, R.id.tv_fensi_comming, "field 'tv_fensi_comming'", TextView.class);
    target.tv_live_user_name = Utils.findRequiredViewAsType(source, R.id.tv_live_user_name, "field 'tv_live_user_name'", TextView.class);
  }

  @Override
  public void unbind() {
    LiveCommentAdap.ViewHolder target = this.target;
    // Clearing target before the fields means a second unbind call finds null and throws instead
    // of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_live_comment = null;
    target.rl_fensi_comming = null;
    target.iv_fensi_comming = null;
    target.tv_fensi_comming = null;
    target.tv_live_user_name = null;
  }
}
