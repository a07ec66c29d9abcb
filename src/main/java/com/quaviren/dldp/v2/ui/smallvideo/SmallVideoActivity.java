/*
 * Runs a community feed screen: a horizontal tag tab row with a collapsible grid of all tags, a
 * search box, and a paged post list inside a SmartRefreshLayout. Tab clicks, searches and publish
 * results only set state such as titleId, selPos and keyword, then call autoRefresh. The refresh
 * listener resets page to 1 and fetches through ProductController, using the subscribed list on
 * tab 0 and the tagged list on every other tab. When the subscribed list is empty, a prompt header
 * is added and the featured list is loaded, with subscribeFallback set so that load-more keeps
 * paging that list. A separate config request picks one or two columns and the full-screen flag
 * that item clicks read.
 */
package com.quaviren.dldp.v2.ui.smallvideo;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.PublishZcPostActivity;
import com.quaviren.dldp.activity.ZcPostDetailActivity;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.adapter.TagAllAdapter;
import com.quaviren.dldp.adapter.TagTabAdapter;
import com.quaviren.dldp.adapter.ZcCommunityAdp;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.ProductController;
import com.quaviren.dldp.entity.SocialConfigBean;
import com.quaviren.dldp.entity.ZcPostBean;
import com.quaviren.dldp.entity.society.SocietyLikeBean;
import com.quaviren.dldp.entity.society.SocietyListVo;
import com.quaviren.dldp.entity.society.TitleTagBean;
import com.quaviren.dldp.utils.DrawableTintUtil;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.xrecyclerview.FlowLayoutManager;
import com.quaviren.dldp.xrecyclerview.HorizontalItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class SmallVideoActivity extends BABaseActivity {


    private String TAG = "ZcCommunityFragment";

    private ProductController controller = new ProductController();
    @BindView(R.id.webview_title_leftLin)
    LinearLayout llBack;


    @BindView(R.id.webview_title_text)
    TextView webviewTitleText;
    @BindView(R.id.cl_recommend_top)
    ConstraintLayout clRecommend;
    @BindView(R.id.et_search_key)
    EditText etKeyword;
    @BindView(R.id.rcv_tab)
    RecyclerView rcvTab;
    @BindView(R.id.tv_zc_tag_all)
    TextView tvTagAll;
    @BindView(R.id.rcv_all_tag)
    RecyclerView rcvTagAll;
    @BindView(R.id.srl_recommend)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rcv_recommend_list)
    RecyclerView rcvList;
    @BindView(R.id.iv_publish_recommend)
    ImageView ivPublish;
    private TagTabAdapter tabAdapter;
    private TagAllAdapter tagAllAdapter;
    private ZcCommunityAdp zcAdp;

    private List<TitleTagBean.ListBean> listTag = new ArrayList<>();

    private List<ZcPostBean> listPost = new ArrayList<>();

    private List<ZcPostBean> listLike = new ArrayList<>();

    private String titleId = "0";
    private int page = 1;
    private int pageSize = 10;
    private String keyword = "";
    private String order = "desc";
    private int page_id;


    /**
     * Tab index: 0 is the subscribed tab, 1 the featured tab, and later indexes are the server
     * tags that getTagList appends. It starts at 1, so the first load shows the featured list.
     */
    private int selPos = 1; // 选中的位置
    /**
     * Copied from the last list response's next_page flag; load-more only increments page and
     * fetches while this is true.
     */
    private boolean has_next = false;
    /**
     * True while the subscribed tab shows the featured list because the user follows nothing.
     */
    private boolean subscribeFallback = false;
    private View emptyView;

    /**
     * Config flag; item clicks open the full-screen player only when it equals "1".
     */
    private String mIsfullscreen;

    @Override
    protected void initAction() {

    }

    @Override
    protected void initData() {
        getSocietyConfig();
    }

    @Override
    protected void initGui() {

        webviewTitleText.setText("种草社区");
        clRecommend.setBackgroundColor(Constant.getMaincolor());


        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The subscribed and tagged requests both read page, so it is reset before either
                // one runs.
                page = 1;
                // Drops the empty-subscription prompt header that an earlier fallback added, so
                // repeated refreshes never stack headers.
                zcAdp.removeAllHeaderView();
                // Redrawn whole: animating the removal of the emptied header made the staggered
                // grid ask for it again after dropping it ("Inconsistency detected").
                zcAdp.notifyDataSetChanged();
                if (selPos == 0) {
                    getMySubscribeList(true);
                } else {
                    getSocietyList(true);
                }
            }


        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (has_next) {
                    page++;
                    // While falling back, the shown posts come from the featured list, so further
                    // pages must come from getSocietyList too. Tab 0 carries titleId "0", the same
                    // as the featured tab, so the request matches.
                    if (selPos == 0 && !subscribeFallback) {
                        getMySubscribeList(false);
                    } else {
                        getSocietyList(false);
                    }
                } else {
                    ToastTools.showShort("没有更多了");
                    refreshLayout.finishLoadMore(); //不管有没有更多，都必须 结束加载
                }

            }
        });


        etKeyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // event is null for plain IME actions, so it is checked before its key code is
                // read.
                if (actionId == 4 || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {

                    // The keyword is stored before autoRefresh so the refresh that follows
                    // requests page 1 filtered by it. An empty box clears the filter.
                    keyword = v.getText().toString();

                    refreshLayout.autoRefresh();
                    return true;
                }
                return false;
            }
        });

        // initRcv must run before autoRefresh because the refresh listener calls zcAdp, which
        // initRcv creates.
        initRcv();

        getTagList();

        refreshLayout.autoRefresh();

        initData();


        ivPublish.setImageDrawable(DrawableTintUtil.tintDrawable(getResources().
                getDrawable(R.drawable.ic_edit), Constant.getMaincolor()));
    }

    /**
     * Applies the server's feed config: show_type "1" gives a one-column grid, and any other value
     * gives two. It also stores the full-screen flag both here and in Constant, passes the config
     * to the adapter and sets the title. Any exception, such as a missing err_msg or show_type, is
     * caught and printed, which leaves the two-column layout set by initRcv.
     */
    private void getSocietyConfig() {

        controller.getSocietyConfig(new IServiece.ISocietyConfig() {
            @Override
            public void onSuccess(SocialConfigBean bean) {

                try {
                    SocialConfigBean.ErrMsgBean errMsg = bean.getErr_msg();

                    String show_type = errMsg.getShow_type();

                    mIsfullscreen = errMsg.getIsfullscreen();

                    Constant.isVedioFullScreen = errMsg.getIsfullscreen();

                    if (show_type.equals("1")) {
                        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(1, OrientationHelper.VERTICAL);
                        manager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
                        rcvList.setLayoutManager(manager);

                    } else {

                        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, OrientationHelper.VERTICAL);
                        manager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
                        rcvList.setLayoutManager(manager);
                    }

                    if (rcvList.getRecycledViewPool() != null) {
                        // Lets the pool of view type 0 keep up to 10 spare item views when the
                        // layout manager is swapped.
                        rcvList.getRecycledViewPool().setMaxRecycledViews(0, 10);
                    }

                    if (zcAdp != null) {
                        zcAdp.setConfig(bean, show_type);
                    }

                    webviewTitleText.setText(errMsg.getTitle() + "");


                } catch (Exception e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    /**
     * Sets up the tab row, the tag grid and the post list, and wires their click callbacks. The
     * tab and grid adapters are built on the same listTag instance. Both tag click paths set
     * titleId and selPos and then refresh.
     */
    private void initRcv() {

        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        manager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcvTab.setLayoutManager(manager1);
        rcvTab.addItemDecoration(new HorizontalItemDecoration(15, this));
        tabAdapter = new TagTabAdapter(this, listTag);
        rcvTab.setAdapter(tabAdapter);


        FlowLayoutManager manager2 = new FlowLayoutManager();
        manager2.setSpace(10, 20);
        manager2.setOrientation(OrientationHelper.VERTICAL);

        rcvTagAll.setLayoutManager(manager2);
        tagAllAdapter = new TagAllAdapter(this, listTag);
        rcvTagAll.setAdapter(tagAllAdapter);


        // Default two-column grid until getSocietyConfig replaces it; every manager used for
        // rcvList is a StaggeredGridLayoutManager, which the scroll listener's cast relies on.
        StaggeredGridLayoutManager manager =
                new StaggeredGridLayoutManager(2, OrientationHelper.VERTICAL);
        manager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        rcvList.setLayoutManager(manager);

        if (zcAdp == null) {
            zcAdp = new ZcCommunityAdp(this, listPost, this);

            if (emptyView == null) {
                emptyView = getLayoutInflater().inflate(R.layout.empty_view, null);
                // The empty view fills the list area when the adapter has no posts and its empty
                // view is enabled.
                ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                emptyView.setLayoutParams(lp);
            }
            if (zcAdp.getEmptyLayout() == null) {
                zcAdp.setEmptyView(emptyView);
            }
            rcvList.setHasFixedSize(true);
            rcvList.setItemAnimator(new DefaultItemAnimator());
            rcvList.setTop(0);
        }
        rcvList.setAdapter(zcAdp);


        rcvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // One slot per span; with the one-column layout only slot 0 is filled and slot 1
                // stays 0.
                int[] mFirstVisibleItem = new int[2];
                StaggeredGridLayoutManager current = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
                //获取第一个完全可见的Item的位置
                current.findFirstCompletelyVisibleItemPositions(mFirstVisibleItem);
                // 如果第一个完全可见的Item位置是1，并且当前不是正在滑动，重新布局一次。
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && (mFirstVisibleItem[0] == 1 || mFirstVisibleItem[1] == 1)) {
                    // Recomputes span assignments so the staggered grid repacks items near the top
                    // once scrolling stops.
                    current.invalidateSpanAssignments();
                }

            }
        });

        tabAdapter.setOnTabItemClicked(new TagTabAdapter.onTabItemClicked() {
            @Override
            public void onItemClick(int pos, TitleTagBean.ListBean item) {
                titleId = item.getTitleid();
                selPos = pos;
                tabAdapter.refreshPos(selPos);
                tagAllAdapter.refreshPos(selPos);

                refreshLayout.autoRefresh();
            }
        });


        tagAllAdapter.setOnTabItemClicked(new TagAllAdapter.onTagItemClicked() {
            @Override
            public void onItemClick(int pos, TitleTagBean.ListBean item) {

                scrollToPositionForTab(pos, item.getTitleid());
            }
        });

        zcAdp.setOnItemClicked(new ZcCommunityAdp.onItemClicked() {
            @Override
            public void onItemClick(ZcPostBean bean) {

                // Example: with fullscreen "1" and a post whose society_type is "1", the post
                // opens through the router path with zc_id. Every other case opens
                // ZcPostDetailActivity with society_id.
                if (mIsfullscreen != null && mIsfullscreen.equals("1") && bean.getSociety_type().equals("1")) {//全屏播放
                    ARouter.getInstance().build("/app/zcvedioactivity").withString("zc_id",
                            bean.getId()).navigation();

                } else {//原样式播放
                    Intent intent = new Intent(SmallVideoActivity.this, ZcPostDetailActivity.class);
                    intent.putExtra("society_id", bean.getId());
                    startActivity(intent);
                }

            }

            @Override
            public void onLikeClick(int pos, ZcPostBean bean) {
                // The adapter's pos is passed on as the like/unlike switch, not as a list index;
                // see societyLike.
                societyLike(pos, bean.getId(), bean);
            }
        });


    }


    /***
     *  选中指定标签，收起全部标签列表并刷新数据
     * @param pos
     * @param titleId
     */
    private void scrollToPositionForTab(int pos, String titleId) {

        // The same update is made by the tab row click, plus collapsing the tag grid and scrolling
        // the tab row to the chosen tab. The empty-subscription header calls this with (1, "0") to
        // jump to the featured tab.
        this.titleId = titleId;
        selPos = pos;
        tabAdapter.refreshPos(selPos);
        tagAllAdapter.refreshPos(selPos);


        if (rcvTagAll.getVisibility() == View.VISIBLE) {
            rcvTagAll.setVisibility(View.GONE);
        }
        rcvTab.smoothScrollToPosition(pos);
        refreshLayout.autoRefresh();
    }


    @OnClick({R.id.tv_zc_tag_all, R.id.iv_publish_recommend})
    public void onViewClick(View view) {
        // The tag toggle shows or hides the full tag grid. Publish opens the editor with request
        // code 2000, which onActivityResult matches.
        switch (view.getId()) {
            case R.id.tv_zc_tag_all:

                if (rcvTagAll.getVisibility() == View.GONE) {
                    rcvTagAll.setVisibility(View.VISIBLE);
                } else {
                    rcvTagAll.setVisibility(View.GONE);
                }

                break;

            case R.id.iv_publish_recommend:
                Intent intent = new Intent(SmallVideoActivity.this, PublishZcPostActivity.class);
                startActivityForResult(intent, 2000);
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful publish reloads the feed; cancelled results leave the list as it is.
        if (Activity.RESULT_OK == resultCode) {
            if (requestCode == 2000) {
                refreshLayout.autoRefresh();

            }
        }
    }

    /**
     * Puts the two built-in tabs in front of the server tags, both with titleid "0", so they sit
     * at indexes 0 and 1 as selPos expects. Server tags are appended and pushed to both adapters
     * only when the response has at least one. Calling this twice would add the built-in tabs
     * again.
     */
    private void getTagList() {

        TitleTagBean.ListBean bean = new TitleTagBean.ListBean();
        TitleTagBean.ListBean b1 = new TitleTagBean.ListBean();

        bean.setTitleid("0");
        bean.setStore_id("");
        bean.setTagtitle("关注");

        b1.setTitleid("0");
        b1.setStore_id("");
        b1.setTagtitle("精选");


        listTag.add(bean);
        listTag.add(b1);


        controller.getTitleTagList("", new IServiece.IGetTitleTag() {
            @Override
            public void onSuccess(TitleTagBean bean1) {
                if (bean1.getList() != null && bean1.getList().size() > 0) {

                    listTag.addAll(bean1.getList());

                    //此处通知刷新
                    tagAllAdapter.refreshData(listTag);
                    tabAdapter.refreshData(listTag);

                }
            }

            @Override
            public void onFailure(String msg) {

            }
        });


    }


    /**
     * isRefresh true replaces listPost; false appends to it. Failure is logged, ends the
     * refresh or load-more, and shows the message.
     */
    private void getSocietyList(boolean isRefresh) {
        // page_id is sent with every tagged-list request alongside the shared page, size, keyword
        // and order.
        controller.getSocietyList(titleId, page, pageSize, keyword, order, page_id, new IServiece.ISocietyList() {
            @Override
            public void onSuccess(SocietyListVo bean) {

                initSocirtyList(bean, isRefresh);

            }

            @Override
            public void onFailure(String msg) {

                Log.e(TAG, msg);
                listFailed(isRefresh, msg);
            }
        });

    }

    /**
     * Applies a list page. A refresh clears listPost and ends the refresh animation, while a
     * load-more ends the footer animation. has_next also enables or disables load-more. Empty or
     * null lists add nothing but still re-enable the empty view, which the subscription fallback
     * turned off.
     */
    private void initSocirtyList(SocietyListVo bean, boolean isRefresh) {
        zcAdp.setUseEmpty(true);
        if (isRefresh) {
            // Also reached when the subscription fallback loads its featured page as a refresh, so
            // page is forced back to 1 to match the cleared list.
            this.page = 1;
            listPost.clear();
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
        has_next = bean.isNext_page();
        refreshLayout.setEnableLoadMore(has_next);


        if (bean.getList() != null && bean.getList().size() > 0) {

            for (ZcPostBean content : bean.getList()) {
                listPost.add(content);
            }

        }


        zcAdp.notifyDataSetChanged();
    }

    /**
     * Fetches liked posts for the current page into listLike, replacing the whole list; on failure
     * listLike is left unchanged.
     */
    private void getMyLikeList() {
        controller.getMyLikeList(page, 10, new IServiece.ISocietyList() {
            @Override
            public void onSuccess(SocietyListVo bean) {
                listLike = bean.getList();
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }


    /**
     * Loads the subscribed feed. A non-empty result is handled like any other page and clears the
     * fallback flag. A null or empty result instead shows a prompt header and loads page 1 of the
     * featured list, keeping the header above it.
     */
    private void getMySubscribeList(boolean isRefresh) {

        controller.getMySubscribeList(page, keyword, new IServiece.ISocietySubscribe() {
            @Override
            public void onSuccess(SocietyListVo bean) {


                if (bean.getList() != null && bean.getList().size() != 0) {
                    subscribeFallback = false;
                    initSocirtyList(bean, isRefresh);
                } else {
                    // The prompt header takes the empty view's place, so the empty view is
                    // switched off while the featured posts are shown below the header.
                    zcAdp.setUseEmpty(false);

                    View headerView = LayoutInflater.from(SmallVideoActivity.this).inflate(R.layout.empty_like_view, null);

                    headerView.findViewById(R.id.tv_golike).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            scrollToPositionForTab(1, "0");
                        }
                    });
                    zcAdp.addHeaderView(headerView);
                    // Scrolls to the top so the newly added header is visible.
                    rcvList.scrollToPosition(0);

                    subscribeFallback = true;
                    getSocietyList(true);

                }

            }

            @Override
            public void onFailure(String msg) {
                listFailed(isRefresh, msg);
            }
        });


    }

    /**
     * Ends the refresh or load-more of a failed list request, takes a load-more's page back and
     * shows the message.
     */
    private void listFailed(boolean isRefresh, String msg) {
        if (isRefresh) {
            refreshLayout.finishRefresh();
        } else {
            page--;
            refreshLayout.finishLoadMore();
        }
        ToastTools.showShort(msg);
    }

    /**
     * like_num must parse as a decimal integer. Example: "5" becomes "6" with liked set to 1 when
     * pos is nonzero, or "4" with liked set to 0 when pos is 0. The post object is changed in
     * place, and updateNum then redraws it from listPost.
     */
    private void societyLike(int pos, String societyId, ZcPostBean zcPostBean) {
        controller.society_like(pos, societyId, new IServiece.ISocietyLike() {
            @Override
            public void onSuccess(SocietyLikeBean bean) {
                //pos 为 0 时取消点赞，否则点赞，据此更新点赞数和状态
                if (pos == 0) {
                    int num = Integer.parseInt(zcPostBean.getLike_num()) - 1;
                    zcPostBean.setLike_num(num + "");
                    zcPostBean.setLiked(0);
                } else {
                    int num = Integer.parseInt(zcPostBean.getLike_num()) + 1;
                    zcPostBean.setLike_num(num + "");
                    zcPostBean.setLiked(1);
                }

                zcAdp.updateNum(zcPostBean, listPost);
            }

            @Override
            public void onFailure(String msg) {
                ToastTools.showShort(msg);
            }
        });


    }


    @Override
    protected int getContentLayout() {
        // Layout that the base activity inflates for this screen.
        return R.layout.fragment_zc_community;
    }


}
