/*
 * Pages through the balance records into one list that it shares with RechargDetailAdapter.
 * initView wires up the adapter and the load-more gesture, then fetches the first page.
 * toPayDetail asks for the page after page. Only its success handler advances page, appends the
 * rows and decides whether loading more stays enabled. Either reply ends the load-more spinner.
 */
package com.quaviren.dldp.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quaviren.dldp.R;
import com.quaviren.dldp.adapter.RechargDetailAdapter;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.LiveController;
import com.quaviren.dldp.entity.RechargDetail;
import com.quaviren.dldp.fragment.base.BaseFragment2;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.UtilsMethod;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The "使用明细" tab of BalanceManageActivity: the balance's records, a page at a time while the
 * reply says another follows. A row's copy button copies its trade number.
 */
public class AccountFragment extends BaseFragment2 {

    private final LiveController controller = new LiveController();
    /**
     * Owned here and handed to the adapter, which reads it directly. It only grows, so the
     * notifyDataSetChanged after each append is what makes new rows appear.
     */
    private final List<RechargDetail.ErrMsgBean.CashListBean> list = new ArrayList<>();
    private RechargDetailAdapter adapter;
    /**
     * Kept in a field because the reply handlers must enable loading on it or end it.
     */
    private SmartRefreshLayout smartrefreshlayout;
    // The last page shown
    private int page;

    @Override
    public int getMianLayout() {
        return R.layout.fragment_account;
    }

    @Override
    public void initView() {
        smartrefreshlayout = mainView.findViewById(R.id.smartrefreshlayout);
        RecyclerView recyclerview = mainView.findViewById(R.id.recyclerview);
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new RechargDetailAdapter(list, getContext());
        // The adapter passes the row's copy text as title, and it goes to the clipboard unchanged.
        adapter.setCallBackListener((position, title) -> {
            UtilsMethod.CopyToClipboard(getContext(), title);
            ToastTools.showShort("复制成功");
        });
        recyclerview.setAdapter(adapter);
        // Each pull-up at the end of the list requests the next page; the first page comes from
        // the direct call below.
        smartrefreshlayout.setOnLoadMoreListener(layout -> toPayDetail());
        toPayDetail();
    }

    private void toPayDetail() {
        // All records (no type, no start time), page by page.
        controller.toPayDetail("", (page + 1) + "", "", new IServiece.IRechargDetail() {
            @Override
            public void onSuccess(RechargDetail detail) {
                // page advances only on success, so a failed load asks for the same page next
                // time. From page 0 the request is "1"; success makes page 1, and the next request
                // is "2".
                page++;
                list.addAll(detail.getErr_msg().getCash_list());
                adapter.notifyDataSetChanged();
                // When the reply reports no next page, loading more is switched off, so scrolling
                // makes no request past the last page.
                smartrefreshlayout.setEnableLoadMore(detail.getErr_msg().isNext_page());
                smartrefreshlayout.finishLoadMore();
            }

            @Override
            public void onFailure(String msg) {
                ToastTools.showShort(msg);
                // Loading more is left as it was after a failure, so the user can pull up again to
                // retry the same page.
                smartrefreshlayout.finishLoadMore();
            }
        });
    }
}
