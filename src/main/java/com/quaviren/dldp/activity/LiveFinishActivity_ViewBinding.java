/*
 * Binds the live-finish screen's views to the activity's fields and routes clicks on its three
 * back buttons and its subscribe button to the activity's onViewClicked; unbind undoes all of it.
 * The constructor looks up each id under a root view and casts it to the field's type. For
 * clickable views it also keeps a second reference here. unbind clears the activity's fields and
 * uses those kept references to detach the listeners. The target field doubles as the bound flag,
 * so binding and unbinding must each happen once, and in that order.
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.quaviren.dldp.R;
import com.quaviren.dldp.utils.CircularImage;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LiveFinishActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which reads and clears it so that a second call is
     * rejected.
     */
    private LiveFinishActivity target;

    /**
     * Kept only so unbind can remove the listeners set on these views, after the activity's own
     * fields have been nulled.
     */
    private View viewBtnFinishLiveBack;
    private View viewBtnFinishLiveBack2;
    private View viewBtnFinishLiveBack3;
    private View viewBtnFinishLiveAnchorSubscribe;

    public LiveFinishActivity_ViewBinding(LiveFinishActivity target) {
        // Searching from the window's decor view lets an id anywhere in the activity's content be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    public LiveFinishActivity_ViewBinding(final LiveFinishActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an IllegalStateException quoting this description when the id is
        // absent under source. castView does the same when the view is not of the field's type.
        view = Utils.findRequiredView(source, R.id.btn_finish_live_back, "field 'btnFinishLiveBack' and method 'onViewClicked'");
        target.btnFinishLiveBack = Utils.castView(view, R.id.btn_finish_live_back, "field 'btnFinishLiveBack'", ImageView.class);
        viewBtnFinishLiveBack = view;
        // ButterKnife's debouncing listener drops a click that arrives before its posted re-enable
        // has run. That flag is shared by all such listeners, so quick taps on two bound buttons
        // fire only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every bound button calls the same method with the clicked view, so the activity
                // must tell them apart by the view's id.
                target.onViewClicked(p0);
            }
        });
        target.ivFinishLiveCover = Utils.findRequiredViewAsType(source, R.id.iv_finish_live_cover, "field 'ivFinishLiveCover'", ImageView.class);
        target.tvFinishLiveTitle = Utils.findRequiredViewAsType(source, R.id.tv_finish_live_title, "field 'tvFinishLiveTitle'", TextView.class);
        target.ivFinishLiveAnchorAvator = Utils.findRequiredViewAsType(source, R.id.iv_finish_live_anchor_avator, "field 'ivFinishLiveAnchorAvator'", CircularImage.class);
        target.tvFinishLiveAnchorName = Utils.findRequiredViewAsType(source, R.id.tv_finish_live_anchor_name, "field 'tvFinishLiveAnchorName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_finish_live_anchor_subscribe, "field 'btnFinishLiveAnchorSubscribe' and method 'onViewClicked'");
        target.btnFinishLiveAnchorSubscribe = Utils.castView(view, R.id.btn_finish_live_anchor_subscribe, "field 'btnFinishLiveAnchorSubscribe'", TextView.class);
        viewBtnFinishLiveAnchorSubscribe = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvFinishLiveAnchorIntro = Utils.findRequiredViewAsType(source, R.id.tv_finish_live_anchor_intro, "field 'tvFinishLiveAnchorIntro'", TextView.class);
        target.tvFinishLiveSlogan = Utils.findRequiredViewAsType(source, R.id.tv_finish_live_slogan, "field 'tvFinishLiveSlogan'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_finish_live_back2, "field 'btnFinishLiveBack2' and method 'onViewClicked'");
        target.btnFinishLiveBack2 = Utils.castView(view, R.id.btn_finish_live_back2, "field 'btnFinishLiveBack2'", TextView.class);
        viewBtnFinishLiveBack2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
        target.rvFinishLivePro = Utils.findRequiredViewAsType(source, R.id.rv_live_finish_pro_list, "field 'rvFinishLivePro'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_finish_live_back3, "field 'btnFinishLiveBack3' and method 'onViewClicked'");
        target.btnFinishLiveBack3 = Utils.castView(view, R.id.btn_finish_live_back3, "field 'btnFinishLiveBack3'", LinearLayout.class);
        viewBtnFinishLiveBack3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LiveFinishActivity target = this.target;
        // A second unbind fails here instead of detaching listeners twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnFinishLiveBack = null;
        target.ivFinishLiveCover = null;
        target.tvFinishLiveTitle = null;
        target.ivFinishLiveAnchorAvator = null;
        target.tvFinishLiveAnchorName = null;
        target.btnFinishLiveAnchorSubscribe = null;
        target.tvFinishLiveAnchorIntro = null;
        target.tvFinishLiveSlogan = null;
        target.btnFinishLiveBack2 = null;
        target.smartRefresh = null;
        target.rvFinishLivePro = null;
        target.btnFinishLiveBack3 = null;

        // Each anonymous listener holds the final target, so removing it stops these views from
        // keeping the activity reachable after unbind.
        viewBtnFinishLiveBack.setOnClickListener(null);
        viewBtnFinishLiveBack = null;
        viewBtnFinishLiveBack2.setOnClickListener(null);
        viewBtnFinishLiveBack2 = null;
        viewBtnFinishLiveBack3.setOnClickListener(null);
        viewBtnFinishLiveBack3 = null;
        viewBtnFinishLiveAnchorSubscribe.setOnClickListener(null);
        viewBtnFinishLiveAnchorSubscribe = null;
    }
}
