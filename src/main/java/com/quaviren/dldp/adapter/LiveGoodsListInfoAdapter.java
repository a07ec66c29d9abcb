/*
 * Shows each product's image as a 40 dp centre-cropped square built in code, with a 4 dp gap after
 * it. refreshList swaps the list and redraws every row, and a null list gives zero rows. No tap
 * handling is attached here.
 */
package com.quaviren.dldp.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.tools.ScreenUtils;
import com.quaviren.dldp.R;
import com.quaviren.dldp.entity.ProductListBean;

import java.util.List;

/**
 * Small pictures of the popular goods shown over the live video.
 */
public class LiveGoodsListInfoAdapter extends RecyclerView.Adapter<LiveGoodsListInfoAdapter.ViewHolder> {

    private Activity context;
    private List<ProductListBean> list;

    public LiveGoodsListInfoAdapter(Activity context, List<ProductListBean> list) {
        this.context = context;
        this.list = list;
    }

    public void refreshList(List<ProductListBean> list) {
        this.list = list;
        // notifyDataSetChanged redraws every cell, since the old and new lists are not compared.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(context);
        int size = ScreenUtils.dip2px(context, 40);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
        // The right margin leaves the gap after each picture: at density 2 a cell is 80 px wide
        // with an 8 px gap.
        params.rightMargin = ScreenUtils.dip2px(context, 4);
        imageView.setLayoutParams(params);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ViewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Only an error image is set, so icon_defult appears when a load fails and nothing is
        // shown while it loads.
        Glide.with(context).load(list.get(position).getImage()).error(R.drawable.icon_defult).into(holder.iv_pic);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_pic;

        public ViewHolder(View view) {
            super(view);
            iv_pic = (ImageView) view;
        }
    }
}
