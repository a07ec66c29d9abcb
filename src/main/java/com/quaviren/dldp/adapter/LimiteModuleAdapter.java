package com.quaviren.dldp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quaviren.dldp.R;
import com.quaviren.dldp.bean.LimitedModule;
import com.quaviren.dldp.constants.Constant;

import java.util.List;

/**
 * Session tabs of the limited-time module. The current session (isNow "1") is drawn in the main
 * colour.
 */
public class LimiteModuleAdapter extends BaseQuickAdapter<LimitedModule.ContentBean.ActivitiesBean, BaseViewHolder> {
    public LimiteModuleAdapter(int layoutResId, List<LimitedModule.ContentBean.ActivitiesBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, LimitedModule.ContentBean.ActivitiesBean bean) {
        // The bean carries no session name, so sessions are numbered in list order.
        holder.setText(R.id.tv_title, "第" + (getItemPosition(bean) + 1) + "场");
        if ("1".equals(bean.getIsNow())) {
            holder.setTextColor(R.id.tv_title, Constant.getMaincolor());
        } else {
            holder.setTextColor(R.id.tv_title, getContext().getResources().getColor(R.color.classify_left_text_default_color));
        }
    }
}
