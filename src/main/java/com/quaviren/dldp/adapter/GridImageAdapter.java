/*
 * Shows picked LocalMedia items as 80 dp centre-cropped cells and appends one add cell while fewer
 * than selectMax are picked. getItemCount and getItemViewType both measure getData(), so the add
 * cell sits at the index equal to the picture count, and picture cells index straight into list.
 * Taps go to two caller listeners: the add cell calls the onAddPicClickListener given at
 * construction, and picture cells call the OnItemClicked set later. setList and setSelectMax do
 * not notify, so the caller refreshes the grid after changing them.
 */
package com.quaviren.dldp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.ScreenUtils;
import com.quaviren.dldp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of picked pictures. While fewer than selectMax are picked, the last cell is an add button.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {

    /**
     * View-type ids compared only in getItemViewType and onBindViewHolder; both kinds use the same
     * ImageView holder.
     */
    private static final int TYPE_ADD = 1;
    private static final int TYPE_PICTURE = 2;

    private Context context;
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * With the default of 9, picking the ninth picture removes the add cell.
     */
    private int selectMax = 9;
    private onAddPicClickListener mOnAddPicClickListener;
    private OnItemClicked mItemClickListener;

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public interface OnItemClicked {
        void onItemClick(View v, int position);

        void onImgClick();
    }

    public GridImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        this.context = context;
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setList(List<LocalMedia> list) {
        // Stores the caller's list as given; later changes the caller makes to it show up at the
        // next refresh.
        this.list = list;
    }

    public List<LocalMedia> getData() {
        // A null list counts as empty, so with selectMax above 0 the grid shows only the add cell.
        return list == null ? new ArrayList<LocalMedia>() : list;
    }

    public void setOnItemClickListener(OnItemClicked l) {
        this.mItemClickListener = l;
    }

    @Override
    public int getItemCount() {
        int size = getData().size();
        // Example: with selectMax 9, three pictures give 4 cells and nine give 9. With more
        // pictures than selectMax, every picture still shows and no add cell appears.
        return size < selectMax ? size + 1 : size;
    }

    @Override
    public int getItemViewType(int position) {
        // With a full grid, no position reaches getData().size(), so every cell is a picture.
        return position == getData().size() ? TYPE_ADD : TYPE_PICTURE;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(context);
        // Each cell fills its column width and gets a fixed 80 dp height converted to pixels.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dip2px(context, 80)));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ViewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            // The image and listener are reset on each bind because a holder may have shown a
            // picture before.
            holder.iv_img.setImageResource(R.drawable.add_product_img);
            holder.iv_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnAddPicClickListener != null) {
                        mOnAddPicClickListener.onAddPicClick();
                    }
                }
            });
        } else {
            // This branch runs only when position is below the picture count, so list is non-null
            // here.
            LocalMedia media = list.get(position);
            // From Android Q the picker's copied path is the one a file load can read.
            String path = media.getAndroidQToPath() != null ? media.getAndroidQToPath() : media.getPath();
            Glide.with(context).load(path).into(holder.iv_img);
            holder.iv_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemClickListener != null) {
                        // Reads the position when the tap happens, not the one captured at bind,
                        // so the index stays correct after items shift without a rebind.
                        mItemClickListener.onItemClick(v, holder.getAdapterPosition());
                    }
                }
            });
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * The holder's whole item view is this ImageView.
         */
        ImageView iv_img;

        public ViewHolder(View view) {
            super(view);
            iv_img = (ImageView) view;
        }
    }
}
