/*
 * Fills one row of the points-shop home component per product with the same steps as the
 * points-shop list. Image failures fall back to icon_defult, the name is concatenated with "" so
 * null reads "null", and the point price is drawn in the main colour with 积分 appended.
 */
package com.quaviren.dldp.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quaviren.dldp.R;
import com.quaviren.dldp.bean.PointShopGoodsBean;
import com.quaviren.dldp.constants.Constant;

import java.util.List;

/**
 * Goods of the points-shop home component: picture, name and points price.
 */
public class JFzujianAdapter extends BaseQuickAdapter<PointShopGoodsBean.ContentBean.ProductListBean, BaseViewHolder> {
    public JFzujianAdapter(int layoutResId, List<PointShopGoodsBean.ContentBean.ProductListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, PointShopGoodsBean.ContentBean.ProductListBean bean) {
        // Catching every exception means a bad bean leaves its row only partly filled while the
        // other rows still bind.
        try {
            ImageView iv_pic = holder.getView(R.id.iv_pic);
            Glide.with(getContext()).load(bean.getImage()).error(R.drawable.icon_defult).into(iv_pic);
            holder.setText(R.id.tv_name, "" + bean.getName());
            holder.setTextColor(R.id.tv_point, Constant.getMaincolor());
            holder.setText(R.id.tv_point, bean.getPoint_price() + "积分");
        } catch (Exception e) {

        }
    }
}
