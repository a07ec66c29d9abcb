package com.quaviren.dldp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quaviren.dldp.R;
import com.quaviren.dldp.entity.HxCode;

import java.util.List;

/**
 * Write-off codes of an order, one card number per row. The copy and QR views are child-click
 * views registered by the caller.
 */
public class HxCodeAdapter extends BaseQuickAdapter<HxCode.ErrMsgBean.WriteOffCodeBean, BaseViewHolder> {
    public HxCodeAdapter(int layoutResId, List<HxCode.ErrMsgBean.WriteOffCodeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, HxCode.ErrMsgBean.WriteOffCodeBean bean) {
        holder.setText(R.id.tv_code, "" + bean.getCard_no());
    }
}
