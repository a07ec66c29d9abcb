/*
 * Binds each group-buy order row: buyer avatar, name and phone, a status label, paid time, order
 * number, item count and total, profit, and an arrival button keyed by community_status. It also
 * builds a nested list of the order's products. Product rows are inflated into ll_goods on every
 * bind after that container is cleared, since a recycled row still holds the previous order's
 * products. Accent colours are read from Constant.getMaincolor() on each bind. An exception ends
 * the bind quietly, leaving the later views unset.
 */
package com.quaviren.dldp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quaviren.dldp.R;
import com.quaviren.dldp.bean.GroupDdBean;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.utils.CircularImage;
import com.quaviren.dldp.utils.DrawableTintUtil;

import java.util.List;

public class GroupDDAdapter extends BaseQuickAdapter<GroupDdBean.OrderListBean, BaseViewHolder> {
    public GroupDDAdapter(int layoutResId, @Nullable List<GroupDdBean.OrderListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupDdBean.OrderListBean item) {
        try {
            //头像
            CircularImage imageView = helper.getView(R.id.cimg_icon);
            // Shows the icon_defult drawable when the avatar fails to load.
            Glide.with(getContext()).load(item.getAvatar()).error(R.drawable.icon_defult).into(imageView);
            helper.setText(R.id.tv_title, item.getAddress_user() + " " + item.getAddress_tel());
            helper.setImageDrawable(R.id.iv_phone, DrawableTintUtil.tintDrawable(getContext().getDrawable(R.drawable.icon_dianhua), Constant.getMaincolor()));
            helper.setTextColor(R.id.tv_status, Constant.getMaincolor());
            // Status codes "0" to "7" each map to a label. A null or unlisted code sets no text,
            // so the view keeps whatever text it already held.
            if (item.getStatus() != null) {
                switch (item.getStatus()) {
                    case "0": //新建
                        helper.setText(R.id.tv_status, "临时订单");
                        break;
                    case "1": //支付（未付款）
                        helper.setText(R.id.tv_status, "订单未支付");
                        break;
                    case "2": //未发货
                        helper.setText(R.id.tv_status, "订单未发货");
                        break;
                    case "3": //已发货
                        helper.setText(R.id.tv_status, "订单已发货");
                        break;
                    case "4": //完成
                        helper.setText(R.id.tv_status, "订单已完成");
                        break;
                    case "5": //已取消
                        helper.setText(R.id.tv_status, "订单已取消");
                        break;
                    case "6": //申请退款
                        helper.setText(R.id.tv_status, "订单退款中");
                        break;
                    case "7": //已收货,确认收货
                        helper.setText(R.id.tv_status, "订单确认收货");
                        break;
                }
            }
            // String concatenation turns a null paid time or order number into the text "null"
            // instead of throwing.
            helper.setText(R.id.tv_date, "" + item.getPaid_time());
            helper.setText(R.id.tv_orderno, "" + item.getOrder_no_txt());
            // With pro_num 3 and total 45.00 this reads 共计3件，合计 ¥45.00.
            helper.setText(R.id.tv_num_msg, "共计" + item.getPro_num() + "件，合计 ¥" + item.getTotal());
            helper.setTextColor(R.id.tv_lirun, Constant.getMaincolor());
            helper.setText(R.id.tv_lirun, "利润：" + item.getProfit());
            if (item.getCommunity_status() != null) {
                // The button is made visible before the switch, since an earlier bind of this
                // recycled row may have hidden it; the default case hides it again.
                helper.setGone(R.id.btn_status, false);
                TextView textView = helper.getView(R.id.btn_status);
                // Code "1" gives a filled button tinted in the main colour with white text. Codes
                // "2" and "3" give an outlined button with main-colour text.
                switch (item.getCommunity_status()) {
                    case "1":
                        helper.setTextColor(R.id.btn_status, getContext().getColor(R.color.white));
                        textView.setBackground(DrawableTintUtil.tintDrawable(getContext().getDrawable(R.drawable.circle5_orange_bg), Constant.getMaincolor()));
                        helper.setText(R.id.btn_status, "到货");
                        break;
                    case "2":
                        helper.setTextColor(R.id.btn_status, Constant.getMaincolor());
                        textView.setBackground(getContext().getDrawable(R.drawable.circle5_bg_line));
                        helper.setText(R.id.btn_status, "已到货");
                        break;
                    case "3"://已自提
                        helper.setTextColor(R.id.btn_status, Constant.getMaincolor());
                        textView.setBackground(getContext().getDrawable(R.drawable.circle5_bg_line));
                        helper.setText(R.id.btn_status, "已自提");
                        break;
                    default:
                        helper.setGone(R.id.btn_status, true);
                }
            } else {
                helper.setGone(R.id.btn_status, true);
            }
            //添加一步操作：判断是否动态布局中是否有的的动态添加的商品布局
            LinearLayout linearLayout = helper.getView(R.id.ll_goods);
            // Without this clearing step, a recycled row would show this order's products stacked
            // under the previous order's.
            if (linearLayout.getChildCount() > 0) {
                //移除所有子布局
                linearLayout.removeAllViews();
            }
            List<GroupDdBean.OrderListBean.OrderProductListBean> list = item.getOrder_product_list();
            if (list != null) {
                for (GroupDdBean.OrderListBean.OrderProductListBean productListBean : list) {
                    //在布局中添加一个商品的布局
                    View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_item_goods, linearLayout, false);
                    TextView tv_goodname = view.findViewById(R.id.tv_goodname);
                    TextView tv_num = view.findViewById(R.id.tv_num);
                    ImageView iv_goods = view.findViewById(R.id.iv_goods);
                    TextView tv_price = view.findViewById(R.id.tv_price);
                    tv_price.setTextColor(Constant.getMaincolor());
                    tv_goodname.setText(productListBean.getName());
                    // A product with pro_num 2 shows x2, and its price is prefixed with ¥.
                    tv_num.setText("x" + productListBean.getPro_num());
                    tv_price.setText("¥" + productListBean.getPro_price());
                    // Each product image gets its own Glide request bound to the adapter's
                    // context.
                    Glide.with(getContext()).load(productListBean.getImage()).into(iv_goods);
                    linearLayout.addView(view);
                }
            }
        } catch (Exception e) {

        }
    }
}
