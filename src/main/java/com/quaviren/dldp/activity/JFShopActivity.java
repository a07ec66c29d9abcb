/*
 * Shows a points shop's products in a two-column grid and reloads them when the search button is
 * pressed. initData injects field_id and field_type from the route, creates the controller and
 * fetches the goods. Each search press copies the search box into keyWord and fetches again. A
 * reply replaces the contents of mDatas, the list the adapter was built with, so
 * notifyDataSetChanged is enough to redraw. Tapping a product calls display.goProDetail with its
 * id and name.
 */
package com.quaviren.dldp.activity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.adapter.JFShopAdapter;
import com.quaviren.dldp.bean.JFShopBean;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.PublicController;
import com.quaviren.dldp.utils.DrawableTintUtil;
import com.quaviren.dldp.utils.ToastTools;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers the screen with ARouter under this path, so other code can open it by path and pass
 * field_id and field_type as extras.
 */
@Route(path = "/app/JFShopActivity")
public class JFShopActivity extends BABaseActivity {

    private PublicController mPublicController;

    /**
     * Sent unchanged with every request. ARouter's inject fills them from the route's extras.
     */
    @Autowired(name = "field_id")
    String field_id;
    @Autowired(name = "field_type")
    String field_type;


    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.btn_go_search)
    ImageView btn_go_search;
    @BindView(R.id.et_search)
    EditText et_search;

    /**
     * Shared with the adapter and only cleared and refilled, never reassigned, so the adapter
     * always sees the current products.
     */
    private List<JFShopBean.GoodsGroupListBean.ProductListBean> mDatas = new ArrayList<>();
    private JFShopAdapter jfShopAdapter;
    /**
     * Empty until the first search, so the first load sends an empty keyword.
     */
    private String keyWord = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected int getContentLayout() {
        return R.layout.activity_j_f_shop;
    }

    @Override
    protected void initGui() {

    }

    @Override
    protected void initAction() {
        initView();
    }

    private void initView() {
        webview_title_text.setText(getString(R.string.personal_center_jifenshangcheng));
        // The search icon is tinted with the app's main colour from Constant.
        btn_go_search.setImageDrawable(DrawableTintUtil.tintDrawable(getDrawable(R.drawable.search_icon), Constant.getMaincolor()));

        recyclerview.setLayoutManager(new GridLayoutManager(this, 2));
        jfShopAdapter = new JFShopAdapter(R.layout.item_jfzujian, mDatas);
        jfShopAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                if (mDatas.get(position) != null) {
                    display.goProDetail(mDatas.get(position).getProduct_id(), mDatas.get(position).getName(), true, "");
                }
            }
        });
        recyclerview.setAdapter(jfShopAdapter);
    }

    @Override
    protected void initData() {
        // Must run before getGoodsGroup, or field_id and field_type are still null when sent.
        ARouter.getInstance().inject(this);
        mPublicController = new PublicController();
        getGoodsGroup();
    }

    private void getGoodsGroup() {
        // Shown once per request. The success path hides it in finally, and the failure path hides
        // it after the toast.
        showProgressDialog();
        mPublicController.get_goods_group(keyWord, field_id, field_type, new IServiece.IJfen() {
            @Override
            public void onSuccess(JFShopBean bean) {
                try {
                    // Only the first goods group is shown. If the reply has no groups or no
                    // product list, the exception is swallowed and the cleared list is shown
                    // empty. The finally block hides the dialog in every case.
                    mDatas.clear();
                    List<JFShopBean.GoodsGroupListBean.ProductListBean> product_list = bean.getGoods_group_list().get(0).getProduct_list();
                    mDatas.addAll(product_list);
                    jfShopAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    jfShopAdapter.notifyDataSetChanged();

                } finally {
                    hideProgressDialog();
                }
            }

            @Override
            public void onFailure(String str) {
                // On failure the list keeps its previous products.
                ToastTools.showShort(str);
                hideProgressDialog();
            }
        });

    }

    @OnClick({R.id.btn_go_search})
    public void onButterClick(View view) {
        // The keyword is taken as typed, without trimming. Each press starts a fresh load that
        // replaces the list.
        keyWord = et_search.getText().toString();
        getGoodsGroup();
    }

}
