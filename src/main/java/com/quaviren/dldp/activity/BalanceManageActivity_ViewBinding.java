/*
 * Binds BalanceManageActivity's title bar views, an XTabLayout, a ViewPager and two layout views
 * into its fields, and releases them in unbind. Every lookup must succeed: a missing id or a view
 * of another type throws IllegalStateException during construction, so a layout lacking any of
 * these ids cannot bind. No listeners are attached, so unbind only clears the twelve fields.
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.androidkun.xtablayout.XTabLayout;
import com.quaviren.dldp.R;

public class BalanceManageActivity_ViewBinding implements Unbinder {
    private BalanceManageActivity target;

    public BalanceManageActivity_ViewBinding(BalanceManageActivity target) {
        // The one-argument form searches the decor view, which holds the content the activity has
        // set, so the layout must be in place before this runs.
        this(target, target.getWindow().getDecorView());
    }

    public BalanceManageActivity_ViewBinding(final BalanceManageActivity target, View source) {
        this.target = target;

        View view;
        target.ivTitleBack = Utils.findRequiredViewAsType(source, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
        target.webviewTitleLeftLin = Utils.findRequiredViewAsType(source, R.id.webview_title_leftLin, "field 'webviewTitleLeftLin'", LinearLayout.class);
        target.webviewTitleText = Utils.findRequiredViewAsType(source, R.id.webview_title_text, "field 'webviewTitleText'", TextView.class);
        target.webviewTitleRightIcon = Utils.findRequiredViewAsType(source, R.id.webview_title_right_icon, "field 'webviewTitleRightIcon'", ImageView.class);
        target.webviewTitleRightText = Utils.findRequiredViewAsType(source, R.id.webview_title_right_text, "field 'webviewTitleRightText'", TextView.class);
        target.webviewTitleRightLin = Utils.findRequiredViewAsType(source, R.id.webview_title_rightLin, "field 'webviewTitleRightLin'", LinearLayout.class);
        // Bound as plain View, so any view class at webview_title_topView is accepted; tab_view
        // below is bound the same way.
        target.webviewTitleTopView = Utils.findRequiredViewAsType(source, R.id.webview_title_topView, "field 'webviewTitleTopView'", View.class);
        target.webviewTitleAll = Utils.findRequiredViewAsType(source, R.id.webview_title_all, "field 'webviewTitleAll'", RelativeLayout.class);
        target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", XTabLayout.class);
        target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
        target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linear_layout, "field 'linearLayout'", LinearLayout.class);
        target.tabView = Utils.findRequiredViewAsType(source, R.id.tab_view, "field 'tabView'", View.class);
    }

    @Override
    public void unbind() {
        BalanceManageActivity target = this.target;
        // A second call finds target null and throws, since the fields were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field goes back to null so the activity no longer holds these views after unbind.
        target.ivTitleBack = null;
        target.webviewTitleLeftLin = null;
        target.webviewTitleText = null;
        target.webviewTitleRightIcon = null;
        target.webviewTitleRightText = null;
        target.webviewTitleRightLin = null;
        target.webviewTitleTopView = null;
        target.webviewTitleAll = null;
        target.tab_layout = null;
        target.vp = null;
        target.linearLayout = null;
        target.tabView = null;
    }
}
