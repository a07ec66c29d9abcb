/*
 * Drives an ExpandableListView of product properties and their values, using TextViews built in
 * code. The parallel list selected holds one chosen value index per property. setGroupList resets
 * selected to one zero per group, so it must run whenever the groups change; otherwise
 * selected.get would miss indexes. Tapping a value updates selected, redraws, and then passes the
 * group and value indexes to IGetSku. Taps go through each value view's own listener, because
 * isChildSelectable returns false.
 */
package com.quaviren.dldp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.quaviren.dldp.R;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.entity.PropertyListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Product properties: each group is a property, each child one of its values. A tapped value
 * becomes the group's selection and is reported through IGetSku.
 */
public class ExpandCateAdapter extends BaseExpandableListAdapter {

    private Context context;
    private List<PropertyListBean> groupList;
    /** Selected value index per group; every group starts on its first value. */
    private List<Integer> selected = new ArrayList<>();
    private IGetSku iGetId;

    public interface IGetSku {
        /**
         * Receives the group index and the index of the tapped value within that group.
         */
        void getId(int g, int c);
    }

    public ExpandCateAdapter(Context context, List<PropertyListBean> groupList) {
        this.context = context;
        // The constructor goes through setGroupList so selected is sized from the start; the field
        // initialiser has already created the empty list.
        setGroupList(groupList);
    }

    public void setiGetId(IGetSku iGetId) {
        this.iGetId = iGetId;
    }

    public void setGroupList(List<PropertyListBean> groupList) {
        this.groupList = groupList;
        selected.clear();
        // A null list leaves selected empty; for example, three groups give [0, 0, 0].
        for (int i = 0; groupList != null && i < groupList.size(); i++) {
            selected.add(0);
        }
    }

    /**
     * Redraws the list and expands every group.
     */
    public void refresh(ExpandableListView listView) {
        // Notifying first makes getGroupCount and the views reflect the current groups before each
        // one is expanded.
        notifyDataSetChanged();
        for (int i = 0; i < getGroupCount(); i++) {
            listView.expandGroup(i);
        }
    }

    @Override
    public int getGroupCount() {
        return groupList == null ? 0 : groupList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose values are null reports no children instead of failing.
        List<PropertyListBean.ValuesBean> values = groupList.get(groupPosition).getValues();
        return values == null ? 0 : values.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groupList.get(groupPosition).getValues().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are plain positions, and their meaning changes when setGroupList swaps the data.
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // The cast holds because every view this adapter creates is a TextView.
        TextView textView = convertView == null ? new TextView(context) : (TextView) convertView;
        textView.setPadding(20, 20, 20, 10);
        textView.setText("" + groupList.get(groupPosition).getName());
        return textView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        TextView textView = convertView == null ? new TextView(context) : (TextView) convertView;
        textView.setPadding(40, 10, 20, 10);
        textView.setText("" + groupList.get(groupPosition).getValues().get(childPosition).getValue());
        // Example: with selected = [0, 2], value 0 of group 0 and value 2 of group 1 are drawn in
        // the main colour, and all other values in the default colour.
        if (selected.get(groupPosition) == childPosition) {
            textView.setTextColor(Constant.getMaincolor());
        } else {
            textView.setTextColor(context.getResources().getColor(R.color.classify_left_text_default_color));
        }
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The choice is stored before notifying, so the redraw colours the new value and
                // reverts the old one; the listener is told last.
                selected.set(groupPosition, childPosition);
                notifyDataSetChanged();
                if (iGetId != null) iGetId.getId(groupPosition, childPosition);
            }
        });
        return textView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }
}
