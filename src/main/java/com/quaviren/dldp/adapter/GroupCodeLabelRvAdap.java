/*
 * Binds each group-code label to item_group_code_label. Glide loads the label image into iv_label
 * with the empty_default placeholder, and the name goes into tv_label_name. setItemClickLitener
 * adapts the library's item-click callback to the caller's ItemClick, passing on the tapped view
 * and position.
 */
package com.quaviren.dldp.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quaviren.dldp.R;
import com.quaviren.dldp.entity.GroupCodeLabel;
import com.quaviren.dldp.event.ItemClick;

import java.util.List;

/**
 * Group code labels, one cell each (picture and name); a tap is passed on to the ItemClick the caller sets.
 */
public class GroupCodeLabelRvAdap extends BaseQuickAdapter<GroupCodeLabel.ErrMsgBean.LableListBean, BaseViewHolder> {
    public GroupCodeLabelRvAdap(List<GroupCodeLabel.ErrMsgBean.LableListBean> data) {
        super(R.layout.item_group_code_label, data);
    }

    /**
     * Calling this again replaces the earlier listener, because the base adapter keeps one
     * item-click listener.
     */
    public void setItemClickLitener(final ItemClick itemClick) {
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                itemClick.itemClick(view, position);
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder holder, GroupCodeLabel.ErrMsgBean.LableListBean bean) {
        // Only a placeholder is set, so a failed load clears the view instead of showing a
        // fallback image.
        Glide.with(getContext()).load(bean.getImage()).placeholder(R.drawable.empty_default).into((ImageView) holder.getView(R.id.iv_label));
        holder.setText(R.id.tv_label_name, bean.getName());
    }
}
