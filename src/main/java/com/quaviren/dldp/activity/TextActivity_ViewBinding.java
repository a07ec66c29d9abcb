/*
 * Binds TextActivity's title, text, WebView and empty-state views by id and routes back-button
 * clicks to onViewClicked. unbind clears those fields and the click listener, and can run only
 * once.
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;

public class TextActivity_ViewBinding implements Unbinder {
    private TextActivity target;

    private View viewBtnBack;

    public TextActivity_ViewBinding(TextActivity target) {
        // Uses the window's decor view as the root for view lookups.
        this(target, target.getWindow().getDecorView());
    }

    public TextActivity_ViewBinding(final TextActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
        target.wv_tv = Utils.findRequiredViewAsType(source, R.id.wv_tv, "field 'wv_tv'", WebView.class);
        target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", TextView.class);
        // The back button is kept in a field so unbind can remove its listener later.
        view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
        viewBtnBack = view;
        // The debouncing listener filters out repeated clicks that arrive in quick succession
        // before calling onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        TextActivity target = this.target;
        // A second unbind finds target null and throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvText = null;
        target.wv_tv = null;
        target.empty = null;

        viewBtnBack.setOnClickListener(null);
        viewBtnBack = null;
    }
}
