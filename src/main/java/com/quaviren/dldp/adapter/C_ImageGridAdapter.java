/*
 * Binds the products of a ContentGoodsVo to reused item_c_goods cells for a waterfall grid and
 * reads the product list on every call. Unlike C_GoodsListBigAdapter, the whole cell opens the
 * product page itself through a new Display. The cart control passes the product id with
 * iShowShoppingView to PublicController. Both listeners are set again on every bind, so a recycled
 * cell always acts for the product it now shows.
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
import com.quaviren.dldp.controller.Display;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.PublicController;
import com.quaviren.dldp.entity.ContentGoodsVo;
import com.quaviren.dldp.entity.ProductListBean;

/**
 * Goods of a goods component as a waterfall: image, name and price per cell. A tap opens the
 * product; the add-to-cart button loads its buy sheet into iShowShoppingView.
 */
public class C_ImageGridAdapter extends BaseAdapter {

    private Activity activity;
    private PublicController controller;
    private ContentGoodsVo contentGoodsVo;
    private IServiece.IShowShoppingView iShowShoppingView;

    public C_ImageGridAdapter(Activity activity, PublicController controller, ContentGoodsVo contentGoodsVo, IServiece.IShowShoppingView iShowShoppingView) {
        this.activity = activity;
        this.controller = controller;
        this.contentGoodsVo = contentGoodsVo;
        this.iShowShoppingView = iShowShoppingView;
    }

    @Override
    public int getCount() {
        // A null product list gives zero cells; the other methods assume the list exists and the
        // position is below this count.
        return contentGoodsVo.getProduct_list() == null ? 0 : contentGoodsVo.getProduct_list().size();
    }

    @Override
    public Object getItem(int position) {
        return contentGoodsVo.getProduct_list().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A view is inflated only when there is none to recycle. Every field below is bound
            // again, so nothing from the old product remains.
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_c_goods, parent, false);
        }
        final ProductListBean bean = contentGoodsVo.getProduct_list().get(position);
        Glide.with(activity).load(bean.getImage()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).into((ImageView) convertView.findViewById(R.id.iv_goods));
        ((TextView) convertView.findViewById(R.id.tv_goodname)).setText(bean.getName());
        TextView tv_price = convertView.findViewById(R.id.tv_price);
        tv_price.setTextColor(Constant.getMaincolor());
        tv_price.setText("￥" + bean.getPrice());
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the product detail with its id and name; the third argument is passed
                // empty.
                new Display(activity).goProDetail(bean.getProduct_id(), bean.getName(), "");
            }
        });
        convertView.findViewById(R.id.img_car).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes this product's id and iShowShoppingView, with the first argument empty.
                controller.getBuyProductMsg("", bean.getProduct_id(), iShowShoppingView);
            }
        });
        return convertView;
    }
}
