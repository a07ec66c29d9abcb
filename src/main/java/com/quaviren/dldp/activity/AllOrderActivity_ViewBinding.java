/*
 * Binds AllOrderActivity's five views (a code text, a copy text, a close image, and the layout and
 * image of the hxcode panel) into the activity's fields by id, and clears them again in unbind. No
 * click listeners are attached, so unbind only nulls fields.
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.quaviren.dldp.R;

public class AllOrderActivity_ViewBinding implements Unbinder {
    private AllOrderActivity target;

    public AllOrderActivity_ViewBinding(AllOrderActivity target) {
        // Looks the views up in the window's decor view, so the activity's layout must already be
        // set; a missing id makes findRequiredViewAsType throw IllegalStateException naming the
        // field.
        this(target, target.getWindow().getDecorView());
    }

    public AllOrderActivity_ViewBinding(final AllOrderActivity target, View source) {
        this.target = target;

        View view;
        target.tv_code = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tv_code'", TextView.class);
        target.tv_copy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'tv_copy'", TextView.class);
        target.iv_close_hx = Utils.findRequiredViewAsType(source, R.id.iv_close_hx, "field 'iv_close_hx'", ImageView.class);
        target.cl_hxcode = Utils.findRequiredViewAsType(source, R.id.cl_hxcode, "field 'cl_hxcode'", ConstraintLayout.class);
        target.iv_hxcode = Utils.findRequiredViewAsType(source, R.id.iv_hxcode, "field 'iv_hxcode'", ImageView.class);
    }

    @Override
    public void unbind() {
        AllOrderActivity target = this.target;
        // Clearing this.target first makes a second unbind throw instead of nulling the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_code = null;
        target.tv_copy = null;
        target.iv_close_hx = null;
        target.cl_hxcode = null;
        target.iv_hxcode = null;
    }
}
