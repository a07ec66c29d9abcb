/*
 * Lets the user pick a pickup point from a paged list of entries fetched for a location, and shows
 * the currently bound entry in a panel above the list. Pull-to-refresh resets page to 1 and
 * load-more increments it. Both then call communityLeaderList, whose one callback either rebuilds
 * mDatas (page 1) or appends through the adapter. Tapping an item's go button asks the server to
 * switch, then triggers a refresh. A location chosen on the map screen comes back through
 * onActivityResult into the shared lat and lng fields and also triggers a refresh.
 */
package com.quaviren.dldp.activity.group;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.adapter.GroupAddressAdapter;
import com.quaviren.dldp.bean.ComLeaderBean;
import com.quaviren.dldp.bean.LeaderSwitchBean;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.PublicController;
import com.quaviren.dldp.dialog.IOSDialog;
import com.quaviren.dldp.entity.BaiduAddress;
import com.quaviren.dldp.utils.DrawableTintUtil;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.address.GetDistanceUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Navigation through ARouter finds this activity by this path string.
 */
@Route(path = "/app/GroupSAddressActivity")
public class GroupSAddressActivity extends BABaseActivity implements OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.tv_wddizhi)
    TextView tv_wddizhi;
    @BindView(R.id.cl_sel_address)
    View cl_sel_address;
    @BindView(R.id.cl_bgview)
    View cl_bgview;
    @BindView(R.id.cl_now_info)
    View cl_now_info;
    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_address_juli)
    TextView tv_address_juli;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.btn_go)
    TextView btn_go;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Backing list handed to mGroupAddressAdapter in initRcv. Page-1 results are added here
     * directly, later pages go through the adapter's addData, and item clicks index into it by
     * position.
     */
    private List<ComLeaderBean.LeaderListBean> mDatas = new ArrayList<>();
    private GroupAddressAdapter mGroupAddressAdapter;
    /**
     * One-based page number. onRefresh sets it to 1, onLoadMore increments it before requesting,
     * and onFailure steps it back so a failed load-more can be retried.
     */
    private int page=1;
    private PublicController mController;
    /**
     * Empty until onActivityResult stores a chosen location; it is sent unchanged with every list
     * request, as is lng.
     */
    private String lat="";
    private String lng="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_group_s_address;
    }

    @Override
    protected void initGui() {
        smartrefreshlayout.setRefreshHeader(new ClassicsHeader(activity));
        smartrefreshlayout.setRefreshFooter(new ClassicsFooter(activity));
        // The activity handles both gestures, and each one only adjusts page and calls
        // communityLeaderList.
        smartrefreshlayout.setOnLoadMoreListener(this);
        smartrefreshlayout.setOnRefreshListener(this);
        cl_sel_address.setBackgroundColor(Constant.getMaincolor());
        cl_bgview.setBackgroundColor(Constant.getMaincolor());
        tv_wddizhi.setText(Constant.address);
        btn_go.setBackground(DrawableTintUtil.tintDrawable(getDrawable(R.drawable.circle10_gray_bg_yes),Constant.getMaincolor()));
        // Creates mGroupAddressAdapter, which both list callbacks dereference.
        initRcv();
    }

    @Override
    protected void initAction() {
        mController = new PublicController();
        webview_title_text.setText("提货点选择");
    }

    @Override
    protected void initData() {
        communityLeaderList();
    }

    private void communityLeaderList() {
        // The callback reads the page field when the response arrives, not the value that was sent
        // with the request.
        mController.communityLeaderList(page + "", lat, lng, new IServiece.IGroupComLeader() {
            @Override
            public void onSuccess(ComLeaderBean bean) {
                try{
                    // The same callback serves both refresh and load-more, so the footer's
                    // load-more follows the server's next_page flag on every response.
                    smartrefreshlayout.setEnableAutoLoadMore(bean.isNext_page());
                    smartrefreshlayout.setEnableLoadMore(bean.isNext_page());
                    // The panel is updated only when a current entry is present; otherwise it
                    // keeps whatever it showed before.
                    if(bean.getNow_leader() != null){
                        setUpNowLeader(bean.getNow_leader());
                    }
                    List<ComLeaderBean.LeaderListBean> leader_list = bean.getLeader_list();
                    // On the first page, an empty result opens the tips dialog, and mDatas is
                    // cleared in either case so a refresh replaces entries instead of appending.
                    if(page == 1){
                        if(leader_list == null || leader_list.size() == 0){
                            showTips();
                        }
                        mDatas.clear();
                    }
                    // Example: a refresh returning 10 entries clears mDatas, adds 10, and the
                    // finally block redraws; a load-more returning 5 more appends them through
                    // addData. A null or empty list on any page sets the empty view.
                    if(leader_list != null && leader_list.size()>0){
                        if(page == 1){
                            mDatas.addAll(leader_list);
                        }else{
                            mGroupAddressAdapter.addData(leader_list);
                        }
                    }else{
                        mGroupAddressAdapter.setEmptyView(R.layout.empty_view_vis);
                    }
                }catch (Exception e){

                }finally {
                    // Runs even if the body threw. Both indicators are finished because the same
                    // callback serves refresh and load-more.
                    smartrefreshlayout.finishRefresh();
                    smartrefreshlayout.finishLoadMore();
                    mGroupAddressAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(String msg) {
                // Undoes onLoadMore's increment, so page 3 failing leaves page at 2 and the next
                // load-more asks for 3 again; page 1 is never decremented.
                if(page > 1){
                    page--;
                }
                smartrefreshlayout.finishRefresh();
                smartrefreshlayout.finishLoadMore();
                ToastTools.showShort(msg);
            }
        });
    }

    /**
     * If the leader's lng or lat is missing or not numeric, the distance is left blank.
     */
    private void setUpNowLeader(ComLeaderBean.NowLeaderBean now_leader) {
        // Made visible once an entry arrives; nothing here hides it again.
        cl_now_info.setVisibility(View.VISIBLE);
        Glide.with(this).load(now_leader.getAvatar()).into(iv_icon);
        tv_name.setText(now_leader.getName());
        try{
            // Distance takes the user's longitude and latitude, then the entry's parsed lng and
            // lat, in that order; the double is concatenated without formatting.
            double distance = GetDistanceUtils.getDistance(Constant.lontitude, Constant.latitude, Double.parseDouble(now_leader.getLng()), Double.parseDouble(now_leader.getLat()));
            tv_address_juli.setText("距离"+distance+"km");
        }catch (NumberFormatException | NullPointerException e){
            tv_address_juli.setText("");
        }
        // Concatenating with "" turns a null address into the text "null" rather than passing null
        // to setText.
        tv_address.setText(""+now_leader.getAddress());
    }

    @OnClick(R.id.tv_dizhi_modify)
    public void onCusClick(View v){
        switch (v.getId()) {

        }
    }

    private void initRcv() {
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mGroupAddressAdapter = new GroupAddressAdapter(R.layout.item_address_group,mDatas);
        recyclerview.setAdapter(mGroupAddressAdapter);
        // Without registering btn_go as a child-click id, onItemChildClick never fires for the
        // item's button.
        mGroupAddressAdapter.addChildClickViewIds(R.id.btn_go);
        mGroupAddressAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                try{
                    switch (view.getId()) {
                        case R.id.btn_go:
                            // i is the adapter position, used directly as an index into mDatas.
                            ComLeaderBean.LeaderListBean bean = mDatas.get(i);
                            // This is the tapped item's button. It is re-enabled on both
                            // outcomes of the switch.
                            view.setEnabled(false);
                            showProgressDialog();
                            // The switch is identified by the tapped entry's physical id and store
                            // id. On success, autoRefresh drives onRefresh, reloading page 1 so
                            // the new current entry and list appear.
                            mController.switchLeader(bean.getPhysical_id(), bean.getFx_store_id(), new IServiece.ILeaderSwitch() {
                                @Override
                                public void onSuccess(LeaderSwitchBean bean) {
                                    smartrefreshlayout.autoRefresh();
                                    view.setEnabled(true);
                                    hideProgressDialog();
                                }

                                @Override
                                public void onFailure(String msg) {
                                    view.setEnabled(true);
                                    ToastTools.showShort(msg);
                                    hideProgressDialog();
                                }
                            });
                            break;
                    }
                }catch (Exception e){

                }
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        communityLeaderList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 makes the callback clear mDatas and show the tips dialog if nothing comes
        // back.
        page = 1;
        communityLeaderList();
    }

    @OnClick({R.id.tv_dizhi_modify, R.id.btn_go})
    public void onCusClicked(View v) {
        // Handles the activity's own views: tv_dizhi_modify opens the map picker, and the top
        // btn_go, not the list item's button, closes the screen.
        switch (v.getId()) {
            default:
                break;
            case R.id.tv_dizhi_modify:
                display.goMap(null);
                break;
            case R.id.btn_go:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 2 is handled. With no data or no "UserAddressVo" extra, nothing
        // changes. With an address but no location, the address text updates but lat, lng and the
        // list stay as they were.
        if (requestCode == 2) {
            if (data != null) {
                BaiduAddress.ResultsBean mResultsBean = (BaiduAddress.ResultsBean) data.getSerializableExtra("UserAddressVo");
                if (mResultsBean != null) {
                    tv_wddizhi.setText(mResultsBean.getAddress());
                    BaiduAddress.ResultsBean.LocationBean location = mResultsBean.getLocation();
                    if(location != null){
                        // Stored as strings because communityLeaderList sends them that way;
                        // autoRefresh then reloads page 1 for the new point.
                        lat = ""+location.getLat();
                        lng = ""+location.getLng();
                        smartrefreshlayout.autoRefresh();
                    }
                }
            }
        }
    }

    private void showTips() {
        // Touching outside cannot dismiss it. Its confirm button dismisses it, opens the community
        // creation screen with status 0, and finishes this activity.
        IOSDialog dialog = new IOSDialog(this, R.style.customDialog,
                R.layout.groupsaddress_tips);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        dialog.findViewById(R.id.tv_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                ARouter.getInstance().build("/app/CommunityCreateActivity")
                        .withInt("status", 0)
                        .navigation();
                finish();
            }
        });
    }

}
