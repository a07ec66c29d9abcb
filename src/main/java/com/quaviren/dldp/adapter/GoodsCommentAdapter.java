/*
 * Binds one editable comment form per product in BaseQuickAdapter's convert. User input is written
 * straight into the bound AllOrderPlOPLVo and its tag objects, not kept in separate state. Picture
 * grids live outside the rows in imgData, one GridImageAdapter per data index. Each grid is
 * created the first time its index is bound and reused afterwards, so pictures survive row
 * recycling. A grid's add-picture tap opens PictureSelector seeded with that grid's pictures, and
 * the chosen set replaces the grid's data.
 */
package com.quaviren.dldp.adapter;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.idlestar.ratingstar.RatingStarView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.quaviren.dldp.R;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.entity.AllOrderPlOPLTLVo;
import com.quaviren.dldp.entity.AllOrderPlOPLVo;
import com.quaviren.dldp.selpic.GlideEngine;

import java.util.ArrayList;
import java.util.List;

/**
 * Editable comment rows, one per uncommented product: image, star rating, text, selectable tags
 * and up to nine pictures. The text and tag choices are written back into the row's item; the
 * pictures of row i are in getImgData().get(i).
 */
public class GoodsCommentAdapter extends BaseQuickAdapter<AllOrderPlOPLVo, BaseViewHolder> {

    private Activity activity;
    /**
     * Indexed by data position; convert adds to it, and nothing here removes entries.
     */
    private List<GridImageAdapter> imgData = new ArrayList<>();

    public GoodsCommentAdapter(int layoutResId, List<AllOrderPlOPLVo> data, Activity activity) {
        super(layoutResId, data);
        this.activity = activity;
    }

    public List<GridImageAdapter> getImgData() {
        return imgData;
    }

    @Override
    protected void convert(BaseViewHolder holder, final AllOrderPlOPLVo item) {
        ImageView iv_goods = holder.getView(R.id.iv_goods);
        Glide.with(activity).load(item.getImage()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).into(iv_goods);
        // Precondition: a non-null score is a numeric string; otherwise parseFloat throws
        // NumberFormatException.
        if (item.getScore() != null) {
            ((RatingStarView) holder.getView(R.id.rsv_rating)).setRating(Float.parseFloat(item.getScore()));
        }
        EditText et_value = holder.getView(R.id.et_value);
        // A recycled row still carries the watcher of the item it showed before.
        if (et_value.getTag() instanceof TextWatcher) {
            et_value.removeTextChangedListener((TextWatcher) et_value.getTag());
        }
        // The text is set after the old watcher is removed and before the new one is added, so
        // loading it writes nothing back into any item.
        et_value.setText(item.getContent());
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit stores the field's full current text in the item.
                item.setContent(s.toString());
            }
        };
        et_value.addTextChangedListener(watcher);
        // The EditText's tag keeps the watcher so the next bind of this field can remove it.
        et_value.setTag(watcher);
        LinearLayout ll_tags = holder.getView(R.id.ll_tags);
        // Cleared first because a recycled row still holds the previous item's tag views.
        ll_tags.removeAllViews();
        if (item.getTag_list() != null) {
            for (final AllOrderPlOPLTLVo tag : item.getTag_list()) {
                final TextView textView = new TextView(activity);
                textView.setPadding(16, 8, 16, 8);
                textView.setText(tag.getValue());
                // Unselected tags use a fixed opaque grey (ARGB 0xFF666666); selected tags use the
                // main colour.
                textView.setTextColor(tag.isSelect() ? Constant.getMaincolor() : 0xFF666666);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Toggles the flag on the tag object itself and recolours only this view,
                        // without a rebind.
                        tag.setSelect(!tag.isSelect());
                        textView.setTextColor(tag.isSelect() ? Constant.getMaincolor() : 0xFF666666);
                    }
                });
                ll_tags.addView(textView);
            }
        }
        // getItemPosition looks the item up in the data list, and the loop creates every missing
        // grid up to that index. For example, binding position 2 with an empty imgData creates
        // grids 0, 1 and 2.
        int position = getItemPosition(item);
        while (imgData.size() <= position) {
            // row is captured per grid, so its add-picture callback always opens the picker for
            // that grid, whichever row later displays it.
            final int row = imgData.size();
            GridImageAdapter gridImageAdapter = new GridImageAdapter(activity, new GridImageAdapter.onAddPicClickListener() {
                @Override
                public void onAddPicClick() {
                    pickImages(imgData.get(row));
                }
            });
            // The limit of nine matches maxSelectNum in pickImages.
            gridImageAdapter.setSelectMax(9);
            imgData.add(gridImageAdapter);
        }
        RecyclerView recyclerView = holder.getView(R.id.recyclerview);
        // A new 4-column GridLayoutManager is set on every bind.
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 4));
        recyclerView.setAdapter(imgData.get(position));
        // With true, setGone hides the ll_img view on every bind.
        holder.setGone(R.id.ll_img, true);
    }

    private void pickImages(final GridImageAdapter gridImageAdapter) {
        // selectionData passes the grid's current pictures, so they appear already ticked in the
        // picker. onResult replaces the grid's list with the whole chosen set instead of appending
        // to it, and cancelling leaves the list unchanged.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(9)
                .selectionData(gridImageAdapter.getData())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        gridImageAdapter.setList(result);
                        gridImageAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }
}
