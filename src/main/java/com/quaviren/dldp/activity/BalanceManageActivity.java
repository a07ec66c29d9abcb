/*
 * Shows a balance screen with two tabs: a recharge page and a usage-history page in a ViewPager,
 * with tab text and indicator colored in the app's main color. All setup happens in initAction. It
 * builds the title list and fragment list in matching order, hands both to the adapter, then links
 * the tab strip to the pager.
 */
package com.quaviren.dldp.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.adapter.base.TabViewpagerAdapter;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.LiveController;
import com.quaviren.dldp.fragment.AccountFragment;
import com.quaviren.dldp.fragment.RechargFragment;
import com.quaviren.dldp.utils.DrawableTintUtil;

import java.util.ArrayList;
import java.util.List;

public class BalanceManageActivity extends BABaseActivity {
    @BindView(R.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R.id.webview_title_leftLin)
    LinearLayout webviewTitleLeftLin;
    @BindView(R.id.webview_title_text)
    TextView webviewTitleText;
    @BindView(R.id.webview_title_right_icon)
    ImageView webviewTitleRightIcon;
    @BindView(R.id.webview_title_right_text)
    TextView webviewTitleRightText;
    @BindView(R.id.webview_title_rightLin)
    LinearLayout webviewTitleRightLin;
    @BindView(R.id.webview_title_topView)
    View webviewTitleTopView;
    @BindView(R.id.webview_title_all)
    RelativeLayout webviewTitleAll;
    @BindView(R.id.tab_layout)
    XTabLayout tab_layout;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.linear_layout)
    LinearLayout linearLayout;
    @BindView(R.id.tab_view)
    View tabView;
    private LiveController controller;
    List<Fragment> fragments;
    List<String> mtitle;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_coin;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tints the confirm drawable with the app's main color when the activity is created.
        DrawableTintUtil.tintDrawable(getDrawable(R.drawable.confirm), Constant.getMaincolor());
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void initGui() {

    }

    @Override
    protected void initAction() {
        webviewTitleText.setText("余额管理");
        controller=new LiveController();
        mtitle=new ArrayList<>();
        fragments=new ArrayList<Fragment>();
        // Unselected tab labels use the black store color; the selected label uses the main color.
        tab_layout.setTabTextColors(ContextCompat.getColor(this, R.color.shopstore_black_color), Constant.getMaincolor());
        tab_layout.setSelectedTabIndicatorColor(Constant.getMaincolor());
        // Titles and fragments are paired by list index: index 0 pairs "充值" with RechargFragment
        // and index 1 pairs "使用明细" with AccountFragment. Reordering only one list would put the
        // wrong label on a page.
        mtitle.add("充值");
        mtitle.add("使用明细");
        fragments.add(new RechargFragment());
        fragments.add(new AccountFragment());
        vp.setAdapter(new TabViewpagerAdapter(getSupportFragmentManager(), fragments, mtitle));//给Tabs设置适配器
        // Tabs are built from the adapter's page titles, so this call must come after setAdapter.
        tab_layout.setupWithViewPager(vp);//将TabLayout和ViewPager关联起来。
        // Tab 0 exists only after setupWithViewPager, and selecting it opens the screen on the
        // recharge page.
        tab_layout.getTabAt(0).select();
    }
}
