package com.quaviren.dldp.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quaviren.dldp.R;
import com.quaviren.dldp.bean.ComLeaderBean;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.utils.address.GetDistanceUtils;

import java.util.List;

public class GroupAddressAdapter extends BaseQuickAdapter<ComLeaderBean.LeaderListBean, BaseViewHolder> {
    public GroupAddressAdapter(int layoutResId, @Nullable List<ComLeaderBean.LeaderListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ComLeaderBean.LeaderListBean item) {
        try {
            //头像
            ImageView imageView= helper.getView(R.id.iv_icon);
            Glide.with(getContext()).load(item.getAvatar()).into(imageView);
            helper.setText(R.id.tv_name,item.getCommunity_name());
            // Distance runs from the stored device position to the leader, with longitude passed
            // before latitude and shown in km. A missing or non-numeric lng or lat throws, which
            // leaves the distance blank while the address is still shown.
            helper.setText(R.id.tv_address_juli,"距离"+ GetDistanceUtils.getDistance(Constant.lontitude,Constant.latitude,Double.parseDouble(item.getLng()),Double.parseDouble(item.getLat()))+"km");
            helper.setText(R.id.tv_address,""+item.getAddress());
        }catch (Exception e){
            helper.setText(R.id.tv_address_juli,"");
            helper.setText(R.id.tv_address,""+item.getAddress());
        }
    }
}
