/*
 * Binds the personal centre's "more" function entries into rows of the caller's layout, the same
 * way as UCLiveAdapter: fname goes in tv_name and the icon_url image, loaded by Glide, goes in
 * iv_icon.
 */
package com.quaviren.dldp.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quaviren.dldp.R;
import com.quaviren.dldp.entity.PersonalCenterMsg;

import java.util.List;

/**
 * Shows MorefuncBean entries, each as a name and an icon loaded with Glide.
 */
public class UCMoreAdapter extends BaseQuickAdapter<PersonalCenterMsg.UcenterIconFuncBean.MorefuncBean, BaseViewHolder> {
    public UCMoreAdapter(int layoutResId, List<PersonalCenterMsg.UcenterIconFuncBean.MorefuncBean> beanList) {
        super(layoutResId, beanList);

    }
    @Override
    protected void convert(BaseViewHolder holder, PersonalCenterMsg.UcenterIconFuncBean.MorefuncBean bean) {
        // A bind that throws is silently skipped, leaving the recycled row's previous name and
        // icon in place.
        try {
            holder.setText(R.id.tv_name,bean.getFname());
            ImageView imageView = holder.getView(R.id.iv_icon);
            Glide.with(getContext())
                    .load(bean.getIcon_url())
                    .into(imageView);
        }catch (Exception e){
        }
    }
}
