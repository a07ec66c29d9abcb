/*
 * Builds a live-stream list screen with a horizontal tab strip of categories above a two-column
 * grid of streams that supports pull-to-refresh, load-more and keyword search. All requests share
 * one set of fields (page, tagId, search, isNext) and fill one backing list that the grid adapter
 * reads. Tab clicks, refreshes, load-more and search edits all reset or advance page and then call
 * getMyCare for the tab with id "00" or getLiveList for any other tab. Each response callback
 * checks that its tab is still selected, so a late reply for an abandoned tab is dropped instead
 * of mixing into the grid.
 */
package com.quaviren.dldp.v2.ui.live;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.adapter.LiveListTabAdapter;
import com.quaviren.dldp.adapter.NewLiveListRvAdap;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.LiveController;
import com.quaviren.dldp.entity.Classify;
import com.quaviren.dldp.entity.NewLiveList;
import com.quaviren.dldp.entity.Title;
import com.quaviren.dldp.event.ItemClick;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.xrecyclerview.HorizontalItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class LiveActivity extends BABaseActivity {

    @BindView(R.id.webview_title_text)
    TextView webviewTitleText;
    @BindView(R.id.default_)
    TextView default_;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.linear_layout)
    LinearLayout linearLayout;
    @BindView(R.id.live_rv_top)
    RecyclerView liveRvTop;
    @BindView(R.id.live_rv_down)
    RecyclerView liveRvDown;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;

    /**
     * Backing list shared with adap; responses for page 1 replace its contents and later pages
     * append to it.
     */
    private List<NewLiveList.ErrMsgBean.ListBean> list;
    private NewLiveListRvAdap adap;
    LiveListTabAdapter liveListTabAdapter;
    StaggeredGridLayoutManager manager;
    /**
     * Starts at 1 to match the initial tagId "0", which getLiveClassfy places second in the tab
     * list.
     */
    private int selPos = 1;//0关注 ，1精选
    private LiveController controller;
    List<Title> mtitle;
    /**
     * Advanced before a load-more request is answered; the failure callbacks roll it back.
     */
    int page = 1;
    /**
     * Selected tab id; "00" routes requests to getMyCare, every other value goes to getLiveList as
     * the category id.
     */
    String tagId = "0";
    String search = "";
    /**
     * Copied from the last successful response and checked by load-more before it requests another
     * page.
     */
    boolean isNext;


    @Override
    protected int getContentLayout() {
        return R.layout.activity_rv_live_manager;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initAction() {

    }

    @Override
    protected void initGui() {
        // Sets up both lists, wires their listeners, then issues the tab request and the first
        // page request for the default tab.
        webviewTitleText.setText("直播列表");
        list = new ArrayList<>();
        adap = new NewLiveListRvAdap(list, this);
        smartrefreshlayout.setRefreshHeader(new ClassicsHeader(this));
        smartrefreshlayout.setRefreshFooter(new ClassicsFooter(this));
        linearLayout.setBackgroundColor(Constant.getMaincolor());
        controller = new LiveController();
        mtitle = new ArrayList<>();
        LinearLayoutManager ln = new LinearLayoutManager(this);
        ln.setOrientation(LinearLayoutManager.HORIZONTAL);
        liveRvTop.setLayoutManager(ln);
        liveRvTop.addItemDecoration(new HorizontalItemDecoration(15, this));
        liveListTabAdapter = new LiveListTabAdapter(this, mtitle);
        liveRvTop.setAdapter(liveListTabAdapter);

        list = new ArrayList<>();
        adap = new NewLiveListRvAdap(list, this);
        // Two columns; GAP_HANDLING_NONE stops the grid from moving items between columns to fill
        // gaps as cells of different heights scroll.
        manager = new StaggeredGridLayoutManager(2, LinearLayoutManager.VERTICAL);
        manager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        liveRvDown.setLayoutManager(manager);
        liveRvDown.setAdapter(adap);

        getLiveClassfy();
        getLiveList(page, tagId, search);
        liveListTabAdapter.setOnTabItemClicked(new LiveListTabAdapter.onTabItemClicked() {
            @Override
            public void onItemClick(int position) {
                // Clears the grid at once so items from the previous tab are not shown while the
                // new page is loading.
                tagId = mtitle.get(position).getId();
                selPos = position;
                page = 1;
                list.clear();
                adap.notifyDataSetChanged();
                liveListTabAdapter.refreshPos(selPos);
                smartrefreshlayout.autoRefresh();
                // The "00" tab is the one getLiveClassfy adds first; it has no category id, so it
                // uses the separate getMyCare request.
                if (tagId.equals("00")) {
                    getMyCare(page, search);
                } else {
                    Log.e("onItemClick", "onItemClick: " + page + tagId + search);
                    getLiveList(page, tagId, search);
                }
            }
        });
        adap.setCallBackListener(new NewLiveListRvAdap.onCallBackListener() {
            @Override
            public void callBack(int position, String type) {
                // Type "0" opens playback of the first replay file of the item; any other type
                // books the stream in place through bookLive.
                if (type.equals("0")) {
                    Log.e("callBack", "callBack: ");
                    display.goLiveVideo(list.get(position).getId(), list.get(position).getRecord_replay().get(0).getFilesrc(), list.get(position).getAnchor_id(), list.get(position).getIs_subscribe());
                } else {
                    Log.e("callBack", "callBack: " + list.get(position).getId());
                    bookLive(list.get(position).getId(), position);
                }
            }
        });
        adap.setItemClick(new ItemClick() {
            @Override
            public void itemClick(View v, int pos) {
                if (list == null || list.size() <= 0) return;
                // Status is held as a string: 0 opens the booking screen, 1 opens the watch screen
                // with the cover image, and any other value opens the finished screen.
                int s = Integer.parseInt(list.get(pos).getStatus());
                if (s == 0) { //预约
                    display.goLiveBook(list.get(pos).getId());
                } else if (s == 1) { //直播中
                    display.goLiveWatch(list.get(pos).getId(), list.get(pos).getCover_img());
                } else { //已结束
                    display.goLiveFinish(list.get(pos).getId());
                }
            }
        });

        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // When the last response reported no further page, the footer is closed and no
                // request is sent.
                if(isNext){
                    page++;
                    if (tagId.equals("00")) {
                        getMyCare(page, search);
                    } else {
                        getLiveList(page, tagId, search);
                    }
                    // finishLoadMore runs right after the request is sent, so the footer closes
                    // before the new page arrives.
                    refreshlayout.finishLoadMore();
                }else {
                    refreshlayout.finishLoadMore();
                }

            }
        }).setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Only page is reset here; the list is cleared inside the callback when its page-1
                // reply arrives.
                page = 1;
                if (tagId.equals("00")) {
                    getMyCare(page, search);
                    refreshlayout.finishRefresh();
                } else {
                    getLiveList(page, tagId, search);
                    refreshlayout.finishRefresh();
                }

            }
        });

        //搜索按钮
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Handles only the keyboard search action; returning true consumes it, and false
                // lets other actions go through.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // Empty input is rejected with a toast, and search keeps its previous value.
                    if (et_search.getText().toString().isEmpty()) {
                        ToastTools.showShort("内容不能为空！");
                        return false;
                    }
                    page = 1;
                    search = et_search.getText().toString();
                    if (tagId.equals("00")) {
                        getMyCare(page, search);
                    } else {
                        getLiveList(page,tagId, search);
                    }
                    return true;
                }
                return false;
            }
        });

        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Log.e("输入前确认执行该方法", "开始输入");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.e("输入过程中执行该方法", "文字变化" + start + before + count);
                // An edit starting at index 0 clears the filter and reloads page 1, for example
                // deleting all of "ab" (start 0, before 2, count 0) or typing the first character
                // into an empty box.
                if (start == 0) {
                    search = "";
                    page = 1;
                    if (tagId.equals("00")) {
                        getMyCare(page, search);
                    } else {
                        getLiveList(page,tagId, search);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.e("输入结束执行该方法", "输入结束");
            }
        });
    }

    /**
     * position is captured when the request is sent, and the success handler updates that row.
     */
    private void bookLive(String id, final int position) {
        controller.bookLive(id, new IServiece.IString() {
            @Override
            public void success(String success) {
                // The callback thread is left to the controller, so the list and adapter are only
                // touched on the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.e("position", "run: "+position );
                        list.get(position).setIs_advance(1);
                        // advance_total is stored as a string, so it is parsed, incremented and
                        // written back, for example "5" becomes "6".
                        list.get(position).setAdvance_total(Integer.parseInt(list.get(position).getAdvance_total())+1+"");
                        adap.notifyItemChanged(position);
                    }
                });
            }

            @Override
            public void faied(String error) {

            }
        });

    }

    /**
     * Works like getLiveList, but for the "00" tab and without a category id.
     */
    public void getMyCare(final int page, String search) {
        controller.getMyCare(page, search, new IServiece.NewILiveList() {
            @Override
            public void onSuccess(NewLiveList.ErrMsgBean newLiveList) {
                // A reply that comes back after the user has left the "00" tab is ignored.
                if (!"00".equals(tagId)) return;
                if (page == 1) list.clear();
                isNext=newLiveList.isNext_page();
                if (newLiveList.getList() != null && newLiveList.getList().size()>0) {
                    list.addAll(newLiveList.getList());
                    // Unlike getLiveList, the adapter is only notified when the page added items.
                    adap.notifyDataSetChanged();
                }
                if (list.size() > 0) {
                    default_.setVisibility(View.GONE);
                    liveRvDown.setVisibility(View.VISIBLE);
                }else{
                    default_.setVisibility(View.VISIBLE);
                    liveRvDown.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(String desc) {
                // Rolls back the load-more step only if no other action has changed page since
                // then; if page 3 fails while page is still 3, it goes back to 2, but after a tab
                // switch has reset page to 1 it is left as is.
                if (page > 1 && page == LiveActivity.this.page) LiveActivity.this.page--;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * Builds the tab list from two fixed tabs, "00" and "0", followed by one tab per server tag in
     * server order.
     */
    private void getLiveClassfy() {
        controller.getLiveClassify(new IServiece.IClassify() {
            @Override
            public void onSuccess(final Classify classify) {
                // An exception at any step leaves mtitle with the tabs added so far, and the
                // adapter is not refreshed.
                try {
                    Title title1 = new Title();
                    title1.setId("00");
                    title1.setName("关注");
                    mtitle.add(title1);

                    Title title2 = new Title();
                    title2.setId("0");
                    title2.setName("精选");
                    mtitle.add(title2);

                    for (int i = 0; i < classify.getErr_msg().getLivetags().size(); i++) {
                        Title title = new Title();
                        title.setId(classify.getErr_msg().getLivetags().get(i).getId());
                        title.setName(classify.getErr_msg().getLivetags().get(i).getTagname());
                        mtitle.add(title);
                    }
                    liveListTabAdapter.refreshData(mtitle);
                }catch (Exception e){}

            }

            @Override
            public void onFailure(String desc) {
            }
        });
    }

    public void getLiveList(final int page, final String cateID, String search) {
        controller.getNewLiveList(page, cateID, search, new IServiece.NewILiveList() {
            @Override
            public void onSuccess(NewLiveList.ErrMsgBean newLiveList) {
                // cateID is fixed when the request is sent; if the selected tab has changed since
                // then, the reply is dropped.
                if (!cateID.equals(tagId)) return;
                if (page == 1) list.clear();
                isNext=newLiveList.isNext_page();
                if (newLiveList.getList() != null && newLiveList.getList().size()>0) {
                    list.addAll(newLiveList.getList());
                }
                if (list.size() > 0) {
                    default_.setVisibility(View.GONE);
                    liveRvDown.setVisibility(View.VISIBLE);
                } else {
                    default_.setVisibility(View.VISIBLE);
                    liveRvDown.setVisibility(View.GONE);
                }
                // Notifies even when the page was empty, so a page-1 clear is also redrawn.
                adap.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String desc) {
                // Same rollback rule as getMyCare; in addition, the failure text is shown as a
                // toast.
                if (page > 1 && page == LiveActivity.this.page) LiveActivity.this.page--;
                ToastTools.showShort(desc);
            }
        });

    }

}
