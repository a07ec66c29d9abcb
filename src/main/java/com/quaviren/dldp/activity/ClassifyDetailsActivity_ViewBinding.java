/*
 * Binds the activity's annotated view fields and click handler to the views in its layout, and
 * releases them again on unbind. The constructor finds each view by id and assigns it to its
 * field. For the six clickable views it also installs a listener that forwards to onViewClicked
 * and keeps a reference so unbind can detach it. unbind clears the target, every field and every
 * listener, and may be called only once.
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ClassifyDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value means the bindings are already cleared.
     */
    private ClassifyDetailsActivity target;

    /**
     * Views that were given click listeners, kept so unbind can remove the listeners.
     */
    private View btnGoSearchClickView;
    private View classifyDetailsZhClickView;
    private View classifyDetailsXlClickView;
    private View classifyDetailsNewClickView;
    private View classifyDetailsRelJgClickView;
    private View classifyDetailsRel04ImgClickView;

    /**
     * Binds against the window's decor view, so ids are searched across the activity's whole view
     * tree.
     */
    public ClassifyDetailsActivity_ViewBinding(ClassifyDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws IllegalStateException naming the field if the id is missing from
     * the layout or the view has a different type, so a layout without one of these views fails at
     * bind time instead of later.
     */
    public ClassifyDetailsActivity_ViewBinding(final ClassifyDetailsActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: it is looked up once, cast into its field, stored for
        // unbind, and then given its listener.
        View view;
        target.webviewTitleText = Utils.findRequiredViewAsType(source, R.id.webview_title_text, "field 'webviewTitleText'", TextView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_go_search, "field 'btnGoSearch' and method 'onViewClicked'");
        target.btnGoSearch = Utils.castView(view, R.id.btn_go_search, "field 'btnGoSearch'", ImageView.class);
        btnGoSearchClickView = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap calls
        // onViewClicked once instead of starting two reloads.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.rlSearchBg = Utils.findRequiredViewAsType(source, R.id.rl_search_bg, "field 'rlSearchBg'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.classify_details_zh, "field 'classifyDetailsZh' and method 'onViewClicked'");
        target.classifyDetailsZh = Utils.castView(view, R.id.classify_details_zh, "field 'classifyDetailsZh'", TextView.class);
        classifyDetailsZhClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.classify_details_xl, "field 'classifyDetailsXl' and method 'onViewClicked'");
        target.classifyDetailsXl = Utils.castView(view, R.id.classify_details_xl, "field 'classifyDetailsXl'", TextView.class);
        classifyDetailsXlClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.classify_details_new, "field 'classify_details_new' and method 'onViewClicked'");
        target.classify_details_new = Utils.castView(view, R.id.classify_details_new, "field 'classify_details_new'", TextView.class);
        classifyDetailsNewClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The price label and arrows get no listener of their own; taps on them are handled by the
        // enclosing classify_details_rel_jg layout.
        target.classifyDetailsRelJgText = Utils.findRequiredViewAsType(source, R.id.classify_details_rel_jg_text, "field 'classifyDetailsRelJgText'", TextView.class);
        target.classifyDetailsAsc = Utils.findRequiredViewAsType(source, R.id.classify_details_asc, "field 'classifyDetailsAsc'", ImageView.class);
        target.classifyDetailsDesc = Utils.findRequiredViewAsType(source, R.id.classify_details_desc, "field 'classifyDetailsDesc'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.classify_details_rel_jg, "field 'classifyDetailsRelJg' and method 'onViewClicked'");
        target.classifyDetailsRelJg = Utils.castView(view, R.id.classify_details_rel_jg, "field 'classifyDetailsRelJg'", RelativeLayout.class);
        classifyDetailsRelJgClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.classify_details_rel_04_img, "field 'classifyDetailsRel04Img' and method 'onViewClicked'");
        target.classifyDetailsRel04Img = Utils.castView(view, R.id.classify_details_rel_04_img, "field 'classifyDetailsRel04Img'", ImageView.class);
        classifyDetailsRel04ImgClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The remaining fields are plain lookups with no click handling.
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", LinearLayout.class);
        target.webviewTitleLeftLin = Utils.findRequiredViewAsType(source, R.id.webview_title_leftLin, "field 'webviewTitleLeftLin'", LinearLayout.class);
        target.rvRecommendList = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rvRecommendList'", RecyclerView.class);
        target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'smartRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ClassifyDetailsActivity target = this.target;
        // A second call to unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the views are released, so any later call hits the check above.
        this.target = null;

        // Drops the activity's references to its views.
        target.webviewTitleText = null;
        target.etSearch = null;
        target.btnGoSearch = null;
        target.rlSearchBg = null;
        target.classifyDetailsZh = null;
        target.classifyDetailsXl = null;
        target.classify_details_new = null;
        target.classifyDetailsRelJgText = null;
        target.classifyDetailsAsc = null;
        target.classifyDetailsDesc = null;
        target.classifyDetailsRelJg = null;
        target.classifyDetailsRel04Img = null;
        target.tvEmpty = null;
        target.webviewTitleLeftLin = null;
        target.rvRecommendList = null;
        target.smartRefresh = null;

        // Each listener is removed so the view no longer calls back into the activity, and then
        // the stored reference is dropped.
        btnGoSearchClickView.setOnClickListener(null);
        btnGoSearchClickView = null;
        classifyDetailsZhClickView.setOnClickListener(null);
        classifyDetailsZhClickView = null;
        classifyDetailsXlClickView.setOnClickListener(null);
        classifyDetailsXlClickView = null;
        classifyDetailsNewClickView.setOnClickListener(null);
        classifyDetailsNewClickView = null;
        classifyDetailsRelJgClickView.setOnClickListener(null);
        classifyDetailsRelJgClickView = null;
        classifyDetailsRel04ImgClickView.setOnClickListener(null);
        classifyDetailsRel04ImgClickView = null;
    }
}
