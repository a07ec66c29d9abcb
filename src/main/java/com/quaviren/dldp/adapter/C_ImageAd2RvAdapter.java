/*
 * Builds one plain ImageView per cell, without inflating a layout, and loads the ad image into it
 * with Glide. The banner flag, set through setBanner, changes both the item count and each cell's
 * size, which is why setBanner redraws all rows. Positions map back to nav_list by modulo, which
 * keeps images and reported taps in step while the count is effectively endless.
 */
package com.quaviren.dldp.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quaviren.dldp.R;
import com.quaviren.dldp.entity.ContentImageAdNavListVo;
import com.quaviren.dldp.entity.home.ImageAd2;
import com.quaviren.dldp.event.ItemClick;

import java.util.List;

/**
 * Images of an image ad. As a banner the list repeats without end, filling the carousel; otherwise
 * each image has the given width and height. Taps report the image's index in nav_list.
 */
public class C_ImageAd2RvAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    private List<ContentImageAdNavListVo> list;
    private int width;
    private int height;
    private boolean banner;
    private ItemClick itemClick;

    public C_ImageAd2RvAdapter(Activity activity, ImageAd2.ContentBean content, int width, int height) {
        this.activity = activity;
        this.list = content.getNav_list();
        this.width = width;
        this.height = height;
    }

    public void setBanner(boolean banner) {
        this.banner = banner;
        notifyDataSetChanged();
    }

    public void setItemClickLitener(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(activity);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new RecyclerView.ViewHolder(imageView) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The modulo needs a non-empty nav_list. With 3 images, position 7 shows and reports index
        // 7 % 3 = 1.
        final int index = position % list.size();
        // In banner mode each cell fills the carousel; otherwise it gets the fixed width and
        // height, in pixels, given to the constructor.
        holder.itemView.setLayoutParams(banner ? new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                : new RecyclerView.LayoutParams(width, height));
        Glide.with(activity).load(list.get(index).getImage()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).into((ImageView) holder.itemView);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClick != null) {
                    itemClick.itemClick(v, index);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Integer.MAX_VALUE gives the banner effectively endless positions, and the modulo in
        // onBindViewHolder folds each one back into nav_list.
        return banner ? Integer.MAX_VALUE : list.size();
    }
}
