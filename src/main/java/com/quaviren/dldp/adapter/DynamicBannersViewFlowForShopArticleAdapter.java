package com.quaviren.dldp.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;

import com.quaviren.dldp.entity.ContentArticleVo;

import java.util.ArrayList;
import java.util.List;

/**
 * Slides of the shop article component, one per article, with the given click listener on each
 * (the caller passes none). The first commit reads no field of an article, so the slides have
 * nothing to show.
 */
public class DynamicBannersViewFlowForShopArticleAdapter extends BaseAdapter {

    private Activity activity;
    private View.OnClickListener onClickListener;
    private List<ContentArticleVo.ActivityArrBean> items = new ArrayList<>();

    public DynamicBannersViewFlowForShopArticleAdapter(Activity activity, View.OnClickListener onClickListener) {
        this.activity = activity;
        this.onClickListener = onClickListener;
    }

    public void setItems(List<ContentArticleVo.ActivityArrBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : new FrameLayout(activity);
        view.setOnClickListener(onClickListener);
        return view;
    }
}
