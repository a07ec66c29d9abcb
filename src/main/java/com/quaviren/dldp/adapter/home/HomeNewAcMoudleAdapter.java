/*
 * Binds one activity-module entry to a grid cell: the image through Glide, the name and the tip
 * text, then a price chosen by the entry's type. Types "1", "2", "4" and "5" each pick a tip
 * background colour, a price field and a label format, and any other type leaves the price text
 * empty. The chosen price then decides whether the price row shows and what the struck-through
 * original price reads.
 */
package com.quaviren.dldp.adapter.home;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quaviren.dldp.R;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.entity.ContentNewActivityModuleListVo;

import java.util.List;

/**
 * Activity module cards in a grid, bound like the cards ConponmentUtils lays out by hand: image,
 * name, tip tag and the price that the activity type names.
 */
public class HomeNewAcMoudleAdapter extends BaseQuickAdapter<ContentNewActivityModuleListVo, BaseViewHolder> {
    public HomeNewAcMoudleAdapter(int layoutResId, List<ContentNewActivityModuleListVo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ContentNewActivityModuleListVo item) {
        ImageView iv_logo = holder.getView(R.id.iv_logo);
        TextView tv_type = holder.getView(R.id.tv_type);
        TextView tv_oldPrice = holder.getView(R.id.tv_oldPrice);
        Glide.with(getContext()).load(item.getImage()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).dontAnimate().into(iv_logo);
        holder.setText(R.id.tv_name, item.getProduct_name());
        holder.setText(R.id.tv_type, item.getTips());
        // Cleared first because holders are recycled; otherwise an unmatched type would keep the
        // previous item's price text.
        holder.setText(R.id.tv_newPrice, "");
        // Set on every bind for the same reason, since a recycled view may carry another colour.
        holder.setTextColor(R.id.tv_newPrice, Constant.getMaincolor());
        // Stays "" for an unmatched type, which later blanks the original price.
        String price = "";
        // Example: type "4" with min_price "9.9" sets the today_sales_kanjia background and shows
        // the label followed by ￥9.9.
        if ("1".equals(item.getType())) {
            tv_type.setBackgroundColor(getContext().getResources().getColor(R.color.today_sales_shuiguoji));
            price = item.getDingjin();
            holder.setText(R.id.tv_newPrice, "定金:￥" + price);
        } else if ("2".equals(item.getType())) {
            tv_type.setBackgroundColor(getContext().getResources().getColor(R.color.today_sales_zajindan));
            price = item.getStart_price();
            // Only this type puts the number first, followed by the 元 unit and two spaces, instead
            // of a ￥ prefix.
            holder.setText(R.id.tv_newPrice, price + "元  ");
        } else if ("4".equals(item.getType())) {
            tv_type.setBackgroundColor(getContext().getResources().getColor(R.color.today_sales_kanjia));
            price = item.getMin_price();
            holder.setText(R.id.tv_newPrice, "底价:￥" + price);
        } else if ("5".equals(item.getType())) {
            tv_type.setBackgroundColor(getContext().getResources().getColor(R.color.today_sales_miaosha));
            price = item.getSeckill_price();
            holder.setText(R.id.tv_newPrice, "￥" + price);
        }
        // A null or "0" price hides the price row but keeps its space, as the hand-laid cards do.
        holder.getView(R.id.ll_price).setVisibility(price == null || "0".equals(price) ? View.INVISIBLE : View.VISIBLE);
        // Only a price of exactly "" blanks this text; any other value, null and "0" included,
        // shows ￥ followed by getPrice.
        holder.setText(R.id.tv_oldPrice, "".equals(price) ? "" : "￥" + item.getPrice());
        // ORs the strike-through flag onto the current paint flags so the flags already set stay
        // on; the flag stays on the recycled view, and every cell of this adapter wants it anyway.
        tv_oldPrice.getPaint().setFlags(tv_oldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
