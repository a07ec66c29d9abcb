/*
 * Binds one already-written product comment per row and makes every part of it read-only: product
 * image, star score, comment text, tags and attached pictures. convert builds the tag row and the
 * picture row by hand from the item's lists. It clears both rows first, because a recycled holder
 * still holds the children added for an earlier item. The layout's RecyclerView is hidden, and
 * attachments are shown in the ll_img row instead.
 */
package com.quaviren.dldp.adapter;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.idlestar.ratingstar.RatingStarView;
import com.quaviren.dldp.R;
import com.quaviren.dldp.entity.AllOrderPlOPLTLVo;
import com.quaviren.dldp.entity.AllOrderPlOPLVo;
import com.quaviren.dldp.entity.ProductCommentListConmentListattAchmentListVo;

import java.util.List;

/**
 * Read-only comment rows of an order already commented: image, fixed stars, text, tags and the
 * attached pictures.
 */
public class GoodsCommentAdapterHX extends BaseQuickAdapter<AllOrderPlOPLVo, BaseViewHolder> {

    /**
     * Serves as the Glide request context, the context for new tag and picture views, and the
     * source of the display density.
     */
    private Activity activity;

    public GoodsCommentAdapterHX(int layoutResId, List<AllOrderPlOPLVo> data, Activity activity) {
        super(layoutResId, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, AllOrderPlOPLVo item) {
        ImageView iv_goods = holder.getView(R.id.iv_goods);
        Glide.with(activity).load(item.getImage()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).into(iv_goods);
        RatingStarView rsv_rating = holder.getView(R.id.rsv_rating);
        if (item.getScore() != null) {
            // The score arrives as text, so "4.5" becomes 4.5f; parseFloat throws
            // NumberFormatException on text that is not a number.
            rsv_rating.setRating(Float.parseFloat(item.getScore()));
        }
        // Making the stars unclickable and disabling the text box turns the row into display only.
        rsv_rating.setClickable(false);
        EditText et_value = holder.getView(R.id.et_value);
        et_value.setText(item.getContent());
        et_value.setEnabled(false);
        LinearLayout ll_tags = holder.getView(R.id.ll_tags);
        // Without this clear, each rebind of a recycled row would append another copy of the tags.
        ll_tags.removeAllViews();
        if (item.getTag_list() != null) {
            for (AllOrderPlOPLTLVo tag : item.getTag_list()) {
                TextView textView = new TextView(activity);
                // These padding values are raw pixels, not dp, so tags look smaller on denser
                // screens.
                textView.setPadding(16, 8, 16, 8);
                textView.setText(tag.getValue());
                ll_tags.addView(textView);
            }
        }
        holder.setGone(R.id.recyclerview, true);
        LinearLayout ll_img = holder.getView(R.id.ll_img);
        ll_img.removeAllViews();
        if (item.getAttachment_list() != null) {
            // Converts 80 dp to pixels: density 2.0 gives 160 px and density 2.75 gives 220 px,
            // and the int cast drops any fraction.
            int size = (int) (80 * activity.getResources().getDisplayMetrics().density);
            for (ProductCommentListConmentListattAchmentListVo attachment : item.getAttachment_list()) {
                ImageView imageView = new ImageView(activity);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(activity).load(attachment.getFile()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).into(imageView);
                // Each attachment becomes a square of that size, added in list order.
                ll_img.addView(imageView, new LinearLayout.LayoutParams(size, size));
            }
        }
    }
}
