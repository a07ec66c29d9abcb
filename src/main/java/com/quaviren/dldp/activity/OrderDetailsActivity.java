/*
 * Shows one order's details. initData reads the order number from the launching intent under
 * ORDER_NO and starts two controller requests, one for write-off codes and one for the order JSON.
 * The order callback parses the order, address, store, products and packages with Gson, fills the
 * bound views, and ends by calling setBtn, whose button labels later decide what setBtnClick does.
 * Fields such as staus, orderBean, show_virtual_code and special_product_type are filled by that
 * callback and read by the display and click methods. Cancel, confirm-receipt and complete actions
 * reload the order through getOrderMsg, and code images are loaded with Glide and decoded with
 * ZXing.
 */
package com.quaviren.dldp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.adapter.HxCodeAdapter;
import com.quaviren.dldp.adapter.OrderDetailsPackageAdapter;
import com.quaviren.dldp.adapter.OrderDetailsProductAdapter;
import com.quaviren.dldp.adapter.YuyueAdapter;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.OrderController;
import com.quaviren.dldp.controller.ProductController;
import com.quaviren.dldp.dialog.QrCodeDialog;
import com.quaviren.dldp.entity.HxCode;
import com.quaviren.dldp.entity.OrderBean;
import com.quaviren.dldp.entity.OrderDetailsPackageListVo;
import com.quaviren.dldp.entity.ProductListBean;
import com.quaviren.dldp.entity.PropertyListBean;
import com.quaviren.dldp.entity.QrCode;
import com.quaviren.dldp.entity.StoreVo;
import com.quaviren.dldp.entity.UserAddressVo;
import com.quaviren.dldp.event.ItemClick;
import com.quaviren.dldp.utils.DateUtils;
import com.quaviren.dldp.utils.DrawableTintUtil;
import com.quaviren.dldp.utils.SizeUtil;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.UtilsMethod;
import com.quaviren.dldp.xrecyclerview.MyRecyclerView;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class OrderDetailsActivity extends BABaseActivity {
    /**
     * Log tag, used only by lookReturn when the first product has no quaviren_id.
     */
    private static final String TAG = "OrderDetailsActivity";
    /**
     * Set to orderBean's order_no in the order callback and sent with type "0" to getQrCode when
     * user_all is tapped; it stays empty until the order has loaded.
     */
    String cardNo="";


    /**
     * Made visible only when the loaded order's type is 10; nothing in this class hides it again.
     */
    @BindView(R.id.ll_yuyue)
    LinearLayout ll_yuyue;
    /**
     * 收货地址
     */
    @BindView(R.id.ll_addr)
    LinearLayout llAddr;
    /**
     * 订单编号
     */
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    /**
     * 订单创建时间
     */
    @BindView(R.id.tv_order_creat_time)
    TextView tvOrderCreatTime;
    /**
     * 订单支付时间
     */
    @BindView(R.id.tv_order_pay_time)
    TextView tvOrderPayTime;
    /**
     * 订单商店图标
     */
    @BindView(R.id.iv_order_details_store_icon)
    ImageView ivOrderDetailsStoreIcon;
    /**
     * 订单状态
     */
    @BindView(R.id.tv_order_staus)
    TextView tvOrderStaus;

    /**
     * Receives the verify image in setBtn, only for type 0 and type 10 orders that have a
     * non-empty verify_image_code.
     */
    @BindView(R.id.iv_qrcode)
    ImageView ivQrcode;
    /**
     * Tapping this layout hides it, through the rl_qr case in onViewClicked.
     */
    @BindView(R.id.rl_qr)
    RelativeLayout rlQr;

    /**
     * Tapping this layout hides it, through the rl_logistics case in onViewClicked.
     */
    @BindView(R.id.rl_logistics)
    RelativeLayout rlLogistics;
    /**
     * 订单状态描述
     */
    @BindView(R.id.tv_order_msg)
    TextView tvOrderMsg;
    /**
     * 订单地址线
     **/
    @BindView(R.id.tv_addr_tel)
    TextView tvAddrTel;
    /**
     * Built by setAddr from province, city, area and address, joined with single spaces.
     */
    @BindView(R.id.tv_addr_address)
    TextView tvAddrAddress;
    /**
     * 商店名称
     **/
    @BindView(R.id.tv_order_details_store_name)
    TextView tvOrderDetailsStoreName;

    /**
     * Shown by setStatus only for status 3; tapping it calls confirm_sh and hides it again on
     * success.
     */
    @BindView(R.id.tv_qr)
    TextView tv_qr;
    /**
     * 商品列表
     **/
    @BindView(R.id.lv_order_details_product)
    MyRecyclerView lvOrderDetailsProduct;
    /**
     * 包裹列表
     **/
    @BindView(R.id.lv_logistics)
    ListView         lvLogistics;
    /**
     * Shows mlist through hxCodeAdapter, which holds either every write-off code or all but the
     * last one.
     */
    @BindView(R.id.rv_hxcode)
    RecyclerView     rv_hxcode;
    /**
     * 物流信息
     **/
    @BindView(R.id.ll_logistics)
    LinearLayout     llLogistics;
    /**
     * Shows the first package's express company immediately followed by its express number, with
     * no separator.
     */
    @BindView(R.id.kdgs)
    TextView kdgs;
    /**
     * Shows only the first package's express number.
     */
    @BindView(R.id.kd_number)
    TextView kd_number;
    /**
     * 订单留言
     **/
    @BindView(R.id.tv_leave_msg)
    TextView tvLeaveMsg;
    /**
     * 订单运费
     **/
    @BindView(R.id.tv_freight)
    TextView tvFreight;
    /**
     * 订单总金额
     **/
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    /**
     * Shows the order's pay_money with a ￥ prefix, filled even when ll_yuyue stays hidden.
     */
    @BindView(R.id.tv_total_money_yuyue)
    TextView tv_total_money_yuyue;

    /**
     * Shown only when package_list has at least one entry; tapping it opens the logistics page for
     * the first package.
     */
    @BindView(R.id.btn_look_logistics)
    RelativeLayout   btnLookLogistics;
    /**
     * 订单底部状态1
     **/
    @BindView(R.id.btn_order_details_status1)
    TextView         btnOrderDetailsStatus1;
    /**
     * 订单底部状态2
     **/
    @BindView(R.id.btn_order_details_status2)
    TextView         btnOrderDetailsStatus2;
    /**
     * Visible only when the write-off code response holds at least one code.
     */
    @BindView(R.id.linear_hx)
    LinearLayout linear_hx;
    @BindView(R.id.webview_title_text)
    TextView webview_title_text;
    /**
     * Overlay built by showHx; it is made visible once the code image has loaded and hidden by
     * iv_close_hx.
     */
    @BindView(R.id.cl_hxcode)
    ConstraintLayout cl_hxcode;
    @BindView(R.id.tv_msg)
    TextView tv_msg;
    @BindView(R.id.pj_order)
    TextView pj_order;

    /**
     * Made visible only when the first product's special_product_type is "90"; tapping it requests
     * a QR code for cardNo.
     */
    @BindView(R.id.user_all)
    TextView user_all;
    @BindView(R.id.recyclerview_yuyue)
    RecyclerView recyclerview_yuyue;

    /**
     * Shown when there are more than five write-off codes; its label flips between expand and
     * collapse on each tap.
     */
    @BindView(R.id.more_hxcode)
    TextView more_hxcode;

    @BindView(R.id.tv_hxcode)
    TextView tv_hxcode;
    @BindView(R.id.iv_hxcode)
    ImageView iv_hxcode;
    /**
     * Holds the code text shown in the overlay; tv_copy copies whatever this view currently shows.
     */
    @BindView(R.id.tv_code)
    TextView tv_code;
    @BindView(R.id.iv_close_hx)
    ImageView iv_close_hx;
    @BindView(R.id.tv_copy)
    TextView tv_copy;

    @BindView(R.id.tv_commit_pay)
    TextView tv_commit_pay;
    @BindView(R.id.tv_cancel_pay)
    TextView tv_cancel_pay;
    @BindView(R.id.img_car)
    ImageView img_car;


    /**
     * Created in initAction and used by every request method here, so initAction has to run before
     * initData starts getHxCode and getOrderMsg.
     */
    private ProductController controller;
    /**
     * Copied from the response's show_virtual_code; when it equals "1" and a verify image exists,
     * setBtn labels button 1 as the pickup code.
     */
    private String show_virtual_code;
    /**
     * Copied from the first product only; the value "90" hides freight, address and logistics and
     * shows user_all.
     */
    private String special_product_type;
    private OrderBean orderBean;
    /**
     * May be null if the launching intent has no ORDER_NO extra; every controller call in this
     * class passes it.
     */
    private String orderNo = "";// 订单order_no
    /**
     * 订单状态
     */
    private int staus      = -1;

    /**
     * 商品列表
     **/
    private OrderDetailsProductAdapter proAdapter;// 商品列表adapter
    /**
     * The same list object is handed to the adapter in initAction and again to setProduct_list,
     * and it is cleared and refilled on each reload; applyReturn and lookReturn read index 0.
     */
    private List<ProductListBean> proList;// 商品集合
    /**
     * 发货包裹
     **/
    private OrderDetailsPackageAdapter orderDetailsPackageAdapter;
    /**
     * Shared with orderDetailsPackageAdapter and with the lvLogistics click listener, so it is
     * cleared and refilled in place rather than replaced.
     */
    private List<OrderDetailsPackageListVo> package_list;
    /**
     * Passed to the product adapter together with the type-10 flag.
     */
    private String is_point_order;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_order_details;
    }

    @Override
    protected void initData() {
        // Must be set before the two requests below, since both send orderNo.
        orderNo = getIntent().getStringExtra("ORDER_NO");
        // Created before getHxCode because its success callback appends the codes to this list.
        list = new ArrayList<>();
        getHxCode();
        getOrderMsg();

    }

    @Override
    protected void initGui() {
        // Binds the annotated view fields; every view access below depends on this running first.
        ButterKnife.bind(this);
        // Tints text and backgrounds with the colour returned by Constant.getMaincolor(), which is
        // applied the same way throughout the class.
        tv_hxcode.setTextColor(Constant.getMaincolor());
        user_all.setBackground(SizeUtil.getRoundDrawable(user_all,15));
        webview_title_text.setText(getResString(R.string.title_dingdanxiangqing));
        tv_msg.setText("买家留言");
        pj_order.setBackground(
                DrawableTintUtil.tintDrawable(getDrawable(R.drawable.circle_main_bg), Constant.getMaincolor()));
        tv_qr.setBackground(
                DrawableTintUtil.tintDrawable(getDrawable(R.drawable.circle_main_bg), Constant.getMaincolor()));
        img_car.setColorFilter(Constant.getMaincolor());
        tvTotalMoney.setTextColor(Constant.getMaincolor());
        tv_total_money_yuyue.setTextColor(Constant.getMaincolor());
        tv_msg.setTextColor(Constant.getMaincolor());
        btnOrderDetailsStatus1.setBackground(SizeUtil.getRoundDrawable(btnOrderDetailsStatus1, 10));
        btnOrderDetailsStatus2.setBackground(SizeUtil.getRoundDrawable(btnOrderDetailsStatus2, 10));
    }

    private void setAddr(UserAddressVo vo){
        if(vo!=null){
            // The address block is kept only when a phone number exists; the user name, if
            // present, is appended after one space.
            if(vo.getAddress_tel()!=null&&!TextUtils.isEmpty(vo.getAddress_tel())){
                tvAddrTel.setText(vo.getAddress_tel());
                if(vo.getAddress_user()!=null&&!TextUtils.isEmpty(vo.getAddress_user()))
                    tvAddrTel.setText(vo.getAddress_tel()+" "+vo.getAddress_user());
                // Each part is added only when the one before it is present, so a missing city
                // drops area and address too. For example, province "P", city "C", empty area and
                // address "X" give "P C", because address is checked only inside the area branch.
                if(vo.getProvince()!=null&&!TextUtils.isEmpty(vo.getProvince())){
                    tvAddrAddress.setText(vo.getProvince());
                    if(vo.getCity()!=null&&!TextUtils.isEmpty(vo.getCity())){
                        tvAddrAddress.setText(vo.getProvince()+" "+vo.getCity());
                        if(vo.getArea()!=null&&!TextUtils.isEmpty(vo.getArea())){
                            tvAddrAddress.setText(vo.getProvince()+" "+vo.getCity()+" "+vo.getArea());
                            if(vo.getAddress()!=null&&!TextUtils.isEmpty(vo.getAddress())){
                                tvAddrAddress.setText(vo.getProvince()+" "+vo.getCity()+" "+vo.getArea()+" "+ vo.getAddress());

                            }
                        }
                    }
                }else{
                    // A missing province hides the whole address block even when a phone number is
                    // present.
                    llAddr.setVisibility(View.GONE);
                }
            }else {
                llAddr.setVisibility(View.GONE);
            }
        }else {
            llAddr.setVisibility(View.GONE);
        }
    }

    /**
     * A null store leaves the icon and name views as the layout set them.
     */
    private void setStore(StoreVo vo){
        if(vo!=null){
            // Loads the store logo and shows the default image both while it loads and if it
            // fails.
            Glide.with(activity)
                    .load(vo.getLogo())
                    .placeholder(R.drawable.empty_default)
                    .error(R.drawable.empty_default)
                    .into(ivOrderDetailsStoreIcon);
            tvOrderDetailsStoreName.setText(vo.getName()!=null?vo.getName():"");
        }
    }

    private void setStatus() {
        // Maps the numeric status to a label and a message. Both 0 and 1 mean unpaid; status 3
        // also shows the confirm-receipt view tv_qr; statuses 4 and 7 show the review view
        // pj_order. The default branch also hides logistics, both bottom buttons and both totals.
        switch (staus) {
            case 0:
            case 1:
                tvOrderStaus.setText("未支付");
                tvOrderMsg.setText("请尽快完成支付,超时自动取消");
                break;
            case 2:
                tvOrderStaus.setText("未发货");
                tvOrderMsg.setText("物流信息:等待发货");
                break;
            case 3:
                tvOrderStaus.setText("已发货");
                tv_qr.setVisibility(View.VISIBLE);
                tvOrderMsg.setText("物流信息:商品已发货");
                break;
            case 4:
                tvOrderStaus.setText("交易完成");
                pj_order.setVisibility(View.VISIBLE);
                tvOrderMsg.setText("物流信息:快递已被服务站代签收");
                break;
            case 5:
                tvOrderStaus.setText("已取消");
                tvOrderMsg.setText("物流信息:交易取消");
                break;
            case 6:
                tvOrderStaus.setText("退款中");
                tvOrderMsg.setText("物流信息:退款中");
                break;
            case 7:
                pj_order.setVisibility(View.VISIBLE);
                tvOrderStaus.setText("确认收货");
                tvOrderMsg.setText("物流信息:确认收货");
                break;
            default:
                tvOrderStaus.setText("已关闭");
                llLogistics.setVisibility(View.GONE);
                btnOrderDetailsStatus1.setVisibility(View.GONE);
                btnOrderDetailsStatus2.setVisibility(View.GONE);
                tvTotalMoney.setVisibility(View.GONE);
                tv_total_money_yuyue.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 设置显示的按钮
     */
    private void setBtn() {

        // With no parsed order both bottom buttons are hidden and nothing else is checked, so the
        // later blocks can read orderBean safely.
        if (orderBean == null) {
            btnOrderDetailsStatus1.setVisibility(View.GONE);
            btnOrderDetailsStatus2.setVisibility(View.GONE);
            return;
        }
        // Status decides the first draft of the buttons. The labels set here are the keys
        // setBtnClick switches on, so changing a label string also means changing its case there.
        if (staus == 0 || staus == 1) {
            btnOrderDetailsStatus1.setText("取消订单");
            btnOrderDetailsStatus2.setText("去支付");

            btnOrderDetailsStatus1.setVisibility(View.VISIBLE);
            btnOrderDetailsStatus2.setVisibility(View.VISIBLE);
        } else if(staus==2){
            btnOrderDetailsStatus1.setVisibility(View.GONE);
            btnOrderDetailsStatus2.setVisibility(View.GONE);
        }else if(staus==3){
            btnOrderDetailsStatus1.setText("确认收货");
            btnOrderDetailsStatus1.setVisibility(View.VISIBLE);
            btnOrderDetailsStatus2.setVisibility(View.GONE);
        }else if(staus ==6 || staus==7){
            btnOrderDetailsStatus1.setVisibility(View.GONE);
            btnOrderDetailsStatus2.setVisibility(View.GONE);
        }else{
            // Only reached for statuses 4, 5 and codes outside 0 to 7. Type 0 with an image gets a
            // pickup-code button, and the image is also loaded into ivQrcode.
            if (orderBean.getType() == 0 && orderBean.getVerify_image_code() != null && !TextUtils.isEmpty(orderBean.getVerify_image_code())) {
                btnOrderDetailsStatus1.setText("自提码");
                btnOrderDetailsStatus2.setVisibility(View.GONE);
                btnOrderDetailsStatus1.setVisibility(View.VISIBLE);
                Glide.with(activity)
                        .load(orderBean.getVerify_image_code())
                        .placeholder(R.drawable.empty_default)
                        .error(R.drawable.empty_default)
                        .into(ivQrcode);
            }else if (orderBean.getType() == 10 && orderBean.getVerify_image_code() != null && !TextUtils.isEmpty(orderBean.getVerify_image_code())) {
                btnOrderDetailsStatus1.setText("预约核销码");
                // Type 10 orders show the appointment code only when is_reserved is not "1" and
                // the status is 2. This reads getIs_reserved() directly, so it depends on that
                // field being non-null.
                if (!orderBean.getIs_reserved().equals("1") && orderBean.getStatus() == 2 ) {
                    btnOrderDetailsStatus1.setVisibility(View.VISIBLE);
                }else {
                    btnOrderDetailsStatus1.setVisibility(View.GONE);
                }

                btnOrderDetailsStatus2.setVisibility(View.GONE);
                Glide.with(activity)
                        .load(orderBean.getVerify_image_code())
                        .placeholder(R.drawable.empty_default)
                        .error(R.drawable.empty_default)
                        .into(ivQrcode);
            } else {
                btnOrderDetailsStatus1.setVisibility(View.GONE);
                btnOrderDetailsStatus2.setVisibility(View.GONE);
            }
        }
        // This second chain runs for every status, so the visibility it sets replaces the one
        // chosen above. For example, status 0 with show_virtual_code "1" and an image ends with
        // button 1 labelled as the pickup code and button 2 still showing the pay label, because
        // this branch never touches button 2.
        if(show_virtual_code!=null&&show_virtual_code.equals("1")&&orderBean.getVerify_image_code() != null && !TextUtils.isEmpty(orderBean.getVerify_image_code())) {
            btnOrderDetailsStatus1.setText("自提码");
            btnOrderDetailsStatus1.setVisibility(View.VISIBLE);
        }else if (orderBean.getType() == 10 && orderBean.getVerify_image_code() != null && !TextUtils.isEmpty(orderBean.getVerify_image_code())) {
            btnOrderDetailsStatus1.setText("预约核销码");
            if (!orderBean.getIs_reserved().equals("1") && orderBean.getStatus() == 2 ) {
                btnOrderDetailsStatus1.setVisibility(View.VISIBLE);
            }else {
                btnOrderDetailsStatus1.setVisibility(View.GONE);
            }
            btnOrderDetailsStatus2.setVisibility(View.GONE);
        } else {
            btnOrderDetailsStatus1.setVisibility(View.GONE);
            btnOrderDetailsStatus2.setVisibility(View.GONE);
        }
        // Last override: status 2 with shipping_method "selffetch" and an image always ends with a
        // visible write-off code button, whatever the chains above chose.
        if (staus == 2 && orderBean.getShipping_method().equals("selffetch") && orderBean.getVerify_image_code() != null && !TextUtils.isEmpty(orderBean.getVerify_image_code())) {
            btnOrderDetailsStatus1.setText("核销码");
            btnOrderDetailsStatus1.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initAction() {
        // Sets up the controller and both list adapters. The list objects created here are the
        // ones the request callbacks later clear and refill.
        controller = new ProductController();
        proList = new ArrayList<>();
        proAdapter = new OrderDetailsProductAdapter(activity, proList);
        lvOrderDetailsProduct.setLayoutManager(new LinearLayoutManager(activity));
        lvOrderDetailsProduct.setAdapter(proAdapter);
        proAdapter.setItemClickLitener(new ItemClick() {
            @Override
            public void itemClick(View view, int position) {
                // Guards against clicks that arrive before any products have loaded.
                if (proList != null && proList.size() > 0) {
                    display.goProDetail(proList.get(position).getProduct_id(), proList.get(position).getName(),"");
                }
            }
        });
        proAdapter.setiTuihuo(new OrderDetailsProductAdapter.ITuihuo() {
            @Override
            public void returnGoods(String type, String product_id) {
                // The adapter reports which action was tapped by its label text; other labels are
                // ignored. Both handlers rely on proList having at least one item.
                switch (type) {
                    case "申请退货":
                        applyReturn(product_id);
                        break;
                    case "查看退货":
                        lookReturn(product_id);
                        break;
                }
            }
        });
        // 发货包裹
        package_list = new ArrayList<>();
        orderDetailsPackageAdapter = new OrderDetailsPackageAdapter(activity, package_list);
        lvLogistics.setAdapter(orderDetailsPackageAdapter);

        lvLogistics.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Opens the logistics page with the tapped package's express code and number.
                if (package_list != null && package_list.size() > 0) {
                    display.goLogisticMsg(package_list.get(i).getExpress_code(), package_list.get(i).getExpress_no());
                }
            }
        });
    }



    /**
     * Requests a QR code of the given type for a card number, then opens the dialog with both the
     * full err_msg text and a short code cut from it. The first argument is passed through as the
     * dialog's size.
     */
    private void getQrCode(int i,String type,String cardNO) {
        controller.getQrCode(type, cardNO, new IServiece.IQrCode() {
            @Override
            public void success(QrCode qrcode) {
                String code = qrcode.getErr_msg();
                // Each of the three cuts keeps the text after the first '='. For example "a=b=c=d"
                // becomes "b=c=d", then "c=d", then "d". A cut with no '=' gets indexOf -1, so
                // substring(0) leaves the text unchanged.
                code = code.substring(code.indexOf("=")+1);
                code = code.substring(code.indexOf("=")+1);
                code = code.substring(code.indexOf("=")+1);
                showQrCodeDialog(i,qrcode.getErr_msg(),code);
            }

            @Override
            public void faied(String msg) {
                // Hides the progress dialog even though this method never shows one; the call does
                // the same in every failure handler here.
                hideProgressDialog();
                ToastTools.showShort(msg);
            }
        });
    }
    /**
     * Builds the dialog through QrCodeDialog.getMyDialog and shows it; the callback's
     * onActionClick has an empty body.
     */
    public void showQrCodeDialog(int size,String code, String cardno) {

        QrCodeDialog dialog = QrCodeDialog.getMyDialog(this,size,code,cardno);
        dialog.setSettingDialogCallBack(new QrCodeDialog.SettingDialogCallBack() {

            @Override
            public void onActionClick(int type, String result) {

            }
        });
        dialog.show();
    }
    /**
     * Every write-off code received so far; the expand toggle copies from here into mlist.
     */
    List<HxCode.ErrMsgBean.WriteOffCodeBean> list;
    /**
     * The list the write-off code adapter displays. The expand toggle in onViewClicked refills it
     * in place and then notifies the adapter.
     */
    List<HxCode.ErrMsgBean.WriteOffCodeBean> mlist;
    /**
     * Number of write-off codes in the last response, used as the dialog size when user_all is
     * tapped.
     */
    int size=0;
    HxCodeAdapter hxCodeAdapter;
    /**
     * 获取核销码
     */
    private void getHxCode() {
        // Fetches the order's write-off codes. It shows the address block for non-virtual orders
        // and fills the code list with a click handler for copying a code or showing it as a QR
        // image.
        controller.getHxCode(orderNo, new IServiece.IHxCode() {
            @Override
            public void success(HxCode hxCode) {
                mlist = new ArrayList<>();
                // A virtual order ("1") hides the address block, while any other value shows it;
                // setAddr and the "90" product check in the order callback can also hide it.
                if(hxCode.getErr_msg().getOrder().getVirtual_goods_order().equals("1")){
                    llAddr.setVisibility(View.GONE);
                }else{
                    llAddr.setVisibility(View.VISIBLE);
                }
                if(hxCode.getErr_msg().getWrite_off_code()!=null&&hxCode.getErr_msg().getWrite_off_code().size()>0) {
                    linear_hx.setVisibility(View.VISIBLE);
                    size = hxCode.getErr_msg().getWrite_off_code().size();
                    rv_hxcode.setLayoutManager(new LinearLayoutManager(OrderDetailsActivity.this));
                    list.addAll(hxCode.getErr_msg().getWrite_off_code());
                    // With more than five codes, all but the last are shown at first. For example,
                    // seven codes show six, and the expand link can reveal the seventh.
                    if(hxCode.getErr_msg().getWrite_off_code().size()>5){
                        for (int i = 0; i < hxCode.getErr_msg().getWrite_off_code().size() - 1; i++) {
                            mlist.add(hxCode.getErr_msg().getWrite_off_code().get(i));
                        }
                        more_hxcode.setTextColor(Constant.getMaincolor());
                        more_hxcode.setVisibility(View.VISIBLE);
                    }else{
                        more_hxcode.setVisibility(View.GONE);
                        mlist.addAll(hxCode.getErr_msg().getWrite_off_code());
                    }

                    // Registers tv_copy and hx_img as child views so taps on them reach the
                    // listener below.
                    hxCodeAdapter = new HxCodeAdapter(R.layout.item_hxcode, mlist);
                    hxCodeAdapter.addChildClickViewIds(R.id.tv_copy);
                    hxCodeAdapter.addChildClickViewIds(R.id.hx_img);
                    rv_hxcode.setAdapter(hxCodeAdapter);
                    hxCodeAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            int id = view.getId();
                            if(id==R.id.hx_img){
                                // The position is used to index the response's own list, which has
                                // the same order as mlist for every position the adapter can show.
                                getQrCode(1, "1",hxCode.getErr_msg().getWrite_off_code().get(position).getCard_no());
                            }else if(id==R.id.tv_copy){
                                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                                // Copies the card number with "_1" appended, for example "12345"
                                // becomes "12345_1".
                                cm.setText(hxCode.getErr_msg().getWrite_off_code().get(position).getCard_no()+"_1");
                                ToastTools.showShort("复制成功");
                            }
                        }
                    });
                }else{
                    linear_hx.setVisibility(View.GONE);
                }
            }

            @Override
            public void faied(String msg) {
                hideProgressDialog();
                ToastTools.showShort(msg);
            }
        });
    }

    /**
     * 获取订单信息
     */
    private void getOrderMsg() {
        // The progress dialog is hidden in both callbacks, so each reload, including those after
        // cancel or confirm, shows and clears it once.
        this.showProgressDialog();
        controller.getOrderMsg(orderNo, new IServiece.IJson() {

            @Override
            public void success(JsonObject json) {
                hideProgressDialog();

                // Order-dependent views are filled only when "order" is a JSON object. setBtn
                // still runs at the end, so its null check on orderBean covers a response without
                // an order.
                if (json.has("order") && (json.get("order") instanceof JsonObject)) {
                    JsonObject orderJson = json.get("order").getAsJsonObject();
                    // Read with getAsString right after the order check, so the response needs a
                    // show_virtual_code entry whenever it carries an order.
                    show_virtual_code=json.get("show_virtual_code").getAsString();

                    orderBean = new Gson().fromJson(orderJson, OrderBean.class);
                    cardNo=orderBean.getOrder_no();
                    // staus has to be set before setStatus and before setBtn, because both read it
                    // rather than orderBean.
                    staus = orderBean.getStatus();
                    is_point_order = orderBean.getIs_point_order();
                    // 设置订单状态
                    setStatus();
                    // Saved for the review screen, which receives it as the ORDER_ID extra when
                    // pj_order is tapped.
                    orderNumber=orderBean.getOrder_id();
                    // 订单留言
                    tvLeaveMsg.setText(
                            (orderBean.getComment() != null && !TextUtils.isEmpty(orderBean.getComment()) ? orderBean
                                    .getComment() : "无"));

                    // 订单运费
                    tvFreight.setText("运费：" + (orderBean.getPostage() != null
                            && !TextUtils.isEmpty(orderBean.getPostage()) ? "￥" + orderBean.getPostage() : "0"));

                    // 订单总金额
                    tvTotalMoney.setText(orderBean.getTotal() != null
                            && !TextUtils.isEmpty(orderBean.getTotal()) ? "￥" + orderBean.getTotal() : "0");

                    // Only shows ll_yuyue; the appointment total below is set for every order.
                    if(orderBean.getType()==10){
                        ll_yuyue.setVisibility(View.VISIBLE);
                    }
                    tv_total_money_yuyue.setText("￥"+orderBean.getPay_money());
                    // 订单编号
                    tvOrderNo.setText(
                            "订单编号：" +(orderBean.getOrder_no_txt() != null&& !TextUtils.isEmpty(orderBean.getOrder_no_txt()) ? orderBean.getOrder_no_txt(): "无"));

                    // 订单创建时间
                    tvOrderCreatTime.setText("下单时间：" + (orderBean.getAdd_time() != null
                            && !TextUtils.isEmpty(orderBean.getAdd_time()) ? DateUtils.formatDate(orderBean.getAdd_time()+"000") : "无"));

                    // 订单支付时间
                    if (orderBean.getPaid_time() != null && !(TextUtils.isEmpty(orderBean.getPaid_time()))) {
                        // A formatted paid time that contains "1970" is shown as unpaid instead of
                        // as a date.
                        String time = DateUtils.formatDate(orderBean.getPaid_time()+"000");
                        tvOrderPayTime.setText("支付时间：" + (orderBean.getPaid_time() != null && !TextUtils.isEmpty(orderBean.getPaid_time())&&!time.contains("1970")?time : "未支付"));
                    }
                    // Hides the pay-time row whenever its text contains the unpaid label; with no
                    // paid time at all, the text stays what the layout set.
                    tvOrderPayTime.setVisibility(tvOrderPayTime.getText().toString().contains("未支付")?View.GONE:View.VISIBLE);
                    //支付按钮
                    initPay();

                    //评价按钮
                    initComment();
                }

                // 收货地址
                if (json.has("user_address") && json.get("user_address") instanceof JsonObject) {
                    // Address, store and product sections each parse independently and are skipped
                    // when their key is missing or has the wrong JSON type.
                    JsonObject user_addressJson = json.get("user_address").getAsJsonObject();

                    UserAddressVo user_addressVo = new Gson().fromJson(user_addressJson, UserAddressVo.class);
                    setAddr(user_addressVo);
                }

                // 商店信息
                if (json.has("store") && json.get("store") instanceof JsonObject) {
                    JsonObject storeJson = json.get("store").getAsJsonObject();

                    StoreVo storeVo = new Gson().fromJson(storeJson, StoreVo.class);
                    setStore(storeVo);
                }

                // 商品列表
                if (json.has("product_list") && json.get("product_list") instanceof JsonArray) {
                    // An empty product array leaves proList untouched, so the adapter below gets
                    // the previous products, if any.
                    JsonArray product_list = json.get("product_list").getAsJsonArray();
                    if (product_list != null && product_list.size() > 0) {
                        // Cleared before refilling so that a reload after cancel or confirm does
                        // not duplicate products.
                        proList.clear();
                        for (int i = 0; i < product_list.size(); i++) {
                            JsonObject product_json = product_list.get(i).getAsJsonObject();

                            ProductListBean pvo = new Gson().fromJson(product_json, ProductListBean.class);

                            proList.add(pvo);
                        }
                        // Only the first product's special type decides the "90" handling for the
                        // whole order.
                        special_product_type=proList.get(0).getSpecial_product_type();
                        if("90".equals(special_product_type)){
                            tvFreight.setVisibility(View.GONE);
                            llAddr.setVisibility(View.GONE);
                        }
                    }
                    // 提交商品数据到商品列表适配器
                    proAdapter.setProduct_list(proList, orderBean.getType()==10,is_point_order);
                    List<PropertyListBean> comment_arr;
                    // Appointment entries come from the first product's comment_arr and are listed
                    // only for type-10 orders.
                    comment_arr = proList.isEmpty() ? null : proList.get(0).getComment_arr();
                    if(comment_arr!=null&&comment_arr.size()>0){
                        if(orderBean.getType()==10){
                            recyclerview_yuyue.setVisibility(View.VISIBLE);
                            recyclerview_yuyue.setLayoutManager(new LinearLayoutManager(OrderDetailsActivity.this));
                            YuyueAdapter yuyueAdapter = new YuyueAdapter(R.layout.item_yuyue, comment_arr);
                            recyclerview_yuyue.setAdapter(yuyueAdapter);
                        }
                    }

                    // Type 10, self-fetch shipping or special type "90" each hide the logistics
                    // block. This line calls getType and getShipping_method on orderBean, so it
                    // needs the order section to have parsed.
                    if (orderBean.getType() == 10 || (orderBean.getShipping_method().equals("selffetch")|| (special_product_type!=null&&special_product_type.equals("90")))) {
                        //隐藏物流信息
                        llLogistics.setVisibility(View.GONE);
                    }
                    if((special_product_type!=null&&special_product_type.equals("90"))){
                        user_all.setVisibility(View.VISIBLE);
                    }
                }
                // 发货包裹
                if (json.has("package_list") && json.get("package_list") instanceof JsonArray) {
                    JsonArray package_list_json = json.get("package_list").getAsJsonArray();
                    // Cleared in place because the adapter and click listeners hold this same list
                    // object.
                    package_list.clear();
                    for (int i = 0; i < package_list_json.size(); i++) {
                        JsonObject package_json = package_list_json.get(i).getAsJsonObject();

                        OrderDetailsPackageListVo pvo = new Gson().fromJson(package_json, OrderDetailsPackageListVo.class);

                        package_list.add(pvo);
                    }

                    if (package_list.size() > 0) {
                        // Only the first package drives the summary line and the look-logistics
                        // button; the full list goes to the adapter.
                        kdgs.setText(package_list.get(0).getExpress_company()+package_list.get(0).getExpress_no());
                        kdgs.setTextColor(Constant.getMaincolor());
                        kd_number.setText(package_list.get(0).getExpress_no());
                        kd_number.setTextColor(Constant.getMaincolor());
                        btnLookLogistics.setVisibility(View.VISIBLE);
                        orderDetailsPackageAdapter.setPackage_list(package_list);
                    } else {
                        btnLookLogistics.setVisibility(View.GONE);
                    }
                }

                // Runs last so that the buttons see staus, orderBean and show_virtual_code as set
                // above.
                setBtn();
            }

            @Override
            public void faied(String msg) {
                hideProgressDialog();
                ToastTools.showShort(msg);
            }
        });
    }
    /**
     * Empty until the order loads; the pj_order handler checks it only for null, so an empty id
     * can still be sent.
     */
    private String orderNumber="";
    private void initComment() {

        try {
            if ((!orderBean.isIs_comment() || orderBean.getVirtual_used_type().equals("1"))&& orderBean.getStatus() ==4) {
                orderBean.getVirtual_used_type().equals("1");
            }
        } catch (Exception e) {

        }
    }

    /**
     * Shows the separate pay and cancel views for statuses 0 and 1. Any exception thrown inside is
     * caught and ignored, leaving both views as they were.
     */
    private void initPay() {
        try {
            //判断是否显示付款和取消付款按钮
            if (orderBean.getStatus() == 1 || orderBean.getStatus() == 0) {
                tv_commit_pay.setBackground(
                        DrawableTintUtil.tintDrawable(getDrawable(R.drawable.circle_main_bg), Constant.getMaincolor()));
                tv_cancel_pay.setVisibility(View.VISIBLE);
                tv_commit_pay.setVisibility(View.VISIBLE);

                tv_commit_pay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens the payment screen and closes this one, so the details are not
                        // reloaded here after payment.
                        display.goOrderPay(orderNo);
                        finish();
                    }
                });
                tv_cancel_pay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showProgressDialog();
                        // Cancelling here uses a new OrderController rather than the shared
                        // ProductController, and on success it closes the screen instead of
                        // reloading.
                        OrderController controller = new OrderController();
                        controller.getOrderQxddMsg(orderNo, new IServiece.IString() {
                            @Override
                            public void success(String msg) {
                                ToastTools.showShort(msg);
                                hideProgressDialog();
                                finish();
                            }

                            @Override
                            public void faied(String msg) {
                                ToastTools.showShort(msg);
                                hideProgressDialog();
                            }
                        });

                    }
                });
            }
        } catch (Exception e) {

        }
    }
    /**
     * 设置按钮的点击事件
     */
    private void setBtnClick(String btnName) {
        // Dispatches on the text the button currently shows, as set by setBtn. The three code
        // labels all open the same verify image, and a label with no case does nothing.
        switch (btnName) {
            case "取消订单":
                cacelOrder();
                break;
            case "自提码":
                showHx(orderBean.getVerify_image_code());
                break;
            case "核销码":
                showHx(orderBean.getVerify_image_code());
                break;
            case "去支付":
                display.goOrderPay(orderNo);
                finish();
                break;
            case "确认收货":
                confirmReceive();
                break;
            case "交易完成":
                completeOrder();
                break;
            case "查看退货":
                lookReturn("");
                break;
            case "申请退货":
                applyReturn("");
                break;
            case "预约核销码":
                showHx(orderBean.getVerify_image_code());
                break;
        }
    }

    /**
     * 取消订单
     */
    private void cacelOrder() {
        // On a non-null response the whole order is fetched again, so status, labels and buttons
        // are redrawn by the usual load path. The write-off codes are not fetched again.
        controller.cancelOrder(orderNo, new IServiece.IJson() {
            @Override
            public void success(JsonObject json) {
                if(json!=null){
                    getOrderMsg();
                }
            }

            @Override
            public void faied(String msg) {
                ToastTools.showShort(msg);
            }
        });
    }
    private void completeOrder(){
        // Same refresh rule as cacelOrder: a non-null response triggers getOrderMsg.
        controller.completeOrder(orderNo, new IServiece.IJson() {
            @Override
            public void success(JsonObject json) {
                if(json!=null){
                    getOrderMsg();
                }
            }

            @Override
            public void faied(String msg) {
                ToastTools.showShort(msg);
            }
        });
    }
    private void confirmReceive(){
        // Same refresh rule as cacelOrder: a non-null response triggers getOrderMsg.
        controller.confirmReceive(orderNo, new IServiece.IJson() {
            @Override
            public void success(JsonObject json) {
                if(json!=null){
                    getOrderMsg();
                }
            }

            @Override
            public void faied(String msg) {
                ToastTools.showShort(msg);
            }
        });
    }

    /**
     * 申请退货 申请退款
     *
     * @param product_id
     */
    private void applyReturn(String product_id) {
        // An empty product_id, which comes from the bottom button, falls back to the first
        // product's quaviren_id.
        if (proList.get(0).getQuaviren_id() != null) {
            // Reads proList.get(0) before anything else, so at least one product must be loaded; a
            // null quaviren_id on the first product makes the call do nothing.
            display.goApplyReturn(orderBean.getOrder_no_txt(), product_id.equals("") ? proList.get(0).getQuaviren_id() : product_id);
        }
    }

    /**
     * 查看退货退款
     *
     * @param product_id
     */
    private void lookReturn(String product_id) {
        // Like applyReturn, an empty product_id falls back to the first product's quaviren_id.
        if (proList.get(0).getQuaviren_id() != null) {
            // Passes an empty first argument; when the first product has no quaviren_id, it only
            // writes an error log.
            display.lookReturn("", orderBean.getOrder_no_txt(), product_id.equals("") ? proList.get(0).getQuaviren_id() : product_id);
        } else {
            Log.e(TAG, "getReturn_id: 空");
        }
    }

    /**
     * One handler for every listed view id; the two bottom buttons are routed by their current
     * label through setBtnClick.
     */
    @OnClick({R.id.btn_order_details_status1, R.id.btn_order_details_status2,
            R.id.user_all,
            R.id.btn_look_logistics,
            R.id.tv_qr, R.id.rl_qr, R.id.rl_logistics,R.id.pj_order,R.id.more_hxcode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_look_logistics:
                if (package_list != null && package_list.size() > 0) {
                    // Always opens the first package, matching the summary shown in kdgs and
                    // kd_number.
                    display.goLogisticMsg(package_list.get(0).getExpress_code(), package_list.get(0).getExpress_no());
                }
                break;
            case R.id.btn_order_details_status1:
                setBtnClick(btnOrderDetailsStatus1.getText().toString());
                break;
            case R.id.btn_order_details_status2:
                setBtnClick(btnOrderDetailsStatus2.getText().toString());
                break;
            case R.id.tv_qr:
                // Confirms receipt on the server and, on success, updates the labels locally to
                // the completed state without reloading the order, so other views keep their
                // earlier state.
                controller.confirm_sh(orderNo, new IServiece.IString() {
                    @Override
                    public void success(String msg) {
                        ToastTools.showShort(msg);
                        tvOrderStaus.setText("交易完成");
                        tvOrderMsg.setText("物流信息:快递已被服务站代签收");
                        tv_qr.setVisibility(View.GONE);
                        pj_order.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void faied(String msg) {
                        ToastTools.showShort(msg);
                    }
                });
                break;
            case R.id.rl_logistics:
                rlLogistics.setVisibility(View.GONE);
                break;
            case R.id.rl_qr:
                rlQr.setVisibility(View.GONE);
                break;
            case R.id.pj_order:
                // Opens the review screen with the order id saved by the order callback.
                if(orderNumber!=null){
                    Intent intent = new Intent(this, AllOrderPlActivity.class);
                    intent.putExtra("ORDER_ID",orderNumber);
                    startActivity(intent);
                }
                break;
            case R.id.user_all:
                // Uses the write-off code count as the dialog size and the order's order_no as the
                // card number, with type "0".
                getQrCode(size,"0",cardNo);
                break;
            case R.id.more_hxcode:
                // Toggle driven by the type field. State 0 shows every code from list and switches
                // to the collapse label; state 1 shows all but the last code and switches back.
                // For example, seven codes alternate between seven and six rows.
                if(type==0){
                    mlist.clear();
                    mlist.addAll(list);
                    more_hxcode.setText("收起");
                    type=1;
                }else{
                    mlist.clear();
                    for (int i = 0; i < list.size() - 1; i++) {
                        mlist.add(list.get(i));
                    }
                    more_hxcode.setText("展开");
                    type=0;
                }
                // hxCodeAdapter only exists once the write-off response held codes, and
                // more_hxcode is only shown in that case.
                hxCodeAdapter.notifyDataSetChanged();
                break;
        }
    }
    /**
     * Expand state for the write-off list, 0 collapsed and 1 expanded, read and flipped only by
     * the more_hxcode case.
     */
    int type=0;
    /**
     * Loads the verify image as a bitmap, decodes its QR text, and shows both in the cl_hxcode
     * overlay. The progress dialog is hidden when the image loads or fails.
     */
    private void showHx(String code) {
        showProgressDialog();
        // A null code returns before any listener is set or any image is requested.
        if(code==null){
            return;
        }
        // The close and copy listeners are set again on every call; each one replaces the listener
        // from the previous call.
        iv_close_hx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cl_hxcode.setVisibility(View.GONE);
            }
        });
        tv_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UtilsMethod.CopyToClipboard(OrderDetailsActivity.this,""+tv_code.getText().toString());
            }
        });
        // asBitmap is needed because getText reads raw pixels; dontAnimate makes the bitmap arrive
        // without a transition.
        Glide.with(this)
                .asBitmap()
                .load(code)
                .dontAnimate()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // Fallback code taken from the URL text after "&id=", for example
                        // "x&id=42" gives "42". Without "&id=", indexOf returns -1 and the cut
                        // starts at index 3, so "abcdef" gives "def".
                        String result=(code.substring(code.indexOf("&id=")+4));
                        // The QR text decoded from the image wins, and the URL fallback is used
                        // only when decoding returns an empty string.
                        String s = getText(resource).isEmpty() ?
                                result==null?"":result: getText(resource);
                        tv_code.setText(s);
                        iv_hxcode.setImageBitmap(resource);
                        cl_hxcode.setVisibility(View.VISIBLE);
                        hideProgressDialog();
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        hideProgressDialog();
                    }
                });
    }
    /**
     * Decodes a QR code from a bitmap with ZXing and returns its text, or an empty string when no
     * code is found, its checksum fails or its format is invalid.
     */
    public String getText(Bitmap bitmap) {
        // Tells the decoder to read the code's bytes as UTF-8 text.
        Hashtable<DecodeHintType, String> hints = new Hashtable<DecodeHintType, String>();
        hints.put(DecodeHintType.CHARACTER_SET, "utf-8"); //设置二维码内容的编码

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // One int per pixel in ARGB form, for example a 300 by 300 image needs 90000 entries.
        int[] pixels = new int[width * height];
        //bitmap是我们所要解析的二维码图片
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // Converts the ARGB pixels to luminance values for ZXing.
        RGBLuminanceSource source = new RGBLuminanceSource(width, height, pixels);
        // HybridBinarizer turns luminance into black and white by local thresholds, which suits
        // photos and unevenly lit images.
        BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(source));

        QRCodeReader reader = new QRCodeReader();
        try {
            // decode throws one of the three caught exceptions instead of returning null, so
            // reaching the next line means a code was read.
            Result rs = reader.decode(binaryBitmap,hints);
            return rs.getText();
        } catch (NotFoundException e) {
            e.printStackTrace();
        } catch (ChecksumException e) {
            e.printStackTrace();
        } catch (FormatException e) {
            e.printStackTrace();
        }
        // Every failure ends here, and showHx treats this empty result as the cue to use its URL
        // fallback.
        return "";
    }

}
