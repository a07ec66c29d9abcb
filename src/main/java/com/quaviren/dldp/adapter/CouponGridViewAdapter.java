package com.quaviren.dldp.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;

import com.quaviren.dldp.entity.ContentCouponsVo;

import java.util.List;

/**
 * Coupons of a shop page, one cell each; taps are handled by the caller. The first commit reads no
 * field of a coupon here, so the cells have nothing to show.
 */
public class CouponGridViewAdapter extends BaseAdapter {

    private Activity activity;
    private List<ContentCouponsVo> list;

    public CouponGridViewAdapter(Activity activity, List<ContentCouponsVo> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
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
