/*
 * Lists a live room's coupons with the item_live_coupon layout. Each row shows the face value
 * after ¥ in the main colour and a fixed receive label. Tapping that label sends the view and
 * position to the ItemClick set by setItemClick, and the caller looks up the coupon in its own
 * list. setCoupon_list replaces the list and redraws every row, and a null list counts as zero
 * rows.
 */
package com.quaviren.dldp.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quaviren.dldp.R;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.entity.LiveCouponList;
import com.quaviren.dldp.event.ItemClick;

import java.util.List;

/**
 * Coupons of a live room: face value and a receive button, which reports the tapped position.
 */
public class LiveCouponAdapter extends RecyclerView.Adapter<LiveCouponAdapter.ViewHolder> {

    /**
     * Holds the list the caller passes, with no copy taken.
     */
    private List<LiveCouponList.ListBean> coupon_list;
    private Activity context;
    private ItemClick itemClick;

    public LiveCouponAdapter(List<LiveCouponList.ListBean> coupon_list, Activity context) {
        this.coupon_list = coupon_list;
        this.context = context;
    }

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    public void setCoupon_list(List<LiveCouponList.ListBean> coupon_list) {
        this.coupon_list = coupon_list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return coupon_list == null ? 0 : coupon_list.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_live_coupon, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tv_face.setTextColor(Constant.getMaincolor());
        // For example, a face money of 10 shows as ¥10.
        holder.tv_face.setText("¥" + coupon_list.get(position).getFace_money());
        holder.tv_get.setText("领取");
        // The listener is set again on every bind, so a recycled holder reports the row it now
        // shows.
        holder.tv_get.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is captured at bind time, and setCoupon_list rebinds all rows, so it
                // matches the new data after a swap. With no ItemClick set, the tap does nothing.
                if (itemClick != null) itemClick.itemClick(v, position);
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_face;
        TextView tv_get;

        public ViewHolder(View view) {
            super(view);
            tv_face = view.findViewById(R.id.tv_face);
            tv_get = view.findViewById(R.id.tv_get);
        }
    }
}
