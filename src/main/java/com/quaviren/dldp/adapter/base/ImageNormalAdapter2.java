/*
 * Supplies a ViewPager with one ImageView per list entry. The pager asks for a page and the view
 * is built then, and it is removed when the pager drops that page. Each view fills the container,
 * and Glide loads the entry's image into it, showing empty_default while loading and on failure.
 * The view itself serves as the page key, which isViewFromObject compares by identity.
 */
package com.quaviren.dldp.adapter.base;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.quaviren.dldp.R;
import com.quaviren.dldp.entity.ContentImageAdNavListVo;

import java.util.List;

/**
 * Product picture banner, one picture per page shown whole; taps are handled by the banner's own
 * listener.
 */
public class ImageNormalAdapter2 extends PagerAdapter {

    /**
     * Serves both as the ImageView's context and as the owner passed to Glide.with, which ties
     * each image load to this activity's lifecycle.
     */
    private Activity activity;
    /**
     * Kept by reference, so the page count and positions always read the caller's current list.
     */
    private List<ContentImageAdNavListVo> list;

    /**
     * full is taken as given; the callers pass 0.
     */
    public ImageNormalAdapter2(Activity activity, List<ContentImageAdNavListVo> list, int full) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity holds because instantiateItem returns the page view itself as the page's key
        // object.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(activity);
        // FIT_CENTER scales the whole picture to fit inside the page, keeping its aspect ratio and
        // never cropping it.
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        Glide.with(activity).load(list.get(position).getImage()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).into(imageView);
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Undoes the addView in instantiateItem; object is the ImageView returned there.
        container.removeView((View) object);
    }
}
