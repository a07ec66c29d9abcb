/*
 * Adapts the nav_list of one ContentImageAdVo for a ListView or GridView. getView inflates
 * item_image_ad only when no recycled view is passed in. It then loads the picture with a
 * placeholder and an error image, and shows or hides the title.
 */
package com.quaviren.dldp.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quaviren.dldp.R;
import com.quaviren.dldp.entity.ContentImageAdNavListVo;
import com.quaviren.dldp.entity.ContentImageAdVo;

/**
 * Picture ads of a home component as a list or grid: the picture, with its title under it when
 * there is one. getItem returns the ContentImageAdNavListVo, which the caller's click reads.
 */
public class ShopContentImageAdAdapter extends BaseAdapter {

    private Activity activity;
    private ContentImageAdVo contentImageAdVo;

    public ShopContentImageAdAdapter(Activity activity, ContentImageAdVo contentImageAdVo) {
        this.activity = activity;
        this.contentImageAdVo = contentImageAdVo;
    }

    @Override
    public int getCount() {
        // A null nav_list counts as no items, but the Vo itself must not be null. The list is read
        // through the Vo on every call, so changes to it show once the view redraws.
        return contentImageAdVo.getNav_list() == null ? 0 : contentImageAdVo.getNav_list().size();
    }

    @Override
    public ContentImageAdNavListVo getItem(int position) {
        return contentImageAdVo.getNav_list().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_image_ad, parent, false);
        }
        ContentImageAdNavListVo vo = getItem(position);
        ImageView iv_img = convertView.findViewById(R.id.iv_img);
        // Lets the image view resize to keep the picture's aspect ratio, as far as its layout
        // allows.
        iv_img.setAdjustViewBounds(true);
        Glide.with(activity).load(vo.getImage()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).into(iv_img);
        TextView tv_title = convertView.findViewById(R.id.tv_title);
        // Visibility is set both ways because a recycled view may come from an entry that had a
        // title. TextUtils.isEmpty treats null and empty text the same.
        tv_title.setVisibility(TextUtils.isEmpty(vo.getTitle()) ? View.GONE : View.VISIBLE);
        tv_title.setText(vo.getTitle());
        return convertView;
    }
}
