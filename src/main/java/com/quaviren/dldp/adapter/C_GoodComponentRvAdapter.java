/*
 * Shows a goods component's products as inflated goods cells. It reports two kinds of tap through
 * one RvItemClick: itemClick for the whole cell and btn1Click for the cart control, both with the
 * adapter position at tap time. The listener is optional and is read when a tap happens, so it can
 * be set or replaced after the list is shown. Only the activity and the list from the constructor
 * are kept, and the list is read by reference and never changed here.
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
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.entity.GoodsComponent;
import com.quaviren.dldp.entity.ProductListBean;
import com.quaviren.dldp.event.RvItemClick;

import java.util.List;

/**
 * Products of a goods component: image, name and price. A tap and the add-to-cart button go to the
 * RvItemClick the caller sets.
 */
public class C_GoodComponentRvAdapter extends RecyclerView.Adapter<C_GoodComponentRvAdapter.ViewHolder> {

    private Activity activity;
    private List<ProductListBean> list;
    private RvItemClick itemClick;

    public C_GoodComponentRvAdapter(Activity activity, List<ProductListBean> list, GoodsComponent.ContentBean contentBean) {
        this.activity = activity;
        this.list = list;
    }

    public void setItemClickLitener(RvItemClick itemClick) {
        this.itemClick = itemClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_c_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Assumes position is inside the list; getItemCount keeps it there by reporting zero rows
        // for a null list.
        ProductListBean bean = list.get(position);
        Glide.with(activity).load(bean.getImage()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).into(holder.iv_goods);
        holder.tv_goodname.setText(bean.getName());
        holder.tv_price.setTextColor(Constant.getMaincolor());
        // The price gets a full-width yen sign in front, so a price of 12.5 shows "￥12.5".
        holder.tv_price.setText("￥" + bean.getPrice());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClick != null) {
                    // The position is read at tap time, so it stays correct after the list shifts.
                    itemClick.itemClick(v, holder.getAdapterPosition());
                }
            }
        });
        holder.img_car.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClick != null) {
                    // The cart tap goes to btn1Click, so the caller can tell it apart from a tap
                    // on the rest of the cell.
                    itemClick.btn1Click(v, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_goods;
        TextView tv_goodname;
        TextView tv_price;
        /**
         * img_car is looked up as a TextView, so item_c_goods must declare it as a TextView or a
         * subclass, or the cast fails when the holder is built.
         */
        TextView img_car;

        ViewHolder(View view) {
            super(view);
            iv_goods = view.findViewById(R.id.iv_goods);
            tv_goodname = view.findViewById(R.id.tv_goodname);
            tv_price = view.findViewById(R.id.tv_price);
            img_car = view.findViewById(R.id.img_car);
        }
    }
}
