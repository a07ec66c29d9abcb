/*
 * Shows each helper's avatar as a 40 dp square, centre-cropped ImageView built in code, with no
 * layout file. setList swaps the list and redraws every row, and a null list gives zero rows. The
 * app icon is shown while an avatar loads and when it fails.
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
import com.quaviren.dldp.entity.BarginDetailModal;

import java.util.List;

/**
 * Avatars of the friends who helped cut the price.
 */
public class KanTeamRvAdap extends RecyclerView.Adapter<KanTeamRvAdap.ViewHolder> {

    private Activity context;
    /**
     * May be null; getItemCount then reports zero, so onBindViewHolder never reads it.
     */
    private List<BarginDetailModal.KanuserListBean> list;

    public KanTeamRvAdap(Activity context, List<BarginDetailModal.KanuserListBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setList(List<BarginDetailModal.KanuserListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(context);
        // dip2px turns 40 dp into pixels, for example 120 px at density 3.
        // RecyclerView.LayoutParams is used because RecyclerView is the direct parent.
        imageView.setLayoutParams(new RecyclerView.LayoutParams(ScreenUtils.dip2px(context, 40), ScreenUtils.dip2px(context, 40)));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ViewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // position is below getItemCount here, so list is non-null.
        Glide.with(context).load(list.get(position).getAvatar()).placeholder(R.mipmap.icon).error(R.mipmap.icon).into(holder.iv_icon);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_icon;

        public ViewHolder(View view) {
            super(view);
            iv_icon = (ImageView) view;
        }
    }
}
