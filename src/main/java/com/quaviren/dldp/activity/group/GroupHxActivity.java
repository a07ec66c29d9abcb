/*
 * Looks up orders by a code taken from the intent, typed into search, or obtained through the
 * scanner, and confirms self-fetch for one row or for the current order as a whole. selOrderInfo
 * is the only fetch path: it clears the list, then fills mDatas with the current order followed by
 * the further orders, giving each group a title on its first row. The search button and both
 * confirm successes call autoRefresh, which reaches selOrderInfo through onRefresh. Before any
 * fetch or confirm, inject in initGui must have filled code and initData must have created
 * publicController.
 */
package com.quaviren.dldp.activity.group;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.adapter.SelffetchAdapter;
import com.quaviren.dldp.bean.SelffetchOrderBean;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.PublicController;
import com.quaviren.dldp.utils.DrawableTintUtil;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.zxing.android.CaptureActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class GroupHxActivity extends BABaseActivity implements OnRefreshListener {
    @BindView(R.id.cl_search)
    View cl_search;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.btn_ziti)
    Button btn_ziti;

    private SelffetchAdapter mSelffetchAdapter;
    private PublicController publicController;

    /**
     * Filled from the "XCODE" extra by inject; the search button later overwrites it with the
     * typed text.
     */
    @Autowired(name = "XCODE")
    String code;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_group_hx;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initGui() {
        // inject must run before code is read below and in initData, or the intent's code is
        // ignored.
        ARouter.getInstance().inject(this);
        cl_search.setBackgroundColor(Constant.getMaincolor());
        btn_ziti.setBackground(DrawableTintUtil.tintDrawable(getDrawable(R.drawable.circle10_gray_bg_yes), Constant.getMaincolor()));
        if (code != null) {
            et_search.setText(code);
        }
        smartrefreshlayout.setRefreshHeader(new ClassicsHeader(activity));
        smartrefreshlayout.setRefreshFooter(new ClassicsFooter(activity));
        // A lookup returns one result set with no paging, so only pull-to-refresh is enabled.
        smartrefreshlayout.setEnableLoadMore(false);
        smartrefreshlayout.setOnRefreshListener(this);
        initRcv();
    }

    private void initRcv() {
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mSelffetchAdapter = new SelffetchAdapter(R.layout.item_smhx_group, mDatas);
        recyclerview.setAdapter(mSelffetchAdapter);
        // Only the tv_dd view on a row triggers a confirm; other taps on the row are ignored.
        mSelffetchAdapter.addChildClickViewIds(R.id.tv_dd);
        mSelffetchAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
                try {
                    // Row i in mDatas, where index 0 is the current order whenever the server
                    // returned one.
                    SelffetchOrderBean.OrderListBean orderListBean = mDatas.get(i);
                    // Confirms just this row by its order number and id; success reloads the list
                    // so the row's new state is fetched.
                    publicController.confirmSelffetch(orderListBean.getOrder_no(), orderListBean.getOrder_id(), new IServiece.IStartBargaining() {
                        @Override
                        public void onSuccess(String s) {
                            ToastTools.showShort(s);
                            smartrefreshlayout.autoRefresh();
                        }

                        @Override
                        public void onFailure(String s) {
                            ToastTools.showShort(s);
                        }
                    });
                } catch (Exception e) {

                }
            }
        });
    }

    @Override
    protected void initAction() {
        webview_title_text.setText("扫码核销");
    }

    @Override
    protected void initData() {
        publicController = new PublicController();
        // Without a code no request is made, and the list stays empty until a search or a scan.
        if (code != null) {
            selOrderInfo();
        }
    }

    private void selOrderInfo() {
        // Rows and order_list are cleared before the request, so neither stale rows nor the
        // previous current order are used while the response is pending.
        mDatas.clear();
        order_list = null;
        mSelffetchAdapter.notifyDataSetChanged();
        publicController.selffetchOrderInfo(code, new IServiece.ISelffetch() {
            @Override
            public void onSuccess(SelffetchOrderBean selffetchOrderBean) {
                try {
                    order_list = selffetchOrderBean.getOrder_list();
                    if (order_list != null) {
                        order_list.setTitle("当前订单");
                        mDatas.add(order_list);
                    }
                    List<SelffetchOrderBean.OrderListBean> more_orders = selffetchOrderBean.getMore_orders();
                    // Example: a current order plus three further orders gives four rows titled
                    // with the current label, the further label, then two blank titles.
                    if (more_orders.size() > 0) {
                        int k = 0;
                        // only the first of the further orders carries the section title
                        for (SelffetchOrderBean.OrderListBean listBean : more_orders) {
                            if (k == 0) {
                                listBean.setTitle("更多订单");
                            } else {
                                listBean.setTitle("");
                            }
                            mDatas.add(listBean);
                            k++;
                        }
                    }
                    mSelffetchAdapter.notifyDataSetChanged();
                    // The empty view is set only when neither a current order nor further orders
                    // came back.
                    if (mDatas.size() == 0) {
                        mSelffetchAdapter.setEmptyView(R.layout.empty_view_vis);
                    }
                } catch (Exception e) {

                } finally {
                    // The refresh spinner stops whether the rows were filled or an exception was
                    // caught.
                    smartrefreshlayout.finishRefresh();
                }
            }

            @Override
            public void onFailure(String errorCode) {
                smartrefreshlayout.finishRefresh();
            }
        });
    }

    private List<SelffetchOrderBean.OrderListBean> mDatas = new ArrayList<>();
    /**
     * Current order from the last lookup, or null when there is none; btn_ziti acts only on this
     * order.
     */
    private SelffetchOrderBean.OrderListBean order_list;

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        selOrderInfo();
    }

    @OnClick({R.id.tv_search, R.id.btn_ziti, R.id.iv_xcode})
    public void onCusClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                // Searching replaces code with the trimmed text, an empty string included, and the
                // refresh then looks it up.
                code = et_search.getText().toString().trim();
                smartrefreshlayout.autoRefresh();
                break;
            case R.id.btn_ziti:
                // Confirm-all needs a loaded current order; with none, the button does nothing.
                if (order_list != null) {
                    publicController.confirmSelffetchAll(order_list.getOrder_no(), order_list.getOrder_id(), new IServiece.IStartBargaining() {
                        @Override
                        public void onSuccess(String s) {
                            ToastTools.showShort(s);
                            smartrefreshlayout.autoRefresh();
                        }

                        @Override
                        public void onFailure(String s) {
                            ToastTools.showShort(s);
                        }
                    });
                }
                break;
            case R.id.iv_xcode:
                // The scanner is opened and this screen is closed, so returning to it means
                // starting it again.
                startActivity(new Intent(this, CaptureActivity.class));
                finish();
                break;
        }
    }

}
