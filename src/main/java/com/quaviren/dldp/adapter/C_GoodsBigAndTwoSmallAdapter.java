/*
 * Lays a goods component's products out as alternating rows for a BaseAdapter list. Even rows hold
 * one product at full width, and odd rows hold the next two, sharing the width equally. getCount
 * and first map row positions to product indices: every three products fill two rows, and one or
 * two leftover products fill one or two last rows. Each getView builds its row and cells from
 * scratch. Taps go straight to Display and PublicController instead of to a listener set by the
 * caller.
 */
package com.quaviren.dldp.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quaviren.dldp.R;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.Display;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.PublicController;
import com.quaviren.dldp.entity.ContentGoodsVo;
import com.quaviren.dldp.entity.ProductListBean;

import java.util.List;

/**
 * Goods as one big and two small: every three products give a row with the first at full width
 * and a row with the other two side by side. A tap opens the product; the add-to-cart button loads its buy
 * sheet into iShowShoppingView.
 */
public class C_GoodsBigAndTwoSmallAdapter extends BaseAdapter {

    private Activity activity;
    private IServiece.IShowShoppingView iShowShoppingView;
    private PublicController controller;
    private ContentGoodsVo contentGoodsVo;

    public C_GoodsBigAndTwoSmallAdapter(Activity activity, IServiece.IShowShoppingView iShowShoppingView, PublicController controller, ContentGoodsVo contentGoodsVo) {
        this.activity = activity;
        this.iShowShoppingView = iShowShoppingView;
        this.controller = controller;
        this.contentGoodsVo = contentGoodsVo;
    }

    /**
     * A null product list counts as zero products, so getCount returns 0 and no row is built.
     */
    private int size() {
        return contentGoodsVo.getProduct_list() == null ? 0 : contentGoodsVo.getProduct_list().size();
    }

    @Override
    public int getCount() {
        // For 5 products: big 0, small 1+2, big 3, small 4.
        int rest = size() % 3;
        return size() / 3 * 2 + (rest > 0 ? 1 : 0) + (rest > 1 ? 1 : 0);
    }

    @Override
    public Object getItem(int position) {
        // Returns only the first product of a row; the second product of an odd row cannot be
        // reached through getItem.
        return contentGoodsVo.getProduct_list().get(first(position));
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /** Index of the first product shown in row position. */
    private int first(int position) {
        // Each pair of rows covers three products. Position 4 gives 4/2*3+0 = 6, and position 5
        // gives 6+1 = 7.
        return position / 2 * 3 + position % 2;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LinearLayout row = new LinearLayout(activity);
        List<ProductListBean> list = contentGoodsVo.getProduct_list();
        // Even rows take one product and odd rows take two. The i < list.size() test trims a last
        // odd row: with 8 products, row 5 starts at index 7 and only index 7 exists.
        int count = position % 2 == 0 ? 1 : 2;
        for (int i = first(position); i < first(position) + count && i < list.size(); i++) {
            // Width 0 with weight 1 splits the row evenly, so a single cell fills the row and two
            // cells take half each.
            row.addView(itemView(list.get(i), row), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        return row;
    }

    private View itemView(final ProductListBean bean, ViewGroup parent) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_c_goods, parent, false);
        Glide.with(activity).load(bean.getImage()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).into((ImageView) view.findViewById(R.id.iv_goods));
        ((TextView) view.findViewById(R.id.tv_goodname)).setText(bean.getName());
        TextView tv_price = view.findViewById(R.id.tv_price);
        tv_price.setTextColor(Constant.getMaincolor());
        tv_price.setText("￥" + bean.getPrice());
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new Display is made from the activity on each tap; the product id and name go
                // in, and the third argument is passed empty.
                new Display(activity).goProDetail(bean.getProduct_id(), bean.getName(), "");
            }
        });
        view.findViewById(R.id.img_car).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands this product's id and iShowShoppingView to PublicController, with the
                // first argument passed empty.
                controller.getBuyProductMsg("", bean.getProduct_id(), iShowShoppingView);
            }
        });
        return view;
    }
}
