/*
 * Binds the personal centre's live function entries into rows of the caller's layout: each row
 * shows the entry's fname in tv_name and its icon_url image, loaded by Glide, in iv_icon.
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
 * Shows LivefuncBean entries, each as a name and an icon loaded with Glide.
 */
public class UCLiveAdapter extends BaseQuickAdapter<PersonalCenterMsg.UcenterIconFuncBean.LivefuncBean, BaseViewHolder> {
    public UCLiveAdapter(int layoutResId, List<PersonalCenterMsg.UcenterIconFuncBean.LivefuncBean> beanList) {
        super(layoutResId, beanList);

    }
    @Override
    protected void convert(BaseViewHolder holder, PersonalCenterMsg.UcenterIconFuncBean.LivefuncBean bean) {
        // Any exception from the view lookups or the image load is caught and dropped, so that row
        // keeps what its reused view last showed.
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
