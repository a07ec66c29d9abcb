/*
 * Turns the goods group list of a ContentGoodsGroup02Vo into pager pages, one per group, each
 * titled by the group's title. getItem creates a GoodsPageFragment and gives it the group's
 * products, the controller and the shopping view through package-private fields, not fragment
 * arguments. The fragment builds its rows by hand in onCreateView. Tapping a row opens the product
 * through Display.goProDetail, and tapping the cart icon calls controller.getBuyProductMsg with
 * iShowShoppingView.
 */
package com.quaviren.dldp.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.bumptech.glide.Glide;
import com.quaviren.dldp.R;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.Display;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.PublicController;
import com.quaviren.dldp.entity.ContentGoodsGroup01Vo;
import com.quaviren.dldp.entity.ContentGoodsGroup02Vo;
import com.quaviren.dldp.entity.ProductListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Tabs of the goods_group2 component: one page per group, titled by the group, listing its goods.
 */
public class MyPagerAdapterForGoodsGroup2 extends FragmentPagerAdapter {

    private Activity activity;
    private PublicController controller;
    private IServiece.IShowShoppingView iShowShoppingView;
    /**
     * Never null: a missing VO or a missing group list becomes an empty list, so getCount returns
     * 0.
     */
    private List<ContentGoodsGroup01Vo> groups;

    public MyPagerAdapterForGoodsGroup2(Activity activity, PublicController controller, IServiece.IShowShoppingView iShowShoppingView, FragmentManager fm, ContentGoodsGroup02Vo contentGoodsGroup02Vo) {
        // With this behaviour, only the page on screen reaches RESUMED and the other pages stop at
        // STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.activity = activity;
        this.controller = controller;
        this.iShowShoppingView = iShowShoppingView;
        this.groups = contentGoodsGroup02Vo != null && contentGoodsGroup02Vo.getGoods_group_list() != null
                ? contentGoodsGroup02Vo.getGoods_group_list() : new ArrayList<ContentGoodsGroup01Vo>();
    }

    @Override
    public int getCount() {
        return groups.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return groups.get(position).getTitle();
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls getItem only for a position that has no fragment in the
        // manager yet. A fragment the system recreates by itself gets none of these fields, so its
        // products stay null.
        GoodsPageFragment fragment = new GoodsPageFragment();
        fragment.products = groups.get(position).getProduct_list();
        fragment.controller = controller;
        fragment.iShowShoppingView = iShowShoppingView;
        return fragment;
    }

    /**
     * One group's goods: image, name and price per row. A tap opens the product; the cart icon
     * loads its buy sheet.
     */
    public static class GoodsPageFragment extends Fragment {

        /**
         * Set by getItem before the fragment is attached, and read in onCreateView and the click
         * handlers.
         */
        List<ProductListBean> products;
        PublicController controller;
        IServiece.IShowShoppingView iShowShoppingView;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // A ScrollView takes a single child, so all rows go into one vertical LinearLayout.
            ScrollView scrollView = new ScrollView(getActivity());
            LinearLayout linearLayout = new LinearLayout(getActivity());
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            scrollView.addView(linearLayout);
            // With no products, the page is an empty scroll view.
            if (products == null) return scrollView;
            for (final ProductListBean bean : products) {
                // Inflating with the parent but attachToRoot false gives the row LinearLayout
                // params, and addView below attaches it.
                View view = inflater.inflate(R.layout.item_c_goods, linearLayout, false);
                // Glide.with(this) ties each image load to this fragment's lifecycle.
                Glide.with(this).load(bean.getImage()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).into((ImageView) view.findViewById(R.id.iv_goods));
                ((TextView) view.findViewById(R.id.tv_goodname)).setText(bean.getName());
                TextView tv_price = view.findViewById(R.id.tv_price);
                tv_price.setTextColor(Constant.getMaincolor());
                tv_price.setText("￥" + bean.getPrice());
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The row passes the product id and name, with an empty third argument.
                        new Display(getActivity()).goProDetail(bean.getProduct_id(), bean.getName(), "");
                    }
                });
                view.findViewById(R.id.img_car).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes an empty first argument with the product id. A null controller
                        // makes the cart tap do nothing.
                        if (controller != null) controller.getBuyProductMsg("", bean.getProduct_id(), iShowShoppingView);
                    }
                });
                // Rows are added in product order, one per product.
                linearLayout.addView(view);
            }
            return scrollView;
        }
    }
}
