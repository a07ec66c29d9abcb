/*
 * Binds related products into grid cells showing an image, title, current price, an optional
 * struck-through original price and a sales count. The image height is set from a shared width
 * constant, and the original price is hidden when it is absent or exactly "0.00". Cells are
 * recycled through a holder stored as the view's tag.
 */
package com.quaviren.dldp.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quaviren.dldp.R;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.entity.ProductDetailsProductRelation;
import com.quaviren.dldp.utils.universalimageloader.core.ImageLoader;

import java.util.List;

public class ProductRelationGridViewAdapter extends BaseAdapter {

    private Context context;
    private List<ProductDetailsProductRelation> list;

    public ProductRelationGridViewAdapter(Context context, List<ProductDetailsProductRelation> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // The list must not be null, because its size is read directly.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it does not follow an item when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // A null convertView means nothing is recycled: inflate the cell and cache its child views
        // in a tag holder.
        if (convertView == null) {

            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_products_relation, null);

            holder.iv_image = (ImageView) convertView
                    .findViewById(R.id.iv_image);
            holder.tv_pro_title = (TextView) convertView
                    .findViewById(R.id.tv_pro_title);
            holder.tv_price = (TextView) convertView
                    .findViewById(R.id.tv_price);
            holder.tv_oldPrice = (TextView) convertView
                    .findViewById(R.id.tv_oldPrice);
            holder.tv_sales = (TextView) convertView
                    .findViewById(R.id.tv_sales);

            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        if (list.get(position).getImage() != null) {
            ViewGroup.LayoutParams layoutParams = holder.iv_image.getLayoutParams();
            // The height is half of Constant.width minus 15, e.g. 1080 gives 525; it is only set
            // when an image exists, so a recycled cell keeps its old height otherwise.
            layoutParams.height = Constant.width / 2 - 15;
            holder.iv_image.setLayoutParams(layoutParams);
            ImageLoader.getInstance().displayImage(list.get(position).getImage(), holder.iv_image);

        } else {
            // Passing null to the loader clears any image left in a recycled cell.
            ImageLoader.getInstance().displayImage(null, holder.iv_image);
        }
        holder.tv_pro_title.setText(list.get(position).getName());
        // Price colour comes from the shared main colour, so it follows Constant.getMaincolor().
        holder.tv_price.setTextColor(Constant.getMaincolor());
        holder.tv_price.setText("¥" + list.get(position).getPrice());
        if (list.get(position).getOriginal_price() != null) {

            // An exact string match: "0.00" hides the old price, but "0" or "0.0" would still show
            // it.
            if (list.get(position).getOriginal_price().equals("0.00")) {
                // Visibility is set in every branch, so a recycled cell never keeps the state of
                // an earlier item.
                holder.tv_oldPrice.setVisibility(View.GONE);
            } else {
                holder.tv_oldPrice.setVisibility(View.VISIBLE);
                holder.tv_oldPrice.setText("￥" + list.get(position).getOriginal_price());
                // The strike-through flag is added to the paint's existing flags.
                holder.tv_oldPrice.getPaint().setFlags(holder.tv_oldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }

        } else {
            holder.tv_oldPrice.setVisibility(View.GONE);
        }

        // The sales count is shown after a fixed label meaning "sales:".
        holder.tv_sales.setText("销量：" + list.get(position).getSales());

        return convertView;
    }

    public class ViewHolder {
        private ImageView iv_image;
        private TextView tv_pro_title, tv_price;
        private TextView tv_oldPrice, tv_sales;
    }

}
