/*
 * Gives a tab strip one plain TextView per title and reuses a passed-in view when there is one.
 * The titleStyle argument is not stored.
 */
package com.quaviren.dldp.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Tab titles of a tabbed goods group, one text per tab.
 */
public class C_GroupGood4TitleAdapter extends BaseAdapter {

    private Activity activity;
    private List<String> titleList;

    public C_GroupGood4TitleAdapter(Activity activity, List<String> titleList, int titleStyle) {
        this.activity = activity;
        this.titleList = titleList;
    }

    @Override
    public int getCount() {
        // titleList must not be null, since its size is read without a check.
        return titleList.size();
    }

    @Override
    public Object getItem(int position) {
        return titleList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView = convertView == null ? new TextView(activity) : (TextView) convertView;
        // Padding is in raw pixels, 20 left and right and 10 top and bottom. It is set again on
        // each call, so recycled views look the same.
        textView.setPadding(20, 10, 20, 10);
        textView.setText(titleList.get(position));
        return textView;
    }
}
