/*
 * Binds AllOrderPlActivity's button and three RatingStarView ratings into its fields and nulls
 * them in unbind; no listeners are set.
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.widget.Button;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.idlestar.ratingstar.RatingStarView;
import com.quaviren.dldp.R;

public class AllOrderPlActivity_ViewBinding implements Unbinder {
    private AllOrderPlActivity target;

    public AllOrderPlActivity_ViewBinding(AllOrderPlActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AllOrderPlActivity_ViewBinding(final AllOrderPlActivity target, View source) {
        this.target = target;

        View view;
        target.activity_all_order_sqth_btn_fbpl = Utils.findRequiredViewAsType(source, R.id.activity_all_order_sqth_btn_fbpl, "field 'activity_all_order_sqth_btn_fbpl'", Button.class);
        // Field and id names differ here: rs1 holds rsv_rating1. The quoted field name is what the
        // IllegalStateException reports if the id is missing or the view is not a RatingStarView.
        target.rs1 = Utils.findRequiredViewAsType(source, R.id.rsv_rating1, "field 'rs1'", RatingStarView.class);
        target.rs2 = Utils.findRequiredViewAsType(source, R.id.rsv_rating2, "field 'rs2'", RatingStarView.class);
        target.rs3 = Utils.findRequiredViewAsType(source, R.id.rsv_rating3, "field 'rs3'", RatingStarView.class);
    }

    @Override
    public void unbind() {
        AllOrderPlActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // A second unbind finds target null and throws.
        this.target = null;

        target.activity_all_order_sqth_btn_fbpl = null;
        target.rs1 = null;
        target.rs2 = null;
        target.rs3 = null;
    }
}
