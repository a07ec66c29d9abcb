/*
 * Binds KefuListActivity's contact list from its layout and clears it on unbind; there are no
 * click bindings to remove.
 */
package com.quaviren.dldp.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;

public class KefuListActivity_ViewBinding implements Unbinder {
    private KefuListActivity target;

    public KefuListActivity_ViewBinding(KefuListActivity target) {
        // Searches the whole window through its decor view.
        this(target, target.getWindow().getDecorView());
    }

    public KefuListActivity_ViewBinding(KefuListActivity target, View source) {
        this.target = target;

        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        KefuListActivity target = this.target;
        // A second unbind throws, because target is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerview = null;
    }
}
