/*
 * Binds each goods bean of a limited-time session. It shows the image, the name, the price in the
 * main colour, the original price struck through, the percentage sold, a share label and a status
 * label on the go button. The status is compared as String.valueOf(getStartStatus()), so a null
 * status becomes "null" and falls through to the default label.
 */
package com.quaviren.dldp.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quaviren.dldp.R;
import com.quaviren.dldp.bean.LimitedModule;
import com.quaviren.dldp.constants.Constant;

import java.util.List;

/**
 * Goods of the current limited-time session. The go button reads by StartStatus: "2" running,
 * "1" ended, anything else not started.
 */
public class LimiteModuleGoodsAdapter extends BaseQuickAdapter<LimitedModule.ContentBean.GoodsListsBean, BaseViewHolder> {

    private LimitedModule.ContentBean.ConfigBean config;

    public LimiteModuleGoodsAdapter(int layoutResId, List<LimitedModule.ContentBean.GoodsListsBean> data, LimitedModule.ContentBean.ConfigBean config) {
        super(layoutResId, data);
        // Kept from the constructor; convert reads only the bean.
        this.config = config;
    }

    @Override
    protected void convert(BaseViewHolder holder, LimitedModule.ContentBean.GoodsListsBean bean) {
        // Any exception is swallowed, so a row stops filling at the failing step without breaking
        // the list.
        try {
            ImageView iv_pic = holder.getView(R.id.iv_pic);
            Glide.with(getContext()).load(bean.getImage()).error(R.drawable.icon_defult).into(iv_pic);
            holder.setText(R.id.tv_name, "" + bean.getName());
            holder.setTextColor(R.id.tv_price, Constant.getMaincolor());
            holder.setText(R.id.tv_price, "¥" + bean.getPrice());
            TextView tv_original_price = holder.getView(R.id.tv_original_price);
            tv_original_price.setText("¥" + bean.getOriginal_price());
            // ORing in STRIKE_THRU_TEXT_FLAG keeps the paint's other flags, such as anti-aliasing.
            // Every row sets it again, so recycled views stay struck through.
            tv_original_price.getPaint().setFlags(tv_original_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // For example, a percentage of 35 shows 已抢35%.
            holder.setText(R.id.tv_percentage, "已抢" + bean.getPercentage() + "%");
            holder.setText(R.id.iv_share, "分享");
            // String.valueOf lets an Integer status and a String status both match "2" and "1".
            switch (String.valueOf(bean.getStartStatus())) {
                case "2":
                    holder.setText(R.id.tv_go, "马上抢");
                    break;
                case "1":
                    holder.setText(R.id.tv_go, "已结束");
                    break;
                default:
                    holder.setText(R.id.tv_go, "即将开始");
                    break;
            }
        } catch (Exception e) {

        }
    }
}
