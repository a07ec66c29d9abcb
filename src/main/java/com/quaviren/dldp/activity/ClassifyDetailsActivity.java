/*
 * Shows a paged, sortable product list for one category or product group, loaded by a POST to the
 * product-list service. initGui reads the intent extras and builds the adapter and both layout
 * managers. initAction wires item clicks, pull-to-refresh and load-more, and initData loads page
 * 1. Every load goes through getProList, whose callback either replaces the list (refresh) or
 * appends to it (load more) and updates pagee and has_next; the load-more listener reads both
 * before asking for another page. The sort bar and layout toggle change the shared sort and
 * currPosition04 fields and call setButtonMsg, which restyles the bar and reloads. The first
 * response that carries a config block can, once only, hide sort options and set the starting sort
 * and layout.
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.adapter.ProListHomeAdap;
import com.quaviren.dldp.bean.GetProductListBean;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.PublicController;
import com.quaviren.dldp.entity.BuyProductVo;
import com.quaviren.dldp.event.RvItemClick;
import com.quaviren.dldp.utils.ConponmentUtils;
import com.quaviren.dldp.utils.EventBusUtil;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.Util;
import com.quaviren.dldp.utils.service.APPRestClient;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements IShowShoppingView so the activity can be handed to PublicController as the target for
 * add-to-cart results, which arrive through showCartView, onFailure and start below.
 */
public class ClassifyDetailsActivity extends BABaseActivity implements IServiece.IShowShoppingView{
    @BindView(R.id.webview_title_text)
    TextView webviewTitleText;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.btn_go_search)
    ImageView btnGoSearch;
    @BindView(R.id.rl_search_bg)
    RelativeLayout rlSearchBg;
    @BindView(R.id.classify_details_zh)
    TextView classifyDetailsZh;
    @BindView(R.id.classify_details_xl)
    TextView classifyDetailsXl;
    @BindView(R.id.classify_details_new)
    TextView classify_details_new;
    @BindView(R.id.classify_details_rel_jg_text)
    TextView classifyDetailsRelJgText;
    @BindView(R.id.classify_details_asc)
    ImageView classifyDetailsAsc;
    @BindView(R.id.classify_details_desc)
    ImageView classifyDetailsDesc;
    @BindView(R.id.classify_details_rel_jg)
    RelativeLayout classifyDetailsRelJg;
    @BindView(R.id.classify_details_rel_04_img)
    ImageView classifyDetailsRel04Img;
    @BindView(R.id.tv_empty)
    LinearLayout tvEmpty;
    @BindView(R.id.webview_title_leftLin)
    LinearLayout webviewTitleLeftLin;
    @BindView(R.id.rv)
    RecyclerView rvRecommendList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout smartRefresh;
    /**
     * Category id, or group id when mIsFenzu is set; when null, neither cid nor group_id is sent.
     */
    private String getId;
    private String getKey;
    private String keyWord;
    /**
     * Last page requested, 1-based. Load-more increments it before the request, and a failed
     * load-more decrements it again, so the same page is asked for next time.
     */
    private int pagee = 1;
    /**
     * Copied from next_page of the latest successful response; while false, load-more only shows a
     * toast and makes no request.
     */
    private boolean has_next = true;
    private ProListHomeAdap adap;
    /**
     * Backing list shared with the adapter; results are added to it and cleared from it in place.
     */
    private List<GetProductListBean.ErrMsgBean.ProductListBean> listData;
    private PublicController controller;
    private ConponmentUtils conponmentUtils;


    /**
     * Sent as the sort parameter: empty for the default order, or one of sales, new, price_asc,
     * price_desc.
     */
    private String sort = "";
    private GridLayoutManager gridLayoutManager;
    private LinearLayoutManager linearLayoutManager;
    /**
     * 0 means a two-column grid and 1 a single-column list; toggled by the layout icon and forced
     * to 1 by config.
     */
    private int currPosition04 = 0;
    /**
     * Read from the IS_FENZU extra; it picks the title and whether the id is sent as group_id or
     * cid.
     */
    private boolean mIsFenzu;


    @Override
    protected void initGui() {
        getId = getIntent().getStringExtra("GET_ID");
        getKey = getIntent().getStringExtra("GET_KEY");
        keyWord = getIntent().getStringExtra("KEYWORD");
        mIsFenzu = getIntent().getBooleanExtra("IS_FENZU", false);
        if (mIsFenzu) {
            webviewTitleText.setText("商品分组");
        } else {
            webviewTitleText.setText("商品列表");
        }
        rlSearchBg.setBackgroundColor(Constant.getMaincolor());
        // The default sort label starts highlighted because sort starts empty.
        classifyDetailsZh.setTextColor(Constant.getMaincolor());
        smartRefresh.setRefreshHeader(new ClassicsHeader(activity));
        smartRefresh.setRefreshFooter(new ClassicsFooter(activity));
        listData = new ArrayList<>();
        adap = new ProListHomeAdap(listData, activity);
        linearLayoutManager = new LinearLayoutManager(activity);
        gridLayoutManager = new GridLayoutManager(activity, 2);
        // Starts in grid mode to match currPosition04 = 0.
        rvRecommendList.setLayoutManager(gridLayoutManager);
        rvRecommendList.setAdapter(adap);
        controller = new PublicController();
        conponmentUtils = new ConponmentUtils(this, display, controller);
    }

    @Override
    protected void initAction() {
        adap.setItemClick(new RvItemClick() {
            @Override
            public void itemClick(View view, int position) {
                // Ignores taps while the list is empty, for example after a refresh has cleared it
                // and before new items arrive.
                if (listData != null && listData.size() > 0) {
                    display.goProDetail(listData.get(position).getProduct_id(), listData.get(position).getName(), "");
                }
            }
            @Override
            public void btn1Click(View view, int position) {
                if (listData != null && listData.size() > 0) {

                    // Passes this activity as the callback target, so the controller's results
                    // come back through showCartView, onFailure or start.
                    controller.getBuyProductMsg("", listData.get(position).getProduct_id(), ClassifyDetailsActivity.this);
                }
            }
        });
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Asks for page 1; pagee is reset to 1 only when the response arrives.
                getProList(1, true);
            }
        });
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (has_next) {
                    // Pre-increment: with pagee at 2 this requests page 3 and leaves pagee at 3.
                    getProList(++pagee, false);
                } else {
                    ToastTools.showShort("没有更多了");
                    // Stops the footer animation even though no request was made.
                    smartRefresh.finishLoadMore();
                }
            }
        });

        // A keyword passed in the intent is put into the search box, because getProList reads the
        // keyword from there.
        if (keyWord != null && !keyWord.isEmpty()) {
            etSearch.setText(keyWord);
            getProList(1, true);
        }

    }

    @Override
    protected void initData() {
        // First load, using whatever search text and sort are set at this point.
        getProList(1, true);
    }

    /**
     * Applies a sort-bar change and the current layout mode. A code of 0 or more restyles the bar
     * through initTop and reloads page 1 with the current sort. A code of -1 skips both and only
     * switches the layout. The layout step runs in every case, so each sort change also re-applies
     * the grid or list manager.
     */
    private void setButtonMsg(int po) {
        if (po >= 0) {
            initTop(po);
            getProList(1, true);
        }
        if (currPosition04 == 0) {
            classifyDetailsRel04Img.setImageDrawable(getResources().getDrawable(R.drawable.view_two));
            // The adapter gets 2 in grid mode and 1 in list mode, together with the same backing
            // list.
            adap.setList(listData, 2);
            rvRecommendList.setLayoutManager(gridLayoutManager);
        } else {
            classifyDetailsRel04Img.setImageDrawable(getResources().getDrawable(R.drawable.view_one));
            adap.setList(listData, 1);
            rvRecommendList.setLayoutManager(linearLayoutManager);
        }
    }

    /**
     * Sets every sort label to the unselected colour and both price arrows to gray, then
     * highlights the one chosen by po: 0 default, 1 sales, 2 newest, 20 price ascending (red up
     * arrow), 21 price descending (red down arrow). Any other code leaves everything unselected.
     */
    private void initTop(int po) {
        classifyDetailsZh.setTextColor(getResources().getColor(R.color.main_buttom_textColor_up));
        classifyDetailsXl.setTextColor(getResources().getColor(R.color.main_buttom_textColor_up));
        classify_details_new.setTextColor(getResources().getColor(R.color.main_buttom_textColor_up));
        classifyDetailsRelJgText.setTextColor(getResources().getColor(R.color.main_buttom_textColor_up));
        classifyDetailsAsc.setImageDrawable(getResources().getDrawable(R.drawable.triangle_up_gray));
        classifyDetailsDesc.setImageDrawable(getResources().getDrawable(R.drawable.triangle_down_gray));
        switch (po) {
            case 0:
                classifyDetailsZh.setTextColor(Constant.getMaincolor());
                break;
            case 1:
                classifyDetailsXl.setTextColor(Constant.getMaincolor());
                break;
            case 20:
                classifyDetailsRelJgText.setTextColor(Constant.getMaincolor());
                classifyDetailsAsc.setImageDrawable(getResources().getDrawable(R.drawable.triangle_up_red));
                classifyDetailsDesc.setImageDrawable(getResources().getDrawable(R.drawable.triangle_down_gray));
                break;
            case 21:
                classifyDetailsRelJgText.setTextColor(Constant.getMaincolor());
                classifyDetailsAsc.setImageDrawable(getResources().getDrawable(R.drawable.triangle_up_gray));
                classifyDetailsDesc.setImageDrawable(getResources().getDrawable(R.drawable.triangle_down_red));
                break;
            case 2:
                classify_details_new.setTextColor(Constant.getMaincolor());
                break;
        }
    }

    /**
     * Posts one page request with the current id, search text, sort and page. pageq is the page to
     * fetch. isRef true makes the response replace the list; false appends to it. A progress
     * dialog is shown when the request starts and hidden when the callback finishes.
     */
    public void getProList(int pageq, boolean isRef) {
        RequestParams params = APPRestClient.getRequestParams();
        if (getId != null) {
            if(mIsFenzu) {
                params.addBodyParameter("group_id", getId);
            }else{
                params.addBodyParameter("cid", getId);
            }
        }
        // Read from the search box at request time, so edits made after a search also change the
        // pages that load-more fetches later.
        params.addBodyParameter("keyword", etSearch.getText().toString().trim());
        params.addBodyParameter("sort", sort);
        params.addBodyParameter("page", pageq + "");
        APPRestClient client = new APPRestClient();
        client.getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.get_product_list, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
                showProgressDialog();
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {

            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                try {
                    Util.LogShitou("商品列表页", responseInfo.result);
                    // Runs before err_code is checked: a refresh resets pagee to 1 and empties the
                    // list so the new page replaces the old items, while a load-more only stops
                    // the footer.
                    if (isRef) {
                        pagee = 1;
                        listData.clear();
                        adap.notifyDataSetChanged();
                        smartRefresh.finishRefresh();
                    } else {
                        smartRefresh.finishLoadMore();
                    }
                    JsonParser jp = new JsonParser();
                    JsonObject jo = jp.parse(responseInfo.result).getAsJsonObject();
                    String err_code = jo.get("err_code").getAsString();
                    // Code 30001 carries a store id in err_msg. It is saved to Constant.StoreId
                    // and the same page is requested again with the same isRef.
                    if (err_code.equals("30001")) {
                        Constant.StoreId = jo.get("err_msg").getAsString();
                        getProList(pageq, isRef);
                    } else if (err_code.equals("0")) {
                        GetProductListBean bean = new Gson().fromJson(responseInfo.result, GetProductListBean.class);
                        GetProductListBean.ErrMsgBean msgBean = bean.getErr_msg();
                        GetProductListBean.ErrMsgBean.ConfigBean configBean = msgBean.getConfigBean();
                        // Config is applied only on the first successful response that contains
                        // it; the configed flag stops later pages from running initConfig again.
                        if (configBean != null) {
                            if (!configed) {
                                initConfig(configBean);
                                configed = true;
                            }
                        }
                        // A non-empty category name from the server replaces the title set in
                        // initGui.
                        if (msgBean.getCat_name() != null && !msgBean.getCat_name().isEmpty()) {
                            webviewTitleText.setText(msgBean.getCat_name() + "");
                        }
                        // This flag drives both the footer's enabled state and the guard in the
                        // load-more listener.
                        has_next = msgBean.isNext_page();
                        smartRefresh.setEnableLoadMore(has_next);
                        if (msgBean.getProduct_list() != null && msgBean.getProduct_list().size() > 0) {
                            tvEmpty.setVisibility(View.GONE);
                            listData.addAll(msgBean.getProduct_list());
                            adap.setList(listData, currPosition04);
                        }
                        // Checked after merging, so an empty later page leaves the items already
                        // loaded on screen; the empty view appears only when nothing has been
                        // loaded at all.
                        if (listData.size() == 0) {
                            tvEmpty.setVisibility(View.VISIBLE);
                        }
                        adap.notifyDataSetChanged();
                    } else {
                        // A server error during load-more undoes the earlier increment, for
                        // example pagee goes from 3 back to 2.
                        if (!isRef) {
                            pagee--;
                        }
                        ToastTools.showShort(jo.get("err_msg").getAsString());
                    }
                } catch (Exception e) {

                }
                // Reached after the try block even when parsing throws, so the dialog is dismissed
                // either way.
                hideProgressDialog();
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                // On a network failure the list is left as it was. A refresh only stops the
                // header; a load-more rolls pagee back and stops the footer.
                if (isRef) {
                    smartRefresh.finishRefresh();
                } else {
                    pagee--;
                    smartRefresh.finishLoadMore();
                }
                hideProgressDialog();
            }
        });
    }

    /**
     * Set once initConfig has run.
     */
    private boolean configed = false;

    /**
     * Turns the server's flags into adapter display switches and sort-bar visibility; any value
     * other than "1" hides the item. Example: if list_default_show and list_salenum_show are both
     * not "1", sort is first set to sales and reloaded, then set to new and reloaded again, so the
     * final sort is new with the newest label highlighted.
     */
    private void initConfig(GetProductListBean.ErrMsgBean.ConfigBean configBean) {
        try {
            // A value of "1" switches to the single-column list; setButtonMsg(-1) changes only the
            // layout and does not reload.
            if (configBean.getList_goods_show().equals("1")) {
                currPosition04 = 1;
                setButtonMsg(-1);
            }
            if (configBean.getList_selling_price_show().equals("1")) {
                adap.setIshowSell(true);
            } else {
                adap.setIshowSell(false);
            }
            if (configBean.getList_goods_sales_show().equals("1")) {
                adap.setIshowGoodsSales(true);
            } else {
                adap.setIshowGoodsSales(false);
            }
            if (configBean.getList_goods_cart_show().equals("1")) {
                adap.setIshowCart(true);
            } else {
                adap.setIshowCart(false);
            }
            if (configBean.getList_goods_show().equals("1")) {
                adap.setIshowGoodsName(true);
            } else {
                adap.setIshowGoodsName(false);
            }
            if (configBean.getList_line_price_show().equals("1")) {
                adap.setIshowOldPrice(true);
            } else {
                adap.setIshowOldPrice(false);
            }
            if (configBean.getList_default_show().equals("1")) {
                sort = "";
                classifyDetailsZh.setVisibility(View.VISIBLE);
            } else {
                // With the default option hidden, the sales order becomes the starting sort, and
                // setButtonMsg(1) reloads page 1 with it.
                classifyDetailsZh.setVisibility(View.GONE);
                //初始默认高销量
                sort = "sales";
                setButtonMsg(1);
            }
            if (configBean.getList_salenum_show().equals("1")) {
                classifyDetailsXl.setVisibility(View.VISIBLE);
            } else {
                classifyDetailsXl.setVisibility(View.GONE);
                //初始默认最新
                sort = "new";
                setButtonMsg(2);
            }
            if (configBean.getList_price_show().equals("1")) {
                classifyDetailsRelJg.setVisibility(View.VISIBLE);
            } else {
                classifyDetailsRelJg.setVisibility(View.GONE);
            }
            if (configBean.getList_display_show().equals("1")) {
                classifyDetailsRel04Img.setVisibility(View.VISIBLE);
            } else {
                classifyDetailsRel04Img.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }
    }

    @OnClick({R.id.btn_go_search, R.id.classify_details_xl, R.id.classify_details_zh,
            R.id.classify_details_rel_jg, R.id.classify_details_new, R.id.classify_details_rel_04_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_go_search:
                // Search needs non-empty trimmed text; it reloads page 1 with the current sort.
                if (etSearch.getText().toString().trim().length() > 0) {
                    getProList(1, true);
                } else {
                    ToastTools.showShort("输入搜索关键词");
                }
                break;

            case R.id.classify_details_new:
                sort = "new";
                setButtonMsg(2);
                break;
            case R.id.classify_details_rel_04_img:
                // Toggles between grid (0) and list (1), then re-applies the layout without
                // reloading.
                if (currPosition04 == 0) {
                    currPosition04 = 1;
                } else {
                    currPosition04 = 0;
                }
                setButtonMsg(-1);
                break;
            case R.id.classify_details_rel_jg:
                // The price tap toggles the direction: from price_asc it goes to price_desc, and
                // from any other sort to price_asc. For example, "" becomes price_asc (20), then
                // price_desc (21), then price_asc (20).
                if (sort.equals("price_asc")) {
                    sort = "price_desc";
                    setButtonMsg(21);
                } else {
                    sort = "price_asc";
                    setButtonMsg(20);
                }
                break;
            case R.id.classify_details_xl:
                sort = "sales";
                setButtonMsg(1);
                break;
            case R.id.classify_details_zh:
                sort = "";
                setButtonMsg(0);
                break;
        }
    }
    @Override
    protected int getContentLayout() {
        return R.layout.activity_classify_details;
    }
    @Override
    public void onFailure(String msg) {
        hideProgressDialog();
        ToastTools.showShort(msg);
    }
    @Override
    public void showCartView(String msg, BuyProductVo buyProductVo) {
        conponmentUtils.alertBuyButton(false, true, msg, "", buyProductVo, new IServiece.IShowCartBtn() {
            @Override
            public void showCartBtn() {
                hideProgressDialog();
                ToastTools.showShort("成功加入购物车");
                EventBusUtil.sendEvent("ShoppingCartActivity");
            }
            @Override
            public void onFailure(String msg) {
                hideProgressDialog();
                ToastTools.showShort(msg);
            }
        });

    }
    @Override
    public void start(boolean isShow) {
        if (isShow) {
            showProgressDialog();
        } else {
            hideProgressDialog();
        }
    }

}
