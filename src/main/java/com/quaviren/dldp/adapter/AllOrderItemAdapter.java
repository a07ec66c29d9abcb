/*
 * Binds each ProductListBean of the given list to an inflated goods row and forwards row taps to
 * an optional listener. The list is held by reference and only read, so the caller owns its
 * contents, and a null list shows no rows. A listener set after binding is still used, because
 * each click handler reads the field when the tap happens.
 */
package com.quaviren.dldp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quaviren.dldp.R;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.entity.AllOrderListOrderListVo;
import com.quaviren.dldp.entity.ProductListBean;
import com.quaviren.dldp.event.ItemClick;

import java.util.List;

/**
 * Products of one order in the order list: image, name, count and price; a tap goes to the
 * ItemClick the caller sets. The order itself is passed in but nothing of it is shown per product.
 */
public class AllOrderItemAdapter extends RecyclerView.Adapter<AllOrderItemAdapter.ViewHolder> {

    private Context context;
    private List<ProductListBean> list;
    private ItemClick itemClick;

    public AllOrderItemAdapter(Context context, List<ProductListBean> list, AllOrderListOrderListVo order) {
        this.context = context;
        this.list = list;
    }

    public void setItemClickLitener(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_item_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        ProductListBean bean = list.get(position);
        // Glide shows empty_default while the image loads and when the load fails, so the image
        // slot is never left blank.
        Glide.with(context).load(bean.getImage()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).into(holder.iv_goods);
        holder.tv_goodname.setText(bean.getName());
        // Count and price are joined as text: pro_num 2 shows "x2", and a price of 9.90 shows
        // "¥9.90".
        holder.tv_num.setText("x" + bean.getPro_num());
        holder.tv_price.setTextColor(Constant.getMaincolor());
        holder.tv_price.setText("¥" + bean.getPro_price());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClick != null) {
                    // The position is read when the tap happens, not when the row was bound, so
                    // the index follows later inserts and removals. It can be
                    // RecyclerView.NO_POSITION while the row is being removed.
                    itemClick.itemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so an adapter built with a null list shows nothing
        // instead of throwing.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_goods;
        TextView tv_goodname;
        TextView tv_num;
        TextView tv_price;

        /**
         * Finds the four views once for each inflated row, so binding does not search the view
         * tree again.
         */
        ViewHolder(View view) {
            super(view);
            iv_goods = view.findViewById(R.id.iv_goods);
            tv_goodname = view.findViewById(R.id.tv_goodname);
            tv_num = view.findViewById(R.id.tv_num);
            tv_price = view.findViewById(R.id.tv_price);
        }
    }
}
