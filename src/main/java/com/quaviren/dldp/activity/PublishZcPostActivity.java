package com.quaviren.dldp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.FlowLayout;

/**
 * Post publishing screen that SmallVideoActivity opens for result 2000. The first commit holds only
 * its views (PublishZcPostActivity_ViewBinding), so it shows them and its title.
 */
public class PublishZcPostActivity extends BABaseActivity {

    @BindView(R.id.rcv_sel_img)
    RecyclerView rcvImg;
    @BindView(R.id.webview_title_text)
    TextView tvTitle;
    @BindView(R.id.cl_publish_tag)
    ConstraintLayout clTag;
    @BindView(R.id.cl_publish_talk)
    ConstraintLayout clTalk;
    @BindView(R.id.cl_publish_goods)
    ConstraintLayout clGoods;
    @BindView(R.id.lay_publish_tag)
    ConstraintLayout layTag;
    @BindView(R.id.rcv_talk_title)
    RecyclerView rcvTag;
    @BindView(R.id.et_search_key)
    EditText etKeyword;
    @BindView(R.id.tv_tag_sel_cancel)
    TextView tvSelCancel;
    @BindView(R.id.tv_publish_tag)
    TextView tvTagTitle;
    @BindView(R.id.tv_publish_talk)
    TextView tvTagTalk;
    @BindView(R.id.rcv_talk_selected)
    RecyclerView rcvTalkSel;
    @BindView(R.id.rcv_title_selected)
    RecyclerView rcvTitleSel;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.fl_talk_list)
    FlowLayout fl_talk_list;
    @BindView(R.id.fl_title_list)
    FlowLayout fl_title_list;
    @BindView(R.id.rcv)
    RecyclerView rcv;
    @BindView(R.id.et_publish_title)
    EditText et_publish_title;
    @BindView(R.id.btn_publish)
    Button btn_publish;
    @BindView(R.id.et_publish_content)
    EditText et_publish_content;
    @BindView(R.id.linear_)
    LinearLayout linear_;
    @BindView(R.id.talk_)
    TextView talk_;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_publish_zc_post;
    }

    @Override
    protected void initGui() {

    }

    @Override
    protected void initAction() {
        tvTitle.setText("发布动态");
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.cl_publish_tag, R.id.cl_publish_talk, R.id.cl_publish_goods, R.id.tv_tag_sel_cancel,
            R.id.btn_publish, R.id.linear_})
    public void onViewClicked(View view) {
        // What these views do is not in the first commit.
    }
}
