/*
 * Binds presale or seckill entries to item_c_skill cells showing name, price and end time. In
 * banner mode the item count is Integer.MAX_VALUE, and binding folds each adapter position into
 * the list with a modulo. Scrolling therefore seems endless while only list.size() entries exist.
 * Clicks report the folded index, which always lies inside the list.
 */
package com.quaviren.dldp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quaviren.dldp.R;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.entity.PresaleInfoBean;
import com.quaviren.dldp.entity.PresaleModule;
import com.quaviren.dldp.event.ItemClick;

import java.util.List;

/**
 * Seckill / presale activities of a home component. As a banner the list repeats without end, and
 * positions are reported modulo the list size.
 */
public class C_SkillRvAdapter extends RecyclerView.Adapter<C_SkillRvAdapter.ViewHolder> {

    private Context context;
    private List<PresaleInfoBean> list;
    private PresaleModule.ConfigBean config;
    private boolean isBanner;
    private ItemClick itemClick;

    public C_SkillRvAdapter(Context context, List<PresaleInfoBean> list, PresaleModule.ConfigBean config) {
        this.context = context;
        this.list = list;
        this.config = config;
    }

    public void setBanner(boolean banner) {
        isBanner = banner;
        notifyDataSetChanged();
    }

    public void setItemClickLitener(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    @Override
    public int getItemCount() {
        // Emptiness is checked first, so banner mode never reports Integer.MAX_VALUE cells for no
        // data; that would make the modulo below divide by zero.
        if (list == null || list.size() == 0) return 0;
        return isBanner ? Integer.MAX_VALUE : list.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_c_skill, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Example: with 3 entries, adapter position 7 binds entry 7 % 3 = 1. Outside banner mode,
        // positions are below the size and map to themselves.
        final int pos = position % list.size();
        PresaleInfoBean bean = list.get(pos);
        // By operator precedence the fallback is "" + product_name. A null name therefore shows
        // the product name, or the text "null" if that is null as well.
        holder.tv_name.setText(bean.getName() != null ? bean.getName() : "" + bean.getProduct_name());
        holder.tv_price.setTextColor(Constant.getMaincolor());
        holder.tv_price.setText("¥" + bean.getPrice());
        // A null end time shows as empty text.
        holder.tv_time.setText(bean.getEndtime() != null ? bean.getEndtime() : "");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener gets the folded pos, not the raw adapter position, so callers can
                // index the list directly.
                if (itemClick != null) itemClick.itemClick(v, pos);
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        TextView tv_price;
        TextView tv_time;

        public ViewHolder(View view) {
            super(view);
            tv_name = view.findViewById(R.id.tv_name);
            tv_price = view.findViewById(R.id.tv_price);
            tv_time = view.findViewById(R.id.tv_time);
        }
    }
}
