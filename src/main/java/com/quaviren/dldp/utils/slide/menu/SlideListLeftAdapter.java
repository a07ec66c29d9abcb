/*
 * Builds the left column of the sliding menu from the flat item list by keeping one item per run
 * of equal menuSection values. Each kept item's menuTag is shown in a centred, padded TextView,
 * which is reused when the list recycles it.
 */
package com.quaviren.dldp.utils.slide.menu;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quaviren.dldp.utils.SizeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Left list of the sliding goods menu: one row per group (section), showing the group title.
 */
public class SlideListLeftAdapter extends BaseAdapter {

    private Context context;

    /**
     * First item of each section, in section order.
     */
    private List<MenuItemBean> list = new ArrayList<>();

    public SlideListLeftAdapter(Context context, List<MenuItemBean> menuItemBeanList) {
        this.context = context;
        for (MenuItemBean bean : menuItemBeanList) {
            // Compares only with the last kept item, so the input must be grouped by section:
            // sections 0,0,1,0 give three rows, not two.
            if (list.isEmpty() || list.get(list.size() - 1).getMenuSection() != bean.getMenuSection()) {
                list.add(bean);
            }
        }
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView = (TextView) convertView;
        if (textView == null) {
            textView = new TextView(context);
            // 12 dp converted to pixels, set only when a new view is made; recycled views keep the
            // padding they already have.
            int padding = SizeUtil.dip2px(context, 12);
            textView.setPadding(padding, padding, padding, padding);
            textView.setGravity(Gravity.CENTER);
        }
        textView.setText(list.get(position).getMenuTag());
        return textView;
    }
}
