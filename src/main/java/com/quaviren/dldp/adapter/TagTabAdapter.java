/*
 * Draws tags as plain TextViews and colours the tag at selPos with the main colour and the others
 * with the default text colour. A tap is reported through onTabItemClicked with the position and
 * its item. The adapter never moves the selection itself, so the host must call refreshPos to
 * highlight the tapped tag. refreshPos and refreshData each redraw every cell.
 */
package com.quaviren.dldp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quaviren.dldp.R;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.entity.society.TitleTagBean;

import java.util.List;

/**
 * Horizontal strip of community tags; the selected tag is drawn in the main colour. SmallVideoActivity opens
 * on 精选 (position 1, after 关注) and loads its posts first, so that tag starts selected.
 */
public class TagTabAdapter extends RecyclerView.Adapter<TagTabAdapter.ViewHolder> {

    private Context context;
    private List<TitleTagBean.ListBean> list;
    /**
     * The selection is kept by position only. If refreshData reorders or shortens the list, the
     * highlight falls on whatever is at that index, or on no tag.
     */
    private int selPos = 1;
    private onTabItemClicked onTabItemClicked;

    public interface onTabItemClicked {
        void onItemClick(int pos, TitleTagBean.ListBean item);
    }

    public TagTabAdapter(Context context, List<TitleTagBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnTabItemClicked(onTabItemClicked onTabItemClicked) {
        this.onTabItemClicked = onTabItemClicked;
    }

    public void refreshPos(int selPos) {
        this.selPos = selPos;
        notifyDataSetChanged();
    }

    public void refreshData(List<TitleTagBean.ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(context);
        textView.setPadding(10, 20, 10, 20);
        return new ViewHolder(textView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Adding "" turns the title into a String whatever its type. A null title shows as the
        // text "null".
        holder.tv_tag.setText("" + list.get(position).getTagtitle());
        // Both colours are set on each bind, so a recycled cell that was highlighted before loses
        // the highlight.
        holder.tv_tag.setTextColor(position == selPos ? Constant.getMaincolor() : context.getResources().getColor(R.color.classify_left_text_default_color));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onTabItemClicked != null) onTabItemClicked.onItemClick(position, list.get(position));
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_tag;

        public ViewHolder(View view) {
            super(view);
            tv_tag = (TextView) view;
        }
    }
}
