/*
 * Binds community posts to item_zc_community and shows each post's like count, coloured by whether
 * it is liked. A tap on the count asks the host to toggle the like and passes the wanted state. A
 * tap elsewhere on the card asks the host to open the post. After the host changes a post's like
 * data, updateNum redraws only that row. setConfig stores the config and show type and redraws all
 * rows.
 */
package com.quaviren.dldp.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quaviren.dldp.R;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.entity.SocialConfigBean;
import com.quaviren.dldp.entity.ZcPostBean;

import java.util.List;

/**
 * Community posts. A tap opens the post; the like count toggles the like (pos 0 unlike, 1 like).
 */
public class ZcCommunityAdp extends BaseQuickAdapter<ZcPostBean, BaseViewHolder> {

    private Activity activity;
    private SocialConfigBean config;
    private String show_type;
    private onItemClicked onItemClicked;

    public interface onItemClicked {
        void onItemClick(ZcPostBean bean);

        void onLikeClick(int pos, ZcPostBean bean);
    }

    public ZcCommunityAdp(Context context, List<ZcPostBean> data, Activity activity) {
        super(R.layout.item_zc_community, data);
        this.activity = activity;
    }

    public void setOnItemClicked(onItemClicked onItemClicked) {
        this.onItemClicked = onItemClicked;
    }

    public void setConfig(SocialConfigBean config, String show_type) {
        this.config = config;
        this.show_type = show_type;
        notifyDataSetChanged();
    }

    /**
     * Redraws the row of bean, found in list.
     */
    public void updateNum(ZcPostBean bean, List<ZcPostBean> list) {
        // indexOf matches by equals, so bean must be found in list. Header views come before the
        // data rows, so their count is added. For example, with one header, the post at index 2 is
        // redrawn at adapter position 3.
        int index = list.indexOf(bean);
        if (index >= 0) {
            notifyItemChanged(index + getHeaderLayoutCount());
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, final ZcPostBean bean) {
        holder.setText(R.id.tv_like, "♥ " + bean.getLike_num());
        // Only a liked value of 1 gets the main colour. Any other value gets the default colour.
        if (bean.getLiked() == 1) {
            holder.setTextColor(R.id.tv_like, Constant.getMaincolor());
        } else {
            holder.setTextColor(R.id.tv_like, getContext().getResources().getColor(R.color.classify_left_text_default_color));
        }
        holder.getView(R.id.tv_like).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The wanted state is worked out from the bean at tap time: a liked post sends 0
                // and any other post sends 1. The adapter does not change the bean, so the host
                // must update it and then call updateNum.
                if (onItemClicked != null) onItemClicked.onLikeClick(bean.getLiked() == 1 ? 0 : 1, bean);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClicked != null) onItemClicked.onItemClick(bean);
            }
        });
    }
}
