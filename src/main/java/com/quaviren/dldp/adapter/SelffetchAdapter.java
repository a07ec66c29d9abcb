/*
 * Binds self-pickup orders into list rows: an optional title, the order number and one inflated
 * child view per ordered product with its name, quantity, price and image. The goods container is
 * emptied on each bind before children are added, since rows are recycled. Any exception during
 * binding is caught and ignored, leaving the row partly filled.
 */
package com.quaviren.dldp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quaviren.dldp.R;
import com.quaviren.dldp.bean.SelffetchOrderBean;
import com.quaviren.dldp.constants.Constant;

import java.util.List;

public class SelffetchAdapter extends BaseQuickAdapter<SelffetchOrderBean.OrderListBean, BaseViewHolder> {

    public SelffetchAdapter(int layoutResId, List<SelffetchOrderBean.OrderListBean> beanList) {
        super(layoutResId, beanList);

    }
    @Override
    protected void convert(BaseViewHolder holder, SelffetchOrderBean.OrderListBean bean) {
        // An exception at any step stops binding the row, and the empty catch ignores it.
        try {
            // An empty title hides the title view; a null title throws and lands in the catch.
            if(bean.getTitle().isEmpty()){
                holder.setGone(R.id.tv_title, true);
            }else{
                holder.setGone(R.id.tv_title, false);
                holder.setText(R.id.tv_title, "" + bean.getTitle());
            }

            holder.setText(R.id.tv_title_status, "订单号 " + bean.getOrder_no());

            LinearLayout ll_goods = holder.getView(R.id.ll_goods);
            // Recycled rows still hold the previous order's goods, and without this step they
            // would pile up.
            if(ll_goods.getChildCount() > 0){
                ll_goods.removeAllViews();
            }

            // A null product list throws here and is ignored, leaving the container empty.
            for(SelffetchOrderBean.OrderListBean.ProductIdNameBean good : bean.getProduct_id_name()){
                // Inflated with the container as parent but not attached, so layout params apply;
                // addView below attaches it.
                View view =  LayoutInflater.from(getContext()).inflate(R.layout.layout_item_goods, ll_goods, false);
                TextView tv_goodname = view.findViewById(R.id.tv_goodname);
                TextView tv_num = view.findViewById(R.id.tv_num);
                ImageView iv_goods = view.findViewById(R.id.iv_goods);
                TextView price = view.findViewById(R.id.tv_price);
                price.setTextColor(Constant.getMaincolor());
                tv_goodname.setText(good.getProduct_name());
                tv_num.setText("x" + good.getPro_num());
                price.setText("¥" + good.getPro_price());
                // Glide loads the image into the view without blocking the bind.
                Glide.with(getContext())
                        .load(good.getImage())
                        .into(iv_goods);
                ll_goods.addView(view);
            }
        }catch (Exception e){
        }
    }
}
