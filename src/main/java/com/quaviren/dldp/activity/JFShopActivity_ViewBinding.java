/*
 * Binds JFShopActivity's product grid, search button and search box, and routes search-button
 * clicks to onButterClick, undoing both in unbind.
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;

public class JFShopActivity_ViewBinding implements Unbinder {
    private JFShopActivity target;

    private View btnGoSearchView;

    public JFShopActivity_ViewBinding(JFShopActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public JFShopActivity_ViewBinding(final JFShopActivity target, View source) {
        this.target = target;

        View view;
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        // The search button is both a field and a click source. It is looked up once as a View,
        // cast to ImageView for the field, and the plain view is kept for removing its listener.
        view = Utils.findRequiredView(source, R.id.btn_go_search, "field 'btn_go_search' and method 'onButterClick'");
        target.btn_go_search = Utils.castView(view, R.id.btn_go_search, "field 'btn_go_search'", ImageView.class);
        btnGoSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onButterClick(p0);
            }
        });
        // Looked up the same way as the grid; a missing or non-EditText view makes the constructor
        // throw.
        target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    }

    @Override
    public void unbind() {
        JFShopActivity target = this.target;
        // unbind may run once; target doubles as the already-cleared flag.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerview = null;
        target.btn_go_search = null;
        target.et_search = null;

        btnGoSearchView.setOnClickListener(null);
        btnGoSearchView = null;
    }
}
