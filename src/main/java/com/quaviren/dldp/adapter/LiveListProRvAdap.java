/*
 * Binds each product of a live room into item_live_list_pro, and the constructor's type decides
 * which extra control may show. Type 1 may show the group or bargain button, and type 2 may show
 * the video link. Taps on the row, the cart and the video link go to ILiveProClick, and the extra
 * button goes to ILivebtnClick; with no listener set, a tap does nothing. setList and setList2
 * both replace the list and redraw every row, so the positions captured in the listeners match the
 * new data.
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
import com.quaviren.dldp.entity.ProductListBean;

import java.util.List;

/**
 * Products of a live room. Type 1 is the list in the live room, with a group/bargain button;
 * type 2 is the grid on the booking and finish pages, with a replay link.
 */
public class LiveListProRvAdap extends RecyclerView.Adapter<LiveListProRvAdap.ViewHolder> {

    private List<ProductListBean> list;
    private Activity context;
    /**
     * Fixed at construction. A value other than 1 or 2 hides both the extra button and the video
     * link on every row.
     */
    private int type;
    private ILiveProClick liveProClick;
    private ILivebtnClick livebtnClick;

    public interface ILiveProClick {
        void showShopping(View view, int position);

        void goProDetail(View view, int position);

        void goLiveVideo(View view, int position);
    }

    public interface ILivebtnClick {
        void btnClick(View view, int position);
    }

    public LiveListProRvAdap(List<ProductListBean> list, Activity context, int type) {
        this.list = list;
        this.context = context;
        this.type = type;
    }

    public void setLiveProClick(ILiveProClick liveProClick) {
        this.liveProClick = liveProClick;
    }

    public void setLivebtnClick(ILivebtnClick livebtnClick) {
        this.livebtnClick = livebtnClick;
    }

    public void setList(List<ProductListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setList2(List<ProductListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_list_pro, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // position is below getItemCount here, so list is non-null.
        ProductListBean bean = list.get(position);
        Glide.with(context).load(bean.getImage()).error(R.drawable.icon_defult).into(holder.iv_pic);
        // Concatenating with "" turns a null name into the text "null" instead of throwing.
        holder.tv_name.setText("" + bean.getName());
        holder.tv_price.setText("¥" + bean.getPrice());
        holder.tv_cart.setText("购物车");
        // Type 1: group ("1") and bargain ("2") products get their own button.
        if (type == 1 && ("1".equals(bean.getProduct_type()) || "2".equals(bean.getProduct_type()))) {
            holder.tv_btn.setVisibility(View.VISIBLE);
            // The condition above allows only "1" or "2", so "1" shows 去拼团 and anything else here
            // shows 去砍价.
            holder.tv_btn.setText("1".equals(bean.getProduct_type()) ? "去拼团" : "去砍价");
        } else {
            // GONE frees the space, and setting it on every bind stops a recycled row from keeping
            // another product's button.
            holder.tv_btn.setVisibility(View.GONE);
        }
        // Type 2: a replay link when the product has a recorded video.
        if (type == 2 && bean.getRecordvideo() != null && bean.getRecordvideo().size() > 0) {
            holder.tv_video.setVisibility(View.VISIBLE);
            // A null or empty recordvideo list takes the else branch, so only products with at
            // least one recording get the link.
            holder.tv_video.setText("看讲解");
        } else {
            holder.tv_video.setVisibility(View.GONE);
        }
        // All four listeners are replaced on each bind, so a recycled holder reports its current
        // position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (liveProClick != null) liveProClick.goProDetail(v, position);
            }
        });
        holder.tv_cart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (liveProClick != null) liveProClick.showShopping(v, position);
            }
        });
        holder.tv_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (liveProClick != null) liveProClick.goLiveVideo(v, position);
            }
        });
        // The listener is attached even when the button is GONE; a gone view receives no taps.
        holder.tv_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (livebtnClick != null) livebtnClick.btnClick(v, position);
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_pic;
        TextView tv_name;
        TextView tv_price;
        TextView tv_cart;
        TextView tv_btn;
        /**
         * Holds the views looked up once per holder from item_live_list_pro.
         */
        TextView tv_video;

        public ViewHolder(View view) {
            super(view);
            iv_pic = view.findViewById(R.id.iv_pic);
            tv_name = view.findViewById(R.id.tv_name);
            tv_price = view.findViewById(R.id.tv_price);
            tv_cart = view.findViewById(R.id.tv_cart);
            tv_btn = view.findViewById(R.id.tv_btn);
            tv_video = view.findViewById(R.id.tv_video);
        }
    }
}
