/*
 * Binds a GroupLiveCodeActivity to its layout by filling its title text and label-list fields and
 * sending back-button taps to its onViewClicked. unbind reverses this exactly once and drops every
 * reference so the activity and its views can be released.
 */
package com.melvifen.yycmapp.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvifen.yycmapp.R;

public class GroupLiveCodeActivity_ViewBinding implements Unbinder {
    private GroupLiveCodeActivity target;

    private View btnBarBack;

    /**
     * Uses the window's decor view as the root for every lookup, so the content view must already
     * be set before this runs.
     */
    public GroupLiveCodeActivity_ViewBinding(GroupLiveCodeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public GroupLiveCodeActivity_ViewBinding(final GroupLiveCodeActivity target, View source) {
        this.target = target;

        target.tvBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_bar_title, "field 'tvBarTitle'", TextView.class);
        target.rvGroupLable = Utils.findRequiredViewAsType(source, R.id.rv_group_lable, "field 'rvGroupLable'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_bar_back, "method 'onViewClicked'");
        btnBarBack = view;
        // The debouncing listener ignores a repeat click that arrives before the previous one has
        // been handled, so a quick double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        GroupLiveCodeActivity target = this.target;
        // Reached on a second unbind call, because the first call set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvBarTitle = null;
        target.rvGroupLable = null;

        btnBarBack.setOnClickListener(null);
        btnBarBack = null;
    }
}
