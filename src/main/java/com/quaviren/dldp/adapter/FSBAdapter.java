/*
 * Fills fan-ranking rows in BaseQuickAdapter's convert, which the base class calls for each bound
 * item.
 */
package com.quaviren.dldp.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quaviren.dldp.R;
import com.quaviren.dldp.model.FSBBean;

import java.util.List;

/**
 * Fan ranking of a live room: rank, avatar and coin total per row.
 */
public class FSBAdapter extends BaseQuickAdapter<FSBBean.ErrMsgBean.ListBean, BaseViewHolder> {
    public FSBAdapter(int layoutResId, List<FSBBean.ErrMsgBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, FSBBean.ErrMsgBean.ListBean bean) {
        // The rank is the item's index in the data plus one, so the first entry shows 1. The index
        // comes from getItemPosition, which looks the item up in the data list.
        holder.setText(R.id.tv_rank, "" + (getItemPosition(bean) + 1));
        ImageView imageView = holder.getView(R.id.cimg_icon);
        // With no placeholder set, the default icon appears only when the avatar fails to load.
        Glide.with(getContext()).load(bean.getAvatar()).error(R.drawable.icon_defult).into(imageView);
        holder.setText(R.id.tv_num, "" + bean.getCoin_total());
    }
}
