/*
 * Shows recharge records in a RecyclerView, one row each with date, amount, trade number and
 * remark. Tapping the copy area passes the row's position and trade number to a callback listener
 * set by the caller. A bottom view is shown only on the last row. Row views are bound into the
 * holder through ButterKnife.
 */
package com.quaviren.dldp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quaviren.dldp.R;
import com.quaviren.dldp.entity.RechargDetail;
import com.quaviren.dldp.event.ItemClick;

import java.util.List;

public class RechargDetailAdapter extends RecyclerView.Adapter {

    /**
     * Must be set before any copy area is tapped; if it is null, the click handler throws.
     */
    private onCallBackListener callBackListener;

    public void setCallBackListener(onCallBackListener listener) {
        this.callBackListener = listener;
    }

    /**
     * The list is kept by reference, not copied.
     */
    public RechargDetailAdapter(List<RechargDetail.ErrMsgBean.CashListBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    private List<RechargDetail.ErrMsgBean.CashListBean> list;
    private Context context;
    private ItemClick itemClick;

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but without attaching it gives the row the parent's layout
        // params; the RecyclerView attaches it later.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rechargdetail, parent, false);
        return new LiveItem1ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final RechargDetail.ErrMsgBean.CashListBean bean = list.get(position);
        final LiveItem1ViewHolder holder1 = (LiveItem1ViewHolder) holder;

        holder1.time.setText(bean.getDateline_str());
        holder1.money.setText("￥: " + bean.getMoney());
        holder1.orderNumber.setText("充值订单：" + bean.getTrade_no());
        // A null remark would throw here; an empty one shows the label meaning "Remark: none".
        if (bean.getBak().equals("")) {
            holder1.backName.setText("备注：无");
        } else {
            holder1.backName.setText("备注：" + bean.getBak());
        }
        // The listener is set on every bind, so a recycled row reports its current position and
        // trade number.
        holder1.ll_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBackListener.callBack(position, bean.getTrade_no());
            }
        });

        // Both branches set visibility because recycled holders would otherwise keep the last
        // row's visible state.
        if (position == (list.size() - 1)) {
            holder1.view_.setVisibility(View.VISIBLE);
        } else {
            holder1.view_.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so no bind runs.
        return list == null ? 0 : list.size();
    }

    public interface onCallBackListener {
        void callBack(int position, String title);
    }

    /**
     * Fields are filled by ButterKnife.bind, which calls the generated binding class for this
     * holder.
     */
    class LiveItem1ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.order_number)
        TextView orderNumber;
        @BindView(R.id.money)
        TextView money;
        @BindView(R.id.view_)
        View view_;
        @BindView(R.id.copy)
        ImageView copy;
        @BindView(R.id.back_name)
        TextView backName;
        @BindView(R.id.ll_copy)
        View ll_copy;


        public LiveItem1ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
