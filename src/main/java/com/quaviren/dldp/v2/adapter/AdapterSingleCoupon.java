/*
 * Shows single-item coupons in a RecyclerView with a claim button that posts the coupon id to the
 * server. The holder binds its views through ButterKnife and sets a "¥5" placeholder.
 * onBindViewHolder overwrites that placeholder with the coupon's data and attaches the claim
 * click. The asynchronous reply is parsed as JSON. Depending on err_code and err_dom, it shows a
 * toast or opens the shop details screen with mContext.
 */
package com.quaviren.dldp.v2.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.ShopDetailsActivity;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.entity.CouponUser;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.Util;
import com.quaviren.dldp.utils.service.APPRestClient;

import java.util.List;

public class AdapterSingleCoupon extends RecyclerView.Adapter<AdapterSingleCoupon.ViewHolder> {

    /**
     * Kept by reference; a null list gives zero rows.
     */
    private List<CouponUser> lists;

    /**
     * Only used to launch ShopDetailsActivity from the request callback.
     */
    private Context mContext;

    public AdapterSingleCoupon(Context mContext, List<CouponUser> lists) {
        this.mContext = mContext;
        this.lists = lists;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Reuses the general coupon row layout, so the ButterKnife ids must exist in it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_coupon_common, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A plain string replaces the holder's spanned placeholder, so the small-sign span is gone
        // once a row is bound.
        holder.tvMoney.setText("¥" + lists.get(position).getFace_money());
        holder.tvName.setText(lists.get(position).getName());
        // Both tvName and tvDesc receive the coupon name here.
        holder.tvDesc.setText(lists.get(position).getName());
        // A fixed Chinese title for every row of this adapter.
        holder.tvTitle.setText("单品优惠券");
        holder.tvValidPeriod.setText(lists.get(position).getValidate_time());
        // Rebound on each bind, so a recycled row always claims the coupon it currently shows.
        holder.btnClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the coupon id at click time from the position captured during binding.
                requestNetObtainCoupon(lists.get(position).getCoupon_id());
            }
        });
    }

    @Override
    public int getItemCount() {
        return lists == null ? 0 : lists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_desc)
        TextView tvDesc;
        @BindView(R.id.tv_valid_period)
        TextView tvValidPeriod;
        @BindView(R.id.btn_click)
        Button btnClick;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Must precede the lines below, which use tvMoney.
            ButterKnife.bind(this, itemView);
            AbsoluteSizeSpan sizeSmallMoney = new AbsoluteSizeSpan(12, true);//字体为12dp
            // Range 0 to 1 covers only the "¥" in "¥5", so just the sign is drawn at 12dp.
            SpannableString spStringMoney = new SpannableString("¥" + "5");
            spStringMoney.setSpan(sizeSmallMoney, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvMoney.setText(spStringMoney);
        }
    }

    /**
     * 领取优惠券
     */
    private void requestNetObtainCoupon(String couponId) {

        // Common request parameters from APPRestClient, plus coupon_id as a form body field.
        RequestParams requestParams = APPRestClient.getRequestParams();
        requestParams.addBodyParameter("coupon_id", couponId);

        APPRestClient restClient = new APPRestClient();
        // POSTs to the claim endpoint; the callbacks below run after the response arrives.
        restClient.getHttpClient().send(
                HttpRequest.HttpMethod.POST, ServiceUrlManager.SHOP_PERSONAL_CENTER_LQ_YHQ, requestParams,
                new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> arg0) {
                        // Replies lacking the text "err_code" end here with no feedback to the
                        // user.
                        if (!arg0.result.contains("err_code")) {
                            return;
                        }
                        // A reply that contains "err_code" but is not a JSON object throws during
                        // this parse.
                        JsonObject json = new JsonParser().parse(arg0.result).getAsJsonObject();
                        Util.LogShitou("领取优惠券：" + json.toString());
                        if (json.has("err_code")) {
                            JsonElement err_code = json.get("err_code");
                            // Success ("0") shows err_msg as a toast.
                            if (err_code.getAsString().equals("0")) {
                                ToastTools.showShort(json.get("err_msg").getAsString());
                            } else if (err_code.getAsString().equals("30001")) {

                                // With code "30001" and err_dom "2", err_msg is used as the shop
                                // id for ShopDetailsActivity. err_dom "1" does nothing.
                                if (json.get("err_dom").getAsString().equals("2")) {
                                    Intent intent = new Intent(mContext, ShopDetailsActivity.class);
                                    intent.putExtra("SHOP_ID", json.get("err_msg").getAsString());
                                    mContext.startActivity(intent);
                                } else if (json.get("err_dom").getAsString().equals("1")) {
                                }
                            } else if (json.has("err_msg")) {
                                // Other codes show a toast only when err_msg exists.
                                ToastTools.showShort(json.get("err_msg").getAsString());
                            }
                        }
                    }

                    @Override
                    public void onFailure(HttpException arg0, String arg1) {
                        // Shows the failure message supplied by the HTTP library.
                        ToastTools.showShort(arg1);
                    }

                });
    }

}
