/*
 * Feeds a grid with second-level category names, each shown as a centred plain TextView holding
 * the entry's cat_name.
 */
package com.quaviren.dldp.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quaviren.dldp.entity.classify.ClassifyVo02;

import java.util.List;

/**
 * Second-level category names in the right grid.
 */
public class RightGirdViewAdapter extends BaseAdapter {

    private List<ClassifyVo02> list;

    private Context context;

    public RightGirdViewAdapter(List<ClassifyVo02> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        // There is no null check here, so the list given to the constructor must not be null. The
        // adapter keeps the caller's list object, so the caller's changes show when the grid
        // redraws.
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
        // Cells are bare TextViews made here, so a recycled convertView is always one and the cast
        // holds.
        TextView textView = convertView == null ? new TextView(context) : (TextView) convertView;
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(10, 30, 10, 30);
        textView.setText(list.get(position).getCat_name());
        return textView;
    }
}
