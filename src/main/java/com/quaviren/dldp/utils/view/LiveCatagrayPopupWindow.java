/*
 * Builds its content in code: two equal-weight ListViews side by side, in a full-width window half
 * the screen tall that is focusable and closes on outside touches. setData fills the left list
 * with names. A left tap stores the category in parent and then either lists its children on the
 * right or, when it has none, reports it at once. Both paths end in select, which calls the
 * listener if one is set and then dismisses.
 */
package com.quaviren.dldp.utils.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.quaviren.dldp.entity.LiveStoreCategory;

import java.util.ArrayList;
import java.util.List;

/**
 * Two-column category picker of the store-opening screen: main categories on the left, the
 * tapped one's sub-categories on the right. Tapping a sub-category (or a main category without
 * any) passes the choice to ISelectCategory and closes the window.
 */
public class LiveCatagrayPopupWindow extends PopupWindow {

    public interface ISelectCategory {
        /**
         * fid and fname are the main category's id and name, id and name the sub-category's; a
         * main category chosen without children sends empty strings for the last two.
         */
        void getCategoryId(String fid, String id, String fname, String name);
    }

    private final ListView lvParent;
    private final ListView lvChild;
    private ISelectCategory iSelectCategory;
    /**
     * Left list positions match this list's indexes because the adapter is built from it in the
     * same order.
     */
    private List<LiveStoreCategory> list = new ArrayList<>();
    /**
     * Set by each left tap; the right list only has rows after one, and its positions index this
     * category's children.
     */
    private LiveStoreCategory parent;

    public LiveCatagrayPopupWindow(Activity activity) {
        super(activity);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.HORIZONTAL);
        lvParent = new ListView(activity);
        lvChild = new ListView(activity);
        content.addView(lvParent, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        content.addView(lvChild, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        setContentView(content);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(activity.getResources().getDisplayMetrics().heightPixels / 2);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setFocusable(true);
        setOutsideTouchable(true);

        lvParent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                parent = list.get(position);
                if (parent.getChildren() == null || parent.getChildren().isEmpty()) {
                    // Clears the rows of an earlier parent so the right list shows no stale
                    // children.
                    lvChild.setAdapter(null);
                    select(parent.getId(), "", parent.getName(), "");
                    return;
                }
                lvChild.setAdapter(new ArrayAdapter<>(view.getContext(), android.R.layout.simple_list_item_1, names(parent.getChildren())));
            }
        });
        lvChild.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                LiveStoreCategory child = parent.getChildren().get(position);
                select(parent.getId(), child.getId(), parent.getName(), child.getName());
            }
        });
    }

    public void setiSelectCategory(ISelectCategory iSelectCategory) {
        this.iSelectCategory = iSelectCategory;
    }

    public void setData(Activity activity, List<LiveStoreCategory> list) {
        this.list = list;
        lvParent.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, names(list)));
        // New data replaces the old main categories, so the children shown on the right are
        // cleared as well.
        lvChild.setAdapter(null);
    }

    private void select(String fid, String id, String fname, String name) {
        if (iSelectCategory != null) {
            iSelectCategory.getCategoryId(fid, id, fname, name);
        }
        dismiss();
    }

    /**
     * Maps categories to their names in order, which keeps adapter positions aligned with list
     * indexes.
     */
    private static List<String> names(List<LiveStoreCategory> categories) {
        List<String> names = new ArrayList<>();
        for (LiveStoreCategory category : categories) {
            names.add(category.getName());
        }
        return names;
    }
}
