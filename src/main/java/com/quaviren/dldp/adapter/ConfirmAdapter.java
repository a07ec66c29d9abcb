/*
 * Binds each payment option to a row with its name and an icon picked by its type string. The icon
 * is set as the image view's background resource.
 */
package com.quaviren.dldp.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quaviren.dldp.R;
import com.quaviren.dldp.entity.OrderPayPayListVo;

import java.util.List;

public class ConfirmAdapter extends BaseQuickAdapter<OrderPayPayListVo, BaseViewHolder> {
    Context mcontext ;
    /**
     * The context passed in is kept in mcontext, apart from the adapter's own getContext().
     */
    public ConfirmAdapter(Context context ,int layoutResId, @Nullable List<OrderPayPayListVo> data) {
        super(layoutResId, data);
        mcontext = context ;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderPayPayListVo item) {
        // The name is set before the icon switch, so it is already in place when the switch runs.
        helper.setText(R.id.pay_name, item.getName());
      // A type other than the four listed clears the icon, so a recycled view shows no stale
      // icon. A null type throws, because a String switch calls hashCode.
      switch (item.getType()){
          case "alipay":
              // A background resource is stretched to the view's bounds, unlike an image source,
              // so the icon fills img_confirm whatever the drawable's own size.
              helper.getView(R.id.img_confirm).setBackgroundResource(R.drawable.zfb);
              break;
          case "weixin":
              helper.getView(R.id.img_confirm).setBackgroundResource(R.drawable.weix_pay);
              break;
          case "balance":
              helper.getView(R.id.img_confirm).setBackgroundResource(R.drawable.balance_pay);
              break;
          case "test":
              helper.getView(R.id.img_confirm).setBackgroundResource(R.drawable.test_pay);
              break;
          default:
              helper.getView(R.id.img_confirm).setBackgroundResource(0);
              break;
      }

    }
}
