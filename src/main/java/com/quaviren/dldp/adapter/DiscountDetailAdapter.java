/*
 * Supplies price-breakdown rows from item_discount_detail to a ListView-style widget, reusing
 * convertView when the widget passes one back. setList swaps the whole list and notifies, so the
 * widget re-reads the count and the rows.
 */
package com.quaviren.dldp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quaviren.dldp.R;
import com.quaviren.dldp.entity.DiscountBean;

import java.util.List;

/**
 * Price breakdown of an order: one name and amount per row.
 */
public class DiscountDetailAdapter extends BaseAdapter {

    private Context context;
    private List<DiscountBean> list;

    public DiscountDetailAdapter(Context context, List<DiscountBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setList(List<DiscountBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Precondition: list is non-null, whether it comes from the constructor or from setList.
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
        // Only a fresh row is inflated. A recycled row keeps its views but still shows the old
        // item's text, so both text views are set on every call.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_discount_detail, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(list.get(position).getName());
        ((TextView) convertView.findViewById(R.id.tv_value)).setText(list.get(position).getValue());
        return convertView;
    }
}
