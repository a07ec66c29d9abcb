/*
 * Lists the recharge amounts from getRechargeSet and turns a tap into a WeChat payment. initView
 * builds the adapter, registers the tap handler and requests the amounts, whose reply fills the
 * adapter. A tap hands the row to toPay, which asks the server for an order and, on success,
 * passes the returned Pay to WXPay. Apart from the controller the fragment keeps no state.
 */
package com.quaviren.dldp.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quaviren.dldp.R;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.LiveController;
import com.quaviren.dldp.entity.Pay;
import com.quaviren.dldp.entity.Recharg;
import com.quaviren.dldp.fragment.base.BaseFragment2;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.wxapi.WXPay;

/**
 * The "充值" tab of BalanceManageActivity: the amounts the server offers; tapping one recharges the
 * balance by it through WeChat Pay.
 */
public class RechargFragment extends BaseFragment2 {

    /**
     * One controller serves both the amount request and each order request made by this fragment.
     */
    private final LiveController controller = new LiveController();

    @Override
    public int getMianLayout() {
        return R.layout.fragment_recharg;
    }

    @Override
    public void initView() {
        RecyclerView recyclerview = mainView.findViewById(R.id.recyclerview);
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        // Rows use the platform's one-line list layout, so the text goes into android.R.id.text1.
        // The amount is shown as the server sends it, e.g. money "50" gives "充值 ￥50".
        final BaseQuickAdapter<Recharg.ErrMsgBean.ListBean, BaseViewHolder> adapter = new BaseQuickAdapter<Recharg.ErrMsgBean.ListBean, BaseViewHolder>(android.R.layout.simple_list_item_1) {
            @Override
            protected void convert(BaseViewHolder holder, Recharg.ErrMsgBean.ListBean item) {
                holder.setText(android.R.id.text1, "充值 ￥" + item.getMoney());
            }
        };
        // getItem reads from the adapter's own data, which the success handler below sets. A tap
        // before that reply arrives has no rows to hit.
        adapter.setOnItemClickListener((a, view, position) -> toPay(adapter.getItem(position)));
        recyclerview.setAdapter(adapter);
        controller.getRechargeSet(new IServiece.IRecharg() {
            @Override
            public void onSuccess(Recharg recharg) {
                // setList replaces the rows rather than appending to them, so a later reply would
                // show only its own amounts.
                adapter.setList(recharg.getErr_msg().getList());
            }

            @Override
            public void onFailure(String msg) {
                // On failure the list stays empty, and nothing requests the amounts again while
                // the view exists.
                ToastTools.showShort(msg);
            }
        });
    }

    private void toPay(Recharg.ErrMsgBean.ListBean item) {
        // The server places the order for this amount; WeChat Pay then pays it, as the live room's
        // coin recharge does.
        controller.toPay("weixin", item.getMoney(), "1", item.getId(), "", new IServiece.ICoinRecharge() {
            @Override
            public void onSuccess(Pay pay) {
                // Only starts WeChat Pay with the order the server returned; the outcome of the
                // payment is not handled in this class.
                new WXPay(getActivity()).weiXinPay(pay);
            }

            @Override
            public void onFailure(String message) {
                // A failed order leaves nothing to clean up; tapping the row again sends a new
                // request.
                ToastTools.showShort(message);
            }
        });
    }
}
