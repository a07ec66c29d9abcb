/*
 * Binds UserSetting entries to item_user_setting rows, each with a title text and a message text,
 * and reports a tap on a row to ItemClick with its position. setList replaces the list and redraws
 * all rows. A null list shows nothing.
 */
package com.quaviren.dldp.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quaviren.dldp.R;
import com.quaviren.dldp.entity.UserSetting;
import com.quaviren.dldp.event.ItemClick;

import java.util.List;

/**
 * Account setting rows: a title on the left and its state on the right.
 */
public class UserSettingRvAdap extends RecyclerView.Adapter<UserSettingRvAdap.ViewHolder> {

    private Activity context;
    private List<UserSetting> list;
    private ItemClick itemClick;

    public UserSettingRvAdap(Activity context, List<UserSetting> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * The listener may be set or replaced after binding, because each click reads the field when
     * it fires. Without a listener, taps do nothing.
     */
    public void setItemClickLitener(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    public void setList(List<UserSetting> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_user_setting, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Both texts are set on every bind, so a recycled row never keeps the text of the entry it
        // showed before.
        holder.tv_setting_title.setText(list.get(position).getSetting_title());
        holder.tv_setting_msg.setText(list.get(position).getSetting_msg());
        // A new listener replaces the old one on each bind, so a reused row reports the position
        // it was last bound to.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClick != null) itemClick.itemClick(v, position);
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_setting_title;
        TextView tv_setting_msg;

        public ViewHolder(View view) {
            super(view);
            tv_setting_title = view.findViewById(R.id.tv_setting_title);
            tv_setting_msg = view.findViewById(R.id.tv_setting_msg);
        }
    }
}
