/*
 * Binds GroupLiveCodeActivity's title and label grid from its layout and sends back-button clicks
 * to its no-argument onViewClicked, undoing both in unbind.
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;

public class GroupLiveCodeActivity_ViewBinding implements Unbinder {
    private GroupLiveCodeActivity target;

    /**
     * Kept so unbind can clear its listener.
     */
    private View btnBarBackView;

    public GroupLiveCodeActivity_ViewBinding(GroupLiveCodeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public GroupLiveCodeActivity_ViewBinding(final GroupLiveCodeActivity target, View source) {
        this.target = target;

        View view;
        target.tvBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_bar_title, "field 'tvBarTitle'", TextView.class);
        target.rvGroupLable = Utils.findRequiredViewAsType(source, R.id.rv_group_lable, "field 'rvGroupLable'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_bar_back, "method 'onViewClicked'");
        btnBarBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The handler takes no view, so the clicked view is dropped here.
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        GroupLiveCodeActivity target = this.target;
        // A second unbind throws, since target is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvBarTitle = null;
        target.rvGroupLable = null;

        // Removing the listener stops the detached button from calling into the activity.
        btnBarBackView.setOnClickListener(null);
        btnBarBackView = null;
    }
}
