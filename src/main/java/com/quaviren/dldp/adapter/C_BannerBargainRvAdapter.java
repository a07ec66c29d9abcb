package com.quaviren.dldp.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.quaviren.dldp.entity.BargainModule;
import com.quaviren.dldp.event.ItemClick;

import java.util.List;

/**
 * Activities of a bargain module, one cell each. As a banner the list repeats without end. Taps
 * report the activity's index in the list. The first commit reads no field of an activity but its
 * id, so the cells have nothing to show.
 */
public class C_BannerBargainRvAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    private List<BargainModule.ActivitiesBean> list;
    private boolean banner;
    private ItemClick itemClick;

    public C_BannerBargainRvAdapter(Activity activity, List<BargainModule.ActivitiesBean> list, BargainModule.ConfigBean config) {
        this.activity = activity;
        this.list = list;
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
        return new RecyclerView.ViewHolder(new FrameLayout(activity)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final int index = position % list.size();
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
        return banner ? Integer.MAX_VALUE : list.size();
    }
}
