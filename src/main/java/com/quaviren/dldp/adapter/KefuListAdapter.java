/*
 * Binds each customer-service list entry to a row by loading its head image into a circular view
 * through Glide, with a default drawable shown on load error, and writing its nickname. Any
 * exception thrown while binding is swallowed, leaving that row partly or wholly unbound.
 */
package com.quaviren.dldp.adapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quaviren.dldp.R;
import com.quaviren.dldp.bean.ServiceListBean;
import com.quaviren.dldp.utils.CircularImage;

import java.util.List;

public class KefuListAdapter extends BaseQuickAdapter<ServiceListBean.ListBean, BaseViewHolder> {
    public KefuListAdapter(int layoutResId, List<ServiceListBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ServiceListBean.ListBean bean) {
        try {
            //小头像
            CircularImage iv_pic = holder.getView(R.id.img);
            ((RequestBuilder) Glide.with(getContext()).load(bean.getHeadimg()).error(R.drawable.icon_defult)).into(iv_pic);
            // Prefixing with an empty string turns a null nickname into the text "null" rather
            // than throwing.
            holder.setText(R.id.tv_name, "" + bean.getNickname());
        } catch (Exception e) {

        }
    }

}
