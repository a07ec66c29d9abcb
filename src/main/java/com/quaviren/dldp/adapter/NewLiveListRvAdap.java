/*
 * Turns live-stream entries into cards and sends taps back to the host through two optional
 * listeners. onBindViewHolder loads the cover with Glide and then sets the card's state from the
 * status string. Status "0" shows the booking count and a button, "1" shows only a live label, and
 * any other value shows an ended label, plus a button when replays exist. A tap on the whole row
 * goes to itemClick with the position. A tap on the button goes to callBackListener with the
 * position and a type string.
 */
package com.quaviren.dldp.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quaviren.dldp.R;
import com.quaviren.dldp.entity.NewLiveList;
import com.quaviren.dldp.event.ItemClick;

import java.util.List;

/**
 * Live list cards: cover and status. A coming live offers booking (callBack type "1"), a finished
 * one with a recording offers the replay (callBack type "0").
 */
public class NewLiveListRvAdap extends RecyclerView.Adapter<NewLiveListRvAdap.ViewHolder> {

    /**
     * Read directly by the adapter. getItemCount treats null as empty, but onBindViewHolder
     * expects a non-null list with an entry at each bound position.
     */
    private List<NewLiveList.ErrMsgBean.ListBean> list;
    private Activity context;
    private ItemClick itemClick;
    private onCallBackListener callBackListener;

    public interface onCallBackListener {
        void callBack(int position, String type);
    }

    public NewLiveListRvAdap(List<NewLiveList.ErrMsgBean.ListBean> list, Activity context) {
        this.list = list;
        this.context = context;
    }

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    public void setCallBackListener(onCallBackListener callBackListener) {
        this.callBackListener = callBackListener;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_new_live_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        NewLiveList.ErrMsgBean.ListBean bean = list.get(position);
        Glide.with(context).load(bean.getCover_img()).error(R.drawable.icon_defult).into(holder.iv_cover);
        // Views are recycled, so the optional parts are hidden and the old button listener is
        // cleared first. Each status branch then turns on only what it needs, so a holder reused
        // from a booking card cannot keep that card's button or listener.
        holder.tv_advance.setVisibility(View.GONE);
        holder.tv_btn.setVisibility(View.GONE);
        holder.tv_btn.setOnClickListener(null);
        // The string constant is compared first, so a null status matches neither "0" nor "1" and
        // falls through to the ended branch.
        if ("0".equals(bean.getStatus())) {
            holder.tv_status.setText("预告");
            holder.tv_advance.setVisibility(View.VISIBLE);
            holder.tv_advance.setText(bean.getAdvance_total() + "人已预约");
            holder.tv_btn.setVisibility(View.VISIBLE);
            // Already booked: the button stays visible with its label but does nothing, because
            // its listener was cleared above.
            if (bean.getIs_advance() == 1) {
                holder.tv_btn.setText("已预约");
            } else {
                holder.tv_btn.setText("预约");
                holder.tv_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (callBackListener != null) callBackListener.callBack(position, "1");
                    }
                });
            }
        } else if ("1".equals(bean.getStatus())) {
            holder.tv_status.setText("直播中");
        } else {
            holder.tv_status.setText("已结束");
            // A null or empty replay list leaves the button hidden, so an ended live without a
            // recording shows only its label.
            if (bean.getRecord_replay() != null && bean.getRecord_replay().size() > 0) {
                holder.tv_btn.setVisibility(View.VISIBLE);
                holder.tv_btn.setText("回放");
                holder.tv_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (callBackListener != null) callBackListener.callBack(position, "0");
                    }
                });
            }
        }
        // Each click reads the listener field when it fires, so a listener set after binding still
        // receives taps.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClick != null) itemClick.itemClick(v, position);
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_cover;
        TextView tv_status;
        TextView tv_advance;
        TextView tv_btn;

        public ViewHolder(View view) {
            super(view);
            iv_cover = view.findViewById(R.id.iv_cover);
            tv_status = view.findViewById(R.id.tv_status);
            tv_advance = view.findViewById(R.id.tv_advance);
            tv_btn = view.findViewById(R.id.tv_btn);
        }
    }
}
