/*
 * Shows property entries as label and value pairs in a BaseQuickAdapter list.
 */
package com.quaviren.dldp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quaviren.dldp.R;
import com.quaviren.dldp.entity.PropertyListBean;

import java.util.List;

/**
 * Reservation details of an order, one "name: value" row each.
 */
public class YuyueAdapter extends BaseQuickAdapter<PropertyListBean, BaseViewHolder> {
    public YuyueAdapter(int layoutResId, List<PropertyListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, PropertyListBean bean) {
        // Adding "" to the value turns whatever getValue returns into a String, with null becoming
        // "null".
        holder.setText(R.id.tv_name, bean.getName() + "：");
        holder.setText(R.id.tv_value, "" + bean.getValue());
    }
}
