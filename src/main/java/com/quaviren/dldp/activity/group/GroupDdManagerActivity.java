/*
 * Shows a paged, filterable list of group orders with pull-to-refresh and load-more, where every
 * request goes through getCommunityOrderList using the shared fields orderNo, orderType and page.
 * A refresh sets page to 1 and replaces the contents of mDatas, while load-more increments page
 * and appends through the adapter. Tab taps and the search button only update the filter fields
 * and call autoRefresh, so the request itself always comes from onRefresh. The four tabs are
 * disabled when a request starts and re-enabled by tabEnable in both callbacks. Row buttons dial
 * the order's phone number or send a status change for the order.
 */
package com.quaviren.dldp.activity.group;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.adapter.GroupDDAdapter;
import com.quaviren.dldp.bean.GroupDdBean;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.PublicController;
import com.quaviren.dldp.utils.ToastTools;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/app/GroupDdManagerActivity")
public class GroupDdManagerActivity extends BABaseActivity implements OnLoadMoreListener, OnRefreshListener {
    @BindView(R.id.cl_search)
    View cl_search;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private GroupDDAdapter mGroupDDAdapter;
    @BindView(R.id.view_all)
    View view_all;
    @BindView(R.id.view_dfh)
    View view_dfh;
    @BindView(R.id.view_dsh)
    View view_dsh;
    @BindView(R.id.view_ywc)
    View view_ywc;
    @BindView(R.id.ll_tab0)
    View tab0;
    @BindView(R.id.ll_tab1)
    View tab1;
    @BindView(R.id.ll_tab2)
    View tab2;
    @BindView(R.id.ll_tab3)
    View tab3;

    private PublicController mController;
    /**
     * Filter sent with every request; the tab handlers set it to "all", "unsend", "send" or
     * "complete", and it stays unchanged across refresh and load-more.
     */
    private String orderType = "all";
    /**
     * Search value sent with every request; null until the search button is first pressed, and it
     * can be an empty string after trimming.
     */
    private String orderNo;
    private String keyWords;
    /**
     * One-based page number sent to the server; load-more raises it before the request and a
     * failed request lowers it again.
     */
    private int page = 1;
    /**
     * Backing rows handed to the adapter at creation; page-1 results edit this list directly and
     * then notify the adapter, while later pages go through addData.
     */
    private List<GroupDdBean.OrderListBean> mDatas = new ArrayList<>();

    @Override
    protected int getContentLayout() {
        return R.layout.activity_group_dd_manager;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initGui() {
        cl_search.setBackgroundColor(Constant.getMaincolor());
        smartrefreshlayout.setRefreshHeader(new ClassicsHeader(activity));
        smartrefreshlayout.setRefreshFooter(new ClassicsFooter(activity));
        smartrefreshlayout.setOnLoadMoreListener(this);
        smartrefreshlayout.setOnRefreshListener(this);
        initRcv();
    }

    private void initRcv() {
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mGroupDDAdapter = new GroupDDAdapter(R.layout.item_ddgl_group, mDatas);
        recyclerview.setAdapter(mGroupDDAdapter);
        // Only these two child views raise onItemChildClick; taps elsewhere on a row do nothing
        // here.
        mGroupDDAdapter.addChildClickViewIds(R.id.iv_phone, R.id.btn_status);
        mGroupDDAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
                try {
                    GroupDdBean.OrderListBean orderListBean = mDatas.get(i);
                    switch (view.getId()) {
                        case R.id.iv_phone:
                            String address_tel = orderListBean.getAddress_tel();
                            callPhone(address_tel);
                            break;
                        case R.id.btn_status:
                            // The status request is sent only when community status is "1"; any
                            // other value makes the button tap do nothing, and a null status
                            // throws inside the surrounding try.
                            if (orderListBean.getCommunity_status().equals("1")) {
                                // On either outcome only a toast with the returned text is shown;
                                // the list is not reloaded, so the row keeps its old status until
                                // the next refresh.
                                mController.setCommunityStatus(orderListBean.getOrder_no(), new IServiece.ICheckCode() {
                                    @Override
                                    public void onSuccess(String code) {
                                        ToastTools.showShort(code);
                                    }

                                    @Override
                                    public void onFailure(String errorCode) {
                                        ToastTools.showShort(errorCode);
                                    }
                                });
                            }
                            break;
                    }
                } catch (Exception e) {

                }
            }
        });
    }

    @Override
    protected void initAction() {
        mController = new PublicController();
        // mController must exist before the first request, because both the list fetch and the
        // status button use it.
        webview_title_text.setText("订单管理");
    }

    @Override
    protected void initData() {
        // autoRefresh fires onRefresh, so the first page is loaded through the same path as a
        // pull-down.
        smartrefreshlayout.autoRefresh();
    }

    private void getCommunityOrderList() {
        // The page number is sent as text, so page 3 goes out as "3".
        mController.getCommunityOrderList(orderNo, orderType, page + "", new IServiece.IGroupDD() {
            @Override
            public void onSuccess(GroupDdBean groupDdBean) {
                try {
                    // The server's next_page flag decides whether the footer may load more; false
                    // stops further load-more calls after this page.
                    smartrefreshlayout.setEnableLoadMore(groupDdBean.isNext_page());
                    List<GroupDdBean.OrderListBean> order_list = groupDdBean.getOrder_list();
                    if (order_list != null && order_list.size() != 0) {
                        // Page 1 replaces the whole list; any later page is appended, so page 2
                        // with 10 orders after 20 rows gives 30 rows.
                        if (page == 1) {
                            mDatas.clear();
                            mDatas.addAll(order_list);
                        } else {
                            mGroupDDAdapter.addData(order_list);
                        }
                    } else {
                        // a first page without orders must not keep the previous list
                        if (page == 1) {
                            mDatas.clear();
                        }
                        // The empty view is set on every empty result, including an empty later
                        // page, and it only shows when the adapter has no rows.
                        mGroupDDAdapter.setEmptyView(R.layout.empty_view_vis);
                    }
                } catch (Exception e) {

                } finally {
                    // These steps run after success or a caught error alike, so the list is
                    // redrawn, both spinners stop and the tabs are usable again.
                    mGroupDDAdapter.notifyDataSetChanged();
                    smartrefreshlayout.finishRefresh();
                    smartrefreshlayout.finishLoadMore();
                    tabEnable();
                }
            }

            @Override
            public void onFailure(String errorCode) {
                // Undoes the increment from onLoadMore: if loading page 3 fails, page returns to
                // 2, so the next load-more asks for 3 again; page 1 stays 1.
                if (page > 1) {
                    page--;
                }
                smartrefreshlayout.finishRefresh();
                smartrefreshlayout.finishLoadMore();
                tabEnable();
            }
        });
    }

    /**
     * Counterpart of the disabling in onRefresh and onLoadMore; both response callbacks call it so
     * the tabs never stay locked.
     */
    private void tabEnable() {
        tab0.setEnabled(true);
        tab1.setEnabled(true);
        tab2.setEnabled(true);
        tab3.setEnabled(true);
    }

    @OnClick({R.id.ll_tab0, R.id.ll_tab1, R.id.ll_tab2, R.id.ll_tab3, R.id.tv_search})
    public void onCusViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                // Search keeps the current tab filter and combines the trimmed text with it on the
                // refreshed first page.
                orderNo = et_search.getText().toString().trim();
                smartrefreshlayout.autoRefresh();
                break;
            case R.id.ll_tab0:
                setTabView(view_all);
                orderType = "all";
                smartrefreshlayout.autoRefresh();
                break;
            case R.id.ll_tab1:
                setTabView(view_dfh);
                orderType = "unsend";
                smartrefreshlayout.autoRefresh();
                break;
            case R.id.ll_tab2:
                setTabView(view_dsh);
                orderType = "send";
                smartrefreshlayout.autoRefresh();
                break;
            case R.id.ll_tab3:
                setTabView(view_ywc);
                orderType = "complete";
                smartrefreshlayout.autoRefresh();
                break;
        }
    }

    /**
     * Hides all four tab indicators and then shows the chosen one, so exactly one indicator is
     * visible after each tab tap.
     */
    private void setTabView(View view) {
        view_all.setVisibility(View.GONE);
        view_dfh.setVisibility(View.GONE);
        view_dsh.setVisibility(View.GONE);
        view_ywc.setVisibility(View.GONE);
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Tabs are locked while a page loads so orderType cannot change between the request and
        // its appended result.
        tab0.setEnabled(false);
        tab1.setEnabled(false);
        tab2.setEnabled(false);
        tab3.setEnabled(false);
        page++;
        getCommunityOrderList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        tab0.setEnabled(false);
        tab1.setEnabled(false);
        tab2.setEnabled(false);
        tab3.setEnabled(false);
        // Each refresh starts over from page 1, which makes the success callback replace mDatas
        // rather than append.
        page = 1;
        getCommunityOrderList();
    }

    public void callPhone(String phoneNumber) {
        // ACTION_DIAL only opens the dialer with the number filled in; it does not place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNumber);
        intent.setData(data);
        startActivity(intent);
    }
}
