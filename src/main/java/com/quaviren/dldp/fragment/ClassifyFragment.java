/*
 * Shows a store's product categories: a left list of top-level categories and, depending on a
 * server setting, either a grid of subcategories or a product list with a horizontal strip of
 * subcategory tabs. initView registers listeners and creates empty lists wired to their adapters,
 * then starts a chain of requests: category_set loads display settings, initCateSet picks the mode
 * and builds the goods and tab adapters via initRcv, getClassifyInterface loads the category tree,
 * and getProList fills the products. The list fields are shared with their adapters, so they are
 * changed in place and followed by a notify call rather than replaced. Add-to-cart goes through
 * PublicController, which reports back through the IShowShoppingView methods implemented here.
 */
package com.quaviren.dldp.fragment;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.LoginActivity;
import com.quaviren.dldp.activity.RegisterActivity;
import com.quaviren.dldp.adapter.ClassifyGoodsAdapter;
import com.quaviren.dldp.adapter.ClassifyTabAdapter;
import com.quaviren.dldp.adapter.LeftListAdapter;
import com.quaviren.dldp.adapter.RightGirdViewAdapter;
import com.quaviren.dldp.application.MyApplication;
import com.quaviren.dldp.bean.CategorySetBean;
import com.quaviren.dldp.bean.GetProductListBean;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.PublicController;
import com.quaviren.dldp.entity.BuyProductVo;
import com.quaviren.dldp.entity.classify.ClassifyVo01;
import com.quaviren.dldp.entity.classify.ClassifyVo02;
import com.quaviren.dldp.entity.classify.ClassifyVoAll;
import com.quaviren.dldp.entity.classifydetail.ClassifyDetailsVo01;
import com.quaviren.dldp.fragment.base.BaseFragment2;
import com.quaviren.dldp.utils.ConponmentUtils;
import com.quaviren.dldp.utils.EventBusUtil;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.Util;
import com.quaviren.dldp.utils.service.APPRestClient;
import com.quaviren.dldp.utils.service.ResultManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类
 */
public class ClassifyFragment extends BaseFragment2 implements IServiece.IShowShoppingView {
    /**
     * Top-level categories from the CLASSIFY_Store response; leftListAdapter holds this same
     * instance, so it is filled with addAll rather than reassigned.
     */
    private List<ClassifyVo01> list01Data;//一级标题
    /**
     * Subcategories of the selected top-level entry, shared with rightGirdViewAdapter; it is
     * cleared and refilled on every selection so the grid always mirrors one parent.
     */
    private List<ClassifyVo02> list02Data;//一级标题对应二级标题
    /**
     * The same subcategories as list02Data, copied separately for the tab strip used in goods
     * mode, where tapping a tab loads that subcategory's products.
     */
    private List<ClassifyVo02> tabDatas = new ArrayList<>();
    private TextView webview_title_text;//标题
    private ListView fragment_classify_listview;//一级标题
    private GridView fragment_classify_gridview;// 二级标题
    private TextView tv_cat_name;
    private LeftListAdapter leftListAdapter;//一级标题适配器
    private RightGirdViewAdapter rightGirdViewAdapter;//二级标题适配器
    private int currListPosition = 0;//一级标题当前点击条目
    /**
     * True when category_style is "1", which replaces the subcategory grid with a product list
     * plus tabs; it stays false until category_set succeeds or when the style is any other value.
     */
    private boolean isShowGoods = false;
    private ClassifyGoodsAdapter classifyGoodsAdapter;
    /**
     * Products of the chosen category, shared with classifyGoodsAdapter; the positions given to
     * the item and child click listeners index straight into this list.
     */
    List<GetProductListBean.ErrMsgBean.ProductListBean> mDatas = new ArrayList<>();
    /**
     * Settings block from the category_set response, passed to classifyGoodsAdapter.setBtnType
     * after each product load.
     */
    private CategorySetBean.CustomFieldBean.ContentBean content;
    /**
     * Looks up purchase data for add-to-cart; this fragment is passed as its callback view.
     */
    private PublicController mController = new PublicController();
    private String buy_btn_type;
    private ConponmentUtils conponmentUtils;
    private ClassifyTabAdapter mClassifyTabAdapter;

    /**
     * These five fields are assigned by ClassifyFragment_ViewBinding; initView already reads
     * rl_search_bg, so binding has to be done before initView runs.
     */
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.rcv_goods)
    RecyclerView rcv_goods;
    @BindView(R.id.rcv_tab)
    RecyclerView rcv_tab;

    @BindView(R.id.iv_gengduo)
    ImageView iv_gengduo;
    @BindView(R.id.rl_search_bg)
    View rl_search_bg;

    @Override
    public void initView() {
        webview_title_text = mainView.findViewById(R.id.webview_title_text);
        fragment_classify_listview = mainView.findViewById(R.id.fragment_classify_listview);
        fragment_classify_gridview = mainView.findViewById(R.id.fragment_classify_gridview);
        tv_cat_name = mainView.findViewById(R.id.tv_cat_name);
        webview_title_text.setText("商品分类");
        rl_search_bg.setBackgroundColor(Constant.getMaincolor());
        // initAction only registers listeners; the adapters they use are created later by initData
        // and initRcv and are only dereferenced when a tap fires.
        initAction();
        initData();
    }

    @Override
    public int getMianLayout() {
        return R.layout.fragment_classify;
    }

    /**
     * showType "1" gives a one-column grid with the single-item layout, "2" a two-column grid with
     * the two-item layout; only these two values create classifyGoodsAdapter, and the lines after
     * the switch need it.
     */
    private void initRcv(String showType) {
        switch (showType) {
            case "1":
                rcv_goods.setLayoutManager(new GridLayoutManager(getActivity(), 1));
                classifyGoodsAdapter = new ClassifyGoodsAdapter(R.layout.layout_item_classify_one, mDatas);
                break;
            case "2":
                rcv_goods.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                classifyGoodsAdapter = new ClassifyGoodsAdapter(R.layout.layout_item_classify_two, mDatas);
                break;
        }
        rcv_goods.setAdapter(classifyGoodsAdapter);
        // Registers the tv_btn child view so taps on it reach the child-click listener instead of
        // the item-click listener.
        classifyGoodsAdapter.addChildClickViewIds(R.id.tv_btn);
        classifyGoodsAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.tv_btn) {
                    if (mDatas != null && mDatas.size() > 0) {
                        // Products whose special type is "90" are refused with a toast saying they
                        // cannot be added to the cart; others go to the controller.
                        if (mDatas.get(position).getSpecial_product_type().equals("90")) {
                            ToastTools.showShort("特殊商品,不支持加入购物车");
                            return;
                        }
                        // Passes this fragment as the IShowShoppingView callback, so the
                        // controller's answer arrives through showCartView, start or onFailure
                        // below.
                        mController.getBuyProductMsg("", mDatas.get(position).getProduct_id(), ClassifyFragment.this);
                    }
                }
            }
        });
        classifyGoodsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Opens the product detail screen with the tapped product's id and name.
                display.goProDetail(mDatas.get(position).getProduct_id(), mDatas.get(position).getName(), "");
            }
        });

        mClassifyTabAdapter = new ClassifyTabAdapter(R.layout.layout_item_classify_tab, tabDatas);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        // A horizontal LinearLayoutManager turns the tab RecyclerView into a single scrolling row.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcv_tab.setLayoutManager(manager);

        rcv_tab.setAdapter(mClassifyTabAdapter);
        mClassifyTabAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Choosing a tab loads that subcategory's products and collapses the strip again.
                getProList(tabDatas.get(position).getCat_id());
                rcv_tab.setVisibility(View.GONE);
            }
        });
    }

    public void initAction() {
        fragment_classify_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                currListPosition = position;//记录一级标题当前点击条目
                leftListAdapter.setCurrListPosition(position);//点击条目赋值
                if (list02Data != null) {
                    list02Data.clear();//清空二级标题集合

                }
                // For example, tapping index 2 replaces list02Data with the cat_list of
                // list01Data.get(2), which the grid or the tab strip then shows.
                list02Data.addAll(list01Data.get(position).getCat_list());//将一级标题下对应的二级标题集合添加
                // The header text only changes when the tapped entry has a non-null name, so a
                // nameless category keeps the previous title.
                if (list01Data != null && list01Data.size() > 0 && list01Data.get(position) != null
                        && list01Data.get(position).getCat_name() != null) {
                    String cat_name = list01Data.get(position).getCat_name();
                    tv_cat_name.setText(cat_name);
                }

                // Goods mode refills the tabs and loads products for the top-level cat_id itself;
                // grid mode just redraws the grid from the refilled list02Data.
                if (isShowGoods) {
                    //获取规格下商品
                    tabDatas.clear();
                    tabDatas.addAll(list01Data.get(position).getCat_list());
                    mClassifyTabAdapter.notifyDataSetChanged();
                    getProList(list01Data.get(position).getCat_id());
                } else
                    rightGirdViewAdapter.notifyDataSetChanged();//更新适配器
            }
        });
        //gridView 二级标题点击事件
        fragment_classify_gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Opens the category details for the tapped subcategory, read from list02Data, which
            // matches what the grid displays.
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int positon, long id) {
                //携带二级标题id跳到分类详情
                display.goClassifyDetails(list02Data.get(positon).getCat_id(),list02Data.get(positon).getCat_name());
            }
        });
        tv_cat_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the tab strip and swaps the arrow icon: icon_gengduo while hidden,
                // gengduo while shown.
                if (rcv_tab.getVisibility() == View.VISIBLE) {
                    iv_gengduo.setImageDrawable(getActivity().getDrawable(R.drawable.icon_gengduo));
                    rcv_tab.setVisibility(View.GONE);
                } else {
                    iv_gengduo.setImageDrawable(getActivity().getDrawable(R.drawable.gengduo));
                    rcv_tab.setVisibility(View.VISIBLE);
                }
            }
        });
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action forwards the query; the trimmed text is passed on even
                // when empty, and returning false leaves the keyboard's default handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String s = et_search.getText().toString().trim();
                    display.goProlist(s);
                }
                return false;
            }
        });
    }

    /**
     * The empty lists are handed to their adapters before any request starts, because the response
     * handlers fill these same instances and then notify.
     */
    public void initData() {
        //放入一级标题数据
        list01Data = new ArrayList<>();

        leftListAdapter = new LeftListAdapter(list01Data, getContext());//适配器
        fragment_classify_listview.setAdapter(leftListAdapter);
        list02Data = new ArrayList<>();
        //gridView 二级标题的内容
        rightGirdViewAdapter = new RightGirdViewAdapter(list02Data, getContext());
        fragment_classify_gridview.setAdapter(rightGirdViewAdapter);
        // Starts the request chain that ends in getClassifyInterface and getProList.
        category_set();
    }

    @Override
    public void onFailure(String msg) {
        hideProgressDialog();
        ToastTools.showShort(msg);
    }


    @Override
    public void showCartView(String s, BuyProductVo buyProductVo) {
        // Built anew on every call; the buy dialog reports back through IShowCartBtn, and on
        // success a "ShoppingCartActivity" event is posted through EventBusUtil.
        conponmentUtils = new ConponmentUtils(getActivity(), display, mController);
        conponmentUtils.alertBuyButton(false, true, s, "", buyProductVo, new IServiece.IShowCartBtn() {
            @Override
            public void onFailure(String msg) {
                hideProgressDialog();
                ToastTools.showShort(msg);
            }

            @Override
            public void showCartBtn() {
                hideProgressDialog();
                ToastTools.showShort("成功加入购物车");
                EventBusUtil.sendEvent("ShoppingCartActivity");
            }
        });
    }

    @Override
    public void start(boolean show) {
        if (show) {
            showProgressDialog();
        } else {
            hideProgressDialog();
        }
    }

    /**
     * Posts the current store id to category_set and, on success, hands the first parsed settings
     * object to initCateSet.
     */
    private void category_set() {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        HttpUtils httpUtils = new APPRestClient().getHttpClient();
        httpUtils.send(HttpRequest.HttpMethod.POST, ServiceUrlManager.category_set, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
                showProgressDialog();
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {

            }

            @Override
            public void onSuccess(ResponseInfo<String> result) {
                try {
                    String info = result.result;
                    JsonObject jsonObject = new JsonParser().parse(result.result).getAsJsonObject();
                    // A response without err_code changes nothing; the finally block still hides
                    // the dialog.
                    if (jsonObject.has("err_code")) {
                        JsonElement err_cd = jsonObject.get("err_code");
                        if (err_cd.getAsString().equals("0")) { // 服务器正确返回数据
                            ResultManager<CategorySetBean> resultManager = new ResultManager<>();
                            List<CategorySetBean> activityList = resultManager.resolveEntity(CategorySetBean.class, result.result, "");
                            // An empty result list makes get(0) throw; that exception, like any
                            // thrown by initCateSet and the calls it makes, lands in the catch
                            // below and shows the parse-failure toast.
                            CategorySetBean CategorySetBean = activityList.get(0);
                            initCateSet(CategorySetBean);
                        } else if (err_cd.getAsString().equals("30001")) { // 默认店铺参数错误时，改变店铺id
                            if (jsonObject.has("err_msg")) {
                                String err_msg = jsonObject.get("err_msg").getAsString();
                                // On "30001" the returned err_msg becomes the global store id and
                                // the same request is sent again with it; without err_msg nothing
                                // further happens.
                                Constant.StoreId = err_msg;
                                category_set();
                            }
                        } else if (err_cd.getAsString().equals("10000") || err_cd.getAsString().equals("20000")) { // 跳转登入
                            Intent intent;
                            // Constant.newLogin selects the registration screen over the login
                            // screen.
                            if (Constant.newLogin)
                                intent = new Intent(MyApplication.getInstance(), RegisterActivity.class);
                            else
                                intent = new Intent(MyApplication.getInstance(), LoginActivity.class);
                            // NEW_TASK is needed because the activity is started from the
                            // application context, and CLEAR_TASK discards the existing back
                            // stack.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            MyApplication.getInstance().startActivity(intent);
                        } else { // 服务器返回错误
                            // Any other code shows the server's err_msg, if present, as a toast.
                            if (jsonObject.has("err_msg")) {
                                String err_msg = jsonObject.get("err_msg").getAsString();
                                ToastTools.showShort(err_msg);
                            }
                        }
                    }
                } catch (Exception e) {
                    ToastTools.showShort("数据解析失败");
                } finally {
                    // Runs on every outcome, including parse errors caught above.
                    hideProgressDialog();
                }
            }

            @Override
            public void onFailure(HttpException e, String arg1) {
                // A network failure only closes the dialog; no message is shown.
                hideProgressDialog();
            }
        });
    }

    /**
     * Reads the first custom field's content; category_style "1" selects goods mode and "2" grid
     * mode, while any other value keeps the current isShowGoods.
     */
    private void initCateSet(CategorySetBean categorySetBean) {
        content = categorySetBean.getCustomField().get(0).getContent();
        String category_style = content.getCategory_style();//是否显示二级分类 1 不显示 2 显示
        switch (category_style) {
            case "1":
                isShowGoods = true;
                break;
            case "2":
                isShowGoods = false;
                break;
        }
        // initRcv has to run before getClassifyInterface, because the goods-mode path there uses
        // mClassifyTabAdapter and getProList uses classifyGoodsAdapter.
        initRcv(content.getShow_type());
        buy_btn_type = content.getBuy_btn_type();
        getClassifyInterface();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resets the remembered selection on each resume; leftListAdapter's highlighted position
        // is not changed here.
        currListPosition = 0;
    }

    /**
     * Posts the store id to CLASSIFY_Store and fills the left list, the header text and either the
     * grid or the tabs plus products from the first category.
     */
    public void getClassifyInterface() {
        RequestParams params = APPRestClient.getRequestParams();
        //请求参数
        params.addBodyParameter("store_id", Constant.StoreId);
        HttpUtils httpUtils = new APPRestClient().getHttpClient();
        httpUtils.send(HttpRequest.HttpMethod.POST, ServiceUrlManager.CLASSIFY_Store, params, new RequestCallBack<String>() {

            @Override
            public void onLoading(long total, long current, boolean isUploading) {

            }

            @Override
            public void onStart() {
                showProgressDialog();
            }

            @Override
            public void onSuccess(ResponseInfo<String> result) {
                Util.LogShitou("分类", result.result);
                JsonParser parser = new JsonParser();
                JsonObject json = parser.parse(result.result).getAsJsonObject();
                // On "30001" the response is dropped apart from hiding the dialog; every other
                // code goes on to entity parsing.
                boolean b = json.get("err_code").getAsString().equals("30001");
                if (!b) {
                    ResultManager<ClassifyVoAll> resultManager = new ResultManager<ClassifyVoAll>();
                    List<ClassifyVoAll> activityList = resultManager.resolveEntity(ClassifyVoAll.class, result.result, "种类请求接口");
                    String cat_name;
                    if (activityList != null && activityList.size() > 0) {
                        // Appends without clearing, so each successful call adds the whole tree to
                        // list01Data again.
                        list01Data.addAll(activityList.get(0).getCat_list());

                        leftListAdapter.notifyDataSetChanged();//更新适配器(一级标题)
                        if (activityList.size() > 0 && activityList.get(0) != null &&
                                activityList.get(0).getCat_list() != null && activityList.get(0).getCat_list().size() > 0 && activityList.get(0).getCat_list().get(0) != null
                                && activityList.get(0).getCat_list().get(0).getCat_name() != null) {
                            // The header shows the first top-level category's name, matching the
                            // default selection.
                            cat_name = activityList.get(0).getCat_list().get(0).getCat_name();
                            tv_cat_name.setText(cat_name);
                        }

                        if (list01Data != null && list01Data.size() > 0) {
                            // Index 0 is the default selection, so its subcategories fill
                            // list02Data before the user taps anything.
                            list02Data.addAll(list01Data.get(0).getCat_list());//默认将一级标题下对应二级标题添加至集合
                        }

                        // Grid mode only redraws the grid; goods mode fills the tabs from the
                        // first category and loads its products.
                        if (!isShowGoods)
                            rightGirdViewAdapter.notifyDataSetChanged();//更新适配器(二级标题)
                        else if (list01Data.size() > 0) {
                            //获取规格下商品
                            tabDatas.clear();
                            tabDatas.addAll(list01Data.get(0).getCat_list());
                            mClassifyTabAdapter.notifyDataSetChanged();
                            getProList(list01Data.get(0).getCat_id());
                        }
                    }
                }

                hideProgressDialog();
            }

            //数据失败返回
            @Override
            public void onFailure(HttpException error, String msg) {
                hideProgressDialog();
            }
        });
    }

    private void startAnimate(View v) {
        // Scales the view from half to full size on both axes around its centre over 600 ms.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.5f, 1.0f, 0.5f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(600);
        v.setAnimation(scaleAnimation);
    }

    /**
     * Posts the category id with empty keyword and sort and page "-1", then replaces mDatas with
     * the returned products.
     */
    public void getProList(String cid) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("cid", cid);
        params.addBodyParameter("keyword", "");
        params.addBodyParameter("sort", "");
        params.addBodyParameter("page", "-1");
        HttpUtils httpUtils = new APPRestClient().getHttpClient();
        httpUtils.send(HttpRequest.HttpMethod.POST, ServiceUrlManager.get_product_list, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
                showProgressDialog();
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {

            }

            @Override
            public void onSuccess(ResponseInfo<String> result) {
                try {
                    //主动判断是否有错误返回样式
                    JsonObject json = new JsonParser().parse(result.result).getAsJsonObject();
                    String err_code = json.get("err_code").getAsString();
                    if (err_code.equals("30001")) {//默认店铺错误，更换默认店铺id，重新发送请求
                        // On "30001" the returned err_msg becomes the store id and the same cid is
                        // requested again.
                        Constant.StoreId = json.get("err_msg").getAsString();
                        getProList(cid);
                    } else if (err_code.equals("0")) {//说明服务器返回数据正常
                        // Cleared before parsing, so an empty product list leaves the goods list
                        // blank.
                        mDatas.clear();
                        GetProductListBean getProductListBean = new Gson().fromJson(result.result, GetProductListBean.class);
                        GetProductListBean.ErrMsgBean errMsgBean = getProductListBean.getErr_msg();
                        errMsgBean.getConfigBean();
                        ResultManager<ClassifyDetailsVo01> resultManager = new ResultManager<ClassifyDetailsVo01>();
                        List<ClassifyDetailsVo01> activityList = resultManager.resolveEntity(ClassifyDetailsVo01.class, result.result, "分类详情接口筛选");
                        List<GetProductListBean.ErrMsgBean.ProductListBean> productList = errMsgBean.getProduct_list();
                        // The list is made visible only when products came back; with none,
                        // rcv_goods keeps its current visibility.
                        if (errMsgBean.getProduct_list() != null && errMsgBean.getProduct_list().size() > 0) {
                            mDatas.addAll(errMsgBean.getProduct_list());
                            rcv_goods.setVisibility(View.VISIBLE);
                        }
                        // Reapplies the buy-button settings from category_set before redrawing the
                        // product rows.
                        classifyGoodsAdapter.setBtnType(content);
                        classifyGoodsAdapter.notifyDataSetChanged();
                    } else {//说明有错误返回。
                        // Any other code shows the server's err_msg as a toast.
                        String err_msg = json.get("err_msg").getAsString();
                        ToastTools.showShort(err_msg);
                    }
                } catch (Exception e) {
                    ToastTools.showShort("数据解析失败");
                }
                // Also reached after any exception caught above.
                hideProgressDialog();
            }

            //数据失败返回
            @Override
            public void onFailure(HttpException error, String msg) {
                // A network failure only closes the dialog and leaves mDatas as it was.
                hideProgressDialog();
            }
        });
    }
}
