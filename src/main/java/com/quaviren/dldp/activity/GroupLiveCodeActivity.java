/*
 * Loads group labels through GroupLiveController into a three-column grid and opens
 * GroupCodeSaveActivity with the tapped label as a Serializable extra. initAction builds the
 * controller, the backing list and the adapter. initData then requests the labels, so it relies on
 * initAction having run first. A progress dialog is shown while the request runs, and both the
 * success and the failure callback hide it.
 */
package com.quaviren.dldp.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.adapter.GroupCodeLabelRvAdap;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.GroupLiveController;
import com.quaviren.dldp.entity.GroupCodeLabel;
import com.quaviren.dldp.event.ItemClick;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GroupLiveCodeActivity extends BABaseActivity {
    private final static String TAG = "GroupLiveCodeActivity";
    @BindView(R.id.tv_bar_title)
    TextView tvBarTitle;
    @BindView(R.id.rv_group_lable)
    RecyclerView rvGroupLable;
    private GroupCodeLabelRvAdap rvAdap;
    private GroupLiveController controller;
    /**
     * Rows the grid shows. The click handler indexes this field, so on success it is reassigned to
     * the same list passed to the adapter.
     */
    private List<GroupCodeLabel.ErrMsgBean.LableListBean> lableListBeans;
    @Override
    protected int getContentLayout() {
        return R.layout.activity_group_live_code;
    }

    @Override
    protected void initGui() {
        ButterKnife.bind(this);
        tvBarTitle.setText("群活码");
    }

    @Override
    protected void initAction() {
        controller = new GroupLiveController();
        lableListBeans = new ArrayList<>();
        rvAdap = new GroupCodeLabelRvAdap(lableListBeans);
        rvGroupLable.setAdapter(rvAdap);
        rvGroupLable.setLayoutManager(new GridLayoutManager(this, 3));
        rvAdap.setItemClickLitener(new ItemClick(){
            @Override
            public void itemClick(View view, int position) {
                // Null rows open nothing.
                if (lableListBeans.get(position) != null){
                    Intent intent = new Intent(GroupLiveCodeActivity.this, GroupCodeSaveActivity.class);
                    // The cast needs the label bean to implement Serializable; otherwise it throws
                    // ClassCastException.
                    intent.putExtra(Constant.label, (Serializable) lableListBeans.get(position));
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void initData() {
        controller.getLebal(new GroupLiveController.OnGetLebal() {
            @Override
            public void onStart() {
                showProgressDialog();
            }

            @Override
            public void onSuccess(GroupCodeLabel label) {
                // A null reply or an empty or missing label list keeps whatever the grid already
                // shows, which is empty on the first load.
                if(label != null && label.getErr_msg() != null && label.getErr_msg().getLable_list() != null && label.getErr_msg().getLable_list().size() > 0){
                    lableListBeans = label.getErr_msg().getLable_list();
                    rvAdap.setList(lableListBeans);
                }
                hideProgressDialog();
            }

            @Override
            public void onFailure() {
                hideProgressDialog();
            }
        });
    }


    @OnClick(R.id.btn_bar_back)
    public void onViewClicked() {
        // The back button, bound by ButterKnife, just closes this screen.
        finish();
    }
}
