/*
 * Shows one order's details, fetched by the order number passed in the launching intent.
 * getOrderMsg asks ProductController for the order as JSON and splits it into order, user_address,
 * store, product_list and package_list sections. Gson turns each section into a bean or list, and
 * that data fills the views and the two list adapters. The numeric status code in staus picks the
 * status label and which action buttons appear. Each action button is dispatched by its label
 * text; after a change is accepted by the server, the order is fetched again so the screen
 * reflects the new state.
 */
package com.melvifen.yycmapp.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.melvifen.yycmapp.R;
import com.melvifen.yycmapp.activity.base.BABaseActivity;
import com.melvifen.yycmapp.adapter.OrderDetailsPackageAdapter;
import com.melvifen.yycmapp.adapter.OrderDetailsProductAdapter;
import com.melvifen.yycmapp.controller.IServiece;
import com.melvifen.yycmapp.controller.ProductController;
import com.melvifen.yycmapp.entity.OrderBean;
import com.melvifen.yycmapp.entity.OrderDetailsPackageListVo;
import com.melvifen.yycmapp.entity.ProductListBean;
import com.melvifen.yycmapp.entity.StoreVo;
import com.melvifen.yycmapp.entity.UserAddressVo;
import com.melvifen.yycmapp.event.ItemClick;
import com.melvifen.yycmapp.utils.DateUtils;
import com.melvifen.yycmapp.utils.SizeUtil;
import com.melvifen.yycmapp.utils.ToastTools;
import com.melvifen.yycmapp.xrecyclerview.MyRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailsActivity extends BABaseActivity {

    private static final String TAG = "OrderDetailsActivity";
    @BindView(R.id.webview_title_text)
    TextView webviewTitleText;
    @BindView(R.id.tv_order_staus)
    TextView tvOrderStaus;
    @BindView(R.id.tv_addr_tel)
    TextView tvAddrTel;
    @BindView(R.id.tv_addr_address)
    TextView tvAddrAddress;
    @BindView(R.id.ll_addr)
    LinearLayout llAddr;
    @BindView(R.id.iv_order_details_store_icon)
    ImageView ivOrderDetailsStoreIcon;
    @BindView(R.id.tv_order_details_store_name)
    TextView tvOrderDetailsStoreName;
    @BindView(R.id.lv_order_details_product)
    MyRecyclerView lvOrderDetailsProduct;
    @BindView(R.id.btn_look_logistics)
    LinearLayout btnLookLogistics;
    @BindView(R.id.tv_leave_msg)
    TextView tvLeaveMsg;
    @BindView(R.id.tv_freight)
    TextView tvFreight;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.btn_order_details_status1)
    TextView btnOrderDetailsStatus1;
    @BindView(R.id.btn_order_details_status2)
    TextView btnOrderDetailsStatus2;

    @BindView(R.id.ll_logistics)
    LinearLayout llLogistics;
    @BindView(R.id.lv_logistics)
    ListView lvLogistics;

    @BindView(R.id.rl_logistics)
    RelativeLayout rlLogistics;

    @BindView(R.id.rl_qr)
    RelativeLayout rlQr;
    @BindView(R.id.iv_qrcode)
    ImageView ivQrcode;

    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_order_creat_time)
    TextView tvOrderCreatTime;
    @BindView(R.id.tv_order_pay_time)
    TextView tvOrderPayTime;

    @BindView(R.id.tv_order_msg)
    TextView tvOrderMsg;

    /**
     * Set from the intent extra in initData and sent with every controller call; getStringExtra
     * yields null if the extra is absent.
     */
    private String orderNo = "";
    /**
     * Stays null until the first successful load, so setBtn's default branch and the return
     * actions depend on that load having finished.
     */
    private OrderBean orderBean;
    private ProductController controller;
    private List<ProductListBean> proList;
    private OrderDetailsProductAdapter proAdapter;
    private OrderDetailsPackageAdapter orderDetailsPackageAdapter;
    /**
     * The same list object is handed to the adapter and later refilled in place, so the adapter
     * and this field always share contents.
     */
    private List<OrderDetailsPackageListVo> package_list;

    /**
     * Starts at -1, which setStatus and setBtn treat as an unknown code, and is overwritten from
     * the order JSON on each successful load.
     */
    private int staus = -1;

    @Override
    protected void initData() {

        // getOrderMsg uses controller, which is only created in initAction, so initAction must
        // have run before this call.
        orderNo = getIntent().getStringExtra("ORDER_NO");
        getOrderMsg();

    }


    @Override
    protected void initGui() {
        // Binding must happen before any @BindView field is touched, including the view calls just
        // below.
        ButterKnife.bind(this);
        llLogistics.setVisibility(View.GONE);
        webviewTitleText.setText(getResString(R.string.title_dingdanxiangqing));
        btnOrderDetailsStatus1.setBackground(SizeUtil.getRoundDrawable(btnOrderDetailsStatus1, 10));
        btnOrderDetailsStatus2.setBackground(SizeUtil.getRoundDrawable(btnOrderDetailsStatus2, 10));


    }

    /**
     * Builds the phone line and the address line field by field; a missing phone or province hides
     * the whole block. Each address part is appended only if every part before it is present. For
     * example, province "A" and city "B" with an empty area gives "A B", and the street address is
     * then dropped even if it is set.
     */
    private void setAddr(UserAddressVo review) {
        if (review != null) {
            llAddr.setVisibility(View.VISIBLE);
            if (review.getAddress_tel() != null && !TextUtils.isEmpty(review.getAddress_tel())) {
                tvAddrTel.setText(review.getAddress_tel());
                if (review.getAddress_user() != null && !TextUtils.isEmpty(review.getAddress_user())) {
                    // Overwrites the phone-only text set just above, so the contact name is shown
                    // only together with the phone.
                    tvAddrTel.setText(review.getAddress_tel() + " " + review.getAddress_user());
                }

                if (review.getProvince() != null && !TextUtils.isEmpty(review.getProvince())) {
                    tvAddrAddress.setText(review.getProvince());
                    if (review.getCity() != null && !TextUtils.isEmpty(review.getCity())) {
                        tvAddrAddress.setText(review.getProvince() + " " + review.getCity());
                        if (review.getArea() != null && !TextUtils.isEmpty(review.getArea())) {
                            tvAddrAddress.setText(review.getProvince() + " " + review.getCity() + " " + review.getArea());
                            if (review.getAddress() != null && !TextUtils.isEmpty(review.getAddress())) {
                                tvAddrAddress.setText(review.getProvince() + " " + review.getCity() + " " + review.getArea() + " " + review.getAddress());
                            }
                        }

                    }
                } else {
                    // Reached when the phone is present but the province is missing; the phone
                    // text was already set but is hidden with the block.
                    llAddr.setVisibility(View.GONE);
                }
            } else {
                llAddr.setVisibility(View.GONE);
            }
        } else {
            llAddr.setVisibility(View.GONE);
        }
    }

    /**
     * A null store changes nothing, so the logo and name keep whatever they showed before.
     */
    private void setStore(StoreVo store) {
        if (store != null) {
            // Glide shows the placeholder while loading and the same drawable if the logo fails to
            // load.
            Glide.with(activity).load(store.getLogo()).placeholder(R.drawable.empty_default)
                    .error(R.drawable.empty_default).into(ivOrderDetailsStoreIcon);
            tvOrderDetailsStoreName.setText(store.getName() != null ? store.getName() : "");

        }

    }

    /**
     * Codes 0 and 1 share one label, and 6 and 7 each have their own. Any other value, including
     * the initial -1, gets the closed label and hides the logistics area, both buttons and the
     * total. setBtn runs later and can show the buttons again.
     */
    private void setStatus() {

        switch (staus) {
            case 0:
            case 1:
                // The visibility of tvOrderPayTime is decided elsewhere by a substring check
                // against this same label text, so keep the two strings in step.
                tvOrderStaus.setText("未支付");
                break;
            case 2:
                tvOrderStaus.setText("未发货");
                break;
            case 3:
                tvOrderStaus.setText("已发货");
                break;
            case 4:
                tvOrderStaus.setText("已完成");
                break;
            case 5:
                tvOrderStaus.setText("已取消");
                break;
            case 7:
                tvOrderStaus.setText("已收货");
                break;
            case 6:
                tvOrderStaus.setText("退款中");
                break;
            default:
                tvOrderStaus.setText("已关闭");
                llLogistics.setVisibility(View.GONE);
                btnOrderDetailsStatus1.setVisibility(View.GONE);
                btnOrderDetailsStatus2.setVisibility(View.GONE);
                tvTotalMoney.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Its default branch hides both buttons while orderBean is still null. Runs after
     * setStatus, so its button visibility wins over what setStatus set.
     */
    private void setBtn() {

        switch (staus) {
            case 0:
            case 1:
                // These label strings are also the keys that setBtnClick switches on; changing a
                // label here without changing the matching case there leaves the button with no
                // action.
                btnOrderDetailsStatus1.setText("取消订单");
                btnOrderDetailsStatus2.setText("去支付");
                btnOrderDetailsStatus1.setVisibility(View.VISIBLE);
                btnOrderDetailsStatus2.setVisibility(View.VISIBLE);
                break;
            case 2:
                btnOrderDetailsStatus1.setVisibility(View.GONE);
                btnOrderDetailsStatus2.setVisibility(View.GONE);
                break;
            case 3:
                btnOrderDetailsStatus1.setText("确认收货");
                btnOrderDetailsStatus1.setVisibility(View.VISIBLE);
                btnOrderDetailsStatus2.setVisibility(View.GONE);
                break;
            case 7:
            case 6:
                btnOrderDetailsStatus1.setVisibility(View.GONE);
                btnOrderDetailsStatus2.setVisibility(View.GONE);
                break;
            default:
                // pickup or reservation orders show their verification code
                if (orderBean != null && orderBean.getType() == 0) {
                    if (orderBean.getVerify_image_code() != null && !TextUtils.isEmpty(orderBean.getVerify_image_code())) {
                        btnOrderDetailsStatus1.setText("自提码");
                        btnOrderDetailsStatus2.setVisibility(View.GONE);
                        btnOrderDetailsStatus1.setVisibility(View.VISIBLE);
                        // The code image goes into the hidden rlQr overlay; tapping the button
                        // only makes that overlay visible, and tapping the overlay hides it again.
                        Glide.with(activity).load(orderBean.getVerify_image_code()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).into(ivQrcode);
                    } else {
                        btnOrderDetailsStatus1.setVisibility(View.GONE);
                        btnOrderDetailsStatus2.setVisibility(View.GONE);
                    }

                } else if (orderBean != null && orderBean.getType() == 10) {

                    if (orderBean.getVerify_image_code() != null && !TextUtils.isEmpty(orderBean.getVerify_image_code())) {
                        btnOrderDetailsStatus1.setText("预约码");
                        btnOrderDetailsStatus1.setVisibility(View.VISIBLE);
                        btnOrderDetailsStatus2.setVisibility(View.GONE);
                        Glide.with(activity).load(orderBean.getVerify_image_code()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).into(ivQrcode);
                    } else {
                        btnOrderDetailsStatus1.setVisibility(View.GONE);
                        btnOrderDetailsStatus2.setVisibility(View.GONE);
                    }

                } else {

                    btnOrderDetailsStatus1.setVisibility(View.GONE);
                    btnOrderDetailsStatus2.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    protected void initAction() {

        // Created here, before any network call; initData calls getOrderMsg, which depends on this
        // field.
        controller = new ProductController();
        proList = new ArrayList<>();
        // proList is shared with the adapter, so later clear and add calls in getOrderMsg change
        // what the adapter holds.
        proAdapter = new OrderDetailsProductAdapter(activity, proList);
        lvOrderDetailsProduct.setLayoutManager(new LinearLayoutManager(activity));
        lvOrderDetailsProduct.setAdapter(proAdapter);
        proAdapter.setItemClickLitener(new ItemClick() {
            @Override
            public void itemClick(View view, int position) {
                // The position from the adapter is used as an index directly; the size check only
                // guards against an empty list.
                if (proList != null && proList.size() > 0) {
                    display.goProDetail(proList.get(position).getProduct_id(), proList.get(position).getName(), "");
                }
            }
        });
        proAdapter.setiTuihuo(new OrderDetailsProductAdapter.ITuihuo() {
            @Override
            public void returnGoods(String msg) {
                // The adapter reports the label of the tapped row action; only the two
                // return-related labels lead anywhere, and any other text is ignored.
                switch (msg) {
                    case "申请退货":
                        applyReturn();
                        break;
                    case "查看退货":
                        lookReturn();
                        break;
                }

            }
        });

        package_list = new ArrayList<>();
        orderDetailsPackageAdapter = new OrderDetailsPackageAdapter(activity, package_list);
        lvLogistics.setAdapter(orderDetailsPackageAdapter);
        // Tapping a package opens its tracking screen using that package's courier code and
        // tracking number.
        lvLogistics.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (package_list != null && package_list.size() > 0) {
                    display.goLogisticMsg(package_list.get(position).getExpress_code(), package_list.get(position).getExpress_no());
                }
            }
        });

    }

    /**
     * A progress dialog is shown first and hidden at the start of both callbacks. On success, the
     * sections are handled in a fixed order, and setBtn runs last because it reads orderBean and
     * staus.
     */
    private void getOrderMsg() {
        showProgressDialog();
        controller.getOrderMsg(orderNo, new IServiece.IJson() {
            @Override
            public void success(JsonObject jsonObject) {
                hideProgressDialog();
                // The instanceof check also covers a JSON null value, so a missing or non-object
                // order section skips the whole order block.
                if (jsonObject.has("order") && jsonObject.get("order") instanceof JsonObject) {
                    // This visibility is always replaced by the user_address block below, whose
                    // two branches both set it, so only that section decides whether the address
                    // shows.
                    llAddr.setVisibility(View.VISIBLE);
                    JsonObject object = (JsonObject) jsonObject.get("order");
                    Gson gson = new Gson();
                    orderBean = gson.fromJson(object, OrderBean.class);
                    // staus must be set before setStatus reads it, and it is read again by setBtn
                    // at the end.
                    staus = orderBean.getStatus();
                    setStatus();

                    // Empty or null fields fall back to a placeholder; postage and total get a
                    // currency sign only when present, so a missing total shows a bare "0".
                    tvLeaveMsg.setText("买家留言：" + (orderBean.getComment() != null && !TextUtils.isEmpty(orderBean.getComment())
                            ? orderBean.getComment() : "无"));
                    tvFreight.setText("运费：" + (orderBean.getPostage() != null && !TextUtils.isEmpty(orderBean.getPostage())
                            ? "￥" + orderBean.getPostage() : "0"));
                    tvTotalMoney.setText("总价：" + (orderBean.getTotal() != null && !TextUtils.isEmpty(orderBean.getTotal())
                            ? "￥" + orderBean.getTotal() : "0"));

                    tvOrderNo.setText("订单编号：" + (orderBean.getOrder_no_txt() != null && !TextUtils.isEmpty(orderBean.getOrder_no_txt())
                            ? orderBean.getOrder_no_txt() : "无"));
                    tvOrderCreatTime.setText("下单时间：" + (orderBean.getAdd_time() != null && !TextUtils.isEmpty(orderBean.getAdd_time())
                            ? DateUtils.formatDate(orderBean.getAdd_time() + "000") : "无"));
                    // When paid_time is empty, the label is not touched and keeps its earlier
                    // text. The check on the next line then works on that earlier text.
                    if (orderBean.getPaid_time() != null && !TextUtils.isEmpty(orderBean.getPaid_time())) {
                        String formatDate = DateUtils.formatDate(orderBean.getPaid_time() + "000");
                        // A formatted date that contains 1970 is shown with the unpaid label
                        // instead of a date.
                        tvOrderPayTime.setText("支付时间：" + (orderBean.getPaid_time() != null && !TextUtils.isEmpty(orderBean.getPaid_time()) && !formatDate.contains("1970")
                                ? formatDate : "未支付"));
                    }
                    // This works by reading the label text back: any text that contains the unpaid
                    // label hides the row, and any other text shows it.
                    tvOrderPayTime.setVisibility(tvOrderPayTime.getText().toString().contains("未支付") ? View.GONE : View.VISIBLE);


                } else {
                    llAddr.setVisibility(View.GONE);
                }

                if (jsonObject.has("user_address") && jsonObject.get("user_address") instanceof JsonObject) {
                    llAddr.setVisibility(View.VISIBLE);
                    JsonObject object = (JsonObject) jsonObject.get("user_address");
                    Gson gson = new Gson();
                    UserAddressVo store = gson.fromJson(object, UserAddressVo.class);
                    // setAddr can still hide the block it just made visible, when the phone or
                    // province is missing.
                    setAddr(store);
                } else {
                    llAddr.setVisibility(View.GONE);
                }


                if (jsonObject.has("store") && jsonObject.get("store") instanceof JsonObject) {

                    JsonObject object = (JsonObject) jsonObject.get("store");
                    Gson gson = new Gson();
                    StoreVo store = gson.fromJson(object, StoreVo.class);
                    // A missing store section leaves the store views as they were.
                    setStore(store);
                }

                if (jsonObject.has("product_list") && jsonObject.get("product_list") instanceof JsonArray) {

                    JsonArray array = (JsonArray) jsonObject.get("product_list");

                    // An empty array skips the clear, so products from an earlier load stay in
                    // proList, and that list is still passed to the adapter.
                    if (array != null && array.size() > 0) {
                        proList.clear();
                        for (int i = 0; i < array.size(); i++) {
                            JsonObject object = array.get(i).getAsJsonObject();
                            Gson gson = new Gson();
                            ProductListBean product = gson.fromJson(object, ProductListBean.class);
                            proList.add(product);
                        }
                    }
                    // The same proList instance is handed back to the adapter, which receives the
                    // list it already holds, now refilled.
                    proAdapter.setProduct_list(proList);
                }

                if (jsonObject.has("package_list") && jsonObject.get("package_list") instanceof JsonArray) {

                    JsonArray array = (JsonArray) jsonObject.get("package_list");
                    // Unlike the product list, this list is cleared whenever the section is
                    // present, even when the new array is empty.
                    package_list.clear();
                    for (int i = 0; i < array.size(); i++) {
                        JsonObject object = array.get(i).getAsJsonObject();
                        Gson gson = new Gson();
                        OrderDetailsPackageListVo packageListVo = gson.fromJson(object, OrderDetailsPackageListVo.class);
                        package_list.add(packageListVo);
                    }
                    // The logistics button is shown only when at least one package exists. If the
                    // section is missing, the button keeps its previous visibility.
                    if (package_list.size() > 0) {
                        btnLookLogistics.setVisibility(View.VISIBLE);
                        orderDetailsPackageAdapter.setPackage_list(package_list);
                    } else {
                        btnLookLogistics.setVisibility(View.GONE);
                    }
                }
                // Runs after every section has been handled, so its button visibility replaces
                // what setStatus set earlier in this callback.
                setBtn();


            }

            @Override
            public void faied(String msg) {
                // A failed load keeps the views from the previous state and only shows the server
                // message.
                hideProgressDialog();
                ToastTools.showShort(msg);
            }
        });
    }

    /**
     * Dispatches on the button's current label text, so the action always matches what setBtn last
     * wrote on that button. Labels with no case do nothing.
     */
    private void setBtnClick(String btnstr) {
        switch (btnstr) {
            case "去支付":
                display.goOrderPay(orderNo);
                // Closing this screen after opening payment means the details are not refreshed
                // here when payment finishes.
                finish();
                break;
            case "取消订单":
                cacelOrder();
                break;
            case "交易完成":
                completeOrder();
                break;
            case "确认收货":
                confirmReceive();
                break;
            case "自提码":
            case "预约码":
                // Shows the overlay whose image was loaded in setBtn; the image view is filled
                // only for status codes that fall to setBtn's default branch.
                rlQr.setVisibility(View.VISIBLE);
                break;
            case "申请退货":
                applyReturn();
                break;
            case "查看退货":
                lookReturn();
                break;

        }

    }

    /**
     * These server actions run without a progress dialog. A non-null success reply triggers a full
     * reload, which refreshes the status label and buttons.
     */
    private void cacelOrder() {
        controller.cancelOrder(orderNo, new IServiece.IJson() {
            @Override
            public void success(JsonObject jsonObject) {
                if (jsonObject != null) {
                    getOrderMsg();
                }
            }

            @Override
            public void faied(String msg) {
                ToastTools.showShort(msg);

            }
        });
    }

    private void completeOrder() {
        controller.completeOrder(orderNo, new IServiece.IJson() {
            @Override
            public void success(JsonObject jsonObject) {
                if (jsonObject != null) {
                    getOrderMsg();
                }
            }

            @Override
            public void faied(String msg) {
                ToastTools.showShort(msg);
            }
        });
    }

    private void confirmReceive() {
        controller.confirmReceive(orderNo, new IServiece.IJson() {
            @Override
            public void success(JsonObject jsonObject) {
                if (jsonObject != null) {
                    getOrderMsg();
                }
            }

            @Override
            public void faied(String msg) {
                ToastTools.showShort(msg);

            }
        });

    }

    private void applyReturn() {
        // Uses the first product's id only and reads orderBean, so it expects a loaded order with
        // at least one product.
        if (proList.get(0).getQuaviren_id() != null) {
            display.goApplyReturn(orderBean.getOrder_no_txt(), proList.get(0).getQuaviren_id());
        }

    }

    private void lookReturn() {
        // Both the order's return id and the first product's id must be present; otherwise only a
        // log line is written and nothing opens.
        if (orderBean.getReturn_id() != null && proList.get(0).getQuaviren_id() != null) {
            display.lookReturn(orderBean.getReturn_id(), orderBean.getOrder_no_txt(), proList.get(0).getQuaviren_id());
        } else {
            Log.e(TAG, "getReturn_id: 空");
        }

    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_order_details;
    }

    /**
     * The two status buttons route through their label text, the logistics button opens the
     * package overlay, and tapping either overlay closes it.
     */
    @OnClick({R.id.btn_order_details_status1, R.id.btn_order_details_status2, R.id.btn_look_logistics, R.id.rl_logistics, R.id.rl_qr})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_order_details_status1:
                setBtnClick(btnOrderDetailsStatus1.getText().toString());
                break;
            case R.id.btn_order_details_status2:
                setBtnClick(btnOrderDetailsStatus2.getText().toString());
                break;
            case R.id.btn_look_logistics:
                rlLogistics.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_logistics:
                rlLogistics.setVisibility(View.GONE);
                break;
            case R.id.rl_qr:
                rlQr.setVisibility(View.GONE);
                break;
        }
    }
}
