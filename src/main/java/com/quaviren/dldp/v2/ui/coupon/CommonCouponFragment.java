/*
 * Loads the store's coupons into a pull-to-refresh list and reloads them on each pull. onCreate
 * reads the optional arguments. initView sets the layout manager, then initAction wires the
 * refresh header, builds the shared list and adapter, and calls autoRefresh, which leads to
 * onRefresh and the POST request. On success, the unin_coupons array under err_msg.coupon_list is
 * parsed with Gson and copied into the list the adapter already holds. Both success and failure
 * end the refresh animation.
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
import com.quaviren.dldp.v2.adapter.AdapterCommonCoupon;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import kotlin.collections.ArrayDeque;

public class CommonCouponFragment extends BaseFragment2 implements OnRefreshListener {

    @BindView(R.id.tv_empty)
    LinearLayout llEmpty;
    @BindView(R.id.rv)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout martRefresh;


    /**
     * The adapter reads this same instance; each load clears and refills it in place, so it must
     * not be reassigned after initAction.
     */
    private List<CouponUser> lists;
    private AdapterCommonCoupon adapter;
    private String storeId;
    /**
     * Stays 0 when there are no arguments, and Bundle.getInt also returns 0 for a missing key;
     * only values above 0 are sent to the server.
     */
    private int couponId=0;


    @Override
    public int getMianLayout() {
        return R.layout.fragment_coupon;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments()!=null){
            storeId=getArguments().getString("storeId");
            couponId=getArguments().getInt("couponId");
        }

    }

    @Override
    public void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        initAction();
    }

    private void initAction() {
        martRefresh.setRefreshHeader(new ClassicsHeader(getContext()));
        martRefresh.setOnRefreshListener(this);

        lists=new ArrayDeque<>();
        adapter=new AdapterCommonCoupon(getContext(),lists);
        recyclerView.setAdapter(adapter);

        // Fires onRefresh without a pull gesture, so the first load starts as soon as the view is
        // set up.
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

        // Example: couponId 12 adds coupon_id="12"; with 0 the request carries only store_id and
        // version.
        if (couponId>0){
            params.addBodyParameter("coupon_id",couponId+"");
        }

        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.SHOP_PERSONAL_CENTER_YHQ, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                // Ends the spinner before parsing, so it still stops if the body is not a JSON
                // object and the lines below throw.
                martRefresh.finishRefresh();
                String msg = responseInfo.result;
                JsonObject jsonObject = new JsonParser().parse(msg).getAsJsonObject();

                // getAsString turns a numeric or a string err_code alike into text for the
                // comparison with "0".
                if (jsonObject.get("err_code").getAsString().equals("0")) {
                    // A missing err_msg or coupon_list throws here, while a missing unin_coupons
                    // gives null, which Gson turns into the null list handled below.
                    JsonArray array = jsonObject.getAsJsonObject("err_msg").getAsJsonObject("coupon_list").getAsJsonArray("unin_coupons");

                    List<CouponUser> datas1 = new Gson().fromJson(array, new TypeToken<List<CouponUser>>() {
                    }.getType());

                    // A null or empty result leaves the coupons already shown in place instead of
                    // clearing the list.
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
                ToastTools.showLong("++" + s);
                martRefresh.finishRefresh();
            }
        });
    }
}
