/*
 * Fills the right pane of a goods menu with rows from item_c_goods, recycling convertView. Each
 * row's cart icon calls PublicController.getBuyProductMsg with that row's product id and the
 * IShowShoppingView given at construction. The list is fixed at construction and has no setter, so
 * changing the data means changing that same list and then calling notifyDataSetChanged.
 */
package com.quaviren.dldp.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quaviren.dldp.R;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.PublicController;
import com.quaviren.dldp.entity.ProductListBean;

import java.util.List;

/**
 * Right-hand goods list of the two-pane goods menu: image, name and price per row. The add-to-cart button
 * loads the product's buy sheet into iShowShoppingView; row taps are handled by the caller.
 */
public class GoodRightListAdapter extends BaseAdapter {

    private Activity activity;
    private IServiece.IShowShoppingView iShowShoppingView;
    private PublicController controller;
    private List<ProductListBean> list;

    public GoodRightListAdapter(Activity activity, IServiece.IShowShoppingView iShowShoppingView, PublicController controller, List<ProductListBean> list) {
        this.activity = activity;
        this.iShowShoppingView = iShowShoppingView;
        this.controller = controller;
        this.list = list;
    }

    @Override
    public int getCount() {
        // Precondition: list is non-null.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_c_goods, parent, false);
        }
        // bean is final so the cart listener created below captures this row's product. Each bind
        // replaces the listener, so a recycled row never keeps an older product.
        final ProductListBean bean = list.get(position);
        Glide.with(activity).load(bean.getImage()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).into((ImageView) convertView.findViewById(R.id.iv_goods));
        ((TextView) convertView.findViewById(R.id.tv_goodname)).setText(bean.getName());
        TextView tv_price = convertView.findViewById(R.id.tv_price);
        tv_price.setTextColor(Constant.getMaincolor());
        tv_price.setText("￥" + bean.getPrice());
        convertView.findViewById(R.id.img_car).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first argument is always an empty string here; only the product id differs
                // per row.
                controller.getBuyProductMsg("", bean.getProduct_id(), iShowShoppingView);
            }
        });
        return convertView;
    }
}
