/*
 * Shows the user's coupons in a RecyclerView. Each row gets the coupon name, face value, spending
 * threshold, validity text and used or unused label, plus a background picked by one adapter-wide
 * status. setCoupon_list swaps the list and status together but does not notify the RecyclerView,
 * so the caller must do that for rows to refresh. ButterKnife binds each holder's views once, when
 * the holder is created.
 */
package com.quaviren.dldp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quaviren.dldp.R;
import com.quaviren.dldp.entity.CouponUser;

import java.util.List;

/**
 * 我的优惠券
 */
public class CouponUserAdapter extends RecyclerView.Adapter<CouponUserAdapter.ViewHolder> {
    private List<CouponUser> coupon_list;
    private  Context context;
    /**
     * Starts at 1. Values 1 and 2 pick two distinct backgrounds and any other value picks a third,
     * applied to every row alike.
     */
    private  int status=1;
    public CouponUserAdapter(Context context,List<CouponUser> list) {
        this.context=context;
        coupon_list=list;
    }

    public void setCoupon_list(List<CouponUser> list,int status){
        this.coupon_list = list;
        this.status=status;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_shop_detail_coupon, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CouponUser couponUser = coupon_list.get(position);
        holder.tvName.setText(couponUser.getCname());
        holder.tvPrice.setText(couponUser.getFace_money() + " 券");
        // Only the exact string "0.00" counts as no threshold. Any other value is wrapped, so
        // "50.00" shows 满50.00元使用.
        holder.tvLimitMoney.setText(couponUser.getLimit_money().equals("0.00") ? "无条件使用" : "满" + couponUser.getLimit_money() + "元使用");

        // A null type, late_begin or late_value falls back to "0". A coupon missing all three then
        // reads as valid from the day it is received, for 0 days.
        String type =couponUser.getType() != null ? couponUser.getType() : "0";
        String late_begin = couponUser.getLate_begin() != null ? couponUser.getLate_begin() : "0";
        String late_value = couponUser.getLate_value() != null ? couponUser.getLate_value() : "0" ;

        // Type "0" counts validity in days from receipt: late_begin "3" and late_value "7" show
        // 领取3天后生效，有效期7天. Any other type shows the fixed start and end time strings.
        if (type.equals("0")) {
            if (late_begin.equals("0")) {
                holder.tvTime.setText("领取后当天生效，有效期" + late_value +"天");
            }else {
                holder.tvTime.setText("领取" + late_begin + "天后生效，有效期" + late_value + "天");
            }
        } else {
            holder.tvTime.setText("有效期：" + couponUser.getStart_time_str() + "至" + couponUser.getEnd_time_str());
        }

        // Only "0" reads as unused; every other value, an empty string included, shows 已使用.
        switch (couponUser.getIs_use()) {
            case "0":
                holder.tv_coupon_status.setText("未使用");
                break;
            default:
                holder.tv_coupon_status.setText("已使用");
                break;
        }

        switch (status) {
            case 1:
                holder.rl_coupon_user_bg.setBackground(context.getResources().getDrawable(R.drawable.coupon_bg2));
                break;
            case 2:
                holder.rl_coupon_user_bg.setBackground(context.getResources().getDrawable(R.drawable.coupon_bg3));
                break;
            default:
                holder.rl_coupon_user_bg.setBackground(context.getResources().getDrawable(R.drawable.coupon_bg4));
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return coupon_list == null ? 0 : coupon_list.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an id follows a slot in the list rather than a particular
        // coupon.
        return  position;
    }
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_limit_money)
        TextView tvLimitMoney;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_coupon_status)
        TextView tv_coupon_status;
        @BindView(R.id.rl_coupon_user_bg)
        RelativeLayout rl_coupon_user_bg;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
