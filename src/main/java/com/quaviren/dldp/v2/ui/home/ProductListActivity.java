/*
 * Shows a two-column grid of products for one store and category, fetched page by page from the
 * product list endpoint, with group tabs above the grid. The launch intent supplies the store id,
 * category id and title. initData seeds a group with id 0 and issues the first request. Every
 * request goes through getProList, whose callback either replaces listData (refresh) or appends to
 * it (load more), and builds the tabs from the first response that carries groups.
 * Pull-to-refresh, load-more and tab selection share gId, pageId, has_next and mIsFenZu, so a tab
 * change reloads only once the server's tabs exist.
 */
package com.quaviren.dldp.v2.ui.home;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.bean.GetProductListBean;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.controller.Display;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.Util;
import com.quaviren.dldp.utils.service.APPRestClient;
import com.quaviren.dldp.v2.adapter.AdapterProductList;
import com.quaviren.dldp.v2.utils.IndicatorLineUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 在WebView中点击分类专区跳转
 */

public class ProductListActivity extends BABaseActivity implements TabLayout.OnTabSelectedListener {

    @BindView(R.id.webview_title_text)
    TextView webviewTitleText;
    @BindView(R.id.tabs)
    public TabLayout tabLayout;
    @BindView(R.id.rv)
    public RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout martRefresh;

    @BindView(R.id.tv_empty)
    LinearLayout tvEmpty;   //空布局

    /**
     * Group id sent with every request. It starts at 0, the id given to the seeded 全部 group, and
     * then follows the selected tab.
     */
    private int gId = 0;
    private String storeId;

    private String catName;
    private String catId;   //分类的id
    /**
     * The same list object the adapter holds, so clearing or appending here followed by
     * notifyDataSetChanged updates the grid directly.
     */
    private List<GetProductListBean.ErrMsgBean.ProductListBean> listData;
    private AdapterProductList adapter;
    /**
     * Indexes match tab positions: entry 0 is the seeded group, and server groups follow in
     * response order.
     */
    private List<GetProductListBean.ErrMsgBean.CategoryGroups> catGroups = new ArrayList<>();

    /**
     * Load-more asks for pageId + 1 and advances pageId only on a code 0 response. A successful
     * refresh resets it to 1.
     */
    private int pageId = 1;   //分页参数
    /**
     * Replaced by the next_page flag of each code 0 response. While it is false, load-more only
     * closes the footer and sends no request.
     */
    private boolean has_next = true;    //是否有下一页
    /**
     * Set once tabs are built from server groups. Until then onTabSelected only records gId.
     * TabLayout selects the first tab that setTabs adds, and this flag keeps that selection from
     * firing a second request.
     */
    private boolean mIsFenZu = false;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_product_list;
    }

    @Override
    protected void initGui() {
        // Missing extras leave these null. GET_ID carries the category id, and the keys match
        // those written by WebHomeJSInterface.toCateProducts.
        storeId = getIntent().getStringExtra("STORE_ID");
        catName = getIntent().getStringExtra("CAT_NAME");
        catId = getIntent().getStringExtra("GET_ID");
        webviewTitleText.setText(catName);//赋值

        IndicatorLineUtil.setIndicatorWidth(tabLayout, 32, 32);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        listData = new ArrayList<GetProductListBean.ErrMsgBean.ProductListBean>();
        // The cast holds because listData was created as an ArrayList on the line above.
        adapter = new AdapterProductList(this, (ArrayList<GetProductListBean.ErrMsgBean.ProductListBean>) listData, new Display(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initAction() {
        tabLayout.setClickable(false);
        martRefresh.setRefreshHeader(new ClassicsHeader(activity));
        martRefresh.setRefreshFooter(new ClassicsFooter(activity));
        tabLayout.addOnTabSelectedListener(this);
        martRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) { // 上拉，加载
                if (has_next) {
                    // Asks for the next page without changing pageId; the success callback
                    // advances it only when err_code is 0.
                    getProList(pageId + 1, false, false);
                } else {
                    martRefresh.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) { // 下拉，刷新
                // A group id of -1 clears the flag, so later tab selections stop triggering
                // requests.
                if(gId == -1){
                    mIsFenZu = false;
                }
                // Refresh always restarts from page 1 with the current gId, and no progress dialog
                // is shown.
                getProList(1, true, false);

            }
        });
    }

    @Override
    protected void onDestroy() {
        if (tabLayout != null) {
            tabLayout.removeOnTabSelectedListener(this);   //activity页面销毁的时候，分组就不监听了
        }
        super.onDestroy();
    }

    @Override
    protected void initData() {
        // The seeded group must be added before any server groups, so that tab 0 maps to gId 0.
        GetProductListBean.ErrMsgBean.CategoryGroups categoryGroups = new GetProductListBean.ErrMsgBean.CategoryGroups();
        categoryGroups.setGroup_id(gId);
        categoryGroups.setGroup_name("全部");
        catGroups.add(categoryGroups);

        // The first load runs as a refresh, so its callback clears the list and may build the
        // tabs.
        getProList(1, true, false);   //进入页面就请求一次

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The tab position indexes catGroups directly. For example, position 2 picks the second
        // group the server sent.
        gId = catGroups.get(tab.getPosition()).getGroup_id();
        if (mIsFenZu) {
            // A tab change reloads page 1 of the new group as a refresh and shows the progress
            // dialog.
            getProList(1, true, true);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * Adds one tab per catGroups entry. A second call would duplicate the tabs, which is why the
     * callback checks the tab count first.
     */
    private void setTabs() {
        for (int i = 0; i < catGroups.size(); i++) {
            tabLayout.addTab(tabLayout.newTab());
            tabLayout.getTabAt(i).setText(catGroups.get(i).getGroup_name());
        }
    }

    /**
     * 获取产品数据
     */
    private void getProList(int mPageId, boolean need_refresh, boolean need_hide_load) {

        //添加参数
        RequestParams params = APPRestClient.getRequestParams();
        // The mPageId argument becomes the page parameter. need_refresh decides whether the
        // callback replaces or appends to the list, and need_hide_load decides whether a progress
        // dialog is shown and then hidden.
        params.addBodyParameter("cid", catId);
        params.addBodyParameter("group_id", gId + "");
        params.addBodyParameter("store_id", storeId + "");
        params.addBodyParameter("keyword", "");
        params.addBodyParameter("version", "2.1.0");
        params.addBodyParameter("page", mPageId + "");

        APPRestClient client = new APPRestClient();
        client.getHttpClient().send(
                HttpRequest.HttpMethod.POST,
                ServiceUrlManager.get_product_list,
                params,
                new RequestCallBack<String>() {
                    @Override
                    public void onStart() {
                        // Only tab-change requests pass true, so only they show the dialog.
                        if (need_hide_load) {
                            showProgressDialog();
                        }
                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        if (need_hide_load) {
                            hideProgressDialog();
                        }

                        // The list is cleared before the body is parsed. A refresh whose response
                        // has a nonzero err_code, or fails to parse, therefore leaves the grid
                        // empty.
                        if (need_refresh) {
                            pageId = 1;
                            listData.clear();
                            adapter.notifyDataSetChanged();
                            martRefresh.finishRefresh();   //下拉，刷新完成
                        } else {
                            martRefresh.finishLoadMore();    //上拉，加载完成
                        }

                        try {
                            JsonObject jo_res = new JsonParser().parse(responseInfo.result).getAsJsonObject();

                            // Any value other than "0" is ignored silently: no products are added
                            // and has_next is unchanged.
                            String status = jo_res.get("err_code").getAsString();
                            if (status.equals("0")) {
                                GetProductListBean productListBean = new Gson().fromJson(responseInfo.result, GetProductListBean.class);
                                GetProductListBean.ErrMsgBean err_msg = productListBean.getErr_msg();
                                err_msg.getConfigBean();
                                List<GetProductListBean.ErrMsgBean.ProductListBean> product_list = err_msg.getProduct_list();
                                List<GetProductListBean.ErrMsgBean.CategoryGroups> cat_groups = err_msg.getCat_groups();

                                has_next = err_msg.isNext_page();
                                // Only load-more advances pageId. For example, with pageId 1 a
                                // load-more sends page 2, and on success pageId becomes 2, so the
                                // next load-more sends 3.
                                if (!need_refresh) {
                                    pageId = mPageId;
                                }

                                if (cat_groups != null) {
                                    // Groups are taken only while no tabs exist, so later pages
                                    // and refreshes do not append them again.
                                    if (tabLayout.getTabCount() < 1) {   //如果没有tab才给设置值，避免数据重复
                                        catGroups.addAll(cat_groups);  //分组名称
                                        setTabs();   //根据分组名称设置Tab显示值
                                        mIsFenZu = true;
                                    }
                                }
                                // A null or empty product list adds nothing, and the existing
                                // items stay.
                                if (err_msg.getProduct_list() != null && err_msg.getProduct_list().size() > 0) {
                                    listData.addAll(product_list);
                                    adapter.notifyDataSetChanged();
                                }

                            }
                        } catch (Exception e) {
                            // A missing err_code, malformed JSON or a null err_msg ends up here
                            // and shows the exception message in a toast.
                            ToastTools.showShort("出错：" + e.getMessage());
                        }
                    }

                    // Failure closes the dialog and the pull indicator and reports the error;
                    // listData is left as it was.
                    @Override
                    public void onFailure(HttpException e, String s) {
                        if (need_hide_load) {
                            hideProgressDialog();
                        }
                        if (need_refresh) {
                            martRefresh.finishRefresh();
                        } else {
                            martRefresh.finishLoadMore();
                        }
                        ToastTools.showShort("请求服务错误：" + s);

                        Util.LogShitou("ProductListActivity", "----报错了----:" + s);
                    }
                });
    }
}
