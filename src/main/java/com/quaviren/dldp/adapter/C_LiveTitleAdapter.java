/*
 * Shows channel names in TextViews built in code and tracks one selected index, selPos. selPos
 * starts at 0, so the first tab is highlighted before any tap. A tap stores the position and
 * redraws every tab, which returns the old tab to the default colour. It then reports the position
 * to the optional ItemClick listener.
 */
package com.quaviren.dldp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quaviren.dldp.R;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.entity.home.LiveConponmentBean;
import com.quaviren.dldp.event.ItemClick;

import java.util.List;

/**
 * Horizontal channel tabs of the live component. The tapped tab is drawn in the main colour.
 */
public class C_LiveTitleAdapter extends RecyclerView.Adapter<C_LiveTitleAdapter.ViewHolder> {

    private Context context;
    private List<LiveConponmentBean.ContentBean.ArrChannelBean> list;
    private ItemClick itemClick;
    private int selPos = 0;

    public C_LiveTitleAdapter(Context context, List<LiveConponmentBean.ContentBean.ArrChannelBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // No layout is inflated, and the padding values are raw pixels, not dp.
        TextView textView = new TextView(context);
        textView.setPadding(30, 20, 30, 20);
        return new ViewHolder(textView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Concatenating with "" turns a null name into the text "null" instead of throwing.
        holder.tv_title.setText("" + list.get(position).getName());
        holder.tv_title.setTextColor(position == selPos ? Constant.getMaincolor() : context.getResources().getColor(R.color.classify_left_text_default_color));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured at bind time. notifyDataSetChanged rebinds every
                // tab, so each captured value is refreshed after every change.
                selPos = position;
                notifyDataSetChanged();
                if (itemClick != null) itemClick.itemClick(v, position);
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title;

        public ViewHolder(View view) {
            super(view);
            tv_title = (TextView) view;
        }
    }
}
