/*
 * Shows the store's goods coupons in a pull-to-refresh list and reloads them on each pull.
 * onCreate requires arguments, from which it reads couponId. initView sets up the list, adapter
 * and refresh header, then calls autoRefresh, which reaches onRefresh and sends the POST request.
 * On success, the goods_coupons array under err_msg.coupon_list is parsed with Gson and replaces
 * the contents of the list the adapter holds, and any non-zero err_code is shown in a toast.
 */
package com.quaviren.dldp.v2.ui.coupon;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.quaviren.dldp.R;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.entity.CouponUser;
import com.quaviren.dldp.fragment.base.BaseFragment2;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.service.APPRestClient;
import com.quaviren.dldp.v2.adapter.AdapterSingleCoupon;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class SingleCouponFragment extends BaseFragment2 implements OnRefreshListener {

    @BindView(R.id.tv_empty)
    LinearLayout llEmpty;
    @BindView(R.id.rv)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout martRefresh;


    private List<CouponUser> lists;
    private AdapterSingleCoupon adapter;
    private String storeId;
    private int couponId=0;


    @Override
    public int getMianLayout() {
        return R.layout.fragment_coupon;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bundle is used without a null check, so the fragment must be created with arguments
        // set.
        Bundle bundle=getArguments();
        storeId=bundle.getString("storeId");
        // Yields 0 when the key is absent, and in that case the request omits coupon_id.
        couponId=bundle.getInt("couponId");
    }

    @Override
    public void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        martRefresh.setRefreshHeader(new ClassicsHeader(getContext()));
        martRefresh.setOnRefreshListener(this);

        // The adapter keeps this reference, so later loads refill this same list instead of
        // assigning a new one.
        lists=new ArrayList<>();
        adapter=new AdapterSingleCoupon(getContext(),lists);
        recyclerView.setAdapter(adapter);

        // Starts the first load at once by invoking onRefresh through the refresh layout.
        martRefresh.autoRefresh();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getShopPersonalCenterCoupon();
    }

    public void getShopPersonalCenterCoupon() {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        params.addBodyParameter("version", "2.1.0");

        // Example: couponId 7 becomes the body field coupon_id="7"; 0 or a negative value leaves
        // the field out.
        if (couponId>0){
            params.addBodyParameter("coupon_id",couponId+"");
        }

        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.SHOP_PERSONAL_CENTER_YHQ, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                // The spinner stops before parsing, so a malformed body that throws below still
                // ends the refresh.
                martRefresh.finishRefresh();
                String msg = responseInfo.result;
                JsonObject jsonObject = new JsonParser().parse(msg).getAsJsonObject();

                if (jsonObject.get("err_code").getAsString().equals("0")) {
                    // A missing err_msg or coupon_list throws here; a missing goods_coupons yields
                    // null, which Gson turns into a null list.
                    JsonArray array = jsonObject.getAsJsonObject("err_msg").getAsJsonObject("coupon_list").getAsJsonArray("goods_coupons");
                    List<CouponUser> datas1 = new Gson().fromJson(array, new TypeToken<List<CouponUser>>() {
                    }.getType());

                    // A null or empty result keeps whatever coupons were shown before.
                    if (datas1 != null && datas1.size() > 0) {
                        lists.clear();
                        lists.addAll(datas1);
                        adapter.notifyDataSetChanged();
                    }

                } else {
                    ToastTools.showLong("服务器错误码：" + jsonObject.get("err_code"));
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                // On a network or HTTP failure the list is left as it was; only the spinner stops
                // and the message is shown.
                martRefresh.finishRefresh();
                ToastTools.showLong("请求出错：" + s);
            }
        });
    }
}
