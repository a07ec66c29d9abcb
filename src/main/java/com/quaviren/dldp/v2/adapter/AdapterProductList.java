/*
 * Lists products in a RecyclerView, with an image, a title, prices and a struck-through original
 * price. Clicks are handed to a Display controller with the product id and name. A Glide
 * RequestManager is created from the parent's context in onCreateViewHolder and reused for every
 * image load. It is stopped when the adapter is detached.
 */
package com.quaviren.dldp.v2.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.quaviren.dldp.R;
import com.quaviren.dldp.bean.GetProductListBean;
import com.quaviren.dldp.controller.Display;

import java.util.List;
import java.util.Objects;

public class AdapterProductList extends RecyclerView.Adapter<AdapterProductList.ViewHolder> {

    private Context mContext;
    private List<GetProductListBean.ErrMsgBean.ProductListBean> listData;
    /**
     * Null until the first holder is created; each onCreateViewHolder call replaces it with one
     * for the parent's context.
     */
    private RequestManager glide;
    /**
     * Receives every click; the adapter does no navigation of its own.
     */
    private Display display;

    public AdapterProductList(Context mContext, List<GetProductListBean.ErrMsgBean.ProductListBean> listData, Display display) {
        this.mContext = mContext;
        this.listData = listData;
        this.display = display;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_list, parent, false);
        glide = Glide.with(parent.getContext());
        return new ViewHolder(view);
    }

    /**
     * Fills the row's text from the product bean, then loads its image. The same drawable serves
     * as both the placeholder and the error image.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvTitle.setText(listData.get(position).getName());
        holder.tvDesc.setText(listData.get(position).getName());
        holder.tvPrice.setText(listData.get(position).getPrice());
        holder.tvOriginalPrice.setText(listData.get(position).getOriginal_price());

        ((RequestBuilder) ((RequestBuilder) glide.load(listData.get(position).getImage())
                .placeholder(R.drawable.empty_default))
                .error(R.drawable.empty_default))
                .into(holder.ivImage);

        // The listener reads the list at the position captured when the row was bound, then passes
        // the id, the name and an empty third argument.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                display.goProDetail(listData.get(position).getProduct_id(), listData.get(position).getName(), "");
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows nothing instead of throwing.
        return listData == null ? 0 : listData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImage;
        TextView tvTitle;
        TextView tvDesc;
        TextView tvPrice;
        TextView tvOriginalPrice;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.iv_image);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvDesc = itemView.findViewById(R.id.tv_desc);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvOriginalPrice = itemView.findViewById(R.id.tv_original_price);
            // setFlags replaces every paint flag with strike-through alone, which clears
            // anti-aliasing. The next line turns it back on.
            tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            tvOriginalPrice.getPaint().setAntiAlias(true);
        }
    }

    /**
     * Stops image loading when the RecyclerView stops observing this adapter.
     */
    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        // glide is still null if no holder was ever created.
        if (Objects.nonNull(glide)) {
            // Pauses this manager's in-flight and pending image requests.
            glide.onStop();
        }
        super.onDetachedFromRecyclerView(recyclerView);
    }
}
