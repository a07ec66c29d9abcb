/*
 * Shows one list that two lookups fill: the places around a passed-in point when the screen opens,
 * and the places matching a typed word in a typed city on each search tap. Both lookups go through
 * one PublicController, and each successful answer replaces the whole list. A tap on any row ends
 * the screen with that row as the result. initData uses the controller that initAction creates, so
 * initAction must run first.
 */
package com.quaviren.dldp.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.bean.BaiduAddressBean;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.PublicController;
import com.quaviren.dldp.entity.BaiduAddress;
import com.quaviren.dldp.utils.ToastTools;

import java.util.ArrayList;
import java.util.List;

/**
 * The place picker that Display.goMap opens (CommunityCreateActivity, GroupSAddressActivity; request 2): lists the
 * places near the point it is given under "UserAddressVo", if it has one, and the places for a word typed in a city,
 * and answers with the chosen one under "UserAddressVo".
 */
@Route(path = "/app/MapActivity")
public class MapActivity extends BABaseActivity {

    /**
     * The city field is filled from the reverse lookup of the passed point and can be edited
     * before a search.
     */
    private EditText et_city;
    private EditText et_search;
    private BaseQuickAdapter<BaiduAddress.ResultsBean, BaseViewHolder> adapter;
    private PublicController controller;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_map;
    }

    @Override
    protected void initGui() {
        webview_title_text.setText("选择地址");
        et_city = findViewById(R.id.et_city);
        et_search = findViewById(R.id.et_search);
        RecyclerView recyclerview = findViewById(R.id.recyclerview);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // Each row shows the place name over its address, using the platform's two-line list item.
        adapter = new BaseQuickAdapter<BaiduAddress.ResultsBean, BaseViewHolder>(android.R.layout.simple_list_item_2) {
            @Override
            protected void convert(BaseViewHolder holder, BaiduAddress.ResultsBean place) {
                holder.setText(android.R.id.text1, place.getName());
                holder.setText(android.R.id.text2, place.getAddress());
            }
        };
        recyclerview.setAdapter(adapter);
    }

    @Override
    protected void initAction() {
        controller = new PublicController();
        findViewById(R.id.tv_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both the word and the city are trimmed and sent even when empty. Each answer
                // replaces whatever the list showed before.
                controller.getAddressByWord(et_search.getText().toString().trim(), et_city.getText().toString().trim(),
                        new IServiece.IGetAddrsByWord() {
                            @Override
                            public void onSuccess(List<BaiduAddress.ResultsBean> results) {
                                adapter.setList(results);
                            }

                            @Override
                            public void onFailure(String msg) {
                                ToastTools.showShort(msg);
                                // A failed search empties the list, so rows from an earlier lookup
                                // cannot be picked as if they matched.
                                adapter.setList(null);
                            }
                        });
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // The chosen row goes back under the same key that initData reads a point from.
                setResult(RESULT_OK, new Intent().putExtra("UserAddressVo", adapter.getItem(position)));
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        // Without a point, that is with no extra or with an extra that has no location, nothing is
        // looked up and both the list and the city stay empty until a search.
        BaiduAddress.ResultsBean given = (BaiduAddress.ResultsBean) getIntent().getSerializableExtra("UserAddressVo");
        if (given == null || given.getLocation() == null) {
            return;
        }
        // The coordinates go as strings, longitude first; for example 116.4 and 39.9 become
        // "116.4" and "39.9".
        controller.getBaiduAddress("" + given.getLocation().getLng(), "" + given.getLocation().getLat(), new IServiece.IGetPoiAddrs() {
            @Override
            public void onSuccess(BaiduAddressBean.ResultBean result) {
                // The city of the point is where a typed word is looked for.
                et_city.setText(result.getAddressComponent().getCity());
                // Each nearby point of interest is turned into the same row type the word search
                // returns, so one adapter and one result path serve both lists.
                List<BaiduAddress.ResultsBean> near = new ArrayList<>();
                for (BaiduAddressBean.ResultBean.PoisBean poi : result.getPois()) {
                    near.add(new BaiduAddress.ResultsBean(poi.getName(), poi.getAddr(), poi.getPoint().getY(), poi.getPoint().getX()));
                }
                adapter.setList(near);
            }

            @Override
            public void onFailure(String msg) {
                // On failure the list is left untouched, unlike a failed search, which empties it.
                ToastTools.showShort(msg);
            }
        });
    }
}
