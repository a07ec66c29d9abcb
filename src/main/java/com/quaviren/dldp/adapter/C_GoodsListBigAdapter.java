/*
 * Binds the products of a ContentGoodsVo to reused item_c_goods views for a list or a grid; style
 * only changes the picture height. No cell tap is set here, but each cell's cart control passes
 * that product's id to PublicController together with iShowShoppingView. The product list is read
 * from contentGoodsVo on every call, so the count and the cells follow changes to it after
 * notifyDataSetChanged.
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
import com.luck.picture.lib.tools.ScreenUtils;
import com.quaviren.dldp.R;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.PublicController;
import com.quaviren.dldp.entity.ContentGoodsVo;
import com.quaviren.dldp.entity.ProductListBean;

/**
 * Goods of a goods component as a list or grid: style 1 big list, 2 list, 3 grid. Item taps are
 * handled by the caller's list listener; the cart icon loads the buy sheet into iShowShoppingView.
 */
public class C_GoodsListBigAdapter extends BaseAdapter {

    private Activity activity;
    private PublicController controller;
    private ContentGoodsVo contentGoodsVo;
    private int style;
    private IServiece.IShowShoppingView iShowShoppingView;

    public C_GoodsListBigAdapter(Activity activity, PublicController controller, ContentGoodsVo contentGoodsVo, int style, IServiece.IShowShoppingView iShowShoppingView) {
        this.activity = activity;
        this.controller = controller;
        this.contentGoodsVo = contentGoodsVo;
        this.style = style;
        this.iShowShoppingView = iShowShoppingView;
    }

    @Override
    public int getCount() {
        // A null product list gives zero items; getItem and getView assume a position below this
        // count.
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
        // A view is inflated only when there is none to recycle. Because style is fixed for each
        // adapter, every recycled view already has the same picture height.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_c_goods, parent, false);
        }
        final ProductListBean bean = contentGoodsVo.getProduct_list().get(position);
        ImageView iv_goods = convertView.findViewById(R.id.iv_goods);
        // The big list (style 1) shows a taller picture.
        if (style == 1) {
            // Turns 200 dp into pixels for this screen, so a density of 2 gives 400 px.
            iv_goods.getLayoutParams().height = ScreenUtils.dip2px(activity, 200);
        }
        Glide.with(activity).load(bean.getImage()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).into(iv_goods);
        ((TextView) convertView.findViewById(R.id.tv_goodname)).setText(bean.getName());
        TextView tv_price = convertView.findViewById(R.id.tv_price);
        tv_price.setTextColor(Constant.getMaincolor());
        tv_price.setText("￥" + bean.getPrice());
        // The listener is replaced on each bind, so a recycled view adds the product now at this
        // position, not the one it showed before.
        convertView.findViewById(R.id.img_car).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                controller.getBuyProductMsg("", bean.getProduct_id(), iShowShoppingView);
            }
        });
        return convertView;
    }
}
