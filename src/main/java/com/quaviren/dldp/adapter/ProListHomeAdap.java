/*
 * Shows a category's products as horizontal rows or as grid cells, both built from one item
 * layout. setList replaces the data together with the display type. getItemViewType gives every
 * position the same type, 1 for rows and 2 for anything else, so RecyclerView keeps holders of the
 * two shapes apart. Five show flags decide on every bind which parts are visible, and each flag's
 * setter redraws the whole list. Taps on the card and on the cart button both go to the same
 * RvItemClick, as itemClick and btn1Click.
 */
package com.quaviren.dldp.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.tools.ScreenUtils;
import com.quaviren.dldp.R;
import com.quaviren.dldp.bean.GetProductListBean;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.event.RvItemClick;

import java.util.List;

/**
 * Product list of a category: type 1 draws rows, any other type grid cells. Which parts show
 * (name, price, old price, sales, cart) follows the store's list settings.
 */
public class ProListHomeAdap extends RecyclerView.Adapter<ProListHomeAdap.ViewHolder> {

    private List<GetProductListBean.ErrMsgBean.ProductListBean> list;
    private Activity context;
    /**
     * Starts at 2, so a list given only through the constructor is drawn as grid cells until
     * setList passes type 1.
     */
    private int type = 2;
    private RvItemClick itemClick;
    /**
     * All five flags default to true, so every part shows until a setter hides it.
     */
    private boolean ishowSell = true;
    private boolean ishowGoodsSales = true;
    private boolean ishowCart = true;
    private boolean ishowGoodsName = true;
    private boolean ishowOldPrice = true;

    public ProListHomeAdap(List<GetProductListBean.ErrMsgBean.ProductListBean> list, Activity context) {
        this.list = list;
        this.context = context;
    }

    public void setItemClick(RvItemClick itemClick) {
        this.itemClick = itemClick;
    }

    public void setList(List<GetProductListBean.ErrMsgBean.ProductListBean> list, int type) {
        this.list = list;
        this.type = type;
        notifyDataSetChanged();
    }

    public void setIshowSell(boolean ishowSell) {
        this.ishowSell = ishowSell;
        notifyDataSetChanged();
    }

    public void setIshowGoodsSales(boolean ishowGoodsSales) {
        this.ishowGoodsSales = ishowGoodsSales;
        notifyDataSetChanged();
    }

    public void setIshowCart(boolean ishowCart) {
        this.ishowCart = ishowCart;
        notifyDataSetChanged();
    }

    public void setIshowGoodsName(boolean ishowGoodsName) {
        this.ishowGoodsName = ishowGoodsName;
        notifyDataSetChanged();
    }

    public void setIshowOldPrice(boolean ishowOldPrice) {
        this.ishowOldPrice = ishowOldPrice;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes from the adapter-wide field, not from the position. Row holders are
        // reshaped once, when they are created, so holders built for one type are never matched to
        // positions of the other.
        return type == 1 ? 1 : 2;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_pro_list_home, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // Rows put a small picture beside the text.
        if (viewType == 1) {
            ((LinearLayout) view).setOrientation(LinearLayout.HORIZONTAL);
            // The picture is fixed at 100 dp square, converted to pixels for this screen. Grid
            // cells keep the size set in the layout.
            holder.iv_pic.getLayoutParams().width = ScreenUtils.dip2px(context, 100);
            holder.iv_pic.getLayoutParams().height = ScreenUtils.dip2px(context, 100);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        GetProductListBean.ErrMsgBean.ProductListBean bean = list.get(position);
        Glide.with(context).load(bean.getImage()).error(R.drawable.icon_defult).into(holder.iv_pic);
        holder.tv_name.setVisibility(ishowGoodsName ? View.VISIBLE : View.GONE);
        holder.tv_name.setText(bean.getName());
        holder.tv_price.setVisibility(ishowSell ? View.VISIBLE : View.GONE);
        // The price colour is read from Constant on each bind, so a changed main colour shows
        // after the next redraw.
        holder.tv_price.setTextColor(Constant.getMaincolor());
        holder.tv_price.setText("¥" + bean.getPrice());
        holder.tv_old_price.setVisibility(ishowOldPrice ? View.VISIBLE : View.GONE);
        holder.tv_old_price.setText("¥" + bean.getOriginal_price());
        // The strike-through flag is OR-ed into the paint's existing flags. Setting it again on a
        // recycled holder changes nothing, and the other flags stay as they are.
        holder.tv_old_price.getPaint().setFlags(holder.tv_old_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.tv_sales.setVisibility(ishowGoodsSales ? View.VISIBLE : View.GONE);
        holder.tv_sales.setText("已售" + bean.getSigned_num());
        holder.tv_cart.setVisibility(ishowCart ? View.VISIBLE : View.GONE);
        holder.tv_cart.setText("加入购物车");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClick != null) itemClick.itemClick(v, position);
            }
        });
        // The cart button has its own click listener and takes the tap itself. A tap on it goes to
        // btn1Click, not also to the card's itemClick.
        holder.tv_cart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClick != null) itemClick.btn1Click(v, position);
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_pic;
        TextView tv_name;
        TextView tv_price;
        TextView tv_old_price;
        TextView tv_sales;
        TextView tv_cart;

        public ViewHolder(View view) {
            super(view);
            iv_pic = view.findViewById(R.id.iv_pic);
            tv_name = view.findViewById(R.id.tv_name);
            tv_price = view.findViewById(R.id.tv_price);
            tv_old_price = view.findViewById(R.id.tv_old_price);
            tv_sales = view.findViewById(R.id.tv_sales);
            tv_cart = view.findViewById(R.id.tv_cart);
        }
    }
}
