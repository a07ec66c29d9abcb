/*
 * Binds live-stream entries to RecyclerView cells inflated from item_c_live_list. Each cell gets a
 * cover loaded with Glide, a status label, and two buttons whose visibility follows the entry's
 * status. The list is held by reference: setList replaces it and redraws every cell, and getList
 * returns that same reference. Click listeners read their callback fields only when a tap happens,
 * so a listener set after binding still takes effect.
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
import com.quaviren.dldp.entity.LiveList;
import com.quaviren.dldp.event.RvItemClick;

import java.util.List;

/**
 * Live streams of a live component: cover and state per cell. A tap goes to itemClick, the book
 * button of a coming stream to btn1Click, and the replay button of an ended stream with a
 * recording to the callback listener.
 */
public class C_LiveListPagerRvAdap extends RecyclerView.Adapter<C_LiveListPagerRvAdap.ViewHolder> {

    /**
     * Receives the adapter position of a tapped replay button.
     */
    public interface onCallBackListener {
        void callBack(int position);
    }

    private List<LiveList.ListBean> list;
    private Activity activity;
    private RvItemClick itemClick;
    private onCallBackListener callBackListener;

    /**
     * The constructor keeps only list and activity, and activity serves both for inflating cells
     * and as the Glide context.
     */
    public C_LiveListPagerRvAdap(List<LiveList.ListBean> list, Activity activity, String rowType, String showGoods, String showLike, String showWatch) {
        this.list = list;
        this.activity = activity;
    }

    public void setList(List<LiveList.ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public List<LiveList.ListBean> getList() {
        return list;
    }

    public void setItemClick(RvItemClick itemClick) {
        this.itemClick = itemClick;
    }

    public void setCallBackListener(onCallBackListener callBackListener) {
        this.callBackListener = callBackListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_c_live_list, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        LiveList.ListBean bean = list.get(position);
        // The same drawable shows while the cover loads and replaces it if loading fails.
        Glide.with(activity).load(bean.getCover_img()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).into(holder.img);
        // Status 0 maps to the upcoming label and 1 to the live label; any other value, such as 2
        // or -1, gives the ended label.
        holder.tv_status.setText(bean.getStatus() == 0 ? "直播预告" : bean.getStatus() == 1 ? "直播中" : "已结束");
        // The book button appears only for status 0. Its text is the booked label only when
        // is_advance is the string "1"; any other value, null included, gives the book label.
        holder.btn_book.setVisibility(bean.getStatus() == 0 ? View.VISIBLE : View.GONE);
        holder.btn_book.setText("1".equals(bean.getIs_advance()) ? "已预约" : "预约");
        // Replay needs an ended status (neither 0 nor 1) and a non-empty record_replay. The null
        // check runs first, so an absent list hides the button instead of throwing.
        holder.btn_replay.setVisibility(bean.getStatus() != 0 && bean.getStatus() != 1
                && bean.getRecord_replay() != null && bean.getRecord_replay().size() > 0 ? View.VISIBLE : View.GONE);
        // Listeners are set again on every bind, replacing those of a recycled holder.
        // getAdapterPosition is read at tap time, so it follows inserts and removals, but it is
        // NO_POSITION (-1) while the holder is being removed.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClick != null) {
                    itemClick.itemClick(v, holder.getAdapterPosition());
                }
            }
        });
        holder.btn_book.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClick != null) {
                    itemClick.btn1Click(v, holder.getAdapterPosition());
                }
            }
        });
        holder.btn_replay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBackListener != null) {
                    callBackListener.callBack(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can exist before data arrives.
        return list == null ? 0 : list.size();
    }

    /**
     * Looks up the four views once per inflated cell, so binding does not repeat findViewById.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView tv_status;
        TextView btn_book;
        TextView btn_replay;

        ViewHolder(View view) {
            super(view);
            img = view.findViewById(R.id.img);
            tv_status = view.findViewById(R.id.tv_status);
            btn_book = view.findViewById(R.id.btn_book);
            btn_replay = view.findViewById(R.id.btn_replay);
        }
    }
}
