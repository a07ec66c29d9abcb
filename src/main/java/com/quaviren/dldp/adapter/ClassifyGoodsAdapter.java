/*
 * Binds each product in a list to a cell showing its image through Glide, its name, its price in
 * the app's main colour, and a struck-through original price. An optional ContentBean set through
 * setBtnType controls the buy button's size and icon. It also controls whether the name, price and
 * original price are shown. convert reads that field on every bind, so the settings must be in
 * place before rows bind or rebind. Any exception inside a bind is swallowed, so the steps before
 * it stay applied and the later ones are skipped.
 */
package com.quaviren.dldp.adapter;

import android.content.res.Resources;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quaviren.dldp.R;
import com.quaviren.dldp.bean.CategorySetBean;
import com.quaviren.dldp.bean.GetProductListBean;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.utils.DrawableTintUtil;

import java.util.List;

public class ClassifyGoodsAdapter extends BaseQuickAdapter<GetProductListBean.ErrMsgBean.ProductListBean, BaseViewHolder> {

    /**
     * layoutResId must be a layout that holds every view convert looks up by id: iv_icon,
     * tv_goods_name, tv_price, tv_price_old and tv_btn.
     */
    public ClassifyGoodsAdapter(int layoutResId, @Nullable List<GetProductListBean.ErrMsgBean.ProductListBean> data) {
        super(layoutResId, data);
    }

    /**
     * Display settings for each cell. While this is null, the button keeps its laid-out size and
     * background and all three text views stay as laid out.
     */
    private CategorySetBean.CustomFieldBean.ContentBean contentBean;

    @Override
    protected void convert(BaseViewHolder helper, GetProductListBean.ErrMsgBean.ProductListBean item) {
        try {
            //商品图片
            ImageView iv_icon = helper.getView(R.id.iv_icon);
            // The Glide request is tied to the adapter's context, so it follows that context's
            // lifecycle.
            Glide.with(getContext()).load(item.getImage()).into(iv_icon);
            //商品名称
            helper.setText(R.id.tv_goods_name, "" + item.getName());
            //商品价格
            helper.setText(R.id.tv_price, "¥" + item.getPrice());
            helper.setTextColor(R.id.tv_price, Constant.getMaincolor());
            String old_price = item.getOriginal_price();
            // An original price equal to 0 (for example "0.00") shows nothing. Any other price
            // gets a prefix, so "12.5" becomes "¥12.5". A null or non-numeric value also shows
            // nothing.
            double old_value;
            try {
                old_value = Double.parseDouble(old_price);
            } catch (Exception ignored) {
                old_value = 0;
            }
            if (old_value == 0) {
                old_price = "";
            } else {
                old_price = "¥" + old_price;
            }
            helper.setText(R.id.tv_price_old, old_price);
            TextView tv_price_old = helper.getView(R.id.tv_price_old);
            tv_price_old.getPaint().setAntiAlias(true);
            // ORs in the strike-through flag so the paint's other flags are kept; setting it again
            // on a recycled view changes nothing.
            tv_price_old.getPaint().setFlags(tv_price_old.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // The button shows no text; its look comes only from the background chosen below.
            helper.setText(R.id.tv_btn, "");
            View tv_btn = helper.getView(R.id.tv_btn);
            // The view's own LayoutParams object is edited in place and then handed back through
            // setLayoutParams, which requests a new layout with the new size.
            ViewGroup.LayoutParams layoutParams = tv_btn.getLayoutParams();
            if (contentBean != null) {
                String buy_btn_type = contentBean.getBuy_btn_type();
                if (!buy_btn_type.isEmpty()) {
                    // Types 1 and 2 give a 27 by 27 dp button, and 3 and 4 give a 47 by 25 dp one,
                    // each with its own icon tinted in the main colour. Any other non-empty value
                    // leaves size and background unchanged, though setLayoutParams still runs.
                    switch (buy_btn_type) {
                        case "1":
                            layoutParams.width = dp2px(27);
                            layoutParams.height = dp2px(27);
                            tv_btn.setBackground(DrawableTintUtil.tintDrawable(getContext().getDrawable(R.drawable.icon_class_btn1),Constant.getMaincolor()));
                            break;
                        case "2":
                            layoutParams.width = dp2px(27);
                            layoutParams.height = dp2px(27);
                            tv_btn.setBackground(DrawableTintUtil.tintDrawable(getContext().getDrawable(R.drawable.icon_class_btn2),Constant.getMaincolor()));
                            break;
                        case "3":
                            layoutParams.width = dp2px(47);
                            layoutParams.height = dp2px(25);
                            tv_btn.setBackground(DrawableTintUtil.tintDrawable(getContext().getDrawable(R.drawable.icon_class_btn3),Constant.getMaincolor()));
                            break;
                        case "4":
                            layoutParams.width = dp2px(47);
                            layoutParams.height = dp2px(25);
                            tv_btn.setBackground(DrawableTintUtil.tintDrawable(getContext().getDrawable(R.drawable.icon_class_btn4),Constant.getMaincolor()));
                            break;
                    }
                    tv_btn.setLayoutParams(layoutParams);
                }
                String show_name = contentBean.getShow_name();//商品名称	0：隐藏 1：显示
                String show_line_price = contentBean.getShow_line_price();//价格划线	0：隐藏 1：显示
                String show_price = contentBean.getShow_price();//商品价格	0：隐藏 1：显示
                // Only the exact value "0" hides a view; null, "1" or anything else leaves it as
                // it is, and nothing here shows a view again.
                if (show_name != null && show_name.equals("0")) {
                    helper.setGone(R.id.tv_goods_name, true);
                }
                if (show_line_price != null && show_line_price.equals("0")) {
                    helper.setGone(R.id.tv_price_old, true);
                }
                if (show_price != null && show_price.equals("0")) {
                    helper.setGone(R.id.tv_price, true);
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Stores the settings that later binds read. Rows already on screen keep their old look until
     * they are bound again.
     */
    public void setBtnType(CategorySetBean.CustomFieldBean.ContentBean contentBean) {
        this.contentBean = contentBean;
    }

    /**
     * Converts dp to pixels using the system display metrics, and the cast truncates. At density
     * 2.75, 27 dp gives 74.25 and returns 74.
     */
    protected int dp2px(int dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, Resources.getSystem().getDisplayMetrics());
    }
}
