/*
 * Binds recommended-live entries, showing each one's cover image, nickname, title and like count,
 * plus a section header for type "0" ("Recommended for you") or type "1" ("My follows"). Any
 * exception while binding is swallowed, leaving the rest of that row unbound.
 */
package com.quaviren.dldp.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quaviren.dldp.R;
import com.quaviren.dldp.bean.LiveRecommendBean;

import java.util.List;

public class LiveRemdAdapter extends BaseQuickAdapter<LiveRecommendBean.ErrMsgBean.SubscribeListBean, BaseViewHolder> {
    public LiveRemdAdapter(int layoutResId, List<LiveRecommendBean.ErrMsgBean.SubscribeListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, LiveRecommendBean.ErrMsgBean.SubscribeListBean bean) {
        try {
            // The header is hidden first and shown only for the two known types, so a recycled row
            // never keeps a header from its previous entry.
            holder.setGone(R.id.rl_title, true);
            // A null type makes the string switch throw, which the catch below absorbs before the
            // image and texts are set.
            switch (bean.getType()) {
                case "0":
                    holder.setText(R.id.tv_tuijian, "为你推荐");
                    holder.setGone(R.id.rl_title, false);
                    break;
                case "1":
                    holder.setText(R.id.tv_tuijian, "我的关注");
                    holder.setGone(R.id.rl_title, false);
                    break;


            }
            ImageView iv_pic = holder.getView(R.id.iv_pic);
            Glide.with(getContext()).load(bean.getCover_img()).into(iv_pic);
            holder.setText(R.id.tv_name, "" + bean.getNickname());
            holder.setText(R.id.tv_title, "" + bean.getTitle());
            holder.setText(R.id.tv_num, "" + bean.getLike_num());
        } catch (Exception e) {

        }
    }
}
