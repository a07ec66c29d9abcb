/*
 * Lists an order's packages as plain text rows, one per entry, each showing the express company
 * and number joined by a space. setPackage_list replaces the whole list and tells attached views
 * to redraw.
 */
package com.quaviren.dldp.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quaviren.dldp.entity.OrderDetailsPackageListVo;

import java.util.List;

/**
 * Shipped packages of an order, one "company number" row each.
 */
public class OrderDetailsPackageAdapter extends BaseAdapter {

    private Activity activity;
    private List<OrderDetailsPackageListVo> package_list;

    public OrderDetailsPackageAdapter(Activity activity, List<OrderDetailsPackageListVo> package_list) {
        this.activity = activity;
        this.package_list = package_list;
    }

    public void setPackage_list(List<OrderDetailsPackageListVo> package_list) {
        this.package_list = package_list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are requested and getItem is not reached.
        return package_list == null ? 0 : package_list.size();
    }

    @Override
    public Object getItem(int position) {
        return package_list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are bare TextViews built here, so a recycled convertView is always one and the cast
        // holds. The padding is in raw pixels, not dp.
        TextView textView = convertView == null ? new TextView(activity) : (TextView) convertView;
        textView.setPadding(20, 20, 20, 20);
        OrderDetailsPackageListVo vo = package_list.get(position);
        textView.setText(vo.getExpress_company() + " " + vo.getExpress_no());
        return textView;
    }
}
