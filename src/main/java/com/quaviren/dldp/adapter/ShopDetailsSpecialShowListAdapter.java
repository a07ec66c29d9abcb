package com.quaviren.dldp.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;

import com.quaviren.dldp.entity.ContentSubjectDisplayVo;

import java.util.List;

/**
 * Subject groups of a special-show component, one row each. The first commit reads no field of a
 * subject group, so the rows have nothing to show.
 */
public class ShopDetailsSpecialShowListAdapter extends BaseAdapter {

    private Activity activity;
    private List<ContentSubjectDisplayVo.SubjectGroupListBean> list;

    public ShopDetailsSpecialShowListAdapter(Activity activity, List<ContentSubjectDisplayVo.SubjectGroupListBean> list, String nextUpdate) {
        this.activity = activity;
        this.list = list;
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
        return convertView != null ? convertView : new FrameLayout(activity);
    }
}
